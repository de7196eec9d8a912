/*
 * Caches a gallery row's thumbnail, title and layout views, kept in the row's tag.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GalleryViewHolder {
   ImageView thumbnail;
   TextView title;
   RelativeLayout itemLayout;
}
