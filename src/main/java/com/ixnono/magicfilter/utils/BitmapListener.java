package com.ixnono.magicfilter.utils;

import android.graphics.Bitmap;

/**
 * Receives a finished picture.
 */
public interface BitmapListener {
    void onBitmap(Bitmap bitmap);
}
