package fotos.stranger.instant.camera.timestamp.ltd.ui;

/**
 * Saves the picked colour and then applies the bar's current colour to the preview.
 */
class ColorPickerListener implements com.rtugeek.android.colorseekbar.ColorSeekBar.OnColorChangeListener {
    final SettingActivity activity;

    ColorPickerListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int arg0, int arg1, int colour) {
        activity.preferences.setTextColor(activity.getApplicationContext(), colour);
        activity.applyColor(activity.colorSeekBar.getColor());
    }
}
