package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the date pattern at the selected spinner position; fontFiles must be in the same order as
 * the spinner items.
 */
class FontSelectListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    private final String[] fontFiles;

    FontSelectListener(SettingActivity activity, String[] fontFiles) {
        this.activity = activity;
        this.fontFiles = fontFiles;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                               int position, long id) {
        activity.preferences.setDateFormat(activity.getApplicationContext(),fontFiles[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
