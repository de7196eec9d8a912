/*
 * Checks where PhotoStamper draws its stamp on a grey 400 by 200 JPEG, for each corner setting and
 * for an EXIF-rotated picture. setUp fixes a red, size-10 stamp with a year-only date format.
 * stampedOnlyAt writes the picture, stamps it, and compares the red pixels inside one quadrant
 * with those in the whole picture.
 */
package fotos.stranger.instant.camera.timestamp.ltd.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import fotos.stranger.instant.camera.timestamp.ltd.Pictures;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoStamperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Preferences.getInstance().setTextColor(app, Color.RED);
        Preferences.getInstance().setTextSize(app, 10f);
        Preferences.getInstance().setDateFormat(app, "yyyy");
    }

    /** Stamps a grey picture and tells whether red lies only in the quadrant at (left, top) of the stored pixels. */
    private boolean stampedOnlyAt(String orientation, CornerPosition corner, float left, float top) throws Exception {
        // Each call uses a fresh file, so every corner's check starts from an unstamped picture.
        File picture = Pictures.write(folder.newFile(), 400, 200, orientation);
        Preferences.getInstance().setCornerPosition(app, corner.ordinal());
        new PhotoStamper(app).stampPhoto(picture.getPath(), 0L);
        int inside = Pictures.pixelsNear(picture, Color.RED, left, top, left + 0.5f, top + 0.5f);
        int everywhere = Pictures.pixelsNear(picture, Color.RED, 0, 0, 1, 1);
        // A width of 400 and an unchanged orientation tag show that the stored pixels were not
        // rotated and the tag was kept.
        assertEquals(400, BitmapFactory.decodeFile(picture.getPath()).getWidth());
        assertEquals(orientation, new ExifInterface(picture.getPath()).getAttribute(ExifInterface.TAG_ORIENTATION));
        // All red must lie in the quadrant, with more than 30 such pixels; for example, RIGHT_TOP
        // checks x from 200 to 399 and y from 0 to 99.
        return inside > 30 && inside == everywhere;
    }

    @Test
    public void stampLandsInTheChosenCorner() throws Exception {
        assertTrue(stampedOnlyAt("1", CornerPosition.LEFT_TOP, 0, 0));
        assertTrue(stampedOnlyAt("1", CornerPosition.RIGHT_TOP, 0.5f, 0));
        assertTrue(stampedOnlyAt("1", CornerPosition.LEFT_BOTTOM, 0, 0.5f));
        assertTrue(stampedOnlyAt("1", CornerPosition.RIGHT_BOTTOM, 0.5f, 0.5f));
    }

    @Test
    public void turnedPictureIsStampedUprightAndStoredAsItWas() throws Exception {
        // Orientation 6: shown turned 90 degrees clockwise, so the shown top left is the stored bottom left.
        assertTrue(stampedOnlyAt("6", CornerPosition.LEFT_TOP, 0, 0.5f));
    }
}
