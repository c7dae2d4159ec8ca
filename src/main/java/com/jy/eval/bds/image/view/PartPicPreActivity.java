/*
 * Shows the stored photos of the current loss order for type "03" or "04" (chosen by the
 * "imageSkipFlag" extra) in a swipeable pager titled "车损照片(n/total)". The "imageIsUpload" extra
 * chooses which of two ScreenCenterPicManager queries loads the list. Two buttons delete the shown
 * photo's database row by image name: one also removes it from the list and refreshes the pager,
 * the other closes the page. Each deletion posts a StringEvent with the image name, which
 * PartCameraActivity uses to drop that photo from its own lists. The title's right button saves
 * the shown image, asking for storage write permission first if needed.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.ImgDownLoads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.viewpager.widget.PagerAdapter;

import unnamed.ActivityPartPicPreBinding;
import unnamed.EvalOrderSession;
import unnamed.StringEvent;

public class PartPicPreActivity extends BaseActivity {
    private ActivityPartPicPreBinding binding;
    /**
     * Loaded from the database in loadPictures; the pager reads it directly through getPictures.
     */
    private List<ScreenCenterPicInfo> pictures;
    /**
     * Selected pager page; set to 0 on load and updated by onPageSelected.
     */
    private int currentIndex;
    private String defLossNo;
    private PicPagerAdapter pagerAdapter;
    private String skipFlag;
    private String imageType;
    private boolean isUpload;//是否调用上传接口

    private void refreshTitle() {
        String title = "车损照片";
        // An empty list hides both delete buttons and shows a placeholder image.
        if (null == pictures || pictures.size() == 0) {
            binding.nextButton.setVisibility(View.GONE);
            binding.prevButton.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setImageResource(R.mipmap.eval_bds_screen_empty_image);
            title += "(无)";
        } else {
            // For example, currentIndex 1 with 5 photos gives "车损照片(2/5)".
            int maxIndex = pictures.size();
            title += "(" + (currentIndex + 1) + "/" + maxIndex + ")";
        }
        ((TitleBar) titleBar).title = title;
        ((TitleBar) titleBar).updateTitle();
    }


    private void loadPictures() {
        // Upload mode uses a different manager query with the same two arguments.
        if (isUpload) {
            pictures = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndTypeAndPartId(defLossNo, imageType);
        } else {
            pictures = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(defLossNo, imageType);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new PicPagerAdapter();
        }
        // The adapter is set again on each load so the pager rebuilds from the new list, then
        // shows currentIndex.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(currentIndex);
        refreshTitle();

    }


    private void deleteCurrentPic() {
        //先从列表删除
        Iterator<ScreenCenterPicInfo> iterator = pictures.iterator();
        // Every entry whose path equals the shown photo's path is removed, not only the entry at
        // the shown position.
        ScreenCenterPicInfo getiInfo = pictures.get(currentIndex);
        String path = getiInfo.getImagePath();
        String imageName = getiInfo.getImageName();
        while (iterator.hasNext()) {
            ScreenCenterPicInfo pi = iterator.next();
            if (pi.getImagePath().equals(path))
                iterator.remove();
        }
        //再从数据库删除
        ScreenCenterPicManager.getInstance().deletePicBy(imageName);

        StringEvent stringEvent = new StringEvent();
        stringEvent.setValue(imageName);
        EventBus.post(stringEvent);

        // currentIndex is left as it was; each branch both refreshes the title and rebuilds the
        // pages.
        if (pictures.size() == 0) {
            refreshTitle();
            pagerAdapter.notifyDataSetChanged();
        } else {
            pagerAdapter.notifyDataSetChanged();
            refreshTitle();
        }

    }

    /**
     * Removes only the database row and notifies the camera page; the in-memory list is discarded
     * when the page finishes.
     */
    private void deleteAndExit() {
        ScreenCenterPicInfo getiInfo = pictures.get(currentIndex);
        String imageName = getiInfo.getImageName();
        ScreenCenterPicManager.getInstance().deletePicBy(imageName);

        StringEvent stringEvent = new StringEvent();
        stringEvent.setValue(imageName);
        EventBus.post(stringEvent);
        finish();
    }


    /**
     * These static accessors let the inner adapter and the anonymous page listener reach private
     * state; setCurrentIndex returns the index it stores.
     */
    public static int setCurrentIndex(PartPicPreActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    public static List getPictures(PartPicPreActivity activity) {
        return activity.pictures;
    }

    public static Context getContext(PartPicPreActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPager();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Without storage write permission, this asks under request code 1, and the save continues
        // in onRequestPermissionsResult.
        if (v.getId() == R.id.title_right_btn) {
            List<String> permissionList = new ArrayList();
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!permissionList.isEmpty()) {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
            } else {
                if (pictures == null || pictures.size() <= 0) {
                    Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog();
                // Paths containing "image/defLossImage" go through donwloadImg; any other path
                // goes through donwloadLocalImg.
                if (pictures.get(currentIndex).getImagePath().contains("image/defLossImage")) {

                    ImgDownLoads.donwloadImg(this, pictures.get(currentIndex).getImagePath(), pictures.get(currentIndex).getImageName());
                } else {
                    ImgDownLoads.donwloadLocalImg(this, pictures.get(currentIndex).getImagePath(), pictures.get(currentIndex).getImageName());
                }
                dismissLoadingDialog();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Any denied permission stops with a toast; an empty result array shows an error
                // toast instead.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Once permission is granted, this repeats the empty check and the same save
                    // as onClick.
                    if (pictures == null || pictures.size() <= 0) {
                        Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoadingDialog();
                    if (pictures.get(currentIndex).getImagePath().contains("image/defLossImage")) {

                        ImgDownLoads.donwloadImg(this, pictures.get(currentIndex).getImagePath(), pictures.get(currentIndex).getImageName());
                    } else {
                        ImgDownLoads.donwloadLocalImg(this, pictures.get(currentIndex).getImagePath(), pictures.get(currentIndex).getImageName());
                    }
                    dismissLoadingDialog();


                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    @RequiresApi(api = 21)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.core_black);
    }

    @Override
    public void initTitle(Object titleBar) {
        configTitleBar((TitleBar) titleBar);
    }

    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = LayoutInflater.from(this).inflate(R.layout.eval_bds_activity_part_pic, null, false));
        return bindView;
    }

    private void loadIntentExtras() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        getIntent();
        skipFlag = getIntent().getStringExtra("imageSkipFlag");
        isUpload = getIntent().getBooleanExtra("imageIsUpload", false);
        if (skipFlag != null && skipFlag.equals("imageSkipFlagPart")) {
            imageType = "03";
        } else if (skipFlag != null && skipFlag.equals("imageSkipFlagOutRepair")) {
            imageType = "04";
        }

        // Selection always starts at the first photo.
        currentIndex = 0;
        loadPictures();
    }

    public void configTitleBar(TitleBar titleBar) {
        // A black bar with a back button and a right button showing the download icon.
        titleBar.actionBarColor = R.color.core_black;
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        Drawable drawable = getResources().getDrawable(R.mipmap.down_icon);
        titleBar.right_btn_icon = drawable;
    }

    private void initPager() {
        loadIntentExtras();

        // 设置页面切换的监听器
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new page as the selection and updates the "(n/total)" title.
                currentIndex = setCurrentIndex(PartPicPreActivity.this, position);
                refreshTitle(PartPicPreActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 删除当前照片
        binding.nextButton.setOnClickListener(this::onDeleteClick);

        // 删除当前照片并退出
        binding.prevButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        deleteAndExit();
    }

    private void onDeleteClick(View v) {
        deleteCurrentPic();
    }

    public static void refreshTitle(PartPicPreActivity activity) {
        activity.refreshTitle();
    }

    public class PicPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is the live size of pictures, so deletions appear after
            // notifyDataSetChanged.
            return PartPicPreActivity.getPictures(PartPicPreActivity.this).size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ScaleView that Glide fills from the stored path.
            ImageView imageView = new ScaleView(PartPicPreActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ScreenCenterPicInfo getiInfo = (ScreenCenterPicInfo) PartPicPreActivity.getPictures(PartPicPreActivity.this).get(position);

            Glide.with(PartPicPreActivity.getContext(PartPicPreActivity.this))
                    .load(getiInfo.getImagePath())
                    .into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key that instantiateItem returns is the view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so every page counts as changed on each
            // notifyDataSetChanged and deleted photos disappear.
            return -2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

}
