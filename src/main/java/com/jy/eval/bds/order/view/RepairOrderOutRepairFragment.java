/*
 * Shows and edits the out-repair items of the order held in EvalOrderSession, and keeps that
 * order's low-carbon count and price totals in step with the list. In read-only mode it loads the
 * items from the session order; otherwise it loads them from OutRepairManager, and every list
 * change ends in countPriceNum, which writes totals to the session order and the observable fields
 * and posts a RefreshEvent. initData reads the arguments and sets the manager and business type.
 * onActivityCreated then registers with EventBus, loads and shows the list, and onDestroyView
 * unregisters and drops the adapter. Both popups share one popupWindow field, and curOutRepairInfo
 * carries the item from onEvalExamin to popupWindowResponse.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AuditHistoryAdapter;
import unnamed.EvalDictionary;
import unnamed.EvalEvent;
import unnamed.EvalOrderSession;
import unnamed.FlagEvent;
import unnamed.ItemCodeEvent;
import unnamed.OrderViewModel;
import unnamed.OrderOutRepairListAdapter;
import unnamed.RefreshEvent;
import unnamed.RepairOrderOutRepairBinding;
import unnamed.SelectedRepairHolder;
import unnamed.SelectionChangedEvent;
import unnamed.SingleRecyclerBinding;

/**
 * Implements the popup callback so the opinion chosen in the onEvalExamin popup comes back through
 * popupWindowResponse.
 */
