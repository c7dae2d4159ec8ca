/*
 * Shows a car diagram with a front and a rear view, and turns taps on its parts into a jump to
 * FastEvalTreeActivity carrying the comma-joined part codes and the current section code. isFront
 * and sectionCode are switched together by carFrontClick and carBackClick, and are read when a
 * selection arrives. Almost every action reads or writes the EvalOrderSession singleton, whose
 * loss number and order id are cached in onResume for later requests. Saving paths send the
 * submitted order through createOrderRecord when the business type is "02" and through createOrder
 * otherwise, then swap the session's items for the returned order before leaving after a short
 * delay.
 */
package com.jy.eval.bds.integration.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.image.view.CameraOrderActivity;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.WebViewActivity;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.LogUtil;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.fasteval.customeview.CarDrawLayout;
import com.jy.eval.photopicklib.intent.PhotoPickerLoadIntent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import unnamed.CarDiagramBinding;
import unnamed.EvalItemViewModel;
import unnamed.OrderViewModel;
import unnamed.EvalOrderSession;
import unnamed.SelectedRepairHolder;
import unnamed.EditPresenter;
import unnamed.VehicleViewModel;
import unnamed.SelectionMode;
import unnamed.EvalBdsBaseBinding;

/**
 * Acts as the EditPresenter for its own structure popup and as the callback for the photo-source
 * popup, so both popups route their choices back into this activity.
 */
public class LoopGraphActivity extends BaseActivity implements PopupWindowResponseUtil.PopupWindowResponseCallBack, EditPresenter {

    /**
     * Supplies the technology report lookup used by openTechReport.
     */
    @ViewModel
    public EvalItemViewModel treeViewModel;

    /**
     * Backs every order save, archive and detail load; each call is observed once, so a result is
     * handled a single time.
     */
    @ViewModel
    public OrderViewModel orderService;

    /**
     * Used only by loadClearLossData to clear the current loss items before reloading the order.
     */
    @ViewModel
    public VehicleViewModel clearLossService;

    /**
     * Set in initLayout; every view access in this class goes through it, so it must be non-null
     * before initViews runs.
     */
    private CarDiagramBinding binding;
    /**
     * Holds whichever popup is open, either the structure popup or the photo-source popup;
     * dismissPopup clears it only when the popup is showing.
     */
    private PopupWindow popupWindow;
    private PartInfo selectedPart;
    private OutRepairInfo outRepairInfo;

    private String defLossNo;
    private Long orderId;

    /**
     * Must stay in step with sectionCode; both change only inside carFrontClick and carBackClick.
     */
    private boolean isFront = true; // true: front view, false: rear view
    /**
     * Part codes that belong to the front view, filled in onCreate from the session coordinates
     * for "1"; the selection listener checks codes against this list while isFront is true.
     */
    private ArrayList<String> frontPositions = new ArrayList<>();
    /**
     * Part codes for the rear view, loaded from the session coordinates for "2".
     */
    private ArrayList<String> rearPositions = new ArrayList<>();
    /**
     * Index order set in initViews is the index that highlightTab uses: resetView is 0 and
     * rotateLeft is 8.
     */
    private ArrayList<ImageView> positionViews = new ArrayList<>();

    /**
     * Sent to FastEvalTreeActivity as "sectionCode", so it must match the side currently shown.
     */
    private String sectionCode = "1"; // "1": front, "2": rear

    /**
     * Does nothing when the rear view is already shown, so repeated taps do not restart the fade
     * animation.
     */
    public void carBackClick(View v) {
        if (isFront) {
            isFront = false;
            sectionCode = "2";
            binding.drawLayout.setIsFront(false);
            updateTabStyle();
        }
    }

    /**
     * Mirror of carBackClick: sets the front state, the drawing side and the tab style only when
     * the rear view was showing.
     */
    public void carFrontClick(View v) {
        if (!isFront) {
            isFront = true;
            sectionCode = "1";
            binding.drawLayout.setIsFront(true);
            updateTabStyle();
        }
    }

