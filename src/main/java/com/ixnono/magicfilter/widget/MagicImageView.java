package com.ixnono.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixnono.magicfilter.task.ResultListener;
import com.ixnono.magicfilter.utils.BitmapListener;

/**
 * An image view that hands its picture on, filtered at the view's size when it has a filter.
 */
public class MagicImageView extends ImageView {

    ColorFilter filter;
    int width;
    int height;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(ColorFilter filter) {
        this.filter = filter;
    }

    Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /** Delivers the picture to the listener from a worker thread. */
    public void requestBitmap(ResultListener listener) {
        new Thread(new BitmapFilterTask(this, listener)).start();
    }

    /** Delivers the picture to the listener from a worker thread. */
    public void requestBitmap(BitmapListener listener) {
        new Thread(new BitmapResultTask(this, listener)).start();
    }
}
