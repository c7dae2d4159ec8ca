/*
 * Lets the user re-identify a vehicle model in one of two modes chosen by a radio group: entering
 * or scanning a VIN and querying it, or drilling down brand → series → model through fragments
 * stacked in one container. A VIN result is narrowed in one of three ways. A single candidate goes
 * straight on. Several candidates go through a yes/no question dialog that filters the question
 * list round by round, or are handed to CarSeriesActivity. A single candidate is confirmed in a
 * popup that shows its details and pictures. Every path ends in saveVehicleByMode, which updates,
 * creates or clear-loss-submits the order according to the createOrderTag extra. Shared state such
 * as carPlate (cleaned VIN plus vinType) and supCode is filled along the way and read when the
 * request is built, so those steps must run before saving.
 */
package com.jy.eval.bds.vehicle.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.bean.CarPlate;
import com.jy.eval.bds.order.bean.QuestionIconInfo;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.ConfigDetailBeans;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.QuestionDto;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.ViewUtils;
import com.jy.eval.corelib.util.common.VinUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AppUserData;
import unnamed.BrandFragment;
import unnamed.CustomKeyboardListener;
import unnamed.EvalDictionary;
import unnamed.EvalOrderSession;
import unnamed.KeyboardController;
import unnamed.OrderViewModel;
import unnamed.RefreshTaskEvent;
import unnamed.SeriesFragment;
import unnamed.TaskDetailBinding;
import unnamed.VehicleDesignBinding;
import unnamed.VehicleFragment;
import unnamed.VehiclePicAdapter;
import unnamed.VehicleViewModel;

/**
 * 车型重新定型页：通过VIN码或品牌、车系选择车型
 */
public class VehicleDesignActivity extends BaseActivity implements CustomKeyboardListener {
    /**
     * Serves picture loading (loadVehiclePics), order creation through loadOrderInfo, and order
     * update through createOrder.
     */
    @ViewModel
    public OrderViewModel orderViewModel;
    /**
     * Serves the VIN lookup, the clear-loss submission and the queryOrderInfo update used on the
     * clear-loss path.
     */
    @ViewModel
    public VehicleViewModel vehicleViewModel;
    private VehicleDesignBinding binding;
    /**
     * Drives the custom keyboard bound to formattedInput. hideKeyboard sets it to null, and
     * onInputTouch rebuilds it on the next touch, so every use must check for null.
     */
    private KeyboardController keyboardHelper;

    /**
     * Candidate models from the latest VIN response. matchVehicles looks entries up here by
     * supModelCode after the question dialog leaves one question.
     */
    private List<VehicleInfo> vehicleList;
    private VinCarInfoDto vinCarInfo;
    /**
     * The full question list from the VIN response. Only its first entry supplies the opening
     * question text and icon.
     */
    private List<QuestionDto> questionList;
    /**
     * The questions still possible after each yes/no answer. It is reset on every VIN query and
     * replaced by filterQuestions after each answer.
     */
    private List<QuestionDto> filteredQuestions;
    /**
     * The current round of the question dialog (1 to 3). It selects both the answer field compared
     * by filterQuestions and the next question found by findNextQuestion.
     */
    private int questionIndex;
    /**
     * Supplier code sent with picture requests and order requests. It is overwritten by the VIN
     * response, a custom or series-picker result, a BrandInfo pick or a series pick, but only when
     * the new value is present (BrandInfo excepted).
     */
    private String supCode;

    /**
     * Backgrounds for the bottom confirm button, switched by refreshConfirmButton according to
     * whether the VIN box has text.
     */
    private Drawable enabledDrawable;
    private Drawable disabledDrawable;
    private QuestionIconInfo questionIcon;
    /**
     * Holds the VIN with spaces removed, kept in sync by the input's TextWatcher, and the vinType
     * set during VIN matching: "1" for one candidate, "2" for several, "0" for failure.
     */
    private CarPlate carPlate;
    /**
     * The vehicle confirmation popup. dismissPopup sets it to null, and the back key checks it
     * first so an open popup closes before the page does.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the BrandFragment created by showBrandList. The brand breadcrumb click scrolls and
     * restores it.
     */
    private BrandFragment brandListFragment;
    /**
     * Holds the SeriesFragment pushed when a brand is chosen. The series breadcrumb click scrolls
     * and resets it.
     */
    private SeriesFragment brandDetailFragment;
    /**
     * Holds the VehicleFragment pushed when a series is chosen.
     */
    private VehicleFragment seriesFragment;
    /**
     * The same request code launches both VehicleCustomActivity and CarSeriesActivity, so case 333
     * in onActivityResult treats both results the same way.
     */
    private final int customRequestCode = 333;
    /**
     * The loss number and order id, captured from the session in onCreate and sent by
     * submitClearLoss.
     */
    private String defLossNo;
    private Long orderId;
    /**
     * Extras from the launching intent. supModelCode is the currently assigned model: the
     * confirmation popup rejects choosing it again, and it is forwarded to the series and model
     * pickers.
     */
    private String vin, licensePlate, supModelCode, stdBrandCode, brandName, report;
    /**
     * Chooses the save path in saveVehicleByMode: 0 updates, 1 creates, 2 submits clear-loss
     * first. The default -1, or any other value, saves nothing. A value of 2 also starts the page
     * in the second radio mode.
     */
    private int createOrderTag;


