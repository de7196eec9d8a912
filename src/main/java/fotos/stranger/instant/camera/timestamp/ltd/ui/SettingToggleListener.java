package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Handles all setting switches by comparing the source view with each activity field.
 */
class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == activity.timestampSwitch) {
            activity.preferences.setTimestampEnabled(activity.getApplicationContext(), isChecked);
            if (isChecked) {
                activity.refreshEnableView();
            } else {
                // Turning the timestamp off hides the notification option and shows enableView.
                activity.notificationBox.setVisibility(View.GONE);
                activity.enableView.setVisibility(View.VISIBLE);
            }
        } else if (buttonView == activity.locationSwitch) {
            activity.preferences.setLocationEnabled(activity.getApplicationContext(), isChecked);
            if (isChecked) {
                activity.locationGroup.setVisibility(View.VISIBLE);
            } else {
                activity.locationGroup.setVisibility(View.GONE);
            }
        } else if (buttonView == activity.notificationBox) {
            activity.preferences.setNotificationEnabled(activity.getApplicationContext(), isChecked);
        } else if (buttonView == activity.fileNameSwitch) {
            activity.preferences.setFileNameEnabled(activity.getApplicationContext(), isChecked);
        }
    }
}
