/*
 * Shows the stored pictures for the current loss number that are not yet linked to the given part
 * or out-repair id, one per page, with a horizontal thumbnail strip of the pictures the user has
 * picked. The pager page, the check toggle (imageSecond) and the thumbnails stay in step through
 * the shared fields currentIndex, currentPic and selectedPics, which are matched by image path.
 * Confirm posts the picked list on the event bus and closes the screen. Upload sends one request
 * built from the picked pictures sorted by id. On success it marks each picture as uploaded,
 * appends this id to its link list, saves it, posts an event and closes the screen.
 */
package com.jy.eval.bds.image.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.BundleData;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.PictureDisplayBinding;
import unnamed.ScreenPicAdapter;
import unnamed.ScreenPicEvent;

/**
 * 大图显示和操作
 */
public class PictureDisplayActivity extends BaseActivity {

    /**
     * Seeded from the "bundleData" extra with every check flag cleared, then grown or shrunk by
     * the check toggle and shown by the thumbnail strip.
     */
    private List<ScreenCenterPicInfo> selectedPics;
    public PictureDisplayBinding binding;
    @ViewModel
    public ImageUploadViewModel viewModel;
    private ScreenPicAdapter thumbAdapter;
    private PictureAdapter pagerAdapter;
    private ScreenCenterPicManager picManager;
    private String defLossNo;

    /**
     * Index into availablePics of the page shown; starts from the "clickPosition" extra and
     * follows page changes and thumbnail taps.
     */
    private int currentIndex;
    /**
     * Thumbnail position last tapped, handed to the thumbnail adapter so it can mark that item.
     */
    private int selectedIndex;
    /**
     * Picture the check toggle adds or removes; set from the page shown or from a tapped
     * thumbnail.
     */
    private ScreenCenterPicInfo currentPic;
    /**
     * Backing list of the pager, refilled in place on each loadData.
     */
    private List<ScreenCenterPicInfo> availablePics;
    private String imageSkipFlag;//图片跳转类型
    private Long parOrOutRepairId;//传id

    /**
     * Builds each page fresh from availablePics with no caching, so every instantiate decodes the
     * file again.
     */
    public class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return availablePics.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ScaleView imageView = new ScaleView(PictureDisplayActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // loadBitmap returns null when the file cannot be opened or decoded, and the page is
            // then left blank instead of failing.
            Bitmap bitmap = loadBitmap(availablePics.get(position).getImagePath());
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getItemPosition( Object object) {
            // POSITION_NONE marks every page stale, so on a data change the pager rebuilds all
            // pages instead of keeping old bitmaps.
            return POSITION_NONE;
        }
    }

    @Override
    public void initTitle(Object titleBar) {
        // Clearing hasTitleBar is how the base class is told to show no title bar for this screen.
        this.hideTitleBar((TitleBar) titleBar);
    }

    public void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    @Override
    public void initData() {
        super.initData();
        // initData runs inside super.onCreate: the extras (picManager, defLossNo, pictures) are read before the load
        readIntentExtras();
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public Object initLayout() {
        // Inflates without attaching to a parent and keeps the binding for the view code; the root
        // is returned to the base class as the content view.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_picture_display_layout, null, false));
        return bindView;
    }

    private void readIntentExtras() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        // A missing extra gives 0, which then takes part in the link filter in loadData and
        // becomes the positionId in upload.
        parOrOutRepairId = getIntent().getLongExtra("parOrOutRepairId", 0);
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        currentIndex = getIntent().getIntExtra("clickPosition", 0);
        BundleData bundleData = (BundleData) getIntent().getSerializableExtra("bundleData");
        selectedPics = bundleData.getNewsItems();
        // Flags are cleared so that only the picture matching the page shown gets flagged later in
        // setupPager.
        if (selectedPics != null && selectedPics.size() != 0) {
            for (ScreenCenterPicInfo selectedPic : selectedPics) {
                selectedPic.setCheckStatus(false);
            }
        }
        picManager = ScreenCenterPicManager.getInstance();
        binding.setActivity(this);
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The selected state of imageSecond is the check toggle's state: selected means the page
        // shown is in selectedPics.
        binding.imageFirst.setOnClickListener(this::onConfirmClick);
        binding.button.setOnClickListener(this::onUploadClick);
        binding.imageSecond.setOnClickListener(this::onCheckClick);
    }

