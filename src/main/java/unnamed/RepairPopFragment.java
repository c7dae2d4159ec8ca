/*
 * Pages repair items for one group from a view model into a list, and lets the user add or remove
 * each item against the records stored for the current loss number. initData reads the arguments,
 * builds the list and scroll listener, then queries page 1. Each response goes to onRepairsLoaded,
 * which replaces or extends repairList after marking the rows through RepairManager's add status.
 * Scrolling reaches LoadMoreListener, which advances page and queries again until noMoreData is
 * set. Adding runs conflict checks and a mutual-exclusion query and ends in saveRepair, a hint or
 * a replace dialog. Each save and each removal attempt posts a RepairChangedEvent.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

/**
 * description  配件选择页面
 */

public class RepairPopFragment extends BaseFragment {
    /**
     * Inflated in initLayout. Its list holds the rows, and its panel leaves the fragment when
     * tapped.
     */
    private ViewListBinding binding;
    private RepairManager repairManager;
    private RepairPopListAdapter adapter;
    /**
     * Reassigned to the list that changeAddImgStatus returns on the first page and on refreshes,
     * so a reference kept from earlier no longer matches what the adapter shows.
     */
    private List<RepairInfo> repairList;
    /**
     * Read from the arguments under "groupRequest". queryRepairs writes page and size into it
     * before every fetch, so it must be set before any load.
     */
    public RepairRequest request;
    /**
     * page starts at 1 and moves forward only through nextPage. selectedPosition is written by
     * addRepairItem.
     */
    private int page = 1, selectedPosition;
    /**
     * Rows asked for per request. A response shorter than this ends scroll loading.
     */
    private final int pageSize = 20;
    /**
     * Set when a page returns fewer than pageSize rows, or a later page returns none; it stops
     * further scroll loading.
     */
    private boolean noMoreData = false;
    /**
     * Both come from the arguments. Both are stamped onto every saved record, and defLossNo also
     * scopes each RepairManager query.
     */
    private String registNo, defLossNo;

    /**
     * partViewModel serves the mutual-exclusion query, and repairViewModel serves the paged repair
     * fetch.
     */
    @ViewModel
    public EvalItemViewModel partViewModel;

    @ViewModel
    public RepairViewModel repairViewModel;

    /**
     * Created in initRecyclerView. onRepairsLoaded calls resetPreviousTotal on it for page 1, so
     * the recycler setup must happen before the first response.
     */
    public LoadMoreListener scrollListener = null;


