/*
 * Dialog button handler that closes the AlertDialog given at construction, which need not be the
 * dialog passed to onClick as clicked.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;
    private final AlertDialog dialog;

    ExitDialogClickListener(Tu_Tari_Vapar_ExitActivity act, AlertDialog dialog) {
        activity = act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface clicked, int which) {
        // Dismiss removes the dialog without firing a cancel event.
        dialog.dismiss();
    }
}
