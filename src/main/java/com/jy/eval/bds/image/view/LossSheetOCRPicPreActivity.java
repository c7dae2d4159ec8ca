/*
 * Shows the current loss number's type "05" photos, one per page in a ViewPager, and lets the user
 * save, remove or retake the photo on screen. initData reads session and intent state and fills
 * picInfos, which the inner PicPagerAdapter renders and position indexes. The page listener keeps
 * position and the title in step. Both bottom buttons first ask the view model for server images
 * with the same name: each match is deleted remotely with delete type "1" before the local record
 * goes, while no match removes the local record at once. deleteAfterUpload, set by the button
 * pressed, chooses between dropping the page and reopening a camera screen.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PagerBinding;
import unnamed.ScreenPicEvent;

public class LossSheetOCRPicPreActivity extends BaseActivity {

    private String defLossNo;
    private String imageSkipFlag;
    private boolean imageIsUpload;
    private boolean parOrOutRepairImageIsUpload;
    private boolean onlyDamagePic;
    /**
     * Pictures shown by the pager; PicPagerAdapter reads this same list, so any change to it must
     * be followed by notifyDataSetChanged.
     */
    private List<ScreenCenterPicInfo> picInfos;
    private PicPagerAdapter adapter;
    /**
     * Index into picInfos of the page on screen; it starts from the "position" extra,
     * onPageSelected updates it, and every save or delete action works on this entry.
     */
    private int position;
    private String imagePath;
    /**
     * Not used for display; only forwarded to the camera screen as the "firstIndex" extra.
     */
    private int firstIndex;
    private PagerBinding binding;
    private String selectTypeCode;
    private String selectSubtypeCode;
    /**
     * Set by the button pressed: once the picture is gone from the server or was never there, true
     * leads to deleteAndRedirect and false to removeCurrentPic.
     */
    private boolean deleteAfterUpload;
    @ViewModel
    public ImageUploadViewModel viewModel;

    /**
     * Read from the intent only when parOrOutRepairImageIsUpload is true, and passed on only under
     * the same condition, so it is not unboxed while null.
     */
    private Long parOrOutRepairId;

    @Override
    public void initData() {
        super.initData();
        readIntentExtras();
    }

    /**
     * Removes every list entry whose path equals the current picture's, not just the one at
     * position, so duplicates of the same file also leave the pager; the stored record is then
     * deleted by name and a ScreenPicEvent is posted for bus subscribers.
     */
    private void removeCurrentPic() {
        Iterator<ScreenCenterPicInfo> it = picInfos.iterator();
        ScreenCenterPicInfo deletedInfo = picInfos.get(position);
        String deletedPath = deletedInfo.getImagePath();
        String deletedName = deletedInfo.getImageName();
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        while (it.hasNext()) {
            ScreenCenterPicInfo info = it.next();
            if (info.getImagePath().equals(deletedPath)) {
                it.remove();
            }
        }
        ScreenCenterPicManager.getInstance().deletePicBy(deletedName);
        EventBus.post(new ScreenPicEvent());
        // With the list empty, only the title and pager refresh; otherwise imagePath is re-read
        // from whatever entry now sits at position, e.g. with three pictures and index 1 removed,
        // the former third picture becomes index 1.
        if (picInfos.size() == 0) {
            refreshTitle();
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            imagePath = picInfos.get(position).getImagePath();
            refreshTitle();
        }
    }

    /**
     * Unlike removeCurrentPic, this leaves picInfos untouched: the record is deleted by name, the
     * bus is notified, and the camera screen opens after a 300 ms delay posted on the activity
     * handler.
     */
    private void deleteAndRedirect() {
        ScreenCenterPicInfo picInfo = picInfos.get(position);
        String pictureName = picInfo.getImageName();
        ScreenCenterPicManager.getInstance().deletePicBy(pictureName);
        EventBus.post(new ScreenPicEvent());
        getHandler().postDelayed(this::startCaptureActivity, 300L);
    }

    /**
     * Forwards the state read in readIntentExtras so the camera screen starts with the same flags.
     */
    private void startCaptureActivity() {
        Bundle extras = new Bundle();
        extras.putInt("firstIndex", firstIndex);
        extras.putBoolean("imageIsUpload", imageIsUpload);
        extras.putBoolean("parOrOutRepairImageIsUpload", parOrOutRepairImageIsUpload);
        extras.putBoolean("onlyDamagePic", onlyDamagePic);
        extras.putString("imageSkipFlag", imageSkipFlag);
        if (parOrOutRepairImageIsUpload) {
            extras.putLong("parOrOutRepairId", parOrOutRepairId);
            extras.putString("imageSkipFlag", imageSkipFlag);
        }
        // Type code "05" opens CameraOrderActivity; any other code, including null, opens
        // CameraActivity.
        if ("05".equals(selectTypeCode)) {
            startActivity(CameraOrderActivity.class, extras);
        } else {
            startActivity(CameraActivity.class, extras);
        }
    }

    @Override
    public Object initLayout() {
        // The layout is inflated with no parent and then bound so that binding.viewPager and the
        // two buttons can be reached; loadPicInfos and initPageListener both dereference binding.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_pre_ocr_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object bar) {
        configureTitleBar((TitleBar) bar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the page listener and the button handlers; binding must already be set by
        // initLayout at this point.
        initPageListener();
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.core_black);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is the one onClick uses when it asks for the storage permission.
        switch (requestCode) {
            case 1:
                // An empty result array is reported as an unknown error, and a single denied
                // permission shows a toast and stops before anything is saved.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (picInfos != null && picInfos.size() > 0) {
                        showLoadingDialog();
                        // Paths containing "image/defLossImage" go to donwloadImg and all others
                        // to donwloadLocalImg; both receive the current picture's path and name.
                        if (picInfos.get(position).getImagePath().contains("image/defLossImage")) {
                            ImgDownLoads.donwloadImg(this, picInfos.get(position).getImagePath(), picInfos.get(position).getImageName());
                        } else {
                            ImgDownLoads.donwloadLocalImg(this, picInfos.get(position).getImagePath(), picInfos.get(position).getImageName());
                        }
                        // The loading dialog is dismissed right after the download call returns.
                        dismissLoadingDialog();
                    } else {
                        Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Right title button: saves the current picture, asking for WRITE_EXTERNAL_STORAGE first
        // when it is not granted; in that case the save happens in onRequestPermissionsResult
        // instead of here.
        if (view.getId() == R.id.title_right_btn) {
            List<String> permissionList = new ArrayList<>();
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!permissionList.isEmpty()) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                androidx.core.app.ActivityCompat.requestPermissions(LossSheetOCRPicPreActivity.this, permissions, 1);
            } else {
                if (picInfos != null && picInfos.size() > 0) {
                    showLoadingDialog();
                    if (picInfos.get(position).getImagePath().contains("image/defLossImage")) {
                        ImgDownLoads.donwloadImg(LossSheetOCRPicPreActivity.this, picInfos.get(position).getImagePath(), picInfos.get(position).getImageName());
                    } else {
                        ImgDownLoads.donwloadLocalImg(LossSheetOCRPicPreActivity.this, picInfos.get(position).getImagePath(), picInfos.get(position).getImageName());
                    }
                    dismissLoadingDialog();
                } else {
                    Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
    }

    /**
     * Reuses the list object rather than replacing it, because the adapter reads picInfos
     * directly; the list is refilled with the type "05" records for defLossNo, and a null result
     * leaves it empty.
     */
    private void loadPicInfos() {
        if (picInfos == null) {
            picInfos = new ArrayList<>();
        } else {
            picInfos.clear();
        }
        List<ScreenCenterPicInfo> targetInfo = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo, "05");
        if (targetInfo != null) {
            picInfos.addAll(targetInfo);
        }
        // imagePath is set only when the incoming position falls inside the list.
        if (position < picInfos.size() && picInfos != null && picInfos.size() != 0) {
            ScreenCenterPicInfo centerPicInfo = picInfos.get(position);
            imagePath = centerPicInfo.getImagePath();
        }
        if (adapter == null) {
            adapter = new PicPagerAdapter();
        }
        // Setting the adapter and then the current item opens the pager on position, e.g. position
        // 2 of 4 shows the third picture with the title (3/4).
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(position);
        refreshTitle();
    }

    private void refreshTitle() {
        String title;
        // Position is shown one-based, so position 0 of 3 pictures gives (1/3); an empty or null
        // list gets the placeholder title.
        if (picInfos == null || picInfos.size() == 0) {
            title = "估损单照片(无)";
        } else {
            int total = picInfos.size();
            title = "估损单照片(" + (position + 1) + "/" + total + ")";
        }
        ((TitleBar) titleBar).title = title;
        ((TitleBar) titleBar).updateTitle();
    }

    private void initPageListener() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int viewPagerPosition) {
            }

            @Override
            public void onPageScrolled(int viewPagerPosition, float viewPagerPositionOffset, int viewPagerPositionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int viewPagerPosition) {
                // Keeps position in step with the visible page so that the title and the download
                // and delete actions follow it.
                position = viewPagerPosition;
                imagePath = picInfos.get(position).getImagePath();
                refreshTitle();
            }
        });
        // secondButton removes the picture and stays on this screen; firstButton removes it and
        // then opens a camera screen.
        binding.secondButton.setOnClickListener(this::onUploadClick);
        binding.firstButton.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Gives the bar a black background, a back button and a right button with the download icon.
     */
    public void configureTitleBar(TitleBar titleBar) {
        titleBar.actionBarColor = R.color.core_black;
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.right_btn_icon = getResources().getDrawable(R.mipmap.down_icon);
    }

    /**
     * The loss number comes from the session, not the intent; imageSkipFlag and parOrOutRepairId
     * are read only when parOrOutRepairImageIsUpload is true, and selectSubtypeCode only for type
     * code "02".
     */
    private void readIntentExtras() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        Intent intent = getIntent();
        firstIndex = intent.getIntExtra("firstIndex", 0);
        position = intent.getIntExtra("position", 0);
        imageIsUpload = getIntent().getBooleanExtra("imageIsUpload", false);
        onlyDamagePic = getIntent().getBooleanExtra("onlyDamagePic", false);
        parOrOutRepairImageIsUpload = getIntent().getBooleanExtra("parOrOutRepairImageIsUpload", false);
        if (parOrOutRepairImageIsUpload) {
            imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
            parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0L);
        }
        selectTypeCode = intent.getStringExtra("selectTypeCode");
        if ("02".equals(selectTypeCode)) {
            selectSubtypeCode = intent.getStringExtra("selectSubtypeCode");
        }
        // Runs last because it uses the position read above to choose the starting page.
        loadPicInfos();
    }

    private void onUploadClick(View view) {
        // Guards against an empty list, since picInfos.get(position) below needs at least one
        // entry.
        if (picInfos == null || picInfos.size() == 0) {
            Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
            return;
        }
        deleteAfterUpload = false;
        ScreenCenterPicInfo picInfo = picInfos.get(position);
        uploadImage(picInfo);
    }

    private void onDeleteClick(View view) {
        if (picInfos == null || picInfos.size() == 0) {
            Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
            return;
        }
        deleteAfterUpload = true;
        ScreenCenterPicInfo picInfo = picInfos.get(position);
        uploadImage(picInfo);
    }

    /**
     * Asks the view model for server images matching defLossNo and this picture's name;
     * observeOnce delivers a single result to handleUploadResult.
     */
    private void uploadImage(ScreenCenterPicInfo picInfo) {
        ImageUploadTDO uploadTDO = new ImageUploadTDO();
        uploadTDO.setDefLossNo(defLossNo);
        uploadTDO.setImageName(picInfo.getImageName());
        viewModel.queryImages(uploadTDO).observeOnce(this, this::handleUploadResult);
    }

    private void handleUploadResult(List<ImageUploadTDO> uploadedImages) {
        // Nothing found on the server means there is nothing to delete remotely, so the local
        // removal runs straight away.
        if (uploadedImages == null || uploadedImages.size() == 0) {
            if (deleteAfterUpload) {
                deleteAndRedirect();
            } else {
                removeCurrentPic();
            }
            return;
        }
        // Each local entry is matched by name against the server entries, skipping those with
        // empty names; the first match's id is stored on the local entry and a delete request is
        // sent for it.
        for (ScreenCenterPicInfo localInfo : picInfos) {
            for (ImageUploadTDO uploadedInfo : uploadedImages) {
                if (TextUtils.isEmpty(uploadedInfo.getImageName())) continue;
                if (uploadedInfo.getImageName().equals(localInfo.getImageName())) {
                    localInfo.setImageId(uploadedInfo.getId());
                    deleteRemoteImage(localInfo.getImageId(), localInfo.getImageName());
                    break;
                }
            }
        }
    }

    /**
     * Sends delete type "1" with the id, name and loss number; the single result goes to
     * handleDeleteResult.
     */
    private void deleteRemoteImage(Long imageId, String imageName) {
        ImageUploadTDO deleteTdo = new ImageUploadTDO();
        deleteTdo.setDefLossNo(defLossNo);
        deleteTdo.setId(imageId);
        deleteTdo.setImageName(imageName);
        deleteTdo.setDeleteType("1");
        viewModel.submitImage(deleteTdo).observeOnce(this, this::handleDeleteResult);
    }

    private void handleDeleteResult(Boolean deleted) {
        // A null result shows nothing; true removes the picture locally as deleteAfterUpload
        // chooses and shows a success toast, while false shows a failure toast and keeps the
        // picture.
        if (deleted != null) {
            if (deleted) {
                if (deleteAfterUpload) {
                    deleteAndRedirect();
                } else {
                    removeCurrentPic();
                }
                UtilManager.Toast.show(this, "删除成功");
            } else {
                UtilManager.Toast.show(this, "删除失败");
            }
        }
    }

    /**
     * Reads picInfos from the outer activity, so its page count follows that list.
     */
    public class PicPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            return picInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // -2 (POSITION_NONE) makes the pager recreate its pages after the list changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ScaleView that fills the container (-1 is MATCH_PARENT), and
            // Glide loads the picture path into it asynchronously.
            ImageView displayImage = new ScaleView(LossSheetOCRPicPreActivity.this);
            displayImage.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            ScreenCenterPicInfo picInfo = picInfos.get(position);
            Glide.with(mContext).load(picInfo.getImagePath()).into(displayImage);
            container.addView(displayImage);
            return displayImage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page object is its view itself, which matches the identity check in
            // isViewFromObject.
            container.removeView((View) object);
        }
    }
}
