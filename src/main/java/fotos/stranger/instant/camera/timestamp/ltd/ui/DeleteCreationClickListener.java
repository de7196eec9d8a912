/*
 * Dialog button handler that deletes the file at the activity's imagePath, shows a toast only when
 * the delete succeeds, and closes that activity either way.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteCreationClickListener implements DialogInterface.OnClickListener {
    final DeleteButtonListener button;

    DeleteCreationClickListener(DeleteButtonListener button) {
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File delete = new File(button.activity.imagePath);
        // File.delete returns false when the file is missing or cannot be removed, and then no
        // toast is shown.
        boolean deleted = delete.delete();

        if (deleted) {
            Toast.makeText(button.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }

        button.activity.finish();
    }
}
