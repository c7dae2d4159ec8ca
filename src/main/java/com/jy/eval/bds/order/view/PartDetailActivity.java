/*
 * Edits one part taken from SelectedRepairHolder: quantity, price, self-pay rate, residual value,
 * part type, recycle flag and remark. The business type from EvalOrderSession decides the field
 * set: "01" reads and writes the Ass* fields of PartInfo, and "02" uses the Eval* fields. Text
 * watchers recompute the subtotal after each edit. Saving first validates the input, then writes
 * the values back into the shared PartInfo, marks it for saving, posts a RefreshOrderPartEvent and
 * finishes. In type "02", picking a part type or recycle flag submits a one-part order through
 * OrderViewModel and repaints the form from the reply. Because that path writes into partInfo
 * before any save, close() restores the values taken when the form was bound.
 */
package com.jy.eval.bds.order.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EvalDictionary;
import unnamed.EvalOrderSession;
import unnamed.RefreshOrderPartEvent;
import unnamed.LossHistoryAdapter;
import unnamed.OrderViewModel;
import unnamed.EvalBdsActivityPartDetailLayoutBinding;
import unnamed.SelectedRepairHolder;
import unnamed.SyncEvent;

/**
 * 配件明细界面
 */
public class PartDetailActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {
    /**
     * Created in onCreate before initData runs, because every bind, read and validation step reads
     * or writes the form through these views.
     */
    private EvalBdsActivityPartDetailLayoutBinding binding;
    /**
     * Replaced by a new OrderViewModel on each getEvalPartLocPrice call.
     */
    public OrderViewModel orderVM;
    /**
     * Request code for the storage and camera permissions asked for in onCreate.
     */
    public final int PERMS_REQUEST_CODE = 202;
    /**
     * Scheme code currently chosen for the part. checkedPartData requires it to be non-empty, and
     * getEditData writes it back on save.
     */
    private String partTypeCode;
    private String recycleTypeCode;
    /**
     * Snapshot of the "02" values taken in bindEvalPartData, which close() restores. These fields
     * are set only in type "02".
     */
    private String originalPartTypeCode;
    private String originalRecycleTypeCode;
    private int originalEvalPartAmount;
    private double originalEvalPrice;
    private double originalEvalSelfPay;
    private double originalEvalRemainsPrice;

    private Dialog dialog;
    private PopupWindow popupWindow;

    /**
     * Business type read in initData. With "01" or "02" the matching bind and save branch runs;
     * with any other value neither branch runs.
     */
    private String appType;

    /**
     * Flags handed to the picker so that popupWindowResponse can tell which selection came back.
     * getEvalPartLocPrice compares against the literal "part_type", which must stay equal to
     * PART_TYPE.
     */
    private final String PART_TYPE = "part_type";
    private final String RECYCLE_TYPE = "recycle_type";
    /**
     * Read in onCreate after initData, so the form is already filled when the read-only layout is
     * applied.
     */
    private boolean READ_ONLY_FLAG = false;
    /**
     * Part object returned by SelectedRepairHolder. Saved edits and the "02" picker choices are
     * written into this object.
     */
    private PartInfo partInfo;

    @Override
    public Object entryInterceptor(Intent args) {
        return null;
    }

    @Override
    public void initTitle(Object titleBar) {
    }

    /**
     * Cancel path. In "02", choosing a part type or recycle flag sets the scheme code or fit-back
     * flag on partInfo at once, so the snapshot is put back before leaving. In "01", nothing is
     * written until save, so finishing is enough.
     */
    public void close() {
        if ("02".equals(appType)) {
            partInfo.setEvalSchemeCode(originalPartTypeCode);
            partInfo.setEvalFitBackFlag(originalRecycleTypeCode);
            partInfo.setEvalPartAmount(originalEvalPartAmount);
            partInfo.setEvalPrice(originalEvalPrice);
            partInfo.setEvalRemainsPrice(originalEvalRemainsPrice);
            partInfo.setEvalSelfPay(originalEvalSelfPay);
        }
        finish();
    }

