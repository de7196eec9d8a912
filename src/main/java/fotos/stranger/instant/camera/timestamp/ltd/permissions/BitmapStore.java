package fotos.stranger.instant.camera.timestamp.ltd.permissions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads a picture upright and editable, turns it, and writes it back as a JPEG.
 */
public class BitmapStore {

    private static BitmapStore instance;

    private BitmapStore() {
    }

    public static BitmapStore getInstance() {
        if (instance == null)
            instance = new BitmapStore();
        return instance;
    }

    /**
     * Decodes a mutable bitmap, turned upright by the file's EXIF orientation; the degrees it was
     * turned by go into rotate[0].
     */
    public Bitmap loadBitmap(String path, int[] rotate) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        rotate[0] = degrees;
        if (degrees != 0) {
            bitmap = rotateBitmap(bitmap, degrees);
        }
        return bitmap;
    }

    /** Returns a mutable copy turned clockwise by the given degrees; the source is recycled. */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Bitmap mutable = rotated.copy(Bitmap.Config.ARGB_8888, true);
        if (rotated != bitmap) {
            rotated.recycle();
        }
        bitmap.recycle();
        return mutable;
    }

    public void saveBitmap(Bitmap bitmap, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
            out.close();
        }
    }
}
