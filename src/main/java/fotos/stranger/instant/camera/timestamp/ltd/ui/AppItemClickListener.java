package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app on the exit screen.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;
    final ArrayList apps;

    AppItemClickListener(Tu_Tari_Vapar_ExitActivity act, ArrayList apps) {
        activity = act;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LinkClickListener.openStorePage(activity, ((AppInfo) apps.get(position)).getPackageName());
    }
}
