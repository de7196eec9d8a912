/*
 * Runnable that, while the splash's canShowAd flag is set, clears it, opens HomeActivity and
 * finishes the splash, so only the first run navigates.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

class SplashLaunchTask implements Runnable {
    final SplashScreen splash;

    SplashLaunchTask(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        if (!splash.canShowAd)
            return;

        Intent i = new Intent(splash, HomeActivity.class);
        splash.canShowAd = false;
        splash.startActivity(i);
        splash.finish();
    }
}
