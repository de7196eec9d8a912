/*
 * Drives the splash screen from interstitial ad events: it shows the ad once it has loaded, opens
 * home when the ad closes, and schedules DelayedHomeLaunch three seconds after a failed load.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashScreen splash;

    SplashAdListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded() {
        if (splash.interstitialAd.isLoaded() && splash.canShowAd) {
            splash.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        new Handler().postDelayed(new DelayedHomeLaunch(this), 3000L);
    }

    @Override
    public void onAdClosed() {
        if (splash.canShowAd) {
            Intent mainScreen = new Intent(splash, HomeActivity.class);
            // Clearing the flag before leaving stops a second close or a late load from acting
            // again.
            splash.canShowAd = false;
            splash.startActivity(mainScreen);
            splash.finish();
        }
    }
}
