package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.view.View;

import fotos.stranger.instant.camera.timestamp.ltd.magic.ui.CameraActivity;

class HomeCameraClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeCameraClickListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // When the ad reports ready it is shown instead, and navigation waits for the ad
        // listener's callback onAdClosed.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
            return;
        }
        Intent i = new Intent(activity.getApplicationContext(), CameraActivity.class);
        activity.startActivity(i);
    }
}