    @Override
    public void finish() {
        // Hides the keyboard while the window still exists. The exit animation is set after
        // super.finish so that it replaces the default close transition.
        hideSoftInput();
        super.finish();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        // Uses the decor view's token, so the keyboard closes whichever field holds focus.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 配件数量增加
     */
    public void increase() {
        // isDigitsOnly is true for empty text, so an empty field counts as 0 and becomes 1. Text
        // with other characters skips the step, but the sum is still recomputed.
        if (TextUtils.isDigitsOnly(binding.quantityInput.getText())) {
            int amount = Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText()) ? "0" : binding.quantityInput.getText().toString());
            amount += 1;
            // A positive singleQuantity caps the count. Example: cap 2 and text "2" gives 3, which
            // is over the cap, so a toast shows and the method returns without recomputing.
            if (partInfo.getSingleQuantity() > 0) {
                if(amount > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this , "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                    return;
                }
            }
            binding.quantityInput.setText(String.valueOf(amount));

        }
        countPrice();
    }

    /**
     * 获取传值并显示
     */
    public void initData() {
        // With no part selected the screen finishes, and binding and listeners are skipped.
        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        if (partInfo == null) {
            finish();
            return;
        }
        // Must be read before bingPartData, because bindPartValue branches on it.
        appType = EvalOrderSession.getInstance().getBusinessType();
        bingPartData();
        bingListener();
    }

    /**
     * Links the scan started in onPartRecycleCode to the result handled in onActivityResult.
     */
    private int SCAN_REQUEST_CODE = 200;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful scan, the text under the "result" extra replaces the content of
        // remarkInput.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK) {
            String codeStr = data.getStringExtra("result");
            binding.remarkInput.setText(codeStr);

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate()中设置界面进入动画
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        // The binding must exist before initData, since the bind steps fill its views.
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_part_detail_layout);
        binding.setActivity(this);
        initData();
        initet();
        // SDK_INT > 22 means API 23 and later, where these permissions are requested at runtime.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT > 22) {
            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
        READ_ONLY_FLAG = getIntent().getBooleanExtra("READ_ONLY_FLAG",false);
        // Read-only mode hides the title, cancel text, remark label and bottom bar, and locks the
        // mic input. The bound values stay visible.
        if(READ_ONLY_FLAG == true) {
            binding.micInput.setOnlyRead(true);
            binding.titleText.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.GONE);
            binding.labelRemark.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
        }else {
            binding.micInput.setOnlyRead(false);
        }
        if (partInfo != null) {
            isShowHistoryRemarks();
        }
        // Registers for SyncEvent. The matching unregister is in onDestroy.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }


    /**
     * Installs two touch listeners that keep the remark field reachable and the keyboard out of
     * the way.
     */
    private void initet() {
        //解决 EditText彻底点击不到底部
        binding.codeInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drops focus, scrolls the container to the bottom of frameContainer, then
                // refocuses, so the field sits in view above the keyboard. Returning false keeps
                // the normal touch handling, such as cursor placement.
                v.clearFocus();
                binding.scrollContainer.scrollTo(0, binding.frameContainer.getBottom());
                binding.codeInput.requestFocus();
                return false;
            }
        });
        //解决 软键盘遮挡问题
        binding.scrollContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int action = event.getAction();
                // Any drag on the scroll container closes the keyboard. Returning false lets the
                // scroll itself go on.
                if (action == MotionEvent.ACTION_MOVE) {//滚动时隐藏软键盘
                    hideSoftInput();
                }
                return false;
            }
        });
    }

    /**
     * 根据action 绑定值
     */
    private void bindPartValue() {

        // Any other type leaves only what binding.setPartInfo supplied.
        if ("01".equals(appType)) {//品牌定损
            bindAssPartData();
        } else if ("02".equals(appType)) {//保险定损
            bindEvalPartData();
        }
    }

    /**
     * 绑定品牌定损数据
     */
    private void bindAssPartData() {
        // Money values are shown through BigDecimal at scale 2 with HALF_UP rounding; for example
        // 3.456 shows as "3.46". The self-pay block is hidden in this mode, and countPrice reads
        // an empty rate field as 0.
        binding.totalText.setText(partInfo.getSupPartName());
        binding.subtitleText.setText(partInfo.getOriginalPartCode());
        binding.subtitleText.setOnLongClickListener(this::onAssPartCodeLongClick);
        partTypeCode = partInfo.getAssSchemeCode();
        binding.labelName.setText(PartManager.getAssSchemeName(partInfo.getAssSchemeCode()));
        binding.quantityInput.setText(String.valueOf(partInfo.getAssPartAmount()));
        binding.priceInput.setText(new BigDecimal(partInfo.getAssPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.linearContainer.setVisibility(View.GONE);

        recycleTypeCode = partInfo.getAssFitBackFlag();
        binding.labelQuantity.setText(PartManager.getAssFitBackName(partInfo.getAssFitBackFlag()));
        binding.nameInput.setText(new BigDecimal(partInfo.getAssRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        binding.sumText.setText(new BigDecimal(partInfo.getAssPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.unitText.setText(partInfo.getPartRemark());
        binding.codeInput.setText(partInfo.getAssRemark());
        bindPartRemain(0, partInfo.getAssFitBackFlag());
    }

    /**
     * 绑定保险定损数据
     */
    private void bindEvalPartData() {
        // Each original* field is taken from partInfo right beside the view it fills, so close()
        // can undo picker writes made later.
        binding.totalText.setText(partInfo.getSupPartName());
        binding.subtitleText.setText(partInfo.getOriginalPartCode());
        binding.subtitleText.setOnLongClickListener(this::onEvalPartCodeLongClick);
        partTypeCode = partInfo.getEvalSchemeCode();
        originalPartTypeCode = partInfo.getEvalSchemeCode();
        binding.labelName.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        originalEvalPartAmount = partInfo.getEvalPartAmount();
        binding.quantityInput.setText(String.valueOf(partInfo.getEvalPartAmount()));
        originalEvalPrice = partInfo.getEvalPrice();
        binding.priceInput.setText(new BigDecimal(partInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.linearContainer.setVisibility(View.VISIBLE);
        originalEvalSelfPay = partInfo.getEvalSelfPay();
        binding.labelCode.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        recycleTypeCode = partInfo.getEvalFitBackFlag();
        originalRecycleTypeCode = partInfo.getEvalFitBackFlag();
        binding.labelQuantity.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        originalEvalRemainsPrice = partInfo.getEvalRemainsPrice();
        binding.nameInput.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The stored sum shown here is replaced straight away by the countPrice call in
        // bingPartData.
        binding.sumText.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.unitText.setText(partInfo.getPartRemark());
        binding.codeInput.setText(partInfo.getEvalRemark());
        binding.hintText.setText("定损报价");
        binding.labelRemark.setText("定损备注");
        bindPartRemain(1, partInfo.getEvalFitBackFlag());
    }

    /**
     * 根据回收标识改变残值区域显示
     */
    private void bindPartRemain(int type, String fitBackFlagStr) {
        // Any flag other than "N", null included, shows the residual-value area.
        if (!"N".equals(fitBackFlagStr)) {
            //不是不回收配件。需要填写回收配件信息
            binding.relativeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.relativeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the shown part code to the clipboard. Returning false leaves the long click
     * unconsumed.
     */
    private boolean onAssPartCodeLongClick(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(((TextView) v).getText().toString());
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }

    private boolean onEvalPartCodeLongClick(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(((TextView) v).getText().toString());
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }

    /**
     * 点击配件类型
     */
    public void onPartType(View v) {
        hideSoftInput();
        List<TypeItem> listData = EvalDictionary.getPriceTypes(partInfo.getOriSchemeCode());

        View pop = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);

        PopupWindowResponseUtil.bindPopWindow(this,
                pop,
                "配件类型",
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                listData,
                PART_TYPE,
                null,
                this);
        dialog = DialogUtil.initDialogAndCancel(this, pop, R.id.pop_window_cancel_btn, listData.size());
    }

    /**
     * 回收配件
     */
    public void onPartRecycle(View v) {
        // Only closes the keyboard.
        hideSoftInput();
    }

    /**
     * 扫描回收编码
     */
    public void onPartRecycleCode() {
        // The scan result comes back to onActivityResult under SCAN_REQUEST_CODE.
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    private void bingPartData() {
        // setActivity is repeated here after onCreate's call. bindPartValue then fills the views.
        binding.setPartInfo(partInfo);
        binding.setActivity(this);
        bindPartValue();
        // Recomputes the sum from the freshly bound fields and overwrites the stored sum shown by
        // bindPartValue.
        countPrice();
    }

    /**
     * Runs after the values are bound, so the initial setText calls don't fire these watchers.
     * Quantity and price each get their own PartPriceListener.
     */
    private void bingListener() {
        binding.quantityInput.addTextChangedListener(new PartPriceListener());
        binding.priceInput.addTextChangedListener(new PartPriceListener());
        binding.labelCode.addTextChangedListener(new PartSelfPayListener());
        binding.nameInput.addTextChangedListener(new PartRemainListener());
        binding.micInput.setRecognizerListener(this);
    }

    /**
     * 计算配件合计
     */
    private void countPrice() {
        // Sum = amount × price × (100 − rate) / 100, rounded HALF_UP to 2 places. Example: 2 ×
        // 150.00 at rate 10 gives 2 × 150 × 0.9 = 270.00. An empty field counts as 0. A parse
        // failure, such as "1.5" in the quantity field, is logged and leaves the last sum on
        // screen.
        try {
            int amount = Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText().toString()) ? "0" : binding.quantityInput.getText().toString());
            double inputPrice = Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString());
            double selfPayRate = Double.parseDouble(TextUtils.isEmpty(binding.labelCode.getText().toString()) ? "0" : binding.labelCode.getText().toString());
            double partRemain = Double.parseDouble(TextUtils.isEmpty(binding.nameInput.getText().toString()) ? "0" : binding.nameInput.getText().toString());
            BigDecimal sumPrice = new BigDecimal(0.0);
            //费率扣减
            BigDecimal selfPayBig = new BigDecimal(100).subtract(new BigDecimal(selfPayRate));
            // Dividing by 100 always gives a terminating decimal, so BigDecimal.divide with no
            // scale cannot throw here.
            BigDecimal selfPayRateBig = selfPayBig.divide(new BigDecimal(100));
            double selfPayDouble = selfPayRateBig.doubleValue();
            sumPrice = new BigDecimal(amount).multiply(new BigDecimal(inputPrice)).multiply(new BigDecimal(selfPayDouble));
            binding.sumText.setText(sumPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算定损合计信息
     */
    private double countSumPrice() {
        // Same formula as countPrice, but returns the rounded value as a double for saving. The
        // result is 0 if any field fails to parse.
        double sumPrice = 0;
        try {
            int amount = Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText().toString()) ? "0" : binding.quantityInput.getText().toString());
            double inputPrice = Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString());
            double selfPayRate = Double.parseDouble(TextUtils.isEmpty(binding.labelCode.getText().toString()) ? "0" : binding.labelCode.getText().toString());
            BigDecimal sumBg = new BigDecimal(0.0);
            //费率扣减
            BigDecimal selfPayBig = new BigDecimal(100).subtract(new BigDecimal(selfPayRate));
            BigDecimal selfPayRateBig = selfPayBig.divide(new BigDecimal(100));
            double selfPayDouble = selfPayRateBig.doubleValue();
            sumBg = new BigDecimal(amount).multiply(new BigDecimal(inputPrice)).multiply(new BigDecimal(selfPayDouble));
            sumPrice = sumBg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sumPrice;
    }


    /**
     * 保存配件信息
     */
    public void savePartData() {
        // Values are written into partInfo before the event is posted, so listeners of
        // RefreshOrderPartEvent see the updated part. Nothing is written if validation fails.
        if (checkedPartData()) {
            getEditData();
            RefreshOrderPartEvent flageEvent = new RefreshOrderPartEvent();
            flageEvent.setEnabled(true);
            EventBus.post(flageEvent);
            finish();
        }
    }

    /**
     * 获取录入的数据
     */
    private void getEditData() {
        if ("01".equals(appType)) {
            getAssEditData();
        } else if ("02".equals(appType)) {
            getEvalEditData();
        }
        // Marked "1" for any business type, even when neither branch ran.
        partInfo.setNeedSave("1");
    }

    /**
     * 获取保险定损录入的数据
     */
    private void getEvalEditData() {
        // Empty fields are stored as 0. The sum is recomputed from the current fields, not taken
        // from sumText.
        partInfo.setEvalPartAmount(Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText().toString()) ? "0" : binding.quantityInput.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString()));
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.labelCode.getText().toString()) ? "0" : binding.labelCode.getText().toString()));

        partInfo.setEvalRemark(binding.codeInput.getText().toString());
        partInfo.setEvalSchemeCode(partTypeCode);
        partInfo.setEvalFitBackFlag(recycleTypeCode);
        partInfo.setEvalPartSum(countSumPrice());
        recycleTypeCode.equals("N");
    }

    /**
     * 获取品牌定损录入的数据
     */
    private void getAssEditData() {
        // Type "01" counterpart. It stores quantity, price, remark, scheme code, fit-back flag and
        // sum. No self-pay rate is stored.
        partInfo.setAssPartAmount(Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText().toString()) ? "0" : binding.quantityInput.getText().toString()));
        partInfo.setAssPrice(Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString()));
        partInfo.setAssRemark(binding.codeInput.getText().toString());
        partInfo.setAssSchemeCode(partTypeCode);
        partInfo.setAssFitBackFlag(recycleTypeCode);
        partInfo.setAssPartSum(countSumPrice());
        recycleTypeCode.equals("N");
    }

    /**
     * 校验参数的准确性
     */
    private boolean checkedPartData() {
        // Checks run in order, and the first failure shows a toast and returns false: part type,
        // quantity, price format, recycle flag, residual, then the "02" price ceiling.
        if (TextUtils.isEmpty(partTypeCode)) {
            UtilManager.Toast.show(this , "请选择配件类型");
            return false;
        }
        if (TextUtils.isEmpty(binding.quantityInput.getText().toString())) {
            UtilManager.Toast.show(this , "请填写配件数量");
            return false;
        }
        try {
            int partAmount = Integer.parseInt(binding.quantityInput.getText().toString());
            if (partAmount <= 0) {
                UtilManager.Toast.show(this , "配件数量需大于0");
                return false;
            }
            // A singleQuantity of 0 or below turns the cap off. Example: cap 4 with "5" fails, "4"
            // passes.
            if(partInfo.getSingleQuantity() > 0 ){
                if(partAmount > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this , "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                    return false;
                }
            }
        } catch (Exception e) {
            UtilManager.Toast.show(this , "配件数量不合法");
            return false;
        }
        if (!TextUtils.isEmpty(binding.priceInput.getText().toString())) {
            try {
                double price = Double.parseDouble(binding.priceInput.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this , "配件价格不合法");
                return false;
            }
        }

        if (!TextUtils.isEmpty(binding.priceInput.getText().toString())) {
            try {
                double price = Double.parseDouble(binding.priceInput.getText().toString());
            } catch (Exception e) {
                UtilManager.Toast.show(this , "配件价格不合法");
                return false;
            }
        }

        if (TextUtils.isEmpty(recycleTypeCode)) {
            UtilManager.Toast.show(this , "请选择配件回收标识");
            return false;
        }
        // A recycled part must have an empty or zero residual. For example "0.00" passes and "5"
        // fails.
        if (!"N".equals(recycleTypeCode)) {
            //不是不回收配件。需要填写回收配件信息
            if (!TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                try {
                    double residual = Double.parseDouble(binding.nameInput.getText().toString());
                    if (residual != 0) {
                        UtilManager.Toast.show(this , "回收配件不允许残值");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this , "残值录入不合法");
                    return false;
                }
            }
        } else {
            // A non-recycled part's residual may not exceed quantity × price. Example: 2 × 100 =
            // 200, so 250 fails. An empty price counts as 0, so any positive residual fails.
            if (!TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                try {
                    double quantity = Double.parseDouble(binding.quantityInput.getText().toString());
                    double price = Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString());
                    double residual = Double.parseDouble(binding.nameInput.getText().toString());
                    if (residual > (quantity * price)) {
                        UtilManager.Toast.show(this , "残值不能大于换件小计");
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilManager.Toast.show(this , "残值录入不合法");
                    return false;
                }
            }
        }
        if (appType.equals("02")) {
            // The ceiling applies only when it is positive. Example: ceiling 500 with price 520 is
            // rejected.
            if( partInfo.getPriceCeiling() > 0 ) {
                if (Double.parseDouble(TextUtils.isEmpty(binding.priceInput.getText().toString()) ? "0" : binding.priceInput.getText().toString()) > partInfo.getPriceCeiling()) {
                    UtilManager.Toast.show(this , "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                    return false;
                }
            }
        }
        return true;
    }

    private void showPopWindow(List<TypeItem> listData, String title, String flag, View view) {
        // An empty dictionary gets a toast instead of an empty picker. The shown window is kept in
        // popupWindow so that cancelPop can dismiss it.
        if (listData.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View pop = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);


        PopupWindowResponseUtil.bindPopWindow(this,
                pop,
                title,
                R.id.pop_title,
                R.id.recycle_view,
                R.id.pop_window_cancel_btn,
                listData,
                flag,
                null,
                this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(view, pop);
    }

    /**
     * 配件数量减少
     */
    public void reduce() {
        // Steps down with a floor of 0; for example 3 gives 2, and 1 or 0 gives 0. Empty text
        // counts as 0.
        if (TextUtils.isDigitsOnly(binding.quantityInput.getText())) {
            int amount = Integer.parseInt(TextUtils.isEmpty(binding.quantityInput.getText()) ? "0" : binding.quantityInput.getText().toString());
            if (amount > 1) {
                binding.quantityInput.setText(String.valueOf(amount - 1));
            } else {
                binding.quantityInput.setText(String.valueOf(0));
            }
        }
        countPrice();
    }

    /**
     * 配件数量、价格变化时重新计算合计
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

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 配件自费率
     */
    public class PartSelfPayListener implements TextWatcher {
        private PartSelfPayListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // labelPrice is shown only while a rate has been typed.
            String rate = s.toString().trim();
            if (TextUtils.isEmpty(rate)) {
                binding.labelPrice.setVisibility(View.GONE);
            } else {
                binding.labelPrice.setVisibility(View.VISIBLE);
            }
            // An unparseable rate counts as 0.
            double rateValue;
            try {
                rateValue = Double.parseDouble(TextUtils.isEmpty(rate) ? "0" : rate);
            } catch (NumberFormatException e) {
                rateValue = 0;
            }
            // Clamps the rate to 0–100. Example: "120" is reset to "100". That setText runs this
            // watcher again with 100, and countPrice then runs for both calls.
            if (rateValue > 100) {
                binding.labelCode.setText("100");
            }
            if (rateValue < 0) {
                binding.labelCode.setText("0");
            }
            countPrice();
        }
    }

    /**
     * 配件残值
     */
    public class PartRemainListener implements TextWatcher {
        private PartRemainListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Recomputes the sum whenever the residual text changes.
            countPrice();
        }
    }

    @Override
    public void popupWindowCancle() {
        cancelPop();
        cancelDialog();
    }

    private void cancelDialog() {
        // The reference is kept after dismiss. Dismissing a closed dialog again is harmless.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void cancelPop() {
        // Clears the reference so that later cancels skip it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowResponse(TypeItem item, String flag, List<?> data) {
        // In "02", a choice goes to getEvalPartLocPrice and the form is repainted when the reply
        // arrives. Other types apply the code and label at once.
        String code = item.getCode();
        String value = item.getValue();
        if (flag.equals(PART_TYPE)) {
            if (appType.equals("02")) {
                getEvalPartLocPrice(PART_TYPE, code);
            } else {
                binding.labelName.setText(value);
                partTypeCode = code;
            }
        } else if (flag.equals(RECYCLE_TYPE)) {
            if (appType.equals("02")) {
                getEvalPartLocPrice(RECYCLE_TYPE, code);
                // Choosing a recycle flag hides the bottom bar in "02" and shows it in other
                // types.
                binding.bottomBar.setVisibility(View.GONE);
            } else {
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.labelQuantity.setText(value);
                recycleTypeCode = code;
                // Same rule as bindPartRemain: any flag other than "N" shows the residual area.
                if (!code.equals("N")) {
                    binding.relativeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.relativeContainer.setVisibility(View.GONE);
                }
            }
        }
        cancelPop();
        cancelDialog();
    }

    /**
     * 获取定损配件询报价信息
     */
    private void getEvalPartLocPrice(String editText, String code) {
        // The choice is written into partInfo here, which is why close() restores it. On the
        // session's order, the part list is replaced by a list holding only this part, and the
        // repair, material and low-carbon lists are set to null before submitting.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        if (editText.equals("part_type")) {
            partInfo.setEvalSchemeCode(code);
        } else {
            partInfo.setEvalFitBackFlag(code);
        }
        List<PartInfo> partInfoList = new ArrayList<>();
        partInfoList.add(partInfo);
        orderInfo.setPartList(partInfoList);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(null);
        orderVM = new OrderViewModel();
        // observeOnce passes a single reply to onOrderLoaded.
        orderVM.submitOrder(orderInfo).observeOnce(this, this::onOrderLoaded);
    }

    /**
     * 询报价查询完毕
     */
    private void onOrderLoaded(OrderInfo orderInfo) {
        // Only the first returned part is used. A null order or an empty part list leaves the form
        // as it was.
        if (orderInfo != null) {
            List<PartInfo> partInfoList = orderInfo.getPartList();
            if (partInfoList != null && partInfoList.size() != 0) {
                refreshUI(partInfoList.get(0));
            }
        }
    }

    /**
     * 更新UI
     */
    private void refreshUI(PartInfo info) {
        // Updates the form only, not partInfo. These setText calls fire the watchers, and the
        // final countPrice replaces the returned sum with one computed from the fields. The remark
        // is left unchanged.
        partTypeCode = info.getEvalSchemeCode();
        binding.labelName.setText(PartManager.getAssSchemeName(info.getEvalSchemeCode()));
        binding.quantityInput.setText(String.valueOf(info.getEvalPartAmount()));
        binding.priceInput.setText(new BigDecimal(info.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.labelCode.setText(new BigDecimal(info.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        recycleTypeCode = info.getEvalFitBackFlag();
        binding.labelQuantity.setText(PartManager.getAssFitBackName(info.getEvalFitBackFlag()));
        binding.nameInput.setText(new BigDecimal(info.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.sumText.setText(new BigDecimal(info.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        bindPartRemain(1, recycleTypeCode);
        countPrice();
    }

    @Override
    public void result(String text) {
        // Recognised speech is appended to the remark, or fills it when empty. An empty result is
        // ignored.
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(binding.codeInput.getText())) {
                String remark = binding.codeInput.getText().toString();
                remark = remark.concat(text);
                binding.codeInput.setText(remark);
            } else {
                binding.codeInput.setText(text);
            }
        }

    }

    /**
     * Mirrors the checkbox state at the last showHistoryRemark call.
     */
    private boolean remarkUnfold;

    public void showHistoryRemark() {
        // When checked, loads the remark history for the current loss number and part id with
        // remark type "02", behind a loading dialog.
        remarkUnfold = binding.checkBox.isChecked();
        if (remarkUnfold == true) {
            OrderViewModel orderViewModel = new OrderViewModel();
            DefLossRemarkHistoryVo historyVo = new DefLossRemarkHistoryVo();
            historyVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            historyVo.setMainId(partInfo.getId());
            historyVo.setRemarkType("02");
            // 显示加载中对话框
            showLoadingDialog();
            orderViewModel.loadDefLossRemarkHistory(historyVo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
                @Override
                public void onChanged(@Nullable List<DefLossRemarkHistoryVo> defLossRemarkHistoryVos) {
                    // 关闭对话框
                    dismissLoadingDialog();
                    // A non-empty reply is shown through a fresh adapter. An empty or null reply
                    // shows a toast instead.
                    if( defLossRemarkHistoryVos != null && defLossRemarkHistoryVos.size() > 0 ) {
                        binding.partList.setVisibility(View.VISIBLE);
                        historyAdapter = new LossHistoryAdapter(PartDetailActivity.this);
                        binding.partList.setAdapter(historyAdapter);
                        historyAdapter.refreshData(defLossRemarkHistoryVos);
                    }else {
                        UtilManager.Toast.show(PartDetailActivity.this ,"暂无换件备注信息");
                    }
                }
            });
        } else {
            // Unchecking clears the adapter, if one exists, but leaves partList visible.
            if (historyAdapter != null) {
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    private LossHistoryAdapter historyAdapter;

    //更新类型不为"0"时显示历史备注按钮
    private void isShowHistoryRemarks() {
        // The history checkbox is hidden only for update type "0". A null type shows it.
        if ("0".equals(partInfo.getUpdateType())) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Receives SyncEvent on the main thread and takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempCompleteEvent(SyncEvent syncEvent) {
    }
}
