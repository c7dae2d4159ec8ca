/*
 * Shows a four-column grid of part groups for the current loss order and lets the user toggle
 * repair operations on a group's parts from a popup list. onCreate reads the order, vehicle and
 * loss number from EvalOrderSession, initData builds both adapters, and loadRepairSpeed fills the
 * grid through onRepairSpeedLoaded. A toggle first runs validateRepairItem against the stored
 * repair, part and out-repair tables. Then requestPartRepair fetches the linked repair,
 * ItemAddHelper decides whether it may be added, and requestMutually fetches mutually exclusive
 * items before the checked add. RepairFragmentUpdateEvent reapplies part status to the cached
 * groups.
 */
package unnamed;

import com.jy.eval.core.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.integration.bean.PartRepairSpeedRequestBean;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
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
import com.jy.eval.bds.tree.view.SharpViewStroke;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.Observer;

public class RepairImageFragment extends BaseFragment<TitleBar> {
    /**
     * Holds the groups from the last load; the same list instance goes to partAdapter.refreshData
     * and is read again by upDataRepairFragmentEvent.
     */
    private List<ResponsePartRepairSpeedList>  repairSpeedList = new ArrayList<>();
    private ListBinding binding;

    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String defLossNo;
    private PartManager partManager;

    @ViewModel
    public PartViewModel repairSpeedViewModel;
    @ViewModel
    public PartQueryViewModel repairInfoViewModel;
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;

    private PopupWindow popupWindow;
    /**
     * Created once in setupRecyclerView and shared by every popup, so showRepairPopup and the
     * refresh calls need initData to have run first.
     */
    public RepairNameImageChildAdapter popupAdapter;
    private RepairNameImageAdapter partAdapter;

