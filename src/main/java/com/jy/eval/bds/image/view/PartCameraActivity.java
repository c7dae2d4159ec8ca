/*
 * Runs a full-screen landscape camera that captures photos for one part or outside-repair item of
 * the current loss order. The "imageSkipFlag" extra chooses type "03" or "04". Each shot is
 * previewed at once, then watermarked, written to a file and saved as a database row on a worker
 * thread, and added to the thumbnail strip and the session list on the main thread. The confirm
 * button either closes the page or, when "imageIsUpload" is true, uploads the session photos as
 * Base64 and marks their rows as uploaded. Photos deleted on the preview page come back as a
 * StringEvent carrying the image name and are dropped from both lists.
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

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppUserData;
import unnamed.CameraController;
import unnamed.EvalOrderSession;
import unnamed.GpsHelper;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.PartCameraBinding;
import unnamed.PicTreeAdapter;
import unnamed.StringEvent;

/**
 * 配件拍照
 */
public class PartCameraActivity extends BaseActivity {

    private PartCameraBinding binding;
    /**
     * Thumbnails shown in the strip; it starts as one placeholder entry with an empty path and no
     * name, which the first saved photo replaces.
     */
    private List<ScreenCenterPicInfo> pictures;//已拍照的图片
    /**
     * Photos captured in this session; its size is checked against the limit of 5, and its entries
     * are what buildUploadRequest sends and onUploadResult marks.
     */
    private List<ScreenCenterPicInfo> uploadPictures;

    private PicTreeAdapter picAdapter;//照片列表适配器
    /**
     * Index into pictures of the selected thumbnail; loadIntentData sets it to 0, and
     * refreshPreview and updateAdapter read it.
     */
    private Integer currentIndex;//当前选中的照片位置
    private String defLossNo;
    private String userId;
    private LocationManager locationManager;//获取GPS定位信息
    private String gpsLocation;//gps定位信息
    private String licenseNo;//车牌号
    private String imageType;//照片类型 03配件 04外修件
    private String skipFlag;//imageSkipFlagPart 配件    imageSkipFlagOutRepair 外修件
    /**
     * Overwritten from the "parOrOutRepairId" extra, which yields 0 when absent; it becomes each
     * uploaded photo's position id and part id.
     */
    private Long repairId = -1L;//配件或外修件ID
    /**
     * Boxed; loadIntentData sets it from the "imageIsUpload" extra, defaulting to false, before
     * openPreview or onConfirmClick unbox it.
     */
    private Boolean isUpload;//是否调用上传接口

    private int getCameraState() {
        return binding.jyCameraView.getCameraState();
    }

    /**
     * 拍照监听
     */
    private void takePhoto() {
        // A repeated tap that ButtonUtils judges too fast is dropped, so one press does not start
        // two captures.
        if (ButtonUtils.isFastDoubleClick(1, 1500))
            return;
        // The capture result goes to onCaptured, which posts all its view work to the main thread
        // itself.
        setCameraListener((bitmap, frontCamera) -> {
            onCaptured(bitmap, frontCamera);
        });

    }


    /**
     * 提示超过单次拍照数量
     */
    private void showMaxPhotoTip() {
        UtilManager.Toast.show(this, "单次拍照不可超过5张");
    }

    /**
     * 刷新照片列表
     */
    private void refreshAdapter() {
        updateAdapter(pictures);
    }

