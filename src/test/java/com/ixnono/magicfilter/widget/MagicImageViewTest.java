/*
 * Checks how MagicImageView hands back its picture. With no filter set, a BitmapListener request
 * returns the very bitmap it was given. With a colour filter, a ResultListener request returns a
 * new bitmap drawn at the view's laid-out size with the filter applied.
 */
package com.ixnono.magicfilter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.ixnono.magicfilter.task.ResultListener;
import com.ixnono.magicfilter.utils.BitmapListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MagicImageViewTest {

    @Test
    public void handsOnItsPictureFilteredAtItsSizeOrAsItIs() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        MagicImageView view = new MagicImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(picture);
        // Laying out at 20 by 10, smaller than the 40 by 30 picture, lets the filtered result's
        // size show that it follows the view and not the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 20, 10);
        // The queue has room for both results, and each poll waits up to five seconds for a result
        // to arrive.
        BlockingQueue<Bitmap> results = new ArrayBlockingQueue<>(2);

        view.requestBitmap((BitmapListener) results::add);
        assertSame(picture, results.poll(5, TimeUnit.SECONDS));

        view.setFilter(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN));
        view.requestBitmap((ResultListener) results::add);
        Bitmap filtered = results.poll(5, TimeUnit.SECONDS);
        assertEquals(20, filtered.getWidth());
        assertEquals(10, filtered.getHeight());
        assertEquals(Color.BLUE, filtered.getPixel(5, 5));
    }
}
