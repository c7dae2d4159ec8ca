/*
 * Shows and edits the loss-estimate list of the order held in the EvalOrderSession singleton,
 * split over part, repair, material and outside-repair fragments, each of which saves and
 * validates its own section. Start-up runs initOrderData, initViewsStatus and initFragment in that
 * order, in both onCreate and onNewIntent, because the task status sets READ_ONLY_FLAG before that
 * flag is copied into the fragments' bundle. The totals area is recomputed from the session's
 * order. The actions back, continue, submit, audit pass or return, and risk query first flush the
 * fragments with saveLossDataToDB, rebuild the order with getSubmitOrder and send it through
 * OrderViewModel, observing the reply with observeOnce. Successful submit, audit and withdraw
 * replies end in a counting-down result dialog, while failures arrive as message codes in
 * msgCallBack. Event-bus subscribers refresh totals, store a temporary save or close the screen,
 * and the flag fields carry state between these steps.
 */
package com.jy.eval.bds.order.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderWithdrawBean;
import com.jy.eval.bds.order.bean.OrderWithdrawRequest;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.view.SubmitterActivity;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AuditHistoryAdapter;
import unnamed.AppUserData;
import unnamed.EditPresenter;
import unnamed.EvalEvent;
import unnamed.EvalOrderSession;
import unnamed.FlagEvent;
import unnamed.ItemValueEvent;
import unnamed.EvalItemViewModel;
import unnamed.OrderViewModel;
import unnamed.PlainEvent;
import unnamed.PresenterBinding;
import unnamed.PriceFormatter;
import unnamed.RefreshEvent;
import unnamed.RefreshTaskEvent;
import unnamed.RepairOrderListActivityBinding;
import unnamed.RiskViewModel;
import unnamed.ScreenCenterEvent;
import unnamed.SelectedRepairHolder;
import unnamed.EvalBdsBaseBinding;
import unnamed.SingleRecyclerBinding;
import unnamed.VehicleDetailBinding;

/**
 * Activity behind the loss list; it also implements EditPresenter, so popup layouts bound with
 * setPresenter(this) call back into onCancel, onTecReport, onEvalList, onTopSpeed and onAIEval
 * here.
 */
public class RepairOrderListActivity extends BaseActivity<TitleBar> implements EditPresenter {
    /**
     * Binding of eval_bds_activity_repair_list_layout, created in initLayout; every view method
     * dereferences it, so it must exist before initOrderData runs.
     */
    private RepairOrderListActivityBinding binding;
    /**
     * Session singleton that supplies the order, task, business type, loss and report numbers, the
     * total calculators and getSubmitOrder.
     */
    private EvalOrderSession bdsBusinessData;
    /**
     * Holder whose extra-params map, keyed by defLossNo, keeps a draft remark across visits; the
     * remark dialog of type "1" writes the entry, and a successful submit removes it.
     */
    private SelectedRepairHolder bdsOrderData;
    /**
     * Reassigned often: show*TotalPrice reloads it with getOrder, and each save path replaces it
     * with getSubmitOrder. Server callbacks read RepairOrderListActivity.this.orderInfo because
     * their own parameter of the same name shadows this field.
     */
    private OrderInfo orderInfo = null;
    private String reportNo;
    private String defLossNo;

    /**
     * Carries the server calls for create, record, update, delete, withdraw, check, materials and
     * remark history; each result LiveData is observed with observeOnce.
     */
    @ViewModel
    public OrderViewModel orderVM;
    @ViewModel
    public EvalItemViewModel evalComVM;
    /**
     * Set true by showSecondStatusView for statuses where the list is view-only. It is copied into
     * the fragment bundle in initFragment, makes onBackPressed leave without saving, and is passed
     * to OrderInfoActivity.
     */
    private boolean READ_ONLY_FLAG = false;
    /**
     * Starts true and is changed only when the order's current link is "05". When false it is sent
     * to the fragments and, outside business type "02", hides the whole bottom totals block.
     */
    private boolean SHOW_PRICE_FLAG = true;
    /**
     * Result dialog built by translation; it is closed by its own button or by the countdown's
     * onFinish, whichever comes first.
     */
    private Dialog submitDialog;
    /**
     * Toolbar height plus header height, measured once after the first layout. The scroll listener
     * in initData compares the vertical offset against it.
     */
    private int scrollDistance;
    /**
     * Set after a successful submit, audit or delete so that a later back press calls
     * super.onBackPressed and does not save the order again.
     */
    private boolean NOT_SAVE_ORDER_FLAG = false;
    /**
     * Marks that the save started by continueEval should open an estimating screen instead of
     * finishing. The delayed save callback reads it and resets it to false after navigating.
     */
    private boolean CONTINUE_EVAL_FLAG = false;
    /**
     * The one popup currently shown. cancel() dismisses and clears it, and each popup-opening
     * method overwrites it.
     */
    private PopupWindow mPopupWindow;
    private RepairOrderPartFragment repairOrderPartFragment;
    private RepairOrderRepairFragment repairOrderRepairFragment;
    private RepairOrderMaterialFragment repairOrderMaterialFragment;
    private RepairOrderOutRepairFragment repairOrderOutRepairFragment;



    /**
     * Request code for RiskAssessmentActivity; both getRiskResult and doSubmitEvalOrder start the
     * risk screen with it.
     */
    private final int REQUEST_CODE_RISK = 111;
    /**
     * Result code from the risk screen asking to scroll to the section named in the RISK_TYPE
     * extra.
     */
    private final int RESULT_CODE_POS_RISK = 222;
    /**
     * Result code from the risk screen asking to submit; onActivityResult then calls
     * doSubmitEvalOrder with flag "0".
     */
    private final int RESULT_CODE_SUBMIT_RISK = 333;
    /**
     * Used as the request code when SubmitterActivity is started, and matched as such in
     * onActivityResult.
     */
    private final int RESULT_CODE_SUBMIT_SUBMITTER = 444;
    /**
     * Intent extra key that carries the section type "1", "2" or "3" for scrollToPosition.
     */
    private final String RISK_TYPE = "riskType";

    /**
     * Draft remark text. It is preloaded from the extra-params map, replaced by any non-empty
     * remark confirmed in the dialog, and attached to the submission and to the audit-pass
     * history.
     */
    private String remark;
    /**
     * Submitter picked in SubmitterActivity. submitEvalOrder clears it first, so a later
     * risk-screen submit reuses only a submitter chosen in the same round.
     */
    private SubmitterBean submitterBean;

    /**
     * Set when the continue button is tapped. onStart then posts a FlagEvent on every start until
     * an EvalEvent arrives and clears it.
     */
    private  boolean isPostRefresh = false;
    /**
     * Failure-cause text view of the failure layout; it is assigned only when translation builds a
     * failure dialog.
     */
    private TextView error;
    /**
     * Countdown of the current result dialog. The dialog button and onDestroy cancel it, and a new
     * one replaces it on each translation call.
     */
    private MyCunt myCunt;
    private TextView timeCountDown;


    /**
     * Loads the risk assessment for a loss number in getRiskResult.
     */
    @ViewModel
    public RiskViewModel riskVM;

    /**
     * Task whose one-status and two-status codes drive showSecondStatusView, and whose
     * direct-supply flag drives goJiaAnPei.
     */
    private TaskInfo taskInfo;
    /**
     * Business type from the session. "02" selects saveEvalOrderInfo, the risk fragment and the
     * vehicle-detail totals view; any other value takes the "01" style path.
     */
    private String appType;

    /**
     * Baseline section sums taken in initTotalPrice at start-up. addMd compares them with the
     * fragments' live sums to record which prices were edited.
     */
    private double partPrice;
    private double materialPrice;
    private double repairPrice;
    private double outRepairPrice;
    /**
     * Created only for business type "02", inside initFragment.
     */
    private OrderRiskFragment riskFragment;

    /**
     * Extra read in onNewIntent. When the replacement-method switch is on, it picks the screen
     * opened after a continue-save, and it is cleared after that use.
     */
    private String jumpType = "";

    private boolean existsLowCar = false;
    private boolean existsPart = false;
    /**
     * Set by submitEvalResult to whether the examine result was 1; the auditOrder parameter of the
     * same name shadows it there.
     */
    private Boolean isPass = false;



    /**
     * Loads the session's order, task and numbers into fields, binds them to the layout and
     * restores the draft remark. It must run after initLayout has set binding, and it ends by
     * computing totals and price baselines.
     */
    private void initOrderData() {
        bdsBusinessData = EvalOrderSession.getInstance();
        bdsOrderData = SelectedRepairHolder.getInstance();
        orderInfo = bdsBusinessData.getOrder();
        reportNo = bdsBusinessData.getOrderNo();
        defLossNo = bdsBusinessData.getLossNo();
//        是否查看核价差值
        if ("05".equals(orderInfo.getCurrentLink())){
            // Only at link "05" does the session decide whether price differences are shown; at
            // other links the flag keeps its current value, which is true at first.
            SHOW_PRICE_FLAG = bdsBusinessData.isAssPriceShown();
        }
        taskInfo = bdsBusinessData.getTask();
        appType = bdsBusinessData.getBusinessType();
        if (!TextUtils.isEmpty(orderInfo.getBrandImage())) {
            // The brand image loads only for a non-empty URL, and the car icon is shown while it
            // loads; otherwise backIv keeps whatever the layout gives it.
            Glide.with(mContext).load(orderInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_pop_car_icon).skipMemoryCache(false).into(binding.backIv);
        }
        binding.setActivity(this);
        binding.setOrderInfo(orderInfo);
        // A null or empty map entry leaves remark unchanged, so only a real saved draft for this
        // loss number is restored.
        if (bdsOrderData.getExtraParams().get(defLossNo) != null && !bdsOrderData.getExtraParams().get(defLossNo).isEmpty()) {
            remark = bdsOrderData.getExtraParams().get(defLossNo);
        }
        initTotalPrice();
    }

