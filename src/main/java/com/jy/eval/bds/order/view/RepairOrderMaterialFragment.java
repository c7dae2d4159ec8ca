/*
 * Lists the materials of the current loss order, lets the user adjust auxiliary amounts and
 * evaluation opinions, and keeps order-level totals on the shared EvalOrderSession order. Items
 * come either from the session order (read-only mode) or from MaterialManager by loss number into
 * materialInfoList, which the adapter displays and each mutating handler edits in place before
 * totals are recomputed. computePriceAndAmount picks totals by business type "01" or "02", writes
 * them to the order, the bound observables and the subtitle, and posts a RefreshEvent. EventBus
 * handling spans onActivityCreated to onDestroyView: a FlagEvent reloads everything, a
 * SelectedEvent only recomputes.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableDouble;
import androidx.lifecycle.Observer;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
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
import unnamed.EvalOrderSession;
import unnamed.FlagEvent;
import unnamed.OrderViewModel;
import unnamed.RefreshEvent;
import unnamed.RepairMaterialAdapter;
import unnamed.EvalBdsFragmentRepairMaterialListBinding;
import unnamed.SelectedEvent;
import unnamed.SelectedRepairHolder;
import unnamed.SingleRecyclerBinding;

/**
 * 描述:配件页面
 */
public class RepairOrderMaterialFragment extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack {
    private String registNo;
    /**
     * Loss number from the arguments, used to query non-deleted materials when the screen is
     * editable.
     */
    private String defLossNo;
    /**
     * Holds whichever popup was opened last, the opinion picker or the remark history; cancle
     * dismisses and clears it.
     */
    private PopupWindow popupWindow;
    public EvalBdsFragmentRepairMaterialListBinding binding;
    /**
     * The single working list: cleared and refilled by loadLocalData, edited in place by the
     * handlers below, shown by the adapter and saved as a whole.
     */
    private List<MaterialInfo> materialInfoList = new ArrayList<>();
    private MaterialManager materialManager;
    /**
     * Business type captured once in initData and used by checkMaterialData, while the total and
     * line-sum code re-reads it from the session each time.
     */
    private String appType;

    private RepairMaterialAdapter repairOrderListMaterialAdapter;
    private TaskInfo taskInfo;
    /**
     * Item whose opinion popup was last opened by onEvalExamin; popupWindowResponse applies the
     * chosen option to it.
     */
    private MaterialInfo curMaterialInfo;
    @ViewModel
    public OrderViewModel orderVM;
    //辅料数量
    public ObservableDouble assMaterialAmount = new ObservableDouble();
    //辅料总价
    public ObservableDouble assMaterialSum = new ObservableDouble();

