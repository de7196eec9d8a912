/*
 * Caches the icon and name views of one home bottom-list row.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.widget.ImageView;
import android.widget.TextView;

class HomeBottomItemHolder {
    ImageView icon;
    TextView label;
}
