/*
 * Runnable that uses the listener's splash activity to open HomeActivity and finish the splash,
 * but only while canShowAd is set; it clears the flag first, so later runs do nothing.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

class DelayedHomeLaunch implements Runnable {
    final SplashAdListener listener;

    DelayedHomeLaunch(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!listener.splash.canShowAd)
            return;

        Intent i = new Intent(listener.splash, HomeActivity.class);
        listener.splash.canShowAd = false;
        listener.splash.startActivity(i);
        listener.splash.finish();

    }
}
