/*
 * Walks the settings screen reached from the "me" tab against the stub server. After each flow the
 * test checks the server's accounts, sessions and managers tables. Any flow that needs an SMS code
 * gets it from the code helper, which waits for both the screen's toast and the server's stored
 * code. When a test needs another starting state, such as a weak password or no bound phone, it
 * edits the account "demo" in the store before any screen opens.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;

import org.junit.Test;

/** The settings screen reached from the "me" tab: logout, password, phone, service pages. */
public class SettingJobTest extends UserJobBase {

    /**
     * Opens the "me" tab and taps the setting row. openNext returns the SettingActivity started
     * from it.
     */
    private SettingActivity settings() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.tv_setting));
        return openNext(me, SettingActivity.class);
    }

    /**
     * Typing a code before its toast appears could race the screen's handling of the server's
     * answer. The toast must end with the phone's digits from index 7 on: "0000" for "13800000000"
     * and "0001" for "13700000001".
     */
    private String code(String phone) {
        // the screen has the server's answer (its toast names the phone) before the code is typed
        waitFor("the SMS code for " + phone, () -> toast() != null && toast().startsWith("验证码已发送至手机")
                && toast().endsWith(phone.substring(7)) && server.store().get("smsCodes", phone) != null);
        // The code is turned into a String whatever type the store holds it as, ready for setText.
        return String.valueOf(server.store().get("smsCodes", phone).get("code"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.btn_logout));
        // Accepts the logout prompt; the session leaves the server only after this.
        confirm();
        waitFor("the logout", () -> server.store().all("sessions").isEmpty());
        waitFor("the login screen", () -> {
            // The login screen is looked for among the activities started through the application
            // rather than the settings activity.
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("LoginActivity");
        });
        // The stored accessToken must be empty after logout. The "" default also passes if the key
        // was removed.
        assertEquals("", app.getSharedPreferences("share_data", 0).getString("accessToken", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.tv_change_password));
        ResetSecretActivity reset = openNext(settings, ResetSecretActivity.class);
        reset.et_userName.setText("demo");
        // An empty phone field makes the code request stop with the screen's message.
        reset.et_phone_number.setText("");
        click(reset.tv_getVeriCode);
        assertEquals("请输入手机号！", toast());
        reset.et_phone_number.setText("13800000000");
        click(reset.tv_getVeriCode);
        reset.et_verification_code.setText(code("13800000000"));
        click(reset.findViewById(R.id.tv_next_step));
        // The second part, with the new password fields, appears only after the code is accepted.
        waitFor("step two", () -> reset.ll_second_part.getVisibility() == android.view.View.VISIBLE);
        reset.et_newPassword.setText("Abcd12345");
        reset.et_againPassword.setText("Abcd12345");
        click(reset.findViewById(R.id.tv_reset_secret));
        waitForToast("修改密码成功！");
        // The server stores the new password on the account under passWord.
        assertEquals("Abcd12345", server.store().get("accounts", "demo").get("passWord"));
    }

    @Test
    public void theBoundPhoneIsChangedAfterTheOldOneIsVerified() throws Exception {
        SettingActivity settings = settings();
        assertEquals("修改绑定手机", settings.tv_change_phoneNumber.getText().toString());
        click(settings.tv_change_phoneNumber);
        BindNewPhoneActivity bind = openNext(settings, BindNewPhoneActivity.class);
        click(bind.tv_getOldPhoneVeriCode);
        // The real code is kept aside, and a wrong one is tried first to see the server's refusal.
        String code = code("13800000000");
        bind.et_oldphone_verifcode.setText("999999x");
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("验证码错误");
        bind.et_oldphone_verifcode.setText(code);
        click(bind.findViewById(R.id.tv_next_step));
        // The second part asks for the new phone only after the old phone's code has passed.
        waitFor("step two", () -> bind.ll_second_part.getVisibility() == android.view.View.VISIBLE);
        bind.et_new_phone_number.setText("13700000001");
        click(bind.tv_getNewPhoneVeriCode);
        bind.et_newphone_verifcode.setText(code("13700000001"));
        click(bind.findViewById(R.id.tv_reset_bind_phone));
        waitForToast("修改完成！");
        assertEquals("13700000001", server.store().get("accounts", "demo").get("phone"));
    }

    @Test
    public void theAboutPageShowsTheManagerWhoseCardTogglesTheAuthorisation() throws Exception {
        // A manager record keyed by U1001 with type "0". The card shows 授权 for it, and the click
        // sets type to "1", after which the card shows 取消授权.
        server.store().put("managers", "U1001", com.syririx.stubserver.StubServer.map("userName", "钱经理", "phone", "13311112222",
                "weChat", "qian_wx", "type", "0"));
        SettingActivity settings = settings();
        click(settings.checkversion);
        QRCodeActivity about = openNext(settings, QRCodeActivity.class);
        waitFor("the manager", () -> about.manager.getText().toString().startsWith("钱经理-"));
        click(about.manager);
        ManagerActivity card = openNext(about, ManagerActivity.class);
        waitFor("the card", () -> "授权".equals(card.copyright.getText().toString()));
        assertEquals("qian_wx", card.weixin.getText().toString());
        click(card.copy);
        assertEquals("复制成功", toast());
        click(card.copyright);
        waitFor("the authorisation", () -> "取消授权".equals(card.copyright.getText().toString()));
        assertEquals("1", server.store().get("managers", "U1001").get("type"));
    }

    @Test
    public void aWeakPasswordForcesTheResetWhoseCancelLogsOut() throws Exception {
        // checkPasswordRule "0" makes the login show a prompt. Confirming it starts the reset
        // screen with force set to 1.
        server.store().get("accounts", "demo").put("checkPasswordRule", "0");
        Activity home = logIn();
        confirm();
        android.content.Intent reset = nextStarted(home);
        assertEquals(1, reset.getIntExtra("force", 0));
        ResetSecretActivity screen = open(reset);
        // A back press is delivered through onKeyDown. On the forced screen it brings a prompt,
        // and the confirm that follows ends the session.
        screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        confirm();
        waitFor("the logout", () -> server.store().all("sessions").isEmpty());
    }

    @Test
    public void theServicePagesOpenFromTheSettings() throws Exception {
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.tv_handbook));
        assertEquals("敬请期待！", toast());
        click(settings.findViewById(R.id.logoff));
        assertEquals(LogoffActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings.findViewById(R.id.tv_kefu));
        // The customer-service entry's started intent is opened to check that its activity starts.
        open(nextStarted(settings));
    }

    @Test
    public void anAccountWithoutPhoneBindsOne() throws Exception {
        // Removing the phone changes the entry's label to 绑定手机 and makes it open BindPhoneActivity
        // instead of BindNewPhoneActivity.
        server.store().get("accounts", "demo").remove("phone");
        SettingActivity settings = settings();
        assertEquals("绑定手机", settings.tv_change_phoneNumber.getText().toString());
        click(settings.tv_change_phoneNumber);
        BindPhoneActivity bind = openNext(settings, BindPhoneActivity.class);
        bind.et_phone_number.setText("13711112222");
        click(bind.tv_getPhoneVeriCode);
        bind.et_phone_verifcode.setText(code("13711112222"));
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("绑定完成！");
        assertEquals("13711112222", server.store().get("accounts", "demo").get("phone"));
    }
}
