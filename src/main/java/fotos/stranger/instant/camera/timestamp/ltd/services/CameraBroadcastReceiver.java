/*
 * Stamps each new camera picture by wrapping the URI from the broadcast in a one-element array and
 * passing it to PhotoStamper.stampUris. Only the two listed new-picture actions are handled.
 */
package fotos.stranger.instant.camera.timestamp.ltd.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import fotos.stranger.instant.camera.timestamp.ltd.stamp.PhotoStamper;

public class CameraBroadcastReceiver extends BroadcastReceiver {

    public CameraBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.hardware.action.NEW_PICTURE") ||
                intent.getAction().equals("com.android.camera.NEW_PICTURE")) {

            // The picture is stamped here only below API level 24. On API 24 and above this
            // receiver does nothing with the picture.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri[] uris = new Uri[1];
                uris[0] = intent.getData();
                new PhotoStamper(context).stampUris(uris);
            }

        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Nothing is done at boot.
        }
    }
}
