package com.syririx.jiaanpei;

import static com.syririx.jiaanpei.TestApp.nextStarted;
import static com.syririx.jiaanpei.TestApp.open;
import static com.syririx.jiaanpei.TestApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.jiaanpei.ui.activity.GuideActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start as a person sees it: the manifest's launcher asks the server for the privacy
 * policy and shows the consent screen; once the user agrees the Application starts its modules, the
 * first-run guide opens, its last page leads to the login screen, and logging in opens home.
 * Prints what each screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public TestApp app = new TestApp();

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

    @Test
    public void guideLeadsToLoginAndTheRightPasswordOpensHome() throws Exception {
        LoginActivity login = app.login();
        screen(login);
        TestApp.submit(login, TestApp.USER, TestApp.PASSWORD);
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = open(next);
        screen(home);
    }
}
