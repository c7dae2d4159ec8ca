/*
 * Runs a landscape, full-screen camera screen that steps through a fixed list of photo slots for
 * the current loss order, captures photos into the selected slot and uploads the captured ones.
 * Each onStart calls loadData, which rebuilds picInfos from stored records and empties
 * selectedPics; a row tap moves currentIndex. A capture writes a watermarked file on a background
 * thread, then on the main thread replaces or appends the picture in selectedPics and picInfos.
 * Confirm either hands selectedPics to UpLoadImageService or, in the part/out-repair flow, posts a
 * request through the view model and marks the records on success.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.app.ActivityCompat;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.service.UpLoadImageService;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUserData;
import unnamed.CameraActivityBinding;
import unnamed.CameraController;
import unnamed.EvalOrderSession;
import unnamed.GpsHelper;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.PicTreeAdapter;
import unnamed.StringEvent;

public class CameraActivity extends BaseActivity {


    /**
     * Bound in initLayout from the inflated layout; every view access in this class goes through
     * it.
     */
    public CameraActivityBinding binding;

    private String tag = getClass().getSimpleName();

    @ViewModel
    public ImageUploadViewModel viewModel;

    private String defLossNo;

    private String userId;

    private String licenseNo;

    private Long defLossId;

    private List<ScreenCenterPicInfo> picInfos;

    private PicTreeAdapter adapter;

    /**
     * Emptied by each loadData, filled by saveImage and trimmed by onEvalTreeBottomSkipEvent; this
     * is the list sent on confirm.
     */
    private List<ScreenCenterPicInfo> selectedPics;  //要上传的图片list

    private boolean onlyDamagePic;//只上传车损图

    private String selectTypeCode;//选中图片的类型

    private String selectSubtypeCode;//选中图片的二级类型

    private boolean imageIsUpload;//是否需要上传
    private boolean parOrOutRepairImageIsUpload;//是否需要上传(客服维修)
    private String imageSkipFlag;//客服维修，是从配件还是外修过来的 imageSkipFlagPart配件，imageSkipFlagOutRepair外修
    /**
     * Stays -1 unless loadData runs in the part/out-repair flow, where a missing extra gives 0.
     */
    private Long parOrOutRepairId = -1L;//配件ID或外修ID

    /**
     * Index into picInfos of the selected slot; starts from the "firstIndex" extra (default 0) and
     * changes on row taps.
     */
    private Integer currentIndex;  //起始

    /**
     * Read in checkGps when permission is already granted and again on every loadData; stamped
     * into the watermark and the saved record.
     */
    private String gpsAddress;

    private LocationManager locationManager;


    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_camera_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置页面横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //设置界面全屏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        // checkGps may open the location settings or ask for permission, but the camera view is
        // set up right after either way.
        checkGps();
        initCameraView();
    }

    /**
     * Connects the capture button to confirm/upload and the control view's callbacks to flash,
     * camera switch, the preview screen and capture.
     */
    private void bindCameraListeners() {
        binding.captureButton.setOnClickListener(v -> onConfirmClick(v));
        binding.controlView.setFlashModelListener(() -> toggleFlash());
        binding.controlView.setSwitchCameraListener(() -> updateLightVisibility());
        binding.controlView.setPreViewClickListener(() -> openPreview());
        binding.controlView.setCaptureListener(() -> capturePhoto());
    }

    private void initCameraView() {
        bindCameraListeners();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(20);
        binding.recyclerView.addItemDecoration(decoration);
        binding.jyView.setShowFocusView(true);
        binding.jyView.bindLifecycle(getLifecycle());
        binding.setCameraActivity(this);
    }

    @Override
    public void initTitle(Object title) {
        hideTitleBar((TitleBar) title);
    }

    @Override
    public void onBackPressed() {
        // After the default handling, camera state 1 also hides the light control and passes
        // control mode -1 to the camera view.
        super.onBackPressed();
        if (getCameraState() == 1) {
            binding.controlView.setLightVisibility(View.INVISIBLE);
            clearFocus();
        }
    }

    // 请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the location request in checkGps; a denied or empty result only
        // shows a toast and gpsAddress is not re-read here.
        switch (requestCode) {
            case 1:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 授权失败
                    UtilManager.Toast.show(this, "定位权限被禁止，相关功能无法使用!");
                }
                break;
        }
    }

    // 禁用返回键,防止通过返回键退出程序
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Consuming the back key means the screen is left only through the code paths that call
        // onBackPressed.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return true;
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.jyView.release();
        GpsHelper.getInstance(this).release();
    }

    /**
     * loadData runs on every start, including the return from the preview screen, so the slot list
     * and upload selection are rebuilt each time and earlier captures leave selectedPics, though
     * they stay in the store.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(StringEvent event) {
        if (selectedPics != null && selectedPics.size() != 0) {
            Iterator<ScreenCenterPicInfo> iterator = selectedPics.iterator();
            while (iterator.hasNext()) {
                ScreenCenterPicInfo screenCenterPicInfo = iterator.next();
                if (event.getValue().equals(screenCenterPicInfo.getImageName())) {
                    iterator.remove();
                }
            }
        }
    }

    private void clearFocus() {
        setCameraMode(-1);
    }

    public String setFlashMode(String flashModeAuto) {
        return binding.jyView.setFlashModel(flashModeAuto);
    }

    public String getFlashMode() {
        return binding.jyView.getFlashModel();
    }

    public void setCameraMode(int controlModeDisableAutoFocus) {
        binding.jyView.setControlMode(controlModeDisableAutoFocus);
    }

    /**
     * capturePhoto registers its save handler here; the camera view invokes it with the bitmap and
     * an orientation flag.
     */
    public void setCameraCallback(CameraController.CaptureCallback listener) {
        binding.jyView.setCaptureCallback(listener);
    }

    private int getCameraState() {
        return binding.jyView.getCameraState();
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Hands defLossNo, defLossId and the selected list to the service, then after a fixed 3000 ms
     * closes the dialog and goes back without waiting for any result from the service.
     */
    private void uploadImages() {
        showLoadingDialog();

        Intent intent = new Intent(this, UpLoadImageService.class);
        intent.putExtra("defLossNo", defLossNo);
        intent.putExtra("defLossId", defLossId);
        intent.putExtra("imageList", (Serializable) selectedPics);
        startService(intent);
        getMainHandler().postDelayed(this::finishAfterUpload, 3000);
    }

    private void finishAfterUpload() {
        dismissLoadingDialog();
        onBackPressed();
    }

    /**
     * Order matters: session values and extras come first, then picInfos is built, and only then
     * is it indexed by currentIndex. firstIndex must lie within the list: 0 when onlyDamagePic, 0
     * to 5 otherwise.
     */
    private void loadData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        userId = AppUserData.getInstance().getFactoryName();
        defLossId = EvalOrderSession.getInstance().getOrder().getId();
        licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        currentIndex = getIntent().getIntExtra("firstIndex", 0);
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload", false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload", false);
        if (parOrOutRepairImageIsUpload) {
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0L);
        }

        gpsAddress = GpsHelper.getInstance(this).getAddress();

        Log.e(tag, "GPSUtils==>" + gpsAddress);

        // The same list instance is reused across restarts.
        if (selectedPics == null) {
            selectedPics = new ArrayList<>();
        } else {
            selectedPics.clear();
        }

        //构造图片信息
        picInfos = buildPicList();

        // Subtype is only refreshed for type "02"; for other types selectSubtypeCode keeps its
        // earlier value.
        selectTypeCode = picInfos.get(currentIndex).getImageType();

        if (selectTypeCode.equals("02")) {
            selectSubtypeCode = picInfos.get(currentIndex).getImageSubtype();
        }

        //设置预览图片
        showPreview();

        //初始化adapter
        if (adapter == null) {
            // Created once and kept across restarts; later loads only refill it.
            adapter = new PicTreeAdapter();
            binding.recyclerView.setAdapter(adapter);
        }

        //刷新图片选择树
        refreshAdapter(picInfos, currentIndex);

        binding.recyclerView.scrollToPosition(currentIndex);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // Places the selected row at the top of the list with no offset, after the plain scroll
        // above.
        linearLayoutManager.scrollToPositionWithOffset(currentIndex, 0);

        //设置点击图片事件
        adapter.setOnItemClickListener(this::selectPicture);

    }

    /**
     * With a stored path, the slot's photo is decoded and shown and the preview becomes clickable,
     * so the preview screen opens only for a slot that has a photo; an empty path clears the
     * preview and disables clicks.
     */
    private void showPreview() {
        if (!TextUtils.isEmpty(picInfos.get(currentIndex).getImagePath())) {
            Bitmap bitmap = decodeBitmap(picInfos.get(currentIndex).getImagePath());
            binding.controlView.setPreView(bitmap);
            binding.controlView.setClickable(true);
        } else {
            binding.controlView.setClickable(false);
            binding.controlView.clearPreview();
        }
    }

    /**
     * Builds the fixed slot list: onlyDamagePic gives one "03" slot; otherwise "01", the four "02"
     * subtypes 0201 to 0204, then "03", six slots in all. Each slot's path comes from the first
     * matching stored record, or "" when none matches.
     */
    private List<ScreenCenterPicInfo> buildPicList() {
        List<ScreenCenterPicInfo> pics = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo);
        List<ScreenCenterPicInfo> list = new ArrayList<>();
        if (onlyDamagePic) {    //只拍照外损务
            ScreenCenterPicInfo direct05 = new ScreenCenterPicInfo();
            direct05.setImageType("03");
            direct05.setImageDescribe("车损照片");
            direct05.setImagePath(findImagePath(pics, "03", ""));
            list.add(direct05);
        } else {
            ScreenCenterPicInfo info1 = new ScreenCenterPicInfo();
            info1.setImageType("01");
            info1.setImageDescribe("通用单证");
            info1.setImagePath(findImagePath(pics, "01", ""));

            ScreenCenterPicInfo info2 = new ScreenCenterPicInfo();
            info2.setImageType("02");
            info2.setImageSubtype("0201");
            info2.setImageDescribe("左前45°");
            info2.setImagePath(findImagePath(pics, "02", "0201"));

            ScreenCenterPicInfo info3 = new ScreenCenterPicInfo();
            info3.setImageType("02");
            info3.setImageSubtype("0202");
            info3.setImageDescribe("右前45°");
            info3.setImagePath(findImagePath(pics, "02", "0202"));

            ScreenCenterPicInfo info4 = new ScreenCenterPicInfo();
            info4.setImageType("02");
            info4.setImageSubtype("0203");
            info4.setImageDescribe("左后45°");
            info4.setImagePath(findImagePath(pics, "02", "0203"));

            ScreenCenterPicInfo info5 = new ScreenCenterPicInfo();
            info5.setImageType("02");
            info5.setImageSubtype("0204");
            info5.setImageDescribe("右后45°");
            info5.setImagePath(findImagePath(pics, "02", "0204"));

            list.add(info1);
            list.add(info2);
            list.add(info3);
            list.add(info4);
            list.add(info5);

            ScreenCenterPicInfo direct05 = new ScreenCenterPicInfo();
            direct05.setImageType("03");
            direct05.setImageDescribe("车损照片");
            direct05.setImagePath(findImagePath(pics, "03", ""));
            list.add(direct05);
        }
        return list;
    }

    /**
     * Returns the first stored record that matches: a stored "02" record matches on subtype alone,
     * any other on type alone. Example: a lookup of ("01", "") over [02/0201 path A, 01 path B]
     * skips A because "0201" differs from "" and returns B. A null or empty list, or no match,
     * gives "".
     */
    private String findImagePath(List<ScreenCenterPicInfo> pics, String imageType, String imageSubType) {
        if (pics != null && pics.size() != 0) {
            for (ScreenCenterPicInfo pic : pics) {
                if (pic.getImageType().equals("02")) {
                    if (pic.getImageSubtype().equals(imageSubType)) {
                        return pic.getImagePath();
                    }
                } else {
                    if (pic.getImageType().equals(imageType)) {
                        return pic.getImagePath();
                    }
                }
            }
        }
        return "";
    }

    /**
     * selectItem changes check flags in place, so picInfos itself carries the selection the
     * adapter shows.
     */
    private void refreshAdapter(List<ScreenCenterPicInfo> pics, int currentIndex) {
        adapter.clearPics();
        pics = selectItem(pics, currentIndex);
        adapter.setPics(pics);
    }

    private void clearCheckStatus(List<ScreenCenterPicInfo> list) {
        for (ScreenCenterPicInfo pic : list) {
            pic.setCheckStatus(false);
        }
    }

    /**
     * Clears every check flag, then marks the item at position; a null or empty list comes back
     * unchanged.
     */
    public List<ScreenCenterPicInfo> selectItem(List<ScreenCenterPicInfo> list, int position) {
        if (list != null && list.size() > 0) {
            if (list.size() >= position) {
                clearCheckStatus(list);
                list.get(position).setCheckStatus(true);
            }
        }
        return list;
    }

    /**
     * Row tap handler: moves the selection, refreshes the check marks and shows the new slot's
     * photo.
     */
    private void selectPicture(int position) {
        currentIndex = position;
        selectTypeCode = picInfos.get(position).getImageType();
        if (selectTypeCode.equals("02")) {
            selectSubtypeCode = picInfos.get(position).getImageSubtype();
        }

        refreshAdapter(picInfos, currentIndex);
        showPreview();
    }

    /**
     * Ignores rapid repeat taps. Without the upload flag or with nothing captured it just goes
     * back; otherwise the part/out-repair flow uploads through the view model and any other flow
     * uses the service.
     */
    private void onConfirmClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (imageIsUpload) {
            if (selectedPics != null && selectedPics.size() != 0) {
                if (parOrOutRepairImageIsUpload) {
                    //客服维修，配件或外修过来的，需要单独调接口上传
                    uploadPics();
                } else {
                    uploadImages();
                }
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    private void capturePhoto() {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // Guards the slot index before registering the save callback, since saveImage reads
        // picInfos at currentIndex.
        if (picInfos.size() <= currentIndex) {
            UtilManager.Toast.show(this, "目录初始化失败");
            return;
        }
        setCameraCallback((bitmap, isVertical) -> savePhotoAsync(bitmap, isVertical));
    }

    /**
     * The preview is updated on the UI thread while the file write runs on AsyncTask's background
     * executor.
     */
    private void savePhotoAsync(Bitmap bitmap, boolean isVertical) {
        runOnUiThread(() -> updatePreview(bitmap));
        AsyncTask.execute(() -> saveImage(bitmap));
    }

    private void updatePreview(Bitmap bitmap) {
        binding.controlView.setPreView(bitmap);
    }

    /**
     * Runs off the main thread. Copies the current slot's type, subtype and description into a new
     * record; path and name are set only if the watermarked file was actually written.
     */
    private void saveImage(Bitmap bitmap) {
        binding.controlView.playShutterSound(this);

        byte[] bytes = PhotoUtils.bitmapToBytes(bitmap);
        String imageName = PhotoUtils.saveWatermarkImage(this, defLossNo, userId, licenseNo, gpsAddress, "001", bytes);
        ScreenCenterPicInfo info = new ScreenCenterPicInfo();
        if (picInfos.size() > currentIndex) {
            info.setImageType(picInfos.get(currentIndex).getImageType());
            info.setImageSubtype(picInfos.get(currentIndex).getImageSubtype());
            info.setImageDescribe(picInfos.get(currentIndex).getImageDescribe());
            info.setDefLossNo(defLossNo);
            info.setImageAddress(gpsAddress);
            info.setImageSelectType(0);
        }

        File file = new File(imageName);
        if (file.exists()) {
            info.setImagePath(imageName);
            info.setImageName(file.getName());
        }

        // New captures start with part id -1 and upload flag "0"; onUploadResult later sets "1" or
        // "2".
        info.setPartId(Long.valueOf("-1"));
        info.setImageUpload("0");


        // The index is taken now so the UI update writes into the slot that was shot, even if a
        // row tap moves currentIndex before the runnable runs.
        int index = currentIndex;
        // selectedPics and picInfos are changed only on the main thread, where the row tap and
        // event handlers also touch them.
        runOnUiThread(() -> {
        // "02" pictures are kept one per subtype: a second shot of 0201 replaces the first. Other
        // types append, so repeated "01" or "03" shots pile up in the upload list.
        if (info.getImageType().contains("02")) {//选的图片需要区分二级类型
            boolean isReplace = false;
            if (selectedPics.size() != 0) {
                for (int i = 0; i < selectedPics.size(); i++) {
                    ScreenCenterPicInfo screenCenterPicInfo = selectedPics.get(i);
                    if (screenCenterPicInfo.getImageType().equals(info.getImageType())
                            && screenCenterPicInfo.getImageSubtype().equals(info.getImageSubtype())
                    ) {
                        isReplace = true;
                        selectedPics.set(i, info);
                        break;
                    }
                }
            }
            if (!isReplace) {//没有相同图片才添加到list中
                selectedPics.add(info);
            }
        } else {//其它图片直接添加
            selectedPics.add(info);
        }

        //保存图片信息到pics数组中
        picInfos.set(index, info);

        //刷新预览图列表
        refreshPreview();
        });

        // The record is saved from the background thread, which can happen before the UI runnable
        // above has run.
        ScreenCenterPicManager.getInstance().savePicInfo(info);
    }

    /**
     * Switches between "torch" and "off"; any other current mode becomes "torch".
     */
    private void toggleFlash() {
        if ("torch".equals(getFlashMode())) {
            setFlashMode("off");
        } else {
            setFlashMode("torch");
        }
    }

    /**
     * After a camera switch, passes control mode -1 to the camera view; state 1 hides the light
     * control, 0 shows it, and any other state leaves it as it is.
     */
    private void updateLightVisibility() {
        clearFocus();
        int state = getCameraState();
        if (state == 1) {
            binding.controlView.setLightVisibility(View.INVISIBLE);
        } else if (state == 0) {
            binding.controlView.setLightVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the same extras that loadData reads, so the state can be rebuilt when this screen
     * restarts; the part/out-repair id and flag are added only in that flow.
     */
    private void openPreview() {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", currentIndex);
        bundle.putString("selectTypeCode", selectTypeCode);
        if (selectTypeCode.equals("02")) {
            bundle.putString("selectSubtypeCode", selectSubtypeCode);
        }
        bundle.putBoolean("imageIsUpload", imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload", parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic", onlyDamagePic);
        if (parOrOutRepairImageIsUpload) {
            bundle.putLong("parOrOutRepairId", parOrOutRepairId);
            bundle.putString("imageSkipFlag", imageSkipFlag);
        }
        startActivity(ScreenCenterPicPreActivity.class, bundle);
    }

    private void refreshPreview() {
        refreshAdapter(picInfos, currentIndex);
    }

    /**
     * Returns null when the file cannot be opened, and whatever decodeStream returns for
     * undecodable data; try-with-resources closes the stream in both cases.
     */
    private Bitmap decodeBitmap(String path) {
        try (FileInputStream input = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * With the GPS provider off, shows a toast and opens the location settings (request 1315).
     * With it on but fine location not granted, asks for coarse and fine location under request
     * code 1; only with the permission already granted is the address read here.
     */
    public void checkGps() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Log.d(tag, "====>系统检测到未开启GPS定位服务");
            UtilManager.Toast.show(this, "系统检测到未开启GPS定位服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(tag, "====>没有权限");
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                }, 1);
            } else {
                Log.d(tag, "====>有权限");
                gpsAddress = GpsHelper.getInstance(this).getAddress();
                Log.e(tag, "GPSUtils==>check" + gpsAddress);
            }
        }
    }

    //生成上传参数
    private ImageUploadListRequest buildUploadRequest() {
        showLoadingDialog();
        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> imageInfoList = new ArrayList<>();
        for (int i = 0; i < selectedPics.size(); i++) {
            ScreenCenterPicInfo screenCenterPicInfo = selectedPics.get(i);
            ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
            if (parOrOutRepairImageIsUpload) {
                //客服维修，配件或外修过来的
                if ("03".equals(screenCenterPicInfo.getImageType())) {
                    if (imageSkipFlag.equals("imageSkipFlagPart")) {
                        imageUploadTDO.setImageType("03");
                        imageUploadTDO.setImageTypeSecond("03");
                    } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                        imageUploadTDO.setImageType("04");
                        imageUploadTDO.setImageTypeSecond("04");
                    }
                    imageUploadTDO.setPositionId(parOrOutRepairId);
                }
            } else {
                //非配件或外修过来的
                if(!"03".equals(screenCenterPicInfo.getImageType())) {
                    imageUploadTDO.setImageType(screenCenterPicInfo.getImageType());
                    imageUploadTDO.setImageTypeSecond(screenCenterPicInfo.getImageSubtype());
                    imageUploadTDO.setPositionId(defLossId);
                }else{
                    imageUploadTDO.setImageType("10");
                }
            }
            imageUploadTDO.setDefLossNo(defLossNo);
            imageUploadTDO.setSerialNo(String.valueOf(screenCenterPicInfo.getId()));
            imageUploadTDO.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            imageUploadTDO.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            imageUploadTDO.setImageName(screenCenterPicInfo.getImageName());
            imageUploadTDO.setImageFile(PhotoUtils.imageFileToBase64(screenCenterPicInfo.getImagePath()));
            imageInfoList.add(imageUploadTDO);
        }
        request.setImageInfoList(imageInfoList);
        dismissLoadingDialog();
        return request;
    }

    /**
     * observeOnce delivers one result to onUploadResult for this request.
     */
    public void uploadPics() {

        //构造参数
        ImageUploadListRequest request = buildUploadRequest();

        //上传
        viewModel.uploadImageList(request).observeOnce(this, this::onUploadResult);

    }

    /**
     * A null result is ignored. On success, the part/out-repair flow sets flag "2" and the part id
     * and appends the id to a comma list (existing "12" with id 34 gives "12,34"); other flows set
     * "1". Each record is saved, then the screen goes back after 500 ms. On failure only a toast
     * shows.
     */
    private void onUploadResult(Boolean b) {
        if (b != null) {
            if (b) {
                for (ScreenCenterPicInfo screenCenterPicInfo : selectedPics) {
                    //更新数据库
                    if (parOrOutRepairImageIsUpload) {
                        screenCenterPicInfo.setImageUpload("2");
                        screenCenterPicInfo.setPartId(parOrOutRepairId);

                        String imagePartOrOutRepairId = screenCenterPicInfo.getPartOrOutRepairId();
                        if (TextUtils.isEmpty(imagePartOrOutRepairId)) {
                            screenCenterPicInfo.setPartOrOutRepairId(String.valueOf(parOrOutRepairId));
                        } else {
                            screenCenterPicInfo.setPartOrOutRepairId(imagePartOrOutRepairId + "," + parOrOutRepairId);
                        }
                    } else {
                        screenCenterPicInfo.setImageUpload("1");
                    }
                    ScreenCenterPicManager.getInstance().updatePicInfo(screenCenterPicInfo);
                }
                getHandler().postDelayed(CameraActivity.this::goBack, 500);
            } else {
                UtilManager.Toast.show(CameraActivity.this, "上传失败");
            }
        }
    }

    /**
     * Clearing the flag removes the title bar for this full-screen screen.
     */
    public void hideTitleBar(TitleBar bar) {
        bar.hasTitleBar = false;
    }
}
