/*
 * Reads and writes each stamp setting in one private SharedPreferences file, fetched afresh on
 * every call through the caller's context. Each getter supplies a default when its key is absent.
 * On a fresh install, stamping and notifications are on, location and file name are off, and the
 * text is yellow in the right-bottom corner. Setters use apply, which updates memory at once and
 * writes to disk in the background.
 */
package fotos.stranger.instant.camera.timestamp.ltd.permissions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import fotos.stranger.instant.camera.timestamp.ltd.stamp.CornerPosition;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.FontManager;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.LocationFormat;

/**
 * The stamp settings, one key each, kept in the app's shared preferences. Corner and location
 * format are stored as enum ordinals.
 */
public class Preferences {

    /**
     * Renaming the file or any key below leaves saved settings unread, and every getter then falls
     * back to its default.
     */
    private static final String FILE = "timestamp_settings";
    private static final String STAMP_ENABLED = "stamp_enabled";
    private static final String NOTIFICATION_ENABLED = "notification_enabled";
    private static final String DATE_FORMAT = "date_format";
    private static final String FONT_NAME = "font_name";
    private static final String LOCATION_ENABLED = "location_enabled";
    private static final String LOCATION_FORMAT = "location_format";
    private static final String TEXT_SIZE = "text_size";
    private static final String TEXT_COLOR = "text_color";
    private static final String CORNER_POSITION = "corner_position";
    private static final String FILE_NAME_ENABLED = "file_name_enabled";

    private static Preferences instance;

    private Preferences() {
    }

    public static Preferences getInstance() {
        if (instance == null)
            instance = new Preferences();
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean isStampEnabled(Context context) {
        return prefs(context).getBoolean(STAMP_ENABLED, true);
    }

    /**
     * Writes the same key that isStampEnabled reads.
     */
    public void setTimestampEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(STAMP_ENABLED, enabled).apply();
    }

    public boolean isNotificationEnabled(Context context) {
        return prefs(context).getBoolean(NOTIFICATION_ENABLED, true);
    }

    public void setNotificationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(NOTIFICATION_ENABLED, enabled).apply();
    }

    public String getDateFormat(Context context) {
        return prefs(context).getString(DATE_FORMAT, "yyyy-MM-dd HH:mm:ss");
    }

    public void setDateFormat(Context context, String pattern) {
        prefs(context).edit().putString(DATE_FORMAT, pattern).apply();
    }

    public String getFontName(Context context) {
        // The default is the first name FontManager lists, so that list must not be empty while no
        // font has been saved.
        return prefs(context).getString(FONT_NAME, (String) FontManager.getInstance().getFontNames().get(0));
    }

    public void setFontName(Context context, String fontName) {
        prefs(context).edit().putString(FONT_NAME, fontName).apply();
    }

    public boolean isLocationEnabled(Context context) {
        return prefs(context).getBoolean(LOCATION_ENABLED, false);
    }

    public void setLocationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(LOCATION_ENABLED, enabled).apply();
    }

    public int getLocationFormat(Context context) {
        // An ordinal of LocationFormat, as SettingRadioListener stores it. Until a choice is
        // saved, the value is LAT_LONG.
        return prefs(context).getInt(LOCATION_FORMAT, LocationFormat.LAT_LONG.ordinal());
    }

    public void setLocationFormat(Context context, int format) {
        prefs(context).edit().putInt(LOCATION_FORMAT, format).apply();
    }

    public float getTextSize(Context context) {
        return prefs(context).getFloat(TEXT_SIZE, 3f);
    }

    public void setTextSize(Context context, float size) {
        prefs(context).edit().putFloat(TEXT_SIZE, size).apply();
    }

    public int getTextColor(Context context) {
        // The default is Color.YELLOW, a packed ARGB int.
        return prefs(context).getInt(TEXT_COLOR, Color.YELLOW);
    }

    public void setTextColor(Context context, int color) {
        prefs(context).edit().putInt(TEXT_COLOR, color).apply();
    }

    public int getCornerPosition(Context context) {
        // An ordinal of CornerPosition. Until a choice is saved, the value is RIGHT_BOTTOM.
        return prefs(context).getInt(CORNER_POSITION, CornerPosition.RIGHT_BOTTOM.ordinal());
    }

    public void setCornerPosition(Context context, int corner) {
        prefs(context).edit().putInt(CORNER_POSITION, corner).apply();
    }

    public boolean isFileNameEnabled(Context context) {
        return prefs(context).getBoolean(FILE_NAME_ENABLED, false);
    }

    public void setFileNameEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(FILE_NAME_ENABLED, enabled).apply();
    }
}
