/*
 * Edits one replacement part of a loss-assessment order and either saves it back, discards it, or
 * turns it into a low-carbon item. The part comes from SelectedRepairHolder and is edited in
 * place. bindPartValue snapshots the original values, fills the inputs and sets up text watchers
 * that recompute the subtotal through countPrice on every change. Choosing a part or recycle type
 * submits a one-part order and redraws from the part the server returns. Saving runs
 * checkedPartData and then getPartData and posts RefreshOrderPartEvent; close() writes the
 * snapshot back. Images and remark history load asynchronously into a pager and a list.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.DataBindingUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.EvalDictionary;
import unnamed.EvalOrderSession;
import unnamed.FlagEvent;
import unnamed.RefreshOrderPartEvent;
import unnamed.ImageUploadViewModel;
import unnamed.LossHistoryAdapter;
import unnamed.OrderViewModel;
import unnamed.EvalBdsActivityEvalPartDetailLayoutBinding;
import unnamed.EvalBdsPopAffirmRepairTypeBinding;
import unnamed.RoundedCornersTransform;
import unnamed.AppUserData;
import unnamed.SelectedRepairHolder;

/**
 * 配件明细页面
 */

public class EvalPartDetailActivity
        extends CoreActivity
        implements PopupWindowResponseUtil.PopupWindowResponseCallBack
        , EvalBdsMicWithIfly.ResultListener
{
    private EvalBdsActivityEvalPartDetailLayoutBinding binding;

    private PartInfo partInfo;                      // 传递进来的配件信息
    private String mDefLossNo;

    private Dialog dialog;                          // 展示配件类型、配件回收类型
    private PopupWindow popupWindow;                // 展示字典数据

    // 用来展示图片
    private ViewPageAdapter viewPageAdapter;
    /**
     * Images shown by the pager. The list is created on the first non-empty query result and
     * cleared and refilled on later ones, so the adapter and the page header always read the same
     * list.
     */
    private List<ImageUploadTDO> mData;
    /**
     * Zero-based index of the page on screen. The header shows it plus one, so the first of three
     * images reads "1/3".
     */
    private int currentPosition;
    /**
     * Repair-type choice pending inside the dialog. It is copied into materialGarageFlag only when
     * the confirm icon is tapped, so tapping options and then the arrow leaves the committed
     * choice unchanged.
     */
    private String materialGarageFlagTmp = "0";

    // 历史备注
    private LossHistoryAdapter historyAdapter;
    /**
     * Holds the history check box state from the last tap. True starts a query; false clears the
     * shown list.
     */
    private boolean remarkUnfold;
    /**
     * Flag values handed to the popup binder and compared in getEvalPartLocPrice. onPartType and
     * onPartRecycle pass the same strings as literals, so all three must stay equal.
     */
    private final String PART_TYPE = "part_type";
    private final String RECYCLE_TYPE = "recycle_type";

    // 定损配件类型、回收类型、定损意见
    private String evalSchemeCode;
    /**
     * Recycle flag chosen on screen. "N" is the only value that allows a remains price, as
     * enforced by bindPartRemain and checkedPartData.
     */
    private String evalFitBackFlag;
    /**
     * Selected opinion tag, "0" to "3". "1" is the objection state tested by checkObjectionStatus
     * and checkedPartData.
     */
    private String evalOpinion;

    // 原始数据，关闭时恢复
    private String originalPartTypeCode;
    /**
     * Snapshot taken in initData and bindPartValue before any edit. close() writes these seven
     * values back because choosing a type in a popup writes to partInfo before the user saves.
     */
    private String originalRecycleTypeCode;
    private int originalEvalPartAmount;
    private double originalEvalPrice;
    private double originalEvalRemainsPrice;
    private double originalEvalSelfPay;
    private String originalEvalOpinion;
    /**
     * Repair-type choice committed by the dialog's confirm icon. It starts at "0" each time the
     * screen opens and seeds materialGarageFlagTmp whenever the dialog reopens.
     */
    private String materialGarageFlag = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_eval_part_detail_layout);
        // initData may call finish() when no part is selected. The read-only and layout setup
        // below still runs on the inflated binding.
        initData();
        // Read-only mode keeps the values visible but hides the recycle row, header and info
        // sections, and puts the voice input into read-only mode.
        if (getIntent().getBooleanExtra("READ_ONLY_FLAG", false)) {
            binding.voiceMic.setOnlyRead(true);
            binding.recycleCodeLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        } else {
            binding.voiceMic.setOnlyRead(false);
        }
        // Treats a drop of more than 100 px in the parent's bottom edge as the keyboard opening
        // and collapses headerLayout to height 0; a rise of more than 100 px restores
        // WRAP_CONTENT. For example, bottom going from 1800 to 1000 gives -800 and collapses the
        // header. Smaller shifts in either direction are ignored.
        binding.parentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //  判断键盘是否弹出
                int difference = bottom - oldBottom;
                if (difference < -100) {
                    //  获取底部布局的LayoutParams
                    ViewGroup.LayoutParams rootViewLayoutParams = binding.headerLayout.getLayoutParams();
                    //  设置布局高度为0
                    rootViewLayoutParams.height = 0;
                    binding.headerLayout.setLayoutParams(rootViewLayoutParams);
                } else if (difference > 100) {
                    //  获取底部布局的LayoutParams
                    ViewGroup.LayoutParams rootViewLayoutParams = binding.headerLayout.getLayoutParams();
                    //  键盘收起，恢复原值
                    rootViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.headerLayout.setLayoutParams(rootViewLayoutParams);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        // No intent interception is done; the part and loss number come from the holder
        // singletons, not from extras.
        return null;
    }

    @Override
    public void initTitle(Object titleBar) {
    }

    public void initData() {
        // The part object is shared rather than copied from the intent. Edits land directly on it,
        // which is why close() must write the original values back.
        partInfo = SelectedRepairHolder.getInstance().getPartInfo();
        mDefLossNo = EvalOrderSession.getInstance().getLossNo();
        // With no selected part the screen closes at once and nothing else is bound.
        if (partInfo == null) {
            finish();
            return;
        }
        evalOpinion = partInfo.getEvalOpinion();
        originalEvalOpinion = partInfo.getEvalOpinion();
        initializeBottomView(evalOpinion);

        // Order matters here. bingPartData fills the inputs before bingListener attaches the
        // watchers, so the initial setText calls do not each trigger countPrice; bingPartData
        // calls countPrice once itself.
        bingPartData();
        bingListener();
        isShowHistoryRemarks();
        downloadImage();
    }

    /**
     * 配件数据绑定
     */
    private void bingPartData() {
        binding.setPartInfo(partInfo);
        binding.setActivity(this);
        bindPartValue();
        // countPrice replaces the stored evalPartSum shown near the end of bindPartValue with the
        // subtotal computed from the inputs.
        countPrice();   // 计算金额
    }

    /**
     * 绑定配件数据
     */
    private void bindPartValue() {
        evalSchemeCode = partInfo.getEvalSchemeCode();
        // Null becomes an empty string so the equals calls in checkObjectionStatus and
        // checkedPartData are made on a non-null value; validation then rejects the empty code.
        if (evalSchemeCode == null) {
            evalSchemeCode = "";
        }
        originalPartTypeCode = partInfo.getEvalSchemeCode();
        binding.partTvRemark.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        // Amounts are rounded half up to two decimals from the double's exact binary value, so
        // 99.999 shows as "100.00".
        binding.partLabel.setText(new BigDecimal(partInfo.getEvalRefPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        originalEvalPartAmount = partInfo.getEvalPartAmount();
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));
        originalEvalPrice = partInfo.getEvalPrice();
        binding.partNumEt.setText(new BigDecimal(partInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The self-pay row is forced visible regardless of the layout's default.
        binding.selfPayLayout.setVisibility(View.VISIBLE);
        originalEvalSelfPay = partInfo.getEvalSelfPay();
        binding.inputEt.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        evalFitBackFlag = partInfo.getEvalFitBackFlag();
        originalRecycleTypeCode = partInfo.getEvalFitBackFlag();
        binding.partPriceUnit.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        originalEvalRemainsPrice = partInfo.getEvalRemainsPrice();
        binding.partRecycleCodeEt.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partPriceSum.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partRemark.setText(partInfo.getPartRemark());
        binding.remarkEt.setText(partInfo.getEvalRemark());
        // Runs last so it can clear the remains text set just above when the recycle flag is not
        // "N".
        bindPartRemain(partInfo.getEvalFitBackFlag());
    }

    /**
     * 绑定配件残值
     */
    private void bindPartRemain(String partRecycleType) {
        // Only "N" enables the remains field. Any other value, including null, clears and disables
        // it. Once the watchers are attached, the cleared text also triggers countPrice.
        if (!"N".equals(partRecycleType)) {
            binding.partRecycleCodeEt.setText("");
            binding.partRecycleCodeEt.setEnabled(false);
        } else {
            binding.partRecycleCodeEt.setEnabled(true);
        }
        // The objection highlight is re-evaluated every time the recycle state is bound, including
        // after a server refresh.
        checkObjectionStatus();
    }

    /**
     * 绑定输入、语音及图片翻页监听
     */
    private void bingListener() {
        // Quantity, price and remains share PartPriceListener, which only recalculates. Self-pay
        // gets its own watcher that also clamps the value.
        binding.partNum.addTextChangedListener(new PartPriceListener());
        binding.partNumEt.addTextChangedListener(new PartPriceListener());
        binding.inputEt.addTextChangedListener(new PartSelfPayListener());
        binding.partRecycleCodeEt.addTextChangedListener(new PartPriceListener());
        binding.voiceMic.setRecognizerListener(this);
        binding.imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // mData is filled before the adapter is set, so the page count is available
                // whenever a page is selected.
                binding.headerText.setText(currentPosition + 1 + "/" + mData.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 关闭页面并恢复原始数据
     */
    public void close() {
        // The keyboard is hidden first so the exit animation does not run with the keyboard open.
        hideSoftInput();
        // Only these seven fields are restored. Remark, discount and subtotal reach partInfo only
        // through getPartData, which close never calls.
        partInfo.setEvalSchemeCode(originalPartTypeCode);
        partInfo.setEvalFitBackFlag(originalRecycleTypeCode);
        partInfo.setEvalPartAmount(originalEvalPartAmount);
        partInfo.setEvalPrice(originalEvalPrice);
        partInfo.setEvalRemainsPrice(originalEvalRemainsPrice);
        partInfo.setEvalSelfPay(originalEvalSelfPay);
        partInfo.setEvalOpinion(originalEvalOpinion);
        finish();
    }

    /**
     * 选择配件类型
     */
    public void onPartType(View view) {
        // The offered price types depend on the part's original scheme code. The selection arrives
        // in popupWindowResponse with the "part_type" flag.
        List<TypeItem> items = EvalDictionary.getPriceTypes(partInfo.getOriSchemeCode());
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(EvalPartDetailActivity.this, popupView, "配件类型", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, items, "part_type", null, this);
        // The dialog is kept in a field so popupWindowResponse and popupWindowCancle can dismiss
        // it; each call replaces the previous reference.
        dialog = DialogUtil.initDialogAndCancel(EvalPartDetailActivity.this, popupView, R.id.pop_window_cancel_btn, items.size());
    }

    public void onPartRecycle(View v) {
        // Works like onPartType but uses the recycle dictionary; the "recycle_type" flag routes
        // the selection into the RECYCLE_TYPE branch of getEvalPartLocPrice.
        List<TypeItem> items = EvalDictionary.getRecycleTypes();
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(EvalPartDetailActivity.this, popupView, "回收标识", R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, items, "recycle_type", null, this);
        dialog = DialogUtil.initDialogAndCancel(EvalPartDetailActivity.this, popupView, R.id.pop_window_cancel_btn, items.size());
    }

    /**
     * 弹窗展示字典数据
     */
    private void showPopWindow(List<TypeItem> items, String popWindowFlag, String title, View anchor) {
        hideSoftInput();
        // An empty dictionary shows a toast and opens nothing. Otherwise the popup is anchored to
        // the given view without a cancel button and stored for cancelPop.
        if (items.size() <= 0) {
            UtilManager.Toast.show(this, "字典数据为空");
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.bindPopWindow(this, popupView, title, R.id.pop_title, R.id.recycle_view, R.id.pop_window_cancel_btn, items, popWindowFlag, null, this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(anchor, popupView);
    }

    @Override
    public void popupWindowResponse(TypeItem item, String popWindowFlag, List<?> dataList) {
        // Both the dialog and the anchored popup are dismissed, whichever one raised the
        // selection. The screen labels change at once, and the prices wait for the server round
        // trip.
        String code = item.getCode();
        getEvalPartLocPrice(popWindowFlag, code);
        cancelPop();
        cancelDialog();
    }

    private void cancelDialog() {
        // The reference is kept after dismissal, so a later call simply dismisses the same dialog
        // again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void cancelPop() {
        // The reference is cleared after dismissal, so the next check sees no popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        // Cancelling closes both possible pickers because the callback does not say which one
        // raised it.
        cancelPop();
        cancelDialog();
    }

    /**
     * 检查是否处于定损异议中
     */
    private void checkObjectionStatus() {
        // In the objection state the edit area is tinted and the detail row reacts to whether the
        // scheme code and the on-screen amount still equal the assessed values. Any other opinion
        // resets the tint and hides the row.
        if ("1".equals(evalOpinion)) {
            int evalPartAmount = 0;
            // The amount is read from the screen, not from partInfo, and an empty field counts as
            // 0.
            String amount = binding.partNum.getText().toString();
            if (!TextUtils.isEmpty(amount)) {
                evalPartAmount = Integer.valueOf(amount);
            }
            // 如果处于异议状态，则判断现在数据与送修数据情况，如果完全一致
            if (!(evalSchemeCode.equals(partInfo.getAssSchemeCode())
                    && evalPartAmount == partInfo.getAssPartAmount())) {
                // The detail row is hidden when either value differs. For example, with an
                // assessed amount of 2 and "3" on screen, it is hidden; restoring "2" with the
                // same scheme code shows it again.
                binding.detailLayout.setVisibility(View.GONE);
            } else {
                binding.detailLayout.setVisibility(View.VISIBLE);
            }
            binding.partEditContainer.setBackgroundResource(R.color.eval_bds_color_FFFDF1);
        } else {
            binding.partEditContainer.setBackgroundResource(R.color.eval_bds_color_white);
            binding.detailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 收起键盘
     */
    public void hideSoftInput() {
        // The keyboard is closed through the decor view's window token, so it works whichever
        // input has focus.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 数量 +1
     */
    public void increase() {
        // Empty or non-digit text is left unchanged and only the subtotal is recomputed.
        if (TextUtils.isEmpty(binding.partNum.getText()) || !TextUtils.isDigitsOnly(binding.partNum.getText())) {
            countPrice();
            return;
        }
        int number = Integer.parseInt(binding.partNum.getText().toString());
        number++;
        // A singleQuantity above 0 caps the amount. With a cap of 2 and "2" on screen, the next
        // value 3 is refused with a toast and the method returns before countPrice. Zero or a
        // negative value means no cap.
        if (partInfo.getSingleQuantity() > 0) {
            if (number > partInfo.getSingleQuantity()) {
                UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                return;
            } else {
                binding.partNum.setText(String.valueOf(number));
                checkObjectionStatus();
            }
        } else {
            binding.partNum.setText(String.valueOf(number));
            checkObjectionStatus();
        }
        countPrice();
    }

    /**
     * 数量 -1
     */
    public void reduce() {
        if (TextUtils.isEmpty(binding.partNum.getText()) || !TextUtils.isDigitsOnly(binding.partNum.getText())) {
            countPrice();
            return;
        }
        int i = Integer.parseInt(binding.partNum.getText().toString());
        // The amount never goes below 0: "1" becomes "0" and "0" stays "0". Save later rejects 0.
        if (i > 1) {
            binding.partNum.setText(String.valueOf(i - 1));
        } else {
            binding.partNum.setText(String.valueOf(0));
        }
        checkObjectionStatus();
        countPrice();
    }

    /**
     * 价格实时监听
     */
    public class PartPriceListener implements TextWatcher
    {
        /**
         * The private constructor means instances are created only inside this activity, in
         * bingListener.
         */
        private PartPriceListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit to quantity, price or remains triggers a full recalculation from all four
            // fields.
            countPrice();
        }
    }

    /**
     * 自付比例实时监听
     */
    public class PartSelfPayListener implements TextWatcher
    {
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
            // The self-pay label is shown only while the field has text.
            String selfPayPercentage = s.toString().trim();
            if (TextUtils.isEmpty(selfPayPercentage)) {
                binding.selfPayLabel.setVisibility(View.GONE);
            } else {
                binding.selfPayLabel.setVisibility(View.VISIBLE);
            }
            double selfPay;
            try {
                // Blank counts as 0. An unparseable entry such as "." only triggers countPrice,
                // which fails on the same text and leaves the previous subtotal on screen.
                selfPay = Double.parseDouble(TextUtils.isEmpty(selfPayPercentage) ? "0" : selfPayPercentage);
            } catch (NumberFormatException e) {
                countPrice();
                return;
            }
            // Clamping to the range 0 to 100 calls setText, which re-enters this watcher with the
            // new text. Typing "150" becomes "100", the inner pass computes with 100, and then the
            // outer pass finishes.
            if (selfPay > 100) {
                binding.inputEt.setText("100");
            }
            if (selfPay < 0) {
                binding.inputEt.setText("0");
            }
            countPrice();
        }
    }

    /**
     * 实时计算金额
     */
    private void countPrice() {
        // Blank fields count as zero. Any parse failure is caught and leaves the previous subtotal
        // on screen.
        try {
            String partNumberStr = TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0"
                    : binding.partNum.getText().toString();
            int partNumber = Integer.parseInt(partNumberStr);
            String partPriceStr = TextUtils.isEmpty(binding.partNumEt.getText().toString()) ? "0"
                    : binding.partNumEt.getText().toString();
            double partPrice = Double.parseDouble(partPriceStr);
            String selfPayStr = TextUtils.isEmpty(binding.inputEt.getText().toString()) ? "0"
                    : binding.inputEt.getText().toString();
            double selfPay = Double.parseDouble(selfPayStr);
            String remainsStr = TextUtils.isEmpty(binding.partRecycleCodeEt.getText().toString()) ? "0"
                    : binding.partRecycleCodeEt.getText().toString();
            double remains = Double.parseDouble(remainsStr);
            BigDecimal value = new BigDecimal(0);
            // subtotal = quantity × price × (100 − selfPay) / 100. For example, 2 × 150.00 with
            // self-pay 20 gives 2 × 150 × 0.8 = 240.00.
            double discount = (new BigDecimal(100).subtract(new BigDecimal(selfPay)).divide(new BigDecimal(100)))
                    .doubleValue();
            value = new BigDecimal(partNumber).multiply(new BigDecimal(partPrice)).multiply(new BigDecimal(discount));
            binding.partPriceSum.setText(value.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算配件小计
     */
    private double countSumPrice() {
        // Uses the same formula as countPrice but returns the rounded value instead of displaying
        // it, or 0 if parsing fails; getPartData stores this result as evalPartSum.
        double sumPrice = 0;
        try {
            String partNumberStr = TextUtils.isEmpty(binding.partNum.getText().toString()) ? "0"
                    : binding.partNum.getText().toString();
            int partNumber = Integer.parseInt(partNumberStr);
            String partPriceStr = TextUtils.isEmpty(binding.partNumEt.getText().toString()) ? "0"
                    : binding.partNumEt.getText().toString();
            double partPrice = Double.parseDouble(partPriceStr);
            String selfPayStr = TextUtils.isEmpty(binding.inputEt.getText().toString()) ? "0"
                    : binding.inputEt.getText().toString();
            double selfPay = Double.parseDouble(selfPayStr);
            BigDecimal value = new BigDecimal(0);
            double discount = (new BigDecimal(100).subtract(new BigDecimal(selfPay)).divide(new BigDecimal(100)))
                    .doubleValue();
            value = new BigDecimal(partNumber).multiply(new BigDecimal(partPrice)).multiply(new BigDecimal(discount));
            sumPrice = value.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sumPrice;
    }

    /**
     * 查找将要显示的图片
     */
    private void downloadImage() {
        // observeOnce delivers a single result, so the pager is filled once per screen opening.
        ImageUploadTDO imageRequest = getImageRequest();
        new ImageUploadViewModel()
                .queryImages(imageRequest)
                .observeOnce(this, list -> showPictures(list));

    }

    /**
     * 创建查询图片请求
     */
    private ImageUploadTDO getImageRequest() {
        ImageUploadTDO requestTdo = new ImageUploadTDO();
        requestTdo.setDefLossNo(mDefLossNo);
        // Image type codes are sent as given. The position id ties the query to this part, so only
        // its images come back.
        requestTdo.setImageType("03");
        requestTdo.setImageTypeSecond("03");
        requestTdo.setPositionId(partInfo.getId());
        requestTdo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
        requestTdo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
        return requestTdo;
    }

    /**
     * 在查询成功后，展示图片
     */
    private void showPictures(List<ImageUploadTDO> imgList) {
        // With no images the header bar is hidden and the pager is left without an adapter.
        if (imgList == null || imgList.size() <= 0) {
            binding.headerBar.setVisibility(View.GONE);
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        mData.addAll(imgList);
        // A new adapter is set each time so the pager rebuilds from the refilled list and starts
        // at page 0.
        viewPageAdapter = new ViewPageAdapter();
        binding.imagePager.setAdapter(viewPageAdapter);
        currentPosition = 0;
        binding.imagePager.setCurrentItem(currentPosition);
        binding.headerBar.setVisibility(View.VISIBLE);
        binding.headerText.setText(currentPosition + 1 + "/" + mData.size());
    }

    /**
     * 图片展示适配器
     */
    public class ViewPageAdapter extends androidx.viewpager.widget.PagerAdapter
    {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(EvalPartDetailActivity.this);
            ImageUploadTDO imageUploadTDO = mData.get(position);
            // The full address is the image URL followed by the image name, joined with no
            // separator.
            String imageUrl = imageUploadTDO.getImageUrl() + imageUploadTDO.getImageName();
            RoundedCornersTransform r = new RoundedCornersTransform(EvalPartDetailActivity.this, 10);
            r.setCornerFlags(true, true, false, false);
            RequestOptions option = new RequestOptions()
                    .placeholder(R.mipmap.eval_bds_image_none)
                    .transform(r);
            // Glide shows the placeholder until the bitmap arrives, then applies the
            // rounded-corner transform.
            Glide.with(EvalPartDetailActivity.this).asBitmap().load(imageUrl).apply(option).into(imageView);
            // Tapping a page opens the zoom screen at that index.
            imageView.setOnClickListener(v -> openPicture(position, v));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private void openPicture(int position, View view) {
            Bundle bundle = new Bundle();
            // The bundle passes the source, the tapped index and this part's id to
            // PictureDisplayZoomActivity.
            bundle.putString("sourceFlag", "detailAct");
            bundle.putInt("clickPosition", position);
            bundle.putLong("parOrOutRepairId", partInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagPart");
            startActivity(PictureDisplayZoomActivity.class, bundle);
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so the ViewPager treats every page as changed and
            // recreates it when the data changes.
            return -2;
        }

        @Override
        public int getCount() {
            // Safe to call because the adapter is only set after mData has been filled in
            // showPictures.
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * 根据更新类型控制历史备注入口的显示
     */
    private void isShowHistoryRemarks() {
        // Parts with update type "0" never show the history entry.
        if ("0".equals(partInfo.getUpdateType())) {
            binding.historyCheckBox.setVisibility(View.GONE);
        } else {
            binding.historyCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询换件备注信息
     */
    public void showHistoryRemark() {
        // The check box state drives the action. Checking it queries remark type "02" for this
        // part under the current loss number; unchecking it clears the adapter's data instead of
        // hiding the list.
        remarkUnfold = binding.historyCheckBox.isChecked();
        if (remarkUnfold) {
            OrderViewModel model = new OrderViewModel();
            DefLossRemarkHistoryVo defLossRemarkHistoryVo = new DefLossRemarkHistoryVo();
            defLossRemarkHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            defLossRemarkHistoryVo.setMainId(partInfo.getId());
            defLossRemarkHistoryVo.setRemarkType("02");
            // The loading dialog is dismissed in showHistoryRemarkList, whatever result arrives.
            showLoadingDialog();
            model.loadDefLossRemarkHistory(defLossRemarkHistoryVo)
                    .observeOnce(this, list -> showHistoryRemarkList(list));
        } else {
            if (historyAdapter != null) {
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    /**
     * 备注信息查询完毕，可以显示
     *
     * @param pdcLocPrices 查询到的数据
     */
    private void showHistoryRemarkList(List<DefLossRemarkHistoryVo> pdcLocPrices) {
        // The dialog is dismissed first so an empty result does not leave the spinner on screen.
        dismissLoadingDialog();
        if (pdcLocPrices == null || pdcLocPrices.size() <= 0) {
            UtilManager.Toast.show(this, "暂无换件备注信息");
            return;
        }
        binding.partList.setVisibility(View.VISIBLE);
        // A new adapter is created for each load, replacing any list that is already shown.
        historyAdapter = new LossHistoryAdapter(this);
        binding.partList.setAdapter(historyAdapter);
        historyAdapter.refreshData(pdcLocPrices);
    }

    /**
     * 获取比价配件
     *
     * @param popWindowFlag 调用这个方法的开关
     * @param content       选中的类型编码
     */
    private void getEvalPartLocPrice(String popWindowFlag, String content) {
        OrderViewModel model = new OrderViewModel();
        OrderInfo taskInfo = EvalOrderSession.getInstance().getOrder();
        // The chosen code is written into partInfo at once, so the submitted order carries it.
        // close() reverts it if the user leaves without saving.
        if (popWindowFlag.equals(PART_TYPE)) {
            partInfo.setEvalSchemeCode(content);
            evalSchemeCode = content;
            binding.partTvRemark.setText(PartManager.getAssSchemeName(content));
        } else if (popWindowFlag.equals(RECYCLE_TYPE)) {
            partInfo.setEvalFitBackFlag(content);
            evalFitBackFlag = content;
            binding.partPriceUnit.setText(PartManager.getAssFitBackName(content));
        }
        showLoadingDialog();
        // The request carries only this part. The repair, material and low-carbon lists of the
        // session order are set to null before submitting.
        List<PartInfo> partList = new ArrayList<>();
        partList.add(partInfo);
        taskInfo.setPartList(partList);
        taskInfo.setRepairList(null);
        taskInfo.setMaterialList(null);
        taskInfo.setLowCarbonList(null);
        model.submitOrder(taskInfo).observeOnce(this, order -> refreshPartFromOrder(order));
    }

    /**
     * 从查询到的数据中,寻找刷新后的数据
     */
    private void refreshPartFromOrder(OrderInfo orderInfo) {
        dismissLoadingDialog();
        // A null order or an empty part list only dismisses the dialog; the screen keeps the newly
        // chosen label with the old prices.
        if (orderInfo != null) {
            List<PartInfo> partList = orderInfo.getPartList();
            if (partList != null && partList.size() != 0) {
                // This local variable shadows the field. The field partInfo is not replaced; only
                // the screen is redrawn from the returned part.
                PartInfo partInfo = partList.get(0);
                refreshUI(partInfo);
            }
        }
    }

    /**
     * 刷新页面
     *
     * @param partInfo 数据源
     */
    private void refreshUI(PartInfo partInfo) {
        // Unlike bindPartValue, no originals are captured here, so close() still returns to the
        // values the screen opened with.
        evalSchemeCode = partInfo.getEvalSchemeCode();
        if (evalSchemeCode == null) {
            evalSchemeCode = "";
        }
        binding.partTvRemark.setText(PartManager.getAssSchemeName(partInfo.getEvalSchemeCode()));
        binding.partLabel.setText(new BigDecimal(partInfo.getEvalRefPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.partNum.setText(String.valueOf(partInfo.getEvalPartAmount()));
        binding.partNumEt.setText(new BigDecimal(partInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        binding.inputEt.setText(new BigDecimal(partInfo.getEvalSelfPay()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        evalFitBackFlag = partInfo.getEvalFitBackFlag();
        binding.partPriceUnit.setText(PartManager.getAssFitBackName(partInfo.getEvalFitBackFlag()));
        binding.partRecycleCodeEt.setText(new BigDecimal(partInfo.getEvalRemainsPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The watchers are active at this point, so each setText above recomputes the subtotal.
        // The final countPrice call overwrites this server sum with the locally computed one.
        binding.partPriceSum.setText(new BigDecimal(partInfo.getEvalPartSum()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        bindPartRemain(evalFitBackFlag);
        countPrice();
    }

    /**
     * 切换定损意见
     */
    public void detailOpinionEvent(String tag) {
        // The opinion only changes screen state until save, where getPartData writes it into
        // partInfo.
        evalOpinion = tag;
        initializeBottomView(tag);
        checkObjectionStatus();
    }

    /**
     * 初始化底部状态
     */
    private void initializeBottomView(String tag) {
        // All four options are reset first, then at most one is highlighted: "0" detailTitle, "1"
        // headerHint, "2" detailText, "3" headerTitle. A null or unknown tag leaves none selected.
        binding.detailTitle.setSelected(false);
        binding.headerHint.setSelected(false);
        binding.detailText.setSelected(false);
        binding.headerTitle.setSelected(false);
        binding.detailTitle.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.headerHint.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.detailText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.headerTitle.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.detailIcon.setVisibility(View.GONE);
        binding.infoIcon.setVisibility(View.GONE);
        binding.pagerIcon.setVisibility(View.GONE);
        binding.headerIcon.setVisibility(View.GONE);
        if ("1".equals(tag)) {
            binding.headerHint.setSelected(true);
            binding.headerHint.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.infoIcon.setVisibility(View.VISIBLE);
        } else if ("0".equals(tag)) {
            binding.detailTitle.setSelected(true);
            binding.detailTitle.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.detailIcon.setVisibility(View.VISIBLE);
        } else if ("2".equals(tag)) {
            binding.detailText.setSelected(true);
            binding.detailText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.pagerIcon.setVisibility(View.VISIBLE);
        } else if ("3".equals(tag)) {
            binding.headerTitle.setSelected(true);
            binding.headerTitle.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.headerIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存按钮事件
     */
    public void detailSaveEvent() {
        // On a failed check, the toast from checkedPartData is the only feedback and the screen
        // stays open.
        if (checkedPartData()) {
            getPartData();
            // The originals are not restored here because partInfo now holds the saved values. The
            // event tells listeners to refresh before the screen closes.
            RefreshOrderPartEvent flagEvent2 = new RefreshOrderPartEvent();
            flagEvent2.setEnabled(true);
            EventBus.post(flagEvent2);
            finish();
        }
    }

    /**
     * 修理类型选择事件
     */
    public void repairTypeSelect() {
        View repairTypeView = LayoutInflater.from(EvalPartDetailActivity.this)
                .inflate(R.layout.eval_bds_pop_affirm_repair_type, null, false);
        // The dialog field is replaced by this one, so cancelDialog dismisses it from the
        // listeners below.
        dialog = DialogUtil.initDialog(this, repairTypeView);
        EvalBdsPopAffirmRepairTypeBinding bindingTmp = DataBindingUtil.bind(repairTypeView);
        // The temporary flag starts from the committed choice, so reopening the dialog shows the
        // last confirmed option.
        materialGarageFlagTmp = materialGarageFlag;
        if ("0".equals(materialGarageFlagTmp)) {
            bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            bindingTmp.titleView.setVisibility(View.VISIBLE);
            bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            bindingTmp.subtitleView.setVisibility(View.GONE);
        } else {
            bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            bindingTmp.subtitleView.setVisibility(View.VISIBLE);
            bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            bindingTmp.titleView.setVisibility(View.GONE);
        }
        bindingTmp.iconContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Selecting this option only marks the choice as "0"; nothing is committed until
                // the confirm icon is tapped.
                materialGarageFlagTmp = "0";
                bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                bindingTmp.titleView.setVisibility(View.VISIBLE);
                bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                bindingTmp.subtitleView.setVisibility(View.GONE);
            }
        });
        bindingTmp.actionContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Selecting this option marks the choice as "1", which becomes the garage flag "1"
                // on confirm.
                materialGarageFlagTmp = "1";
                bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                bindingTmp.subtitleView.setVisibility(View.VISIBLE);
                bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                bindingTmp.titleView.setVisibility(View.GONE);
            }
        });
        bindingTmp.iconImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Confirming commits the temporary choice and starts the conversion, passing true
                // only for "1".
                cancelDialog();
                materialGarageFlag = materialGarageFlagTmp;
                if ("0".equals(materialGarageFlagTmp)) {
                    partToLowCarbon(false);
                } else {
                    partToLowCarbon(true);
                }
            }
        });
        bindingTmp.arrowImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Dismissing this way discards the temporary choice and leaves materialGarageFlag
                // as it was.
                cancelDialog();
            }
        });
    }

    /**
     * 校验配件数据
     */
    private boolean checkedPartData() {
        // Checks run in order and stop at the first failure with a toast: scheme code; amount (a
        // number, above 0, and within the single quantity when one is set); objection difference;
        // recycle type; remains; self pay; price present; price ceiling.
        boolean checkedPassed = true;
        if (TextUtils.isEmpty(evalSchemeCode)) {
            checkedPassed = false;
            UtilManager.Toast.show(this, "请选择定损配件类型");
            return checkedPassed;
        }
        if (TextUtils.isEmpty(binding.partNum.getText().toString())) {
            checkedPassed = false;
            UtilManager.Toast.show(this, "请填写定损换件数量");
            return checkedPassed;
        }
        int partNumber = 0;
        try {
            partNumber = Integer.parseInt(binding.partNum.getText().toString());
            // Zero or a negative amount is refused, for example "0".
            if (partNumber <= 0) {
                checkedPassed = false;
                UtilManager.Toast.show(this, "定损换件数量需大于0");
                return checkedPassed;
            }
            if (partInfo.getSingleQuantity() > 0) {
                // The same cap as increase() is checked again because the amount can also be typed
                // directly.
                if (partNumber > partInfo.getSingleQuantity()) {
                    UtilManager.Toast.show(this, "配件数量不能大于装车数量：" + partInfo.getSingleQuantity());
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            checkedPassed = false;
            UtilManager.Toast.show(this, "定损换件数量不合法");
            return checkedPassed;
        }
        // An objection must change something. If the assessed amount is 2 of the same scheme code
        // and the screen shows 2, saving is refused.
        if ("1".equals(evalOpinion)
                && evalSchemeCode.equals(partInfo.getAssSchemeCode())
                && partNumber == partInfo.getAssPartAmount()) {
            checkedPassed = false;
            UtilManager.Toast.show(this, "定损异议需换件类型或数量不同");
            return checkedPassed;
        }
        if (TextUtils.isEmpty(evalFitBackFlag)) {
            checkedPassed = false;
            UtilManager.Toast.show(this, "请选择配件回收类型");
            return checkedPassed;
        }

        // For a non-"N" flag, any non-zero remains value is refused; empty text, "0" or "0.00"
        // passes.
        if (!"N".equals(evalFitBackFlag)) {
            if (!TextUtils.isEmpty(binding.partRecycleCodeEt.getText().toString())) {
                try {
                    double partRemain = Double.parseDouble(binding.partRecycleCodeEt.getText().toString());
                    if (partRemain != 0) {
                        checkedPassed = false;
                        UtilManager.Toast.show(this, "回收配件不允许残值");
                        return checkedPassed;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    checkedPassed = false;
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return checkedPassed;
                }
            }
        } else {
            // For "N", the remains value may not exceed quantity × price. With 2 × 100 = 200, a
            // remains of 250 is refused. An empty price makes the parse fail here, so the
            // remains-invalid toast appears before the missing-price check.
            if (!TextUtils.isEmpty(binding.partRecycleCodeEt.getText().toString())) {
                try {
                    double partNum = Double.parseDouble(binding.partNum.getText().toString());
                    double partPrice = Double.parseDouble(binding.partNumEt.getText().toString());
                    double remainPrice = Double.parseDouble(binding.partRecycleCodeEt.getText().toString());
                    if (remainPrice > (partNum * partPrice)) {
                        checkedPassed = false;
                        UtilManager.Toast.show(this, "残值不能大于换件小计");
                        return checkedPassed;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    checkedPassed = false;
                    UtilManager.Toast.show(this, "残值录入不合法");
                    return checkedPassed;
                }
            }
        }
        // Only the upper bound is checked here, because the self-pay watcher already resets
        // negative values to 0.
        if (!TextUtils.isEmpty(binding.inputEt.getText())) {
            try {
                double autonomy = Double.parseDouble(binding.inputEt.getText().toString());
                if (autonomy > 100) {
                    checkedPassed = false;
                    UtilManager.Toast.show(this, "自付不能超过100");
                    return checkedPassed;
                }
            } catch (Exception e) {
                e.printStackTrace();
                checkedPassed = false;
                UtilManager.Toast.show(this, "自付录入不合法");
                return checkedPassed;
            }
        }
        if (TextUtils.isEmpty(binding.partNumEt.getText().toString())) {
            checkedPassed = false;
            UtilManager.Toast.show(this, "请填写定损价格");
            return checkedPassed;
        }
        // A positive priceCeiling caps the price. With a ceiling of 500, a price of 520 is
        // refused; a ceiling of 0 or less means no cap.
        if (partInfo.getPriceCeiling() > 0) {
            if (Double.parseDouble(binding.partNumEt.getText().toString())
                    > partInfo.getPriceCeiling()) {
                checkedPassed = false;
                UtilManager.Toast.show(this, "定损价格不能高于最高限价：" + partInfo.getPriceCeiling());
                return false;
            }
        }
        return checkedPassed;
    }

    /**
     * 将页面数据写回配件
     */
    private void getPartData() {
        // Runs only after checkedPartData passes, so the amount and price parse without a
        // fallback.
        partInfo.setEvalSchemeCode(evalSchemeCode);
        partInfo.setEvalPartAmount(Integer.parseInt(binding.partNum.getText().toString()));
        partInfo.setEvalPrice(Double.parseDouble(binding.partNumEt.getText().toString()));
        partInfo.setEvalFitBackFlag(evalFitBackFlag);
        // Blank discount, self-pay and remains fields are stored as 0.
        partInfo.setEvalItemDiscount(Double.parseDouble(TextUtils.isEmpty(binding.noteEt.getText().toString()) ? "0"
                : binding.noteEt.getText().toString()));
        partInfo.setEvalSelfPay(Double.parseDouble(TextUtils.isEmpty(binding.inputEt.getText().toString()) ? "0"
                : binding.inputEt.getText().toString()));
        partInfo.setEvalRemainsPrice(Double.parseDouble(
                TextUtils.isEmpty(binding.partRecycleCodeEt.getText().toString()) ? "0" : binding.partRecycleCodeEt.getText().toString()));
        partInfo.setEvalRemark(binding.remarkEt.getText().toString());
        // The subtotal is recomputed from the inputs rather than copied from the on-screen text.
        partInfo.setEvalPartSum(countSumPrice());
        partInfo.setEvalOpinion(evalOpinion);
        // needSave "1" marks the part as changed for the list that receives RefreshOrderPartEvent.
        partInfo.setNeedSave("1");
    }

    @Override
    public void result(String tag) {
        // Recognised speech is appended to the existing remark with no separator; an empty result
        // is ignored.
        if (!TextUtils.isEmpty(tag)) {
            String voiceStr;
            if (!TextUtils.isEmpty(binding.remarkEt.getText())) {
                voiceStr = binding.remarkEt.getText().toString();
                String s = voiceStr.concat(tag);
                binding.remarkEt.setText(s);
            } else {
                binding.remarkEt.setText(tag);
            }
        }
    }

    /**
     * 换件转低碳
     */
    public void partToLowCarbon(boolean isFlag) {
        // Conversion uses the amounts stored in partInfo, not any unsaved text on screen.
        showLoadingDialog();
        OrderInfo taskInfo = EvalOrderSession.getInstance().getOrder();
        List<PartInfo> partList = new ArrayList<>();
        // The part is marked with update type "2" and its timestamps are cleared before it is
        // sent.
        partInfo.setCreateTime(null);
        partInfo.setUpdateTime(null);
        partInfo.setUpdateType("2");
        partList.add(partInfo);
        List<OutRepairInfo> lowCarbonList = new ArrayList<>();
        // The low-carbon record copies the part's supplier, original-part and group fields. Its
        // low-carbon code and name come from the part's original code and part name.
        OutRepairInfo lowCarbonInfo = new OutRepairInfo();
        lowCarbonInfo.setSupLowCarbonCode(partInfo.getSupOriginalCode());
        lowCarbonInfo.setSupLowCarbonName(partInfo.getSupPartName());
        lowCarbonInfo.setSupPartId(partInfo.getSupPartId());
        lowCarbonInfo.setSupPartCode(partInfo.getSupPartCode());
        lowCarbonInfo.setSupPartName(partInfo.getSupPartName());
        lowCarbonInfo.setSupOriginalId(partInfo.getSupOriginalId());
        lowCarbonInfo.setSupOriginalCode(partInfo.getSupOriginalCode());
        lowCarbonInfo.setSupOriginalShortCode(partInfo.getSupOriginalShortCode());
        lowCarbonInfo.setSupOriginalName(partInfo.getSupOriginalName());
        lowCarbonInfo.setFactoryPrice(partInfo.getFactoryPrice());
        lowCarbonInfo.setLowCarbonRemark(partInfo.getPartRemark());
        lowCarbonInfo.setSupPartGroupCode(partInfo.getSupPartGroupCode());
        lowCarbonInfo.setSupPartGroupName(partInfo.getSupPartGroupName());
        lowCarbonInfo.setSingleQuantity(partInfo.getSingleQuantity());
        // Material type "M8" and the chosen garage flag describe the new record.
        lowCarbonInfo.setMaterialType("M8");
        lowCarbonInfo.setHandAddFlag(partInfo.getHandAddFlag());
        if (isFlag) {
            lowCarbonInfo.setGarageFlag("1");
        } else {
            lowCarbonInfo.setGarageFlag("0");
        }

        // The new record is flagged as added and new, with no mbId, and is linked back to the
        // source part through partId.
        lowCarbonInfo.setUpdateType("0");
        lowCarbonInfo.setRegistNo(partInfo.getRegistNo());
        lowCarbonInfo.setDefLossNo(partInfo.getDefLossNo());
        lowCarbonInfo.setIsAdded("1");
        lowCarbonInfo.setAssLowCarbonAmount(partInfo.getAssPartAmount());
        lowCarbonInfo.setEvalLowCarbonAmount(partInfo.getEvalPartAmount());
        lowCarbonInfo.setIsNewAdd("1");
        lowCarbonInfo.setMbId(null);
        //配件ID
        lowCarbonInfo.setPartId(partInfo.getId());
        lowCarbonInfo.setSupLowCarbonId(partInfo.getSupPartId());
        lowCarbonInfo.setOriginalPartId(partInfo.getOriginalPartId());
        lowCarbonInfo.setOriginalPartCode(partInfo.getOriginalPartCode());
        lowCarbonInfo.setOriginalPartName(partInfo.getOriginalPartName());
        lowCarbonInfo.setOriginalPartShortCode(partInfo.getOriginalPartShortCode());
        // Business type "02" marks the record as added in link "02"; any other type uses "01".
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            lowCarbonInfo.setAddLink("02");
        } else {
            lowCarbonInfo.setAddLink("01");
        }
        lowCarbonList.add(lowCarbonInfo);
        // The request carries only this part and the single new low-carbon record; the repair and
        // material lists are set to null.
        taskInfo.setPartList(partList);
        taskInfo.setRepairList(null);
        taskInfo.setMaterialList(null);
        taskInfo.setLowCarbonList(lowCarbonList);
        // Twelve order totals are snapshotted, but only three are changed below and restored on
        // failure.
        OrderInfo oldOrder = new OrderInfo();
        oldOrder.setAssPartAmount(taskInfo.getAssPartAmount());
        oldOrder.setAssPartSum(taskInfo.getAssPartSum());
        oldOrder.setEvalPartAmount(taskInfo.getEvalPartAmount());
        oldOrder.setEvalPartSum(taskInfo.getEvalPartSum());
        oldOrder.setAssLowCarbonAmount(taskInfo.getAssLowCarbonAmount());
        oldOrder.setAssLowCarbonSum(taskInfo.getAssLowCarbonSum());
        oldOrder.setEvalLowCarbonAmount(taskInfo.getEvalLowCarbonAmount());
        oldOrder.setEvalLowCarbonSum(taskInfo.getEvalLowCarbonSum());
        oldOrder.setAssRemainsAmount(taskInfo.getAssRemainsAmount());
        oldOrder.setAssRemainsSum(taskInfo.getAssRemainsSum());
        oldOrder.setEvalRemainsAmount(taskInfo.getEvalRemainsAmount());
        oldOrder.setEvalRemainsSum(taskInfo.getEvalRemainsSum());
        double partSum = 0;
        int partAmount = 0;
        // The part leaves the part totals and joins the low-carbon count. For example, an order
        // with 5 parts totalling 1000.00, converting 2 at 150.00, becomes 3 parts totalling 700.00
        // and the low-carbon amount rises by 2.
        partAmount = oldOrder.getEvalPartAmount() - partInfo.getEvalPartAmount();
        taskInfo.setEvalPartAmount(partAmount);
        BigDecimal partAmountTmp = new BigDecimal(partInfo.getEvalPartAmount());
        BigDecimal partPriceTmp = new BigDecimal(partInfo.getEvalPrice());
        BigDecimal needSubtractPriceTmp = partAmountTmp.multiply(partPriceTmp);
        partSum = new BigDecimal(oldOrder.getEvalPartSum()).subtract(needSubtractPriceTmp)
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        taskInfo.setEvalPartSum(partSum);
        taskInfo.setEvalLowCarbonAmount(oldOrder.getEvalLowCarbonAmount() + partInfo.getEvalPartAmount());
        OrderViewModel model = new OrderViewModel();
        // The draft call decides success; onLowCarbonConverted either commits locally or rolls the
        // totals back.
        model.createOrderDraft(taskInfo)
                .observeOnce(this, orderInfo -> {
                    onLowCarbonConverted(taskInfo, oldOrder, orderInfo);
                });
    }

    /**
     * 处理换件转低碳结果，失败时恢复单据合计
     */
    private void onLowCarbonConverted(OrderInfo currentOrder, OrderInfo oldOrder, OrderInfo orderInfo) {
        // Success requires a returned order with a non-empty low-carbon list. The first record of
        // that list replaces the part locally.
        if (orderInfo != null) {
            List<OutRepairInfo> outRepairInfoList = orderInfo.getLowCarbonList();
            if (outRepairInfoList != null && outRepairInfoList.size() > 0) {
                OutRepairInfo outRepairInfo = outRepairInfoList.get(0);
                PartManager partManager = PartManager.getInstance();
                // The part is deleted and the record saved through the table managers, then
                // FlagEvent(true) tells listeners to reload.
                partManager.deletePartInfo(partInfo);
                OutRepairManager outRepairManager = OutRepairManager.getInstance();
                outRepairManager.saveOutRepairInfo(outRepairInfo);
                FlagEvent flagEvent = new FlagEvent(true);
                EventBus.post(flagEvent);
                // The loading dialog stays up for 500 ms and closes together with the screen.
                getHandler().postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        finish();
                    }
                }, 500);
            } else {
                // On failure, only the three totals changed in partToLowCarbon are restored, and a
                // toast reports the failure.
                dismissLoadingDialog();
                currentOrder.setEvalPartAmount(oldOrder.getEvalPartAmount());
                currentOrder.setEvalPartSum(oldOrder.getEvalPartSum());
                currentOrder.setEvalLowCarbonAmount(oldOrder.getEvalLowCarbonAmount());
                UtilManager.Toast.show(this, "换件转低碳失败");
            }
        } else {
            dismissLoadingDialog();
            currentOrder.setEvalPartAmount(oldOrder.getEvalPartAmount());
            currentOrder.setEvalPartSum(oldOrder.getEvalPartSum());
            currentOrder.setEvalLowCarbonAmount(oldOrder.getEvalLowCarbonAmount());
            UtilManager.Toast.show(this, "换件转低碳失败");
        }
    }

    /**
     * 点击 建议修理
     */
    public void suggestRepair() {
        // Marks the opinion as "2" first, then opens the repair-type dialog, whose confirm step
        // performs the conversion.
        detailOpinionEvent("2");
        repairTypeSelect();
    }
}
