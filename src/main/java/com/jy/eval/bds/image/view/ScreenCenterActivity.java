/*
 * Shows a loss case's images in four four-column grids: general documents, four fixed angle slots,
 * damage photos and loss sheets. onCreate reads the loss number from the order session and builds
 * the adapters. initData shows a loading dialog and queries the view model once. onImagesLoaded
 * then rebuilds every list in a fixed order: reset, one leading placeholder per grid, server
 * images, locally saved pictures not already shown, and finally the four angle slots. Taps on grid
 * items come back through onImageUploaded, which opens a preview for an item that has an image and
 * a capture screen for an empty slot.
 */
package com.jy.eval.bds.image.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.ImageUploadCallback;
import unnamed.ScreenImageAdapter;
import unnamed.EvalBdsActivityScreenCenterLayoutBinding;
import unnamed.ImageUploadViewModel;
import unnamed.EvalOrderSession;

public class ScreenCenterActivity extends BaseActivity implements ImageUploadCallback {

    /**
     * Loss number read from EvalOrderSession in onCreate; every query and local lookup below is
     * keyed by it.
     */
    private String lossNo;

    @ViewModel
    public ImageUploadViewModel viewModel;

    private EvalBdsActivityScreenCenterLayoutBinding binding;

    /**
     * One adapter per grid; each shows the list of the same name below.
     */
    private ScreenImageAdapter generalAdapter;
    private ScreenImageAdapter angleAdapter;
    private ScreenImageAdapter damageAdapter;
    private ScreenImageAdapter lossSheetAdapter;

    /**
     * These lists are rebuilt in place on every load. The general, damage and loss sheet lists
     * always begin with one placeholder entry.
     */
    private List<ImageUploadTDO> generalList;
    private List<ImageUploadTDO> angleList;
    private List<ImageUploadTDO> damageList;
    private List<ImageUploadTDO> lossSheetList;

    /**
     * Number of the four angle slots filled by a real image, either from the server or from the
     * local store; reset to zero on each load.
     */
    private int photoCount;

