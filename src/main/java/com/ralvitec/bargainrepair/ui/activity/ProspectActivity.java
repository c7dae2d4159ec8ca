/*
 * Runs a landscape camera screen that reads a VIN or a licence plate from live preview frames,
 * with manual VIN entry and album-image recognition as fallbacks. The global App.analyseMode picks
 * the path: 2 sends throttled frames to the VIN reader, 1 to the plate reader, and
 * showManualVinInput switches it to 4 for keyboard entry. Accepted frames are queued to a
 * dedicated HandlerThread, converted from NV21 to RGB, cropped to a centred band and passed to
 * VinImageProcessor. A hit is written into App.config and the activity finishes with RESULT_OK. A
 * one-second Rx timer alternates spoken and shown hints while scanning, and the back key, exit
 * dialog and lifecycle callbacks stop or restart frames and timer together.
 */
package com.ralvitec.bargainrepair.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.ralvitec.bargainrepair.R;
import com.ralvitec.bargainrepair.base.BaseActivity;
import com.ralvitec.bargainrepair.widget.camera.FoucsView;
import com.ralvitec.bargainrepair.widget.keyboard.view.KeyboardView;
import com.ralvitec.bargainrepair.widget.keyboard.view.VinInputView;
import com.airbnb.lottie.LottieAnimationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import camera.CameraSession;

import app.App;

import view.EstimateView;

import api.ApiResult;

import app.dialog.ExitDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import keyboard.KeyboardHelper;

import keyevent.OnKeyboardChangedListener;

import keymodel.KeyboardType;

import listener.DialogClickListener;

import logging.AppLog;

import claim.model.BatchNoEntity;
import claim.model.OcrResult;
import claim.model.DataListResult;
import claim.model.QueryResponse;
import claim.model.QueryResult;
import claim.model.UploadGroupPic;

import permission.PermissionHelper;

import ui.prospect.ProspectPresenter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.camera2.DebugUtil;
import util.ImageUtil;
import app.camera2.Logger;
import app.camera2.PlateValidator;
import app.camera2.VoicePlayer;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;

/**
 * 随手拍
 * vin 码识别
 * 车牌号识别
 */
public class ProspectActivity extends EstimateCameraActivity implements EstimateView, View.OnClickListener {


    /**
     * 两次帧处理之间的最小间隔（毫秒）
     */
    private static final int FRAME_INTERVAL_MS = 80;
    /**
     * vin 码识别的UI
     */
    private TextView titleView, vinInputHint, vinScanResult;
    private ImageView backButton, flashlightButton, overlayBackground, vinScanFrame;
    private RelativeLayout vinScanLayout, vinEditLayout, titleBar;


    //相机帧 跟surfaceView
    private View vinLayout;
    /**
     * Preview surface for the camera; its SurfaceHolder is cached in initView and handed out by
     * getSurfaceHolder.
     */
    private VideoView cameraVideoView;
    /**
     * Used as the Handler for posting UI work, such as starting recognition and moving the VIN
     * input, onto the main thread.
     */
    private RelativeLayout cameraParent;
    private TextView sureButton;

    private VinInputView vinInputView;
    private TextView scanHintView;

    /**
     * Number of one-second timer ticks between hint switches; with 8 the hint changes at ticks 8,
     * 16, 24 and so on.
     */
    private int voiceHintPeriod = 8;
    private TextView selectPicButton;
    private LinearLayout vinInputLayout;
    private ExitDialog exitDialog;
    private LottieAnimationView scanHintAnimation;
    /**
     * Null until showManualVinInput first runs, and replaced by a new instance on each later call.
     */
    private KeyboardHelper keyboardHelper;
    private SurfaceHolder surfaceHolder;
    /**
     * vin 码识别区域控制
     */
    private int vinScanWidth;
    /**
     * 车牌号识别区域控制
     */
    private int licenseScanWidth;
    /**
     * Recomputed from the preview size on every VIN frame, so the values set in
     * startVinRecognition are replaced as soon as the first frame is processed.
     */
    private int vinScanHeight;
    private int licenseScanHeight;


    /**
     * 车牌号 / vin 码的帧处理线程
     */
    private FrameThread frameThread;
    /**
     * Bound to FrameThread's looper, so every message posted through it is handled off the main
     * thread by FrameThread.handleMessage.
     */
    private Handler frameHandler;
    /**
     * Holds the running hint timer; every new interval is subscribed only after disposeTimer, so
     * one hint loop runs at a time.
     */
    private Disposable timerDisposable;
    /**
     * Hidden once a preview size is reported in onPreviewSizeChanged.
     */
    private FoucsView focusView;

    //是否处于 vin 或车牌扫描中
    private boolean scanning;

    public boolean firstCreate = true;

    /**
     * Time of the last frame accepted by onFrame; frames arriving less than FRAME_INTERVAL_MS
     * after it are dropped.
     */
    private long lastFrameTime = 0;
    /**
     * Tracks the flashlight toggle; each tap flips it, swaps the button icon and passes the new
     * value to setFlashEnabled.
     */
    private volatile boolean flashOn;


    /**
     * The static call and get helpers below give the anonymous Runnable, Consumer and listener
     * classes a single way to reach this activity's private members; each one only forwards to the
     * instance it is given.
     */
    public static void callStartVinRecognition(ProspectActivity activity) {
        activity.startVinRecognition();
    }

    public static void callStartLicenseRecognition(ProspectActivity activity) {
        activity.startLicenseRecognition();
    }

    public static LottieAnimationView getScanHintAnimation(ProspectActivity activity) {
        return activity.scanHintAnimation;
    }

    public static ImageView getVinScanFrame(ProspectActivity activity) {
        return activity.vinScanFrame;
    }

