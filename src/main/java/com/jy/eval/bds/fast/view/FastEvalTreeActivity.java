/*
 * Lets the user pick damage items for a loss estimate. It loads the parts preselected for the
 * order's collision positions, then pages their standard part and repair listings into a recycler
 * list where the user toggles replacement, low-carbon and labour operations per part. Order,
 * vehicle and loss number come from EvalOrderSession in initPageData and are reused by every
 * request, so they must be loaded before initView starts the first query. A tapped operation goes
 * through validateOperate, then submitRepairInfo and requestMutuallyRelation, and ends in
 * ItemAddHelper; RepairChangedEvent and EvalCountEvent bring the counter and the list back in line
 * with stored items. Tabs built from session switches swap side fragments in one shared container,
 * and submitDamageItems sends the order and moves on to the repair order list.
 */
package com.jy.eval.bds.fast.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.RequestPart;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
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
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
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
import unnamed.ScreenUtil2;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivityFastEvalTreeBinding;
import unnamed.EndlessScrollListener;
import unnamed.EvalCountEvent;
import unnamed.EvalOrderSession;
import unnamed.EvalDictionary;
import unnamed.FastEvalTreeCustomFragment;
import unnamed.FastEvalTreePartPopFragment;
import unnamed.ItemAddHelper;
import unnamed.MaterialsFragment;
import unnamed.EvalItemViewModel;
import unnamed.PartQueryViewModel;
import unnamed.PartSelectEvent;
import unnamed.FastEvalTreeRecommendAdapter;
import unnamed.PartTreeFragment;
import unnamed.PayloadEvent;
import unnamed.RepairChangedEvent;
import unnamed.MechanicalFragment;
import unnamed.ValueEvent;

import androidx.lifecycle.Observer;

public class FastEvalTreeActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack {


