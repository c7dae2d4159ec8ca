/*
 * Runs the loss-item selection screen of an assessment order. It swaps four lazily created tab
 * fragments in one container and pushes detail fragments over them when tree events arrive on the
 * event bus. The shared order session supplies the order number, loss number and order, and its
 * count of undeleted items drives the title counter and decides whether saving is allowed. Each
 * save path marks the submit order with update type "1" and sends it through the order view model:
 * the record call when the business type is "02", the plain create otherwise. On a non-null reply
 * it replaces the session items with the returned order and, after a 300 ms delay, navigates or
 * finishes.
 */
package com.jy.eval.bds.tree.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraOrderActivity;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.photopicklib.intent.PhotoPickerLoadIntent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.EditPresenter;
import unnamed.EvalOrderSession;
import unnamed.EvalItemViewModel;
import unnamed.OrderViewModel;
import unnamed.OutRepairFragment;
import unnamed.PartFragmentBinding;
import unnamed.PartEpcImageFragment;
import unnamed.PartPopFragment;
import unnamed.PartSelectEvent;
import unnamed.PartSelectFragment;
import unnamed.RepairChangedEvent;
import unnamed.RepairFragment;
import unnamed.RepairPopFragment;
import unnamed.SelectionMode;
import unnamed.TreeLoadEvent;
import unnamed.VehicleViewModel;
import unnamed.EvalBdsBaseBinding;
import unnamed.MaterialFragment;

import androidx.lifecycle.Observer;

/**
 * Serves as the EditPresenter for the buttons that call back into it, and as the callback for
 * choices made in the list popups it opens.
 */
