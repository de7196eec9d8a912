package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the gift or bottom link grids when a load posts message 0 or 1; empty lists show nothing.
 */
class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 0 belongs to giftLinks and 1 to bottomLinks; other values are ignored.
        switch (msg.what) {
            case 0:
                if (activity.giftLinks.size() > 0) {
                    activity.showLinkGrid(activity.giftLinks);
                }
                break;
            case 1:
                if (activity.bottomLinks.size() > 0) {
                    activity.showTopLinks(activity.bottomLinks);
                }
                break;
        }
    }
}
