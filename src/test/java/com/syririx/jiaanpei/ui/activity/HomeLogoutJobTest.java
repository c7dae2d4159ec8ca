/*
 * Marks the stub account's registration as incomplete, opens home, and waits for the prompt asking
 * the user to complete it. Before the prompt is answered the server still holds a session.
 * Choosing the negative button must start the login screen and leave the server with no sessions,
 * which shows the logout call went out.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.syririx.jiaanpei.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home asks an account whose registration is incomplete to complete it; leaving logs out at the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeLogoutJobTest {

    @Rule
    public TestApp app = new TestApp();

    @Test
    public void leavingTheIncompleteRegistrationLogsOut() throws Exception {
        // "2" is the value of isRegisteredComplete that this test shows makes home raise the
        // completion prompt.
        app.server.store().get("accounts", TestApp.USER).put("isRegisteredComplete", "2");
        app.home();
        AlertDialog prompt = null;
        // Polls for up to about ten seconds (500 tries of 20 ms), accepting only an AlertDialog
        // whose message starts with the registration text, so other dialogs shown meanwhile are
        // ignored.
        for (int i = 0; i < 500 && prompt == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
                TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                if (message != null && message.getText().toString().startsWith("账号注册成功")) {
                    prompt = (AlertDialog) ShadowDialog.getLatestDialog();
                }
            }
        }
        // A session must exist before the tap; otherwise the emptiness check at the end would
        // prove nothing.
        assertTrue(!app.server.store().all("sessions").isEmpty());
        TestApp.tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE)); // "退出"
        Application context = ApplicationProvider.getApplicationContext();
        Intent next = null;
        // The logout is asynchronous, so the next started activity is polled with the same
        // ten-second bound.
        for (int i = 0; i < 500 && next == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
            next = shadowOf(context).getNextStartedActivity();
        }
        assertEquals("com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity", next.getComponent().getClassName());
        assertTrue(app.server.store().all("sessions").isEmpty());
    }
}
