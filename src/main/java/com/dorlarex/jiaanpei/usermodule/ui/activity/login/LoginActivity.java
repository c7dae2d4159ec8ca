/*
 * Runs the login screen as the LoginView for a LoginPresenter. initEventAndData wires the input
 * listeners, draws the environment and version labels, may run an update check, and fetches the
 * agreement and privacy-policy links. onResume picks up any "uri" extra and refills saved
 * credentials. The sign-in button hands loginRequest to the presenter only while the agreement
 * toggle is on. onLoginSuccess saves the session, sets up analytics, opens the home screen with
 * any pending uri, then finishes.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.login;

import app.login.LoginPresenter;
import app.login.LoginView;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;
import com.dorlarex.jiaanpei.usermodule.bean.ProtocolBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.NormalRequest;

import app.network.NetworkManager;
import app.network.ResponseCallback;
import app.net.HttpClient;
import app.net3.ServiceCalls;
import app.net3.UserLoader;
import app.chat3.AppInfoUtil;
import app.chat3.ChannelHelper;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.update.AppUpdateManager;
import app.navigation.PageNavigator;
import app.common.CommonApplication;
import app.common2.Constants;
import app.session.LoginPrefs;
import analytics.AnalyticsManager;
import tracking.AnalyticsEvent;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by building the
 * path.
 */
@Route(path = "/usermodule/loginaction")
public class LoginActivity extends BaseActivity implements LoginView {


    @BindView(R2.id.envi)
    public LinearLayout envi;
    @BindView(R2.id.deLoginName)
    public EditText deLoginName;


    @BindView(R2.id.uat)
    public Button uat;
    @BindView(R2.id.iv_see_passward)
    public ImageView iv_see_passward;

    @BindView(R2.id.de_login_password)
    public EditText deLoginPassword;

    @BindView(R2.id.de_login_sign)
    public Button confirmBtn;

    private LoginPresenter loginPresenter;

    /**
     * These two fields are only filled when getUserName and getPassword are called.
     * showLoginResult reads password, so it gets whatever the last getPassword call returned.
     */
    private String userName;
    private String password;
    public UserLoader loginRequest;
    @BindView(R2.id.versionState)
    public TextView versionState;
    @BindView(R2.id.versionCode)
    public TextView versionCode;
    @BindView(R2.id.logo)
    public ImageView logo;
    @BindView(R2.id.cb_argee)
    public RadioButton cb_argee;//是否阅读并同意了协议

    @BindView(R2.id.iv_delect_name)
    public ImageView iv_delect_name;

    @BindView(R2.id.iv_delect_passward)
    public ImageView iv_delect_passward;

    @BindView(R2.id.format)
    public Button format;
    @BindView(R2.id.test)
    public Button test;
    @BindView(R2.id.save)
    public CheckBox save;


    /**
     * This flag, not the RadioButton's own checked state, decides whether sign-in is allowed. It
     * starts false and each tap flips it and swaps the drawable.
     */
    private boolean agreed = false;
    /**
     * Set from the "uri" intent extra in onNewIntent and onResume, and passed on to the home
     * screen after login.
     */
    public Uri pendingUri;
    /**
     * Points at the running screen. initEventAndData sets it, and onDestroy clears it only while
     * it still refers to this object.
     */
    public static LoginActivity instance;

