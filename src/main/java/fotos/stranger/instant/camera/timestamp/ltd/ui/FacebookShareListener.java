/*
 * Shares the saved image at the creation screen's imagePath through one chosen app. The
 * one-argument constructor picks a fixed package, and the other takes any package and a display
 * name. A click checks that the app is installed, copies the image into the media store and sends
 * that entry's URI to the app as a JPEG.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

/**
 * Shares the image at view.imagePath through the Facebook app (or the app it is given), or shows a
 * toast if that app is not installed.
 */
class FacebookShareListener implements View.OnClickListener {
    final MyCreationView view;
    private final String packageName;
    private final String appName;

    FacebookShareListener(MyCreationView view) {
        this(view, "com.facebook.katana", "Facebook");
    }

    FacebookShareListener(MyCreationView view, String packageName, String appName) {
        this.view = view;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onClick(View v) {
            // A null launch intent means the package is not installed or has no launcher entry, so
            // only the not-found toast is shown.
            if (view.getPackageManager().getLaunchIntentForPackage(
                    packageName) != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage(packageName);

                try {
                    // insertImage writes a copy into the device's image collection and returns its
                    // content URI as a string, which the share intent then carries.
                    String url = MediaStore.Images.Media.insertImage(
                            view.getContentResolver(), view.imagePath,
                            "I am Happy", "Share happy !");

                    shareIntent.putExtra(Intent.EXTRA_STREAM,
                            Uri.parse(url));
                    shareIntent.setType("image/jpeg");
                    // Lets the receiving app read the content URI without holding its own storage
                    // permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    view.startActivity(shareIntent);
                } catch (FileNotFoundException e) {
                    Toast.makeText(
                            view,
                            e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(view, appName + " App is not Found.",
                        Toast.LENGTH_SHORT).show();
            }
    }
}
