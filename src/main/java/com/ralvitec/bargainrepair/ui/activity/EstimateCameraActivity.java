/*
 * Abstract base for full-screen camera screens, built on the CameraPreview singleton controller.
 * The camera starts in onResume and stops in onPause, and onDestroy releases the camera and closes
 * any session. checkToOpenCamera2 asks for camera permission through CameraPermissionHelper. The
 * PermissionsDispatcher-annotated methods either show a blocking dialog on denial or run
 * initCamera2 once access is granted. initCamera2 initialises the controller, stores the screen
 * and preview sizes in public fields, and then lets the subclass build its CameraSession. Each
 * setContentView and each window focus change reapplies the hidden status bar and navigation bar.
 */
package com.ralvitec.bargainrepair.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.ralvitec.bargainrepair.base.MVPBaseActivity;
import com.blankj.utilcode.util.Utils;

import app.camera.CameraController;
import app.camera.CameraPermissionHelper;
import app.camera.CameraPreview;
import app.camera2.Logger;
import app.capture.CarCaptureDetector;
import app.dialog.TwoButtonDialog;
import listener.DialogClickListener;
import camera.CameraSession;
import util.DeviceFlags;
import view.EstimateView;

import org.json.JSONObject;

import androidx.annotation.LayoutRes;

import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import ui.prospect.ProspectPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import permissions.dispatcher.NeedsPermission;

@RuntimePermissions
public abstract class EstimateCameraActivity extends MVPBaseActivity<EstimateView, ProspectPresenter>
        implements CameraController.CameraHost {
    public CameraSession cameraSession;
    public int previewWidth;
    public int previewHeight;
    public int screenWidth;
    public int screenHeight;
    /**
     * Every instance refers to the same singleton controller, so its state carries across
     * activities.
     */
    public CameraController cameraController = CameraPreview.getInstance();
    public final String tag = Logger.tagForObject(this);

    private JSONObject getCameraConfig() {
        return null;
    }

    /**
     * Called last in initCamera2, after the screen and preview size fields are filled in, so
     * subclasses can use those sizes when they build cameraSession.
     */
    public abstract void initCameraSession();

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    public volatile CarCaptureDetector camera;

    public void setPreviewCallback() {
        Logger.logInfo(tag, "setPreviewCallBack() ");
        cameraController.enablePreviewCallback();
    }

    public void setPreviewView(SurfaceView viewById) {
        cameraController.setTouchListener(viewById);
    }

    public void setZoom(float newZoom){
        cameraController.setZoom(newZoom);
    }

    /**
     * Runs when CAMERA is denied, by its annotation; the dialog has one button, and tapping it
     * finishes the activity.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void requestCameraPermission() {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setMessage("缺少请求的权限，拍照功能无法使用")
                .setButtonCount(1).setButtonTexts("确定")
                .setButtonListeners(new DialogClickListener() {

                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        dialog.show();
    }

    /**
     * Runs once CAMERA is granted, by its annotation, and goes straight into camera setup.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void onCameraPermissionDenied() {
        initCamera2();
    }

    public void checkToOpenCamera2() {
        Logger.logInfo(tag, "checkToOpenCamera() ");
        // The outcome comes back through onRequestPermissionsResult, which passes it to the same
        // helper.
        CameraPermissionHelper.requestCameraPermission(this);

    }

    public void initCamera2() {
        Logger.logInfo(tag, "initCamera() ");
        // init must run before the preview sizes are read, so setupCameraView sees filled-in
        // width and height.
        cameraController.init(this);
        screenWidth = DeviceFlags.getScreenWidth();
        screenHeight = DeviceFlags.getScreenHeight();
        previewWidth = cameraController.getPreviewWidth();
        previewHeight = cameraController.getPreviewHeight();
        initCameraSession();
        Logger.logInfo(tag, "initCamera(), mPreviewWidth=" + previewWidth
                + ",mPreviewHeight=" + previewHeight);

    }

    public void setFlashEnabled(boolean enabled) {
        cameraController.setTorch(enabled);
    }

    public void releaseCamera() {
        cameraController.releaseCamera2();
    }

    public void removePreviewCallback() {
        cameraController.disablePreviewCallback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the utilcode library with the application after the base setup, so its
        // helpers can be used later.
        Utils.init(getApplication());
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(tag, "onDestroy了");
        // The camera is released before the session is closed, and both happen before the
        // framework teardown.
        releaseCamera();
        // cameraSession stays null when the camera was never initialised, so it is closed only if set.
        if (cameraSession != null) {
            cameraSession.close();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The first call makes the status bar transparent and the second hides it; running this on
        // every layout set replaces the white bar applied in BaseActivity.onCreate.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(false).init();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The controller stops after the framework pause and starts again after the framework
        // resume, so the camera only runs while the activity is in the foreground.
        cameraController.onStop();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The suppression silences the lint check for the PermissionsDispatcher result handler;
        // the result is passed to CameraPermissionHelper instead.
        CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraController.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // IMMERSIVE_STICKY exists only from KitKat on; the flags are set again on every focus
        // change, so bars revealed while another window had focus are hidden again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // Hide both the navigation bar and the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