    private void initView() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);

        // The clear icon is shown only while the field has focus and holds text. Leaving the field
        // hides it.
        deLoginName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(deLoginName.getText())) {
                    iv_delect_name.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_name.setVisibility(View.GONE);
                }
            }
        });
        deLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher updates its own flag and then checks both flags, so the button
                // turns on only when both fields hold text. For example, with name "a" and an
                // empty password, the button stays disabled and grey.
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    nameFilled = true;
                } else {
                    nameFilled = false;
                }
                if (nameFilled && passwordFilled) {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundResource(R.drawable.mainbg);
                } else {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.graybg1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit the icon follows only whether the field is empty, whatever the
                // focus.
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_name.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_name.setVisibility(View.GONE);
                }
            }
        });

        deLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(deLoginPassword.getText())) {
                    iv_delect_passward.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_passward.setVisibility(View.GONE);
                }
            }
        });
        deLoginPassword.addTextChangedListener(new TextWatcher() {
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
                if (nameFilled && passwordFilled) {
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundResource(R.drawable.mainbg);
                } else {
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.graybg1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_delect_passward.setVisibility(View.VISIBLE);
                } else {
                    iv_delect_passward.setVisibility(View.GONE);

                }
            }
        });

        // Every change is written to "savePass" straight away: 1 for checked, 0 for unchecked.
        // onResume reads this value to decide whether to refill the password.
        save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putInt(getContext(), "savePass",1);
                } else {
                    SpUtils.putInt(getContext(), "savePass",0);
                }
            }
        });
        // The listener is attached before this restore, so a state change here writes the same
        // stored value back.
        if (SpUtils.getInt(getContext(), "savePass",0) ==1){
            save.setChecked(true);
        }else {
            save.setChecked(false);
        }
    }


    @Override
    public void showUserNameEmpty() {
        ToastUtils.showMessage(getContext(), "用户名不能为空！");
        // The presenter supplies the shake animation played on the empty field.
        deLoginName.startAnimation(loginPresenter.createShakeAnimation(3));
    }

    @Override
    public void showPasswordEmpty() {
        ToastUtils.showMessage(getContext(), "用户密码不能为空！");
        deLoginPassword.startAnimation(loginPresenter.createShakeAnimation(3));
    }

    @Override
    public String getUserName() {
        // Whitespace is trimmed before the value is cached, so " bob " becomes "bob".
        userName = deLoginName.getText().toString().trim();
        return userName;
    }

    @Override
    public String getPassword() {
        password = deLoginPassword.getText().toString().trim();
        return password;
    }

    @Override
    public void showLoginResult(LoginResponse loginResponse) {

        String token = loginResponse.getAccessToken();
        // mPushAgent is inherited from BaseActivity. The stored password comes from the cached
        // field, not from a new read of the input.
        LoginPrefs.saveLoginInfo(this, loginResponse.getUserName(), password, token, loginResponse, mPushAgent);
    }

    @OnClick(R2.id.cb_argee)
    public void cb_argee() {
        if (agreed) {
            agreed = false;
            cb_argee.setBackgroundResource(R.drawable.passnoselect);
        } else {
            agreed = true;
            cb_argee.setBackgroundResource(R.drawable.passselect);
        }
    }

    /**
     * nameFilled and passwordFilled are shared by the two text watchers. passwordVisible tracks
     * the eye icon and starts false, meaning masked.
     */
    public boolean nameFilled, passwordFilled, passwordVisible;


    @Override
    public void showToast(String message) {
        ToastUtils.showMessage(getContext(), message);
    }


    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_login;
    }

    public List<ProtocolBean.Protocol> protocols;
    public String userAgreementUrl, privacyPolicyUrl;//用户协议，隐私政策
    public String userAgreementTitle, privacyPolicyTitle;//用户协议，隐私政策

    public void getRule() {
        BaseRequest<NormalRequest> request = new BaseRequest<>("54");
        request.setRequestBaseInfo(new NormalRequest());
        // The result only fills the URL and title fields. Nothing is displayed until a protocol
        // link is tapped.
        ServiceCalls.queryProtocol(request, new ResponseCallback<ProtocolBean>(mContext, true) {


            @Override
            public void onSuccess(BaseResponse<ProtocolBean> response) {

                //服务协议和隐私政策
                protocols = response.body.baseInfo.getProtocolList();
                // Protocol type "2" becomes the user agreement and type "4" the privacy policy,
                // and other types are ignored. A later entry of the same type overwrites an
                // earlier one. If neither type arrives, the URLs stay null and the link handlers
                // show a toast instead.
                if (protocols != null && protocols.size() > 0) {
                    for (int i = 0; i < protocols.size(); i++) {
                        if (!TextUtils.isEmpty(protocols.get(i).getProtocolType())
                                && protocols.get(i).getProtocolType().equals("2")) {
                            userAgreementUrl = protocols.get(i).getProtocolUrl();
                            userAgreementTitle="用户服务协议";
                        } else if (!TextUtils.isEmpty(protocols.get(i).getProtocolType())
                                && protocols.get(i).getProtocolType().equals("4")) {
                            privacyPolicyUrl = protocols.get(i).getProtocolUrl();
                            privacyPolicyTitle="隐私保护政策";

                        }
                    }
                }
            }

        });
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // initView creates the presenter, and the click and empty-field handlers need it to exist.
        initView();
        refreshVersionInfo();
        // Each tap applies the transform for the opposite state and then flips the flag. Starting
        // from false, the first tap reveals the password.
        iv_see_passward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    deLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    deLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                passwordVisible = !passwordVisible;
            }
        });


        instance = LoginActivity.this;
        loginRequest = new UserLoader();
        // The environment switch row is hidden. The test, uat and format buttons keep their click
        // bindings.
        envi.setVisibility(View.GONE);
        if (!TextUtils.isEmpty("com.syririx.jiaanpei")) {
            logo.setBackgroundResource(R.drawable.login_logo);
        }


        // The update check runs only when the intent has no "splash" extra. It uses the province
        // code saved in preferences, or an empty string if there is none.
        if(TextUtils.isEmpty(getIntent().getStringExtra("splash"))){

            String provinceCode = SpUtils.getString(this, "provinceCode", "");
            //升级检测
            AppUpdateManager.getInstance().checkUpdate(this, "factory_syririx", null, provinceCode, false);

        }

        // Fetching the protocols last means the listeners and labels are already set up, whatever
        // the network timing.
        getRule();
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

        showLoginResult(loginResponse);
        SpUtils.putBoolean(getContext(), "isfristlogin", true);
        // Both values are read back from preferences after showLoginResult, and the analytics
        // client is set only when both are non-empty.
        String username = SpUtils.getString(getContext(), "userName", "");
        String userCode = SpUtils.getString(getContext(), "userCode", "");

        //多渠道统计获取渠道信息
        if(!TextUtils.isEmpty(userCode)&&!TextUtils.isEmpty(username)){

            AnalyticsManager.getInstance().setClient(new AnalyticsEvent()
                    .setAppKey("YOUR_APP_KEY")
                    .setChannel(ChannelHelper.instance.getChannel())
                    .setAppVersion(CommonApplication.Companion== null ? "" : AppInfoUtil.getVersionName(this, getPackageName()))
                    .setUserName(username)
                    .setUserCode(userCode)
                    .setLogin(true));

        }
        // The stored cookie is reset to an empty string before leaving the screen.
        SpUtils.putString(getContext(), "cookie", "");
        // A pending deep link is forwarded to HomeActivity as the string extra "uri". Without one,
        // HomeActivity opens plainly.
        if (pendingUri != null) {
            ARouter.getInstance().build("/appmodule/HomeActivity").withString("uri", pendingUri.toString()).navigation();
        } else {
            ARouter.getInstance().build("/appmodule/HomeActivity").navigation();
        }
        // Finishing keeps the back button from returning to the login screen.
        finish();
    }

    //选择生产环境
    public void selectFormatEnv() {
        // Each of the three selectors gives its own button a white background with main-colour
        // text, and gives the other two a main-colour background with white text.
        this.format.setBackgroundResource(R.drawable.whitebg);
        this.format.setTextColor(getResources().getColor(R.color.main_color));
        this.test.setBackgroundResource(R.color.main_color);
        this.test.setTextColor(getResources().getColor(R.color.white));
        this.uat.setBackgroundResource(R.color.main_color);
        this.uat.setTextColor(getResources().getColor(R.color.white));
    }

    //选择测试环境
    public void selectTestEnv() {
        this.test.setBackgroundResource(R.drawable.whitebg);
        this.test.setTextColor(getResources().getColor(R.color.main_color));
        this.uat.setBackgroundResource(R.color.main_color);
        this.uat.setTextColor(getResources().getColor(R.color.white));
        this.format.setBackgroundResource(R.color.main_color);
        this.format.setTextColor(getResources().getColor(R.color.white));
    }

    //选择UAT环境
    public void selectUatEnv() {
        this.uat.setBackgroundResource(R.drawable.whitebg);
        this.uat.setTextColor(getResources().getColor(R.color.main_color));
        this.test.setBackgroundResource(R.color.main_color);
        this.test.setTextColor(getResources().getColor(R.color.white));
        this.format.setBackgroundResource(R.color.main_color);
        this.format.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public String getCenterTitle() {
        return "登录";
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @OnClick({R2.id.de_login_sign, R2.id.iv_delect_name, R2.id.iv_delect_passward, R2.id.test, R2.id.uat, R2.id.format})
    public void onClick(View view) {

        // Sign-in goes ahead only when the agreement toggle is on. loginRequest is created in
        // initEventAndData, so the null check matters only before that runs.
        if (view.getId() == R.id.de_login_sign) {
            if (agreed) {
                if (loginRequest != null) {
                    loginPresenter.login(loginRequest);
                }
            } else {
                ToastUtils.showShort(mContext, "请阅读并勾选页面协议");
            }
        } else if (view.getId() == R.id.iv_delect_name) {
            deLoginName.setText("");
        } else if (view.getId() == R.id.iv_delect_passward) {
            deLoginPassword.setText("");
        } else if (view.getId() == R.id.test) {
            // sessionFlag is set before the HTTP client and NetworkManager are refreshed, and the
            // labels are redrawn last. The codes are 1 for production, 2 for test and 3 for UAT,
            // matching the refreshVersionInfo cases.
            Constants.sessionFlag = 2;
            HttpClient.getInstance().updateBaseUrl();
            NetworkManager.reset();
            NetworkManager.loadEnvironment();
            refreshVersionInfo();
        } else if (view.getId() == R.id.uat) {
            Constants.sessionFlag = 3;
            HttpClient.getInstance().updateBaseUrl();
            NetworkManager.reset();
            NetworkManager.loadEnvironment();
            refreshVersionInfo();
        } else if (view.getId() == R.id.format) {
            Constants.sessionFlag = 1;
            HttpClient.getInstance().updateBaseUrl();
            NetworkManager.reset();
            NetworkManager.loadEnvironment();
            refreshVersionInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer LoginActivity may already have replaced instance, so it is cleared only when it
        // still points here.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including the one in onResume, see the new
        // extras.
        setIntent(intent);
        String action = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(action)) {
            // An empty or missing "uri" leaves any earlier pendingUri in place.
            pendingUri = Uri.parse(action);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String action = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(action)) {
            pendingUri = Uri.parse(action);
        }
        // The name is refilled only into an empty field, so text the user typed survives a resume.
        if (TextUtils.isEmpty(deLoginName.getText())) {
            deLoginName.setText(SpUtils.getString(getContext(), "userName", ""));
        }
        // The saved password is restored only when "savePass" is 1 and the field is empty.
        if (SpUtils.getInt(getContext(), "savePass",0) ==1 && TextUtils.isEmpty(deLoginPassword.getText())){
            deLoginPassword.setText(SpUtils.getString(getContext(), "passWord", ""));
        }

    }

    public void refreshVersionInfo() {

        StringBuilder st = new StringBuilder();
        String sessionMName = "版本号";
        // Cases 1 and 0 keep the plain version label and highlight production. Case 2 highlights
        // test and case 3 highlights UAT, each with its own label. Any other value gives an empty
        // label and highlights no button.
        switch (Constants.sessionFlag) {
            case 1:
                //正式
                selectFormatEnv();
                break;
            case 2:
                sessionMName = "测试版本号";
                selectTestEnv();
                break;
            case 3:
                sessionMName = "UAT版本号";
                selectUatEnv();
                break;
            case 0:
                if (TextUtils.isEmpty("")) {
                    // 正式
                    selectFormatEnv();
                } else {
                    sessionMName = "";

                }
                break;
            default:
                sessionMName = "";
                break;

        }
        st.append(sessionMName);
        versionState.setText(st.append("").toString());
        String version = AppInfoUtil.getVersionName(this, getPackageName());
        // The version name is prefixed with a colon, so version 2.1.0 displays as ": 2.1.0" next
        // to the label.
        versionCode.setText(": " + version);
    }

    @OnClick(R2.id.tv_forget_password)
    public void tv_forget_password() {
        ARouter.getInstance().build("/usermodule/ResetSecretActivity").navigation();
    }

    @OnClick(R2.id.tv_register)
    public void tv_register() {
        PageNavigator.openRegist(getContext());
    }

    @OnClick(R2.id.xieyi1)
    public void xieyi1() {
        // The link opens only after getRule has stored a URL. Otherwise a short "no agreement"
        // toast is shown.
        if(!TextUtils.isEmpty(userAgreementUrl)){
            PageNavigator.openBannerWebView(getContext(), userAgreementUrl, userAgreementTitle);
        }else {
            ToastUtils.showShort(getContext(), "暂无协议");
        }
    }

    @OnClick(R2.id.xieyi2)
    public void xieyi2() {
        // The privacy policy link follows the same rule, using the URL from protocol type "4".
        if(!TextUtils.isEmpty(privacyPolicyUrl)){
            PageNavigator.openBannerWebView(getContext(), privacyPolicyUrl, privacyPolicyTitle);
        }else {
            ToastUtils.showShort(getContext(), "暂无协议");

        }
    }
}
