package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;

/**
 * Leaves the app the way the exit screen's back press does.
 */
class YesClickListener implements View.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;

    YesClickListener(Tu_Tari_Vapar_ExitActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
