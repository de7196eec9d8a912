package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app in Home's link grid.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    final ArrayList links;

    LinkItemClickListener(HomeActivity act, ArrayList links) {
        activity = act;
        this.links = links;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LinkClickListener.openStorePage(activity, ((AppInfo) links.get(position)).getPackageName());
    }
}
