/*
 * Asks the camera view to render again each time the SurfaceTexture reports a new frame, so
 * preview drawing follows frame arrival.
 */
package com.ixnono.magicfilter.widget;

import android.graphics.SurfaceTexture;

class CameraFrameListener implements SurfaceTexture.OnFrameAvailableListener{

    final MagicCameraView cameraView;

    CameraFrameListener(MagicCameraView magicCameraView) {
        this.cameraView = magicCameraView;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        cameraView.requestRender();
    }
}
