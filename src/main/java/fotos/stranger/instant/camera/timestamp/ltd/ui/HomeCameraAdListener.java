package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import fotos.stranger.instant.camera.timestamp.ltd.magic.ui.CameraActivity;

class HomeCameraAdListener extends AdListener {
    final HomeActivity activity;

    HomeCameraAdListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        // Runs after onAdClosed on the camera interstitial, giving the same destination as the direct path
        // when no ad is ready.
        Intent i = new Intent(activity, CameraActivity.class);
        activity.startActivity(i);
        // Reloading here keeps every interstitial primed for the next button press.
        activity.reloadInterstitials();
    }
}
