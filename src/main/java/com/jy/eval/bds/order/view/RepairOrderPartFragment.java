/*
 * Shows the parts of one loss order in a list, keeps the order's part totals current, and handles
 * the per-part actions: detail, images, evaluation opinion, delete and remark history. initData
 * reads the arguments and session first; onActivityCreated then registers for events, loads the
 * parts into partInfoList and binds them to the adapter. Each change that alters the list or its
 * amounts ends in countPriceNum, which writes the totals into the session order, updates the bound
 * fields and posts RefreshEvent. The selected part is handed to the detail and image screens
 * through SelectedRepairHolder, and their results return as bus events. appType "01" works on the
 * assessment (Ass) fields and "02" on the evaluation (Eval) fields.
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
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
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
import unnamed.RefreshOrderPartEvent;
import unnamed.ItemCodeEvent;
import unnamed.OrderViewModel;
import unnamed.RefreshEvent;
import unnamed.RepairOrderPartBinding;
import unnamed.RepairPartListAdapter;
import unnamed.SelectedRepairHolder;
import unnamed.SingleRecyclerBinding;
import unnamed.ToggleEvent;

/**
 * Also acts as the item presenter of the list adapter and as the callback for the opinion popup.
 */
public class RepairOrderPartFragment extends BaseFragment<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack {

    public RepairOrderPartBinding binding;
    @ViewModel
    public OrderViewModel orderVM;

    private RepairPartListAdapter repairListPartAdapter;

    private String registNo;
    private String defLossNo;

    /**
     * The single working list: loadLocalData clears and refills this same instance, the adapter is
     * given it, and deletes remove from it.
     */
    private List<PartInfo> partInfoList = new ArrayList<>();

    private PopupWindow popupWindow;
    private TaskInfo taskInfo;
    // 配件展示数量和金额
    public ObservableInt assPartAmount = new ObservableInt();
    public ObservableDouble assPrice = new ObservableDouble();

    /**
     * 只读标识
     */
    private boolean READ_ONLY_FLAG = false;
    /**
     * 显示价格标识
     */
    private boolean SHOW_PRICE_FLAG = true;
    /**
     * 是否为降级标志
     */
    private boolean isPartToLow = false;
    /**
     * Session business type; "01" and "02" select the branches below, and any other value matches
     * none of them.
     */
    private String appType;
    /**
     * 配件管理
     */
    private PartManager partManager;
    /**
     * Part whose opinion popup is open; popupWindowResponse applies the chosen opinion to it.
     */
    private PartInfo curPartInfo;

