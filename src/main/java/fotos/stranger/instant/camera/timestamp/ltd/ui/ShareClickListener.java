/*
 * Sends the picture at the view's imagePath to a chooser of apps that accept a shared JPEG,
 * passing it as a file URI stream.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Offers the shown image to any app that takes a shared picture.
 */
class ShareClickListener implements View.OnClickListener {
    final MyCreationView view;

    ShareClickListener(MyCreationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        // EXTRA_STREAM carries the picture itself as the content being shared.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(view.imagePath)));
        view.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
