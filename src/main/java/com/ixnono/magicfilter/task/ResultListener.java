package com.ixnono.magicfilter.task;

import android.graphics.Bitmap;

/**
 * Receives a finished picture.
 */
public interface ResultListener {
    void execute(Bitmap bitmap);
}