    //是否为只读模式
    private boolean READ_ONLY_FLAG = false;
    //只看报价标志
    private boolean SHOW_PRICE_FLAG = true;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_material_list, container, false);
        // bindView is kept because the popups later anchor to it.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments the flags keep their defaults (editable, prices shown); with a bundle
        // that lacks SHOW_PRICE_FLAG, getBoolean returns false and the bottom totals are hidden.
        Bundle bundle = getArguments();
        if(null != bundle){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            READ_ONLY_FLAG = bundle.getBoolean("READ_ONLY_FLAG");
            SHOW_PRICE_FLAG = bundle.getBoolean("SHOW_PRICE_FLAG");
        }
        materialManager = MaterialManager.getInstance();
        taskInfo =  EvalOrderSession.getInstance().getTask();
        binding.setFragment(this);

        appType = EvalOrderSession.getInstance().getBusinessType();
        if(!SHOW_PRICE_FLAG){
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is paired with the unregister in onDestroyView; loading runs here, after
        // initLayout, because computePriceAndAmount writes to binding.subtitleTv.
        EventBus.register(this);
        loadLocalData();
        showMaterialList(materialInfoList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
        // Clearing the adapter makes showMaterialList build and attach a new one for the next
        // view.
        repairOrderListMaterialAdapter = null;
    }

    /**
     * Read-only mode copies the session order's material list, otherwise the database is queried
     * by defLossNo; either way the list is rebuilt from scratch and totals are recomputed
     * afterwards.
     */
    private void loadLocalData() {
        materialInfoList.clear();
        if(READ_ONLY_FLAG){
            //只读模式下，取订单配件数据
            if(EvalOrderSession.getInstance().getOrder().getMaterialList()!=null){
                materialInfoList.addAll(EvalOrderSession.getInstance().getOrder().getMaterialList());
            }
        }else{
            List<MaterialInfo> list = materialManager.queryUnDelMaterialListByLossNo(defLossNo);
            if (null != list && list.size() > 0) {
                materialInfoList.addAll(list);
            }
        }

        if (null != materialInfoList && materialInfoList.size() > 0) {
            // Only an evaluation amount of exactly 0 is defaulted to 1.0; negative amounts are
            // left unchanged.
            for (int i = 0; i < materialInfoList.size(); i++) {
                MaterialInfo material = materialInfoList.get(i);
                //材料数量默认为1
                if (material.getEvalMateAmount() == 0) {
                    material.setEvalMateAmount(1.0);
                }
            }
        }

        //组合更新辅料金额
        computePriceAndAmount();
    }

    /**
     * Despite their names, allMaterialPrice holds an amount and allSalvageMaterialPrice a sum.
     * Type "01" uses only the auxiliary counters; type "02" shows the evaluation totals but also
     * stores auxiliary totals on the order; any other type with a non-empty list writes nothing to
     * the order and shows zeros.
     */
    private void computePriceAndAmount() {
        //先计算配件数量和总价
        double allMaterialPrice = 0.0;
        double allSalvageMaterialPrice = 0.0;
        if (null != materialInfoList && materialInfoList.size() > 0) {
            //01更新辅料数量和总价，02更新定损辅料和辅料数量总价
            if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                allMaterialPrice = materialManager.countAssMaterialNum(materialInfoList);
                allSalvageMaterialPrice = materialManager.countAssMaterialPrice(materialInfoList);
                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(allMaterialPrice);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(allSalvageMaterialPrice);

            }else if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                allMaterialPrice = materialManager.countEvalMaterialNum(materialInfoList);
                allSalvageMaterialPrice = materialManager.countEvalMaterialPrice(materialInfoList);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialAmount(allMaterialPrice);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialSum(allSalvageMaterialPrice);

                double allAssMaterialPrice = materialManager.countAssMaterialNum(materialInfoList);
                double allSalvageAssMaterialPrice = materialManager.countAssMaterialPrice(materialInfoList);
                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(allAssMaterialPrice);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(allSalvageAssMaterialPrice);
            }
            assMaterialAmount.set(allMaterialPrice);
            assMaterialSum.set(allSalvageMaterialPrice);
            // The total is rounded half-up to two places for display, so 7.5 shows as "7.50".
            BigDecimal localPrice = new BigDecimal(allSalvageMaterialPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            binding.subtitleTv.setText(localPrice.toString());
            EventBus.post(new RefreshEvent());
        } else {

            //更新辅料数量和总价
            if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                // With an empty list, type "01" zeroes only the auxiliary totals, while every
                // other type zeroes both evaluation and auxiliary totals.
                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(0);
            }else{
                EvalOrderSession.getInstance().getOrder().setEvalMaterialAmount(0);
                EvalOrderSession.getInstance().getOrder().setEvalMaterialSum(0);

                EvalOrderSession.getInstance().getOrder().setAssMaterialAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssMaterialSum(0);
            }
            assMaterialAmount.set(0);
            assMaterialSum.set(0);
            // An empty list shows a plain "0" rather than the two-decimal form used above.
            binding.subtitleTv.setText("0");
            EventBus.post(new RefreshEvent());
        }
    }

    /**
     * 配件列表
     *
     * @param materialInfoList
     */
    private void showMaterialList(List<MaterialInfo> materialInfoList) {
        // The adapter is configured once per view; later calls only push the current list again.
        if (repairOrderListMaterialAdapter == null) {
            //初始化定损配件列表
            repairOrderListMaterialAdapter = new RepairMaterialAdapter(getContext());
            binding.recyclerView.setAdapter(repairOrderListMaterialAdapter);
            if(READ_ONLY_FLAG){
                // Read-only mode turns off sliding on the recycler rows.
                binding.recyclerView.setCanSlide(false);
            }
            repairOrderListMaterialAdapter.setItemPresenter(this);
            repairOrderListMaterialAdapter.setTaskInfo(taskInfo);
            repairOrderListMaterialAdapter.setShowAssPrice(SHOW_PRICE_FLAG);
        }
        repairOrderListMaterialAdapter.refreshData(materialInfoList);

    }

    @Override
    public void initTitle(TitleBar title) {
        super.initTitle(title);
        // This fragment draws no title bar of its own.
        title.hasTitleBar = false;

    }

    public void onMaterialItemDetailClick() {
    }

    /**
     * 任务删除配件
     *
     * @param materialInfo
     */
    public void onRepairItemDetailDeleteClick(MaterialInfo materialInfo) {
        // The item is deleted through MaterialManager and the same object is dropped from the
        // working list, so both the rows and the totals reflect the removal.
        materialManager.deleteMaterialInfo(materialInfo);
        materialInfoList.remove(materialInfo);
        repairOrderListMaterialAdapter.refreshData(materialInfoList);
        computePriceAndAmount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(FlagEvent refreshOrderListEvent){
        // Any non-null FlagEvent, whatever it carries, triggers a full reload and redisplay of the
        // working list.
        if(refreshOrderListEvent!=null){
            loadLocalData();
            showMaterialList(materialInfoList);
        }
    }

    /**
     * 刷新辅料事件
     *
     * @param refreshMaterialEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderMaterialEvent(SelectedEvent refreshMaterialEvent) {
        if (refreshMaterialEvent != null) {
            // Only a selected event refreshes the rows; totals are recomputed either way.
            if (refreshMaterialEvent.isSelected()) {
                if (repairOrderListMaterialAdapter != null) {
                    repairOrderListMaterialAdapter.refresh();
                }

            }
            computePriceAndAmount();
        }
    }

    public void showHistoryRemark(MaterialInfo materialInfo){
        DefLossRemarkHistoryVo item = new DefLossRemarkHistoryVo();
        // The history request is keyed by the session loss number, this item's id and remark type
        // "05"; a non-empty result opens the history popup, otherwise a toast says there are no
        // remarks.
        item.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        item.setMainId(materialInfo.getId());
        item.setRemarkType("05");
        orderVM.loadDefLossRemarkHistory(item).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> defLossRemarkHistoryVos) {
                if(null != defLossRemarkHistoryVos  && defLossRemarkHistoryVos.size() > 0){
                    showHistoryPopupWindow(defLossRemarkHistoryVos);
                }else{
                    UtilManager.Toast.show(getContext() , "暂无辅料备注信息");
                }
            }
        });
    }

    /**
     * 减少辅料数量
     */
    public void reduce(MaterialInfo material) {
        hideSoftInput();
        double num = material.getAssMateAmount();
        // Decrement floors at zero, so 2.5 becomes 1.5 and 0.4 becomes 0.0.
        if (num >= 1) {
            material.setAssMateAmount(num - 1);
        } else {
            material.setAssMateAmount(0.0);
        }
        // Both the totals and the rows are updated after each amount change.
        computePriceAndAmount();
        repairOrderListMaterialAdapter.refresh();

    }

    /**
     * 增加辅料数量
     */
    public void increase(MaterialInfo material) {
        hideSoftInput();
        double num = material.getAssMateAmount();
        // There is no upper limit on the increment.
        material.setAssMateAmount(num + 1);
        computePriceAndAmount();
        repairOrderListMaterialAdapter.refresh();
    }

    /**
     * 弹出层消失响应事件
     */
    @Override
    public void popupWindowCancle() {
        cancle();
    }

    /**
     * 弹出层消失事件
     */
    private void cancle() {
        // Does nothing when no popup is showing; the reference is cleared only after a dismiss.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 查看历史点击事件
     */

    public void materialHistoryPop(MaterialInfo materialInfo) {
            showHistoryRemark(materialInfo);
    }

    /**
     * 显示弹出层
     */
    public void onEvalExamin(MaterialInfo materialInfo) {
        // The popup lists the check-result options of kind "3" under the title "定损意见" and reports
        // the user's choice to popupWindowResponse, which acts on curMaterialInfo.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        //绑定弹出层
        PopupWindowResponseUtil.bindPopWindow(getActivity(), contentView, "定损意见", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getCheckResultOptions("3"), "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), contentView);
        curMaterialInfo = materialInfo;
    }

    /**
     * 弹出层选择事件
     *
     * @param typeItem
     * @param extra
     * @param pickedItems
     */
    @Override
    public void popupWindowResponse(TypeItem typeItem, String extra, List<?> pickedItems) {
        // Code "0" copies auxiliary amount, price and sum into the evaluation fields; "1" hands
        // the item to SelectedRepairHolder and opens MaterialDetailActivity without changing it;
        // any other code only records the opinion. Codes other than "1" mark the item with
        // needSave "1".
        String code = typeItem.getCode();
        if (curMaterialInfo != null) {
            //1、同意定损
            if ("0".equals(code)) {
                curMaterialInfo.setEvalMateAmount(curMaterialInfo.getAssMateAmount());

                curMaterialInfo.setEvalPrice(curMaterialInfo.getAssPrice());
                curMaterialInfo.setEvalMateSum(curMaterialInfo.getAssMateSum());

                curMaterialInfo.setEvalOpinion(code);
                curMaterialInfo.setNeedSave("1");

            } else if ("1".equals(code)) {
                //2、修改配件
                SelectedRepairHolder.getInstance().setMaterialInfo(curMaterialInfo);
                startActivity(MaterialDetailActivity.class);
            } else {
                //3、其它
                curMaterialInfo.setNeedSave("1");
                curMaterialInfo.setEvalOpinion(code);
            }

        }
        // The rows refresh and the popup closes even when no item is current.
        repairOrderListMaterialAdapter.refresh();
        //弹出层消失
        cancle();
    }

    /**
     * Each line sum is amount × price, rounded half-up to two places; for example, 3 × 12.345 =
     * 37.035 becomes 37.04. Type "01" uses the auxiliary fields, "02" the evaluation fields, and
     * any other type leaves items untouched.
     */
    private void countSingleMaterialPrice() {
        //先计算单条配件总价
        if (null != materialInfoList && materialInfoList.size() > 0) {
            BigDecimal materialSum = new BigDecimal(0);
            for (MaterialInfo repairMaterialInfo : materialInfoList) {
                materialSum = new BigDecimal(0);
                //总价=单价*数量
                if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
                    materialSum = BigDecimal.valueOf(repairMaterialInfo.getAssMateAmount()).multiply(BigDecimal.valueOf(repairMaterialInfo.getAssPrice()));
                    materialSum = materialSum.setScale(2, BigDecimal.ROUND_HALF_UP);
                    repairMaterialInfo.setAssMateSum(materialSum.doubleValue());
                }else if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
                    materialSum = BigDecimal.valueOf(repairMaterialInfo.getEvalMateAmount()).multiply(BigDecimal.valueOf(repairMaterialInfo.getEvalPrice()));
                    materialSum = materialSum.setScale(2, BigDecimal.ROUND_HALF_UP);
                    repairMaterialInfo.setEvalMateSum(materialSum.doubleValue());
                }

            }
        }
    }

    /**
     * Order totals are computed before the per-line sums are refreshed, and then the whole list is
     * persisted.
     */
    public void saveMaterialData() {
        //更新辅料数量与总价
        this.computePriceAndAmount();
        //更新条目数量与总价
        this.countSingleMaterialPrice();
        materialManager.saveMaterialInfoList(materialInfoList);
    }

    /**
     * Stops at the first invalid item with a toast. Type "01" needs an auxiliary amount above 0,
     * any other type an evaluation amount above 0, and type "02" also rejects an evaluation price
     * above a positive price ceiling, where a ceiling of 0 means no limit. An empty list passes.
     */
    public boolean checkMaterialData() {

        if (null != materialInfoList && materialInfoList.size() > 0) {
            for (MaterialInfo material : materialInfoList) {
                if(appType.equals("01")){
                    if (material.getAssMateAmount() <= 0) {
                        UtilManager.Toast.show(getContext(), material.getSupMaterialName() + "请填写辅料数量");
                        return false;
                    }
                }else{
                    if (material.getEvalMateAmount() <= 0) {
                        UtilManager.Toast.show(getContext(), material.getSupMaterialName() + "请填写定损辅料数量");
                        return false;
                    }
                }
                if(appType.equals("02")){
                    if(material.getPriceCeiling() > 0 && material.getEvalPrice() > material.getPriceCeiling()){
                        UtilManager.Toast.show(getContext(), material.getSupMaterialName() + "定损价格不能高于最高限价："+material.getPriceCeiling());
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Every item gets opinion "0" before the save; an empty list saves nothing.
     */
    public void evalExaminePass() {
        if (null != materialInfoList && materialInfoList.size() > 0) {
            for (MaterialInfo material : materialInfoList) {
                material.setEvalOpinion("0");
            }

            //保存同意定损
            materialManager.saveMaterialInfoList(materialInfoList);
        }
    }

    /**
     * Opinion "1" copies the evaluation values back into the auxiliary fields and resets the
     * opinion to "0"; opinion "3" asks before deleting the item. Totals and rows refresh right
     * away in both cases, and again after a confirmed delete.
     */
    public void agreeEvalOpinion(MaterialInfo material) {
        if ("1".equals(material.getEvalOpinion())) {
            material.setAssMateAmount(material.getEvalMateAmount());

            material.setAssPrice(material.getEvalPrice());
            material.setAssMateSum(material.getEvalMateSum());
            material.setEvalOpinion("0");
            material.setNeedSave("1");
        } else if ("3".equals(material.getEvalOpinion())) {
            //其它，删除当前项目
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                    // Only this second listener deletes, removing the item from the database and
                    // the list before recomputing totals and refreshing rows.
                    materialManager.deleteMaterialInfo(material);
                    materialInfoList.remove(material);
                    computePriceAndAmount();
                    repairOrderListMaterialAdapter.refreshData(materialInfoList);
                }
            });
        }
        computePriceAndAmount();
        repairOrderListMaterialAdapter.refreshData(materialInfoList);
    }

    public List<MaterialInfo> getEditMaterialInfoList() {
        // The live list is returned, so changes a caller makes are what saveMaterialData later
        // persists.
        return materialInfoList;
    }

    private void showHistoryPopupWindow(List<DefLossRemarkHistoryVo> historys) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        // Unlike the opinion popup, which uses the root view, this one anchors to bindView itself;
        // it also replaces any earlier popupWindow reference.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView, popView);
        SingleRecyclerBinding auditBinding = DataBindingUtil.bind(popView);
        BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> auditAdapter = new AuditHistoryAdapter(getContext());
        auditBinding.recyclerView.setAdapter(auditAdapter);
        auditAdapter.refreshData(historys);
    }
}
