/*
 * Shows the front camera's preview on this surface. The camera opens when the surface is created
 * and is released when the surface is destroyed, so it is held only while the surface exists. Zoom
 * and fill light both go through applyScale, and brightness and fill light both go through
 * applyBrightness, so changing either setting recomputes the result from the shared fields. Each
 * preview frame replaces the kept frame, and getBitmap turns the latest one into an upright,
 * mirrored picture when asked. Detected faces go straight to the listener if one is set.
 */
package ej.easyjoy.easymirror.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * The mirror: the front camera's preview once the surface exists. Zoom scales the picture (0..100
 * gives 1x..3x), brightness is the screen's, the fill light turns the screen white round a smaller
 * picture, faces found by the camera's detector go to the face listener, and the last preview frame
 * is the picture a photo is made from.
 */
public class MirrorOne extends SurfaceView implements SurfaceHolder.Callback,
        Camera.PreviewCallback, Camera.FaceDetectionListener {

    /**
     * Receives detection results: onFaceDetection passes the camera's faces array to returnFaces
     * as it arrives.
     */
    public interface FaceListener {
        void returnEyePoint(float[] leftEye, float[] rightEye);

        void returnFaces(Camera.Face[] facesRect);
    }

    private Camera camera;
    /**
     * Sensor angle of the front camera, set by frontCameraId. It sets the display orientation and
     * also turns saved pictures upright.
     */
    private int cameraOrientation;
    private int displayOrientation;
    private FaceListener faceListener;
    private int scaleProgress;
    /**
     * Starts as the window's "no override" value, so the screen keeps the system brightness until
     * lightMirror is called.
     */
    private float brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    private boolean flashOn;
    /**
     * Tracks whether startPreView has run since the last stop or release.
     */
    private boolean preView;
    /**
     * The latest preview buffer, kept by reference. releaseMirror does not clear it, so getBitmap
     * can still use the last frame afterwards.
     */
    private byte[] frame;
    /**
     * Preview size read when the camera opens. Both values stay 0 if no size is reported, and then
     * getBitmap returns null.
     */
    private int frameWidth;
    private int frameHeight;

    public MirrorOne(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setFaceListener(FaceListener faceListener) {
        this.faceListener = faceListener;
    }

    /** How far the preview is turned clockwise, as given to the camera. */
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public boolean isPreView() {
        return preView;
    }

    public boolean isKeepScreenOn() {
        return getKeepScreenOn();
    }

    public int getScaleProgress() {
        return scaleProgress;
    }

    public void scaleMirror(int progress) {
        // Progress is clamped to 0..100 before it is stored.
        scaleProgress = Math.max(0, Math.min(100, progress));
        applyScale();
    }

    private void applyScale() {
        // Example: progress 50 gives 1 + 50/50 = 2x. With the fill light on it gives 2 x 0.8 =
        // 1.6x, which leaves a border where the parent's background shows.
        float scale = (1f + scaleProgress / 50f) * (flashOn ? 0.8f : 1f);
        setScaleX(scale);
        setScaleY(scale);
    }

    /** Screen brightness from 0..100. */
    public void lightMirror(int progress) {
        // Clamped to 1..100 and mapped to 0.01..1, so progress 0 still gives 0.01.
        brightness = Math.max(1, Math.min(100, progress)) / 100f;
        applyBrightness();
    }

    private void applyBrightness() {
        // Window brightness can only be set through an Activity, so any other context leaves it
        // unchanged.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The fill light forces full brightness. The stored value comes back when the fill light
        // is turned off.
        params.screenBrightness = flashOn ? 1f : brightness;
        window.setAttributes(params);
    }

    public boolean isFlashLightOn() {
        return flashOn;
    }

    public void setFlashLight() {
        flashOn = !flashOn;
        // The white or black is the parent's background, seen round the picture once applyScale
        // shrinks it.
        if (getParent() instanceof View) {
            ((View) getParent()).setBackgroundColor(flashOn ? Color.WHITE : Color.BLACK);
        }
        applyScale();
        applyBrightness();
    }

    private int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first front-facing camera and records its orientation as a side effect.
        // Returns -1 if there is none.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraOrientation = info.orientation;
                return id;
            }
        }
        return -1;
    }

    private void openCamera() {
        // If the camera is already open, a second surfaceCreated does not open it again.
        if (camera != null) {
            return;
        }
        int id = frontCameraId();
        if (id < 0) {
            Toast.makeText(getContext(), "没有可用的前置摄像头", Toast.LENGTH_SHORT).show();
            return;
        }
        int rotation = getContext() instanceof Activity
                ? ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        try {
            // Camera.open throws when the camera is busy or unavailable, and the mirror then shows
            // nothing.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            return;
        }
        // Example: sensor 270 with ROTATION_0 gives (360 - 270) % 360 = 90. With ROTATION_90 it
        // gives (360 - 360 % 360) % 360 = 0.
        displayOrientation = (360 - (cameraOrientation + rotation * 90) % 360) % 360;
        camera.setDisplayOrientation(displayOrientation);
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            frameWidth = size.width;
            frameHeight = size.height;
        }
        try {
            // If the surface cannot take the preview, the camera is released at once rather than
            // left held.
            camera.setPreviewDisplay(getHolder());
        } catch (java.io.IOException e) {
            releaseMirror();
            return;
        }
        // The preview callback fills frame for getBitmap. Both listeners are set before the
        // preview and face detection start.
        camera.setPreviewCallback(this);
        camera.setFaceDetectionListener(this);
        startPreView();
    }

    public void startPreView() {
        if (camera == null) {
            return;
        }
        camera.startPreview();
        preView = true;
        try {
            // Detection starts only when the camera reports it can find at least one face.
            if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
                camera.startFaceDetection();
            }
        } catch (RuntimeException e) {
            // this camera has no face detector
        }
    }

    public void stopPreView() {
        if (camera != null) {
            camera.stopPreview();
        }
        preView = false;
    }

    public void releaseMirror() {
        if (camera != null) {
            // The callback is removed before stopping, so no further frame is delivered during
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
        camera = null;
        preView = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseMirror();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        frame = data;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        if (faceListener != null) {
            faceListener.returnFaces(faces);
        }
    }

    /** The last preview frame (NV21) upright and mirrored as the screen shows it, or null before the first. */
    public Bitmap getBitmap() {
        // The fields are read once into locals so the checks and the loop use one consistent frame
        // and size.
        byte[] data = frame;
        int width = frameWidth;
        int height = frameHeight;
        // NV21 needs width x height luma bytes plus half as many again for chroma. For example,
        // 640 x 480 needs 460800 bytes, and a shorter buffer gives null.
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 3 / 2) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = (data[y * width + x] & 0xFF) - 16;
                // NV21 stores one V,U pair for each 2 x 2 block after the luma plane, V first.
                // Example: x = 5, y = 3 reads the pair at width*height + 1*width + 4.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (data[uv] & 0xFF) - 128;
                int u = (data[uv + 1] & 0xFF) - 128;
                // Limited-range BT.601 YUV to RGB, with each channel clamped to 0..255.
                float c = 1.164f * luma;
                int r = clamp(c + 1.596f * v);
                int g = clamp(c - 0.392f * u - 0.813f * v);
                int b = clamp(c + 2.017f * u);
                pixels[y * width + x] = Color.rgb(r, g, b);
            }
        }
        Bitmap picture = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        // Rotates by the sensor angle to make the frame upright, then flips it left to right to
        // match the mirrored preview.
        matrix.postRotate(cameraOrientation);
        matrix.postScale(-1f, 1f);
        return Bitmap.createBitmap(picture, 0, 0, width, height, matrix, true);
    }

    private static int clamp(float value) {
        // The cast truncates toward zero before clamping, so -3.7 becomes -3 and then 0.
        return Math.max(0, Math.min(255, (int) value));
    }
}
