/*
 * Runs the screen that starts a vehicle loss assessment from a VIN, a licence plate (or a
 * generated temporary plate) and a 22-character report number, and in edit mode redoes an existing
 * one. Field edits, custom keyboards and OCR results are copied into the CarPlate object, and each
 * change re-checks whether the next-step button can be tapped. A valid VIN fetches matching
 * reports (new orders only) and prefetches the vehicle models that fit that VIN. The next step
 * narrows those models to one: directly, through a yes/no question dialog, through a series list,
 * or by manual design. Confirming the model either creates the order or saves the redo, fills the
 * EvalOrderSession singleton and moves on. Temporary plates are kept in the "data"
 * SharedPreferences, keyed by loss number.
 */
package com.jy.eval.bds.order.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.bean.CarPlate;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.QuestionIconInfo;
import com.jy.eval.bds.order.bean.ReportBean;
import com.jy.eval.bds.table.model.ConfigDetailBeans;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.vehicle.bean.QuestionDto;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.util.common.ViewUtils;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SystemCameraHelper;
import unnamed.CreateOrderBindingBase;
import unnamed.EvalOrderSession;
import unnamed.PhotoUtils;
import unnamed.KeyboardController;
import unnamed.ListHeaderBinding;
import unnamed.OrderViewModel;
import unnamed.PartRecordBinding;
import unnamed.RefreshTaskEvent;
import unnamed.ReportAdapter;
import unnamed.TaskDetailBinding;
import unnamed.TaskListAdapter;
import unnamed.TaskViewModel;
import unnamed.VehicleEvent;
import unnamed.VehiclePicAdapter;
import unnamed.VehicleViewModel;
import unnamed.AppUserData;
import unnamed.EvalDictionary;
import unnamed.CustomKeyboardListener;

/**
 * Registers itself as the popup-choice callback (OCR type menu) and as the custom keyboard
 * listener, so picks from both come back into the methods at the end of this class.
 */
public class CreateNewOrderActivity extends BaseActivity<TitleBar> implements PopupWindowResponseUtil.PopupWindowResponseCallBack, CustomKeyboardListener {

    private final String TAG = "CreateNewOrderActivity";

    /**
     * Handles order creation and saving, order details, vehicle pictures and both OCR calls; each
     * request here is observed once with observeOnce.
     */
    @ViewModel
    public OrderViewModel orderVM;

    /**
     * Loads report and task lists by VIN or by plate.
     */
    @ViewModel
    public TaskViewModel taskVM;

    /**
     * Looks up the candidate vehicle models for a VIN.
     */
    @ViewModel
    public VehicleViewModel vehicleVM;

    private CreateOrderBindingBase binding;

    /**
     * Business type sent with order-detail requests; parseEnterData sets it to "01" before the
     * layout is built.
     */
    private String appType;
    /**
     * Menu entries for the OCR picker; their ids (10 and 6) are the codes that popupWindowResponse
     * and onActivityResult branch on.
     */
    private List<TypeItem> ocrType;

    private SharedPreferences sharedPreferences;
    /**
     * The custom keyboard now showing, or null when none is. Back key and outside taps test it for
     * null, so every path that hides it also clears it.
     */
    private KeyboardController keyBoardUtil;

    /**
     * Only one popup is tracked at a time; each show method overwrites it, and cancle dismisses it
     * and sets it to null.
     */
    private PopupWindow mPopupWindow;

    /**
     * Form state that the text watchers, the OCR callbacks and the report picker copy the field
     * values into. All validation and every request read from here, not from the views.
     */
    private CarPlate carPlate;

    /**
     * VIN lookup result prefetched by aheadVinVehicle; vinVehicleRequest uses it when it is set
     * and queries again when it is null.
     */
    private VinCarInfoDto mVinCarInfoDto;

    private List<VehicleInfo> mVehicleList;
    /**
     * Full candidate list with question answers from the VIN lookup; the dialog reads its first
     * question from element 0.
     */
    private List<QuestionDto> mQuestion;
    /**
     * Candidates still matching the answers given so far; each answer replaces it with a filtered
     * copy.
     */
    private List<QuestionDto> mCurrentQuestion;
    /**
     * One-based index of the question on screen (1 to 3), used to pick the answer field to match.
     */
    private int mPosition;
    private QuestionIconInfo questionIconInfo;
    /**
     * Existing loss orders under the report picked from the popup; checkOrder lists them.
     */
    private List<TaskInfo> mTaskList;

    /**
     * Supplier code from the VIN lookup; it is sent with picture requests and series lists, and
     * passed as the vin of VehicleEvent.
     */
    private String supCode;

    private Drawable enableDrawable;
    private Drawable disenableDrawable;

    /**
     * Temporary plate made the first time "no plate" is ticked on a new order, then reused on
     * later toggles so the number stays the same.
     */
    public String localLicenseNo = null;

    // 修改重做入口标记
    private boolean isEditMode = false;



    @Override
    public Object entryInterceptor(Intent intent) {
        // Runs before the base class handles the intent, so appType is set before any request that
        // needs it.
        parseEnterData();
        return super.entryInterceptor(intent);
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = "新建估损单";
        titleBar.showBack = true;
    }

