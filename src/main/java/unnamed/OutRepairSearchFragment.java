/*
 * Shows a paged, searchable list of out-repair items for the current loss order, and lets the user
 * add an item to the order or remove it. The keyword comes either from the fragment arguments or
 * from search(). loadOutRepairs builds a request from the session order, the vehicle model and the
 * current page. onChanged then merges each returned page into outRepairList. LoadMoreListener
 * shares the page, noMoreData and result fields, so scrolling fetches the next page with the same
 * keyword. Every toggle refreshes the adapter and posts a RepairChangedEvent.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.Subscribe;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OutRepairSearchFragment extends BaseFragment<TitleBar> {
    /**
     * Triggered by the scroll listener near the list end. It asks for the next page only while the
     * last page was full.
     */
    public class LoadMoreListener extends EndlessScrollListener {
        public LoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!noMoreData) {
                page++;
                OutRepairSearchFragment outRepairSearchFragment = OutRepairSearchFragment.this;
                outRepairSearchFragment.loadOutRepairs(outRepairSearchFragment.result);
            }
        }
    }

    private OutRepairSearchAdapter adapter;
    private RecyclerBindingBase binding;
    private String defLossNo;
    /**
     * Page size sent to the server; onChanged also uses it to tell that the last page has been
     * reached.
     */
    private final int pageSize = 20;
    private int page = 1;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private List<OutRepairInfo> outRepairList;
    private OutRepairManager outRepairManager;
    private String registNo;
    private String result;
    private boolean noMoreData = false;

    /**
     * Needs orderInfo, vehicleInfo and a non-null result. initData sets the first two only when
     * the session has an order. page must already hold the page wanted, since it is sent as a
     * string. The reply is observed once and handed to onChanged.
     */
    private void loadOutRepairs(String result) {
        OutRepairRequest request = new OutRepairRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setLowcarbonName(result);
        request.setPage(String.valueOf(page));
        request.setSize(String.valueOf(pageSize));
        request.setLowcarbonName(result);
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());
        if (result.isEmpty()) {
            request.setPage(String.valueOf(page));
            request.setSize(String.valueOf(pageSize));
        }
        viewModel.getOutRepairs(request).observeOnce(this, list -> onChanged(list));
    }

    public LoadMoreListener loadMoreListener = null;

    @ViewModel
    public OutRepairViewModel viewModel;

    private void initRecyclerView() {
        outRepairList = new ArrayList<>();
        adapter = new OutRepairSearchAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setItemPresenter(this);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 70));
        binding.recyclerView.setAdapter(adapter);
        loadMoreListener = new LoadMoreListener((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        binding.recyclerView.addOnScrollListener(loadMoreListener);

    }

    private void refreshList(List<OutRepairInfo> repairInfoList) {
        // The manager returns a list with each item's added-image status set, and that list
        // replaces the field.
        List<OutRepairInfo> outRepairInfoList = outRepairManager.changeAddImgStatus(defLossNo, repairInfoList);
        outRepairList = outRepairInfoList;
        adapter.refreshData(outRepairInfoList);
    }

    /**
     * A non-empty page 1 replaces the list and resets the scroll listener's count; later pages are
     * appended. For example, with 20 items on page 1 and 7 on page 2, the list holds 27 and
     * noMoreData becomes true. An empty page 1 shows the empty view and clears the list. An empty
     * later page leaves the shown list as it was.
     */
    private void onChanged(List<OutRepairInfo> value) {
        if (value != null && value.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            if (page == 1) {
                loadMoreListener.resetPreviousTotal();
                outRepairList.clear();
            }
            List<OutRepairInfo> outRepairInfoList = outRepairManager.changeAddImgStatus(defLossNo, value);
            outRepairList.addAll(outRepairInfoList);
            if (value.size() < pageSize) {
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            adapter.refreshData(outRepairList);
        } else {
            if (page == 1) {
                binding.emptyView.setVisibility(View.VISIBLE);
                outRepairList.clear();
                adapter.clearData();
            }
        }


    }

    /**
     * Saves the keyword so load-more pages reuse it, and restarts paging at page 1 before loading.
     */
    public void search(String result) {
        if (adapter != null) {
            adapter.clearData();
        }
        this.result = result;
        page = 1;
        loadOutRepairs(result);
    }

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            registNo = arguments.getString("registNo");
            defLossNo = arguments.getString("defLossNo");
            result = arguments.getString("result");
        }
        outRepairManager = OutRepairManager.getInstance();
        initRecyclerView();
        // The first load happens only when the arguments carry a keyword. Otherwise the list stays
        // empty until search() is called.
        if (!TextUtils.isEmpty(result)) {
            page = 1;
            loadOutRepairs(result);
        }

    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_search_layout, container, false);
        return binding.getRoot();
    }

    public void toggleOutRepairItem(OutRepairInfo outRepairInfo) {
        // An item counts as stored when its code and name both match a saved row for this loss
        // number.
        OutRepairInfo storedOutRepair = outRepairManager.queryOutRepairInfo(defLossNo, outRepairInfo.getSupLowCarbonCode(), outRepairInfo.getSupLowCarbonName());
        if (storedOutRepair == null) {
            //新增
            List<OutRepairInfo> outRepairInfos = OutRepairManager.getInstance().queryOutRepairByName(defLossNo, outRepairInfo.getSupLowCarbonName());
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo, outRepairInfo.getSupLowCarbonName());
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo, outRepairInfo.getSupLowCarbonName());

            // Adding is refused in two cases. One is when an out-repair item with the same name
            // already exists. The other is when a same-named repair item exists whose group is not
            // G2 or G3.
            if (outRepairInfos != null && outRepairInfos.size() > 0) {
                UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
            } else {
                if (repairInfo == null || "G2".equals(repairInfo.getRepairGroup()) || "G3".equals(repairInfo.getRepairGroup())) {
                    if (partInfo != null) {
                        // The part check blocks the add once the assessed amount reaches the
                        // per-vehicle quantity. With a single quantity of 2, an amount of 2 is
                        // refused and an amount of 1 is saved.
                        if (partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                            UtilManager.Toast.show(getContext(), outRepairInfo.getSupLowCarbonName() + "配件:低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());
                        } else {
                            saveNewRepairItem(outRepairInfo);
                        }
                    } else {
                        saveNewRepairItem(outRepairInfo);
                    }
                } else {
                    UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
                }
            }

        } else {
            //删除
            outRepairInfo.setIsAdded("0");
            outRepairManager.deleteOutRepairInfo(storedOutRepair);
        }
        // Runs on every path, refusals included. The list re-renders and listeners hear of a
        // possible change.
        adapter.refreshData(outRepairList);
        EventBus.post(new RepairChangedEvent());
    }

    /**
     * Fills the defaults for a new item: amount 1, price 0, and the added, new-add and flag
     * fields. It copies the supplier's original-part fields into the original-part fields.
     * Business type "02" also sets addLink "02" and an evaluated amount of 1; any other type sets
     * addLink "01".
     */
    private void saveNewRepairItem(OutRepairInfo outRepairInfo) {
        outRepairInfo.setRegistNo(registNo);
        outRepairInfo.setDefLossNo(defLossNo);
        outRepairInfo.setIsAdded("1");
        outRepairInfo.setHandAddFlag("0");
        outRepairInfo.setAssLowCarbonAmount(1);
        outRepairInfo.setAssPrice((double) 0);
        outRepairInfo.setIsNewAdd("1");
        outRepairInfo.setMbId(null);
        outRepairInfo.setGarageFlag("0");

        outRepairInfo.setOriginalPartId(outRepairInfo.getSupOriginalId());
        outRepairInfo.setOriginalPartCode(outRepairInfo.getSupOriginalCode());
        outRepairInfo.setOriginalPartName(outRepairInfo.getSupOriginalName());
        outRepairInfo.setOriginalPartShortCode(outRepairInfo.getSupOriginalShortCode());
        final String businessType = EvalOrderSession.getInstance().getBusinessType();
        if ("02".equals(businessType)) {
            outRepairInfo.setAddLink("02");
            outRepairInfo.setEvalLowCarbonAmount(1);
        } else {
            outRepairInfo.setAddLink("01");

        }
        outRepairManager.saveOutRepairInfo(outRepairInfo);
    }

    /**
     * Runs on the main thread. It refreshes the image status of the list already loaded, without
     * fetching again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        if (outRepairList != null && outRepairList.size() != 0) {
            refreshList(outRepairList);
        }
    }
}
