/*
 * Caches the icon and name views of one exit-screen row.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ExitAppViewHolder {
    ImageView icon;
    TextView label;
}
