/*
 * Shows the current loss number's type "05" images in a four-column grid and lets the user pick
 * some or all of them. The picked images are zipped and uploaded for OCR. The recognised rows
 * replace the loss number's local parts, the order is resubmitted, and the screen moves on to the
 * repair order list. The grid list always starts with one entry that has no image path, and the
 * selected list holds only real pictures, so every "all selected" check compares against the list
 * size minus one. onCreate sets up the page data, the grid and the list in that order, and a
 * ScreenPicEvent rebuilds the list and drops the selection.
 */
package com.jy.eval.bds.image.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.bean.OcrPartInfo;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.photopicklib.intent.PhotoPickerLoadIntent;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.RequiresApi;

import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PartQueryViewModel;
import unnamed.PopupListBindingBase;
import unnamed.ScreenCenterImageAdapter;
import unnamed.ScreenPicEvent;
import unnamed.SelectionMode;
import unnamed.ZipUtils;

public class LossSheetOCRActivity extends BaseActivity {
    /**
     * Sends the zipped images for recognition and reports the parsed loss-sheet rows back once.
     */
    @ViewModel
    public ImageUploadViewModel ocrViewModel;

    /**
     * Used here only to submit the updated order after the OCR parts have been saved.
     */
    @ViewModel
    public PartQueryViewModel orderViewModel;

    private PopupListBindingBase binding;
    private ScreenCenterImageAdapter adapter;
    /**
     * Index 0 is the entry built by addEstimateItem, and the stored pictures follow it, so grid
     * positions run one ahead of picture indexes.
     */
    private List<ScreenCenterPicInfo> picInfoList;
    /**
     * Holds only entries with an image path, and removal matches on that path rather than on
     * object identity.
     */
    private List<ScreenCenterPicInfo> selectedPicList = new ArrayList<>();
    /**
     * Read once per onCreate, this keys the picture query, the zip file name and every part record
     * created or cleared here.
     */
    private String defLossNo;
    private boolean allSelected = false;
    /**
     * Chooses between the multi-select photo picker and the camera screen when a new picture is
     * requested, and onNewIntent refreshes it.
     */
    private boolean openPhoto;

    private void initPageData() {
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        openPhoto = getIntent().getBooleanExtra("isOpenPhoto", false);
    }

    private void initRecyclerView() {
        // Four pictures per row, scrolling vertically.
        GridLayoutManager manage = new GridLayoutManager(this, 4);
        manage.setOrientation(GridLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(manage);
    }

    /**
     * Rebuilds the list from storage and always clears the selection, so any reload (including
     * from a ScreenPicEvent) loses earlier ticks.
     */
    private void loadPicList() {
        if (picInfoList == null) {
            picInfoList = new ArrayList<>();
            selectedPicList.clear();
        } else {
            picInfoList.clear();
            selectedPicList.clear();
        }
        // The selection is empty at this point, so the hint is blanked before the list is refilled
        // and the list size is never read here.
        updateSelectedCount();

        // Added before the stored pictures so that it always sits at position 0.
        addEstimateItem();

        List<ScreenCenterPicInfo> picInfoByLossNo =
                ScreenCenterPicManager.getInstance().getPicInfoByDefLossNo(defLossNo, "05");
        picInfoList.addAll(picInfoByLossNo);

        refreshAdapter();
    }

    private void addEstimateItem() {
        ScreenCenterPicInfo item = new ScreenCenterPicInfo();
        item.setImageType("05");
        item.setImageDescribe("估损单");
        item.setCheckStatus(false);
        picInfoList.add(item);
    }

    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new ScreenCenterImageAdapter(this);
            binding.itemList.setAdapter(adapter);
        }
        adapter.refreshData(picInfoList);

        // Example: after a reload with 3 stored pictures, the selection is 0 and the list size is
        // 4, so 0 != 3 resets the title button to its unselected text.
        if (selectedPicList.size() != picInfoList.size() - 1) {
            allSelected = false;
            updateSelectAllButton();
        }