public class RepairOrderOutRepairFragment extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    /**
     * Set in initLayout; initData hands this fragment to the layout through setFragment, so layout
     * bindings can reach its public fields and methods.
     */
    public RepairOrderOutRepairBinding binding;
    /**
     * Cleared and refilled in place, never replaced, so callers of getOutRepairInfoList keep
     * seeing the current items.
     */
    private List<OutRepairInfo> outRepairInfoList = new ArrayList<>();
    private OrderOutRepairListAdapter repairOrderListOutRepairAdapter;
    private OutRepairManager outRepairManager;
    /**
     * Holds whichever popup was opened last, the history list or the opinion picker; cancle
     * dismisses it.
     */
    private PopupWindow popupWindow;
    private TaskInfo taskInfo;

    private String registNo;
    private String defLossNo;
    /**
     * Business type copied once in initData; countPriceNum and countSingleOutPrice read the
     * session value again on each call instead.
     */
    private String appType;
    /**
     * Observable totals for the layout, written only by countPriceNum.
     */
    public ObservableInt assLowCarbonAmount = new ObservableInt();
    public ObservableDouble assLowCarbonSum = new ObservableDouble();

    /**
     * Overwritten from the arguments; when true, items come from the session order, sliding is
     * disabled and the flag is passed on to the image and detail screens.
     */
    private boolean  READ_ONLY_FLAG =false;
    /**
     * Bundle.getBoolean gives false for a missing key, so arguments that lack this key hide
     * prices; it stays true only when there are no arguments at all.
     */
    private boolean SHOW_PRICE_FLAG = true ;
    @ViewModel
    public OrderViewModel orderVM;

    private boolean isPartToLow =false;

    /**
     * Nulls the field after dismissing so a later call does nothing until a new popup is assigned.
     */
    private void cancle(){
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    /**
     * Totals come from OutRepairManager. Type "01" writes only the ass totals; type "02" writes
     * the eval totals and also the ass totals from the same list. The field shows the figure
     * computed for the current type. With an empty list, type "01" zeroes the ass side and any
     * other type zeroes both sides.
     */
    private void countPriceNum(){
        double assPrice=0;
        int assLowCarbonAmount=0;
        if(outRepairInfoList!=null && outRepairInfoList.size()>0){
            if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                assLowCarbonAmount= outRepairManager.countAssOutRepairNum(outRepairInfoList);
                assPrice= outRepairManager.countAssOutRepairPrice(outRepairInfoList);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(assLowCarbonAmount);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(assPrice);
            } else if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                assLowCarbonAmount=outRepairManager.countEvalOutRepairNum(outRepairInfoList);
                assPrice= outRepairManager.countEvalOutRepairPrice(outRepairInfoList);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonAmount(assLowCarbonAmount);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonSum(assPrice);
                int assLowCarbonAmount1= outRepairManager.countAssOutRepairNum(outRepairInfoList);
                double assPrice1= outRepairManager.countAssOutRepairPrice(outRepairInfoList);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(assLowCarbonAmount1);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(assPrice1);
            }
            // The local variable of the same name hides the field, so the field must be reached
            // through this.
            this.assLowCarbonAmount.set(assLowCarbonAmount);
            this.assLowCarbonSum.set(assPrice);
            // The total is shown to two places, rounded half-up; for example 25.5 displays as
            // "25.50".
            binding.priceView.setText(new BigDecimal(assPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            EventBus.post(new RefreshEvent());
        }else{
            if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(0.0);
            }else{
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonAmount(0);
                EvalOrderSession.getInstance().getOrder().setEvalLowCarbonSum(0.0);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssLowCarbonSum(0.0);
            }
            this.assLowCarbonAmount.set(0);
            this.assLowCarbonSum.set(0.0);
            // The empty case shows a plain "0" instead of the two-place format.
            binding.priceView.setText("0");
            EventBus.post(new RefreshEvent());
        }
    }

    /**
     * 重新计算每个外委项目的金额
     */
    private void countSingleOutPrice(){
        if(outRepairInfoList!=null && outRepairInfoList.size()>0){
            for(OutRepairInfo outRepairInfo:outRepairInfoList){
                double assPrice=new BigDecimal(0.0).doubleValue();
                if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                    BigDecimal bigDecimal= (new BigDecimal(outRepairInfo.getAssLowCarbonAmount()).multiply(BigDecimal.valueOf(outRepairInfo.getAssPrice()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                    assPrice =bigDecimal.doubleValue();
                    outRepairInfo.setAssLowCarbonSum(assPrice);
                } else if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                    BigDecimal bigDecimal= (new BigDecimal(outRepairInfo.getEvalLowCarbonAmount()).multiply(BigDecimal.valueOf(outRepairInfo.getEvalPrice()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                    assPrice =bigDecimal.doubleValue();
                    outRepairInfo.setEvalLowCarbonSum(assPrice);
                }
            }
        }
    }

    /**
     * 加载本地 外修项目
     */
    private void loadLocalData(){
        // Clearing first keeps a reload from duplicating items.
        outRepairInfoList.clear();
        if(READ_ONLY_FLAG){
            if(EvalOrderSession.getInstance().getOrder().getLowCarbonList()!=null){
                outRepairInfoList.addAll(EvalOrderSession.getInstance().getOrder().getLowCarbonList());
            }
        }else{
            // Only items not marked deleted for this loss number are loaded.
            List<OutRepairInfo> localOutRepairInfos=outRepairManager.queryUnDelOutRepairListByLossNo(defLossNo);
            if(localOutRepairInfos!=null && localOutRepairInfos.size()>0){
                for(OutRepairInfo info : localOutRepairInfos){
                    // Type "01" fills a blank ass material type with "M8"; any other type fills a
                    // blank eval material type instead.
                    if(appType.equals("01")){
                        if(TextUtils.isEmpty(info.getAssMaterialType())){
                            info.setAssMaterialType("M8");
                        }
                    }else{
                        if(TextUtils.isEmpty(info.getEvalMaterialType())){
                            info.setEvalMaterialType("M8");
                        }
                    }
                }
                outRepairInfoList.addAll(localOutRepairInfos);
            }
        }
        // Recounting here keeps the totals in line with whatever was just loaded.
        countPriceNum();
    }

    /**
     * 外委项目 查看/编辑 图片
     */
    private void outRepairImageDetail(OutRepairInfo outRepairInfo){
        // The image screen and the later ItemCodeEvent handler both work on this same held object.
        SelectedRepairHolder.getInstance().setOutRepairInfo(outRepairInfo);
        Bundle bundle=new Bundle();
        bundle.putBoolean("READ_ONLY_FLAG",READ_ONLY_FLAG);
        // The flag comes back as the ItemCodeEvent code that
        // onEvalRepairOrderListImageRefreshEvent filters on.
        bundle.putString("imageSkipFlag","imageSkipFlagOutRepair");
        startActivity(RepairOrderImageActivity.class,bundle);
    }

    /**
     * 显示外委项目 列表
     */
    private void showPartList(List<OutRepairInfo> outRepairInfoList){
        // The adapter is configured only when it is created; later calls only pass in new data.
        // onDestroyView nulls it, so a new view gets a fresh adapter bound to its own recordList.
        if(repairOrderListOutRepairAdapter==null){
            repairOrderListOutRepairAdapter=new OrderOutRepairListAdapter(getContext());
            binding.recordList.setAdapter(repairOrderListOutRepairAdapter);
            if(READ_ONLY_FLAG){
                binding.recordList.setCanSlide(false);
            }
            repairOrderListOutRepairAdapter.setItemPresenter(this);
            repairOrderListOutRepairAdapter.setTaskInfo(taskInfo);
            repairOrderListOutRepairAdapter.setAssPriceVisible(SHOW_PRICE_FLAG);
        }
        repairOrderListOutRepairAdapter.refreshData(outRepairInfoList);
    }

    /**
     * 历史 备注记录
     */
    private void showHistoryPopupWindow(List<DefLossRemarkHistoryVo> list) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        // The popup is anchored on bindView, the root view kept by initLayout.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        SingleRecyclerBinding singleRecyclerBinding = DataBindingUtil.bind(contentView);

        BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> adapter = new AuditHistoryAdapter(getContext());
        singleRecyclerBinding.recyclerView.setAdapter(adapter);
        adapter.refreshData(list);
    }

    public List<OutRepairInfo> getOutRepairInfoList(){
        // Returns the live list, not a copy.
        return this.outRepairInfoList;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle=getArguments();
        // With no arguments, the flags keep their field defaults and the loss number stays null.
        if(bundle!=null){
            registNo=bundle.getString("registNo");
            defLossNo=bundle.getString("defLossNo");
            READ_ONLY_FLAG = bundle.getBoolean("READ_ONLY_FLAG");
            SHOW_PRICE_FLAG =bundle.getBoolean("SHOW_PRICE_FLAG");
        }
        // loadLocalData relies on the manager, defLossNo and appType set in this method.
        outRepairManager=OutRepairManager.getInstance();
        taskInfo= EvalOrderSession.getInstance().getTask();
        binding.setFragment(this);
        appType=EvalOrderSession.getInstance().getBusinessType();
        // The empty-list container is hidden whenever prices are hidden.
        if(!SHOW_PRICE_FLAG){
            binding.emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_outrepair_list, container, false);
        // Kept as the anchor for the popups.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        // This fragment draws no title bar of its own.
        titleBar.hasTitleBar=false;
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    /**
     * 低碳进度查询，暂不开放
     */
    public void lowcarbonProgress(){
        UtilManager.Toast.show(getContext(), "低碳进度查询尚未开放");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers the three @Subscribe handlers before the first load and display.
        EventBus.register(this);
        loadLocalData();
        showPartList(outRepairInfoList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onActivityCreated; the adapter is dropped because it belongs
        // to the destroyed view.
        EventBus.unregister(this);
        repairOrderListOutRepairAdapter = null;
    }

    /**
     * 评审外委项目
     */
    public void onEvalExamin(OutRepairInfo outRepairInfo){
        View contentView =LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // The popup offers the options from dictionary group "4".
        List<TypeItem> typeItemList = EvalDictionary.getCheckResultOptions("4");
        PopupWindowResponseUtil.bindPopWindow(getActivity(), contentView,
                "定损意见",R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                typeItemList, "",null, this);
        // Anchored on the root of the whole window rather than on this fragment's view.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), contentView);
        // Remembered so popupWindowResponse applies the chosen option to this item; the field
        // stays set afterwards.
        curOutRepairInfo=outRepairInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRepairOrderListImageRefreshEvent(ItemCodeEvent event){
        // Only events carrying the out-repair image flag are handled here.
        if(event.getCode().equals("imageSkipFlagOutRepair")){
            int size=event.getCount();
            String imageUrl=event.getRemark();
            // The held item is the same object in outRepairInfoList, so updating it updates the
            // displayed row.
            OutRepairInfo outRepairInfo=SelectedRepairHolder.getInstance().getOutRepairInfo();
            outRepairInfo.setLossLowCarbonImgUrl(imageUrl);
            // The image count is stored as text; a count of 3 becomes "3".
            outRepairInfo.setImageSize(size+"");
            repairOrderListOutRepairAdapter.refresh();
        }
    }

    /**
     * 点击 图片查看
     */
    public void onOutRepairImageClick(OutRepairInfo outRepairInfo){
        // EvalEvent is posted on every click, even when no screen opens.
        EventBus.post(new EvalEvent());

        // For an editable "01" item the image screen always opens. For a read-only "01" item or
        // any "02" item, it opens only when imageSize is set and is not "0". Other types open
        // nothing.
        if("01".equals(appType)){
            if(READ_ONLY_FLAG){
                if(outRepairInfo.getImageSize()!=null && !"0".equals(outRepairInfo.getImageSize())){
                    outRepairImageDetail(outRepairInfo);
                }
            }else{
                outRepairImageDetail(outRepairInfo);
            }
        } else if("02".equals(appType)){
            if(outRepairInfo.getImageSize()!=null && !"0".equals(outRepairInfo.getImageSize())){
                outRepairImageDetail(outRepairInfo);
            }
        }
    }

    public void onOutRepairItemDetailClick(OutRepairInfo outRepairInfo){
        // The selected item reaches the detail screen through the holder; only the read-only flag
        // goes in the intent.
        SelectedRepairHolder.getInstance().setOutRepairInfo(outRepairInfo);
        Intent intent=null;
        if("01".equals(appType)){
            intent = new Intent(getContext(), OutRepairDetailActivity.class);
        } else if("02".equals(appType)){
            intent = new Intent(getContext(), OutRepairObjectionActivity.class);
        }
        intent.putExtra("READ_ONLY_FLAG",READ_ONLY_FLAG);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(FlagEvent event) {
        if(event!=null){
            if(event.getFlag()){
                // The flag is recorded, and then the list is reloaded from its source and redrawn.
                isPartToLow=true;
            }else {
                isPartToLow=false;
            }
            loadLocalData();
            showPartList(outRepairInfoList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderOutRepairEvent(SelectionChangedEvent refreshEvent) {
        if(refreshEvent!=null){
            // When selected, the adapter is refreshed and the totals recounted only if an adapter
            // exists; otherwise only the totals are recounted.
            if(refreshEvent.isSelected()){
                if(repairOrderListOutRepairAdapter!=null){
                    repairOrderListOutRepairAdapter.refresh();
                    countPriceNum();
                }

            }else{
                countPriceNum();
            }

        }
    }

    /**
     * 删除 项目
     */
    public void onRepairItemDetailDeleteClick(OutRepairInfo outRepairInfo){
        // Removed from storage and from the list, then the list is redrawn and the totals
        // recounted.
        outRepairManager.deleteOutRepairInfo(outRepairInfo);
        outRepairInfoList.remove(outRepairInfo);
        repairOrderListOutRepairAdapter.refreshData(outRepairInfoList);
        countPriceNum();
    }

    private OutRepairInfo curOutRepairInfo;

    public void outRepairHistoryPop(OutRepairInfo outRepairInfo){
        showHistoryRemark(outRepairInfo);
    }

    @Override
    public void popupWindowCancle() {
        cancle();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String msg, List<?> list) {
        String code=typeItem.getCode();
        if(curOutRepairInfo!=null){
            // Code "1" opens the objection screen for the item. Any other code is stored as its
            // eval opinion, and the item is marked needSave "1".
            if("1".equals(code)){
                //跳转到 异议页面
                SelectedRepairHolder.getInstance().setOutRepairInfo(curOutRepairInfo);
                startActivity(OutRepairObjectionActivity.class);
            }else{
                curOutRepairInfo.setNeedSave("1");
                curOutRepairInfo.setEvalOpinion(code);
            }
        }
        // The list is redrawn and the popup dismissed whatever was chosen.
        repairOrderListOutRepairAdapter.refresh();
        cancle();
    }

    /**
     * 保存外委项目
     */
    public void saveOutRepairData() {
        // Totals and per-item sums are recomputed before saving, so the stored figures match the
        // current amounts and prices.
        countPriceNum();
        countSingleOutPrice();
        if(outRepairInfoList!=null && outRepairInfoList.size()>0){
            for(OutRepairInfo outRepairInfo : outRepairInfoList){
                // A blank material type takes the ass material type, whatever the business type.
                if(TextUtils.isEmpty(outRepairInfo.getMaterialType())){
                    outRepairInfo.setMaterialType(outRepairInfo.getAssMaterialType());
                }
            }
        }
        outRepairManager.saveOutRepairInfoList(outRepairInfoList);
    }

    /**
     * 审核通过：重置核价意见并保存
     */
    public void evalExaminePass() {
        countPriceNum();
        countSingleOutPrice();
        if(outRepairInfoList!=null && outRepairInfoList.size()>0){
            for(OutRepairInfo outRepairInfo : outRepairInfoList){
                // Every item's opinion is reset to "0" before saving; an empty list saves nothing.
                outRepairInfo.setEvalOpinion("0");
            }
            outRepairManager.saveOutRepairInfoList(outRepairInfoList);
        }
    }

    /**
     * 同意核价意见；建议剔除时确认后删除外委项目
     */
    public void agreeEvalOpinion(OutRepairInfo outRepairInfo){
        // Opinions "0" and "2" change nothing here. "1" copies the eval amount, price, sum and
        // material onto the ass side, resets the opinion and marks the item for saving. "3" asks
        // for confirmation before deleting the item.
        if ("0".equals(outRepairInfo.getEvalOpinion())) {
        } else if ("1".equals(outRepairInfo.getEvalOpinion())) {
            outRepairInfo.setAssLowCarbonAmount(outRepairInfo.getEvalLowCarbonAmount());
            outRepairInfo.setAssPrice(outRepairInfo.getEvalPrice());
            outRepairInfo.setAssLowCarbonSum(outRepairInfo.getEvalLowCarbonSum());
            outRepairInfo.setAssMaterialType(outRepairInfo.getEvalMaterialType());
            outRepairInfo.setEvalOpinion("0");
            outRepairInfo.setNeedSave("1");
        } else if ("2".equals(outRepairInfo.getEvalOpinion())) {
        } else if ("3".equals(outRepairInfo.getEvalOpinion())) {
            // The dialog does not wait, so the recount and redraw at the end run at once with the
            // item still listed; a confirmed deletion then removes it and recounts again.
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                    outRepairManager.deleteOutRepairInfo(outRepairInfo);
                    outRepairInfoList.remove(outRepairInfo);
                    countPriceNum();
                    repairOrderListOutRepairAdapter.refreshData(outRepairInfoList);
                }
            });
        }
        countPriceNum();
        repairOrderListOutRepairAdapter.refreshData(outRepairInfoList);
    }

    /**
     * 校验外委项目数据
     */
    public boolean checkOutRepairData() {
        boolean resultFlag=false;
        // Type "01" uses the ass-side check and any other type the eval-side check; the manager's
        // result is returned unchanged.
        if(appType.equals("01")){
            resultFlag= outRepairManager.checkAssOutData(getContext(),outRepairInfoList);
        }else{
           resultFlag= outRepairManager.checkEvalOutData(getContext(),outRepairInfoList);
        }
        return resultFlag;
    }

    public void showHistoryRemark(OutRepairInfo outRepairInfo) {
        // History is looked up by the session loss number, the item id and remark type "04".
        DefLossRemarkHistoryVo queryVo = new DefLossRemarkHistoryVo();
        queryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        queryVo.setMainId(outRepairInfo.getId());
        queryVo.setRemarkType("04");
        // observeOnce delivers one result. A non-empty list opens the history popup; a null or
        // empty list shows a toast instead.
        orderVM.loadDefLossRemarkHistory(queryVo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> list) {
                if (list != null && list.size() > 0) {
                    showHistoryPopupWindow(list);
                } else {
                    UtilManager.Toast.show(RepairOrderOutRepairFragment.this.getContext(), "暂无低碳备注信息");
                }
            }
        });
    }
}
