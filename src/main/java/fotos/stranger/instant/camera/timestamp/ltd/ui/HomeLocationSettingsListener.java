/*
 * Dialog button handler that opens the system location-source settings screen without finishing
 * the home activity, so going back returns to it.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class HomeLocationSettingsListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    HomeLocationSettingsListener(HomeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
