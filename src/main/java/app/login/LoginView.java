/*
 * Callbacks the login presenter uses to read the entered credentials and report empty fields,
 * messages and a successful login.
 */
package app.login;

import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;

public interface LoginView {
    
    void onLoginSuccess(LoginResponse loginResponse);

    String getUserName();

    String getPassword();

    void showUserNameEmpty();

    void showPasswordEmpty();

    void showToast(String msg);

    void showLoginResult(LoginResponse response);
}
