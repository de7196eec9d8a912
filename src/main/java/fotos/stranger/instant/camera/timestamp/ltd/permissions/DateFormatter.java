/*
 * Turns a millisecond time into text, using the pattern saved in Preferences unless a pattern is
 * given. getInstance hands out a single shared instance.
 */
package fotos.stranger.instant.camera.timestamp.ltd.permissions;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds with the stored date pattern, or with a given one.
 */
public class DateFormatter {

    private static DateFormatter instance;

    private DateFormatter() {
    }

    public static DateFormatter getInstance() {
        if (instance == null)
            instance = new DateFormatter();
        return instance;
    }

    public String formatDate(Context context, long time) {
        return formatDate(time, Preferences.getInstance().getDateFormat(context));
    }

    public String formatDate(long time, String pattern) {
        // Builds a new SimpleDateFormat on each call, since that class is not thread-safe. Month
        // and day names follow the device's default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
