package com.ralvitec.bargainrepair.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import app.App;

import bb.a0;
import bb.f1;

import app.camera.GuidePermissionHelper;

import com.ralvitec.bargainrepair.base.BaseActivity;

import java.util.UUID;

import q1.k0;
import q1.l0;

import app.task.i;

import v30.e;

import xe.b;

@i
public class GuideActivity extends BaseActivity {
    private static final String TAG = "GuideActivity";

    private String nextActivityType;

    /**
     * 根据 nextActivityType 进入对应识别页面
     */
    private void startNextActivity() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            f1.D("该功能暂仅支持Android 7.0及以上版本");
            return;
        }

        //输出目录信息
        fl.a.k("FileParent --> " + a0.r(App.paths.fileParent));
        fl.a.k("ai Folder --> " + a0.r(App.paths.aiFolder));
        fl.a.k("Log Folder --> " + a0.r(App.paths.logFolder));
        fl.a.k("manDao Folder --> " + a0.r(App.paths.manDaoFolder));
        fl.a.k("mVinFolder --> " + a0.r(App.paths.vinFolder));
        fl.a.k("mDumpFolder --> " + a0.r(App.paths.dumpFolder));
        fl.a.k("mCompressFolder --> " + a0.r(App.paths.compressFolder));
        fl.a.k("mTempFolder --> " + a0.r(App.paths.tempFolder));

        // 进入主程序
        if (nextActivityType != null && nextActivityType.equals("VIN")) {
            Intent intent = new Intent(activity, ProspectActivity.class);
            intent.putExtra("analyseMode", 2);
            startActivityForResult(intent, 10000);
        } else if (nextActivityType != null && nextActivityType.equals("DRIVING_LICENSE")) {
            Intent intent = new Intent(activity, DrivingLicenseActivity.class);
            intent.putExtra("analyseMode", 8);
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
        xe.i.Y2(GuideActivity.this)
                .P(false)
                .S2()
                .C2(true)
                .c1(false)
                .N0(b.FLAG_HIDE_STATUS_BAR)
                .P0();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @l0 @e Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        f1.p(Gravity.CENTER, 0, 0);
        fl.a.u(true, "ABCar-");
        //生成随机uuid
        App.config.uuid = UUID.randomUUID().toString().replace("-", "").toLowerCase();

        // 取出 Intent 传过来的值
        Intent intent = getIntent();
        fl.a.r("onCreate,i=" + intent.getExtras().toString());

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

        isTakePhoto = intent.getBooleanExtra("isTakePhoto", false);

        fl.a.k("carKindCode ——>" + App.config.carKindCode);
        fl.a.k("licenseNo ——>" + App.config.licenseNo);
        fl.a.k("vinCode ——>" + App.config.vinCode);
        fl.a.k("userId ——>" + App.config.userId);
        fl.a.k("photoResolution ——>" + App.config.photoResolution);
        fl.a.k("videoLossId ——>" + App.config.videoLossId);
        fl.a.k("activityName ——>" + App.config.activityName);
        fl.a.k("picturepash ——>" + App.config.picturePath);
        fl.a.k("uuid ——>" + App.config.uuid);

        fl.a.k("Url.baseUrl ——>" + App.Url.baseUrl);
        fl.a.k("versionName ——>" + ((App.Version) null).versionName);

        // Url环境设置
        App.config.estimateEnv = intent.getIntExtra("estimateEnv", 2);
        App.initEnv(getApplicationContext(), App.config.estimateEnv);

        requestPermissions();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @k0 String[] permissions, @k0 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GuidePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @s40.e(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionDenied() {
        finish();
    }

    @s40.c(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    })
    public void onPermissionGranted() {
        startNextActivity();
    }

    @s40.d(value = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionNeverAskAgain() {
        finish();
    }
}
