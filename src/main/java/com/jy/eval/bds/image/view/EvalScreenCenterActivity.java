/*
 * Shows the images of the current loss order in three four-column grids: common documents, vehicle
 * damage photos and four fixed angle shots. The loss number from the order session is used to
 * build the query. Its result is split by image type into three lists, and empty slots are filled
 * with placeholder entries. The counts go to the title views and each adapter is refreshed.
 * Tapping an image that has a name and URL, or a local path, opens the preview activity with
 * extras naming the picked type and slot. The three lists are rebuilt together on each result
 * because onImageUploaded reads angleImages by the tapped index.
 */
package com.jy.eval.bds.image.view;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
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

public class EvalScreenCenterActivity extends BaseActivity implements ImageUploadCallback {

    /**
     * Set in initLayout; every view access in this class goes through it, so initLayout must have
     * run before initDefaults or initAdapters touch any view.
     */
    private EvalBdsActivityScreenCenterLayoutBinding binding;
    private ScreenImageAdapter commonAdapter;
    private ScreenImageAdapter damageAdapter;
    private ScreenImageAdapter angleAdapter;

    /**
     * Rebuilt from each query result by distributeImages and null until the first result arrives.
     */
    private List<ImageUploadTDO> commonImages;
    private List<ImageUploadTDO> damageImages;
    private List<ImageUploadTDO> angleImages;

    private String defLossNo;
    /**
     * Number of the four angle slots filled by a real image in the latest result, from 0 to 4.
     */
    private int angleCount = 0;
    @ViewModel
    public ImageUploadViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaults();
        initAdapters();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    /**
     * 初始化默认值
     */
    private void initDefaults() {
        // The loss number is the only field set on the query object in loadData.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        binding.eighthTitleView.setVisibility(View.GONE);
        binding.tenthTitleView.setVisibility(View.GONE);
    }

