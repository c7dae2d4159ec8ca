/*
 * Edits one low-carbon outside-repair item taken from SelectedRepairHolder. The screen shows the
 * assessed values beside editable evaluated ones (material, amount, unit price, repair mode,
 * repair enterprise, remark and opinion) and keeps the total in dateTv equal to amount × price. A
 * material choice is sent through OrderViewModel, and the first low-carbon entry of the reply
 * refreshes the fields; the other pickers only set fields. Saving validates, writes the edits into
 * outRepairInfo, posts a SelectionChangedEvent and finishes. Closing restores the material, garage
 * flag and opinion captured at load. Most methods dereference outRepairInfo, so onCreate stops
 * when the holder has none.
 */
package com.jy.eval.bds.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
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

import androidx.viewpager.widget.PagerAdapter;

import unnamed.LossHistoryAdapter;
import unnamed.OutRepairObjectionBinding;
import unnamed.RoundedCornersTransform;
import unnamed.OrderViewModel;
import unnamed.ImageUploadViewModel;
import unnamed.EvalBdsPopAffirmRepairTypeBinding;
import unnamed.EvalOrderSession;
import unnamed.SelectedRepairHolder;
import unnamed.AppUserData;
import unnamed.EvalDictionary;
import unnamed.SelectionChangedEvent;

import androidx.lifecycle.Observer;

/**
 * Acts as the callback for all three list pickers, which it tells apart by the flag string, and as
 * the speech listener whose recognized text is appended to the remark field.
 */
public class OutRepairObjectionActivity extends CoreActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EvalBdsMicWithIfly.ResultListener {

    /**
     * Created in onCreate and given this activity through setActivity before any other view work.
     */
    private OutRepairObjectionBinding binding;

    /**
     * Passed to bindPopWindow as the picker's flag and compared again in popupWindowResponse, so
     * the three values must stay distinct.
     */
    private final String MATERIAL_TYPE = "material_type";
    private final String REPAIR_TYPE = "repair_type";
    private final String REPAIR_FACTORY = "repair_factory";

    private OutRepairInfo outRepairInfo;

    private LossHistoryAdapter historyAdapter;

    /**
     * Snapshot taken in bingOutRepairData so that close can undo changes written straight into
     * outRepairInfo before a save, such as the material set by getLowCarbonLocPrice.
     */
    private String originalMaterialTypeCode;
    private String originalEvalOpinion;
    private String originalEvalGarageFlag;

    /**
     * Current evaluated material code, set at load and again from each server refresh; validation
     * refuses an empty value.
     */
    private String materialTypeCode; //改后材质
    /**
     * Current opinion code; "1" turns on the objection hint and the objection check in validation,
     * and "0" to "3" each select one bottom option.
     */
    private String evalOpinion;

    /**
     * Loss number from EvalOrderSession, used as the key of the image query.
     */
    private String mDefLossNo;
    /**
     * Backs the image pager; it stays null until a non-empty query result arrives, and the adapter
     * reads it on every call.
     */
    private List<ImageUploadTDO> mData;


    /**
     * Pending choice inside the repair-type popup; it reaches materialGarageFlag only when the
     * popup's confirm view is clicked.
     */
    private String materialGarageFlagTmp;
    /**
     * Current repair-mode code, from the item at load, from the REPAIR_TYPE picker or from the
     * repair-type popup; validation requires it to be non-empty.
     */
    private String materialGarageFlag;

    /**
     * Code of the enterprise chosen in the REPAIR_FACTORY picker; its name goes to totalTv.
     */
    private String lowCarbonFactoryCode;

    /**
     * Copy of agreeCheck's checked state, taken each time showHistoryRemark runs.
     */
    private boolean remarkUnfold;//原损备注历史折叠展开标记

    /**
     * Zero-based pager page; the counter shows it plus one.
     */
    private int currentPosition;

    /**
     * Set only by repairTypeSelect; cancelPop dismisses it and clears the reference.
     */
    private PopupWindow popupWindow;
    /**
     * Dialog of the most recently opened list picker; a new picker replaces the reference.
     */
    private Dialog dialog;

    private ViewPageAdapter viewPageAdapter;

