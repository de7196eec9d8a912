/*
 * For message 0 from ExitLoadTask, shows the shuffled app grid if it has any entries; code 99 and
 * every other code are ignored.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.os.Handler;
import android.os.Message;

class ExitMessageHandler extends Handler {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitMessageHandler(Tu_Tari_Vapar_ExitActivity act) {
        activity = act;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.shuffledApps.size() > 0)
                    activity.showAppGrid(activity.shuffledApps);
                break;
            default:
                break;
        }
    }
}
