package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the link grid or the two gift icons when a load posts message 0 or 1; empty lists show
 * nothing.
 */
class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 0 belongs to frontPicks and 1 to topPicks; other values are ignored.
        switch (msg.what) {
            case 0:
                if (activity.frontPicks.size() > 0) {
                    activity.showLinkGrid(activity.frontPicks);
                }
                break;
            case 1:
                if (activity.topPicks.size() > 0) {
                    activity.showTopLinks(activity.topPicks);
                }
                break;
        }
    }
}
