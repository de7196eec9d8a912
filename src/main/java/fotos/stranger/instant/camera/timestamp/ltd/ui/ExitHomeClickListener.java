/*
 * Click handler that opens HomeActivity and finishes the exit activity, so going back from home
 * does not return to the exit screen.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements View.OnClickListener {
    final Tu_Tari_Vapar_ExitActivity activity;

    ExitHomeClickListener(Tu_Tari_Vapar_ExitActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), HomeActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
