/*
 * Asks the user to confirm deleting the creation open in MyCreationView. Only the Delete button
 * acts, through a DeleteCreationClickListener that is given this listener.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * The viewer's delete button: asks to confirm, then DeleteCreationClickListener deletes.
 */
class DeleteButtonListener implements View.OnClickListener {
    final MyCreationView activity;

    DeleteButtonListener(MyCreationView act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        // Cancel has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage("Delete this creation?")
                .setPositiveButton("Delete", new DeleteCreationClickListener(this))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
