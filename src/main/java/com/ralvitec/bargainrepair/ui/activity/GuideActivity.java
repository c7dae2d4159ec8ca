/*
 * Entry screen that copies launch extras into the static App.config, sets the URL environment, and
 * asks for camera and storage permissions. Once permissions are granted, it creates the working
 * folders and opens a recognition screen chosen by nextActivityType. When that screen returns
 * RESULT_OK, it copies the matching App.config value into its own result; it finishes after any
 * return. Denial or never-ask-again also finishes. Permission results pass through
 * GuidePermissionHelper, and the annotated methods below handle each outcome.
 */
package com.ralvitec.bargainrepair.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import app.App;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.camera.GuidePermissionHelper;

import com.ralvitec.bargainrepair.base.BaseActivity;

import java.util.UUID;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import permissions.dispatcher.RuntimePermissions;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import com.socks.library.KLog;



@RuntimePermissions
public class GuideActivity extends BaseActivity {
    private static final String TAG = "GuideActivity";

    /**
     * "VIN" and "DRIVING_LICENSE" pick their own screens; null or any other value falls through to
     * the default prospect screen, which reports back licenseNo.
     */
    private String nextActivityType;

    /**
     * 根据 nextActivityType 进入对应识别页面
     */
    private void startNextActivity() {
        // Below API 24 the user gets a toast and this screen stays open; no folder is created and
        // nothing is started.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            ToastUtils.showLong("该功能暂仅支持Android 7.0及以上版本");
            return;
        }

        //输出目录信息
        KLog.e("FileParent --> " + FileUtils.createOrExistsDir(App.paths.fileParent));
        // createOrExistsDir returns true when the folder already exists or was made, so each log
        // line shows whether that working folder is usable.
        KLog.e("ai Folder --> " + FileUtils.createOrExistsDir(App.paths.aiFolder));
        KLog.e("Log Folder --> " + FileUtils.createOrExistsDir(App.paths.logFolder));
        KLog.e("manDao Folder --> " + FileUtils.createOrExistsDir(App.paths.manDaoFolder));
        KLog.e("mVinFolder --> " + FileUtils.createOrExistsDir(App.paths.vinFolder));
        KLog.e("mDumpFolder --> " + FileUtils.createOrExistsDir(App.paths.dumpFolder));
        KLog.e("mCompressFolder --> " + FileUtils.createOrExistsDir(App.paths.compressFolder));
        KLog.e("mTempFolder --> " + FileUtils.createOrExistsDir(App.paths.tempFolder));

