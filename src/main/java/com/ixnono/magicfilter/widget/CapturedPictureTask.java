package com.ixnono.magicfilter.widget;

import android.graphics.Bitmap;

/**
 * Runs on the view's GL queue and hands the captured picture to the callback's ResultListener.
 */
class CapturedPictureTask implements Runnable {

    final PictureTakenCallback callback;
    final Bitmap bitmap;

    CapturedPictureTask(PictureTakenCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.resultListener.execute(bitmap);
    }
}
