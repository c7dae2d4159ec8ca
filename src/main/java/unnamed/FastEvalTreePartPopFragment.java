/*
 * Shows a paged list of standard parts for one part group and turns a tap on a part's operation
 * into server queries that add parts or labour items to the current loss order. initData reads the
 * loss number and order from the session, sets up the list and, when arguments carry a group
 * request, loads page 1. The scroll listener then fetches later pages until a short page marks the
 * end. onOperateSelected rejects an operation name already checked on a sibling part, then
 * branches by name: replacements go through a mutual-exclusion query, other operations through a
 * repair query, and sheet metal first asks for a damage level in a popup.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

public class FastEvalTreePartPopFragment extends BaseFragment implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Set in initLayout; initData dereferences it in setupRecyclerView and for the click listener,
     * so initLayout must run before initData.
     */
    private ListPageBinding binding;
    private PartPopAdapter adapter;
    /**
     * Holds every loaded page in order and is passed whole to the adapter on each refresh; only a
     * non-empty page-1 result clears it.
     */
    private List<ResponsePartAndRepairByStandardList> partList;
    /**
     * Part and operation remembered by onOperateSelected, so popupWindowResponse can build the
     * sheet-metal request after the user picks a damage level.
     */
    private PartInfo selectedPart;
    private OperateRepair selectedOperate;
    private String defLossNo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private PopupWindow popupWindow;
    /**
     * Recomputed on every non-empty page: 7 items out of a page size of 20 set it true, and a full
     * 20 leave it false. While it is true, onLoadMore requests nothing.
     */
    private boolean reachedEnd = false;
    /**
     * 1-based page number sent to the server; the scroll listener increments it before each
     * load-more request.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Read from the "groupRequest" argument; loadPartList overwrites its page and size before each
     * call, so one object serves every page.
     */
    public PartGroupRequest partGroupRequest;
    @ViewModel
    public PartQueryViewModel partViewModel;
    @ViewModel
    public EvalItemViewModel repairViewModel;

    public PartLoadMoreListener scrollListener = null;

    @Override
    public void initData() {
        super.initData();
        // Both values come from the session singleton. vehicleInfo stays null when there is no
        // order, and requestPartRepair dereferences orderInfo and vehicleInfo without checks.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        setupRecyclerView();
        this.page = 1;
        // A click on the loading view acts as back navigation.
        binding.loadingView.setOnClickListener(this::onBackClicked);
        Bundle bundle = getArguments();
        // Without arguments no list is loaded and partGroupRequest stays null.
        if (bundle != null) {
            partGroupRequest = (PartGroupRequest) bundle.getSerializable("groupRequest");
            loadPartList();
        }
    }

    private void setupRecyclerView() {
        partList = new ArrayList<>();
        adapter = new PartPopAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Built on the layout manager set just above; onPartsLoaded resets its counters whenever
        // page 1 is reloaded.
        scrollListener = new PartLoadMoreListener((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        binding.recyclerView.addOnScrollListener(scrollListener);
        // Registers this fragment as the presenter that the adapter's items call back into.
        adapter.setItemPresenter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showPopupWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // Binds a single-choice list of the damage levels from EvalDictionary, titled with the
        // degree label; the pick arrives in popupWindowResponse and a cancel in popupWindowCancle.
        PopupWindowResponseUtil.bindPopWindow(getActivity(), view, "程度", R.id.pop_title, R.id.recycle_view,
                R.id.pop_window_cancel_btn, EvalDictionary.getDamageLevels(), "", null,
                this);
        // The popup is anchored to this fragment's root view, and the reference is kept so
        // dismissPopupWindow can close it.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
    }

    private void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Clearing the reference turns a later dismiss call, such as the one in onDestroyView,
            // into a no-op.
            popupWindow = null;
        }
    }

    @Override
    public Object initLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.eval_bds_fragment_fast_eval_tree_part_pop_layout, viewGroup, false);
        bindView = binding.getRoot();
        return bindView;
    }

    @Override
    public void initTitle(Object object) {
        setupTitleBar((TitleBar) object);
    }

    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    private void loadPartList() {
        // Page and size travel as strings; on the second load, for example, "2" and "20" are sent.
        partGroupRequest.setPage(String.valueOf(page));
        partGroupRequest.setSize(String.valueOf(pageSize));
        // The result is delivered once, to onPartsLoaded.
        partViewModel.queryPartGroup(partGroupRequest).observeOnce(this, this::onPartsLoaded);
    }

    private void onPartsLoaded(List<ResponsePartAndRepairByStandardList> newParts) {
        // A null result and an empty one are handled the same way.
        if (newParts != null && newParts.size() != 0) {
            binding.emptyView.setVisibility(View.GONE);
            // Page 1 replaces the list and restarts the listener's counting; later pages append.
            if (page == 1) {
                scrollListener.resetPreviousTotal();
                partList.clear();
            }
            // Operation states are computed on the new items before they join the list.
            ItemAddHelper.getInstance(getContext()).initOperates(newParts);
            partList.addAll(newParts);
            reachedEnd = newParts.size() < pageSize;
            adapter.refreshData(partList);
        } else {
            // An empty first page shows the empty view; an empty later page keeps the items
            // already loaded on screen.
            if (page == 1) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void onBackClicked(View view) {
        popBackStack();
    }

    public void popBackStack() {
        // Goes back only when the activity tracks at least one back-stack fragment; otherwise the
        // call does nothing.
        LinkedList backStackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    public void toggleShowMore(ResponsePartAndRepairByStandardList item) {
        // Collapsing an expanded item also scrolls it to the top edge with offset 0; expanding
        // only sets the flag. The adapter is refreshed in both cases.
        if (item.isShowMore()) {
            item.setShowMore(false);
            int position = partList.indexOf(item);
            binding.recyclerView.scrollToPosition(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        } else {
            item.setShowMore(true);
        }
        adapter.refresh();
    }

    /**
     * Handles a tap on one operation of one part inside a standard group; operateChecked is the
     * check state of operateRepair as it stands when the call starts.
     */
    public void onOperateSelected(ResponsePartAndRepairByStandardList partRepair, PartInfo partInfo, OperateRepair operateRepair) {
        this.selectedPart = partInfo;
        this.selectedOperate = operateRepair;
        List<PartInfo> partInfoList = partRepair.getPartList();
        List<OperateRepair> operateRepairList = partInfo.getOperate();
        String operateName = operateRepair.getOperateName();
        boolean operateChecked = operateRepair.isChecked();
        //判断当前选中和之前已选中的操作是否相同
        boolean checkResult = false;
        //判断操作是否重复
        if (partInfoList.size() > 1 && !operateChecked) {
            for (PartInfo item : partInfoList) {
                // Stops scanning further parts once a duplicate has been reported, so at most one
                // toast appears.
                if (checkResult) {
                    break;
                }
                List<OperateRepair> operateList = item.getOperate();
                for (OperateRepair itemOperate : operateList) {
                    if (itemOperate.getOperateName().equals(operateName) && itemOperate.isChecked()) {
                        // The toast text depends on the name: a replacement message, a low-carbon
                        // message, or a generic same-group labour message for every other
                        // operation.
                        if ("换件".equals(operateName)) {
                            UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        } else if ("低碳".equals(operateName)) {
                            UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                        } else {
                            UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                        }
                        checkResult = true;
                        break;
                    }
                }
            }
        }
        if (!checkResult) {
            // Looks up the tapped operation in this part's own list by code; only the first match
            // is handled, and nothing happens when none matches.
            for (OperateRepair operate : operateRepairList) {
                if (operate.getOperateCode().equals(operateRepair.getOperateCode())) {
                    if ("换件".equals(operateName)) {
                        // The mutual-exclusion request for a replacement is sent only when
                        // ItemAddHelper allows adding the part; the argument 4 is passed through
                        // as given.
                        if (ItemAddHelper.getInstance(getContext()).canAddPart(adapter, partInfo, operateRepair, 4)) {
                            requestMutualRepair(partInfo, 0);
                        }
                        // For a replacement that was already checked, and only while the
                        // associated-repair switch is on, the operation states of all loaded parts
                        // are recomputed.
                        if (operateChecked && EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
                            ItemAddHelper.getInstance(getContext()).initOperates(partList);
                            adapter.refresh();
                        }
                    } else if ("低碳".equals(operateName)) {
                        // Every other operation maps to a fixed damage-level and flag pair for
                        // requestPartRepair; only flag "08" is routed to low-carbon handling in
                        // handleRepairResponse.
                        requestPartRepair(partInfo, operateRepair, "02", "08");
                    } else if ("拆装".equals(operateName)) {
                        requestPartRepair(partInfo, operateRepair, "02", "01");
                    } else if ("喷漆".equals(operateName)) {
                        requestPartRepair(partInfo, operateRepair, "12", "05");
                    } else if ("机修".equals(operateName)) {
                        requestPartRepair(partInfo, operateRepair, "02", "07");
                    } else if ("电工".equals(operateName)) {
                        requestPartRepair(partInfo, operateRepair, "02", "07");
                    } else if ("钣金".equals(operateName)) {
                        // An already checked sheet-metal operation goes straight to the request
                        // with an empty damage level. Otherwise the order is searched for a
                        // same-named replacement part or low-carbon item, and the popup opens only
                        // if neither exists.
                        if (operateChecked) {
                            requestPartRepair(partInfo, operateRepair, "", "03");
                        } else {
                            //查询是否有同名配件
                            PartInfo queryPartInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, partInfo.getSupPartName());
                            List<OutRepairInfo> queryOutRepairList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, partInfo.getSupPartName());
                            if (queryPartInfo != null) {
                                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                            } else if (queryOutRepairList != null && queryOutRepairList.size() > 0) {
                                UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                            } else {
                                showPopupWindow();
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Refreshes even when the tap was rejected as a duplicate, so the list matches the current
        // check states.
        adapter.refresh();
    }

    /**
     * 打开配件邻件
     */
    public void openAdjacentPart(PartInfo partInfo) {
        // Empties the back stack before opening the adjacent-part screen. Each pass calls popBackStack on
        // the fragment manager and drops the last list entry. The loop ends once the list is
        // empty.
        LinkedList backStackFragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backStackFragments != null && backStackFragments.size() > 0) {
            int currentCount = backStackFragments.size();
            for (int i = currentCount; i >= 0; i--) {
                if (backStackFragments.isEmpty()) {
                    break;
                }
                getActivity().getSupportFragmentManager().popBackStack();
                backStackFragments.removeLast();
            }
        }
        Bundle bundle = new Bundle();
        // The part is serialized into the bundle and opened in the adjacent-part activity once the
        // back stack has been emptied.
        bundle.putSerializable("partInfo", partInfo);
        startActivity(FastEvalTreeAdjacentPartActivity.class, bundle);
    }

    /**
     * 请求配件工时
     */
    private void requestPartRepair(PartInfo partInfo, OperateRepair operateRepair, String damageLevel, String flag) {
        RequestPartAndRepairInfo requestInfo = new RequestPartAndRepairInfo();
        // The order and vehicle captured in initData are used unchecked, so this needs an order
        // with model info in the session.
        requestInfo.setSupCode(orderInfo.getSupCode());
        requestInfo.setDefLossNo(defLossNo);
        requestInfo.setSupModelCode(vehicleInfo.getSupModelCode());
        requestInfo.setVin(orderInfo.getVinNo());
        requestInfo.setCarType(vehicleInfo.getCarType());
        List<RequestPartAndRepairInfo.Item> items = new ArrayList<>();
        RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
        item.setSupPartId(partInfo.getSupPartId());
        item.setSupPartCode(partInfo.getSupPartCode());
        item.setSupOriginalId(partInfo.getSupOriginalId());
        item.setSupOriginalCode(partInfo.getSupOriginalCode());
        // With flag "08" the operation code sent is "08" itself; with any other flag it is the
        // tapped operation's own code.
        if ("08".equals(flag)) {
            item.setOperation("08");
        } else {
            item.setOperation(operateRepair.getOperateCode());
        }
        item.setRepairDamageLevel(damageLevel);
        items.add(item);
        requestInfo.setItems(items);
        // The flag and operation are handed to handleRepairResponse, which uses the flag to choose
        // between low-carbon and labour handling.
        partViewModel.queryRepairInfo(requestInfo).observeOnce(this, result -> handleRepairResponse(flag, operateRepair, result));
    }

    /**
     * 获取互斥项目
     */
    private <T> void requestMutualRepair(T info, int flag) {
        // Re-reads the order from the session instead of using the field captured in initData.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());
        mutuallyRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(orderInfo.getVinNo());
        mutuallyRequest.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> list = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        PartInfo partInfo = null;
        RepairInfo repairInfo = null;
        // Flag 0 means info is a PartInfo, sent with operation "00" and its part code. Any other
        // flag means a RepairInfo, sent with its group and repair codes. A type that does not
        // match the flag fails the cast.
        if (flag == 0) {
            partInfo = (PartInfo) info;
            item.setOperation("00");
            item.setStandardCode(partInfo.getSupPartCode());
        } else {
            repairInfo = (RepairInfo) info;
            item.setOperation(repairInfo.getRepairGroupCode());
            item.setStandardCode(repairInfo.getRepairCode());
        }
        list.add(item);
        mutuallyRequest.setItems(list);
        mutuallyRequest.setDefLossNo(defLossNo);
        // Copied into an effectively final local so the lambda can capture it; it stays null for
        // part requests.
        RepairInfo finalRepairInfo = repairInfo;
        repairViewModel.loadMutuallyExclusiveItems(mutuallyRequest).observeOnce(this, result -> saveRepairData(flag, finalRepairInfo, result));
    }

    private void saveRepairData(int flag, RepairInfo repairInfo, List result) {
        // Flag 0 adds the excluded-checked result as a part; any other flag adds it as a repair,
        // together with the repair that triggered the request.
        if (flag == 0) {
            ItemAddHelper.getInstance(getContext()).addPartWithCheck(result);
        } else {
            ItemAddHelper.getInstance(getContext()).addRepairWithCheck(result, repairInfo);
        }
    }

    private void handleRepairResponse(String flag, OperateRepair operateRepair, List<ResponsePartAndRepairInfo> result) {
        // A null or empty result shows the no-data toast; otherwise only the first element is
        // used.
        if (result == null || result.size() == 0) {
            UtilManager.Toast.show(getContext(), "无相关数据");
        } else {
            ResponsePartAndRepairInfo repairTimeInfo = result.get(0);
            if ("08".equals(flag)) {
                OutRepairInfo lowCarbon = repairTimeInfo.getLowCarbon();
                if (lowCarbon == null) {
                    UtilManager.Toast.show(getContext(), "无低碳关联信息");
                } else {
                    ItemAddHelper.getInstance(getContext()).toggleOutRepair(adapter, lowCarbon, operateRepair);
                }
            } else {
                RepairInfo repair = repairTimeInfo.getRepair();
                if (repair == null) {
                    UtilManager.Toast.show(getContext(), "无工时关联信息");
                } else {
                    // A labour item found this way goes through the same mutual-exclusion request,
                    // with flag 1.
                    if (ItemAddHelper.getInstance(getContext()).canAddRepair(adapter, repair, operateRepair)) {
                        requestMutualRepair(repair, 1);
                    }
                }
            }
        }
    }

    private void refreshOperates(List<ResponsePartAndRepairByStandardList> list) {
        ItemAddHelper.getInstance(getContext()).initOperates(list);
        adapter.refresh();
    }

    @Override
    public void onDestroyView() {
        // The popup is closed before the view is torn down, and ItemAddHelper's shared instance is
        // cleared afterwards.
        dismissPopupWindow();
        super.onDestroyView();
        ItemAddHelper.getInstance(getContext()).clearInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        // Count events are ignored until at least one item has loaded.
        if (partList != null && partList.size() != 0) {
            refreshOperates(partList);
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopupWindow();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String content, List<?> tag) {
        String operateCode = typeItem.getCode();
        String operateLevel = typeItem.getValue();
        // The picked item's value becomes the damage level of a sheet-metal request with flag
        // "03", built from the part and operation stored by onOperateSelected.
        requestPartRepair(selectedPart, selectedOperate, operateLevel, "03");
        dismissPopupWindow();
    }

    @Override
    public void popupWindowResponse(RepairInfo repairInfo, String content, List tag) {
        // Delegates to the interface's default implementation.
        PopupWindowResponseUtil.PopupWindowResponseCallBack.super.popupWindowResponse(repairInfo, content, tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeAssociatedEvent(PayloadEvent payloadEvent) {
        // Only type 4 events carry a PartInfo that needs related items; all other types are
        // ignored.
        if (payloadEvent.getType() == 4) {
            PartInfo data = (PartInfo) payloadEvent.getData();
            requestRelevance(data);
        }
    }

    /**
     * 请求关联项目数据
     */
    public void requestRelevance(PartInfo partInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> list = new ArrayList<>();
        String relOperate = partInfo.getRelOperate();
        // A part with no related operations sends no request.
        if (relOperate == null) return;
        // Builds one item per comma-separated operation: "X,Y" gives two items, both with the
        // part's code and relation type "1".
        String[] split = relOperate.split(",");
        for (int i = 0; i < split.length; i++) {
            RelevanceItem item = new RelevanceItem();
            item.setStandardCode(partInfo.getSupPartCode());
            item.setOperation(split[i]);
            item.setRelationType("1");
            list.add(item);
        }
        request.setItems(list);
        request.setDefLossNo(defLossNo);
        repairViewModel.loadAssociatedItems(request).observeOnce(this, this::handleRelevanceResponse);
    }

    private void handleRelevanceResponse(List associatedItems) {
        // Adds the related repairs, then recomputes operation states for every loaded part so the
        // list shows them.
        ItemAddHelper.getInstance(getContext()).addRelevantRepairs(associatedItems);
        ItemAddHelper.getInstance(getContext()).initOperates(partList);
        adapter.refresh();
    }

    /**
     * Each load-more advances the page and fetches it, unless the last page came back short.
     */
    public class PartLoadMoreListener extends EndlessScrollListener {

        public PartLoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!isReachedEnd()) {
                // The page counter is incremented before loadPartList reads it, so after the first
                // load the request asks for page 2.
                nextPage();
                loadNextPage();
            }
        }
    }

    private boolean isReachedEnd() {
        return reachedEnd;
    }

    private int nextPage() {
        return page++;
    }

    private void loadNextPage() {
        loadPartList();
    }
}
