/*
 * Exercises the settings screen through its widget fields and checks each change against what
 * Preferences returns. Preferences is one shared instance read and written with the application as
 * context. The main test opens a second activity after making changes, so every control must
 * restore its state from the stored values. open idles the main looper after setup so that posted
 * selection callbacks have already run. The main test grants storage permission first, because
 * switching the stamp on asks for it, as the last test shows with request code 101.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.DateFormatter;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.CornerPosition;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.LocationFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Preferences prefs = Preferences.getInstance();

    /**
     * Idling after setup lets the spinners' initial selection callbacks run before a test reads or
     * changes anything.
     */
    private SettingActivity open() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyControlStoresItsChangeAndShowsItOnReopening() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity s = open();
        String[] patterns = app.getResources().getStringArray(R.array.date_format);
        // Date spinner items show the current time formatted with each pattern, not the pattern
        // text itself.
        assertEquals(DateFormatter.getInstance().formatDate(System.currentTimeMillis(), patterns[2]),
                s.dateFormatSpinner.getAdapter().getItem(2));

        // Turning the stamp off stores false at once and shows enableView in place of the option
        // box; turning it back on reverses the swap.
        s.timestampSwitch.setChecked(false);
        assertFalse(prefs.isStampEnabled(app));
        assertEquals(View.VISIBLE, s.enableView.getVisibility());
        assertEquals(View.GONE, s.notificationBox.getVisibility());
        s.timestampSwitch.setChecked(true);
        assertEquals(View.VISIBLE, s.notificationBox.getVisibility());
        assertEquals(View.GONE, s.enableView.getVisibility());

        s.dateFormatSpinner.setSelection(2);
        s.fontSpinner.setSelection(4);
        // The spinner selection listeners run from the looper, hence the idle before the stored
        // values are read.
        idle();
        assertEquals(patterns[2], prefs.getDateFormat(app));
        assertEquals(s.fontList.get(4), prefs.getFontName(app));
        // The selected font item is drawn in its own typeface, so it must differ from the default
        // one.
        Typeface face = ((TextView) s.fontSpinner.getSelectedView()).getTypeface();
        assertNotEquals(Typeface.DEFAULT, face);

        s.notificationBox.setChecked(false);
        s.locationSwitch.setChecked(true);
        assertEquals(View.VISIBLE, s.locationGroup.getVisibility());
        s.locationGroup.check(R.id.rb3);
        s.textSizeSeekBar.setProgress(7);
        // The label shows progress plus one: progress 7 is stored and shown as size 8.
        assertEquals("8", s.textSizeLabel.getText().toString());
        s.alignmentGroup.check(R.id.rba3);
        s.fileNameSwitch.setChecked(true);

        // No layout pass runs in this test, so the bar is given a width of 400 by hand. A touch at
        // x 100 gives position 100/400*100 = 25, and colorAt(25) scales to 1.75. That is three
        // quarters of the way from red to yellow, so the picked colour is rgb(255, 191, 0).
        s.colorSeekBar.layout(0, 0, 400, 40);
        long now = SystemClock.uptimeMillis();
        s.colorSeekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        int picked = s.colorSeekBar.getColor();
        assertEquals(picked, prefs.getTextColor(app));
        // The preview swatch is a GradientDrawable filled with the picked colour.
        assertEquals(picked, ((GradientDrawable) s.colorPreview.getBackground()).getColor().getDefaultColor());

        assertFalse(prefs.isNotificationEnabled(app));
        assertTrue(prefs.isLocationEnabled(app));
        // Radio ids are stored as enum ordinals: rb3 becomes CITY and rba3 becomes LEFT_TOP.
        assertEquals(LocationFormat.CITY.ordinal(), prefs.getLocationFormat(app));
        assertEquals(8f, prefs.getTextSize(app), 0f);
        assertEquals(CornerPosition.LEFT_TOP.ordinal(), prefs.getCornerPosition(app));
        assertTrue(prefs.isFileNameEnabled(app));

        // A fresh activity reads everything back from the stored values.
        SettingActivity again = open();
        assertTrue(again.timestampSwitch.isChecked());
        assertEquals(2, again.dateFormatSpinner.getSelectedItemPosition());
        assertEquals(4, again.fontSpinner.getSelectedItemPosition());
        assertFalse(again.notificationBox.isChecked());
        assertTrue(again.locationSwitch.isChecked());
        assertEquals(View.VISIBLE, again.locationGroup.getVisibility());
        assertEquals(R.id.rb3, again.locationGroup.getCheckedRadioButtonId());
        assertEquals("8", again.textSizeLabel.getText().toString());
        assertEquals(7, again.textSizeSeekBar.getProgress());
        assertEquals(R.id.rba3, again.alignmentGroup.getCheckedRadioButtonId());
        assertEquals(picked, again.colorSeekBar.getColor());
        // The bar's gradient strip covers only y 10 to 30 of the 40-pixel height. At y 2, only the
        // thumb circle (centre y 20, radius 20) can paint, and only within about 8 pixels of its
        // centre. setColor finds rgb(255, 191, 0) exactly at position 25, which puts the thumb at
        // x 100, so the pixel there has the picked colour.
        again.colorSeekBar.layout(0, 0, 400, 40);
        Bitmap bar = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
        again.colorSeekBar.draw(new Canvas(bar));
        assertEquals("the thumb sits where the colour was picked", picked, bar.getPixel(100, 2));
        assertTrue(again.fileNameSwitch.isChecked());

        again.locationSwitch.setChecked(false);
        // Switching location off hides its options again.
        assertEquals(View.GONE, again.locationGroup.getVisibility());
    }

    @Test
    public void aStoredFontMissingFromTheListOpensAtTheFirstFont() {
        // A stored font name that is not in fontList makes the spinner open at 0, and the first
        // font is then written back to preferences.
        prefs.setFontName(app, "Retired.ttf");
        SettingActivity s = open();
        assertEquals(0, s.fontSpinner.getSelectedItemPosition());
        assertEquals(s.fontList.get(0), prefs.getFontName(app));
    }

    @Test
    public void turningTheStampOnAsksForStorageAndFollowsTheAnswer() {
        prefs.setTimestampEnabled(app, false);
        SettingActivity s = open();
        // With the stamp stored as off, switching it on requests storage permission under code
        // 101.
        s.timestampSwitch.setChecked(true);
        assertEquals(101, shadowOf(s).getLastRequestedPermission().requestCode);

        // The permission is also granted on the shadow, so a later permission check agrees with
        // the granted result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        s.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, s.notificationBox.getVisibility());
        assertEquals(View.GONE, s.enableView.getVisibility());

        // A denied result turns the switch back off and stores the stamp as disabled.
        s.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(s.timestampSwitch.isChecked());
        assertFalse(prefs.isStampEnabled(app));
    }
}
