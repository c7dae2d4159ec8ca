/*
 * Shows a paged list of mechanical repair items for the current loss order and lets the user add
 * or remove them in local storage. initData reads the order and vehicle from the session and the
 * registration and loss numbers from the arguments, then requestRepairs fetches page 1.
 * appendRepairs adds each response, and the scroll listener it installs asks for further pages
 * until noMore is set. Adding runs through toggleRepair, then addRepair's mutual-exclusion check,
 * then saveRepair, and all of these steps share the page, noMore and repairList fields.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyItem;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

/**
 * 机修
 */
public class MechanicalFragment extends BaseFragment<TitleBar> {

    /**
     * One-based page number sent with each request; initData resets it to 1, and both
     * appendRepairs and the response observer treat page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a response shorter than this ends paging, so 50 rows keep noMore
     * false while 37 rows set it.
     */
    private final int pageSize = 50;

    /**
     * Created lazily by appendRepairs or setRepairData, so it stays null until the first non-empty
     * response arrives.
     */
    private MechanicalItemAdapter adapter;
    /**
     * Set in initLayout; initData and the response handlers use its placeholder and recyclerList
     * views.
     */
    private ListFragmentBinding binding;

    private String registNo;
    private String defLossNo;

    @ViewModel
    public RepairViewModel repairViewModel;
    public RepairRequest repairRequest;
    /**
     * Rows currently shown, in response order; page 1 replaces it and later pages extend it.
     */
    private List<RepairInfo> repairList;

    private RepairManager repairManager;
    private RepairInfo repairInfo;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;

    /**
     * Installed together with the adapter; appendRepairs resets its previous total whenever page 1
     * is loaded.
     */
    private RepairScrollListener scrollListener = null;

    public class RepairScrollListener extends EndlessScrollListener {

        public RepairScrollListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        /**
         * Advances the page only while the last response was full; that request's observer then
         * appends the new rows or marks the end.
         */
        @Override
        public void onLoadMore() {
            if (noMore) {
                // 没有更多了，不再请求
            } else {
                page++;
                requestRepairs();
            }
        }

    }

    /**
     * Set by appendRepairs after each non-empty page, and by an empty later page.
     */
    private boolean noMore = false;    //判断是否还有更多标志

