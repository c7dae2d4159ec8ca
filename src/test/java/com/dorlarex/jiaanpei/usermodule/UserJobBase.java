package com.dorlarex.jiaanpei.usermodule;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.net.HttpClient;

/**
 * The user module's jobs from the app's start: the manifest Application with its modules started
 * (as after the consent screen), the stand-in server on a free loopback port, the login screen.
 * Stands in for the shared TestApp rule until it lands on main.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UserJobBase {

    protected StubServer server;
    protected Application app;
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void startApp() throws Exception {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        server = new StubServer();
        server.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
        server.addAccount("demo", "demo1234", StubServer.map("companyName", "测试修理厂", "phone", "13800000000"));
        app = ApplicationProvider.getApplicationContext();
        com.syririx.jiaanpei.util.SpUtil.putBoolean(app, "agreeYSAndXY", true);
        ((com.syririx.jiaanpei.app.AppApplication) app).agreeYSAndXY();
        java.lang.reflect.Method register = com.syririx.jiaanpei.app.AppApplication.class.getDeclaredMethod("registerRouteTables");
        register.setAccessible(true);
        register.invoke(app);
        // the app's crash handler ends the JVM: the runner's handler stays
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    @After
    public void stopServer() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        ShadowToast.reset();
    }

    /** The login screen as the app opens it. */
    protected LoginActivity loginScreen() throws Exception {
        return open(new Intent(app, LoginActivity.class));
    }

    /** Logs in with the server's account on the login screen; returns the screen. */
    protected LoginActivity logIn() throws Exception {
        LoginActivity login = loginScreen();
        login.deLoginName.setText("demo");
        login.deLoginPassword.setText("demo1234");
        click(login.cb_argee);
        click(login.confirmBtn);
        waitFor("the login", () -> !app.getSharedPreferences("share_data", 0).getString("accessToken", "").isEmpty());
        return login;
    }

    /** The "me" tab (PersonalFragment) in the screen that hosts it, after logging in. */
    protected Activity meTab() throws Exception {
        logIn();
        Activity host = open(new Intent(app, com.dorlarex.jiaanpei.usermodule.ui.activity.MainActivity.class));
        waitFor("the me tab", () -> host.findViewById(R.id.rl_company_center) != null);
        return host;
    }

    /** The row at the position of a list, laid out on a phone-sized screen. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A click as a finger gives it (ButterKnife ignores a second click in the same frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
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
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    /** What the screen shows: the texts of its visible views, top to bottom. */
    protected static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected String pref(String key) {
        return String.valueOf(app.getSharedPreferences("share_data", 0).getAll().get(key));
    }
}
