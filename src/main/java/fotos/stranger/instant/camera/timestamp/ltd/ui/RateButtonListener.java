/*
 * On click, opens the store page for this app's own package name through
 * LinkClickListener.openStorePage.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;

/**
 * Opens this app's page in the store.
 */
class RateButtonListener implements View.OnClickListener {
    final HomeActivity activity;

    RateButtonListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        LinkClickListener.openStorePage(activity, activity.getPackageName());
    }
}
