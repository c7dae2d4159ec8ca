/*
 * Builds a form for editing a part's evaluation values. initData takes the PartInfo from
 * SelectedRepairHolder, copies its eval values into the bound edit fields, and attaches watchers
 * so the subtotal text is recomputed on every edit to quantity, price or remains price. Scheme
 * code and fit-back flag are not typed: they are picked from dictionary popups and held in
 * evalSchemeCode and evalFitBackFlag until save. Saving runs checkedPartData before getPartData,
 * so the quantity and price parses there only see text that has already parsed. Speech recognition
 * results are appended to the remark field.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;
import java.util.List;

import unnamed.EvalDictionary;
import unnamed.EvalOrderSession;
import unnamed.RefreshOrderPartEvent;
import unnamed.LossHistoryAdapter;
import unnamed.OrderViewModel;
import unnamed.PartDetailBinding;
import unnamed.SelectedRepairHolder;

/**
 * Edits the evaluation values of the PartInfo taken from SelectedRepairHolder. The values are
 * written back into that same object only when savePartData passes validation. It then posts a
 * RefreshOrderPartEvent and closes.
 */
public class PartDetailActivity2 extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Flag passed into the popup and returned in popupWindowResponse, so the answer is applied to
     * the part-type label.
     */
    private final String PART_TYPE = "part_type";
    /**
     * Flag that routes a popup answer to the recycle label and the remains-price field.
     */
    private final String RECYCLE_TYPE = "recycle_type";

    /**
     * Set in onCreate before initData, so every other method can assume it is non-null.
     */
    private PartDetailBinding binding;
    private PartInfo partInfo;
    /**
     * Holds the popup currently open so cancle can dismiss it; it is null when none is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Pending scheme code picked in the part-type popup; it reaches partInfo only in getPartData.
     */
    private String evalSchemeCode;
    /**
     * Pending fit-back flag; "N" is the only value that leaves the remains-price field editable.
     */
    private String evalFitBackFlag;

    /**
     * Fills the form from partInfo's eval getters and seeds both pending codes, so a save with no
     * popup choice keeps the stored codes.
     */
    private void bindPartValue() {
        evalSchemeCode = partInfo.getEvalSchemeCode();
        binding.priceText.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        binding.remarkEdit.setText(String.valueOf(partInfo.getEvalPartAmount()));
        binding.codeEdit.setText(String.valueOf(partInfo.getEvalPrice()));
        evalFitBackFlag = partInfo.getEvalFitBackFlag();
        binding.totalText.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        binding.priceEdit.setText(String.valueOf(partInfo.getEvalItemDiscount()));
        binding.quantityEdit.setText(String.valueOf(partInfo.getEvalSelfPay()));
        binding.nameEdit.setText(String.valueOf(partInfo.getEvalRemainsPrice()));
        binding.partNameEdit.setText(partInfo.getEvalRemark());

        // Any flag other than "N", null included, clears and locks the remains-price field, which
        // matches the check in checkedPartData that rejects a non-zero remains price for such
        // parts.
        if(!"N".equals(partInfo.getEvalFitBackFlag())){
            binding.nameEdit.setText("");
            binding.nameEdit.setEnabled(false);
        }else{
            binding.nameEdit.setEnabled(true);
        }

    }

    /**
     * bindPartValue must run before countPrice, because countPrice reads the edit texts that
     * bindPartValue fills.
     */
    private void bingPartData() {
        binding.setPartInfo(partInfo);
        binding.setActivity(this);
        bindPartValue();
        countPrice();
    }

    /**
     * Does nothing when no popup is open, so both the cancel callback and a completed choice can
     * call it.
     */
    private void cancle() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast; true means
     * every check passed and the fields can be parsed.
     */
    private boolean checkedPartData() {
        if (TextUtils.isEmpty(evalSchemeCode)) {
            UtilManager.Toast.show(this, "请选择定损配件类型");
            return false;
        }
        if (TextUtils.isEmpty(binding.remarkEdit.getText().toString())) {
            UtilManager.Toast.show(this, "请填写定损换件数量");
            return false;
        }
        int partCount = 0;
        try {
            partCount = Integer.parseInt(binding.remarkEdit.getText().toString());
            if (partCount <= 0) {
                UtilManager.Toast.show(this, "定损换件数量需大于0");
                return false;
            }
            // A singleQuantity of 0 or less means no limit; with a limit of 2, a count of 3 is
            // rejected.
            if(partInfo.getSingleQuantity() > 0 && partCount > partInfo.getSingleQuantity()){
                UtilManager.Toast.show(this, "配件数量不能大于装车数量："+String.valueOf(partInfo.getSingleQuantity()));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilManager.Toast.show(this, "定损换件数量不合法");
            return false;
        }
        // The evaluation must differ from the assessment: same scheme code and same amount, e.g.
        // assessed 2 and entered 2, is rejected, while changing either one passes.
        if (evalSchemeCode.equals(partInfo.getAssSchemeCode()) && partCount == partInfo.getAssPartAmount()) {
            UtilManager.Toast.show(this, "定损异议需换件类型或数量不同");
            return false;
        }
        if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            UtilManager.Toast.show(this, "请填写配件价格");
            return false;
        }
        if (!TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            try {
                Double price = Double.parseDouble(binding.codeEdit.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "配件价格不合法");
                return false;
            }
        }
        if (!TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            try {
                Double price = Double.parseDouble(binding.codeEdit.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "配件价格不合法");
                return false;
            }
        }
        if (TextUtils.isEmpty(evalFitBackFlag)) {
            UtilManager.Toast.show(this, "请选择配件回收类型");
            return false;
        } else {
            // For a flag other than "N", the remains price may be empty or zero; any other number,
            // or text that does not parse, is rejected.
            if(!"N".equals(evalFitBackFlag)) {
                if (!TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    try {
                        Double remainPrice = Double.parseDouble(binding.nameEdit.getText().toString());
                        if(remainPrice != 0.0){
                            UtilManager.Toast.show(this, "回收配件不允许残值");
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UtilManager.Toast.show(this, "残值录入不合法");
                        return false;
                    }
                }
            }else {
                // For flag "N", the remains price may not exceed amount times price; amount 2 at
                // 150.5 allows up to 301.0.
                if (!TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    try {
                        Double partAccount = Double.parseDouble(binding.remarkEdit.getText().toString());
                        Double price = Double.parseDouble(binding.codeEdit.getText().toString());
                        Double remainPrice = Double.parseDouble(binding.nameEdit.getText().toString());
                        if (remainPrice > partAccount * price) {
                            UtilManager.Toast.show(this, "残值不能大于换件小计");
                            return false;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        UtilManager.Toast.show(this, "残值录入不合法");
                        return false;
                    }
                }
            }
        }
        // A ceiling of 0 or less means no cap; this parse cannot throw, because the same text
        // parsed above.
        if(partInfo.getPriceCeiling() > 0){
            Double price = Double.parseDouble(binding.codeEdit.getText().toString());
            if(price > partInfo.getPriceCeiling()){
                UtilManager.Toast.show(this, "定损价格不能高于最高限价："+partInfo.getPriceCeiling());
                return false;
            }

        }
        return true;
    }

    /**
     * 计算换件总小计
     */
    private void countPrice() {
        // A parse failure, such as a lone "." in the price, is caught and leaves the previous
        // subtotal text in place.
        try {
            int remarkParam = 0;
            double codeParam = 0;
            double priceParam = 0;

            // An empty field counts as 0, so clearing a field shows a subtotal of 0.0 instead of
            // failing.
            remarkParam = Integer.parseInt(TextUtils.isEmpty(binding.remarkEdit.getText().toString()) ? "0" : binding.remarkEdit.getText().toString());
            codeParam = Double.parseDouble(TextUtils.isEmpty(binding.codeEdit.getText().toString()) ? "0" : binding.codeEdit.getText().toString());
            priceParam = Double.parseDouble(TextUtils.isEmpty(binding.nameEdit.getText().toString()) ? "0" : binding.nameEdit.getText().toString());

            BigDecimal unitBig = new BigDecimal(0);

            BigDecimal remarkBig = new BigDecimal(remarkParam);
            BigDecimal codeBig = new BigDecimal(codeParam);
            unitBig = remarkBig.multiply(codeBig);
            // Rounded half-up to two decimals: 3 at 19.999 gives 59.997, which becomes 60.0.
            double unit = unitBig.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            binding.unitText.setText(String.valueOf(unit));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算换件总小计
     */
    private double countSumPrice() {

        // Uses the same arithmetic as countPrice but returns the value. On a parse failure it
        // returns 0, and getPartData stores that as the part sum.
        try {

            int remarkParam = 0;
            double codeParam = 0;

            remarkParam = Integer.parseInt(TextUtils.isEmpty(binding.remarkEdit.getText().toString())?"0":binding.remarkEdit.getText().toString());
            codeParam = Double.parseDouble(TextUtils.isEmpty(binding.codeEdit.getText().toString())?"0":binding.codeEdit.getText().toString());

            BigDecimal unitBig = new BigDecimal(0);

            BigDecimal remarkBig = new BigDecimal(remarkParam);
            BigDecimal codeBig = new BigDecimal(codeParam);

            unitBig = remarkBig.multiply(codeBig);

            double unit = unitBig.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            return unit;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Must only run after checkedPartData returned true, because amount and price are parsed with
     * no fallback; the optional number fields become 0 when empty.
     */
    private void getPartData() {
        partInfo.setEvalSchemeCode(evalSchemeCode);
        partInfo.setEvalPartAmount(Integer.parseInt(binding.remarkEdit.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(binding.codeEdit.getText().toString()));
        partInfo.setEvalFitBackFlag(evalFitBackFlag);
        partInfo.setEvalItemDiscount(Double.parseDouble(TextUtils.isEmpty(binding.priceEdit.getText().toString()) ? "0" : binding.priceEdit.getText().toString()));
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.quantityEdit.getText().toString()) ? "0" : binding.quantityEdit.getText().toString()));
        partInfo.setEvalRemainsPrice(Double.parseDouble(TextUtils.isEmpty(binding.nameEdit.getText().toString()) ? "0" : binding.nameEdit.getText().toString()));
        partInfo.setEvalRemark(binding.partNameEdit.getText().toString());
        // The sum is recomputed from the fields, not read back from unitText.
        partInfo.setEvalPartSum(countSumPrice());
        // Every save sets the opinion to "1".
        partInfo.setEvalOpinion("1");
    }

    /**
     * 判断是否需要查看历史信息
     */
    private void isShowHistoryRemarks() {
        // updateType "0" hides the history checkbox; any other value, null included, shows it.
        if ("0".equals(partInfo.getUpdateType())) {
            binding.selectCheckBox.setVisibility(View.GONE);
        } else {
            binding.selectCheckBox.setVisibility(View.VISIBLE);
        }
    }

    private void showPopWindow(List<TypeItem> data, String flag, String title, View rootView) {
        // An empty dictionary list shows a toast and opens no popup.
        if (data.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);

        // The flag passes through the popup and returns in popupWindowResponse, which uses it to
        // decide which field the choice belongs to.
        PopupWindowResponseUtil.bindPopWindow(this, view, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                data, flag, null, this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(rootView, view);
    }

    @Override
    public void initTitle(Object title) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens with the bottom animation; onDestroy plays the matching close animation.
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_part_detail_layout2);
        // Recognized speech is delivered to result().
        binding.micView.setRecognizerListener(this);
        // initData may finish the activity at once when no part is selected.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    public void onPartRecycle(View view) {
        showPopWindow(EvalDictionary.getRecycleTypes(), RECYCLE_TYPE, "回收标识", view);
    }

    /**
     * The part types offered depend on the part's original scheme code.
     */
    public void onPartType(View view) {
        showPopWindow(EvalDictionary.getPriceTypes(partInfo.getOriSchemeCode()), PART_TYPE, "配件类型", view);
    }

    @Override
    public void popupWindowCancle() {
        cancle();
    }

    @Override
    public void popupWindowResponse(TypeItem typeItem, String flag, List<?> data) {
        String code = typeItem.getCode();
        String value = typeItem.getValue();
        // A part-type choice only updates the label and the pending code; partInfo stays unchanged
        // until save.
        if (flag.equals(PART_TYPE)) {
            binding.priceText.setText(value);
            evalSchemeCode = code;
        } else if (flag.equals(RECYCLE_TYPE)) {
            binding.totalText.setText(value);
            // A recycle flag other than "N" sets the remains price to "0" and locks the field, and
            // its watcher then recomputes the subtotal.
            if(!code.equals("N")){
                binding.nameEdit.setText("0");
                binding.nameEdit.setEnabled(false);
            }else{
                binding.nameEdit.setEnabled(true);
            }
            evalFitBackFlag = code;
        }
        // The popup is closed after any answer, including one whose flag matches neither constant.
        cancle();

    }

    public void increase() {
        // Empty or non-digit text skips the increment, but the subtotal is still recomputed.
        if (!TextUtils.isEmpty(binding.remarkEdit.getText()) && TextUtils.isDigitsOnly(binding.remarkEdit.getText())) {
            int currentNum = Integer.parseInt(binding.remarkEdit.getText().toString());
            int newNum = currentNum + 1;
            // With a positive limit, the count stops at singleQuantity: at 2 of 2, a toast is
            // shown and the method returns before countPrice.
            if(partInfo.getSingleQuantity() > 0 && newNum > partInfo.getSingleQuantity()){
                UtilManager.Toast.show(this, "配件数量不能大于装车数量："+String.valueOf(partInfo.getSingleQuantity()));
                return;
            }
            binding.remarkEdit.setText(String.valueOf(newNum));
        }
        countPrice();
    }

    public void reduce() {
        if (!TextUtils.isEmpty(binding.remarkEdit.getText()) && TextUtils.isDigitsOnly(binding.remarkEdit.getText())) {
            int currentNum = Integer.parseInt(binding.remarkEdit.getText().toString());
            // A count of 1 or less goes to 0, e.g. 1 becomes 0; saving then rejects the 0.
            if (currentNum > 1) {
                binding.remarkEdit.setText(String.valueOf(currentNum - 1));
            } else {
                binding.remarkEdit.setText(String.valueOf(0));
            }
        }
        countPrice();
    }

    @Override
    public void result(String s) {
        // Empty results are ignored; other text is appended to the remark, not used to replace it.
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(binding.partNameEdit.getText())) {
                String newStr = binding.partNameEdit.getText().toString().concat(s);
                binding.partNameEdit.setText(newStr);
            } else {
                binding.partNameEdit.setText(s);
            }
        }
    }

    public void savePartData() {
        // Order matters: validate, copy into partInfo, then post the refresh event so its
        // receivers see the updated object, then close.
        if(checkedPartData()){
            getPartData();
            RefreshOrderPartEvent event = new RefreshOrderPartEvent();
            event.setEnabled(true);
            EventBus.post(event);
            finish();
        }
    }

    public void showHistoryRemark() {
        // Requests remark history for the session's loss number and this part's id, with remark
        // type "02", behind a loading dialog.
        OrderViewModel orderViewModel = new OrderViewModel();
        DefLossRemarkHistoryVo request = new DefLossRemarkHistoryVo();
        request.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        request.setMainId(partInfo.getId());
        request.setRemarkType("02");
        showLoadingDialog();
        // observeOnce delivers one result, so repeated taps each start a new request.
        orderViewModel.loadDefLossRemarkHistory(request).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> defLossRemarkHistoryVos) {
                dismissLoadingDialog();
                // A null or empty list only shows a toast; a non-empty one shows partList and
                // fills a new adapter each time.
                if (defLossRemarkHistoryVos != null && defLossRemarkHistoryVos.size() > 0) {
                    binding.partList.setVisibility(View.VISIBLE);
                    BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> adapter = new LossHistoryAdapter(PartDetailActivity2.this);
                    binding.partList.setAdapter(adapter);
                    adapter.refreshData(defLossRemarkHistoryVos);
                } else {
                    UtilManager.Toast.show(PartDetailActivity2.this, "暂无换件备注信息");
                }
            }
        });
    }

    public void initData() {
        // Without a selected part there is nothing to edit, so the screen closes before any field
        // is touched.
        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        if(partInfo==null){
            this.finish();
            return;
        }
        // The watchers are attached before bingPartData, so each setText there already triggers
        // countPrice.
        binding.remarkEdit.addTextChangedListener(new PartPriceListener());
        binding.codeEdit.addTextChangedListener(new PartPriceListener());
        binding.nameEdit.addTextChangedListener(new PartPriceListener());
        bingPartData();
        isShowHistoryRemarks();
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    /**
     * Recomputes the subtotal after each change to quantity, price or remains price; each of the
     * three fields gets its own instance.
     */
    public class PartPriceListener implements TextWatcher {

        private PartPriceListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            countPrice();
        }

    }

}
