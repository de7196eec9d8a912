package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the date pattern at the selected spinner position; dateFormats must be in the same order
 * as the spinner items.
 */
class DateFormatListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    private final String[] dateFormats;

    DateFormatListener(SettingActivity activity, String[] dateFormats) {
        this.activity = activity;
        this.dateFormats = dateFormats;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                               int position, long id) {
        activity.preferences.setDateFormat(activity.getApplicationContext(),dateFormats[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
