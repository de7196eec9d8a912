/*
 * Runnable that reads the image view's bitmap, applies the view's filter at the view's width and
 * height when one is set, and delivers the result to a BitmapListener.
 */
package com.ixnono.magicfilter.widget;

import android.graphics.Bitmap;

import com.ixnono.magicfilter.utils.BitmapListener;
import com.ixnono.magicfilter.utils.FilterUtils;

class BitmapResultTask implements Runnable{

    final MagicImageView imageView;
    final BitmapListener listener;

    BitmapResultTask(MagicImageView magicImageView, BitmapListener listener) {
        this.imageView = magicImageView;
        this.listener = listener;
    }

    @Override
    public void run() {
        Bitmap bitmap = imageView.getBitmap();
        if (imageView.filter != null) {
            bitmap = FilterUtils.applyFilter(bitmap, imageView.filter, imageView.width, imageView.height, false);
        }

        // When the bitmap is null, onBitmap is not called.
        if (bitmap != null) {
            listener.onBitmap(bitmap);
        }
    }
}