    @Override
    public Object initLayout() {
        // The inflated root is kept in bindView because showVehicleConfirmPopup later uses it as
        // the popup's anchor.
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_vehicle_design, null, false);
        this.binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        applyTitleBar((TitleBar) titleBar);
    }

    /**
     * Shows the page title plus a right-hand button. onClick recognises that button by
     * R.id.title_right_btn and opens the custom model page.
     */
    public void applyTitleBar(TitleBar titleBar) {
        titleBar.title = "重新定型";
        titleBar.showRightBtn = true;
        titleBar.rightBtnText = "自定义";
    }

    /**
     * Only RESULT_OK results are handled. Cancelled or failed returns leave the page unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both the custom page and CarSeriesActivity return a VehicleInfo under
                // "vehicleInfo", which is saved immediately through the createOrderTag dispatch.
                case 333:
                    VehicleInfo vehicleInfo = (VehicleInfo) data.getSerializableExtra("vehicleInfo");
                    if (vehicleInfo != null) {
                        // The returned supCode replaces the stored one only when it is non-empty,
                        // so a result without a code keeps the code from the VIN query or brand
                        // choice.
                        if (!TextUtils.isEmpty(vehicleInfo.getSupCode())) {
                            this.supCode = vehicleInfo.getSupCode();
                        }
                        saveVehicleByMode(vehicleInfo);
                    }
                    break;
                // Result of the external VIN scanner launched by goVinOcr.
                case 104:
                    String vinCode = data.getStringExtra("vinCode");
                    if (!TextUtils.isEmpty(vinCode)) {
                        // Setting the text fires the formattedInput TextWatcher, which stores the
                        // spaced-stripped VIN in carPlate and refreshes the confirm button.
                        binding.formattedInput.setText(vinCode);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are read before initViews, because initViews uses vin to pre-fill the input
        // and createOrderTag to pick the initial mode.
        vin = getIntent().getStringExtra("vin");
        licensePlate = getIntent().getStringExtra("licencePlate");
        report = getIntent().getStringExtra("report");
        createOrderTag = getIntent().getIntExtra("createOrderTag", -1);
        supModelCode = getIntent().getStringExtra("supModelCode");
        defLossNo = EvalOrderSession.getInstance().getLossNo();
        // Requires the session to already hold an order; a null order here would fail while the
        // page is being created.
        orderId = EvalOrderSession.getInstance().getOrder().getId();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    /**
     * The back key is handled in priority order. An open custom keyboard is hidden first.
     * Otherwise an open popup is dismissed. Otherwise, in the first mode, the deepest visible
     * breadcrumb is collapsed and onBackPressed still runs in the same press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardHelper != null && keyboardHelper.getVisibility() == View.VISIBLE) {
                keyboardHelper.hide();
                binding.layoutBottom.setVisibility(View.GONE);
            } else {
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopup();
                } else if (binding.rbFirst.isChecked()) {
                    if (binding.layoutRight.getVisibility() == View.VISIBLE) {
                        binding.layoutRight.setVisibility(View.GONE);
                    } else if (binding.layoutLeft.getVisibility() == View.VISIBLE) {
                        binding.layoutLeft.setVisibility(View.GONE);
                        binding.tvExtraTop.setVisibility(View.VISIBLE);
                    }
                    onBackPressed();
                } else {
                    onBackPressed();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity itself while some view has focus closes the custom
        // keyboard and releases its controller.
        if (getCurrentFocus() != null) {
            hideKeyboard();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_right_btn) {
            startActivityForResult(new Intent(this, VehicleCustomActivity.class), customRequestCode);
        } else if (v.getId() == R.id.condition_one_name || v.getId() == R.id.condition_one_iv) {
            LinkedList<CoreFragment> backStackFragments = getBackStackFragments();
            if (backStackFragments != null && backStackFragments.size() > 0) {
                int backStackEntryCount = backStackFragments.size();
                for (int i = backStackEntryCount; i >= 0; i--) {
                    getSupportFragmentManager().popBackStack();
                }
            }
            backStackFragments.clear();
            binding.layoutLeft.setVisibility(View.GONE);
            binding.layoutRight.setVisibility(View.GONE);
            binding.tvExtraTop.setVisibility(View.VISIBLE);
            brandListFragment.scrollToTop();
            brandListFragment.restoreAllBrands();

        } else if (v.getId() == R.id.condition_two_name || v.getId() == R.id.condition_two_iv) {
            LinkedList<CoreFragment> backStackFragments = getBackStackFragments();
            if (backStackFragments != null && backStackFragments.size() > 0) {
                if (backStackFragments.getLast() instanceof VehicleFragment) {
                    getSupportFragmentManager().popBackStack();
                    backStackFragments.removeLast();
                }
            }
            binding.layoutRight.setVisibility(View.GONE);
            brandDetailFragment.scrollToTop();
            brandDetailFragment.resetSeries();
        }
    }


    /**
     * Wires the VIN box to the custom keyboard and the confirm button, registers the mode listener
     * before choosing the starting radio, and sets up search on the brand and series lists.
     */
    private void initViews() {
        carPlate = new CarPlate();
        enabledDrawable = getResources().getDrawable(R.drawable.eval_fast_button_enable_state);
        disabledDrawable = getResources().getDrawable(R.drawable.eval_fast_button_disenable_state);
        // The system soft keyboard is suppressed so that only the custom keyboard types into
        // formattedInput.
        disableSoftInput();
        binding.formattedInput.setTransformationMethod(ViewUtils.getViewUtils().getTransformationMethod());
        binding.formattedInput.setML(20);
        binding.formattedInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The shown text may contain spaces, but the stored VIN never does. For example,
                // "LSV A1" is stored as "LSVA1".
                String vinCode = s.toString().replaceAll(" ", "");
                carPlate.setVin(vinCode);
                refreshConfirmButton();

            }
        });
        // A VIN passed in by the caller goes through the same TextWatcher, so carPlate holds it
        // even if the user never types.
        if (!TextUtils.isEmpty(vin)) {
            binding.formattedInput.setText(vin);
        }
        keyboardHelper = new KeyboardController(binding.keyboard, binding.keyboard, binding.formattedInput, 3);
        keyboardHelper.setListener(this);
        binding.formattedInput.setOnTouchListener((view, motionEvent) -> onInputTouch(view, motionEvent));
        // The listener is registered before either radio is checked, so the initial setChecked
        // calls below already switch the layouts and, in the first mode, load the brand list.
        binding.radioGroup.setOnCheckedChangeListener(new ModeCheckListener());
        // rbFirst is the manual brand mode; the back-key handling and the VIN-failure dialog both
        // treat it that way. Only createOrderTag 2 starts on rbSecond.
        if (createOrderTag != 2) {
            binding.rbSecond.setChecked(false);
            binding.rbFirst.setChecked(true);
        } else {
            binding.rbSecond.setChecked(true);
            binding.rbFirst.setChecked(false);
        }

        // The IME search action filters whichever list fragment is showing. An empty query is
        // ignored, but the action is still reported as handled by returning true.
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = v.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        searchFragment(text);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box restores the full list in the current fragment, so users
                // don't need to search with an empty query.
                if (TextUtils.isEmpty(s.toString())) {
                    refreshFragments();
                }
            }
        });

    }

    /**
     * On API 10 and below the input type is set to TYPE_NULL. Newer versions keep the soft
     * keyboard hidden and call setShowSoftInputOnFocus(false) by reflection. If reflection fails,
     * the stack trace is printed and the input stays editable.
     */
    private void disableSoftInput() {
        if (Build.VERSION.SDK_INT <= 10) {
            binding.formattedInput.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(binding.formattedInput, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the keyboard area and the custom keyboard, building a new controller if hideKeyboard
     * released the previous one. Returning false lets the EditText still process the touch, for
     * example to place the cursor.
     */
    private boolean onInputTouch(View v, MotionEvent event) {
        binding.layoutBottom.setVisibility(View.VISIBLE);
        if (keyboardHelper == null) {
            keyboardHelper = new KeyboardController(binding.keyboard, binding.keyboard, binding.formattedInput, 3);
            keyboardHelper.setListener(this);
        }
        keyboardHelper.show();
        return false;
    }

    /**
     * Releasing the controller here is what forces onInputTouch to create a fresh one next time.
     */
    private void hideKeyboard() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();
            keyboardHelper = null;
            binding.layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Setting popupWindow to null after dismissing keeps the back-key check and later dismiss
     * calls from acting on a stale popup.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onCustomKeyboardTextChange(String msg) {
    }

    /**
     * Closes both keyboards, then launches an external scanner activity with request code 104; its
     * VIN arrives in onActivityResult. On API 23 and above a missing camera permission triggers a
     * request with code 1 (plus a toast when a rationale should be shown), and no scan starts on
     * that call.
     */
    public void goVinOcr(View v) {
        hideSoftInput();
        hideKeyboard();
        // Below API 23 the camera permission is granted at install time, so the else branch builds
        // and launches the same scanner intent without a runtime check.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheckResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                    UtilManager.Toast.show(this, "ocr扫描识别权限");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                //调用外部应用进行vin码扫描
                Intent imgReviewIntent = new Intent("com.ralvitec.bargainrepair.action.sacnner");
                imgReviewIntent.addCategory("com.ralvitec.bargainrepair.category.sacnner");
                String picturepash = this.getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";
                imgReviewIntent.putExtra("licenseNo", "");
                imgReviewIntent.putExtra("picturepash", picturepash);
                imgReviewIntent.putExtra("userId", AppUserData.getInstance().getRemark());
                imgReviewIntent.putExtra("photoResolution", "0");
                imgReviewIntent.putExtra("videoLossId", AppUserData.getInstance().getRemark());
                imgReviewIntent.putExtra("activityName", "com.jy.eval.bds.order.view.VehicleDesignActivity");
                imgReviewIntent.putExtra("nextActivityType", "VIN");
                imgReviewIntent.putExtra("estimateEnv", 0);
                // Resolving the intent first turns a missing scanner app into a toast instead of
                // an exception from startActivityForResult.
                List<ResolveInfo> activities = getPackageManager().queryIntentActivities(imgReviewIntent, 0);
                if (activities.size() <= 0) {
                    UtilManager.Toast.show(this, "vin扫描不可用");
                } else {
                    startActivityForResult(imgReviewIntent, 104);
                }
            }
        } else {
            //调用外部应用进行vin码扫描
            Intent imgReviewIntent = new Intent("com.ralvitec.bargainrepair.action.sacnner");
            imgReviewIntent.addCategory("com.ralvitec.bargainrepair.category.sacnner");
            String picturepash = this.getExternalFilesDir(null).getAbsolutePath() + File.separator + "AiEstimate" + File.separator + "img_mandao";
            imgReviewIntent.putExtra("licenseNo", "");
            imgReviewIntent.putExtra("picturepash", picturepash);
            imgReviewIntent.putExtra("userId", AppUserData.getInstance().getRemark());
            imgReviewIntent.putExtra("photoResolution", "0");
            imgReviewIntent.putExtra("videoLossId", AppUserData.getInstance().getRemark());
            imgReviewIntent.putExtra("activityName", "com.jy.eval.bds.order.view.VehicleDesignActivity");
            imgReviewIntent.putExtra("nextActivityType", "VIN");
            imgReviewIntent.putExtra("estimateEnv", 0);
            List<ResolveInfo> activities = getPackageManager().queryIntentActivities(imgReviewIntent, 0);
            if (activities.size() <= 0) {
                UtilManager.Toast.show(this, "vin扫描不可用");
            } else {
                startActivityForResult(imgReviewIntent, 104);
            }
        }
    }

    /**
     * Sends the VIN only after validateVin passes, tagged with the user's company code. The
     * response is handled by handleVinCarInfo.
     */
    public void vinVehicleRequest(View view) {
        if (validateVin()) {
            VehicleVinRequest requestBean = new VehicleVinRequest();
            requestBean.setComCode(AppUserData.getInstance().getComCode());
            requestBean.setVin(carPlate.getVin());
            vehicleViewModel.queryVehicleByVin(requestBean).observeOnce(this, new Observer<VinCarInfoDto>() {
                @Override
                public void onChanged(@Nullable VinCarInfoDto vehicleInfo) {
                    handleVinCarInfo(vehicleInfo);
                }
            });
        }
    }

    /**
     * Decides how a VIN response is narrowed. With 1 candidate, vinType becomes "1" and the
     * confirmation popup opens. With 3 candidates and some questions, the question dialog opens.
     * With 3 candidates and no questions, vinType becomes "2" and CarSeriesActivity lets the user
     * pick. A null response or an empty candidate list gives vinType "0" and the failure dialog.
     */
    private void handleVinCarInfo(@Nullable VinCarInfoDto vehicleInfo) {
        if (vehicleInfo != null) {
            vinCarInfo = vehicleInfo;
            if (vinCarInfo.getSupCode() != null) {
                supCode = vinCarInfo.getSupCode();
            }
            // Recreated on every response so that answers from an earlier query don't narrow the
            // new one.
            filteredQuestions = new ArrayList<>();
            if (vinCarInfo.getVehicleList() != null && vinCarInfo.getVehicleList().size() > 0) {
                vehicleList = vinCarInfo.getVehicleList();
                if (vinCarInfo.getQuestion() != null && vinCarInfo.getQuestion().size() > 0) {
                    questionList = vinCarInfo.getQuestion();
                    filteredQuestions.addAll(questionList);
                }
                // A single candidate skips the question dialog even when the response includes
                // questions.
                if (vehicleList.size() == 1) {
                    carPlate.setVinType("1");
                    loadVehiclePics(vehicleList.get(0));
                } else {
                    if (filteredQuestions.size() > 0) {
                        buildQuestionDialog();
                    } else {
                        carPlate.setVinType("2");
                        Intent intent = new Intent(VehicleDesignActivity.this, CarSeriesActivity.class);
                        intent.putExtra("SupCode", supCode);
                        intent.putExtra("VehicleList", (Serializable) vehicleList);
                        intent.putExtra("ChangeTag", true);
                        intent.putExtra("supModelCode", supModelCode);
                        startActivityForResult(intent, customRequestCode);
                    }
                }
            } else {
                carPlate.setVinType("0");
                showVinFailDialog();
            }
        } else {
            carPlate.setVinType("0");
            showVinFailDialog();
        }
    }

    /**
     * The first button only closes the dialog and leaves VIN mode as it is. The second saves the
     * typed text in the session's extra info and switches to manual brand mode, which loads a
     * fresh brand list through ModeCheckListener.
     */
    private void showVinFailDialog() {
        DialogUtil.dialogCancleAndSure(this, "无法通过VIN码定型，请手动选择车型", new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog loaProgressDialog) {
                loaProgressDialog.dismiss();
            }
        }, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog loaProgressDialog) {
                loaProgressDialog.dismiss();
                String argumentsStr = binding.formattedInput.getText().toString();
                EvalOrderSession.getInstance().setExtraInfo(argumentsStr);
                binding.rbSecond.setChecked(false);
                binding.rbFirst.setChecked(true);
            }
        });
    }

    /**
     * Shows up to three yes/no rounds. The first question comes from questionList's first entry;
     * later ones come from findNextQuestion. Each answer filters filteredQuestions by the current
     * round's answer field until one entry, none, or no further question remains. questionList is
     * non-empty here because the caller only gets here with filtered questions copied from it.
     */
    private void buildQuestionDialog() {
        questionIndex = 1;
        Dialog mDialog = new Dialog(this, R.style.core_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.eval_bds_dialog_question_layout, null, false);
        ImageView questionIv = view.findViewById(R.id.dialog_question_iv);
        TextView questionContent = view.findViewById(R.id.dialog_question_content);
        TextView questionNo = view.findViewById(R.id.dialog_question_no);
        TextView questionYes = view.findViewById(R.id.dialog_question_yes);
        ImageView questionClose = view.findViewById(R.id.dialog_close);
        mDialog.setContentView(view);
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is made 80% of the screen width. For example, a 1080-pixel-wide screen gives
        // 864.
        lp.width = (int) (screenWidth * 0.8);
        dialogWindow.setAttributes(lp);
        if (!TextUtils.isEmpty(questionList.get(0).getQuestionOneName())) {
            questionContent.setText(questionList.get(0).getQuestionOneName());
        }
        if (!TextUtils.isEmpty(questionList.get(0).getQuestionOne())) {
            int iconId = getVinHintIcon(questionList.get(0).getQuestionOne());
            questionIv.setImageResource(iconId);
        }

        questionNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "否" answer keeps entries whose answer for this round is "否". One survivor ends
                // the dialog and matches its vehicles. Several survivors move to the next
                // question. None ends with vinType "0" and the failure dialog.
                filteredQuestions = filterQuestions(questionIndex, "否", filteredQuestions);
                if (filteredQuestions.size() > 0) {
                    if (filteredQuestions.size() == 1) {
                        mDialog.dismiss();
                        List<VehicleInfo> vehicleList = filteredQuestions.get(0).getVehicleList();
                        if (vehicleList.size() > 0) {
                            matchVehicles(vehicleList);
                        } else {
                            carPlate.setVinType("0");
                            showVinFailDialog();
                        }
                    } else {
                        QuestionIconInfo iconInfo = findNextQuestion(questionIndex, filteredQuestions);
                        if (iconInfo != null) {
                            String iconCode = iconInfo.getCode();
                            int iconId = getVinHintIcon(iconCode);
                            questionIv.setImageResource(iconId);
                            String iconContent = iconInfo.getContent();
                            questionContent.setText(iconContent);
                            // The round advances only after the next question is shown, so the
                            // next answer is checked against the question now on screen.
                            questionIndex++;
                        } else {
                            mDialog.dismiss();
                            carPlate.setVinType("0");
                            showVinFailDialog();
                        }
                    }
                } else {
                    carPlate.setVinType("0");
                    mDialog.cancel();
                    showVinFailDialog();
                }
            }
        });

        questionYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the "否" button, filtering on "是". For example, 4 entries of which 1
                // answers "是" in round 1 ends the dialog and matches that entry's vehicles.
                filteredQuestions = filterQuestions(questionIndex, "是", filteredQuestions);
                if (filteredQuestions.size() > 0) {
                    if (filteredQuestions.size() == 1) {
                        mDialog.dismiss();
                        List<VehicleInfo> vehicleList = filteredQuestions.get(0).getVehicleList();
                        if (vehicleList.size() > 0) {
                            matchVehicles(vehicleList);
                        } else {
                            carPlate.setVinType("0");
                            showVinFailDialog();
                        }
                    } else {
                        QuestionIconInfo iconInfo = findNextQuestion(questionIndex, filteredQuestions);
                        if (iconInfo != null) {
                            String iconCode = iconInfo.getCode();
                            int iconId = getVinHintIcon(iconCode);
                            questionIv.setImageResource(iconId);
                            String iconContent = iconInfo.getContent();
                            questionContent.setText(iconContent);
                            questionIndex++;
                        } else {
                            mDialog.dismiss();
                            carPlate.setVinType("0");
                            showVinFailDialog();
                        }
                    }
                } else {
                    carPlate.setVinType("0");
                    mDialog.cancel();
                    showVinFailDialog();
                }
            }
        });
        questionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing cancels the dialog without setting vinType or showing the failure
                // dialog, so the user stays in VIN mode.
                mDialog.cancel();
            }
        });
        // The dialog can't be dismissed with the back key or an outside touch, only through its
        // three buttons.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Lower-cases the code and looks up a mipmap named "eval_bds_" plus that code; for example,
     * "Q1" becomes "eval_bds_q1". getIdentifier returns 0 when nothing is found, which falls back
     * to the generic VIN hint icon. A null code would fail at toLowerCase.
     */
    public int getVinHintIcon(String iconCode) {
        String iconSrc = iconCode.toLowerCase();
        int identifier = this.getResources().getIdentifier("eval_bds_" + iconSrc, "mipmap", "com.jy.repair");
        if (identifier > 0) {
            return identifier;
        } else {
            return R.mipmap.eval_bds_vin_hint;
        }
    }

    /**
     * After round 1, returns question two from the first remaining entry that has both a name and
     * a code; after round 2, question three. Any other round, or no qualifying entry, returns
     * null, and the dialog then ends with the failure path.
     */
    private QuestionIconInfo findNextQuestion(int index, List<QuestionDto> filteredQuestions) {
        questionIcon = null;
        if (index == 1) {
            for (int i = 0; i < filteredQuestions.size(); i++) {
                if (!TextUtils.isEmpty(filteredQuestions.get(i).getQuestionTwoName()) && !TextUtils.isEmpty(filteredQuestions.get(i).getQuestionTwo())) {
                    questionIcon = new QuestionIconInfo();
                    questionIcon.setContent(filteredQuestions.get(i).getQuestionTwoName());
                    questionIcon.setCode(filteredQuestions.get(i).getQuestionTwo());
                    break;
                }
            }
        } else if (index == 2) {
            for (int i = 0; i < filteredQuestions.size(); i++) {
                if (!TextUtils.isEmpty(filteredQuestions.get(i).getQuestionThr()) && !TextUtils.isEmpty(filteredQuestions.get(i).getQuestionThrName())) {
                    questionIcon = new QuestionIconInfo();
                    questionIcon.setContent(filteredQuestions.get(i).getQuestionThrName());
                    questionIcon.setCode(filteredQuestions.get(i).getQuestionThr());
                    break;
                }
            }
        }
        return questionIcon;
    }

    /**
     * Builds a new list and leaves the input untouched. It keeps entries whose answer for the
     * given round (1 to 3) equals msg. Any other round yields an empty list.
     */
    private List<QuestionDto> filterQuestions(int index, String msg, List<QuestionDto> questionList) {
        final List<QuestionDto> filteredQuestions = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            QuestionDto question = questionList.get(i);
            switch (index) {
                case 1:
                    if (msg.equals(question.getAnswerOne())) {
                        filteredQuestions.add(question);
                    }
                    break;
                case 2:
                    if (msg.equals(question.getAnswerTwo())) {
                        filteredQuestions.add(question);
                    }
                    break;
                case 3:
                    if (msg.equals(question.getAnswerThr())) {
                        filteredQuestions.add(question);
                    }
                    break;
            }
        }
        return filteredQuestions;
    }

    /**
     * Maps the surviving question's vehicles onto the candidates from the VIN response by
     * supModelCode, taking the first candidate for each code. For example, a question listing A
     * and B against candidates B and C gives [B], so vinType becomes "1" and the popup opens. Two
     * matches give the picker with vinType "2"; none gives the failure dialog.
     */
    private void matchVehicles(List<VehicleInfo> list) {
        List<VehicleInfo> matchList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String modelCode = list.get(i).getSupModelCode();
            for (int j = 0; j < vehicleList.size(); j++) {
                VehicleInfo info = vehicleList.get(j);
                if (modelCode.equals(info.getSupModelCode())) {
                    matchList.add(info);
                    break;
                }
            }
        }
        if (matchList.size() > 0) {
            if (matchList.size() == 1) {
                carPlate.setVinType("1");
                loadVehiclePics(matchList.get(0));
            } else {
                carPlate.setVinType("2");
                Intent intent = new Intent(VehicleDesignActivity.this, CarSeriesActivity.class);
                intent.putExtra("SupCode", supCode);
                intent.putExtra("VehicleList", (Serializable) matchList);
                intent.putExtra("ChangeTag", true);
                intent.putExtra("supModelCode", supModelCode);
                startActivityForResult(intent, customRequestCode);
            }
        } else {
            carPlate.setVinType("0");
            showVinFailDialog();
        }
    }

    /**
     * Requests the model's pictures (image type "00") for the current supCode, then opens the
     * confirmation popup with whatever list comes back.
     */
    public void loadVehiclePics(final VehicleInfo vehicleInfo) {
        VehiclePicRequest requestBean = new VehiclePicRequest();
        requestBean.setDefLossNo(vehicleInfo.getDefLossNo());
        requestBean.setRegistNo(EvalOrderSession.getInstance().getOrderNo());
        requestBean.setSupCode(supCode);
        requestBean.setImgType("00");
        requestBean.setSupModelCode(vehicleInfo.getSupModelCode());
        orderViewModel.loadVehiclePics(requestBean).observeOnce(this, list -> onVehiclePicsLoaded(vehicleInfo, list));
    }

    private void onVehiclePicsLoaded(VehicleInfo v, List<VehiclePicBean> list) {
        showVehicleConfirmPopup(list, v);
    }

    /**
     * Fills the popup's text views with brand, series, level, price, model name, year, engine
     * number and gearbox, and its horizontal list with the pictures. The list is hidden when the
     * picture result is null. The confirm view saves the vehicle unless it equals the model
     * already assigned.
     */
    private void showVehicleConfirmPopup(final List<VehiclePicBean> dataList, final VehicleInfo vehicle) {
        View view = LayoutInflater.from(this).inflate(R.layout.eval_bds_pop_affirm_vehicle_model, null, false);
        popupWindow = PopupWindowUtil.getInitince(this.getWindow()).initPopuptWindowNoCancelBtn(this.bindView, view, R.id.eval_bds_pop_affirm_cancle);
        TaskDetailBinding leaEvaltaskListTemp = DataBindingUtil.bind(view);
        leaEvaltaskListTemp.titleView.setText(vehicle.getSupBrandName());
        leaEvaltaskListTemp.amountView.setText(vehicle.getSupSeriesName());
        leaEvaltaskListTemp.dateView.setText(vehicle.getCarLevelName());
        leaEvaltaskListTemp.priceView.setText(vehicle.getVehiclePrice() + "");
        leaEvaltaskListTemp.remarkView.setText(vehicle.getSupModelName());
        leaEvaltaskListTemp.modelView.setText(vehicle.getModelYear());
        leaEvaltaskListTemp.statusView.setText(vehicle.getEngineNo());
        leaEvaltaskListTemp.vinView.setText(vehicle.getGearboxModel());
        leaEvaltaskListTemp.itemsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseVMAdapter<VehiclePicBean, BaseViewHolder> mAdapter = new VehiclePicAdapter(this);
        leaEvaltaskListTemp.itemsRecycler.setAdapter(mAdapter);
        if (dataList != null) {
            leaEvaltaskListTemp.itemsRecycler.setVisibility(View.VISIBLE);
            mAdapter.refreshData(dataList);
        } else {
            leaEvaltaskListTemp.itemsRecycler.setVisibility(View.GONE);
        }
        leaEvaltaskListTemp.totalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                // Choosing the same supModelCode the caller passed in is refused with a toast, and
                // the popup is already dismissed, so the user must pick again.
                if (!TextUtils.isEmpty(supModelCode) && supModelCode.equals(vehicle.getSupModelCode())) {
                    UtilManager.Toast.show(VehicleDesignActivity.this, "当前所选车型与已选车型一样,请重新选择!");
                } else {
                    Map<String, String> carGroups = vehicle.getCarConfig();
                    // modelDefinitionType is set before buildConfigDetails runs, so every
                    // generated config item gets vinFlag "1".
                    vehicle.setModelDefinitionType("1");
                    vehicle.setVinType(carPlate.getVinType());
                    if (carGroups != null) {
                        List<ConfigDetailBeans> configDetailBeans = buildConfigDetails(carGroups, vehicle);
                        vehicle.setVehicleCfg(configDetailBeans);
                    }
                    saveVehicleByMode(vehicle);
                }
            }
        });
        // This view is hidden here; its listener switches to manual brand mode and stores the
        // typed VIN in the session, mirroring the failure dialog.
        leaEvaltaskListTemp.licenseView.setVisibility(View.GONE);
        leaEvaltaskListTemp.licenseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
                String argumentsStr = binding.formattedInput.getText().toString();
                EvalOrderSession.getInstance().setExtraInfo(argumentsStr);
                binding.rbSecond.setChecked(false);
                binding.rbFirst.setChecked(true);
                binding.layoutInput.setVisibility(View.GONE);
                binding.layoutExtra.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Moves the breadcrumb to the brand step, remembers the brand code and name for
     * onSeriesSelected, and pushes a SeriesFragment for the chosen BrandBean. Unlike the BrandInfo
     * version, supCode is left unchanged.
     */
    public void onBrandSelected(BrandBean item) {
        showStep(1, item.getName());
        stdBrandCode = item.getStdBrandCode();
        brandName = item.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BrandBean", item);
        brandDetailFragment = new SeriesFragment();
        addFragment(R.id.act_vehicle_container, brandDetailFragment, bundle, true);
    }

    /**
     * Same as onBrandSelected, but the breadcrumb shows the supplier brand name while brandName
     * stores the standard name, and supCode is taken from the item unconditionally.
     */
    public void onBrandInfoSelected(BrandInfo item) {
        showStep(1, item.getSupBrandName());
        stdBrandCode = item.getStdBrandCode();
        brandName = item.getStdBrandName();
        supCode = item.getSupCode();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BrandInfo", item);
        brandDetailFragment = new SeriesFragment();
        addFragment(R.id.act_vehicle_container, brandDetailFragment, bundle, true);
    }

    /**
     * Step 1 shows only the left breadcrumb with the brand and hides the right one. Any other
     * index reveals the right breadcrumb with the series name.
     */
    private void showStep(int index, String str) {
        if (index == 1) {
            binding.tvExtraTop.setVisibility(View.GONE);
            binding.layoutLeft.setVisibility(View.VISIBLE);
            binding.layoutRight.setVisibility(View.GONE);
            binding.tvLeft.setText(str);
        } else {
            binding.layoutRight.setVisibility(View.VISIBLE);
            binding.tvRight.setText(str);
        }
    }

    /**
     * Pushes a VehicleFragment carrying the supplier code, brand code and name remembered from the
     * brand step, plus the series. The currently assigned model code is added only when one was
     * passed in.
     */
    public void onSeriesSelected(SeriesInfo item) {
        showStep(2, item.getSupSeriesName());
        if (item.getSupCode() != null && !item.getSupCode().isEmpty()) {
            supCode = item.getSupCode();
        }
        Bundle bundle = new Bundle();
        bundle.putString("supCode", supCode);
        bundle.putString("stdBrandCode", stdBrandCode);
        bundle.putString("stdBrandName", brandName);
        bundle.putSerializable("SeriesInfo", item);
        if (!TextUtils.isEmpty(supModelCode)) {
            bundle.putString("supModelCode", supModelCode);
        }
        seriesFragment = new VehicleFragment();
        addFragment(R.id.act_vehicle_container, seriesFragment, bundle, true);
    }

    /**
     * Dispatches on createOrderTag. For tags other than 0, 1 or 2, including the default -1, the
     * chosen vehicle is not saved.
     */
    public void saveVehicleByMode(VehicleInfo vehicleInfo) {
        switch (createOrderTag) {
            case 0:
                updateOrder(vehicleInfo);
                break;
            case 1:
                createOrder(vehicleInfo);
                break;
            case 2:
                submitClearLoss(vehicleInfo);
                break;
        }
    }

    /**
     * Clears the loss assessment for the order captured in onCreate. Only a true result continues
     * to updateOrderVehicle; null or false stops silently.
     */
    private void submitClearLoss(VehicleInfo v) {
        OrderClearLossAssessmentRequest requestBean = new OrderClearLossAssessmentRequest();
        requestBean.setDefLossNo(defLossNo);
        requestBean.setId(orderId);
        vehicleViewModel.submitClearLossAssessment(requestBean).observeOnce(this, flag -> onUpdateConfirmed(v, flag));
    }

    private void onUpdateConfirmed(VehicleInfo v, Boolean flag) {
        if (flag != null && flag) {
            updateOrderVehicle(v);
        }
    }

    /**
     * Builds an update request (update type "1") from the session's submit order and the user's
     * assessment details. The handler, company, city and factory values from AppUserData replace
     * the factory values copied from the order above. The vehicle is attached with the order's
     * existing model id so the existing model record is addressed.
     */
    private void updateOrderVehicle(final VehicleInfo vehicleInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getSubmitOrder();
        AppUserData userInfo = AppUserData.getInstance();
        OrderInfo updateOrder = new OrderInfo();
        updateOrder.setUpdateType("1");
        updateOrder.setRegistNo(orderInfo.getRegistNo());
        updateOrder.setDefLossNo(orderInfo.getDefLossNo());
        updateOrder.setComCode(orderInfo.getComCode());
        updateOrder.setComName(orderInfo.getComName());
        // A typed VIN is sent only when it is exactly 17 characters; a 16-character entry leaves
        // the VIN unset. An empty entry falls back to the order's own VIN.
        if (!TextUtils.isEmpty(carPlate.getVin())) {
            if (carPlate.getVin().length() == 17) {
                updateOrder.setVinNo(carPlate.getVin());
            }
        } else {
            updateOrder.setVinNo(orderInfo.getVinNo());
        }
        updateOrder.setLicenseNo(orderInfo.getLicenseNo());
        updateOrder.setFactoryCode(orderInfo.getFactoryCode());
        updateOrder.setFactoryName(orderInfo.getFactoryName());
        updateOrder.setBusinessType("01");
        updateOrder.setSupCode(supCode);
        updateOrder.setSupName("");
        updateOrder.setStdBrandCode(vehicleInfo.getStdBrandCode());
        updateOrder.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        updateOrder.setSupModelName(vehicleInfo.getSupModelName());
        updateOrder.setAssHandlerCode(userInfo.getAssHandlerCode());
        updateOrder.setAssHandlerName(userInfo.getAssHandlerName());
        updateOrder.setAssHandlerTel(userInfo.getAssHandlerTel());
        updateOrder.setAssComCode(userInfo.getAssComCode());
        updateOrder.setAssComName(userInfo.getAssComName());
        updateOrder.setCityCode(userInfo.getAssCityCode());
        updateOrder.setCityName(userInfo.getAssCityName());
        updateOrder.setAssStatus("00");
        updateOrder.setFactoryCode(userInfo.getFactoryCode());
        updateOrder.setFactoryName(userInfo.getFactoryName());
        updateOrder.setIsExact(vehicleInfo.getIsExact());
        vehicleInfo.setUpdateType("1");
        // Requires the submit order to carry model info; its id ties the new vehicle to the
        // existing model entry.
        vehicleInfo.setId(orderInfo.getModelInfo().getId());
        vehicleInfo.setDefLossNo(updateOrder.getDefLossNo());
        vehicleInfo.setFactoryCode(userInfo.getFactoryCode());
        vehicleInfo.setFactoryName(userInfo.getFactoryName());
        vehicleInfo.setVinType(carPlate.getVinType());
        updateOrder.setModelInfo(vehicleInfo);
        vehicleViewModel.queryOrderInfo(updateOrder).observeOnce(this, order -> onOrderSaved(order));
    }

    /**
     * A null result leaves the page open. On success, loss data is cleared before the new order's
     * items are saved, the order is stored, task lists are told to refresh, and the order list
     * opens while this page finishes.
     */
    private void onOrderSaved(OrderInfo orderInfo) {
        if (orderInfo != null) {
            EvalOrderSession.getInstance().clearLossData();
            EvalOrderSession.getInstance().saveOrderItems(orderInfo);
            EvalOrderSession.getInstance().setOrder(orderInfo);
            EventBus.post(new RefreshTaskEvent());
            dismissPopup();
            startActivity(RepairOrderListActivity.class);
            finish();
        }
    }

    /**
     * Creates a new order from the caller's report number and licence plate, the upper-cased VIN
     * and the user's company and handler details. The vehicle gets update type "0" and a blank
     * loss number. A vinType already set on the vehicle is kept, for example one returned by a
     * picker; otherwise carPlate's value is used.
     */
    public void createOrder(VehicleInfo vehicleInfo) {
        AppUserData userInfo = AppUserData.getInstance();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setRegistNo(report);
        orderInfo.setComCode(userInfo.getComCode());
        orderInfo.setComName(userInfo.getComName());
        orderInfo.setVinNo(carPlate.getVin() == null ? null : carPlate.getVin().toUpperCase());
        orderInfo.setLicenseNo(licensePlate);
        orderInfo.setFactoryCode(userInfo.getFactoryCode());
        orderInfo.setFactoryName(userInfo.getFactoryName());
        orderInfo.setBusinessType("01");
        orderInfo.setSupCode(supCode);
        orderInfo.setSupName("");
        orderInfo.setStdBrandCode(vehicleInfo.getStdBrandCode());
        orderInfo.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        orderInfo.setSupModelName(vehicleInfo.getSupModelName());
        orderInfo.setAssHandlerCode(userInfo.getAssHandlerCode());
        orderInfo.setAssHandlerName(userInfo.getAssHandlerName());
        orderInfo.setAssHandlerTel(userInfo.getAssHandlerTel());
        orderInfo.setAssComCode(userInfo.getAssComCode());
        orderInfo.setAssComName(userInfo.getAssComName());
        orderInfo.setCityCode(userInfo.getAssCityCode());
        orderInfo.setCityName(userInfo.getAssCityName());
        orderInfo.setAssStatus("00");
        orderInfo.setFactoryCode(userInfo.getFactoryCode());
        orderInfo.setFactoryName(userInfo.getFactoryName());
        orderInfo.setIsExact(vehicleInfo.getIsExact());
        vehicleInfo.setUpdateType("0");
        vehicleInfo.setDefLossNo("");
        vehicleInfo.setFactoryCode(userInfo.getFactoryCode());
        vehicleInfo.setFactoryName(userInfo.getFactoryName());
        if (TextUtils.isEmpty(vehicleInfo.getVinType())) {
            vehicleInfo.setVinType(carPlate.getVinType());
        }
        orderInfo.setModelInfo(vehicleInfo);
        orderViewModel.loadOrderInfo(orderInfo).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo orderInfo1) {
                handleOrderInfo(orderInfo1);
            }
        });
    }

    /**
     * Stores the new order, its numbers and its two assessment statuses in the session, posts a
     * task refresh, then opens LoopGraphActivity or EvalTreeActivity depending on the session's
     * replacement-method switch. A null result does nothing.
     */
    private void handleOrderInfo(OrderInfo orderInfo1) {
        if (orderInfo1 == null) {
            return;
        }
        EvalOrderSession.getInstance().setOrder(orderInfo1);
        EvalOrderSession.getInstance().setBusinessType("01");
        EvalOrderSession.getInstance().setOrderNo(orderInfo1.getRegistNo());
        EvalOrderSession.getInstance().setLossNo(orderInfo1.getDefLossNo());
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setAssOneStatus(orderInfo1.getAssOneStatus());
        taskInfo.setAssTwoStatus(orderInfo1.getAssTwoStatus());
        EvalOrderSession.getInstance().setTask(taskInfo);
        EventBus.post(new RefreshTaskEvent());
        if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
            startActivity(LoopGraphActivity.class);
        } else {
            startActivity(EvalTreeActivity.class);
        }
        finish();
    }

    /**
     * Rewrites the session's current order with the newly chosen vehicle. The order carries update
     * type "1" while the vehicle carries "0". Unlike createOrder, the vinType from carPlate always
     * replaces the vehicle's own. On success the session is refreshed, marked unchanged, and the
     * order list opens.
     */
    public void updateOrder(VehicleInfo vehicleInfo) {
        OrderInfo orderInfo = EvalOrderSession.getInstance().getOrder();
        OrderInfo updateOrder = new OrderInfo();
        updateOrder.setRegistNo(report);
        updateOrder.setVinNo(carPlate.getVin() == null ? null : carPlate.getVin().toUpperCase());
        updateOrder.setLicenseNo(licensePlate);
        updateOrder.setDefLossNo(orderInfo.getDefLossNo());
        updateOrder.setComCode(orderInfo.getComCode());
        updateOrder.setComName(orderInfo.getComName());
        updateOrder.setFactoryCode(orderInfo.getFactoryCode());
        updateOrder.setFactoryName(orderInfo.getFactoryName());
        updateOrder.setBusinessType("01");
        updateOrder.setSupCode(supCode);
        updateOrder.setSupName("");
        updateOrder.setStdBrandCode(vehicleInfo.getStdBrandCode());
        updateOrder.setStdSeriesCode(vehicleInfo.getStdSeriesCode());
        updateOrder.setSupModelName(vehicleInfo.getSupModelName());
        updateOrder.setAssStatus("00");
        updateOrder.setIsExact(vehicleInfo.getIsExact());
        vehicleInfo.setUpdateType("0");
        vehicleInfo.setId(orderInfo.getModelInfo().getId());
        vehicleInfo.setDefLossNo(updateOrder.getDefLossNo());
        vehicleInfo.setVinType(carPlate.getVinType());
        updateOrder.setModelInfo(vehicleInfo);
        updateOrder.setUpdateType("1");
        orderViewModel.createOrder(updateOrder).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo orderInfo1) {
                if (orderInfo1 != null) {
                    EvalOrderSession.getInstance().clearLossData();
                    EvalOrderSession.getInstance().saveOrderItems(orderInfo1);
                    EvalOrderSession.getInstance().setChanged(false);
                    EvalOrderSession.getInstance().setOrder(orderInfo1);
                    EvalOrderSession.getInstance().setOrderNo(orderInfo1.getRegistNo());
                    EvalOrderSession.getInstance().setLossNo(orderInfo1.getDefLossNo());
                    EvalOrderSession.getInstance().setExtraInfo(orderInfo1.getVinNo());
                    startActivity(RepairOrderListActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * Replaces the container with a fresh brand list and resets the breadcrumb and the tracked
     * fragment list. Every switch into manual mode therefore starts over from the brands.
     */
    public void showBrandList() {
        brandListFragment = new BrandFragment();
        replaceFragment(R.id.act_vehicle_container, brandListFragment, new Bundle(), false);
        binding.layoutLeft.setVisibility(View.GONE);
        binding.layoutRight.setVisibility(View.GONE);
        binding.tvExtraTop.setVisibility(View.VISIBLE);
        getBackStackFragments().clear();
    }

    /**
     * Checks the raw text, spaces included. For example, a single space enables the button while
     * carPlate's VIN is empty, and validateVin then rejects it.
     */
    private void refreshConfirmButton() {
        String inputValue = binding.formattedInput.getText().toString();
        if (!inputValue.isEmpty()) {
            binding.tvBottom.setClickable(true);
            binding.tvBottom.setBackground(enabledDrawable);
        } else {
            binding.tvBottom.setClickable(false);
            binding.tvBottom.setBackground(disabledDrawable);
        }
    }

    /**
     * Applies the selected mode. The checked radio's text is highlighted and the other's greyed.
     */
    public class ModeCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton[] radioButtons = new RadioButton[]{binding.rbSecond, binding.rbFirst};
            for (int i = 0; i < radioButtons.length; i++) {
                RadioButton radioButton = radioButtons[i];
                if (radioButton.getId() == checkedId) {
                    radioButton.setTextColor(getResources().getColor(R.color.eval_bds_text_color_3A62FF));
                } else {
                    radioButton.setTextColor(getResources().getColor(R.color.eval_bds_text_color_121314));
                }
            }
            // The VIN radio shows the input area. Any other id hides the custom keyboard, shows
            // the manual area and reloads the brand list.
            if (checkedId == R.id.radio_btn_vin) {
                binding.layoutInput.setVisibility(View.VISIBLE);
                binding.layoutExtra.setVisibility(View.GONE);
            } else {
                hideKeyboard();
                binding.layoutInput.setVisibility(View.GONE);
                binding.layoutExtra.setVisibility(View.VISIBLE);
                //默认加载品牌列表
                showBrandList();
            }
        }
    }

    /**
     * Filters only the brand or series list showing in the container. When the model list is on
     * top, the search does nothing.
     */
    public void searchFragment(String searchContent) {
        Fragment mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);
        if (mCurrentFragment != null) {
            if (mCurrentFragment instanceof BrandFragment) {
                BrandFragment currentFragment = (BrandFragment) mCurrentFragment;
                currentFragment.filterBrands(searchContent);
            } else if (mCurrentFragment instanceof SeriesFragment) {
                SeriesFragment currentFragment = (SeriesFragment) mCurrentFragment;
                currentFragment.filterSeries(searchContent);
            }
        }
    }

    /**
     * Undoes a search filter on the brand or series list currently in the container.
     */
    public void refreshFragments() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.act_vehicle_container);
        if (currentFragment != null) {
            if (currentFragment instanceof BrandFragment) {
                BrandFragment fragment = (BrandFragment) currentFragment;
                fragment.resetBrands();
            } else if (currentFragment instanceof SeriesFragment) {
                SeriesFragment fragment = (SeriesFragment) currentFragment;
                fragment.showAllSeries();
            }
        }
    }

    @Override
    public void onCustomKeyBoardSearchResult(String msg) {

    }

    /**
     * Switching the custom keyboard hides the bottom keyboard area as well.
     */
    @Override
    public void onCustomKeyboardSwitch() {
        binding.layoutBottom.setVisibility(View.GONE);
    }

    /**
     * An empty VIN is rejected with its own toast. Otherwise VinUtil.isVin returns an error text,
     * where an empty string means valid; any other text is shown as a toast and fails validation.
     */
    public boolean validateVin() {
        if (carPlate.getVin() == null || carPlate.getVin().isEmpty()) {
            UtilManager.Toast.show(this, "VIN码不能为空");
            return false;
        }
        String errorMessage = VinUtil.isVin(carPlate.getVin());
        if (errorMessage.isEmpty()) {
            return true;
        } else {
            UtilManager.Toast.show(this, errorMessage);
            return false;
        }
    }

    /**
     * Turns each entry of the vehicle's config map into one config bean. The key is the config
     * code, the value is the config value, and the group code and names are looked up through
     * EvalDictionary. vinFlag is "1" only when the model definition type is "1", otherwise "0".
     * Beans follow the map's iteration order, and a null map yields null.
     */
    private List<ConfigDetailBeans> buildConfigDetails(Map<String, String> carGroups, VehicleInfo vehicleDetailBeans) {
        if (carGroups == null) {
            return null;
        }
        List<ConfigDetailBeans> configDetailBeans = new ArrayList<>();
        String vinFlag = "0";
        if (vehicleDetailBeans.getModelDefinitionType() != null) {
            if (vehicleDetailBeans.getModelDefinitionType().equals("1")) {
                vinFlag = "1";
            }
        }
        for (Map.Entry<String, String> entry : carGroups.entrySet()) {
            ConfigDetailBeans configDetailBean = new ConfigDetailBeans();
            configDetailBean.setGroupCode(EvalDictionary.getConfigItemCode(entry.getKey()));
            configDetailBean.setGroupName(EvalDictionary.getConfigCategoryName(EvalDictionary.getConfigItemCode(entry.getKey())));
            configDetailBean.setCfgCode(entry.getKey());
            configDetailBean.setCfgName(EvalDictionary.getConfigItemName(entry.getKey()));
            configDetailBean.setCfgValue(entry.getValue());
            configDetailBean.setVinFlag(vinFlag);
            configDetailBeans.add(configDetailBean);
        }

        return configDetailBeans;
    }
}
