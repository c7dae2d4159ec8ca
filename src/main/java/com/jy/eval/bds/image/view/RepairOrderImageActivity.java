/*
 * Shows the images linked to one selected part or out-repair item of a loss order, with one large
 * image above a horizontal strip of thumbnails. On each start it queries every image for the loss
 * number and keeps only those whose type and position id match the item: type "03" for a part,
 * "04" for an out-repair item. The server list is then used to bring the local screen-center
 * picture records for the item into line with it. A delete click submits a delete request. When
 * that succeeds, the local record is unlinked, the image is dropped from the list and the view is
 * redrawn. On back, an event carrying the image count and the first image URL is posted.
 * imageSkipFlag picks the part or out-repair branch throughout.
 */
package com.jy.eval.bds.image.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.ImgDownLoads;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ActivityRepairOrderImageBinding;
import unnamed.EvalOrderSession;
import unnamed.ImageSelectAdapter;
import unnamed.ImageUploadViewModel;
import unnamed.ItemCodeEvent;
import unnamed.FileLogUtil;
import unnamed.SelectedRepairHolder;

/**
 * 图片第一级
 */
public class RepairOrderImageActivity extends BaseActivity {

    private ActivityRepairOrderImageBinding viewBinding;

    /**
     * 业务类型，为 01 时图片可编辑
     */
    private String repairOperType;
    /**
     * Loss order number read from the session; it is the query key for server images and for local
     * picture records.
     */
    private String defLossNo;
    /**
     * Set by showContent from the business type and passed to the adapter only when the adapter is
     * first created.
     */
    private boolean editable; //区分查看图片和拍照图片

    /**
     * Intent extra; "imageSkipFlagPart" selects partInfo and "imageSkipFlagOutRepair" selects
     * outRepairInfo. Many methods call equals on it directly, so it must be present.
     */
    private String imageSkipFlag;

    /**
     * Flipped by toggleSelectMode and passed to the adapter as its delete-enabled state.
     */
    private boolean selectMode = false;
    /**
     * Intent extra "READ_ONLY_FLAG"; for business type "01" it hides the delete icon and the
     * camera label.
     */
    private boolean readOnly = false;

    @ViewModel
    public ImageUploadViewModel imageViewModel;

    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;

    private ImageSelectAdapter imageAdapter;
    private List<ImageUploadTDO> imageList;
    /**
     * Index into imageList of the image in the large view; saveCurrentImage downloads this one.
     */
    private int currentIndex; //当前显示的图片
    private ImageUploadTDO selectedImage; //选中的图片
    /**
     * Thumbnail position of the last delete click; after a deletion it picks which image to show
     * next.
     */
    private int lastClickedIndex;

