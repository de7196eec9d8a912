/*
 * Saves the checked radio button of the settings screen's location-format or corner-position group
 * to preferences. Each button ID maps to one enum constant, and the constant's ordinal is the
 * value stored.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.widget.RadioGroup;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.CornerPosition;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.LocationFormat;

class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingRadioListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Groups are told apart by identity; a group that is neither of the two, or an ID that
        // matches no case, saves nothing.
        if (group == activity.locationGroup) {
            switch (checkedId) {
                case R.id.rb1:
                    // The ordinal is stored rather than the name, so reordering LocationFormat
                    // changes what saved values mean: a saved index reads back as whichever
                    // constant now has that index.
                    activity.preferences.setLocationFormat(activity.getApplicationContext(), LocationFormat.LAT_LONG.ordinal());
                    break;
                case R.id.rb2:
                    activity.preferences.setLocationFormat(activity.getApplicationContext(), LocationFormat.LAT_LONG_RADIAN.ordinal());
                    break;
                case R.id.rb3:
                    activity.preferences.setLocationFormat(activity.getApplicationContext(), LocationFormat.CITY.ordinal());
                    break;
                case R.id.rb4:
                    activity.preferences.setLocationFormat(activity.getApplicationContext(),LocationFormat.CITY_AND_COUNTRY.ordinal());
                    break;
            }
        } else if (group == activity.alignmentGroup) {
            switch (checkedId) {
                case R.id.rba1:
                    // Buttons rba1 to rba4 map to left-bottom, right-bottom, left-top and
                    // right-top; as with location, the stored int is the CornerPosition ordinal,
                    // so the enum order must stay fixed.
                    activity.preferences.setCornerPosition(activity.getApplicationContext(), CornerPosition.LEFT_BOTTOM.ordinal());
                    break;
                case R.id.rba2:
                    activity.preferences.setCornerPosition(activity.getApplicationContext(), CornerPosition.RIGHT_BOTTOM.ordinal());
                    break;
                case R.id.rba3:
                    activity.preferences.setCornerPosition(activity.getApplicationContext(), CornerPosition.LEFT_TOP.ordinal());
                    break;
                case R.id.rba4:
                    activity.preferences.setCornerPosition(activity.getApplicationContext(), CornerPosition.RIGHT_TOP.ordinal());
                    break;
            }
        }
    }
}
