package com.syririx.jiaanpei;

import static com.syririx.jiaanpei.TestApp.nextStarted;
import static com.syririx.jiaanpei.TestApp.open;
import static com.syririx.jiaanpei.TestApp.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.widget.AgreeXYAgainDialog1;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void homeTabsAndThePlusPopUpOpen() throws Exception {
        HomeActivity home = app.home();
        int[] tabs = {R.id.ll_enquiry_list, R.id.ll_shopping_cart, R.id.ll_me, R.id.ll_home};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            TestApp.idle();
            assertEquals((i + 1) % 4, home.mViewPager.getCurrentItem());
        }
        assertTrue(screen(home).contains("待审核"));
        home.findViewById(R.id.ll_enquiry).performClick(); // the centre "+" (its ButterKnife binding)
        TestApp.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_inquiry_pop).isVisible());
    }

    @Test
    public void aStoredLoginOpensHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        app.server.store().put("sessions", "T-stored", StubServer.map("userName", TestApp.USER));
        context.getSharedPreferences("share_data", 0).edit().putBoolean("agreeYSAndXY", true)
                .putString("GUIDE", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                .putString("userName", TestApp.USER).putString("passWord", TestApp.PASSWORD)
                .putString("accessToken", "T-stored").commit();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        open(next);
    }

    @Test
    public void refusingConsentAsksAgainAndRefusingTwiceLeaves() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent consent = nextStarted(splash);
        AgreeXYDialog1 dialog = open(consent);
        dialog.tv_no_agree.performClick();
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        Intent again = nextStarted(splash);
        AgreeXYAgainDialog1 askAgain = open(again);
        askAgain.bt_agree.performClick(); // read it again: the consent screen comes back
        shadowOf(splash).receiveResult(again, shadowOf(askAgain).getResultCode(), null);
        consent = nextStarted(splash);
        assertEquals(AgreeXYDialog1.class.getName(), consent.getComponent().getClassName());
        dialog = open(consent);
        dialog.tv_no_agree.performClick();
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        again = nextStarted(splash);
        askAgain = open(again);
        askAgain.bt_no_agree.performClick();
        shadowOf(splash).receiveResult(again, shadowOf(askAgain).getResultCode(), null);
        assertTrue(splash.isFinishing());
        assertFalse(SpUtil.getBoolean(context, "agreeYSAndXY", false));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheServersMessage() throws Exception {
        LoginActivity login = app.login();
        TestApp.submit(login, TestApp.USER, "wrong");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