    @Override
    public Object initLayout() {
        // The inflated root is also kept in bindView, which onLossList later uses as the anchor
        // root for its popup.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_loop_graph, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onAIEval(View view) {
        onAi(view);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Without pending changes the normal back behaviour runs; with changes the order is saved
        // first, and the activity finishes only once the server returns an order, so a failed save
        // leaves the user on this screen.
        if (EvalOrderSession.getInstance().isChanged()) {
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                finishAfterUpdate();
            } else {
                finishAfterCreate();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {
        dismissPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both values are refreshed on every resume, because the session can change while other
        // screens are on top; onAi, toAssOrderList and loadClearLossData rely on these cached
        // copies.
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        orderId = EvalOrderSession.getInstance().getOrder().getId();
        int countA = 0;
        // With no loss number the item count stays 0, the button text is left unchanged, and the
        // code falls through to resetting the loss mode to "0".
        if (!TextUtils.isEmpty(defLossNo)) {
            countA = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
            binding.confirmButton.setText(MessageFormat.format("估损清单({0})", String.valueOf(countA)));
        }
        if (countA > 0) {
            // Loss mode "1" with existing items shows a choice: cancel leaves for the order list,
            // confirm converts the items via switchToStandardMode. The check runs on each resume,
            // so the dialog can come back every time the screen reappears while the mode is still
            // "1".
            if ("1".equals(EvalOrderSession.getInstance().getOrder().getLossMode())) {
                DialogUtil.dialogCancleAndSure(this, "从小额工时模式切换到传统估损模式需要转换标准工时项目，请确认是否转换", new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(android.app.Dialog dialog) {
                        dialog.cancel();
                        LoopGraphActivity.this.startActivity(RepairOrderListActivity.class);
                    }
                }, new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(android.app.Dialog dialog) {
                        dialog.cancel();
                        LoopGraphActivity.this.switchToStandardMode();
                    }
                });
            }
        } else {
            // With no undeleted items there is nothing to convert, so the order is put straight
            // into mode "0".
            EvalOrderSession.getInstance().getOrder().setLossMode("0");
        }
    }

    @Override
    public void onEvalList(View view) {
        onLossList(view);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.more_img_btn) {
            showStructurePopup(view);
        } else if (id == R.id.title_loop) {

        } else if (id == R.id.title_tree) {
            // Leaving for the tree view records the statistic and finishes this screen, unlike
            // toTree, which keeps it on the back stack.
            EvalOrderSession.getInstance().recordStatistics("JG_MS", "01");
            startActivity(EvalTreeActivity.class);
            finish();
        } else if (id == R.id.title_topSpeed) {
            // The top-speed view needs a loss number, so the tap is ignored while defLossNo is
            // empty.
            if (!TextUtils.isEmpty(defLossNo)) {
                EvalOrderSession.getInstance().recordStatistics("NJS_MS", "01");
                startActivity(TopSpeedActivity.class);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        selectedPart = SelectedRepairHolder.getInstance().getPartInfo();
        outRepairInfo = SelectedRepairHolder.getInstance().getOutRepairInfo();
        // Each check hides the top container on its own, so it stays visible only when the switch
        // list contains both "2" and "3".
        List<String> readTypeList = EvalOrderSession.getInstance().getWorkTypeSwitchList();
        if (!readTypeList.contains("2")) {
            binding.topContainer.setVisibility(View.GONE);
        }
        if (!readTypeList.contains("3")) {
            binding.topContainer.setVisibility(View.GONE);
        }
        // Coordinates are appended after initViews has attached the selection listener; both lists
        // stay empty only until this step, since selections come from user taps after creation.
        frontPositions.addAll(EvalOrderSession.getInstance().getCoordinates("1"));
        rearPositions.addAll(EvalOrderSession.getInstance().getCoordinates("2"));
    }

    @Override
    @RequiresApi(api = 21)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }


