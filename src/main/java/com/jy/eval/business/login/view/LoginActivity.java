/*
 * Login screen that fills the form from saved preferences and toggles password visibility. On
 * login it opens TaskActivity with fixed literal values. A second route, onIntentReceived, copies
 * values from an incoming intent into AppUserData. It then calls ensureStoragePermission to ask
 * for storage access, and fetchOrderDetails loads the order and opens either LoopGraphActivity or
 * EvalTreeActivity. The taskInfo field carries the task across the permission dialog, and
 * businessType, set by restoreTaskParams, is reused by fetchOrderDetails. binding is created in
 * initLayout and used by every method that touches views.
 */
package com.jy.eval.business.login.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.jy.eval.R;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.table.model.UserInfo;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;
import unnamed.LoginBinding;
import unnamed.OrderViewModel;

import androidx.lifecycle.Observer;

public class LoginActivity extends BaseActivity {
    @ViewModel
    public OrderViewModel loginViewModel;

    private LoginBinding binding;
    private UserInfo userInfo;
    /**
     * Holds the task between ensureStoragePermission and onRequestPermissionsResult, which has no
     * other way to get it back.
     */
    private TaskInfo                     taskInfo;
    /**
     * Set only by restoreTaskParams; fetchOrderDetails sends it in the request, so it is null if
     * that runs first.
     */
    private String                       businessType;

    /**
     * Always builds a fresh UserInfo and binds it. Saved name, password and the agreement box are
     * restored only when REMEMBER_USERINFO is true, each falling back to empty or false. The title
     * shows the version label followed by the package version.
     */
    private void fillLoginForm() {
        userInfo = new UserInfo();
        if (UtilManager.SP.eval().getBoolean("REMEMBER_USERINFO", false)) {
            userInfo.setUserName(UtilManager.SP.eval().getString("LOGIN_NAME", ""));
            userInfo.setPassWord(UtilManager.SP.eval().getString("LOGIN_PWD", ""));
            binding.agreementCheck.setChecked(UtilManager.SP.eval().getBoolean("LOGIN_SAVE_PWD", false));
        }
        binding.setUserInfo(userInfo);
        binding.titleText.setText(getResources().getString(R.string.eval_current_version) + SystemUtil.getPackageVersion
                (mContext));
    }

