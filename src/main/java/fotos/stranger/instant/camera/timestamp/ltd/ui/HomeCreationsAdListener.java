package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class HomeCreationsAdListener extends AdListener {
    final HomeActivity activity;

    HomeCreationsAdListener(HomeActivity act) {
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
        // Opens the creations screen once the ad callback onAdClosed fires, then reloads the ads.
        Intent i = new Intent(activity, MyCreation.class);
        activity.startActivity(i);
        activity.reloadInterstitials();
    }
}
