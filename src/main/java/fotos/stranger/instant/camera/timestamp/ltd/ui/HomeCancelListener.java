/*
 * Dialog button handler that cancels the dialog, which also fires any cancel listener set on it.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.DialogInterface;

class HomeCancelListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    HomeCancelListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