        // 进入主程序
        if (nextActivityType != null && nextActivityType.equals("VIN")) {
            // The request codes differ per branch, but onActivityResult branches on
            // nextActivityType again instead of reading them.
            Intent intent = new Intent(activity, ProspectActivity.class);
            intent.putExtra("analyseMode", 2);
            startActivityForResult(intent, 10000);
        } else if (nextActivityType != null && nextActivityType.equals("DRIVING_LICENSE")) {
            Intent intent = new Intent(activity, DrivingLicenseActivity.class);
            intent.putExtra("analyseMode", 8);
            // isTakePhoto is forwarded only to the driving licence screen.
            intent.putExtra("isTakePhoto", isTakePhoto);
            startActivityForResult(intent, 10002);
        } else {
            Intent intent = new Intent(activity, ProspectActivity.class);
            intent.putExtra("analyseMode", 1);
            startActivityForResult(intent, 10001);
        }
    }

    private boolean isTakePhoto;

    private void requestPermissions() {
        GuidePermissionHelper.requestPermissions(GuideActivity.this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(GuideActivity.this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code sets no result, so the caller receives the default canceled
        // result; finish runs either way.
        if (resultCode == RESULT_OK) {

            if (nextActivityType != null && nextActivityType.equals("VIN")) {
                Intent intent = new Intent();
                intent.putExtra("vinCode", App.config.vinCode);
                setResult(RESULT_OK, intent);
            } else if (nextActivityType != null && nextActivityType.equals("DRIVING_LICENSE")) {
                Intent intent = new Intent();
                intent.putExtra("DLBean", App.config.drivingLicenseBean);
                setResult(RESULT_OK, intent);
            } else {
                //回传识别结果
                Intent intent = new Intent();
                intent.putExtra("licenseNo", App.config.licenseNo);
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate,l=false,v=123");
        //设置Toast文字居中
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Logging is set up before anything else logs; the following line assigns a fresh uuid of
        // 32 lowercase hex characters on every launch.
        KLog.init(true, "ABCar-");
        //生成随机uuid
        App.config.uuid = UUID.randomUUID().toString().replace("-", "").toLowerCase();

        // 取出 Intent 传过来的值
        Intent intent = getIntent();
        KLog.i("onCreate,i=" + String.valueOf(intent.getExtras()));

        // Each launch overwrites these static fields, and a missing extra leaves its field null.
        // Note that the "picturepash" key fills picturePath, which the estimate screen uses for
        // copied images and thumbnails.
        App.config.lFlag = intent.getStringExtra("lFlag");
        App.config.licenseNo = intent.getStringExtra("licenseNo");
        App.config.picturePath = intent.getStringExtra("picturepash");
        App.config.carKindCode = intent.getStringExtra("carKindCode");
        App.config.vinCode = intent.getStringExtra("vinCode");
        App.config.userId = intent.getStringExtra("userId");
        App.config.photoResolution = intent.getStringExtra("photoResolution");
        App.config.videoLossId = intent.getStringExtra("videoLossId");
        App.config.activityName = intent.getStringExtra("activityName");
        App.config.registNo = intent.getStringExtra("registNo");
        App.config.orgCode = intent.getStringExtra("orgCode");
        App.config.orgName = intent.getStringExtra("orgName");
        App.config.userName = intent.getStringExtra("userName");
        App.config.userOrgCode = intent.getStringExtra("userOrgCode");
        App.config.userOrgName = intent.getStringExtra("userOrgName");
        App.config.appName = intent.getStringExtra("appName");
        App.config.deviceId = intent.getStringExtra("deviceId");
        App.config.versionId = intent.getStringExtra("versionId");
        nextActivityType = intent.getStringExtra("nextActivityType");

        // Defaults to false when the caller does not pass the extra.
        isTakePhoto = intent.getBooleanExtra("isTakePhoto", false);

        KLog.e("carKindCode ——>" + App.config.carKindCode);
        KLog.e("licenseNo ——>" + App.config.licenseNo);
        KLog.e("vinCode ——>" + App.config.vinCode);
        KLog.e("userId ——>" + App.config.userId);
        KLog.e("photoResolution ——>" + App.config.photoResolution);
        KLog.e("videoLossId ——>" + App.config.videoLossId);
        KLog.e("activityName ——>" + App.config.activityName);
        KLog.e("picturepash ——>" + App.config.picturePath);
        KLog.e("uuid ——>" + App.config.uuid);

        KLog.e("Url.baseUrl ——>" + App.Url.baseUrl);
        KLog.e("versionName ——>" + ((App.Version) null).versionName);

        // Url环境设置
        App.config.estimateEnv = intent.getIntExtra("estimateEnv", 2);
        // The environment falls back to 2 when the "estimateEnv" extra is absent.
        App.initEnv(getApplicationContext(), App.config.estimateEnv);

        // Runs last, because a grant leads to startNextActivity, which relies on the paths and
        // config set above.
        requestPermissions();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and grant results to GuidePermissionHelper, which leads to one
        // of the annotated callbacks below.
        GuidePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionDenied() {
        finish();
    }

    @NeedsPermission(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void onPermissionGranted() {
        startNextActivity();
    }

    @OnNeverAskAgain(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionNeverAskAgain() {
        finish();
    }
}
