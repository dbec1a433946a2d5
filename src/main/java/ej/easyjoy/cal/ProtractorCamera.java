/*
 * Shows a live preview from camera 0 inside this TextureView, turned 90 degrees. When the surface
 * becomes available, initCamera opens the camera, picks the preview size closest to the surface,
 * binds the texture and starts the preview. When the surface is destroyed, the camera is released.
 * The methods share mCamera and isPreView: startPreView and stopPreView toggle the preview on the
 * open camera, and setFlashLight toggles the torch.
 */
package ej.easyjoy.cal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;

import java.io.IOException;
import java.util.List;

public class ProtractorCamera extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Held from Camera.open in initCamera until releaseMirror sets it back to null; startPreView90
     * and getCloselyPreSize use it without a null check and are reached only from initCamera after
     * the open.
     */
    private Camera mCamera = null;
    /**
     * Set once startPreview has been requested; startPreView and stopPreView check it to skip
     * repeated calls, and releaseMirror resets it.
     */
    private boolean isPreView = false;
    private Context context;
    /**
     * Bound to the main looper, so the delayed restart posted in initCamera runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    public ProtractorCamera(Context context) {
        super(context);
        this.context = context;
        setSurfaceTextureListener(this);
    }

    /**
     * Switches to continuous-video focus when some supported mode contains that text; otherwise
     * the parameters are written back unchanged, and a null mode list is skipped.
     */
    private void autoDuijiao() {
        if (mCamera == null) {
            return;
        }
        //每个手机支持的对焦都不一样，这里一般做个适配
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            for (String mode : focusModes) {
                if (mode.contains("continuous-video")) {
                    parameters.setFocusMode("continuous-video");
                }
            }
        }
        mCamera.setParameters(parameters);

    }

    private void setPicRotation() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();//获取属性
        // Writes the raw rotation key, which the camera applies to captured JPEG pictures rather
        // than to the on-screen preview.
        parameters.set("rotation", 270);
        mCamera.setParameters(parameters);//保存设置

    }

    /**
     * Applies orientation, focus and picture rotation before startPreview and expects an open
     * camera; any exception, including one from a null camera, is printed and leaves isPreView
     * unchanged.
     */
    private void startPreView90() {
        try {
            mCamera.setDisplayOrientation(90);
            autoDuijiao();
            setPicRotation();//保存图片顺时针旋转 270度
            mCamera.startPreview();
            isPreView = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 宽高比
     */
    protected Camera.Size getCloselyPreSize(int surfaceWidth, int surfaceHeight) {

        // The first pass returns any supported size whose pixel count equals the surface's,
        // whatever its shape: a 1080x1920 surface (2073600 pixels) matches a 1920x1080 size.
        List<Camera.Size> sizeList = mCamera.getParameters().getSupportedPreviewSizes();
        for (Camera.Size size : sizeList) {
            if (size.width * size.height == surfaceWidth * surfaceHeight) {
                return size;
            }
        }
        float reqRatio = ((float) surfaceWidth) / surfaceHeight;
        Log.i("MirrorOne", "----reqRatio = " + reqRatio);
        float deltaRatioMin = Float.MAX_VALUE;
        Camera.Size retSize = null;
        for (Camera.Size size : sizeList) {
            // The camera size is compared as height/width because the preview is turned 90
            // degrees: a 1080x1920 surface gives reqRatio 0.5625, and a 1920x1080 size gives
            // 1080/1920 = 0.5625, a delta of 0. Strict < keeps the first of equally close sizes,
            // and an empty list returns null.
            float deltaRatio = Math.abs(reqRatio - ((float) size.height) / size.width);
            if (deltaRatio < deltaRatioMin) {
                deltaRatioMin = deltaRatio;
                retSize = size;
                Log.i("MirrorOne", "----deltaRatioMin = " + deltaRatio);
            }
        }
        return retSize;
    }

    /***
     *
     *  初始化相机，注意打开相机必须申请到相机权限
     */
    public void initCamera(SurfaceTexture surface, int width, int height) {
        // If a camera is already open, it is released and the method calls itself once, which then
        // takes this branch because mCamera is null again.
        if (mCamera == null) {
            Camera.getNumberOfCameras();//得到摄像头的个数
            try {
                mCamera = Camera.open(0);// 后置 打开相应cameraId的摄像头
                Log.i("MirrorOne", "initCamera");
                Camera.Size size = getCloselyPreSize(width, height);
                if (size != null) {
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setPreviewSize(size.width, size.height);//设置预览图像大小
                    mCamera.setParameters(parameters);
                }


                try {
                    // A failed bind is only printed; the preview is still started below.
                    mCamera.setPreviewTexture(surface);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                startPreView90();

                Log.i("","--init--");
                // Starts the preview again 160 ms later on the main thread; the null check skips
                // this if releaseMirror ran in between.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCamera == null) return;
                        mCamera.startPreview();
                        isPreView = true;
                    }
                },160);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            releaseMirror();
            initCamera(surface, width, height);
        }
    }


    public boolean isPreView() {
        return isPreView;
    }

    /*****************回调*******************/
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        initCamera(surface, width, height);
        Log.i("MirrorOne", "onSurfaceTextureAvailable");
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i("MirrorOne", "onSurfaceTextureSizeChanged");
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the camera before the texture it draws into is freed.
        releaseMirror();
        Log.i("MirrorOne", "onSurfaceTextureDestroyed");
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        Log.i("MirrorOne", "onSurfaceTextureUpdated");
    }


    /**
     * Stops the preview and frees the camera; does nothing when no camera is open, so it can be
     * called repeatedly.
     */
    public void releaseMirror() {
        if (mCamera != null) {
            mCamera.stopPreview();
            isPreView = false;
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Turns the back camera's torch on, or off when it is on; nothing happens without an open
     * camera or a torch mode.
     */
    public void setFlashLight() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            // getFlashMode can return null on a camera without flash; calling equals on the
            // constant then gives false instead of throwing.
            boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPreView() {
        // The flag keeps a second call from calling startPreview again; exceptions from the camera
        // are printed.
        if (!isPreView) {

            /**
             * 在开启预览前必须要先绑定TextureView,所以不能在onCreate()中开启预览
             */
            if (mCamera != null) {
                try {
                    mCamera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            isPreView = true;
        }

    }

    public void stopPreView() {
        // Only stops the preview; the camera stays open and startPreView can restart it.
        if (isPreView) {
            if (mCamera != null) mCamera.stopPreview();
            isPreView = false;
        }
    }

}
