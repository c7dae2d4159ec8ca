/*
 * Shows the photos of one loss order as swipeable full-screen pages, lets the user download the
 * visible photo, and deletes it locally or on the server. loadIntentData reads the launch extras
 * and queries the server. onImagesLoaded then merges the server results with local records from
 * ScreenCenterPicManager into picInfoList. That list and currentIndex are shared by the pager
 * adapter, the title text, the download action and the delete flow. Deleting runs as a chain:
 * query by name, submit the delete, then remove the photo from the list or go back to a camera
 * screen, as deleteFromServer selects.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.ImgDownLoads;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PicPreviewBinding;
import unnamed.StringEvent;

/***
 *  图片查看Activity
 */
public class ScreenCenterPicPreActivity extends BaseActivity {

    /**
     * Loss order number taken from EvalOrderSession; every query, delete and local lookup is
     * scoped to it.
     */
    private String defLossNo;
    /**
     * Combined display list, with local-only photos first and then server photos; the pager, title
     * and delete flow all index into it.
     */
    private List<ScreenCenterPicInfo> picInfoList;
    private String currentImagePath;
    /**
     * Assigned in initLayout; bindListeners and loadIntentData dereference it, so it must be set
     * before they run.
     */
    private PicPreviewBinding binding;
    private PreviewPagerAdapter adapter;
    private String selectTypeCode;
    private String selectSubtypeCode;
    /**
     * Zero-based position of the visible page in picInfoList; reset to 0 after each load and moved
     * by page swipes or deletions.
     */
    private int currentIndex;
    @ViewModel
    public ImageUploadViewModel imageViewModel;
    /**
     * Set by the delete buttons before the async delete chain starts; it decides afterwards
     * whether to stay on this screen or reopen a camera screen.
     */
    private boolean deleteFromServer;
    //首个跳转编码
    private int firstIndex;
    private boolean imageIsUpload;//影像是否上传成功

    private boolean parOrOutRepairImageIsUpload;//部件上传影像是否成功
    /**
     * Read only when parOrOutRepairImageIsUpload is true, and forwarded only in that case.
     */
    private Long parOrOutRepairId;
    private String imageSkipFlag;//部件影像上传需要返回到原界面 确认跳的界面

    /** 只能查看损失照片 */
    private boolean onlyDamagePic;

    //判断是否估损界面
    private boolean isEval;

