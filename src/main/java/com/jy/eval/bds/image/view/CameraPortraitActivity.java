/*
 * A full-screen portrait camera screen that takes photos for the current loss order. The camera is
 * opened when the preview surface is created, set up by configureCamera, and released when the
 * surface is destroyed. The shutter button runs takePhoto, whose JPEG callback goes to
 * savePicture. savePicture rotates the photo, saves it with a watermark, shows a thumbnail, adds
 * it to capturedPicList and stores it through ScreenCenterPicManager. On leaving, the back button
 * either hands that list to UpLoadImageService or simply exits. An event-bus message can remove a
 * photo from the list by file name, and a GPS address read at start is passed into each watermark.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.bds.image.service.UpLoadImageService;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PhotoUtils;
import unnamed.CameraSizeHelper;
import unnamed.GpsHelper;
import unnamed.CameraPortraitBinding;
import unnamed.FileLogUtil;
import unnamed.ToastUtils;
import unnamed.EvalOrderSession;
import unnamed.AppUserData;
import unnamed.StringEvent;

/**
 * 本地图片采集
 */
public class CameraPortraitActivity extends BaseActivity
        implements Camera.AutoFocusCallback, View.OnTouchListener {
    /**
     * Tag for the Logcat line written in readIntentExtras and the permission log lines in
     * checkGpsLocation.
     */
    private String logTag = getClass().getSimpleName();
    /**
     * Opened in surfaceCreated and set back to null in surfaceDestroyed, so it is null while no
     * preview surface exists.
     */
    public Camera camera;
    /**
     * Parameters read and applied by configureCamera. toggleFlash reads its flash mode, and
     * savePicture may replace it when cameraState is 0.
     */
    public Camera.Parameters cameraParameters;
    private SurfaceView surfaceView;

    private FrameLayout cameraContainer;


    /**
     * 照片浏览
     */
    private ImageView previewImage;
    /**
     * 拍照按钮
     */
    private View takePictureButton;

    /**
     * 返回按钮
     */
    private View backButton;
    private View lightButton;
    public SurfaceHolder surfaceHolder;
    public CameraPortraitBinding binding;

    /**
     * 屏幕宽高比
     */
    private float previewAspectRatio = 0f;

    /**
     * 是否正在拍照
     */
    private boolean capturing = false;

    /**
     * 当前闪光灯模式
     * off，on，torch（常亮）
     * 0 off
     * 1 on
     * 2 torch
     */
    private int flashState = 0;
    /**
     * Flash mode string last sent to the camera by toggleFlash.
     */
    public String flashMode;
    /**
     * Reset to 0 on each surfaceCreated and changed only through setCameraState. While it is 0,
     * savePicture reapplies the focus mode and preview display before restarting the preview.
     */
    private int cameraState = 0;
    private int previewWidth = 0;
    private int previewHeight = 0;

    /**
     * 拍照焦点
     */
    public JyCameraView.FocusView focusView;
    /**
     * Static, so turning it off hides the touch focus marker for every instance of this screen.
     */
    public static boolean focusViewEnabled = true;
    /**
     * 当前定损单单号
     */
    private String defLossNo;
    /**
     * 当前定损单id
     */
    private Long defLossId;
    /**
     * 已拍图片列表
     */
    private List<ScreenCenterPicInfo> capturedPicList;
    /**
     * 返回时是否上传图片
     */
    private boolean imageIsUpload;
    /**
     * 配件图片是否已经上传
     */
    private boolean parOrOutRepairImageIsUpload;
    /**
     * 当前配件或外修项id
     */
    private Long parOrOutRepairId = -1L;
    /**
     * 图片跳转标记
     */
    private String imageSkipFlag;

    /**
     * 当前第一张照片的index
     */
    private Integer firstIndex;

    /**
     * 当前选中的图片分类类型及子项编码
     * 分类类型为 02 时才传子项编码
     */
    private String selectTypeCode = "05";
    /**
     * Only forwarded to the preview screen when selectTypeCode is "02".
     */
    private String selectSubtypeCode;

    /**
     * 只采集车损图片
     */
    private boolean onlyDamagePic;


    /**
     * 获取地理位置管理器
     */
    private LocationManager locationManager;
    /**
     * Address from GpsHelper, read in readIntentExtras and checkGpsLocation. It is used in the
     * watermark and in each photo's record.
     */
    private String gpsAddress;

    /**
     * =====================================初始化==================================
     */
    @Override
    public Object initLayout() {
        // The inflated root is kept in bindView and bound for data binding. The base class uses
        // the returned view as the layout.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_camera_layout_portrait, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object title) {
        // The title object is cast to TitleBar, and applyTitleBar turns the bar off.
        applyTitleBar((TitleBar) title);
    }

    /**
     * 初始化视图UI
     */
    private void initViews() {

        cameraContainer = findViewById(R.id.mCameraView);

        surfaceView = findViewById(R.id.mSurfaceView);
        takePictureButton = findViewById(R.id.mBtnTakeCamera);

        lightButton = findViewById(R.id.mBtnLight);

        backButton = findViewById(R.id.act_camera_back_btn);
        previewImage = findViewById(R.id.mPreviewView);

        // All four views route to onClick, which dispatches on the view id.
        backButton.setOnClickListener(this);
        takePictureButton.setOnClickListener(this);
        lightButton.setOnClickListener(this);
        previewImage.setOnClickListener(this);

        // Touches on the preview go to onTouch, which shows the focus marker and starts autofocus.
        surfaceView.setOnTouchListener(this);

        binding.setActivity(this);
    }


    /**
     * 初始化相机相关属性
     */
    @Override
    public void initViewProperty() {
        // 获取像素和尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Screen pixel size decides the aspect ratio used as the fallback when choosing sizes. For
        // example, 1080 by 2340 gives 1080/2340 ≈ 0.46.
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int imgWidth = outMetrics.widthPixels;
        int imgHeight = outMetrics.heightPixels;
        FileLogUtil.writeLog("frameLayout height:" + imgHeight + "--;--frameLayout width:" + imgWidth);
        previewAspectRatio = (float) imgWidth / imgHeight;

        surfaceHolder = surfaceView.getHolder();

        // Camera preview output needs a push-buffer surface on older platform versions. Newer ones
        // set this type themselves.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);// 保持屏幕长亮
        surfaceView.setFocusable(true);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Size or format changes only reconfigure when a camera is already open from
                // surfaceCreated.
                if (camera != null) {
                    configureCamera();
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A new surface means the camera is either new or re-attached, so savePicture will
                // redo its focus setup.
                cameraState = 0;
                try {
                    if (camera == null) {
                        // Camera.open() with no id opens the first back-facing camera.
                        camera = Camera.open();
                    }
                    // The preview must be bound to this holder before configureCamera calls
                    // startPreview.
                    camera.setPreviewDisplay(surfaceHolder);
                    configureCamera();
                } catch (IOException e) {
                    // If binding the preview fails, the camera is stopped and released, the user
                    // is told, and the screen closes.
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                    ToastUtils.getInstance().showToast(CameraPortraitActivity.getContext(CameraPortraitActivity.this), "打开摄像头失败", Toast.LENGTH_LONG);
                    CameraPortraitActivity.this.finish();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (camera != null) {
                    // The preview callback is cleared before stopping so no frame arrives after
                    // release. The camera is released so other apps can open it.
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        });
    }

    /**=======================================================相机业务=========================================*/
    /**
     * 配置相机
     */
    private void configureCamera() {
        // The parameters are fetched fresh each time, so settings changed elsewhere, such as the
        // flash mode, carry over into this call.
        cameraParameters = camera.getParameters();
        // 设置预览大小
        Camera.Size mPreviewSize = CameraSizeHelper.getInstance().findSize(cameraParameters.getSupportedPreviewSizes(), 1920,1080);
        // If no supported size matches 1920x1080, the helper picks one by screen ratio instead.
        if (mPreviewSize == null){
            FileLogUtil.writeLog("getScreenPreviewSize null");
            mPreviewSize = CameraSizeHelper.getInstance().getPreviewSizeByRatio(cameraParameters.getSupportedPreviewSizes(), 1900,previewAspectRatio);
        }
        Camera.Size mPictureSize = CameraSizeHelper.getInstance().findSize(cameraParameters.getSupportedPictureSizes(), 1920, 1080);
        if (mPictureSize == null){
            FileLogUtil.writeLog("getScreenPictureSize null");
            mPictureSize = CameraSizeHelper.getInstance().getPictureSizeByRatio(cameraParameters.getSupportedPictureSizes(), 1900,previewAspectRatio);
        }

        // Both sizes must be set before setParameters further down, which applies them in one
        // call.
        cameraParameters.setPreviewSize(mPreviewSize.width,mPreviewSize.height);
        cameraParameters.setPictureSize(mPictureSize.width,mPictureSize.height);

        // Logs every supported preview and picture size (height - width) to the file log to help
        // on unfamiliar devices.
        StringBuffer preSize = new StringBuffer();
        for (Camera.Size mSize : cameraParameters.getSupportedPreviewSizes()) {
            preSize.append(mSize.height+" - "+mSize.width+";");
        }
        FileLogUtil.writeLog("支持预览的尺寸:" + preSize);

        StringBuffer picSize = new StringBuffer();
        for (Camera.Size mSize : cameraParameters.getSupportedPictureSizes()) {
            picSize.append(mSize.height+" - "+mSize.width+";");
        }
        FileLogUtil.writeLog("支持成像的尺寸:" + picSize);

        FileLogUtil.writeLog( "getPreviewSize,预览的尺寸：mPreviewSize.height:" + mPreviewSize.height
                + ",mPreviewSize.width:" + mPreviewSize.width );
        FileLogUtil.writeLog( "getPictureSize,照片的尺寸：mPictureSize.height:" + mPictureSize.height
                + ",mPictureSize.width:" + mPictureSize.width );



        // 设置对焦模式
        if (CameraSizeHelper.getInstance().isSupported(cameraParameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            // Continuous picture focus is preferred. If only auto focus exists, the user is told
            // to tap to focus, and an initial autoFocus runs after the preview starts.
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (CameraSizeHelper.getInstance().isSupported(cameraParameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_AUTO)) {
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            Toast.makeText(mContext,"不支持自动对焦，请手动聚焦",Toast.LENGTH_LONG).show();
        }
        FileLogUtil.writeLog( "对焦模式:" + cameraParameters.getFocusMode() );


        // 设置图片格式
        if (CameraSizeHelper.getInstance().isFormatSupported(cameraParameters.getSupportedPictureFormats(), ImageFormat.JPEG)) {
            // Quality 100 is asked of the camera. savePicture later re-encodes the rotated bitmap
            // at 90.
            cameraParameters.setPictureFormat(ImageFormat.JPEG);
            cameraParameters.setJpegQuality(100);
        }
        // Parameters are applied before startPreview, and autoFocus is only valid once the preview
        // is running.
        camera.setParameters(cameraParameters);
        camera.startPreview();
        if (Camera.Parameters.FOCUS_MODE_AUTO.equals(cameraParameters.getFocusMode())) {
            camera.autoFocus(this);
        }

        // 调整相机视频流显示方向
        setCameraDisplayOrientation(CameraPortraitActivity.this, 0, camera);
    }


    /**
     * 拍照
     */
    private void takePhoto() {
        // The capturing flag blocks a second takePicture until savePicture clears it at its end.
        // Taps during a capture are ignored.
        if (camera != null && !capturing) {
            // 标记正在拍照
            capturing = true;
            /**
             * 系统自带的拍照 api
             * ShutterCallback 相机快门被按下时的回调
             * PictureCallback 原始影像资料的回调
             * PictureCallback 压缩影像资料的回调
             */
            camera.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                }
            }, null, pictureCallback);
        }
    }

    /**
     * 读取传递的参数
     */
    private void readIntentExtras() {
        // Order data comes from the session singleton: the loss number and id, the licence number,
        // and the factory name used as sessionKey in the watermark.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        sessionKey = AppUserData.getInstance().getFactoryName();

        defLossId = EvalOrderSession.getInstance().getOrder().getId();
        licenseNo =EvalOrderSession.getInstance().getOrder().getLicenseNo();

        // Defaults: index 0, and every flag false when the extra is missing.
        firstIndex = getIntent().getIntExtra("firstIndex",0);
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload",false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic",false);

        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload",false);
        // The repair item id and skip flag are read only for the repair-photo flow. Otherwise
        // parOrOutRepairId stays at -1 from its initialiser.
        if (parOrOutRepairImageIsUpload){
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId",0);
        }

        //获取经纬度
        gpsAddress= GpsHelper.getInstance(this).getAddress();

        String TAG = logTag;
        String msg = "GPSUtils==>"+gpsAddress;
        Log.e(TAG, msg );

        // Runs on every onStart, including a return from the preview screen, so the list of photos
        // taken here starts empty each time.
        if (capturedPicList == null){
            capturedPicList = new ArrayList<>();
        } else {
            capturedPicList.clear();
        }

    }

    /**
     * 上传影像
     */
    private void uploadImages() {
        //上传影像
        showLoadingDialog();
        /* 使用service 后台上传*/
        Intent intent = new Intent(this, UpLoadImageService.class);
        // The list is passed to the service as a Serializable extra (the list is an ArrayList).
        // The service does the upload in the background.
        intent.putExtra("defLossNo",defLossNo);
        intent.putExtra("defLossId",defLossId);
        intent.putExtra("imageList",(Serializable) capturedPicList);
        startService(intent);
        // The loading dialog stays for a fixed 3000 ms. Then dismissAndExit closes the screen,
        // whether or not the service has finished.
        getMainHandler().postDelayed(this::dismissAndExit,3000);

    }

    private void onTakePhotoClick() {
        takePhoto();
    }

    /**
     * Watermark inputs set in readIntentExtras.
     */
    private String sessionKey;
    private String licenseNo;

    private void toggleFlash() {
        // Stops early when the device reports no camera-flash system feature. The button image and
        // state then stay as they are.
        if(!hasFlashFeature()){
            ToastUtils.getInstance().showToast(mContext, "手机不支持闪光灯，无法设置",Toast.LENGTH_LONG);
            return;
        }
        // Tracing the switch: 0 goes to 2 and 2 goes to 0, so repeated taps alternate between off
        // and torch. A state of 1 also goes to 2.
        switch (flashState) {
            case 0:
                // 开闪光灯
                flashState = 2;
                break;
            case 1:
                // 设置访问模式为torch
                flashState = 2;
                break;
            case 2:
                // 设置访问模式为off
                flashState = 0;
                break;
            default:
                break;
        }
        // The current mode is read first but always replaced by one of the three branches below,
        // since flashState is only ever 0 or 2 after the switch.
        flashMode = cameraParameters.getFlashMode();
        // 设置闪光灯背景
        if (flashState == 0) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_off);
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else if (flashState == 1) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            flashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (flashState == 2) {
            lightButton.setBackgroundResource(R.mipmap.eval_bds_camera_ic_light_on);
            flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        }
        // Setting the flash can throw on devices that reject the mode. The exception is only
        // printed, so the button image may differ from the real flash.
        try{
            Camera.Parameters mParameters = camera.getParameters();
            mParameters.setFlashMode(flashMode);
            camera.setParameters(mParameters);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 返回按钮事件
     */
    private void onBackClick() {
        // A fast second tap is dropped, so the upload cannot start twice.
        if (UtilManager.ButtonUtils.isFastDoubleClick()) return;//防双击
        // Uploading happens only when the caller asked for it and at least one photo was taken.
        // Otherwise the screen just goes back.
        if (imageIsUpload) {
            if (capturedPicList == null || capturedPicList.size() == 0) {
                this.onBackPressed();
            } else {
                //上传影像
                uploadImages();
            }
        } else {
            this.onBackPressed();
        }
    }

    /**
     * 打开预览
     */
    private void openPreviewActivity() {
        Bundle bundle = new Bundle();
        // Passes this screen's context on to ScreenCenterPicPreActivity. firstIndex is unboxed
        // here, so it must already be set by readIntentExtras in onStart.
        bundle.putInt("firstIndex",firstIndex);
        bundle.putString("selectTypeCode",selectTypeCode);
        if ("02".equals(selectTypeCode))
            bundle.putString("selectSubtypeCode",selectSubtypeCode);
        bundle.putBoolean("imageIsUpload",imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload",parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic",onlyDamagePic);
        if (parOrOutRepairImageIsUpload){
            bundle.putLong("parOrOutRepairId",parOrOutRepairId);
            bundle.putString("imageSkipFlag",imageSkipFlag);
        }

        startActivity(ScreenCenterPicPreActivity.class, bundle);
    }
    /**
     * 移除焦点视图
     */
    private void removeFocusView() {
        // Called 800 ms after showFocusView adds the marker.
        cameraContainer.removeView(focusView);
    }

    /**
     * Runs on the main handler after the upload delay. It closes the dialog first, then leaves
     * through onBackPressed.
     */
    private void dismissAndExit() {
        dismissLoadingDialog();
        this.onBackPressed();
    }

    /*--------------------------------------------------生命周期方法------------*/

    @Override
    public void onStart() {
        super.onStart();
        // The intent extras and session data are reread each time the screen becomes visible, not
        // only on creation.
        readIntentExtras();
    }
    //权限检测
    public void checkGpsLocation(){

        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // When GPS is on, the address is read only if fine location is granted. Otherwise
        // permissions are requested with request code 1 and the address is left unset. When GPS is
        // off, the system location settings open with request code 1315.
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, "====>没有权限");

                String[] PERMISSION_LOCATION = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
                ActivityCompat.requestPermissions(this, PERMISSION_LOCATION, 1);

                return;
            }else{
                Log.d(logTag, "====>有权限");

                //获取经纬度
                gpsAddress= GpsHelper.getInstance(this).getAddress();

                String TAG = logTag;
                String msg = "GPSUtils==>check"+gpsAddress;
                Log.e(TAG, msg );

            }

        }
        else {
            Log.d(logTag, "====>系统检测到未开启GPS定位服务");
            UtilManager.Toast.show(this,"系统检测到未开启GPS定位服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,1315);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the request in checkGpsLocation. Only the first result (coarse
        // location) decides whether the user is warned.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                UtilManager.Toast.show(this, "定位权限被禁止，相关功能无法使用!");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the GpsHelper instance used for the watermark address.
        GpsHelper.getInstance(this).release();


    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The hardware back key is consumed here. The screen is left through the on-screen back
        // button, which can start the upload first.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*---------------------------------------------------消息总线------------*/

    /**
     * 监听清除指定界面图片采集的消息
     *
     * @param stringEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(StringEvent stringEvent) {
        // Every photo whose file name equals the event value is removed. The iterator's remove
        // avoids a ConcurrentModificationException during the loop.
        if (capturedPicList != null && capturedPicList.size() != 0) {
            Iterator<ScreenCenterPicInfo> it = capturedPicList.iterator();
            while (it.hasNext()) {
                ScreenCenterPicInfo screenCenterPicInfo = it.next();
                if (stringEvent.getValue().equals(screenCenterPicInfo.getImageName())) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. Then the view id picks the action.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.mBtnTakeCamera) {
            this.onTakePhotoClick();
        } else if (id == R.id.mBtnLight) {
            this.toggleFlash();
        } else if (id == R.id.act_camera_back_btn) {
            this.onBackClick();
        } else if (id == R.id.mPreviewView) {
            this.openPreviewActivity();
        } else if (id == R.id.mSurfaceView) {
            this.triggerAutoFocus();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // 设置全屏状态，隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Immersive sticky mode hides the status and navigation bars, and they return only briefly
        // after a swipe.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        checkGpsLocation();
        // initViews must run before initViewProperty, because the latter uses surfaceView.
        this.initViews();
        this.initViewProperty();
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Each finished focus is cancelled at once, whether or not it succeeded, so the next tap
        // can start a new one.
        camera.cancelAutoFocus();
    }

    /**
     * Receives the JPEG bytes from takePicture, because the JPEG format is set in configureCamera.
     * Synchronized so two callbacks cannot save at the same time.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public synchronized void onPictureTaken(byte[] data, Camera camera) {
            savePicture(data, camera);
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The marker is drawn at the touch point, but autoFocus focuses with the camera's
            // current focus areas.
            showFocusView(motionEvent.getX(), motionEvent.getY());
            // 触摸屏幕后，相机开始自动对焦
            camera.autoFocus(this);
        }
        // Returning true means this listener consumes the whole touch gesture.
        return true;

    }

    public MediaPlayer mediaPlayer = null;

    /**
     * Static helpers that give outside callers, including the surface callback above, access to
     * private members.
     */
    public static void reconfigureCamera(CameraPortraitActivity activity) {
        activity.configureCamera();
    }

    public static int setCameraState(CameraPortraitActivity activity, int state) {
        activity.cameraState = state;
        return state;
    }

    public static Context getContext(CameraPortraitActivity activity) {
        return activity.mContext;
    }

    public static void savePicture(CameraPortraitActivity activity, byte[] data, Camera camera) {
        activity.savePicture(data, camera);
    }

    public void applyTitleBar(TitleBar titleBar) {
        // Turns off the base activity's title bar, since the screen is full screen.
        titleBar.hasTitleBar = false;
    }

    public void  setCameraDisplayOrientation(Context context, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The display rotation is turned into degrees and combined with the sensor's mounting
        // angle.
        int rotation = ((Activity)(context)).getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: {  // This is display orientation
                degrees = 0;
            }
            break;
            case Surface.ROTATION_90: {
                degrees = 90;
            }
            break;
            case Surface.ROTATION_180: {
                degrees = 180;
            }
            break;
            case Surface.ROTATION_270: {
                degrees = 270;
            }
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: a mounting angle of 270 at rotation 0 gives 270, mirrored to
            // (360 - 270) % 360 = 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // 前置摄像头镜像补偿

        } else {  // back-facing
            // Back camera example: a mounting angle of 90 at rotation 0 gives (90 - 0 + 360) % 360
            // = 90. At rotation 90 it gives 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * 是否有闪光灯
     */
    public boolean hasFlashFeature(){
        // Scans every system feature the package manager reports for the camera-flash feature
        // name.
        FeatureInfo[] systemFeatures = mContext.getPackageManager().getSystemAvailableFeatures();

        for (FeatureInfo featureInfo : systemFeatures){
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(featureInfo.name)){
                return true;
            }
        }
        return false;
    }


    /**
     * 保存图片
     *
     * @param data
     * @param camera
     */
    private void savePicture(byte[] data, Camera camera) {
        // 相机状态为0时重新设置参数
        if (cameraState == 0) {
            try {
                cameraParameters = camera.getParameters();
                List<String> focusModes = cameraParameters.getSupportedFocusModes();
                // 设置对焦模式
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                camera.setParameters(cameraParameters);
                camera.setPreviewDisplay(this.surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 重新预览,否则会停在拍摄的地方
        camera.startPreview();
        // For auto-focus-only devices the focus is restarted after the preview resumes, but only
        // when cameraState is 0.
        if (cameraState == 0 && Camera.Parameters.FOCUS_MODE_AUTO.equals(cameraParameters.getFocusMode())) {
            camera.autoFocus(this);
        }
        try {
            // The JPEG is decoded, rotated 90 degrees clockwise for portrait, and re-encoded at
            // quality 90. For example, a 1920x1080 frame becomes 1080x1920. If any step throws,
            // data keeps the camera's original bytes.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            matrix.reset();
            matrix.postRotate(90);
            Bitmap rotateBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            data = baos.toByteArray();
        } catch (Exception e) {
        }

        // 保存拍摄的图片
        String path = PhotoUtils.saveWatermarkImage(this, defLossNo, sessionKey,licenseNo,gpsAddress,"001", data);
        ScreenCenterPicInfo capturedPicInfo = new ScreenCenterPicInfo();
        // Each capture is recorded as type "05", with no subtype or description, part id -1 and
        // upload flag "0".
        capturedPicInfo.setImageType("05");
        capturedPicInfo.setImageSubtype(null);
        capturedPicInfo.setImageDescribe(null);
        capturedPicInfo.setDefLossNo(defLossNo);
        capturedPicInfo.setImageAddress(gpsAddress);
        capturedPicInfo.setImageSelectType(0);
        File tempPic = new File(path);
        // Path, name and thumbnail are set only when the file exists. The thumbnail is decoded at
        // half size (inSampleSize 2) to save memory.
        if (tempPic.exists()) {
            capturedPicInfo.setImagePath(path);
            capturedPicInfo.setImageName(tempPic.getName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            previewImage.setImageBitmap(bitmap);
        }
        capturedPicInfo.setPartId(Long.valueOf("-1"));
        capturedPicInfo.setImageUpload("0");
        // 同类型同子类型的图片替换，否则追加
        if (capturedPicInfo.getImageType().contains("02")) {
            boolean isRewriteImagePath = false;
            if (capturedPicList.size() != 0) {
                for (int i = 0; i < this.capturedPicList.size(); i++) {
                    ScreenCenterPicInfo image = this.capturedPicList.get(i);
                    if (image.getImageType().equals(capturedPicInfo.getImageType())
                            && image.getImageSubtype().equals(capturedPicInfo.getImageSubtype())) {
                        isRewriteImagePath = true;
                        capturedPicList.set(i, capturedPicInfo);
                        break;
                    }
                }
            }
            if (!isRewriteImagePath) {
                capturedPicList.add(capturedPicInfo);
            }
        } else {
            capturedPicList.add(capturedPicInfo);
        }
        // 保存当前的图片信息
        ScreenCenterPicManager.getInstance().savePicInfo(capturedPicInfo);
        // 标记拍照已经结束
        capturing = false;

    }

    /**
     * 自动对焦
     */
    public void triggerAutoFocus() {
        // Starts a focus pass on the open camera. onAutoFocus then cancels it when done.
        camera.autoFocus(this);
    }


    /**
     * 展示焦点视图
     *
     * @param x X轴
     * @param y Y轴
     */
    private void showFocusView(float x, float y) {
        // The flag is static and shared by every instance.
        if (!focusViewEnabled) return;

        // 获取焦点图像
        focusView = cameraContainer.findViewWithTag("FocusView");
        // The single marker is found by its tag and reused. If it already exists it is removed
        // first, so only one marker is on screen at a time.
        if (focusView == null) { // 无焦点图像
            focusView = new JyCameraView.FocusView(mContext);
            focusView.setTag("FocusView");
        } else {
            cameraContainer.removeView(focusView);
        }
        // 获取焦点图像尺寸
        int viewSize = focusView.computeSize(mContext);
        // 设置焦点图像布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewSize, viewSize);
        // 设置焦点图像外边距
        params.topMargin = (int) (y - viewSize / 2);
        // The margins centre the marker on the touch. For example, size 100 at (300, 500) gives
        // left 250 and top 450.
        params.leftMargin = (int) (x - viewSize / 2);
        // 显示焦点图像
        cameraContainer.addView(focusView, params);
        // 设置焦点图像自动消失
        focusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeFocusView();
            }
        }, 800);
    }
}