    /**
     * Reacts only to the view with id clear_img; clearing the text also fires the watcher set in
     * initData, which hides the same image.
     */
    public void clearEditData(View view) {
        if (view.getId() == R.id.clear_img) {
            binding.passwordInput.setText("");
            binding.logoImage.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化数据
     *
     */
    @Override
    public void initData() {
        // Hands this activity to the binding. The visibility toggle below is attached to
        // rememberCheck, while fillLoginForm restores agreementCheck.
        binding.setActivity(this);
        //切换密码显示
        binding.rememberCheck.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisibility
                (buttonView, isChecked));
        //根据输入内容显示或隐藏清除按钮
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats null and length 0 alike; whitespace still counts as
                // text, so a single space shows the image.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.logoImage.setVisibility(View.VISIBLE);
                } else {
                    binding.logoImage.setVisibility(View.GONE);
                }
            }
        });
        //填充信息
        fillLoginForm();
    }

    /**
     * 初始化布局
     *
     */
    @Override
    public Object initLayout() {
        // Inflated with no parent and then bound, so binding exists before initData and
        // fillLoginForm, which both dereference it.
        bindView = getLayoutInflater().inflate(R.layout.eval_activity_login, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * 初始化标题
     *
     */
    @Override
    public void initTitle(Object titleBar) {
        // Only clears the bar's hasTitleBar flag; the cast assumes the caller passes a TitleBar.
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    public void msgCallBack(CoreMessage msg) {
        super.msgCallBack(msg);
        // Every message reaches the base handler first; only code 60000 with non-empty text also
        // becomes a toast.
        if (msg.msgCode == 60000) {
            if (!TextUtils.isEmpty(msg.message)) {
                UtilManager.Toast.show(this, msg.message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 请求权限结果
     *
     * @param requestCode  Request Code
     * @param permissions  Permissions
     * @param grantResults Grant Results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the one ensureStoragePermission requests with. Only the first result is
        // checked because just one permission is asked for, and an empty result array counts as
        // denied.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager
                    .PERMISSION_GRANTED) {
                // Resumes with the taskInfo field saved before the dialog opened.
                fetchOrderDetails(taskInfo);
            } else {
                UtilManager.Toast.show(this, "请打开存储权限");
            }
        }
    }

    public void hideTitleBar(final TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    /**
     * 切换密码是否可见
     *
     * @param buttonView buttonView
     * @param isChecked  isChecked
     */
    private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        // Checked masks the password; unchecked shows it in plain text.
        if (isChecked) {
            binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * 登录
     *
     */
    public void onLoginSuccess() {
        // Always passes true, so only the success branch runs from here.
        handleLoginResult(true);
    }

    /**
     * The boxed Boolean is unboxed in the test, so a null argument would throw.
     */
    private void handleLoginResult(Boolean success) {
        if (success) {
            //登录到案件任务页面
            Intent intent = new Intent(LoginActivity.this, TaskActivity.class);
            // Keys in this bundle are literal strings, while restoreTaskParams reads its values
            // through AppUserData key constants.
            Bundle bundle = new Bundle();
        /*登录信息测试模拟*/
            bundle.putString("comCode", "53000000");  //机构编码
            bundle.putString("comName", "测试机构名称"); //机构名称
            bundle.putString("factoryCode", "5325731000130"); //修理厂code
            bundle.putString("factoryName", "测试修理厂名称"); //修理厂名称
            bundle.putString("assHandlerCode", "gs001"); //估损人员code
            bundle.putString("assHandlerName", "估损人员测试"); //估损人员姓名
            bundle.putString("assHandlerTel", "13000000000"); //估损人员电话
            bundle.putString("assComCode", "53000000"); //理赔机构编码
            bundle.putString("assComName", "测试机构名称"); //理赔机构名称
            bundle.putString("assCityCode", "53010000"); //城市编码
            bundle.putString("assCityName", "昆明市"); //城市名称
            bundle.putString("assProvinceCode", "530000"); //省份编码
            bundle.putString("assProvinceName", "云南省"); //省份名称

            isNewRule = false;
            if (isNewRule) {
                onIntentReceived(intent);
            } else {
                // Extras go on the intent only in this branch; finishing right after the start
                // removes the login screen from the back stack.
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

        } else {
            // Failure only shows the eval_login_fail string and keeps the user on this screen.
            UtilManager.Toast.show(this, getResources().getString(R.string.eval_login_fail));
        }
    }

    //保存传入的任务参数
    private void restoreTaskParams(Intent data) {
        // businessType is set to "01" before anything else, and the session receives the same
        // value.
        businessType = "01";
        EvalOrderSession.getInstance().setBusinessType(businessType);
        // For "01" the shared title bar shows a task count, which is reset to "0" and redrawn by
        // updateTitle.
        if (businessType.equals("01")) {
            ((TitleBar) titleBar).showTitleNumber = true;
            ((TitleBar) titleBar).taskNumber = "0";
            ((TitleBar) titleBar).updateTitle();
        }
        // With no intent or no extras, AppUserData keeps whatever it held before.
        if (data != null) {
            Log.d("------", "11111111111111");
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Log.d("------", "22222222222");
                //定损信息
                if (businessType.equals("01")) {
                    Log.d("------", "333333333333333");
                    String comCode = bundle.getString(AppUserData.comCodeKey);
                    String comName = bundle.getString(AppUserData.comNameKey);
                    String factoryCode = bundle.getString(AppUserData.factoryCodeKey);
                    String factoryName = bundle.getString(AppUserData.factoryNameKey);
                    String assHandlerCode = bundle.getString(AppUserData.assHandlerCodeKey);
                    String assHandlerName = bundle.getString(AppUserData.assHandlerNameKey);
                    String assHandlerTel = bundle.getString(AppUserData.assHandlerTelKey);
                    String assComCode = bundle.getString(AppUserData.assComCodeKey);
                    String assComName = bundle.getString(AppUserData.assComNameKey);
                    String assCityCode = bundle.getString(AppUserData.assCityCodeKey);
                    String assCityName = bundle.getString(AppUserData.assCityNameKey);
                    String assProvinceCode = bundle.getString(AppUserData.assProvinceCodeKey);
                    String assProvinceName = bundle.getString(AppUserData.assProvinceNameKey);
                    //备注
                    String remark = bundle.getString(AppUserData.userIdKey);

                    // Each value is copied only when non-empty, so a key absent from the bundle
                    // never overwrites an earlier value with null or an empty string.
                    if (!TextUtils.isEmpty(comCode)) {
                        AppUserData.getInstance().setComCode(comCode);
                    }
                    if (!TextUtils.isEmpty(comName)) {
                        AppUserData.getInstance().setComName(comName);
                    }
                    if (!TextUtils.isEmpty(factoryCode)) {
                        AppUserData.getInstance().setFactoryCode(factoryCode);
                    }
                    if (!TextUtils.isEmpty(factoryName)) {
                        AppUserData.getInstance().setFactoryName(factoryName);
                    }
                    if (!TextUtils.isEmpty(assHandlerCode)) {
                        AppUserData.getInstance().setAssHandlerCode(assHandlerCode);
                    }
                    if (!TextUtils.isEmpty(assHandlerName)) {
                        AppUserData.getInstance().setAssHandlerName(assHandlerName);
                    }
                    if (!TextUtils.isEmpty(assHandlerTel)) {
                        AppUserData.getInstance().setAssHandlerTel(assHandlerTel);
                    }
                    if (!TextUtils.isEmpty(assComCode)) {
                        AppUserData.getInstance().setAssComCode(assComCode);
                    }
                    if (!TextUtils.isEmpty(assComName)) {
                        AppUserData.getInstance().setAssComName(assComName);
                    }
                    if (!TextUtils.isEmpty(assCityCode)) {
                        AppUserData.getInstance().setAssCityCode(assCityCode);
                    }
                    if (!TextUtils.isEmpty(assCityName)) {
                        AppUserData.getInstance().setAssCityName(assCityName);
                    }
                    if (!TextUtils.isEmpty(assProvinceCode)) {
                        AppUserData.getInstance().setAssProvinceCode(assProvinceCode);
                    }
                    if (!TextUtils.isEmpty(assProvinceName)) {
                        AppUserData.getInstance().setAssProvinceName(assProvinceName);
                    }
                    if (!TextUtils.isEmpty(remark)) {
                        AppUserData.getInstance().setRemark(remark);
                    }
                    Log.d("------", AppUserData.getInstance().toString());

                } else if (businessType.equals("02")) {//复勘信息
                    Log.d("------", "4444444444444444444");
                    String comCode = bundle.getString(AppUserData.comCodeKey);
                    String comName = bundle.getString(AppUserData.comNameKey);
                    String handlerCode = bundle.getString(AppUserData.handlerCodeKey);
                    String handlerName = bundle.getString(AppUserData.handlerNameKey);
                    String damagePersonTel = bundle.getString(AppUserData.handlerDamagePersonTelKey);
                    String provinceCode = bundle.getString(AppUserData.handlerProvinceCodeKey);
                    String cityCode = bundle.getString(AppUserData.handlerCityCodeKey);

                    // The same copy-if-non-empty rule applies to the handler fields read for
                    // business type "02".
                    if (!TextUtils.isEmpty(comCode)) {
                        AppUserData.getInstance().setComCode(comCode);
                    }
                    if (!TextUtils.isEmpty(comName)) {
                        AppUserData.getInstance().setComName(comName);
                    }
                    if (!TextUtils.isEmpty(handlerCode)) {
                        AppUserData.getInstance().setHandlerCode(handlerCode);
                    }
                    if (!TextUtils.isEmpty(handlerName)) {
                        AppUserData.getInstance().setHandlerName(handlerName);
                    }
                    if (!TextUtils.isEmpty(damagePersonTel)) {
                        AppUserData.getInstance().setHandlerDamagePersonTel(damagePersonTel);
                    }
                    if (!TextUtils.isEmpty(provinceCode)) {
                        AppUserData.getInstance().setHandlerProvinceCode(provinceCode);
                    }
                    if (!TextUtils.isEmpty(cityCode)) {
                        AppUserData.getInstance().setHandlerCityCode(cityCode);
                    }
                    Log.d("------", AppUserData.getInstance().toString());

                }

            }
        }
    }

    /**
     * restoreTaskParams must run first because it sets businessType, which both the new TaskInfo
     * and the later request use. The two identifiers are fixed literals.
     */
    public void onIntentReceived(Intent data) {
        restoreTaskParams(data);

        TaskInfo taskInfo = new TaskInfo("TTER284784849949449495", "R53002022031603111", businessType, "01");
        ensureStoragePermission(taskInfo);
    }

    /**
     * Stores the task before any dialog opens, so onRequestPermissionsResult can resume with it.
     */
    public void ensureStoragePermission(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
        // Below Android 6.0 storage access is granted at install, so the order is fetched at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The rationale toast appears only when the system asks for one, and the request
                // is made whether or not it appears.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UtilManager.Toast.show(this, "数据存储权限");
                }
                // Request code 1 ties this dialog to the check in onRequestPermissionsResult.
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                //获取订单信息
                fetchOrderDetails(taskInfo);
            }
        } else {
            //获取订单信息
            fetchOrderDetails(taskInfo);
        }
    }

    /**
     * Builds the request from the task's RegistNo and DefLossNo plus businessType, stores the task
     * in EvalOrderSession, and then loads the order.
     */
    private void fetchOrderDetails(TaskInfo taskInfo) {
        final OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(taskInfo.getRegistNo());
        request.setDefLossNo(taskInfo.getDefLossNo());
        request.setBusinessType(businessType);

        //保存凭证信息
        EvalOrderSession.getInstance().setTask(taskInfo);
        // observeOnce handles a single emission for this activity; a null OrderInfo is ignored,
        // leaving the user on the login screen with no message.
        loginViewModel.loadOrderDetails(request).observeOnce(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(@Nullable OrderInfo orderInfo) {
                //进入任务详情
                if (orderInfo != null) {
                    // The session switch picks the next screen: on opens LoopGraphActivity, off
                    // opens EvalTreeActivity; goTaskDetails is inherited.
                    if (EvalOrderSession.getInstance().isReplacementMethodSwitchOn()) {
                        goTaskDetails(orderInfo, LoopGraphActivity.class);
                    } else {
                        goTaskDetails(orderInfo, EvalTreeActivity.class);
                    }
                }
            }
        });
    }
}
