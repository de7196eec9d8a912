/*
 * The in-app camera: a MagicCameraView preview and a shutter. A picture is saved as a JPEG into
 * DCIM/"Insta Timestamp Camera" (the folder MyCreation lists) with its EXIF date, and the GPS
 * position when one is known, then stamped by PhotoStamper.
 */
package fotos.stranger.instant.camera.timestamp.ltd.magic.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.ixnono.magicfilter.task.ResultListener;
import com.ixnono.magicfilter.widget.MagicCameraView;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.BitmapStore;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.PermissionHelper;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.PhotoStamper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Drives the preview view's lifecycle, chains the runtime permission requests, and writes each
 * capture to disk.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Found in onCreate. Its onResume and onPause are called from this activity's own.
     */
    MagicCameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cameraView = (MagicCameraView) findViewById(R.id.glsurfaceview_camera);
        findViewById(R.id.btn_camera_shutter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.takePicture(new ResultListener() {
                    @Override
                    public void execute(final Bitmap bitmap) {
                        // Delivered on the GL thread; the stamper shows its toast from the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // savePicture recycles the bitmap after writing it, so nothing may
                                // use the bitmap after this call.
                                savePicture(bitmap);
                            }
                        });
                    }
                });
            }
        });
        // One request at a time: camera, then storage for the DCIM folder, then location, each
        // asked for once the one before has been answered.
        if (PermissionHelper.getInstance().requestCameraPermission(this)
                && PermissionHelper.getInstance().requestStoragePermission(this)) {
            // Reached only when both calls return true. Because && stops at the first false,
            // storage is not asked for while the camera call returns false.
            PermissionHelper.getInstance().requestLocationPermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // && binds tighter than ||. Location is asked for after a camera answer only when the
        // storage call returns true, and after any storage answer. grantResults are not read, so a
        // denial moves the chain on as well.
        if (requestCode == PermissionHelper.CAMERA_REQUEST && PermissionHelper.getInstance().requestStoragePermission(this)
                || requestCode == PermissionHelper.STORAGE_REQUEST) {
            PermissionHelper.getInstance().requestLocationPermission(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.onResume();
    }

    @Override
    protected void onPause() {
        // The camera is released before the activity itself pauses.
        cameraView.onPause();
        super.onPause();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried first, then the network provider. Either may return null when it has no
            // cached fix.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** An EXIF rational degrees/minutes/seconds value of the coordinate's size. */
    private static String toExifDms(double coordinate) {
        // The absolute value is used because the hemisphere goes into the REF tags. Example:
        // 48.8584 gives 48 degrees, 51 minutes and 30.24 seconds, written as 48/1,51/1,30240/1000.
        String[] parts = Location.convert(Math.abs(coordinate), Location.FORMAT_SECONDS).split(":");
        // In locales that write a decimal comma, the seconds part carries a comma, so it is
        // swapped for a point before parsing.
        long seconds = Math.round(Double.parseDouble(parts[2].replace(',', '.')) * 1000);
        return parts[0] + "/1," + parts[1] + "/1," + seconds + "/1000";
    }

    void savePicture(Bitmap bitmap) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Insta Timestamp Camera");
        // The result is not checked. When the folder already exists, mkdirs returns false and the
        // folder is simply used.
        folder.mkdirs();
        // One timestamp feeds the file name, the EXIF date and the stamp, so all three agree. The
        // milliseconds in the name keep two shots taken in the same second apart.
        long taken = System.currentTimeMillis();
        String path = new File(folder, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US)
                .format(new Date(taken)) + ".jpg").getPath();
        try {
            BitmapStore.getInstance().saveBitmap(bitmap, path);
            bitmap.recycle();
            // ExifInterface edits the JPEG that is already on disk, so it must come after
            // saveBitmap. saveAttributes then rewrites the file.
            ExifInterface exif = new ExifInterface(path);
            // EXIF requires its date written with colons, as in 2020:01:31 13:05:09.
            exif.setAttribute(ExifInterface.TAG_DATETIME,
                    new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date(taken)));
            Location location = lastKnownLocation();
            if (location != null) {
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifDms(location.getLatitude()));
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, location.getLatitude() < 0 ? "S" : "N");
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifDms(location.getLongitude()));
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, location.getLongitude() < 0 ? "W" : "E");
            }
            exif.saveAttributes();

            // Stamping runs last, on a file that already holds its EXIF tags. The location passed
            // in is the same one written to the GPS tags.
            PhotoStamper stamper = new PhotoStamper(this);
            if (location == null) {
                stamper.stampPhoto(path, taken);
            } else {
                stamper.stampPhotoWithLocation(path, taken, location.getLatitude(), location.getLongitude());
            }
        } catch (IOException e) {
            // A failed write or EXIF update is only logged, and no stamp is made.
            Log.e("CameraActivity", "Cannot save the picture", e);
        }
    }
}
