/*
 * Burns a text stamp into a photo file: the photo date, an optional location line and an optional
 * file name, drawn in a corner with a font, colour and size taken from the shared Preferences.
 * stampUris turns media URIs into file paths and calls stampPhoto, or passes the URIs to a
 * permission screen instead. stampPhotoWithLocation adds a second line built by buildLocationText.
 * Both stamp methods load the bitmap through BitmapStore, draw the lines twice with drawTextLines
 * (fill with shadow, then outline), rotate, save over the same path and then write back the EXIF
 * attributes they read first.
 */
package fotos.stranger.instant.camera.timestamp.ltd.stamp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.ui.RequestPermissionActivity;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.BitmapStore;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.DateFormatter;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.PermissionHelper;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoStamper {

    /**
     * Used for settings lookups, font assets, the Geocoder, the content resolver, starting
     * activities and toasts.
     */
    private Context                     context;
    private Preferences                 settings;

    public PhotoStamper(Context context) {
        this.context  = context;
        this.settings = Preferences.getInstance();
    }

    /**
     * Получение адреса местоположения по GPS Location в зависимости от заданной настройки
     * @param   exifInterface
     * @param   latitude
     * @param   longitude
     * @return  String representation of location
     */
    private String buildLocationText(final ExifInterface exifInterface, final Double latitude, final Double longitude) {
        // Nothing is appended when location is disabled, the format matches no case, or a lookup
        // fails; the empty buffer then makes the method return null.
        StringBuffer locationsBuffer = new StringBuffer();
        if (settings.isLocationEnabled(context)) {
            // The stored value is compared with enum ordinals, so it is a position in
            // LocationFormat; reordering the constants changes what saved settings mean.
            int format = settings.getLocationFormat(context);
            if (format == LocationFormat.LAT_LONG.ordinal()) {
                locationsBuffer.append("Lat: ")
                        .append(latitude)
                        .append("  Lon: ")
                        .append(longitude);
            } else if (format == LocationFormat.LAT_LONG_RADIAN.ordinal()) {
                // Uses the raw EXIF GPS strings, not the latitude and longitude arguments, each
                // followed by its hemisphere reference, with a space between latitude and
                // longitude.
                locationsBuffer.append(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE))
                        .append(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
                        .append(' ')
                        .append(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE))
                        .append(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            } else if (format == LocationFormat.CITY.ordinal()) {
                // Default locale, so the returned place names follow the device language.
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                List<Address> addresses;
                try {
                    // Asks for at most one address; an IOException is logged and leaves the buffer
                    // empty.
                    addresses = gcd.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address finalAddress = addresses.get(0);
                        // Every address line up to getMaxAddressLineIndex is appended, and lines
                        // are joined with no separator.
                        for (int i = 0; i <= finalAddress.getMaxAddressLineIndex(); i += 1)
                            locationsBuffer.append(finalAddress.getAddressLine(i));

                        // The locality is appended right after the last address line, with no
                        // separator.
                        locationsBuffer.append(finalAddress.getLocality());
                    }
                } catch (IOException e) {
                    Log.e("No Connect GEOcoder", "Unable connect to Geocoder", e);
                }
            } else if (format == LocationFormat.CITY_AND_COUNTRY.ordinal()) {
                Geocoder gcd = new Geocoder(context, Locale.getDefault());
                try {
                    // Every exception type is caught here, including one from get(0) on an empty
                    // list, and the buffer stays empty, so the result is null.
                    List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                    locationsBuffer.append(addresses.get(0).getLocality())
                            .append(", ")
                            .append(addresses.get(0).getCountryName());
                } catch (Exception e) {
                    e.toString();
                }
            }
        }

        // A null result tells drawTextLines to skip the second line.
        return locationsBuffer.length() == 0 ? null : new String(locationsBuffer);
    }



    /**
     * полученные строки с уже подготовленной информацией для штампа на фото печатает на канвасе в выбранном углу
     * @param   canvas       - канвас с фото для нанесения штампа
     * @param   textSize     - размер текста
     * @param   pointX       - координаты первой строки с отступом от выбранного угла
     * @param   pointY
     * @param   stampLines   - три строки: дата, местоположение, имя файла
     * @param   cornerPos    - выбранный угол
     * @param   shadow       - рисовать контур текста вместо заливки с тенью
     */
    private void drawTextLines(Canvas canvas, float textSize,float pointX, float pointY,
                               String[] stampLines, int cornerPos, boolean shadow) {
        // A new Paint is set up on each call, so the fill pass and the outline pass never share a
        // style.
        final Paint p = new Paint();
        p.setColor(settings.getTextColor(context));
        p.setTextSize(textSize);
        // In right corners pointX is the right edge of the text, so lines grow leftward and stay
        // inside the margin.
        if (cornerPos == CornerPosition.RIGHT_TOP.ordinal() || cornerPos == CornerPosition.RIGHT_BOTTOM.ordinal()) {
            p.setTextAlign(Paint.Align.RIGHT);
        }
        // Loads the typeface from assets on every call, using the font file name stored in
        // settings.
        Typeface tf = Typeface.createFromAsset(context.getResources().getAssets(), FontManager.FONT_DIR + settings.getFontName(context));
        p.setTypeface(tf);
        if (shadow) { // контур текста
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeWidth(1);
        } else { // заливка с тенью
            // Black shadow with radius 1, offset one pixel right and down.
            p.setShadowLayer(1f, 1f, 1f, Color.BLACK);
        }
        // The first line (the date) is always drawn at the anchor point, so stampLines[0] must not
        // be null.
        canvas.drawText(stampLines[0], pointX, pointY, p);
        if (stampLines[1] != null) {
            // In bottom corners later lines go upward by 1.2 × textSize each, so the date ends up
            // lowest; in top corners they go downward. With textSize 120 the step is 144 px.
            if (cornerPos == CornerPosition.LEFT_BOTTOM.ordinal() || cornerPos == CornerPosition.RIGHT_BOTTOM.ordinal()) {
                canvas.drawText(stampLines[1], pointX, pointY - textSize * 1.2f, p);
            } else {
                canvas.drawText(stampLines[1], pointX, pointY + textSize * 1.2f, p);
            }
        }
        // The file name always takes the third slot, two steps from the date, even when the
        // location line is null, so a blank row is left between them.
        if (stampLines[2] != null) {
            if (cornerPos == CornerPosition.LEFT_BOTTOM.ordinal() || cornerPos == CornerPosition.RIGHT_BOTTOM.ordinal()) {
                canvas.drawText(stampLines[2], pointX, pointY - textSize * 1.2f * 2.0f, p);
            } else {
                canvas.drawText(stampLines[2], pointX, pointY + textSize * 1.2f * 2.0f, p);
            }
        }
    }


    /**
     * Stamps the date and, when enabled, the file name onto the image file at photoPath; no
     * location line is drawn here. photoTaken is the millisecond time passed to DateFormatter.
     */
    public void stampPhoto(String photoPath, long photoTaken) {
        final boolean isStamperEnabled = settings.isStampEnabled(context);
        try {
            if (isStamperEnabled) {
                final ExifInterface exif = new ExifInterface(photoPath);
                // Files with no EXIF date/time are left untouched.
                if (exif.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                    String[] stampLines = new String[3];
                    // The printed date comes from photoTaken, not from the EXIF value.
                    stampLines[0] = DateFormatter.getInstance().formatDate(context, photoTaken);
                    if (settings.isFileNameEnabled(context)) {
                        stampLines[2] = new File(photoPath).getName();
                    }

                    final BitmapStore bitmapStore = BitmapStore.getInstance();
                    // One-element array that loadBitmap fills with a rotation angle; -1 is the
                    // value it starts with.
                    int[] rotate = new int[]{-1};
                    Bitmap imageBitmap = bitmapStore.loadBitmap(photoPath, rotate);

                    // Text height is a percentage of the bitmap width: width 4000 with a setting
                    // of 3 gives 120 px.
                    float textSize = (imageBitmap.getWidth() * (settings.getTextSize(context)) / 100.0f);
                    float pointX = 0.0f;
                    float pointY = 0.0f;
                    final int cornerPos = settings.getCornerPosition(context);
                    // отступ 4% от краёв изображения
                    if (cornerPos == CornerPosition.LEFT_TOP.ordinal()) {
                        // For a 4000 × 3000 bitmap with textSize 120: x = 160, and the baseline y
                        // = 120 + 120 = 240, so the whole first line sits below the 4% margin.
                        pointX = imageBitmap.getWidth() * 4.0f / 100.0f;
                        pointY = (imageBitmap.getHeight() * 4.0f / 100.0f) + textSize;
                    } else if (cornerPos == CornerPosition.RIGHT_TOP.ordinal()) {
                        pointX = imageBitmap.getWidth() - (imageBitmap.getWidth() * 4.0f) / 100.0f;
                        pointY = (imageBitmap.getHeight() * 4.0f / 100.0f) + textSize;
                    } else if (cornerPos == CornerPosition.LEFT_BOTTOM.ordinal()) {
                        pointX = imageBitmap.getWidth() * 4.0f / 100.0f;
                        // Bottom baseline is lifted by the margin plus one text height: 3000 −
                        // (120 + 120) = 2760; in right corners x = 4000 − 160 = 3840.
                        pointY = imageBitmap.getHeight() - ((imageBitmap.getHeight() * 4.0f / 100.0f) + textSize);
                    } else if (cornerPos == CornerPosition.RIGHT_BOTTOM.ordinal()) {
                        pointX = imageBitmap.getWidth() - (imageBitmap.getWidth() * 4.0f) / 100.0f;
                        pointY = imageBitmap.getHeight() - ((imageBitmap.getHeight() * 4.0f / 100.0f) + textSize);
                    }
                    // The canvas draws directly into imageBitmap, which must therefore be mutable.
                    Canvas canvas = new Canvas(imageBitmap);
                    // Fill with shadow first, then the outline pass on top, so the stroke stays
                    // visible over the fill.
                    drawTextLines(canvas, textSize, pointX, pointY, stampLines, cornerPos, false);
                    drawTextLines(canvas, textSize, pointX, pointY, stampLines, cornerPos, true ); // контур
                    // Values of -1 or 0 skip rotation; otherwise the stamped bitmap is turned by
                    // the negated angle, for example 90 becomes −90, before it is saved.
                    if (rotate[0] != -1 && rotate[0] != 0) {
                        imageBitmap = bitmapStore.rotateBitmap(imageBitmap, -rotate[0]);
                    }

                    // Overwrites the original file at the same path.
                    bitmapStore.saveBitmap(imageBitmap, photoPath);
                    // Recycled only after saving, since saveBitmap still reads the pixels.
                    imageBitmap.recycle();
                    // Writes the EXIF attributes read at the start back into the file that was
                    // just overwritten.
                    exif.saveAttributes();
                    if (settings.isNotificationEnabled(context)) {
                        Toast.makeText(context, context.getString(R.string.timestamp_added), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as stampPhoto, and adds a location line built from the coordinates or
     * from the file's EXIF GPS tags, so any change to the placement or saving steps has to be made
     * in both methods.
     */
    public void stampPhotoWithLocation(final String photoPath, long photoTaken, final Double latitude, final Double longitude) {
        final boolean isStamperEnabled = settings.isStampEnabled(context);
        try {
            if (isStamperEnabled) {
                final ExifInterface exif = new ExifInterface(photoPath);
                if (exif.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                    String[] stampLines = new String[3];
                    stampLines[0] = DateFormatter.getInstance().formatDate(context, photoTaken);
                    // A null result leaves the second slot empty, so no location line is drawn.
                    stampLines[1] = buildLocationText(exif, latitude, longitude);
                    if (settings.isFileNameEnabled(context)) {
                        stampLines[2] = new File(photoPath).getName();
                    }

                    final BitmapStore bitmapStore = BitmapStore.getInstance();
                    int[] rotate = new int[]{-1};
                    Bitmap imageBitmap = bitmapStore.loadBitmap(photoPath, rotate);

                    float textSize = (imageBitmap.getWidth() * (settings.getTextSize(context)) / 100.0f);
                    float pointX = 0.0f;
                    float pointY = 0.0f;
                    final int cornerPos = settings.getCornerPosition(context);
                    // Same 4% margin placement as in stampPhoto.
                    if (cornerPos == CornerPosition.LEFT_TOP.ordinal()) {
                        pointX = imageBitmap.getWidth() * 4.0f / 100.0f;
                        pointY = (imageBitmap.getHeight() * 4.0f / 100.0f) + textSize;
                    } else if (cornerPos == CornerPosition.RIGHT_TOP.ordinal()) {
                        pointX = imageBitmap.getWidth() - (imageBitmap.getWidth() * 4.0f) / 100.0f;
                        pointY = (imageBitmap.getHeight() * 4.0f / 100.0f) + textSize;
                    } else if (cornerPos == CornerPosition.LEFT_BOTTOM.ordinal()) {
                        pointX = imageBitmap.getWidth() * 4.0f / 100.0f;
                        pointY = imageBitmap.getHeight() - ((imageBitmap.getHeight() * 4.0f / 100.0f) + textSize);
                    } else if (cornerPos == CornerPosition.RIGHT_BOTTOM.ordinal()) {
                        pointX = imageBitmap.getWidth() - (imageBitmap.getWidth() * 4.0f) / 100.0f;
                        pointY = imageBitmap.getHeight() - ((imageBitmap.getHeight() * 4.0f / 100.0f) + textSize);
                    }
                    Canvas canvas = new Canvas(imageBitmap);
                    drawTextLines(canvas, textSize, pointX, pointY, stampLines, cornerPos, false); // основная, с тенью
                    drawTextLines(canvas, textSize, pointX, pointY, stampLines, cornerPos, true ); // контур
                    if (rotate[0] != -1 && rotate[0] != 0) {
                        imageBitmap = bitmapStore.rotateBitmap(imageBitmap, -rotate[0]);
                    }

                    bitmapStore.saveBitmap(imageBitmap, photoPath);
                    imageBitmap.recycle();
                    exif.saveAttributes();
                    if (settings.isNotificationEnabled(context)) {
                        Toast.makeText(context, context.getString(R.string.timestamp_added), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when stamping is disabled; with storage permission each URI is stamped in turn,
     * and without it the whole batch goes to the permission screen.
     */
    public void stampUris(final Uri[] uris) {
        if (settings.isStampEnabled(context)) {
            if (PermissionHelper.getInstance().hasStoragePermission(context)) {
                for (Uri uri : uris) {
                    try {
                        // Reads the file path and the date-taken time for the image behind the
                        // URI.
                        final Cursor cur = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN}, null, null, null);

                        if (cur != null) {
                            String photoPath = null;
                            long photoTaken = 0;
                            // An empty cursor leaves photoPath null, so the URI is skipped.
                            if (cur.moveToFirst()) {
                                photoPath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                                photoTaken = cur.getLong(cur.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                            }
                            // The cursor is closed before stamping, since only the two values read
                            // above are needed.
                            cur.close();
                            if (photoPath != null) {
                                stampPhoto(photoPath, photoTaken);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                final Intent intent = new Intent(context, RequestPermissionActivity.class);
                // NEW_TASK is required because context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                ArrayList<Uri> uriList = new ArrayList<>();
                Collections.addAll(uriList, uris);
                // Passes the URIs under the key "uris" so the permission screen receives the same
                // batch.
                intent.putParcelableArrayListExtra("uris", uriList);
                context.startActivity(intent);
            }
        }
    }
}
