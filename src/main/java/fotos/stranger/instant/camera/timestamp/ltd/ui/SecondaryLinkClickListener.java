package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the second top link (the left-hand gift icon).
 */
class SecondaryLinkClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final ArrayList links;

    SecondaryLinkClickListener(HomeActivity act, ArrayList links) {
        activity = act;
        this.links = links;
    }

    @Override
    public void onClick(View v) {
        LinkClickListener.openStorePage(activity, ((AppInfo) links.get(1)).getPackageName());
    }
}
