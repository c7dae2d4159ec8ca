package com.syririx.jiaanpei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.syririx.jiaanpei.ui.activity.GuideActivity;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.HttpClient;

/**
 * The app's start as a person sees it: the manifest's launcher asks the server for the privacy
 * policy, shows the consent screen, and once the user agrees the Application starts its modules and
 * the first-run guide opens. Prints what each screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer server;
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void startServer() throws Exception {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        server = new StubServer();
        server.start(0);
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(HttpClient.SERVER_PROPERTY);
        server.stop();
        // the app's crash handler (set by the start) ends the JVM: the tests after this one keep the runner's
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Runs the main looper until the activity starts another one (network answers come from other threads). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the screen shows: the texts of its visible views, top to bottom. */
    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        collect(activity.getWindow().getDecorView(), out);
        System.out.print(out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherAsksForConsentThenOpensTheGuide() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        Intent consent = nextStarted(splash);
        AgreeXYDialog1 dialog = open(consent);
        assertTrue(screen(dialog).contains("《隐私保护政策》"));
        assertNotNull(consent.getStringExtra("url"));

        dialog.bt_agree.performClick();
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        Intent next = nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        screen(open(next));
    }
}