    private void setup(){
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        RecyclerView mRecyclerView = binding.mRecyclerView;
        partAdapter = new RepairNameImageAdapter(getContext());
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),4);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        partAdapter.setItemPresenter(RepairImageFragment.this);
        mRecyclerView.setAdapter(partAdapter);

        popupAdapter = new RepairNameImageChildAdapter(getContext());
    }



    private void initViews() {
        setup();
    }
    // 配件和工时相关联

    private void onPartQueried(OperateRepair repair, List<ResponsePartAndRepairInfo> results) {
        // Null or empty results show a toast and stop. Otherwise only the first result's repair is
        // used, and a missing repair there shows a different toast.
        if(results == null || results.size() == 0){
            UtilManager.Toast.show(getContext(), "无相关数据");
            return;
        }

        RepairInfo relatedRepair = results.get(0).getRepair();
        if(relatedRepair == null){
            UtilManager.Toast.show(getContext(), "无工时关联信息");
            return;
        }

        // canAddRepair receives the grid adapter, the fetched repair and the tapped operation, and
        // only a true result sends the mutual-exclusion request.
        boolean result = ItemAddHelper.getInstance(getContext()).canAddRepair(partAdapter, relatedRepair, repair);

        if(result)
            requestMutually(relatedRepair);
    }
    /**
     * Builds a query with exactly one item for the tapped part and operation, using supplier,
     * vehicle and VIN data from the fields set in onCreate. level is the damage level chosen in
     * toggleRepair, such as "12" for "喷漆".
     */
    private void requestPartRepair(PartInfo part, OperateRepair repair, String level, String command){
        RequestPartAndRepairInfo arg = new RequestPartAndRepairInfo();
        arg.setSupCode(this.orderInfo.getSupCode());
        arg.setDefLossNo(this.defLossNo);
        arg.setSupModelCode(this.vehicleInfo.getSupModelCode());
        arg.setVin(this.orderInfo.getVinNo());
        arg.setCarType(this.vehicleInfo.getCarType());
        ArrayList<RequestPartAndRepairInfo.Item> requests = new ArrayList<>();
        {
            RequestPartAndRepairInfo.Item item = new RequestPartAndRepairInfo.Item();
            item.setSupPartId(part.getSupPartId());
            item.setSupPartCode(part.getSupPartCode());
            item.setSupOriginalId(part.getSupOriginalId());
            item.setSupOriginalCode(part.getSupOriginalCode());
            item.setOperation(repair.getOperateCode());
            item.setRepairDamageLevel(level);
            requests.add(item);
        }
        arg.setItems(requests);
        // The reply goes to onPartQueried together with the tapped operation, so the linked repair
        // is checked against what the user chose.
        repairInfoViewModel.queryRepairInfo(arg).observeOnce(this, results -> {
            onPartQueried(repair, results);
        });
    }
    private void onMutuallyResult(RepairInfo repair, List mutuallyBeans){
        // 互斥校验
        ItemAddHelper.getInstance(getContext()).addRepairWithCheck(mutuallyBeans, repair);
    }
    /**
     * value is cast to RepairInfo, so any other type throws ClassCastException. This local
     * orderInfo is read again from the session and shadows the field, and the vehicle data comes
     * from its model info rather than from vehicleInfo.
     */
    private <T>void requestMutually(T value){
        // 互斥工时
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        MutuallyRequest request = new MutuallyRequest();
        request.setSupCode(orderInfo.getSupCode());
        request.setSupModelCode(orderInfo.getModelInfo().getSupModelCode());
        request.setVin(orderInfo.getVinNo());
        request.setCarType(orderInfo.getModelInfo().getCarType());
        List<MutuallyItem> items = new ArrayList<>();
        MutuallyItem item = new MutuallyItem();
        RepairInfo repair = (RepairInfo) value;
        // The repair's group code goes in as the operation and its repair code as the standard
        // code, and the list holds only this item.
        item.setOperation(repair.getRepairGroupCode());
        item.setStandardCode(repair.getRepairCode());
        items.add(item);
        request.setItems(items);
        request.setDefLossNo(this.defLossNo);
        mutuallyViewModel.loadMutuallyExclusiveItems(request).observeOnce(this, mutuallyBeans -> {
            onMutuallyResult(repair, mutuallyBeans);
        });
    }
    /**
     * Returns true only when a repair request should follow; checked is the flag as read in
     * toggleRepair. A checked operation with stored matches has them all deleted, is unchecked,
     * posts RepairChangedEvent and returns false, while one with no match returns true. An
     * unchecked operation fails on a same-named, same-group repair. For names other than "拆装" and
     * "喷漆" it also fails on a same-named part or out-repair item, and each failure shows a toast.
     */
    private boolean validateRepairItem(PartInfo part, OperateRepair item, boolean checked){
        List<RepairInfo> ps = RepairManager.getInstance().queryRepairInfoByPreCheckNameAndCode(defLossNo, part.getSupPartCode(), item.getOperateCode());
        if(checked){
            if(ps != null && ps.size() > 0){
                for (int i = 0; i < ps.size(); i++) {
                    RepairManager.getInstance().deleteRepairInfo(ps.get(i));
                }
                item.setChecked(false);

                EventBus.post(new RepairChangedEvent());

                return false;
            }
        }else{
            if (ps!= null && ps.size() > 0) {
                // 同名同分组工时项目
                UtilManager.Toast.show(getContext(), "存在同名同分组工时项目");
                return false;
            }else if("拆装".equals(item.getOperateName()) || "喷漆".equals(item.getOperateName())){

            }else {
                // 查新同名换件项目
                PartInfo p = PartManager.getInstance().queryPartInfoByName(defLossNo, part.getSupPartName());
                if(p != null){
                    // 已存在同名换件项目
                    UtilManager.Toast.show(getContext(), "已存在同名换件项目");
                    return false;
                }
                //查询同名低碳
                List<OutRepairInfo> currentOut = OutRepairManager.getInstance().queryOutRepairByName(defLossNo,part.getSupPartName());
                if (currentOut != null && currentOut.size() > 0) {
                    // 已存在同名低碳
                    UtilManager.Toast.show(getContext(), "已存在同名低碳项目");
                    return false;
                }

            }
        }
        return true;
    }

    @Override
    public void initData(){
        super.initData();
        initViews();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup containerView, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_image_layout, containerView, false);

        return binding.getRoot();
    }
    /**
     * p is an offset in dp. It is converted to pixels and used both to place the popup and to move
     * the SharpViewStroke view to that x, and the popup lists the group's parts through the shared
     * popupAdapter.
     */
    public void showRepairPopup(View v, ResponsePartRepairSpeedList item, int p) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_pop_set_partinfo, null, false);

        final RecyclerView recyclerView =  view.findViewById(R.id.recycle_view);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setItemPresenter(RepairImageFragment.this);
        popupAdapter.refreshData(item.getPartList());
        int offsetx = ScreenUtil2.dp2px(getContext(), p);

        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopAtLocation(v, view, offsetx);

        SharpViewStroke ls = view.findViewById(R.id.sharpViewStroke);
        ls.setX(offsetx);
        // The list's x is worked out again on each global layout, because its width is known only
        // after layout; the listener stays registered for later passes.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                recyclerView.setX(ScreenUtil2.calculateX(offsetx, recyclerView, getContext()));
            }
        });
    }

    /**
     * Finds the part's operation whose code matches the tapped one, and by the tapped operation's
     * name picks the level passed to requestPartRepair. "拆装" uses "02", "喷漆" uses "12", "机修" and
     * "电工" use "02", and "钣金" uses the operation's own damage level code. Each branch runs
     * validateRepairItem first and requests only on true.
     */
    public void toggleRepair(final PartInfo part, final OperateRepair item) {

        List<OperateRepair> ops = part.getOperate();
        final String opName = item.getOperateName();
        // Read before validateRepairItem, which may clear the flag, so validation sees the value
        // from before this call.
        final boolean checked = item.isChecked();
        for(OperateRepair c : ops){
            if(!c.getOperateCode().equals(item.getOperateCode())) continue;
            if("拆装".equals(opName)){

                boolean result = validateRepairItem(part, item, checked);
                if(result){
                    requestPartRepair(part, item, "02", "01");
                }

            }else if("喷漆".equals(opName)){

                boolean result = validateRepairItem(part, item, checked);

                if(result){
                    requestPartRepair(part, item, "12", "05");
                }


            }else if("机修".equals(opName)){

                boolean result = validateRepairItem(part, item, checked);
                if(result){
                    requestPartRepair(part, item, "02", "07");
                }

            }else if("电工".equals(opName)){

                boolean result = validateRepairItem(part, item, checked);
                if(result){
                    requestPartRepair(part, item, "02", "07");
                }

            }else if("钣金".equals(opName)){

                boolean result = validateRepairItem(part, item, checked);
                if(result){
                    requestPartRepair(part, item, item.getRepairDamageLevelCode(), "03");
                }

            }else {
                // opName does not change inside the loop, so an unknown name skips every match and
                // the loop ends with no request; a known name breaks after its first match.
                continue;
            }
            break;
        }


        // Both adapters redraw even when validation failed, so an operation unchecked by
        // validateRepairItem shows at once; the query replies are handled in their own callbacks.
        partAdapter.refresh();
        popupAdapter.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        partManager = PartManager.getInstance();
        if (orderInfo != null)
            vehicleInfo = orderInfo.getModelInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemAddHelper.getInstance(getContext()).refreshConfig(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * postFlag becomes the section code and ddd the collision position codes, and the search type
     * is fixed at "2". The result reaches onRepairSpeedLoaded through onChanged and then onLoaded.
     */
    public void loadRepairSpeed(String postFlag, String ddd) {
        PartRepairSpeedRequestBean args = new PartRepairSpeedRequestBean();
        args.setSupCode(orderInfo.getSupCode());
        args.setSupModelCode(vehicleInfo.getSupModelCode());
        args.setVin(orderInfo.getVinNo());
        args.setCarType(vehicleInfo.getCarType());
        args.setDefLossNo(defLossNo);
        args.setSearchType("2");
        args.setSectionCode(postFlag);
        args.setCollisionPositionCodes(ddd);
        repairSpeedViewModel.loadRepairSpeed(args).observeOnce(this, new Observer<List<ResponsePartRepairSpeedList>>() {
            public void onLoaded(@Nullable List<ResponsePartRepairSpeedList> list) {
                onRepairSpeedLoaded(list);
            }
            @Override
            public void onChanged(@Nullable List<ResponsePartRepairSpeedList> list){
                onLoaded(list);

            }
        });
    }


    public void onRepairSpeedLoaded(List<ResponsePartRepairSpeedList> list) {


        // Cleared first, so a null or empty result empties the grid and shows mTitleView instead
        // of keeping the old groups.
        repairSpeedList.clear();
        if (list != null && list.size() > 0) {
            // The parts of all groups are flattened and null part lists are skipped; groups with 3
            // parts, a null list and 2 parts give 5 parts for initPartOperates and
            // changeAddImgStatus.
            List<PartInfo> listAllparts = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getPartList()!=null)
                    listAllparts.addAll(list.get(i).getPartList());
            }
            ItemAddHelper.getInstance(getContext()).initPartOperates(listAllparts);
            partManager.changeAddImgStatus(defLossNo,listAllparts);
            repairSpeedList.addAll(list);

            binding.mTitleView.setVisibility(View.GONE);
        }else {
            binding.mTitleView.setVisibility(View.VISIBLE);
        }

        partAdapter.refreshData(repairSpeedList);
        popupAdapter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataRepairFragmentEvent(RepairFragmentUpdateEvent event) {
        // Nothing is updated before a first load. Otherwise the cached groups are flattened again
        // and passed to changeAddImgStatus and initPartOperates, in the reverse order from
        // onRepairSpeedLoaded, and then redrawn.
        if(repairSpeedList==null||repairSpeedList.size()==0)return;
        if (repairSpeedList != null && repairSpeedList.size() > 0) {
            List<PartInfo> listAllparts = new ArrayList<>();
            for (int i = 0; i < repairSpeedList.size(); i++) {
                if(repairSpeedList.get(i).getPartList()!=null)
                    listAllparts.addAll(repairSpeedList.get(i).getPartList());
            }
            partManager.changeAddImgStatus(defLossNo,listAllparts);
            ItemAddHelper.getInstance(getContext()).initPartOperates(listAllparts);
            binding.mTitleView.setVisibility(View.GONE);
        }else {
            binding.mTitleView.setVisibility(View.VISIBLE);
        }
        partAdapter.refreshData(repairSpeedList);
        popupAdapter.refresh();
    }
}
