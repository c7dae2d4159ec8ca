/*
 * Runs a damage-assessment screen where the user picks zones on a front or back car view and sees
 * the matching parts or repair items in one of two image fragments. On creation it reads the
 * current order from the EvalOrderSession singleton, wires the zone picker, the mode tabs and the
 * size-dependent icons, and after 300 ms asks both fragments to load data for the current side.
 * The fields carSide, isFront and repairMode are shared state: side switches, zone picks and tab
 * changes all feed carSide and the chosen zone types into the fragments' load calls. Other actions
 * open related screens, show popups, clear and reload the order, or submit it and move on to the
 * repair order list.
 */
package com.jy.eval.bds.integration.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraOrderActivity;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.LogUtil;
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

import unnamed.EditPresenter;
import unnamed.EvalBdsBaseBinding;
import unnamed.EvalItemViewModel;
import unnamed.EvalOrderSession;
import unnamed.OrderViewModel;
import unnamed.PartImageFragment;
import unnamed.PartRepairSpeedHolder;
import unnamed.RepairChangedEvent;
import unnamed.RepairImageFragment;
import unnamed.SelectionMode;
import unnamed.TopSpeedBinding;
import unnamed.VehicleViewModel;

import androidx.lifecycle.Observer;

/**
 * 极速定损
 */
public class TopSpeedActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EditPresenter {
    @ViewModel
    public OrderViewModel orderViewModel;
    @ViewModel
    public EvalItemViewModel reportViewModel;
    /**
     * Used only by queryClearLoss, to clear the loss items before switching to the fast tree
     * screen.
     */
    @ViewModel
    public VehicleViewModel clearLossViewModel;

    /**
     * Holds whichever popup is open, either the settings popup or the image-source popup; both
     * show methods overwrite it, and dismissPopup closes it and sets it to null.
     */
    private PopupWindow popupWindow;
    private TopSpeedBinding binding;

    /**
     * orderId, registNo, defLossNo and orderInfo are copied from EvalOrderSession in loadCarData;
     * defLossNo drives the item counts and the clear-loss request, and registNo and defLossNo go
     * into each fragment's arguments.
     */
    private Long orderId;
    private String registNo, defLossNo;
    private OrderInfo orderInfo;
    /**
     * Cached count of undeleted items for defLossNo, set by refreshItemCount and checked by
     * openShoppingListDelayed; submitOrder recounts instead of reading this value.
     */
    private int itemCount;
    /**
     * repairMode is "1" for the parts fragment and "2" for the repair fragment; carSide is "6"
     * while the front view is active and "7" for the back, and every load call receives it.
     */
    private String repairMode, carSide = "6";
    /**
     * The side click handlers act only when this flag changes, so tapping the side that is already
     * active does nothing.
     */
    private boolean isFront = true;

    /**
     * Both fragments are created on first use by currentFragment; every load call checks them for
     * null first.
     */
    private PartImageFragment partsModel;
    private RepairImageFragment repairModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadCarData must run before bindListeners, because setupModeTabs opens the fragments
        // with registNo and defLossNo as arguments; refreshItemCount also needs defLossNo and the
        // binding created in initLayout.
        loadCarData();
        bindListeners();
        refreshItemCount();