    /**
     * 打开预览页面
     */
    private void openPreview() {
        Bundle bundle = new Bundle();
        // Only the two known flags are forwarded; the preview page maps them back to type "03" or
        // "04" to query the same photos.
        if (skipFlag.equals("imageSkipFlagPart")) {
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if (skipFlag.equals("imageSkipFlagOutRepair")) {
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        bundle.putBoolean("imageIsUpload", isUpload);
        startActivity(PartPicPreActivity.class, bundle);
    }


    /**
     * 关闭页面
     */
    private void goBack() {
        onBackPressed();
    }

    private void initPageData() {

        bindListeners();

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration(20);
        binding.recyclerView.addItemDecoration(spacingDecoration);
        //设置对焦图像
        binding.jyCameraView.setShowFocusView(true);
        //设置生命周期，控制生命周期
        binding.jyCameraView.bindLifecycle(getLifecycle());
        if (uploadPictures == null) uploadPictures = new ArrayList<>();
        else uploadPictures.clear();
        if (pictures == null) pictures = new ArrayList<>();
        else pictures.clear();

        // The default list holds one placeholder, so the strip and selection index 0 are valid
        // before any photo is taken.
        pictures = createDefaultList();
        if (pictures == null || pictures.size() == 0) {
            pictures = new ArrayList<>();
            pictures = createDefaultList();
        }
        //加载所有初始化数据
        loadIntentData();
        ScreenCenterPicManager.getInstance().deletePartImage(defLossNo, imageType);
        binding.setActivity(PartCameraActivity.this);
    }

    /**
     * 构建上传请求
     */
    private ImageUploadListRequest buildUploadRequest() {
        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> infoList = new ArrayList<>();

        for (int i = 0; i < uploadPictures.size(); i++) {
            ScreenCenterPicInfo pic = uploadPictures.get(i);
            ImageUploadTDO info = new ImageUploadTDO();

            // Type and subtype are both "03" for parts and both "04" for outside repairs; any
            // other flag leaves them unset.
            if (skipFlag.equals("imageSkipFlagPart")) {
                info.setImageType("03");
                info.setImageTypeSecond("03");
            } else if (skipFlag.equals("imageSkipFlagOutRepair")) {
                info.setImageType("04");
                info.setImageTypeSecond("04");
            }

            info.setPositionId(repairId);
            info.setDefLossNo(defLossNo);
            // The row's id, converted to text, becomes the serial number.
            info.setSerialNo(String.valueOf(pic.getId()));
            info.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            info.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            info.setImageName(pic.getImageName());
            // The whole image file is sent inline as Base64 text, one entry per session photo.
            info.setImageFile(PhotoUtils.imageFileToBase64(pic.getImagePath()));

            infoList.add(info);
        }

        request.setImageInfoList(infoList);
        return request;
    }


    private void clearSelection() {
        setCameraMode(-1);
    }

    /**
     * 初始化条件
     */
    private void loadIntentData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        userId = AppUserData.getInstance().getFactoryName();
        licenseNo = EvalOrderSession.getInstance().getOrder().getLicenseNo();
        // Selection starts at the first entry, which after initPageData is the placeholder.
        currentIndex = 0;
        skipFlag = getIntent().getStringExtra("imageSkipFlag");
        repairId = getIntent().getLongExtra("parOrOutRepairId", 0);

        isUpload = getIntent().getBooleanExtra("imageIsUpload", false);

        // Any other or missing flag leaves imageType null.
        if (skipFlag != null && skipFlag.equals("imageSkipFlagPart")) {
            imageType = "03";
        } else if (skipFlag != null && skipFlag.equals("imageSkipFlagOutRepair")) {
            imageType = "04";
        }

        // Read again here even if checkLocation already read it; this is the value stamped on
        // photos taken later.
        gpsLocation = GpsHelper.getInstance(this).getLocation();
        Log.e(TAG, "GPSUtils==>" + gpsLocation);

        // With only the placeholder selected, the path is empty, so this clears the preview and
        // makes it unclickable.
        refreshPreview();

        // 初始化适配器
        if (picAdapter == null) {
            picAdapter = new PicTreeAdapter();
            binding.recyclerView.setAdapter(picAdapter);
        }

        // 更新列表数据
        updateAdapter(pictures);

        // 定位到指定位置
        binding.recyclerView.scrollToPosition(currentIndex);
        // An offset of 0 aligns the selected thumbnail with the start of the strip instead of only
        // scrolling it into view.
        LinearLayoutManager lm = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        lm.scrollToPositionWithOffset(currentIndex, 0);

        // 设置列表点击监听
        picAdapter.setOnItemClickListener(this::onPositionSelected);
    }


    /**
     * 初始化列表数据
     */
    private List<ScreenCenterPicInfo> createDefaultList() {
        // The placeholder has type "03" even on outside-repair pages, an empty path and a null
        // name; savePhoto tests that null name to replace it.
        List<ScreenCenterPicInfo> list = new ArrayList<>();

        ScreenCenterPicInfo pictureInfo = new ScreenCenterPicInfo();
        pictureInfo.setImageType("03");
        pictureInfo.setImageDescribe("车损照片");
        pictureInfo.setImagePath("");
        list.add(pictureInfo);

        return list;
    }

    // ========== 照片列表操作 ==========

    private void updateAdapter(List<ScreenCenterPicInfo> images) {
        // Clearing and then setting rebuilds the strip with the entry at currentIndex checked.
        picAdapter.clearPics();
        List<ScreenCenterPicInfo> pics = markChecked(images, currentIndex);
        picAdapter.setPics(pics);
    }

    /**
     * 刷新预览
     */
    private void refreshPreview() {
        if (null != pictures && pictures.size() > 0) {
            // An empty or unset path (the placeholder, or a photo saved without a file) clears the
            // preview and blocks opening the preview page.
            if (!TextUtils.isEmpty(pictures.get(currentIndex).getImagePath())) {
                Bitmap previewBitmap = decodeFile(pictures.get(currentIndex).getImagePath());
                binding.controlCameraView.setPreView(previewBitmap);
                binding.controlCameraView.setClickable(true);
            } else {
                binding.controlCameraView.setClickable(false);
                binding.controlCameraView.clearPreview();
            }
        }

    }

    /**
     * 加载图片为Bitmap
     */
    private Bitmap decodeFile(String path) {
        // Try-with-resources closes the stream; a missing or unreadable file returns null instead
        // of throwing.
        try (InputStream inputStream = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 标记选中状态
     */
    public List<ScreenCenterPicInfo> markChecked(List<ScreenCenterPicInfo> list, int index) {
        // A null or empty list, or an index at or past the end, returns the list unchanged; for
        // example, 3 entries with index 3 keep their old checks.
        if (null == list || list.size() <= 0) return list;
        if (list.size() <= index) return list;
        clearChecked(list);
        list.get(index).setCheckStatus(true);
        return list;
    }

    /**
     * 清除表格选中
     */
    private void clearChecked(List<ScreenCenterPicInfo> images) {
        for (ScreenCenterPicInfo image : images) {
            image.setCheckStatus(false);
        }
    }

    /**
     * 选择另一张照片
     */
    private void onPositionSelected(int index) {
        // The index is updated first so both the checkmark and the preview use the new selection.
        this.currentIndex = index;
        this.updateAdapter(pictures);
        refreshPreview();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        binding.button.setOnClickListener(this::onConfirmClick);
        binding.controlCameraView.setFlashModelListener(() -> toggleFlash());
        binding.controlCameraView.setSwitchCameraListener(() -> onSwitchCamera());
        binding.controlCameraView.setPreViewClickListener(() -> openPreview());
        binding.controlCameraView.setCaptureListener(() -> takePhoto());
    }

    /**
     * 确定按钮点击
     */
    private void onConfirmClick(View v) {
        if (ButtonUtils.isFastDoubleClick())
            return;
        // Disabled before any branch; only onUploadResult enables it again, and the other branches
        // close the page.
        binding.button.setEnabled(false);
        // With no session photos there is nothing to upload, so the page closes even in upload
        // mode.
        if (null == uploadPictures || uploadPictures.size() == 0) {
            goBack();
            return;
        }

        if (isUpload) {
            uploadImages();
        } else {
            goBack();
        }
    }

    /**
     * 切换摄像头
     */
    private void onSwitchCamera() {
        clearSelection();
        // State 1 hides the flash control and state 0 shows it; other values leave it as it is.
        int state = getCameraState();
        if (state == 1) {
            binding.controlCameraView.setLightVisibility(View.INVISIBLE);
        } else if (state == 0) {
            binding.controlCameraView.setLightVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示预览图
     */
    private void showPreview(Bitmap bitmap) {
        binding.controlCameraView.setPreView(bitmap);
    }

    /**
     * 切换闪光灯模式
     */
    private void toggleFlash() {
        // "torch" switches to "off"; any other mode, including null, switches to "torch".
        switchFlashMode("torch".equals(getFlashModel()) ? "off" : "torch");
    }

    /**
     * 拍摄照片
     *
     * @param bitmap
     * @param frontCamera
     */
    private void onCaptured(Bitmap bitmap, boolean frontCamera) {
        // The limit counts session photos only; a photo deleted on the preview page frees a slot
        // because the event handler removes it from uploadPictures.
        if (uploadPictures.size() >= 5) {
            runOnUiThread(() -> showMaxPhotoTip());
            return;
        }

        // The preview shows the raw bitmap at once; the watermarked file is written later on a
        // worker thread.
        runOnUiThread(() -> showPreview(bitmap));
        AsyncTask.execute(() -> savePhoto(bitmap));
    }

    /**
     * 保存图像
     *
     * @param bitmap
     */
    private void savePhoto(Bitmap bitmap) {
        // Runs on the AsyncTask worker; list and adapter changes are posted to the main thread
        // below, while the database save stays on this thread.
        binding.controlCameraView.playShutterSound(this);
        byte[] imageBytes = PhotoUtils.bitmapToBytes(bitmap);
        // The watermark uses the loss number, factory name, plate and GPS text that loadIntentData
        // stored.
        String imagePath = PhotoUtils.saveWatermarkImage(this, defLossNo, userId, licenseNo, gpsLocation, "001", imageBytes);

        ScreenCenterPicInfo picInfo = new ScreenCenterPicInfo();
        picInfo.setImageType(imageType);
        if (isUpload) {
            picInfo.setImageSubtype(imageType);
        }
        picInfo.setImageDescribe("车损照片");
        picInfo.setDefLossNo(defLossNo);
        picInfo.setImageAddress(gpsLocation);
        picInfo.setImageSelectType(0);

        File imageFile = new File(imagePath);
        // If no file exists at the returned path, the path and name stay unset, so the entry shows
        // no preview and is skipped when uploads are marked.
        if (imageFile.exists()) {
            picInfo.setImagePath(imagePath);
            picInfo.setImageName(imageFile.getName());
        }
        // Part id -1 and upload state "0" mark the row as not yet uploaded; onUploadResult sets
        // them to repairId and "2".
        picInfo.setPartId(Long.valueOf("-1"));
        picInfo.setImageUpload("0");


        runOnUiThread(() -> {
            // A lone nameless entry is treated as the placeholder and replaced at currentIndex;
            // otherwise the photo is appended.
            if (pictures.size() == 1 && pictures.get(0).getImageName() == null) {
                pictures.set(currentIndex, picInfo);
            } else {
                pictures.add(picInfo);
            }
            uploadPictures.add(picInfo);
            refreshAdapter();
        });
        // 保存到数据库
        ScreenCenterPicManager.getInstance().savePicInfo(picInfo);
    }


    /**
     * 上传图片
     */
    public void uploadImages() {
        showLoadingDialog();
        ImageUploadListRequest request = buildUploadRequest();
        // observeOnce delivers one result per upload to onUploadResult; viewModel is not assigned
        // in this class and must be set before this runs.
        viewModel.uploadImageList(request).observeOnce(this, this::onUploadResult);
    }

    /**
     * 上传结果
     */
    private void onUploadResult(Boolean success) {
        // A null result changes no rows and shows no message; like the other outcomes, it hides
        // the dialog and re-enables confirm so the user can try again.
        if (success != null) {
            if (success) {
                for (ScreenCenterPicInfo pic : uploadPictures) {
                    // Skips entries without a name; they are not marked as uploaded.
                    if (pic.getImageName() == null) continue;
                    pic.setImageUpload("2");
                    pic.setPartId(repairId); // 设置 partId 为配件或外修件ID
                    // partOrOutRepairId is a comma-separated list: an existing "12" with repairId
                    // 34 becomes "12,34", and an empty one becomes "34".
                    String id = pic.getPartOrOutRepairId();
                    if (TextUtils.isEmpty(id)) {
                        pic.setPartOrOutRepairId(String.valueOf(repairId));
                    } else {
                        pic.setPartOrOutRepairId(id + "," + repairId);
                    }
                    ScreenCenterPicManager.getInstance().updatePicInfo(pic);
                }
                // The page closes 300 ms after the rows are updated.
                getHandler().postDelayed(this::goBack, 300);
            } else {
                UtilManager.Toast.show(this, "上传失败");
            }
        }
        dismissLoadingDialog();
        binding.button.setEnabled(true);

    }

    /**
     * 拍照并设置回调
     *
     * @param listener
     */
    public void setCameraListener(CameraController.CaptureListener listener) {
        binding.jyCameraView.takePicture(listener);
    }

    //获取闪光灯模式
    public String getFlashModel() {
        return binding.jyCameraView.getFlashModel();
    }

    //切换闪光灯模式
    public String switchFlashMode(String model) {
        return binding.jyCameraView.setFlashModel(model);
    }

    //设置拍照模式
    public void setCameraMode(int model) {
        binding.jyCameraView.setControlMode(model);
    }


    @ViewModel
    public ImageUploadViewModel viewModel;

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed here, so the hardware back key never reaches
        // onBackPressed; the page closes through goBack instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    public Object initLayout() {
        // bindView is assigned inside the call, so it and the binding refer to the same inflated
        // root.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_part_camera, null, false));
        return bindView;
    }

    public void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    public void checkLocation() {
        //GPS定位方式
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If GPS is off, the system location settings open with request code 1315, and no
        // permission check happens on that path.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //系统检测到未开启GPS定位服务
            Log.d(TAG, "====>系统检测到未开启GPS定位服务");
            UtilManager.Toast.show(this, "系统检测到未开启GPS定位服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "====>没有权限");
                // Asks for coarse and fine location under request code 1, which
                // onRequestPermissionsResult below handles.
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                Log.d(TAG, "====>有权限");
                gpsLocation = GpsHelper.getInstance(this).getLocation();
                Log.e(TAG, "GPSUtils==>check" + gpsLocation);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked; a denial shows a toast and nothing else.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    UtilManager.Toast.show(this, "定位权限被禁止，相关功能无法使用!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置Activity为全屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 设置为横屏
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(option);
        // checkLocation runs before initPageData, whose loadIntentData reads the location again
        // for the watermark.
        checkLocation();
        initPageData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.jyCameraView.release();
        GpsHelper.getInstance(this).stopLocation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base handling, a camera in state 1 has its flash control hidden and its mode
        // cleared.
        if (getCameraState() == 1) {
            binding.controlCameraView.setLightVisibility(View.INVISIBLE);
            clearSelection();
        }
    }

    /**
     * 预览页删除照片后，从当前列表中移除同名照片
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(StringEvent moreCameraEvent) {
        if (pictures != null && pictures.size() != 0) {
            Iterator<ScreenCenterPicInfo> it = pictures.iterator();
            while (it.hasNext()) {
                ScreenCenterPicInfo bean = it.next();
                // Entries carrying the event's image name are removed; the placeholder's null name
                // never matches.
                if (moreCameraEvent.getValue().equals(bean.getImageName())) {
                    it.remove();
                }
            }
            // currentIndex is not moved here; if it now points past the end, markChecked leaves
            // the checks unchanged.
            updateAdapter(pictures);
        }

        //从待上传列表中移除
        if (uploadPictures != null && uploadPictures.size() != 0) {
            Iterator<ScreenCenterPicInfo> it = uploadPictures.iterator();
            while (it.hasNext()) {
                ScreenCenterPicInfo bean = it.next();
                if (moreCameraEvent.getValue().equals(bean.getImageName())) {
                    it.remove();
                }
            }
        }
    }

}
