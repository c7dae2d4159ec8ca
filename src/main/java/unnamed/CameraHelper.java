/*
 * Opens the device camera into a SurfaceHolder, picks a preview size, and computes a square scan
 * frame centred on the surface. The same frame is also worked out in preview-buffer coordinates,
 * so frames can be cropped for ZXing decoding. openCamera must run first, because it fills the
 * camera, previewSize and both framing rects that the other instance methods read. After that,
 * callers ask for frames one at a time with requestPreviewFrame, turn them into luminance sources,
 * switch the torch or flash, and finally call closeCamera.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraHelper {
    /**
     * Orders sizes by pixel area, largest first, so a sorted list is scanned from the biggest
     * resolution down.
     */
    private static final Comparator<Camera.Size> AREA_DESC_COMPARATOR = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            int leftArea = lhs.width * lhs.height;
            int rightArea = rhs.width * rhs.height;
            if (leftArea < rightArea) return 1;
            if (leftArea > rightArea) return -1;
            return 0;
        }
    };

    private Camera camera;
    private Camera.Size previewSize;
    private Rect previewFramingRect;
    private Rect framingRect;

    /**
     * Picks the supported preview size whose aspect ratio is closest to the surface's. Sizes are
     * compared in landscape form, and only areas from 320*470 to 1280*720 are considered. With no
     * supported list, or no size in that area range, it returns the camera's current preview size.
     */
    private static Camera.Size findBestPreviewSize(Camera.Parameters parameters, Rect rect) {
        Camera.Size best = null;
        float delta;
        float minDelta = Float.POSITIVE_INFINITY;
        List<Camera.Size> list;
        // Turns a portrait surface into landscape, because preview sizes are listed landscape. For
        // example, 1080x1920 becomes 1920x1080, giving a viewRatio of about 1.778.
        if (rect.height() > rect.width()) {
            rect = new Rect(0, 0, rect.height(), rect.width());
        }
        float viewRatio = rect.width() / (float) rect.height();
        list = parameters.getSupportedPreviewSizes();
        if (list == null) return parameters.getPreviewSize();
        // The copy lets the sort run without reordering the list held by the parameters object.
        list = new ArrayList<Camera.Size>(list);
        Collections.sort(list, AREA_DESC_COMPARATOR);
        for (Camera.Size s : list) {
            int area = s.width * s.height;
            // 150400 and 921600 pixels are the bounds. A 1920x1080 size (2073600) is skipped,
            // while 1280x720 is exactly at the upper bound and is kept.
            if (area < 320 * 470 || area > 1280 * 720)
                continue;
            boolean isRotatedImage = s.width < s.height;
            int w = isRotatedImage ? s.height : s.width;
            int h = isRotatedImage ? s.width : s.height;
            // An exact match with the landscape surface size wins at once, without looking at the
            // remaining sizes.
            if (w == rect.width() && h == rect.height()) {
                return s;
            }
            float ratio = (float) w / h;
            delta = Math.abs(ratio - viewRatio);
            // Strict less-than means that, among equal deltas, the first and largest size seen is
            // kept.
            if (delta < minDelta) {
                best = s;
                minDelta = delta;
            }

        }

        return best != null ? best : parameters.getPreviewSize();
    }

    /**
     * Returns the first desired value found in supported, so the argument order is the order of
     * preference; it returns null when none is found.
     */
    private static String findFirstSupported(Collection<String> supported, String... desired) {
        for (String s : desired) {
            if (supported.contains(s)) {
                return s;
            }
        }
        return null;
    }

    @SuppressLint("InlinedApi")
    private static void applyParameters(Camera camera, Camera.Size size, boolean macro) {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) return;
        List<String> focusModes = parameters.getSupportedFocusModes();
        String focusMode;
        // In macro mode the continuous focus modes are tried before auto and macro. Otherwise only
        // auto, then macro, are tried. If none is supported, the focus mode is left unchanged.
        if (macro) {
            focusMode = findFirstSupported(
                    focusModes,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        } else {
            focusMode = findFirstSupported(
                    focusModes,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        }
        if (focusMode != null) {
            parameters.setFocusMode(focusMode);
        }
        parameters.setPreviewSize(size.width, size.height);
        camera.setParameters(parameters);
    }

    /**
     * Prefers torch over on when switching the light on. Nothing is changed if the camera lists no
     * flash modes, or none of the wanted ones.
     */
    private static void applyTorch(Camera camera, boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null) {
            String flashMode;
            if (on) {
                flashMode = findFirstSupported(
                        flashModes,
                        Camera.Parameters.FLASH_MODE_TORCH,
                        Camera.Parameters.FLASH_MODE_ON);
            } else {
                flashMode = findFirstSupported(
                        flashModes,
                        Camera.Parameters.FLASH_MODE_OFF);
            }
            if (flashMode != null) {
                // Any autofocus still in progress is cancelled before the new flash mode is
                // applied.
                camera.cancelAutoFocus();
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        }
    }

    /**
     * Counts both on and torch as lit, so setTorch(true) does nothing while the flash is already
     * in on mode.
     */
    private static boolean isTorchOn(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null) {
            String flashMode = camera.getParameters().getFlashMode();
            return flashMode != null &&
                    (Camera.Parameters.FLASH_MODE_ON.equals(flashMode) ||
                            Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode));
        }
        return false;
    }

    public Rect getFramingRect() {
        return framingRect;
    }

    /**
     * When Camera.open() gives no camera, the first front-facing camera is opened instead. The
     * preview size and framing rects are computed from the holder's current surface frame, so the
     * surface must already be sized. The chosen parameters are then applied, and the preview is
     * started before the camera is returned.
     */
    public Camera openCamera(SurfaceHolder holder, boolean macro) throws IOException {
        Camera camera = Camera.open();
        if (camera == null) {
            // no back-facing camera: fall back to the front-facing one
            int numCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(i);
                    break;
                }
            }
        }
        this.camera = camera;
        // The display is rotated 90 degrees for a portrait view. Because of this, surface x lines
        // up with preview height and surface y with preview width in the mapping below.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);

        Camera.Parameters parameters = camera.getParameters();
        Rect surfaceFrame = holder.getSurfaceFrame();
        previewSize = findBestPreviewSize(parameters, surfaceFrame);

        int width = surfaceFrame.width();
        int height = surfaceFrame.height();

        // The square side is 4/5 of the smaller surface side, clamped to 320..1000. For 1080x1920:
        // min(864, 1536) = 864, which stays 864 after clamping, so the frame is (108, 528, 972,
        // 1392).
        final int mFrameMetrics = Math.max(320, Math.min(1000, Math.min(width * 4 / 5, height * 4 / 5)));

        // The frame is centred on the surface. An offset is negative when the surface is smaller
        // than the frame side.
        int leftOffset = (width - mFrameMetrics) / 2;
        int topOffset = (height - mFrameMetrics) / 2;
        framingRect = new Rect(leftOffset, topOffset, leftOffset + mFrameMetrics, topOffset + mFrameMetrics);
        // Scales the frame into the preview buffer, with the axes swapped. With a 1280x720
        // preview: left = 108*720/1080 = 72, top = 528*1280/1920 = 352, right = 648, bottom = 928.
        previewFramingRect = new Rect(
                (framingRect.left * previewSize.height) / width,
                (framingRect.top * previewSize.width) / height,
                (framingRect.right * previewSize.height) / width,
                (framingRect.bottom * previewSize.width) / height);

        // The original parameters are saved as a flat string, so a failed apply can be rolled
        // back.
        String initialFlatParameters = parameters == null ? null : parameters.flatten();

        try {
            applyParameters(camera, previewSize, macro);
        } catch (RuntimeException re) {
            if (initialFlatParameters != null) {
                parameters = camera.getParameters();
                parameters.unflatten(initialFlatParameters);
                try {
                    camera.setParameters(parameters);
                    applyParameters(camera, previewSize, macro);
                } catch (RuntimeException re2) {
                    Log.i("problem setting camera parameters", re2.toString());
                }
            }
        }

        camera.startPreview();
        return camera;
    }

    /**
     * Swaps the axes back into the landscape buffer's layout, so the crop is taken as top-as-left
     * and height-as-width. From the example above, the crop starts at (352, 72) and is 576x576
     * inside a 1280x720 frame.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data) {
        return new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height, previewFramingRect.top, previewFramingRect.left, previewFramingRect.height(), previewFramingRect.width(), false);
    }


    /**
     * A one-shot callback gets at most one frame, so each further frame needs another call. It
     * needs an open camera.
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        camera.setOneShotPreviewCallback(callback);
    }

    public void setFlashMode(String flashMode) {
        if (null == camera) {
            return;
        }
        Camera.Parameters mParameters = camera.getParameters();
        mParameters.setFlashMode(flashMode);
        camera.setParameters(mParameters);

    }

    public void setTorch(boolean newSetting) {
        if (null == camera) {
            return;
        }
        // The torch is only touched when its state would change, which avoids a needless
        // cancelAutoFocus and setParameters.
        final boolean currentSetting = isTorchOn(camera);
        if (newSetting != currentSetting) {
            applyTorch(camera, newSetting);
        }
    }


    public Rect getPreviewFramingRect() {
        return previewFramingRect;
    }

    public void closeCamera() {
        if (this.camera != null) {
            this.camera.stopPreview();
            this.camera.release();
            // Clearing the field makes setFlashMode and setTorch do nothing until the camera is
            // opened again.
            this.camera = null;
        }
    }

    /**
     * Reads the mode live from the camera, so it needs an open camera.
     */
    public String getFlashMode() {
        return camera.getParameters().getFlashMode();
    }
}
