/*
 * Test helpers for checking stamps. write makes a grey JPEG of a given size and tags it with the
 * fixed EXIF_DATE and a chosen orientation. pixelsNear counts pixels close to a colour in part of
 * a decoded picture, which tests use to find where a coloured stamp was drawn.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Plain grey camera pictures with an EXIF date, and where they differ after stamping. */
public final class Pictures {

    /**
     * Tests compare against this to see that stamping keeps the EXIF date.
     */
    public static final String EXIF_DATE = "2024:05:17 10:30:00";

    private Pictures() {
    }

    public static File write(File file, int width, int height, String orientation) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The EXIF tags are written after the JPEG is complete, because ExifInterface edits the
        // saved file.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_DATETIME, EXIF_DATE);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
        exif.saveAttributes();
        return file;
    }

    /** Counts the pixels of the region (fractions of the picture) that are within 60 of the colour in each channel. */
    public static int pixelsNear(File file, int color, float left, float top, float right, float bottom) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        int count = 0;
        // Fractions map to pixel bounds by truncation, with the far edge excluded: on a 400-wide
        // picture, left 0.5 and right 1 scan x from 200 to 399.
        for (int y = (int) (top * bitmap.getHeight()); y < (int) (bottom * bitmap.getHeight()); y++) {
            for (int x = (int) (left * bitmap.getWidth()); x < (int) (right * bitmap.getWidth()); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) < 60 && Math.abs(Color.green(pixel) - Color.green(color)) < 60
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) < 60) {
                    count++;
                }
            }
        }
        return count;
    }
}
