/*
 * Drives the legacy android.hardware.Camera API for a host screen through one shared instance.
 * init stores the host and screen size, then opens camera 0; opening applies sizes, display
 * orientation, three NV21 callback buffers and the buffered frame callback, registers for surface
 * events and starts preview. Portrait hosts get the estimate sizes and landscape hosts get the
 * claim sizes, both held in static fields that each configuration overwrites. Frames reach
 * host.onFrame only while previewCallbackEnabled is set, and each non-empty buffer is handed back
 * to the camera. Destroying the surface releases the camera and surfaceCreated reopens it; touches
 * drive tap focus and pinch tracking.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera2.CameraUtils;
import app.camera2.LazyValue;
import app.camera2.Logger;

public class CameraPreview implements CameraController, Camera.PreviewCallback, SurfaceHolder.Callback {

    public final String TAG = Logger.tagForObject(this);

    /**
     * Set by init. Every host call in this class dereferences it without a null check except
     * surfaceCreated, so init must run before the camera is used.
     */
    private CameraHost host;

    //摄像头
    private volatile Camera camera;

    //预览宽高
    public static int estimatePreviewWidth = 1024, estimatePreviewHeight = 768;

    //拍照宽高
    public static int estimatePictureWidth = 1024, estimatePictureHeight = 768;
    //claim 模式拍照宽高
    public static int claimPictureWidth = 1920, claimPictureHeight = 1080;
    //claim 模式预览宽高
    public static int claimPreviewWidth = 1920, claimPreviewHeight = 1080;
    //控件宽高
    private int layoutWidth, layoutHeight;
    //拍照宽高比
    public static float estimatePictureRatio = estimatePictureWidth / (estimatePictureHeight * 1.0f);
    //相机参数
    private Camera.Parameters parameters = null;

    //预览 Surface
    private SurfaceHolder surfaceHolder;

    /**
     * Mode codes for getWidthRatio and getHeightRatio: TYPE_PREVIEW selects the estimate preview
     * size, and any other value selects the claim preview size.
     */
    public static final int TYPE_PREVIEW = 1;
    public static final int TYPE_PICTURE = 2;
    private static final int DEFAULT_WIDTH = 1024;
    private static final int DEFAULT_HEIGHT = 768;

    public static final int MAX_CACHE_BYTES = 5 * 1024 * 1024;
    public static final int CACHE_THRESHOLD_HIGH = 1600000;
    public static final int CACHE_THRESHOLD_MID = 1200000;
    public static final int CACHE_THRESHOLD_800K = 800000;
    public static final int CACHE_THRESHOLD_400K = 400000;
    public static final int CACHE_THRESHOLD_200K = 200000;
    public static final int CACHE_THRESHOLD_80K = 80000;

    public String label;

    public long lastFrameTime = 0;
    public int minFrameIntervalMs = 250;
    public int maxFrameIntervalMs = 500;
    public int retryIntervalMs = 250;
    public int jpegQuality = 100;

    /**
     * Counts consecutive failed autoFocus passes for the current focusAt sequence; onAutoFocus
     * resets it to 0 when the sequence ends.
     */
    public int focusRetryCount = 0;
    //预览缓存配置======================================================================================
    public volatile boolean previewCallbackEnabled = false;
    /**
     * Number of preview buffers queued at open. With the buffered callback, frames are written
     * only into a free buffer, so these three rotate through onPreviewFrame.
     */
    private final int bufferCount = 3;

    //单例======================================================================================
    private static final LazyValue<CameraPreview> FACTORY = new LazyValue<CameraPreview>() {
        @Override
        public CameraPreview create() {
            return new CameraPreview();
        }
    };

    private CameraPreview() {
    }

    /**
     * Callers reach the object only here, since the constructor is private; camera, flags and host
     * live on this one object across init calls.
     */
    public static CameraPreview getInstance() {
        return FACTORY.get();
    }

    //初始化传入宿主容器
    @Override
    public void init(CameraHost host) {
        // Screen size becomes layoutWidth/layoutHeight. These are the denominators in
        // getWidthRatio and getHeightRatio and the target for the landscape preview size, so they
        // must be set before openCamera configures the camera.
        this.host = host;
        boolean isPortrait = ScreenUtils.isPortrait();
        layoutWidth = ScreenUtils.getScreenWidth();
        layoutHeight = ScreenUtils.getScreenHeight();
        Logger.logInfo(TAG, "init() isPortrait = " +
                isPortrait + ",layoutWidth=" + layoutWidth + ",layoutHeight" + layoutHeight);
        // Returns early if a camera is already open and configured, so a second init only replaces
        // the host.
        openCamera();
    }

    //配置相机参数
    private void configCameraParams() {
        Logger.logInfo(TAG, "configCameraParams() ");
        try {
            // The camera's parameter object is kept in the field that getParams, getMaxExposure
            // and getMinExposure read later; it is stored even if a later step here throws.
            parameters = camera.getParameters();
            CameraUtils.applyPictureDefaults(parameters);
            CameraUtils.applyFocusDefaults(parameters);

            // Continuous-picture focus is chosen only when the device lists it; otherwise the
            // defaults applied above stay.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            if (host.isPortrait()) {
                // The search starts from the current static estimate sizes, so a later
                // configuration looks near what the previous one picked; a null result keeps the
                // old value.
                Camera.Size optimalPreviewSize = CameraUtils.getInstance().getOptimalSizeBaseDevice(parameters.getSupportedPreviewSizes(), estimatePreviewWidth, estimatePreviewHeight);
                Camera.Size optimalPictureSize = CameraUtils.getInstance().getOptimalSizeBaseDevice(parameters.getSupportedPictureSizes(), estimatePictureWidth, estimatePictureHeight);
                if (optimalPreviewSize != null) {
                    estimatePreviewWidth = optimalPreviewSize.width;
                    estimatePreviewHeight = optimalPreviewSize.height;
                }
                if (optimalPictureSize != null) {
                    estimatePictureWidth = optimalPictureSize.width;
                    estimatePictureHeight = optimalPictureSize.height;
                }
                // Recomputed after the search, e.g. 1024x768 gives 1.3333; the 1.0f factor forces
                // float division.
                estimatePictureRatio = (estimatePictureWidth) / (estimatePictureHeight * 1.0f);

                //设置预览照片的大小
                parameters.setPreviewSize(estimatePreviewWidth, estimatePreviewHeight);
                parameters.setPictureSize(estimatePictureWidth, estimatePictureHeight);

                Logger.logInfo(TAG, "configCameraParams() " +
                        ",EstimatePreviewW=" + estimatePreviewWidth
                        + ",EstimatePreviewH=" + estimatePreviewHeight +
                        ",EstimatePictureWidth=" + estimatePictureWidth +
                        ",EstimatePictureHeight=" + estimatePictureHeight +
                        ",EstimatePictureRatio=" + estimatePictureRatio);

            } else {
                //预览
                Camera.Size optimalSize = CameraUtils.getPreviewSizeBaseScreen(parameters.getSupportedPreviewSizes(), layoutWidth, layoutHeight);
                // These sizes are not null-checked: a null result throws inside the try, the catch
                // shows the toast, and setParameters is skipped.
                claimPreviewWidth = optimalSize.width;
                claimPreviewHeight = optimalSize.height;
                //拍照
                Camera.Size quality = CameraUtils.getPicSizeBasePreview(parameters.getSupportedPictureSizes(), claimPreviewWidth, claimPreviewHeight);
                claimPictureWidth = quality.width;
                claimPictureHeight = quality.height;

                parameters.setPreviewSize(claimPreviewWidth, claimPreviewHeight);
                parameters.setPictureSize(claimPictureWidth, claimPictureHeight);

                Logger.logInfo(TAG, "configCameraParams() " +
                        ",mClaimPreviewWidth=" + claimPreviewWidth +
                        ",mClaimPreviewHeight=" + claimPreviewHeight +
                        ",mClaimPictureWidth=" + claimPictureWidth +
                        ",mClaimPictureHeight=" + claimPictureHeight);
            }
            // All changes are applied in this one call; if the device rejects the combination, the
            // exception lands in the catch below.
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("无法获取相机配置，请重新拍摄");
        }

    }


    private int readDisplayRotation() {
        return host.getDisplayRotation();
    }


    //判空，未打开时再开启
    private synchronized void openCamera() {

        Logger.logInfo(TAG, "initCamera()," + "mCamera=" + camera + ",isCameraOpened=" + cameraOpened);

        // Opens only when there is no camera object or the last open did not finish; an open,
        // configured camera returns early through the else branch.
        if ((camera == null) || !cameraOpened) {
            try {
                // An exception from Camera.open leaves camera unchanged, and the null check below
                // reports the failure when there was no earlier object.
                camera = Camera.open(cameraId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning here leaves cameraOpened false, so a later startPreview tries to open
            // again.
            if (camera == null) {
                ToastUtils.showShort("无法打开相机，请稍后重试");
                Logger.logError(TAG, "camera open failed ");
                return;
            }
        } else {
            Logger.logInfo(TAG, "initCamera()," + "mCamera is normal return");
            return;
        }

        // Order matters: addPreviewBuffers sizes its arrays from the preview size that
        // configCameraParams applied. A throw anywhere here skips the remaining steps and leaves
        // cameraOpened false.
        try {
            //配置预览大小
            configCameraParams();
            // 调整方向
            CameraUtils.getInstance().setCameraDisplayOrientation(readDisplayRotation(), cameraId, camera);
            //添加预览缓存区
            addPreviewBuffers();
            // 设置预览回调
            setPreviewCallback();

            // The holder is taken from the host on each open; this object then receives
            // surfaceCreated and surfaceDestroyed for it.
            surfaceHolder = host.getSurfaceHolder();
            surfaceHolder.addCallback(this);

            // Set before startPreview so that call takes its preview branch instead of calling
            // openCamera again.
            cameraOpened = true;
            startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPreviewCallback() {
        if (camera != null) {
            try {
                Logger.logInfo(TAG, "initPreviewCallBack() ");
                // With the buffered variant, frames are written only into arrays queued by
                // addCallbackBuffer; onPreviewFrame hands each one back.
                camera.setPreviewCallbackWithBuffer(this);
            } catch (Exception e) {
                Logger.logInfo(TAG, "开启预览回调error");
                e.printStackTrace();
            }
        }
    }

    //由下向上引用接口，对外发出一帧一帧的事件
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // A null or empty frame returns before re-queueing, so that buffer leaves the rotation.
        if (data == null || data.length == 0) {
            Logger.logInfo(TAG, "预览数据长度为 0");
            return;
        }

        // When the flag is off, frames are still received and recycled, just not forwarded to the
        // host.
        if (previewCallbackEnabled) {
            //回调给外部
            host.onFrame(data);
        }
        // camera here is the callback parameter, not the field. The array is re-queued right after
        // onFrame returns and a later frame can overwrite it, so the host must copy anything it
        // keeps.
        if (camera != null) {
            camera.addCallbackBuffer(data);
        }
    }

    private synchronized void startPreview() {
        Logger.logInfo(TAG, "tryToPreview," + "mCamera=" + camera);

        // Needs both a camera object and a finished open; otherwise it falls back to openCamera,
        // which ends by calling back here with cameraOpened set.
        if (camera != null && cameraOpened) {
            try {
                // reconnect, setPreviewDisplay and startPreview run on each call, attaching the
                // host's current holder before frames start.
                camera.reconnect();
                camera.setPreviewDisplay(host.getSurfaceHolder());
                camera.startPreview();
                Logger.logInfo(TAG, "surfaceCreated, startPreview success");
            } catch (Exception e) {
                // 启动失败，标记相机未打开
                cameraOpened = false;
                e.printStackTrace();

            }
        } else {
            Logger.logInfo(TAG, "startPreview check fail, init camera");
            openCamera();
        }
    }

    private void stopPreview() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        // Only restarts a camera that is still open. After surfaceDestroyed has released it,
        // nothing happens here and surfaceCreated does the reopening.
        if (cameraOpened) {
            startPreview();
        }
    }

    @Override
    public void onStop() {
        // Stops preview but keeps the camera open, so onStart can resume without reconfiguring.
        if (cameraOpened) {
            stopPreview();
        }
    }

    /**
     * True only after openCamera has finished configuring; cleared by releaseCamera2 and by a
     * failed startPreview. It is also read outside the synchronized methods, e.g. in onStart and
     * onStop.
     */
    private volatile boolean cameraOpened = false;

    private final Object lock = new Object();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Camera index passed to Camera.open; it is 0 here and not reassigned in this class.
     */
    private int cameraId = 0;

    /**
     * true means the next two-finger move records a new baseline distance in pinchDistance.
     */
    private boolean pinchReady = true;
    private float pinchDistance = 0;
    /**
     * Pixels of finger-distance change per zoom step; with integer division, any change under 1600
     * gives 0.
     */
    private int zoomStep = 1600;


    @Override
    public float getWidthRatio(int type) {
        try {
            // Preview pixels per screen pixel, e.g. a 1024-wide preview on a 1080-wide screen
            // gives about 0.948. Because this is float division, a zero layoutWidth before init
            // yields Infinity, not an exception.
            if (type == CameraPreview.TYPE_PREVIEW) return estimatePreviewWidth / (layoutWidth * 1.0f);
            else
                return claimPreviewWidth / (layoutWidth * 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
            return 1.0f;
        }
    }


    @Override
    public float getHeightRatio(int type) {
        try {
            // Same mapping for height, e.g. 768 over 2340 gives about 0.328.
            if (type == CameraPreview.TYPE_PREVIEW)
                return estimatePreviewHeight / (layoutHeight * 1.0f);
            else
                return claimPreviewHeight / (layoutHeight * 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
            return 1.0f;
        }

    }


    @Override
    public void takePicture(final int pictureType) {

        try {
            // With camera null the call throws, the catch swallows it, and no picture callback
            // follows. Only the JPEG callback (the third argument) is given, so data is compressed
            // image bytes.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    try {
                        // Preview stops after a capture, so it is restarted before the host gets
                        // the data; a failed restart still lets the data through.
                        camera.startPreview();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    host.onPictureData(data, pictureType);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取 Surface 宽度
     */
    @Override
    public int getSurfaceWidth() {
        // Zero until openCamera has taken the holder from the host.
        return surfaceHolder != null ? surfaceHolder.getSurfaceFrame().width() : 0;
    }

    /**
     * 获取 Surface 高度
     */
    @Override
    public int getSurfaceHeight() {
        return surfaceHolder != null ? surfaceHolder.getSurfaceFrame().height() : 0;
    }

    /**
     * 对焦完成回调
     */
    public interface FocusCallback {
        void onFocusComplete();
    }

    private void addPreviewBuffers() {
        Logger.logInfo(TAG, "addPreviewBuffer() ");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 uses 12 bits per pixel, so 1024x768 needs 786432 * 12 / 8 = 1179648 bytes;
        // multiplying before dividing keeps the integer result exact. The size is read back from
        // the camera, so it matches the preview size that was actually applied.
        int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
        for (int i = 0; i < bufferCount; i++) {
            camera.addCallbackBuffer(new byte[bufferSize]);
        }
    }

    /**
     * 获取缩放比例列表
     *
     * @return 支持的缩放比例，不支持缩放时为 null
     */
    public List<Integer> getZoomRatios() {
        // Reads fresh parameters with no null guard, so it needs an open camera; ratios are in
        // hundredths, with 100 meaning 1x.
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            return parameters.getZoomRatios();
        } else {
            return null;
        }
    }

    @Override
    public void releaseCamera2() {
        Logger.logInfo(TAG, "releaseCamera() ");
        // camera and cameraOpened are cleared only when release succeeds; after that, startPreview
        // reopens through openCamera.
        if (camera != null) {
            try {
                camera.release();
                camera = null;
                cameraOpened = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getPreviewWidth() {
        // Returns the estimate preview width in both modes, even when the claim size is active.
        return estimatePreviewWidth;
    }

    @Override
    public int getPreviewHeight() {
        return estimatePreviewHeight;
    }

    public int getEstimatePreviewHeight() {
        return estimatePreviewHeight;
    }

    public int getEstimatePreviewWidth() {
        return estimatePreviewWidth;
    }


    /**
     * The max test comes first, so when min exceeds max the result is max, e.g. clamp(5, 0, -10)
     * returns -10. computeFocusRect hits this case when the area is wider than the preview.
     */
    private static int clamp(int x, int min, int max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }

    public void focusAt(final Context context, final float x, final float y, final FocusCallback callback) {
        // With no camera it returns without calling callback.
        if (camera == null) return;

        try {
            // Cancels any running focus pass so the new autoFocus below can start.
            camera.cancelAutoFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 计算对焦区域（用于 FOCUS_MODE）
        Rect focusRect = computeFocusRect(x, y, 1.0f, context);
        Rect meteringRect = computeFocusRect(x, y, 1.5f, context); // 测光区域略大

        Camera.Parameters params = camera.getParameters();
        // 设置焦点区域（AUTO模式）
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        List<Camera.Area> focusAreas = new ArrayList<>();
        focusAreas.add(new Camera.Area(focusRect, 1000));
        params.setFocusAreas(focusAreas);


        // 设置测光区域（METERING Area）
        if (params.getMaxNumFocusAreas() > 0) {
            if (params.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                params.setMeteringAreas(meteringAreas);
            }


            try {
                camera.setParameters(params);
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(final boolean success, Camera camera) {
                        Logger.logInfo(TAG, "对焦" + (success));
                        // Retries while focusRetryCount is at most 10. Counts 0 through 10 each
                        // trigger a retry, so up to 11 retries follow the first attempt; each
                        // retry recomputes the areas and restarts autoFocus.
                        if (!success && focusRetryCount <= 10) {
                            // 对焦失败，重试
                            focusRetryCount += 1;
                            focusAt(context, x, y, callback);
                            return;
                        }
                        // 切回连续模式（画面流畅）
                        Camera.Parameters continuousParams = CameraPreview.this.camera.getParameters();
                        if (continuousParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            continuousParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        }
                        CameraPreview.this.camera.setParameters(continuousParams);
                        // Reset so the next focusAt starts with a full retry budget.
                        focusRetryCount = 0;
                        // 回调通知：对焦完成（无论成功失败）
                        if (callback != null) {
                            callback.onFocusComplete();
                        }
                    }
                });

            } catch (Exception e) {
                // An exception from setParameters or autoFocus still completes the callback.
                Logger.logInfo(TAG, "autoFocus failer");
                if (callback != null) {
                    callback.onFocusComplete();
                }
            }

        } else {
            Logger.logInfo(TAG, "focus areas not supported");
            if (callback != null) {
                callback.onFocusComplete();
            }
        }
    }

    // 计算中心点对应的 Rect 区域
    private static Rect computeFocusRect(float x, float y, float scale, Context context) {

        // 200 scaled and truncated: 200 for focus (scale 1.0) and 300 for metering (scale 1.5).
        Float val = Float.valueOf(200 * scale);

        int areaSize = val.intValue();

        // x and y are clamped against the estimate preview size, so the box stays inside it
        // whatever the mode.
        int right = estimatePreviewWidth - areaSize;
        int halfArea = areaSize / 2;
        int left = clamp((int) x - halfArea, 0, right);
        int top = clamp((int) y - halfArea, 0, estimatePreviewHeight - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        Matrix matrix = new Matrix();
        // Maps preview pixels to the camera's -1000..1000 area space by scaling with 2000/size and
        // then shifting by -1000. For 1024x768 and a tap at (512, 384), the 200 px box 412..612 x
        // 284..484 becomes Rect(-195, -260, 195, 260).
        matrix.setScale(2000f / estimatePreviewWidth, 2000f / estimatePreviewHeight);
        matrix.postTranslate(-1000f, -1000f);
        matrix.mapRect(rectF);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top),
                Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public int findZoomIndex(float zoomRatio) {

        // Return codes: -1 for no camera or no match, -3 when zoom is unsupported, -4 for an empty
        // list, otherwise an index into the ratio list. setZoom turns every negative result into
        // 0.
        if (camera == null) return -1;
        Camera.Parameters parameters = camera.getParameters();
        List<Integer> zoomRatios = getZoomRatios();
        if (zoomRatios == null) {
            Logger.logInfo(TAG, "获取zoom集合失败");
            return -3;
        }
        if (zoomRatios.size() <= 0) {
            Logger.logInfo(TAG, "获取zoom集合为空");
            return -4;
        }
        // Exact float comparisons: 1 maps to index 0, and the top ratio maps to the last index.
        if (zoomRatio == 1) {
            return 0;
        }

        // The last list entry divided by 100, e.g. 400 gives 4.0.
        float maxZoom = zoomRatios.get(zoomRatios.size() - 1) / 100f;

        if (zoomRatio == maxZoom) {
            return zoomRatios.size() - 1;
        }

        // zoomRatios 通常是百分比，例如：100, 200, 300 ...
        for (int i = 1; i < zoomRatios.size(); i++) {
            int ratio = zoomRatios.get(i);
            if (ratio >= zoomRatio * 100 && zoomRatios.get(i - 1) <= zoomRatio * 100) {
                return i;
            }
        }

        return -1;// 找不到，表示超出范围
    }

    /**
     * 开启预览回调
     */
    @Override
    public void enablePreviewCallback() {
        Logger.logInfo(TAG, "setPreviewCallBack() ");
        // Only flips the flag; the camera callback and the buffer rotation stay active either way.
        previewCallbackEnabled = true;
    }

    /**
     * 关闭预览回调
     */
    @Override
    public void disablePreviewCallback() {
        Logger.logInfo(TAG, "removePreviewCallBack() ");
        previewCallbackEnabled = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.logInfo(TAG, "surfaceCreated() holder = " + holder);
        // Reopens the camera if it was released with the surface, then reports the estimate
        // preview size to the host regardless of mode.
        startPreview();
        if (host != null) host.onPreviewSizeChanged(estimatePreviewWidth, estimatePreviewHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.logInfo(TAG, "surfaceChanged() holder = " + holder + ", format = " + format + ", width = " + width +
                ", height = " + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.logInfo(TAG, "surfaceDestroyed() ");
        // The camera is fully released with the surface, so onStart can no longer restart it; the
        // next surfaceCreated reopens it.
        releaseCamera2();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setTouchListener(SurfaceView surfaceView) {
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN with one pointer focuses at the raw view coordinates with no
                // completion callback; ACTION_UP and one-finger moves re-arm pinchReady.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://0
                        if (event.getPointerCount() == 1) {
                            focusAt(host.getContext(), event.getX(), event.getY(), null);
                        }
                        if (event.getPointerCount() == 2) {
                            Logger.logInfo("TouchLog", "ACTION_DOWN = " + 2);
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        pinchReady = true;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (event.getPointerCount() == 1) {
                            pinchReady = true;
                        }
                        if (event.getPointerCount() == 2) {
                            //开始对相机进行放大缩小操作
                            float x1 = event.getX(0);
                            float y1 = event.getY(0);
                            float x2 = event.getX(1);
                            float y2 = event.getY(1);
                            float distance = (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
                            if (pinchReady) {
                                pinchDistance = distance; // 缩放基准，当准备好
                                pinchReady = false; // 暂时锁定缩放触发
                            }
                            // Change from the baseline in pixels. Once it reaches a full zoomStep
                            // (e.g. baseline 300 and now 1950 gives 1650 / 1600 = 1), pinchReady
                            // is set so the next move takes a new baseline.
                            int change = (int) (distance - pinchDistance);
                            int deltaZoom = change / zoomStep;
                            if (deltaZoom != 0) {
                                pinchReady = true;
                            }
                        }
                        break;
                }

                // Returning true consumes every touch, so the view receives the whole gesture.
                return true;
            }
        });
    }

    @Override
    public Camera.Parameters getParams() {
        // This is the object cached by configCameraParams(), not a fresh read. It is null until
        // configuration has run.
        return parameters;
    }


    @Override
    public void setTorch(boolean enable) {
        if (camera != null) {
            // Parameters are read fresh each time. The constant goes first in equals, so a null
            // flash mode still compares, and setParameters runs only when the mode changes.
            if (camera.getParameters() == null) return;

            Camera.Parameters parameters = camera.getParameters();
            if (enable) {
                if (!Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                }
            } else {
                if (!Camera.Parameters.FLASH_MODE_OFF.equals(parameters.getFlashMode())) {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                }
            }
        }
    }

    @Override
    public int getMaxExposure() {
        try {
            // Reads the cached object: before configCameraParams has stored it, the null
            // dereference is caught and 0 is returned.
            return parameters.getMaxExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getMinExposure() {
        try {
            return parameters.getMinExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public void setExposureCompensation(int value) {
        // With no camera the first call throws and nothing is applied; a null cached object fails
        // only at the last step, after the camera already has the value.
        Camera.Parameters params = null;
        try {
            // Starts from the camera's current parameters and also records the value in the
            // cached parameters object, so later getParams() callers see this value too.
            params = camera.getParameters();
            params.setExposureCompensation(value);
            camera.setParameters(params);
            parameters.setExposureCompensation(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void setZoom(float zoomRatio) {
        if (camera == null) return;

        try {
            Camera.Parameters parameters = camera.getParameters();
            Logger.logInfo(TAG, "setZoom," + "canZoom=" + parameters.isZoomSupported());
            if (parameters.isZoomSupported()) {
                int maxZoom = parameters.getMaxZoom();
                int currentZoom = parameters.getZoom();
                int zoomIndex = findZoomIndex(zoomRatio);
                Logger.logInfo(TAG, "setZoom, zoomRate=" + zoomRatio + ",current=" + currentZoom + ",max=" + maxZoom + ",get=" + zoomIndex);
                zoomIndex = zoomIndex < 0 ? 0 : zoomIndex;
                Logger.logInfo(TAG, "setZoom," + "final=" + zoomIndex);
                parameters.setZoom(zoomIndex); // 设置缩放大小
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
