package com.dorlarex.jiaanpei.ordermodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The order module's jobs from the app's start (TestApp: launcher, login, home) and the helpers their tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class OrderJobBase {

    @Rule
    public TestApp testApp = new TestApp();

    protected StubServer server;
    protected Application app;

    @Before
    public void logIn() throws Exception {
        server = testApp.server;
        app = ApplicationProvider.getApplicationContext();
        testApp.home();
    }

    /** An order of the logged-in user, as the server holds it. */
    protected Map<String, Object> order(String no, String status, String plate) {
        String userId = (String) server.store().get("accounts", TestApp.USER).get("userId");
        return server.store().put("orders", no, StubServer.map("orderNo", no, "userId", userId, "status", status, "lockFlag", "0",
                "orderType", "1", "orderPrice", "120.00", "licenseNo", plate, "shippingAddress", "长江路1号"));
    }

    /** The extras the order screens are opened with. */
    protected static Bundle orderNo(String no) {
        Bundle extras = new Bundle();
        extras.putString("orderNo", no);
        return extras;
    }

    /** The screen an ARouter path opens, navigated the way the app's other screens do. */
    protected <T extends Activity> T route(String path, Bundle extras) throws Exception {
        ARouter.getInstance().build(path).with(extras).navigation(app);
        return TestApp.open(nextStarted(null));
    }

    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until the activity (or, for null, ARouter from the application) starts another screen. */
    public Intent nextStarted(Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000; // the server answers from other threads
        while (System.currentTimeMillis() < end) {
            idle(1);
            Intent started = from == null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity();
            if (started != null) return started;
        }
        throw new AssertionError("nothing started");
    }

    /** Opens the screen of the intent and waits for its first answers. */
    public static <T extends Activity> T open(Intent intent) throws Exception {
        T screen = TestApp.open(intent);
        idle(10);
        return screen;
    }
}
