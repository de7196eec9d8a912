package com.ixnono.magicfilter.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.ixnono.magicfilter.trace.Tracer;
import com.ixnono.magicfilter.task.ResultListener;

/**
 * Decodes the still picture from the camera, caps it at 2000 by 2000, and hands the result to
 * CapturedPictureTask on the view's event queue.
 */
class PictureTakenCallback implements Camera.PictureCallback{

    final MagicCameraView cameraView;
    final ResultListener resultListener;

    PictureTakenCallback(MagicCameraView magicCameraView, ResultListener resultListener) {
        cameraView = magicCameraView;
        this.resultListener = resultListener;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // Tracer.begin and Tracer.end bracket the decode, the scale and the hand-off, so a trace
        // shows the full cost of each capture.
        Tracer.begin();
        // The device stops the preview to take the picture; start it again for the next shot.
        camera.startPreview();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        Bitmap scaledBitmap = cameraView.scaleBitmap(bitmap, 2000, 2000);
        // scaleBitmap can hand back the same object it was given. Recycle the full-size decode
        // only when a new bitmap was made, or the image queued below would already be freed.
        if(bitmap!=scaledBitmap){
            bitmap.recycle();
        }
        // After this line the callback keeps no reference to scaledBitmap. CapturedPictureTask
        // takes over that bitmap.
        cameraView.queueEvent(new CapturedPictureTask(this, scaledBitmap));
        Tracer.end();
    }
}