    /**
     * Filters the server list down to this item's images. Example: the part id is 12 and the
     * server returns three images, two of them of type "03" with positionId 12; both are kept, the
     * first is shown and the counter reads "1/2".
     */
    private void onImageListLoaded(List<ImageUploadTDO> serverList) {
        dismissLoadingDialog();
        // The list is cleared in place rather than replaced, so the object handed to the adapter
        // on first load stays the one that gets updated.
        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }
        if (serverList != null && serverList.size() > 0) {

            List<ImageUploadTDO> tempImgLs = new ArrayList<>();
            for (ImageUploadTDO td : serverList) {
                // Ids are compared with longValue because == on two Long objects would compare
                // references.
                if (imageSkipFlag.equals("imageSkipFlagPart")) { //配件
                    if ("03".equals(td.getImageType()) && td.getPositionId().longValue() == partInfo.getId().longValue()) {
                        tempImgLs.add(td);
                        FileLogUtil.writeLog("配件关联图片服务器获取-ID:" + td.getId() + "类型-:" + td.getImageType() + ",名字:" + td.getImageName());
                    }
                } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {//外修件
                    if ("04".equals(td.getImageType()) && td.getPositionId().longValue() == outRepairInfo.getId().longValue()) {
                        tempImgLs.add(td);
                        FileLogUtil.writeLog("配件关联图片服务器获取-ID:" + td.getId() + "类型-:" + td.getImageType() + ",名字:" + td.getImageName());
                    }
                }
            }

            if (tempImgLs.size() != 0) {
                imageList.addAll(tempImgLs);
                // showContent runs before refreshAdapter because it sets editable, which the
                // adapter receives when it is first created.
                showContent(false, 0);
                if (imageSkipFlag.equals("imageSkipFlagPart")) { //配件
                    viewBinding.textView8.setText(partInfo.getSupPartName());
                } else {
                    viewBinding.textView8.setText(outRepairInfo.getSupPartName());
                }
                // Marks the first thumbnail as selected, to match currentIndex 0 and the image
                // showContent just loaded.
                imageList.get(0).setSelect(true);
                currentIndex = 0;
                refreshAdapter();
                // The sync runs after imageList is filled, because it unlinks records that are on
                // the server but not in imageList. In the empty branches every still-existing
                // record linked to this item is therefore unlinked.
                syncScreenCenterPics(serverList);
            } else {
                syncScreenCenterPics(serverList);
                showContent(true, 0);
            }

        } else {
            syncScreenCenterPics(serverList);
            showContent(true, 0);
        }
    }


    /**
     * Reads the session and intent values and the selected part and out-repair items that the
     * filter and the bundles depend on. onCreate calls it, so it runs before the load in onStart.
     */
    private void initPageData() {
        repairOperType = EvalOrderSession.getInstance().getBusinessType();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        imageSkipFlag = getIntent().getStringExtra("imageSkipFlag");
        readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG", false);

        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();

        viewBinding.setActivity(this);

    }

    /**
     * Only the layout manager is set here; the adapter is attached on the first non-empty load, in
     * refreshAdapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.partImageList.setLayoutManager(layout);
    }


    private void loadImages() {
        // 按定损单号查询影像资料
        ImageUploadTDO td = buildQueryImage();

        // observeOnce delivers a single result per query. Because onStart calls this again, the
        // list is reloaded each time the page becomes visible, for example on return from the
        // camera.
        imageViewModel.queryImagesWithFlag(td, false).observeOnce(this, tdoList -> onImageListLoaded(tdoList));
    }

    private ImageUploadTDO buildQueryImage() {
        ImageUploadTDO td = new ImageUploadTDO();
        td.setDefLossNo(defLossNo);
        return td;
    }

    /**
     * The first call creates the adapter over imageList and configures it with editable; later
     * calls only notify it of changes. The select and delete listeners are set again on each call,
     * so thumbnail taps route to showImageAt and delete clicks to onImageItemClick.
     */
    private void refreshAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new ImageSelectAdapter(this, imageList, R.layout.eval_bds_item_repair_order_image_layout);
            viewBinding.partImageList.setAdapter(imageAdapter);
            imageAdapter.configure(0, editable);
        } else {
            imageAdapter.notifyDataSetChanged();
        }
        imageAdapter.setSelectListener(this::showImageAt);
        imageAdapter.setDeleteListener(this::onImageItemClick);
    }

    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar) titleBar);
    }

    /**
     * 隐藏自带的标题栏
     */
    public void hideTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    /**
     * 打开中心照片
     */
    public void openScreenCenter() {
        // The bundle carries the item id and flag; if the flag matches neither value, the screen
        // is opened with an empty bundle.
        Bundle bundle = new Bundle();
        if (imageSkipFlag.equals("imageSkipFlagPart")) {//配件
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {//外修件
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        startActivity(RepairOrderScreenCenterActivity.class, bundle);
    }

    /**
     * 打开照相
     */
    public void openCamera() {
        Bundle bundle = new Bundle();
        if (imageSkipFlag.equals("imageSkipFlagPart")) {//配件
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
        } else if (imageSkipFlag.equals("imageSkipFlagOutRepair")) {//外修件
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
        }
        // Only the camera screen gets imageIsUpload set to true.
        bundle.putBoolean("imageIsUpload", true);
        startActivity(PartCameraActivity.class, bundle);
    }

    public void showComingSoon() {
        UtilManager.Toast.show(this, "新功能即将上线。敬请期待！");
    }


    @Override
    public Object initLayout() {
        viewBinding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_image_layout, null, false));
        return bindView;
    }


    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        // Page data is read once here, while images are loaded in onStart so that they refresh on
        // every return.
        super.onCreate(saveInstance);
        initPageData();
        initRecyclerView();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The loading dialog opened here is dismissed in onImageListLoaded. The query is posted to
        // the main handler 300 ms later.
        showLoadingDialog();
        getMainHandler().postDelayed(this::loadImages, 300);
    }


    /**
     * 将影像资料表中符合部件id的数据与查询回来的数据进行比对
     *
     */
    private void syncScreenCenterPics(List<ImageUploadTDO> serverList) {
        // partId is the item id as a string, matched against the comma-separated id lists of the
        // local records. Local records are queried by loss number with type "03" in both branches.
        String partId;
        if (imageSkipFlag.equals("imageSkipFlagPart")) {//配件
            partId = String.valueOf(partInfo.getId());
        } else {//外修件
            partId = String.valueOf(outRepairInfo.getId());
        }
        //影像资料中相关照片
        List<ScreenCenterPicInfo> picInfoByDefLossNo = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo, "03");
        List<ScreenCenterPicInfo> picInfoByPartId = new ArrayList<>();
        if (picInfoByDefLossNo == null || picInfoByDefLossNo.size() == 0) {
            return;
        }
        //当前配件关联的相关影像
        for (ScreenCenterPicInfo p : picInfoByDefLossNo) {
            // A record counts as linked when its comma-separated ids include partId.
            if (!TextUtils.isEmpty(p.getPartOrOutRepairId()) && Arrays.asList(p.getPartOrOutRepairId().split(",")).contains(partId)) {
                picInfoByPartId.add(p);
            }
        }
        if (picInfoByPartId.size() == 0) {
            return;
        }
        //图片是否在图片服务器上面还有生在，如果没有服务器上面的记录，就在本地的影像资料表删除当前图片记录，如果在落下表里面还存在，就更新本地的数据
        List<ScreenCenterPicInfo> haveDatas = new ArrayList<>();
        List<ScreenCenterPicInfo> dontHaveDatas = new ArrayList<>();

        //筛选所关联的图片是否仍然存在
        for (ScreenCenterPicInfo p : picInfoByPartId) {
            // Existence is judged by matching the image name against the full, unfiltered server
            // list.
            boolean isExist = false;
            if (serverList != null && serverList.size() != 0) {
                for (ImageUploadTDO i : serverList) {
                    if (p.getImageName().equals(i.getImageName())) {
                        isExist = true;
                        break;
                    }
                }
            }
            if (!isExist) {
                dontHaveDatas.add(p);
            } else {
                haveDatas.add(p);
            }
        }

        //从本地删除影像不存在的影像资料
        if (dontHaveDatas.size() != 0) {
            for (ScreenCenterPicInfo p : dontHaveDatas) {
                // Local records whose image no longer exists on the server are deleted by name.
                ScreenCenterPicManager.getInstance().deletePicBy(p.getImageName());
            }
        }
        //本地更新存在的图片
        if (haveDatas.size() != 0) {
            for (ScreenCenterPicInfo p : haveDatas) {
                boolean isAddOrUpdate = false;
                // A record still on the server but missing from this item's filtered list is
                // unlinked from this item only.
                if (imageList != null && imageList.size() != 0) {
                    for (ImageUploadTDO i : imageList) {
                        if (i.getImageName().equals(p.getImageName())) {
                            isAddOrUpdate = true;
                            break;
                        }
                    }
                }
                if (!isAddOrUpdate) {
                    String partOrOutRepairId = p.getPartOrOutRepairId();
                    String newPartId = null;
                    // With several ids, partId is removed and the rest are joined again, and the
                    // last remaining id becomes the record's partId. Example: "5,12,7" with partId
                    // "12" gives "5,7" and partId 7.
                    if (partOrOutRepairId.contains(",")) {
                        StringBuilder builder = new StringBuilder();
                        String[] split = partOrOutRepairId.split(","); //分割符为指定的分割符
                        List<String> partIdNews = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].equals(partId)) {
                                builder.append(split[i] + ",");
                                partIdNews.add(split[i]);
                            }
                        }
                        p.setPartId(Long.valueOf(partIdNews.get(partIdNews.size() - 1)));
                        newPartId = builder.substring(0, builder.length() - 1);
                    } else {
                        // With a single id, the id list becomes null, partId is set to -1 and the
                        // upload flag to "1", which detaches the record from every item.
                        p.setImageUpload("1"); //该图片在中心照片里面是没有上传，取消上传标记
                        p.setPartId(-1l);
                    }
                    p.setPartOrOutRepairId(newPartId);
                    ScreenCenterPicManager.getInstance().updatePicInfo(p);
                }
            }
        }
    }

    /**
     * Delegates to onBackPressed so that the result event is posted on this path too.
     */
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted after the base back handling. Example: with 3 images, count is 3 and
        // remark is the first image's URL plus its name. Any flag other than "imageSkipFlagPart"
        // posts the out-repair code.
        super.onBackPressed();
        ItemCodeEvent event = new ItemCodeEvent();
        if (imageList != null && imageList.size() > 0) {
            event.setCount(imageList.size());
            ImageUploadTDO td = imageList.get(0);
            event.setRemark(td.getImageUrl() + td.getImageName());
        } else {
            event.setCount(0);
            event.setRemark("");
        }
        if (imageSkipFlag.equals("imageSkipFlagPart")) {
            event.setCode("imageSkipFlagPart");
        } else {
            event.setCode("imageSkipFlagOutRepair");
        }
        EventBus.post(event);
    }

    /**
     * Request code 1 is the one used by saveCurrentImage. If any permission is denied, a toast is
     * shown and nothing is downloaded; an empty result array gets a generic error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断权限结果
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "拒绝了权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (imageList != null && imageList.size() > 0) {
                    showLoadingDialog();
                    // Downloads the image at currentIndex, saving it under its image name.
                    ImgDownLoads.donwloadImg(this, imageList.get(currentIndex).getImageUrl() + imageList.get(currentIndex).getImageName(), imageList.get(currentIndex).getImageName());
                    dismissLoadingDialog();
                } else {
                    Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Only the write-storage permission is checked. When it is missing it is requested, and the
     * download goes on in onRequestPermissionsResult; otherwise the current image is downloaded at
     * once.
     */
    public void saveCurrentImage() {
        List<String> permissions = new ArrayList<>();
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            //检测是否有权限，如果没有权限，就需要申请
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
        } else {
            if (imageList != null && imageList.size() > 0) {
                showLoadingDialog();
                ImgDownLoads.donwloadImg(this, imageList.get(currentIndex).getImageUrl() + imageList.get(currentIndex).getImageName(), imageList.get(currentIndex).getImageName());
                dismissLoadingDialog();
            } else {
                Toast.makeText(mContext, "无图片选项", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called when a thumbnail is tapped. Example: index 2 in a list of 5 sets the counter to
     * "3/5". view1 is reset before the new URL is loaded into it.
     */
    private void showImageAt(int index) {
        currentIndex = index;
        String text = (currentIndex + 1) + "/" + imageList.size();
        viewBinding.imgIndex.setText(text);
        ImageUploadTDO td = imageList.get(index);
        String url = td.getImageUrl() + td.getImageName();
        viewBinding.view1.reset();
        Glide.with(this).load(url).into(viewBinding.view1);
    }

    /**
     * A delete click sends the delete request at once. The index and image are kept with each
     * request for its onDeleteResult.
     */
    private void onImageItemClick(int index, ImageUploadTDO td) {
        lastClickedIndex = index;
        this.selectedImage = td;
        deleteImage(td);
    }

    /**
     * 显示内容区域
     *
     * @param isEmpty true：显示空状态，false：显示内容区
     */
    private void showContent(boolean isEmpty, int index) {
        // The empty state hides the image, counter, delete icon and strip, and leaves editable and
        // the index unused. The content state also decides editable and whether the delete icon
        // and camera label show: both are visible only for type "01" when not read-only.
        if (isEmpty) {
            viewBinding.bottomTextLayout.setVisibility(View.VISIBLE);
            viewBinding.view1.setVisibility(View.GONE);
            viewBinding.textView8.setVisibility(View.GONE); //关联附件
            viewBinding.imgIndex.setVisibility(View.GONE); //序号
            viewBinding.imageClose.setVisibility(View.GONE); //删除
            viewBinding.partImageList.setVisibility(View.GONE); //图片-recyclerView
        } else {
            viewBinding.bottomTextLayout.setVisibility(View.GONE);
            viewBinding.view1.setVisibility(View.VISIBLE);
            viewBinding.textView8.setVisibility(View.VISIBLE); //关联附件
            viewBinding.imgIndex.setVisibility(View.VISIBLE); //序号
            viewBinding.imageClose.setVisibility(View.VISIBLE); //删除
            viewBinding.partImageList.setVisibility(View.VISIBLE); //图片-recyclerView

            if (repairOperType.equals("01")) {
                editable = true;
                if (readOnly) {
                    viewBinding.imageClose.setVisibility(View.INVISIBLE);
                    viewBinding.label.setVisibility(View.INVISIBLE); // 设置拍照按钮不可见
                } else {
                    viewBinding.imageClose.setVisibility(View.VISIBLE);
                    viewBinding.label.setVisibility(View.VISIBLE); // 设置拍照按钮可见
                }
            } else {
                editable = false;
                viewBinding.imageClose.setVisibility(View.INVISIBLE); //删除按钮隐藏
                viewBinding.label.setVisibility(View.INVISIBLE); // 设置拍照按钮不可见
            }

            String text = (index + 1) + "/" + imageList.size();
            viewBinding.imgIndex.setText(text);
            ImageUploadTDO td = imageList.get(index);
            String url = td.getImageUrl() + td.getImageName();
            Glide.with(this).load(url).into(viewBinding.view1);
        }

    }

    /**
     * Builds a delete request with the loss number, id and delete type "0". The click index and
     * image are captured and put back before onDeleteResult, so a later click cannot change which
     * entry this result acts on.
     */
    private void deleteImage(final ImageUploadTDO td) {
        ImageUploadTDO dbTDO = new ImageUploadTDO();
        dbTDO.setDefLossNo(defLossNo);
        dbTDO.setId(td.getId());
        dbTDO.setDeleteType("0");
        final int clickedIndex = lastClickedIndex;
        imageViewModel.submitImage(dbTDO).observeOnce(this, success -> {
            lastClickedIndex = clickedIndex;
            selectedImage = td;
            onDeleteResult(success);
        });
    }

    /**
     * A null result is ignored with no toast. On success, the local record that has the same loss
     * number and name is unlinked from the image's positionId by the same rule as in
     * syncScreenCenterPics. The image is then removed by id, and the next index is clamped.
     * Example: deleting index 2 of 3 leaves 2 images, so index 1 is shown; deleting index 0 keeps
     * index 0, which now shows the former second image.
     */
    private void onDeleteResult(Boolean success) {
        if (success != null) {
            if (success.booleanValue()) {
                ScreenCenterPicInfo picInfoByName = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndName(selectedImage.getDefLossNo(), selectedImage.getImageName());
                if (picInfoByName != null) {
                    String partOrOutRepairId = picInfoByName.getPartOrOutRepairId();
                    String newPartId = null;
                    if (partOrOutRepairId != null && partOrOutRepairId.contains(",")) {
                        StringBuilder builder = new StringBuilder();
                        String[] split = partOrOutRepairId.split(","); //分割符为指定的分割符
                        List<String> partIdNews = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            if (!split[i].equals(String.valueOf(selectedImage.getPositionId()))) {
                                builder.append(split[i] + ",");
                                partIdNews.add(split[i]);
                            }
                        }
                        picInfoByName.setPartId(Long.valueOf(partIdNews.get(partIdNews.size() - 1)));
                        newPartId = builder.substring(0, builder.length() - 1);
                    } else {
                        picInfoByName.setImageUpload("1"); //该图片在中心照片里面是没有上传，取消上传标记
                        picInfoByName.setPartId(-1l);
                    }
                    picInfoByName.setPartOrOutRepairId(newPartId);
                    ScreenCenterPicManager.getInstance().updatePicInfo(picInfoByName);
                }
                //删除成功
                for (Iterator<ImageUploadTDO> iterator = imageList.iterator(); iterator.hasNext(); ) {
                    if (iterator.next().getId().longValue() == selectedImage.getId().longValue()) {
                        iterator.remove();
                    }
                }
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }

                if (imageList.size() == 0) {
                    showContent(true, 0);
                } else {
                    int index = lastClickedIndex;

                    if (lastClickedIndex >= imageList.size()) {
                        index = imageList.size() - 1;
                    }
                    currentIndex = index;

                    showContent(false, currentIndex);
                }
                UtilManager.Toast.show(this, "删除成功");
            } else {
                UtilManager.Toast.show(this, "删除失败");
            }
        }
    }

    /**
     * Flips selectMode, passes it to the adapter as the delete-enabled state and refreshes the
     * adapter. The adapter exists only after a non-empty load.
     */
    public void toggleSelectMode() {
        if (selectMode) {
            selectMode = false;
        } else {
            selectMode = true;
        }
        imageAdapter.setDeleteEnabled(selectMode);
        imageAdapter.refresh();
    }


}
