package ej.easyjoy.phoneinfo;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's cameras through the platform's camera list: which ids face back or front, and the
 * largest picture each takes, in units of 10,000 pixels.
 */
public class CameraUtils {

    public static List<Integer> HasBackCamera() {
        return camerasFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** The first front camera's id, or -1 when there is none. */
    public static int HasFrontCamera() {
        List<Integer> front = camerasFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        return front.isEmpty() ? -1 : front.get(0);
    }

    public static boolean isHasBackCamera() {
        return !HasBackCamera().isEmpty();
    }

    public static boolean isHasFrontCamera() {
        return HasFrontCamera() != -1;
    }

    /**
     * For example 4000x3000 with the unit "万像素" gives "1200万像素"; "" when the camera can't be
     * opened.
     */
    public static String getCameraPixels(int cameraId, String unit) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
            long max = 0;
            List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    max = Math.max(max, (long) size.width * size.height);
                }
            }
            return (max / 10000) + unit;
        } catch (Exception e) {
            return "";
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    private static List<Integer> camerasFacing(int facing) {
        List<Integer> ids = new ArrayList<>();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                ids.add(i);
            }
        }
        return ids;
    }
}