    /**
     * initData runs first because it loads outRepairInfo and may already finish the activity. The
     * layout listener compares formLayout's new bottom edge with the old one in pixels. A shrink
     * of more than 100, such as 1800 to 1100 (diff −700), collapses bottomLayout to zero height. A
     * growth of more than 100 restores wrap_content, and smaller shifts change nothing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening animation; the matching closing animation is applied in finish.
        overridePendingTransition(R.anim.eval_bds_open_bottom, 0);
        binding = DataBindingUtil.setContentView(this,R.layout.eval_bds_activity_out_reapir_objection);

        binding.setActivity(this);
        initData();
        // initData calls finish but still returns here, so this return keeps the later steps away
        // from a null item.
        if (outRepairInfo == null) {
            return;
        }
        initet();

        // Missing extra defaults to editable; read-only mode hides the input, bottom and content
        // layouts and puts the mic view in read-only state.
        boolean readOnly = getIntent().getBooleanExtra("READ_ONLY_FLAG",false);
        if (readOnly) {
            binding.micView.setOnlyRead(true);
            binding.inputLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.micView.setOnlyRead(false);
        }
        isShowHistoryRemarks();
        downloadImage();
        binding.formLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Negative when the form got shorter, positive when it grew.
                int diff = bottom - oldBottom;
                if(diff<-100){
                    ViewGroup.LayoutParams linearParams =binding.bottomLayout.getLayoutParams();
                    linearParams.height = 0;
                    binding.bottomLayout.setLayoutParams(linearParams);
                }else if(diff>100){
                    ViewGroup.LayoutParams linearParams =binding.bottomLayout.getLayoutParams();
                    linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    binding.bottomLayout.setLayoutParams(linearParams);
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Order matters: bingOutRepairData sets evalOpinion and the field texts that
     * initializeBottomView and checkObjectionStatus read. The text watchers are attached last, so
     * the initial setText calls do not trigger countPrice; bingOutRepairData calls it once itself.
     */
    public void initData(){
        // Nothing below runs when the holder has no item; the activity finishes instead.
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();
        mDefLossNo = EvalOrderSession.getInstance().getLossNo();

        if(outRepairInfo==null){
            finish();
            return;
        }
        bingOutRepairData();
        initializeBottomView(evalOpinion);
        checkObjectionStatus();
        bingListener();
    }

    @Override
    public void initTitle(Object titleBar) {

    }

    private void initet() {

    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }


