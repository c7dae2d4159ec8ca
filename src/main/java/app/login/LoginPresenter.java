/*
 * Drives the login screen. attachView must be called with the activity first; until then, login
 * returns at once. login reads the typed name and password from the view and RSA-encrypts both
 * with a public key from the app's assets, then Base64-encodes them. After validating input and
 * connectivity, it sends the request through the given UserLoader and registers the subscription
 * with the activity. On success, the server-returned user name is saved under "userName", the
 * preference key the localdb managers read.
 */
package app.login;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.huawei.hms.common.util.Base64Utils;
import com.dorlarex.jiaanpei.usermodule.bean.LoginRequest;
import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;
import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.common.net.exception.ApiException;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

import app.net3.UserLoader;
import app.net.ProgressSubscriber;
import app.chat3.NetworkUtils;
import app.chat3.RsaUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

public class LoginPresenter {

    private Map<String, String> loginParams;
    private LoginActivity activity;
    private LoginView view;

    /**
     * The same activity serves as the LoginView callbacks and as the Android context for assets,
     * toasts, connectivity and subscriptions.
     */
    public void attachView(LoginActivity activity) {
        this.view = activity;
        this.activity = activity;
    }

    /**
     * Moves the view horizontally by up to 10 px. CycleInterpolator repeats the swing counts times
     * within 500 ms, so 3 gives three back-and-forth shakes.
     */
    public Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    public void login(UserLoader network) {
        if (view == null)
            return;
        if (activity == null)
            return;

        String oldUserName = view.getUserName();
        String oldPassword = view.getPassword();
        String newUserName = null;
        String newPassword = null;
        // user name and password are RSA-encrypted with the bundled public key, then Base64-encoded
        try{
            InputStream inPublic = activity.getResources().getAssets().open("rsa_public_key.pem");
            PublicKey publicKey = RsaUtils.loadPublicKey(inPublic);
            byte[] enPassword = RsaUtils.encrypt(oldPassword.getBytes(StandardCharsets.UTF_8), publicKey);
            byte[] enUserName = RsaUtils.encrypt(oldUserName.getBytes(StandardCharsets.UTF_8), publicKey);
            newPassword = Base64Utils.encode(enPassword);
            newUserName = Base64Utils.encode(enUserName);
        }catch (Exception e){
            // After any failure the encrypted values stay null and no request is sent.
            ToastUtils.show(activity, "数据加密异常");
        }
        // Encryption happens before validation, so empty fields are still encrypted. If encryption
        // failed, the && short-circuits and checkInput is skipped, so only the encryption toast
        // appears.
        if (newUserName != null && checkInput(oldUserName, oldPassword)) {
            activity.addSubscription(network.login(new ProgressSubscriber<LoginResponse>(activity, true) {
                @Override
                public void onNetSuccess(LoginResponse data) {
                    if (data != null){
                        // Stores the name returned by the server, not the typed one, together with
                        // the plain password the user entered.
                        saveUser(data.getUserName(), oldPassword);
                        view.onLoginSuccess(data);
                    }else{
                        view.showToast("登录失败");
                    }
                }
                @Override
                public void onFailed(ApiException e) {
                    // Failures go to ProgressSubscriber's default handling; nothing is added here.
                    super.onFailed(e);
                }
            }, new LoginRequest(newUserName, newPassword)));
        }
    }

    /**
     * Checks the name, then the password, then connectivity. The first failure shows its own
     * message and returns false.
     */
    private boolean checkInput(String userName, String password) {
        if (TextUtils.isEmpty(userName)) {
            view.showUserNameEmpty();
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            view.showPasswordEmpty();
            return false;
        }

        if (!NetworkUtils.isConnected(activity)) {
            view.showToast("网络异常");
            return false;
        }

        return true;
    }

    private void saveUser(String userName, String password) {
        loginParams = new HashMap<>();
        loginParams.put("loginName", userName);
        loginParams.put("loginPassWord", password);
        SpUtils.putString(activity, "userName", userName);
    }
}