        // The delay lets both fragments attach before refreshHandler calls their load methods with
        // the default front side and no zone filter.
        refreshHandler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public Object initLayout() {
        // Inflates the layout without a parent and stores its root in the inherited bindView; that
        // root later anchors the image-source popup.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_top_speed, null, false));
        return bindView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // With the session's replacement switch on, the right title button opens the loop graph;
        // otherwise it opens the structure tree.
        if (id == R.id.title_right_btn) {//切换图谱信息
            if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                startActivity(LoopGraphActivity.class);
            } else {
                startActivity(EvalTreeActivity.class);
            }
        } else if (id == R.id.title_loop) {//打开拆分结构图
            if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                EvalOrderSession.getInstance().recordStatistics("HX_MS", "01");
                startActivity(LoopGraphActivity.class);
                finish();
            } else {
                // The toast says this car model does not support the combined replace-and-repair
                // mode.
                UtilManager.Toast.show(this, "该车型不支持换修一体定损方式");
            }
        } else if (id == R.id.title_tree) {//打开结构图
            EvalOrderSession.getInstance().recordStatistics("JG_MS", "01");
            startActivity(EvalTreeActivity.class);
            finish();
        }
        // Checked in a separate if, so the more button opens the settings popup.
        if (id == R.id.more_img_btn) {
            showSettingsPopup(v);
        }
    }

    /**
     * Runs on the main thread for each posted repair change: it recounts the items, then posts a
     * PartRepairSpeedHolder with a null payload through the EventBus wrapper.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(RepairChangedEvent event) {
        refreshItemCount();
        EventBus.post(new PartRepairSpeedHolder(null));
    }

    @Override
    public void onTecReport() {
        loadTechReport();
    }

    /**
     * Leads to the fast tree screen and does nothing when defLossNo is empty. If the loss still
     * has undeleted items, a dialog asks to clear them, and confirming runs queryClearLoss, which
     * opens the fast tree only after the server reports success and the order is reloaded. With
     * zero items it opens the fast tree at once.
     */
    public void onAi(View v) {
        dismissPopup();
        DialogUtil.DialogOnClickListener cancelListener = new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.cancel();
            }
        };
        if (!TextUtils.isEmpty(defLossNo)) {
            if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
                DialogUtil.dialogCancleAndSure(this, "切换小额工时模式需要清空已添加项目，请确认是否清空已添加项目", cancelListener, new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(Dialog dialog) {
                        dialog.cancel();
                        queryClearLoss();
                    }
                });
            } else {
                startActivity(FastTreeActivity.class);
            }
        }
    }

    //点击取消
    @Override
    public void onCancel() {
        dismissPopup();
    }

    @Override
    public void onTopSpeed(View v) {
    }

    @Override
    public void onAIEval(View view) {
        onAi(view);
    }

    @Override
    public void onEvalList(View view) {
        onLossList(view);
    }

    /**
     * Builds a popup with three image sources: code "1" local album, "2" image center, "3" camera.
     * popupWindowResponse dispatches on these same codes, so a change to one place must also be
     * made in the other.
     */
    public void onLossList(View view) {
        dismissPopup();
        View popupView = LayoutInflater.from(mContext).
                inflate(R.layout.eval_popwindow_layout4, null, false);
        List<TypeItem> items = new ArrayList<>();
        TypeItem item1 = new TypeItem();
        item1.setCode("1");
        item1.setValue("本地相册");
        items.add(item1);

        TypeItem item2 = new TypeItem();
        item2.setCode("2");
        item2.setValue("影像中心");
        items.add(item2);

        TypeItem item3 = new TypeItem();
        item3.setCode("3");
        item3.setValue("相机");
        items.add(item3);

        PopupWindowResponseUtil.bindPopWindowNoTitleToCancel(this, popupView, R.id.recycle_view, "", null, items,
                this, R.id.pop_window_cancel_btn);
        // The popup is anchored on the root view and stored so that dismissPopup can close it.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), popupView);
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    /**
     * Closes the popup, then dispatches on the chosen code; any code other than "1", "2" or "3"
     * does nothing. selected and its code must be non-null, since equals is called on the code.
     */
    @Override
    public void popupWindowResponse(TypeItem selected, String flag, List<?> list) {
        dismissPopup();
        String code = selected.getCode();
        if (code.equals("1")) {
            PhotoPickerLoadIntent photoPickerLoadIntent = new PhotoPickerLoadIntent(this);
            // The local album opens in multi-select mode, limited to 9 images.
            photoPickerLoadIntent.setSelectMode(SelectionMode.MULTI);
            photoPickerLoadIntent.setSingleMode(false);
            photoPickerLoadIntent.setMaxCount(9);
            startActivity(photoPickerLoadIntent);
        } else if (code.equals("2")) {
            startActivity(LossSheetOCRActivity.class);
        } else if (code.equals("3")) {
            // The camera starts at index 0, and all three upload flags plus the damage-only flag
            // are set to true.
            Bundle bundle = new Bundle();
            bundle.putInt("firstIndex", 0);
            bundle.putBoolean("imageIsUpload", true);
            bundle.putBoolean("parOrOutRepairImageIsUpload", true);
            bundle.putBoolean("onlyDamagePic", true);
            startActivity(CameraOrderActivity.class, bundle);
        }
    }

    /**
     * Sends defLossNo and orderId; observeOnce handles a single result, and loadOnTrue continues
     * only on a true flag.
     */
    private void queryClearLoss() {
        OrderClearLossAssessmentRequest request = new OrderClearLossAssessmentRequest();
        request.setDefLossNo(defLossNo);
        request.setId(orderId);

        clearLossViewModel.submitClearLossAssessment(request).observeOnce(this, flag -> loadOnTrue(flag));
    }

    /**
     * A null or false result ends the flow and leaves the user on this screen.
     */
    private void loadOnTrue(Boolean flag) {
        if (flag != null && flag) {
            loadOrderDetails();
        }
    }

    /**
     * Builds the request from the session's current values, not from this activity's fields. A
     * null order ends the flow; otherwise the session gets the new order and its numbers, its loss
     * data is cleared, and the fast tree opens after 300 ms.
     */
    private void loadOrderDetails() {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(EvalOrderSession.getInstance().getOrderNo());
        request.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        request.setBusinessType(EvalOrderSession.getInstance().getBusinessType());

        orderViewModel.loadOrderDetails(request).observeOnce(this, new Observer<OrderInfo>() {

            @Override
            public void onChanged(@Nullable OrderInfo order) {
                if (order != null) {
                    EvalOrderSession.getInstance().setOrder(order);
                    EvalOrderSession.getInstance().setOrderNo(order.getRegistNo());
                    EvalOrderSession.getInstance().setLossNo(order.getDefLossNo());
                    EvalOrderSession.getInstance().clearLossData();

                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(FastTreeActivity.class);
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * Writes the count to two views; for example, with 3 items the plate text shows "3" and the
     * title shows "估损清单(3)".
     */
    private void refreshItemCount() {
        this.itemCount = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
        binding.plateText.setText(String.valueOf(itemCount));
        binding.titleText.setText(MessageFormat.format("估损清单({0})", String.valueOf(itemCount)));
    }

    /**
     * Handles tab changes. It first backs out of a stacked fragment if the back stack is not
     * empty, then restyles both buttons: the checked one is bold in the theme color, the other
     * normal in black. It then maps the checked id to repairMode and shows the matching fragment.
     * If checkedId matches neither id, repairMode keeps its old value and the same fragment is
     * shown again.
     */
    public class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            LinkedList<CoreFragment> backStackFragments = getBackStackFragments();
            if (backStackFragments != null && backStackFragments.size() > 0) {
                onBackPressed();
            }

            RadioButton[] buttons = new RadioButton[]{
                    binding.radioSelf, binding.radioOther
            };
            for (int i = 0; i < buttons.length; i++) {
                RadioButton t = buttons[i];
                if (t.getId() == checkedId) {
                    t.setTextColor(mContext.getResources().getColor(R.color.eval_bds_theme_color));
                    t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    t.setTextColor(mContext.getResources().getColor(R.color.core_black));
                    t.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if (checkedId == (R.id.radio_btn_part)) {
                repairMode = "1";
            } else if (checkedId == (R.id.radio_btn_repair)) {
                repairMode = "2";
            }
            switchFragment();
        }
    }

    /**
     * Checks the first tab without any listener attached, because bindListeners registers
     * ModeCheckedListener only after this method. The second tab is hidden when the session's
     * work-type list lacks "2".
     */
    private void setupModeTabs() {
        binding.radioSelf.setChecked(true);
        binding.radioOther.setChecked(false);

        binding.radioSelf.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.radioOther.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (!EvalOrderSession.getInstance().getWorkTypeSwitchList().contains("2")) {
            binding.radioOther.setVisibility(View.GONE);
        }
        // Opens the repair fragment and then the parts fragment, so both exist before any load
        // call and the parts fragment ends up shown.
        repairMode = "2";
        switchFragment();
        repairMode = "1";
        switchFragment();
    }

    /**
     * Returns the fragment for repairMode and creates it on first request, so each mode keeps one
     * instance. Any value other than "1" or "2" returns null, and a null repairMode makes the
     * string switch throw a NullPointerException.
     */
    private CoreFragment currentFragment() {
        CoreFragment fragment = null;
        switch (repairMode) {
            case "1":
                if (partsModel == null) {
                    partsModel = new PartImageFragment();
                }
                fragment = partsModel;
                break;
            case "2":
                if (repairModel == null) {
                    repairModel = new RepairImageFragment();
                }
                fragment = repairModel;
                break;
        }
        return fragment;
    }

    /**
     * Hides the soft keyboard, passes registNo and defLossNo as arguments, adds the fragment to
     * the container and then shows it.
     */
    private void openFragment(CoreFragment fragment) {
        hideSoftInput();
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        addFragment(R.id.container, fragment, bundle, false);
        showFragment(fragment);
    }

    private void switchFragment() {
        CoreFragment fragment = currentFragment();
        openFragment(fragment);
    }

    /**
     * Needs a non-null session order, because its id is read directly. Binding this activity as a
     * layout variable lets the layout's expressions call the public methods here.
     */
    public void loadCarData() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        orderId = EvalOrderSession.getInstance().getOrder().getId();

        binding.setActivity(this);
        binding.setOrderInfo(orderInfo);

        // The brand logo loads through Glide with a placeholder only when the image URL is not
        // empty; otherwise the view is left as it is.
        if (!TextUtils.isEmpty(orderInfo.getBrandImage())) {
            RequestBuilder request = (RequestBuilder) Glide.with(mContext).load(orderInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_pop_car_icon);
            ((RequestBuilder) request.skipMemoryCache(false)).into(binding.closeIcon);
        }
    }

    /**
     * Looks up the report by the VIN of the session order. A null result shows a "no report" toast
     * and an empty URL shows an "address is empty" toast; otherwise WebViewActivity opens with the
     * URL after 500 ms.
     */
    public void loadTechReport() {
        dismissPopup();

        String vinBarrel = EvalOrderSession.getInstance().getOrder().getVinNo();

        reportViewModel.loadTechnologyReport(vinBarrel).observeOnce(this, new Observer<TechnologyReport>() {

            @Override
            public void onChanged(@Nullable TechnologyReport result) {
                if (result == null) {
                    UtilManager.Toast.show(TopSpeedActivity.this, "未查询到科技报告");
                } else if (!TextUtils.isEmpty(result.getUrl())) {
                    Bundle extras = new Bundle();
                    extras.putString("url", result.getUrl());

                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(WebViewActivity.class, extras);
                        }
                    }, 500);
                } else {
                    UtilManager.Toast.show(TopSpeedActivity.this, "理赔报告地址为空");
                }
            }
        });
    }

    /**
     * On the front side, helpIcon fades in from alpha 0 to 1; on the back side, it fades out from
     * 1 to 0, both over 300 ms. fillAfter keeps the final alpha after the animation. The
     * highlighted background and dark text move between modelText and subtitleText.
     */
    public void updateTabStyle() {
        if (isFront) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setFillAfter(true);
            binding.helpIcon.startAnimation(alphaAnimation);

            binding.modelText.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.modelText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));

            binding.subtitleText.setBackground(null);
            binding.subtitleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setFillAfter(true);
            binding.helpIcon.startAnimation(alphaAnimation);

            binding.modelText.setBackground(null);
            binding.modelText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));

            binding.subtitleText.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.subtitleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
        }
    }

    /**
     * Acts only when switching away from the back view. It sets carSide to "6", tells the zone
     * view, restyles the tabs and reloads each existing fragment with an empty zone filter.
     */
    public void carFrontClick(View v) {
        if (!isFront) {
            isFront = true;
            carSide = "6";
            binding.carZoneView.setIsFront(true);
            updateTabStyle();
            if (partsModel != null) {
                partsModel.loadPartSpeed(carSide, "");
            }
            if (repairModel != null) {
                repairModel.loadRepairSpeed(carSide, "");
            }
        }
    }

    /**
     * The same as carFrontClick in the other direction, with carSide set to "7".
     */
    public void carBackClick(View v) {
        if (isFront) {
            isFront = false;
            carSide = "7";
            binding.carZoneView.setIsFront(false);
            updateTabStyle();
            if (partsModel != null) {
                partsModel.loadPartSpeed(carSide, "");
            }
            if (repairModel != null) {
                repairModel.loadRepairSpeed(carSide, "");
            }
        }
    }

    public void openOrderInfo() {
        Bundle bundle = new Bundle();
        // readOnlyFlag false opens the order info screen in editable mode.
        bundle.putBoolean("readOnlyFlag", false);
        startActivity(OrderInfoActivity.class, bundle);
    }

    private void openShoppingList() {
        Bundle bundle = new Bundle();
        // sourceFlag is 6 when repairMode is "2" and 0 otherwise.
        if (repairMode == "2") {
            bundle.putInt("sourceFlag", 6);
        } else {
            bundle.putInt("sourceFlag", 0);
        }
        startActivity(ShoppingListActivity.class, bundle);
    }

    private OrderInfo currentOrder() {
        // Returns the session's submit order, which submitOrder changes in place.
        return EvalOrderSession.getInstance().getSubmitOrder();
    }

    /**
     * A fast double click returns before the statistics are recorded. The check uses the cached
     * itemCount: with 0 items a toast appears; otherwise the shopping list opens after 300 ms.
     */
    public void openShoppingListDelayed() {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        EvalOrderSession.getInstance().recordStatistics("RW_FC_YTJ", "01");
        if (this.itemCount != 0) {
            getHandler().postDelayed(() -> openShoppingList(), 300);
        } else {
            UtilManager.Toast.show(TopSpeedActivity.this, "当前未选择损失项目");
        }
    }

    /**
     * Recounts live items rather than using itemCount. The session's submit order and its model
     * info must be non-null; the order gets update type "1" and the model info's update type is
     * cleared before sending.
     */
    public void submitOrder() {
        if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
            OrderInfo order = currentOrder();
            order.getModelInfo().setUpdateType(null);
            order.setUpdateType("1");

            // Business type "02" uses createOrderRecord and every other type uses createOrder. The
            // two result handlers are otherwise the same.
            boolean isRemark = "02".equals(EvalOrderSession.getInstance().getBusinessType());
            if (isRemark) {
                orderViewModel.createOrderRecord(order).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo orderInfo) {
                        // On a non-null result, the old order's local items are deleted before the
                        // returned ones are saved, so the count reflects only the server's items.
                        // After 300 ms the repair order list opens and this screen finishes; a
                        // null result leaves the user here.
                        if (orderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(order);
                            EvalOrderSession.getInstance().saveOrderItems(orderInfo);

                            refreshItemCount();
                            getHandler().postDelayed(this::openRepairOrderList, 300);
                        }
                    }

                    private void openRepairOrderList() {
                        Intent intent = new Intent(TopSpeedActivity.this, RepairOrderListActivity.class);
                        intent.putExtra("jumpType", "TopSpeedActivity");
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                orderViewModel.createOrder(order).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo orderInfo) {
                        if (orderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(order);
                            EvalOrderSession.getInstance().saveOrderItems(orderInfo);

                            refreshItemCount();
                            getHandler().postDelayed(this::openRepairOrderList, 300);
                        }
                    }

                    private void openRepairOrderList() {
                        Intent intent = new Intent(TopSpeedActivity.this, RepairOrderListActivity.class);
                        intent.putExtra("jumpType", "TopSpeedActivity");
                        startActivity(intent);
                        finish();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    public void openMaterials() {
        startActivity(MaterialsMechanicalActivity.class);
    }

    public void openScreenCenter() {
        // Business type "02" opens the eval image center; every other type opens the general one.
        boolean isRemark = "02".equals(EvalOrderSession.getInstance().getBusinessType());
        if (isRemark) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }
    }

    public void dismissPopup() {
        // The reference is cleared only when the popup is showing, so a reference to a popup that
        // is no longer showing stays until a show method replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Handles only message 0, which reloads each existing fragment for the current carSide with no
     * zone filter.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (partsModel != null) {
                    partsModel.loadPartSpeed(carSide, "");
                }
                if (repairModel != null) {
                    repairModel.loadRepairSpeed(carSide, "");
                }
            }
        }
    };

    public void configureTitle(TitleBar view) {
        TitleBar titleBar = view;
        // Hides the title text and shows the more, back, type and right buttons; the right button
        // is labeled "切换图谱" and isLoopTitleType is set to "03".
        titleBar.title = ("");
        titleBar.showTitleMoreImg = (true);
        titleBar.showBack = (true);
        titleBar.showTitleType = (true);
        titleBar.showRightBtn = (true);
        titleBar.rightBtnText = ("切换图谱");
        titleBar.isLoopTitleType = ("03");
    }

    public void bindListeners() {
        setupModeTabs();

        // Runs once after the first layout, when tabLayout has a real size, and removes itself
        // straight away.
        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                binding.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int graphCarWidth = binding.tabLayout.getWidth();
                int graphCarHeight = binding.tabLayout.getHeight();
                LogUtil.i(TAG, "graphCarWidth==" + graphCarWidth + "  graphCarHeight==" + graphCarHeight);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.helpIcon.getLayoutParams();
                // Both icons are 95% of the tab layout's width, with a height of 0.486 of that
                // width; for example, a width of 1000 px gives 950 by 461, because the casts cut
                // off the fraction.
                layoutParams1.width = (int) (graphCarWidth * 0.95);
                //图片宽高比
                layoutParams1.height = (int) (layoutParams1.width * 0.486);
                binding.helpIcon.setLayoutParams(layoutParams1);
                binding.helpIcon.invalidate();

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.backIcon.getLayoutParams();
                layoutParams2.width = (int) (graphCarWidth * 0.95);
                // backIcon's height comes from helpIcon's width, which equals its own width, so
                // both icons end up the same size.
                layoutParams2.height = (int) (layoutParams1.width * 0.486);
                binding.backIcon.setLayoutParams(layoutParams2);
                binding.backIcon.invalidate();
            }
        });
        binding.carZoneView.setOnCheckListener(new CarZoneView.OnCheckListener() {
            @Override
            public void onItemChecked(String type, String name) {
                if (partsModel != null) {
                    partsModel.loadPartSpeed(TopSpeedActivity.this.carSide, type);
                }
                if (repairModel != null) {
                    repairModel.loadRepairSpeed(TopSpeedActivity.this.carSide, type);
                }
            }

            @Override
            public void onItemsChecked(ArrayList<String> selectTypes, ArrayList<String> selectNames) {
                // Joins the picked types with commas, for example ["A","B","C"] gives "A,B,C", and
                // an empty list gives an empty filter.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selectTypes.size(); i++) {
                    stringBuilder.append(selectTypes.get(i));
                    if (i != selectTypes.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                if (partsModel != null) {
                    partsModel.loadPartSpeed(TopSpeedActivity.this.carSide, stringBuilder.toString());
                }
                if (repairModel != null) {
                    repairModel.loadRepairSpeed(TopSpeedActivity.this.carSide, stringBuilder.toString());
                }
            }
        });
        // Registered last, so the setChecked calls in setupModeTabs do not run this listener.
        binding.radioGroup.setOnCheckedChangeListener(new ModeCheckedListener());
    }

    private void showSettingsPopup(View view) {
        View popupView = LayoutInflater.from(mContext).
                inflate(R.layout.eval_bds_pop_set_structure, null, false);
        // Business type "02" hides the inventory row, and every other type hides the claim report
        // row.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            popupView.findViewById(R.id.eval_bds_pop_inventory_layout).setVisibility(View.GONE);
        } else {
            popupView.findViewById(R.id.eval_bds_pop_claim_report_layout).setVisibility(View.GONE);
        }
        EvalBdsBaseBinding popupBinding = DataBindingUtil.bind(popupView);
        // Binds this activity as the popup's view model, so the popup layout's expressions call
        // the handlers here, and the popup is stored for dismissPopup.
        popupBinding.setViewModel(this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, popupView);
    }
}