    private void loadData() {
        // Reusing and clearing the list means repeated loads replace the pages instead of
        // appending to them.
        if (availablePics == null) {
            availablePics = new ArrayList<>();
        } else {
            availablePics.clear();
        }
        //展示没有完全关联的图片
        List<ScreenCenterPicInfo> screenCenterPicInfoList = picManager.getPicInfoByDefLossNo(defLossNo, "03");
        for (ScreenCenterPicInfo screenCenterPicInfo : screenCenterPicInfoList) {
            String partOrOutRepairId = screenCenterPicInfo.getPartOrOutRepairId();
            if (partOrOutRepairId != null) {
                // partOrOutRepairId holds a comma-joined list of linked ids (see the append after
                // upload), so a picture is hidden once one of its listed ids equals this id.
                boolean contains = Arrays.asList(partOrOutRepairId.split(",")).contains(String.valueOf(parOrOutRepairId));
                if (!contains) {
                    availablePics.add(screenCenterPicInfo);
                }
            } else {
                // A picture with no link list has never been linked and is always shown.
                availablePics.add(screenCenterPicInfo);
            }
        }
        setupPager();

        if (selectedPics == null) {
            selectedPics = new ArrayList<>();
        }
        // The thumbnail adapter is created and attached once and reused across loads.
        if (thumbAdapter == null) {
            thumbAdapter = new ScreenPicAdapter(this);
            binding.recyclerView.setAdapter(thumbAdapter);
        }
        thumbAdapter.refreshData(selectedPics);
        thumbAdapter.setOnPicClickListener(this::selectPosition);
    }

    private void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new PictureAdapter();
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // The start page is set only after the adapter is attached, so the pager knows its page
        // count.
        binding.viewPager.setCurrentItem(currentIndex);

