/*
 * Checks the me tab's entries against the stub server and the app's screens. Each test seeds the
 * store as needed, opens the me tab, taps an entry, and checks the started intent or the opened
 * screen. Outside pages, such as the points mall, open only after the stub is set to sign in;
 * before that a refusal toast appears. The contract test takes the signing page's form through
 * plain HTTP, because the WebView runs no page. The helpers `status` and `http` serve that
 * contract test.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.dorlarex.jiaanpei.usermodule.ui.activity.AgreementActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.OperationalDataActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.PointsMallActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.TuCaoActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The "me" tab: order badges and points, contracts, operating data, the points mall, feedback, the quality page. */
public class PersonalJobTest extends UserJobBase {

    @Test
    public void badgesAndPointsComeFromTheServer() throws Exception {
        server.store().get("accounts", "demo").put("points", 120);
        // For i from 0 to 3 the statuses are "8", "2", "2" and "1". The badges below therefore
        // read 2 waiting to ship, 1 to receive and 1 to pay.
        for (int i = 0; i < 4; i++) { // one to receive, two to ship, one to pay
            server.store().put("orders", "O" + i, StubServer.map("orderNo", "O" + i, "userId", "U1001", "status", i == 0 ? "8" : i == 3 ? "1" : "2"));
        }
        Activity me = meTab();
        TextView waitSend = me.findViewById(R.id.waitSendNum), waitReceive = me.findViewById(R.id.waitReceiveNum);
        // The badges appear only after the server answers, so the test waits on the ship badge
        // reaching "2" before checking the others.
        waitFor("the badges", () -> "2".equals(waitSend.getText().toString()));
        assertEquals("1", waitReceive.getText().toString());
        assertEquals("1", ((TextView) me.findViewById(R.id.waitPayNum)).getText().toString());
        assertEquals(View.VISIBLE, waitSend.getVisibility());
        assertEquals("测试修理厂", ((TextView) me.findViewById(R.id.tv_companyName)).getText().toString());
    }

    @Test
    public void theMeTabShowsItsPointsAgainWhenShownASecondTime() throws Exception {
        server.store().get("accounts", "demo").put("points", 120);
        Activity me = meTab();
        waitFor("the points", () -> "120".equals(((TextView) me.findViewById(R.id.tv_total_points)).getText().toString()));
        // These ids belong to the host app's bottom bar, so the tab is switched away and back.
        click(me.findViewById(com.syririx.jiaanpei.R.id.ll_home));
        click(me.findViewById(com.syririx.jiaanpei.R.id.ll_me));
        // The null check keeps the wait from throwing while the tab's views are not there yet.
        waitFor("the me tab again", () -> me.findViewById(R.id.rl_company_center) != null && me.findViewById(R.id.rl_company_center).isShown());
        assertEquals("120", ((TextView) me.findViewById(R.id.tv_total_points)).getText().toString()); // the stored points, read back
    }

