/*
 * Maps a tapped grid position to an AppInfo in links and opens its store page through
 * LinkClickListener.openStorePage.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app in Home's link grid.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    final ArrayList links;

    LinkItemClickListener(Activity act, ArrayList links) {
        activity = act;
        this.links = links;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes links directly, so the list must be in the same order as the adapter's
        // items.
        LinkClickListener.openStorePage(activity, ((AppInfo) links.get(position)).getPackageName());
    }
}
