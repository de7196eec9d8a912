/*
 * Tests the receiver that stamps pictures announced by a camera app. setUp writes a grey 400 by
 * 300 JPEG into DCIM/Camera and registers MediaStoreRow under the media authority, so the
 * announced content URI resolves to that file. It also pins SDK_INT at 23 and sets a red, size-10
 * stamp in the top-left corner; tearDown restores SDK_INT. announce resolves the manifest's
 * receivers for the broadcast and calls each one directly. The tests cover stamping with storage
 * granted, doing nothing while stamping is off, and the permission screen that asks for storage
 * and then either stamps or gives up.
 */
package fotos.stranger.instant.camera.timestamp.ltd.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import fotos.stranger.instant.camera.timestamp.ltd.Pictures;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.CornerPosition;
import fotos.stranger.instant.camera.timestamp.ltd.ui.RequestPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraBroadcastReceiverTest {

    /** The host's media store: one row, the picture's path and the time it was taken. */
    public static class MediaStoreRow extends ContentProvider {
        /**
         * setUp sets this before the provider is registered; it is static because Robolectric
         * creates the provider instance itself.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its selection, gets the same single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN});
            cursor.addRow(new Object[]{path, 1715941800000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its authority, media, is the one MediaStoreRow is registered under, so a query on this URI
     * reaches that provider.
     */
    private final Uri uri = Uri.parse("content://media/external/images/media/7");
    private File picture;
    private int sdk;

    @Before
    public void setUp() throws Exception {
        picture = Pictures.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera/IMG_1.jpg"), 400, 300, "1");
        MediaStoreRow.path = picture.getPath();
        Robolectric.setupContentProvider(MediaStoreRow.class, "media");
        sdk = Build.VERSION.SDK_INT;
        // The SDK level is forced for each test and put back in tearDown, so later tests see the
        // real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        Preferences.getInstance().setTextSize(app, 10f);
        Preferences.getInstance().setCornerPosition(app, CornerPosition.LEFT_TOP.ordinal());
        Preferences.getInstance().setTextColor(app, Color.RED);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * A camera app's announcement, handed to the receivers the package manager resolves for it
     * (Robolectric's own broadcast path leaves the manifest filter's data type out).
     */
    private void announce() throws Exception {
        Intent intent = new Intent("android.hardware.action.NEW_PICTURE").setDataAndType(uri, "image/jpeg");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // The assertion fails if the manifest filter matches no receiver, or more than one, for
        // this action and image type.
        assertEquals(1, receivers.size());
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, intent);
        }
        // Idling runs work the receiver posted to the main thread, such as the toast checked
        // later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newPictureIsStampedInPlaceAtTheChosenCorner() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        announce();
        // More than 100 red pixels in the top-left quarter and none in the bottom-right quarter
        // show that the LEFT_TOP corner was used, on the file itself.
        assertTrue(Pictures.pixelsNear(picture, Color.RED, 0, 0, 0.5f, 0.5f) > 100);
        assertEquals(0, Pictures.pixelsNear(picture, Color.RED, 0.5f, 0.5f, 1, 1));
        // The receiver rewrites the picture but must keep its original EXIF date.
        assertEquals(Pictures.EXIF_DATE, new ExifInterface(picture.getPath()).getAttribute(ExifInterface.TAG_DATETIME));
        assertEquals("Timestamp added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingHappensWhileStampingIsOff() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Preferences.getInstance().setTimestampEnabled(app, false);
        byte[] before = Files.readAllBytes(picture.toPath());
        announce();
        // Byte-for-byte equality shows the file was not rewritten at all, and the null next
        // activity shows no permission screen was opened.
        assertArrayEquals(before, Files.readAllBytes(picture.toPath()));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutStorageThePermissionScreenAsksThenStamps() throws Exception {
        announce();
        // Without WRITE_EXTERNAL_STORAGE, the receiver starts RequestPermissionActivity instead of
        // stamping, and the picture carries no red yet.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(0, Pictures.pixelsNear(picture, Color.RED, 0, 0, 1, 1));

        // The screen is built from the very intent the receiver started, so it gets whatever the
        // receiver put in it.
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class, ask).setup().get();
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Write access is granted before the result is delivered, so the stamping that follows
        // finds it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Pictures.pixelsNear(picture, Color.RED, 0, 0, 0.5f, 0.5f) > 100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedPermissionClosesTheScreenAndLeavesThePicture() throws Exception {
        announce();
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // A denial must still finish the screen, and the picture stays without any red.
        screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.isFinishing());
        assertEquals(0, Pictures.pixelsNear(picture, Color.RED, 0, 0, 1, 1));
    }
}