    @Test
    public void aContractIsCreatedSignedOnItsPageAndThenViewed() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.rl_agreement));
        AgreementActivity contracts = openNext(me, AgreementActivity.class);
        click(contracts.findViewById(R.id.tv_createAgreement));
        // Creating a contract makes the list reload with one row, and its status starts as 待签署.
        waitFor("the new contract", () -> contracts.mRecycleView.getAdapter().getItemCount() == 1);
        assertEquals("待签署", status(contracts.mRecycleView));
        click(row(contracts.mRecycleView, 0).findViewById(R.id.tv_toWeb));
        Intent sign = nextStarted(contracts);
        assertEquals("签署合同", sign.getStringExtra("title"));
        Activity page = open(sign);
        // The WebView must have loaded exactly the URL the intent carried.
        String url = shadowOf(TestApp.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertEquals(sign.getStringExtra("url"), url);
        // the page's sign button posts its form (the JVM's WebView runs no page)
        String action = http("GET", url).replaceAll("(?s).*action=\"([^\"]+)\".*", "$1");
        assertTrue(http("POST", url.replaceAll("^(http://[^/]+).*", "$1") + action).contains("签署完成"));
        page.finish();
        // A cancelled result is enough for the list to reload and show the contract as 签署完成.
        shadowOf(contracts).receiveResult(sign, Activity.RESULT_CANCELED, null);
        waitFor("the signed contract", () -> "签署完成".equals(status(contracts.mRecycleView)));
        click(row(contracts.mRecycleView, 0).findViewById(R.id.tv_toWeb));
        Intent view = nextStarted(contracts);
        assertEquals("查看合同", view.getStringExtra("title"));
        assertEquals(url, view.getStringExtra("url"));
    }

    @Test
    public void aContractCreatedAsItsScreenClosesLeavesTheClosedScreenAlone() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.rl_agreement));
        // The test builds the screen itself so it can hold the controller and destroy the screen
        // while the request is still running.
        ActivityController<AgreementActivity> contracts = Robolectric.buildActivity(AgreementActivity.class, nextStarted(me)).setup();
        // This waits for the first load's dialog to close, so the create request starts on an idle
        // screen.
        waitFor("the empty list", () -> !ShadowDialog.getLatestDialog().isShowing());
        contracts.get().findViewById(R.id.tv_createAgreement).performClick();
        contracts.pause().stop().destroy(); // the user leaves before the answer
        waitFor("the answer on the closed screen", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The request still reached the server, which stored exactly one agreement even though the
        // screen was gone.
        assertEquals(1, server.store().all("agreements").size());
    }

    @Test
    public void thePointsMallFeedbackAndQualityPagesOpenFromTheMeTab() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.tv_rewards_points));
        // No outside sign-in is configured yet, so the first tap only shows the refusal toast.
        waitForToast("外部服务登录被拒绝");
        server.setOutsideSignIn("pointsMall", "demo", "https://mall.example/points");
        click(me.findViewById(R.id.tv_rewards_points));
        Intent mall = nextStarted(me);
        assertEquals(PointsMallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("https://mall.example/points", mall.getStringExtra("url"));

        click(me.findViewById(R.id.tv_tucao));
        ShadowActivity.PermissionsRequest asked = shadowOf(me).getLastRequestedPermission();
        // The test grants two results, one for each permission the feedback tap is expected to
        // request. After that, the feedback screen starts.
        me.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(TuCaoActivity.class.getName(), nextStarted(me).getComponent().getClassName());

        click(me.findViewById(R.id.tv_quality));
        assertEquals("配件品质说明", nextStarted(me).getStringExtra("title"));
    }

    private static String status(RecyclerView contracts) {
        // Reads the status text of the first contract row.
        return ((TextView) row(contracts, 0).findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * Sends a plain HTTP request to the stub server and returns the body decoded as UTF-8. For an
     * error status, getInputStream throws, which fails the calling test.
     */
    private static String http(String method, String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod(method);
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void operatingDataCountsTheOrdersAndDrawsTheirParts() throws Exception {
        // The order has 2 parts of one quality and 1 of another, each priced 100.0, with a total
        // of 300.0.
        server.store().put("orders", "O1", StubServer.map("orderNo", "O1", "userId", "U1001", "totalAmount", 300.0,
                "createTime", "2026-12-14 10:00:00", "partList", Arrays.asList(
                        StubServer.map("quality", "原厂件", "count", 2, "price", 100.0), StubServer.map("quality", "品牌件", "count", 1, "price", 100.0))));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_chart));
        OperationalDataActivity data = openNext(me, OperationalDataActivity.class);
        // The cut-off label gets its date only after the figures load, so the test waits for a
        // digit after the prefix.
        waitFor("the figures", () -> data.tvLastTime.getText().toString().startsWith("数据截止时间：2"));
        String shown = screen(data);
        // The part count is 2 + 1 = 3, and the amount is 300.0 shown as 300.00.
        assertTrue(shown, shown.contains("成交配件\n3\n") && shown.contains("成交金额\n300.00\n"));
        assertEquals(3, (int) data.pieChartView.chart.getData().getYValueSum()); // the parts by quality: 2 + 1
        // There are two slices, one for each quality in the order's parts.
        assertEquals(2, data.pieChartView.chart.getData().getEntryCount());
    }
}