    public static TextView getVinScanResult(ProspectActivity activity) {
        return activity.vinScanResult;
    }

    public static LinearLayout getVinInputLayout(ProspectActivity activity) {
        return activity.vinInputLayout;
    }

    public static void callShowManualVinInput(ProspectActivity activity) {
        activity.showManualVinInput();
    }

    public static VideoView getCameraVideoView(ProspectActivity activity) {
        return activity.cameraVideoView;
    }

    public static KeyboardHelper getKeyboardHelper(ProspectActivity activity) {
        return activity.keyboardHelper;
    }

    public static VinInputView getVinInputView(ProspectActivity activity) {
        return activity.vinInputView;
    }

    public static View getVinLayout(ProspectActivity activity) {
        return activity.vinLayout;
    }

    public static void callAdjustVinInputHeight(ProspectActivity activity, boolean show, View viewToAdjust,
                                                KeyboardView keyBoardView) {
        activity.adjustVinInputHeight(show, viewToAdjust, keyBoardView);
    }

    /**
     * Returns the inherited loadingDialog, the same object getProgressDialog returns.
     */
    public static Dialog getLoadingDialog(ProspectActivity activity) {
        return activity.loadingDialog;
    }

    public static void callHandleVinKeyboardFocusChange(ProspectActivity activity, boolean actionChange,
                                                        KeyboardHelper keyBoardUtils) {
        activity.handleVinKeyboardFocusChange(actionChange, keyBoardUtils);
    }

    public static boolean isScanning(ProspectActivity activity) {
        return activity.scanning;
    }

    public static ExitDialog getExitDialog(ProspectActivity activity) {
        return activity.exitDialog;
    }

    public static Dialog getProgressDialog(ProspectActivity activity) {
        return activity.loadingDialog;
    }

    public static void callStartVinTimer(ProspectActivity activity) {
        activity.startVinTimer();
    }

    public static void callProcessVinFrame(ProspectActivity activity, byte[] yuvData) {
        activity.processVinFrame(yuvData);
    }

    public static void callProcessLicenseFrame(ProspectActivity activity, byte[] yuvData) {
        activity.processLicenseFrame(yuvData);
    }

    public static TextView getScanHintView(ProspectActivity activity) {
        return activity.scanHintView;
    }

    public static void callSpeakText(ProspectActivity activity, String text) {
        activity.speakText(text);
    }

    public static int getVoiceHintPeriod(ProspectActivity activity) {
        return activity.voiceHintPeriod;
    }


