/*
 * Edits one auxiliary material entry taken from SelectedRepairHolder, covering quantity, unit
 * price, total, remark and objection option, and writes the values back onto that shared
 * MaterialInfo. onCreate binds the layout and calls initData, which fills the fields from the
 * model before attaching text watchers, so every later quantity or price edit recomputes the total
 * through countPrice. The objection option held in evalOpinion drives both the bottom option
 * highlights and the quantity checkbox, and checkedMaterialData gates saving. A successful save
 * copies the fields into the model, posts a selected SelectedEvent on EventBus and closes with a
 * slide animation.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import unnamed.EvalOrderSession;
import unnamed.LossHistoryAdapter;
import unnamed.MaterialDetailBinding;
import unnamed.OrderViewModel;
import unnamed.SelectedEvent;
import unnamed.SelectedRepairHolder;

public class MaterialDetailActivity extends CoreActivity implements EvalBdsMicWithIfly.ResultListener {

    /**
     * Generated data binding for the material layout; assigned in onCreate before initData, which
     * every other method relies on.
     */
    private MaterialDetailBinding binding;
    /**
     * The shared entry being edited; save methods write straight into it, so edits are seen by
     * whoever handed it to SelectedRepairHolder.
     */
    private MaterialInfo materialInfo;
    /**
     * Current objection option code ("0" to "3"); seeded from the model in bingMaterialData and
     * replaced by detailOpinionEvent.
     */
    private String evalOpinion;
    /**
     * Business type from the order session; checkedMaterialData applies the price ceiling only
     * when it equals "02".
     */
    private String appType;

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    @Override
    public void initTitle(Object titleView) {

    }

    private void initet() {

    }

    /**
     * Validates the form, copies it into materialInfo, then notifies listeners and closes; the
     * event is posted only when validation passes.
     */
    public void detailSaveEvent() {
        if (checkedMaterialData()) {
            getEvalEditData();
            SelectedEvent selectedEvent = new SelectedEvent();
            selectedEvent.setSelected(true);
            EventBus.post(selectedEvent);
            finish();
        }
    }

    /**
     * With no material in SelectedRepairHolder the screen finishes at once, and onCreate checks
     * materialInfo again to stop its own setup. Listeners are attached last so that the setText
     * calls in bingMaterialData do not trigger countPrice while the fields are still being filled.
     */
    public void initData() {
        materialInfo = SelectedRepairHolder.getInstance().getMaterialInfo();
        if (materialInfo == null) {
            finish();
            return;
        }

        EvalOrderSession orderSession = EvalOrderSession.getInstance();
        appType= orderSession.getBusinessType();
        bingMaterialData();
        initializeBottomView(evalOpinion);
        checkObjectionStatus();
        bingListener();
    }

    /**
     * Only called after checkedMaterialData succeeds, which guarantees searchEdit holds a number
     * above zero; stockText holds the total written by countPrice or bingMaterialData. An empty
     * countEdit is stored as price 0.
     */
    private void getEvalEditData() {
        // countEdit is the unit price field; an empty box becomes 0 rather than failing to parse.
        materialInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.countEdit.getText().toString()) ? "0" : binding.countEdit.getText().toString()));
        materialInfo.setEvalMateAmount(Double.parseDouble(binding.searchEdit.getText().toString()));
        materialInfo.setEvalMateSum(Double.parseDouble(binding.stockText.getText().toString()));
        materialInfo.setEvalRemark(binding.voiceEdit.getText().toString());
        materialInfo.setEvalOpinion(evalOpinion);
        // Marks the entry as edited so it is picked up for saving.
        materialInfo.setNeedSave("1");
    }


    /**
     * Recomputes the total after each edit of the quantity or price box; only afterTextChanged
     * does work.
     */
    public class MaterialPriceListener implements TextWatcher {

        private MaterialPriceListener() {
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


    /**
     * Each edit box gets its own watcher instance, and the voice input reports recognised text
     * back through result.
     */
    private void bingListener() {
        binding.searchEdit.addTextChangedListener(new MaterialPriceListener());
        binding.countEdit.addTextChangedListener(new MaterialPriceListener());
        binding.voiceInput.setRecognizerListener(this);
    }

    /**
     * Recognised speech is appended to any remark already typed instead of replacing it; an empty
     * result leaves the box unchanged.
     */
    @Override
    public void result(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(binding.voiceEdit.getText())) {
                result = binding.voiceEdit.getText().toString().concat(result);
                binding.voiceEdit.setText(result);
            } else {
                binding.voiceEdit.setText(result);
            }
        }
    }

    /**
     * Multiplies the searchEdit value by the countEdit value, treating either empty box as 0, and
     * shows the product rounded half-up to two decimals, for example 3 and 12.5 give "37.50".
     * Unparseable input throws inside the try, so stockText simply keeps its previous value.
     */
    private void countPrice() {
        try {
            double price = Double.parseDouble(TextUtils.isEmpty(binding.searchEdit.getText().toString()) ? "0" : binding.searchEdit.getText().toString());
            double count = Double.parseDouble(TextUtils.isEmpty(binding.countEdit.getText().toString()) ? "0" : binding.countEdit.getText().toString());

            // new BigDecimal(double) keeps the exact binary value of the parsed double, so the
            // rounding applies to that exact product.
            BigDecimal totalPrice = new BigDecimal(0.0);
            BigDecimal priceBig = new BigDecimal(price);
            BigDecimal countBig = new BigDecimal(count);
            totalPrice = priceBig.multiply(countBig);
            binding.stockText.setText(totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private double countSumPrice() {
        double totalPrice = 0;
        try {
            int priceAmount = Integer.parseInt(TextUtils.isEmpty(binding.searchEdit.getText().toString()) ? "0" : binding.searchEdit.getText().toString());
            double count = Double.parseDouble(TextUtils.isEmpty(binding.countEdit.getText().toString()) ? "0" : binding.countEdit.getText().toString());

            BigDecimal totalPriceBig = new BigDecimal(0.0);
            BigDecimal priceBig = new BigDecimal(priceAmount);
            BigDecimal countBig = new BigDecimal(count);
            totalPriceBig = priceBig.multiply(countBig);
            totalPrice = totalPriceBig.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPrice;
    }

    /**
     * Same save flow as detailSaveEvent: validate, copy fields into materialInfo, post a selected
     * event, close.
     */
    public void saveMaterialData() {
        if (checkedMaterialData()) {
            getEvalEditData();
            SelectedEvent selectedEvent = new SelectedEvent();
            selectedEvent.setSelected(true);
            EventBus.post(selectedEvent);
            finish();
        }
    }


    /**
     * Records the chosen objection option, then refreshes the option highlights and the quantity
     * checkbox for it.
     */
    public void detailOpinionEvent(String key) {
        evalOpinion = key;
        initializeBottomView(key);
        checkObjectionStatus();
    }

    /**
     * For option "1", the quantity row is tinted and the checkbox shows only while the typed
     * quantity equals the assessed amount, for example 2 typed against an assessed 2.0. Any other
     * option restores a white row and hides the checkbox.
     */
    private void checkObjectionStatus() {
        if ("1".equals(evalOpinion)) {
            String text = binding.searchEdit.getText().toString();
            double quantity = 0;
            if (!TextUtils.isEmpty(text)) {
                quantity = Double.valueOf(text);
            }
            if (quantity == materialInfo.getAssMateAmount()) {
                binding.selectCheckBox.setVisibility(View.VISIBLE);
            } else {
                binding.selectCheckBox.setVisibility(View.GONE);
            }
            binding.quantityLayout.setBackgroundResource(R.color.eval_bds_color_FFFDF1);
        } else {
            binding.quantityLayout.setBackgroundResource(R.color.eval_bds_color_white);
            binding.selectCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns false: quantity
     * present, numeric and above 0; for option "1" quantity must differ from the assessed amount;
     * price, if given, numeric; and for business type "02" with a positive ceiling, price not
     * above that ceiling. An empty price passes every check.
     */
    private boolean checkedMaterialData() {
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
            UtilManager.Toast.show(this, "请填写辅料数量");
            return false;
        }
        double quantity = 0;
        try {
            quantity = Double.parseDouble(binding.searchEdit.getText().toString());
            if (quantity <= 0) {
                UtilManager.Toast.show(this, "辅料数量需大于0");
                return false;
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this, "辅料数量不合法");
            return false;
        }

        if ("1".equals(evalOpinion)) {
            // Exact double comparison: "2" and "2.0" both parse to 2.0 and count as equal.
            if (quantity == materialInfo.getAssMateAmount()) {
                UtilManager.Toast.show(this, "定损异议需辅料数量不同");
                return false;
            }
        }

        if (!TextUtils.isEmpty(binding.countEdit.getText().toString())) {
            try {
                Double.parseDouble(binding.countEdit.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "辅料价格不合法");
                return false;
            }

        }
        // Example: with a ceiling of 100, a price of 120 is rejected and 100 passes; a ceiling of
        // 0 or below disables this check.
        if (appType.equals("02") && materialInfo.getPriceCeiling() >0 && !TextUtils.isEmpty(binding.countEdit.getText().toString())){
            if (Double.parseDouble(binding.countEdit.getText().toString())> materialInfo.getPriceCeiling()){
                UtilManager.Toast.show(this, "定损价格不能高于最高限价："+materialInfo.getPriceCeiling());
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化下面异议选项
     *
     * @param opinion
     */
    private void initializeBottomView(String opinion) {
        binding.priceText.setSelected(false);
        binding.materialCodeText.setSelected(false);
        binding.totalText.setSelected(false);
        binding.materialNameText.setSelected(false);
        binding.priceText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.materialCodeText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.totalText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.materialNameText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.priceIcon.setVisibility(View.GONE);
        binding.quantityIcon.setVisibility(View.GONE);
        binding.statusIcon.setVisibility(View.GONE);
        binding.materialIcon.setVisibility(View.GONE);

        if ("1".equals(opinion)) {
            binding.materialCodeText.setSelected(true);
            binding.materialCodeText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.quantityIcon.setVisibility(View.VISIBLE);
        } else if ("0".equals(opinion)) {
            binding.priceText.setSelected(true);
            binding.priceText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.priceIcon.setVisibility(View.VISIBLE);
        } else if ("2".equals(opinion)) {
            binding.totalText.setSelected(true);
            binding.totalText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.statusIcon.setVisibility(View.VISIBLE);
        } else if ("3".equals(opinion)) {
            binding.materialNameText.setSelected(true);
            binding.materialNameText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.materialIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定辅料资料
     */
    private void bingMaterialData() {
        evalOpinion = materialInfo.getEvalOpinion();
        binding.titleText.setText(materialInfo.getSupMaterialName());//辅料名称
        binding.priceTotalText.setText(materialInfo.getSupMaterialCode()); //辅料编码
        binding.noteText.setText("X" + String.valueOf(materialInfo.getAssMateAmount()));//数量
        binding.subtitleText.setText(String.valueOf(materialInfo.getAssMateSum()));//价格
        binding.searchEdit.setText(String.valueOf(materialInfo.getEvalMateAmount()));
        binding.countEdit.setText(BigDecimal.valueOf(materialInfo.getEvalPrice()).setScale(2, 0).toString());
        binding.stockText.setText(BigDecimal.valueOf(materialInfo.getEvalMateSum()).setScale(2, 0).toString());
    }

    /**
     * Steps the quantity down by one, clamping anything at or below 1 to 0, for example 0.5
     * becomes "0"; the setText also fires the watcher, and countPrice runs once more at the end.
     */
    public void reduce() {
        if (!(TextUtils.isEmpty(binding.searchEdit.getText().toString()))) {
            double quantity = Double.parseDouble(binding.searchEdit.getText().toString());
            if (quantity > 1) {
                binding.searchEdit.setText(String.valueOf((quantity - 1)));
            } else {
                binding.searchEdit.setText(String.valueOf(0));
            }
            checkObjectionStatus();
        }
        countPrice();
    }

    /**
     * Adds one to the typed quantity, giving text such as "3.0" from "2", then refreshes the
     * checkbox; an empty box is left empty.
     */
    public void increase() {
        if (!(TextUtils.isEmpty(binding.searchEdit.getText().toString()))) {
            double quantity = Double.parseDouble(binding.searchEdit.getText().toString());
            binding.searchEdit.setText(String.valueOf((quantity + 1)));
            checkObjectionStatus();
        }
        countPrice();
    }

    /**
     * Hides the keyboard using the decor view's window token; skipped when the input service is
     * unavailable.
     */
    public void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View localView = getWindow().getDecorView();
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * Pairs the close animation with the open animation set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    /**
     * Requests the remark history of type "05" for this material within the current loss number;
     * the loading dialog shown here is dismissed in showRemarkHistoryList.
     */
    public void showHistoryRemark() {
        OrderViewModel orderViewModel= new OrderViewModel();
        DefLossRemarkHistoryVo remarkRequest = new DefLossRemarkHistoryVo();
        remarkRequest.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        remarkRequest.setMainId(materialInfo.getId());
        remarkRequest.setRemarkType("05");
        showLoadingDialog();
        orderViewModel.loadDefLossRemarkHistory(remarkRequest).observeOnce(this, this::showRemarkHistoryList);
    }

    /**
     * A null or empty result gives a toast; otherwise the list is shown with a new adapter each
     * time the history is requested.
     */
    private void showRemarkHistoryList(List<DefLossRemarkHistoryVo> remarkHistoryList){
        dismissLoadingDialog();
        if (remarkHistoryList != null && remarkHistoryList.size() > 0){
            binding.itemList.setVisibility(View.VISIBLE);
            BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> adapter = new LossHistoryAdapter(this);
            binding.itemList.setAdapter(adapter);
            adapter.refreshData(remarkHistoryList);
        }else {
            UtilManager.Toast.show(this, "暂无辅料备注信息");
        }
    }

    /**
     * The open animation is set before the content view is inflated, and setup stops after
     * initData if the material was missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_material_objection);
        binding.setActivity(this);
        initData();
        if (materialInfo == null) {
            return;
        }
        initet();
        // With the read-only extra, setOnlyRead(true) is applied to the locked area and the input
        // sections and tip are hidden.
        if (getIntent().getBooleanExtra("READ_ONLY_FLAG", false)) {
            binding.lockedLayout.setOnlyRead(true);
            binding.searchLayout.setVisibility(View.GONE);
            binding.materialLayout.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
        } else {
            binding.lockedLayout.setOnlyRead(false);
        }
        isShowHistoryRemarks();

        // A layout shrink of over 100 px is taken as the keyboard opening and collapses
        // materialLayout to height 0; a growth of over 100 px restores it to wrap_content. Smaller
        // changes are ignored.
        binding.contentFrame.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int offset = bottom - oldBottom;
                if (offset < -100) {
                    //键盘弹起
                    ViewGroup.LayoutParams layoutParams = binding.materialLayout.getLayoutParams();
                    layoutParams.height = 0;
                    binding.materialLayout.setLayoutParams(layoutParams);
                } else if (offset > 100) {
                    //键盘收起
                    ViewGroup.LayoutParams layoutParams = binding.materialLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.materialLayout.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Hides the price section when the material's update type is "0" and shows it otherwise.
     */
    private void isShowHistoryRemarks() {
        if ("0".equals(materialInfo.getUpdateType())) {
            binding.priceLayout.setVisibility(View.GONE);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
