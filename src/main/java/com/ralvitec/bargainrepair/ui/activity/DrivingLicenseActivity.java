/*
 * Gets one driving-licence image, from the camera when the isTakePhoto extra is true and from the
 * album otherwise. The compressed file goes through a ProspectPresenter for recognition. A
 * recognised licence is stored in App.config.drivingLicenseBean, and the activity finishes with
 * RESULT_OK. A cancelled pick, a back press, a missing or empty path and showErrorAndFinish all
 * finish with result code -2. Most EstimateView callbacks are left empty, and the class extends
 * BaseActivity directly, so a presenter is built only when recognition starts.
 */
package com.ralvitec.bargainrepair.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralvitec.bargainrepair.R;
import com.ralvitec.bargainrepair.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.camera2.Logger;
import app.App;
import claim.model.BatchNoEntity;
import claim.model.DataListResult;
import app.entity.ItemEntity;
import claim.model.QueryResponse;
import claim.model.QueryResult;
import claim.model.UploadGroupPic;
import logging.AppLog;
import claim.model.CarInfo;
import app.picture.PictureHelper;
import permission.PermissionHelper;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import view.EstimateView;

import ui.prospect.ProspectPresenter;

import java.io.File;
import java.util.List;

public class DrivingLicenseActivity extends BaseActivity implements EstimateView {

    private String tag = "DrivingLicenseActivity";

    private void initIntentData() {
        Intent intent = this.getIntent();
        Logger.logInfo(tag, "initIntent() ,intent=" + intent.getExtras());
        String vinCode = intent.getStringExtra("vinCode");
        String contVinCode = App.config.vinCode;
        Logger.logInfo(tag, "initIntent() ,Intent.vinCode=" + vinCode + ",cont.vinCode=" + contVinCode);
        // The vin codes are only logged; the mode is written to global App state and defaults to 2
        // when the extra is absent.
        App.analyseMode = intent.getIntExtra("analyseMode", 2);
    }

    private void initView() {
        this.setContentView(R.layout.activity_driving);
    }

    /**
     * Not an override here; each call builds a new presenter bound to this activity.
     */
    public ProspectPresenter createPresenter() {
        return new ProspectPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        initView();
        // The extra defaults to false, so the album route is taken unless the caller asks for the
        // camera.
        if (getIntent().getBooleanExtra("isTakePhoto", false)) {
            PictureHelper.openCamera(this);
        } else {// 从相册进去
            PermissionHelper.openAlbum(this, 1);
        }

    }

    @Override
    public Context getContext() {
        return this.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        // Starts from BaseActivity's resources, where the font scale is already pinned, then
        // rescales the metrics so the screen width maps to 375 layout units.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    @Override
    public String getPlateNumber() {
        return null;
    }

    private void recognizeImage(String path) {
        // An empty path and a file that does not exist both end in the same error toast and a -2
        // result.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // The presenter is local and not kept after the upload call, so every recognition
                // gets a fresh one.
                ProspectPresenter presenter = createPresenter();
                presenter.uploadImageAnji(file);
            } else {
                showErrorAndFinish("请重新识别");
            }
        } else {
            showErrorAndFinish("请重新识别");
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onRecognizeStart() {

    }

    @Override
    public void onRecognizeProgress(String msg, boolean isFile) {

    }

    @Override
    public void onVehicleLicense(QueryResponse.VehicleLicense vehicleLicense) {

        // The licence is written to global config before finishing, so the caller reads it from
        // there when it receives RESULT_OK.
        App.config.drivingLicenseBean = vehicleLicense;
        setResult(Activity.RESULT_OK);//设置返回结果
        finish();//销毁当前界面

    }

    @Override
    public void onRecognizeFailed(String message) {

    }

    @Override
    public void onRecognizeCancel() {

    }

    @Override
    public void onRecognizeComplete() {

    }

    @Override
    public void onVinInfo(CarInfo carInfoEntity) {

    }

    @Override
    public void onItemSelected(ItemEntity item) {
    }

    @Override
    public void onUploadGroup(UploadGroupPic list) {
    }

    @Override
    public void onDataList(DataListResult sorceList) {
    }

    @Override
    public void onBatchNo(BatchNoEntity batchNo) {
    }

    @Override
    public void onClaimBody(QueryResult.ClaimBody entity) {

    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onPhotoPath(String photoPath) {

    }

    @Override
    public void onFlashChanged(boolean enabled) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-selector request is handled; other request codes fall through
        // untouched.
        switch (requestCode) {
            // picture selector result
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                        if (result != null && result.size() > 0) {
                            // Only the first selected item is used, and only its compressed path;
                            // a null path takes the error route in recognizeImage.
                            LocalMedia localMedia = result.get(0);
                            if (localMedia != null) {//压缩
                                String compressPath = localMedia.getCompressPath();
                                recognizeImage(compressPath);
                            }
                        }
                    }
                } else {
                    // Any result other than OK, such as a cancelled pick, finishes with the same
                    // -2 code used for errors.
                    setResult(-2);
                    finish();

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back gives the caller the same -2 code as a failed recognition.
        setResult(-2);
        finish();//销毁当前界面
    }

    /***
     * 显示错误提示并退出当前界面
     */
    @Override
    public void showErrorAndFinish(String message) {
        // A null or empty message falls back to the default error text.
        Toast.makeText(this, TextUtils.isEmpty(message) ? "请重新识别" : message, Toast.LENGTH_SHORT).show();
        setResult(-2);
        finish();
    }

    @Override
    public void onResume() {
        AppLog.log("Const.analyseMode--" + App.analyseMode);
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fixed crash folder under the storage root is deleted each time this activity is
        // destroyed.
        FileUtils.delete(PathUtils.getRootPath() + File.separator + "aiEstimate/crash");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs; BaseActivity has already merged the new extras into the stored intent.
        Logger.logInfo(tag, "initIntent() ,intent=" + intent.getExtras());
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.aie_text_loading));
    }
}
