/*
 * Landscape camera screen that drives recognition through a RecognizePresenter. The presenter is
 * built first, then the views, then the camera permission is requested, and initCamera3 runs once
 * it is granted. A radio group picks plate, VIN or scene mode; each choice resizes the scan
 * overlay, swaps the result list's data and informs the presenter. A scan checkbox toggles the
 * volatile scanning flag that isFrameAllowed reports and that controls the overlay animation.
 * Methods that may be called off the UI thread post their view work through runOnUiThread. The
 * preview follows onStart and onStop, and static helpers expose private fields and layout methods
 * to outside callers.
 */
package com.ralvitec.abcar.aitest;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera2.DebugUtil;
import app.camera2.Logger;

import camera.ToastUtils;

import com.ralvitec.bargainrepair.R;

import config.App;

import dialog.CommonDialog;

import listener.DialogClickListener;

import androidx.annotation.Nullable;

import recognize.CameraPermission;
import recognize.RecognizeContract;
import recognize.RecognizePresenter;
import recognize.RecognizeResult;
import recognize.ResultAdapter;
import androidx.core.content.ContextCompat;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;

@RuntimePermissions
public class RecognizeActivity extends BaseActivity implements RecognizeContract.Ui, ResultAdapter.ContextProvider {
    private RadioButton plateRadio;
    private RadioButton vinRadio;
    private RadioButton sceneRadio;
    private RadioGroup modeGroup;
    private CheckBox scanSwitch;
    private CheckBox debugSwitch;
    private RecyclerView resultList;
    private RecognizePresenter presenter;
    private SurfaceHolder previewHolder;
    private ResultAdapter<RecognizeResult> resultAdapter;
    private ImageView scanImage;
    private AnimationDrawable scanAnimation;
    /**
     * Written by the scan checkbox listener and by setScanningFlag, and read by isFrameAllowed and
     * playScanAnimation; volatile so a reader on another thread sees the latest toggle.
     */
    private volatile boolean scanning = false;
    /**
     * Captured once in initView; the overlay size and top margin in each layout are fractions of
     * these values.
     */
    private int screenWidth;
    private int screenHeight;

    private void initRecyclerView() {
        this.resultList = findViewById(R.id.mRecyclerView);
        // The activity serves as the adapter's ContextProvider.
        this.resultAdapter = new ResultAdapter<>(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.resultList.setLayoutManager(linearLayoutManager);
        this.resultList.setAdapter(this.resultAdapter);
    }

    /**
     * Runs before initView in onCreate, so the presenter exists before any view listener or layout
     * method calls it.
     */
    private void initPresenter() {
        this.presenter = new RecognizePresenter(this);
        presenter.onCreate(getIntent());
    }

    /**
     * Scene mode shows no scan frame, so the overlay is hidden and the list shows the presenter's
     * scene results.
     */
    private void initSceneLayout() {
        Logger.logInfo(logTag, "initSceneLayout() ");
        scanImage.setVisibility(View.INVISIBLE);
        resultAdapter.setData(presenter.getSceneResults());
    }

    /**
     * The overlay drawable is always swapped, but it animates only while scanning is true;
     * otherwise it stays still. The cast assumes both drawables are AnimationDrawables.
     */
    private void playScanAnimation(boolean isPlate) {
        Logger.logInfo(logTag, "playScanAnimation() plate = " + isPlate);
        scanImage.setVisibility(View.VISIBLE);
        scanImage.setImageDrawable(ContextCompat.getDrawable(this, isPlate ? R.drawable.license_gif : R.drawable.vin_gif));
        if (scanning) {
            scanAnimation = (AnimationDrawable) scanImage.getDrawable();
            scanAnimation.start();
        }
    }

    /**
     * Sizes the overlay from screen fractions, truncated by the int cast. On a 2000x1000 screen
     * the width is 818, the height 258 and the top margin 346. The presenter then reads the
     * overlay to set its clip region.
     */
    private void initPlateLayout() {
        resultAdapter.setData(presenter.getPlateResults());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scanImage.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.40929535F);
        layoutParams.height = (int) (screenHeight * 0.25866666F);
        layoutParams.topMargin = (int) (screenHeight * 0.34666666F);
        scanImage.setLayoutParams(layoutParams);
        scanImage.setVisibility(View.VISIBLE);
        playScanAnimation(true);
        presenter.adjustClipRect(scanImage);
    }