        // 设置监听器
        adapter.setCheckListener((data, boo) -> onPicSelectChanged(data, boo));
        adapter.setClickListener((position, isAdd) -> onAddClick(position, isAdd));
        adapter.setSelectListener((isChecked, position, data) -> openPicPreview(isChecked, position, data));
    }

    private void updateSelectedCount() {
        if (selectedPicList == null || selectedPicList.size() == 0) {
            binding.hintText.setText("");
        } else {
            // Example: 2 picked out of 5 pictures gives a list size of 6, so the hint reads "2/5".
            binding.hintText.setText(selectedPicList.size() + "/" + (picInfoList.size() - 1));
        }
    }

    private void updateSelectAllButton() {
        // The right title button offers "cancel select all" while everything is selected and
        // "select all" otherwise. onClick toggles the same flag.
        String allSelectText = allSelected ? "取消全选" : "全选";
        ((TitleBar) titleBar).rightBtnText = allSelectText;
        ((TitleBar) titleBar).updateTitle();
    }

    /**
     * Keeps selectedPicList, the title button and the hint counter in step with each tick or
     * untick reported by the adapter.
     */
    private void onPicSelectChanged(ScreenCenterPicInfo data, boolean isChecked) {
        if (isChecked) {
            selectedPicList.add(data);

            Log.i(TAG, "addDataToAdapter: picInfoList" + picInfoList.size());
            Log.i(TAG, "addDataToAdapter: picInfoSelectList" + selectedPicList.size());
            // 选中图片数量和图片总数量相同，则表示当前是全选状态
            if (selectedPicList.size() == picInfoList.size() - 1) {
                allSelected = true;
                updateSelectAllButton();
            }
        } else {
            // 取消选中，遍历选中列表，取消选中
            for (Iterator<ScreenCenterPicInfo> it = selectedPicList.iterator(); it.hasNext(); ) {
                ScreenCenterPicInfo localData = it.next();
                if (localData.getImagePath().equals(data.getImagePath())) {
                    it.remove();
                }
            }
            // 选中图片数量和图片总数量不同，则表示当前不是全选状态
            if (selectedPicList.size() != picInfoList.size() - 1) {
                allSelected = false;
                updateSelectAllButton();
            }
        }
        updateSelectedCount();
    }

    private void onAddClick(int position, boolean isAdd) {
        // Only a false isAdd opens the picker, and a true value is ignored.
        if (!isAdd) {
            openImagePicker();
        }
    }

    private void openPicPreview(boolean isChecked, int position, ScreenCenterPicInfo data) {
        Bundle bundle = new Bundle();
        bundle.putString("selectTypeCode", data.getImageType());
        bundle.putBoolean("imageIsUpload", true);
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", false);
        // The grid counts the leading non-picture entry but the preview indexes pictures only.
        // Grid position 3 becomes preview index 2, and position 0 is passed through unchanged.
        if (position > 0) {// 从1开始
            bundle.putInt("position", position - 1);
        } else {
            bundle.putInt("position", position);
        }
        startActivity(LossSheetOCRPicPreActivity.class, bundle);
    }

    private void openImagePicker() {
        Bundle bundle = new Bundle();
        bundle.putInt("firstIndex", 0);
        bundle.putBoolean("imageIsUpload", true);
        bundle.putBoolean("parOrOutRepairImageIsUpload", false);
        bundle.putBoolean("onlyDamagePic", true);

        // The bundle built above reaches only the camera screen; the picker path allows up to nine
        // pictures at once.
        if (openPhoto) {
            PhotoPickerLoadIntent intent = new PhotoPickerLoadIntent(this);
            intent.setSelectMode(SelectionMode.MULTI); // "多选"模式
            intent.setSingleMode(false); // "单选"模式
            intent.setMaxCount(9); //设置最多选择个数
            this.startActivity(intent);
        } else {
            startActivity(CameraOrderActivity.class, bundle);
        }
    }

    /**
     * Refuses an empty selection, then asks for confirmation because a successful recognition
     * removes the loss number's existing local parts.
     */
    public void uploadOCR(View view) {
        if (selectedPicList == null || selectedPicList.size() == 0) {
            UtilManager.Toast.show(mContext, "请先选择需要上传识别的图片");
            return;
        }

        DialogUtil.dialogCancleAndSure(mContext, "估损单识别,将会删除本地的损失项目,请确认",
                dialog -> dialog.dismiss(),
                dialog -> confirmUpload(dialog));
    }

    private void confirmUpload(Dialog dialog) {
        dialog.dismiss();
        // 压缩图片并上传
        zipAndUploadImages();
    }

    /**
     * 压缩图片并上传到服务器
     */
    private void zipAndUploadImages() {
        // One file per selected picture, taken from its stored image path.
        List<File> uploadFiles = new ArrayList<>();

        for (ScreenCenterPicInfo info : selectedPicList) {
            uploadFiles.add(new File(info.getImagePath()));
        }

        // The zip is written into the app's photo image folder under the loss number's name.
        // zipName must match the directory and name passed to zipFiles, because the existence
        // check below relies on it.
        String fileDir = CoreApplication.getAppAbsoluteFileDir()
                + mContext.getString(R.string.photo_dir)
                + mContext.getString(R.string.photo_img_dir) + "/";
        String zipName = fileDir + defLossNo + ".zip";

        try {
            ZipUtils.zipFiles(fileDir, defLossNo + ".zip", uploadFiles);

            // 上传识别
            File uploadFile = new File(zipName);
            if (uploadFile.exists()) {
                OrderInfo order = EvalOrderSession.getInstance().getOrder();
                // The vehicle code and VIN default to empty strings when there is no order, no
                // model info, or an empty value, so requestOcr never receives null for them.
                String vehicleCode = "";
                String vin = "";
                if (order != null) {
                    VehicleInfo modelInfo = order.getModelInfo();
                    if (modelInfo != null) {
                        vehicleCode = modelInfo.getSupModelId();
                    }
                    vin = order.getVinNo();
                }
                if (TextUtils.isEmpty(vehicleCode)) {
                    vehicleCode = "";
                }
                if (TextUtils.isEmpty(vin)) {
                    vin = "";
                }
                requestOcr(uploadFile, vehicleCode, vin);
            } else {
                UtilManager.Toast.show(mContext, "未找到压缩文件");
            }
        } catch (Exception e) {
            // A failure while zipping, or while starting the request, only produces a retry toast,
            // and no parts are touched.
            e.printStackTrace();
            UtilManager.Toast.show(mContext, "图片压缩失败,请重试");
        }
    }

    private void requestOcr(File uploadFile, String vehicleCode, String vin) {
        // observeOnce delivers a single result to onOcrResult, which turns it into parts.
        ocrViewModel.uploadFile(uploadFile, vehicleCode, vin)
                .observeOnce(this, list -> onOcrResult(list));
    }

    private void onOcrResult(List<LossSheetInfo> list) {
        // 返回识别结果在这里
        // 处理OCR 数据
        saveOcrParts(list);
    }

    private void saveOcrParts(List<LossSheetInfo> ocrList) {
        // A null or empty result leaves the existing parts untouched and only shows a toast.
        if (ocrList != null && ocrList.size() > 0) {
            // Existing parts are cleared before any row is checked, so they are gone even if every
            // row is later skipped and nothing is saved.
            clearUnsavedParts();

            String orderNo = EvalOrderSession.getInstance().getOrderNo();
            List<PartInfo> partList = new ArrayList<>();
            for (LossSheetInfo ocrPart : ocrList) {
                PartInfo partInfo = new PartInfo();
                partInfo.setRegistNo(orderNo);
                partInfo.setDefLossNo(defLossNo);
                partInfo.setIsNewAdd("1");
                // Double.parseDouble throws NullPointerException on null, hence the two caught
                // types, and an unreadable price becomes 0.
                double price = 0;
                try {
                    price = Double.parseDouble(ocrPart.getPrice());
                } catch (NumberFormatException | NullPointerException nfe) {
                }
                partInfo.setAssPrice(price);
                // Integer.parseInt throws NumberFormatException for both null and bad text, so an
                // unreadable quantity defaults to 1.
                int num = 1;
                try {
                    num = Integer.parseInt(ocrPart.getNum());
                } catch (NumberFormatException nfe) {
                }
                partInfo.setAssPartAmount(num);
                // The line total is quantity times price, rounded half-up to two decimals.
                // Example: 3 × 12.345 = 37.035, which becomes 37.04.
                partInfo.setAssPartSum(new BigDecimal(partInfo.getAssPartAmount())
                        .multiply(BigDecimal.valueOf(partInfo.getAssPrice()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                partInfo.setPartRemark(ocrPart.getPartRemark());
                partInfo.setEvalRemark(ocrPart.getRemark());
                partInfo.setAddLink("01");
                partInfo.setNeedSave("1");

                List<OcrPartInfo> parts = ocrPart.getParts();
                // When the recognition service matched at least one catalogue part, only the first
                // match is used and the row is flagged as catalogue-selected ("0").
                if (parts != null && parts.size() > 0) {
                    partInfo.setHandAddFlag("0");// 选配
                    // 取第一条
                    OcrPartInfo ocrSupPart = parts.get(0);

                    partInfo.setSupOriginalCode(ocrSupPart.getOe());
                    partInfo.setSupOriginalShortCode(ocrSupPart.getSearchOe());
                    partInfo.setSupOriginalName(ocrSupPart.getStdPartName());

                    partInfo.setSupPartId(ocrSupPart.getStdPartId());
                    partInfo.setSupPartCode(ocrSupPart.getStdPartCode());
                    partInfo.setSupPartName(ocrSupPart.getStdPartName());

                    partInfo.setSupOriginalId(ocrSupPart.getOeId());
                    partInfo.setOriginalPartId(ocrSupPart.getOeId());
                    partInfo.setOriginalPartCode(ocrSupPart.getOe());
                    partInfo.setOriginalPartName(ocrSupPart.getOeName());
                    partInfo.setOriginalPartShortCode(ocrSupPart.getSearchOe());

                    partInfo.setPartGroupName(ocrSupPart.getPartGroupName());
                    partInfo.setPartGroupCode(ocrSupPart.getPartGroupCode());

                    // The per-unit quantity defaults to 0 when the part number is missing or
                    // unreadable, unlike the row quantity, which defaults to 1.
                    int singlePartNum = 0;
                    try {
                        singlePartNum = Integer.parseInt(ocrSupPart.getPartNum());
                    } catch (NumberFormatException e) {
                    }
                    partInfo.setSingleQuantity(singlePartNum);

                    partList.add(partInfo);
                } else {
                    // 匹配不到厂商信息的，属于人工选配，需要用户自已选择
                    String oe = ocrPart.getOe();
                    String stdPartName = ocrPart.getStdPartName();
                    // A row without both an OE code and a standard name cannot be described at all
                    // and is dropped.
                    if (TextUtils.isEmpty(oe) || TextUtils.isEmpty(stdPartName)) {
                        continue;
                    }
                    partInfo.setHandAddFlag("1");// 人工选配
                    // 将OE 作为供应商数据，让用户自行选择

                    partInfo.setSupPartId(oe);
                    partInfo.setSupPartCode(oe);
                    partInfo.setSupPartName(stdPartName);

                    partInfo.setSupOriginalId(oe);
                    partInfo.setSupOriginalCode(oe);
                    partInfo.setSupOriginalShortCode(oe);
                    partInfo.setSupOriginalName(stdPartName);

                    // 生成唯一的原厂配属唯一编码,人工选配的用OE代替
                    partInfo.setOriginalPartId(oe);
                    partInfo.setOriginalPartCode(oe);
                    partInfo.setOriginalPartName(stdPartName);
                    partInfo.setOriginalPartShortCode(oe);

                    partInfo.setPartGroupName(stdPartName);
                    partInfo.setPartGroupCode(oe);
                    partInfo.setSingleQuantity(num);

                    partList.add(partInfo);
                }

            }
            // Only a non-empty result is saved and followed by an order submission; otherwise a
            // "no match" toast is shown.
            if (partList.size() > 0) {
                PartManager.getInstance().savePartInfoList(partList);

                UtilManager.Toast.show(mContext, "估损单识别信息已添加,请查看");

                // 保存成功后上传订单
                submitOrderUpdate();
            } else {
                UtilManager.Toast.show(mContext, "估损单识别信息未匹配到佳远数据");
            }
        } else {
            UtilManager.Toast.show(mContext, "估损单未识别出来信息");
        }
    }

    private void clearUnsavedParts() {
        // 删除当前定损单下的配件
        List<PartInfo> delParts = PartManager.getInstance().queryUnDelPartListByLossNo(defLossNo);
        if (delParts != null && delParts.size() > 0) {
            List<PartInfo> removePartList = new ArrayList<>();
            List<PartInfo> updatePartList = new ArrayList<>();
            for (PartInfo info : delParts) {
                // Parts added locally are deleted outright, while the others stay as rows marked
                // for saving with the deletion flag set to "1".
                if ("1".equals(info.getIsNewAdd())) {
                    // 新增的配件物理删除
                    removePartList.add(info);
                } else {
                    info.setNeedSave("1");
                    info.setMbDelFlag("1");
                    updatePartList.add(info);
                }
            }
            if (removePartList.size() > 0) {
                PartManager.getInstance().deletePartInfoList(removePartList);
            }
            if (updatePartList.size() > 0) {
                PartManager.getInstance().updatePartInfoList(updatePartList);
            }
        }
    }

    public void submitOrderUpdate() {
        // 选中结果上传订单
        int count = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        if (count > 0) {
            OrderInfo selectOrder = EvalOrderSession.getInstance().getSubmitOrder();
            // The model's update type is cleared and the order's is set to "1" before the query is
            // sent.
            selectOrder.getModelInfo().setUpdateType(null);
            selectOrder.setUpdateType("1");
            orderViewModel.queryOrder(selectOrder)
                    .observeOnce(this, order -> onOrderUpdated(selectOrder, order));
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    private void onOrderUpdated(OrderInfo selectOrder, OrderInfo order) {
        // A null response leaves local data unchanged and keeps this screen open.
        if (order != null) {
            // The local items of the submitted order are replaced with those of the returned
            // order, and the list screen opens 200 ms later.
            EvalOrderSession.getInstance().deleteOrderItems(selectOrder);
            EvalOrderSession.getInstance().saveOrderItems(order);
            getHandler().postDelayed(() -> {
                gotoRepairOrderList();
            }, 200);
        }
    }

    private void gotoRepairOrderList() {
        startActivity(RepairOrderListActivity.class);
        // Finishing removes this screen from the back stack, so back does not return to a
        // selection that was already processed.
        finish();
    }

    public void configTitleBar(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showRightBtn = true;
        // Matches the initial false value of allSelected.
        titleBar.rightBtnText = "全选";
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    public Object initLayout() {
        // binding is assigned here and is used by initRecyclerView, refreshAdapter and
        // updateSelectedCount, so those depend on this having run first.
        bindView = getLayoutInflater().inflate(R.layout.loss_sheet_ocr_activity, null, false);
        binding = DataBindingUtil.bind(bindView);

        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        configTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Toggles the whole selection. Every entry gets the new check state, but only entries with
        // an image path go into selectedPicList, which keeps the leading entry out of the count.
        if (v.getId() == R.id.title_right_btn) {//全选
            allSelected = !allSelected;

            selectedPicList.clear();
            for (ScreenCenterPicInfo info : picInfoList) {
                info.setCheckStatus(allSelected);
                if (allSelected && !TextUtils.isEmpty(info.getImagePath())) {
                    selectedPicList.add(info);
                }
            }
            updateSelectAllButton();
            updateSelectedCount();
            // adapter already exists because onCreate ran loadPicList.
            adapter.refresh();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPageData();
        initRecyclerView();
        loadPicList();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalScreenCenterPicAddEvent(ScreenPicEvent event) {
        loadPicList();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the picker mode is refreshed; defLossNo and the list keep the values from onCreate.
        openPhoto = intent.getBooleanExtra("isOpenPhoto", false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        // Colours the status bar each time the screen becomes visible.
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }
}
