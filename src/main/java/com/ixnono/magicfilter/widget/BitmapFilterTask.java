/*
 * Runnable that reads the image view's current bitmap, filters it at the view's width and height
 * when a filter is set, and passes the result to the ResultListener.
 */
package com.ixnono.magicfilter.widget;

import android.graphics.Bitmap;

import com.ixnono.magicfilter.task.ResultListener;
import com.ixnono.magicfilter.utils.FilterUtils;

class BitmapFilterTask implements Runnable{

    final MagicImageView imageView;
    final ResultListener resultListener;

    BitmapFilterTask(MagicImageView magicImageView, ResultListener resultListener) {
        this.imageView = magicImageView;
        this.resultListener = resultListener;
    }

    @Override
    public void run() {
        Bitmap bitmap = imageView.getBitmap();
        if (imageView.filter != null) {
            bitmap = FilterUtils.applyFilter(bitmap, imageView.filter, imageView.width, imageView.height, false);
        }

        // A null result skips the listener entirely.
        if (bitmap != null) {
            resultListener.execute(bitmap);
        }
    }
}
