package fotos.stranger.instant.camera.timestamp.ltd.ui;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app on the exit screen, as Home's link grid does.
 */
class AppItemClickListener extends LinkItemClickListener {

    AppItemClickListener(Tu_Tari_Vapar_ExitActivity act, ArrayList apps) {
        super(act, apps);
    }
}
