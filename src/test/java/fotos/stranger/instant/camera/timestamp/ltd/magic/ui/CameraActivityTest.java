/*
 * Drives CameraActivity under Robolectric. One test grants every permission, fakes a GPS fix and
 * turns on the location and file-name lines, then shoots through the shutter button and inspects
 * the saved JPEG's EXIF data and yellow stamp. It then shoots again with those lines off and
 * checks that MyCreation lists both pictures. The other test answers each permission request
 * through the activity's result path and checks the order of request codes. shoot polls the DCIM
 * folder held in folder until the expected count of pictures appears.
 */
package fotos.stranger.instant.camera.timestamp.ltd.magic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Environment;
import android.widget.GridView;

import fotos.stranger.instant.camera.timestamp.ltd.Pictures;
import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.Waiting;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;
import fotos.stranger.instant.camera.timestamp.ltd.ui.MyCreation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Insta Timestamp Camera");

    /**
     * Clicks the shutter and waits for the folder to hold exactly count files, then returns the
     * one whose name sorts last, taken as the newest.
     */
    private File shoot(CameraActivity camera, int count) throws InterruptedException {
        camera.findViewById(R.id.btn_camera_shutter).performClick();
        Waiting.until("picture " + count, () -> folder.listFiles() != null && folder.listFiles().length == count);
        File newest = null;
        for (File file : folder.listFiles()) {
            if (newest == null || file.getName().compareTo(newest.getName()) > 0) {
                newest = file;
            }
        }
        return newest;
    }

    /** The height of the band of rows where the stamp's yellow text lies, in text sizes. */
    private static float stampLines(File picture) {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        int top = -1, bottom = -1;
        // Each row is scanned from the middle to the right edge. The first yellowish pixel (red
        // and green above 190, blue below 90) marks the row, sets top once and moves bottom down.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = bitmap.getWidth() / 2; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.red(p) > 190 && Color.green(p) > 190 && Color.blue(p) < 90) {
                    top = top < 0 ? y : top;
                    bottom = y;
                    break;
                }
            }
        }
        // One text size is taken as 3% of the width, so on a 1000-wide picture a 75-row band reads
        // as 2.5 lines. With no yellow at all, top and bottom both stay -1 and the result is 0.
        return (bottom - top) / (bitmap.getWidth() * 3 / 100f);
    }

    @Test
    public void shutterSavesAStampedPictureThatMyCreationsLists() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        // The negative longitude is what makes the EXIF longitude reference come out as W below.
        here.setLongitude(-2.2945);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Preferences.getInstance().setLocationEnabled(app, true);
        Preferences.getInstance().setFileNameEnabled(app, true);

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The host makes no GL surface; its creation, done by the GL thread on a device, starts the preview.
        camera.cameraView.onSurfaceCreated(null, null);
        File picture = shoot(camera, 1);
        ExifInterface exif = new ExifInterface(picture.getPath());
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME));
        assertEquals("W", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
        float[] latLong = new float[2];
        assertTrue(exif.getLatLong(latLong));
        assertEquals(48.8584, latLong[0], 0.001);
        // The stamp must lie in the bottom quarter of the right half, and the top-left quarter
        // must hold no yellow.
        assertTrue(Pictures.pixelsNear(picture, Color.YELLOW, 0.5f, 0.75f, 1, 1) > 100);
        assertEquals(0, Pictures.pixelsNear(picture, Color.YELLOW, 0, 0, 0.5f, 0.5f));
        assertTrue("date, location and file name lines", stampLines(picture) > 2.2f);

        Preferences.getInstance().setLocationEnabled(app, false);
        Preferences.getInstance().setFileNameEnabled(app, false);
        // With both extra lines off, the second picture's band must be under 1.5 text sizes, which
        // is a single line.
        assertTrue("the date line alone", stampLines(shoot(camera, 2)) < 1.5f);

        MyCreation creations = Robolectric.buildActivity(MyCreation.class).setup().get();
        // Both shots must appear as items in the MyCreation grid.
        assertEquals(2, ((GridView) creations.findViewById(R.id.mywork_gridView)).getAdapter().getCount());
    }

    /** Ends the pending permission request as the system does, which then tells the activity. */
    private static void answer(CameraActivity camera, int requestCode) {
        ReflectionHelpers.callInstanceMethod(Activity.class, camera, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, requestCode), ClassParameter.from(Intent.class, null));
    }

    @Test
    public void asksForTheCameraThenStorageThenLocation() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Setup makes the first request with code 102, and each answer triggers the next request,
        // 101 and then 104.
        assertEquals(102, shadowOf(camera).getLastRequestedPermission().requestCode);
        answer(camera, 102);
        assertEquals(101, shadowOf(camera).getLastRequestedPermission().requestCode);
        answer(camera, 101);
        assertEquals(104, shadowOf(camera).getLastRequestedPermission().requestCode);
    }
}
