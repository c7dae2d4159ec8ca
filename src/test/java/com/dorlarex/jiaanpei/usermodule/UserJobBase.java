package com.dorlarex.jiaanpei.usermodule;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;


/**
 * The user module's jobs from the app's start (TestApp: launcher, login, home) with the helpers
 * their tests share: the "me" tab, clicks, waiting for network answers, toasts, list rows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UserJobBase {

    @Rule
    public TestApp testApp = new TestApp();

    protected StubServer server;
    protected Application app;

    @Before
    public void account() {
        server = testApp.server;
        app = ApplicationProvider.getApplicationContext();
        server.store().get("accounts", TestApp.USER).putAll(StubServer.map("companyName", "测试修理厂", "phone", "13800000000"));
    }

    @After
    public void clearToasts() {
        ShadowToast.reset();
    }

    /** The login screen, reached from the launcher. */
    protected LoginActivity loginScreen() throws Exception {
        return testApp.login();
    }

    /** Logged in from the launcher: the home screen. */
    protected HomeActivity logIn() throws Exception {
        return testApp.home();
    }

    /** The "me" tab (PersonalFragment) of the home screen. */
    protected Activity meTab() throws Exception {
        HomeActivity home = logIn();
        click(home.findViewById(com.syririx.jiaanpei.R.id.ll_me));
        waitFor("the me tab", () -> home.findViewById(R.id.rl_company_center) != null && home.findViewById(R.id.rl_company_center).isShown());
        return home;
    }

    /** The row at the position of a list, scrolled to on its screen laid out as a phone's. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            TestApp.layOut(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the positive button of the alert dialog on screen. */
    protected static void confirm() {
        waitFor("an alert dialog", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(android.R.id.button1) != null) return true;
            }
            return false;
        });
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(android.R.id.button1) != null) {
                click(shown.get(i).findViewById(android.R.id.button1));
                return;
            }
        }
    }

    /** A tap as a finger gives it (TestApp.tap), then 200 ms: a list's row takes its tap when its pressed state ends. */
    protected static void click(View view) {
        TestApp.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** Runs the main looper until the activity (or ARouter, from the application) starts another one. */
    protected Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("a screen started from " + activity.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(activity).getNextStartedActivity();
            if (started[0] == null) started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    protected static <T extends Activity> T open(Intent intent) throws Exception {
        return TestApp.open(intent);
    }

    protected <T extends Activity> T openNext(Activity from, Class<T> expected) throws Exception {
        Intent intent = nextStarted(from);
        if (!expected.getName().equals(intent.getComponent().getClassName())) fail("started " + intent.getComponent());
        return open(intent);
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + " (last toast: " + toast() + ")");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        CharSequence t = TestApp.toast();
        return t == null ? null : t.toString();
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    protected static String screen(Activity activity) {
        return TestApp.screen(activity);
    }

    protected String pref(String key) {
        return String.valueOf(app.getSharedPreferences("share_data", 0).getAll().get(key));
    }
}