    /**
     * Same scheme as the plate layout with VIN fractions. On a 1500x900 screen the width is 791,
     * the height 187 and the top margin 340. Here the clip region is adjusted before the animation
     * starts.
     */
    private void initVinLayout() {
        resultAdapter.setData(presenter.getVinResults());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) scanImage.getLayoutParams();
        params.width = (int) (screenWidth * 0.5277361F);
        params.height = (int) (screenHeight * 0.208F);
        params.topMargin = (int) (screenHeight * 0.37866667F);
        scanImage.setLayoutParams(params);
        scanImage.setVisibility(View.VISIBLE);
        presenter.adjustClipRect(scanImage);
        playScanAnimation(false);
    }

    /**
     * Mode 1 replays the plate animation, mode 2 the VIN one, and any other mode hides the
     * overlay. Stopping acts only if an animation was started earlier; it then stops it and clears
     * the drawable, and the reference is kept.
     */
    private void switchScanAnimation(boolean start) {
        Logger.logInfo(logTag, "switchScanAnimation() start = " + start);
        if (start) {
            if (presenter.getRecognizeMode() == 1) {
                playScanAnimation(true);
            } else if (presenter.getRecognizeMode() == 2) {
                playScanAnimation(false);
            } else {
                scanImage.setVisibility(View.INVISIBLE);
            }
        } else {
            if (scanAnimation != null) {
                scanAnimation.stop();
                scanImage.setImageDrawable(null);
            }
        }
    }

    private void initView() {
        setContentView(R.layout.activity_ai_recognize);
        // Landscape is requested after inflation, and the screen size is read immediately
        // afterwards.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        previewHolder = ((SurfaceView) findViewById(R.id.videoView)).getHolder();
        scanSwitch = findViewById(R.id.btnSwitchStart);
        scanSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.logInfo(logTag, "onCheckedChanged() buttonView = " + buttonView + ", isChecked = " + isChecked);
                // The assignment stores isChecked into scanning and then branches on it, so the
                // flag changes before the animation is switched.
                if (scanning = isChecked) {
                    scanSwitch.setText("识别中");
                    runSwitchScanAnimation(RecognizeActivity.this, true);
                } else {
                    scanSwitch.setText("识别已停止");
                    runSwitchScanAnimation(RecognizeActivity.this, false);
                }
            }
        });
        debugSwitch = findViewById(R.id.btnSwitchDebug);
        debugSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.logInfo(logTag, "onCheckedChanged() buttonView = " + buttonView + ", isChecked = " + isChecked);
                DebugUtil.setDebugEnabled(isChecked);
                if (isChecked) {
                    debugSwitch.setText("缓存已开启");
                } else {
                    debugSwitch.setText("缓存已停用");
                }
            }
        });
        findViewById(R.id.btnClearCache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the whole cache directory and recreates it empty. The toast reflects
                // only whether the delete succeeded, not the recreation.
                boolean success = FileUtils.delete(App.AppPaths.imageCacheDir);
                FileUtils.createOrExistsDir(App.AppPaths.imageCacheDir);
                String tip = success ? "清除缓存图片成功" : "清除缓存图片失败";
                ToastUtils.showToast(RecognizeActivity.this, tip, false);
            }
        });
        plateRadio = findViewById(R.id.btnPlate);
        vinRadio = findViewById(R.id.btnVin);
        sceneRadio = findViewById(R.id.btnScene);
        scanImage = findViewById(R.id.prospect_iv_scan);
        modeGroup = findViewById(R.id.layoutButton);
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch lays out the overlay and list data before switching the presenter's
                // mode; the boolean passed on is only logged.
                if (checkedId == R.id.btnPlate) {
                    initPlateLayout();
                    presenter.selectPlateMode();
                    notifyDataSetChanged(true);
                } else if (checkedId == R.id.btnVin) {
                    initVinLayout();
                    presenter.selectVinMode();
                    notifyDataSetChanged(false);
                } else if (checkedId == R.id.btnScene) {
                    initSceneLayout();
                    presenter.selectSceneMode();
                    notifyDataSetChanged(false);
                }
            }
        });

        initRecyclerView();
    }

    /**
     * Returns the scan overlay, not the SurfaceView, as the view that frames the recognition area.
     */
    @Override
    public View getPreviewView() {
        return scanImage;
    }

    public void checkPermissions() {
        CameraPermission.requestCameraPermission(this);
    }

    /**
     * Unchecking the switch fires its listener, which clears scanning and stops the animation;
     * posted because callers may be off the UI thread.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scanSwitch.setChecked(false);
            }
        });
    }

    /**
     * Shows a dialog whose confirm button finishes the activity, since the screen cannot work
     * without the camera.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void showPermissionDeniedDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage("缺少请求的权限，拍照功能无法使用").setButtonMode(1).setConfirmText("确定").setOnConfirmListener(new DialogClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Annotated as needing the camera permission; it hands camera setup to the presenter.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void onCameraPermissionGranted() {
        presenter.initCamera3();
    }

    /**
     * Both result callbacks only log the string; nothing on screen changes.
     */
    public void showPlateResult(String result) {
        Logger.logInfo(logTag, "showPlateResult() result = " + result);
    }

    public void showVinResult(String result) {
        Logger.logInfo(logTag, "showPlateResult() result = " + result);
    }

    /**
     * The init argument only appears in the log. The whole list is refreshed on the UI thread
     * whatever the caller's thread.
     */
    @Override
    public void notifyDataSetChanged(boolean init) {
        Logger.logInfo(logTag, "notifyDataSetChanged() isValid = " + init);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * True only after the scan switch has been checked, or after setScanningFlag set it, and until
     * it is cleared again.
     */
    @Override
    public boolean isFrameAllowed() {
        return scanning;
    }

    /**
     * The preview size is only logged; each call resets the screen to the plate layout.
     */
    @Override
    public void setPreviewSize(int previewWidth, int previewHeight) {
        Logger.logInfo(logTag, "onSurfaceCreated() previewWidth = " + previewWidth + ", previewHeight = " + previewHeight);
        initPlateLayout();
    }

    /**
     * Checking the switch on the UI thread fires its listener, which sets scanning and starts the
     * animation.
     */
    @Override
    public void onCameraReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scanSwitch.setChecked(true);
            }
        });
    }

    /**
     * Resets the font scale like the base class. Each super call also runs the base width
     * adaptation to 375, and adaptHeight then rescales to 667 design units of height, which is
     * applied last and takes effect.
     */
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return AdaptScreenUtils.adaptHeight(super.getResources(), 667);
    }

    /**
     * Order matters: the presenter must exist before views use it, and views must exist before
     * permission handling reaches initCamera3.
     */
    @Override
    public void onCreate(@Nullable Bundle saved) {
        super.onCreate(saved);
        initPresenter();
        initView();
        checkPermissions();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy already ran the empty onViewDestroy hook; the presenter is released
        // after it.
        super.onDestroy();
        presenter.onDestroy();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results go to CameraPermission, which decides whether the granted or denied
        // path runs.
        CameraPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview runs only while the activity is visible and is stopped again in onStop.
        presenter.startPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stopPreview();
    }

    @Override
    public int getRotation2() {
        // Reports the display's current rotation constant rather than the requested landscape
        // orientation.
        return getWindowManager().getDefaultDisplay().getRotation();
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return previewHolder;
    }

    /**
     * Left empty, although setContentView in initView still calls it.
     */
    @Override
    public void initContent() {

    }

    /**
     * These static helpers give code holding an instance access to private fields and methods.
     * setScanningFlag writes the flag without touching the checkbox or the animation, and returns
     * the value it was given.
     */
    public static RecognizePresenter getPresenter(RecognizeActivity activity) {
        return activity.presenter;
    }

    public static void runSwitchScanAnimation(RecognizeActivity activity, boolean start) {
        activity.switchScanAnimation(start);
    }

    public static boolean setScanningFlag(RecognizeActivity activity, boolean scanning) {
        activity.scanning = scanning;
        return scanning;
    }

    public static CheckBox getDebugSwitch(RecognizeActivity activity) {
        return activity.debugSwitch;
    }

    public static void runPlateLayout(RecognizeActivity activity) {
        activity.initPlateLayout();
    }

    public static void runVinLayout(RecognizeActivity activity) {
        activity.initVinLayout();
    }

    public static ResultAdapter getResultAdapter(RecognizeActivity activity) {
        return activity.resultAdapter;
    }

    public static void runSceneLayout(RecognizeActivity activity) {
        activity.initSceneLayout();
    }

    public static CheckBox getScanSwitch(RecognizeActivity activity) {
        return activity.scanSwitch;
    }
}
