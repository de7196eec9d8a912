package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;

class DelayedHomeLaunch implements Runnable {
    final SplashAdListener holder;

    DelayedHomeLaunch(SplashAdListener h) {
        holder = h;
    }

    @Override
    public void run() {
        // Another path may already have cleared canShowAd after leaving the splash, in which case
        // nothing happens.
        if (!holder.splash.canShowAd)
            return;

        // Clearing the flag before starting the activity makes any second run of this task a
        // no-op, so home opens at most once.
        Intent i = new Intent(holder.splash, HomeActivity.class);
        holder.splash.canShowAd = false;
        holder.splash.startActivity(i);
        holder.splash.finish();

    }
}
