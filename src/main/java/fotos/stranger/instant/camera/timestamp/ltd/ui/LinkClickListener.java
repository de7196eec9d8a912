package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the first top link (the right-hand gift icon).
 */
class LinkClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final ArrayList links;

    LinkClickListener(HomeActivity act, ArrayList links) {
        activity = act;
        this.links = links;
    }

    static void openStorePage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)));
    }

    @Override
    public void onClick(View v) {
        // links needs at least one entry, and its first item must be an AppInfo.
        openStorePage(activity, ((AppInfo) links.get(0)).getPackageName());
    }
}
