package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fotos.stranger.instant.camera.timestamp.ltd.R;

/**
 * Shows an interstitial ad at start-up, then opens HomeActivity either when the ad closes or after
 * a fixed delay.
 */
public class SplashScreen extends Activity {
    InterstitialAd interstitialAd;                        // Interstitial Ad
    boolean canShowAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set before the listener is attached; SplashAdListener only shows the ad or launches home
        // while this is true.
        canShowAd = true;

        // Set an AdListener
        interstitialAd.setAdListener(new SplashAdListener(this));
        // Fallback launch after 10000 ms (10 s) in case the ad never loads or closes.
        new Handler().postDelayed(new SplashLaunchTask(this), 10000L);
    }

    // Leaving the splash, by back or otherwise, clears the flag, so neither the timer nor the ad
    // listener opens home afterwards.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        canShowAd = false;
    }
}
