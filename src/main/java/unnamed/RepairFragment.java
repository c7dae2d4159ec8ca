/*
 * Shows repair items for the current loss number as a group tree and a paged list, and lets the
 * user add or remove items. initData reads the order from EvalOrderSession and the arguments, then
 * either opens a single custom tab backed by CustomFragment or requests the first-level tree.
 * onFirstTreeLoaded builds one tab per group and opens the first group. Choosing a group either
 * loads deeper child levels or builds a list fetched 20 rows per page as ScrollListener asks for
 * more. Adding runs local duplicate checks, then a server mutual-exclusion check, and finally
 * saveRepairInfo stores the row and posts RepairChangedEvent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RepairFragment extends BaseFragment {
    /**
     * 报案号
     */
    private String registNo;
    /**
     * 定损单号
     */
    private String defLossNo;
    /**
     * 车型信息
     */
    private VehicleInfo vehicleInfo;
    /**
     * 工单信息
     */
    private OrderInfo orderInfo;
    /**
     * 工时View绑定
     */
    private OutRepairListBinding binding;
    /**
     * 工时ViewModel
     */
    @ViewModel
    private RepairViewModel repairViewModel;
    /**
     * 一级树
     */
    private RepairFirstTree firstTree;
    /**
     * 工时列表Adapter
     */
    private RepairListTreeAdapter repairAdapter;
    /**
     * 一级树列表
     */
    private List<RepairFirstTree> firstTreeList;
    /**
     * 工时列表查询条件
     */
    public RepairRequest repairRequest;
    /**
     * 工时管理类
     */
    private RepairManager repairManager;
    /**
     * 工时列表查询起始页
     */
    private int page = 1;
    /**
     * 工时列表查询每页显示数量
     */
    private final int pageSize = 20;
    /**
     * 工时项目列表
     */
    private List<RepairInfo> repairInfoList;
    /**
     * 是否已经读取最后一页了
     */
    private boolean reachedEnd = false;
    /**
     * 工时列表滚动加载监听
     */
    public ScrollListener scrollListener = null;
    /**
     * 检查互斥ViewModel
     */
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;

    /**
     * Set once in initData from EvalOrderSession; when true, the fragment shows only the custom
     * tab and the first-level tree is never requested.
     */
    public boolean useCustomMode;
    /**
     * Created on first use by showCustomFragment or addCustomTypeButton and reused after that, so
     * only one instance is ever added to R.id.custom_layout.
     */
    private CustomFragment customFragment;
    /**
     * Created on first use by showSearchFragment and kept; it shares R.id.custom_layout with
     * customFragment, and its adapter data is cleared each time it is shown again.
     */
    private RepairSearchFragment repairSearchFragment;

    public RepairFragment() {
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the base fragment rather than
        // added to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Exposes this fragment to the layout through its viewModel binding variable, so the
        // layout can reach this fragment's public members.
        binding.setViewModel(this);
        // When no order is in the session, vehicleInfo stays null; the request builders below read
        // orderInfo and vehicleInfo directly, so they expect an order to be present.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        // Both numbers are copied into every saved row and passed on to the custom and search
        // fragments, so they must be read before either fragment is created.
        Bundle extras = getArguments();
        if (extras != null) {
            registNo = extras.getString("registNo");
            defLossNo = extras.getString("defLossNo");
        }

        // Custom mode skips the tree entirely; otherwise the tabs only appear after the
        // first-level tree request returns.
        useCustomMode = EvalOrderSession.getInstance().isModelTypeFour();
        if (useCustomMode) {
            addCustomTypeButton();
        } else {
            loadFirstTree();
        }
    }

    @Override
    public void initTitle(Object titleBar) {
        // Delegates to hideTitleBar, which runs the base title setup and then turns the bar off.
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Tab clicks are told apart by their tag: a RepairFirstTree tag selects a group, and a String
     * tag selects the extra custom or search tab. Views with no tag are ignored here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Object tag = view.getTag();
        if (tag != null) {
            // If the activity has fragments on its back stack, one back press pops the top one so
            // a pushed page closes before the tab switch takes effect.
            LinkedList backstackFrg = ((CoreActivity) getActivity()).getBackStackFragments();
            if ((backstackFrg != null) && (backstackFrg.size() > 0))
                ((CoreActivity) getActivity()).onBackPressed();
            // The item list is hidden first and only made visible again on the branch that builds
            // a new list.
            binding.secondList.setVisibility(View.GONE);
            if (tag instanceof RepairFirstTree) {
                RepairFirstTree firstTree = (RepairFirstTree) tag;
                RepairChildTreeRequest request = buildChildTreeRequest(firstTree);
                // The field is updated before any loading, because setupRepairList,
                // buildChildRequest and onChildTreeClicked all read the group code from it.
                this.firstTree = firstTree;
                // An isLeaf value of "1" sends the group to the child-tree request; any other
                // value, including null, builds the paged item list straight away.
                if ("1".equals(firstTree.getIsLeaf())) {
                    loadChildTree(request);
                } else {
                    binding.secondList.setVisibility(View.VISIBLE);
                    binding.rightFrame.setVisibility(View.GONE);
                    binding.emptyFrame.setVisibility(View.GONE);
                    setupRepairList();
                }
            } else if (tag instanceof String) {
                if (tag.equals("自定义")) {
                    showCustomFragment();
                } else if (tag.equals("搜索")) {
                    showSearchFragment();
                }
            }
        }
    }

    /**
     * Shows the right-hand frame, hides the empty frame, and shows the custom fragment, creating
     * it with registNo and defLossNo arguments on first use.
     */
    private void showCustomFragment() {
        binding.rightFrame.setVisibility(View.VISIBLE);
        binding.emptyFrame.setVisibility(View.GONE);
        if (customFragment == null) {
            customFragment = new CustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.custom_layout, customFragment, bundle, false);
            showFragment(customFragment);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * Same flow as showCustomFragment, but on reuse the search fragment's adapter data is cleared
     * so earlier results are not shown again.
     */
    private void showSearchFragment() {
        binding.rightFrame.setVisibility(View.VISIBLE);
        binding.emptyFrame.setVisibility(View.GONE);
        if (repairSearchFragment == null) {
            repairSearchFragment = new RepairSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.custom_layout, repairSearchFragment, bundle, false);
            showFragment(repairSearchFragment);
        } else {
            repairSearchFragment.clearAdapterData();
            showFragment(repairSearchFragment);
        }
    }

    /**
     * Used only in custom mode: adds a single pre-checked custom tab to tabGroup, then shows the
     * custom fragment at once, since no tree tabs exist to open first.
     */
    private void addCustomTypeButton() {
        LayoutInflater inf = LayoutInflater.from(getContext());
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RadioButton radioButton = (RadioButton) inf.inflate(R.layout.eval_bds_repair_type_custom_item, null);
        radioButton.setText("自定义");
        radioButton.setTag("自定义");
        radioButton.setChecked(true);
        radioButton.setSingleLine();
        radioButton.setOnClickListener(this);
        radioButton.setLayoutParams(lp);
        binding.tabGroup.addView(radioButton);
        binding.rightFrame.setVisibility(View.VISIBLE);
        binding.emptyFrame.setVisibility(View.GONE);
        if (customFragment == null) {
            customFragment = new CustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.custom_layout, customFragment, bundle, false);
            showFragment(customFragment);
        } else {
            showFragment(customFragment);
        }
    }

    /**
     * 加载工时一级树
     */
    private void loadFirstTree() {
        // Builds the first-level tree query from the order and vehicle data. The result goes to
        // onFirstTreeLoaded.
        RepairFirstTreeRequest request = new RepairFirstTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        // The order's own series code wins; only when it is null is the model info's series code
        // used.
        String supSeriesCode = orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode();
        request.setSupSeriesCode(supSeriesCode);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        // Model definition type "4" sets the custom vehicle flag to "1"; every other value,
        // including null, sends "0".
        if ("4".equals(orderInfo.getModelInfo().getModelDefinitionType())) {
            request.setCustomVehicleFlag("1");
        } else {
            request.setCustomVehicleFlag("0");
        }
        // observeOnce hands the fetched list to onFirstTreeLoaded.
        repairViewModel.fetchFirstTrees(request).observeOnce(this, this::onFirstTreeLoaded);
    }

    /**
     * 加载二级树
     *
     * @param request 子树查询条件
     */
    private void loadChildTree(RepairChildTreeRequest request) {
        // While child nodes load, the right-hand frame is hidden and the empty frame is shown.
        binding.rightFrame.setVisibility(View.GONE);
        binding.emptyFrame.setVisibility(View.VISIBLE);
        // A non-empty result replaces the child-tree adapter through displayChildTree; a null or
        // empty result only shows a toast and leaves the previous nodes in place.
        repairViewModel.fetchChildTrees(request).observeOnce(this, childTrees -> {
            if (childTrees != null && childTrees.size() > 0) {
                displayChildTree(childTrees);
            } else {
                UtilManager.Toast.show(getContext(), "未查询到工时子树");
            }
        });
    }

    /**
     * 处理工时一级树查询结果
     */
    private void onFirstTreeLoaded(List<RepairFirstTree> firstTreeList) {
        // A null or empty list builds no tabs and only shows a toast.
        if (firstTreeList != null && firstTreeList.size() > 0) {
            // The list is stored in EvalOrderSession before the tabs are built.
            EvalOrderSession.getInstance().setRepairFirstTreeList(firstTreeList);
            addTypeButtons(firstTreeList);
            // The first group is opened by default, matching the first tab that addTypeButtons
            // checks.
            RepairChildTreeRequest request = buildChildTreeRequest(firstTreeList.get(0));
            firstTree = firstTreeList.get(0);
            if ("1".equals(firstTree.getIsLeaf())) {
                loadChildTree(request);
            } else {
                binding.secondList.setVisibility(View.VISIBLE);
                binding.rightFrame.setVisibility(View.GONE);
                binding.emptyFrame.setVisibility(View.GONE);
                setupRepairList();
            }
        } else {
            UtilManager.Toast.show(getContext(), "未查询到工时一级结构树");
        }
    }

    /**
     * 查询工时树最小级点的工时项目列表，加载第一页数据
     */
    private void setupRepairList() {
        // The same list object is kept across group switches and emptied, rather than replaced,
        // when it already exists.
        if (repairInfoList == null) {
            repairInfoList = new ArrayList<>();
        } else {
            repairInfoList.clear();
        }
        RecyclerView repairRecyclerView = binding.secondList;
        // A new adapter is made on each call, so rows from the previously chosen group do not
        // carry over.
        repairAdapter = new RepairListTreeAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        repairRecyclerView.setLayoutManager(manager);
        // The spacing decoration is added only once; without this check, each group switch would
        // stack another decoration and widen the gaps.
        if (repairRecyclerView.getItemDecorationCount() == 0) {
            repairRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 5));
        }
        // The old listener is removed so only one listener triggers loadMore on this RecyclerView.
        if (scrollListener != null) {
            repairRecyclerView.removeOnScrollListener(scrollListener);
        }
        // A new listener starts its own scroll counting for the new group's list.
        scrollListener = new ScrollListener((LinearLayoutManager) repairRecyclerView.getLayoutManager());
        repairRecyclerView.addOnScrollListener(scrollListener);
        repairAdapter.setItemPresenter(this);
        repairRecyclerView.setAdapter(repairAdapter);

        // The query targets the whole selected first-level group with an empty child group code.
        // Page and size are filled in later by loadPage.
        repairRequest = new RepairRequest();
        repairRequest.setSupCode(orderInfo.getSupCode());
        repairRequest.setDefLossNo(defLossNo);
        String supSeriesCode = orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode();
        repairRequest.setSupSeriesCode(supSeriesCode);
        repairRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        repairRequest.setVin(orderInfo.getVinNo());
        repairRequest.setRepairGroupCode(firstTree.getRepairGroupCode());
        repairRequest.setChildGroupCode("");
        repairRequest.setCarType(vehicleInfo.getCarType());

        // repairManager is only assigned here, so addRepairItem and saveRepairInfo rely on a list
        // having been set up first.
        repairManager = RepairManager.getInstance();
        // Resetting to page 1 makes onPageLoaded replace the list instead of appending to it.
        page = 1;
        loadPage();
    }

    /**
     * 加载指定页
     */
    private void loadPage() {
        // Page and size are sent as strings; for example, the third page sends "3" and "20".
        repairRequest.setPage(String.valueOf(page));
        repairRequest.setSize(String.valueOf(pageSize));

        // Each call reuses the shared repairRequest, so only the page number differs between
        // requests for the same group.
        repairViewModel.fetchRepairs(repairRequest).observeOnce(this, repairInfos -> {
            onPageLoaded(repairInfos);
        });
    }

    /**
     * 处理工时列表分页查询结果
     */
    private void onPageLoaded(List<RepairInfo> newRepairInfos) {
        // For a group with 45 items, pages return 20, 20 and 5 rows; the third, short page sets
        // reachedEnd, so three requests are made in total.
        if (newRepairInfos != null && newRepairInfos.size() > 0) {

            // On the first page, the scroll listener's remembered total is reset so its count
            // matches the list that is about to be replaced.
            if (page == 1) {
                scrollListener.resetPreviousTotal();
                repairInfoList.clear();
                replaceRepairList(newRepairInfos);

            } else {
                appendRepairList(newRepairInfos);
            }
            // A short page (fewer than 20 rows) marks the end. A full page of exactly 20 leaves
            // reachedEnd false, so one more request is made. An empty later page marks the end; an
            // empty first page only shows a toast.
            if (newRepairInfos.size() < pageSize)
                reachedEnd = true;
            else reachedEnd = false;

        } else if (page > 1) {
            // An empty page after the first one means the previous page was exactly full, so
            // loading stops here.
            reachedEnd = true;
        } else {
            UtilManager.Toast.show(getContext(), "所选分组下未查询到配件");
        }
    }

    /**
     * 更新二级树工时列表并进行状态标注
     *
     * @param repairInfos 工时列表
     */
    private void replaceRepairList(List<RepairInfo> repairInfos) {
        // The incoming rows pass through repairManager.changeAddImgStatus for defLossNo, and the
        // returned list becomes the shared list shown by the adapter.
        repairInfoList = repairManager.changeAddImgStatus(defLossNo, repairInfos);
        repairAdapter.refreshData(repairInfoList);
    }

    /**
     * 追加二级树工时列表并进行状态标注
     *
     * @param repairInfos 工时列表
     */
    private void appendRepairList(List<RepairInfo> repairInfos) {
        // Only the new rows are marked; they are then appended, and the whole combined list is
        // handed to the adapter again.
        List<RepairInfo> changedRepairList = repairManager.changeAddImgStatus(defLossNo, repairInfos);
        repairInfoList.addAll(changedRepairList);
        repairAdapter.refreshData(repairInfoList);
    }

    /**
     * Records a statistics event, then opens TreeSearchActivity with search type 1, loss type "2"
     * and the first-level groups. The list is cast to ArrayList for the Bundle.
     */
    public void openTreeSearchByGroup() {
        EvalOrderSession.getInstance().recordStatistics("JG_GS_JS", "01");
        Bundle params = new Bundle();
        params.putInt("bdsSearchType", 1);
        params.putString("evalBdsLossType", "2");
        params.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) firstTreeList);
        startActivity(TreeSearchActivity.class, params);
    }

    /**
     * Same as openTreeSearchByGroup except that the search type is 2.
     */
    public void openTreeSearchByPart() {
        EvalOrderSession.getInstance().recordStatistics("JG_GS_JS", "01");
        Bundle params = new Bundle();
        params.putInt("bdsSearchType", 2);
        params.putString("evalBdsLossType", "2");
        params.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) firstTreeList);
        startActivity(TreeSearchActivity.class, params);
    }

    /**
     * 添加工时项目，已存在时移除
     */
    public void addRepairItem(int position, RepairInfo repairInfo) {
        //先查询本地是否已有该工时项目
        RepairInfo local = repairManager.queryRepairInfo(defLossNo, repairInfo.getRepairCode(), repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());

        // With no local row matching code, group and damage level, the new row must pass several
        // duplicate checks before the server mutual-exclusion check runs.
        if (local == null) {
            // A local row with the same name in the same repair group blocks the add, even when
            // the code or damage level differs.
            RepairInfo localNameAndGroup = repairManager.queryRepairInfoByNameAndGroup(defLossNo, repairInfo.getRepairName(), repairInfo.getRepairGroupCode());
            if (localNameAndGroup != null) {
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                return;
            }

            if (!TextUtils.isEmpty(repairInfo.getBbGroupCode())) {
                // For group G3, the whole-vehicle paint item and single paint items in the same
                // repair group exclude each other, so whichever is already stored blocks the
                // other.
                if (repairInfo.getBbGroupCode().equals("G3")) {
                    if (!TextUtils.isEmpty(repairInfo.getRepairName())) {
                        if ("全车喷漆".equals(repairInfo.getRepairName())) {
                            // 获取是否存在单项喷漆项目和本次添加的项目比较
                            RepairInfo localSpryRepair = repairManager.queryRepairInfoByGroup(defLossNo, repairInfo.getRepairGroupCode());
                            if (localSpryRepair != null) {
                                UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                                return;
                            }
                        } else {
                            //获取是否存在全车喷漆和本次添加的项目比较
                            RepairInfo localSpray = repairManager.queryRepairInfoByNameAndGroup(defLossNo, "全车喷漆", repairInfo.getRepairGroupCode());
                            if (localSpray != null) {
                                UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                                return;
                            }
                        }
                    }
                }

                // For groups other than G2 and G3, a part or an out-repair row with the same name
                // under this loss number blocks the add.
                if (!"G2".equals(repairInfo.getBbGroupCode()) && !"G3".equals(repairInfo.getBbGroupCode())) {
                    if (PartManager.getInstance().queryPartInfoByName(defLossNo, repairInfo.getRepairName()) != null) {
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        return;
                    }
                    List<OutRepairInfo> infoList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, repairInfo.getRepairName());
                    if (infoList != null && infoList.size() > 0) {
                        UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                        return;
                    }
                }
            }
            // Saving happens asynchronously inside checkMutuallyAndAdd, only after the server's
            // exclusion answer arrives.
            checkMutuallyAndAdd(repairInfo);
        } else {
            //如果存在这个工时项目
            if (!TextUtils.isEmpty(repairInfo.getRepairDamageLevel())) {
                //定损程度相同，才允许删除
                if (repairInfo.getRepairDamageLevel().equals(local.getAssDamageLevel())
                        || repairInfo.getRepairDamageLevel().equals(local.getEvalDamageLevel())
                        || repairInfo.getRepairDamageLevel().equals(local.getRepairDamageLevel())) {
                    // The clicked row's isAdded flag is reset to "0" before the local copy is
                    // deleted, so the refreshed adapter reflects the removal.
                    repairInfo.setIsAdded("0");
                    repairManager.deleteRepairInfo(local);
                } else {
                    UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                }

            } else {
                repairInfo.setIsAdded("0");
                //删除点击的本地的工时项目
                repairManager.deleteRepairInfo(local);
            }
            // Both removal paths refresh the list and notify listeners; a mismatched damage level
            // only shows a toast, but the refresh and event still run.
            repairAdapter.refreshData(repairInfoList);
            EventBus.post(new RepairChangedEvent());
        }

    }

    /**
     * Asks the server about exclusions for one item, with the repair group code as the operation
     * and the repair code as the standard code, then either blocks, asks to replace, or saves.
     */
    public void checkMutuallyAndAdd(RepairInfo repairInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());
        mutuallyRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(orderInfo.getVinNo());
        mutuallyRequest.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        item.setOperation(repairInfo.getRepairGroupCode());
        item.setStandardCode(repairInfo.getRepairCode());
        items.add(item);
        mutuallyRequest.setItems(items);
        mutuallyRequest.setDefLossNo(defLossNo);

        // Only the first bean in the answer is checked; a null or empty answer saves the row
        // directly.
        mutuallyViewModel.loadMutuallyExclusiveItems(mutuallyRequest).observeOnce(this, exitem -> {
            // The row saved is the repairInfo argument, so later list or position changes do not
            // affect which row gets saved.
            RepairInfo info = repairInfo;
            if (exitem != null && exitem.size() > 0) {
                MutuallyBean mutuallyBean = exitem.get(0);
                RepairInfo relatedRepair = null;
                boolean isParentExist = false;
                boolean isChildExist = false;
                // 父项
                List<MutuallyBean.ParentItemBean> parentItemList = mutuallyBean.getParentItem();
                if (parentItemList != null && parentItemList.size() > 0) {
                    // Each parent item's OE value is looked up among local rows; the first match
                    // stops the loop.
                    for (int i = 0; i < parentItemList.size(); i++) {
                        MutuallyBean.ParentItemBean parentItem = parentItemList.get(i);
                        String partCode = parentItem.getStdPartCode();
                        String partName = parentItem.getOe();
                        relatedRepair = repairManager.queryRepairInfoByOe(defLossNo, partName);
                        if (relatedRepair != null) {
                            isParentExist = true;
                            break;
                        }
                    }
                    // A stored parent blocks the add outright with a hint dialog, and nothing is
                    // saved.
                    if (isParentExist) {
                        String msg1 = "已存在工时【" + relatedRepair.getRepairName() + "】项目不可再添加子工时【" + info.getRepairName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), msg1);
                        return;
                    }
                }
                // 子项
                List<MutuallyBean.ChildrenItemBean> childrenItemList = mutuallyBean.getChildrenItem();
                if (childrenItemList != null && childrenItemList.size() > 0) {
                    // The child loop reuses relatedRepair; the first local row matching a child's
                    // OE value stops the loop.
                    for (int i = 0; i < childrenItemList.size(); i++) {
                        MutuallyBean.ChildrenItemBean childrenItem = childrenItemList.get(i);
                        String partCode = childrenItem.getStdPartCode();
                        String partName = childrenItem.getOe();
                        relatedRepair = repairManager.queryRepairInfoByOe(defLossNo, partName);
                        if (relatedRepair != null) {
                            isChildExist = true;
                            break;
                        }
                    }
                    // A stored child leads to the replace dialog, and confirming it deletes that
                    // child and saves the new row; with no match, the row is saved at once.
                    if (isChildExist) {
                        String msg2 = "已添加【" + relatedRepair.getRepairName() + "】，此配件下的子零件会自动删除";
                        showReplaceDialog(true, msg2, relatedRepair, info);
                        return;
                    } else {
                        saveRepairInfo(info);
                        return;
                    }
                } else {
                    // 没有子项
                    saveRepairInfo(info);
                }

            } else {
                saveRepairInfo(info);
            }

        });
    }
    /**
     * Keeps the list for the tree-search screens and adds one tab per group to tabGroup, tagged
     * with its RepairFirstTree so onClick can route the click.
     */
    private void addTypeButtons(List<RepairFirstTree> firstTreeList) {
        this.firstTreeList = firstTreeList;
        LayoutInflater inf = LayoutInflater.from(getContext());
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < firstTreeList.size(); i++) {
            RepairFirstTree firstTree = firstTreeList.get(i);
            RadioButton radioButton = (RadioButton) inf.inflate(R.layout.eval_bds_repair_type_item, null);
            radioButton.setText(firstTree.getRepairGroupName());
            radioButton.setTag(firstTree);
            radioButton.setSingleLine();
            radioButton.setLayoutParams(lp);
            radioButton.setOnClickListener(this);
            // Each listener captures the button created in its own loop pass and resets that
            // button's typeface to the default when it is unchecked.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (!isChecked) {
                        radioButton.setTypeface(Typeface.DEFAULT);
                    }
                }
            });
            binding.tabGroup.addView(radioButton);

            // Only the first tab is checked, which matches onFirstTreeLoaded opening the first
            // group.
            if (i == 0) {
                binding.tabGroup.check(radioButton.getId());
            }
        }
        // The custom tab is added after all group tabs, and only when the session switch for "2"
        // is on; it is not pre-checked here.
        if (EvalOrderSession.getInstance().isCustomSwitchOn("2")) {
            RadioButton radioButton = (RadioButton) inf.inflate(R.layout.eval_bds_repair_type_custom_item, null);
            radioButton.setText("自定义");
            radioButton.setTag("自定义");
            radioButton.setSingleLine();
            radioButton.setOnClickListener(this);
            radioButton.setLayoutParams(lp);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (!isChecked) {
                        radioButton.setTypeface(Typeface.DEFAULT);
                    }
                }
            });
            binding.tabGroup.addView(radioButton);
        }
    }

    /**
     * Each call sets a new RepairTreeAdapter on firstList, so earlier child nodes are replaced
     * rather than merged, with this fragment as the item presenter.
     */
    private void displayChildTree(List<RepairChildTree> childTrees) {
        BaseVMAdapter<RepairChildTree, BaseViewHolder> adapter = new RepairTreeAdapter(getContext());
        binding.firstList.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(childTrees);
    }

    /**
     * For a first-level group, both the repair group code and the parent code come from that
     * group.
     */
    private RepairChildTreeRequest buildChildTreeRequest(RepairFirstTree firstTree) {
        RepairChildTreeRequest request = new RepairChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        String supSeriesCode = orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode();
        request.setSupSeriesCode(supSeriesCode);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setRepairGroupCode(firstTree.getRepairGroupCode());
        request.setParentCode(firstTree.getRepairGroupCode());
        request.setCarType(vehicleInfo.getCarType());
        return request;
    }

    /**
     * For a deeper node, the parent code comes from the clicked child, while the repair group code
     * still comes from the current firstTree, so firstTree must already be set.
     */
    private RepairChildTreeRequest buildChildRequest(RepairChildTree childTree) {
        RepairChildTreeRequest request = new RepairChildTreeRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        String supSeriesCode = orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode();
        request.setSupSeriesCode(supSeriesCode);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setRepairGroupCode(firstTree.getRepairGroupCode());
        request.setParentCode(childTree.getChildGroupCode());
        request.setCarType(vehicleInfo.getCarType());
        return request;
    }

    /**
     * The base initTitle runs first so its setup still happens, and then the bar is switched off.
     */
    public void hideTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    /**
     * isLeaf "1" loads the next child level in place. Any other value does not load items here; it
     * posts a TreeLoadEvent with position 2 carrying a query for that child group.
     */
    public void onChildTreeClicked(RepairChildTree item) {
        if ("1".equals(item.getIsLeaf())) {
            loadChildTree(buildChildRequest(item));
        } else {
            RepairRequest request = new RepairRequest();
            request.setSupCode(orderInfo.getSupCode());
            request.setDefLossNo(defLossNo);
            String supSeriesCode = orderInfo.getSupSeriesCode() == null ? orderInfo.getModelInfo().getSupSeriesCode() : orderInfo.getSupSeriesCode();
            request.setSupSeriesCode(supSeriesCode);
            request.setSupModelCode(vehicleInfo.getSupModelCode());
            request.setVin(orderInfo.getVinNo());
            request.setRepairGroupCode(firstTree.getRepairGroupCode());
            request.setChildGroupCode(item.getChildGroupCode());
            request.setCarType(vehicleInfo.getCarType());
            TreeLoadEvent<RepairRequest> event = new TreeLoadEvent<>();
            event.setPosition(2);
            event.setValue(request);
            EventBus.post(event);
        }
    }

    /**
     * Fills in the ownership and status fields before storing: the row is marked as added, new and
     * not hand-entered, and its mbId is cleared.
     */
    public void saveRepairInfo(RepairInfo repairInfo) {
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setIsAdded("1");
        repairInfo.setHandAddFlag("0");
        repairInfo.setIsNewAdd("1");
        repairInfo.setMbId(null);
        // repairGroup is copied from bbGroupCode, while the group name below is derived from
        // repairGroupCode.
        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
        // Codes G1 to G6 each set a fixed group name; any other code, or an empty one, keeps the
        // row's existing name.
        if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
            if (repairInfo.getRepairGroupCode().equals("G1"))
                repairInfo.setRepairGroupName("钣金");
            if (repairInfo.getRepairGroupCode().equals("G2"))
                repairInfo.setRepairGroupName("拆装");
            if (repairInfo.getRepairGroupCode().equals("G3"))
                repairInfo.setRepairGroupName("喷漆");
            if (repairInfo.getRepairGroupCode().equals("G4"))
                repairInfo.setRepairGroupName("机修");
            if (repairInfo.getRepairGroupCode().equals("G5"))
                repairInfo.setRepairGroupName("电工");
            if (repairInfo.getRepairGroupCode().equals("G6"))
                repairInfo.setRepairGroupName("低碳");
        }
        // Business type "02" sets the add link to "02"; every other value, including null, gives
        // "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            repairInfo.setAddLink("02");
        }else {
            repairInfo.setAddLink("01");
        }
        // After storing, the current list is redrawn and RepairChangedEvent is posted, the same
        // notification that removals send.
        repairManager.saveRepairInfo(repairInfo);
        repairAdapter.refreshData(repairInfoList);
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * 显示替换确认弹窗
     *
     * @param isReplace  确认后是否替换
     * @param msg        替换提示信息
     * @param repairInfo 本地工时项目
     * @param curInfo    迭代树工时项目
     */
    private void showReplaceDialog(boolean isReplace, String msg, RepairInfo repairInfo, RepairInfo curInfo) {
        // A confirmation dialog with yes and no buttons; only the yes button acts, and only when
        // isReplace is true.
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView dialog_text = view.findViewById(R.id.dialog_hint_content);
        TextView dialog_no = view.findViewById(R.id.dialog_hint_no);
        TextView dialog_yes = view.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(view);
        dialog_text.setText(msg);
        WindowManager m = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog width is 80% of the display width and is truncated to an int; for example, a
        // 1080-pixel display gives 864.
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (isReplace) {
                    // Delete first, then save (which refreshes and posts the event), then replace
                    // the list with a re-marked copy and hand it to the adapter.
                    repairManager.deleteRepairInfo(repairInfo);
                    saveRepairInfo(curInfo);
                    // The marking is re-run over the whole list after both the delete and the
                    // save, so every row's mark reflects both changes.
                    repairInfoList = repairManager.changeAddImgStatus(defLossNo, repairInfoList);
                    repairAdapter.refreshData(repairInfoList);
                }
            }
        });
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * An inner class, so it reads and updates the outer page and reachedEnd fields that loadPage
     * and onPageLoaded also use.
     */
    public class ScrollListener extends EndlessScrollListener {

        public ScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // After a short or empty page has set reachedEnd, further scrolling requests nothing.
            // Otherwise, a full first page leads to page 2 being requested.
            if (!reachedEnd) {
                page++;
                loadPage();
            }
        }
    }
}