    @Override
    public void onTopSpeed(View view) {
        // Unlike the title-bar path in onClick, this opens the top-speed screen without finishing
        // this one.
        dismissPopup();
        if (!TextUtils.isEmpty(defLossNo)) {
            startActivity(TopSpeedActivity.class);
        }
    }

    public void onAi(View view) {
        dismissPopup();
        if (!TextUtils.isEmpty(defLossNo)) {
            // Existing items must be cleared before the AI mode opens: confirming runs
            // loadClearLossData, which leads through onRefreshResult and
            // loadOrderDetailsAndOpenTree to FastTreeActivity. With zero items the screen opens
            // directly, and with an empty loss number nothing happens.
            int countA = EvalOrderSession.getInstance().countUnDelItems(defLossNo);
            if (countA > 0) {
                DialogUtil.dialogCancleAndSure(this, "切换小额工时模式需要清空已添加项目，请确认是否清空已添加项目", new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(android.app.Dialog dialog) {
                        dialog.cancel();
                    }
                }, new DialogUtil.DialogOnClickListener() {
                    @Override
                    public void onClickListener(android.app.Dialog dialog) {
                        dialog.cancel();
                        LoopGraphActivity.this.loadClearLossData();
                    }
                });
            } else {
                startActivity(FastTreeActivity.class);
            }

        }
    }

    public void onLossList(View view) {
        dismissPopup();
        View pop = LayoutInflater.from(mContext).inflate(R.layout.eval_popwindow_layout4, null, false);
        // The codes "1", "2" and "3" given here are the values popupWindowResponse branches on, so
        // they must change together.
        List<TypeItem> items = new ArrayList<>();
        TypeItem album = new TypeItem();
        album.setCode("1");
        album.setValue("本地相册");
        items.add(album);
        TypeItem imaging = new TypeItem();
        imaging.setCode("2");
        imaging.setValue("影像中心");
        items.add(imaging);
        TypeItem camera = new TypeItem();
        camera.setCode("3");
        camera.setValue("相机");
        items.add(camera);

        // Wires the item list and the cancel button to this activity, which receives the choice
        // through popupWindowResponse or popupWindowCancle.
        PopupWindowResponseUtil.bindPopWindowNoTitleToCancel(this, pop, R.id.recycle_view, "", null, items, this, R.id.pop_window_cancel_btn);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), pop);
    }

    @Override
    public void onTecReport() {
        openTechReport();
    }

    public void configureTitleBar(TitleBar titleBar) {
        // Title type "01" marks the title bar as the one for this diagram screen.
        titleBar.title = "";
        titleBar.showTitleMoreImg = true;
        titleBar.showBack = true;
        titleBar.showTitleType = true;
        titleBar.isLoopTitleType = "01";
    }

    public void dismissPopup() {
        // The reference is cleared only when the popup is showing; a popup that is already closed
        // keeps its reference until the next popup replaces it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void openTechReport() {
        dismissPopup();
        String vinNo = EvalOrderSession.getInstance().getOrder().getVinNo();
        // Results are checked in order: no report, then a report with an empty url, then a url
        // that is passed on as "url" to WebViewActivity after a 500 ms delay.
        treeViewModel.loadTechnologyReport(vinNo).observeOnce(this, new Observer<TechnologyReport>() {
            @Override
            public void onChanged(@Nullable TechnologyReport techReport) {
                if (techReport != null) {
                    if (!TextUtils.isEmpty(techReport.getUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", techReport.getUrl());
                        LoopGraphActivity.this.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoopGraphActivity.this.startActivity(WebViewActivity.class, bundle);
                            }
                        }, 500L);
                    } else {
                        UtilManager.Toast.show(LoopGraphActivity.this, "理赔报告地址为空");
                    }
                } else {
                    UtilManager.Toast.show(LoopGraphActivity.this, "未查询到科技报告");
                }
            }
        });
    }

    public void finishAfterUpdate() {
        // updateType is cleared on the model info and set to "1" on the order before the record
        // call; finishAfterCreate and toAssOrderList prepare the order the same way.
        OrderInfo updateOrderInfo = EvalOrderSession.getInstance().getSubmitOrder();
        updateOrderInfo.getModelInfo().setUpdateType(null);
        updateOrderInfo.setUpdateType("1");
        orderService.createOrderRecord(updateOrderInfo).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo newOrderInfo) {
                if (newOrderInfo != null) {
                    // Old items are removed using the order that was sent, then replaced by the
                    // server's copy, so the session holds the returned ids; the 300 ms delay then
                    // finishes the screen.
                    EvalOrderSession.getInstance().deleteOrderItems(updateOrderInfo);
                    EvalOrderSession.getInstance().saveOrderItems(newOrderInfo);
                    LoopGraphActivity.this.getHandler().postDelayed(()->{finishActivity();}, 300L);
                }
            }

            private void finishActivity() {
                LoopGraphActivity.this.finish();
            }
        });
    }

    public void finishAfterCreate() {
        // Same sequence as finishAfterUpdate, but through createOrder, which onBackPressed uses
        // for any business type other than "02".
        OrderInfo createOrderInfo = EvalOrderSession.getInstance().getSubmitOrder();
        createOrderInfo.getModelInfo().setUpdateType(null);
        createOrderInfo.setUpdateType("1");
        orderService.createOrder(createOrderInfo).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo newOrderInfo) {
                if (newOrderInfo != null) {
                    EvalOrderSession.getInstance().deleteOrderItems(createOrderInfo);
                    EvalOrderSession.getInstance().saveOrderItems(newOrderInfo);
                    LoopGraphActivity.this.getHandler().postDelayed(()->{finishActivity();}, 300L);
                }
            }

            private void finishActivity() {
                LoopGraphActivity.this.finish();
            }
        });
    }

    @Override
    public void popupWindowResponse(TypeItem item, String flag, List<?> list) {
        dismissPopup();
        // Branches on the codes set up in onLossList: "1" opens the multi-select photo picker
        // without a camera tile and with at most 9 pictures, "2" opens LossSheetOCRActivity, and
        // "3" opens the camera with the flags in the bundle.
        String typeValue = item.getCode();
        if (typeValue.equals("1")) {
            PhotoPickerLoadIntent photoPickerIntent = new PhotoPickerLoadIntent(this);
            photoPickerIntent.setSelectMode(SelectionMode.MULTI);
            photoPickerIntent.setShowCamera(false);
            photoPickerIntent.setMaxCount(9);
            startActivity(photoPickerIntent);
        } else if (typeValue.equals("2")) {
            startActivity(LossSheetOCRActivity.class);
        } else if (typeValue.equals("3")) {
            Bundle bundle = new Bundle();
            bundle.putInt("firstIndex", 0);
            bundle.putBoolean("imageIsUpload", true);
            bundle.putBoolean("parOrOutRepairImageIsUpload", true);
            bundle.putBoolean("onlyDamagePic", true);
            startActivity(CameraOrderActivity.class, bundle);
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    @Override
    public void popupWindowResponse(RepairInfo parts, String saveInfo, List list) {
        // Hands repair-item responses to the interface's default behaviour, since this screen does
        // not act on them itself.
        PopupWindowResponseUtil.PopupWindowResponseCallBack.super.popupWindowResponse(parts, saveInfo, list);
    }


    public void toAssOrderList(View view) {
        OrderInfo formedOrderInfo;
        // Only a loss with at least one undeleted item is saved; otherwise a toast reports that
        // nothing is selected.
        if (EvalOrderSession.getInstance().countUnDelItems(defLossNo) > 0) {
            formedOrderInfo = EvalOrderSession.getInstance().getSubmitOrder();
            formedOrderInfo.getModelInfo().setUpdateType(null);
            formedOrderInfo.setUpdateType("1");
            if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
                orderService.createOrderRecord(formedOrderInfo).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo newOrderInfo) {
                        if (newOrderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(formedOrderInfo);
                            EvalOrderSession.getInstance().saveOrderItems(newOrderInfo);
                            // Once the server returns an order, the session items are replaced,
                            // and after 300 ms the order list opens and this screen closes.
                            LoopGraphActivity.this.getHandler().postDelayed(()->{returnToOrderList();}, 300L);
                        }
                    }
                    private void returnToOrderList() {
                        LoopGraphActivity.this.startActivity(RepairOrderListActivity.class);
                        LoopGraphActivity.this.finish();
                    }
                });
            } else {
                // Same flow as the branch above, but through createOrder for business types other
                // than "02".
                orderService.createOrder(formedOrderInfo).observeOnce(this, new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo newOrderInfo) {
                        if (newOrderInfo != null) {
                            EvalOrderSession.getInstance().deleteOrderItems(formedOrderInfo);
                            EvalOrderSession.getInstance().saveOrderItems(newOrderInfo);
                            LoopGraphActivity.this.getHandler().postDelayed(()->{returnToOrderList();}, 300L);
                        }
                    }
                    private void returnToOrderList() {
                        LoopGraphActivity.this.startActivity(RepairOrderListActivity.class);
                        LoopGraphActivity.this.finish();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(this, "当前未选择损失项目");
        }
    }

    public void toEditSearch(View view) {
        Bundle bundle = new Bundle();
        // Search type 1 here and 2 in toVoiceSearch are the only difference between the two entry
        // points into FastSearchActivity.
        bundle.putInt("bdsSearchType", 1);
        startActivity(FastSearchActivity.class, bundle);
    }

    public void toImageCenter(View view) {
        // Business type "02" uses EvalScreenCenterActivity; every other type uses
        // ScreenCenterActivity.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            startActivity(EvalScreenCenterActivity.class);
        } else {
            startActivity(ScreenCenterActivity.class);
        }
    }

    public void toMaterial(View view) {
        startActivity(MaterialsMechanicalActivity.class);
    }

    public void toTree(View view) {
        // Records the same statistic as the title-bar tree tab, but leaves this screen on the back
        // stack.
        EvalOrderSession.getInstance().recordStatistics("JG_MS", "01");
        startActivity(EvalTreeActivity.class);
    }

    public void toVoiceSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("bdsSearchType", 2);
        startActivity(FastSearchActivity.class, bundle);
    }

    /**
     * 切换标准工时
     */
    private void switchToStandardMode() {
        OrderInfo updateOrderInfo = EvalOrderSession.getInstance().getSubmitOrder();
        updateOrderInfo.getModelInfo().setUpdateType(null);
        updateOrderInfo.setUpdateType("1");
        // Archives the submitted order and loads the returned copy into the session, with a toast
        // when the server returns nothing.
        orderService.archiveOrder(updateOrderInfo).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo newOrderInfo) {
                if (newOrderInfo != null) {
                    // Every returned repair item is flagged with needSave "1" and isNewAdd "1"; an
                    // empty or null list skips the loop.
                    if (newOrderInfo.getRepairList() != null && newOrderInfo.getRepairList().size() > 0) {
                        for (int i = 0; i < newOrderInfo.getRepairList().size(); i++) {
                            newOrderInfo.getRepairList().get(i).setNeedSave("1");
                            newOrderInfo.getRepairList().get(i).setIsNewAdd("1");
                        }
                    }
                    // clearLossData runs before saveOrderItems, so the returned items are written
                    // after the clear. The loss mode is set after setOrder, so the change is made
                    // on whatever getOrder returns once the new order is set.
                    EvalOrderSession.getInstance().clearLossData();
                    EvalOrderSession.getInstance().saveOrderItems(newOrderInfo);
                    EvalOrderSession.getInstance().setOrder(newOrderInfo);
                    EvalOrderSession.getInstance().getOrder().setLossMode("0");
                } else {
                    UtilManager.Toast.show(LoopGraphActivity.this, "标准工时数据转换异常");
                }
            }
        });
    }

    private void showStructurePopup(View view) {
        View pop = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_pop_set_structure, null, false);
        // Business type "02" hides the inventory entry; every other type hides the claim-report
        // entry, so exactly one of the two stays visible.
        if ("02".equals(EvalOrderSession.getInstance().getBusinessType())) {
            pop.findViewById(R.id.eval_bds_pop_inventory_layout).setVisibility(View.GONE);
        } else {
            pop.findViewById(R.id.eval_bds_pop_claim_report_layout).setVisibility(View.GONE);
        }
        // This local binding shadows the activity's binding field and only sets this activity as
        // the popup layout's view model.
        EvalBdsBaseBinding binding = DataBindingUtil.bind(pop);
        binding.setViewModel(this);
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPop(view, pop);
    }

    private void onRefreshResult(Boolean refReault) {
        // A null or false result from the clear-loss request is ignored, so only a true result
        // reloads the order.
        if (refReault != null) {
            if (refReault) {
                loadOrderDetailsAndOpenTree();
            }
        }
    }

    private void initViews() {
        // 初始化标签视图列表
        positionViews.clear();
        // The order added here fixes the indices used by highlightTab.
        positionViews.add(binding.resetView);
        positionViews.add(binding.markerView);
        positionViews.add(binding.flipView);
        positionViews.add(binding.zoomOut);
        positionViews.add(binding.rightView);
        positionViews.add(binding.rotateRight);
        positionViews.add(binding.zoomIn);
        positionViews.add(binding.topView);
        positionViews.add(binding.rotateLeft);

        // 获取车图的实际显示尺寸并调整前后车图的大小
        binding.nextContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sizing runs once, on the first layout
                // pass, when the container has real dimensions.
                binding.nextContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int graphCarWidth = binding.nextContainer.getWidth();
                int graphCarHeight = binding.nextContainer.getHeight();
                LogUtil.i(LoopGraphActivity.this.TAG, "graphCarWidth==" + graphCarWidth +
                        "  graphCarHeight==" + graphCarHeight);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.leftView.getLayoutParams();
                // The height is 98 percent of the container height, and the width is 0.486 of that
                // height. For example, a 1000 px container gives a height of 980 and a width of
                // 476 after truncation.
                layoutParams1.height = (int) (graphCarHeight * 0.98);
                layoutParams1.width = (int) (layoutParams1.height * 0.486);
                binding.leftView.setLayoutParams(layoutParams1);
                binding.leftView.invalidate();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.bottomView.getLayoutParams();
                layoutParams2.height = (int) (graphCarHeight * 0.98);
                // The width reuses leftView's computed height, which equals this view's height, so
                // both images get the same size.
                layoutParams2.width = (int) (layoutParams1.height * 0.486);
                binding.bottomView.setLayoutParams(layoutParams2);
                binding.bottomView.invalidate();
            }
        });

        binding.drawLayout.setOnCheckListener(new CarDrawLayout.OnCheckListener() {
            @Override
            public void onCheck(ArrayList<String> nodeCodes, ArrayList<String> nodeNames) {
                // 所选部位编码以','连接
                StringBuilder str = new StringBuilder();
                // The codes are joined with commas and no trailing comma, so ["A","B","C"] becomes
                // "A,B,C"; this string becomes the "collision" extra.
                for (int i = 0; i < nodeCodes.size(); i++) {
                    str.append(nodeCodes.get(i));
                    if (i != nodeCodes.size() - 1)
                        str.append(",");// 最后一个不添加
                }
                // 判断是否匹配到数据
                boolean otherSite = true;
                // Each code is checked against the list for the side shown, and the loop stops at
                // the first code not found in that list.
                for (int j = 0; j < nodeCodes.size(); j++) {
                    String code = nodeCodes.get(j);
                    if (isFront) {
                        if (!frontPositions.contains(code)) {
                            otherSite = false;
                            break;
                        }
                    } else {
                        if (!rearPositions.contains(code)) {
                            otherSite = false;
                            break;
                        }
                    }
                }

                if (otherSite) {
                    UtilManager.Toast.show(LoopGraphActivity.this, "没有找到配件，请重新选择");
                } else {
                    openFastEvalTree(str.toString());
                }
            }
        });
    }

    private void loadClearLossData() {
        // Uses the loss number and order id cached in onResume; the Boolean result is passed to
        // onRefreshResult.
        OrderClearLossAssessmentRequest request = new OrderClearLossAssessmentRequest();
        request.setDefLossNo(defLossNo);
        request.setId(orderId);
        clearLossService.submitClearLossAssessment(request).observeOnce(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refReault) {
                onRefreshResult(refReault);
            }
        });
    }

    private void loadOrderDetailsAndOpenTree() {
        OrderDetailsRequest request = new OrderDetailsRequest();
        // The request is built from the session's current order number, loss number and business
        // type.
        request.setRegistNo(EvalOrderSession.getInstance().getOrderNo());
        request.setDefLossNo(EvalOrderSession.getInstance().getLossNo());
        request.setBusinessType(EvalOrderSession.getInstance().getBusinessType());
        orderService.loadOrderDetails(request).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo orderInfo) {
                if (orderInfo != null) {
                    // The reloaded order replaces the session order and its identifiers, the loss
                    // data is cleared, and FastTreeActivity opens after 300 ms while this screen
                    // stays open.
                    EvalOrderSession.getInstance().setOrder(orderInfo);
                    EvalOrderSession.getInstance().setOrderNo(orderInfo.getRegistNo());
                    EvalOrderSession.getInstance().setLossNo(orderInfo.getDefLossNo());
                    EvalOrderSession.getInstance().clearLossData();
                    LoopGraphActivity.this.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoopGraphActivity.this.startActivity(FastTreeActivity.class);
                        }
                    }, 300L);
                }
            }
        });
    }

    /**
     * 更新标签样式
     */
    public void updateTabStyle() {
        // Passing -1 makes every position view transparent before the tab style changes.
        highlightTab(-1);
        if (isFront) {
            // 同时启动图片淡入
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(300);
            alphaAnim.setFillAfter(true);
            binding.leftView.startAnimation(alphaAnim);
            // subtitleText takes the selected background and dark text for the front view; in the
            // other branch titleText takes them instead.
            binding.subtitleText.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.subtitleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
            binding.titleText.setBackground(null);
            binding.titleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));
        } else {
            // 同时启动图片淡出
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
            alphaAnim.setDuration(300);
            alphaAnim.setFillAfter(true);
            binding.leftView.startAnimation(alphaAnim);

            binding.subtitleText.setBackground(null);
            binding.subtitleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_8F9DA6));
            binding.titleText.setBackground(mContext.getResources().getDrawable(R.drawable.eval_bds_graph_tab_item_bg));
            binding.titleText.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
        }
    }

    /**
     * 高亮显示选中的标签视图
     *
     * @param index 要高亮的标签索引
     */
    public void highlightTab(int index) {
        // For index -1 every view is transparent. Otherwise only the view at index stays
        // transparent and the others get a partly transparent white background. An index outside 0
        // to 8 makes all nine views partly white.
        for (int i = 0; i < positionViews.size(); i++) {
            ImageView tabView = positionViews.get(i);
            if (index == -1) {
                tabView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else if (i == index) {
                tabView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {
                tabView.setBackgroundColor(Color.parseColor("#A8ffffff"));
            }
        }
    }

    public void openFastEvalTree(String collision) {
        Bundle bundle = new Bundle();
        // "collision" carries the comma-joined part codes, and "sectionCode" carries "1" for front
        // or "2" for rear.
        bundle.putString("collision", collision);
        bundle.putString("sectionCode", sectionCode);
        startActivity(FastEvalTreeActivity.class, bundle);
    }
}
