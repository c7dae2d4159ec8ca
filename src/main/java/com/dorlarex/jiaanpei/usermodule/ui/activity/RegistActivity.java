/*
 * Runs the registration screen, where a user picks one of three trade-identity tabs and enters a
 * phone number, an SMS code and a password, then submits them to the backend. On start it
 * registers for protocol events, asks the server for the agreement list and for province data, and
 * wires listeners on the input fields. Three flags (agreement ticked, phone non-empty, password
 * non-empty) decide through agree() whether the confirm button is enabled. Requesting a code
 * starts a 60-second countdown on success. A successful registration stores the account, closes
 * any open login screen and opens the home page.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.NetlocalBean;
import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;
import com.dorlarex.jiaanpei.usermodule.bean.VerificationCodeRequest;
import com.dorlarex.jiaanpei.usermodule.bean.resetPassword.VerificationCodeBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.RegisteredAccountRequest;
import com.dorlarex.jiaanpei.usermodule.bean.user.RegisteredAccountResponse;
import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import app.session.CityDataLoader;
import app.session.LoginPrefs;
import app.chat3.Analytics;
import app.chat3.ToastUtils;
import app.navigation.PageNavigator;
import org.greenrobot.eventbus.Subscribe;
import event.ProtocolResultEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class RegistActivity extends BaseActivity {
    /**
     * Points at the live screen; set in initEventAndData and cleared in onDestroy only while it
     * still refers to that same activity.
     */
    public static RegistActivity instance;
    @BindView(R2.id.et_phone_number)
    public EditText et_phone_number;
    @BindView(R2.id.et_validate_code)
    public EditText et_validate_code;
    @BindView(R2.id.et_login_password)
    public EditText et_login_password;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.cb_argee)
    public RadioButton cb_argee;
    @BindView(R2.id.btn_validate)
    public Button btn_validate;
    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R2.id.iv_delect_number)
    public ImageView iv_delect_number;
    @BindView(R2.id.iv_delect_code)
    public ImageView iv_delect_code;
    @BindView(R2.id.pifa)
    public TextView pifa;
    @BindView(R2.id.lingshou)
    public TextView lingshou;
    @BindView(R2.id.geren)
    public TextView geren;
    /**
     * Code sent as the user type; it stays null until a tab is tapped, and btn_confirm refuses to
     * submit while it is empty.
     */
    private String userType;
    private InputMethodManager imm;
    private CodeCountDownTimer countDownTimer;
    private String phoneNumber;
    /**
     * Together with phoneFilled and passwordFilled this is read by agree(); the confirm button is
     * enabled only when all three are true.
     */
    private boolean agreed = false;
    /**
     * Captured together with phoneNumber in btn_confirm, so the registration callback saves the
     * values that were actually submitted, not whatever the fields hold later.
     */
    private String password;
    public boolean phoneFilled;
    public boolean passwordFilled;
    @BindView(R2.id.content)
    public LinearLayout content;
    @BindView(R2.id.see)
    public TextView see;
    /**
     * Tracks whether the password is shown as plain text; see() flips it.
     */
    private boolean isSee = false;
    private String selectedTab = "pifa";
    /**
     * Filled by the protocol query callback; it stays null until that returns, and registerAccount
     * sends the ids of every entry it holds.
     */
    public List<ProtocolBean.Protocol> protocols;
    /**
     * These four stay null until queryProtocol finds a matching entry, in which case tv_service
     * shows a "no agreement" toast instead of opening a page.
     */
    public String userAgreementUrl;
    public String privacyPolicyUrl;
    public String userAgreementTitle;
    public String privacyPolicyTitle;

    /**
     * The static accessors below let the anonymous callbacks and listeners in this class reach the
     * activity's members through an explicit activity reference.
     */
    public static void navigateBack(RegistActivity activity) {
        activity.onBackButtonPress();
    }

    public static CodeCountDownTimer getCountDownTimer(RegistActivity activity) {
        return activity.countDownTimer;
    }

    public static com.syririx.common.base.BaseActivity getActivityContext(RegistActivity activity) {
        return activity.mContext;
    }

    public static String getPhoneNumber(RegistActivity activity) {
        return activity.phoneNumber;
    }

    public static String getPassword(RegistActivity activity) {
        return activity.password;
    }

    /**
     * Being an inner class, it reaches the enclosing screen's btn_validate directly; the null
     * checks guard ticks that arrive while the view is not bound.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button to its clickable "get code" look once the countdown ends.
            if (null != btn_validate) {
                btn_validate.setTextColor(Color.WHITE);
                btn_validate.setBackgroundResource(R.color.colorPrimaryDark);
                btn_validate.setText("获取验证码");
                btn_validate.setClickable(true);
                btn_validate.setTextSize(12);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys the button out and makes it unclickable; the label is whole seconds
            // left, so 59500 ms remaining shows "59s".
            if (null != btn_validate) {
                btn_validate.setTextColor(Color.parseColor("#bcbcbc"));
                btn_validate.setClickable(false);
                btn_validate.setBackgroundResource(R.color.btn_color);
                btn_validate.setText(millisUntilFinished / 1000 + "s后重新发送");
                btn_validate.setTextSize(10);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_regist;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // The subscriber is sticky, so registering here also delivers the last posted
        // ProtocolResultEvent at once; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolBar(toolbar, "");
        instance = this;
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 60000 ms total with one tick per 1000 ms gives the one-minute resend lock; the timer is
        // only started by a successful code request.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(RegistActivity.this);
                // Cancelling keeps the timer from ticking on a screen that is being left.
                getCountDownTimer(RegistActivity.this).cancel();
            }
        });
        // Both requests are fired without waiting; protocol ids and agreement links are available
        // only after the first one returns.
        queryProtocol();
        loadProvince();

        et_phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // The clear icon for the phone number shows only while that field has focus and
                // holds text.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_phone_number.getText())) {
                        iv_delect_number.setVisibility(View.VISIBLE);
                    } else {
                        iv_delect_number.setVisibility(View.GONE);
                    }
                } else {
                    iv_delect_number.setVisibility(View.GONE);
                }
            }
        });
        et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text counts as filled; format checks are left to btn_confirm.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    phoneFilled = true;
                } else {
                    phoneFilled = false;
                }

                // Re-evaluated on every keystroke, so clearing the phone field disables confirm at
                // once.
                agree();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_number.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_number.setVisibility(View.GONE);
                }
            }
        });

        et_login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    passwordFilled = true;
                } else {
                    passwordFilled = false;
                }
                agree();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the password re-checks the phone field's clear icon, which hides it
                // because the phone field normally lacks focus while the password is typed.
                if (et_phone_number.hasFocus() && !TextUtils.isEmpty(et_phone_number.getText())) {
                    iv_delect_number.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_number.setVisibility(View.GONE);
                }
            }
        });

        et_validate_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_validate_code.getText())) {
                        iv_delect_code.setVisibility(View.VISIBLE);
                    } else {
                        iv_delect_code.setVisibility(View.GONE);
                    }
                } else {
                    iv_delect_code.setVisibility(View.GONE);
                }
            }
        });
        // The verification code only drives its clear icon; it plays no part in enabling confirm.
        et_validate_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_code.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_code.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R2.id.pifa, R2.id.lingshou, R2.id.geren})
    public void modle(View view) {
        // The form body is revealed on the first tab tap. Each tab stores its own user-type code
        // and highlights itself while resetting the other two.
        content.setVisibility(View.VISIBLE);
        if (view.getId() == R.id.pifa) {
            userType = "02";
            selectedTab = "pifa";
            pifa.setBackgroundResource(R.drawable.carbrand_bg);
            lingshou.setBackgroundResource(R.drawable.gray_line1);
            geren.setBackgroundResource(R.drawable.gray_line1);
            pifa.setTextColor(getResources().getColor(R.color.main_color));
            lingshou.setTextColor(getResources().getColor(R.color.textblack));
            geren.setTextColor(getResources().getColor(R.color.textblack));
        } else if (view.getId() == R.id.lingshou) {
            userType = "01";
            selectedTab = "lingshou";
            lingshou.setBackgroundResource(R.drawable.carbrand_bg);
            pifa.setBackgroundResource(R.drawable.gray_line1);
            geren.setBackgroundResource(R.drawable.gray_line1);
            lingshou.setTextColor(getResources().getColor(R.color.main_color));
            pifa.setTextColor(getResources().getColor(R.color.textblack));
            geren.setTextColor(getResources().getColor(R.color.textblack));
        } else if (view.getId() == R.id.geren) {
            userType = "06";
            selectedTab = "geren";
            geren.setBackgroundResource(R.drawable.carbrand_bg);
            pifa.setBackgroundResource(R.drawable.gray_line1);
            lingshou.setBackgroundResource(R.drawable.gray_line1);
            geren.setTextColor(getResources().getColor(R.color.main_color));
            pifa.setTextColor(getResources().getColor(R.color.textblack));
            lingshou.setTextColor(getResources().getColor(R.color.textblack));
        }
    }

    @OnClick({R2.id.btn_validate})    //获取验证码
    public void btn_validate() {
        // Only emptiness is checked here; the number is sent as typed, without the digit-pattern
        // check btn_confirm applies.
        String phone = et_phone_number.getText().toString();
        if (phone.isEmpty()) {
            ToastUtils.showToast(getContext(), "手机号码不能为空！");
            return;
        }
        getVerificationCode(phone);
    }

    @OnClick({R2.id.cb_argee})
    public void cb_argee() {
        // Toggles the agreement; ticking goes through agree() so confirm still needs phone and
        // password, while unticking always disables it.
        if (agreed) {
            agreed = false;
            cb_argee.setBackgroundResource(R.drawable.passnoselect);
            disableConfirmButton();
        } else {
            agreed = true;
            cb_argee.setBackgroundResource(R.drawable.passselect);
            agree();
        }
    }

    @OnClick({R2.id.btn_confirm})
    public void btn_confirm() {
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown:
        // identity, phone empty, phone format, code, password empty, password strength.
        if (TextUtils.isEmpty(userType)) {
            ToastUtils.showToast(getContext(), "请选择交易身份");
            return;
        }
        phoneNumber = et_phone_number.getText().toString();
        String validateCode = et_validate_code.getText().toString();
        password = et_login_password.getText().toString();
        // Accepts 8 to 16 characters drawn from lowercase, uppercase, digits and symbols (non-word
        // characters or underscore), and the lookaheads reject any string made of only one or two
        // of those four groups. For example, "abcdefg1" fails (lowercase and digits only) while
        // "Abcdefg1" passes (three groups).
        String reg = "^(?![a-z]+$)(?![A-Z]+$)(?![0-9]+$)(?![\\W_]+$)(?![a-zA-Z]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";
        boolean isMatcher = password.matches(reg);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(getContext(), "请填写手机号");
            return;
        }
        // Allows one to eleven digits, so "12345" passes this check as well as an eleven-digit
        // number.
        if (!Pattern.matches("[0-9]{1,11}", phoneNumber)) {
            ToastUtils.showToast(getContext(), "请填写正确的电话号");
            return;
        }
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showToast(getContext(), "请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getContext(), "请填写登录密码");
            return;
        }
        if (!isMatcher) {
            ToastUtils.showToast(getContext(), "新密码必须是8~16位数字、大小写字母和特殊符号至少3种的组合");
            return;
        }
        // The chosen user type is reported before the request, so it is tracked even if
        // registration later fails.
        Analytics.Tracker.TrackerEntry.trackUserType(getContext(), userType);
        registerAccount(validateCode);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden for each of the three fields before the default back handling
        // closes the screen.
        imm.hideSoftInputFromWindow(et_phone_number.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(et_validate_code.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(et_login_password.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the static reference only if it is still this activity, so a newer instance that
        // has replaced it is left alone.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ProtocolResultEvent event) {
        // Type 1 ticks the agreement the same way a tap would; any other type unticks it and
        // disables confirm.
        if (event.getType() == 1) {
            agreed = true;
            cb_argee.setBackgroundResource(R.drawable.passselect);
            agree();
        } else {
            agreed = false;
            cb_argee.setBackgroundResource(R.drawable.passnoselect);
            disableConfirmButton();
        }

    }

    private void getVerificationCode(String phone) {

        // The request carries the phone and a fixed type code inside a BaseRequest built with its
        // own fixed code.
        BaseRequest<VerificationCodeRequest> request = new BaseRequest<>("31");
        VerificationCodeRequest requestInfo = new VerificationCodeRequest();
        requestInfo.setPhone(phone);
        requestInfo.setType("00");
        request.setRequestBaseInfo(requestInfo);
        ServiceCalls.queryNormal(request, new ResponseCallback<VerificationCodeBean>(this, false) {
            @Override
            public void onSuccess(final BaseResponse<VerificationCodeBean> response) {
                // The countdown starts only when the header status is "SUCCESS", but the server's
                // message is toasted in every case, so failures reach the user too.
                if ("SUCCESS".equals(response.head.status)) {
                    getCountDownTimer(RegistActivity.this).start();
                }
                ToastUtils.showToast(RegistActivity.this.getContext(), response.head.errMsg);
            }
        });
    }

    private void registerAccount(String code) {

        BaseRequest<RegisteredAccountRequest> request = new BaseRequest<>("29");
        RegisteredAccountRequest requestInfo = new RegisteredAccountRequest();
        requestInfo.setPhone(phoneNumber);
        requestInfo.setUserPassWord(password);
        requestInfo.setCode(code);
        requestInfo.setUserType(userType);

        // An empty list is sent when the protocol query has not returned yet or returned no
        // entries.
        List<String> strings = new ArrayList<>();
        if (protocols != null && protocols.size() > 0) {
            for (int i = 0; i < protocols.size(); i++) {
                strings.add(protocols.get(i).getProtocolId());
            }
        }

        requestInfo.setProtocolIdList(strings);

        request.setRequestBaseInfo(requestInfo);
        ServiceCalls.registerAccount(request, new ResponseCallback<RegisteredAccountResponse>(this, true) {
            @Override
            public void onSuccess(final BaseResponse<RegisteredAccountResponse> response) {
                RegisteredAccountResponse data = response.body.baseInfo;
                // Status "01" means success here: the account is saved with the phone and password
                // captured at confirm time, the login screen is finished if it is still alive, and
                // home is opened. Any other status only shows the server's error text.
                if ("01".equals(data.getStatus())) {
                    LoginPrefs.saveAccount(getActivityContext(RegistActivity.this), getPhoneNumber(RegistActivity.this), getPassword(RegistActivity.this), data);
                    if (LoginActivity.instance != null) {
                        LoginActivity.instance.finish();
                    }
                    PageNavigator.openHome(RegistActivity.this.getContext());
                } else {
                    ToastUtils.showMessage(RegistActivity.this.getContext(), data.getErrMsg());
                }
            }
        });
    }

    /**
     * Called from the text watchers, the agreement toggle and the protocol event; the verification
     * code field is not part of the condition.
     */
    public void agree() {
        if (!agreed || !phoneFilled || !passwordFilled) {
            disableConfirmButton();
        } else {
            btn_confirm.setEnabled(true);
            btn_confirm.setBackgroundResource(R.drawable.shape_red_btn_background);
        }
    }

    public void disableConfirmButton() {
        btn_confirm.setEnabled(false);
        btn_confirm.setBackgroundResource(R.drawable.shape_gray_btn_background);
    }

    @OnClick({R2.id.see})
    public void see() {
        // Switches between masked and plain-text display of the password and updates the eye icon
        // to match.
        if (isSee) {
            isSee = false;
            see.setBackgroundResource(R.drawable.nosee);
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isSee = true;
            see.setBackgroundResource(R.drawable.see);
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }
    }

    @OnClick({R2.id.xieyi1, R2.id.xieyi2, R2.id.iv_delect_code, R2.id.iv_delect_number})
    public void tv_service(View view) {
        // The two agreement links open whatever URL the protocol query stored; the two clear icons
        // empty their fields, which in turn fires those fields' text watchers.
        if (view.getId() == R.id.xieyi1) {
            if (!TextUtils.isEmpty(userAgreementUrl)) {
                PageNavigator.openBannerWebView(getContext(), userAgreementUrl, userAgreementTitle);
            } else {
                ToastUtils.showMessage(getContext(), "暂无协议");
            }
        } else if (view.getId() == R.id.xieyi2) {
            if (!TextUtils.isEmpty(privacyPolicyUrl)) {
                PageNavigator.openBannerWebView(getContext(), privacyPolicyUrl, privacyPolicyTitle);
            } else {
                ToastUtils.showMessage(getContext(), "暂无协议");
            }
        } else if (view.getId() == R.id.iv_delect_code) {
            et_validate_code.setText("");
        } else if (view.getId() == R.id.iv_delect_number) {
            et_phone_number.setText("");
        }
    }

    private void queryProtocol() {

        BaseRequest<NormalRequest> request = new BaseRequest<>("54");
        NormalRequest requestInfo = new NormalRequest();
        request.setRequestBaseInfo(requestInfo);
        ServiceCalls.queryProtocol(request, new ResponseCallback<ProtocolBean>(this, false) {
            @Override
            public void onSuccess(final BaseResponse<ProtocolBean> response) {
                // The list is kept for registerAccount. Entries of type "2" supply the user
                // agreement link and entries of type "4" the privacy link, and if several share a
                // type the last one wins. Entries of other types are only kept for their ids.
                protocols = response.body.baseInfo.getProtocolList();
                if (protocols != null && protocols.size() > 0) {
                    for (int i = 0; i < protocols.size(); i++) {
                        if (!TextUtils.isEmpty(protocols.get(i).getProtocolType()) && protocols.get(i).getProtocolType().equals("2")) {
                            userAgreementUrl = protocols.get(i).getProtocolUrl();
                            userAgreementTitle = "用户服务协议";
                        } else if (!TextUtils.isEmpty(protocols.get(i).getProtocolType()) && protocols.get(i).getProtocolType().equals("4")) {
                            privacyPolicyUrl = protocols.get(i).getProtocolUrl();
                            privacyPolicyTitle = "隐私保护政策";
                        }
                    }

                }

            }
        });
    }

    private void loadProvince() {
        //  三级联动省市数据
        BaseRequest<NormalRequest> request = new BaseRequest<>("07");
        NormalRequest requestInfo = new NormalRequest();
        request.setRequestBaseInfo(requestInfo);
        ServiceCalls.queryNetLocal(request, new ResponseCallback<NetlocalBean>(this, false) {
            @Override
            public void onSuccess(BaseResponse<NetlocalBean> response) {
                // The province payload is handed to CityDataLoader as received; nothing on this
                // screen reads it afterwards.
                String provinceBean = response.body.baseInfo.getProvinceBean();
                CityDataLoader.loadCityData(RegistActivity.this.getContext(), provinceBean);
            }
        });
    }

    @Override
    public String getCenterTitle() {
        // Text shown as the centred toolbar title.
        return "注册";
    }
}
