/*
 * Shows the repair items of one loss assessment as a list grouped under floating headers, and
 * keeps the order session's repair count and price total in step with that list. onCreate reads
 * the arguments and session values, and onActivityCreated registers for events, loads the items
 * and binds them through showRepairList. Delete, the opinion popup, agreeing to removal and
 * incoming events all change mRepairInfoList. After that they regroup the list, pass the new
 * header map to the decoration, refresh the adapter and recount. Price totals and the footer apply
 * only when the business type is "02".
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.ObservableDouble;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;

import unnamed.EvalDictionary;
import unnamed.EvalOrderSession;
import unnamed.FlagEvent;
import unnamed.GroupHeaderDecoration;
import unnamed.RefreshEvent;
import unnamed.RepairListAdapter;
import unnamed.RepairOrderRepairBinding;
import unnamed.ToggleEvent;

public class RepairOrderRepairFragment
extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    private String registNo;
    private String defLossNo;
    private TaskInfo taskInfo;
    private RepairListAdapter repairOrderListRepairAdapter;
    private RepairManager repairManager;
    public RepairOrderRepairBinding binding;
    /**
     * Single list shared with the adapter; regroupData reorders it in place so that adapter
     * positions match the header positions in keys.
     */
    private List<RepairInfo> mRepairInfoList = new ArrayList<>();
    private String appType;
    /**
     * Items bucketed by group name, rebuilt from scratch on each regroupData call.
     */
    private Map<String,List<RepairInfo>> map = new HashMap<>();
    /**
     * Maps the flattened position of each group's first item to its header text "label(count)",
     * read by the group header decoration.
     */
    private Map<Integer,String> keys = new HashMap<>();
    private GroupHeaderDecoration floatingItemDecoration;
    private boolean READ_ONLY_FLAG = false;
    private boolean SHOW_PRICE_FLAG = true;// 是否显示定价

    /**
     * Bindable copy of the rounded repair total, set by countRepairPrice.
     */
    public ObservableDouble evalPrice = new ObservableDouble();

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_repair_list, container, false);
        // bindView is kept because onEvalExamin anchors the opinion popup on its root view.
        bindView =binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the event handlers below only run
        // while the view exists.
        EventBus.register(this);
        loadLocalData();
        showRepairList(mRepairInfoList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle= getArguments();
        // getBoolean returns false for a missing key, so SHOW_PRICE_FLAG keeps its default of true
        // only when there are no arguments at all.
        if (bundle!=null){
            this.registNo=bundle.getString("registNo");
            this.defLossNo=bundle.getString("defLossNo");
            this.READ_ONLY_FLAG = bundle.getBoolean("READ_ONLY_FLAG");
            this.SHOW_PRICE_FLAG = bundle.getBoolean("SHOW_PRICE_FLAG");
        }
        taskInfo= EvalOrderSession.getInstance().getTask();
        repairManager=RepairManager.getInstance();
        // appType must be non-null before showRepairList runs, since it is compared with
        // appType.equals.
        appType=EvalOrderSession.getInstance().getBusinessType();
    }

    private void loadLocalData() {
        // Gives the layout a reference to this fragment so it can call its public methods.
        binding.setFragment(this);
        // Cleared first because events call this again; without it the items would be added twice.
        mRepairInfoList.clear();
        // Read-only mode shows the list held on the session order; otherwise the list is queried
        // from RepairManager by defLossNo.
        if (READ_ONLY_FLAG) {
            if (EvalOrderSession.getInstance().getOrder().getRepairList() != null) {
                mRepairInfoList.addAll(EvalOrderSession.getInstance().getOrder().getRepairList());
            }
        } else {
            List<RepairInfo> repairInfos = repairManager.queryUnDelRepairListByLossNo(defLossNo);
            if (repairInfos!=null && repairInfos.size() > 0) {
                mRepairInfoList.addAll(repairInfos);
            }
        }
    }

    /**
     * Item whose opinion popup is open; popupWindowResponse writes the chosen opinion into it.
     */
    private RepairInfo curRepairInfo;
    /**
     * 定损意见弹窗
     */
    public void onEvalExamin(RepairInfo repairInfo) {
        // The popup is filled with the check-result options for "2", and this fragment receives
        // the choice or cancel callback.
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2,null,false);
        PopupWindowResponseUtil.bindPopWindow(getActivity(), view, "定损意见",R.id.pop_title,
                R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getCheckResultOptions("2"), "", null,this);
        popupWindow= PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
        curRepairInfo=repairInfo;
    }

    private PopupWindow popupWindow;

    @Override
    public void popupWindowResponse(TypeItem item, String flag, List<?> data) {
        // The chosen option's code becomes the item's opinion, and needSave "1" is set on the
        // item.
        String evalOpinion=item.getCode();
        if(curRepairInfo!=null){
            curRepairInfo.setNeedSave("1");
            curRepairInfo.setEvalOpinion(evalOpinion);
        }
        repairOrderListRepairAdapter.refresh();
        cancle();
    }

    @Override
    public void popupWindowCancle() {
        cancle();
    }

    private void cancle(){
        // Nulling the field after dismiss makes repeated cancel calls do nothing.
        if (popupWindow!=null&& popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow=null;
        }
    }

    /**
     * The item is removed from storage and from the list, then regrouped. Header titles must be
     * set before the adapter refresh so headers line up with the new positions. The count text and
     * the session count are updated, and the total is recounted.
     */
    public void onRepairItemDetailDeleteClick(RepairInfo repairInfo) {
        repairManager.deleteRepairInfo(repairInfo);
        mRepairInfoList.remove(repairInfo);
        regroupData(mRepairInfoList);
        floatingItemDecoration.setGroupTitles(keys);
        repairOrderListRepairAdapter.refreshData(mRepairInfoList);
        binding.actionText.setText(String.valueOf(mRepairInfoList.size()));
        EvalOrderSession.getInstance().getOrder().setAssRepairAmount(mRepairInfoList.size());
        EventBus.post(new RefreshEvent());
        countRepairPrice();
    }

    /**
     * Callers pass mRepairInfoList, which is why the adapter is refreshed with that field after
     * regroupData has reordered it.
     */
    private void showRepairList(List<RepairInfo> itemList) {
        binding.actionText.setText(String.valueOf(itemList.size()));
        EvalOrderSession.getInstance().getOrder().setAssRepairAmount(itemList.size());
        if (appType.equals("02")){
            binding.footerLayout.setVisibility(View.VISIBLE);
        }else {
            binding.footerLayout.setVisibility(View.GONE);
        }
        regroupData(itemList);
        // The adapter and decoration are built once per view; onDestroyView nulls the adapter, so
        // a rebuilt view creates them again.
        if (repairOrderListRepairAdapter == null) {
            repairOrderListRepairAdapter = new RepairListAdapter(getContext());
            floatingItemDecoration = new GroupHeaderDecoration(getActivity(),
                    getResources().getColor(R.color.eval_fast_line_E5E5E5),
                    0,
                    0,
                    getResources().getColor(R.color.man_hour_title_tv),
                    getResources().getColor(R.color.eval_bds_color_F5F7FE)
            );
            // 分组标题高度 40dp
            int topPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            floatingItemDecoration.setHeaderHeight(topPadding);
            binding.recyclerView.addItemDecoration(floatingItemDecoration);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(repairOrderListRepairAdapter);
            if (READ_ONLY_FLAG)
                binding.recyclerView.setCanSlide(false);// 只读状态-不需要侧滑
            repairOrderListRepairAdapter.setItemPresenter(this);
            repairOrderListRepairAdapter.setTaskInfo(taskInfo);
            repairOrderListRepairAdapter.setPriceInputVisible(SHOW_PRICE_FLAG);
        }
        floatingItemDecoration.setGroupTitles(keys);
        repairOrderListRepairAdapter.refreshData(mRepairInfoList);
        countRepairPrice();
    }

    /**
     * Any FlagEvent triggers a full reload from the session or storage.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(FlagEvent eventBusFlag) {
        if (eventBusFlag != null){
            loadLocalData();
            showRepairList(mRepairInfoList);
        }
    }

    /**
     * An enabled ToggleEvent reloads everything; a disabled one only recalculates the total.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderRepairEvent(ToggleEvent toggleFlag) {
        if (toggleFlag !=null ) {
            if (toggleFlag.isEnabled()){
                loadLocalData();
                showRepairList(mRepairInfoList);
            }else {
                countRepairPrice();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
        repairOrderListRepairAdapter = null;
    }

    public void onRepairItemDetailClick(){

    }

    /**
     * Acts only when the item's opinion is "3". The first dialog listener just closes the dialog.
     * The second deletes the item and refreshes exactly as onRepairItemDetailDeleteClick does,
     * without posting its own RefreshEvent; countRepairPrice posts one when the type is "02".
     */
    public void agreeEvalOpinion(RepairInfo repairInfo) {
        // 同意剔除
        if ("3".equals(repairInfo.getEvalOpinion())){
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？",
                    new DialogUtil.DialogOnClickListener() {
                        @Override
                        public void onClickListener(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, new DialogUtil.DialogOnClickListener() {
                        @Override
                        public void onClickListener(Dialog dialog) {
                            dialog.dismiss();
                            repairManager.deleteRepairInfo(repairInfo);
                            mRepairInfoList.remove(repairInfo);
                            regroupData(mRepairInfoList);
                            floatingItemDecoration.setGroupTitles(keys);
                            repairOrderListRepairAdapter.refreshData(mRepairInfoList);
                            binding.actionText.setText(String.valueOf(mRepairInfoList.size()));
                            EvalOrderSession.getInstance().getOrder().setAssRepairAmount(mRepairInfoList.size());
                            countRepairPrice();
                        }
                    });
        }

    }

    /**
     * Items without a group name go under "其他". The groups are then flattened into one list with a
     * header key at each group's start. For example, items A("前部喷漆"), B(no group), C("前部喷漆") could
     * become [A, C, B] with keys {0:"喷漆(2)", 2:"其他(1)"}. Group order follows HashMap iteration and
     * is not fixed.
     */
    public void regroupData(List<RepairInfo> repairInfoList) {
        String repairGroupLabel = "其他";
        map.clear();
        keys.clear();
        for (RepairInfo item : repairInfoList) {
            if (item.getRepairGroupName()!=null){
                if(map.containsKey(item.getRepairGroupName())){
                    map.get(item.getRepairGroupName()).add(item);
                }else{
                    List<RepairInfo> list = new ArrayList<>();
                    list.add(item);
                    map.put(item.getRepairGroupName(),list);
                }
            }else {// 无分组名归入"其他"
                if(map.containsKey(repairGroupLabel)){
                    map.get(repairGroupLabel).add(item);
                }else{
                    List<RepairInfo> list = new ArrayList<>();
                    list.add(item);
                    map.put(repairGroupLabel,list);
                }
            }
        }
        // The flattened list is built separately because repairInfoList is usually mRepairInfoList
        // itself, which is cleared below.
        List<RepairInfo> tmpList = new ArrayList<>();
        String tmpKey = null;
        for (Map.Entry<String, List<RepairInfo>> entry : map.entrySet()) {
            String key = entry.getKey();// 拆装、电工、喷漆、钣金、机修
            // Group names containing one of these labels are shortened to the label; other names
            // are kept whole.
            if (key.contains("拆装")){
                key = "拆装";
            }else if (key.contains("喷漆")){
                key = "喷漆";
            }else if (key.contains("钣金")){
                key = "钣金";
            }else if (key.contains("机修")){
                key = "机修";
            }else if (key.contains("电工")){
                key = "电工";
            }else if (key.contains("其他")){
                key = "其他";
            }
            tmpKey=key+"("+entry.getValue().size()+")";
            // Taking tmpList.size() before addAll records the index of the group's first item.
            keys.put(tmpList.size(), tmpKey);
            LogUtil.i("key pos==", tmpList.size() +"tmpKey=="+tmpKey);
            tmpList.addAll(entry.getValue());

        }
        mRepairInfoList.clear();
        mRepairInfoList.addAll(tmpList);
    }

    public List<RepairInfo> getEditRepairInfoList() {
        return mRepairInfoList;
    }

    /**
     * 定损合计
     */
    private void countRepairPrice() {
        if (appType.equals("02")){
            if (mRepairInfoList != null && mRepairInfoList.size() > 0) {
                BigDecimal bigNumtotal = new BigDecimal(0D);
                for (RepairInfo info:mRepairInfoList) {
                    bigNumtotal = bigNumtotal.add(BigDecimal.valueOf(info.getEvalPrice()));
                }
                bigNumtotal = bigNumtotal.setScale(2, BigDecimal.ROUND_HALF_UP);
                evalPrice.set(bigNumtotal.doubleValue());
                binding.subtitleView.setText(bigNumtotal.toString());
                EvalOrderSession.getInstance().getOrder().setEvalRepairSum(bigNumtotal.doubleValue());
                EvalOrderSession.getInstance().getOrder().setEvalRepairAmount(mRepairInfoList.size());
                EventBus.post(new RefreshEvent());
            }else {
                EvalOrderSession.getInstance().getOrder().setEvalRepairSum(0);
                EvalOrderSession.getInstance().getOrder().setEvalRepairAmount(0);
                EventBus.post(new RefreshEvent());
                binding.subtitleView.setText("0");
            }
        }
    }


    public void saveRepairData() {
        // Recounting first keeps the session totals in step with the list that gets saved.
        countRepairPrice();
        repairManager.saveRepairInfoList(mRepairInfoList);
    }

    /**
     * For type "02", returns false at the first item whose price is above a positive ceiling, and
     * shows a toast for that item only. For example, a ceiling of 500 with a price of 520 fails. A
     * ceiling of 0 or below is not checked.
     */
    public boolean checkRepairData(){
        boolean flag = true;
        countRepairPrice();
        if (appType.equals("02")){
            if (mRepairInfoList != null && mRepairInfoList.size() > 0) {
                for(RepairInfo repair:mRepairInfoList) {
                    if (repair.getPriceCeiling() > 0 && repair.getEvalPrice() > repair.getPriceCeiling()) {
                        flag = false;
                        UtilManager.Toast.show(getContext(), repair.getRepairName()+ "定损价格不能高于最高限价："+repair.getPriceCeiling());
                        break;
                    }
                }
            }
        }
        return flag;
    }
    /**
     * Sets every item's opinion to "0" and saves it. An empty list saves nothing, and the adapter
     * is not refreshed here.
     */
    public void evalExaminePass(){
        if (mRepairInfoList != null && mRepairInfoList.size() > 0) {
            for (RepairInfo info:mRepairInfoList) {
                info.setEvalOpinion("0");
            }
            repairManager.saveRepairInfoList(mRepairInfoList);
        }
    }
}