    @Override
    public void initData() {
        super.initData();
        // requestRepairs builds every request from this order and its model info.
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        repairList = new ArrayList<>();
        // Passes this fragment as the layout's viewModel variable; binding comes from initLayout,
        // which must have run first.
        binding.setViewModel(this);
        repairInfo = new RepairInfo();
        repairManager = RepairManager.getInstance();

        // Restarting at page 1 makes the first response replace repairList rather than extend it.
        page = 1;

        Bundle arguments = getArguments();
        if (arguments != null) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");

            // Without arguments no request is made, so the list stays empty and registNo and
            // defLossNo stay null.
            requestRepairs();
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_mechanical, container, false);
        return binding.getRoot();
    }

    /**
     * 加载工时
     */
    private void requestRepairs() {
        // A new request object on each call, with size and page sent as strings; after two
        // load-more calls it sends page "3" and size "50".
        repairRequest = new RepairRequest();
        repairRequest.setSupCode(orderInfo.getSupCode());
        repairRequest.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        repairRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        repairRequest.setCarType(vehicleInfo.getCarType());
        repairRequest.setVin(orderInfo.getVinNo());
        repairRequest.setSize(String.valueOf(pageSize));
        repairRequest.setPage(String.valueOf(page));
        repairRequest.setDefLossNo(defLossNo);
        repairViewModel.refreshRepairs(repairRequest).observeOnce(this, new Observer<List<RepairInfo>>() {
            @Override
            public void onChanged(@Nullable List<RepairInfo> repairs) {
                // A non-empty result is appended. An empty page 1 clears any shown rows and shows
                // the placeholder. An empty later page ends paging and leaves the list as it is.
                if (repairs != null && repairs.size() > 0) {
                    binding.placeholder.setVisibility(View.GONE);
                    appendRepairs(repairs);
                } else {
                    if (page == 1) {
                        if (adapter != null) {
                            adapter.clearData();
                        }
                        binding.placeholder.setVisibility(View.VISIBLE);
                    }else {
                        noMore = true;
                    }
                }
            }
        });
    }

    /**
     * Toggles an item. A stored match on loss number, code, group and damage level is deleted;
     * otherwise a stored item with the same name in the same group blocks the add with a toast,
     * and only then does addRepair run.
     */
    public void toggleRepair(RepairInfo data) {
        RepairInfo info = repairManager.queryRepairInfo(defLossNo, data.getRepairCode(), data.getRepairGroupCode(), data.getRepairDamageLevel());
        if (info == null) {
            info = repairManager.queryRepairInfoByNameAndGroup(defLossNo, data.getRepairName(), data.getRepairGroupCode());
            if (info != null) {
                UtilManager.Toast.show(getContext(), "已存在同名同分组工时项目");
                return;
            }
            addRepair(data);
        } else {
            repairManager.deleteRepairInfo(info);
        }
        // Redraws the shown rows. For an add this runs before addRepair's asynchronous check
        // finishes, and saveRepair redraws again once the item is stored.
        adapter.refreshData(repairList);
        EventBus.post(new HistorySearchEvent());
    }

    /**
     * 确认时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(DismissEvent event) {
        // Nothing to redraw before any rows have loaded; otherwise the shown list is re-marked
        // through changeAddImgStatus so rows reflect the stored state.
        if (repairList == null || repairList.size() == 0) {
            return;
        }
        setRepairData(repairList);
    }

    /**
     * Asks the server for items mutually exclusive with this repair, sending one item whose
     * operation is the group code and whose standard code is the repair code; the order is read
     * again from the session, not from the orderInfo field.
     */
    public void addRepair(final RepairInfo repairInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest mutuallyRequest = new MutuallyRequest();
        mutuallyRequest.setSupCode(orderInfo.getSupCode());
        mutuallyRequest.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        mutuallyRequest.setVin(orderInfo.getVinNo());
        mutuallyRequest.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> singleItems = new ArrayList<>();
        MutuallyItem singleItem = new MutuallyItem();
        singleItem.setOperation(repairInfo.getRepairGroupCode());
        singleItem.setStandardCode(repairInfo.getRepairCode());
        singleItems.add(singleItem);
        mutuallyRequest.setItems(singleItems);
        mutuallyRequest.setDefLossNo(defLossNo);

        mutuallyViewModel.loadMutuallyExclusiveItems(mutuallyRequest).observeOnce(this, new Observer<List<MutuallyBean>>() {
            @Override
            public void onChanged(@Nullable List<MutuallyBean> mutuallyBeans) {
                if (mutuallyBeans != null && mutuallyBeans.size() > 0) {
                    // Only the first returned bean is examined.
                    MutuallyBean mutuallyBean = mutuallyBeans.get(0);
                    boolean isContainParent = false;//是否包含父工时
                    boolean isContainChildren = false;//是否包含子工时
                    RepairInfo parentRepairInfo = null;
                    List<MutuallyBean.ParentItemBean> parentItem = mutuallyBean.getParentItem();
                    if (parentItem != null && parentItem.size() > 0) {
                        // Stops at the first parent item whose OE code is already stored for this
                        // loss; finding one forbids the add and only shows a hint.
                        for (int i = 0; i < parentItem.size(); i++) {
                            MutuallyBean.ParentItemBean parentItemBean = parentItem.get(i);
                            String stdPartCode = parentItemBean.getStdPartCode();
                            String oe = parentItemBean.getOe();
                            RepairInfo info = repairManager.queryRepairInfoByOe(defLossNo, oe);
                            if (info != null) {
                                isContainParent = true;
                                parentRepairInfo = info;
                                break;
                            }
                        }
                        if (isContainParent) {
                            String hint = "已存在工时【" + parentRepairInfo.getRepairName() + "】项目不可再添加子工时【" + repairInfo.getRepairName() + "】项目";
                            DialogUtil.dialogOnlyHint(getActivity(), hint);
                            return;
                        }
                    }
                    List<MutuallyBean.ChildrenItemBean> childrenItem = mutuallyBean.getChildrenItem();
                    RepairInfo childrenRepairInfo = null;
                    if (childrenItem != null && childrenItem.size() > 0) {
                        // Likewise finds the first stored child item. If one exists the user must
                        // confirm replacing it; otherwise the repair is saved directly, as it is
                        // when no beans or no children come back.
                        for (int i = 0; i < childrenItem.size(); i++) {
                            MutuallyBean.ChildrenItemBean childrenItemBean = childrenItem.get(i);
                            String stdPartCode = childrenItemBean.getStdPartCode();
                            String oe = childrenItemBean.getOe();
                            RepairInfo info = repairManager.queryRepairInfoByOe(defLossNo, oe);
                            if (info != null) {
                                isContainChildren = true;
                                childrenRepairInfo = info;
                                break;
                            }
                        }
                        if (isContainChildren) {
                            String hint = "已添加【" + childrenRepairInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                            // With isDelete true, showHint deletes only this one found child
                            // before saving the new repair.
                            showHint(true, hint, childrenRepairInfo, repairInfo);
                        } else {
                            saveRepair(repairInfo);
                        }
                    } else {
                        saveRepair(repairInfo);
                    }
                } else {
                    saveRepair(repairInfo);
                }
            }
        });

    }


    public void saveRepair(RepairInfo repairInfo) {
        // Stamps the item as a new, non-manual addition for this registration and loss, and clears
        // mbId before saving.
        repairInfo.setRegistNo(registNo);
        repairInfo.setDefLossNo(defLossNo);
        repairInfo.setIsAdded("1");
        repairInfo.setHandAddFlag("0");
        repairInfo.setIsNewAdd("1");
        repairInfo.setMbId(null);
        // The repair group is copied from the BbGroupCode value, while the group name below comes
        // from the repair group code.
        repairInfo.setRepairGroup(repairInfo.getBbGroupCode());
        // Codes G1 to G6 each set one fixed group name, e.g. G4 sets the mechanical name; any
        // other code, or an empty one, leaves the name as it was.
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
        // Business type "02" gives add link "02"; any other type, including null, gives "01".
        if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            repairInfo.setAddLink("02");
        }else{
            repairInfo.setAddLink("01");
        }
        // After storing, redraws from repairList and posts HistorySearchEvent, as toggleRepair
        // does.
        repairManager.saveRepairInfo(repairInfo);
        adapter.refreshData(repairList);

        EventBus.post(new HistorySearchEvent());
    }

    /**
     * 添加工时信息
     *
     * @param commonRepairs commonRepairs
     */
    private void appendRepairs(List<RepairInfo> commonRepairs) {
        // The first non-empty response creates the adapter, makes this fragment its item presenter
        // and attaches the scroll listener, which needs the list's LinearLayoutManager.
        if (adapter == null) {
            adapter = new MechanicalItemAdapter(getContext(), defLossNo);
            adapter.setItemPresenter(this);
            binding.recyclerList.setAdapter(adapter);
            scrollListener = new RepairScrollListener((LinearLayoutManager) binding.recyclerList.getLayoutManager());
            binding.recyclerList.addOnScrollListener(scrollListener);
        }
        // Rows are re-marked against items stored for this loss before display, and the returned
        // list is what gets appended.
        List<RepairInfo> changeAddImgStatusList = repairManager.changeAddImgStatus(defLossNo,commonRepairs);
        // Page 1 means a fresh load, so old rows are dropped and the scroll listener's previous
        // total is reset with them; without this a reload would duplicate rows.
        if (page == 1) {
            // 从第一页开始则刷新数据
            scrollListener.resetPreviousTotal();
            repairList.clear();
        }
        // 添加到列表数据尾部
        repairList.addAll(changeAddImgStatusList);
        // Tests the raw response size, e.g. 50 rows keep paging open and 12 rows close it.
        if (commonRepairs.size() < pageSize) {
            noMore = true;
        } else {
            noMore = false;
        }
        adapter.refreshData(repairList);
    }

    private void setRepairData(List<RepairInfo> repairs) {
        // Replaces repairList with the list changeAddImgStatus returns, then creates the adapter
        // and listener as appendRepairs does if they do not exist yet.
        repairList = repairManager.changeAddImgStatus(defLossNo,repairs);
        if (adapter == null) {
            adapter = new MechanicalItemAdapter(getContext(), defLossNo);
            adapter.setItemPresenter(this);
            binding.recyclerList.setAdapter(adapter);
            scrollListener = new MechanicalFragment.RepairScrollListener((LinearLayoutManager) binding.recyclerList.getLayoutManager());
            binding.recyclerList.addOnScrollListener(scrollListener);
        }
        adapter.refreshData(repairList);
    }


    /**
     * 重复项提示弹框
     * isDelete 为 true 时，确认后删除已有项目并保存新项目
     */
    private void showHint(final boolean isDelete, String hint, final RepairInfo repairInfo, final RepairInfo newRepairInfo) {
        // Builds a confirm dialog showing the hint, sized to 80% of the screen width, e.g. 864 px
        // on a 1080 px screen.
        final Dialog dialog = new Dialog(getContext(), R.style.core_dialog_style);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView dialogHintContent = dialogView.findViewById(R.id.dialog_hint_content);
        TextView dialogHintNo = dialogView.findViewById(R.id.dialog_hint_no);
        TextView dialogHintYes = dialogView.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(dialogView);
        dialogHintContent.setText(hint);

        WindowManager m = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        int windowsWidth = m.getDefaultDisplay().getWidth();//设置对话框宽度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (windowsWidth * 0.8);
        dialogWindow.setAttributes(lp);

        dialogHintNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; nothing is deleted or saved.
                dialog.cancel();
            }
        });

        dialogHintYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // With isDelete, deletes the old item before saving the new one, then re-marks and
                // redraws the shown rows; with isDelete false, confirm just closes.
                if (isDelete) {
                    repairManager.deleteRepairInfo(repairInfo);
                    saveRepair(newRepairInfo);
                    repairList = repairManager.changeAddImgStatus(defLossNo,repairList);
                    adapter.refreshData(repairList);
                }
            }
        });

        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