    /**
     * Recomputes both total sets, shows them and records the baseline sums for addMd. Type "01"
     * takes assessment sums and type "02" takes eval sums, and any other type leaves the baselines
     * at 0.
     */
    private void initTotalPrice(){
        // The session calculators must run first, because both show methods reload the order and
        // only display the sums it holds.
        bdsBusinessData.calcAssTotalSum();
        bdsBusinessData.calcEvalTotalSum();
        showAssTotalPrice();
        showEvalTotalPrice();
        if("01".equals(EvalOrderSession.getInstance().getBusinessType())){
            partPrice = orderInfo.getAssPartSum();
            materialPrice = orderInfo.getAssMaterialSum();
            outRepairPrice = orderInfo.getAssLowCarbonSum();
        }else if("02".equals(EvalOrderSession.getInstance().getBusinessType())){
            partPrice = orderInfo.getEvalPartSum();
            repairPrice = orderInfo.getEvalRepairSum();
            materialPrice = orderInfo.getEvalMaterialSum();
            outRepairPrice = orderInfo.getEvalLowCarbonSum();
        }
    }

    /**
     * Same recalculation and display as initTotalPrice, but it leaves the baselines alone, so a
     * RefreshEvent does not hide edits from addMd.
     */
    private void showTotalPrice() {
        bdsBusinessData.calcAssTotalSum();
        bdsBusinessData.calcEvalTotalSum();
        showAssTotalPrice();
        showEvalTotalPrice();
    }