    private final String             TAG            = this.getClass().getSimpleName();
    /**
     * Set from the size of each page in showStandardList; once true, LoadMoreListener stops asking
     * for further pages.
     */
    private       boolean            noMoreData     = false;
    /**
     * One-based page number of the standard list; LoadMoreListener raises it before each request,
     * and showStandardList clears earlier entries only when it is 1.
     */
    private       int                page           = 1;
    /**
     * Page size sent with every standard list request and also used to spot the last page: any
     * page shorter than 20 entries ends paging.
     */
    private final int                PAGE_SIZE      = 20;
    private       LoadMoreListener   loadMoreListener;
    private       EvalOrderSession    dataManager;
    private       OrderInfo          orderInfo;
    private       VehicleInfo        vehicleInfo;
    private       String             defLossNo;              //估损单号
    private       String             registNo;
    /**
     * Set only in loadPartList before the tabs are built, so it decides whether the recommend tab
     * is added first.
     */
    private       boolean            hasRecommend;           //是否有推荐项目
    /**
     * Cached result of refreshDamageCount; openShoppingList checks this value instead of asking
     * the session again.
     */
    private       int                damageCount;
    private       FastEvalTreeRecommendAdapter   adapter;
    /**
     * Preselected parts from loadPartList; every page request, including those from
     * LoadMoreListener, sends this whole list again.
     */
    private       List<PartInfo>     partList;
    private       PartTreeFragment   groupFragment;
    private       MaterialsFragment  auxiliaryFragment;      //辅料
    private       MechanicalFragment    electricalFragment;     //机电
    private       PopupWindow        degreePopup;            //钣金程度弹窗
    /**
     * Part and operation of the latest onRepairOperateClick, kept so the sheet-metal degree popup,
     * which answers later through popupWindowResponse, knows which item to submit.
     */
    private       OperateRepair      selectedOperate;
    private       PartInfo           selectedPart;
    private       String             collisionPositions;
    private       FastEvalTreeCustomFragment customFragment; //自定义项目
    /**
     * All pages received so far, in order; the adapter is given this list, and ItemAddHelper
     * recomputes operate states over it whenever stored items change.
     */
    private List<ResponsePartAndRepairByStandardList> standardList;
    private ActivityFastEvalTreeBinding binding;
    private String sectionCode;
    @ViewModel
    public PartQueryViewModel  partViewModel;
    @ViewModel
    public EvalItemViewModel repairViewModel;

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_fast_eval_tree_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleObject) {
        TitleBar bar = (TitleBar) titleObject;
        setupTitleBar(bar);
    }

    /**
     * Tab buttons carry their meaning in the view tag: a PartFirstTree tag opens a part group, a
     * String tag picks a panel by its label, and untagged views get only the base handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Object tag = v.getTag();
        if (null != tag) {
            if (tag instanceof PartFirstTree) {
                PartFirstTree groupInfo = (PartFirstTree) tag;
                String isLeaf = groupInfo.getIsLeaf();
                // A leaf group ("1") is shown in the side fragment; any other group is sent as a
                // PartGroupRequest in a ValueEvent with index 1, which
                // onFastEvalTreePopFragmentEvent in this same activity picks up to open the pop
                // fragment.
                if ("1".equals(isLeaf)) {
                    showGroupDetail(groupInfo);
                } else {
                    PartGroupRequest request = new PartGroupRequest();
                    request.setDefLossNo(defLossNo);
                    request.setSupCode(orderInfo.getSupCode());
                    request.setSupModelCode(vehicleInfo.getSupModelCode());
                    request.setSupPartGroupCode(groupInfo.getPartGroupCode());
                    request.setVin(orderInfo.getVinNo());
                    request.setCarType(vehicleInfo.getCarType());
                    request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
                    ValueEvent<PartGroupRequest> event = new ValueEvent<>();
                    event.setIndex(1);
                    event.setValue(request);
                    EventBus.post(event);
                }
            } else if (tag instanceof String) {
                // The labels compared here must match the strings setupRepairTypeTabs stores as
                // tags; the mechanical and auxiliary tabs also record a usage statistic before
                // their panel opens.
                String tabName = (String) tag;
                if (tabName.equals("推荐")) {
                    showRecommendPanel();
                } else if (tabName.equals("机电")) {
                    EvalOrderSession.getInstance().recordStatistics("HX_JD_JS", "01");
                    showElectricalPanel();
                } else if (tabName.equals("辅料")) {
                    EvalOrderSession.getInstance().recordStatistics("HX_FL_JS", "01");
                    showAuxiliaryPanel();
                } else if (tabName.equals("自定义")) {
                    showCustomPanel();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPageData fills the order fields and session that the first requests in initView
        // read, so these two calls must stay in this order.
        initPageData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ItemAddHelper is fetched with getInstance(this) throughout this screen, so it is
        // released here when the screen goes away; onResume refreshes its configuration each time
        // the screen returns.
        ItemAddHelper.getInstance(this).clearInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent evalCountEvent) {
        refreshDamageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRefreshDataEvent(EvalCountEvent evalCountEvent) {
        // There is nothing to recompute before the first page arrives or while the list is empty;
        // otherwise operate states are rebuilt from stored items and the list redrawn without a
        // new request.
        if (null == standardList) {
            return;
        }
        if (standardList.size() == 0) {
            return;
        }
        refreshStandardList(standardList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(PayloadEvent event) {
        // Only payload type 1 is handled here, and its data must be a PartInfo whose related
        // operations are then loaded.
        if (event.getType() == 1) {//查询关联
            PartInfo partInfo = (PartInfo) event.getData();
            loadRelevanceItems(partInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(PartSelectEvent evalTreeBottomEvent) {
        // Only events with index 2 are handled; their total picks the action, 1 opening the screen
        // center and 2 submitting the items, and any other total is ignored.
        int total = evalTreeBottomEvent.getTotal();
        if (evalTreeBottomEvent.getIndex() == 2) {
            if (total == 1) {
                openScreenCenter();
            } else if (total == 2) { //提交
                submitDamageItems();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastEvalTreePopFragmentEvent(ValueEvent<PartGroupRequest> event) {
        // Each non-leaf group click adds a new pop fragment, animated in from the right, to its
        // own container with the request passed as a serializable argument.
        if (event.getIndex() == 1) {
            PartGroupRequest groupRequest = event.getValue();
            FastEvalTreePartPopFragment rationalFragment = new FastEvalTreePartPopFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("groupRequest", groupRequest);
            addFragment(R.id.act_fast_eval_tree_pop_frag, rationalFragment, bundle, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemAddHelper.getInstance(this).refreshConfig(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void popupWindowCancle() {
        dismissDegreePopup();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String popupCode, List<?> selectItems) {
        // The chosen item's code becomes the damage level, and the part and operation saved in
        // onRepairOperateClick are submitted with damage type "03", the same type the checked
        // sheet-metal path sends.
        String operateCode = item.getCode();
        item.getValue();
        submitRepairInfo(selectedPart, selectedOperate, operateCode, "03");
        dismissDegreePopup();
    }


    /**
     * Reads loss and registration numbers and the order from EvalOrderSession, and the collision
     * positions and section code from the launch intent; vehicleInfo stays null without an order,
     * while the requests built later read from both orderInfo and vehicleInfo.
     */
    private void initPageData() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (null != orderInfo) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        dataManager = EvalOrderSession.getInstance();
        collisionPositions = getIntent().getStringExtra("collision");
        sectionCode = getIntent().getStringExtra("sectionCode");
        binding.setActivity(this);
    }

    /**
     * Creates the empty lists, the adapter with this activity as its item presenter and the scroll
     * listener for paging on the same layout manager the list uses, then shows the current item
     * count and starts the first load.
     */
    private void initView() {
        partList = new ArrayList<>();
        standardList = new ArrayList<>();
        adapter = new FastEvalTreeRecommendAdapter(this);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycledVehicleLossItems.setLayoutManager(layoutManager);
        loadMoreListener = new LoadMoreListener((LinearLayoutManager) binding.recycledVehicleLossItems.getLayoutManager());
        binding.recycledVehicleLossItems.addOnScrollListener(loadMoreListener);

        adapter.setItemPresenter(this);
        binding.recycledVehicleLossItems.setAdapter(adapter);
        refreshDamageCount();
        loadPartList();
    }

    public void setupTitleBar(TitleBar bar) {
        bar.title = "损失项目";
        bar.showBack = true;
    }

    /**
     * Counts the items stored for this loss number through the session and shows the number twice,
     * alone and inside the list button label; for example 3 gives "3" and "估损清单(3)".
     */
    private void refreshDamageCount() {
        damageCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.textSum.setText(String.valueOf(damageCount));
        binding.repairSum.setText(MessageFormat.format("估损清单({0})", String.valueOf(damageCount)));
    }

    /**
     * Asks once for the parts preselected for this vehicle's collision positions and section. A
     * non-empty answer is stored in partList and starts page 1 of the standard list; an empty or
     * null answer shows a toast instead.
     */
    private void loadPartList() {
        RequestPartItemDetails details = new RequestPartItemDetails();
        details.setDefLossNo(defLossNo);
        details.setSupCode(orderInfo.getSupCode());
        details.setSupModelId(vehicleInfo.getSupModelId());
        details.setSupModelCode(vehicleInfo.getSupModelCode());
        details.setVin(orderInfo.getVinNo());
        details.setSectionCode(sectionCode);
        details.setCarType(vehicleInfo.getCarType());
        details.setCollisionPositionCodes(collisionPositions);
        partViewModel.queryPartDetails(details).observeOnce(this, new Observer<List<PartInfo>>() {
            @Override
            public void onChanged(@Nullable List<PartInfo> responsePartList) {
                if (null == responsePartList || responsePartList.size() == 0) {
                    hasRecommend = false;
                    UtilManager.Toast.show(FastEvalTreeActivity.this, "暂无圈选数据");
                } else {
                    hasRecommend = true;
                    partList.addAll(responsePartList);
                    requestStandardList(responsePartList);
                }
                // Tabs are built only after the answer arrives because the recommend tab depends
                // on hasRecommend; here they are built with no part groups.
                setupRepairTypeTabs(null, false);
            }
        });
    }

    /**
     * Builds a relevance request from the part's comma-separated related operations, one item per
     * operation carrying the part code and relation type "1", so a value with two entries sends
     * two items. A part with no related operations sends nothing.
     */
    private void loadRelevanceItems(PartInfo partInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest relevanceRequest = new RelevanceRequest();
        relevanceRequest.setSupCode(orderInfo.getSupCode());
        relevanceRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        relevanceRequest.setVin(orderInfo.getVinNo());
        relevanceRequest.setCarType(orderInfo.getModelInfo().getCarType());


        List<RelevanceItem> list = new ArrayList<>();
        String relOperate = partInfo.getRelOperate();
        if (null == relOperate) {
            return;
        }
        String[] split = relOperate.split(",");
        for (int i = 0; i < split.length; i++) {
            RelevanceItem relevanceItem = new RelevanceItem();
            relevanceItem.setStandardCode(partInfo.getSupPartCode());
            relevanceItem.setOperation(split[i]);
            relevanceItem.setRelationType("1");
            list.add(relevanceItem);
        }
        relevanceRequest.setItems(list);
        relevanceRequest.setDefLossNo(defLossNo);
        // The returned repairs are added and shown through refreshAfterSave.
        repairViewModel.loadAssociatedItems(relevanceRequest).observeOnce(this, repairInfos -> refreshAfterSave(repairInfos));
    }

    /**
     * Adds the related repairs through ItemAddHelper, then rebuilds operate states over all loaded
     * pages so the list reflects them, and redraws.
     */
    private void refreshAfterSave(List items) {
        ItemAddHelper.getInstance(this).addRelevantRepairs(items);
        ItemAddHelper.getInstance(this).initOperates(standardList);
        adapter.refresh();
    }

    /**
     * Adds one 60dp-wide tab to the radio group; its tag is what onClick later dispatches on, and
     * a custom tab uses its own layout. Only the tab with index 0 is checked, and RadioGroup.check
     * does not fire the click listener, so no panel opens until the user taps a tab.
     */
    private <T> void addRepairTypeButton(int index, String name, T type,boolean isCustom) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ScreenUtil2.dp2px(this, 60),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RadioButton rbtn;
        if (isCustom) {
            rbtn = (RadioButton) mInflater.inflate(R.layout.eval_bds_repair_type_custom_item, null);
        } else {
            rbtn = (RadioButton) mInflater.inflate(R.layout.eval_bds_repair_type_item, null);
        }

        rbtn.setText(name);
        rbtn.setTag(type);
        rbtn.setSingleLine();
        rbtn.setOnClickListener(this);
        rbtn.setLayoutParams(params);

        binding.radioGroupFastTabs.addView(rbtn);
        if (index == 0) {
            binding.radioGroupFastTabs.check(rbtn.getId());
        }
    }

    /**
     * Adds tabs in a fixed order: recommend when parts were found, then each given group when
     * isGroup is true (groupList must then be non-null), mechanical when the work type switch list
     * contains "2", auxiliary when it contains "3", and custom when any of custom switches "1" to
     * "4" is on. The counter i makes the first added tab the checked one; with no recommend and
     * only "3" in the list, auxiliary gets index 0.
     */
    private void setupRepairTypeTabs(List<PartFirstTree> groupList, boolean isGroup) {
        int i = 0;
        if (hasRecommend) {//添加一个推荐按钮
            addRepairTypeButton(i, "推荐", "推荐",false);
            i++;
        }
        if (isGroup) {
            for (PartFirstTree tree : groupList) {
                addRepairTypeButton(i, tree.getPartGroupName(), tree,false);
                i++;
            }
        }
        List<String> workTypeSwitchList = EvalOrderSession.getInstance().getWorkTypeSwitchList();
        if (workTypeSwitchList.contains("2")) {//添加机电
            addRepairTypeButton(i, "机电", "机电",false);
            i++;
        }
        if (workTypeSwitchList.contains("3")) {//添加辅料
            addRepairTypeButton(i, "辅料", "辅料",false);
            i++;
        }
        if (dataManager.isCustomSwitchOn("1") || dataManager.isCustomSwitchOn("2") || dataManager.isCustomSwitchOn("3") || dataManager.isCustomSwitchOn("4")) {
            //添加自定义
            addRepairTypeButton(i, "自定义","自定义",true);
        }
    }

    /**
     * Recomputes operate states over the given list and redraws, without sending a new request.
     */
    private void refreshStandardList(List<ResponsePartAndRepairByStandardList> standardList) {
        ItemAddHelper.getInstance(this).initOperates(standardList);
        adapter.refresh();
    }

    /**
     * Each side panel hides the sum bar, shows the close bar and creates its fragment only on
     * first use, in the shared container with the registration and loss numbers; later calls just
     * show the existing fragment.
     */
    private void showCustomPanel() {
        binding.wbTopclose.setVisibility(View.VISIBLE);
        binding.sumPanelTop.setVisibility(View.GONE);
        if (customFragment == null) {
            customFragment = new FastEvalTreeCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, customFragment, bundle, false);
            showFragment(customFragment);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * The recommend tab brings back the sum bar and hides the close bar; it creates no fragment.
     */
    private void showRecommendPanel() {
        binding.wbTopclose.setVisibility(View.GONE);
        binding.sumPanelTop.setVisibility(View.VISIBLE);
    }

    /**
     * Same lazy create-then-show steps as showCustomPanel, for the mechanical fragment.
     */
    private void showElectricalPanel() {
        binding.wbTopclose.setVisibility(View.VISIBLE);
        binding.sumPanelTop.setVisibility(View.GONE);
        if (electricalFragment == null) {
            electricalFragment = new MechanicalFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, electricalFragment, bundle, false);
            showFragment(electricalFragment);
        } else {
            showFragment(electricalFragment);
        }
    }

    /**
     * Same lazy create-then-show steps, for the auxiliary materials fragment.
     */
    private void showAuxiliaryPanel() {
        binding.wbTopclose.setVisibility(View.VISIBLE);
        binding.sumPanelTop.setVisibility(View.GONE);
        if (auxiliaryFragment == null) {
            auxiliaryFragment = new MaterialsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.act_fast_eval_tree_custom_layout, auxiliaryFragment, bundle, false);
            showFragment(auxiliaryFragment);
        } else {
            showFragment(auxiliaryFragment);
        }
    }

    /**
     * Unlike the other panels, one group fragment is reused for every group, so the chosen tree is
     * set on each call, also when the fragment already exists.
     */
    private void showGroupDetail(PartFirstTree parent) {
        binding.wbTopclose.setVisibility(View.VISIBLE);
        binding.sumPanelTop.setVisibility(View.GONE);
        if (groupFragment == null) {
            groupFragment = new PartTreeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            groupFragment.setPartFirstTree(parent);
            addFragment(R.id.act_fast_eval_tree_custom_layout, groupFragment, bundle, false);
            showFragment(groupFragment);
        } else {
            groupFragment.setPartFirstTree(parent);
            showFragment(groupFragment);
        }
    }

    /**
     * Paging hook for the recycler list: each onLoadMore asks for the next page of the standard
     * list unless the previous page came back short.
     */
    public class LoadMoreListener extends EndlessScrollListener {
        /**
         * Constructor
         *
         * @param linearLayoutManager layout
         */
        public LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            if (noMoreData) {
                return;
            }
            // page is advanced before the request, and the whole partList is sent again with the
            // new page number.
            page++;
            requestStandardList(partList);
        }
    }

    /**
     * Flips the expanded state of one standard entry. On collapse the list jumps to that entry and
     * aligns its top with the top of the list, so the shortened entry stays in view; expanding
     * leaves the scroll position alone.
     */
    public void toggleShowMore(ResponsePartAndRepairByStandardList data) {
        if (data.isShowMore()) {
            data.setShowMore(false);
            int index = standardList.indexOf(data);
            binding.recycledVehicleLossItems.scrollToPosition(index);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.recycledVehicleLossItems.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(index, 0);
        } else {
            data.setShowMore(true);
        }
        adapter.refresh();
    }

    /**
     * Opens the adjacent-part screen with the part passed as a serializable extra.
     */
    public void openAdjacentPart(PartInfo partInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("partInfo", partInfo);
        startActivity(FastEvalTreeAdjacentPartActivity.class, bundle);
    }

    /**
     * Handles a tap on one operation of one part inside a standard entry. The part and operation
     * are stored first so the degree popup can submit them later. For a new selection on an entry
     * with several split parts, the same operation already checked on any split part blocks it
     * with a toast; otherwise the part's own operation with the same code picks a branch by its
     * name.
     */
    public void onRepairOperateClick(ResponsePartAndRepairByStandardList item, PartInfo partInfo, OperateRepair operateRepair) {
        this.selectedPart = partInfo;
        this.selectedOperate = operateRepair;
        String operateName = operateRepair.getOperateName();
        boolean isChecked = operateRepair.isChecked();
        boolean isExist = false;
        List<PartInfo> partInfoList = item.getPartList();
        List<OperateRepair> operateList = partInfo.getOperate();

        //如果分拆配件数量大于1，并且是未勾选的情况,判断操作项和同分组工时项目所有分拆项不能相同
        if (partInfoList.size() > 1 && !isChecked) {
            // isExist ends both loops at the first checked match, and the toast wording depends on
            // the operation name.
            for (PartInfo splitPart : partInfoList) {
                if (isExist) {
                    break;
                }
                List<OperateRepair> splitPartOperates = splitPart.getOperate();
                for (OperateRepair splitPartOperate : splitPartOperates) {
                    if (splitPartOperate.getOperateName().equals(operateName)) {
                        if (splitPartOperate.isChecked()) {
                            isExist = true;
                            if ("换件".equals(operateName)) {
                                UtilManager.Toast.show(this, "已存在同名换件项目");
                            } else if ("低碳".equals(operateName)) {
                                UtilManager.Toast.show(this, "已存在同名低碳项目");
                            } else {
                                UtilManager.Toast.show(this, "已存在同名同分组工时项目");
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Only the part's own operation whose code matches the tapped one runs a branch, and break
        // stops after that first match; a name with no branch changes nothing but the redraw.
        if (!isExist) {
            for (OperateRepair operate : operateList) {
                if (operate.getOperateCode().equals(operateRepair.getOperateCode())) {
                    if ("换件".equals(operateName)) {
                        // Replacement goes through ItemAddHelper's checks; for a part marked "1"
                        // for mutual exclusion the exclusion list is fetched first and handed on
                        // to addPartWithCheck, otherwise addPartWithCheck gets null.
                        if (ItemAddHelper.getInstance(this).canAddPart(adapter, partInfo, operateRepair, 1)) {
                            if ("1".equals(partInfo.getIsMutualExclusion())) {
                                requestMutuallyRelation(partInfo, 0);
                            } else {
                                ItemAddHelper.getInstance(this).addPartWithCheck(null);
                            }
                        }
                        // When an already checked replacement is tapped and the associated repair
                        // switch is on, operate states for all pages are rebuilt from stored
                        // items.
                        if (isChecked && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                            ItemAddHelper.getInstance(this).initOperates(standardList);
                            adapter.refresh();
                        }
                    } else if ("低碳".equals(operateName)) {
                        // Low-carbon is validated as an outside repair (isRepair false) and
                        // submitted with damage code "02" and damage type "08".
                        if (validateOperate(partInfo, operateRepair, isChecked, false)) {
                            submitRepairInfo(partInfo, operateRepair, "02", "08");
                        }
                    } else if ("拆装".equals(operateName)) {
                        // The labour operations use the repair checks and each sends its own
                        // damage code and type; for example paint sends "12" and "05", while
                        // mechanical and electrical both send "02" and "07".
                        if (validateOperate(partInfo, operateRepair, isChecked, true)) {
                            submitRepairInfo(partInfo, operateRepair, "02", "01");
                        }
                    } else if ("喷漆".equals(operateName)) {
                        if (validateOperate(partInfo, operateRepair, isChecked, true)) {
                            submitRepairInfo(partInfo, operateRepair, "12", "05");
                        }
                    } else if ("机修".equals(operateName)) {
                        if (validateOperate(partInfo, operateRepair, isChecked, true)) {
                            submitRepairInfo(partInfo, operateRepair, "02", "07");
                        }
                    } else if ("电工".equals(operateName)) {
                        if (validateOperate(partInfo, operateRepair, isChecked, true)) {
                            submitRepairInfo(partInfo, operateRepair, "02", "07");
                        }
                    } else if ("钣金".equals(operateName)) {
                        // An unchecked sheet-metal tap never submits here, because validateOperate
                        // opens the degree popup and returns false, and the popup answer submits
                        // it instead; only a checked tap with no stored repair reaches this call,
                        // using the operation's own damage level code.
                        if (validateOperate(partInfo, operateRepair, isChecked, true)) {
                            submitRepairInfo(partInfo, operateRepair, operateRepair.getRepairDamageLevelCode(), "03");
                        }
                    }
                    break;
                }
            }
        }

        // Redraws after every tap, blocked ones included, so each row shows the current state.
        adapter.refresh();
    }

    /**
     * Returns true only when the caller should go on and submit. isRepair picks labour items,
     * looked up by part code and operation code, or low-carbon items, looked up by part name. A
     * checked operation with stored items has them all deleted, is unchecked, posts
     * RepairChangedEvent and returns false; a checked operation with nothing stored returns true.
     */
    private boolean validateOperate(PartInfo partInfo, OperateRepair operateRepair, boolean isChecked, boolean isRepair) {
        if (isRepair) {//工时
            List<RepairInfo> repairList = RepairManager.getInstance().queryRepairInfoByPreCheckNameAndCode(defLossNo,
                    partInfo.getSupPartCode(), operateRepair.getOperateCode());
            if (isChecked) {
                if (repairList != null && repairList.size() > 0) {//有值，删除
                    for (int i = 0; i < repairList.size(); i++) {
                        RepairManager.getInstance().deleteRepairInfo(repairList.get(i));
                    }
                    operateRepair.setChecked(false);
                    adapter.refresh();
                    EventBus.post(new RepairChangedEvent());
                    return false;
                }
            } else {
                // For a new labour item, an existing item of the same part and operation blocks
                // it; operations other than remove/install and paint are also blocked by a
                // same-name replacement part or low-carbon item.
                if (repairList != null && repairList.size() > 0) {
                    UtilManager.Toast.show(this, "存在同名同分组工时项目");
                    return false;
                }
                if (!"拆装".equals(operateRepair.getOperateName()) && !"喷漆".equals(operateRepair.getOperateName())) {
                    PartInfo existPart = PartManager.getInstance().queryPartInfoByName(defLossNo, partInfo.getSupPartName());
                    if (existPart != null) {
                        UtilManager.Toast.show(mContext, "已存在同名换件项目");
                        return false;
                    }
                    //查询是否有低碳项目，有就提示
                    List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());
                    if (outRepairInfos != null && outRepairInfos.size() > 0) {
                        UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                        return false;
                    }

                }
                // Sheet metal needs a damage level first, so the popup opens and false stops the
                // caller; popupWindowResponse continues from there.
                if ("钣金".equals(operateRepair.getOperateName())) {
                    showDegreePopup();
                    return false;
                }
            }
        } else {//外修
            List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByPartName(defLossNo, partInfo.getSupPartName());
            if (isChecked) {
                if (outRepairInfos != null && outRepairInfos.size() > 0) {//有值，删除
                    for (int i = 0; i < outRepairInfos.size(); i++) {
                        OutRepairManager.getInstance().deleteOutRepairInfo(outRepairInfos.get(i));
                    }
                    operateRepair.setChecked(false);
                    adapter.refresh();
                    EventBus.post(new RepairChangedEvent());
                    return false;
                }
            } else {
                // For a new low-carbon item, an existing one for the part name blocks it, as does
                // any same-name repair whose group is neither G2 nor G3, which the message names
                // as non remove/install or paint items.
                if (outRepairInfos != null && outRepairInfos.size() > 0) {
                    UtilManager.Toast.show(mContext, "已存在同名低碳项目");
                    return false;
                }
                //是否存在拆装/喷漆项目
                List<RepairInfo> repairList = RepairManager.getInstance().queryRepairInfoByPartName(defLossNo, partInfo.getSupPartName());
                PartInfo existPart = PartManager.getInstance().queryPartInfoByName(defLossNo, partInfo.getSupPartName());
                if (repairList != null && repairList.size() > 0) {
                    for (int i = 0; i < repairList.size(); i++) {
                        RepairInfo repairInfo = repairList.get(i);
                        if (!"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup())) {
                            UtilManager.Toast.show(mContext, "已存在同名非拆装/喷漆工时项目");
                            return false;
                        }
                    }
                }
                //低碳不能超过配件装车用量
                if (existPart != null && existPart.getAssPartAmount() >= existPart.getSingleQuantity()) {
                    UtilManager.Toast.show(mContext, partInfo.getSupPartName() + "配件:低碳+同名换件数量不得超过装车用量：" + existPart.getSingleQuantity());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uses the cached count, so the shopping list opens only when refreshDamageCount last saw at
     * least one item; it is started with sourceFlag 2.
     */
    public void openShoppingList() {
        if (damageCount == 0) {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFlag", 2);
            startActivity(ShoppingListActivity.class, bundle);
        }
    }

    /**
     * Any search type other than 1 is passed on as 2.
     */
    public void openFastSearch(int searchType) {
        Bundle bundle = new Bundle();
        if (searchType == 1) {
            bundle.putInt("bdsSearchType", 1);
        } else {
            bundle.putInt("bdsSearchType", 2);
        }
        startActivity(FastSearchActivity.class, bundle);
    }

    /**
     * Business type "02" opens the eval screen center; any other value opens the plain one.
     */
    public void openScreenCenter() {
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }
    }

    /**
     * Submits only when stored items exist. The submit order gets its vehicle update type cleared
     * and its own update type set to "1", then goes to queryOrderBase for business type "02" or to
     * queryOrder otherwise; the matching callback stores the answer and leaves for the order list.
     */
    public void submitDamageItems() {
        int i = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        if (i > 0) {
            OrderInfo submitOrder = EvalOrderSession.getInstance().getSubmitOrder();
            submitOrder.getModelInfo().setUpdateType(null);
            submitOrder.setUpdateType("1");
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                partViewModel.queryOrderBase(submitOrder).observeOnce(this, result -> saveOrderAndFinish(submitOrder, result));
            } else {
                partViewModel.queryOrder(submitOrder).observeOnce(this, result -> saveOrderAndGoBack(submitOrder, result));
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * A null answer changes nothing and the screen stays open. Otherwise the submitted order's
     * items are deleted and the returned order's items saved, the counter is refreshed, and after
     * 200 ms the order list opens and this activity finishes.
     */
    private void saveOrderAndGoBack(OrderInfo info, OrderInfo order) {
        if (null != order) {
            //删除原有数据增量更新
            EvalOrderSession.getInstance().deleteOrderItems(info);
            EvalOrderSession.getInstance().saveOrderItems(order);
            refreshDamageCount();
            getHandler().postDelayed(FastEvalTreeActivity.this::gotoRepairOrderList, 200);
        }
    }

    /**
     * Same steps as saveOrderAndGoBack, used after queryOrderBase for business type "02".
     */
    private void saveOrderAndFinish(OrderInfo info, OrderInfo order) {
        if (null != order) {
            //删除原有数据增量更新
            EvalOrderSession.getInstance().deleteOrderItems(info);
            EvalOrderSession.getInstance().saveOrderItems(order);
            refreshDamageCount();
            getHandler().postDelayed(FastEvalTreeActivity.this::finishToRepairOrderList, 200);

        }
    }

    private void gotoRepairOrderList() {
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    private void finishToRepairOrderList() {
        startActivity(RepairOrderListActivity.class);
        finish();
    }

    /**
     * Builds one page of the standard list request from the vehicle fields plus the code and name
     * of every given part, using the current page and PAGE_SIZE; the answer goes to
     * showStandardList.
     */
    private void requestStandardList(List<PartInfo> responsePartList) {
        PartAndRepairByStandardListRequest request = new PartAndRepairByStandardListRequest();
        request.setDefLossNo(defLossNo);
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());

        List<RequestPart> requestPartList = new ArrayList<>();
        for (PartInfo partInfo : responsePartList) {
            RequestPart requestPart = new RequestPart();
            requestPart.setSupPartCode(partInfo.getSupPartCode());
            requestPart.setSupPartName(partInfo.getSupPartName());
            requestPartList.add(requestPart);
        }

        request.setPartList(requestPartList);
        request.setSize(PAGE_SIZE);
        request.setPage(page);
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        partViewModel.queryPartsByStandardList(request).observeOnce(this,
                result -> showStandardList(result));

    }

    /**
     * An empty or null page shows a toast and changes nothing, noMoreData included. Page 1 resets
     * the load-more counter and clears earlier entries; each page gets its operate states before
     * being appended, and a short page ends paging, so 20 entries keep it going while 13 stop it.
     */
    private void showStandardList(List<ResponsePartAndRepairByStandardList> data) {
        if (null == data || data.size() == 0) {
            UtilManager.Toast.show(this, "暂无标准信息数据");
        } else {
            if (page == 1) {
                loadMoreListener.resetPreviousTotal();
                standardList.clear();
            }
            ItemAddHelper.getInstance(this).initOperates(data);
            noMoreData = data.size() < PAGE_SIZE;
            standardList.addAll(data);
            adapter.refreshData(standardList);
        }
    }

    /**
     * Asks for the repair data of one part and operation, sending damageCode as the damage level.
     * Damage type "08" marks the low-carbon path, which sends operation "08" instead of the
     * operate code. Only the first answer entry is used: low-carbon data is toggled through
     * ItemAddHelper, while labour data must pass canAddRepair before the mutual exclusion check.
     */
    private void submitRepairInfo(PartInfo part, OperateRepair operate, String damageCode, String damageType) {
        RequestPartAndRepairInfo request = new RequestPartAndRepairInfo();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);

        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());

        List<RequestPartAndRepairInfo.Item> list = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(part.getSupPartId());
        item.setSupPartCode(part.getSupPartCode());
        item.setSupOriginalId(part.getSupOriginalId());
        item.setSupOriginalCode(part.getSupOriginalCode());
        if ("08".equals(damageType)) {
            item.setOperation("08");//低碳
        } else {
            item.setOperation(operate.getOperateCode());
        }
        item.setRepairDamageLevel(damageCode);
        list.add(item);
        request.setItems(list);
        partViewModel.queryRepairInfo(request).observeOnce(this, result -> {
            if (null == result || result.size() == 0) {
                UtilManager.Toast.show(this, "无相关数据");
            } else {

                ResponsePartAndRepairInfo res = result.get(0);
                if ("08".equals(damageType)) {
                    OutRepairInfo data = res.getLowCarbon();
                    if (data == null) {
                        UtilManager.Toast.show(this, "无低碳关联信息");
                    } else {
                        ItemAddHelper.getInstance(this).toggleOutRepair(adapter, data, operate);
                    }
                } else {
                    RepairInfo data = res.getRepair();
                    if (data == null) {
                        UtilManager.Toast.show(this, "无工时关联信息");
                    } else {
                        if (ItemAddHelper.getInstance(this).canAddRepair(adapter, data, operate)) {
                            requestMutuallyRelation(data, 1);
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches the items that exclude the one being added and hands them to ItemAddHelper. Type 0
     * means t is a PartInfo, sent with operation "00" and its part code, and the result goes to
     * addPartWithCheck; type 1 means t is a RepairInfo, sent with its group code and repair code,
     * and the result goes to addRepairWithCheck together with that repair.
     */
    private <T> void requestMutuallyRelation(T t, int type) {

        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());

        List<MutuallyItem> list = new ArrayList<>();
        MutuallyItem mutuallyItem = new MutuallyItem();

        RepairInfo rawInfo = null;
        if (type == 0) {
            PartInfo partInfo = (PartInfo) t;
            mutuallyItem.setOperation("00");
            mutuallyItem.setStandardCode(partInfo.getSupPartCode());
        } else {
            rawInfo = (RepairInfo) t;
            mutuallyItem.setOperation(rawInfo.getRepairGroupCode());
            mutuallyItem.setStandardCode(rawInfo.getRepairCode());
        }
        list.add(mutuallyItem);
        request.setItems(list);
        request.setDefLossNo(defLossNo);
        // Copied into an effectively final local so the lambda below may use it.
        RepairInfo finalRawInfo = rawInfo;
        repairViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, data -> {
            if (type == 0) {
                ItemAddHelper.getInstance(FastEvalTreeActivity.this).addPartWithCheck(data);
            } else {
                ItemAddHelper.getInstance(FastEvalTreeActivity.this).addRepairWithCheck(data, finalRawInfo);
            }
        });
    }

    /**
     * Shows the damage level list titled "程度" with this activity as callback; the choice comes
     * back through popupWindowResponse and a cancel through popupWindowCancle, and both close the
     * popup.
     */
    private void showDegreePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(
                this,
                view,
                "程度",
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                EvalDictionary.getDamageLevels(),
                "",
                null, this);
        degreePopup = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
    }

    /**
     * Dropping the reference after dismiss means every showDegreePopup builds a fresh window, and
     * a second dismiss does nothing.
     */
    private void dismissDegreePopup() {
        if (degreePopup != null && degreePopup.isShowing()) {
            degreePopup.dismiss();
            degreePopup = null;
        }
    }
}
