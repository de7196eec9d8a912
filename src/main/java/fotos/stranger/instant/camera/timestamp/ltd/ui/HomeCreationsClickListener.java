/*
 * Opens MyCreation, but when the second interstitial reports loaded it shows that ad instead and
 * returns without starting the activity.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.view.View;

class HomeCreationsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeCreationsClickListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (activity.secondInterstitialAd.isLoaded()) {
            activity.secondInterstitialAd.show();
            return;
        }

        Intent i = new Intent(activity, MyCreation.class);
        activity.startActivity(i);
    }
}