        // When something is already picked, the first picked entry with the same path as the start
        // page is flagged and the toggle is selected. With nothing picked, the toggle keeps its
        // current state.
        if (selectedPics != null && selectedPics.size() != 0) {
            currentPic = availablePics.get(currentIndex);
            for (ScreenCenterPicInfo selectedPic : selectedPics) {
                if (currentPic.getImagePath().equals(selectedPic.getImagePath())) {
                    selectedPic.setCheckStatus(true);
                    binding.imageSecond.setSelected(true);
                    break;
                }
            }
        }

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex always follows the page. Flags and the toggle are recomputed only
                // when selectedPics is non-empty: all flags are cleared, then at most one matching
                // entry is flagged.
                currentIndex = position;
                if (selectedPics != null && selectedPics.size() != 0) {
                    currentPic = availablePics.get(position);
                    boolean isChecked = false;
                    for (ScreenCenterPicInfo selectedPic : selectedPics) {
                        selectedPic.setCheckStatus(false);
                    }
                    for (ScreenCenterPicInfo selectedPic : selectedPics) {
                        if (currentPic.getImagePath().equals(selectedPic.getImagePath())) {
                            selectedPic.setCheckStatus(true);
                            isChecked = true;
                            break;
                        }
                    }
                    binding.imageSecond.setSelected(isChecked);
                    thumbAdapter.refreshData(selectedPics);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onConfirmClick(View view) {
        // Taps arriving too soon after the previous one are dropped, so the event is not posted
        // twice.
        if (UtilManager.ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (selectedPics != null) {
            ScreenPicEvent event = new ScreenPicEvent();
            // false here sets this event apart from the one posted after a successful upload,
            // which carries true.
            event.setChecked(false);
            event.setPics(selectedPics);
            EventBus.post(event);
            onBackPressed();
        }
    }

    private void onUploadClick(View view) {
        if (UtilManager.ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // With nothing picked, upload sends no request and just leaves the screen.
        if (this.selectedPics != null&&selectedPics.size()>0) {
            upload();
        }else {
            onBackPressed();
        }
    }

    /**
     * Flags only the tapped thumbnail, then moves the pager to the page with the same path. The
     * loop keeps the last match, so with duplicate paths the later index wins. If no page matches,
     * currentIndex keeps its old value.
     */
    private void selectPosition(int position) {
        selectedIndex = position;
        for (int i = 0; i < selectedPics.size(); i++) {
            if (position == i) {
                currentPic = selectedPics.get(i);
                selectedPics.get(i).setCheckStatus(true);
            } else {
                selectedPics.get(i).setCheckStatus(false);
            }
        }
        thumbAdapter.setSelectedPosition(selectedIndex);
        thumbAdapter.refreshData(selectedPics);

        for (int i = 0; i < availablePics.size(); i++) {
            if (currentPic.getImagePath().equals(availablePics.get(i).getImagePath())) {
                currentIndex = i;
            }
        }
        binding.viewPager.setCurrentItem(currentIndex);
        binding.imageSecond.setSelected(true);
    }

    private void onCheckClick(View view) {
        // The toggle's current state decides the branch: selected means remove the page shown from
        // the picks, unselected means add it.
        boolean selected = binding.imageSecond.isSelected();
        if (selected) {
            if (this.selectedPics != null&&selectedPics.size()!=0) {
                // The iterator removes every entry with the current path during the loop without a
                // ConcurrentModificationException.
                Iterator<ScreenCenterPicInfo> it = this.selectedPics.iterator();
                while (it.hasNext()) {
                    ScreenCenterPicInfo next = it.next();
                    if (next.getImagePath().equals(currentPic.getImagePath())) {
                        it.remove();
                    }
                }
            }
            thumbAdapter.refreshData(selectedPics);
            binding.imageSecond.setSelected(false);
        } else {
            // The added object is the same instance held in availablePics, so its check flag is
            // shared by both lists.
            currentPic = availablePics.get(currentIndex);
            currentPic.setCheckStatus(true);
            selectedPics.add(currentPic);
            thumbAdapter.refreshData(selectedPics);
            binding.imageSecond.setSelected(true);
        }
    }

    public void upload() {
        showLoadingDialog();
        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> tdoList = new ArrayList<>();
        //进行排序,然后再进行遍历拼装
        Collections.sort(selectedPics, PictureDisplayActivity::compareById);
        String serialNo = null;
        for (int i = 0; i < selectedPics.size(); i++) {
             ScreenCenterPicInfo pic = selectedPics.get(i);
            if (i == 0) {
                serialNo = String.valueOf(pic.getId());
            }
            ImageUploadTDO tdo = new ImageUploadTDO();
            tdo.setDefLossNo(defLossNo);
            // "imageSkipFlagPart" maps to type "03" and "imageSkipFlagOutRepair" to "04"; any
            // other flag leaves both image types unset.
            if (imageSkipFlag.equals("imageSkipFlagPart")) {
                tdo.setImageType("03");
                tdo.setImageTypeSecond("03");
            } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {
                tdo.setImageType("04");
                tdo.setImageTypeSecond("04");
            }
            tdo.setPositionId(parOrOutRepairId);
            tdo.setSerialNo(String.valueOf(pic.getId()));
            tdo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            tdo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            tdo.setImageName(pic.getImageName());
            // An upload state of "0" sends the file content as Base64; any other state sends the
            // stored path as a URL.
            if ("0".equals(pic.getImageUpload())) {
                tdo.setImageFile(PhotoUtils.imageFileToBase64(pic.getImagePath()));
            } else {
                tdo.setImageUrl(pic.getImagePath());
            }
            tdoList.add(tdo);
        }
        request.setImageInfoList(tdoList);
        request.setSerialNo(serialNo);
        dismissLoadingDialog();
        // The request goes out through the view model, and its Boolean result is handed to
        // onUploadResult.
        viewModel.uploadImageList(request).observeOnce(this, this::onUploadResult);
    }

    private void onUploadResult(Boolean result) {
        // A null result is ignored, leaving the screen open.
        if (result != null) {
            if (result) {
                //设置数据库数据状态,上传成功
                //0 表示待上传 2表示已上传
                for (ScreenCenterPicInfo screenCenterPicInfo : selectedPics) {
                    screenCenterPicInfo.setImageUpload("2");
                    screenCenterPicInfo.setPartId(parOrOutRepairId);
                    //设置关联零配件或者关联外修
                    String partOrOutRepairId = screenCenterPicInfo.getPartOrOutRepairId();
                    if (TextUtils.isEmpty(partOrOutRepairId)) {
                        screenCenterPicInfo.setPartOrOutRepairId(String.valueOf(parOrOutRepairId));
                    } else {
                        // Example: a link list "12" with id 15 becomes "12,15". The split check in
                        // loadData then matches 15 and hides this picture on the next load for
                        // that id.
                        screenCenterPicInfo.setPartOrOutRepairId(partOrOutRepairId + "," + parOrOutRepairId);
                    }
                    // Each picture is saved on its own through picManager before the success event
                    // is posted.
                    picManager.updatePicInfo(screenCenterPicInfo);
                }
                //上传成功后退出
                ScreenPicEvent event = new ScreenPicEvent();
                event.setChecked(true);
                EventBus.post(event);
                onBackPressed();
            } else {
                // A false result shows a toast and keeps the screen and the picks as they are.
                UtilManager.Toast.show(this,"\u4e0a\u4f20\u5931\u8d25");
            }
        }
    }

    /**
     * Orders by the boxed id's natural order, ascending.
     */
    private static int compareById(ScreenCenterPicInfo o1, ScreenCenterPicInfo o2) {
        return o1.getId().compareTo(o2.getId());
    }

    /**
     * try-with-resources closes the stream on every path. A missing file or read error is printed
     * and yields null, as does data BitmapFactory cannot decode.
     */
    public static Bitmap loadBitmap(String path) {
        try (FileInputStream fis = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