    /**
     * 初始化所有适配器
     */
    private void initAdapters() {
        commonAdapter = new ScreenImageAdapter(this);
        damageAdapter = new ScreenImageAdapter(this);
        angleAdapter = new ScreenImageAdapter(this);

        // The binding names say nothing of content: fourthList shows common documents, secondList
        // the angle shots and firstList the damage photos.
        setupRecycler(binding.fourthList, commonAdapter);
        setupRecycler(binding.secondList, angleAdapter);
        setupRecycler(binding.firstList, damageAdapter);

        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * 配置RecyclerView
     */
    private void setupRecycler(RecyclerView recyclerView, ScreenImageAdapter adapter) {
        // Four columns scrolling vertically; GridLayoutManager extends LinearLayoutManager, so the
        // cast holds.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Every grid gets the same setup: this activity as item presenter and the screen flag
        // switched on.
        adapter.setItemPresenter(this);
        adapter.setShowScreen(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // initData runs inside super.onCreate, before onCreate's initDefaults: the query needs the loss number now
        initDefaults();
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {

        // The query object carries only the loss number.
        ImageUploadTDO tdo = new ImageUploadTDO();
        tdo.setDefLossNo(defLossNo);
        EvalScreenCenterActivity activity = this;

        // The result list goes to distributeImages, which rebuilds all three grids from it.
        viewModel.queryImages(tdo).observeOnce(this, imageUploadTDOS -> activity.distributeImages(imageUploadTDOS));
    }

    /**
     * 分发图片到不同列表
     */
    private void distributeImages(List<ImageUploadTDO> resultImages) {
        // 重置列表
        commonImages = resetList(commonImages);
        damageImages = resetList(damageImages);
        angleImages = resetList(angleImages);

        // Classification appends to the lists, so it must follow the resets; placeholders and
        // angle entries are added after it, so real images come first in each list.
        classifyImages(resultImages);

        // 更新通用单证数量
        if (commonImages.size() != 0) {
            // The count is sent as text. In the empty branch the title is blanked instead, so an
            // empty category shows one placeholder tile and no number.
            binding.fifthTitleView.setText(commonImages.size() + "");
        } else {
            addPlaceholder("01", "");
            binding.fifthTitleView.setText("");

        }

        // 更新车损照片数量
        if (damageImages.size() != 0) {
            binding.titleView.setText(damageImages.size() + "");
        } else {
            addPlaceholder("03", "");
            binding.titleView.setText("");
        }

        // Each collectImage call below appends exactly one entry, real or placeholder, so
        // angleImages always holds four entries in the order 0201, 0202, 0203, 0204, and entry i
        // is angle i+1. Example: a result with only 0201 and 0203 gives [image, placeholder,
        // image, placeholder] and a title of 2.
        angleCount = 0;

        // 收集各角度图片
        collectImage(resultImages, "02", "0201", "左前45°");
        collectImage(resultImages, "02", "0202", "右前45°");
        collectImage(resultImages, "02", "0203", "左后45°");
        collectImage(resultImages, "02", "0204", "右后45°");
        // 更新角度图片数量
        if (angleCount != 0) {
            binding.secondTitleView.setText(angleCount + "");
        } else {
            binding.secondTitleView.setText("");
        }
        // 刷新适配器数据
        commonAdapter.refreshData(commonImages);
        damageAdapter.refreshData(damageImages);
        angleAdapter.refreshData(angleImages);
    }

    /**
     * 重置列表
     */
    private List<ImageUploadTDO>  resetList(List<ImageUploadTDO>  list) {
        // The list is null only before the first result. After that the same list object is
        // cleared and kept, so each field holds one instance across reloads.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        return list;
    }

    /**
     * 按类型分类图片
     */
    private void classifyImages(List<ImageUploadTDO> resultImages) {
        // A null or empty result leaves all three lists empty, so distributeImages then adds
        // placeholders for every category.
        if (resultImages == null || resultImages.size() == 0) {
            return;
        }

        for (ImageUploadTDO tdo : resultImages) {
            // Common documents are added as they come, duplicates included.
            if ("01".equals(tdo.getImageType())) {
                commonImages.add(tdo);
            } else if ("03".equals(tdo.getImageType())
                    || "04".equals(tdo.getImageType())
                    || "10".equals(tdo.getImageType())) {
                // Types 03, 04 and 10 all go to the damage list, keyed by image name. An image
                // whose name is already in the list is dropped, so two 03 images with the same
                // name give one tile.
                boolean isExists = false;
                if (damageImages.size() != 0) {
                    for (ImageUploadTDO existing : damageImages) {
                        if (existing.getImageName().equals(tdo.getImageName())) {
                            isExists = true;
                            break;
                        }
                    }
                }
                if (!isExists) {
                    damageImages.add(tdo);
                }
            } else if ("02".equals(tdo.getImageType())) {
                if ("0201".equals(tdo.getImageTypeSecond())) {
                }
            }
        }
    }

    /**
     * 收集特定角度的图片
     */
    private void collectImage(List<ImageUploadTDO> imageUploadTDOList, String imageType, String imageTypeSecond, String angleName) {
        // The list holds at most one match, since the loop stops at the first image with the
        // wanted type and subtype.
        List<ImageUploadTDO> list = new ArrayList<>();

        if (imageUploadTDOList != null && imageUploadTDOList.size() != 0) {
            for (ImageUploadTDO tdo : imageUploadTDOList) {
                if (imageType.equals(tdo.getImageType())
                        && imageTypeSecond.equals(tdo.getImageTypeSecond())) {
                    // The matched image's file field is overwritten with the angle label, the same
                    // field that placeholders use for their label.
                    tdo.setImageFile(angleName);
                    list.add(tdo);
                    angleCount++;
                    break;
                }
            }
        }

        // A missing angle gets a placeholder with the same type and subtype, so its slot is kept.
        if (list.size() == 0) {
            addPlaceholder(imageType, imageTypeSecond);
        } else {
            angleImages.add(list.get(0));
        }
    }

    /**
     * 添加占位符图片
     */
    private void addPlaceholder(String imageType, String imageTypeSecond) {
        // A placeholder carries only a type, a subtype and a label in the file field, with no
        // name, URL or path. onImageUploaded therefore returns early when one is tapped.
        ImageUploadTDO tdo = new ImageUploadTDO();

        // Any other type, or type 02 with a subtype other than 0201 to 0204, adds nothing.
        if (imageType.equals("01")) {
            tdo.setImageType("01");
            tdo.setImageFile("通用单证");
            commonImages.add(tdo);
        } else if (imageType.equals("03")) {
            tdo.setImageType("03");
            tdo.setImageFile("车损照片");
            damageImages.add(tdo);
        } else if (imageType.equals("02")) {
            if (imageTypeSecond.equals("0201")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0201");
                tdo.setImageFile("左前45°");
                angleImages.add(tdo);
            } else if (imageTypeSecond.equals("0202")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0202");
                tdo.setImageFile("右前45°");
                angleImages.add(tdo);
            } else if (imageTypeSecond.equals("0203")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0203");
                tdo.setImageFile("左后45°");
                angleImages.add(tdo);
            } else if (imageTypeSecond.equals("0204")) {
                tdo.setImageType("02");
                tdo.setImageTypeSecond("0204");
                tdo.setImageFile("右后45°");
                angleImages.add(tdo);
            }
        }
    }

    @Override
    public Object initLayout() {
        // The view is inflated with no parent, stored in bindView and returned; the binding wraps
        // that same view tree.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_screen_center_layout, null,false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * 处理标题
     */
    public void configureTitle(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showBack = true;
    }

    @Override
    public void initTitle(Object titleBar) {
        // The base class passes the title bar untyped, and the cast assumes a TitleBar.
        configureTitle((TitleBar) titleBar);
    }

    @Override
    public void onImageUploaded(boolean isTakePhoto, int index, ImageUploadTDO imageUploadTDO) {
        if (isTakePhoto) {

        } else {
            String imageName = imageUploadTDO.getImageName();
            String imageUrl = imageUploadTDO.getImageUrl();
            String imagePath = imageUploadTDO.getImagePath();
            String imageType = imageUploadTDO.getImageType();
            // The image needs either both a name and a URL, or a local path. For example, an image
            // with a URL but no name and no path returns here.
            if ((TextUtils.isEmpty(imageName) || TextUtils.isEmpty(imageUrl)) && TextUtils.isEmpty(imagePath)) {
                return;
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putString("selectTypeCode", imageType);
                // firstIndex is 1 to 4 for angles (index + 1), 0 for common documents and 5 for damage
                // photos. Tapping the third angle (index = 2) sends subtype "0203" and firstIndex 3.
                // Other types send no firstIndex.
                if (imageType.equals("02")) {
                    // This lookup relies on angleImages holding one entry per angle, in subtype
                    // order.
                    mBundle.putString("selectSubtypeCode", angleImages.get(index).getImageTypeSecond());
                    mBundle.putInt("firstIndex", index + 1);
                } else if (imageType.equals("01")) {
                    mBundle.putInt("firstIndex", 0);
                } else if (imageType.equals("03")) {
                    mBundle.putInt("firstIndex", 5);
                } else if (imageType.equals("05")) {
                }
                // These four flags are the same for every preview opened from this screen.
                mBundle.putBoolean("imageIsUpload", true);
                mBundle.putBoolean("parOrOutRepairImageIsUpload", false);
                mBundle.putBoolean("onlyDamagePic", false);
                mBundle.putBoolean("isEval", true);
                startActivity(ScreenCenterPicPreActivity.class, mBundle);
            }
        }
    }

}