    public void setupTitleBar(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showBack = true;
    }

    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        // The query is posted 300 ms later on the main handler while the loading dialog is up;
        // onImagesLoaded dismisses the dialog.
        getMainHandler().postDelayed(this::loadImages, 300);
    }

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_screen_center_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object title) {
        setupTitleBar((TitleBar) title);
    }

    /**
     * The View argument is not read; it only opens the OCR loss sheet screen.
     */
    public void lossSheetMore(View view) {
        startActivity(LossSheetOCRActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLossNo();
        // Uses binding, so initLayout must already have bound the layout before this line runs.
        initAdapters();
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    private void loadLossNo() {
        lossNo = EvalOrderSession.getInstance().getLossNo();
    }

    private void initAdapters() {
        generalAdapter = new ScreenImageAdapter(this);
        angleAdapter = new ScreenImageAdapter(this);
        damageAdapter = new ScreenImageAdapter(this);
        lossSheetAdapter = new ScreenImageAdapter(this);

        // Grid pairing: fourthList is general, secondList is the angle slots, firstList is damage
        // and thirdList is loss sheets.
        setupRecyclerView(binding.fourthList, generalAdapter);
        setupRecyclerView(binding.secondList, angleAdapter);
        setupRecyclerView(binding.firstList, damageAdapter);
        setupRecyclerView(binding.thirdList, lossSheetAdapter);
    }

    private void setupRecyclerView(RecyclerView recyclerView, ScreenImageAdapter adapter) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // All four adapters report taps to this activity, so onImageUploaded serves every grid.
        adapter.setItemPresenter(this);
        adapter.setShowScreen(false);
        recyclerView.setAdapter(adapter);
    }

    private void loadImages() {
        ImageUploadTDO uploadTDO = new ImageUploadTDO();
        uploadTDO.setDefLossNo(lossNo);
        // observeOnce delivers the result a single time, so each load makes exactly one rebuild.
        viewModel.queryImagesWithFlag(uploadTDO, false).observeOnce(this, this::onImagesLoaded);
    }

    private void onImagesLoaded(List<ImageUploadTDO> imageUploadTDOS) {
        dismissLoadingDialog();

        generalList = resetList(generalList);
        angleList = resetList(angleList);
        damageList = resetList(damageList);
        lossSheetList = resetList(lossSheetList);

        // The placeholders go in first, so index 0 of each of these three lists is the capture
        // tile and real images follow it.
        addPlaceholder("01", "");
        addPlaceholder("03", "");
        addPlaceholder("05", "");

        // Local pictures are merged only after the server images, because loadSavedPics skips any
        // saved picture whose name is already in a list.
        classifyImages(imageUploadTDOS);
        loadSavedPics("01");
        loadSavedPics("03");
        loadSavedPics("05");

        updateTitles();
        // The angle count is reset just before the four slots are filled, because fillImageSlot
        // and addSavedOrPlaceholder increment it.
        photoCount = 0;
        // The four calls run in slot order 0201 to 0204, so angleList ends with exactly four
        // entries and index i is slot i+1, as onImageUploaded relies on.
        fillImageSlot(imageUploadTDOS,"02", "0201", "左前45°");
        fillImageSlot(imageUploadTDOS, "02", "0202", "右前45°");
        fillImageSlot(imageUploadTDOS, "02", "0203", "左后45°");
        fillImageSlot(imageUploadTDOS, "02", "0204", "右后45°");
        if (photoCount != 0) {
            binding.secondTitleView.setText(photoCount + "");
        } else {
            binding.secondTitleView.setText("");
        }
        refreshAdapterData();
    }

    /**
     * Keeps the existing list object on reloads and allocates one only on the first load.
     */
    private List<ImageUploadTDO> resetList(List<ImageUploadTDO> list) {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        return list;
    }

    /**
     * Each count excludes the leading placeholder. For example, a damage list of placeholder plus
     * 3 photos has size 4 and shows "3"; the placeholder alone shows an empty title.
     */
    private void updateTitles() {
        if (generalList.size() > 1) {
            binding.fifthTitleView.setText((generalList.size() - 1) + "");
        } else {
            binding.fifthTitleView.setText("");
        }
        if (damageList.size() > 1) {
            binding.titleView.setText((damageList.size() - 1) + "");
        } else {
            binding.titleView.setText("");
        }
        if (lossSheetList.size() > 1) {
            binding.thirdTitleView.setText((lossSheetList.size() - 1) + "");
        } else {
            binding.thirdTitleView.setText("");
        }
    }

    private void refreshAdapterData() {
        generalAdapter.refreshData(generalList);
        damageAdapter.refreshData(damageList);
        angleAdapter.refreshData(angleList);
        lossSheetAdapter.refreshData(lossSheetList);
    }

    private void fillImageSlot(List<ImageUploadTDO> imageUploadTDOS ,String evalIndex, String evalIndexDetail, String fileName) {
        List<ImageUploadTDO> list = new ArrayList<>();
        if (imageUploadTDOS != null && imageUploadTDOS.size() != 0) {
            for (ImageUploadTDO tdo : imageUploadTDOS) {
                // Only the first server image matching both type and subtype fills the slot. Its
                // file label is overwritten with the slot caption, which changes the object in the
                // caller's list.
                if (evalIndex.equals(tdo.getImageType()) && evalIndexDetail.equals(tdo.getImageTypeSecond())) {
                    tdo.setImageFile(fileName);
                    list.add(tdo);
                    photoCount++;
                    break;
                }
            }
        }
        if (list.size() == 0) {
            // With no server image, the slot falls back to a saved local picture or, failing that,
            // a placeholder, so each call adds exactly one angle entry.
            addSavedOrPlaceholder(evalIndex, evalIndexDetail);
        } else {
            angleList.add(list.get(0));
        }
    }

    private void addSavedOrPlaceholder(String evalIndex, String evalIndexDetail) {
        // Only the first saved picture for this type and subtype is used, and its description
        // becomes the slot label.
        List<ScreenCenterPicInfo> savedList = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(lossNo, evalIndex, evalIndexDetail);
        if (savedList.size() != 0) {
            ScreenCenterPicInfo savedPic = savedList.get(0);
            ImageUploadTDO tdo = new ImageUploadTDO();
            tdo.setImageFile(savedPic.getImageDescribe());
            tdo.setImageName(savedPic.getImageName());
            tdo.setImagePath(savedPic.getImagePath());
            tdo.setImageType(evalIndex);
            tdo.setImageTypeSecond(evalIndexDetail);
            angleList.add(tdo);
            photoCount++;
        } else {
            addPlaceholder(evalIndex, evalIndexDetail);
        }
    }

    private void classifyImages(List<ImageUploadTDO> imageUploadTDOS) {
        if (imageUploadTDOS == null || imageUploadTDOS.size() == 0) return;
        StringBuffer damageImages = new StringBuffer();

        for (ImageUploadTDO tdo : imageUploadTDOS) {
            if ("01".equals(tdo.getImageType())) {
                generalList.add(tdo);
            } else if ("03".equals(tdo.getImageType()) || "04".equals(tdo.getImageType()) || "10".equals(tdo.getImageType())) {
                boolean isExist = false;
                for (ImageUploadTDO existing : damageList) {
                    if (!TextUtils.isEmpty(existing.getImageName()) && existing.getImageName().equals(tdo.getImageName())) {
                        damageImages.append(",").append(tdo.getPositionId());
                        isExist = true;
                        break;
                    }
                }

                if (!isExist) {
                    tdo.setImageType("03");
                    damageList.add(tdo);
                    damageImages.append(tdo.getPositionId());
                }
            } else if ("02".equals(tdo.getImageType())) {
                // angle photos are filled in by fillImageSlot
                "0201".equals(tdo.getImageTypeSecond());
            } else if ("05".equals(tdo.getImageType())) {
                lossSheetList.add(tdo);
            }
        }
    }

    /**
     * Adds pictures kept in the local store for this type that are not yet shown. A picture counts
     * as shown when its name equals a listed item's name; placeholders have no name and never
     * match. Pictures whose upload flag is "2" are also left out.
     */
    private void loadSavedPics(String imageType) {
        List<ScreenCenterPicInfo> savedList = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndType(lossNo, imageType);
        if (savedList == null || savedList.size() == 0) return;
        for (ScreenCenterPicInfo savedPic : savedList) {
            boolean isUploaded = false;
            if ("01".equals(imageType)) {
                for (ImageUploadTDO tdo : generalList) {
                    if (!TextUtils.isEmpty(tdo.getImageName()) && tdo.getImageName().equals(savedPic.getImageName())) {
                        isUploaded = true;
                        break;
                    }
                }
            } else if ("03".equals(imageType)) {
                for (ImageUploadTDO tdo : damageList) {
                    if (!TextUtils.isEmpty(tdo.getImageName()) && tdo.getImageName().equals(savedPic.getImageName())) {
                        isUploaded = true;
                        break;
                    }
                }
            } else if ("05".equals(imageType)) {
                for (ImageUploadTDO tdo : lossSheetList) {
                    if (!TextUtils.isEmpty(tdo.getImageName()) && tdo.getImageName().equals(savedPic.getImageName())) {
                        isUploaded = true;
                        break;
                    }
                }
            }

            // New entries carry only name, path and type, so taps on them go to the preview branch
            // of onImageUploaded through the path check.
            if (!isUploaded && !"2".equals(savedPic.getImageUpload())) {
                ImageUploadTDO tdo = new ImageUploadTDO();
                tdo.setImageName(savedPic.getImageName());
                tdo.setImagePath(savedPic.getImagePath());
                if ("01".equals(imageType)) {
                    tdo.setImageType("01");
                    generalList.add(tdo);
                } else if ("03".equals(imageType)) {
                    tdo.setImageType("03");
                    damageList.add(tdo);
                } else if ("05".equals(imageType)) {
                    tdo.setImageType("05");
                    lossSheetList.add(tdo);
                }
            }
        }
    }

    /**
     * Builds the empty capture tile for a type. Type 02 needs a subtype from 0201 to 0204; any
     * other subtype, or an unknown type, adds nothing.
     */
    private void addPlaceholder(String imageType, String imageTypeSecond) {
        ImageUploadTDO tdo = new ImageUploadTDO();
        if (imageType.equals("01")) {
            tdo.setImageType("01");
            tdo.setImageFile("通用单证");
            generalList.add(tdo);
        } else if (imageType.equals("03")) {
            tdo.setImageType("03");
            tdo.setImageFile("车损照片");
            damageList.add(tdo);
        } else if (imageType.equals("02")) {
            if (imageTypeSecond.equals("0201")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0201");
                tdo.setImageFile("左前45°");
                angleList.add(tdo);
            } else if (imageTypeSecond.equals("0202")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0202");
                tdo.setImageFile("右前45°");
                angleList.add(tdo);
            } else if (imageTypeSecond.equals("0203")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0203");
                tdo.setImageFile("左后45°");
                angleList.add(tdo);
            } else if (imageTypeSecond.equals("0204")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0204");
                tdo.setImageFile("右后45°");
                angleList.add(tdo);
            }
        } else if ("05".equals(imageType)) {
            tdo.setImageType("05");
            tdo.setImageFile("估损单");
            lossSheetList.add(tdo);
        }
    }

    /**
     * Runs only when result is false. An item counts as having an image when it has both a name
     * and a URL, or a local path. Such items open the preview; empty tiles open a capture screen.
     */
    @Override
    public void onImageUploaded(boolean result, int position, ImageUploadTDO data) {
        if (!result) {
            String imageName = data.getImageName();
            String URL = data.getImageUrl();
            String imagePath = data.getImagePath();
            String imageType = data.getImageType();
            if ((!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(URL)) || (!TextUtils.isEmpty(imagePath))) {
                Bundle bundle = new Bundle();
                bundle.putString("selectTypeCode", imageType);
                // For angle items, position is used as an index into angleList. Slots 0 to 3 map
                // to firstIndex 1 to 4; general uses 0 and damage uses 5.
                if (imageType.equals("02")) {
                    bundle.putString("selectSubtypeCode", angleList.get(position).getImageTypeSecond());
                    bundle.putInt("firstIndex", position + 1);
                } else if (imageType.equals("01")) {
                    bundle.putInt("firstIndex", 0);
                } else if (imageType.equals("03")) {
                    bundle.putInt("firstIndex", 5);
                } else if (imageType.equals("05")) {

                }
                bundle.putBoolean("imageIsUpload", true);
                bundle.putBoolean("parOrOutRepairImageIsUpload", false);
                bundle.putBoolean("onlyDamagePic", false);
                startActivity(ScreenCenterPicPreActivity.class, bundle);
            } else {
                // Same index mapping as the preview branch. For example, tapping the third angle
                // slot, at position 2, opens the camera at firstIndex 3.
                if (imageType.equals("02")) {
                    openCamera(position + 1);
                } else if (imageType.equals("01")) {
                    openCamera(0);
                } else if (imageType.equals("03")) {
                    openCamera(5);
                } else if (imageType.equals("05")) {
                    // Loss sheets open the order camera with lossSheetFlag set instead of going
                    // through openCamera.
                    Bundle bundle = new Bundle();
                    bundle.putInt("firstIndex", 0);
                    bundle.putBoolean("imageIsUpload", true);
                    bundle.putBoolean("parOrOutRepairImageIsUpload", false);
                    bundle.putBoolean("onlyDamagePic", false);
                    bundle.putBoolean("lossSheetFlag", true);
                    startActivity(CameraOrderActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Shared launch for the general, angle and damage capture; only firstIndex differs between
     * callers.
     */
    private void openCamera(int firstIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", firstIndex);
        bundle.putBoolean("imageIsUpload", true);
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", false);
        startActivity(CameraActivity.class, bundle);
    }
}
