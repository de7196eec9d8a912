package com.ixnono.magicfilter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public final class FilterUtils {

    private FilterUtils() {
    }

    /**
     * Draws the bitmap through the filter into a new width x height bitmap; the source is recycled
     * when asked.
     */
    public static Bitmap applyFilter(Bitmap source, ColorFilter filter, int width, int height, boolean recycle) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(filter);
        new Canvas(result).drawBitmap(source, null, new Rect(0, 0, width, height), paint);
        if (recycle) {
            source.recycle();
        }
        return result;
    }
}