    /**
     * Runs from initData, so binding already exists when the buttons are hidden here. For type
     * "02" the subtype is also read, because queries, local lookups and titles for that type need
     * both codes.
     */
    private void loadIntentData(){
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        Intent intent = getIntent();
        firstIndex = intent.getIntExtra("firstIndex",0);
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload",false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload",false);
        if(parOrOutRepairImageIsUpload){
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId",0L);
        }
        selectTypeCode = intent.getStringExtra("selectTypeCode");
        // Only type "02" has a subtype; for every other type selectSubtypeCode stays null.
        if ("02".equals(selectTypeCode)) {
            selectSubtypeCode = intent.getStringExtra("selectSubtypeCode");
        }
        //判断是否估损界面
        isEval = intent.getBooleanExtra("isEval",false);
        // On the evaluation screen both delete buttons are hidden, leaving only viewing and
        // download.
        if (isEval) {
            binding.leftButton.setVisibility(View.GONE);
            binding.rightButton.setVisibility(View.GONE);
        }
        //View model 开始查询服务器
        requestImages();


    }

    /**
     * Black bar with back and a download-icon right button; the download itself is handled in
     * onClick under title_right_btn.
     */
    public void applyTitleBar(TitleBar titleBar){
        titleBar.actionBarColor = R.color.core_black;
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.right_btn_icon = getResources().getDrawable(R.mipmap.down_icon);
    }

    /**
     * Type "03" deliberately sends no type filter, so the server returns every type and
     * filterUniqueImages keeps the damage-related ones. Any other code filters by type, with the
     * subtype added for "02". observeOnce delivers a single result to onImagesLoaded.
     */
    private void requestImages(){
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        if (!"03".equals(selectTypeCode)) {
            imageUploadTDO.setImageType(selectTypeCode);
            if ("02".equals(selectTypeCode)) {
                imageUploadTDO.setImageTypeSecond(selectSubtypeCode);
            }
        }
        imageViewModel.queryImages(imageUploadTDO).observeOnce(this, imageUploadTDOS -> {
            onImagesLoaded(imageUploadTDOS);
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadIntentData();
    }

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_camera_activity_image_preview, null, false);
        binding = androidx.databinding.DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object title){
        applyTitleBar((TitleBar) title);
    }

    /**
     * Download flow: if write-storage permission is missing, it is requested with request code 1
     * and the download resumes in onRequestPermissionsResult. Otherwise the current page's photo
     * is saved right away.
     */
    @Override
    public void onClick(View view){
        super.onClick(view);
        switch (view.getId()){
            case R.id.title_right_btn:
                //下载图片
                List<String> needPermissions = new ArrayList<>();
                int internetPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                //首先申请存储的权限
                if (internetPermission != PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (!needPermissions.isEmpty()) {
                    //请求权限
                    androidx.core.app.ActivityCompat.requestPermissions(ScreenCenterPicPreActivity.this,needPermissions.toArray(new String[needPermissions.size()]), 1);
                } else {
                    //这里需要进行非空判断
                    if (picInfoList!=null&&picInfoList.size()>0) {
                        showLoadingDialog();
                        //若该照片的路径已经包含了网络地址,则认为已经是网络下载的照片，直接下载照片到本地
                        if (picInfoList.get(currentIndex).getImagePath().contains("image/defLossImage")) {
                            ImgDownLoads.donwloadImg(ScreenCenterPicPreActivity.this, picInfoList.get(currentIndex).getImagePath(), picInfoList.get(currentIndex).getImageName());
                        } else {
                            ImgDownLoads.donwloadLocalImg(ScreenCenterPicPreActivity.this, picInfoList.get(currentIndex).getImagePath(), picInfoList.get(currentIndex).getImageName());
                        }
                        dismissLoadingDialog();
                    }else {
                        Toast.makeText(mContext,"无图片选项",Toast.LENGTH_SHORT).show();

                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (picInfoList!=null&&picInfoList.size()>0) {
                        showLoadingDialog();
                        if (picInfoList.get(currentIndex).getImagePath().contains("image/defLossImage")) {
                            ImgDownLoads.donwloadImg(ScreenCenterPicPreActivity.this, picInfoList.get(currentIndex).getImagePath(), picInfoList.get(currentIndex).getImageName());
                        } else {
                            ImgDownLoads.donwloadLocalImg(ScreenCenterPicPreActivity.this, picInfoList.get(currentIndex).getImagePath(), picInfoList.get(currentIndex).getImageName());
                        }
                        dismissLoadingDialog();
                    }else {
                        Toast.makeText(mContext,"无图片选项",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        // Black status bar to match the black title bar set in applyTitleBar.
        initStatusBar(R.color.core_black);
    }

    /**
     * With no photos, the delete buttons are hidden and a placeholder image is shown under a "(无)"
     * title. Otherwise types 01, 03 and 05 show a 1-based counter: with 5 photos and currentIndex
     * 2, type 01 gives "通行单证(3/5)". Type 02 shows only the angle name, and unknown codes fall back
     * to the generic title.
     */
    private void refreshTitleText() {
        String title;
        if (picInfoList == null || picInfoList.size() == 0) {
            binding.rightButton.setVisibility(View.GONE);
            binding.leftButton.setVisibility(View.GONE);
            binding.picImage.setVisibility(View.VISIBLE);
            binding.picImage.setImageResource(R.mipmap.eval_bds_screen_empty_image);
            if ("01".equals(selectTypeCode)) {
                title = "通行单证(无)";
            } else if ("03".equals(selectTypeCode)) {
                title = "车损照片(无)";
            } else if ("05".equals(selectTypeCode)) {
                title = "估损单照片(无)";
            } else if ("02".equals(selectTypeCode)) {
                if ("0201".equals(selectSubtypeCode)) {
                    title = "左前45°照片(无)";
                } else if ("0202".equals(selectSubtypeCode)) {
                    title = "右前45°照片(无)";
                } else if ("0203".equals(selectSubtypeCode)) {
                    title = "左后45°照片(无)";
                } else if ("0204".equals(selectSubtypeCode)) {
                    title = "右后45°照片(无)";
                } else {
                    title = "影像中心";
                }
            } else {
                title = "影像中心";
            }
        } else {
            int totalCount = picInfoList.size();
            int currentPosition = currentIndex + 1;
            if ("01".equals(selectTypeCode)) {
                title = "通行单证(" + currentPosition + "/" + totalCount + ")";
            } else if ("03".equals(selectTypeCode)) {
                title = "车损照片(" + currentPosition + "/" + totalCount + ")";
            } else if ("05".equals(selectTypeCode)) {
                title = "估损单照片(" + currentPosition + "/" + totalCount + ")";
            } else if ("02".equals(selectTypeCode)) {
                if ("0201".equals(selectSubtypeCode)) {
                    title = "左前45°照片";
                } else if ("0202".equals(selectSubtypeCode)) {
                    title = "右前45°照片";
                } else if ("0203".equals(selectSubtypeCode)) {
                    title = "左后45°照片";
                } else if ("0204".equals(selectSubtypeCode)) {
                    title = "右后45°照片";
                } else {
                    title = "影像中心";
                }
            } else {
                title = "影像中心";
            }
        }
        ((TitleBar) titleBar).title = title;
        ((TitleBar) titleBar).updateTitle();
    }

    /**
     * Rebuilds picInfoList in place so the adapter keeps reading the same list object. Local-only
     * photos are added first by filterLocalPics. Each server photo not already in the list becomes
     * a new entry marked uploaded ("1") if it has both a name and a URL.
     */
    private void onImagesLoaded(List<ImageUploadTDO> imageUploadTDOS) {
        if (picInfoList == null) {
            picInfoList = new ArrayList<>();
        } else {
            picInfoList.clear();
        }
        // 获取查询结果，按图片名去重
        List<ImageUploadTDO> filterImages = filterUniqueImages(imageUploadTDOS);
        //合并本地图片和sever图片，拿到最终需要显示的集合
        filterLocalPics(filterImages);

        if (filterImages.size() != 0) {
            for (ImageUploadTDO imageUploadTDO : filterImages) {
                boolean isExist = false;
                // Matches by name against entries already in the list and only copies the server
                // id onto a match. Local records that exist on the server were not added by
                // filterLocalPics, so those names fall through and get a server-built entry.
                if (picInfoList != null && picInfoList.size() != 0) {
                    for (ScreenCenterPicInfo picInfo : picInfoList) {
                        if (!TextUtils.isEmpty(imageUploadTDO.getImageName()) && imageUploadTDO.getImageName().equals(picInfo.getImageName())) {//相同图片名称，说明已存在列表
                            isExist = true;
                            picInfo.setImageId(imageUploadTDO.getId());
                            break;
                        }
                    }
                }

                if (!isExist) {
                    //根据接口数据重新组装 图片数据给到ScreenCenterPicInfo类
                    String imgName = imageUploadTDO.getImageName();
                    String imgUrl = imageUploadTDO.getImageUrl();

                    if (TextUtils.isEmpty(imgName) || TextUtils.isEmpty(imgUrl))
                        continue;

                    ScreenCenterPicInfo picInfo = new ScreenCenterPicInfo();
                    picInfo.setDefLossNo(imageUploadTDO.getDefLossNo());
                    picInfo.setImageId(imageUploadTDO.getId());
                    picInfo.setImageName(imageUploadTDO.getImageName());
                    picInfo.setImageType(imageUploadTDO.getImageType());
                    // The path is formed by plain concatenation; for example, URL
                    // "…/image/defLossImage/" and name "a.jpg" give the full download path checked
                    // in onClick.
                    picInfo.setImagePath(imgUrl + imgName);//服务器返回的ImgUrl相当于本地的ImgPath
                    //表示已上传
                    picInfo.setImageUpload("1");
                    picInfoList.add(picInfo);
                }
            }
        }

        currentIndex = 0;//默认当前页是0
        if (picInfoList != null && picInfoList.size() != 0)
            currentImagePath = picInfoList.get(0).getImagePath();
        if (adapter == null) {
            adapter = new PreviewPagerAdapter();
        }
        // The adapter is reattached on every load so the pager drops pages built from the previous
        // list contents.
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentIndex);
        refreshTitleText();
    }

    /**
     * Loads this order's local photo records for the selected type, plus the subtype for "02". It
     * appends to picInfoList only those whose name has no server match and whose upload flag is
     * not "2". Matched records get the server id but are not added here.
     */
    private void filterLocalPics(List<ImageUploadTDO> serverImages) {
        List<ScreenCenterPicInfo> localPicInfos;
        if ("02".equals(selectTypeCode)) {
            localPicInfos = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, selectTypeCode, selectSubtypeCode);
        } else {
            localPicInfos = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, selectTypeCode);
        }
        if (localPicInfos != null && localPicInfos.size() != 0) {
            for (ScreenCenterPicInfo localPicInfo : localPicInfos) {
                boolean isExist = false;
                if (serverImages.size() != 0) {
                    for (ImageUploadTDO imageUploadTDO : serverImages) {
                        if (TextUtils.isEmpty(imageUploadTDO.getImageName())) {
                            continue;
                        }
                        if (imageUploadTDO.getImageName().equals(localPicInfo.getImageName())) {
                            //图片在服务器端也已经存在
                            isExist = true;
                            localPicInfo.setImageId(imageUploadTDO.getId());
                            break;
                        }
                    }
                }

                //判断是本地图片，若服务器端不存在，则添加到当前集合
                if (!isExist) {
                    if (!"2".equals(localPicInfo.getImageUpload())) {
                        picInfoList.add(localPicInfo);
                    }
                }
            }
        }
    }

    /**
     * Removes server records with repeated names, keeping the first occurrence. For "03" it first
     * keeps only types 03, 04 and 10 and relabels them 03. For example, types [03, 04, 01] keep
     * the first two and drop the third.
     */
    private List<ImageUploadTDO> filterUniqueImages(List<ImageUploadTDO> images) {
        List<ImageUploadTDO> uniqueImages = new ArrayList<>();
        if (images == null || images.size() == 0) return uniqueImages;

        boolean isDuplicate;
        if ("03".equals(selectTypeCode)) {
            List<ImageUploadTDO> destroyImages = new ArrayList<>();
            for (ImageUploadTDO image : images) {
                if ("03".equals(image.getImageType()) || "04".equals(image.getImageType()) || "10".equals(image.getImageType())) {
                    image.setImageType("03");
                    destroyImages.add(image);
                }
            }
            if (destroyImages.size() != 0) {
                for (ImageUploadTDO destroyImage : destroyImages) {
                    isDuplicate = false;
                    if (uniqueImages.size() != 0) {
                        for (ImageUploadTDO item : uniqueImages) {
                            if (item.getImageName().equals(destroyImage.getImageName())) {
                                isDuplicate = true;
                                break;
                            }
                        }
                    }
                    if (!isDuplicate) uniqueImages.add(destroyImage);
                }
            }
        } else {
            for (ImageUploadTDO image : images) {
                isDuplicate = false;
                if (uniqueImages.size() != 0) {
                    for (ImageUploadTDO item : uniqueImages) {
                        if (item.getImageName().equals(image.getImageName())) {
                            isDuplicate = true;
                            break;
                        }
                    }
                }
                if (!isDuplicate) uniqueImages.add(image);
            }
        }
        return uniqueImages;
    }

    /**
     * Page selection keeps currentIndex, currentImagePath and the title in step with the swipe.
     * The right button starts a delete that stays on this screen; the left one starts a delete
     * that ends by reopening a camera screen.
     */
    private void bindListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                currentImagePath = picInfoList.get(currentIndex).getImagePath();
                refreshTitleText();
            }
        });

        binding.rightButton.setOnClickListener(this::onLocalDeleteClick);
        binding.leftButton.setOnClickListener(this::onRemoteDeleteClick);
    }

    private void onLocalDeleteClick(View v) {
        if (picInfoList == null || picInfoList.size() == 0)
            return;

        deleteFromServer = false;
        queryUploadedInfo(picInfoList.get(currentIndex));
    }

    private void onRemoteDeleteClick(View v) {
        if (picInfoList == null || picInfoList.size() == 0)
            return;

        deleteFromServer = true;
        queryUploadedInfo(picInfoList.get(currentIndex));
    }

    /**
     * Asks the server whether the photo is stored there before deleting, so a photo that exists
     * only locally skips the server delete call.
     */
    private void queryUploadedInfo(ScreenCenterPicInfo currentPicInfo) {
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        imageUploadTDO.setImageName(currentPicInfo.getImageName());
        imageViewModel.queryImages(imageUploadTDO).observeOnce(this, imageUploadTDOS -> {
            onQueryResult(imageUploadTDOS);
        });
    }

    /**
     * Every entry in picInfoList whose name matches a returned record gets that record's id and
     * sends its own delete request. An empty or null result means the photo is local only, so it
     * is removed at once without a server call.
     */
    private void onQueryResult(List<ImageUploadTDO> imageUploadTDOS) {
        if (imageUploadTDOS != null && imageUploadTDOS.size() != 0) {
            for (ScreenCenterPicInfo currentPicInfo : picInfoList) {
                for (ImageUploadTDO imageUploadTDO : imageUploadTDOS) {
                    if (TextUtils.isEmpty(imageUploadTDO.getImageName())) {
                        continue;
                    }
                    if (imageUploadTDO.getImageName().equals(currentPicInfo.getImageName())) {
                        currentPicInfo.setImageId(imageUploadTDO.getId());
                        deleteImageOnServer(currentPicInfo.getImageId(), currentPicInfo.getImageName());
                        break;
                    }
                }
            }
        } else {
            if (deleteFromServer) removeCurrentPicAndReturn();
            else removeCurrentPic();
        }
    }

    /**
     * Delete type "1" marks this submission as a deletion; the id and name identify the record. A
     * single result comes back through observeOnce.
     */
    private void deleteImageOnServer(Long imageId, String imageName) {
        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(defLossNo);
        imageUploadTDO.setId(imageId);
        imageUploadTDO.setImageName(imageName);
        imageUploadTDO.setDeleteType("1");

        imageViewModel.submitImage(imageUploadTDO).observeOnce(this, success -> {
            onDeleteResult(success);
        });
    }

    /**
     * A null result is ignored with no feedback; only true triggers removal, and false just
     * reports failure.
     */
    private void onDeleteResult(Boolean delete) {
        if (delete == null) return;

        if (delete) {
            if (deleteFromServer) removeCurrentPicAndReturn();
            else removeCurrentPic();
            UtilManager.Toast.show(this, "删除成功");
        } else {
            UtilManager.Toast.show(this, "删除失败");
        }
    }

    /**
     * Removes every entry sharing the current path, using the iterator so removal during traversal
     * does not throw. It then deletes the local record by name and posts the name on the event bus
     * so other screens can drop it too.
     */
    private void removeCurrentPic() {
        if (picInfoList.size() == 0 || currentIndex >= picInfoList.size()) return;

        Iterator<ScreenCenterPicInfo> it = picInfoList.iterator();
        ScreenCenterPicInfo currentPicInfo = picInfoList.get(currentIndex);
        String path = currentPicInfo.getImagePath();
        String picName = currentPicInfo.getImageName();

        while (it.hasNext()) {
            ScreenCenterPicInfo item = it.next();
            if (item.getImagePath().equals(path)) {
                it.remove();
            }
        }
        ScreenCenterPicManager.getInstance().deletePicBy(picName);
        //广播
        StringEvent stringEvent = new StringEvent();
        stringEvent.setValue(picName);
        EventBus.post(stringEvent);

        if (picInfoList.size() == 0) {
            refreshTitleText();
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            // 删除最后一张后当前页回到新的末页
            if (currentIndex >= picInfoList.size()) {
                currentIndex = picInfoList.size() - 1;
            }
            currentImagePath = picInfoList.get(currentIndex).getImagePath();
            refreshTitleText();
        }
    }

    /**
     * Unlike removeCurrentPic, this leaves picInfoList untouched because the screen is left. The
     * 300 ms delay lets the event and success toast go out before the camera screen opens.
     */
    private void removeCurrentPicAndReturn() {
        String picName = picInfoList.get(currentIndex).getImageName();
        ScreenCenterPicManager.getInstance().deletePicBy(picName);
        //广播
        StringEvent stringEvent = new StringEvent();
        stringEvent.setValue(picName);
        EventBus.post(stringEvent);

        getHandler().postDelayed(this::startCaptureActivity, 300L);
    }

    /**
     * Forwards the flags received in loadIntentData. Type "05" opens CameraOrderActivity and all
     * other types open CameraActivity.
     */
    private void startCaptureActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex",firstIndex);
        bundle.putBoolean("imageIsUpload",imageIsUpload);
        bundle.putBoolean("parOrOutRepairImageIsUpload",parOrOutRepairImageIsUpload);
        bundle.putBoolean("onlyDamagePic", onlyDamagePic);
        bundle.putString("imageSkipFlag",imageSkipFlag);
        if(parOrOutRepairImageIsUpload){
            bundle.putLong("parOrOutRepairId",parOrOutRepairId);
            bundle.putString("imageSkipFlag",imageSkipFlag);
        }
        if("05".equals(selectTypeCode)) {
            startActivity(CameraOrderActivity.class, bundle);
        }else{
            startActivity(CameraActivity.class, bundle);
        }
    }

    /**
     * Pages are built straight from picInfoList, so the list must be non-null before the adapter
     * is attached; onImagesLoaded ensures that.
     */
    public class PreviewPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            return picInfoList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh ScaleView holding one photo. Glide loads either a server URL or
            // a local path, and the view itself is returned as the page key.
            ImageView photoView = new ScaleView(ScreenCenterPicPreActivity.this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setLayoutParams(params);
            ScreenCenterPicInfo picInfo = picInfoList.get(position);
            Glide.with(mContext).load(picInfo.getImagePath()).into(photoView);
            container.addView(photoView);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check that matches the view returned as the key by instantiateItem.
            return view == object;
        }

        /**
         * The -2 is PagerAdapter.POSITION_NONE. Without it, notifyDataSetChanged after a deletion
         * would keep the existing pages and show stale photos.
         */
        @Override
        public int getItemPosition(Object object) {
            // 数据变化时强制重建所有页面
            return -2;
        }
    }

}