    /**
     * Order matters: initIntent sets App.analyseMode before initView reads it to show or hide
     * manual entry. onFrame dereferences frameHandler without a check, so the frame thread is
     * created before checkToOpenCamera2 opens the camera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logInfo(tag, "onCreate() savedInstanceState = " + savedInstanceState);
        super.onCreate(savedInstanceState);

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        VoicePlayer.init();
        initIntent();
        initView();
        initFrameThread();
        checkToOpenCamera2();
        hideKeyboard();
    }

    /**
     * Stops the presenter and hint timer, drops the frame handler and quits the frame thread's
     * looper, releases the camera session and clears the keep-screen-on flag before calling super.
     * It then deletes the aiEstimate/crash folder under the storage root.
     */
    @Override
    public void onDestroy() {
        presenter.release();
        disposeTimer();
        frameHandler = null;
        if (null != frameThread) {
            frameThread.quit();
        }
        if (null != cameraSession) {
            cameraSession.release();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
        FileUtils.delete(PathUtils.getRootPath() + File.separator + "aiEstimate/crash");
    }


    /**
     * Only logs the new intent's extras; the intent is neither stored nor parsed, so a relaunch
     * here leaves App.analyseMode as it was.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logInfo(tag, "initIntent() ,intent=" + String.valueOf(intent.getExtras()));
    }

    /**
     * Copies the analyseMode extra into the global App.analyseMode, defaulting to 2 (VIN scan)
     * when the extra is absent. The vinCode extra and App.config.vinCode are only logged.
     */
    private void initIntent() {
        Intent intent = getIntent();
        Logger.logInfo(tag, "initIntent() ,intent=" + String.valueOf(intent.getExtras()));

        String vinCode = intent.getStringExtra("vinCode");
        String vinCode_ = App.config.vinCode;
        Logger.logInfo(tag, "initIntent() ,Intent.vinCode=" + vinCode + ",cont.vinCode=" + vinCode_);

        App.analyseMode = intent.getIntExtra("analyseMode", 2);
    }

    private boolean isNotScanMode() {
        int analyseMode = App.analyseMode;
        return analyseMode != 2 && analyseMode != 1;
    }

    /**
     * Binds the views, routes their clicks to onClick and forces landscape. The VideoView is
     * registered as the preview view through setPreviewView.
     */
    private void initView() {
        setContentView(R.layout.activity_prospect);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        cameraParent = findViewById(R.id.camera_rl_parent);
        cameraVideoView = findViewById(R.id.videoView);
        focusView = findViewById(R.id.focusView);
        surfaceHolder = cameraVideoView.getHolder();
        overlayBackground = findViewById(R.id.overlayBg);
        // titleLayout
        titleBar = findViewById(R.id.prospect_rl_titleBar);

        backButton = findViewById(R.id.prospect_iv_back);
        backButton.setOnClickListener(this);
        selectPicButton = findViewById(R.id.ivSelectPic);
        selectPicButton.setOnClickListener(this);
        titleView = findViewById(R.id.prospect_title);

        // vinLayout
        vinScanLayout = findViewById(R.id.vinScanLayout);
        vinScanFrame = findViewById(R.id.vinScanFrame);
        vinScanResult = findViewById(R.id.vinScanResult);
        scanHintView = findViewById(R.id.vinScanHint);
        scanHintAnimation = findViewById(R.id.prospect_iv_scan_vin_hint_lottie);

        vinInputLayout = findViewById(R.id.vinInput);
        vinInputLayout.setOnClickListener(this);

        // vinEditLayout
        vinLayout = findViewById(R.id.layoutVin);
        vinEditLayout = findViewById(R.id.vin_edit_rl_layout);
        vinInputHint = findViewById(R.id.vin_input_tv_hint);
        vinInputView = findViewById(R.id.vin_input_view);
        sureButton = findViewById(R.id.vin_tv_sure);
        sureButton.setOnClickListener(this);
        //初始化预览用的 videoView
        setPreviewView(cameraVideoView);

        flashlightButton = findViewById(R.id.scanToolsFlashlight);
        flashlightButton.setOnClickListener(this);

        //车架号扫描模式才显示手动输入入口
        if (App.analyseMode == 2) {
            // INVISIBLE rather than GONE keeps the entry's space in the layout when the screen
            // starts in another mode.
            vinInputLayout.setVisibility(View.VISIBLE);
        } else {
            vinInputLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the application context rather than the activity, so holders of it do not keep this
     * activity alive.
     */
    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public int getDisplayRotation() {
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    /**
     * Only logs the new size and hides the focus indicator.
     */
    @Override
    public void onPreviewSizeChanged(int w, int h) {
        Logger.logInfo(tag, "onSurfaceCreated() ,previewWidth=" + w + ",previewHeight=" + h);
        focusView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPictureData(byte[] data, int deviceId) {
        //拍照回来的数据

    }

    /**
     * Drops any frame that comes less than 80 ms after the last accepted one, so at most 12.5
     * frames a second reach the frame thread. For example, frames at 0, 33, 66, 100 and 133 ms
     * keep only 0 and 100.
     */
    @Override
    public void onFrame(byte[] bytes) {
        long time = System.currentTimeMillis();
        if (time - lastFrameTime < FRAME_INTERVAL_MS) {
            return;
        }
        lastFrameTime = time;
        // Modes 2 and 1 post the raw NV21 array to the frame thread; manual entry (4) and any
        // other mode drop the frame.
        switch (App.analyseMode) {
            case 2:
                // VIN码
                frameHandler.obtainMessage(FrameThread.vinMessage, bytes)
                        .sendToTarget();
                break;
            case 1:
                // 车牌号码
                frameHandler.obtainMessage(FrameThread.licenseMessage, bytes)
                        .sendToTarget();
                break;
            default:
                // 其他模式不做识别
                break;
        }
    }

    @Override
    public void onDsStatus(ApiResult status) {

    }

    @Override
    public void onVinChanged(String vinCode) {

    }

    @Override
    public void onVehicleLicense(QueryResponse.VehicleLicense license) {

    }


    @Override
    public void onPlateResult(String licenseNo, boolean fromManual) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onRepairInfo(String maintainCycle) {

    }

    @Override
    public void onClaimBody(QueryResult.ClaimBody body) {

    }

    @Override
    public boolean isPortrait() {
        return true;
    }

    @Override
    public void onDataLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Creates and starts a CameraSession only once; later calls keep the existing session, which
     * onDestroy releases.
     */
    @Override
    public void initCameraSession() {
        if (null == cameraSession) {
            cameraSession = new CameraSession();
            cameraSession.start();
        }
    }


    @Override
    public ProspectPresenter createPresenter() {
        return new ProspectPresenter(this);
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        // Stops voice, frame delivery, queued frames and the hint timer, but unlike onDestroy
        // leaves the frame thread and the camera session running.
        VoicePlayer.release();
        removePreviewCallback();
        if (null != frameHandler) {
            frameHandler.removeCallbacksAndMessages(null);
        }
        disposeTimer();
    }


    /**
     * The back key does not finish the activity itself, since super is not called. It silences
     * voice, pauses frames and timer if scanning, and leaves the choice to the exit dialog, whose
     * dismissal can resume scanning.
     */
    @Override
    public void onBackPressed() {
        stopRecognizer();
        if (scanning) {
            disposeTimer();
            removePreviewCallback();
        }
        showExitConfirm();
    }

    /**
     * View callback for a finished recognition: stops the hint timer and finishes with RESULT_OK,
     * without writing anything to App.config here.
     */
    @Override
    public void onSuccess(OcrResult data) {
        disposeTimer();
        setResult(Activity.RESULT_OK);
        finish();
    }



    @Override
    public void onPlateChanged(String plateNumber) {

    }

    /**
     * 初始化识别帧数的线程工作
     */
    private void initFrameThread() {
        // The FrameThread constructor starts the thread, so getLooper returns its looper here; the
        // same object also serves as the handler's Callback.
        frameThread = new FrameThread("process frame");
        frameHandler = new Handler(frameThread.getLooper(), frameThread);
    }

    /**
     * Background HandlerThread that runs the OCR path for each posted frame, keeping conversion
     * and recognition off the main thread. Messages are routed by what: vinMessage to
     * processVinFrame and licenseMessage to processLicenseFrame. Any other code returns false, so
     * the Handler falls back to its own handleMessage.
     */
    public class FrameThread extends HandlerThread implements Handler.Callback {

        public static final int vinMessage = 1;
        public static final int licenseMessage = 3;

        public FrameThread(String name) {
            super(name);
            // Starting in the constructor is what lets getLooper be used right after new
            // FrameThread(...).
            start();
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case licenseMessage:
                    byte[] licenseBytes = (byte[]) msg.obj;
                    processLicenseFrame(licenseBytes);
                    return true;
                case vinMessage:
                    byte[] vinBytes = (byte[]) msg.obj;
                    processVinFrame(vinBytes);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * 裁剪图片并调用 OCR 识别车牌号
     */
    private void processLicenseFrame(byte[] yuvData) {
        // An empty or missing frame is rejected before any buffer is sized from the preview
        // dimensions.
        if (yuvData == null || yuvData.length == 0) {
            AppLog.info("车牌识别帧长度 0");
            return;
        }

        // The band's height is 97/375 of the preview height. With a 1920x1080 preview, 1080*97/375
        // = 279.36, which truncates to 279.
        int scanHeight = (int) (previewHeight * 97 / 375f);
        // Integer division happens before the +0.5, so this rounds down to an even number: 279/2 =
        // 139, 139.5 truncates to 139, and times 2 gives 278. The band is then three times as
        // wide, 834x278.
        scanHeight = (int) ((scanHeight / 2) + 0.5) * 2;
        //车牌号是宽度要比高度长很多
        int scanWidth = scanHeight * 3;
        // Centres the band horizontally and rounds the offset down to even: (1920-834)/2 = 543, /2
        // = 271, times 2 gives 542.
        int startX = (int) ((previewWidth - scanWidth) / 2 / 2 + .5) * 2;
        int startY = (previewHeight - scanHeight) / 2;
        // Lifts the band by 9 units of previewHeight/750: 1080/750*9 = 12.96, so startY goes from
        // (1080-278)/2 = 401 to 388.04, truncated to 388, and stays 388 after even rounding.
        startY = (int) (startY - (float) (previewHeight * 1.0 / 750) * 9);
        startY = (int) ((startY / 2) + 0.5) * 2;

        // nv21->rgb
        byte[] rgbData = new byte[previewWidth * previewHeight * 3];
        // Converts the whole frame to packed RGB, 3 bytes per pixel, and then copies the band out.
        // Both buffers are allocated anew for every frame.
        VinImageProcessor.convertNv21(yuvData, previewWidth, previewHeight, rgbData);
        // 裁剪车牌区域
        byte[] croppedRgbData = new byte[scanWidth * scanHeight * 3];
        VinImageProcessor.cropFrame(rgbData, previewWidth, previewHeight, croppedRgbData, startX, startY, scanWidth, scanHeight);

        DebugUtil.saveRgbAsync(croppedRgbData, scanWidth, scanHeight);

        // 车牌号
        String license = VinImageProcessor.recognizeLicense(croppedRgbData, scanWidth, scanHeight);
        // An empty string means no plate was read, and the next frame is awaited. On a hit, frames
        // are stopped and queued frames purged before the result is stored, so a queued frame
        // cannot reach this block again. The plate goes to App.config.licenseNo and the activity
        // finishes with RESULT_OK.
        if (license.length() > 0) {
            AppLog.info("license --> " + license);
            // 识别到车牌号立即停止连续采集，防止重复进入
            removePreviewCallback();
            frameHandler.removeCallbacksAndMessages(null);
            AppLog.info("车牌号：" + license);
            App.config.licenseNo = license;
            disposeTimer();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * 裁剪图片并调用 OCR 识别车架号（VIN）
     */
    private void processVinFrame(byte[] yuvData) {
        if (yuvData == null || yuvData.length == 0) {
            AppLog.info("VIN识别帧长度 0");
            return;
        }
        // The VIN band is 1/1.6 of the preview width and 1/6 of its height, written to the fields
        // as well so the crop below uses the same size. With a 1920x1080 preview this gives 1200
        // and 180.
        int scanWidth = vinScanWidth = (int) (previewWidth / 1.6);
        int scanHeight = vinScanHeight = previewHeight / 6;

        // Rounds both sizes down to even; 1200 and 180 stay unchanged, while a 1366-wide preview
        // gives 853.75, truncated to 853, then 852.
        scanWidth = vinScanWidth = (int) ((scanWidth / 2) + 0.5) * 2;
        scanHeight = vinScanHeight = (int) ((scanHeight / 2) + 0.5) * 2;

        // Centre offset rounded down to even: (1920-1200)/2/2 = 180, times 2 gives 360.
        int startX = (int) ((previewWidth - scanWidth) / 2 / 2 + .5) * 2;
        int startY = (previewHeight - scanHeight) / 2;

        // Lifts the band by 15 units of previewHeight/750: (1080-180)/2 = 450, minus 21.6 is
        // 428.4, truncated to 428 and kept even. The crop is therefore 1200x180 at (360, 428).
        startY = (int) (startY - (float) (previewHeight * 1.0 / 750) * 15);
        startY = (int) ((startY / 2) + 0.5) * 2;

        // nv21->rgb
        byte[] rgbData = new byte[previewWidth * previewHeight * 3];
        VinImageProcessor.convertNv21(yuvData, previewWidth, previewHeight, rgbData);
        // 裁剪车架号区域
        byte[] croppedRgbData = new byte[vinScanWidth * vinScanHeight * 3];
        // The crop reads the field copies of width and height, which equal the locals after the
        // assignments above.
        VinImageProcessor.cropFrame(rgbData, previewWidth, previewHeight, croppedRgbData, startX, startY, vinScanWidth, vinScanHeight);

        // vin码
        String VinStr = VinImageProcessor.recognizeVin(croppedRgbData, vinScanWidth, vinScanHeight);
        // As with plates, frames are stopped and the queue is cleared first, so a queued frame
        // does not reach this block while the hit is handled.
        if (VinStr.length() > 0) {
            AppLog.info("VinStr --> " + VinStr);
            // 识别到vin码立即停止连续采集，防止重复执行
            removePreviewCallback();
            frameHandler.removeCallbacksAndMessages(null);

            // The whole YUV frame, not the crop, is decoded to a bitmap with the camera's current
            // parameters, so the saved picture covers the full preview.
            Bitmap vinBitmap = ImageUtil.decodeBitmap(yuvData, cameraController.getParams());
            if (null != vinBitmap) {
                //保存vin图片信息
                long createTime = System.currentTimeMillis();
                // The file name is the current time in epoch milliseconds plus .jpg, and the same
                // value is stored as the image's create time.
                String sourcePath = App.paths.picDir + File.separator
                        + String.valueOf(createTime) + ".jpg";
                // On a failed save the preview callback is set again and this returns, so frames
                // keep arriving and scanning goes on.
                if (!ImageUtils.save(vinBitmap, sourcePath, Bitmap.CompressFormat.JPEG)) {
                    Logger.logWarn(tag, "save vin fail, path=" + sourcePath);
                    setPreviewCallback();
                    return;
                } else {
                    Logger.logInfo(tag, "save vin success, path=" + sourcePath);
                }
                // Path, time and VIN are written to the globals only after the picture has been
                // saved, so on this path App.config.vinCode is set together with a saved picture
                // path.
                App.imageInfo.setSourcePath(sourcePath);
                App.imageInfo.setCreateTime(createTime);
                App.config.vinCode = VinStr;

                disposeTimer();
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // With no bitmap the preview callback is also set again, and the activity does
                // not finish.
                Logger.logWarn(tag, "save vin fail, vinBitmap=null");
                setPreviewCallback();
            }
        }
    }

    /**
     * When actionChange is false and the keyboard is showing, this hides the keyboard and lowers
     * the VIN layout back to its resting position; a true value changes nothing. A null helper
     * argument returns early.
     */
    private void handleVinKeyboardFocusChange(boolean actionChange, KeyboardHelper keyBoardUtils) {
        Logger.logInfo(tag, "handleVinKeyBoardFocusChange() needShow = " + actionChange);
        if (keyBoardUtils == null) {
            return;
        }
        if (!actionChange) {
            if (keyBoardUtils.isShowing()) {
                keyBoardUtils.hide(activity);
                adjustVinInputHeight(false, vinLayout, keyboardHelper.getKeyboardView());
            }
        }
    }

    /**
     * Dispatches on view id: back, switching to manual VIN entry, confirming the typed VIN,
     * toggling the flashlight and opening the album.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prospect_iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.vinInput) { // 手动输入
            vinInputHint.setText("请输入车架号");
            showManualVinInput();
        } else if (v.getId() == R.id.vin_tv_sure) { // sure
            String vin = vinInputView.getNumber();
            // The entry is stored only after it is validated, so a rejected value never reaches
            // App.config.vinCode.
            if (!PlateValidator.isValidCode(vin)) {
                ToastUtils.showShort("请输入正确的车架号");
                return;
            }
            App.config.vinCode = vin;
            AppLog.info("VIN是---" + App.config.vinCode);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (v.getId() == R.id.scanToolsFlashlight) {
            // 闪光灯
            if (flashOn) {
                flashOn = false;
                flashlightButton.setImageResource(R.mipmap.aie_flashlight_0);
            } else {
                flashOn = true;
                flashlightButton.setImageResource(R.mipmap.aie_flashlight_1);
            }
            setFlashEnabled(flashOn);
        } else if (v.getId() == R.id.ivSelectPic) {
            // Opens the album picker through PermissionHelper; a picked image is handled in
            // onActivityResult when the result arrives with PictureSelector's CHOOSE_REQUEST code.
            PermissionHelper.openAlbum(ProspectActivity.this, 1);
        }
    }

    /**
     * Every resource lookup goes through AdaptScreenUtils.adaptWidth with a 375-unit design width,
     * so sizes read from this activity's resources scale with the screen width.
     */
    @Override
    public Resources getResources() {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    /**
     * Accepts only a successful PictureSelector result with data, and uses the compressed path of
     * the first selected item; any further items are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && intent != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
            if (selectList != null && selectList.size() > 0) {
                // 处理选择的图片
                LocalMedia media = selectList.get(0);
                if (media != null) {
                    handleSelectedImage(media.getCompressPath());
                }
            }
        }
    }

    /**
     * 处理选择的图片
     */
    private void handleSelectedImage(String imagePath) {
        // An empty path or a missing file shows the retry toast. Modes 2 and 4, VIN scan and
        // manual VIN entry, send the file to VIN recognition, and every other mode to plate
        // recognition, each through a presenter built on the spot by createPresenter.
        if (TextUtils.isEmpty(imagePath)) {
            Toast.makeText(this, "请重新识别", Toast.LENGTH_SHORT).show();
            return;
        }
        File imageFile = new File(imagePath);
        if (imageFile.exists()) {
            // 根据分析模式进行识别
            if (App.analyseMode == 2 || App.analyseMode == 4) {
                // VIN识别
                createPresenter().recognizeVin(imageFile);
            } else {
                // 车牌识别
                createPresenter().recognizeNumber(imageFile);
            }
        } else {
            Toast.makeText(this, "请重新识别", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * handleStart
     */
    public void handleStart() {
        // Hides the title bar; nothing else changes.
        Logger.logInfo(tag, "handleStart() ");
        titleBar.setVisibility(View.GONE);
    }

    /**
     * handleReady
     */
    public void handleReady(boolean updateFirst) {

        // Resumes voice playback, then posts the work to cameraParent so it runs on the main
        // thread after the views already queued there. On the first call it starts full
        // recognition for mode 2 or 1. On later calls in those modes it only re-arms the frame
        // callback and hint timer, and skips even that while the loading dialog is showing.
        Logger.logInfo(tag, "handleReady() ,firstCreate=" + updateFirst + ",analyseMode=" + App.analyseMode);
        VoicePlayer.resume();

        // 首次进入直接开始识别
        if (updateFirst) {
            cameraParent.post(new Runnable() {
                @Override
                public void run() {
                    if (App.analyseMode == 2) {
                        callStartVinRecognition(ProspectActivity.this);
                    } else if (App.analyseMode == 1) {
                        callStartLicenseRecognition(ProspectActivity.this);
                    }
                }
            });
        } else {
            //再次回到页面时，仅在扫描模式下恢复识别
            if (App.analyseMode == 1 || App.analyseMode == 2) {
                cameraParent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loadingDialog && getProgressDialog(ProspectActivity.this).isShowing()) {
                            return;
                        }
                        setPreviewCallback();
                        callStartVinTimer(ProspectActivity.this);
                    }
                });
            }
        }
    }

    /**
     * Stops the presenter's loop while the activity is in the background; onResume schedules it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.stopLoop();
    }

    @Override
    public void onResume() {
        AppLog.info("Const.analyseMode--" + App.analyseMode);
        super.onResume();
        presenter.scheduleRefresh();
    }

    @Override
    public void onBatchNo(BatchNoEntity result) {

    }

    @Override
    public void onUploadDone(boolean nextProcess) {

    }

    @Override
    public void onUploadGroup(UploadGroupPic picList) {

    }

    @Override
    public void onDataList(DataListResult dataList) {

    }

    /**
     * A null or empty message falls back to the generic retry text.
     */
    @Override
    public void onError(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "请重新识别";
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPlateNumber() {
        return null;
    }

    @Override
    public void onTimeout() {
    }

    /**
     * Disposes the current timer if there is one; the field is not cleared, so a second call
     * disposes an already disposed subscription, which RxJava treats as a no-op.
     */
    private void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * 根据键盘状态动态设置输入框的Y轴位置
     *
     * @param show         是否显示输入框
     * @param viewToAdjust 需要调整位置的视图
     * @param keyBoardView 参考键盘视图，用于计算相对位置
     */
    private void adjustVinInputHeight(boolean show, View viewToAdjust, KeyboardView keyBoardView) {
        // Returns early when either view is missing. The move runs 100 ms later on cameraParent's
        // handler. When showing, the view is lifted until its bottom meets the keyboard's top: a
        // bottom of 800 and keyboard Y of 560 give translationY -240. Hiding resets the
        // translation to 0.
        if (viewToAdjust == null || keyBoardView == null) {
            return;
        }
        Logger.logInfo(tag, "setVinInputViewHeight() show = " + show);
        cameraParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (show) {
                    // 获取参考键盘视图的Y轴位置
                    float keyboardY = keyBoardView.getY();
                    Logger.logInfo(tag, "setVinInputViewHeight() viewY = " + keyboardY);
                    // 设置视图位移为负值，使视图向上移动相同距离
                    float translationY = -(viewToAdjust.getBottom() - keyboardY);
                    viewToAdjust.setTranslationY(translationY);
                } else {
                    // 恢复视图到原始位置
                    viewToAdjust.setTranslationY(0);
                }
                viewToAdjust.requestLayout();
            }
        }, 100);

    }

    /**
     * The listener returns false, so the touch still reaches the layout's children. A touch whose
     * Y lies above the VIN input view's Y passes false to handleVinKeyboardFocusChange, which
     * hides the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupVinEditTouchListener() {
        vinEditLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float y = event.getY();
                float vinY = getVinInputView(ProspectActivity.this).getY();
                Logger.logInfo(tag, "onClick() eventY = " + y + ",vinY=" + vinY);
                callHandleVinKeyboardFocusChange(ProspectActivity.this, y > vinY, getKeyboardHelper(ProspectActivity.this));
                return false;
            }
        });
    }

    /**
     * prospect 状态开始车牌号识别
     */
    private void startLicenseRecognition() {
        // Sets mode 1 and the scanning flag, starts the plate frame animation, sizes the frame,
        // starts the hint timer and finally re-enables preview frames. The frame drawable must be
        // an AnimationDrawable, or the cast on the next line throws.
        AppLog.info("车牌号识别");
        App.analyseMode = 1;
        scanning = true;
        vinScanFrame.setImageDrawable(ContextCompat.getDrawable(BaseActivity.appContext, R.drawable.license_gif));
        ((AnimationDrawable) vinScanFrame.getDrawable()).start();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vinScanFrame.getLayoutParams();
        // The scan frame is about 41% of the screen width and 26% of the screen height, placed 142
        // dp from the top; the existing layout parameters object is changed in place.
        layoutParams.width = (int) (screenWidth * 0.40929535F);
        layoutParams.height = (int) (screenHeight * 0.25866666F);
        layoutParams.topMargin = SizeUtils.dp2px(142);
        licenseScanWidth = previewWidth / 2;
        licenseScanHeight = (int) (previewHeight / 8.5);
        scanHintAnimation.playAnimation();
        overlayBackground.setImageResource(R.mipmap.prospect_scene_bg);
        disposeTimer();
        // Ticks every second from 0 on an io thread and handles each tick on the main thread. Tick
        // 0 shows and speaks voice_license_hint. After that, every voiceHintPeriod ticks the text
        // flips between that hint and voice_license_null, so with 8, ticks 8, 16 and 24 give null,
        // hint and null.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == 0) {
                            getScanHintView(ProspectActivity.this).setText(R.string.voice_license_hint);
                            callSpeakText(ProspectActivity.this, getString(R.string.voice_license_hint));
                        } else if (aLong % getVoiceHintPeriod(ProspectActivity.this) == 0) {
                            if (TextUtils.equals(getScanHintView(ProspectActivity.this).getText(), getString(R.string.voice_license_hint))) {
                                getScanHintView(ProspectActivity.this).setText(R.string.voice_license_null);
                                callSpeakText(ProspectActivity.this, getString(R.string.voice_license_null));
                            } else {
                                getScanHintView(ProspectActivity.this).setText(R.string.voice_license_hint);
                                callSpeakText(ProspectActivity.this, getString(R.string.voice_license_hint));
                            }
                        }
                    }
                });
        // Frames are enabled last, after mode and timer are set, so onFrame routes the first frame
        // to the plate reader.
        setPreviewCallback();
    }

    /**
     * 停止扫描，切换到手动输入车架号
     */
    private void showManualVinInput() {
        // Ends scanning: clears the flag, stops frames and the hint timer, stops both animations
        // and sets mode 4 so onFrame ignores any late frame. It then swaps the scan layout for the
        // edit layout and builds a fresh KeyboardHelper bound to vinInputView.
        scanning = false;
        removePreviewCallback();
        disposeTimer();
        // The null check covers a frame without a drawable; a non-null drawable is cast and must
        // be an AnimationDrawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) vinScanFrame.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        scanHintAnimation.cancelAnimation();
        App.analyseMode = 4;
        vinScanLayout.setVisibility(View.GONE);
        vinEditLayout.setVisibility(View.VISIBLE);
        titleView.setText("请核对车架号");
        keyboardHelper = new KeyboardHelper(this);
        // The two branches differ only in the third attach argument, which is the result of
        // PlateValidator.isBeijingPlate().
        if (PlateValidator.isBeijingPlate()) {
            keyboardHelper.attach(vinInputView, this, true);
        } else {
            keyboardHelper.attach(vinInputView, this, false);
        }
        // Prefills the editor with the stored VIN. That may be a scanned value or an earlier
        // confirmed entry.
        keyboardHelper.getController().setNumber(App.config.vinCode);
        // With no stored VIN the first field is selected and the input is lifted above the
        // keyboard; with a stored VIN the keyboard is hidden and the input returns to its resting
        // position.
        if (TextUtils.isEmpty(App.config.vinCode)) {
            vinInputView.selectFirstField();
            adjustVinInputHeight(true, vinLayout, keyboardHelper.getKeyboardView());
        } else {
            keyboardHelper.hide(this);
            adjustVinInputHeight(false, vinLayout, keyboardHelper.getKeyboardView());
        }

        keyboardHelper.getEngine().setEnabled(false);
        vinInputView.setOnFieldClickListener(new VinInputView.OnFieldClickListener() {
            @Override
            public void onFieldClick(int code) {
                AppLog.info("车架号点击了");
            }
        });
        // The confirm key hides the keyboard, clears the field selection and lowers the input; any
        // keyboard switch lifts the input again.
        keyboardHelper.getKeyboardView().addKeyboardChangedListener(new OnKeyboardChangedListener.Adapter() {
            @Override
            public void onConfirmKey() {
                getKeyboardHelper(ProspectActivity.this).hide(activity);
                getVinInputView(ProspectActivity.this).clearSelectedField();
                callAdjustVinInputHeight(ProspectActivity.this, false, getVinLayout(ProspectActivity.this),
                        getKeyboardHelper(ProspectActivity.this).getKeyboardView());
            }

            @Override
            public void onKeyboardChanged(KeyboardType keyboard) {
                Logger.logInfo(tag, "onKeyboardChanged() keyboard = " + keyboard);
                callAdjustVinInputHeight(ProspectActivity.this, true, getVinLayout(ProspectActivity.this),
                        getKeyboardHelper(ProspectActivity.this).getKeyboardView());
            }
        });
        // The touch listener is attached last, after keyboardHelper exists, because
        // handleVinKeyboardFocusChange reads that field when it hides the keyboard.
        setupVinEditTouchListener();
    }

    /**
     * prospect 状态开始车架号识别
     */
    private void startVinRecognition() {
        // Mirrors startLicenseRecognition for VINs: mode 2, the VIN frame animation, a wider and
        // shorter scan frame of about 53% by 21% of the screen, the VIN background and the VIN
        // hint strings.
        AppLog.info("车架号识别");
        App.analyseMode = 2;
        scanning = true;
        vinScanFrame.setImageDrawable(ContextCompat.getDrawable(BaseActivity.appContext, R.drawable.vin_gif));
        ((AnimationDrawable) vinScanFrame.getDrawable()).start();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vinScanFrame.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.52923536F);
        layoutParams.height = (int) (screenHeight * 0.20533334F);
        layoutParams.topMargin = SizeUtils.dp2px(142);
        // These values hold only until the first VIN frame, where processVinFrame recomputes both
        // from the preview size.
        vinScanWidth = previewWidth / 2;
        vinScanHeight = (int) (previewHeight / 8.5);
        scanHintAnimation.playAnimation();
        overlayBackground.setImageResource(R.mipmap.prospect_vin_bg);
        disposeTimer();
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong == 0) {
                            getScanHintView(ProspectActivity.this).setText(R.string.voice_vin_hint);
                            callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_hint));
                        } else if (aLong % getVoiceHintPeriod(ProspectActivity.this) == 0) {
                            if (TextUtils.equals(getScanHintView(ProspectActivity.this).getText(), getString(R.string.voice_vin_hint))) {
                                getScanHintView(ProspectActivity.this).setText(R.string.voice_vin_null);
                                callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_null));
                            } else {
                                getScanHintView(ProspectActivity.this).setText(R.string.voice_vin_hint);
                                callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_hint));
                            }
                        }
                    }
                });
        // Enabling frames last means the first frame already finds mode 2.
        setPreviewCallback();
    }

    /**
     * 开始识别提示的定时语音
     */
    private void startVinTimer() {
        // Restarts only the hint loop for the current scan mode, as handleReady does on return; in
        // modes other than 1 and 2 nothing starts. Here ticks are observed on an io thread, and
        // each one moves to the UI thread through runOnUiThread before touching views. Tick 0 and
        // every voiceHintPeriod-th tick follow the same alternation as a fresh start.
        Logger.logInfo(tag, "startVinTimer() ");
        // 取消上一个订阅
        if (App.analyseMode == 2) {
            // The hint text is set at once, before the first tick reaches the UI thread.
            scanHintView.setText(getString(R.string.voice_vin_hint));
            disposeTimer();
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(final Long a) throws Exception {
                            Logger.logInfo(tag, "" + a);
                            // The view and the voice player are touched only inside this Runnable,
                            // on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a == 0L) {
                                        scanHintView.setText(getString(R.string.voice_vin_hint));
                                        callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_hint));
                                    } else {
                                        if (a % getVoiceHintPeriod(ProspectActivity.this) == 0) {
                                            if (TextUtils.equals(getString(R.string.voice_vin_hint), scanHintView.getText())) {
                                                scanHintView.setText(getString(R.string.voice_vin_null));
                                                callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_null));
                                            } else {
                                                scanHintView.setText(getString(R.string.voice_vin_hint));
                                                callSpeakText(ProspectActivity.this, getString(R.string.voice_vin_hint));
                                            }

                                        }
                                    }
                                }
                            });

                        }
                    });
        } else if (App.analyseMode == 1) {
            // Same loop for mode 1, using the plate hint strings.
            scanHintView.setText(getString(R.string.voice_license_hint));
            disposeTimer();
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(final Long a) throws Exception {
                            Logger.logInfo(tag, "" + a);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (a == 0L) {
                                        scanHintView.setText(getString(R.string.voice_license_hint));
                                        callSpeakText(ProspectActivity.this, getString(R.string.voice_license_hint));
                                    } else {
                                        if (a % getVoiceHintPeriod(ProspectActivity.this) == 0) {
                                            if (TextUtils.equals(getString(R.string.voice_license_hint), scanHintView.getText())) {
                                                scanHintView.setText(getString(R.string.voice_license_null));
                                                callSpeakText(ProspectActivity.this, getString(R.string.voice_license_null));
                                            } else {
                                                scanHintView.setText(getString(R.string.voice_license_hint));
                                                callSpeakText(ProspectActivity.this, getString(R.string.voice_license_hint));
                                            }

                                        }
                                    }
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 【语音】停止语音
     */
    private void stopRecognizer() {
        VoicePlayer.stop();
    }

    /**
     * Stops the current playback before starting the new text, so each hint starts only after the
     * previous one has been stopped.
     */
    private void speakText(String text) {
        stopRecognizer();
        VoicePlayer.play(text);
    }

    private void onRecognitionSuccess() {
        // 识别到车号
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getScanHintAnimation(ProspectActivity.this).setVisibility(View.GONE);
                getVinScanFrame(ProspectActivity.this).setVisibility(View.INVISIBLE);
                getVinScanResult(ProspectActivity.this).setBackgroundResource(R.mipmap.vin_show_bg);
                getScanHintView(ProspectActivity.this).setText(R.string.voice_scan_success);
                callSpeakText(ProspectActivity.this, getString(R.string.voice_scan_success));
                if (App.analyseMode == 2) {
                    getVinScanResult(ProspectActivity.this).setText(App.config.vinCode);
                    getVinInputLayout(ProspectActivity.this).setVisibility(View.GONE);
                    getCameraVideoView(ProspectActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callShowManualVinInput(ProspectActivity.this);
                        }
                    }, 1200);
                } else if (App.analyseMode == 1) {
                    getVinScanResult(ProspectActivity.this).setText(App.config.licenseNo);
                    getCameraVideoView(ProspectActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * The dialog is built once and reused on later back presses. Cancel dismisses it, which runs
     * the dismiss listener; confirm closes it and then finishes the activity.
     */
    private void showExitConfirm() {
        if (null == exitDialog) {
            exitDialog = new ExitDialog(activity);
            exitDialog.setContent("您确认要退出本次识别吗？").setButtonTexts("取消", "确认退出");
            // On dismissal, if the activity is not finishing and scanning is still true,
            // recognition for the current mode is started again, which also restarts the animation
            // and hint timer. Since onBackPressed paused frames and timer only while scanning,
            // nothing restarts in manual-entry mode.
            exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //弹框关闭后若仍在扫描则恢复识别
                    if (!isFinishing() && isScanning(ProspectActivity.this)) {
                        if (App.analyseMode == 2) {
                            callStartVinRecognition(ProspectActivity.this);
                        } else if (App.analyseMode == 1) {
                            callStartLicenseRecognition(ProspectActivity.this);
                        }
                        setPreviewCallback();
                    }
                }
            });
            exitDialog.setButtonListeners(new DialogClickListener() {
                @Override
                public void onClick() {
                    getExitDialog(ProspectActivity.this).dismiss();
                }
            }, new DialogClickListener() {
                @Override
                public void onClick() {
                    getExitDialog(ProspectActivity.this).close();
                    finish();
                }
            });
        }
        exitDialog.show();
    }
}
