/*
 * Opens SettingActivity from home, unless the third interstitial reports loaded; then it shows
 * that ad and returns without starting the activity.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.view.View;

class HomeSettingsClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeSettingsClickListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        if (activity.thirdInterstitialAd.isLoaded()) {
            activity.thirdInterstitialAd.show();
            return;
        }
        Intent i = new Intent(activity.getApplicationContext(), SettingActivity.class);
        activity.startActivity(i);
    }
}