public class EvalTreeActivity extends BaseActivity
        implements EditPresenter, PopupWindowResponseUtil.PopupWindowResponseCallBack {

    /**
     * Used only to fetch the technology report by VIN in openTechReport.
     */
    @ViewModel
    public EvalItemViewModel mutuallyViewModel;
    /**
     * Carries every order round trip on this screen: create, create record, archive and detail
     * loading.
     */
    @ViewModel
    public OrderViewModel orderViewModel;
    /**
     * Used only to submit the clear-loss-assessment request before switching to the small-hours
     * tree.
     */
    @ViewModel
    public VehicleViewModel vehicleViewModel;

    /**
     * Each tab fragment is created on first use in switchFragment and reused on later switches to
     * the same tab.
     */
    private PartSelectFragment partSelectFragment;
    private RepairFragment repairFragment;
    private MaterialFragment materialFragment;
    private OutRepairFragment outRepairFragment;

    /**
     * Copied from the session in initPageData; onResume refreshes defLossNo but not registNo.
     */
    private String registNo;
    private String defLossNo;
    /**
     * Assigned only in onResume from the session order and sent with the clear-loss-assessment
     * request.
     */
    private Long orderId;
    /**
     * Holds "1" to "4" for parts, repair, material and outside repair. It starts at "1", and
     * TabCheckListener only ever sets one of these four values.
     */
    private String currentTab;
    /**
     * Cached by refreshLossCount and checked by openShoppingListIfSelected. onResume rewrites the
     * labels without updating this field.
     */
    private int repairCount;

    private PartFragmentBinding binding;
    private FrameLayout container;
    private PopupWindow popupWindow;

    @Override
    public Object initLayout() {
        // Inflates with no parent and binds the result. The same view is also kept in bindView,
        // whose root view later anchors the image-source popup.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(
                R.layout.eval_bds_activity_eval_tree_layout, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initPageData must run before initViews so that defLossNo is set when refreshLossCount
        // counts the items. switchFragment runs last, showing the tab named by currentTab, which
        // is "1" at this point.
        super.onCreate(savedInstanceState);
        initPageData();
        initViews();
        switchFragment();
    }

    //设置标题的样式
    public void configureTitle(TitleBar titleBar) {
        // Leaves the text title empty and turns on the more button, the back button and the type
        // title. "02" is passed as the loop title type.
        titleBar.title = "";
        titleBar.showTitleMoreImg = true;
        titleBar.showBack = true;
        titleBar.isLoopTitleType = "02";
        titleBar.showTitleType = true;
    }

    private void initPageData(){
        // registNo takes the session's order number, and defLossNo takes its loss number.
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        currentTab = "1";
        // Binds the activity into the layout so the layout can reach its presenter methods.
        binding.bindActivity(this);
    }

    private void initViews(){
        container = findViewById(R.id.container);
        initTabs();
        binding.tabGroup.setOnCheckedChangeListener(new TabCheckListener());
        // Fills the title counter and the list hint as soon as the views exist.
        refreshLossCount();
    }

    private void initTabs(){
        // This runs before initViews attaches TabCheckListener, so the initial check does not
        // trigger a fragment switch. The checked radio is fully opaque and the rest are dimmed to
        // 0.6.
        binding.tabRadioThird.setChecked(true);
        binding.tabRadioFourth.setChecked(false);
        binding.tabRadioFirst.setChecked(false);
        binding.tabRadioSecond.setChecked(false);
        binding.tabRadioThird.setAlpha(1.0f);
        binding.tabRadioFourth.setAlpha(0.6f);
        binding.tabRadioFirst.setAlpha(0.6f);
        binding.tabRadioSecond.setAlpha(0.6f);
        List<String> workTypes = EvalOrderSession.getInstance().getWorkTypeSwitchList();
        // A tab is shown only when its work type is enabled in the session: the fourth radio needs
        // "2" and the first radio needs "3".
        if(!workTypes.contains("2")){
            binding.tabRadioFourth.setVisibility(View.GONE);
        }
        if(!workTypes.contains("3")){
            binding.tabRadioFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a tab change in three steps. It closes an open detail fragment, highlights the
     * checked radio, and maps the radio id to a tab code before showing that tab. For example,
     * checking radio_btn_repair sets currentTab to "2", which shows RepairFragment.
     */
    public class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            LinkedList<CoreFragment> fragments = getBackStackFragments();
            // Detail fragments pushed by onEvalTreeFragmentEvent sit on the back stack, so one is
            // popped before the tab below it changes.
            if(fragments!=null && fragments.size()>0){
                onBackPressed();
            }
            RadioButton[] radios = new RadioButton[]{binding.tabRadioThird,binding.tabRadioFourth,
                    binding.tabRadioFirst,binding.tabRadioSecond};
            // Only the checked radio keeps alpha 1.0; every other radio in the array drops to 0.6.
            for(int i=0; i<radios.length; i++){
                RadioButton radio = radios[i];
                if(  radio.getId() == checkedId){
                    radio.setAlpha(1.0f);
                }else{
                    radio.setAlpha(0.6f);
                }
            }
            // An id that matches none of the four leaves currentTab unchanged, so switchFragment
            // shows the current tab again.
            if (checkedId == R.id.radio_btn_part) {
                currentTab = "1";
            } else if (checkedId == R.id.radio_btn_repair) {
                currentTab = "2";
            } else if (checkedId == R.id.radio_btn_material) {
                currentTab = "3";
            } else if (checkedId == R.id.radio_btn_outRepair) {
                currentTab = "4";
            }
            switchFragment();
        }
    }

    private void switchFragment(){
        BaseFragment fragment = null;
        // currentTab can only hold "1" to "4", so one case always matches and fragment is not null
        // when it reaches showTabFragment.
        switch (currentTab){
            case "1":
                if (partSelectFragment == null) {
                    partSelectFragment = new PartSelectFragment();
                }
                fragment = partSelectFragment;
                break;
            case "2":
                if (repairFragment == null) {
                    repairFragment = new RepairFragment();
                }
                fragment = repairFragment;
                break;
            case "3":
                if (materialFragment == null) {
                    materialFragment = new MaterialFragment();
                }
                fragment = materialFragment;
                break;
            case "4":
                if (outRepairFragment == null) {
                    outRepairFragment = new OutRepairFragment();
                }
                fragment = outRepairFragment;
                break;
        }
        showTabFragment(fragment);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeFragmentEvent(TreeLoadEvent event) {
        if (event.getPosition() == 1) {
            PartGroupRequest request =
                    (PartGroupRequest) event.getValue();
            PartPopFragment partPopFragment = new PartPopFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            // Both the part and repair requests travel under the same "groupRequest" key; the
            // receiving fragment decides how to read it.
            bundle.putSerializable("groupRequest", request);
            addFragment(R.id.act_tree_pop_frag, partPopFragment, bundle, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        } else if (event.getPosition() == 2) {
            RepairRequest request =
                    (RepairRequest) event.getValue();
            RepairPopFragment repairPopFragment = new RepairPopFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            bundle.putSerializable("groupRequest", request);
            addFragment(R.id.act_tree_pop_frag, repairPopFragment, bundle, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);

        } else if (event.getPosition() == 3) {
            PartGroupRequest request =
                    (PartGroupRequest) event.getValue();
            PartEpcImageFragment partImageFragment = new PartEpcImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("registNo", registNo);
            bundle.putString("defLossNo", defLossNo);
            // Only the EPC image fragment gets the isEPC flag, set to true.
            bundle.putBoolean("isEPC",true);
            bundle.putSerializable("groupRequest", request);
            addFragment(R.id.act_tree_pop_frag, partImageFragment, bundle, true, R.anim.eval_bds_anim_enter_right, R.anim.eval_bds_anim_exit_left);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalTreeBottomSkipEvent(PartSelectEvent event) {
        int skipNumber = event.getTotal();
        if (event.getIndex() == 1) {
            if (skipNumber == 1) {
                openScreenCenter();
            } else if (skipNumber == 2) {
                saveAndNavigate();
            }
        }
    }

    /**
     * 损失项目数量变化时刷新估损清单数量
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent switchFlag) {
        // The event payload is not read; the count is recomputed from the session.
        refreshLossCount();
    }

    /**
     * aiEval.
     */
    @Override
    public void onAIEval(View view) {
        // Delegates to onAiClick, which checks the loss number and any existing items before
        // switching mode.
        onAiClick(view);
    }

    @Override
    public void onCancel() {
        dismissPopup();
    }

    /**
     * eval list.
     */
    @Override
    public void onEvalList(View view) {
        // Despite the callback name, this opens the three-choice image-source popup.
        showLossListPopup(view);
    }

    @Override
    public void onTecReport() {
        openTechReport();
    }

    @Override
    public void onTopSpeed(View view) {
        // Opens the top-speed screen only when a loss number exists. Unlike the title-bar button
        // in onClick, it neither records a statistic nor finishes this screen.
        dismissPopup();
        if (!TextUtils.isEmpty(defLossNo)) {
            startActivity(TopSpeedActivity.class);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE));
        // A touch that starts on the activity and reaches this handler closes the soft keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();
        }
        return super.onTouchEvent(event);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the theme status-bar colour each time the screen starts.
        initStatusBar(R.color.eval_bds_theme_color);
    }

    /**
     * load order clear loss assessment.
     */
    private void loadClearLossAssessment() {
        // First step of the AI mode switch. The request carries the loss number and the order id
        // set in onResume. A true reply continues to loadOrderDetails through loadOrderIfTrue.
        OrderClearLossAssessmentRequest request = new OrderClearLossAssessmentRequest();
        request.setDefLossNo(defLossNo);
        request.setId(orderId);
        vehicleViewModel.submitClearLossAssessment(request).observeOnce(this, b -> this.loadOrderIfTrue(b));
    }


    /**
     * open shopping list
     */
    public void openShoppingListIfSelected() {
        // The statistic is recorded before the count check, so attempts with no items are counted
        // too.
        EvalOrderSession.getInstance().recordStatistics("RW_FC_YTJ", "01");
        if (repairCount == 0) {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        } else {
            // With at least one selected item, the list opens after a 300 ms delay on the main
            // handler.
            getMainHandler().postDelayed(() -> openShoppingList(), 300);
        }
    }

    private void openShoppingList() {
        LinkedList<CoreFragment> list = getBackStackFragments();
        // Closes a detail fragment first, then opens the list with sourceFlag 1.
        if (list != null && list.size() > 0) {
            onBackPressed();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sourceFlag", 1);
        startActivity(ShoppingListActivity.class, bundle);
    }

    /**
     * open screen center
     */
    public void openScreenCenter() {
        // Business type "02" opens the evaluation screen center; any other value, including null,
        // opens the standard one.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }
    }

    /**
     * open tech report
     */
    public void openTechReport() {
        dismissPopup();
        // The VIN comes from the session order; the report is observed once.
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        mutuallyViewModel.loadTechnologyReport(vinNo).
                observeOnce(this, new Observer() {
                    public void handleReport(@Nullable TechnologyReport report) {
                        // A null report and a report with an empty URL each show their own toast.
                        // Only a non-empty URL opens the web view.
                        if (report != null) {
                            if (!TextUtils.isEmpty(report.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", report.getUrl());
                                startActivity(WebViewActivity.class, bundle);
                            } else {
                                UtilManager.Toast.show(EvalTreeActivity.this,
                                        "理赔报告地址为空");
                            }
                        } else {
                            UtilManager.Toast.show(EvalTreeActivity.this,
                                    "未查询到科技报告");
                        }
                    }

                    @Override
                    public void onChanged(@Nullable Object o) {
                        handleReport((TechnologyReport) o);
                    }
                });

    }

    /**
     * save and navigate
     */
    public void saveAndNavigate() {
        // Saving needs at least one undeleted item for the loss number; otherwise only a toast is
        // shown. Model info update type is cleared and order update type set to "1" before the
        // business type picks the create call.
        if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
            OrderInfo order = getOrderInfo();
            order.getModelInfo().setUpdateType(null);
            order.setUpdateType("1");
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                orderViewModel.createOrderRecord(order)
                        .observeOnce(this, new Observer() {
                            public void handleOrder(@Nullable OrderInfo o) {
                                if (o != null) {
                                    // The local items of the submitted order are deleted before
                                    // the returned order's items are saved, so the session holds
                                    // the saved copy. A null reply leaves the session and the
                                    // screen as they were.
                                    EvalOrderSession.getInstance().deleteOrderItems(order);
                                    EvalOrderSession.getInstance().saveOrderItems(o);
                                    refreshLossCount();
                                    getHandler().postDelayed(() -> this.goToOrderList(), 300);
                                }
                            }

                            @Override
                            public void onChanged(@Nullable Object o) {
                                handleOrder((OrderInfo) o);
                            }

                            //跳转到维修订单列表并关闭当前页面
                            private void goToOrderList() {
                                if (getBackStackFragments() != null) {
                                    getBackStackFragments().size();
                                }
                                Intent intent = new Intent(EvalTreeActivity.this,
                                        RepairOrderListActivity.class);
                                // Tells the order list that it was opened from this activity. This
                                // screen then finishes.
                                intent.putExtra("jumpType", "EvalTreeActivity");
                                startActivity(intent);
                                finish();
                            }
                        });
            } else {
                // Same flow as the "02" branch, but through createOrder.
                orderViewModel.createOrder(order).observeOnce(this, new Observer() {
                    public void handleOrder(@Nullable OrderInfo o) {
                        if (o != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(order);
                            EvalOrderSession.getInstance().saveOrderItems(o);
                            refreshLossCount();
                            getHandler().postDelayed(() -> this.goToOrderList(), 300);
                        }
                    }

                    @Override
                    public void onChanged(@Nullable Object o) {
                        handleOrder((OrderInfo) o);
                    }

                    //跳转到维修订单列表并关闭当前页面
                    private void goToOrderList() {
                        if (getBackStackFragments() != null) {
                            getBackStackFragments().size();
                        }
                        Intent intent = new Intent(EvalTreeActivity.this,
                                RepairOrderListActivity.class);
                        intent.putExtra("jumpType", "EvalTreeActivity");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    /**
     * save order and finish.
     */
    public void saveAndFinish() {
        OrderInfo order = getOrderInfo();
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");
        orderViewModel.createOrder(order).observeOnce(this, new Observer() {
            public void handleOrder(@Nullable OrderInfo o) {
                if (o != null) {
                    EvalOrderSession.getInstance().deleteOrderItems(order);
                    EvalOrderSession.getInstance().saveOrderItems(o);
                    getHandler().postDelayed(() -> this.finishActivity(), 300);
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleOrder((OrderInfo) o);
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    /**
     * save order and finish.
     */
    public void saveOrderAndFinish() {
        OrderInfo order = getOrderInfo();
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");
        orderViewModel.createOrderRecord(order).observeOnce(this, new Observer() {
            public void handleOrder(@Nullable OrderInfo o) {
                if (o != null) {
                    EvalOrderSession.getInstance().deleteOrderItems(order);
                    EvalOrderSession.getInstance().saveOrderItems(o);
                    getHandler().postDelayed(() -> this.finishActivity(), 300);
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleOrder((OrderInfo) o);
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    /**
     * Example: 3 undeleted items set the title to "3" and the hint to "估损清单(3)". The count is
     * passed to MessageFormat as a String because an int argument would be formatted with
     * grouping, turning 1000 into "1,000".
     */
    private void refreshLossCount() {
        int count = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        repairCount = count;
        binding.titleText.setText(String.valueOf(count));
        binding.emptyHint.setText(MessageFormat.format("估损清单({0})", String.valueOf(repairCount)));
    }

    /**
     * get order info
     *
     * @return OrderInfo
     */
    private OrderInfo getOrderInfo() {
        // Each save path calls this again, so it works on whatever submit order the session builds
        // at that moment.
        return EvalOrderSession.getInstance().getSubmitOrder();
    }

    /**
     * show image source popup
     */
    public void showLossListPopup(View view) {
        // Any earlier popup is closed first. The three items carry codes "1", "2" and "3", which
        // popupWindowResponse switches on. The new popup is kept in popupWindow so dismissPopup
        // can close it.
        dismissPopup();
        View layout = LayoutInflater.from(mContext).inflate(R.layout.eval_popwindow_layout4, null, false);
        List<TypeItem> list = new ArrayList<>();
        TypeItem item = new TypeItem();
        item.setCode("1");
        item.setValue("本地相册");
        list.add(item);
        TypeItem item1 = new TypeItem();
        item1.setCode("2");
        item1.setValue("影像中心");
        list.add(item1);
        TypeItem item2 = new TypeItem();
        item2.setCode("3");
        item2.setValue("相机");
        list.add(item2);
        PopupWindowResponseUtil.bindPopWindowNoTitleToCancel(this, layout, R.id.recycle_view, "", null, list, this, R.id.pop_window_cancel_btn);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), layout);
    }

    @Override
    public void popupWindowResponse(TypeItem item, String operationType, List<?> params) {
        // Each choice closes the popup, records its own statistic key, then opens its screen. Code
        // "1" opens the multi-select photo picker capped at 9 images, code "2" the loss-sheet OCR
        // screen, and code "3" the camera with upload flags. Other codes do nothing.
        dismissPopup();
        String type = item.getCode();
        if (type .equals("1")) {
            EvalOrderSession.getInstance().recordStatistics("YX_SC_XC", "01");
            PhotoPickerLoadIntent brigeIntent = new PhotoPickerLoadIntent(EvalTreeActivity.this);
            brigeIntent.setSelectMode(SelectionMode.MULTI);
            brigeIntent.setSingleMode(false);
            brigeIntent.setMaxCount(9);
            startActivity(brigeIntent);
        } else if (type.equals("2")) {
            EvalOrderSession.getInstance().recordStatistics("YX_GSD_SM", "01");
            startActivity(LossSheetOCRActivity.class);
        } else if (type.equals("3")) {
            EvalOrderSession.getInstance().recordStatistics("YX_SC_PZ", "01");
            Bundle bundle = new Bundle();
            bundle.putInt("firstIndex", 0);
            /****************************是否需要上传图片跟上传进度*****************************/
            bundle.putBoolean("imageIsUpload", true);
            bundle.putBoolean("parOrOutRepairImageIsUpload", true);
            bundle.putBoolean("onlyDamagePic", true);
            startActivity(CameraOrderActivity.class, bundle);
        }
    }

    @Override
    public void popFragmentFinished() {
        // With the replacement method switch off, finishing the last detail fragment saves the
        // order and closes the screen, using the record call for business type "02". With the
        // switch on, the base behaviour applies.
        if(!EvalOrderSession.getInstance().isReplacementMethodSwitchOn()){
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                saveOrderAndFinish();
            } else {
                saveAndFinish();
            }
        } else {
            super.popFragmentFinished();
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loss number and order id are re-read on every resume, so changes made on other
        // screens are picked up.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderId = EvalOrderSession.getInstance().getOrder().getId();
        int count = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.titleText.setText(String.valueOf(count));
        binding.emptyHint.setText(MessageFormat.format("估损清单({0})", String.valueOf(count)));
        // While items exist and the order's loss mode is "1", a confirm dialog appears on each
        // resume. Cancel opens the repair order list and confirm converts to standard hours. A
        // successful conversion sets the mode to "0", which stops the dialog.
        if (count > 0) {
            if ("1".equals(EvalOrderSession.getInstance().getOrder().getLossMode())) {
                DialogUtil.dialogCancleAndSure(EvalTreeActivity.this, "从小额工时模式切换到传统估损模式需要转换标准工时项目，请确认是否转换",
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(final Dialog dialog) {
                                dialog.cancel();
                                startActivity(RepairOrderListActivity.class);
                            }
                        }, new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.cancel();
                                convertToStandardHours();
                            }
                        });
            }
        } else {
            // With no items there is nothing to convert, so the mode is reset to "0".
            EvalOrderSession.getInstance().getOrder().setLossMode("0");
        }
    }

    /**
     * 把小额工时模式下的订单转换为标准工时
     */
    private void convertToStandardHours() {
        // Sends the submit order to archiveOrder. Every returned repair item is marked need-save
        // "1" and new-add "1". The session loss data is then replaced with the returned order, and
        // its loss mode is set to "0". A null reply shows a toast and leaves the session
        // unchanged.
        final EvalOrderSession orderSession = EvalOrderSession.getInstance();
        OrderInfo order = orderSession.getSubmitOrder();
        order.getModelInfo().setUpdateType(null);
        order.setUpdateType("1");
        orderViewModel.archiveOrder(order).observeOnce(this, new Observer() {
            public void handleOrder(@Nullable OrderInfo o) {
                if (o != null) {
                    if (o.getRepairList() != null && o.getRepairList().size() > 0) {
                        for (int i = 0; i < o.getRepairList().size(); i++) {
                            o.getRepairList().get(i).setNeedSave("1");
                            o.getRepairList().get(i).setIsNewAdd("1");
                        }
                    }
                    EvalOrderSession.getInstance().clearLossData();
                    EvalOrderSession.getInstance().saveOrderItems(o);
                    EvalOrderSession.getInstance().setOrder(o);
                    EvalOrderSession.getInstance().getOrder().setLossMode("0");
                } else {
                    UtilManager.Toast.show(EvalTreeActivity.this, "标准工时数据转换异常");
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleOrder((OrderInfo) o);
            }
        });
    }

    /**
     * on ai click
     */
    public void onAiClick(View view) {
        // Does nothing without a loss number. When items exist, confirming the dialog starts
        // loadClearLossAssessment and cancelling only closes it. With no items the fast tree opens
        // at once.
        dismissPopup();
        if (!TextUtils.isEmpty(defLossNo)) {
            if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
                DialogUtil.dialogCancleAndSure(EvalTreeActivity.this, "切换小额工时模式需要清空已添加项目，请确认是否清空已添加项目",
                        new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(final Dialog dialog) {
                                dialog.cancel();
                            }
                        }, new DialogUtil.DialogOnClickListener() {
                            @Override
                            public void onClickListener(Dialog dialog) {
                                dialog.cancel();
                                loadClearLossAssessment();
                            }
                        });
            } else {
                startActivity(FastTreeActivity.class);
            }
        }
    }

    private void loadOrderDetails() {
        // The request is built from the session rather than the cached fields. On a non-null reply
        // the session takes the new order, order number and loss number, its loss data is cleared,
        // and the fast tree opens after 300 ms. This screen stays open, and a null reply does
        // nothing.
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(EvalOrderSession.getInstance().getOrderNo());
        request.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        request.setBusinessType(EvalOrderSession.getInstance().getBusinessType());
        orderViewModel.loadOrderDetails(request).observeOnce(this, new Observer() {
            public void handleOrder(@Nullable OrderInfo orderInfo) {
                if (orderInfo != null) {
                    EvalOrderSession.getInstance().setOrder(orderInfo);
                    EvalOrderSession.getInstance().setOrderNo(orderInfo.getRegistNo());
                    EvalOrderSession.getInstance().setLossNo(orderInfo.getDefLossNo());
                    EvalOrderSession.getInstance().clearLossData();
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(FastTreeActivity.class);
                        }
                    }, 300);
                }
            }

            @Override
            public void onChanged(@Nullable Object o) {
                handleOrder((OrderInfo) o);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first.
        super.onClick(view);
        int nId = view.getId();
        // The top-speed title button needs a loss number; it records a statistic, opens the screen
        // and finishes this one.
        if (nId ==R.id.title_topSpeed) {
            if (!TextUtils.isEmpty(defLossNo)) {
                EvalOrderSession.getInstance().recordStatistics("NJS_MS", "01");
                startActivity(TopSpeedActivity.class);
                finish();
            }
        } else if (nId ==R.id.title_loop) {
            // Loop mode opens only when the replacement method switch is on; otherwise a toast
            // explains the vehicle does not support it.
            if(EvalOrderSession.getInstance().isReplacementMethodSwitchOn()){
                EvalOrderSession.getInstance().recordStatistics("HX_MS", "01");
                startActivity(LoopGraphActivity.class);
                finish();
            } else {
                UtilManager.Toast.show(this,"该车型不支持换修一体定损方式");
            }
        } else if (nId ==R.id.title_back_btn) {

        } else if (nId ==R.id.more_img_btn) {
            showSettingsPopup(view);
        }
    }

    private void showTabFragment(CoreFragment fragment) {
        // Closes the keyboard, then passes the current order and loss numbers to the tab fragment.
        // The fragment is added to the container without a back-stack entry and then shown.
        hideSoftInput();
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        addFragment(R.id.container, fragment, bundle, false);
        showFragment(fragment);
    }

    private void showSettingsPopup(View view) {
        hideSoftInput();
        View layout = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_set_structure, null, false);
        // Business type "02" hides the inventory row and any other type hides the claim report
        // row, so exactly one of the two is visible.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            layout.findViewById(R.id.eval_bds_pop_inventory_layout).setVisibility(View.GONE);
        } else {
            layout.findViewById(R.id.eval_bds_pop_claim_report_layout).setVisibility(View.GONE);
        }
        EvalBdsBaseBinding baseBinding = DataBindingUtil.bind(layout);
        // The activity is set as the popup layout's view model.
        baseBinding.setViewModel(this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, layout);
    }

    public void dismissPopup() {
        // Clearing the reference after dismissing makes repeated calls no-ops. A popup that is no
        // longer showing is left untouched.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void loadOrderIfTrue(Boolean target) {
        // A null or false reply stops the AI switch silently; only true continues to
        // loadOrderDetails.
        if(target!=null && target){
            loadOrderDetails();
        }
    }
}