    @Override
    public Object initLayout() {
        // The root view is kept in bindView because every popup is anchored to it.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_create_order, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化判断是否是修改模式入口
        isEditMode = EvalOrderSession.getInstance().isChanged();
        // loadData must come before initView: initView writes to carPlate and fires the text
        // watchers, and both need the CarPlate object.
        loadData();
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the custom keyboard first, then an open popup, and only then leaves the
            // screen.
            if (keyBoardUtil != null && keyBoardUtil.getVisibility() == View.VISIBLE) {
                keyBoardUtil.hide();
                keyBoardUtil = null;
                binding.leftLayout.setVisibility(View.GONE);
            } else {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    popupWindowCancle();
                } else {
                    onBackPressed();
                }
            }
            // False is returned in every back-key case once the key has been handled here.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 消息回调处理
     */
    @Override
    public void msgCallBack(CoreMessage coreMessage) {
        super.msgCallBack(coreMessage);

        // Messages with this code are shown as a toast, and only when they carry text.
        if (coreMessage.msgCode == 80001) {
            if (!TextUtils.isEmpty(coreMessage.message)) {
                UtilManager.Toast.show(this, coreMessage.message);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap outside any control hides the custom keyboard, but only while some view has focus.
        if (getCurrentFocus() != null) {
            if (keyBoardUtil != null) {
                keyBoardUtil.hide();
                keyBoardUtil = null;
                binding.leftLayout.setVisibility(View.GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            String vinCode = null;
            switch (requestCode) {
                // Code 6 is the one popupWindowResponse passes to SystemCameraHelper.startCamera
                // for the driving-licence photo.
                case 6:
                    reqOcrXingShi();
                    break;
                case 10:
                    reqOcrVin();
                    break;
                // 扫一扫返回的VIN码
                case 104:
                    // The scanner started with request 104 returns the VIN in the "vinCode" extra;
                    // setting the field text then runs the VIN watcher as well.
                    vinCode = data.getStringExtra("vinCode");
                    if (!TextUtils.isEmpty(vinCode)) {
                        carPlate.setVin(vinCode);
                        binding.amountEdit.setText(carPlate.getVin());
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the camera permission asked for in goVinOcr; once granted, the OCR
        // type menu opens as if the button had been tapped again.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPopWindow("VIN识别", ocrType);
            } else {
                UtilManager.Toast.show(this, "请打开拍照权限");
            }
        }
    }

    /**
     * 初始化view
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The same "data" file holds temporary plates keyed by loss number, for both the checkbox
        // listener and createOrderSaveInfo.
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        enableDrawable = getResources().getDrawable(R.drawable.eval_fast_button_enable_state);
        disenableDrawable = getResources().getDrawable(R.drawable.eval_fast_button_disenable_state);
        // Stops the system keyboard on all four fields so that only the custom keyboards open.
        initedit();
        binding.amountEdit.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());
        binding.remarkEdit.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());
        // 无车牌
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking "no plate" locks both plate fields and fills them from a temporary
                // plate, so checkPlatInfo passes on the checkbox alone.
                if (isChecked) {
                    hideCustomKeyBoard();
                    binding.countEdit.setEnabled(false);
                    binding.remarkEdit.setEnabled(false);
                    if (isEditMode) {
                        // In edit mode the temporary plate is stored under the session loss
                        // number, so the order keeps the same one across visits; the missing key
                        // gives "".
                        String licenseNo = sharedPreferences.getString(EvalOrderSession.getInstance().getLossNo(), "");
                        if (licenseNo == null || licenseNo.equals("")) {
                            // The cast applies before the multiply, so v is one of 100000, 200000
                            // … 900000: for example random 0.5 gives 5.5, cast to 5, so 500000 and
                            // "暂500000".
                            int v = (int) (Math.random() * 9 + 1) * 100000;
                            licenseNo = "暂" + v;
                            addLicenseNo(licenseNo);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(EvalOrderSession.getInstance().getLossNo(), licenseNo);
                            editor.commit();
                        } else {
                            addLicenseNo(licenseNo);
                        }
                    } else {
                        // New orders keep their temporary plate only in memory, in localLicenseNo;
                        // createOrderSubmitInfo sends it as the licence.
                        if (localLicenseNo == null) {
                            int v = (int) (Math.random() * 9 + 1) * 100000;
                            localLicenseNo = "暂" + v;
                            addLicenseNo(localLicenseNo);
                        } else {
                            addLicenseNo(localLicenseNo);
                        }
                    }
                } else {
                    // Unticking in edit mode puts the stored plate back, unless it was itself a
                    // temporary one; then the fields reset to the user's province and an empty
                    // number.
                    if(isEditMode) {
                        String  licensenoStr = EvalOrderSession.getInstance().getOrder().getLicenseNo();
                        if (licensenoStr.contains("暂")){
                            String  provinceName= EvalDictionary.getProvinceName(AppUserData.getInstance().getAssProvinceCode());
                            binding.countEdit.setText(provinceName);
                            binding.remarkEdit.setText("");
                        } else{
                            addLicenseNo(licensenoStr);
                        }
                    }else {
                        String  provinceName= EvalDictionary.getProvinceName(AppUserData.getInstance().getAssProvinceCode());
                        binding.countEdit.setText(provinceName);
                        binding.remarkEdit.setText("");
                    }
                    binding.countEdit.setEnabled(true);
                    binding.remarkEdit.setEnabled(true);
                }
                // Runs after both branches, because the fields' enabled state and contents have
                // just changed.
                checkRequiredEditInfo();
            }
        });
        binding.priceEdit.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());
        binding.amountEdit.setML(20);
        binding.amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed and the VIN is uppercased before it is stored; the field text
                // itself is left as typed.
                String vin = s.toString().replaceAll(" ", "");
                carPlate.setVin(vin.toUpperCase());
                checkRequiredEditInfo();

                // Uses the silent check, so a half-typed VIN shows no toast on each keystroke.
                if (checkVinEmptyNoHint()) {
                    // 如果通过vin码成功，则拉取报案列表，并且通过vin码查询车型信息
                    if (!isEditMode) {
                        // Report lookup by VIN runs only for new orders; in edit mode the report
                        // number is fixed and its field disabled.
                        queryPlateAndReportList();
                    }
                    // 联想车型
                    aheadVinVehicle();
                }
            }
        });
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String plate = s.toString();
                // Stored uppercased, so all later plate checks and requests use uppercase.
                carPlate.setPlate(plate.toUpperCase());
                checkRequiredEditInfo();
            }
        });
        binding.priceEdit.setML(25);
        binding.priceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed and the value uppercased; checkReportEmpty later requires
                // exactly 22 characters.
                String reportNo = s.toString().replaceAll(" ", "");
                carPlate.setReport(reportNo.toUpperCase());
                checkRequiredEditInfo();
            }
        });

        // 省份信息不为空时，默认填入省份
        if (!TextUtils.isEmpty(AppUserData.getInstance().getAssProvinceCode())) {
            // This text is set before the province watcher is added below, so the area has to be
            // copied into carPlate by hand.
            String provinceStr = EvalDictionary.getProvinceName(AppUserData.getInstance().getAssProvinceCode());
            binding.countEdit.setText(provinceStr);
            carPlate.setArea(provinceStr);
        }

        binding.countEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                carPlate.setArea(s.toString());
                checkRequiredEditInfo();
            }
        });
        // Each field opens its own keyboard on touch; the handler returns false, so the touch
        // still reaches the EditText.
        binding.priceEdit.setOnTouchListener((view, event) -> {
            return showReportKeyBoard(view, event);
        });

        binding.remarkEdit.setOnTouchListener((view, event) -> {
            return showPlateNoKeyBoard(view, event);
        });

        binding.amountEdit.setOnTouchListener((view, event) -> {
            return showVinKeyBoard(view, event);
        });

        binding.countEdit.setOnTouchListener((view, event) -> {
            return showPlateAreaKeyBoard(view, event);
        });

        // Edit mode fills the form from the session order. The watchers above are already
        // attached, so each setText also updates carPlate and runs the VIN lookup.
        if (isEditMode) {
            binding.priceEdit.setEnabled(false); //不能编辑报案号
            OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        // 回显数据
            String vinCode = orderInfo.getVinNo();
            String reportNo = orderInfo.getRegistNo();
            String licenseNoStr = orderInfo.getLicenseNo();
            // Nulls become "" so that setText and the watchers get no null.
            binding.priceEdit.setText(reportNo == null ? "" : reportNo);
            binding.amountEdit.setText(vinCode == null ? "" : vinCode);
            if (!TextUtils.isEmpty(licenseNoStr)) {
                // 临牌处理
                if (licenseNoStr.trim().contains("暂")) {
                    // The temporary plate is saved under the loss number before the checkbox is
                    // ticked, so the listener finds it and shows it instead of making a new one.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(EvalOrderSession.getInstance().getLossNo(), licenseNoStr);
                    editor.commit();
                    binding.checkBox.setChecked(true);
                } else {
                    addLicenseNo(licenseNoStr);
                }
            } else {
                // An order with no licence is treated as "no plate"; the listener then reuses or
                // makes a temporary plate.
                binding.checkBox.setChecked(true);
            }
        }

    }

    private void initedit() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // On API level 10 and below, TYPE_NULL alone keeps the system keyboard away.
        if (sdkVersion <= 10) {
            binding.amountEdit.setInputType(InputType.TYPE_NULL);
            binding.remarkEdit.setInputType(InputType.TYPE_NULL);
            binding.priceEdit.setInputType(InputType.TYPE_NULL);
            binding.countEdit.setInputType(InputType.TYPE_NULL);
        } else {
            // 3.0 以后
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                // Found by reflection and called on each of the four fields.
                Method setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(binding.amountEdit, false);
                setSoftInputShownOnFocus.invoke(binding.remarkEdit, false);
                setSoftInputShownOnFocus.invoke(binding.priceEdit, false);
                setSoftInputShownOnFocus.invoke(binding.countEdit, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下一步，查询车型图片
     */
    public void onVehicleListClick(VehicleInfo info) {
        VehiclePicRequest vehicleRequest = new VehiclePicRequest();
        vehicleRequest.setDefLossNo(info.getDefLossNo());
        // The report number is uppercased here as well, so this request matches the order created
        // later.
        vehicleRequest.setRegistNo(carPlate.getReport() == null ? null : carPlate.getReport().toUpperCase());
        vehicleRequest.setSupCode(supCode);
        vehicleRequest.setImgType("00");
        vehicleRequest.setSupModelCode(info.getSupModelCode());

        // Opens the model confirmation popup with whatever picture list comes back, even null;
        // showPop then hides the picture row.
        orderVM.loadVehiclePics(vehicleRequest).observeOnce(this, vehicleList -> {
            onVehiclePicsLoaded(info, vehicleList);
        });
    }

    /**
     * 初始化车型图片
     */
    private void onVehiclePicsLoaded(VehicleInfo info, List<VehiclePicBean> vehiclePics) {
        showPop(vehiclePics, info);
    }

    private void loadData() {
        // Ids 10 and 6 must match the branches in popupWindowResponse and onActivityResult.
        ocrType = new ArrayList<>();
        ocrType.add(new TypeItem(10, "VIN扫描"));
        ocrType.add(new TypeItem(6, "行驶证"));

        carPlate = new CarPlate();
    }

    private void parseEnterData() {
        appType = "01";
    }

    /**
     * 请求报案接口
     */
    private void queryReportList() {
        // Searches by VIN, and by plate too when the last plate check found one (see
        // getTaskRequestData).
        TaskRequest request = getTaskRequestData("01");
        taskVM.loadTasks(request).observeOnce(this, taskList -> {
            onRelevanceReportListLoaded(taskList);
        });
    }

    /**
     * VIN码录入后，查询报案信息
     */
    private void queryPlateAndReportList() {
        // Searches by VIN only, because right after VIN entry the plate may not be filled in yet;
        // at most 50 results from page 1.
        TaskRequest request = new TaskRequest();
        request.setBusinessType("01");
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode()); // 业务员代码
        request.setVinNo(carPlate.getVin().toUpperCase());
        request.setPageNo(1);
        request.setPageSize(50);

        taskVM.loadTasks(request).observeOnce(this, reports -> {
            onPlateReportListLoaded(reports);
        });
    }

    /**
     * 报案信息回调处理
     */
    private void onRelevanceReportListLoaded(List<TaskInfo> tasks) {
        // Reports found: the status banner is hidden and the report picker shows instead.
        if (tasks != null && tasks.size() > 0) {
            binding.contentLayout.setVisibility(View.GONE);
            // 弹出框显示
            filtrateReportList(tasks);
        } else {
            // No report: a toast if one was typed, otherwise the banner asks for one to be typed.
            if (carPlate.getReport() != null && !carPlate.getReport().isEmpty()) {
                UtilManager.Toast.show(this, "暂无关联案件，请直接定型");
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.licenseText.setText("暂无报案信息，请手动输入报案号");
                binding.titleText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Used after VIN entry; it differs from the handler above only in showing a toast instead of
     * the banner when nothing is found.
     */
    private void onPlateReportListLoaded(List<TaskInfo> tasks) {
        if (tasks != null && tasks.size() > 0) {
            // 弹出框显示
            filtrateReportList(tasks);
        } else {
            UtilManager.Toast.show(this, "暂无报案信息，请手动输入报案号");
        }
    }

    private void addLicenseNo(String licenseNo) {
        // Whitespace is removed, then every character outside CJK ideographs and the bracket
        // characters; "京A12345" leaves "京".
        String area = licenseNo.replaceAll("\\s*", "").replaceAll("[^(\\u4e00-\\u9fa5)]", "").trim();
        // Keeps only ASCII letters, digits and brackets: "京A12345" gives "A12345", and "暂500000"
        // gives "500000".
        String plate = licenseNo.replaceAll("\\s*", "").replaceAll("[^(a-zA-Z0-9)]", "").trim();
        binding.countEdit.setText(area);
        binding.remarkEdit.setText(plate);
    }

    /**
     * 车牌号码是否填写完整
     */
    public boolean checkPlateEmpty() {
        // The "has plate" flag is set only here, so getTaskRequestData and both order builders see
        // the result of the last call.
        if (binding.checkBox.isChecked()) {
            carPlate.setHavaPlate(false);
        } else {
            carPlate.setHavaPlate(true);
        }
        // With no plate no checks are needed; the temporary plate takes its place.
        if (carPlate.isHavaPlate()) {
            if (carPlate.getArea() == null || carPlate.getArea().isEmpty()) {
                UtilManager.Toast.show(this, "车牌省份为空");
                return false;
            } else if (carPlate.getPlate() == null || carPlate.getPlate().isEmpty()) {
                UtilManager.Toast.show(this, "车牌号为空");
                return false;
            }

            // Province and number are joined before the format check, for example "京" + "A12345".
            String plateInfo = carPlate.getArea() + carPlate.getPlate();
            if (!ValidateUtil.isPlateNo(plateInfo)) {
                UtilManager.Toast.show(this, "车牌号码不正确");
                return false;
            }
        }
        return true;
    }

    /**
     * 报案号是否填写完整
     */
    public boolean checkReportEmpty() {
        if (carPlate.getReport() == null || carPlate.getReport().isEmpty()) {
            UtilManager.Toast.show(this, "报案号不能为空");
            return false;
        }
        // Length must be exactly 22; for example 21 or 23 characters are rejected.
        if (carPlate.getReport().length() != 22) {
            UtilManager.Toast.show(this, "报案号长度不正确，请输入22位报案号");
            return false;
        }
        // Passing the check also records the report as the session order number.
        EvalOrderSession.getInstance().setOrderNo(carPlate.getReport());
        return true;
    }

    public boolean checkVinEmpty() {
        if (carPlate.getVin() == null || carPlate.getVin().isEmpty()) {
            UtilManager.Toast.show(this, "VIN码不能为空");
            return false;
        }
        // VinUtil.isVin returns "" for a valid VIN and otherwise the message to show.
        String checkText = VinUtil.isVin(carPlate.getVin());
        if (checkText.isEmpty()) {
            return true;
        }
        UtilManager.Toast.show(this, checkText);
        return false;
    }

    /**
     * Same rules as checkVinEmpty but with no toast, for use while typing.
     */
    public boolean checkVinEmptyNoHint() {
        if (carPlate.getVin() == null || carPlate.getVin().isEmpty()) {
            return false;
        }
        String checkText = VinUtil.isVin(carPlate.getVin());
        if (checkText.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拉起车型接口。
     */
    public void vinVehicleRequest(View view) {
        // Checks VIN, then plate, then report, and stops at the first that fails, each with its
        // own toast.
        if (checkVinEmpty()) {
            if (checkPlateEmpty()) {
                if (checkReportEmpty()) {

                    // Uses the prefetched lookup when it arrived; otherwise queries below, this
                    // time with the report number too.
                    if (mVinCarInfoDto != null) {
                        if (mVinCarInfoDto.getSupCode() != null) {
                            supCode = mVinCarInfoDto.getSupCode();
                        }
                        // Reset each time, so a new tap starts the questions from the full
                        // candidate list.
                        mCurrentQuestion = new ArrayList<>();
                        if (mVinCarInfoDto.getVehicleList() != null && mVinCarInfoDto.getVehicleList().size() > 0) {
                            mVehicleList = mVinCarInfoDto.getVehicleList();

                            // mQuestion is set only when questions exist, and showQustionDialog is
                            // reached only then, so its get(0) reads this lookup.
                            if (mVinCarInfoDto.getQuestion() != null && mVinCarInfoDto.getQuestion().size() > 0) {
                                mQuestion = mVinCarInfoDto.getQuestion();
                                mCurrentQuestion.addAll(mQuestion);
                            }

                            // vinType "1" with a single candidate skips questions and shows that
                            // model's pictures straight away.
                            if (mVehicleList.size() == 1) {
                                carPlate.setVinType("1");
                                onVehicleListClick(mVehicleList.get(0));
                            } else {
                                // Several candidates with questions go to the yes/no dialog;
                                // without questions the full list goes to the series screen with
                                // vinType "2".
                                if (mCurrentQuestion.size() > 0) {
                                    // 显示问卷调查对话框
                                    showQustionDialog();
                                } else {
                                    carPlate.setVinType("2");
                                    Intent intent = new Intent(this, CarSeriesActivity.class);
                                    intent.putExtra("SupCode", supCode);
                                    intent.putExtra("VehicleList", (Serializable) mVehicleList);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            // No candidates: vinType "0", and the user is offered manual model
                            // design.
                            carPlate.setVinType("0");
                            showNoVinDialog();
                        }

                    } else {
                        // Same branching as above, applied to the fresh response once it arrives.
                        VehicleVinRequest request = new VehicleVinRequest();
                        request.setComCode(AppUserData.getInstance().getComCode());
                        request.setDefLossNo(carPlate.getReport().toUpperCase());
                        request.setVin(carPlate.getVin().toUpperCase());
                        vehicleVM.queryVehicleByVin(request).observeOnce(this, vehicleDto -> {
                            if (vehicleDto != null) {
                                mVinCarInfoDto = vehicleDto;
                                if (mVinCarInfoDto.getSupCode() != null) {
                                    supCode = mVinCarInfoDto.getSupCode();
                                }

                                mCurrentQuestion = new ArrayList<>();

                                if (mVinCarInfoDto.getVehicleList() != null && mVinCarInfoDto.getVehicleList().size() > 0) {
                                    mVehicleList = mVinCarInfoDto.getVehicleList();

                                    if (mVinCarInfoDto.getQuestion() != null && mVinCarInfoDto.getQuestion().size() > 0) {
                                        mQuestion = mVinCarInfoDto.getQuestion();
                                        mCurrentQuestion.addAll(mQuestion);
                                    }

                                    if (mVehicleList.size() == 1) {
                                        carPlate.setVinType("1");
                                        onVehicleListClick(mVehicleList.get(0));
                                    } else {
                                        if (mCurrentQuestion.size() > 0) {
                                            showQustionDialog();
                                        } else {
                                            carPlate.setVinType("2");
                                            Intent intent = new Intent(this, CarSeriesActivity.class);
                                            intent.putExtra("SupCode", supCode);
                                            intent.putExtra("VehicleList", (Serializable) mVehicleList);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    carPlate.setVinType("0");
                                    showNoVinDialog();
                                }

                            } else {
                                carPlate.setVinType("0");
                                showNoVinDialog();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 校验vin码后拉去vin码车型信息
     */
    public void aheadVinVehicle() {
        // Cleared first, so a tap before the response arrives makes vinVehicleRequest query again
        // rather than use a result for the old VIN.
        mVinCarInfoDto = null;
        VehicleVinRequest request = new VehicleVinRequest();
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setVin(carPlate.getVin().toUpperCase());
        // Each VIN change starts a new lookup; when several are pending, whichever answers last is
        // kept.
        vehicleVM.queryVehicleByVin(request).observeOnce(this, vehicleDto -> {
            if (vehicleDto != null) {
                mVinCarInfoDto = vehicleDto;
            } else {
                mVinCarInfoDto = null;
            }
        });
    }

    public void checkOrder(View view) {
        // The report must pass validation before the existing loss orders, filled in by the report
        // picker, are listed.
        if (checkReportEmpty()) {

            if (mTaskList != null && mTaskList.size() > 0) {
                showOrderPopupWindow(mTaskList);
            } else {
                UtilManager.Toast.show(this, "没有查询到估损单");
            }
        }
    }

    private void showOrderPopupWindow(List<TaskInfo> taskList) {
        View popView = LayoutInflater.from(CreateNewOrderActivity.this).inflate(R.layout.eval_bds_popup_window_order, null, false);
        // The popup is anchored to the activity root view and has no cancel button.
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, popView);
        PartRecordBinding popBinding = DataBindingUtil.bind(popView);
        TaskListAdapter adapter = new TaskListAdapter(this, taskList);
        popBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Closes the popup before loading; the tapped position indexes mTaskList, the list
                // checkOrder passed in.
                cancle();
                TaskInfo taskInfo = mTaskList.get(position);
                queryTaskDetails(taskInfo);
            }
        });
    }

    private void queryTaskDetails(TaskInfo task) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        // Queries by report and loss number with appType as the business type.
        request.setRegistNo(task.getRegistNo());
        request.setDefLossNo(task.getDefLossNo());
        request.setBusinessType(appType);
        // The task goes into the session before the request, so the details screen can read it.
        EvalOrderSession.getInstance().setTask(task);
        // A null result does nothing and the user stays on this screen.
        orderVM.loadOrderDetails(request).observeOnce(this, order -> {
            if (order != null) {
                goTaskDetails(order, RepairOrderListActivity.class);
            }
        });
    }

    /**
     * 过滤报案信息
     */
    private void filtrateReportList(List<TaskInfo> tasks) {
        final List<ReportBean> reports = new ArrayList<>();
        // Only tasks with a report number, licence and report date are shown; the rest are skipped
        // with no message.
        for (int i = 0; i < tasks.size(); i++) {
            TaskInfo task = tasks.get(i);
            if (!TextUtils.isEmpty(task.getRegistNo())) {
                if (!TextUtils.isEmpty(task.getLicenseNo()) && !TextUtils.isEmpty(task.getRegistDate())) {

                    String plate = task.getLicenseNo();
                    String regDate = task.getRegistDate();
                    String reportNo = task.getRegistNo();
                    // If the user has typed both parts of a plate, that plate is shown for every
                    // report instead of the one on the task.
                    if (!TextUtils.isEmpty(carPlate.getArea()) && !TextUtils.isEmpty(carPlate.getPlate())) {
                        String area = carPlate.getArea();
                        String carPlateNo = carPlate.getPlate().toUpperCase();
                        plate = area + carPlateNo;
                    }
                    reports.add(new ReportBean(regDate, reportNo, plate, false, task.getLossList()));
                }
            }
        }
        // If every task was skipped, this gives the same toast as finding none.
        if (reports.size() > 0) {
            showReportNoPopupWindow(reports);
        } else {
            UtilManager.Toast.show(this, "暂无报案信息，请手动输入报案号");
        }
    }

    private TaskRequest getTaskRequestData(String ofEstLoss) {
        TaskRequest request = new TaskRequest();
        request.setBusinessType(ofEstLoss);
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode()); // 业务员代码
        // The licence is added only when the last checkPlateEmpty found a plate.
        if (carPlate.isHavaPlate()) {
            request.setLicenseNo(carPlate.getArea() + carPlate.getPlate().toUpperCase());
        }
        // Reads carPlate's VIN without a null check, so the VIN must be set before this is called.
        request.setVinNo(carPlate.getVin().toUpperCase());
        request.setPageNo(1);
        request.setPageSize(50);
        return request;
    }

    /**
     * 必填项填写完整时才可点击下一步
     */
    private void checkRequiredEditInfo() {
        // The next button works only if the VIN, plate (or "no plate") and report fields all have
        // text; the full format checks wait for vinVehicleRequest.
        if (checkVinEditInfo() && checkPlatInfo() && checkPlatReportInfo()) {
            binding.rightLayout.setClickable(true);
            binding.rightLayout.setBackground(enableDrawable);
        } else {
            binding.rightLayout.setClickable(false);
            binding.rightLayout.setBackground(disenableDrawable);
        }
    }

    private boolean checkVinEditInfo() {
        if (binding.amountEdit.getText().toString().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A ticked "no plate" passes on its own; otherwise both the province and number fields must
     * have text.
     */
    private boolean checkPlatInfo() {
        if (binding.checkBox.isChecked()) {
            return true;
        } else {
            if (binding.countEdit.getText().toString().isEmpty()) {
                return false;
            } else {
                if (binding.remarkEdit.getText().toString().isEmpty()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    private boolean checkPlatReportInfo() {
        if (binding.priceEdit.getText().toString().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    public void goVinOcr(View v) {
        hideSoftInput();
        hideCustomKeyBoard();
        // From Android 6.0 the camera permission is checked at run time; below that, the menu
        // opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // A short hint is shown when the system says a reason should be given, then the
                // permission is asked for anyway.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    UtilManager.Toast.show(this, "ocr扫描识别权限");
                }
                // Request code 1 is the one onRequestPermissionsResult waits for.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                showPopWindow("VIN识别", ocrType);
            }
        } else {
            showPopWindow("VIN识别", ocrType);
        }
    }

    /**
     * 车辆清单界面返回选中信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleEvent(VehicleEvent taskEvent) {
        // Also called directly from the model confirmation popup. Its vin field holds the supplier
        // code, and its plateNo holds the model definition type.
        if (taskEvent != null) {
            final VehicleInfo vehicleInfo = taskEvent.getVehicleInfo();
            // The submit order is always built, but only createOrder uses it.
            OrderInfo order = createOrderSubmitInfo(taskEvent.getVin(), vehicleInfo, taskEvent.getPlateNo());
            // Reads the session flag at event time, not isEditMode, which was read once in
            // onCreate.
            if (EvalOrderSession.getInstance().isChanged()) {
                OrderInfo orderInfo = createOrderSaveInfo(taskEvent.getVin(), vehicleInfo, taskEvent.getPlateNo());
                saveOrderInfo(orderInfo);
            } else {
                // 发起创建报案请求
                createOrder(order);
            }
        }
    }

    /**
     * 发起创建报案请求
     */
    private void createOrder(OrderInfo order) {
        // The session is filled before RefreshTaskEvent is posted and the next screen starts, so both
        // see the new order and loss numbers.
        orderVM.loadOrderInfo(order).observeOnce(this, orderInfo -> {
            // The business type is fixed to "01", and order and loss numbers come from the server
            // response.
            EvalOrderSession.getInstance().setOrder(orderInfo);
            EvalOrderSession.getInstance().setBusinessType("01");
            EvalOrderSession.getInstance().setOrderNo(orderInfo.getRegistNo());
            EvalOrderSession.getInstance().setLossNo(orderInfo.getDefLossNo());

            // A new task holding only the two status values replaces any session task.
            TaskInfo task = new TaskInfo();
            task.setAssOneStatus(orderInfo.getAssOneStatus());
            task.setAssTwoStatus(orderInfo.getAssTwoStatus());
            EvalOrderSession.getInstance().setTask(task);

            // Posted after the session is filled (see the note above), so listeners see the new
            // order.
            EventBus.post(new RefreshTaskEvent());

            // The session switch decides the next screen; this screen always finishes afterwards.
            if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                startActivity(LoopGraphActivity.class);
            } else {
                startActivity(EvalTreeActivity.class);
            }
            CreateNewOrderActivity.this.finish();
        });
    }

    /**
     * 重做单的createOrderInfo，数据结构基本和估损单创建一致
     */
    private OrderInfo createOrderSaveInfo(String vin, VehicleInfo vehicleInfo, String type) {
        // Loss number, company, factory and model record id come from the session's submit order;
        // plate, VIN and report come from the form.
        OrderInfo orderSession = EvalOrderSession.getInstance().getSubmitOrder();
        OrderInfo order = new OrderInfo();
        order.setRegistNo(carPlate.getReport().toUpperCase()); //报案号
        order.setVinNo(carPlate.getVin().toUpperCase());
        // With a plate, province and number are joined and uppercased. Without one, the temporary
        // plate is read from preferences under the submit order's loss number, or "" if none was
        // stored.
        if (carPlate.isHavaPlate()) {
            String plate = carPlate.getArea() + carPlate.getPlate();
            order.setLicenseNo(plate.toUpperCase());
        } else {
            // The checkbox listener stored this value under the session loss number, so the two
            // keys must name the same loss number for it to be found.
            String licenseNo = sharedPreferences.getString(orderSession.getDefLossNo(), "");
            order.setLicenseNo(licenseNo);
        }

        order.setDefLossNo(orderSession.getDefLossNo());
        order.setComCode(orderSession.getComCode());
        order.setComName(orderSession.getComName());
        order.setFactoryCode(orderSession.getFactoryCode());
        order.setFactoryName(orderSession.getFactoryName());

        order.setBusinessType("01");
        // The vin argument is the supplier code from VehicleEvent, saved as the order's supplier
        // code.
        order.setSupCode(vin);
        order.setSupName("");
        order.setStdBrandCode(vehicleInfo.getStdBrandCode());
        order.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        order.setSupModelName(vehicleInfo.getSupModelName());
        order.setAssStatus("00");
        order.setIsExact(vehicleInfo.getIsExact());

        // updateType "0" on the model record, with the old record's id so the model is updated in
        // place.
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.setUpdateType("0");
        vehicle.setId(orderSession.getModelInfo().getId());
        vehicle.setDefLossNo(order.getDefLossNo());

        vehicle.setCarLevelCode(vehicleInfo.getCarLevelCode());
        vehicle.setCarLevelName(vehicleInfo.getCarLevelName());
        vehicle.setStdBrandCode(vehicleInfo.getStdBrandCode());
        vehicle.setStdBrandName(vehicleInfo.getStdBrandName());
        vehicle.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        vehicle.setStdSeriesName(vehicleInfo.getStdSeriesName());
        vehicle.setSupBrandId(vehicleInfo.getSupBrandId());
        vehicle.setSupBrandCode(vehicleInfo.getSupBrandCode());
        vehicle.setSupBrandName(vehicleInfo.getSupBrandName());
        vehicle.setSupSeriesId(vehicleInfo.getSupSeriesId());
        vehicle.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        vehicle.setSupSeriesName(vehicleInfo.getSupSeriesName());
        vehicle.setSupGroupId(vehicleInfo.getSupGroupId());
        vehicle.setSupGroupCode(vehicleInfo.getSupGroupCode());
        vehicle.setSupGroupName(vehicleInfo.getSupGroupName());
        vehicle.setSupModelId(vehicleInfo.getSupModelId());
        vehicle.setSupModelCode(vehicleInfo.getSupModelCode());
        vehicle.setSupModelName(vehicleInfo.getSupModelName());
        vehicle.setCarType(vehicleInfo.getCarType());
        vehicle.setCarTypeName(vehicleInfo.getCarTypeName()); //车辆类型名称
        vehicle.setCarNature(vehicleInfo.getCarNature());
        vehicle.setVehiclePrice(vehicleInfo.getVehiclePrice());
        vehicle.setActualValue(vehicleInfo.getActualValue());
        vehicle.setGearboxModel(vehicleInfo.getGearboxModel());
        vehicle.setModelYear(vehicleInfo.getModelYear());
        vehicle.setExhaustScale(vehicleInfo.getExhaustScale());
        vehicle.setEngineNo(vehicleInfo.getEngineNo());
        vehicle.setSeatCount(vehicleInfo.getSeatCount());
        vehicle.setDoorNum(vehicleInfo.getDoorNum());
        vehicle.setPowerType(vehicleInfo.getPowerType());

        vehicle.setCarLevelId(vehicleInfo.getCarLevelId());
        vehicle.setIsExact(vehicleInfo.getIsExact());
        vehicle.setIsEpc(vehicleInfo.getIsEpc());
        vehicle.setIsOriginalPart(vehicleInfo.getIsOriginalPart());
        vehicle.setVehicleCfg(vehicleInfo.getVehicleCfg());

        // Only type "1" (model confirmed on this screen) copies the VIN match result, 0, 1 or 2,
        // set during model choice.
        if (type.equals("1")) {
            vehicle.setVinType(carPlate.getVinType());
        }
        vehicle.setModelDefinitionType(type);
        order.setModelInfo(vehicle);
        return order;
    }

    /**
     * 创建报案提交的createOrderInfo
     */
    public OrderInfo createOrderSubmitInfo(String vin, VehicleInfo vehicleInfo, String type) {
        // Company, handler, city and factory come from the signed-in user, not the session,
        // because this order is new.
        AppUserData user = AppUserData.getInstance();
        OrderInfo order = new OrderInfo();
        order.setRegistNo(carPlate.getReport().toUpperCase()); //报案号
        order.setComCode(user.getComCode());
        order.setComName(user.getComName());
        order.setVinNo(carPlate.getVin().toUpperCase());
        // The area and number are joined first, then either uppercased or replaced by the
        // temporary plate when there is no plate.
        String plate = carPlate.getArea() + carPlate.getPlate();
        if (carPlate.isHavaPlate()) {
            plate = plate.toUpperCase();
        } else {
            // 在没有车牌的情况下，传后台特定的车牌号。
            plate = localLicenseNo;
        }
        order.setLicenseNo(plate);
        order.setFactoryCode(user.getFactoryCode());
        order.setFactoryName(user.getFactoryName());

        order.setBusinessType("01");
        order.setSupCode(vin);
        order.setSupName("");
        order.setStdBrandCode(vehicleInfo.getStdBrandCode());
        order.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        order.setSupModelName(vehicleInfo.getSupModelName());
        order.setAssHandlerCode(user.getAssHandlerCode());
        order.setAssHandlerName(user.getAssHandlerName());
        order.setAssHandlerTel(user.getAssHandlerTel());
        order.setAssComCode(user.getAssComCode());
        order.setAssComName(user.getAssComName());
        order.setCityCode(user.getAssCityCode());
        order.setCityName(user.getAssCityName());
        order.setAssStatus("00");
        order.setFactoryCode(user.getFactoryCode());
        order.setFactoryName(user.getFactoryName());
        order.setIsExact(vehicleInfo.getIsExact());

        VehicleInfo vehicle = new VehicleInfo();
        vehicle.setUpdateType("0");
        // The loss number is empty because the server assigns it; createOrder reads it from the
        // response.
        vehicle.setDefLossNo("");
        vehicle.setCarLevelCode(vehicleInfo.getCarLevelCode());
        vehicle.setCarLevelName(vehicleInfo.getCarLevelName());
        vehicle.setStdBrandCode(vehicleInfo.getStdBrandCode());
        vehicle.setStdBrandName(vehicleInfo.getStdBrandName());
        vehicle.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        vehicle.setStdSeriesName(vehicleInfo.getStdSeriesName());
        vehicle.setSupBrandId(vehicleInfo.getSupBrandId());
        vehicle.setSupBrandCode(vehicleInfo.getSupBrandCode());
        vehicle.setSupBrandName(vehicleInfo.getSupBrandName());
        vehicle.setSupSeriesId(vehicleInfo.getSupSeriesId());
        vehicle.setSupSeriesCode(vehicleInfo.getSupSeriesCode());
        vehicle.setSupSeriesName(vehicleInfo.getSupSeriesName());
        vehicle.setSupGroupId(vehicleInfo.getSupGroupId());
        vehicle.setSupGroupCode(vehicleInfo.getSupGroupCode());
        vehicle.setSupGroupName(vehicleInfo.getSupGroupName());
        vehicle.setSupModelId(vehicleInfo.getSupModelId());
        vehicle.setSupModelCode(vehicleInfo.getSupModelCode());
        vehicle.setSupModelName(vehicleInfo.getSupModelName());
        vehicle.setCarType(vehicleInfo.getCarType());
        vehicle.setCarTypeName(vehicleInfo.getCarTypeName()); //车辆类型名称
        vehicle.setCarNature(vehicleInfo.getCarNature());
        // Unlike the redo builder, the model record here also carries the user's factory.
        vehicle.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        vehicle.setFactoryName(AppUserData.getInstance().getFactoryName());
        vehicle.setVehiclePrice(vehicleInfo.getVehiclePrice());
        vehicle.setActualValue(vehicleInfo.getActualValue());
        vehicle.setGearboxModel(vehicleInfo.getGearboxModel());
        vehicle.setModelYear(vehicleInfo.getModelYear());
        vehicle.setExhaustScale(vehicleInfo.getExhaustScale());
        vehicle.setEngineNo(vehicleInfo.getEngineNo());
        vehicle.setSeatCount(vehicleInfo.getSeatCount());
        vehicle.setDoorNum(vehicleInfo.getDoorNum());
        vehicle.setPowerType(vehicleInfo.getPowerType());

        vehicle.setCarLevelId(vehicleInfo.getCarLevelId());
        vehicle.setIsExact(vehicleInfo.getIsExact());
        vehicle.setIsEpc(vehicleInfo.getIsEpc());
        vehicle.setIsOriginalPart(vehicleInfo.getIsOriginalPart());
        vehicle.setVehicleCfg(vehicleInfo.getVehicleCfg());

        // Same rule as the redo builder: the VIN match type is sent only when the model was
        // confirmed here.
        if (type.equals("1")) {
            vehicle.setVinType(carPlate.getVinType());
        }
        vehicle.setModelDefinitionType(type);
        order.setModelInfo(vehicle);
        return order;
    }


    /**
     * 保存报案信息
     */
    public void saveOrderInfo(OrderInfo order) {
        // updateType "1" marks this as an update to the existing order, not a new one.
        order.setUpdateType("1");
        orderVM.createOrder(order).observeOnce(this, orderInfo -> {
            if (orderInfo != null) {
                // Old loss data is cleared before the returned items are saved, so no items from
                // the replaced model remain.
                EvalOrderSession.getInstance().clearLossData();
                EvalOrderSession.getInstance().saveOrderItems(orderInfo);
                // Turning the changed flag off takes the session out of edit mode for the next
                // screens.
                EvalOrderSession.getInstance().setChanged(false);
                EvalOrderSession.getInstance().setOrder(orderInfo);
                EvalOrderSession.getInstance().setOrderNo(orderInfo.getRegistNo());
                EvalOrderSession.getInstance().setLossNo(orderInfo.getDefLossNo());
                EvalOrderSession.getInstance().setExtraInfo(orderInfo.getVinNo());
                startActivity(RepairOrderListActivity.class);
                finish();
            }
        });
    }

    /**
     * 无VIN码弹窗
     */
    private void showNoVinDialog() {
        // Cancel just closes; confirm opens manual model design with what has been entered.
        DialogUtil.dialogCancleAndSure(this, "无法通过VIN码定型，请手动选择车型", new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.dismiss();
            }
        }, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.dismiss();
                // The raw VIN field text, not the cleaned copy in carPlate, goes into the
                // session's extra info.
                String dispalcement = binding.amountEdit.getText().toString();
                EvalOrderSession.getInstance().setExtraInfo(dispalcement);
                Intent intent = new Intent(CreateNewOrderActivity.this, VehicleDesignActivity.class);
                intent.putExtra("vin", carPlate.getVin());
                intent.putExtra("licencePlate", carPlate.getArea() + carPlate.getPlate());
                intent.putExtra("report", carPlate.getReport());
                // createOrderTag tells the design screen whether it is redoing (0) or creating (1)
                // an order.
                if (isEditMode) {
                    intent.putExtra("createOrderTag", 0); // 重做单的标记
                } else {
                    intent.putExtra("createOrderTag", 1); // 新建单的标记
                }
                startActivity(intent);
            }
        });
    }

    public int findCodeToImage(String questionCode) {
        // Lowercased to fit resource naming; for example code "ABC" looks for mipmap
        // "eval_bds_abc".
        String logoName = questionCode.toLowerCase();
//根据包名和文件名，找到对应的Id
        int imgId = getResources().getIdentifier("eval_bds_" + logoName, "mipmap", "com.jy.repair");
        // getIdentifier returns 0 when nothing matches, so any code without its own image gets the
        // default hint image.
        if (imgId > 0) return imgId;
        return R.mipmap.eval_bds_vin_hint;
    }

    private void showQustionDialog() {
        // Each time the dialog opens it starts at the first question.
        mPosition = 1;
        final Dialog dialog = new Dialog(this, R.style.core_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_question_layout, null, false);
        final ImageView ivQuestion = view.findViewById(R.id.dialog_question_iv);
        final TextView dialogContent = view.findViewById(R.id.dialog_question_content);
        final TextView dialogNo = view.findViewById(R.id.dialog_question_no);
        final TextView dialogYes = view.findViewById(R.id.dialog_question_yes);
        ImageView dialogClose = view.findViewById(R.id.dialog_close);
        dialog.setContentView(view);

        // The width is 80% of the screen; for example 1080 pixels gives 864.
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int width = d.getWidth(); // 宽度设置为屏幕的0.8
        p.width = (int) (width * 0.8);
        dialogWindow.setAttributes(p);

        // The first question's text and icon come from the first candidate, assuming all
        // candidates share question one.
        if (!TextUtils.isEmpty(mQuestion.get(0).getQuestionOneName())) {
            dialogContent.setText(mQuestion.get(0).getQuestionOneName());
        }
        if (!TextUtils.isEmpty(mQuestion.get(0).getQuestionOne())) {
            ivQuestion.setImageResource(findCodeToImage(mQuestion.get(0).getQuestionOne()));
        }

        // 否绑定触发事件
        dialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the candidates whose answer to the current question is "否", then narrows
                // further or ends.
                mCurrentQuestion = findCurQuestionList(mPosition, "否", mCurrentQuestion);

                if (mCurrentQuestion.size() > 0) {
                    // One candidate left: the dialog closes and its model codes are matched
                    // against the full list; an empty list means manual design.
                    if (mCurrentQuestion.size() == 1) {
                        dialog.dismiss();
                        List<VehicleInfo> vehicleInfos = mCurrentQuestion.get(0).getVehicleList();
                        if (vehicleInfos.size() > 0) {
                            findVehicleList(vehicleInfos);
                        } else {
                            carPlate.setVinType("0");
                            showNoVinDialog();
                        }
                    } else {
                        // Several left: the next question comes from the first candidate that has
                        // one, and the position moves forward only if it does.
                        questionIconInfo = findNextQuestionContent(mPosition, mCurrentQuestion);
                        if (questionIconInfo != null) {
                            ivQuestion.setImageResource(findCodeToImage(questionIconInfo.getCode()));
                            dialogContent.setText(questionIconInfo.getContent());
                            // If the question after the third is requested,
                            // findNextQuestionContent returns null and the flow falls through to
                            // manual design.
                            mPosition = mPosition + 1;
                        } else {
                            dialog.dismiss();
                            carPlate.setVinType("0");
                            showNoVinDialog();
                        }
                    }
                } else {
                    // No candidate gave that answer, so VIN matching fails and manual design is
                    // offered.
                    carPlate.setVinType("0");
                    dialog.cancel();
                    showNoVinDialog();
                }

            }
        });

        // 是绑定触发事件
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the "否" handler but matching "是".
                mCurrentQuestion = findCurQuestionList(mPosition, "是", mCurrentQuestion);
                if (mCurrentQuestion.size() > 0) {
                    if (mCurrentQuestion.size() == 1) {
                        dialog.dismiss();
                        List<VehicleInfo> vehicleInfos = mCurrentQuestion.get(0).getVehicleList();
                        if (vehicleInfos.size() > 0) {
                            findVehicleList(vehicleInfos);
                        } else {
                            carPlate.setVinType("0");
                            showNoVinDialog();
                        }
                    } else {
                        questionIconInfo = findNextQuestionContent(mPosition, mCurrentQuestion);
                        if (questionIconInfo != null) {
                            ivQuestion.setImageResource(findCodeToImage(questionIconInfo.getCode()));
                            dialogContent.setText(questionIconInfo.getContent());
                            mPosition = mPosition + 1;
                        } else {
                            dialog.dismiss();
                            carPlate.setVinType("0");
                            showNoVinDialog();
                        }
                    }
                } else {
                    carPlate.setVinType("0");
                    dialog.cancel();
                    showNoVinDialog();
                }

            }
        });

        // Closing leaves vinType and the candidate list as they were; a later tap starts again
        // from the lookup.
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Back and outside taps do not close it; only the close icon or an answer does.
        dialog.setCancelable(false);
        dialog.show();
    }

    private List<QuestionDto> findCurQuestionList(int position, String value, List<QuestionDto> mQuestion) {
        // Returns a new list; candidates whose answer is null never match.
        List<QuestionDto> mCurQuestion = new ArrayList<>();
        for (int i = 0; i < mQuestion.size(); i++) {
            QuestionDto question = mQuestion.get(i);
            // Only positions 1 to 3 are checked; any other position gives an empty list, which the
            // callers treat as no match.
            switch (position) {
                case 1:
                    if (value.equals(question.getAnswerOne())) {
                        mCurQuestion.add(question);
                    }
                    break;
                case 2:
                    if (value.equals(question.getAnswerTwo())) {
                        mCurQuestion.add(question);
                    }
                    break;
                case 3:
                    if (value.equals(question.getAnswerThr())) {
                        mCurQuestion.add(question);
                    }
                    break;
            }
        }
        return mCurQuestion;
    }

    private QuestionIconInfo findNextQuestionContent(int id, List<QuestionDto> questionDtos) {
        // Also writes the field, so the field and the return value always agree.
        questionIconInfo = null;
        // After question 1 it looks for question two, after question 2 for question three; any
        // other id returns null.
        if (id == 1) {
            for (int i = 0; i < questionDtos.size(); i++) {
                if (!TextUtils.isEmpty(questionDtos.get(i).getQuestionTwoName()) && !TextUtils.isEmpty(questionDtos.get(i).getQuestionTwo())) {
                    questionIconInfo = new QuestionIconInfo();
                    questionIconInfo.setContent(questionDtos.get(i).getQuestionTwoName());
                    questionIconInfo.setCode(questionDtos.get(i).getQuestionTwo());
                    break;
                }
            }
        } else if (id == 2) {
            for (int i = 0; i < questionDtos.size(); i++) {
                if ((!TextUtils.isEmpty(questionDtos.get(i).getQuestionThr()) && !TextUtils.isEmpty(questionDtos.get(i).getQuestionThrName()))) {
                    questionIconInfo = new QuestionIconInfo();
                    questionIconInfo.setContent(questionDtos.get(i).getQuestionThrName());
                    questionIconInfo.setCode(questionDtos.get(i).getQuestionThr());
                    break;
                }
            }
        }
        return questionIconInfo;
    }

    private void findVehicleList(List<VehicleInfo> vehicleInfos) {
        // Maps each candidate's model code back to the first full vehicle record with that code;
        // codes with no match are dropped.
        List<VehicleInfo> vehicleList = new ArrayList<>();
        for (int i = 0; i < vehicleInfos.size(); i++) {
            String modelCode = vehicleInfos.get(i).getSupModelCode();
            // The linear search is repeated for each candidate, so cost grows with both list
            // sizes.
            for (int j = 0; j < mVehicleList.size(); j++) {
                VehicleInfo vehicle = mVehicleList.get(j);
                if (modelCode.equals(vehicle.getSupModelCode())) {
                    vehicleList.add(vehicle);
                    break;
                }
            }
        }
        // One match shows pictures (vinType "1"), several open the series list ("2"), none go to
        // manual design ("0").
        if (vehicleList.size() > 0) {
            if (vehicleList.size() == 1) {
                carPlate.setVinType("1");
                onVehicleListClick(vehicleList.get(0));
            } else {
                carPlate.setVinType("2");
                Intent intent = new Intent(this, CarSeriesActivity.class);
                intent.putExtra("SupCode", supCode);
                intent.putExtra("VehicleList", (Serializable) vehicleList);
                startActivity(intent);
            }
        } else {
            carPlate.setVinType("0");
            showNoVinDialog();
        }
    }

    private void reqOcrXingShi() {
        showLoadingDialog();
        // String.replace removes every occurrence, so a path that only starts with the marker is
        // assumed to hold it once.
        if (SystemCameraHelper.photoPath.startsWith("/root")) {
            SystemCameraHelper.photoPath = SystemCameraHelper.photoPath.replace("/root", "");
        }
        if (SystemCameraHelper.photoPath.startsWith("/camera_photos")) {
            SystemCameraHelper.photoPath = SystemCameraHelper.photoPath.replace("/camera_photos", "");
        }
        // The photo is compressed into the temp path, and that copy is what goes to OCR.
        PhotoUtils.compressImageFile(SystemCameraHelper.photoPath, SystemCameraHelper.tmpPhotoPath);
        OcrDriveRequest request = new OcrDriveRequest();
        request.setDevice_id("com.bangbang.dmp");
        request.setVersion_id("1.0.0");
        request.setOperat_system("01");
        request.setApp_name("01");
        request.setImgPath(SystemCameraHelper.tmpPhotoPath);
        // Only the front side of the licence is read.
        request.setVehicle_license_side("front");
        orderVM.loadOcrDrive(request).observeOnce(this, new Observer<OcrDriveBean>() {
            @Override
            public void onChanged(@Nullable OcrDriveBean bean) {
                // A missing plate or VIN in the result leaves that field as it is.
                if (bean != null) {
                    if (bean.getCar_no() != null && !bean.getCar_no().isEmpty()) {
                        // The first character is taken as the province and the rest as the number,
                        // for example "京A12345" gives "京" and "A12345".
                        carPlate.setArea(bean.getCar_no().substring(0, 1));
                        carPlate.setPlate(bean.getCar_no().substring(1));
                        binding.countEdit.setText(carPlate.getArea());
                        binding.remarkEdit.setText(carPlate.getPlate());
                    }
                    if (bean.getVin_code() != null && !bean.getVin_code().isEmpty()) {
                        carPlate.setVin(bean.getVin_code());
                        binding.amountEdit.setText(carPlate.getVin());
                    }
                }
                // Both image files are deleted and the loading dialog closed even when the result
                // is null.
                SystemCameraHelper.deleteFile(SystemCameraHelper.photoPath);
                SystemCameraHelper.deleteFile(SystemCameraHelper.tmpPhotoPath);
                dismissLoadingDialog();
            }
        });
    }

    private void reqOcrVin() {

        showLoadingDialog();
        if (SystemCameraHelper.photoPath.startsWith("/root")) {
            SystemCameraHelper.photoPath = SystemCameraHelper.photoPath.replace("/root", "");
        }
        if (SystemCameraHelper.photoPath.startsWith("/camera_photos")) {
            SystemCameraHelper.photoPath = SystemCameraHelper.photoPath.replace("/camera_photos", "");
        }
        PhotoUtils.compressImageFile(SystemCameraHelper.photoPath, SystemCameraHelper.tmpPhotoPath);
        OcrVinRequest request = new OcrVinRequest();
        request.setDevice_id("com.bangbang.dmp");
        request.setVersion_id("1.0.0");
        request.setOperat_system("01");
        request.setApp_name("01");
        request.setImgPath(SystemCameraHelper.tmpPhotoPath);
        orderVM.loadOcrVin(request).observeOnce(this, new Observer<OcrVinBean>() {
            @Override
            public void onChanged(@Nullable OcrVinBean bean) {
                // If OCR finds no VIN, the field is set again to the current VIN, so the watcher
                // still runs.
                if (bean != null) {
                    if (bean.getVin() != null && !bean.getVin().isEmpty()) {
                        carPlate.setVin(bean.getVin());
                    }
                    // This setText runs the VIN watcher, which then starts the report and vehicle
                    // lookups.
                    binding.amountEdit.setText(carPlate.getVin());
                }
                SystemCameraHelper.deleteFile(SystemCameraHelper.photoPath);
                SystemCameraHelper.deleteFile(SystemCameraHelper.tmpPhotoPath);
                dismissLoadingDialog();
            }
        });
    }

    private void showReportNoPopupWindow(final List<ReportBean> reports) {
        View popView = LayoutInflater.from(this).inflate(R.layout.eval_bds_popup_window_report, null, false);

        // Replaces any popup being tracked; the old one is no longer reachable through
        // mPopupWindow.
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, popView);

        final TextView tvHint = popView.findViewById(R.id.pop_hint);
        ListHeaderBinding popBinding = DataBindingUtil.bind(popView);
        final ReportAdapter reportPopAdapter = new ReportAdapter(this, reports); //创建适配器
        popBinding.recyclerView.setAdapter(reportPopAdapter); //绑定适配器
        // The hint text depends on whether one report or several were found.
        if (reports.size() > 1) {
            tvHint.setText("该车牌关联多个结果，请选择正确的报案号");
        } else {
            tvHint.setText("请选择报案号");
        }
        // The tapped report becomes the only checked entry, then its report number, loss orders
        // and plate fill the form.
        reportPopAdapter.setListener(pos -> {
            List<ReportBean> rptEntries = reportPopAdapter.getReports();
            for (int i = 0; i < rptEntries.size(); i++) {   // 只选中当前项
                if (pos == i) {
                    rptEntries.get(i).setChecked(true);
                } else {
                    rptEntries.get(i).setChecked(false);
                }
            }
            reportPopAdapter.setReports(rptEntries);
            // The report field gets the same text, so its watcher uppercases it and stores it
            // again.
            carPlate.setReport(rptEntries.get(pos).getRegistNo());
            binding.priceEdit.setText(carPlate.getReport());
            // These are the loss orders that checkOrder lists later.
            mTaskList = rptEntries.get(pos).getTaskList();
            // The first character becomes the province and the rest the number, as in the licence
            // OCR.
            carPlate.setArea(rptEntries.get(pos).getPlate().substring(0, 1));
            carPlate.setPlate(rptEntries.get(pos).getPlate().substring(1));
            binding.countEdit.setText(carPlate.getArea());
            binding.remarkEdit.setText(carPlate.getPlate());

            cancle();
            // The banner now says this report already has loss orders, and its title part is shown
            // again.
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.licenseText.setText("该报案号下已存在估损单");
            binding.titleText.setVisibility(View.VISIBLE);
        });
    }

    private boolean showVinKeyBoard(View v, MotionEvent event) {
        binding.leftLayout.setVisibility(View.VISIBLE);
        // Each touch makes a new controller for the field; the old one is dropped without hide
        // being called.
        keyBoardUtil = new KeyboardController(binding.keyboard, binding.keyboard, binding.amountEdit, 3);
        keyBoardUtil.setListener(this);
        keyBoardUtil.show();
        // Returning false lets the EditText handle the touch too, for focus and cursor.
        return false;
    }

    private boolean showReportKeyBoard(View v, MotionEvent event) {
        binding.leftLayout.setVisibility(View.VISIBLE);
        keyBoardUtil = new KeyboardController(binding.keyboard, binding.keyboard, binding.priceEdit, 4);
        keyBoardUtil.setListener(this);
        keyBoardUtil.show();
        return false;
    }

    private boolean showPlateNoKeyBoard(View v, MotionEvent event) {
        binding.leftLayout.setVisibility(View.VISIBLE);
        keyBoardUtil = new KeyboardController(binding.keyboard, binding.keyboard, binding.remarkEdit, 2);
        keyBoardUtil.setListener(this);
        keyBoardUtil.show();
        return false;
    }

    private boolean showPlateAreaKeyBoard(View v, MotionEvent event) {
        binding.leftLayout.setVisibility(View.VISIBLE);
        keyBoardUtil = new KeyboardController(binding.keyboard, binding.keyboard, binding.countEdit, 1);
        keyBoardUtil.show();
        keyBoardUtil.setListener(this);
        return false;
    }

    /**
     * 展示车型图片
     */
    private void showPop(final List<VehiclePicBean> vehiclePicBeans, final VehicleInfo vehicleInfo) {

        View popView = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView, popView, R.id.eval_bds_pop_affirm_cancle);
        TaskDetailBinding popBinding = DataBindingUtil.bind(popView);

        // Eight fields from the vehicle record are shown as text; the price is turned into a
        // string by concatenation.
        popBinding.titleView.setText(vehicleInfo.getSupBrandName());
        popBinding.amountView.setText(vehicleInfo.getSupSeriesName());
        popBinding.dateView.setText(vehicleInfo.getCarLevelName());
        popBinding.priceView.setText(vehicleInfo.getVehiclePrice() + "");
        popBinding.remarkView.setText(vehicleInfo.getSupModelName());
        popBinding.modelView.setText(vehicleInfo.getModelYear());
        popBinding.statusView.setText(vehicleInfo.getEngineNo());
        popBinding.vinView.setText(vehicleInfo.getGearboxModel());

        popBinding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseVMAdapter<VehiclePicBean, BaseViewHolder> adapter = new VehiclePicAdapter(this);
        popBinding.itemsRecycler.setAdapter(adapter);

        // A null picture list hides the picture row instead of showing it empty.
        if (vehiclePicBeans != null) {
            popBinding.itemsRecycler.setVisibility(View.VISIBLE);
            adapter.refreshData(vehiclePicBeans);
        } else {
            popBinding.itemsRecycler.setVisibility(View.GONE);
        }

        // 确认车型
        popBinding.totalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
                // No config map means the model keeps whatever vehicleCfg it already had.
                Map<String, String> config = vehicleInfo.getCarConfig();
                if (config != null) {
                    List<ConfigDetailBeans> vehicleCfg = initConfigDetail(config, vehicleInfo);
                    vehicleInfo.setVehicleCfg(vehicleCfg);
                }
                VehicleEvent vehicleEvent = new VehicleEvent();
                // Model definition type "1" marks a model confirmed on this screen; it decides
                // whether vinType is copied in the order builders.
                vehicleEvent.setPlateNo("1");
                vehicleEvent.setVin(supCode);
                vehicleEvent.setVehicleInfo(vehicleInfo);
                onVehicleEvent(vehicleEvent);
            }
        });

        // Rejecting the model leads to manual design, with the same extras and tag as the no-VIN
        // dialog.
        popBinding.licenseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
                String dispalcement = binding.amountEdit.getText().toString();
                EvalOrderSession.getInstance().setExtraInfo(dispalcement);
                Intent intent = new Intent(CreateNewOrderActivity.this, VehicleDesignActivity.class);
                intent.putExtra("vin", carPlate.getVin());
                intent.putExtra("licencePlate", carPlate.getArea() + carPlate.getPlate());
                intent.putExtra("report", carPlate.getReport());
                if (isEditMode) {
                    intent.putExtra("createOrderTag", 0);   // 重做单的标记
                } else {
                    intent.putExtra("createOrderTag", 1); // 新建单的标记
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化车辆配置信息
     */
    private List<ConfigDetailBeans> initConfigDetail(Map<String, String> configs, VehicleInfo info) {
        List<ConfigDetailBeans> lists = new ArrayList<>();
        // Flag "1" only when the model's definition type is exactly "1"; null or any other value
        // gives "0".
        String type = "0";
        if (info.getModelDefinitionType() != null) {
            type = info.getModelDefinitionType().equals("1") ? "1" : "0";
        }

        // A null map gives null, not an empty list; the one caller checks for null first.
        if (configs == null) {
            return null;
        }

        // One entry per config key: its dictionary code gives the group and the key gives the item
        // name, and the value is kept as is.
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            ConfigDetailBeans beans = new ConfigDetailBeans();
            beans.setGroupCode(EvalDictionary.getConfigItemCode(entry.getKey()));
            beans.setGroupName(EvalDictionary.getConfigCategoryName(EvalDictionary.getConfigItemCode(entry.getKey())));
            beans.setCfgCode(entry.getKey());
            beans.setCfgName(EvalDictionary.getConfigItemName(entry.getKey()));
            beans.setCfgValue(entry.getValue());
            beans.setVinFlag(type);
            lists.add(beans);
        }
        return lists;
    }


    private void showPopWindow(String title, List<TypeItem> values) {
        // A null option list shows a toast and opens nothing.
        if (values == null) {
            UtilManager.Toast.show(this, "获取选项字典表信息失败，请重新获取字典表");
            return;
        }
        final View view = LayoutInflater.from(this).inflate(R.layout.eval_popwindow_layout2, null, false);
        PopupWindowResponseUtil.simpleBindPopWindow(this, view, R.id.recycle_view, values, "", null, "请选择",
                R.id.pop_title, R.color.core_black,
                R.id.pop_window_cancel_btn, "取消", R.color.core_black, this);

        // Anchored to the root view; the choice comes back through popupWindowResponse and
        // cancelling through popupWindowCancle.
        mPopupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowNoCancelBtn(bindView.getRootView(), view);
    }

    private void cancle() {
        // Clearing the field makes the back key and later checks see no popup.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    @Override
    public void popupWindowCancle() {
        cancle();
    }

    @Override
    public void popupWindowResponse(TypeItem item, String value, List<?> values) {
        item.getValue();
        // The chosen item's id picks the action: 10 starts the VIN scanner, 6 the licence camera.
        int code = item.getId();
        if (code == 10) {
            EvalOrderSession.getInstance().recordStatistics("RW_VIN_SM", "01");//扫一扫统计
            String intentAction = "com.ralvitec.bargainrepair.action.sacnner";
            String category = "com.ralvitec.bargainrepair.category.sacnner";
            Intent intent = new Intent(intentAction);
            intent.addCategory(category);
            // The scanner saves pictures in a subfolder of the app's external files directory, and
            // that path is passed as an extra.
            String path = getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";
            intent.putExtra("licenseNo", "");
            intent.putExtra("picturepash", path);//照片保存路径
            intent.putExtra("userId", AppUserData.getInstance().getRemark());
            intent.putExtra("photoResolution", "0");
            intent.putExtra("videoLossId", AppUserData.getInstance().getRemark());
            intent.putExtra("activityName", "com.jy.eval.bds.order.view.CreateNewOrderActivity");
            intent.putExtra("nextActivityType", "VIN");
            intent.putExtra("estimateEnv", 0);
            PackageManager packageManager = getPackageManager();
            // If no installed activity handles the intent, a toast says scanning is unavailable
            // instead of failing to start.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            if (list.size() <= 0) {
                UtilManager.Toast.show(this, "vin扫描不可用");
            } else {
                startActivityForResult(intent, 104);
            }
        } else if (code == 6) {
            // The camera result comes back to onActivityResult with code 6, which then runs the
            // licence OCR.
            SystemCameraHelper.startCamera(this, 6);
        }
        // The menu closes whichever option was picked.
        cancle();
    }

    @Override
    public void onCustomKeyBoardSearchResult(String text) {

    }

    @Override
    public void onCustomKeyboardSwitch() {
        // Only the side panel is hidden here; keyBoardUtil is kept.
        binding.leftLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCustomKeyboardTextChange(String value) {
        // Called when a province is picked; it stores the area and moves straight to the
        // plate-number keyboard on the number field.
        carPlate.setArea(value);  // 第一次输入车牌省份。
        keyBoardUtil = new KeyboardController(binding.keyboard, binding.keyboard, binding.remarkEdit, 2);
        keyBoardUtil.setListener(this);
        keyBoardUtil.show();
    }

    private void hideCustomKeyBoard() {
        // Safe to call when nothing is shown; the panel is hidden only when a keyboard was open.
        if (keyBoardUtil != null) {
            keyBoardUtil.hide();
            keyBoardUtil = null;
            binding.leftLayout.setVisibility(View.GONE);
        }
    }
}
