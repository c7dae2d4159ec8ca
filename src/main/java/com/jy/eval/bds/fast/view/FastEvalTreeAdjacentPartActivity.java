/*
 * Shows the neighbouring parts of one part of the current loss order in a paged list, next to a
 * part image with a marked area for each entry, and lets the user add or remove part, repair and
 * "低碳" items for them. loadAdjoinParts fetches one page at a time into container, and
 * updatePicList rebuilds picBeans, one bean per container entry, so list positions and image areas
 * share the same index. A tap on an operation goes to onPartSelected, then checkOperateConflict
 * against the local tables, then submitRepairInfo and handleRepairResponse, and finally
 * queryMutuallyExclusive, with ItemAddHelper doing the actual adds. EventBus events drive the
 * count refresh, associated-item lookups, list refresh after returning from the shopping list, and
 * the bottom-button actions.
 */
package com.jy.eval.bds.fast.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartRelevancePicBean;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EndlessScrollListener;
import unnamed.ItemAddHelper;
import unnamed.AdjoinPartAdapter;
import unnamed.EvalItemViewModel;
import unnamed.PayloadEvent;
import unnamed.SpacingItemDecoration;
import unnamed.PartQueryViewModel;
import unnamed.EvalOrderSession;
import unnamed.HistorySearchEvent;
import unnamed.RepairChangedEvent;
import unnamed.DismissEvent;
import unnamed.PartAdjacentActivityBinding;
import unnamed.EvalDictionary;
import unnamed.PartSelectEvent;

/**
 * 快速估损-展示配件相邻配件项目的列表
 */
public class FastEvalTreeAdjacentPartActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    private PartAdjacentActivityBinding binding;
    private AdjoinPartAdapter adapter;
    private String lossNo;
    /**
     * Vehicle model info taken from the session order; loadAdjoinParts and submitRepairInfo read
     * its model code and car type.
     */
    private VehicleInfo registNo;
    private OrderInfo orderInfo;
    /**
     * The part passed in the intent under "partInfo"; its part, group and original codes select
     * which neighbours loadAdjoinParts fetches.
     */
    private PartInfo defLossNo;

    /**
     * Item count from the last refreshCount; openShoppingList only opens the list when it is
     * non-zero.
     */
    private int repairCount;
    /**
     * All pages loaded so far, appended in order; the adapter shows this list and picBeans is
     * rebuilt from it, so indexes match between the two.
     */
    private List<ResponseAdjoinPartInfo> container;

    @ViewModel
    public PartQueryViewModel treeViewModel;
    @ViewModel
    public EvalItemViewModel orderService;
    private PopupWindow popupWindow;
    private PartInfo partInfo;
    /**
     * partInfo and operateRepair keep the part and operation from the last onPartSelected call,
     * because the "钣金" path finishes later in popupWindowResponse, which reads them back.
     */
    private OperateRepair operateRepair;
    /**
     * One image area per container entry, in the same order, so picBeans.get(position) in
     * togglePicture matches the tapped row.
     */
    private List<PartRelevancePicBean> picBeans = new ArrayList<>();
    private String imageUrl;

    /**
     * Set by openShoppingList; while true, the next DismissEvent reinitialises the operation
     * states of the list and then clears the flag.
     */
    private boolean hasPendingRefresh = false;
    //加载更多相关
    private boolean noMoreData = false;
    /**
     * 1-based page number; each load-more call raises it before the request, and a response for
     * page 1 resets the list.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    public LoadMoreScrollListener loadMoreListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPageData must come first: loadAdjoinParts, which initViews calls, needs lossNo,
        // orderInfo, registNo and defLossNo to be set already.
        initPageData();
        initViews();
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads ItemAddHelper's config each time the screen comes back to the front, so changes
        // made on other screens apply here.
        ItemAddHelper.getInstance(this).refreshConfig(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared ItemAddHelper instance when this screen is destroyed, so its state is
        // not carried into the next screen.
        ItemAddHelper.getInstance(this).clearInstance();
    }

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_fast_eval_tree_adjacent_part_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object title) {
        TitleBar titleBar = (TitleBar) title;
        configureTitle(titleBar);
    }

    private void initPageData() {
        lossNo = EvalOrderSession.getInstance().getLossNo(); //订单lossNo
        orderInfo = EvalOrderSession.getInstance().getOrder(); //订单信息
        // registNo stays null when the session has no order; loadAdjoinParts and submitRepairInfo
        // then fail on it, so an order is a precondition for this screen.
        if (orderInfo != null) {
            registNo = orderInfo.getModelInfo();
        }

        defLossNo = (PartInfo) getIntent().getSerializableExtra("partInfo");
        binding.setActivity(this);
    }

    /**
     * Hooks the recycler's end-of-list callback to paging: once noMoreData is set by a short page,
     * further scrolling sends no more requests.
     */
    public class LoadMoreScrollListener extends EndlessScrollListener {
        public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!noMoreData) {
                pageIndex++;
                loadAdjoinParts();
            }
        }
    }

    private void initViews() {
        container = new ArrayList<>();
        adapter = new AdjoinPartAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.partRecyclerView.setLayoutManager(linearLayoutManager);
        // Only the second spacing argument is non-zero; SpacingItemDecoration's meaning of the two
        // values is defined in that class.
        binding.partRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 70));
        loadMoreListener = new LoadMoreScrollListener((LinearLayoutManager) binding.partRecyclerView.getLayoutManager());
        binding.partRecyclerView.addOnScrollListener(loadMoreListener);
        adapter.setItemPresenter(this);
        binding.partRecyclerView.setAdapter(adapter);

        // The count comes from the local session store, so it can be shown before the first page
        // arrives.
        refreshCount();
        loadAdjoinParts();
    }

    /**
     * 刷新辅助估损数量
     */
    private void refreshCount() {
        repairCount = EvalOrderSession.getInstance().countUnDelItems(lossNo);
        binding.remarkText.setText(String.valueOf(repairCount));
        // Shows the count in the title text, e.g. 3 items gives "估损清单(3)".
        binding.partNameText.setText(MessageFormat.format("估损清单({0})", String.valueOf(repairCount)));
    }

    /**
     * 加载相邻配件项目的列表
     */
    private void loadAdjoinParts() {
        // Builds the page request from the order, the vehicle model and the part from the intent,
        // then handles the single answer in observeOnce; lossNo is sent in the defLossNo field.
        RequestPartAndRepairByAdjoin request = new RequestPartAndRepairByAdjoin();
        request.setDefLossNo(lossNo);
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(registNo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(registNo.getCarType());
        request.setSupPartCode(defLossNo.getSupPartCode()); //配件EPC部件类别代码
        request.setSupOriginalId(defLossNo.getSupOriginalId());//配件部位ID
        request.setSupPartGroupCode(defLossNo.getSupPartGroupCode()); //配件EPC部件组代码
        request.setSupOriginalCode(defLossNo.getSupOriginalCode());//配件部位code
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());//图号匹配度
        request.setImgType(EvalOrderSession.getInstance().getOrder().getImgType());
        request.setSize(pageSize); //分页，每页条数
        request.setPage(pageIndex); //分页
        treeViewModel.queryAdjoin(request).observeOnce(this, data -> {
            if (data != null) {
                imageUrl = data.getPartImgUrl();
                // An empty image URL switches the image area to the built-in placeholder; a
                // non-empty one is drawn later by updatePicList.
                if (TextUtils.isEmpty(imageUrl)) {
                    binding.imageLayout.setDefaultBg(R.mipmap.eval_bds_adjoin_no);
                }
                List<ResponseAdjoinPartInfo> partInfos = data.getPartInfo();
                if (partInfos != null && partInfos.size() != 0) {
                    binding.dividerView.setVisibility(View.GONE);
                    // Page 1 starts over: the scroll listener's previous total and container are
                    // reset, so a reload does not append to old rows.
                    if (pageIndex == 1) {
                        loadMoreListener.resetPreviousTotal();
                        container.clear();
                    }
                    // Only the new page's entries get their operation states set here; earlier
                    // pages were set when they arrived.
                    ItemAddHelper.getInstance(this).initOperates(partInfos);
                    // A short page ends paging: with pageSize 20, 20 rows leave noMoreData false,
                    // while 13 rows set it true and onLoadMore stops requesting.
                    noMoreData = partInfos.size() < pageSize;
                    container.addAll(partInfos);
                    // picBeans is rebuilt from the whole container, not just the new page, so it
                    // stays index-aligned with the adapter.
                    updatePicList(container);
                    adapter.refreshData(container);
                } else {
                    // An empty answer shows the divider only on page 1, where it means there are
                    // no neighbours at all; on later pages it just means the end of the data.
                    if (pageIndex == 1) {
                        binding.dividerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.dividerView.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null answer changes the view only on page 1; a failed later page leaves the
                // rows already shown.
                if (pageIndex == 1) {
                    binding.imageLayout.setDefaultBg(R.mipmap.eval_bds_adjoin_no);
                    binding.dividerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 展示弹窗
     */
    private void showPopup() {
        // Inflates a popup listing the damage levels under the title "程度"; this activity receives
        // the choice through the PopupWindowResponseCallBack methods.
        View gView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        List<TypeItem> list = EvalDictionary.getDamageLevels();
        PopupWindowResponseUtil.bindPopWindow(this, gView, "程度", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, list, "", null, this);
        // The PopupWindow is kept in a field so that dismissPopup can close it after a choice or a
        // cancel.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), gView);
    }

    @Override
    public void popupWindowResponse(TypeItem selectItem, String content, List<?> itemData) {
        //选择钣金时选择程度作为等级，弹窗中选择的钣金程度
        String code = selectItem.getCode();
        selectItem.getValue();
        // Completes a "钣金" add that checkOperateConflict held back: the chosen level code becomes
        // the damage level, with flag "03", for the part and operation saved by onPartSelected.
        submitRepairInfo(partInfo, operateRepair, code, "03");
        dismissPopup();
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * 关闭弹窗
     */
    private void dismissPopup() {
        // The field is only cleared when the popup is still showing, so a second call does
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(PartSelectEvent event) {
        // Only index 4 is handled: a total of 1 opens the screenshot screen and a total of 2
        // submits the order; any other values are ignored.
        int total = event.getTotal();
        int index = event.getIndex();
        //底部按钮：跳转至截图与标定或提交
        if (index == 4) {
            if (total == 1) {
                openScreenCenter();
            } else if (total == 2) {
                submitLoss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(PayloadEvent event) {
        //查询相关配件项目/工时项目
        if (event.getType() == 3) {
            PartInfo partInfo = (PartInfo) event.getData();
            queryAssociated(partInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(DismissEvent event) {
        // Runs after returning from the shopping list: the item states may have changed there, so
        // the rows get their operations reinitialised from the local data, and only when there are
        // rows loaded.
        if (hasPendingRefresh) {
            if (container != null && container.size() != 0) {
                //传入list刷新列表
                refreshAdjoinAdapter(container);
            }
        }
    }

    //查询相关配件项目
    public void queryAssociated(PartInfo partInfo) {
        // Builds one relevance item per code in the part's comma-separated relOperate; "01,05",
        // for example, gives two items with the same part code and relation type "1".
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest related = new RelevanceRequest();
        related.setSupCode(orderInfo.getSupCode());
        related.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        related.setVin(orderInfo.getVinNo());
        related.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> items = new ArrayList<>();
        String relOperate = partInfo.getRelOperate();
        // A part with no relOperate sends no request at all, so the list is not refreshed.
        if (relOperate == null) {
            return;
        }
        String[] partRelOperate = relOperate.split(",");
        for (int i = 0; i < partRelOperate.length; i++) {
            RelevanceItem repairItem = new RelevanceItem();
            repairItem.setStandardCode(partInfo.getSupPartCode());
            repairItem.setOperation(partRelOperate[i]);
            repairItem.setRelationType("1");
            items.add(repairItem);
        }
        related.setItems(items);
        related.setDefLossNo(lossNo);
        // The answer is passed to refreshAdjoinList, which adds the related repairs and re-syncs
        // the checkboxes.
        orderService.loadAssociatedItems(related).observeOnce(this, result -> {
            //传入list刷新列表
            refreshAdjoinList(result);
        });
    }

    private void refreshAdjoinList(List list) {
        // Adds the related repairs first, then recomputes the operation states of every loaded
        // row, so the checkboxes show what was just added.
        ItemAddHelper.getInstance(this).addRelevantRepairs(list);
        ItemAddHelper.getInstance(this).initOperates(container);
        //传入list刷新列表
        adapter.refresh();
    }

    private void refreshAdjoinAdapter(List<ResponseAdjoinPartInfo> list) {
        ItemAddHelper.getInstance(this).initOperates(list);
        adapter.refresh();
        // Clears the flag so that later DismissEvents do not refresh again until the shopping list
        // is opened once more.
        hasPendingRefresh = false;
    }

    /**
     * 按钮跳转至截图与标定
     */
    public void openScreenCenter() {
        // Business type "02" picks EvalScreenCenterActivity; every other type uses
        // ScreenCenterActivity.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }
    }

    /**
     * 更新图片数组列表
     *
     * @param partInfos
     */
    public void updatePicList(List<ResponseAdjoinPartInfo> partInfos) {
        // Adds one bean per entry, even an empty one for an entry with no parts, so positions keep
        // matching the adapter; only the first part of each entry gives the area.
        this.picBeans.clear();
        if (partInfos != null && partInfos.size() > 0) {
            for (int i = 0; i < partInfos.size(); i++) {
                PartRelevancePicBean picBean = new PartRelevancePicBean();
                ResponseQueryBase responseBase = partInfos.get(i);
                if (responseBase.getPartList() != null && responseBase.getPartList().size() > 0) {
                    PartInfo partInfo = responseBase.getPartList().get(0);
                    String pointX = partInfo.getPointX();
                    String pointY = partInfo.getPointY();
                    String[] partY = new String[2];
                    String[] partX = new String[2];
                    // pointX gives the first corner and pointY the opposite corner, each as "x,y".
                    // For example "10,20" and "110,80" give left 10, top 20, width 100 and height
                    // 60.
                    if (!TextUtils.isEmpty(pointX) && !TextUtils.isEmpty(pointY)) {
                        partX = pointX.split(",");
                        partY = pointY.split(",");
                    }
                    int top = 0;
                    int left = 0;
                    int height = 50;
                    int width = 50;
                    // When either point is empty, the arrays keep null elements and parsing
                    // throws; the catch then uses a 50 by 50 area at 0,0. Any malformed number
                    // ends the same way.
                    try {
                        left = Integer.valueOf(partX[0]);
                        top = Integer.valueOf(partX[1]);
                        height = Integer.valueOf(partY[1]) - Integer.valueOf(partX[1]);
                        width = Integer.valueOf(partY[0]) - Integer.valueOf(partX[0]);
                    } catch (Exception e) {
                        //坐标无法解析时使用默认区域
                        left = 0;
                        top = 0;
                        height = 50;
                        width = 50;
                    }
                    picBean.setPicId(partInfo.getSupPartPicNo());
                    picBean.setLeft(left);
                    picBean.setTop(top);
                    picBean.setHeight(height);
                    picBean.setWidth(width);
                }
                picBeans.add(picBean);
            }
            // The image is only bound for page 1 with a non-empty URL; later pages extend picBeans
            // without rebinding the image.
            if (!TextUtils.isEmpty(imageUrl) && pageIndex == 1) {
                binding.imageLayout.setData(imageUrl, 1f, picBeans, EvalOrderSession.getInstance().getOrder().getImgType());
            }
        }
    }

    /**
     * 点击相邻配件项目初始化画布/将选中项目设置背景色
     *
     * @param index
     */
    public void togglePicture(int index) {
        // Tapping the selected row again clears the selection and redraws the plain image; tapping
        // another row selects it and focuses its area.
        if (adapter.getSelectedPosition() == index) {
            adapter.setSelectedPosition(-1);
            if (!TextUtils.isEmpty(imageUrl)) {
                binding.imageLayout.imageView.refreshBitmap();
            }
        } else {
            adapter.setSelectedPosition(index);
            // The area is only focused on the EPC-two path and only when the image bitmap is
            // already cached; otherwise just the row highlight changes.
            if (!TextUtils.isEmpty(imageUrl) && EvalOrderSession.getInstance().isEpcTwo()) {
                Bitmap b = BaseDragZoomImageView.getCachedBitmap(imageUrl, EvalOrderSession.getInstance().getOrder().getImgType());
                if (b != null) {
                    // focusOnPart draws on an RGB_565 mutable copy, while the bean keeps the
                    // cached bitmap.
                    Bitmap bitmap = b.copy(Bitmap.Config.RGB_565, true);
                    PartRelevancePicBean picBean = picBeans.get(index);
                    picBean.setBitmap(b);
                    picBean.setPosition(index);
                    binding.imageLayout.imageView.focusOnPart(bitmap, picBean, 1, index);
                }
            }
        }
    }

    /**
     * 显示图片放大页面
     */
    public void showPictureZoom() {
        if (!TextUtils.isEmpty(imageUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", "adjacentPartAct");
            bundle.putString("partImgUrl", imageUrl);
            startActivity(PictureDisplayZoomActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent event) {
        // Updates the count and then posts a DismissEvent, which onEvalRefreshDataEvent acts on
        // when a refresh is pending.
        refreshCount();
        EventBus.post(new DismissEvent());
    }

    /**
     * 点击配件项目的操作方式后，判断同名项目冲突并添加或删除对应项目
     *
     * @param partInfo
     * @param selectedPart
     * @param item
     * @param selectedGroupPosition
     */
    public void onPartSelected(ResponseAdjoinPartInfo partInfo, PartInfo selectedPart, OperateRepair item, int selectedGroupPosition) {
        this.partInfo = selectedPart;
        operateRepair = item;
        List<PartInfo> partInfos = partInfo.getPartList();
        List<OperateRepair> operateRepairs = selectedPart.getOperate();//所选的相邻配件的操作方式列表
        String operateName = item.getOperateName();//所选操作方式的工时组名
        // The checked state from before this tap: true means the user is removing the item, false
        // means adding it. The checks below branch on this.
        boolean selected = item.isChecked();//勾选框选择状态  true/选中

        //勾选框、配件选中项目
        if (selected) {
            // Removing an item clears any row highlight; adding one highlights its group without
            // toggling it off, unlike togglePicture.
            if (adapter.getSelectedPosition() != -1) {
                adapter.setSelectedPosition(-1);
                binding.imageLayout.imageView.refreshBitmap();
            }
        } else {
            if (adapter.getSelectedPosition() != selectedGroupPosition) {
                adapter.setSelectedPosition(selectedGroupPosition);
                if (!TextUtils.isEmpty(imageUrl) && EvalOrderSession.getInstance().isEpcTwo()) {
                    Bitmap b = BaseDragZoomImageView.getCachedBitmap(imageUrl, EvalOrderSession.getInstance().getOrder().getImgType());
                    if (b != null) {
                        Bitmap bitmap = b.copy(Bitmap.Config.RGB_565, true);
                        PartRelevancePicBean picBean = picBeans.get(selectedGroupPosition);
                        picBean.setBitmap(b);
                        picBean.setPosition(selectedGroupPosition);
                        binding.imageLayout.imageView.focusOnPart(bitmap, picBean, 1, selectedGroupPosition);
                    }
                }
            }
        }

        boolean isShowToast = false;

        //判断相邻配件的所有配件下是否存在同名项目
        if (partInfos.size() > 1 && !selected) {//勾选框为取消选择时，不再判断，执行后续的添加删除操作
            for (PartInfo info : partInfos) {
                if (isShowToast) {
                    break;
                }
                List<OperateRepair> operates = info.getOperate();
                for (OperateRepair operate : operates) {
                    if (operate.getOperateName().equals(operateName) && operate.isChecked()) {
                        if ("换件".equals(operateName)) {
                            isShowToast = true;
                            UtilManager.Toast.show(this, "已存在同名换件项目");
                            break;
                        } else if ("低碳".equals(operateName)) {
                            isShowToast = true;
                            UtilManager.Toast.show(this, "已存在同名低碳项目");
                            break;
                        } else {
                            isShowToast = true;
                            UtilManager.Toast.show(this, "已存在同名同分组工时项目");
                            break;
                        }
                    }
                }
            }
        }

        //不存在同名项目
        if (!isShowToast) {
            // Only the operation in the selected part with the tapped item's code is acted on, and
            // the loop breaks after it. Each name leads to its own path with the damage code and
            // flag passed to submitRepairInfo.
            for (OperateRepair operate : operateRepairs) {
                if (operate.getOperateCode().equals(item.getOperateCode())) {
                    if ("换件".equals(operateName)) {
                        // Part replacement goes through ItemAddHelper: a part marked "1" for
                        // mutual exclusion first asks the server for conflicting items, otherwise
                        // it is added with no exclusion list.
                        if (ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).canAddPart(adapter, selectedPart, item, 3)) {
                            //配件互斥时查询互斥项目
                            if ("1".equals(selectedPart.getIsMutualExclusion())) {
                                queryMutuallyExclusive(selectedPart, 0);
                            } else {
                                //如果配件互斥/项目互斥为no,不查询互斥
                                ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).addPartWithCheck(null);
                            }
                        }
                        //相关配件项目/相关工时项目
                        if (selected && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                            ItemAddHelper.getInstance(this).initOperates(container);
                            adapter.refresh();
                        }
                    } else if ("低碳".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, false);
                        if (canAdd) {
                            submitRepairInfo(selectedPart, item, "02", "08");
                        }
                    } else if ("拆装".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, true);
                        if (canAdd) {
                            submitRepairInfo(selectedPart, item, "02", "01");
                        }
                    } else if ("喷漆".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, true);
                        if (canAdd) {
                            submitRepairInfo(selectedPart, item, "12", "05");
                        }
                    } else if ("机修".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, true);
                        if (canAdd) {
                            submitRepairInfo(selectedPart, item, "02", "07");
                        }
                    } else if ("电工".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, true);
                        if (canAdd) {
                            submitRepairInfo(selectedPart, item, "02", "07");
                        }
                    } else if ("钣金".equals(operateName)) {
                        boolean canAdd = checkOperateConflict(selectedPart, item, selected, true);
                        if (canAdd) {
                            // "钣金" passes the item's stored damage level; when adding,
                            // checkOperateConflict opens the level popup and returns false, so
                            // this call only runs on removal.
                            submitRepairInfo(selectedPart, item, item.getRepairDamageLevelCode(), "03");
                        }
                    }
                    break;
                }
            }
        }
        // Refreshes the rows even when a toast blocked the action, so the checkbox is redrawn from
        // the item states.
        adapter.refresh();
    }

    /**
     * 验证当前操作是否与原数据冲突
     * 1、是否之前有操作产生的数据
     * 2、是否与其他有冲突
     *
     * @param item
     * @param isRepair
     * @return 可以添加/后续流程返回true 不可添加返回false
     */
    private boolean checkOperateConflict(PartInfo partInfo, OperateRepair item, boolean selected, boolean isRepair) {
        // Work-hour operations check local repair records by part code and operation code; the
        // other branch, used for "低碳", checks out-repair records by part name.
        if (isRepair) {
            List<RepairInfo> list = RepairManager.getInstance().queryRepairInfoByPreCheckNameAndCode(lossNo, partInfo.getSupPartCode(), item.getOperateCode());
            // On removal: with no stored records it returns true and the caller submits the
            // request; otherwise it deletes every record itself, unchecks the item, posts
            // HistorySearchEvent and returns false so nothing is submitted.
            if (selected) {//之前选中，现在需要取消
                if (list == null || list.size() <= 0) {//数据库无记录数据
                    return true;
                } else {//数据库有记录数据
                    for (int i = 0; i < list.size(); i++) {
                        RepairManager.getInstance().deleteRepairInfo(list.get(i));
                    }
                    item.setChecked(false);
                    adapter.refresh();
                    EventBus.post(new HistorySearchEvent());
                    return false;
                }
            } else {//之前未选中，现在需要选中，需要判断与之前操作的冲突
                if (list != null && list.size() > 0) {
                    UtilManager.Toast.show(this, "存在同名同分组工时项目");
                    return false;
                }
                // Operations other than "拆装" and "喷漆" are also blocked when a same-name part or
                // "低碳" item already exists.
                if (!"拆装".equals(item.getOperateName()) && !"喷漆".equals(item.getOperateName())) {
                    PartInfo info = PartManager.getInstance().queryPartInfoByName(lossNo, partInfo.getSupPartName());
                    if (info != null) {//已选换件项目
                        UtilManager.Toast.show(mContext, "已存在同名换件项目");
                        return false;
                    }

                    List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(lossNo, partInfo.getSupPartName());
                    if (outRepairInfos != null && outRepairInfos.size() > 0) {
                        UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                        return false;
                    }
                }
                // "钣金" is always held back here; the submit happens in popupWindowResponse once a
                // level is chosen.
                if ("钣金".equals(item.getOperateName())) {//弹出程度选择弹窗
                    showPopup();
                    return false;
                }
            }
        } else {
            List<OutRepairInfo> list = OutRepairManager.getInstance().queryOutRepairByPartName(lossNo, partInfo.getSupPartName());
            if (selected) {//之前选中，现在需要取消
                if (list == null || list.size() <= 0) {//数据库无记录数据
                    return true;
                } else {//数据库有记录数据
                    for (int i = 0; i < list.size(); i++) {
                        OutRepairManager.getInstance().deleteOutRepairInfo(list.get(i));
                    }
                    item.setChecked(false);
                    adapter.refresh();
                    EventBus.post(new HistorySearchEvent());
                    return false;
                }
            } else {
                if (list != null && list.size() > 0) {
                    UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                    return false;
                }
                // A "低碳" add is blocked by any same-name repair whose group is neither G2 nor G3.
                // It is also blocked when a same-name part's assPartAmount has reached its
                // singleQuantity: with a quantity of 2, an amount of 2 blocks and an amount of 1
                // passes.
                List<RepairInfo> repairInfos = RepairManager.getInstance().queryRepairInfoByPartName(lossNo, partInfo.getSupPartName());
                PartInfo info = PartManager.getInstance().queryPartInfoByName(lossNo, partInfo.getSupPartName());
                if (repairInfos != null && repairInfos.size() > 0) {
                    for (int i = 0; i < repairInfos.size(); i++) {
                        RepairInfo repairInfo = repairInfos.get(i);
                        if (!"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                            UtilManager.Toast.show(mContext, "已存在同名非拆装/喷漆工时项目");
                            return false;
                        }
                    }
                }
                if (info != null) {
                    if (info.getAssPartAmount() >= info.getSingleQuantity()) {
                        UtilManager.Toast.show(mContext, partInfo.getSupPartName() + "配件:低碳+同名换件数量不得超过装车用量：" + info.getSingleQuantity());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 提交估损单
     */
    public void submitLoss() {
        boolean canSubmit = false;
        // Submitting needs at least one undeleted item in the local session.
        if (EvalOrderSession.getInstance().countUnDelItems(lossNo) > 0) {
            canSubmit = true;
        }

        if (canSubmit) {
            OrderInfo orderInfo = EvalOrderSession.getInstance().getSubmitOrder();
            // Before sending, the model's update type is cleared and the order's is set to "1".
            // Business type "02" uses queryOrderBase, and every other type uses queryOrder.
            orderInfo.getModelInfo().setUpdateType(null);
            orderInfo.setUpdateType("1");
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                treeViewModel.queryOrderBase(orderInfo).observeOnce(this, result -> replaceOrder(orderInfo, result));
            } else {
                treeViewModel.queryOrder(orderInfo).observeOnce(this, result -> replaceOrderAndExit(orderInfo, result));
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    private void replaceOrderAndExit(OrderInfo orderInfo, OrderInfo result) {
        if (result != null) {
            // On success, the local items of the sent order are replaced by the server's copy, the
            // count is refreshed, and after 300 ms the screen moves to the order list; a null
            // result leaves everything as it is.
            EvalOrderSession.getInstance().deleteOrderItems(orderInfo);
            EvalOrderSession.getInstance().saveOrderItems(result);
            refreshCount();
            getHandler().postDelayed(() -> goBackToRepairOrders(), 300);
        }
    }

    private void replaceOrder(OrderInfo orderInfo, OrderInfo result) {
        if (result != null) {
            EvalOrderSession.getInstance().deleteOrderItems(orderInfo);
            EvalOrderSession.getInstance().saveOrderItems(result);
            refreshCount();
            getHandler().postDelayed(() -> exitToRepairOrders(), 300);
        }
    }

    /**
     * 关闭当前Activity
     */
    private void goBackToRepairOrders() {
        // Pops one back-stack fragment if there is one, then opens the order list and closes this
        // screen.
        if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
            onBackPressed();
        }
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    private void exitToRepairOrders() {
        if (getBackStackFragments() != null && getBackStackFragments().size() > 0) {
            onBackPressed();
        }
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    /**
     * 底部按钮点击-跳转至估损清单
     */
    public void openShoppingList() {
        if (repairCount != 0) {
            // Marks a refresh as pending so the rows are re-synced by the DismissEvent that
            // follows changes made in the shopping list.
            hasPendingRefresh = true;
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 4);//4：标识该页面由FastEvalTreeAdjacentPartActivity面跳转
            startActivity(ShoppingListActivity.class, bundle);
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * Sends a request with a single item for one part and operation. Flag "08" forces operation
     * "08", and any other flag sends the item's own operation code; handleRepairResponse then uses
     * the flag to choose the low-carbon or repair path.
     */
    private void submitRepairInfo(PartInfo partInfo, OperateRepair item, String repairDamage, String operateFlag) {
        RequestPartAndRepairInfo request = new RequestPartAndRepairInfo();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(lossNo);
        request.setSupModelCode(registNo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(registNo.getCarType());
        List<RequestPartAndRepairInfo.Item> items = new ArrayList<>();
        RequestPartAndRepairInfo.Item repairItem = new RequestPartAndRepairInfo.Item();
        repairItem.setSupPartId(partInfo.getSupPartId());
        repairItem.setSupPartCode(partInfo.getSupPartCode());
        repairItem.setSupOriginalId(partInfo.getSupOriginalId());
        repairItem.setSupOriginalCode(partInfo.getSupOriginalCode());
        if ("08".equals(operateFlag)) {
            repairItem.setOperation("08");
        } else {
            repairItem.setOperation(item.getOperateCode());
        }
        repairItem.setRepairDamageLevel(repairDamage);
        items.add(repairItem);
        request.setItems(items);
        treeViewModel.queryRepairInfo(request).observeOnce(this, repairInfos -> {
            handleRepairResponse(operateFlag, item, repairInfos);
        });
    }

    private void handleRepairResponse(String operateFlag, OperateRepair item, List repairInfos) {
        if (repairInfos == null || repairInfos.size() == 0) {
            UtilManager.Toast.show(this, "无相关数据");
        } else {
            // Only the first response entry is read; it is cast to ResponsePartAndRepairInfo
            // without a check.
            ResponsePartAndRepairInfo partAndRepairInfo = (ResponsePartAndRepairInfo) repairInfos.get(0);
            if ("08".equals(operateFlag)) {
                OutRepairInfo outRepairInfo = partAndRepairInfo.getLowCarbon();
                if (outRepairInfo == null) {
                    UtilManager.Toast.show(this, "无低碳关联信息");
                } else {
                    // ItemAddHelper.toggleOutRepair adds or removes the out-repair item for this
                    // operation and updates the adapter.
                    ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).toggleOutRepair(adapter, outRepairInfo, item);
                }
            } else {
                RepairInfo repairInfo = partAndRepairInfo.getRepair();
                if (repairInfo == null) {
                    UtilManager.Toast.show(this, "无工时关联信息");
                } else {
                    boolean canAdd = ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).canAddRepair(adapter, repairInfo, item);
                    if (canAdd) {
                        // A repair that ItemAddHelper accepts still goes through the
                        // mutual-exclusion query before it is added.
                        queryMutuallyExclusive(repairInfo, 1);
                    }
                }
            }
        }
    }

    /**
     * 查询互斥项目
     *
     * @param info
     * @param <T>
     */
    private <T> void queryMutuallyExclusive(T info, int flag) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutually = new MutuallyRequest();
        mutually.setSupCode(orderInfo.getSupCode());
        mutually.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutually.setVin(orderInfo.getVinNo());
        mutually.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem mutuallyItem = new MutuallyItem();
        RepairInfo repairInfo = null;
        //flag:0/1 0-配件项目 1-工时项目
        if (flag == 0) {
            PartInfo partInfo = (PartInfo) info;
            mutuallyItem.setOperation("00");
            mutuallyItem.setStandardCode(partInfo.getSupPartCode());
        } else {
            repairInfo = (RepairInfo) info;
            mutuallyItem.setOperation(repairInfo.getRepairGroupCode());
            mutuallyItem.setStandardCode(repairInfo.getRepairCode());
        }
        items.add(mutuallyItem);
        mutually.setItems(items);
        mutually.setDefLossNo(lossNo);
        // A separate final copy is needed because the lambda below can only capture effectively
        // final locals; it is null for parts.
        RepairInfo finalRepairInfo = repairInfo;
        orderService.loadMutuallyExclusiveItems(mutually).observeOnce(this, result -> handleMutuallyResult(flag, finalRepairInfo, result));
    }

    private void handleMutuallyResult(int type, RepairInfo finalRepairInfo, List result) {
        if (type == 0) {
            // Type 0 adds the pending part with the exclusion result; any other type adds the
            // given repair with it.
            ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).addPartWithCheck(result);
        } else {
            ItemAddHelper.getInstance(FastEvalTreeAdjacentPartActivity.this).addRepairWithCheck(result, finalRepairInfo);
        }
    }

    public void configureTitle(TitleBar titleBar) {
        titleBar.title = "相邻配件";
        titleBar.showBack = true;
    }



}
