/*
 * Checks Android runtime permissions and, when one is missing, asks the user for it through the
 * activity passed in. Each request method returns true at once if already granted; otherwise it
 * starts the system prompt and returns false, and the answer arrives later in the activity's
 * onRequestPermissionsResult, tagged with one of the request codes below.
 */
package fotos.stranger.instant.camera.timestamp.ltd.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class PermissionHelper {

    /**
     * The four codes are distinct so the activity's result callback can tell which request it is
     * answering.
     */
    public static final int STORAGE_REQUEST = 101;
    public static final int CAMERA_REQUEST = 102;
    public static final int RECORD_AUDIO_REQUEST = 103;
    public static final int LOCATION_REQUEST = 104;

    private static PermissionHelper instance;

    private PermissionHelper() {
    }

    /**
     * Created lazily on first call and reused afterwards; the helper holds no state beyond this
     * reference.
     */
    public static PermissionHelper getInstance() {
        if (instance == null)
            instance = new PermissionHelper();
        return instance;
    }

    /**
     * Before API 23 (M) permissions are granted at install time, so this returns true without
     * asking the system.
     */
    private boolean isPermissionGranted(Context mCon, String perm) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ||
                (ContextCompat.checkSelfPermission(mCon, perm) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean requestLocationPermission(Context mCon) {
        // Both location permissions are requested together if either one is missing.
        if (!(isPermissionGranted(mCon, Manifest.permission.ACCESS_COARSE_LOCATION))
                || !(isPermissionGranted(mCon, Manifest.permission.ACCESS_FINE_LOCATION))) {
            // The cast requires the context to be an AppCompatActivity; any other Context throws
            // ClassCastException here.
            ActivityCompat.requestPermissions((AppCompatActivity) mCon, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
            // False means only that the prompt was started, not that the user refused.
            return false;
        }
        return true;
    }

    public boolean requestCameraPermission(Context mCon) {
        if (!isPermissionGranted(mCon, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions((AppCompatActivity) mCon, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            return false;
        }
        return true;
    }

    public boolean requestAudioPermission(Context mCon) {
        if (!isPermissionGranted(mCon, Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions((AppCompatActivity) mCon, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
            return false;
        }
        return true;
    }

    public boolean requestStoragePermission(Context mCon) {
        if (!isPermissionGranted(mCon, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions((AppCompatActivity) mCon, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * True when storage is granted; otherwise asks for it with request 101, so the context must
     * be an Activity, whose onRequestPermissionsResult then gets the answer.
     */
    public boolean checkPermission(Context mCon) {
        if (!hasStoragePermission(mCon)) {
            // Casts to Activity, so unlike requestStoragePermission any Activity works here, not
            // only an AppCompatActivity.
            ActivityCompat.requestPermissions((Activity) mCon, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * Checks only and never prompts, so any Context works here.
     */
    public boolean hasStoragePermission(Context mCon) {
        return isPermissionGranted(mCon, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
