/*
 * Exercises the login screen and registration against the stub server. Each test opens the screen
 * through loginScreen and then checks toasts, started intents, or the server's sessions, smsCodes
 * and accounts tables. A login counts as sent once the server holds a session. Registration reads
 * its SMS code straight from the server's store, since no phone receives it.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.dorlarex.jiaanpei.usermodule.ui.activity.RegistActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import java.util.Map;

/** The login screen's extras: protocols, the withheld environment buttons, registration. */
public class LoginJobTest extends UserJobBase {

    @Test
    public void theProtocolLinksOpenTheServersProtocolPages() throws Exception {
        LoginActivity login = loginScreen();
        // privacyPolicyUrl is filled from the server's answer, so the link is clicked only after
        // that answer has arrived.
        waitFor("the protocols", () -> login.privacyPolicyUrl != null);
        click(login.findViewById(com.dorlarex.jiaanpei.usermodule.R.id.xieyi2));
        android.content.Intent page = nextStarted(login);
        assertTrue(page.getComponent().getClassName().endsWith("BannerWebViewActivity"));
        assertEquals("隐私保护政策", page.getStringExtra("title"));
        // The url must start with the stub server's own address followed by /protocol/4, which
        // shows the link comes from the server's answer.
        assertTrue(page.getStringExtra("url").startsWith(server.url() + "/protocol/4"));
    }

    @Test
    public void theEnvironmentButtonsAreWithheldAndTheLoginReachesTheServer() throws Exception {
        LoginActivity login = loginScreen();
        // isShown is false when the view or any of its ancestors is hidden, so one check covers
        // all three buttons.
        assertFalse(login.test.isShown() || login.uat.isShown() || login.format.isShown()); // their panel is hidden on start
        login.deLoginName.setText("demo");
        login.deLoginPassword.setText("demo1234");
        click(login.confirmBtn);
        // Name and password are filled but the agreement box is unchecked, so the screen stops
        // with its message.
        assertEquals("请阅读并勾选页面协议", toast());
        click(login.cb_argee);
        click(login.confirmBtn);
        // Success is judged on the server side: a session appears once the login request is
        // accepted.
        waitFor("the login", () -> !server.store().all("sessions").isEmpty());
    }

    /** The eye beside the password field shows the typed password as plain text. */
    @Test
    public void theEyeShowsThePassword() throws Exception {
        LoginActivity login = loginScreen();
        login.deLoginPassword.setText(TestApp.PASSWORD);
        // An EditText has no Layout until it is measured and laid out, so layOut must run before
        // getLayout is read, and again after the transformation changes.
        TestApp.layOut(login.deLoginPassword);
        // The layout holds the transformed text, so while the password is hidden it differs from
        // what was typed.
        assertNotEquals(TestApp.PASSWORD, login.deLoginPassword.getLayout().getText().toString()); // dots
        click(login.iv_see_passward);
        TestApp.layOut(login.deLoginPassword);
        assertEquals(TestApp.PASSWORD, login.deLoginPassword.getLayout().getText().toString());
    }

    /** The login button waits for a typed name: a name of spaces enables it and is empty once trimmed. */
    @Test
    public void anEmptyUserNameShowsTheScreensMessageAndSendsNothing() throws Exception {
        server.addAccount("", TestApp.PASSWORD, null); // a login sent with the empty name would open a session
        LoginActivity login = loginScreen();
        // Two spaces enable the button but are empty once trimmed, so the screen shows its own
        // message.
        TestApp.submit(login, "  ", TestApp.PASSWORD);
        assertEquals("用户名不能为空！", toast());
        login.deLoginName.setText(TestApp.USER);
        // Lets the text change be handled, so the button reacts to the real name before it is
        // clicked.
        TestApp.idle();
        click(login.confirmBtn);
        waitFor("the login", () -> !server.store().all("sessions").isEmpty());
        // Every session must carry the real name. A session with the empty name would mean the
        // spaces had been sent.
        for (Map<String, Object> session : server.store().all("sessions")) {
            assertEquals(TestApp.USER, session.get("userName"));
        }
    }

    @Test
    public void registrationWithTheSmsCodeLogsTheNewUserIn() throws Exception {
        LoginActivity login = loginScreen();
        click(login.findViewById(com.dorlarex.jiaanpei.usermodule.R.id.tv_register));
        RegistActivity regist = openNext(login, RegistActivity.class);
        click(regist.lingshou);
        regist.et_phone_number.setText("13912345678");
        click(regist.btn_validate);
        waitFor("the SMS code", () -> server.store().get("smsCodes", "13912345678") != null);
        // The code is read from the server's smsCodes record for this phone, since nothing on
        // screen shows it.
        regist.et_validate_code.setText(String.valueOf(server.store().get("smsCodes", "13912345678").get("code")));
        regist.et_login_password.setText("Abcd1234");
        click(regist.cb_argee);
        click(regist.btn_confirm);
        android.content.Intent home = nextStarted(regist);
        assertTrue(home.getComponent().getClassName().endsWith("HomeActivity"));
        Map<String, Object> account = server.store().get("accounts", "13912345678");
        // The new account is stored under its phone number, and the lingshou choice gives it
        // userType "01".
        assertEquals("01", account.get("userType"));
        assertEquals("13912345678", pref("userName"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = loginScreen();
        click(login.findViewById(com.dorlarex.jiaanpei.usermodule.R.id.tv_register));
        RegistActivity regist = openNext(login, RegistActivity.class);
        click(regist.geren);
        click(regist.btn_validate);
        assertEquals("手机号码不能为空！", toast());
        regist.et_phone_number.setText("13912345678");
        click(regist.btn_validate);
        waitForToast("成功"); // the code request's answer
        // This value differs from the code the server stored, so the registration is refused with
        // the server's message.
        regist.et_validate_code.setText("000000x");
        regist.et_login_password.setText("Abcd1234");
        click(regist.cb_argee);
        click(regist.btn_confirm);
        waitForToast("验证码错误");
    }
}
