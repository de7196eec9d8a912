/*
 * Starts a permission check through PermissionHelper when created. If request 101 is granted, it
 * stamps the URIs from the "uris" extra with PhotoStamper. Either way it then finishes.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import fotos.stranger.instant.camera.timestamp.ltd.permissions.PermissionHelper;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.PhotoStamper;

public class RequestPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionHelper.getInstance().checkPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionHelper.STORAGE_REQUEST:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    processUris();

                } else {
                    finish();
                }
                return;
        }
    }

    /**
     * The "uris" extra must be present. The list is copied into an array because stampUris takes
     * Uri[]. The stamper gets the application context, which outlives this activity.
     */
    private void processUris() {
        ArrayList<Uri> imgUris = getIntent().getParcelableArrayListExtra("uris");

        Uri[] uris = new Uri[imgUris.size()];
        for(int i=0; i<imgUris.size(); i++) uris[i] = imgUris.get(i);

        PhotoStamper photoStamper = new PhotoStamper(getApplicationContext());
        photoStamper.stampUris(uris);

        finish();
    }
}
