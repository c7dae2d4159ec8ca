/*
 * Checks the home screen's bottom tabs and how tapped push notifications route the user. Each tab
 * icon must show a drawable with a real size before any tap. Tapping a tab moves the pager to that
 * tab's index. Push taps go through Umeng's click handler, which relaunches HomeActivity. That
 * activity's extras then decide which further page it starts, and nextRoute reads that page from
 * the application's queue of started activities.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's own jobs: its tabs and the push messages a user taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public TestApp app = new TestApp();

    /** Taps a push notification carrying these extras; returns the home screen it opens. */
    private HomeActivity tapPush(String extra) throws Exception {
        // The message JSON splices the caller's extra text in raw, so the argument must itself be
        // a JSON object literal.
        Application context = ApplicationProvider.getApplicationContext();
        UMessage message = new UMessage(new JSONObject("{\"msg_id\":\"M1\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_app\",\"title\":\"消息\",\"text\":\"消息\"},\"extra\":" + extra + "}"));
        ((com.umeng.message.UmengNotificationClickHandler) PushAgent.getInstance(context).getNotificationClickHandler()).launchApp(context, message);
        // Started intents are drained in order until one targets HomeActivity; any earlier launch
        // in the queue is skipped.
        Intent started;
        do {
            started = shadowOf(context).getNextStartedActivity(); // the SDK's own launch first, then the app's
        } while (!HomeActivity.class.getName().equals(started.getComponent().getClassName()));
        return TestApp.open(started);
    }

    /**
     * Polls up to 50 times, idling the main looper between tries, for the next activity the app
     * starts. It returns the component's short class name, or the intent's action when the intent
     * names no component, as the evaluation-task route does.
     */
    private String nextRoute() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(context).getNextStartedActivity();
            if (started != null) {
                return started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction();
            }
            TestApp.idle();
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void tabsSwitchThePages() throws Exception {
        HomeActivity home = app.home();
        // The four tab icons are checked in turn; layOut gives each a measured size so the width
        // and height tests mean something.
        for (int id : new int[]{R.id.iv_home, R.id.iv_enquiry_list, R.id.iv_shopping_cart, R.id.iv_me}) {
            ImageView icon = home.findViewById(id); // each tab shows its icon before any tap
            TestApp.layOut(icon);
            assertTrue(icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        }
        assertEquals(home.getResources().getColor(R.color.main_color), home.tvHome.getCurrentTextColor()); // the chosen tab's colour
        TestApp.tap(home.findViewById(R.id.ll_enquiry_list));
        // Tab order maps to pager indices: the enquiry tab is item 1 and the "me" tab is item 3.
        assertEquals(1, home.mViewPager.getCurrentItem());
        TestApp.idle(); // one tap per frame
        TestApp.tap(home.findViewById(R.id.ll_me));
        assertEquals(3, home.mViewPager.getCurrentItem());
    }

    @Test
    public void pushMessagesOpenTheirPages() throws Exception {
        // home() must run first so the logged-in account is loaded before any push arrives.
        app.home(); // the demo account carries its repair shop's and insurer's codes
        HomeActivity home = tapPush("{\"actionType\":\"3\",\"infoId\":\"D1\"}"); // enquiry reviewed
        assertEquals(1, home.mViewPager.getCurrentItem());
        assertEquals("com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity", nextRoute());
        tapPush("{\"actionType\":\"11\",\"infoId\":\"A1\"}"); // enquiry to confirm
        assertEquals("com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity", nextRoute());
        tapPush("{\"actionType\":\"10\"}"); // the evaluation module's task
        assertEquals("com.bangbang.bds.repair.reach_task", nextRoute());
    }

    @Test
    public void evaluationPushWithoutCompanyDataShowsTheMessage() throws Exception {
        // Dropping comCode from the stub account before home loads means the evaluation push finds
        // no company data.
        app.server.store().get("accounts", TestApp.USER).remove("comCode");
        app.home();
        tapPush("{\"actionType\":\"10\"}");
        assertEquals("数据异常无法进入邦定损！", TestApp.toast());
    }
}