    @Override
    public void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_repair_part_list, container, false);
        // Kept in bindView because the popups later anchor to this root.
        bindView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            // getBoolean returns false for a missing key, so a bundle without SHOW_PRICE_FLAG
            // hides prices even though the field defaults to true; with no bundle at all, both
            // defaults stay.
            READ_ONLY_FLAG = bundle.getBoolean("READ_ONLY_FLAG");
            SHOW_PRICE_FLAG = bundle.getBoolean("SHOW_PRICE_FLAG");
        }
        // Passed to the adapter when showPartList creates it.
        taskInfo = EvalOrderSession.getInstance().getTask();
        partManager = PartManager.getInstance();

        binding.setFragment(this);

        appType = EvalOrderSession.getInstance().getBusinessType();

        if (!SHOW_PRICE_FLAG) {
            // Hides the block that holds the tvSecond total.
            binding.layoutSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the subscribers below run only
        // while the view exists.
        EventBus.register(this);
        loadLocalData();
        showPartList(partInfoList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
        // Dropped so that showPartList builds a new adapter for the next view's RecyclerView.
        repairListPartAdapter = null;
    }

    private void showPartList(List<PartInfo> partInfoList) {
        // The adapter is built once per view; later calls only hand it fresh data.
        if (repairListPartAdapter == null) {
            repairListPartAdapter = new RepairPartListAdapter(getContext());
            binding.recyclerView.setAdapter(repairListPartAdapter);
            if (READ_ONLY_FLAG) {
                binding.recyclerView.setCanSlide(false);
            }
            repairListPartAdapter.setItemPresenter(this);
            repairListPartAdapter.setTaskInfo(taskInfo);
            repairListPartAdapter.setShowAssPrice(SHOW_PRICE_FLAG);
        }
        repairListPartAdapter.refreshData(partInfoList);
    }

    private void loadLocalData() {
        // Clearing and refilling the same list keeps the adapter's reference valid.
        partInfoList.clear();
        if (READ_ONLY_FLAG) {
            // Read-only mode shows the parts already on the session order; editable mode queries
            // undeleted parts by defLossNo.
            if (EvalOrderSession.getInstance().getOrder().getPartList() != null) {
                partInfoList.addAll(EvalOrderSession.getInstance().getOrder().getPartList());
            }
        } else {
            // 获取配件列表
            List<PartInfo> assPartInfoList = partManager.queryUnDelPartListByLossNo(defLossNo);
            if (assPartInfoList != null && assPartInfoList.size() > 0) {
                partInfoList.addAll(assPartInfoList);
                // Fit-back defaults are filled only when the store returned parts.
                bindDefaultPartValue();
            }
        }
        // Runs even for an empty list, which resets the session order's part totals to zero.
        countPriceNum();
    }

    public void onPartItemDetailClick(PartInfo partInfo) {
        // The detail screen reads the part from this holder.
        SelectedRepairHolder.getInstance().setPartInfo(partInfo);
        Intent intent = null;
        if ("01".equals(appType)) {
            intent = new Intent(getContext(), PartDetailActivity.class);
        } else if ("02".equals(appType)) {
            intent = new Intent(getContext(), EvalPartDetailActivity.class);
        }
        intent.putExtra("READ_ONLY_FLAG", READ_ONLY_FLAG);
        startActivity(intent);
    }

    /**
     * 图片列表点击
     */
    public void onPartImageClick(PartInfo partInfo) {
        EventBus.post(new EvalEvent());
        // "01" opens image entry whenever the list is editable, but in read-only mode only when
        // the part has images; "02" opens it only when images exist. An imageSize of null or "0"
        // means none.
        if ("01".equals(appType)) {
            if (READ_ONLY_FLAG) { // 只读情况下
                if (partInfo.getImageSize() != null && !"0".equals(partInfo.getImageSize())) {
                    partImageDetail(partInfo);
                }
            } else { // 非只读
                partImageDetail(partInfo);
            }
        } else if ("02".equals(appType)) {
            if (partInfo.getImageSize() != null && !"0".equals(partInfo.getImageSize())) {
                partImageDetail(partInfo);
            }
        }

    }

    /**
     * 配件图片录入
     */
    private void partImageDetail(PartInfo partInfo) {
        SelectedRepairHolder.getInstance().setPartInfo(partInfo);
        Bundle bd = new Bundle();
        bd.putBoolean("READ_ONLY_FLAG", READ_ONLY_FLAG);
        // This flag comes back as the ItemCodeEvent code that
        // onEvalRepairOrderListImageRefreshEvent matches.
        bd.putString("imageSkipFlag", "imageSkipFlagPart");
        startActivity(RepairOrderImageActivity.class, bd);
    }

    /**
     * 弹出定损意见选择框
     */
    public void onEvalExamin(PartInfo partInfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.eval_popwindow_layout2, null, false);
        // The options come from EvalDictionary.getCheckResultOptions("1"), and the choice is
        // delivered to popupWindowResponse through this.
        PopupWindowResponseUtil.bindPopWindow(getActivity(), view, "定损意见", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, EvalDictionary.getCheckResultOptions("1"), "", null, this);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
        curPartInfo = partInfo;
    }

    public void onRepairItemDetailDeleteClick(PartInfo partInfo) {
        // The part is removed from both the store and the list, the totals are recomputed, and
        // ToggleEvent is then posted with enabled set to true.
        partManager.deletePartInfo(partInfo);
        partInfoList.remove(partInfo);
        repairListPartAdapter.refreshData(partInfoList);
        countPriceNum();
        // 发送启用事件
        ToggleEvent event = new ToggleEvent();
        event.setEnabled(true);
        EventBus.post(event);
    }

    /**
     * 配件图片返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalRepairOrderListImageRefreshEvent(ItemCodeEvent event) {
        // 配件图片录入回显
        if (event.getCode().equals("imageSkipFlagPart")) {
            // The count and image JSON are written to the part held in SelectedRepairHolder, which
            // partImageDetail set from the list; a count of 3 is stored as "3". Nothing is saved
            // to PartManager here.
            int imgSize = event.getCount();
            String imgJsonStr = event.getRemark();
            PartInfo partInfo = SelectedRepairHolder.getInstance().getPartInfo();
            partInfo.setLossPartImgUrl(imgJsonStr);
            partInfo.setImageSize(imgSize + "");
            repairListPartAdapter.refresh();
        }
    }

    /**
     * 刷新配件订单列表并重新计算金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderPartEvent(RefreshOrderPartEvent event) {
        // Both branches recompute the totals; only the enabled case also redraws the rows.
        if (event != null) {
            if (event.isEnabled()) {
                if (repairListPartAdapter != null) {
                    repairListPartAdapter.refresh();
                }
                countPriceNum();
            } else {
                countPriceNum();
            }
        }
    }

    /**
     * 配件点击降级重新计算金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderListEvent(FlagEvent event) {
        // 配件录入点击降级后，重新加载正常统计金额
        if (event != null) {
            if (event.getFlag()) {
                // After a downgrade, the held part is dropped from the list, the remaining list is
                // saved, and then the list is reloaded from the store.
                isPartToLow = true;
                // 重新加载数据
                PartInfo partInfo = SelectedRepairHolder.getInstance().getPartInfo();
                if (partInfo != null) {
                    partInfoList.remove(partInfo);
                }
                savePartData();
            } else {
                isPartToLow = false;
            }
            // Both flag values reload and redisplay the list.
            loadLocalData();
            showPartList(partInfoList);
        }
    }

    // 计算价格
    private void countPriceNum() {
        // These start at zero so that the empty branch writes zeros to the session order.
        double assPartSum = 0.0;
        double evalPartSum = 0.0;
        double assRemainsSum = 0.0;
        double evalRemainsSum = 0.0;
        int assNum = 0;
        int evalNum = 0;
        double countNum = 0;
        int countAmount = 0;
        if (partInfoList != null && partInfoList.size() > 0) {
            // "01" computes only assessment totals; "02" computes evaluation totals and also the
            // assessment ones, but the shown count and sum are the evaluation values.
            if ("01".equals(appType)) {
                countNum = partManager.countAssPartPrice(partInfoList);
                countAmount = partManager.countAssPartNum(partInfoList);
                assRemainsSum = partManager.countAssRemainPrice(partInfoList);
                EvalOrderSession.getInstance().getOrder().setAssPartAmount(countAmount);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(countNum);

                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(assRemainsSum);
            } else if ("02".equals(appType)) {
                // 定损
                countNum = partManager.countEvalPartPrice(partInfoList);
                countAmount = partManager.countEvalPartNum(partInfoList);

                // 定损余损
                evalRemainsSum = partManager.countEvalRemainPrice(partInfoList);

                EvalOrderSession.getInstance().getOrder().setEvalPartAmount(countAmount);
                EvalOrderSession.getInstance().getOrder().setEvalPartSum(countNum);

                EvalOrderSession.getInstance().getOrder().setEvalRemainsSum(evalRemainsSum);
                // 查勘
                assPartSum = partManager.countAssPartPrice(partInfoList);
                assNum = partManager.countAssPartNum(partInfoList);

                // 查勘余损
                assRemainsSum = partManager.countAssRemainPrice(partInfoList);
                EvalOrderSession.getInstance().getOrder().setAssPartAmount(assNum);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(assPartSum);

                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(assRemainsSum);
            }
            // For an appType other than "01" and "02", these stay 0.
            assPartAmount.set(countAmount);
            assPrice.set(countNum);

            // new BigDecimal(double) keeps the exact binary value before half-up rounding, so
            // 150.5 shows as "150.50" but 1.005 shows as "1.00".
            BigDecimal bigDecimal = new BigDecimal(countNum);
            binding.tvSecond.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());


            // Posted after the session order holds the new totals, so listeners read current
            // values.
            EventBus.post(new RefreshEvent());
        } else {
            if ("01".equals(appType)) {
                EvalOrderSession.getInstance().getOrder().setAssPartAmount(assNum);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(assPartSum);
                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(0);
            } else if ("02".equals(appType)) {
                EvalOrderSession.getInstance().getOrder().setEvalPartAmount(evalNum);
                EvalOrderSession.getInstance().getOrder().setEvalPartSum(evalPartSum);
                EvalOrderSession.getInstance().getOrder().setEvalRemainsSum(evalRemainsSum);

                EvalOrderSession.getInstance().getOrder().setAssPartAmount(0);
                EvalOrderSession.getInstance().getOrder().setAssPartSum(0);
                EvalOrderSession.getInstance().getOrder().setAssRemainsSum(0);
            }
            assPartAmount.set(0);
            assPrice.set(0);
            // An empty list shows "0", not "0.00".
            binding.tvSecond.setText("0");
            EventBus.post(new RefreshEvent());
        }

    }

    private void cancle() {
        // The field is cleared so that the next popup replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String responseType, List<?> datas) {
        // Code "1" opens evaluation detail for the part; any other code is stored as its
        // evaluation opinion and marked needSave "1". The rows refresh and the popup closes even
        // when curPartInfo is null.
        String code = typeItem.getCode();
        if (curPartInfo != null) {
            if ("1".equals(code)) {
                SelectedRepairHolder.getInstance().setPartInfo(curPartInfo);
                startActivity(EvalPartDetailActivity.class);
            } else {
                curPartInfo.setEvalOpinion(code);
                curPartInfo.setNeedSave("1");
            }
        }
        repairListPartAdapter.refresh();
        cancle();
    }

    @Override
    public void popupWindowCancle() {
        cancle();
    }


    /**
     * 检查配件数据
     */
    public boolean checkedPartData() {
        // Each part's sum is computed before validation so the checks see current sums; the totals
        // are recomputed afterwards.
        countSinglePartPrice();
        boolean isChecked = false;
        // Any appType other than "01" gets the evaluation checks.
        if (appType.equals("01")) {
            isChecked = PartManager.getInstance().checkedAssPartData(getContext(), partInfoList);
        } else {
            isChecked = PartManager.getInstance().checkedEvalPartData(getContext(), partInfoList);
        }
        // 重新计算价格
        countPriceNum();
        return isChecked;
    }

    /**
     * 同意定损意见处理
     */
    public void agreeEvalOpinion(PartInfo partInfo) {
        // Opinion "1" copies the evaluation amount and scheme into the assessment fields and
        // resets the opinion to "0". Opinion "2" deletes the part at once, and "3" deletes it only
        // after confirmation.
        if ("1".equals(partInfo.getEvalOpinion())) {
            partInfo.setAssPartAmount(partInfo.getEvalPartAmount());
            partInfo.setAssSchemeCode(partInfo.getEvalSchemeCode());
            partInfo.setEvalOpinion("0");
            partInfo.setNeedSave("1");
        } else if ("2".equals(partInfo.getEvalOpinion())) {
            partInfoList.remove(partInfo);
            partManager.deletePartInfo(partInfo);
        } else if ("3".equals(partInfo.getEvalOpinion())) {
            // 确认后再剔除
            DialogUtil.dialogCancleAndSure(getActivity(), "确认同意剔除此项目吗？", new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    dialog.dismiss();
                }
            }, new DialogUtil.DialogOnClickListener() {
                @Override
                public void onClickListener(Dialog dialog) {
                    // The confirm button removes and deletes the part, then recomputes and
                    // redraws, because the trailing recompute below has already run before the
                    // dialog is answered.
                    dialog.dismiss();
                    partInfoList.remove(partInfo);
                    partManager.deletePartInfo(partInfo);
                    countPriceNum();
                    repairListPartAdapter.refreshData(partInfoList);
                }
            });
        }
        // This runs for every opinion, including "3" while its dialog is still open.
        countPriceNum();
        repairListPartAdapter.refreshData(partInfoList);
    }

    /**
     * 定损审核通过处理
     */
    public void evalExaminePass() {
        // The sums are computed first, then every opinion is set to "0" and the whole list is
        // saved; an empty list saves nothing.
        countSinglePartPrice();
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo item : partInfoList) {
                item.setEvalOpinion("0");
            }
            partManager.savePartInfoList(partInfoList);
        }
    }

    /**
     * 计算单个配件金额
     */
    private void countSinglePartPrice() {
        // Example: amount 3 times price 12.345 gives 37.035, which rounds half up to 37.04.
        // valueOf goes through the decimal string of the price. Other business types leave the
        // sums untouched.
        if (partInfoList != null && partInfoList.size() > 0) {
            for (PartInfo item : partInfoList) {
                BigDecimal bigDecimal = new BigDecimal(0);
                if ("01".equals(EvalOrderSession.getInstance().getBusinessType())) {
                    bigDecimal = new BigDecimal(item.getAssPartAmount())
                            .multiply(BigDecimal.valueOf(item.getAssPrice()));
                    item.setAssPartSum(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());// 四舍五入
                } else if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                    bigDecimal = new BigDecimal(item.getEvalPartAmount())
                            .multiply(BigDecimal.valueOf(item.getEvalPrice()));
                    item.setEvalPartSum(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                }
            }
        }
    }

    /**
     * 查看配件历史备注
     */
    public void partHistoryPop(PartInfo partInfo) {
        showHistoryRemark(partInfo);
    }

    /**
     * @desc 点击显示历史备注
     */
    public void showHistoryRemark(PartInfo partInfo) {
        DefLossRemarkHistoryVo vo = new DefLossRemarkHistoryVo();
        // The loss number comes from the session rather than the defLossNo argument, and type "02"
        // selects part remarks.
        vo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        vo.setMainId(partInfo.getId());
        vo.setRemarkType("02");
        // observeOnce takes a single delivery: a non-empty list opens the popup, and otherwise a
        // toast is shown.
        orderVM.loadDefLossRemarkHistory(vo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> list) {
                if (list != null && list.size() > 0) {
                    showHistoryPopupWindow(list);
                } else {
                    UtilManager.Toast.show(getContext(), "暂无换件备注信息");
                }
            }
        });
    }

    /**
     * 显示备注信息
     */
    private void showHistoryPopupWindow(List<DefLossRemarkHistoryVo> list) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        // This overwrites popupWindow, so cancle would dismiss this popup. It anchors to bindView
        // itself rather than its root.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(bindView, view);
        SingleRecyclerBinding recyclerViewBinding = DataBindingUtil.bind(view);
        BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> mAdapter = new AuditHistoryAdapter(getContext());
        recyclerViewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.refreshData(list);
    }

    // 遍历展示默认系数
    private void bindDefaultPartValue() {
        // The default "A" is set in memory only; it is stored when savePartData runs.
        for (PartInfo partInfo : partInfoList) {
            if (TextUtils.isEmpty(partInfo.getAssFitBackFlag())) {
                partInfo.setAssFitBackFlag("A");
            }
        }
    }

    /**
     * 保存配件数据
     */
    public void savePartData() {
        // Saves the whole current list, including any edits such as opinions and fit-back
        // defaults.
        partManager.savePartInfoList(partInfoList);
    }
}
