/*
 * Shows the pictures stored under the current loss number in a four-column grid and lets the user
 * pick some of them for the part or out-repair item that opened the screen. The first grid item is
 * a placeholder added locally, so visible counts subtract one. onCreate reads the session holders
 * and intent extras, and onStart rebuilds the list while needsRefresh is true. Adapter callbacks
 * and ScreenPicEvent keep selectedList and the counter text in step. The title's right button
 * sorts the selection by id, uploads it through viewModel, and on success appends the item id to
 * each picture's link list before closing.
 */
package com.jy.eval.bds.image.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.BundleData;
import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import unnamed.RepairOrderScreenCenterBinding;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.EvalOrderSession;
import unnamed.SelectedRepairHolder;
import unnamed.AppUserData;
import unnamed.ScreenCenterImageAdapter;
import unnamed.ScreenPicEvent;

/**
 * 定损-影像中心页面
 */
public class RepairOrderScreenCenterActivity extends BaseActivity{
    @ViewModel
    public ImageUploadViewModel viewModel;
    private RepairOrderScreenCenterBinding binding;
    /**
     *影像中心列表
     */
    private List<ScreenCenterPicInfo> picList;
    /**
     * 选中的
     */
    private List<ScreenCenterPicInfo> selectedList = new ArrayList<>();
    private ScreenCenterImageAdapter adapter;
    /**
     * 定损单号
     */
    private String defLossNo;

    /**
     * 零件信息、外修项目信息
     */
    private PartInfo partInfo;
    private OutRepairInfo outRepairInfo;
    /**
     * 跳转来源标记：零件或外修项目
     */
    private String imageSkipFlag;
    /**
     * 零件或外修项目Id
     */
    private Long repairId;

    private ScreenCenterPicManager picManager;

    /**
     * Set to false by ScreenPicEvent so the next onStart keeps the checks just applied, and set
     * back to true before opening the camera so new pictures load on return.
     */
    private boolean needsRefresh = true;

    /**
     * Must run before onStart's loadPicList, which reads defLossNo, repairId and picManager set
     * here.
     */
    private void initPageData(){
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();
        imageSkipFlag  = getIntent().getStringExtra("imageSkipFlag");
        repairId = getIntent().getLongExtra("parOrOutRepairId",0);
        picManager = ScreenCenterPicManager.getInstance();
        binding.setActivity(this);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        ((TitleBar)this.titleBar).title_right_btn.setOnClickListener(this::onCompleteClick);
    }

    /**
     * 加载影像中心数据库图片列表
     */
    private void loadPicList() {
        // Reuses the existing list object, so the adapter is handed the same instance on every
        // reload.
        if (picList == null) {
            picList = new ArrayList<>();
        } else {
            picList.clear();
        }
        // Added before the stored pictures so it always sits at index 0; onPicClicked and the
        // counter rely on that offset.
        addCarPhotoItem();
        List<ScreenCenterPicInfo> pList = picManager.getPicInfoByDefLossNo(defLossNo, "03");
        for (ScreenCenterPicInfo info : pList){
            String partOrOutRepairId = info.getPartOrOutRepairId();
            // A null link list means the picture is tied to no item, so it is always shown.
            if(partOrOutRepairId != null){
                // The match is on whole ids: with "12,15" and repairId 15 the picture is hidden,
                // but with repairId 5 it stays, since "5" is not an element of the split array.
                if (!Arrays.asList(partOrOutRepairId.split(",")).contains(String.valueOf(repairId))) {
                    info.setCheckStatus(false);
                    picList.add(info);
                }
            }else{
                info.setCheckStatus(false);
                picList.add(info);
            }
        }
        bindAdapter();
    }

