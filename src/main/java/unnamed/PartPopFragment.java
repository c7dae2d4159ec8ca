/*
 * Shows a paged list of parts for one loss record, identified by defLossNo, from a
 * PartGroupRequest passed in the arguments, and lets the user add or remove each part. initData
 * reads the arguments and loads page 1. The scroll listener advances the page and loads more, and
 * onPartsLoaded replaces or appends rows after re-marking them against the stored record with
 * changeAddImgStatus. A tapped part goes through togglePart, which either deletes the stored match
 * or runs the same-name checks. Mutually exclusive parts are first checked against their parent
 * and child parts before addPart saves them, and addPart may then save associated repairs. Changes
 * are announced with HistorySearchEvent, and a DismissEvent re-marks the shown rows.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceItem;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.Observer;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

public class PartPopFragment extends BaseFragment {
    /**
     * Model Define
     */
    //数据绑定
    private DividedListBinding binding;
    //配件相关数据变量
    private List<PartInfo> partList;
    //外部传递变量
    private String registNo;
    /**
     * registNo and defLossNo come from the arguments in initData. defLossNo keys every stored-part
     * and repair query here, and both values are written onto each part and repair this fragment
     * saves.
     */
    private String defLossNo;

    /**
     * UI Define
     */
    //空数据
    private View emptyView;

    /**
     * Config Define
     */
    //分页变量
    private int page = 1;
    /**
     * Page size sent with every request, and a page shorter than this marks the end of the list.
     * With 20, a page of 20 rows keeps paging open, while a page of 7 sets noMoreData.
     */
    private final int pageSize = 20;
    //是否为最后一页
    private boolean noMoreData = false;
    //是否显示价格
    private boolean showPrice;
    //详情弹框
    private PopupWindow popupWindow;

    /**
     * ViewModel Define
     */
    @ViewModel
    public PartViewModel partGroupViewModel;

    /**
     * Serves both the mutual-exclusion lookup in addMutuallyExclusivePart and the
     * associated-repair lookup in addRelevantRepairs.
     */
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;

    /**
     * Read from the "groupRequest" argument. loadParts overwrites its page and size before each
     * request, so it must be non-null whenever a page is loaded.
     */
    public PartGroupRequest groupRequest;

    /**
     * Manager Define
     */
    private PartManager partManager;
    private RepairManager repairManager;

    /**
     * Adapter Define
     */
    private PartListItemAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        // Read once per initData. It decides whether added parts take the factory price and
        // whether the detail popup is editable.
        showPrice = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

        // The list, adapter and scroll listener must exist before loadParts, because onPartsLoaded
        // calls both. binding must already have been set by initLayout.
        initRecyclerView();
        // Restarts paging, so the next result replaces the list instead of being appended.
        page = 1;
        // onPartsLoaded shows this view only when the first page comes back empty.
        emptyView = binding.topDivider;
        binding.bottomDivider.setOnClickListener((View v) -> onBackClick(v));
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded, and registNo, defLossNo and groupRequest stay null.
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            groupRequest = (PartGroupRequest) bundle.getSerializable("groupRequest");
            loadParts();
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object object) {
        TitleBar mTitleBar = (TitleBar) object;
        setupTitleBar(mTitleBar);
    }

    /**
     * 采用回退栈的方式
     */
    public void navigateBack() {
        // Back is forwarded only when the host's back-stack list is non-empty. The host must be a
        // CoreActivity or these casts fail.
        LinkedList backFragmentList = ((CoreActivity) getActivity()).getBackStackFragments();
        if (backFragmentList != null && backFragmentList.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    private void loadParts() {
        // The same request object is reused across pages, with page and size written as strings,
        // so page 3 becomes "3".
        groupRequest.setPage(String.valueOf(page));
        groupRequest.setSize(String.valueOf(pageSize));
        partGroupViewModel
                .refreshParts(groupRequest)
                .observeOnce(this, (List<PartInfo> parts) -> {
                    // onPartsLoaded reads the current page field, not the page that was requested,
                    // to choose between replacing and appending.
                    onPartsLoaded(parts);
                });
    }

    /**
     * Removes the part if the record holds one with the same original code and name. Otherwise it
     * runs the same-name checks and adds the part only if none of them blocks it.
     */
    public void togglePart(int position, PartInfo part) {
        // 如果配件已经存在,删除
        PartInfo storedPart = partManager.queryPartInfo(defLossNo, part.getSupOriginalCode(), part.getSupPartName());
        // A null lookup means the part is not stored yet. The checks below run in order, and the
        // first that matches shows a toast and adds nothing: a same-name part, then a same-name
        // repair whose group is neither G2 nor G3, then the low-carbon quantity rule.
        if (storedPart == null) {
            PartInfo sameNamePart = partManager.queryPartInfoByName(defLossNo, part.getSupPartName()); //查询换件
            RepairInfo sameNameRepair = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, part.getSupPartName()); //查询工时
            List<OutRepairInfo> sameNameOutRepairs = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, part.getSupPartName());//查询外修或低碳
            if (sameNamePart != null) {
                UtilManager.Toast.show(getContext(), "已存在同名换件项目");
            } else if (sameNameRepair != null && !("G2".equals(sameNameRepair.getRepairGroup()) || "G3".equals(sameNameRepair.getRepairGroup()))) {
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if (sameNameOutRepairs != null && sameNameOutRepairs.size() > 0) {
                // Sums the low-carbon amounts of every same-name out-repair. Two records of 1 each
                // give 2, so a part with single quantity 2 is refused, while one with 3 goes on to
                // be added.
                int amount = 0;
                for (OutRepairInfo outRepairInfo : sameNameOutRepairs) {
                    amount = amount + outRepairInfo.getAssLowCarbonAmount();
                }
                if (amount >= part.getSingleQuantity()) {
                    UtilManager.Toast.show(getContext(), part.getSupPartName() + "配件:换件+同名低碳数量不得超过装车用量：" + part.getSingleQuantity());
                } else if ("1".equals(part.getIsMutualExclusion())) {
                    addMutuallyExclusivePart(part);
                } else {
                    addPart(part);
                }
            } else {
                //如果配件是互斥
                if ("1".equals(part.getIsMutualExclusion())) {
                    // Parts flagged "1" for mutual exclusion wait for the relation lookup, and all
                    // others are saved at once.
                    addMutuallyExclusivePart(part);
                } else {
                    addPart(part);
                }
            }
            // Every add path returns here, so the removal below runs only when a stored match
            // exists.
            return;
        }
        // Clears the added flag on the passed object, deletes the stored match, then refreshes the
        // rows and notifies subscribers.
        part.setIsAdded("0");
        partManager.deletePartInfo(storedPart);
        adapter.refreshData(partList);
        EventBus.post(new HistorySearchEvent());
    }

    /**
     * 滚动到底部时加载下一页
     */
    public class PagingScrollListener extends EndlessScrollListener {
        public PagingScrollListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Once a short page has set noMoreData, further scrolls to the end do nothing, and
            // page advances only when a request follows.
            if (!noMoreData) {
                page++;
                loadParts();
            }
        }
    }

    /**
     * RecyclerView初始化
     */
    private void initRecyclerView() {
        // Keeps the same list object when initData runs again, dropping its old rows.
        if (partList == null) {
            partList = new ArrayList<>();
        } else {
            partList.clear();
        }
        RecyclerView recyclerView = binding.listView;
        adapter = new PartListItemAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
        // Kept in a field because onPartsLoaded resets its previous total whenever a first page
        // arrives.
        scrollListener = new PagingScrollListener((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(scrollListener);
    }

    public PagingScrollListener scrollListener = null;

    /**
     * 处理分页加载的配件数据
     */
    private void onPartsLoaded(List<PartInfo> parts) {
        // A non-empty result hides the empty view. A first page resets the scroll listener's count
        // so end detection starts over, and later pages append.
        if (parts != null && parts.size() > 0) {
            emptyView.setVisibility(View.GONE);
            if (page == 1) {
                scrollListener.resetPreviousTotal();
                partList.clear();
                updatePartList(parts);
            } else {
                appendPartList(parts);
            }
            if (parts.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
        } else {
            // An empty first page shows the empty view. An empty later page only hides it and
            // leaves noMoreData unchanged.
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Used for first pages and after a DismissEvent, and it swaps in the list the manager returns
     * instead of editing the old one.
     */
    private void updatePartList(List<PartInfo> parts) {
        // The list returned by the manager replaces partList, so the adapter indexes into the
        // re-marked list.
        partList = partManager.changeAddImgStatus(defLossNo, parts);
        adapter.refreshData(partList);
    }

    private void appendPartList(List<PartInfo> parts) {
        // A later page is re-marked on its own and appended, so rows already shown keep their
        // earlier marks.
        List<PartInfo> updatedParts = partManager.changeAddImgStatus(defLossNo, parts);
        partList.addAll(updatedParts);
        adapter.refreshData(partList);
    }

    private void onBackClick(View view) {
        navigateBack();
    }

    /**
     * 点击配件项，弹出配件详情
     */
    public void showPartDetail(PartInfo info) {
        buildDetailPopup(info);
    }

    private void buildDetailPopup(PartInfo item) {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        PartSelectBinding partSelectBinding = DataBindingUtil.bind(popupView);
        // Each tap builds a new popup, and popupWindow keeps only the most recent one.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(getView(), popupView, R.id.detail_cancel);
        partSelectBinding.setSelected(true);
        // Editability follows the price switch read in initData.
        partSelectBinding.setEditable(showPrice);
        partSelectBinding.hintText.setOnLongClickListener((View tempView) -> copyViewText(tempView));// 添加长按事件
        //第一排是配件名称，第二排文字是OE配件名称，第三排是OE号，第四排是数量，第五排是批发价，第六排是备注（要是备注字段为空的话，就显示OE名称）。
        partSelectBinding.valueText.setText(item.getSupPartName());
        partSelectBinding.subText.setText(item.getSupOriginalName());
        partSelectBinding.hintText.setText(item.getSupOriginalCode());
        partSelectBinding.nameText.setText(item.getSingleQuantity() + "");
        partSelectBinding.priceText.setText(item.getFactoryPrice() + "");
        // Falls back to the OE name only when the remark is null, so an empty remark shows as
        // blank.
        partSelectBinding.countText.setText(item.getPartRemark() == null ? item.getSupOriginalName() : item.getPartRemark());
    }

    /**
     * 复制配件编号
     */
    private boolean copyViewText(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(((TextView) view).getText().toString());
        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板", null);
        // Returning false tells the long-click listener the event was not consumed.
        return false;
    }

    /**
     * 配件相关查询被修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent event) {
        // Re-marks the shown rows against the stored record, and with no rows there is nothing to
        // update.
        if (partList != null && partList.size() != 0) {
            updatePartList(partList);
        }
    }

    /**
     * 添加互斥关系配件
     *
     * @param item 点击的当前配件项
     */
    public void addMutuallyExclusivePart(final PartInfo item) {
        // Request fields come from the session's current order, so that order and its model info
        // must be set.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> mItems = new ArrayList<>();
        MutuallyItem mItem = new MutuallyItem();
        mItem.setOperation("00");// 配件 = 00, 维修项目 = 01
        mItem.setStandardCode(item.getSupPartCode());// 只传入当前添加的配件标准代码即可
        mItems.add(mItem);
        request.setItems(mItems);
        request.setDefLossNo(defLossNo);
        // Only the tapped part's code is sent, and the first returned bean is taken as holding its
        // parent and child relations.
        mutuallyViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> mutuallyBeans) {
                // The part is item itself, the one checked, even if another row was tapped first.
                PartInfo part = item;// 拿到存储的点击配件项数据
                // With no relation data the part is added directly.
                if (mutuallyBeans != null && mutuallyBeans.size() > 0) {
                    MutuallyBean mutuallyBean = mutuallyBeans.get(0); // 这里是根据标准选择，这里只有一个
                    List<MutuallyBean.ParentItemBean> parentItemBean = mutuallyBean.getParentItem();
                    // 处理父配件数据，注意逻辑。
                    boolean isJump = false;
                    PartInfo relatedPart = null;
                    // Looks up each parent by OE and standard code. The first stored match blocks
                    // the add with a hint dialog, and nothing is saved.
                    if (parentItemBean != null && parentItemBean.size() > 0) {
                        for (int i = 0; i < parentItemBean.size(); i++) {
                            MutuallyBean.ParentItemBean parentPartBean = parentItemBean.get(i);
                            String parentSTDId = parentPartBean.getStdPartCode();
                            String parentOEId = parentPartBean.getOe();
                            relatedPart = partManager.queryPartInfoByOe(defLossNo, parentOEId, parentSTDId);
                            if (relatedPart != null) {
                                isJump = true;
                                break;
                            }
                        }
                    }
                    if (isJump) { // 弹出提示框警告
                        String message = "已存在换件【" + relatedPart.getSupPartName() + "】项目不可再添加子零件【" + part.getSupPartName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), message);
                        return;
                    }

                    // 子配件数据查询
                    List<MutuallyBean.ChildrenItemBean> childItemList = mutuallyBean.getChildrenItem();
                    // If any child of this part is stored, the user must confirm, and confirming
                    // deletes the first matching child and then adds the part. With no stored
                    // child the part is added at once.
                    if (childItemList != null && childItemList.size() > 0) {
                        boolean isDelete = false;
                        for (int i = 0; i < childItemList.size(); i++) {
                            MutuallyBean.ChildrenItemBean childPartBean = childItemList.get(i);
                            String parentSTDId = childPartBean.getStdPartCode();
                            String parentOEId = childPartBean.getOe();
                            relatedPart = partManager.queryPartInfoByOe(defLossNo, parentOEId, parentSTDId);
                            if (relatedPart != null) {
                                isDelete = true;
                                break;
                            }
                        }
                        if (isDelete) {  //弹出提示框确定取消
                            String message = "已添加【" + relatedPart.getSupPartName() + "】，此配件下的子零件会自动删除";
                            openDeleteHintDialog(true, message, relatedPart, part);
                        } else {
                            addPart(part);
                        }
                    } else {
                        addPart(part);
                    }
                } else {
                    addPart(part);
                }
            }
        });
    }

    /**
     * Confirmation dialog. Only confirm with isDelete set changes data: it deletes relatedPart, then
     * adds part.
     */
    private void openDeleteHintDialog(final boolean isDelete, String message, final PartInfo relatedPart, final PartInfo part) {
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View deleteView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView contentText = deleteView.findViewById(R.id.dialog_hint_content);
        TextView cancel = deleteView.findViewById(R.id.dialog_hint_no);
        TextView confirm = deleteView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(deleteView);
        contentText.setText(message);

        // 设置对话框宽度
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The dialog width is 80% of the display width, so 1080 px gives 864.
        Display display = windowManager.getDefaultDisplay();
        int windowWidth = display.getWidth();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (windowWidth * 0.8);
        window.setAttributes(layoutParams);

        // Cancel only closes the dialog, and nothing is deleted or added.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                //代表add
                if (isDelete) {
                    //删除存在的零件
                    partManager.deletePartInfo(relatedPart);
                    addPart(part);
                    // Re-marks partList after the delete and add, so both the removed child and
                    // the new part show their current state.
                    partList = partManager.changeAddImgStatus(defLossNo, partList);
                    adapter.refreshData(partList);
                }

            }

        });
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void addPart(PartInfo part) {
        // Fills the record fields before saving: owner numbers, added and new flags, amount 1,
        // price, and original and group fields copied from the matching sup fields.
        part.setRegistNo(registNo);
        part.setDefLossNo(defLossNo);
        part.setIsAdded("1");
        part.setAssPartAmount(1);// 单车用量，默认就是1
        // The price is the factory price only when the price switch is on, otherwise 0.0.
        if (showPrice) {
            part.setAssPrice(part.getFactoryPrice());
        } else {
            part.setAssPrice(0.0);
        }
        part.setHandAddFlag("0");
        part.setIsNewAdd("1");
        part.setMbId(null);
        // 原厂数据填充
        part.setOriginalPartId(part.getSupOriginalId());
        part.setOriginalPartCode(part.getSupOriginalCode());
        part.setOriginalPartName(part.getSupOriginalName());
        part.setOriginalPartShortCode(part.getSupOriginalShortCode());
        // 配件组数据填充
        part.setPartGroupCode(part.getSupPartGroupCode());
        part.setPartGroupName(part.getSupPartGroupName());

        // Business type "02" sets add link "02" and eval amount 1. Any other type gets link "01"
        // and leaves eval amount as it was.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            part.setAddLink("02");
            part.setEvalPartAmount(1);
        } else {
            part.setAddLink("01");
        }

        // The part is saved before the refresh and the event, and associated repairs are requested
        // only after the save, when the session switch is on.
        partManager.savePartInfo(part);
        adapter.refreshData(partList);
        EventBus.post(new HistorySearchEvent());
        //关联添加
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            addRelevantRepairs(part);
        }
    }

    /**
     * 配置标题栏
     *
     * @param titleBar 标题栏
     */
    public void setupTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // After the base setup, this fragment's title bar is switched off.
        titleBar.hasTitleBar = false;
    }


    /**
     * 添加与配件相关联的维修项，已存在的维修项不重复添加
     */
    public void addRelevantRepairs(final PartInfo part) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        RelevanceRequest request = new RelevanceRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<RelevanceItem> mItems = new ArrayList<>();
        // operateRelation is a comma-separated list of operation codes, and each code becomes one
        // item with this part's standard code and relation type "1". For "X,Y" two items are sent,
        // and a null value sends no request.
        String itemCodes = part.getOperateRelation();
        if (itemCodes == null) return;
        String[] codes = itemCodes.split(",");
        for (int i = 0; i < codes.length; i++) {
            RelevanceItem mItem = new RelevanceItem();
            mItem.setStandardCode(part.getSupPartCode());// 只传入当前添加的配件标准代码即可
            mItem.setOperation(codes[i]);
            mItem.setRelationType("1");
            mItems.add(mItem);
        }
        request.setItems(mItems);
        request.setDefLossNo(defLossNo);

        mutuallyViewModel.loadAssociatedItems(request).observeOnce(this, new Observer<List<RelevanceBean>>() {
            @Override
            public void onChanged(@Nullable List<RelevanceBean> relevanceBeans) {
                // Each returned repair is saved only when no stored repair matches its code, group
                // code and damage level. One event is posted after all beans are processed.
                if (relevanceBeans != null && relevanceBeans.size() > 0) {
                    for (int j = 0; j < relevanceBeans.size(); j++) {
                        RelevanceBean relevanceBean = relevanceBeans.get(j);
                        List<RepairInfo> repairList = relevanceBean.getRepair();
                        for (int i = 0; i < repairList.size(); i++) {
                            RepairInfo relevanceRepair = repairList.get(i);
                            //先判断是否存在,存在就不存了
                            RepairInfo dbRepairInfo = repairManager
                                    .queryRepairInfo(defLossNo, relevanceRepair.getRepairCode(),
                                            relevanceRepair.getRepairGroupCode()
                                            , relevanceRepair.getRepairDamageLevel());

                            if (dbRepairInfo == null) {
                                relevanceRepair.setRegistNo(registNo);
                                relevanceRepair.setDefLossNo(defLossNo);
                                relevanceRepair.setIsAdded("1");  //是否被添加（0否1是）
                                relevanceRepair.setHandAddFlag("0");//是否人为添加（0否1是）
                                relevanceRepair.setIsNewAdd("1");//是否本次新增（0否1是）
                                relevanceRepair.setMbId(null);
                                // Links the repair to its part by joining the original code and
                                // part code, so "A1" and "P9" give "A1P9".
                                relevanceRepair.setRefPartId(part.getSupOriginalCode() + part.getSupPartCode());
                                //将bb组的code赋值给表的组字段
                                relevanceRepair.setRepairGroup(relevanceRepair.getBbGroupCode());
                                //第一级分组code
                                if (!TextUtils.isEmpty(relevanceRepair.getRepairGroupCode())) {

                                    // repairGroup takes the bb group code, while the group name
                                    // comes from repairGroupCode. G1 to G6 each map to a fixed
                                    // name, and any other code keeps the name the repair already
                                    // had.
                                    if (relevanceRepair.getRepairGroupCode().equals("G1")) {
                                        relevanceRepair.setRepairGroupName("钣金");
                                    }
                                    if (relevanceRepair.getRepairGroupCode().equals("G2")) {
                                        relevanceRepair.setRepairGroupName("拆装");
                                    }
                                    if (relevanceRepair.getRepairGroupCode().equals("G3")) {
                                        relevanceRepair.setRepairGroupName("喷漆");
                                    }
                                    if (relevanceRepair.getRepairGroupCode().equals("G4")) {
                                        relevanceRepair.setRepairGroupName("机修");
                                    }
                                    if (relevanceRepair.getRepairGroupCode().equals("G5")) {
                                        relevanceRepair.setRepairGroupName("电工");
                                    }
                                    if (relevanceRepair.getRepairGroupCode().equals("G6")) {
                                        relevanceRepair.setRepairGroupName("低碳");
                                    }
                                }

                                // Same business-type rule as addPart: "02" gives link "02", and
                                // anything else gives "01".
                                if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                                    relevanceRepair.setAddLink("02");
                                } else {
                                    relevanceRepair.setAddLink("01");

                                }
                                repairManager.saveRepairInfo(relevanceRepair);

                            }
                        }
                    }
                    //刷新数据
                    EventBus.post(new HistorySearchEvent());
                }
            }
        });
    }


}
