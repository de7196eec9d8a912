/*
 * Saves the font name at the picked spinner position in activity.fontList to preferences, so the
 * spinner items must follow fontList's order; an empty selection saves nothing.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

class FontSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;

    FontSpinnerListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                               int position, long id) {
        activity.preferences.setFontName(activity.getApplicationContext(), (String) activity.fontList.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
