/*
 * Saves the text size from the settings seek bar and mirrors it in the size label.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final SettingActivity activity;

    SizeSeekBarListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // Adds one so that progress 0 saves size 1, e.g. progress 11 saves and shows 12; fromUser
        // is not checked, so setting progress in code also saves.
        if (seekBar == activity.textSizeSeekBar) {
            activity.preferences.setTextSize(activity.getApplicationContext(), progress + 1);
            activity.textSizeLabel.setText(String.valueOf(progress + 1));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