    /**
     * Amount and price edits both recompute the total on every change, and recognized speech comes
     * back through result. Page changes update the counter: selecting index 2 of 5 images shows
     * "3/5".
     */
    private void bingListener(){
        binding.remarkEdit.addTextChangedListener(new OutRepairObjectionActivity.MaterialPriceListener());
        binding.priceEdit.addTextChangedListener(new OutRepairObjectionActivity.MaterialPriceListener());

        binding.micView.setRecognizerListener(this);

        binding.imagePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Pages exist only after showImagePreview has filled mData, so mData is non-null
                // whenever this fires.
                binding.saveTv.setText((currentPosition+1) + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only afterTextChanged does work, so any change to either field, typed or set in code,
     * refreshes the total; the private constructor limits creation to the outer class.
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
     * Builds the query from getImageRequest and passes the result list to showImagePreview, which
     * also handles a null or empty result.
     */
    private void downloadImage(){

        ImageUploadTDO imageRequest = getImageRequest();
        ImageUploadViewModel imageUploadViewModel = new ImageUploadViewModel();
        imageUploadViewModel.queryImages(imageRequest).observeOnce(this ,imageUploadTDOS -> {
            showImagePreview(imageUploadTDOS);
        });

    }



    /**
     * Assessed values go to read-only views (name, code, "X" plus amount, price, material name).
     * Evaluated values go to the editable fields. Dictionary lookups run only for non-empty codes,
     * so an empty code leaves the view's existing text.
     */
    private void bingOutRepairData(){
        originalMaterialTypeCode = outRepairInfo.getEvalMaterialType();
        originalEvalGarageFlag = outRepairInfo.getGarageFlag();
        // evalOpinion is the working copy changed by detailOpinionEvent; originalEvalOpinion is
        // kept untouched for close.
        evalOpinion = outRepairInfo.getEvalOpinion();

        originalEvalOpinion = outRepairInfo.getEvalOpinion();

        binding.submitTv.setText(outRepairInfo.getSupLowCarbonName());
        binding.labelTv.setText(outRepairInfo.getSupLowCarbonCode());
        // An assessed amount of 3 shows as "X3".
        binding.hintTv.setText("X"+outRepairInfo.getAssLowCarbonAmount());
        binding.tipTv.setText(String.valueOf(outRepairInfo.getAssPrice()));
        binding.nameEdit.setText(outRepairInfo.getEvalRemark());

        if (!TextUtils.isEmpty(outRepairInfo.getAssMaterialType())){
            String name = EvalDictionary.getMaterialName(outRepairInfo.getAssMaterialType());
            binding.typeTv.setText(name);
        }

        materialTypeCode = outRepairInfo.getEvalMaterialType();
        if(!TextUtils.isEmpty(outRepairInfo.getEvalMaterialType())){
            String name = EvalDictionary.getMaterialName(outRepairInfo.getEvalMaterialType());
            binding.timeTv.setText(name);
        }
        // During initData this runs before the watchers exist, so no recount happens here.
        binding.remarkEdit.setText(String.valueOf(outRepairInfo.getEvalLowCarbonAmount()));
        // The price is shown with two decimals, rounded half-up, so 12.341 is displayed as
        // 12.34.
        binding.priceEdit.setText(new BigDecimal(outRepairInfo.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // The code is stored even when it is neither "0" nor "1"; in that case unitTv keeps its
        // previous text.
        materialGarageFlag = outRepairInfo.getGarageFlag();
        if(!TextUtils.isEmpty(outRepairInfo.getGarageFlag())){
            switch (outRepairInfo.getGarageFlag()){
                case "0":
                    binding.unitTv.setText("自修");
                    break;
                case "1":
                    binding.unitTv.setText("外修");
                    break;
            }
        }

        // Called explicitly because the watchers are not yet attached when the fields are first
        // filled.
        countPrice();
    }

    /**
     * 获取低碳列表信息
     */
    private void getLowCarbonLocPrice(String materialType){


        // The chosen material is written into outRepairInfo before the request, so the item
        // changes even if no reply arrives; close reverts it. The part, repair and material lists
        // of the session order are cleared and its low-carbon list holds only this item, so the
        // request carries this one entry.
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        outRepairInfo.setEvalMaterialType(materialType);

        List<OutRepairInfo> list = new ArrayList<>();
        list.add(outRepairInfo);
        orderInfo.setPartList(null);
        orderInfo.setRepairList(null);
        orderInfo.setMaterialList(null);
        orderInfo.setLowCarbonList(list);


        OrderViewModel orderViewModel = new OrderViewModel();
        // The reply goes to refreshFromOrderInfo, which updates the evaluated fields.
        orderViewModel.cancelOrder(orderInfo).observeOnce(this, reply -> {
            refreshFromOrderInfo(reply);
        });

    }

    /**
     * A null reply or an empty low-carbon list leaves the screen unchanged; only the first entry
     * is used.
     */
    private void refreshFromOrderInfo(OrderInfo orderInfo){
        if (orderInfo == null){
            return;
        }
        List<OutRepairInfo> outRepairInfos = orderInfo.getLowCarbonList();
        if (outRepairInfos == null || outRepairInfos.size()==0){
            return;
        }
        refreshUI(outRepairInfos.get(0));
    }

    /**
     * Refreshes only the evaluated fields and materialTypeCode, never the assessed views or the
     * snapshot fields. Setting the amount and price texts fires the watchers, so the total is
     * recomputed there as well as by the explicit call. The objection hint is checked again
     * because the material and amount may have changed.
     */
    private void refreshUI(OutRepairInfo info){
        materialTypeCode = info.getEvalMaterialType();
        if(!TextUtils.isEmpty(info.getEvalMaterialType())){
            String name = EvalDictionary.getMaterialName(info.getEvalMaterialType());
            binding.timeTv.setText(name);
        }
        binding.remarkEdit.setText(String.valueOf(info.getEvalLowCarbonAmount()));
        binding.priceEdit.setText(new BigDecimal(info.getEvalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        materialGarageFlag = info.getGarageFlag();
        if(!TextUtils.isEmpty(info.getGarageFlag())){
            switch (info.getGarageFlag()){
                case "0":
                    binding.unitTv.setText("自修");
                    break;
                case "1":
                    binding.unitTv.setText("外修");
                    break;
            }
        }

        countPrice();
        checkObjectionStatus();

    }


    /**
     * 检测异议备注状态
     */
    private void checkObjectionStatus(){
        // For an objection ("1"), countTv shows when the evaluated amount and material both equal
        // the assessed ones, the same case that validation rejects. Assessed 2 of material A with
        // evaluated 2 of A shows it; changing the amount to 3 hides it. An empty amount counts as
        // 0.
        if("1".equals(evalOpinion)){
            String num = binding.remarkEdit.getText().toString();
            int count = !TextUtils.isEmpty(num)?Integer.valueOf(num):0;
            if(count== outRepairInfo.getAssLowCarbonAmount()&&TextUtils.equals(materialTypeCode, outRepairInfo.getAssMaterialType())){
                binding.countTv.setVisibility(View.VISIBLE);
            }else {
                binding.countTv.setVisibility(View.GONE);
            }
            binding.photoLayout.setBackgroundResource(R.color.eval_bds_color_FFFDF1);
        }else {
            binding.photoLayout.setBackgroundResource(R.color.eval_bds_color_white);
            binding.countTv.setVisibility(View.GONE);
        }
    }


    /**
     * 弹出选择框
     */
    public void onMaterialType(View view) {
        // The keyboard is hidden before the picker opens, and the dialog is sized from the item
        // count. The choice returns through popupWindowResponse with MATERIAL_TYPE.
        hideSoftInput();
        List<TypeItem> items = EvalDictionary.getMaterialTypes();
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
        PopupWindowResponseUtil.bindPopWindow(this,contentView, "材质",
                R.id.pop_title,R.id.recycle_view,R.id.pop_window_cancel_btn,items,MATERIAL_TYPE,null,this);
        dialog = DialogUtil.initDialogAndCancel(this,contentView,R.id.pop_window_cancel_btn,items.size());
    }

    /**
     * The request carries the user's company and factory codes. The loading dialog shown here is
     * dismissed in showRepairFactoryPopup, even when the result is empty.
     */
    public void onRepairFactory(View view) {
        RepairEnterpriseRequest request = new RepairEnterpriseRequest();
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        OrderViewModel viewModel = new OrderViewModel();
        showLoadingDialog();
        viewModel.loadRepairs(request).observeOnce(this, repairBeans -> {
            showRepairFactoryPopup(repairBeans);
        });
    }

    /**
     * A null or empty result ends silently after the loading dialog closes. Each factory becomes a
     * TypeItem with the factory code as its code and the factory name as its value.
     */
    private void showRepairFactoryPopup(List<RepairBean> companyInfos) {
        dismissLoadingDialog();
        if (companyInfos == null || companyInfos.size() <= 0) {
            return;
        }
        List<TypeItem> items = new ArrayList<>();
        for (int i = 0; i < companyInfos.size(); i++) {
            TypeItem item = new TypeItem();
            item.setCode(companyInfos.get(i).getFactoryCode());
            item.setValue(companyInfos.get(i).getFactoryName());
            items.add(item);
        }
        hideSoftInput();
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
        PopupWindowResponseUtil.bindPopWindow(this,contentView, "维修企业",
                R.id.pop_title,R.id.recycle_view,R.id.pop_window_cancel_btn,items,REPAIR_FACTORY,null,this);
        dialog = DialogUtil.initDialogAndCancel(this,contentView,R.id.pop_window_cancel_btn,items.size());
    }

    /**
     * 弹出选择框
     */
    public void onRepairType(View view) {
        // Repair modes come from the dictionary; the choice returns through popupWindowResponse
        // with REPAIR_TYPE, which sets both unitTv and materialGarageFlag.
        hideSoftInput();
        List<TypeItem> items = EvalDictionary.getRepairTypes();
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2,null,false);
        PopupWindowResponseUtil.bindPopWindow(this,contentView, "维修方式",
                R.id.pop_title,R.id.recycle_view,R.id.pop_window_cancel_btn,items,REPAIR_TYPE,null,this);
        dialog = DialogUtil.initDialogAndCancel(this,contentView,R.id.pop_window_cancel_btn,items.size());
    }


    /**
     * 响应事件
     */
    @Override
    public void popupWindowResponse(TypeItem item, String flag, List<?> list){
        // A material choice does not touch the view directly; the server reply updates it through
        // refreshFromOrderInfo. A repair mode sets the label and materialGarageFlag, and an
        // enterprise sets totalTv and lowCarbonFactoryCode. Every path, including an unknown flag,
        // closes the popup and the dialog. flag must be non-null, since equals is called on it.
        String code = item.getCode();
        String value = item.getValue();
        if(flag.equals(MATERIAL_TYPE)){
            getLowCarbonLocPrice(code);
        }else if(flag.equals(REPAIR_TYPE)){
            binding.unitTv.setText(value);
            materialGarageFlag = code;
        }else if(flag.equals(REPAIR_FACTORY)){
            binding.totalTv.setText(value);
            lowCarbonFactoryCode = code;
        }
        cancelPop();
        cancelDialog();
    }

    /**
     * The cancel path of the pickers closes the same popup and dialog as a selection, but changes
     * no field.
     */
    @Override
    public void popupWindowCancle() {
        cancelPop();
        cancelDialog();
    }

    /**
     * Keyed by the loss number and this item's id, with the current handler code as both creator
     * and updater.
     */
    private ImageUploadTDO getImageRequest(){

        ImageUploadTDO imageUploadTDO = new ImageUploadTDO();
        imageUploadTDO.setDefLossNo(mDefLossNo);
        imageUploadTDO.setImageType("04");
        imageUploadTDO.setImageTypeSecond("04");
        imageUploadTDO.setPositionId(outRepairInfo.getId());
        imageUploadTDO.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
        imageUploadTDO.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
        return imageUploadTDO;
    }


    /**
     * Dismisses only a showing popup and clears the reference, so repeated calls do nothing.
     */
    private void cancelPop(){
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    /**
     * Dismisses the last picker dialog but keeps the reference, so a later call dismisses it
     * again.
     */
    private void cancelDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * Empty recognition results are ignored. Otherwise the text is appended to the remark with no
     * separator, so "left door" followed by "scratch" becomes "left doorscratch".
     */
    @Override
    public void result(String reg) {
        if(!TextUtils.isEmpty(reg)){
            if(!TextUtils.isEmpty(binding.nameEdit.getText())){
                String content = binding.nameEdit.getText().toString();
               content = content.concat(reg);
                binding.nameEdit.setText(content);
            }else {
                binding.nameEdit.setText(reg);
            }
        }
    }

    /**
     * 减数量
     */
    public void reduce() {
        // The floor is 0: 5 becomes 4, 1 becomes 0 and 0 stays 0. With an empty field nothing
        // changes. Setting the text fires the watcher, so the total is recounted there and again
        // below.
        if(!TextUtils.isEmpty(binding.remarkEdit.getText().toString())){
            int amount = Integer.parseInt(binding.remarkEdit.getText().toString());
            if (amount>1){
                binding.remarkEdit.setText(String.valueOf(amount-1));
            }else {
                binding.remarkEdit.setText(String.valueOf(0));
            }
            checkObjectionStatus();

        }
        countPrice();
    }

    /**
     * 加数量
     */
    public void increase() {
        // An empty field is left as is rather than starting from 0. A positive singleQuantity caps
        // the amount: with a cap of 4, pressing on 4 shows the toast and returns before any
        // recount. A cap of 0 or less means no limit.
        if(!TextUtils.isEmpty(binding.remarkEdit.getText().toString())) {
            int amount = Integer.parseInt(binding.remarkEdit.getText().toString());
            amount += 1;

            if(outRepairInfo.getSingleQuantity()>0&&amount>outRepairInfo.getSingleQuantity()){
                UtilManager.Toast.show(this, "低碳数量不能大于装车用量："+outRepairInfo.getSingleQuantity());
                return;
            }
            binding.remarkEdit.setText(String.valueOf(amount));
            checkObjectionStatus();

        }
        countPrice();
    }

    /**
     * An empty field counts as 0, and the product is rounded half-up to two decimals for dateTv: 3
     * × 12.5 gives "37.50". Parse errors are caught and printed, and dateTv keeps its previous
     * text. getEvalEditData later parses this text as the saved total.
     */
    private void countPrice(){
        try {
            int num = Integer.parseInt(TextUtils.isEmpty(binding.remarkEdit.getText().toString())?"0":binding.remarkEdit.getText().toString());
            double price = Double.parseDouble(!TextUtils.isEmpty(binding.priceEdit.getText().toString())?binding.priceEdit.getText().toString():"0");

            BigDecimal sum = new BigDecimal(0);
            BigDecimal numBig = new BigDecimal(num);
            BigDecimal priceBig = new BigDecimal(price);
            sum = numBig.multiply(priceBig);
            sum.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.dateTv.setText(sum.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部意见切换
     */
    private void initializeBottomView(String opinion) {
        //底部处理
        binding.photoTv.setSelected(false);
        // All four options are first cleared so that only the one matching the opinion ends up
        // highlighted after a switch.
        binding.rightText.setSelected(false);
        binding.photoCountTv.setSelected(false);
        binding.titleTv.setSelected(false);

        binding.photoTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.rightText.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.photoCountTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
        binding.titleTv.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));

        binding.photoIcon.setVisibility(View.GONE);
        binding.micIcon.setVisibility(View.GONE);
        binding.addIcon.setVisibility(View.GONE);
        binding.backIcon.setVisibility(View.GONE);

        // "1" highlights rightText with micIcon, "0" photoTv with photoIcon, "2" photoCountTv with
        // addIcon, and "3" titleTv with backIcon; any other value, null included, leaves all four
        // cleared.
        if ("1".equals(opinion)) {
            binding.rightText.setSelected(true);
            binding.rightText.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.micIcon.setVisibility(View.VISIBLE);
        } else if ("0".equals(opinion)) {
            binding.photoTv.setSelected(true);
            binding.photoTv.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.photoIcon.setVisibility(View.VISIBLE);
        } else if ("2".equals(opinion)) {
            binding.photoCountTv.setSelected(true);
            binding.photoCountTv.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.addIcon.setVisibility(View.VISIBLE);
        } else if ("3".equals(opinion)) {
            binding.titleTv.setSelected(true);
            binding.titleTv.setTextColor(getResources().getColor(R.color.eval_bds_color_white));
            binding.backIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页面意见点击
     */
    public void detailOpinionEvent(String opinion) {
        // Only the working opinion changes here; outRepairInfo gets it on save, and close restores
        // the original.
        evalOpinion = opinion;

        initializeBottomView(evalOpinion);
        checkObjectionStatus();
    }

    /**
     * 页面保存事件
     */
    public void detailSaveEvent() {

        // A failed check has already shown its toast and keeps the screen open. On success the
        // item is updated before the event is posted and the activity finishes.
        if(checkedOutRepairData()){
            getEvalEditData();
            SelectionChangedEvent event  = new SelectionChangedEvent();
            event.setSelected(true);
            EventBus.post(event);
            finish();
        }

    }

    /**
     * Checks run in this order: material, amount present, amount a positive integer, the
     * load-quantity cap, the objection difference, the price, the price ceiling, then repair mode. Only the
     * first failure is shown.
     */
    private boolean checkedOutRepairData(){
        //校验材质
        if(TextUtils.isEmpty(materialTypeCode)){
            // materialTypeCode comes from the load or from the last server refresh.
            UtilManager.Toast.show(this,"请选择材质");
            return false;
        }

        // Keeps 0 only on the early-return paths, so the objection check below always sees the
        // parsed amount.
        int evalNum = 0;
        if(TextUtils.isEmpty(binding.remarkEdit.getText().toString())){
            UtilManager.Toast.show(this,"请填写低碳数量");
            return false;
        }else {
            try {
                evalNum = Integer.parseInt(binding.remarkEdit.getText().toString());
                // "0" and "-2" fail here; "2.5" or "abc" throws, and the catch below shows the
                // invalid-amount toast.
                if(evalNum<=0){
                    UtilManager.Toast.show(this,"低碳数量需大于0");
                    return false;
                }
                // The same cap increase applies, here checked against typed values as well.
                if(outRepairInfo.getSingleQuantity()>0&&evalNum>outRepairInfo.getSingleQuantity()){
                    UtilManager.Toast.show(this, "低碳数量不能大于装车用量："+outRepairInfo.getSingleQuantity());
                    return false;
                }
            }catch (Exception e){
                UtilManager.Toast.show(this,"低碳数量不合法");
                return false;
            }
        }
        if("1".equals(evalOpinion)){

            // Assessed 2 of material A with evaluated 2 of A is rejected; 3 of A, or 2 of another
            // material, passes. materialTypeCode is non-empty here because of the first check.
            if(evalNum== outRepairInfo.getAssLowCarbonAmount()&&materialTypeCode.equals(outRepairInfo.getAssMaterialType())){
                UtilManager.Toast.show(this,"定损异议需低碳材质或数量不同");
                return false;
            }

        }

        double evalPrice;
        try {
            // Empty price text throws and is reported as invalid, unlike countPrice, which treats
            // it as 0.
            evalPrice = Double.parseDouble(binding.priceEdit.getText().toString());
        }catch (Exception e){
            UtilManager.Toast.show(this,"定损价格不合法");
            return false;
        }
        // A ceiling of 0 or less means no limit. An equal price passes: with a ceiling of 100, 100
        // passes and 100.01 fails.
        if(outRepairInfo.getPriceCeiling()>0){
            if(evalPrice>outRepairInfo.getPriceCeiling()){
                UtilManager.Toast.show(this,"定损价格不能高于最高限价："+outRepairInfo.getPriceCeiling());
                return false;
            }
        }

        if(TextUtils.isEmpty(materialGarageFlag)){
            UtilManager.Toast.show(this,"请选择维修方式");
            return false;
        }

        return true;
    }

    /**
     * Runs only after checkedOutRepairData succeeded, which guarantees the amount text parses as
     * an integer and the price text parses as a number.
     */
    private void getEvalEditData(){

        // Only the amount, price, remark, garage flag, material, total, opinion and needSave
        // marker are written; the enterprise code stays in lowCarbonFactoryCode.
        outRepairInfo.setEvalLowCarbonAmount(Integer.parseInt(binding.remarkEdit.getText().toString()));
        outRepairInfo.setEvalPrice(Double.parseDouble(binding.priceEdit.getText().toString()));
        outRepairInfo.setEvalRemark(binding.nameEdit.getText().toString());
        outRepairInfo.setGarageFlag(materialGarageFlag);
        outRepairInfo.setEvalMaterialType(materialTypeCode);
        // Relies on countPrice having left numeric text in dateTv, for example "37.50" saved as
        // 37.5.
        outRepairInfo.setEvalLowCarbonSum(Double.parseDouble(binding.dateTv.getText().toString()));
        outRepairInfo.setEvalOpinion(evalOpinion);
        outRepairInfo.setNeedSave("1");
    }

    /**
     * ViewPage适配器
     */
    public class ViewPageAdapter extends PagerAdapter {

        /**
         * Reads mData live; showImagePreview fills it before creating the adapter.
         */
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }

        /**
         * Returning POSITION_NONE makes the pager drop and rebuild every page whenever the data
         * set is reported as changed.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is a new ImageView. The URL joins imageUrl and imageName with nothing
            // between them, so the base must already end where the name begins. Glide shows the
            // placeholder while loading and applies the rounded-corner transform with radius 10.
            ImageView  imageView = new ImageView(OutRepairObjectionActivity.this);

            ImageUploadTDO image = mData.get(position);
            String url = image.getImageUrl()+image.getImageName();

            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(OutRepairObjectionActivity.this,10);
            roundedCornersTransform.setCornerFlags(true, true, false, false);
            RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.eval_bds_image_none).transform(roundedCornersTransform) ;

            Glide.with(OutRepairObjectionActivity.this).asBitmap().load(url).apply(mRequestOptions).into(imageView);
            // A tap opens the zoom viewer at the tapped position.
            imageView.setOnClickListener(v -> openPictureDisplay(position,v));

            // The view itself is the page key, which isViewFromObject matches by identity and
            // destroyItem removes.
            container.addView(imageView);
            return imageView;
        }

        /**
         * Passes the tapped position, the item id and fixed source and skip flags in the bundle.
         */
        private void openPictureDisplay(int position,View view) {
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", "detailAct");
            bundle.putInt("clickPosition", position);
            bundle.putLong("parOrOutRepairId", outRepairInfo.getId());
            bundle.putString("imageSkipFlag", "imageSkipFlagOutRepair");
            startActivity(PictureDisplayZoomActivity.class, bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * No images hides the top bar and leaves any earlier pager state. Otherwise mData is replaced,
     * a new adapter is attached and the pager returns to the first page, so 4 images show "1/4".
     */
    private void showImagePreview(List<ImageUploadTDO> imageList){

        if(imageList==null||imageList.size()<=0){
            binding.topBar.setVisibility(View.GONE);
            return;
        }

        if(mData==null){
            mData = new ArrayList<>();
        }else {
            mData.clear();
        }
        mData.addAll(imageList);
        viewPageAdapter = new ViewPageAdapter();
        binding.imagePager.setAdapter(viewPageAdapter);
        currentPosition = 0;
        binding.imagePager.setCurrentItem(currentPosition);
        binding.topBar.setVisibility(View.VISIBLE);
        binding.saveTv.setText(currentPosition+1 + "/" + mData.size());

    }


    /**
     * Uses the decor view's window token, so it works whichever field has focus; a missing manager
     * is ignored.
     */
    public void hideSoftInput(){
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (m != null) {
            m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Opens a popup with no cancel button. The two options only change the pending flag and the
     * highlight: actionContainer picks "0" and iconContainer picks "1". Only the confirm view,
     * titleView, commits the choice and updates the label. Dismissing the popup any other way
     * discards the pending choice.
     */
    public void repairTypeSelect() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_repair_type,null, false);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(binding.getRoot(), contentView, R.id.eval_bds_pop_affirm_cancle);

        EvalBdsPopAffirmRepairTypeBinding bindingTmp = DataBindingUtil.bind(contentView);

        // The pending choice starts from the current mode, so reopening highlights the current
        // value.
        materialGarageFlagTmp = materialGarageFlag;

        // Any value other than "0", null included, starts with the "1" option highlighted.
        if ("0".equals(materialGarageFlagTmp)){

            bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            bindingTmp.arrowImage.setVisibility(View.VISIBLE);

            bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            bindingTmp.iconImage.setVisibility(View.GONE);

        }else {

            bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
            bindingTmp.iconImage.setVisibility(View.VISIBLE);

            bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
            bindingTmp.arrowImage.setVisibility(View.GONE);
        }


        bindingTmp.actionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自修
                materialGarageFlagTmp  = "0";

                bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                bindingTmp.arrowImage.setVisibility(View.VISIBLE);

                bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                bindingTmp.iconImage.setVisibility(View.GONE);

            }
        });

        bindingTmp.iconContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //外修
                materialGarageFlagTmp  = "1";

                bindingTmp.valueView.setTextColor(getResources().getColor(R.color.eval_bds_color_3A62FF));
                bindingTmp.iconImage.setVisibility(View.VISIBLE);

                bindingTmp.countView.setTextColor(getResources().getColor(R.color.eval_bds_color_121314));
                bindingTmp.arrowImage.setVisibility(View.GONE);

            }
        });

        bindingTmp.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both the popup and any picker dialog are closed before the choice is committed.
                cancelPop();
                cancelDialog();

                //点击
                materialGarageFlag  = materialGarageFlagTmp ;

                if ((binding.unitTv.getText().toString().equals("自修") || !"0".equals(materialGarageFlag))
                        && !binding.unitTv.getText().toString().equals("外修")) {
                    "1".equals(materialGarageFlag);
                }


                // The label follows the pending code: "0" gets "自修", and any other code gets "外修".
                if ("0".equals(materialGarageFlagTmp)){
                    binding.unitTv.setText("自修");
                }else {
                    binding.unitTv.setText("外修");
                }

            }
        });

    }

    /**
     * Sets the garage flag on the item and sends the session's submit order, cleared of parts,
     * materials and repairs, with only this item in its low-carbon list. The toast depends on the
     * flag ("0" or "1") and on the reported success; other flags show nothing.
     */
    private void  onTransition(String materialGarageFlag){
        Log.i(TAG, "onClick: 外修转自修");
        OrderViewModel model = new OrderViewModel();
        OrderInfo eorderInfo = EvalOrderSession.getInstance().getSubmitOrder();
        eorderInfo.setPartList(null);
        eorderInfo.setMaterialList(null);
        eorderInfo.setRepairList(null);
        outRepairInfo.setGarageFlag(materialGarageFlag);

        List<OutRepairInfo> outRepairInfos = new ArrayList<>();
        outRepairInfos.add(outRepairInfo);

        eorderInfo.setLowCarbonList(outRepairInfos);
        model.checkOrderStatus(eorderInfo).observeOnce(OutRepairObjectionActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success) {
                    if (materialGarageFlag.equals("0")){
                        Toast.makeText(OutRepairObjectionActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                    } else if (materialGarageFlag.equals("1")){
                        Toast.makeText(OutRepairObjectionActivity.this, "发起询价成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (materialGarageFlag.equals("0")){
                        Toast.makeText(OutRepairObjectionActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
                    } else if (materialGarageFlag.equals("1")){
                        Toast.makeText(OutRepairObjectionActivity.this, "发起询价失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Only the material, garage flag and opinion can reach outRepairInfo before a save, so
     * restoring these three undoes the unsaved edits; the amount, price and remark are written
     * only in getEvalEditData.
     */
    public void close() {
        hideSoftInput();

        //还原
        outRepairInfo.setEvalMaterialType(originalMaterialTypeCode);
        outRepairInfo.setGarageFlag(originalEvalGarageFlag);
        outRepairInfo.setEvalOpinion(originalEvalOpinion);
        finish();
    }

    /**
     * Every exit, including the early finish in initData, plays the closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.eval_bds_close_top);
    }

    /**
     * 是否展示原损备注历史入口
     */
    private void isShowHistoryRemarks(){

        // updateType "0" hides the history toggle; any other value, null included, shows it.
        if("0".equals(outRepairInfo.getUpdateType())){
            binding.agreeCheck.setVisibility(View.GONE);
        }else {
            binding.agreeCheck.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 原外修低碳备注历史展开折叠
     */
    public void showHistoryRemark() {

        // Checked loads the history by loss number, item id and remark type, with the loading
        // dialog shown until the reply arrives. Unchecked only clears an existing adapter; before
        // the first load there is nothing to clear.
        remarkUnfold = binding.agreeCheck.isChecked();
        if(remarkUnfold){
            OrderViewModel orderViewModel = new OrderViewModel();
            DefLossRemarkHistoryVo lossDataHistoryVo = new DefLossRemarkHistoryVo();
            lossDataHistoryVo.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
            lossDataHistoryVo.setMainId(outRepairInfo.getId());
            lossDataHistoryVo.setRemarkType("04");
            showLoadingDialog();
            orderViewModel.loadDefLossRemarkHistory(lossDataHistoryVo).observeOnce(this, list -> {
                showHistoryRemarkList(list);
            });
        }else {
            if(historyAdapter!=null){
                historyAdapter.clearData();
                historyAdapter.refresh();
            }
        }
    }

    /**
     * 展示备注历史列表
     */
    private void showHistoryRemarkList(List list) {
        // Each non-empty result gets a fresh adapter. An empty or null result only shows a toast
        // and leaves any earlier list in place.
        dismissLoadingDialog();
        if (list != null && list.size() > 0) {

            binding.imageRecycler.setVisibility(View.VISIBLE);
            historyAdapter = new LossHistoryAdapter(this);
            binding.imageRecycler.setAdapter(historyAdapter);
            historyAdapter.refreshData(list);

        } else {
            UtilManager.Toast.show(this, "暂无低碳备注信息");
        }
    }
}
