package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeSettingsAdListener extends AdListener {
    final HomeActivity activity;

    HomeSettingsAdListener(HomeActivity act) {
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
        // Opens settings after the ad callback onAdClosed, then reloads so a fresh ad is ready for the next
        // tap.
        Intent i = new Intent(activity, SettingActivity.class);
        activity.startActivity(i);
        activity.reloadInterstitials();
    }
}
