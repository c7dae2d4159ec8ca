/*
 * Tests the message centre with pushes the stub server keeps for the logged-in user. messageCentre
 * stores the pushes, reaches the home screen and opens MsgCenterActivity from it. Each test then
 * waits for the rows and taps one, checking the screen or intent its actionType leads to. It also
 * checks that a read push is marked on the server, and the toasts for a push without an action and
 * for an empty list.
 */
package com.dorlarex.jiaanpei.immodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.immodule.ui.activity.MsgCenterActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre (消息): the pushes the server keeps for the user, each row opening its screen.
 * Nothing in the tree opens it (its caller was the IM library's chat page), so it is opened as that page would.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobTest {
    @Rule
    public TestApp app = new TestApp();

    /**
     * The arguments come in pairs: a title, then a map of extra fields merged over the defaults.
     * The push id is "M" plus the pair's first index, so two pairs give "M0" and "M2". An odd
     * count throws at pushes[i + 1], and a second item that is not a Map fails the cast. The body
     * is always "京A12345".
     */
    private MsgCenterActivity messageCentre(Object... pushes) throws Exception {
        Object userId = app.server.store().get("accounts", TestApp.USER).get("userId");
        for (int i = 0; i < pushes.length; i += 2) {
            java.util.Map<String, Object> push = StubServer.map("id", "M" + i, "userId", userId, "title", pushes[i], "body", "京A12345");
            push.putAll((java.util.Map<String, Object>) pushes[i + 1]);
            app.server.store().put("pushMessages", "M" + i, push);
        }
        HomeActivity home = app.home();
        return open(new Intent(home, MsgCenterActivity.class));
    }

    @Test
    public void rowsOpenTheQuotationAndThePurchaseDetails() throws Exception {
        // actionType "4" leads to the quotation screen and "5" to the purchase details, each with
        // its sheetId.
        MsgCenterActivity centre = messageCentre("已报价", StubServer.map("actionType", "4", "sheetId", "D1"),
                "可采购", StubServer.map("actionType", "5", "sheetId", "D2"));
        waitFor(() -> rows(centre.mRecycleView).contains("已报价"));
        assertTrue(rows(centre.mRecycleView).contains("可采购"));

        tap(shownRow(centre.mRecycleView, 0));
        Intent quotation = nextStarted(centre);
        assertEquals("com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity", quotation.getComponent().getClassName());
        assertEquals("D1", quotation.getStringExtra("damageId"));
        assertEquals("TYPE_QUOTATION", quotation.getStringExtra("type"));
        // Tapping the row also makes the server record the push as read: readStatus "1" on M0.
        assertEquals("1", app.server.store().get("pushMessages", "M0").get("readStatus"));

        tap(shownRow(centre.mRecycleView, 1));
        Application application = ApplicationProvider.getApplicationContext();
        // The purchase details are started through the application rather than the centre
        // activity, so the test polls the application's queue of started screens.
        waitFor(() -> shadowOf(application).peekNextStartedActivity() != null);
        Intent purchase = shadowOf(application).getNextStartedActivity();
        assertEquals("com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity", purchase.getComponent().getClassName());
        assertEquals("D2", purchase.getStringExtra("damageId"));
    }

    @Test
    public void anAssessmentPushOpensThisAppsTaskListOnly() throws Exception {
        MsgCenterActivity centre = messageCentre("定损任务", StubServer.map("actionType", "10"));
        waitFor(() -> rows(centre.mRecycleView).contains("定损任务"));
        tap(shownRow(centre.mRecycleView, 0));
        Intent task = nextStarted(centre);
        assertEquals("com.bangbang.bds.repair.reach_task", task.getAction());
        assertEquals(centre.getPackageName(), task.getPackage()); // the user's codes go to no other app
    }

    @Test
    public void aPushWithoutAnActionShowsTheDataError() throws Exception {
        // An empty map leaves the push with no actionType, which the screen reports with the toast
        // "数据异常！".
        MsgCenterActivity centre = messageCentre("系统通知", StubServer.map());
        waitFor(() -> rows(centre.mRecycleView).contains("系统通知"));
        tap(shownRow(centre.mRecycleView, 0));
        // the list's load of a next page may toast 没有更多数据！ after it
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("数据异常！"));
    }

    @Test
    public void anEmptyListSaysThereIsNothingMore() throws Exception {
        // With no pushes, the first load returns nothing and the list toasts that there is no more
        // data.
        messageCentre();
        waitFor(() -> "没有更多数据！".equals(TestApp.toast()));
    }
}