    private void addCarPhotoItem() {
        ScreenCenterPicInfo info = new ScreenCenterPicInfo();
        info.setImageType("03");
        info.setImageDescribe("车损照片");
        info.setCheckStatus(true);
        picList.add(info);
    }
    private void bindAdapter() {
        // The adapter is created once; later reloads only push data and reattach the same
        // listeners and selection.
        if (adapter == null) {
            adapter = new ScreenCenterImageAdapter(this);
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.refreshData(picList);
        adapter.setCheckListener(this::onPicChecked);
        adapter.setClickListener(this::onPicClicked);
        adapter.setSelectedPicList(selectedList);
    }
    private void onCompleteClick(View view) {
        if (UtilManager.ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // With nothing selected, the button simply leaves the screen without uploading.
        if (selectedList != null && selectedList.size() > 0){
            submitUpload();
        }else{
            onBackPressed();
        }
    }
    public void setupTitle(TitleBar titleBar) {
        titleBar.title = "影像中心";
        titleBar.showBack = true;
        titleBar.showRightBtn = true;
        titleBar.rightBtnText = "完成";
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalScreenCenterPicAddEvent(ScreenPicEvent event) {
        // A checked event means the other screen has finished, so this one closes too; the
        // unchecked branch replaces the current selection.
        if(event.isChecked()){
            onBackPressed();
        }else{
            List<ScreenCenterPicInfo> list =event.getPics();
            if(selectedList !=null && selectedList.size() !=0 ){
                selectedList.clear();
            }
            needsRefresh = false;
            if (list.size() != 0){
                selectedList.addAll(list);
                for (ScreenCenterPicInfo info : picList) {
                    info.setCheckStatus(false);
                }
                for (ScreenCenterPicInfo info : list) {
                    for (ScreenCenterPicInfo item : picList) {
                        // Pictures are matched by imagePath, so each path in the event list must
                        // be non-null; the placeholder's path never matches.
                        if (info.getImagePath().equals(item.getImagePath())) {
                            item.setCheckStatus(true);
                            break;
                        }
                    }
                }
                // The total excludes the placeholder: 2 picked among 6 grid items reads "2/5".
                binding.titleView.setText(list.size() + "/" +(picList.size()-1));
            }else{
                for (ScreenCenterPicInfo info : picList) {
                    info.setCheckStatus(false);
                }
                binding.titleView.setText("");
            }
            adapter.refreshData(picList);
        }
    }

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_order_screen_center_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitle((TitleBar)titleBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPageData();
        setupRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
        // onStart runs on first display and again after each return from the camera or display
        // screens.
        if(needsRefresh){
            loadPicList();
        }
    }

    private void onPicChecked(ScreenCenterPicInfo info, boolean flag) {
        if (flag){
            selectedList.add(info);
        }else{
            // Every entry with the same path is removed, including duplicates.
            for (Iterator<ScreenCenterPicInfo> iterator = selectedList.iterator(); iterator.hasNext();) {
                ScreenCenterPicInfo picInfo = iterator.next();
                if(picInfo.getImagePath().equals(info.getImagePath())){
                    iterator.remove();
                }
            }
        }
        if(selectedList !=null && selectedList.size() !=0 ){
            binding.titleView.setText(selectedList.size() + "/" +(picList.size()-1));
        }else{
            binding.titleView.setText("");
        }
    }

    /**
     * 上传图片列表
     */
    public void submitUpload() {
        ImageUploadListRequest request = buildUploadRequest();
        // Only one result is delivered to onUploadResult; a null result is ignored with no
        // message.
        viewModel.uploadImageList(request).observeOnce(this,this::onUploadResult);
    }

    private void onUploadResult(Boolean flag){
        if(flag != null) {
            if (flag) {
                // Each picture gets this item appended to its link list: "12" becomes "12,15" for
                // repairId 15, and an empty value becomes "15". loadPicList then hides it for this
                // item.
                for (ScreenCenterPicInfo info :selectedList){
                    info.setImageUpload("2");//上传成功
                    info.setPartId(repairId);//配件Id
                    String partOrOutRepairId = info.getPartOrOutRepairId();
                    if(TextUtils.isEmpty(partOrOutRepairId)){
                        info.setPartOrOutRepairId(String.valueOf(repairId));
                    }else{
                        partOrOutRepairId = partOrOutRepairId + ","+repairId;
                        info.setPartOrOutRepairId(partOrOutRepairId);
                    }
                    picManager.updatePicInfo(info);
                }
                onBackPressed();
            }else{
                UtilManager.Toast.show(this, "上传失败");
            }
        }
    }

    /**
     * 构建上传请求实体类
     * @return ImageUploadListRequest
     */
    private ImageUploadListRequest buildUploadRequest() {
        // The dialog is shown and dismissed within this method, around the base64 encoding.
        showLoadingDialog();
        ImageUploadListRequest request = new ImageUploadListRequest();
        List<ImageUploadTDO> imageList = new ArrayList<>();
        String repairSerialNo = null;
        // Sorting in place puts the smallest id first, and that id becomes the request's serial
        // number; every id must be non-null for compareTo.
        Collections.sort(selectedList, RepairOrderScreenCenterActivity::compareById);

        for(int i = 0;i< selectedList.size();i++){
            ScreenCenterPicInfo info = selectedList.get(i);
            if(i == 0){
                repairSerialNo = String.valueOf(info.getId());
            }
            ImageUploadTDO uploadInfo = new ImageUploadTDO();
            uploadInfo.setDefLossNo(defLossNo);
            // imageSkipFlag from the intent is dereferenced here. Any value other than the two
            // known flags leaves type and position unset on every entry.
            if(imageSkipFlag.equals("imageSkipFlagPart")){
                uploadInfo.setImageType("03");
                uploadInfo.setImageTypeSecond("03");
                uploadInfo.setPositionId(partInfo.getId());
            }else if(imageSkipFlag.equals("imageSkipFlagOutRepair")){
                uploadInfo.setImageType("04");
                uploadInfo.setImageTypeSecond("04");
                uploadInfo.setPositionId(outRepairInfo.getId());
            }
            uploadInfo.setSerialNo(String.valueOf(info.getId()));
            uploadInfo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            uploadInfo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            uploadInfo.setImageName(info.getImageName());
            // Only entries whose upload state is "0" are read from disk and sent as base64; all
            // others send their path as a URL.
            if("0".equals(info.getImageUpload())){  // 待上传的图片，需要转成b64
                uploadInfo.setImageFile(PhotoUtils.imageFileToBase64(info.getImagePath()));
            }else{
                uploadInfo.setImageUrl(info.getImagePath()); // 已上传的图片，b64传空，传url
            }
            imageList.add(uploadInfo);
        }
        request.setImageInfoList(imageList);
        request.setSerialNo(repairSerialNo);
        dismissLoadingDialog();
        return request;
    }

    /**
     * 唤起拍照界面
     */
    private void openCameraScreen() {
        needsRefresh = true;
        Bundle bundle = new Bundle();
        if(imageSkipFlag.equals("imageSkipFlagPart")){
            bundle.putLong("parOrOutRepairId",partInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagPart");
        }else if(imageSkipFlag.equals("imageSkipFlagOutRepair")){
            bundle.putLong("parOrOutRepairId",outRepairInfo.getId());
            bundle.putString("imageSkipFlag","imageSkipFlagOutRepair");
        }
        startActivity(PartCameraActivity.class, bundle);
    }
    /**
     * finish true opens the display screen on the current selection; false means the placeholder
     * was tapped, so the camera opens.
     */
    private void onPicClicked(int position,boolean finish){
        if(finish){
            Bundle bundle = new Bundle();
            bundle.putInt("clickPosition",position-1);//减一，排除拍照按钮
            bundle.putLong("parOrOutRepairId",repairId);
            bundle.putString("imageSkipFlag",imageSkipFlag);
            BundleData itemTestData = new BundleData();
            itemTestData.setNewsItems(selectedList);
            bundle.putSerializable("bundleData",itemTestData);
            startActivity(PictureDisplayActivity.class, bundle);
        }else{
            openCameraScreen();
        }
    }
    /**
     * Orders pictures by ascending id for buildUploadRequest.
     */
    private static int compareById(ScreenCenterPicInfo s1, ScreenCenterPicInfo s2) {
        return s1.getId().compareTo(s2.getId());
    }
}
