/*
 * Exercises the app's start through the TestApp rule. Tests open the launcher intent, take each
 * activity it starts with nextStarted and open it. They feed result codes back to the splash with
 * receiveResult, since Robolectric does not pass results between activities by itself. Values in
 * the "share_data" preferences decide whether the splash asks for consent or goes straight to
 * home. The last test scans the source tree for @Route paths and checks that ARouter opens the
 * declared class for each.
 */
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

import com.alibaba.android.arouter.launcher.ARouter;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.jiaanpei.ui.activity.GuideActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.widget.AgreeXYAgainDialog1;
import com.syririx.jiaanpei.widget.AgreeXYDialog1;
import com.syririx.stubserver.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
        // Called only for what it prints; the splash's text is not checked.
        screen(splash);

        Intent consent = nextStarted(splash);
        AgreeXYDialog1 dialog = open(consent);
        assertTrue(screen(dialog).contains("《隐私保护政策》"));
        assertNotNull(consent.getStringExtra("url"));

        TestApp.tap(dialog.bt_agree);
        // The consent screen's result code after the agree tap goes back to the splash with no
        // data.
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
        // Tabs are tapped in the order enquiry, cart, me, home, and (i + 1) % 4 expects pages 1,
        // 2, 3, then 0. So home is page 0 and the loop ends back on it.
        for (int i = 0; i < tabs.length; i++) {
            TestApp.tap(home.findViewById(tabs[i]));
            TestApp.idle();
            assertEquals((i + 1) % 4, home.mViewPager.getCurrentItem());
        }
        assertTrue(screen(home).contains("待审核"));
        TestApp.tap(home.findViewById(R.id.fl_enquiry)); // the centre "+" (its ButterKnife binding)
        TestApp.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_inquiry_pop).isVisible());
    }

    @Test
    public void aStoredLoginOpensHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        app.server.store().put("sessions", "T-stored", StubServer.map("userName", TestApp.USER));
        // Sets consent as given, GUIDE to the installed versionName, saved credentials, and token
        // "T-stored" to match the session seeded for USER. commit writes synchronously, before the
        // splash opens.
        context.getSharedPreferences("share_data", 0).edit().putBoolean("agreeYSAndXY", true)
                .putString("GUIDE", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                .putString("userName", TestApp.USER).putString("passWord", TestApp.PASSWORD)
                .putString("accessToken", "T-stored").commit();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = nextStarted(splash);
        // With these values the splash goes straight to home, with no consent, guide or login
        // screen.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        open(next);
    }

    @Test
    public void refusingConsentAsksAgainAndRefusingTwiceLeaves() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent consent = nextStarted(splash);
        AgreeXYDialog1 dialog = open(consent);
        TestApp.tap(dialog.tv_no_agree);
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        Intent again = nextStarted(splash);
        AgreeXYAgainDialog1 askAgain = open(again);
        TestApp.tap(askAgain.bt_agree); // read it again: the consent screen comes back
        shadowOf(splash).receiveResult(again, shadowOf(askAgain).getResultCode(), null);
        consent = nextStarted(splash);
        assertEquals(AgreeXYDialog1.class.getName(), consent.getComponent().getClassName());
        dialog = open(consent);
        // Second round: refusing consent again and then refusing on the second dialog is what
        // finishes the splash.
        TestApp.tap(dialog.tv_no_agree);
        shadowOf(splash).receiveResult(consent, shadowOf(dialog).getResultCode(), null);
        again = nextStarted(splash);
        askAgain = open(again);
        TestApp.tap(askAgain.bt_no_agree);
        shadowOf(splash).receiveResult(again, shadowOf(askAgain).getResultCode(), null);
        assertTrue(splash.isFinishing());
        // Neither refusal stored consent.
        assertFalse(SpUtil.getBoolean(context, "agreeYSAndXY", false));
    }

    @Test
    public void aWrongPasswordStaysOnTheLoginScreenWithTheServersMessage() throws Exception {
        LoginActivity login = app.login();
        TestApp.submit(login, TestApp.USER, "wrong");
        // Polls up to 200 rounds of 20 ms for the server's reply to appear as a toast.
        for (int i = 0; i < 200 && TestApp.toast() == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertEquals("用户名或密码错误", TestApp.toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** Every @Route of the source tree, opened by its path through ARouter in the started app. */
    @Test
    public void everyRoutePathOfTheTreeOpensItsClass() throws Exception {
        // Home gives ARouter a started app. The loop then drains the activities home started
        // itself, so they are not read as a route's.
        app.home();
        Context context = ApplicationProvider.getApplicationContext();
        while (shadowOf((android.app.Application) context).getNextStartedActivity() != null) {
            TestApp.idle(); // what home opened itself
        }
        // Matches only the exact form @Route(path = "...") with these spaces, and only the first
        // match per file is used.
        Pattern route = Pattern.compile("@Route\\(path = \"([^\"]+)\"");
        List<String> wrong = new ArrayList<>();
        List<Path> sources;
        // The path is relative to the working directory, which is the module root when Gradle runs
        // the tests.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            sources = files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList());
        }
        int routes = 0;
        for (Path source : sources) {
            String text = new String(Files.readAllBytes(source), StandardCharsets.UTF_8);
            Matcher path = route.matcher(text);
            if (!path.find()) {
                continue;
            }
            // The expected name is the package plus the file name, so a routed class must be its
            // file's top-level class.
            Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(text);
            pkg.find();
            String name = pkg.group(1) + "." + source.getFileName().toString().replace(".java", "");
            // An activity route gives null here and is read from the started intent instead; for
            // other routes the returned object names the class.
            Object opened = ARouter.getInstance().build(path.group(1)).navigation();
            Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
            String got = opened != null ? opened.getClass().getName() : started != null ? started.getComponent().getClassName() : null;
            if (!name.equals(got)) {
                wrong.add(path.group(1) + " -> " + got + " (" + name + ")");
            }
            routes++;
        }
        // More than 40 routes must be found, so a wrong source path or pattern cannot pass with
        // nothing checked.
        assertTrue(routes > 40);
        assertEquals(String.join("\n", wrong), 0, wrong.size());
    }
}