    /**
     * Keeps an existing list object by clearing it rather than replacing it. It then wires a
     * vertical layout manager, spacing, the load-more listener and an adapter whose presenter is
     * this fragment.
     */
    private void initRecyclerView() {
        if (repairList == null) {
            repairList = new ArrayList<>();
        } else {
            repairList.clear();
        }
        RecyclerView recyclerView = binding.list;
        adapter = new RepairPopListAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 5));
        scrollListener = new LoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager());
        recyclerView.addOnScrollListener(scrollListener);
        // The presenter is set before setAdapter, so rows bound right away already have it.
        adapter.setItemPresenter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 请求配件数据
     */
    private void queryRepairs() {
        // Page and size are sent as strings. With page 3 the request carries "3" and "20".
        request.setPage(String.valueOf(page));
        request.setSize(String.valueOf(pageSize));
        // The fetch is observed through observeOnce with this fragment as lifecycle owner, and the
        // result is handed to onRepairsLoaded.
        repairViewModel.fetchRepairs(request).observeOnce(this, partBeans -> onRepairsLoaded(partBeans));
    }

    /**
     * Page 1 resets the scroll listener and replaces the list; later pages append. A null or empty
     * first page shows the toast and goes back; an empty later page ends loading.
     */
    private void onRepairsLoaded(List partBeans) {
        if (partBeans != null && partBeans.size() > 0) {
            if (page == 1) {
                scrollListener.resetPreviousTotal();
                repairList.clear();
                refreshRepairs(partBeans);
            } else {
                appendRepairs(partBeans);
            }
            // Example: 20 rows keeps loading open, while 13 rows sets noMoreData so the listener
            // stops asking.
            if (partBeans.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
        } else if (page > 1) {
            noMoreData = true;
        } else {
            // goBack pops only when the host's back stack holds fragments; otherwise the fragment
            // stays with an empty list.
            UtilManager.Toast.show(getContext(), "所选分组下未查询到配件");
            goBack();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshRepairs(List<RepairInfo> partBeans) {
        // repairList now points to the list changeAddImgStatus returns, not to partBeans as
        // passed.
        repairList = repairManager.changeAddImgStatus(defLossNo, partBeans);
        adapter.refreshData(repairList);
    }

    private void appendRepairs(List<RepairInfo> partBeans) {
        // Only the new page's rows are marked before appending; rows already in repairList are not
        // re-marked.
        partBeans = repairManager.changeAddImgStatus(defLossNo, partBeans);
        repairList.addAll(partBeans);
        adapter.refreshData(repairList);
    }

    private void onBackClick(View clickView) {
        goBack();
    }


    /**
     * 显示是否替换弹窗
     */
    private void showConfirmDialog(boolean isChange, String content, RepairInfo oldInfo, RepairInfo newInfo) {
        // Built by hand from the hint layout. Because cancelable is turned off below, the two
        // buttons are the only way to close it.
        final Dialog dialog = new Dialog(this.getContext(), R.style.core_dialog_style);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView contentText = contentView.findViewById(R.id.dialog_hint_content);
        TextView btnNo = contentView.findViewById(R.id.dialog_hint_no);
        TextView btnYes = contentView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(contentView);
        contentText.setText(content);

        WindowManager windowManager = ((WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the display width, truncated: a 1080-pixel display gives 864 pixels.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog, and both records stay as they are.
                dialog.cancel();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first, so when isChange is false the tap simply dismisses the
                // dialog.
                dialog.cancel();
                // The old record is deleted before the new one is saved. The add status is then
                // recomputed on the current list and shown.
                if (isChange) {
                    repairManager.deleteRepairInfo(oldInfo);
                    saveRepair(newInfo);
                    repairList = repairManager.changeAddImgStatus(defLossNo, repairList);
                    adapter.refreshData(repairList);
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void initData() {
        // repairManager, the list, the adapter and the scroll listener must all exist before
        // queryRepairs, because the response handler uses each of them.
        super.initData();
        this.repairManager = RepairManager.getInstance();
        initRecyclerView();
        // Reset so the first fetch asks for page 1 and onRepairsLoaded takes the replace path.
        page = 1;
        Bundle bundle = getArguments();
        // Without arguments, request stays unset and nothing is fetched.
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            request = (RepairRequest) bundle.getSerializable("groupRequest");
            queryRepairs();
        }
        binding.panel.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is cast to ViewListBinding, which supplies the list and panel views used
        // elsewhere.
        binding = (ViewListBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_pop_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        // Routed through setupTitle, so the base title setup still runs before the title bar is
        // turned off.
        setupTitle((TitleBar) titleBar);
    }

    /**
     * 返回
     */
    public void goBack() {
        // Assumes the host is a CoreActivity. When its back stack is empty the call does nothing.
        LinkedList fragments = ((CoreActivity) getActivity()).getBackStackFragments();
        if (fragments != null && fragments.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * 列表页添加工时项目
     */
    public void addRepairItem(int position, RepairInfo item) {
        // Kept as the index of the last tapped row.
        selectedPosition = position;
        //先根据工时code、name等判断是否有相同的项目
        RepairInfo repairInfo = repairManager.queryRepairInfo(defLossNo, item.getRepairCode(), item.getRepairGroupCode(), item.getRepairDamageLevel());
        // No stored record matches this repair code, group code and damage level, so the tap is an
        // add. Each conflict check below shows a toast and returns before anything is saved.
        if (repairInfo == null) {
            RepairInfo sameNameRepair = repairManager.queryRepairInfoByNameAndGroup(defLossNo, item.getRepairName(), item.getRepairGroupCode());
            if (sameNameRepair != null) {
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                return;
            }

            // The name-based checks run only when the item has a bb group code. Without one, it
            // goes straight to the mutual-exclusion query.
            if (!TextUtils.isEmpty(item.getBbGroupCode())) {
                //喷漆工时需要判断全车喷漆与单项喷漆
                if (item.getBbGroupCode().equals("G3") && !TextUtils.isEmpty(item.getRepairName())) {
                    if ("全车喷漆".equals(item.getRepairName())) {
                        RepairInfo singlePaintRepair = repairManager.queryRepairInfoByGroup(defLossNo, item.getRepairGroupCode());
                        if (singlePaintRepair != null) {
                            UtilManager.Toast.show(getContext(), "已存在单项喷漆工时项目");
                            return;
                        }
                    } else {
                        RepairInfo wholeCarPaintRepair = repairManager.queryRepairInfoByNameAndGroup(defLossNo, "全车喷漆", item.getRepairGroupCode());
                        if (wholeCarPaintRepair != null) {
                            UtilManager.Toast.show(getContext(), "已存在全车喷漆工时项目");
                            return;
                        }
                    }
                }

                // G2 and G3 items skip the checks against stored part and low-carbon records of
                // the same name; every other bb group runs them.
                if ("G2".equals(item.getBbGroupCode()) || "G3".equals(item.getBbGroupCode())) {

                } else {
                    //先判断是否已存在同名配件
                    Object sameNamePart = PartManager.getInstance().queryPartInfoByName(defLossNo, item.getRepairName());
                    if (sameNamePart != null) {
                        UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                        return;
                    }

                    List<OutRepairInfo> lowInfoList = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, item.getRepairName());
                    if (lowInfoList != null && lowInfoList.size() > 0) {
                        UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                        return;
                    }
                }
            }

            //查询互斥项目
            queryMutuallyItems(item);
        } else {
            // A matching record exists, so the tap is a removal. It is refused only when the
            // item's damage level is non-empty and equals none of getAssDamageLevel,
            // getEvalDamageLevel or getRepairDamageLevel on the record. Otherwise the item is
            // unmarked and the record deleted.
            if (!TextUtils.isEmpty(item.getRepairDamageLevel())) {
                //参照是否相等
                if (!item.getRepairDamageLevel().equals(repairInfo.getAssDamageLevel())
                        && !item.getRepairDamageLevel().equals(repairInfo.getEvalDamageLevel())
                        && !item.getRepairDamageLevel().equals(repairInfo.getRepairDamageLevel())) {
                    //已存在同名同分组工时项目
                    UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                } else {
                    item.setIsAdded("0");
                    repairManager.deleteRepairInfo(repairInfo);
                }
            } else {
                item.setIsAdded("0");
                repairManager.deleteRepairInfo(repairInfo);
            }

            // Runs on both paths of this branch, including the refused one, so the list is redrawn
            // and the event posted either way.
            adapter.refreshData(repairList);

            //通知工时项目已变更
            EventBus.post(new RepairChangedEvent());
        }
    }


    /**
     * 查询互斥项目信息
     */
    public void queryMutuallyItems(RepairInfo item) {
        // The request is built from the current order in EvalOrderSession, so an order with model
        // info must be loaded before any add.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());

        // Only the tapped item is sent, as one MutuallyItem with the repair group code as
        // operation and the repair code as standard code.
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem mutuallyItem = new MutuallyItem();
        mutuallyItem.setOperation(item.getRepairGroupCode());
        mutuallyItem.setStandardCode(item.getRepairCode());
        items.add(mutuallyItem);
        request.setItems(items);
        request.setDefLossNo(defLossNo);
        partViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> list) {
                // Uses the item passed to queryMutuallyItems.
                RepairInfo repairInfo = item;

                // Only the first bean of the response is read. A null or empty response saves the
                // item directly.
                if (list != null && list.size() > 0) {
                    MutuallyBean bean = list.get(0);

                    //获取父项
                    List<MutuallyBean.ParentItemBean> parentItems = bean.getParentItem();
                    boolean hasParent = false;
                    RepairInfo existRepairInfo = null;
                    // Parents are matched by OE against stored records. The first match stops the
                    // loop and blocks the add with a hint dialog.
                    if (parentItems != null && parentItems.size() > 0) {
                        for (int i = 0; i < parentItems.size(); i++) {
                            // Inside this callback, item names the loop's bean, which is why the
                            // repair was copied into repairInfo beforehand.
                            MutuallyBean.ParentItemBean item = parentItems.get(i);
                            String stdPartCode = item.getStdPartCode();
                            String oe = item.getOe();
                            existRepairInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                            if (existRepairInfo != null) {
                                hasParent = true;
                                break;
                            }
                        }
                    }

                    if (hasParent) {
                        String msg = "已存在工时【" + existRepairInfo.getRepairName() + "】项目不可再添加子工时【" + repairInfo.getRepairName() + "】项目";
                        DialogUtil.dialogOnlyHint(getActivity(), msg);
                    } else {
                        //获取子项
                        List<MutuallyBean.ChildrenItemBean> childrenItems = bean.getChildrenItem();
                        //子项已存在，删除子项，再添加
                        if (childrenItems != null && childrenItems.size() > 0) {
                            // Children are matched the same way. Only the first stored child found
                            // goes to the replace dialog, so confirming deletes that one record
                            // before saving the new item.
                            boolean hasChild = false;
                            for (int i = 0; i < childrenItems.size(); i++) {
                                MutuallyBean.ChildrenItemBean item = childrenItems.get(i);
                                String stdPartCode = item.getStdPartCode();
                                String oe = item.getOe();
                                existRepairInfo = repairManager.queryRepairInfoByOe(defLossNo, oe);
                                if (existRepairInfo != null) {
                                    hasChild = true;
                                    break;
                                }
                            }

                            if (hasChild) {
                                String msg = "已添加【" + existRepairInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                                showReplaceDialog(RepairPopFragment.this, true, msg, existRepairInfo, repairInfo);
                            } else {
                                // No child is stored, so the item is saved without asking.
                                saveRepair(repairInfo);
                            }
                        } else {
                            //新增工时项目
                            saveRepair(repairInfo);
                        }
                    }
                } else {
                    saveRepair(repairInfo);
                }
            }
        });
    }

    public void setupTitle(TitleBar base) {
        // Base title setup runs first, then the flag turns the title bar off for this fragment.
        super.initTitle(base);
        base.hasTitleBar = false;
    }

    /**
     * On an EvalCountEvent delivered on the main thread, add status is recomputed for the current
     * rows. Nothing happens while the list is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        if (this.repairList != null && this.repairList.size() != 0) {
            refreshRepairs(repairList);
        }
    }

    /**
     * 新增工时
     */
    public void saveRepair(RepairInfo repairInfo) {
        // Stamps the session numbers and marks the record as added, not hand-added and newly
        // added, with mbId cleared, before storing it.
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setIsAdded("1");
        repairInfo.setHandAddFlag("0");
        repairInfo.setIsNewAdd("1");
        repairInfo.setMbId(null);
        // repairGroup copies the bb group code, while repairGroupName is set from the repair group
        // code below.
        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
        // Codes G1 to G6 each map to a fixed name. Any other code leaves the name as it came, and
        // an empty code skips the mapping.
        if (!TextUtils.isEmpty(repairInfo.getRepairGroupCode())) {
            if (repairInfo.getRepairGroupCode().equals("G1")) {
                repairInfo.setRepairGroupName("钣金");
            }
            if (repairInfo.getRepairGroupCode().equals("G2")) {
                repairInfo.setRepairGroupName("拆装");
            }
            if (repairInfo.getRepairGroupCode().equals("G3")) {
                repairInfo.setRepairGroupName("喷漆");
            }
            if (repairInfo.getRepairGroupCode().equals("G4")) {
                repairInfo.setRepairGroupName("机修");
            }
            if (repairInfo.getRepairGroupCode().equals("G5")) {
                repairInfo.setRepairGroupName("电工");
            }
            if (repairInfo.getRepairGroupCode().equals("G6")) {
                repairInfo.setRepairGroupName("低碳");
            }
        }

        /**
         * 增加修复项目来源标识
         */
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            repairInfo.setAddLink("02");
        } else {
            repairInfo.setAddLink("01");
        }
        repairManager.saveRepairInfo(repairInfo);
        // repairList is not re-marked here; the replace dialog recomputes status itself after
        // calling this method.
        adapter.refreshData(repairList);
        //通知工时项目已变更
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * These static accessors give the listener and other code access to private state.
     */
    public static boolean isNoMoreData(RepairPopFragment repairPopFragment) {
        return repairPopFragment.noMoreData;
    }

    /**
     * Post-increment returns the old page and leaves page one higher. From page 1 the call returns
     * 1, and the next queryRepairs asks for page 2.
     */
    public static int nextPage(RepairPopFragment repairPopFragment) {
        return repairPopFragment.page++;
    }

    public static void loadNextPage(RepairPopFragment repairPopFragment) {
        repairPopFragment.queryRepairs();
    }

    /**
     * Lets the mutual-exclusion callback open the replace dialog on a given fragment.
     */
    public static void showReplaceDialog(RepairPopFragment replaceFragment, boolean isChange, String content, RepairInfo oldInfo, RepairInfo newInfo) {
        replaceFragment.showConfirmDialog(isChange, content, oldInfo, newInfo);
    }

    /**
     * Replaces the fragment's list reference and returns that same list. The adapter is not
     * refreshed here.
     */
    public static List setRepairList(RepairPopFragment popFragment, List<RepairInfo> repairInfoList) {
        popFragment.repairList = repairInfoList;
        return repairInfoList;
    }

    public static RepairManager getRepairManager(RepairPopFragment replaceFragment) {
        return replaceFragment.repairManager;
    }

    public static String getDefLossNo(RepairPopFragment replaceFragment) {
        return replaceFragment.defLossNo;
    }

    public static int getSelectedPosition(RepairPopFragment replaceFragment) {
        return replaceFragment.selectedPosition;
    }

    public static List getRepairList(RepairPopFragment replaceFragment) {
        return replaceFragment.repairList;
    }

    /**
     * Inner class bound to the enclosing fragment, so each load-more reads that fragment's
     * noMoreData and page.
     */
    public class LoadMoreListener extends EndlessScrollListener {
        public LoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // Once noMoreData is set, scroll triggers neither advance the page nor fetch.
            if (!isNoMoreData(RepairPopFragment.this)) {
                nextPage(RepairPopFragment.this);
                loadNextPage(RepairPopFragment.this);
            }
        }
    }
}
