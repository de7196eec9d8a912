/*
 * Shows the camera preview through OpenGL ES 2.0 and forwards still captures. Two threads meet
 * here: onResume and onPause run on the UI thread and own the Camera, while the renderer callbacks
 * run on the GL thread and own the program and the external texture. The preview starts in
 * startPreview only once both the camera and the SurfaceTexture exist, so whichever side is ready
 * second is the one that starts it. Each draw latches the newest camera frame into the texture and
 * stretches it over a full-screen quad. takePicture passes its listener to a PictureTakenCallback.
 */
package com.ixnono.magicfilter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;

import com.ixnono.magicfilter.task.ResultListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Camera preview: the camera fills a SurfaceTexture, each new frame asks for a render, and the
 * renderer draws the texture over the whole view. The camera is opened on resume and released on
 * pause.
 */
public class MagicCameraView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /**
     * Passes the clip-space corner through unchanged and multiplies the quad's texture coordinate
     * by the SurfaceTexture transform, so the frame's orientation and crop are applied per vertex.
     */
    private static final String VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec4 coord;\n"
            + "uniform mat4 texMatrix;\n"
            + "varying vec2 uv;\n"
            + "void main() {\n"
            + "  gl_Position = position;\n"
            + "  uv = (texMatrix * coord).xy;\n"
            + "}\n";
    /**
     * Camera frames arrive as an external OES texture, which needs this extension and a
     * samplerExternalOES instead of a sampler2D.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES image;\n"
            + "varying vec2 uv;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(image, uv);\n"
            + "}\n";
    /** x, y, u, v of the four corners, drawn as a triangle strip. */
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    /**
     * glVertexAttribPointer needs a direct buffer in native byte order; the 16 floats take 64
     * bytes. Each draw resets the buffer's position before pointing an attribute at it.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    /**
     * Refilled from the SurfaceTexture on every frame and sent as the texMatrix uniform.
     */
    private final float[] texMatrix = new float[16];
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int program;

    public MagicCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Draws only when a render is requested, which happens as each camera frame arrives,
        // rather than redrawing continuously.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onResume() {
        // The GL thread resumes first. If the surface is not created yet, startPreview below
        // returns early and onSurfaceCreated starts the preview later.
        super.onResume();
        try {
            // Camera.open() returns null on a device with no back-facing camera, and startPreview
            // then does nothing. A RuntimeException, such as the camera being in use, is logged
            // and leaves the view without a preview.
            camera = Camera.open();
            startPreview();
        } catch (RuntimeException e) {
            Log.e("MagicCameraView", "Cannot open the camera", e);
        }
    }

    @Override
    public void onPause() {
        // The preview is stopped before the camera is released. The field is nulled so that
        // startPreview and a later onResume both see the camera as closed.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    /**
     * Synchronized because it is called from the UI thread in onResume and from the GL thread in
     * onSurfaceCreated.
     */
    private synchronized void startPreview() {
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            Log.e("MagicCameraView", "Cannot start the preview", e);
        }
    }

    public void takePicture(ResultListener resultListener) {
        camera.takePicture(null, null, new PictureTakenCallback(this, resultListener));
    }

    /** Shrinks the bitmap to fit maxWidth x maxHeight, keeping its shape; a fitting one is returned as it is. */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Example: 4000 x 3000 into 1080 x 1920 gives scale min(0.27, 0.64) = 0.27 and a 1080 x
        // 810 result. A bitmap already within both limits comes back as the same object.
        if (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread each time a new EGL context is made, so the program and texture
        // are rebuilt and the SurfaceTexture is replaced every time.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);

        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The SurfaceTexture wraps this texture name, so the camera frames land in this texture.
        surfaceTexture = new SurfaceTexture(texture[0]);
        surfaceTexture.setOnFrameAvailableListener(new CameraFrameListener(this));
        startPreview();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport covers the whole surface, so the -1..1 quad fills the view.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Latches the newest camera frame into the texture. It must run on the GL thread, where
        // the texture's context is current.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coord = GLES20.glGetAttribLocation(program, "coord");
        quad.position(0);
        // Stride 16 bytes = 4 floats per vertex. position reads x, y from float 0 of each vertex,
        // and coord reads u, v from float 2.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "texMatrix"), 1, false, texMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
