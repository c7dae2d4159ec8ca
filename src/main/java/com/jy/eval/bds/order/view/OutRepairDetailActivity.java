/*
 * Lets the user edit one low-carbon repair item, an OutRepairInfo taken from SelectedRepairHolder.
 * Business type "01" reads and writes the item's Ass properties, and "02" reads and writes its
 * Eval properties. onCreate fills the views from the item. After each change to quantity or price,
 * the total is recomputed as quantity × price, rounded to two decimals. Material, repair method
 * and factory are picked in dialogs, and each choice comes back through popupWindowResponse.
 * saveOutRepairData validates the input, writes it into the same shared item, posts a
 * SelectionChangedEvent and finishes. close puts back the original Eval values for "02" before
 * finishing.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import unnamed.LossHistoryAdapter;
import unnamed.OutRepairDetailBinding;
import unnamed.OrderViewModel;
import unnamed.EvalOrderSession;
import unnamed.SelectedRepairHolder;
import unnamed.AppUserData;
import unnamed.EvalDictionary;
import unnamed.SelectionChangedEvent;

import androidx.lifecycle.Observer;

public class OutRepairDetailActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    private OutRepairDetailBinding binding;
    private PopupWindow popupWindow;
    private Dialog dialog;
    /**
     * Type tags passed to bindPopWindow. popupWindowResponse compares the returned type against
     * them to decide which field a selection fills.
     */
    private final String MATERIAL_TYPE = "material_type" ,REPAIR_TYPE = "repair_type",REPAIR_FACTORY = "repair_factory";
    private OutRepairInfo outRepairInfo;
    /**
     * Working selections that start from the item. Validation reads them and the save methods
     * write them back.
     */
    private String materialTypeCode,lowCarbonFactoryCode;//ID
    /**
     * "1" is shown as 外修 and "0" as 自修. While it is empty, saving is refused.
     */
    private String materialGarageFlag;//外修自修标识
    /**
     * Taken from the intent. When true, the layout is made read-only and the header, price and
     * total views are hidden.
     */
    private boolean READ_ONLY_FLAG = false;
    private boolean remarkUnfold;
    private LossHistoryAdapter historyAdapter;
    /**
     * Business type from the session. "01" binds and saves the Ass properties, "02" the Eval ones,
     * and any other value binds neither set.
     */
    private String appType;

    //原始数据
    private String originalMaterialTypeCode;
    /**
     * The original* fields are captured only by bindEvalOutData and are restored only by close for
     * "02". They are needed because getLowCarbonLocPrice writes the chosen material into the
     * shared item before any save.
     */
    private int originalEvalLowCarbonAmount;
    private double originalEvalPrice;
    private String originalLowCarbonFactoryCode;//ID
    private String originalLowCarbonFactoryName;
    private String originalEvalGarageFlag;//外修自修标识


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_out_repair_detail_layout);
        // Touch listeners are attached before the null check because they only need the binding,
        // not the item.
        initet();
        binding.setDetailActivity(this);
        // Edits are made on this same object, so leaving without a saved item simply finishes.
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();
        if (outRepairInfo == null){
            finish();
            return;
        }
        READ_ONLY_FLAG = getIntent().getBooleanExtra("READ_ONLY_FLAG",false);
        if (READ_ONLY_FLAG){
            binding.noTouchLayout.setOnlyRead(true);
            binding.headerLayout.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.totalText.setVisibility(View.GONE);
        }else {
            binding.noTouchLayout.setOnlyRead(false);
        }
        appType = EvalOrderSession.getInstance().getBusinessType();
        // Data is bound before the watchers are added, so filling the initial texts does not
        // trigger OutPriceListener. bindSumPrices already sets the total once.
        bingPartData();
        bingListener();
        isShowHistoryRemarks();

    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    @Override
    public void initTitle(Object titleBar) {

    }

    private void bingPartData(){
        binding.setOutRepairInfo(outRepairInfo);
        binding.setDetailActivity(this);
        bindDefaultValue();
    }

    /**
     * 是否展示历史备注信息
     */
    private void isShowHistoryRemarks() {
        // Only updateType "0" hides the history-remark checkbox. Any other value, including null,
        // shows it.
        if ("0".equals(outRepairInfo.getUpdateType())){
            binding.checkBox.setVisibility(View.GONE);
        }else {
            binding.checkBox.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void initet() {
        // On a touch, the scroll view jumps so the bottom of nameText sits at the top, keeping the
        // note field in view above the keyboard. Returning false lets normal cursor and keyboard
        // handling continue.
        binding.noteInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.noteInput.clearFocus();
                binding.scrollView.scrollTo(0, binding.nameText.getBottom());
                binding.noteInput.requestFocus();
                return false;
            }
        });

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the page hides the keyboard. Returning false still lets the scroll view
                // scroll.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager;
        if ((inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)) != null) {
            // Uses the decor view's token, so the keyboard is hidden whichever view holds focus.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 获得数据注入页面
     */
    private void bindDefaultValue() {
        // Either bind method shows a stored sum, but bindSumPrices then overwrites the total with
        // one computed from the displayed quantity and price.
        if ("01".equals(appType)){
            bindAssOutData();
        }else if ("02".equals(appType)){
            bindEvalOutData();
        }
        bindSumPrices();
    }

    private void bindAssOutData(){
        binding.unitText.setText(outRepairInfo.getSupLowCarbonName());
        binding.codeText.setText(outRepairInfo.getOriginalPartCode());
        binding.codeText.setOnLongClickListener(view -> copyAssPartCode(view));
        // Unlike the Eval path, no original values are captured here, so close has nothing to
        // restore for "01".
        materialTypeCode = outRepairInfo.getAssMaterialType();

        if (!TextUtils.isEmpty(outRepairInfo.getAssMaterialType())) {
            String materialName = EvalDictionary.getMaterialName(outRepairInfo.getAssMaterialType());
            binding.labelText.setText(materialName);
        }
        binding.partInput.setText(String.valueOf(outRepairInfo.getAssLowCarbonAmount()));
        // The price is shown with two decimals rounded half-up. For example, 12.5 is displayed as
        // "12.50".
        binding.serialInput.setText(new BigDecimal(outRepairInfo.getAssPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        lowCarbonFactoryCode = outRepairInfo.getLowCarbonFactoryCode();
        binding.statusText.setText(outRepairInfo.getLowCarbonFactoryName());
        binding.titleText.setText(new BigDecimal(outRepairInfo.getAssLowCarbonSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.noteInput.setText(outRepairInfo.getAssRemark());
    }

    private void bindEvalOutData(){
        binding.unitText.setText(outRepairInfo.getSupLowCarbonName());
        binding.codeText.setText(outRepairInfo.getOriginalPartCode());
        binding.codeText.setOnLongClickListener(view -> copyEvalPartCode(view));
        materialTypeCode = outRepairInfo.getEvalMaterialType();
        originalMaterialTypeCode = outRepairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())) {
            String materialName = EvalDictionary.getMaterialName(outRepairInfo.getEvalMaterialType());
            binding.labelText.setText(materialName);
        }
        originalEvalLowCarbonAmount = outRepairInfo.getEvalLowCarbonAmount();
        binding.partInput.setText(String.valueOf(outRepairInfo.getEvalLowCarbonAmount()));
        originalEvalPrice = outRepairInfo.getEvalPrice();
        binding.serialInput.setText(new BigDecimal(outRepairInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        lowCarbonFactoryCode = outRepairInfo.getLowCarbonFactoryCode();
        originalLowCarbonFactoryCode = outRepairInfo.getLowCarbonFactoryCode();
        originalLowCarbonFactoryName = outRepairInfo.getLowCarbonFactoryName();
        binding.statusText.setText(outRepairInfo.getLowCarbonFactoryName());
        binding.titleText.setText(new BigDecimal(outRepairInfo.getEvalLowCarbonSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.noteInput.setText(outRepairInfo.getEvalRemark());
        originalEvalGarageFlag = outRepairInfo.getGarageFlag();
        binding.hintText.setText("定损报价");

    }

    private boolean copyAssPartCode(View view){
        ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        // Copies the long-pressed view's text to the clipboard and shows a centered toast.
        // Returning false leaves the long click unconsumed.
        cm.setText(((TextView)view).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }

    private boolean copyEvalPartCode(View view){
        ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        cm.setText(((TextView)view).getText().toString());
        UtilManager.Toast.showCenter(this,"已复制到剪切板",null);
        return false;
    }
    private void bindSumPrices(){
        // Takes the flag even when it is neither "1" nor "0". In that case amountText keeps its
        // layout text, but validation still passes.
        materialGarageFlag = outRepairInfo.getGarageFlag();
        if (!TextUtils.isEmpty(outRepairInfo.getGarageFlag())){
            switch (outRepairInfo.getGarageFlag()){
                case "1":
                    binding.amountText.setText("外修");
                    break;
                case "0":
                    binding.amountText.setText("自修");
                    break;
            }
        }
        double sumPrice = countSumPrice();
        binding.titleText.setText(new BigDecimal(sumPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * 计算价格
     */
    private double countSumPrice() {
        // Empty fields count as 0. Any parse failure, such as quantity "2.5", is caught and yields
        // 0. For example, quantity "3" and price "12.5" give 3 × 12.5 = 37.50, returned as 37.5.
        int amount = 0;
        double price = 0;
        try {
            amount = Integer.parseInt(TextUtils.isEmpty(binding.partInput.getText().toString()) ? "0" : binding.partInput.getText().toString());
            price = Double.parseDouble(!TextUtils.isEmpty(binding.serialInput.getText().toString()) ? binding.serialInput.getText().toString() : "0");
            BigDecimal partLit = new BigDecimal(amount);
            BigDecimal serinalLit = new BigDecimal(price);
            return partLit.multiply(serinalLit).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    private void bingListener() {
        // Each field gets its own watcher, and both recompute the same total.
        binding.partInput.addTextChangedListener(new OutPriceListener());
        binding.serialInput.addTextChangedListener(new OutPriceListener());
        binding.micInput.setRecognizerListener(this);

    }

    /**
     * After every change to quantity or price, recomputes the total so the displayed sum follows
     * each keystroke.
     */
    public class OutPriceListener implements TextWatcher {

        private OutPriceListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            double sumPrice = countSumPrice();
            binding.titleText.setText(new BigDecimal(sumPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
    }


    public void saveOutRepairData() {
        // The item is changed only after every check passes. The event is posted before finish, so
        // a subscriber can react to the updated item.
        if(checkedOutRepairData()) {
            getEditData();
            SelectionChangedEvent event = new SelectionChangedEvent();
            event.setSelected(true);
            EventBus.post(event);
            finish();
        }
    }

    /**
     * Checks run in this order and the first failure shows a toast and returns false: material
     * chosen, quantity present, quantity a positive integer, quantity not above a positive
     * singleQuantity, price parseable if given, "02" price not above a positive ceiling, repair
     * method chosen. An empty price is allowed and is saved as 0.
     */
    private boolean checkedOutRepairData() {
        if (TextUtils.isEmpty(materialTypeCode)) {
            UtilManager.Toast.show(this, "请选择材质");
            return false;
        }

        if (TextUtils.isEmpty(binding.partInput.getText().toString())) {
            UtilManager.Toast.show(this, "请填写低碳数量");
            return false;
        }

        try {
            int partAmount = Integer.parseInt(binding.partInput.getText().toString());
            if (partAmount <= 0) {
                UtilManager.Toast.show(this, "低碳数量需大于0");
                return false;
            }
            // A singleQuantity of 0 or less means there is no cap. For example, with
            // singleQuantity 2, a quantity of 3 is rejected.
            if(outRepairInfo.getSingleQuantity() > 0) {
                if (partAmount > outRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                    return false;
                }
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this, "低碳数量不合法");
            return false;
        }

        if(!TextUtils.isEmpty(binding.serialInput.getText().toString())) {
            try {
                // Parsed only to test the format. The value itself is discarded.
                double price = Double.parseDouble(binding.serialInput.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this, "低碳价格不合法");
                return false;
            }
        }

        // The ceiling applies only to "02", and only when it is positive and a price was entered.
        // For example, with ceiling 100, price 120 is rejected.
        if(appType.equals("02") && outRepairInfo.getPriceCeiling() > 0 && !TextUtils.isEmpty(binding.serialInput.getText().toString())) {
            if(Double.parseDouble(binding.serialInput.getText().toString()) > outRepairInfo.getPriceCeiling()){
                UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + outRepairInfo.getPriceCeiling());
                return false;
            }
        }

        if (TextUtils.isEmpty(materialGarageFlag)) {
            UtilManager.Toast.show(this, "请选择维修方式");
            return false;
        }

        return true;
    }


    public void onMaterialType(View view) {
        // The keyboard is hidden first so the dialog is not covered. The selection returns through
        // popupWindowResponse with MATERIAL_TYPE, and the dialog field is replaced each time a
        // picker opens.
        hideSoftInput();
        List<TypeItem> data = EvalDictionary.getMaterialTypes();
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, "材质", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, data, MATERIAL_TYPE, null, this);
        dialog = DialogUtil.initDialogAndCancel(this, popupView, R.id.pop_window_cancel_btn, data.size());
    }

    public void onRepairType(View view) {
        hideSoftInput();
        List<TypeItem> data = EvalDictionary.getRepairTypes();
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, "维修方式", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, data, REPAIR_TYPE, null, this);
        dialog = DialogUtil.initDialogAndCancel(this, popupView, R.id.pop_window_cancel_btn, data.size());
    }

    /**
     * Loads factories for the user's company and factory code. observeOnce handles a single
     * result. On a null or empty list, the loader closes and no dialog or message appears.
     */
    public void onRepairFactory(View view) {
        RepairEnterpriseRequest r = new RepairEnterpriseRequest();
        r.setComCode(AppUserData.getInstance().getComCode());
        r.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        OrderViewModel orderViewModel = new OrderViewModel();
        showLoadingDialog();
        orderViewModel.loadRepairs(r).observeOnce(this, new Observer<List<RepairBean>>() {
            @Override
            public void onChanged(@Nullable List<RepairBean> repairBeans) {
                dismissLoadingDialog();
                if(repairBeans != null && repairBeans.size() > 0) {
                    ArrayList<TypeItem> factorys = new ArrayList<TypeItem>();
                    for(int i=0;i<repairBeans.size();i++) {
                        TypeItem item = new TypeItem();
                        // The factory code becomes the TypeItem code, and the name becomes the
                        // text shown in statusText.
                        item.setCode(repairBeans.get(i).getFactoryCode());
                        item.setValue(repairBeans.get(i).getFactoryName());
                        factorys.add(item);
                    }
                    hideSoftInput();
                    View popupView = LayoutInflater.from(OutRepairDetailActivity.this).inflate(R.layout.eval_popwindow_layout2, null, false);
                    PopupWindowResponseUtil.bindPopWindow(OutRepairDetailActivity.this, popupView, "维修企业", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn,
                            factorys, REPAIR_FACTORY, null, OutRepairDetailActivity.this);
                    dialog = DialogUtil.initDialogAndCancel(OutRepairDetailActivity.this, popupView, R.id.pop_window_cancel_btn, factorys.size());
                }
            }
        });
    }

    /**
     * Alternative to the dialog pickers that anchors a popup to a view. An empty list only shows a
     * toast. The second overload passes centerPoint to set a custom height.
     */
    private void showPopWindow(List<TypeItem> data, String type, String title, View repairInput) {
        if(data.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, data, type, null,this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(repairInput, popupView, R.id.pop_window_cancel_btn);
    }
    private void showPopWindow(List<TypeItem> data, String type, String title, View repairInput, int centerPoint) {
        if(data.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, data, type, null,this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtnWithCustomHeight(this, repairInput, popupView, centerPoint, R.id.pop_window_cancel_btn);
    }


    private void cancelPop() {
        // The reference is cleared after dismissing, so a later call does not reuse a stale
        // window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void cancelDialog() {
        // The reference is kept after dismissing, and the next picker replaces it.
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void popupWindowCancle() {
        cancelPop();
        cancelDialog();
    }

    /**
     * Routes a picked item by its type tag, then closes whichever popup or dialog is open.
     */
    @Override
    public void popupWindowResponse(TypeItem item, String type, List<?> data) {
        String typeCode = item.getCode();
        String value = item.getValue();
        if (type.equals(MATERIAL_TYPE)) {
            // For "02", the label and material code are not set here. They are updated only when
            // the server reply reaches refreshUI, so a null or empty reply leaves the earlier
            // material on screen.
            if (appType.equals("02")) {
                getLowCarbonLocPrice(typeCode);
            }else{
                binding.labelText.setText(value);
                materialTypeCode = typeCode;
            }
        } else if (type.equals(REPAIR_TYPE)) {
            binding.amountText.setText(value);
            materialGarageFlag = typeCode;
        } else if (type.equals(REPAIR_FACTORY)) {
            binding.statusText.setText(value);
            lowCarbonFactoryCode = typeCode;
        }
        cancelPop();
        cancelDialog();
    }

    private void getEvalEditData(){

        // Validation has already ensured the quantity parses as a positive integer. An empty price
        // is stored as 0.
        outRepairInfo.setEvalLowCarbonAmount(Integer.parseInt(binding.partInput.getText().toString()));
        outRepairInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.serialInput.getText().toString()) ? "0" : binding.serialInput.getText().toString()));
        outRepairInfo.setLowCarbonFactoryCode(lowCarbonFactoryCode);
        // The factory name is taken from the displayed text, so it matches whatever the last
        // factory choice showed.
        outRepairInfo.setLowCarbonFactoryName(binding.statusText.getText().toString());
        outRepairInfo.setEvalRemark(binding.noteInput.getText().toString());
        outRepairInfo.setGarageFlag(materialGarageFlag);
        outRepairInfo.setEvalMaterialType(materialTypeCode);
        // The sum is recomputed from the fields instead of read from the total view.
        outRepairInfo.setEvalLowCarbonSum(countSumPrice());

    }

    private void getAssEditData(){

        outRepairInfo.setAssLowCarbonAmount(Integer.parseInt(binding.partInput.getText().toString()));
        outRepairInfo.setAssPrice(Double.parseDouble(TextUtils.isEmpty(binding.serialInput.getText().toString()) ? "0" : binding.serialInput.getText().toString()));
        outRepairInfo.setLowCarbonFactoryCode(lowCarbonFactoryCode);
        outRepairInfo.setLowCarbonFactoryName(binding.statusText.getText().toString());
        outRepairInfo.setAssRemark(binding.noteInput.getText().toString());
        outRepairInfo.setGarageFlag(materialGarageFlag);
        outRepairInfo.setAssMaterialType(materialTypeCode);
        outRepairInfo.setAssLowCarbonSum(countSumPrice());
    }

    private void getEditData(){
        if ("01".equals(appType)){
            getAssEditData();
        }else if ("02".equals(appType)){
            getEvalEditData();
        }

        // needSave is set to "1" even when appType is neither "01" nor "02". In that case, this
        // flag is the only change made.
        outRepairInfo.setNeedSave("1");
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the closing animation on every finish path, including the early exit in onCreate
        // when no item exists.
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    public void increase(){
        String edtText = binding.partInput.getText().toString();
        // isDigitsOnly is true for empty text, which counts as 0 and steps to 1. Non-digit text is
        // left unchanged, though the total is still recomputed.
        if(TextUtils.isDigitsOnly(edtText)){
            int i = Integer.parseInt(TextUtils.isEmpty(edtText) ? "0" : edtText);
            i++;
            //校验上限
            if(outRepairInfo.getSingleQuantity() > 0) {
                // With a positive singleQuantity, stepping past it is refused. For example, with
                // cap 2, "2" stays "2" and a toast is shown, returning before the total is
                // recomputed.
                if (i > outRepairInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this, "低碳数量不能大于装车用量：" + outRepairInfo.getSingleQuantity());
                    return;
                }
            }
            binding.partInput.setText(String.valueOf(i));
        }
        double sumPrice = countSumPrice();
        binding.titleText.setText(new BigDecimal(sumPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

    }
    public void reduce(){
        String edtText = binding.partInput.getText().toString();
        if(TextUtils.isDigitsOnly(edtText)){
            int i = Integer.parseInt(TextUtils.isEmpty(edtText) ? "0" : edtText);
            i--;
            // The quantity never drops below 0, so "0" stays "0". Validation still refuses 0 on
            // save.
            i = Math.max(i , 0);
            binding.partInput.setText(String.valueOf(i));
        }
        double sumPrice = countSumPrice();
        binding.titleText.setText(new BigDecimal(sumPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }


    /**
     * 定损报价-低碳件的历史备注信息内容，通过点击单选按钮的选中/非选中控制显示/隐藏
     */
    public void showHistoryRemark() {
        // Checking the box loads remarks of type "04" for this loss number and item id. Unchecking
        // clears the adapter's data, but the list stays visible.
        remarkUnfold = binding.checkBox.isChecked();
        if (remarkUnfold) {
            OrderViewModel orderViewModel = new OrderViewModel();
            DefLossRemarkHistoryVo defLossRemarkHistoryVo =  new DefLossRemarkHistoryVo();
            defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            defLossRemarkHistoryVo.setMainId(outRepairInfo.getId());
            defLossRemarkHistoryVo.setRemarkType("04");

                showLoadingDialog();
                orderViewModel.loadDefLossRemarkHistory(defLossRemarkHistoryVo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
                    @Override
                    public void onChanged(@Nullable List<DefLossRemarkHistoryVo> repairHistoryVoList) {
                        dismissLoadingDialog();
                        if (repairHistoryVoList != null && repairHistoryVoList.size() > 0){
                            binding.recyclerList.setVisibility(View.VISIBLE);
                            // A new adapter is created on every successful load, replacing any
                            // earlier one.
                            historyAdapter = new LossHistoryAdapter(OutRepairDetailActivity.this);
                            binding.recyclerList.setAdapter(historyAdapter);
                            historyAdapter.refreshData(repairHistoryVoList);
                        }else {
                            UtilManager.Toast.show(OutRepairDetailActivity.this, "暂无低碳备注信息");
                        }
                    }
                });


        } else {
            if (historyAdapter != null) {
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    private void getLowCarbonLocPrice(String materialCode){
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        // The chosen material is written into the shared item at once, which is why close restores
        // originalMaterialTypeCode.
        outRepairInfo.setEvalMaterialType(materialCode);
        List<OutRepairInfo> lowCarbonList = new ArrayList<>();
        lowCarbonList.add(outRepairInfo);
        // The session's OrderInfo is sent carrying only this item: its part, repair and material
        // lists are set to null. The reply is handled once by onLowCarbonPriceLoaded.
        orderInfo.setPartList(null);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(lowCarbonList);

        OrderViewModel orderViewModel = new OrderViewModel();
        orderViewModel.cancelOrder(orderInfo).observeOnce(this, reply -> {
            onLowCarbonPriceLoaded(reply);
        });
    }
    private void onLowCarbonPriceLoaded(OrderInfo pOrderInfo){
        if (pOrderInfo!=null){
            List<OutRepairInfo> lowCarbonList = pOrderInfo.getLowCarbonList();
            // Only the first returned item is used. A null reply or an empty list leaves the
            // screen unchanged.
            if (lowCarbonList!=null && lowCarbonList.size()!=0){
                refreshUI(lowCarbonList.get(0));
            }
        }

    }
    private void refreshUI(OutRepairInfo pOutRepairInfo){
        // Refills the Eval views from the server's item. Setting quantity and price fires the
        // watchers, and the final recompute sets the total once more.
        materialTypeCode = pOutRepairInfo.getEvalMaterialType();
        if (!TextUtils.isEmpty(pOutRepairInfo.getEvalMaterialType())) {
            String materialName = EvalDictionary.getMaterialName(pOutRepairInfo.getEvalMaterialType());
            binding.labelText.setText(materialName);
        }
        binding.partInput.setText(String.valueOf(pOutRepairInfo.getEvalLowCarbonAmount()));
        binding.serialInput.setText(new BigDecimal(pOutRepairInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        lowCarbonFactoryCode = pOutRepairInfo.getLowCarbonFactoryCode();
        binding.statusText.setText(pOutRepairInfo.getLowCarbonFactoryName());
        materialGarageFlag = pOutRepairInfo.getGarageFlag();
        if (!TextUtils.isEmpty(pOutRepairInfo.getGarageFlag())){
            switch (pOutRepairInfo.getGarageFlag()){
                case "1":
                    binding.amountText.setText("外修");
                    break;
                case "0":
                    binding.amountText.setText("自修");
                    break;
            }
        }
        double sumPrice = countSumPrice();
        binding.titleText.setText(new BigDecimal(sumPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());


    }

    @Override
    public void result(String results) {
        // Recognized speech is appended to the existing note with no separator. An empty result is
        // ignored.
        if (!TextUtils.isEmpty(results)){
            if (!TextUtils.isEmpty(binding.noteInput.getText())){
                String content = binding.noteInput.getText().toString().concat(results);
                binding.noteInput.setText(content);
            }else binding.noteInput.setText(results);
        }
    }


    public void close(){
        // For "02", restores the values that picking a material or refreshUI may have changed. The
        // remark is not restored, because only saving writes it. For "01", the activity just
        // finishes.
        if("02".equals(appType)) {
            outRepairInfo.setEvalMaterialType(originalMaterialTypeCode);
            outRepairInfo.setEvalLowCarbonAmount(originalEvalLowCarbonAmount);
            outRepairInfo.setEvalPrice(originalEvalPrice);
            outRepairInfo.setLowCarbonFactoryCode(originalLowCarbonFactoryCode);
            outRepairInfo.setLowCarbonFactoryName(originalLowCarbonFactoryName);
            outRepairInfo.setGarageFlag(originalEvalGarageFlag);
        }

        finish();
    }
}
