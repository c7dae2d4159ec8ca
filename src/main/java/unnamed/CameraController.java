/*
 * Wraps the legacy android.hardware.Camera in one shared controller. startPreview stores the
 * surface and calls openCamera, which opens the camera, applies a preview size from
 * CameraSizeHelper, the remembered flash mode and a 90 degree display rotation, then starts the
 * preview. The state field moves from CLOSED to PREVIEW, then to CAPTURING during a shot and back
 * to PREVIEW. takePicture and focus act only in PREVIEW. The orientation listener keeps the
 * orientation field current, and the capture callback reads it to rotate each picture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera behind the module's camera views: opens it for a preview surface, takes pictures
 * (turned upright from the device orientation), zoom, flash and tap-to-focus.
 */
public class CameraController {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_PREVIEW = 1;
    public static final int STATE_CAPTURING = 2;

    /**
     * Kept until releaseInstance clears it.
     */
    private static CameraController instance;

    private Camera camera;
    private SurfaceHolder holder;
    /**
     * Remembered across opens and applied only when the camera lists it as supported.
     */
    private String flashModel = Camera.Parameters.FLASH_MODE_AUTO;
    private int state = STATE_CLOSED;
    private boolean captureEnabled = true;
    /**
     * Device rotation snapped to 0, 90, 180 or 270 degrees. It stays 0 until the listener reports.
     */
    private int orientation;
    private OrientationEventListener orientationListener;

    public interface CaptureListener {
        void onCapture(Bitmap bitmap, boolean frontCamera);
    }

    public interface CaptureCallback {
        void onCapture(Bitmap bitmap, boolean isVertical);
    }

    public interface CameraFocusCallback {
        void onFocusSuccess();

        void onFocusFailed();
    }

    public static synchronized CameraController getInstance() {
        if (instance == null) {
            instance = new CameraController();
        }
        return instance;
    }

    /**
     * Drops the shared controller; the next getInstance starts a new one.
     */
    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance.closeCamera();
            instance = null;
        }
    }

    /**
     * Starts following the device orientation, used to turn pictures upright.
     */
    public void registerOrientation(Context context) {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(context.getApplicationContext()) {
                @Override
                public void onOrientationChanged(int degrees) {
                    if (degrees != ORIENTATION_UNKNOWN) {
                        // Rounds to the nearest quarter turn, e.g. 50 gives (95 / 90) * 90 = 90,
                        // and 320 gives 360 % 360 = 0.
                        orientation = ((degrees + 45) / 90 * 90) % 360;
                    }
                }
            };
        }
        // Without a usable sensor the listener stays off and orientation keeps its last value.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void unregisterOrientation(Context context) {
        if (orientationListener != null) {
            // The listener object is kept, so a later registerOrientation enables the same one
            // again.
            orientationListener.disable();
        }
    }

    public void startPreview(SurfaceHolder holder, float aspectRatio) {
        this.holder = holder;
        openCamera(aspectRatio);
    }

    /**
     * Opens the camera if needed, picks the preview size nearest the view's ratio and previews on
     * the surface given to startPreview.
     */
    public void openCamera(float aspectRatio) {
        try {
            // An already open camera is reused, so a second call only reapplies parameters and
            // restarts the preview.
            if (camera == null) {
                camera = Camera.open();
                // Camera.open() returns null when the device has no back-facing camera.
                if (camera == null) {
                    return;
                }
            }
            Camera.Parameters parameters = camera.getParameters();
            // A minimum width of 0 lets every size qualify, so the size with the nearest ratio
            // wins.
            Camera.Size size = CameraSizeHelper.getInstance().getPreviewSizeByRatio(parameters.getSupportedPreviewSizes(), 0, aspectRatio);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(flashModel)) {
                parameters.setFlashMode(flashModel);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            // Without a holder the camera stays open but state stays CLOSED, so takePicture and
            // focus do nothing.
            if (holder != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                state = STATE_PREVIEW;
            }
        } catch (IOException | RuntimeException e) {
            // On any failure the camera is released and state ends CLOSED.
            FileLogUtil.writeLog("open camera failed: " + e.getMessage());
            closeCamera();
        }
    }

    public void stopPreview() {
        // Only the preview stops and the camera stays open, so openCamera can reuse it.
        if (camera != null && state != STATE_CLOSED) {
            camera.stopPreview();
            state = STATE_CLOSED;
        }
    }

    public void setCaptureEnabled(boolean enabled) {
        captureEnabled = enabled;
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        state = STATE_CLOSED;
    }

    /**
     * Takes one picture and hands it upright to the listener; the preview then goes on.
     */
    public void takePicture(Context context, float aspectRatio, final CaptureListener listener) {
        if (camera == null || state != STATE_PREVIEW || !captureEnabled) {
            return;
        }
        // CAPTURING blocks a second takePicture until this picture's callback has run.
        state = STATE_CAPTURING;
        // Only the JPEG callback is given, and data holds the compressed picture.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                // The extra 90 matches the fixed display rotation, e.g. orientation 0 turns the
                // picture 90 degrees, and orientation 270 gives (90 + 270) % 360 = 0.
                matrix.postRotate((90 + orientation) % 360);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // The camera stops previewing after a shot, so it must be restarted here before state
            // returns to PREVIEW.
            cam.startPreview();
            state = STATE_PREVIEW;
            if (listener != null) {
                // bitmap is null when decoding failed.
                listener.onCapture(bitmap, false);
            }
        });
    }

    public void setZoom(SurfaceHolder holder, int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // Clamped into 0..max, e.g. 50 with a maximum of 30 becomes 30, and -5 becomes 0.
            parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
            camera.setParameters(parameters);
        }
    }

    public void setFlashModel(String flashModel) {
        // Stored even when unsupported or the camera is closed, so the next openCamera applies it
        // if supported.
        this.flashModel = flashModel;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(flashModel)) {
                parameters.setFlashMode(flashModel);
                camera.setParameters(parameters);
            }
        }
    }

    public String getFlashModel() {
        return flashModel;
    }

    public int getCameraState() {
        return state;
    }

    /**
     * Auto-focuses the camera after a tap and reports whether it succeeded.
     */
    public void focus(Context context, float x, float y, final CameraFocusCallback callback) {
        // Reported at once, before returning, when no preview is running.
        if (camera == null || state != STATE_PREVIEW) {
            if (callback != null) {
                callback.onFocusFailed();
            }
            return;
        }
        try {
            // The result arrives later through this callback.
            camera.autoFocus((success, cam) -> {
                if (callback != null) {
                    if (success) {
                        callback.onFocusSuccess();
                    } else {
                        callback.onFocusFailed();
                    }
                }
            });
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onFocusFailed();
            }
        }
    }
}
