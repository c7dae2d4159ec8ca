/*
 * Fragment that shows out-repair items for the current order, either as a paged list or, in detail
 * mode, as a child custom fragment. initData reads the order and vehicle from the EvalOrderSession
 * singleton and registNo and defLossNo from the arguments, then picks the mode. List pages come
 * from the view model, and LoadMoreListener asks for the next page until a short page sets
 * lastPage. Toggling an item either deletes its stored record or, after duplicate checks, fills in
 * defaults and saves it; both paths then refresh the adapter and post a HistorySearchEvent.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.Observer;

public class OutRepairFragment extends BaseFragment {

    private RadioRecyclerBinding        binding;
    /**
     * Created on first use by showCustomLayoutFragment or enterSearchMode and afterwards only
     * shown again, so the child is added to custom_layout once.
     */
    private OutRepairCustomFragment     partsFragment;
    private OutRepairListAdapter        adapter;
    /**
     * Created in initRecyclerView, so it stays null in detail mode; onEvalCountEvent checks for
     * null for that reason.
     */
    private List<OutRepairInfo>         outRepairList;
    public  boolean                     detailMode;

    private OrderInfo   orderInfo;
    private VehicleInfo vehicleInfo;
    /**
     * Set to binding.divider only in list mode; the request callback shows it for an empty first
     * page and hides it once data arrives.
     */
    private View        emptyView;

    private OutRepairManager        outRepairManager;

    private String                  registNo;
    private String                  defLossNo;
    private int                     page = 1;
    private final int               pageSize = 20;
    /**
     * Becomes true when a page returns fewer than pageSize items, after which LoadMoreListener
     * stops asking for more.
     */
    private boolean                 lastPage = false;
    public  LoadMoreListener        loadMoreListener = null;

    /**
     * Not assigned anywhere in this class; requestOutRepairs expects it to be set before initData
     * runs in list mode.
     */
    @ViewModel
    public OutRepairViewModel viewModel;

    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();

        if(orderInfo!=null){
            vehicleInfo=orderInfo.getModelInfo();
        }
        detailMode = EvalOrderSession.getInstance().isModelTypeFour();
        if (getArguments() != null) {
            registNo = getArguments().getString("registNo");
            defLossNo = getArguments().getString("defLossNo");
        }
        binding.setPresenter(this);
        outRepairManager = OutRepairManager.getInstance();

        if(!EvalOrderSession.getInstance().isCustomSwitchOn("4")) {
            binding.secondButton.setVisibility(View.GONE);
        }

        if(detailMode) {
            showCustomLayoutFragment();
        }else {
            emptyView=binding.divider;
            binding.firstButton.setChecked(true);
            initRecyclerView();
            // Resetting page to 1 makes the callback clear the list and reset the scroll listener
            // before filling it; the empty name makes the request carry page and size.
            page=1;
            requestOutRepairs("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Switches the screen to the custom fragment: hides the first button and the header, checks
     * the second button and shows the container.
     */
    private void showCustomLayoutFragment() {
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setChecked(true);
        binding.container.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);

        if(partsFragment == null) {
            partsFragment = new OutRepairCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.custom_layout, partsFragment, bundle, false);
        } else {
            showFragment(partsFragment);
        }
    }

    /**
     * Same child-fragment handling as showCustomLayoutFragment, but keeps the first button visible
     * and only resets its typeface, so exitSearchMode can bring the header back.
     */
    public void enterSearchMode() {
        binding.container.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.firstButton.setTypeface(Typeface.DEFAULT);
        if(partsFragment == null) {
            partsFragment = new OutRepairCustomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            addFragment(R.id.custom_layout, partsFragment, bundle, false);
        } else {
            showFragment(partsFragment);
        }
    }

    public void exitSearchMode() {
        hideSoftInput();
        binding.container.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.secondButton.setTypeface(Typeface.DEFAULT);
    }

    public void showDetail(OutRepairInfo repairInfo) {
        showDetailPopup(repairInfo);
    }

    /**
     * Opens TreeSearchActivity for code search (bdsSearchType 2); openNameSearch differs only by
     * passing 1, and both record the same statistic and pass loss type "4".
     */
    public void openCodeSearch() {
        EvalOrderSession.getInstance().recordStatistics("JG_DT_JS","01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);
        bundle.putString("evalBdsLossType", "4");
        startActivity(TreeSearchActivity.class, bundle);
    }

    public void openNameSearch() {
        EvalOrderSession.getInstance().recordStatistics("JG_DT_JS","01");
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 1);
        bundle.putString("evalBdsLossType", "4");
        startActivity(TreeSearchActivity.class, bundle);
    }

    /**
     * Looks up the stored record by defLossNo, code and name; a hit means the item is already
     * added and is removed, a miss means it is checked and added.
     */
    public void toggleOutRepairItem(OutRepairInfo bean) {
        OutRepairInfo repairInfo = outRepairManager.queryOutRepairInfo(defLossNo, bean.getSupLowCarbonCode(),bean.getSupLowCarbonName());
        if(repairInfo == null) {
            List<OutRepairInfo> repairs = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,bean.getSupLowCarbonName());

            RepairInfo sameNameRepair = RepairManager.getInstance().queryRepairInfoByNameMutual(defLossNo,bean.getSupLowCarbonName());
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(defLossNo,bean.getSupLowCarbonName());

            // Checks run in order and the first match shows its toast and stops the add. They look
            // for a same-name out-repair item, then a same-name repair whose group is neither G2
            // nor G3, then a same-name part whose assPartAmount has reached singleQuantity.
            // Example: singleQuantity 2 with assPartAmount 2 blocks the add, while assPartAmount 1
            // lets it through.
            if(repairs != null && repairs.size() > 0){
                UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
            } else if(sameNameRepair != null && !"G2".equals(sameNameRepair.getRepairGroup()) && !"G3".equals(sameNameRepair.getRepairGroup())){
                UtilManager.Toast.show(getContext(), "已存在同名非拆装/喷漆工时项目");
            } else if(partInfo != null && partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()){
                UtilManager.Toast.show(getContext(), bean.getSupLowCarbonName()+"配件:低碳+同名换件数量不得超过装车用量："+partInfo.getSingleQuantity());
            } else {
                addOutRepairInfo(bean);
            }
        } else {
            // Marks the list bean as not added before deleting the stored record, so the refreshed
            // row reflects the removal.
            bean.setIsAdded("0");
            outRepairManager.deleteOutRepairInfo(repairInfo);
        }
        adapter.refreshData(outRepairList);
        EventBus.post(new HistorySearchEvent());
    }

    @Override
    public void initTitle(Object title) {
        hideTitleBar((TitleBar) title);
    }

    /**
     * Runs the base title setup first, then clears hasTitleBar so the fragment shows without a
     * title bar.
     */
    public void hideTitleBar(TitleBar mTilteBar) {
        super.initTitle(mTilteBar);
        mTilteBar.hasTitleBar = false;
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceStatePopup) {
        super.onCreate(savedInstanceStatePopup);
    }

    /**
     * Fills defaults on the search-result bean itself before saving it: one unit, price 0.0, added
     * and new-add flags on, no mbId, and the original part id, code, name and short code copied
     * from the sup fields.
     */
    private void addOutRepairInfo(OutRepairInfo bean) {
        bean.setRegistNo(registNo);
        bean.setDefLossNo(defLossNo);
        bean.setIsAdded("1");
        bean.setHandAddFlag("0");
        bean.setAssLowCarbonAmount(1);
        bean.setAssPrice(0.0);

        bean.setIsNewAdd("1");
        bean.setMbId(null);
        bean.setGarageFlag("0");
        bean.setOriginalPartId(bean.getSupOriginalId());
        bean.setOriginalPartCode(bean.getSupOriginalCode());
        bean.setOriginalPartName(bean.getSupOriginalName());
        bean.setOriginalPartShortCode(bean.getSupOriginalShortCode());

        // Business type "02" records add link "02" and also sets the eval amount to 1; any other
        // type records link "01" and leaves the eval amount as it was.
        if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            bean.setAddLink("02");
            bean.setEvalLowCarbonAmount(1);
        }else{
            bean.setAddLink("01");
        }
        outRepairManager.saveOutRepairInfo(bean);
    }

    /**
     * Builds a read-only centered popup from the detail layout, with detail_cancel as its close
     * view, showing the item's name, original name and code, single quantity, factory price and
     * remark.
     */
    private void showDetailPopup(OutRepairInfo bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_popup_tree_detail, null, false);
        PartSelectBinding picker = (PartSelectBinding) DataBindingUtil.bind(view);
        PopupWindowUtil.getInitince(getActivity().getWindow()).initPopCenter(getView(), view, R.id.detail_cancel);

        picker.setSelected(false);
        // Long-pressing the code text copies it to the clipboard.
        picker.hintText.setOnLongClickListener(v -> copyText(v));
        picker.valueText.setText(bean.getSupLowCarbonName());
        picker.subText.setText(bean.getSupOriginalName());
        picker.hintText.setText(bean.getSupOriginalCode());
        picker.nameText.setText(""+bean.getSingleQuantity());
        picker.priceText.setText(""+bean.getFactoryPrice());
        // Falls back to the original name when the item has no remark.
        picker.countText.setText(bean.getLowCarbonRemark() == null ? bean.getSupOriginalName() : bean.getLowCarbonRemark());

        picker.rightContainer.setVisibility(View.GONE);
        picker.leftContainer.setVisibility(View.GONE);
        picker.setEditable(false);
    }

    /**
     * Copies the pressed TextView's text and toasts; returning false leaves the long click
     * unconsumed.
     */
    private boolean copyText(View v) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(((TextView) v).getText().toString());
        UtilManager.Toast.showCenter(getActivity(), "已复制到剪切板", null);
        return false;
    }

    /**
     * Starts with an empty list, a vertical linear layout and this fragment as item presenter. The
     * LoadMoreListener is built on the same layout manager, so its scroll counting matches the
     * list.
     */
    private void initRecyclerView() {
        outRepairList = new ArrayList<>();
        RecyclerView view = binding.recyclerView;
        adapter = new OutRepairListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
        adapter.setItemPresenter(this);
        view.setAdapter(adapter);
        loadMoreListener = new LoadMoreListener((LinearLayoutManager) view.getLayoutManager());
        view.addOnScrollListener(loadMoreListener);
    }

    public class LoadMoreListener extends EndlessScrollListener {
        public LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }
        @Override
        public void onLoadMore() {
            if(!lastPage) {
                page++;
                requestOutRepairs("");
            }
        }
    }

    /**
     * Builds the request from the order, vehicle and defLossNo; page and size are sent only for an
     * empty name, so a named lookup is unpaged. isExact is read from the session order again
     * rather than from orderInfo.
     */
    private void requestOutRepairs(String name) {
        OutRepairRequest request=new OutRepairRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setDefLossNo(defLossNo);
        request.setSupModelCode(vehicleInfo.getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(vehicleInfo.getCarType());
        request.setLowcarbonName(name);
        if(name.isEmpty()){
            request.setPage(String.valueOf(page));
            request.setSize(String.valueOf(pageSize));
        }
        request.setIsExact(EvalOrderSession.getInstance().getOrder().getIsExact());

        viewModel.getOutRepairs(request).observeOnce(this, new Observer<List<OutRepairInfo>>() {
            @Override
            public void onChanged(@Nullable List<OutRepairInfo> outRepairInfoList) {
                if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    // A first page replaces earlier results: the scroll listener's count and the
                    // list are reset before appending.
                    if(page==1){
                        loadMoreListener.resetPreviousTotal();
                        outRepairList.clear();
                    }
                    List<OutRepairInfo> outRepairAddedList=outRepairManager.changeAddImgStatus(defLossNo,outRepairInfoList);
                    outRepairList.addAll(outRepairAddedList);
                    // Example with pageSize 20: a page of 20 keeps lastPage false so the next
                    // scroll asks for page+1, while a page of 7 sets it true.
                    if(outRepairInfoList.size()<pageSize){
                        lastPage=true;
                    }else{
                        lastPage=false;
                    }
                    adapter.refreshData(outRepairList);
                } else {
                    // Only an empty first page clears the adapter and shows the empty view; an
                    // empty later page leaves the shown list and lastPage as they were.
                    if(page==1){
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.clearData();
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(EvalCountEvent event) {
        if(outRepairList!=null&&outRepairList.size()!=0){
            refreshOutRepairs(outRepairList);
        }
    }

    private void refreshOutRepairs(List<OutRepairInfo> outRepairInfoList) {
        // Replaces outRepairList with the returned list, so later pages append to that list.
        outRepairList = outRepairManager.changeAddImgStatus(defLossNo, outRepairInfoList);
        adapter.refreshData(outRepairList);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
