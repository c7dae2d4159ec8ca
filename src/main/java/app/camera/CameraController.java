/*
 * Defines the contract between a camera implementation and the screen that shows it. The
 * implementation gets a CameraHost in init and pulls the surface, orientation and display rotation
 * from it, then pushes picture bytes, preview frames and preview-size changes back to it.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public interface CameraController {

    interface CameraHost {

        boolean isPortrait();

        Context getContext();

        SurfaceHolder getSurfaceHolder();

        int getDisplayRotation();

        /**
         * kind carries the value passed to takePicture, so the host can tell which capture request
         * produced the bytes.
         */
        void onPictureData(byte[] data, int kind);

        void onFrame(byte[] bytes);

        void onPreviewSizeChanged(int w, int h);
    }

    void init(CameraHost host);

    void releaseCamera2();

    void onStart();

    void onStop();

    void enablePreviewCallback();

    void disablePreviewCallback();

    void takePicture(int kind);

    void setTouchListener(SurfaceView surfaceView);

    void setZoom(float val);

    Camera.Parameters getParams();

    void setTorch(boolean state);

    int getMaxExposure();

    int getMinExposure();

    void setExposureCompensation(int value);

    // Preview/Surface 尺寸信息
    int getPreviewWidth();

    int getPreviewHeight();

    int getSurfaceWidth();

    int getSurfaceHeight();

    // 缩放比例（用于坐标映射）
    float getWidthRatio(int kind);

    float getHeightRatio(int kind);

}
