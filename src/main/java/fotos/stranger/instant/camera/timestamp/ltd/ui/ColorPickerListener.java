/*
 * Saves the colour chosen on the settings colour bar, then asks the settings screen to apply the
 * bar's current colour.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

class ColorPickerListener implements ColorSeekBar.OnColorChangeListener {
    final SettingActivity activity;

    ColorPickerListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int colour) {
        activity.preferences.setTextColor(activity.getApplicationContext(), colour);
        activity.applyColor(activity.colorSeekBar.getColor());
    }
}