    /**
     * Reloads the order and writes assessment sums and item counts into the text views inside
     * bottomDivider. The repair sum view always reads "--" while its count is still filled in.
     */
    private void showAssTotalPrice() {
        orderInfo = bdsBusinessData.getOrder();
        View assTotalPriceView = binding.bottomDivider;
        TextView assTotalSumView = assTotalPriceView.findViewById(R.id.factory_total_tv);
        TextView assPartSumView = assTotalPriceView.findViewById(R.id.part_total_tv);
        TextView assPartAmountView = assTotalPriceView.findViewById(R.id.part_total_count_tv);
        TextView assRepairSumView = assTotalPriceView.findViewById(R.id.repair_total_tv);
        TextView assRepairAmountView = assTotalPriceView.findViewById(R.id.repair_total_count_tv);
        TextView assMaterialSumView = assTotalPriceView.findViewById(R.id.material_total_tv);
        TextView assMaterialAmountView = assTotalPriceView.findViewById(R.id.material_total_count_tv);
        TextView assLowCarbonSumView = assTotalPriceView.findViewById(R.id.out_repair_total_tv);
        TextView assLowCarbonAmountView = assTotalPriceView.findViewById(R.id.out_repair_total_count_tv);
        TextView assRemainsSumView = assTotalPriceView.findViewById(R.id.remain_total_tv);
        TextView assRemainsAmountView = assTotalPriceView.findViewById(R.id.remain_total_count_tv);

        // Sums go through PriceFormatter, while counts are turned into text by concatenating with
        // an empty string.
        assTotalSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssTotalSum()));
        assPartSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssPartSum()));
        assPartAmountView.setText(orderInfo.getAssPartAmount()+"");
        assRepairSumView.setText("--");
        assRepairAmountView.setText(orderInfo.getAssRepairAmount()+"");
        assMaterialSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssMaterialSum()));
        assMaterialAmountView.setText(orderInfo.getAssMaterialAmount()+"");
        assLowCarbonSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssLowCarbonSum()));
        assLowCarbonAmountView.setText(orderInfo.getAssLowCarbonAmount()+"");
        assRemainsSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssRemainsSum()));
        assRemainsAmountView.setText(orderInfo.getAssRemainsAmount()+"");
    }

    /**
     * Reloads the order and writes both assessment and eval figures into the vehicle-detail
     * binding's text views. The local variable each view is assigned to, not the binding field
     * name, tells which figure it shows; eval item counts go into the views held by the
     * ass*AmountView locals.
     */
    private void showEvalTotalPrice() {
        orderInfo = bdsBusinessData.getOrder();
        VehicleDetailBinding evalTotalPriceView = binding.vehicleDetailBinding;
        TextView assTotalSumView = evalTotalPriceView.modelYearView;
        TextView assPartSumView = evalTotalPriceView.brandView;
        TextView assRepairSumView = evalTotalPriceView.priceView;
        TextView assMaterialSumView = evalTotalPriceView.titleView;
        TextView assLowCarbonSumView = evalTotalPriceView.defLossView;
        TextView assRemainsSumView = evalTotalPriceView.seriesView;
        TextView assPartAmountView = evalTotalPriceView.engineView;
        TextView assRepairAmountView = evalTotalPriceView.gearboxView;
        TextView assMaterialAmountView = evalTotalPriceView.licenseView;
        TextView assLowCarbonAmountView = evalTotalPriceView.vinView;
        TextView assRemainsAmountView = evalTotalPriceView.dateView;
        TextView evalTotalSumView = evalTotalPriceView.fuelView;
        TextView evalPartSumView = evalTotalPriceView.lossView;
        TextView evalRepairSumView = evalTotalPriceView.colorView;
        TextView evalMaterialSumView = evalTotalPriceView.modelNameView;
        TextView evalLowCarbonSumView = evalTotalPriceView.registView;
        TextView evalRemainsSumView = evalTotalPriceView.mileageView;

        assTotalSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssTotalSum()));
        assPartSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssPartSum()));
        assRepairSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssRepairSum()));
        assMaterialSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssMaterialSum()));
        assLowCarbonSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssLowCarbonSum()));
        assRemainsSumView.setText(PriceFormatter.formatPrice(orderInfo.getAssRemainsSum()));
        evalTotalSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalTotalSum()));
        evalPartSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalPartSum()));
        evalRepairSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalRepairSum()));
        evalMaterialSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalMaterialSum()));
        evalLowCarbonSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalLowCarbonSum()));
        evalRemainsSumView.setText(PriceFormatter.formatPrice(orderInfo.getEvalRemainsSum()));
        assPartAmountView.setText(orderInfo.getEvalPartAmount()+"");
        assRepairAmountView.setText(orderInfo.getEvalRepairAmount()+"");
        assMaterialAmountView.setText(orderInfo.getEvalMaterialAmount()+"");
        assLowCarbonAmountView.setText(orderInfo.getEvalLowCarbonAmount()+"");
        assRemainsAmountView.setText(orderInfo.getEvalRemainsAmount()+"");

        // Colour and arrow are applied to five eval sums against their assessment sums; the eval
        // repair sum is shown without this marking.
        setEvalPriceStatus(orderInfo.getAssTotalSum(), orderInfo.getEvalTotalSum(), evalTotalSumView);
        setEvalPriceStatus(orderInfo.getAssPartSum(), orderInfo.getEvalPartSum(), evalPartSumView);
        setEvalPriceStatus(orderInfo.getAssMaterialSum(), orderInfo.getEvalMaterialSum(), evalMaterialSumView);
        setEvalPriceStatus(orderInfo.getAssLowCarbonSum(), orderInfo.getEvalLowCarbonSum(), evalLowCarbonSumView);
        setEvalPriceStatus(orderInfo.getAssRemainsSum(), orderInfo.getEvalRemainsSum(), evalRemainsSumView);
    }

    /**
     * Chooses neutral colour when the eval price is 0 or equal to the assessment price, red when
     * eval is higher and green when lower, then sets the matching left icon. For example
     * assessment 100 and eval 120 give red with the up icon, eval 80 gives green with the down
     * icon, and eval 0 stays neutral despite differing.
     */
    private void setEvalPriceStatus(double assPrice, double evalPrice, TextView priceView) {
        if (evalPrice == 0 || assPrice == evalPrice) {
            priceView.setTextColor(getResources().getColor(R.color.eval_bds_color_4B5B6A));
        } else if (comparePrice(assPrice, evalPrice)) {
            priceView.setTextColor(getResources().getColor(R.color.eval_bds_red));
        } else {
            priceView.setTextColor(getResources().getColor(R.color.eval_bds_green));
        }
        priceView.setCompoundDrawablesWithIntrinsicBounds(getPriceIcon(assPrice, evalPrice), null, null, null);
    }

    /**
     * Applies the same three-way rule as setEvalPriceStatus, using exact double equality. The
     * transparent ColorDrawable replaces any earlier arrow when there is nothing to mark.
     */
    private Drawable getPriceIcon(double assPrice, double evalPrice) {
        Drawable upDrawable = getResources().getDrawable(R.mipmap.eval_icon_up);
        Drawable downDrawable = getResources().getDrawable(R.mipmap.eval_icon_down);
        Drawable transparentDrawable = new ColorDrawable(getResources().getColor(R.color.eval_bds_transparent));
        return evalPrice == 0 || assPrice == evalPrice ? transparentDrawable : (comparePrice(assPrice, evalPrice) ? upDrawable : downDrawable);
    }

    /**
     * True only when the eval price is strictly greater than the assessment price; equal prices
     * are filtered out by its callers first.
     */
    private boolean comparePrice(double assPrice, double evalPrice) {
        return evalPrice > assPrice;
    }

    private String getPriceStr(double evalPrice) {
        return String.valueOf(evalPrice == 0 ? "--" : evalPrice);
    }

    /**
     * Creates the four section fragments and gives them one shared bundle, hides sections by the
     * work-type switch list, adds the risk fragment for type "02" and measures the header heights
     * for the scroll listener. The bundle stores the flag values as they are at this moment, so it
     * must run after initViewsStatus has settled READ_ONLY_FLAG.
     */
    private void initFragment() {
        repairOrderPartFragment = new RepairOrderPartFragment();
        repairOrderRepairFragment = new RepairOrderRepairFragment();
        repairOrderMaterialFragment = new RepairOrderMaterialFragment();
        repairOrderOutRepairFragment = new RepairOrderOutRepairFragment();

        Bundle bundle = new Bundle();
        bundle.putString("registNo", reportNo);
        bundle.putString("defLossNo", defLossNo);
        bundle.putBoolean("READ_ONLY_FLAG", READ_ONLY_FLAG);
        bundle.putBoolean("SHOW_PRICE_FLAG", SHOW_PRICE_FLAG);
        // All four fragments get the same registNo, defLossNo and flag values.
        replaceFragment(R.id.eval_part_content_layout, repairOrderPartFragment, bundle);
        replaceFragment(R.id.eval_repair_content_layout, repairOrderRepairFragment, bundle);
        replaceFragment(R.id.eval_material_content_layout, repairOrderMaterialFragment, bundle);
        replaceFragment(R.id.eval_outside_repair_content_layout, repairOrderOutRepairFragment, bundle);

        //根据工时类别开关，隐藏相关模块
        List<String> workTypeList = EvalOrderSession.getInstance().getWorkTypeSwitchList();
        // The switch list must be non-null because contains is called on it. Without "2"
        // bottomLayout is hidden and without "3" leftLayout is hidden; scrollToPosition types "2"
        // and "3" scroll to these same layouts.
        if (!workTypeList.contains("2")){
            binding.bottomLayout.setVisibility(View.GONE);
        }
        if (!workTypeList.contains("3")){
            binding.leftLayout.setVisibility(View.GONE);
        }

        // Type "02" swaps the bottomDivider totals for the vehicle-detail totals view and adds the
        // risk section.
        if ("02".equals(appType)) {
            riskFragment = new OrderRiskFragment();
            replaceFragment(R.id.eval_risk_content_layout, riskFragment, bundle);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.vehicleDetailBinding.getRoot().setVisibility(View.VISIBLE);
        }

        // The same switches hide matching parts of whichever totals view is in use: the
        // vehicle-detail top and bottom layouts for "02", or the repair and material rows of
        // bottomDivider otherwise. On this second path SHOW_PRICE_FLAG false hides the whole
        // bottomDivider.
        if ("02".equals(appType)) {
            if (!workTypeList.contains("2")){
                binding.vehicleDetailBinding.topLayout.setVisibility(View.GONE);
            }
            if (!workTypeList.contains("3")){
                binding.vehicleDetailBinding.bottomLayout.setVisibility(View.GONE);
            }
        }else{
            if (!workTypeList.contains("2")){
                binding.bottomDivider.findViewById(R.id.total_repair_layout).setVisibility(View.GONE);
            }
            if (!workTypeList.contains("3")){
                binding.bottomDivider.findViewById(R.id.total_material_layout).setVisibility(View.GONE);
            }
            if (!SHOW_PRICE_FLAG) {
                binding.bottomDivider.setVisibility(View.GONE);
            }
        }

        // The listener removes itself on its first call so the height is read once, after layout
        // has given the view a real size.
        binding.toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.toolbarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The toolbar callback assigns scrollDistance and the header callback adds to it;
                // for example heights of 120 and 300 give 420.
                scrollDistance = binding.toolbarLayout.getHeight();
            }
        });
        binding.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.headerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollDistance = scrollDistance + binding.headerLayout.getHeight();
            }
        });

    }

    /**
     * Sets CONTINUE_EVAL_FLAG so that the save callback opens an estimating screen instead of
     * finishing, then saves by business type.
     */
    private void continueEval() {
        CONTINUE_EVAL_FLAG = true;
        if ("02".equals(appType)) {
            saveEvalOrderInfo();
        } else {
            saveOrderInfo();
        }
    }

    /**
     * Back either leaves at once when the order is read-only or already handed off, or starts a
     * save whose callback finishes the activity 500 ms after the server replies. super is skipped
     * on the save branch, hence the lint suppression.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (NOT_SAVE_ORDER_FLAG || READ_ONLY_FLAG) {
            super.onBackPressed();
        } else {
            if ("02".equals(appType)) {
                saveEvalOrderInfo();
            } else {
                saveOrderInfo();
            }
        }
    }

    /**
     * The title's right button sets isPostRefresh before saving, so the next onStart posts a
     * FlagEvent. The back button goes through onBackPressed so that it saves too, and the more
     * button opens the settings popup anchored to it.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.title_right_btn) {
            isPostRefresh = true;
            continueEval();
        } else if (id == R.id.title_back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.more_img_btn) {
            initTecPopWindow(view);
        }
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    /**
     * Shows contentLayout once the scroll offset passes scrollDistance. With scrollDistance 420,
     * an offset of 421 shows it and an offset of 420 hides it, because the test is strict.
     */
    @Override
    public void initData() {
        super.initData();
        binding.scrollMonitor.setOnScrollListener(new ScrollViewSlideMonitor.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ScrollViewSlideMonitor view, int scrollState) {

            }


            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t > scrollDistance) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBottomArrived() {

            }
        });
    }

    /**
     * Sets the screen title, and for type "02" the more-image button that onClick routes to
     * initTecPopWindow.
     */
    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = "估损清单";
        if ("02".equals(appType)) {
            titleBar.showTitleMoreImg = true;
        }
    }

    /**
     * Inflates the list layout without a parent, binds it and returns the root. bindView also
     * anchors the history popup later.
     */
    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_repair_list_layout, null, false));
        return bindView;
    }

    /**
     * Dismisses whatever popup is open.
     */
    @Override
    public void onCancel() {
        cancel();
    }

    @Override
    public void onTecReport() {
        onPopReport();
    }

    @Override
    public void onEvalList(View view) {
        onLossList(view);
    }

    /**
     * Opens the centred placeholder popup; its binding's presenter is this activity, so its
     * buttons come back to these callbacks.
     */
    @Override
    public void onTopSpeed(View view) {
        cancel();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        PresenterBinding presenterBinding = DataBindingUtil.bind(contentView);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(view, contentView, Gravity.CENTER);
        presenterBinding.setPresenter(this);
    }

    @Override
    public void onAIEval(View view) {
        onAi(view);
    }

    /**
     * setIntent makes getIntent return the new intent. The three init steps then run again in the
     * same order as onCreate, and initFragment creates fresh section fragments for the new data.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("DMPTag","onNewINtent执行了");
        setIntent(intent);
        //因为每次重新设置了Intent所以getIntent().Stringextra("jumpType");就取到了
        if(getIntent()!=null){
            jumpType = getIntent().getStringExtra("jumpType");
        }
        initOrderData();
        initViewsStatus();
        initFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens the screen-centre activity; its ScreenCenterEvent is what onCloseRepairOrderEvent
     * handles to finish this screen.
     */
    public void screenCenter() {
        startActivity(EvalScreenCenterActivity.class);

    }

    /**
     * Dismisses any popup and loads the technology report for the order's VIN. A report with a URL
     * opens WebViewActivity, a report without a URL shows a toast, and a null report shows a
     * different toast.
     */
    public void onPopReport() {
        cancel();
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        evalComVM.loadTechnologyReport(vinNo).observeOnce(this, new Observer<TechnologyReport>() {
            @Override
            public void onChanged(@Nullable TechnologyReport report) {
                if (report != null) {
                    if (!TextUtils.isEmpty(report.getUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", report.getUrl());
                        startActivity(WebViewActivity.class, bundle);
                    } else {
                        UtilManager.Toast.show(RepairOrderListActivity.this, "理赔报告地址为空");
                    }
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "未查询到科技报告");
                }
            }
        });
    }

    /**
     * Shows the same centred placeholder popup as onTopSpeed and onLossList, after dismissing any
     * earlier one.
     */
    public void onAi(View view) {
        cancel();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        PresenterBinding presenterBinding = DataBindingUtil.bind(contentView);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(view, contentView, Gravity.CENTER);
        presenterBinding.setPresenter(this);
    }

    /**
     * Clearing the field after dismiss makes repeated calls no-ops.
     */
    private void cancel() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Records a statistic for direct-supply flags "02" and "03". For flags "02", "03" and "04" it
     * loads a jump type string for the loss number and builds an external intent from it, whose
     * action and category depend on whether the string is "0", "1" or "2", with the damage id as
     * an extra. It requires both the string and the order's damage id to be non-empty.
     */
    public void goJiaAnPei() {
        if("02".equals(taskInfo.getDirectSupplyFlag())){
            EvalOrderSession.getInstance().recordStatistics("PJ_QXJ", "01");
        }else if("03".equals(taskInfo.getDirectSupplyFlag())){
            EvalOrderSession.getInstance().recordStatistics("PJ_QCG", "01");
        }
        if (taskInfo != null && ("02".equals(taskInfo.getDirectSupplyFlag()) || "03".equals(taskInfo.getDirectSupplyFlag()) || "04".equals(taskInfo.getDirectSupplyFlag()))) {
            orderVM.loadMaterials(defLossNo).observeOnce(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    String damageId = orderInfo.getDamageId();
                    if (TextUtils.isEmpty(s) || TextUtils.isEmpty(damageId)) {
                        UtilManager.Toast.show(RepairOrderListActivity.this, "跳转类型为空");
                    } else {
                        Intent gitMainIntent = new Intent();
                        if ("0".equals(s)) {
                            gitMainIntent.setAction("com.syririx.jiaanpei.action.reportfinish");
                            gitMainIntent.addCategory("com.syririx.jiaanpei.category.reportfinish");
                            gitMainIntent.putExtra("damageId", damageId);
                        } else if ("1".equals(s)) {
                            gitMainIntent.setAction("com.syririx.jiaanpei.action.hubei");
                            gitMainIntent.addCategory("com.syririx.jiaanpei.category.hubei");
                            gitMainIntent.putExtra("damageId", damageId);
                        } else if("2".equals(s)) {
                            gitMainIntent.setAction("com.syririx.jiaanpei.action.ownership");
                            gitMainIntent.addCategory("com.syririx.jiaanpei.category.ownership");
                            gitMainIntent.putExtra("damageId", damageId);
                        }
                        // Resolving the intent first means startActivity is called only when some
                        // installed activity can handle it; otherwise a toast is shown instead of
                        // the ActivityNotFoundException that startActivity would throw.
                        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(gitMainIntent, 0);

                        if(resolveInfoList.size()<=0){
                            UtilManager.Toast.show(RepairOrderListActivity.this, "跳转不可用，请确认安装驾安配");
                        }else{
                            startActivity(gitMainIntent);
                        }
                    }
                }
            });
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrderData();
        initViewsStatus();
        initFragment();
    }

    /**
     * Wraps showSecondStatusView, which sets both the title state and READ_ONLY_FLAG.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initViewsStatus() {
        showSecondStatusView();
    }

    /**
     * Posts FlagEvent on each start while isPostRefresh stays true, which is from the continue tap
     * until an EvalEvent clears it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isPostRefresh) {
            EventBus.post(new FlagEvent());
        }
    }

    /**
     * Sets title buttons, the status banner, section visibility, READ_ONLY_FLAG and the bar colour
     * from the task's status codes. The eval statuses are used for type "02" and the assessment
     * statuses otherwise. The chosen colour starts as the theme colour and is applied to both
     * title and status bar at the end.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showSecondStatusView() {
        //查看状态栏，并且可以重新定损
        if ("02".equals(appType)) {
            // The continue button appears only while the one-status is "01"; its click goes to
            // continueEval through onClick.
            if ("01".equals(taskInfo.getEvalOneStatus())) {
                titleBar.showRightBtn = true;
                titleBar.rightBtnText = "继续定损";
            } else {
                titleBar.showRightBtn = false;
            }
        } else {
            if ("01".equals(taskInfo.getAssOneStatus())) {
                titleBar.showRightBtn = true;
                titleBar.rightBtnText = "继续定损";
            } else {
                titleBar.showRightBtn = false;
            }
        }
        int color = R.color.eval_bds_theme_color;
        // For type "01" with one-status "01" the list stays editable: filters show, the bottom bar
        // hides, and a second status of "21" adds the audit-returned banner with the eval remarks
        // or a "none" placeholder.
        if ("01".equals(appType)) {
            if ("01".equals(taskInfo.getAssOneStatus())) {
                binding.filterLayout.setVisibility(View.VISIBLE);
                binding.bottomBarLayout.setVisibility(View.GONE);
                if ("21".equals(taskInfo.getAssTwoStatus())) {
                    color = R.color.eval_bds_second_status_02;
                    titleBar.actionBarColor = color;
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                    binding.toolbarTv.setText("审核退回");
                    binding.orderListLayout.getRoot().setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderInfo.getEvalRemarks())) {
                        binding.orderListLayout.countText.setText(orderInfo.getEvalRemarks());
                    } else {
                        binding.orderListLayout.countText.setText("暂无");
                    }
                }
            } else if ("02".equals(taskInfo.getAssOneStatus())) {
                // One-status "02" shows the under-review banner, hides footer, body and divider,
                // and makes the list read-only.
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                binding.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.eval_bds_second_status_01));
                binding.toolbarTv.setText("审核中");
                titleBar.actionBarColor = R.color.eval_bds_second_status_01;
                titleBar.updateTitle();
                binding.footerLayout.setVisibility(View.GONE);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                READ_ONLY_FLAG = true;
            } else if ("03".equals(taskInfo.getAssOneStatus())) {
                // One-status "03" always makes the list read-only, but the banner depends on the
                // direct-supply flag and the two-status.
                binding.toolbarLayout.setVisibility(View.VISIBLE);
                // Direct-supply flags "02", "03" and "04", outside link "05", show priceLayout
                // with a pending-action banner and button text: price selection for "02", purchase
                // for "03" and "04". Other cases fall back to the approved or cancelled banner
                // from the second status.
                if (("02".equals(taskInfo.getDirectSupplyFlag()) || "03".equals(taskInfo.getDirectSupplyFlag()) || "04".equals(taskInfo.getDirectSupplyFlag())) && !"05".equals(taskInfo.getCurrentLink())) {
                    color = R.color.eval_bds_second_status_01;
                    binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                    titleBar.actionBarColor = color;
                    binding.priceLayout.setVisibility(View.VISIBLE);
                    if ("02".equals(taskInfo.getDirectSupplyFlag())) {
                        binding.toolbarTv.setText("待选价");
                        binding.emptyTv.setText("去选价");
                    } else if ("03".equals(taskInfo.getDirectSupplyFlag())) {
                        binding.toolbarTv.setText("待采购");
                        binding.emptyTv.setText("去采购");
                    }else if ("04".equals(taskInfo.getDirectSupplyFlag())) {
                        binding.toolbarTv.setText("待采购");
                        binding.emptyTv.setText("去采购");
                    }
                } else {
                    // Two-status "20" shows the approved banner and "99" the cancelled one; any
                    // other value leaves the toolbar visible with its layout default text and
                    // colour.
                    if ("20".equals(taskInfo.getAssTwoStatus())) {
                        color = R.color.eval_bds_second_status_03;
                        binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                        binding.toolbarTv.setText("审核通过");
                        titleBar.actionBarColor = color;
                    } else if ("99".equals(taskInfo.getAssTwoStatus())) {
                        color = R.color.eval_bds_second_status_02;
                        binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                        binding.toolbarTv.setText("已注销");
                        titleBar.actionBarColor = color;
                    }
                }
                // Unlike the "21" branch, this one hides the remarks row when there are no eval
                // remarks instead of showing the placeholder.
                if (!TextUtils.isEmpty(orderInfo.getEvalRemarks())) {
                    binding.orderListLayout.countText.setText(orderInfo.getEvalRemarks());
                } else {
                    binding.orderListLayout.getRoot().setVisibility(View.GONE);
                }
                binding.footerLayout.setVisibility(View.GONE);
                binding.bodyLayout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
                READ_ONLY_FLAG = true;
            }
        } else {
            //查看评估清单
            binding.footerLayout.setVisibility(View.GONE);
            // For type "02" the footer is hidden and the right panel and assessment remarks are
            // shown, with "none" when the remarks are empty.
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.orderListLayout.getRoot().setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orderInfo.getAssRemarks())) {
                binding.orderListLayout.countText.setText("暂无");
            } else {
                binding.orderListLayout.countText.setText(orderInfo.getAssRemarks());
            }
            // Eval one-status "01" offers the submit button; "02" makes the list read-only
            // according to the second status, with "20" also showing the confirm button.
            if ("01".equals(taskInfo.getEvalOneStatus())) {
                binding.submitBtn.setVisibility(View.VISIBLE);
            } else if ("02".equals(taskInfo.getEvalOneStatus())) {
                if ("20".equals(taskInfo.getEvalTwoStatus())) {
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    color = R.color.eval_bds_second_status_03;
                    binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                    binding.toolbarTv.setText("审核通过");
                    titleBar.actionBarColor = color;
                    binding.bodyLayout.setVisibility(View.GONE);
                    binding.confirmBtn.setVisibility(View.VISIBLE);
                    READ_ONLY_FLAG = true;
                } else if ("21".equals(taskInfo.getEvalTwoStatus())) {
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    color = R.color.eval_bds_second_status_02;
                    binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                    binding.toolbarTv.setText("审核退回");
                    titleBar.actionBarColor = color;
                    binding.bodyLayout.setVisibility(View.GONE);
                    READ_ONLY_FLAG = true;
                } else if ("99".equals(taskInfo.getEvalTwoStatus())) {
                    binding.toolbarLayout.setVisibility(View.VISIBLE);
                    color = R.color.eval_bds_second_status_02;
                    binding.toolbarLayout.setBackgroundColor(getResources().getColor(color));
                    binding.toolbarTv.setText("已注销");
                    titleBar.actionBarColor = color;
                    binding.bodyLayout.setVisibility(View.GONE);
                    READ_ONLY_FLAG = true;
                }
                // For eval one-status "02" the list layout is hidden whatever the second status
                // is.
                binding.listLayout.setVisibility(View.GONE);
            }
        }
        // Applies the title changes made above, then tints the status bar with the final colour.
        titleBar.updateTitle();
        initStatusBar(color);
    }

    /**
     * Same centred placeholder popup as onAi and onTopSpeed.
     */
    public void onLossList(View view) {
        cancel();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_please_expect, null, false);
        PresenterBinding presenterBinding = DataBindingUtil.bind(contentView);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopShowInCenter(view, contentView, Gravity.CENTER);
        presenterBinding.setPresenter(this);
    }

    /**
     * Asks riskVM for the risk result of the current loss number with business type "01". A
     * non-null result opens RiskAssessmentActivity for a result with the slide-in animation, and a
     * null result does nothing.
     */
    public void getRiskResult() {
        RiskRequest riskRequest = new RiskRequest();
        riskRequest.setDefLossNo(bdsBusinessData.getLossNo());
        riskRequest.setBusinessType("01");
        riskVM.loadRisk(riskRequest).observeOnce(this, new Observer<RiskBean>() {
            @Override
            public void onChanged(@Nullable RiskBean riskBean) {
                if (riskBean != null) {
                    Intent intent= new Intent(RepairOrderListActivity.this, RiskAssessmentActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("riskResult", riskBean);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_RISK);
                    overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
                }
            }
        });
    }

    /**
     * Records the statistic, flushes the fragments, creates the order on the server from the
     * rebuilt submit order, and only after a non-null reply fetches the risk result; a null
     * orderInfo skips everything.
     */
    public void queryRisk() {
        EvalOrderSession.getInstance().recordStatistics("RW_FX", "01");
        if (orderInfo != null) {
            saveLossDataToDB();
            orderInfo = bdsBusinessData.getSubmitOrder();
            orderVM.createOrder(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
                @Override
                public void onChanged(@Nullable OrderInfo orderInfo) {
                    if (orderInfo != null) {
                        getRiskResult();
                    }
                }
            });
        }
    }

    /**
     * Opens the remark dialog in type "3", whose confirm calls auditOrder with the typed text and
     * pass false.
     */
    public void onEvalBack() {
        showRemarkPop("3");
    }

    /**
     * Runs once all four fragments exist and pass their checks, which short-circuit so later
     * sections are not checked after the first failure. The submit type then decides the path:
     * "01" submits directly with the given flag, while "02", "03" and "04" open SubmitterActivity,
     * whose OK result re-enters doSubmitEvalOrder with flag "1". A missing or other type only
     * shows a toast.
     */
    public void submitEvalOrder(String flag) {
        if (repairOrderPartFragment != null && repairOrderRepairFragment!= null && repairOrderMaterialFragment!= null && repairOrderOutRepairFragment!= null) {
            if(repairOrderPartFragment.checkedPartData() && repairOrderRepairFragment.checkRepairData() && repairOrderMaterialFragment.checkMaterialData() && repairOrderOutRepairFragment.checkOutRepairData()) {
                // Cleared so that a submitter picked in an earlier round is not reused by this
                // submission.
                submitterBean = null;
                OrderInfo orderInfo = bdsBusinessData.getOrder();
                Log.e("devuser","orderInfo"+orderInfo.getSubmitType());
                if (!TextUtils.isEmpty(orderInfo.getSubmitType())) {
                    if ("01".equals(orderInfo.getSubmitType())) {
                        doSubmitEvalOrder(flag, null);
                    } else if ("02".equals(orderInfo.getSubmitType())) {
                        Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                        intent.putExtra("SubmitType", "02");
                        startActivityForResult(intent, RESULT_CODE_SUBMIT_SUBMITTER);
                    } else if ("03".equals(orderInfo.getSubmitType())) {
                        Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                        intent.putExtra("SubmitType", "03");
                        startActivityForResult(intent, RESULT_CODE_SUBMIT_SUBMITTER);
                    } else if ("04".equals(orderInfo.getSubmitType())) {
                        Intent intent = new Intent(RepairOrderListActivity.this, SubmitterActivity.class);
                        intent.putExtra("SubmitType", "04");
                        startActivityForResult(intent, RESULT_CODE_SUBMIT_SUBMITTER);
                    } else {
                        UtilManager.Toast.show(this, "提交方式不明确，无法提交");
                    }
                } else {
                    UtilManager.Toast.show(this, "提交方式不明确，无法提交");
                }
            }
        }
    }

    /**
     * Validates again, flushes the fragments and builds the submit order, marking it business type
     * "02", update type "1" and risk switch flag. It adds the remark history and a submitter if
     * present, then sends updateOrder. The reply's risk rules decide the ending: flag "0", no
     * rules or no risk info end in the success dialog, while flag "1" with rules opens the risk
     * screen, whose submit result calls this again with "0".
     */
    public void doSubmitEvalOrder(String flag,SubmitterBean submitterBean){
        if (repairOrderPartFragment != null && repairOrderRepairFragment!= null && repairOrderMaterialFragment!= null && repairOrderOutRepairFragment!= null) {
            if(repairOrderPartFragment.checkedPartData() && repairOrderRepairFragment.checkRepairData() && repairOrderMaterialFragment.checkMaterialData() && repairOrderOutRepairFragment.checkOutRepairData()) {
                saveLossDataToDB();
                orderInfo = bdsBusinessData.getSubmitOrder();
                bdsBusinessData.release();
                orderInfo.setBusinessType("02");
                orderInfo.getModelInfo().setUpdateType("1");
                orderInfo.setUpdateType("1");
                orderInfo.setRiskSwitch(flag);
                bdsBusinessData.bindRemarks("01", orderInfo);
                if(!TextUtils.isEmpty(remark)){
                    DefLossRemarkHistoryVo historyVo=new DefLossRemarkHistoryVo();
                    historyVo.setDefLossNo(defLossNo);
                    historyVo.setRemarkType("01");
                    historyVo.setCurrentLink(appType);
                    historyVo.setCurrentOperate("01");
                    historyVo.setMainId(orderInfo.getId());
                    // The remark history is signed with the assessment handler from AppUserData.
                    historyVo.setWorkerCode(AppUserData.getInstance().getAssHandlerCode());
                    historyVo.setWorkerName(AppUserData.getInstance().getAssHandlerName());
                    historyVo.setRemark(remark);
                    orderInfo.setRemarkHistory(historyVo);
                    orderInfo.setAssRemarks(remark);
                }
                // A chosen submitter overrides the handler and the eval company and city; with
                // null the values from getSubmitOrder stay.
                if(submitterBean!=null){
                    orderInfo.setHandlerCode(submitterBean.getUserCode());
                    orderInfo.setHandlerName(submitterBean.getUserName());
                    orderInfo.setHandlerTel(submitterBean.getUserTel());

                    orderInfo.setEvalComCode(submitterBean.getComCode());
                    orderInfo.setEvalComName(submitterBean.getComName());
                    orderInfo.setEvalCityCode(submitterBean.getCityCode());
                    orderInfo.setEvalCityName(submitterBean.getCityName());
                }
                orderVM.updateOrder(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo orderInfo) {

                        if (orderInfo.getRiskInfo() != null) {
                            RiskBean riskBean = orderInfo.getRiskInfo();
                            // Counts rules over the three lists and skips a null list. For example
                            // two tool rules, no force list and one prompt rule give 3, which
                            // takes the flag branch.
                            int count = 0;

                            if (riskBean.getToolRiskRuleList() != null) {
                                count += riskBean.getToolRiskRuleList().size();
                            }
                            if (riskBean.getForceRiskRuleList() != null) {
                                count += riskBean.getForceRiskRuleList().size();
                            }

                            if (riskBean.getPrompRiskRuleList() != null) {
                                count += riskBean.getPrompRiskRuleList().size();
                            }
                            if (count > 0) {
                                // With rules present and a flag other than "0" or "1", nothing
                                // happens after the update.
                                if(flag.equals("0")){//提交风险
                                    bdsOrderData.getExtraParams().remove(defLossNo);
                                    NOT_SAVE_ORDER_FLAG = true;
                                    translation(true,1,"");

                                }else if(flag.equals("1")){//查询风险
                                    Intent intent= new Intent(RepairOrderListActivity.this, RiskAssessmentActivity.class);
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("riskResult", riskBean);
                                    intent.putExtras(bundle);
                                    intent.putExtra("riskCode", 2);
                                    startActivityForResult(intent, REQUEST_CODE_RISK);
                                    overridePendingTransition(R.anim.eval_bds_slide_in_right, R.anim.eval_bds_slide_out_right);
                                }
                            } else {
                                // Success also drops the stored draft remark and stops the back
                                // press from saving the order again.
                                bdsOrderData.getExtraParams().remove(defLossNo);
                                NOT_SAVE_ORDER_FLAG = true;
                                translation(true,1,"");
                            }
                        } else {
                            bdsOrderData.getExtraParams().remove(defLossNo);
                            NOT_SAVE_ORDER_FLAG = true;
                            translation(true,1,"");
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds the result dialog: tag picks the success or failure layout, and status 1, 2 or 3
     * picks the submit, audit or withdraw wording. A failure also shows the error text. addMd
     * records price-change statistics first, and the dialog, which cannot be dismissed by back,
     * starts a 4-second countdown.
     */
    public void translation(boolean tag,int status,String error){
        addMd();
        submitDialog = new Dialog(this, R.style.core_dialog_style);
        View contentView;
        if(tag){
            contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_translation_successed, null, false);
        }else{
            contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_translation_failure, null, false);
        }
        TextView content = contentView.findViewById(R.id.dialog_translation_content);
        timeCountDown = contentView.findViewById(R.id.dialog_translation_time);
        // Suffix shown after the remaining seconds in the countdown text; which one is used
        // depends only on tag.
        String message = "";
        if(tag){
            switch (status){
                case 1:
                    //提交成功
                    content.setText("估损单提交成功");
                    break;
                case 2:
                    //审核成功
                    content.setText("估损单审核成功");
                    break;
                case 3:
                    //撤回成功
                    content.setText("撤回成功\n前往待审核任务处理");
                    break;
                default:
                    break;
            }
            message = "内自动跳转至任务池";
        }else{
            this.error = contentView.findViewById(R.id.dialog_translation_failure_cause);
            this.error.setText(error);
            switch (status){
                case 1:
                    //提交失败
                    content.setText("估损单提交失败");
                    break;
                case 2:
                    //审核失败
                    content.setText("估损单审核失败");
                    break;
                case 3:
                    //撤回失败
                    content.setText("撤回失败\n当前定损任务已处理");
                    break;
                default:
                    break;
            }
            message = "内自动跳转至估损单";
        }
        TextView toTask = contentView.findViewById(R.id.dialog_to_task);
        submitDialog.setContentView(contentView);
        // Dialog width is 80 percent of the display width; for example 1080 px gives 864 px.
        WindowManager wm = (WindowManager) this.getSystemService(mContext.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = submitDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (width * 0.8);
        dialogWindow.setAttributes(p);
        // The button stops the timer before closing the dialog so onFinish cannot start
        // TaskActivity a second time; only a success goes to TaskActivity.
        toTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myCunt.cancel();
                submitDialog.cancel();
                if(tag){
                    startActivity(TaskActivity.class);
                }
            }
        });
        submitDialog.setCancelable(false);
        submitDialog.show();
        // 4000 ms with 1000 ms ticks; a new timer replaces the field, so onDestroy cancels only
        // the latest one.
        myCunt = new MyCunt(4000,1000, message,tag);
        myCunt.start();
    }



    /**
     * Passes an empty remark; the pass branch of auditOrder writes the remark field into its
     * history record instead.
     */
    public void onEvalPass() {
        auditOrder("", true);
    }

    /**
     * Opens the remark dialog in type "2", whose confirm deletes the order with the typed reason.
     */
    public void onDeleteOrder() {
        showRemarkPop("2");
    }

    /**
     * Cancelling the timer keeps onFinish from starting TaskActivity after this activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCunt != null) {
            myCunt.cancel();
        }
    }

    /**
     * Sends a withdraw request with the order id and the report and loss numbers. A reply whose
     * current link is "00" or empty shows withdraw success, any other link shows withdraw failure,
     * and a null reply shows nothing; server errors come through msgCallBack as code 278.
     */
    public void onEvalWithdraw() {
        OrderWithdrawRequest withdrawRequest = new OrderWithdrawRequest();
        withdrawRequest.setId(bdsBusinessData.getOrder().getId());
        withdrawRequest.setRegistNo(bdsBusinessData.getOrderNo());
        withdrawRequest.setDefLossNo(bdsBusinessData.getLossNo());
        orderVM.withdrawOrder(withdrawRequest).observeOnce(this, new Observer<OrderWithdrawBean>() {
            @Override
            public void onChanged(@Nullable OrderWithdrawBean orderWithdrawBean) {
                if (orderWithdrawBean != null) {
                    if (!TextUtils.isEmpty(orderWithdrawBean.getCurrentLink())) {
                        //正常撤回
                        if ("00".equals(orderWithdrawBean.getCurrentLink())) {
                            translation(true,3,"");
                        } else {
                            //撤回异常
                            translation(false,3,"");
                        }
                    } else {
                        //正常撤回
                        translation(true,3,"");
                    }
                }
            }
        });

    }

    /**
     * Save path for types other than "02": records statistics, flushes the fragments, rebuilds the
     * submit order and creates it on the server. On a non-null reply the local items are replaced,
     * and 500 ms later the screen either opens the next estimating screen or finishes, then posts
     * an ItemValueEvent.
     */
    private void saveOrderInfo() {
        if (orderInfo != null) {
            addMd();
            saveLossDataToDB();
            //这里重新获取一下Order
            orderInfo = bdsBusinessData.getSubmitOrder();
            // The model update type is cleared here, while doSubmitEvalOrder sets it to "1". The
            // order itself is always sent with update type "1".
            orderInfo.getModelInfo().setUpdateType(null);
            orderInfo.setUpdateType("1");
            orderVM.createOrder(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
                @Override
                public void onChanged(@Nullable OrderInfo orderInfo) {
                    if (orderInfo != null) {
                        // The old items are deleted using the field, which holds the submitted
                        // order, and then the server's reply is saved; deleting first keeps
                        // earlier rows from surviving beside the new ones.
                        EvalOrderSession.getInstance().deleteOrderItems(RepairOrderListActivity.this.orderInfo);
                        EvalOrderSession.getInstance().saveOrderItems(orderInfo);//在这存入数据库数据
                        // The 500 ms delay runs on the base class handler, so a back press leaves
                        // only after both the reply and this delay.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (CONTINUE_EVAL_FLAG) {
                                    // Loss mode "1" goes to FastTreeActivity. Otherwise, with the
                                    // replacement-method switch on, jumpType picks
                                    // LoopGraphActivity when empty or the named activity, and an
                                    // unmatched name opens nothing; with the switch off it goes to
                                    // EvalTreeActivity.
                                    if ("1".equals(EvalOrderSession.getInstance().getOrder().getLossMode())) {
//                                        快速估损
                                        startActivity(FastTreeActivity.class);
                                    } else if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                                        if (TextUtils.isEmpty(jumpType)) {
                                            //为空 跳转扫码页进行绑码
                                            startActivity(LoopGraphActivity.class);
                                        } else if ("TopSpeedActivity".equals(jumpType)) {
                                            //直接进入极速估损
                                            startActivity(TopSpeedActivity.class);
                                        } else if ("EvalTreeActivity".equals(jumpType)) {
                                            startActivity(EvalTreeActivity.class);
                                        }
                                        // Cleared so that a later continue without a new intent
                                        // goes to LoopGraphActivity.
                                        jumpType = "";
                                    } else {
                                        startActivity(EvalTreeActivity.class);
                                    }
                                    CONTINUE_EVAL_FLAG = false;
                                } else {
                                    finish();
                                }
                                //刷新估损界面，更改定损按钮
                                ItemValueEvent event = new ItemValueEvent();
                                // Posted after navigation or finish, with the loss number and
                                // assessment total taken from the submitted order in the field.
                                event.setName(RepairOrderListActivity.this.orderInfo.getDefLossNo());
                                event.setValue(RepairOrderListActivity.this.orderInfo.getAssTotalSum());
                                EventBus.post(event);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * Type "02" counterpart of saveOrderInfo. It differs only in sending createOrderRecord, and it
     * posts the same ItemValueEvent after the same delayed navigation or finish.
     */
    private void saveEvalOrderInfo() {
        if (orderInfo != null) {
            addMd();
            saveLossDataToDB();
            //这里重新获取一下Order
            orderInfo = bdsBusinessData.getSubmitOrder();
            orderInfo.getModelInfo().setUpdateType(null);
            orderInfo.setUpdateType("1");
            orderVM.createOrderRecord(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
                @Override
                public void onChanged(@Nullable OrderInfo orderInfo) {
                    if (orderInfo != null) {
                        EvalOrderSession.getInstance().deleteOrderItems(RepairOrderListActivity.this.orderInfo);
                        EvalOrderSession.getInstance().saveOrderItems(orderInfo);
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (CONTINUE_EVAL_FLAG) {
                                    if ("1".equals(EvalOrderSession.getInstance().getOrder().getLossMode())) {
                                        startActivity(FastTreeActivity.class);
                                    } else if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                                        if (TextUtils.isEmpty(jumpType)) {
                                            //为空 跳转扫码页进行绑码
                                            startActivity(LoopGraphActivity.class);
                                        } else if ("TopSpeedActivity".equals(jumpType)) {
                                            //直接进入极速估损
                                            startActivity(TopSpeedActivity.class);
                                        } else if ("EvalTreeActivity".equals(jumpType)) {
                                            startActivity(EvalTreeActivity.class);
                                        }
                                        jumpType = "";
                                    } else {
                                        startActivity(EvalTreeActivity.class);
                                    }
                                    CONTINUE_EVAL_FLAG = false;
                                } else {
                                    finish();
                                }

                                ItemValueEvent event = new ItemValueEvent();
                                event.setName(RepairOrderListActivity.this.orderInfo.getDefLossNo());
                                event.setValue(RepairOrderListActivity.this.orderInfo.getAssTotalSum());
                                EventBus.post(event);
                            }
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * examineResult 1 resets the eval opinions and sets the examine flag "01"; any other value
     * sets "02". checkOrder then sends it, and only a true reply marks the order handed off and
     * shows the audit success dialog.
     */
    private void submitEvalResult(int examineResult) {
        isPass = false;
        if (examineResult == 1) {
            isPass = true;
            bdsBusinessData.resetEvalOpinions(orderInfo);
            orderInfo.setEvalExamineFlag("01");
        } else {
            orderInfo.setEvalExamineFlag("02");
        }

        orderVM.checkOrder(orderInfo).observeOnce(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean tag) {
                if (tag != null && tag) {
                    NOT_SAVE_ORDER_FLAG = true;
                    translation(true,2,"");
                }
            }
        });
    }

    /**
     * Clears isPostRefresh so onStart stops posting FlagEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePostRefreshToFalseEvent(EvalEvent event){
        isPostRefresh = false;
    }

    /**
     * Recomputes and shows totals without touching the baselines used by addMd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTotalEvent(RefreshEvent event) {
        showTotalPrice();
    }

    /**
     * Flushes the fragments to the local store and reloads the submit order, without any server
     * call or navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempSaveEvent(PlainEvent event) {
        if (event != null) {
            if (orderInfo != null) {
                saveLossDataToDB();
                //这里重新获取一下Order
                orderInfo = bdsBusinessData.getSubmitOrder();
            }
        }
    }

    /**
     * Closes this screen whenever a ScreenCenterEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRepairOrderEvent(ScreenCenterEvent event) {
        finish();
    }

    /**
     * Opens the settings popup anchored to the tapped view, with this activity as its binding's
     * view model.
     */
    private void initTecPopWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_set_structure, null, false);
        EvalBdsBaseBinding settingTecBinding = DataBindingUtil.bind(contentView);
        settingTecBinding.setViewModel(this);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, contentView);
    }

    /**
     * Posting waits until pending layout is done, so fullScroll reaches the current top.
     */
    public void onToTop(){
        binding.scrollMonitor.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollMonitor.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }


    /**
     * Opens the remark dialog in type "1", which only stores the text as this loss number's draft
     * remark.
     */
    public void editRemark(){
        showRemarkPop("1");
    }

    /**
     * Shared remark dialog: type "1" stores a draft, "2" deletes the order and "3" returns the
     * audit with the text. It is prefilled with the current remark, accepts voice input, shows a
     * character counter and requires non-empty text; remark is replaced for all types before the
     * action runs.
     */
    private void showRemarkPop(String type){
        Dialog remarkDialog = new Dialog(RepairOrderListActivity.this, R.style.core_dialog_style);
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_add_note, null, false);
        EvalBdsMicWithIfly micBtn = contentView.findViewById(R.id.info_voice);
        EditText remarkEt = contentView.findViewById(R.id.remark_et);
        TextView textNum = contentView.findViewById(R.id.info_num);
        ImageView cancelBtn = contentView.findViewById(R.id.remark_cancel);
        TextView sureBtn = contentView.findViewById(R.id.remark_sure_btn);
        remarkDialog.setContentView(contentView);
        WindowManager wm = (WindowManager) this.getSystemService(mContext.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = remarkDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (width * 0.8);
        dialogWindow.setAttributes(p);
        cancelBtn.setOnClickListener(v->remarkDialog.cancel());
        if (!TextUtils.isEmpty(remark)) {
            remarkEt.setText(remark);
        }

        micBtn.setRecognizerListener(new EvalBdsMicWithIfly.ResultListener() {
            @Override
            public void result(String value) {
                // Voice results are appended to the existing text and a null result adds nothing;
                // for example "abc" plus "def" becomes "abcdef".
                String oldText = remarkEt.getText().toString();
                if(!TextUtils.isEmpty(oldText)){
                    if(value!=null){
                        remarkEt.setText(oldText + value);
                    }else{
                        remarkEt.setText(oldText + "");
                    }
                }else{
                    if(value!=null){
                        remarkEt.setText(value);
                    }else{
                        remarkEt.setText("");
                    }
                }
            }
        });
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Shows the current length against 100, for example "12/100"; the code shown here
                // only displays the count.
                String num = remarkEt.getText().length() + "/100";
                textNum.setText(num);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text keeps the dialog open and shows a toast; only a non-empty confirm
                // dismisses it.
                String content = remarkEt.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    remark = content;
                    if("1".equals(type)){
                        bdsOrderData.getExtraParams().put(defLossNo, content);
                    }else if("2".equals(type)){
                        deleteOrder(content);
                    }else if("3".equals(type)){
                        auditOrder(content,false);
                    }
                    remarkDialog.dismiss();
                } else {
                    UtilManager.Toast.show(RepairOrderListActivity.this, "请输入备注信息");
                }
            }
        });
        remarkDialog.setCancelable(true);
        remarkDialog.show();
    }

    /**
     * Builds the delete request with a remark history record using operate code "04", signed by
     * the assessment handler for type "01" and by the handler otherwise. On success it clears the
     * loss data, the holder and the session, posts RefreshTaskEvent and marks the order handed off
     * before calling trackNodeClose with TaskActivity.
     */
    public void deleteOrder(String remark){
        OrderDeleteInfo orderDeleteInfo = new OrderDeleteInfo();
        orderDeleteInfo.setDefLossNo(bdsBusinessData.getLossNo());
        orderDeleteInfo.setRegistNo(bdsBusinessData.getOrderNo());
        orderDeleteInfo.setBusinessType(appType);
        DefLossRemarkHistoryVo remarkHistoryVo = new DefLossRemarkHistoryVo();
        remarkHistoryVo.setDefLossNo(defLossNo);
        remarkHistoryVo.setRemarkType("01");
        remarkHistoryVo.setCurrentLink(appType);
        remarkHistoryVo.setMainId(orderInfo.getId());
        remarkHistoryVo.setCurrentOperate("04");
        if("01".equals(appType)){
            remarkHistoryVo.setWorkerCode(orderInfo.getAssHandlerCode());
            remarkHistoryVo.setWorkerName(orderInfo.getAssHandlerName());
        }else{
            remarkHistoryVo.setWorkerCode(orderInfo.getHandlerCode());
            remarkHistoryVo.setWorkerName(orderInfo.getHandlerName());
        }
        orderDeleteInfo.setId(orderInfo.getId());
        remarkHistoryVo.setRemark(remark);
        orderDeleteInfo.setRemarkHistory(remarkHistoryVo);
        orderVM.deleteOrder(orderDeleteInfo).observeOnce(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success != null && success) {
                    EvalOrderSession.getInstance().clearLossData();
                    SelectedRepairHolder.getInstance().clearInstance();
                    EvalOrderSession.getInstance().reset();
                    EventBus.post(new RefreshTaskEvent());
                    NOT_SAVE_ORDER_FLAG = true;
                    trackNodeClose(TaskActivity.class);
                }
            }
        });
    }


    /**
     * Pass checks all four fragments, flushes them and builds a submit order of business type "02"
     * with a history record using operate "02", then asks for confirmation with wording that
     * depends on allEvalOpinionZero; confirming calls submitEvalResult(1). Return flushes the
     * fragments and builds business type "01" with the given remark and operate "03", submitting
     * with result 0 directly when hasEvalOpinion holds and asking first otherwise.
     */
    public void auditOrder(String remark, boolean isPass) {
        orderInfo.setId(orderInfo.getId());
        orderInfo.setDefLossNo(defLossNo);
        orderInfo.setRegistNo(reportNo);
        if (isPass) {
            // The fragments must already exist here; a failed check leaves the audit unsent, and
            // the pass branch does nothing more.
            if(repairOrderPartFragment.checkedPartData() && repairOrderRepairFragment.checkRepairData() && repairOrderMaterialFragment.checkMaterialData() && repairOrderOutRepairFragment.checkOutRepairData()) {
                saveLossDataToDB();
                orderInfo = bdsBusinessData.getSubmitOrder();
                orderInfo.setBusinessType("02");
                DefLossRemarkHistoryVo remarkHistoryVo = new DefLossRemarkHistoryVo();
                remarkHistoryVo.setDefLossNo(defLossNo);
                remarkHistoryVo.setRemarkType("01");
                remarkHistoryVo.setMainId(orderInfo.getId());
                remarkHistoryVo.setCurrentLink(appType);
                remarkHistoryVo.setCurrentOperate("02");
                remarkHistoryVo.setWorkerCode(AppUserData.getInstance().getHandlerCode());
                remarkHistoryVo.setWorkerName(AppUserData.getInstance().getHandlerName());
                remarkHistoryVo.setRemark(this.remark);
                orderInfo.setRemarkHistory(remarkHistoryVo);
                orderInfo.setLossExamineType("01");
                orderInfo.setRiskSwitch("1");
                bdsBusinessData.bindRemarks("02", orderInfo);
                // Either way the confirm dialog is status 1, so yes passes the audit; only the
                // question text differs.
                if(bdsBusinessData.allEvalOpinionZero(orderInfo)){
                    showHintDialog(1,"确认审核通过吗？");
                }else{
                    showHintDialog(1,"存在未通过的项目，是否审核通过提交？");
                }
            }
        } else {
            saveLossDataToDB();
            orderInfo = bdsBusinessData.getSubmitOrder();
            orderInfo.setEvalRemarks(remark);
            orderInfo.setBusinessType("01");
            DefLossRemarkHistoryVo remarkHistoryVo = new DefLossRemarkHistoryVo();
            remarkHistoryVo.setDefLossNo(defLossNo);
            remarkHistoryVo.setRemarkType("01");
            remarkHistoryVo.setCurrentLink(appType);
            remarkHistoryVo.setCurrentOperate("03");
            remarkHistoryVo.setMainId(orderInfo.getId());
            remarkHistoryVo.setWorkerCode(AppUserData.getInstance().getHandlerCode());
            remarkHistoryVo.setWorkerName(AppUserData.getInstance().getHandlerName());
            remarkHistoryVo.setRemark(remark);
            orderInfo.setRemarkHistory(remarkHistoryVo);
            orderInfo.setLossExamineType("01");
            orderInfo.setRiskSwitch("1");
            bdsBusinessData.bindRemarks("03", orderInfo);
            // With no eval opinion recorded the user confirms first, and yes calls
            // submitEvalResult with status 0, the same as the direct path.
            if(bdsBusinessData.hasEvalOpinion(orderInfo)){
                submitEvalResult(0);
            }else{
                showHintDialog(0,"不存在非通过的项目，是否继续提交？");
            }
        }
    }

    /**
     * Asks each section fragment to write its edits to the local store. It needs the fragments
     * from initFragment and must run before getSubmitOrder so the rebuilt order carries the latest
     * edits.
     */
    private void saveLossDataToDB() {
        repairOrderPartFragment.savePartData();
        repairOrderRepairFragment.saveRepairData();
        repairOrderMaterialFragment.saveMaterialData();
        repairOrderOutRepairFragment.saveOutRepairData();
    }

    private void saveExamineToDB() {
        repairOrderPartFragment.evalExaminePass();
        repairOrderRepairFragment.evalExaminePass();
        repairOrderMaterialFragment.evalExaminePass();
        repairOrderOutRepairFragment.evalExaminePass();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Risk screen results: "submit" re-enters doSubmitEvalOrder with flag "0" and the submitter
        // chosen earlier; "position" scrolls to the section named by RISK_TYPE.
        if (requestCode == REQUEST_CODE_RISK) {
            if (resultCode == RESULT_CODE_SUBMIT_RISK) {
                doSubmitEvalOrder("0",submitterBean);
            }
            if (resultCode == RESULT_CODE_POS_RISK) {
                // A position result must carry data, since getStringExtra is called on it
                // directly.
                String type = data.getStringExtra(RISK_TYPE);
                scrollToPosition(type);
            }
        }else if(requestCode == RESULT_CODE_SUBMIT_SUBMITTER){
            // Only an OK result continues; a null intent clears the submitter, and the submission
            // goes on with flag "1", so the risk check runs before final submit.
            if(resultCode == Activity.RESULT_OK){
                if(data!=null){
                    submitterBean = (SubmitterBean) data.getSerializableExtra("submitterBean");
                }else{
                    submitterBean = null;
                }
                doSubmitEvalOrder("1",submitterBean);
            }
        }
    }

    /**
     * Scrolls to the section named by type: "1" sort, "2" bottom and "3" left layout, while any
     * other value leaves the scroll unchanged. type must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    public void scrollToPosition(String type) {
        switch (type) {
            case "1":
                binding.scrollMonitor.scrollTo(0, binding.sortLayout.getTop());
                break;
            case "2":
                binding.scrollMonitor.scrollTo(0, binding.bottomLayout.getTop());
                break;
            case "3":
                binding.scrollMonitor.scrollTo(0, binding.leftLayout.getTop());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the remark history list in a popup anchored to the root view, through
     * AuditHistoryAdapter.
     */
    private void showHistoryPopupWindow(List<DefLossRemarkHistoryVo> historyVoList) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_popup_window_audit, null, false);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, contentView);
        SingleRecyclerBinding historyBinding = DataBindingUtil.bind(contentView);
        BaseVMAdapter<DefLossRemarkHistoryVo, BaseViewHolder> adapter = new AuditHistoryAdapter(this);
        historyBinding.recyclerView.setAdapter(adapter);
        adapter.refreshData(historyVoList);
    }

    /**
     * Yes/no confirmation at 80 percent width that cannot be dismissed by back; yes closes it and
     * calls submitEvalResult with the given status. The local dialog shadows the field of the same
     * name, so the countdown never touches it.
     */
    private void showHintDialog(int status, String message) {
        Dialog submitDialog = new Dialog(this, R.style.core_dialog_style);
        View contentView = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView content = contentView.findViewById(R.id.dialog_hint_content);
        TextView no = contentView.findViewById(R.id.dialog_hint_no);
        TextView yes = contentView.findViewById(R.id.dialog_hint_yes);
        submitDialog.setContentView(contentView);
        content.setText(message);
        WindowManager wm = (WindowManager) this.getSystemService(mContext.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Window dialogWindow = submitDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (width * 0.8);
        dialogWindow.setAttributes(p);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDialog.cancel();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitDialog.cancel();
                submitEvalResult(status);
            }
        });
        submitDialog.setCancelable(false);
        submitDialog.show();

    }

    /**
     * Loads remark history of type "01" for this loss number; a non-empty list hides the keyboard
     * and shows the history popup, while an empty or null list shows a toast.
     */
    public void onEvalHistorySuggest() {
        DefLossRemarkHistoryVo historyVo = new DefLossRemarkHistoryVo();
        historyVo.setDefLossNo(defLossNo);
        historyVo.setRemarkType("01");
        "01".equals(appType);
        orderVM.loadDefLossRemarkHistory(historyVo).observeOnce(this, new Observer<List<DefLossRemarkHistoryVo>>() {
            @Override
            public void onChanged(@Nullable List<DefLossRemarkHistoryVo> remarkHistoryVos) {
                if (remarkHistoryVos != null && remarkHistoryVos.size()>0) {
                    hideSoftInput();
                    showHistoryPopupWindow(remarkHistoryVos);
                }else{
                    UtilManager.Toast.show(RepairOrderListActivity.this,"暂无更多备注信息");
                }
            }
        });
    }

    /**
     * Countdown for the result dialog: each tick writes the whole seconds left and the suffix
     * message, and the finish closes the dialog and opens TaskActivity on success.
     */
    public class MyCunt extends CountDownTimer{
        public String count;
        public Boolean tag;
        /**
         * count is the suffix text and tag tells whether onFinish navigates to the task screen.
         */
        public MyCunt(long millisInFuture, long countDownInterval,String count,Boolean tag) {
            super(millisInFuture, countDownInterval);
            this.count = count;
            this.tag = tag;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds come from integer division, so 2999 ms left shows "2s".
            Spanned remarkTextHint = Html.fromHtml("<font color=\"#3a62ff\">"+millisUntilFinished/1000+"s</font><font color=\"#8f9da6\">"+count+"</font>");
            timeCountDown.setText(remarkTextHint);
        }

        @Override
        public void onFinish() {
            // Closes the activity's current submitDialog field, which is the dialog shown by the
            // translation call that started this timer unless a later call replaced it.
            submitDialog.cancel();
            if(tag){
                startActivity(TaskActivity.class);
            }
        }
    }

    /**
     * Opens the order detail screen with the current read-only flag, so it follows the same
     * view-only status.
     */
    public void viewOrderDetail() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("readOnlyFlag",READ_ONLY_FLAG);
        startActivity(OrderInfoActivity.class,bundle);
    }

    /**
     * Message codes 274, 276 and 278 open the failure dialog for submit, audit and withdraw, with
     * the server message as the cause; other codes get only the base handling.
     */
    @Override
    public void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
        switch (message.msgCode){
            case 274:
                translation(false,1,message.message);
                break;
            case 276:
                translation(false,2,message.message);
                break;
            case 278:
                translation(false,3,message.message);
                break;
        }
    }

    //价格与初始值不同时记录埋点统计
    private void addMd() {
        // Compares each baseline with the fragment's current sum through BigDecimal, so the test
        // is exact; for example a part baseline of 100.0 against 100.5 records "PJ_JG". Type "02"
        // also checks the repair sum against the repair fragment's evalPrice.
        if ("01".equals(EvalOrderSession.getInstance().getBusinessType())) {
            if (new BigDecimal(partPrice).compareTo(new BigDecimal(repairOrderPartFragment.assPrice.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("PJ_JG", "01");
            }
            if (new BigDecimal(materialPrice).compareTo(new BigDecimal(repairOrderMaterialFragment.assMaterialSum.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("FL_JG", "01");
            }
            if (new BigDecimal(outRepairPrice).compareTo(new BigDecimal(repairOrderOutRepairFragment.assLowCarbonSum.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("DT_JG", "01");
            }
        } else if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            if (new BigDecimal(partPrice).compareTo(new BigDecimal(repairOrderPartFragment.assPrice.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("PJ_JG", "01");
            }
            if (new BigDecimal(repairPrice).compareTo(new BigDecimal(repairOrderRepairFragment.evalPrice.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("GS_JG", "01");
            }
            if (new BigDecimal(materialPrice).compareTo(new BigDecimal(repairOrderMaterialFragment.assMaterialSum.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("FL_JG", "01");
            }
            if (new BigDecimal(outRepairPrice).compareTo(new BigDecimal(repairOrderOutRepairFragment.assLowCarbonSum.get())) != 0) {
                EvalOrderSession.getInstance().recordStatistics("DT_JG", "01");
            }
        }
    }

}
