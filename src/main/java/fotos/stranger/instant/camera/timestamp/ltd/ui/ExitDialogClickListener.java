package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;
    private final AlertDialog dialog;

    ExitDialogClickListener(Tu_Tari_Vapar_ExitActivity act, AlertDialog dialog2) {
        activity = act;
        dialog = dialog2;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // Dismisses the stored dialog, not the one passed in; the callback argument is ignored.
        dialog.dismiss();
    }
}
