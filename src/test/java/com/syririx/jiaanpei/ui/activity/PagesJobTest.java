/*
 * Drives the app's web pages through their WebView clients and JavaScript bridge, and WeChat Pay's
 * response through its SDK message. The web and follow helpers locate a page's WebView and feed it
 * links as taps would. weChatAnswers builds a payment response and delivers it to
 * WXPayEntryActivity. The last two tests open the remark editor and check its character counter
 * and photo upload and delete against the stub server.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.wxapi.WXPayEntryActivity;
import com.syririx.stubserver.StubServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The web pages (banner, H5 payment, matched-order payment), WeChat Pay's answer and the remark editor. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobTest {

    @Rule
    public TestApp app = new TestApp();

    /**
     * Returns the first WebView found under the page's decor view.
     */
    private static WebView web(Activity page) {
        return TestApp.find(page.getWindow().getDecorView(), WebView.class);
    }

    /** The page's web view following a link, as a tap in the page makes it. */
    private static void follow(Activity page, String url) {
        WebView web = web(page);
        // Calls the client's URL override directly, as the WebView would for a tapped link; the
        // idle afterwards runs whatever the client posted.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        TestApp.idle();
    }

    @Test
    public void aBannerPageShowsItsAddressAndDialsItsPhoneLinks() throws Exception {
        HomeActivity home = app.home();
        String url = app.server.url() + "/protocol/2.html";
        // navigation(home, 1) starts the page for a result with request code 1, so the page can be
        // read from home's started queue.
        ARouter.getInstance().build("/appmodule/BannerWebViewActivity").withString("url", url).withString("title", "用户协议").navigation(home, 1);
        Activity page = TestApp.open(TestApp.nextStarted(home));
        assertEquals(url, shadowOf(web(page)).getLastLoadedUrl());
        assertTrue(TestApp.screen(page).contains("用户协议"));
        // A tel: link must end as a started activity whose data is that same URI.
        follow(page, "tel:4000000000");
        assertEquals("tel:4000000000", shadowOf(page).getNextStartedActivity().getDataString());

        // An empty url makes the page toast and finish at once instead of loading.
        ARouter.getInstance().build("/appmodule/BannerWebViewActivity").withString("url", "").navigation(home, 1);
        Activity empty = TestApp.open(TestApp.nextStarted(home));
        assertEquals("地址不能为空", TestApp.toast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void theH5PaymentAsksForWeChatAndItsPaidOrderOpensTheOrder() throws Exception {
        HomeActivity home = app.home();
        Navigate.startWebViewActivity(home, app.server.url() + "/pay?orderNo=O1", "O1", "1", "6", "1", "99.00");
        Activity page = TestApp.open(TestApp.nextStarted(home));
        Application context = ApplicationProvider.getApplicationContext();
        // With checkActivities on, Robolectric throws for intents no installed activity resolves,
        // so the payment schemes below take their install-prompt path.
        shadowOf(context).checkActivities(true); // no WeChat, no Alipay on the device
        follow(page, "weixin://wap/pay?prepayid=W1");
        assertEquals("请安装微信最新版！", TestApp.toast());
        follow(page, "alipays://platformapi/startapp?appId=1");
        assertEquals("请安装支付宝最新版！", TestApp.toast());

        // The bridge is fetched as the object registered under "Android" and its method is called
        // reflectively, because the test never names its type.
        Object js = shadowOf(web(page)).getJavascriptInterface("Android"); // the page reports the order paid
        js.getClass().getMethod("goOrderDetail", String.class).invoke(js, "O1");
        TestApp.idle();
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals("com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity", next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderNo"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMatchedOrderPaymentEndsOnItsSuccessPage() throws Exception {
        HomeActivity home = app.home();
        ARouter.getInstance().build("/appmodule/CuoheWebViewActivity").withString("url", app.server.url() + "/pay?orderNo=O2&deviceInfo=and_sdk_001")
                .withString("orderNo", "O2").withInt("index", 8).navigation(home, 1);
        Activity page = TestApp.open(TestApp.nextStarted(home));
        // Loading the success page is what makes the payment page start the order list and finish
        // with RESULT_OK.
        follow(page, app.server.url() + "/successpay.html?orderNo=O2");
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity", next.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    /** WeChat's answer to a payment of the order, as WeChat sends it to the app's pay entry. */
    private static WXPayEntryActivity weChatAnswers(int errCode) throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(context, args);
        return TestApp.open(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void weChatPayCancelledLeadsToTheOrdersAndPaidToTheOrder() throws Exception {
        app.home();
        // The pay entry reads the order number and kind from these static fields, so they must be
        // set before WeChat answers.
        WXPayEntryActivity.orderNo = "O3"; // what the order screen sets before it calls WeChat Pay
        WXPayEntryActivity.orderKind = WXPayEntryActivity.bbypType;
        Application context = ApplicationProvider.getApplicationContext();
        // -2 is the SDK's user-cancel code; a cancelled payment sends the user to the order list.
        WXPayEntryActivity cancelled = weChatAnswers(-2);
        assertEquals("com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity", shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancelled.isFinishing());

        // 0 is the SDK's success code; a paid order opens its detail page with the same order
        // number.
        WXPayEntryActivity paid = weChatAnswers(0);
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals("com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity", next.getComponent().getClassName());
        assertEquals("O3", next.getStringExtra("orderNo"));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void theRemarksCounterShowsNoneLeftOnceTheRemarkIsCleared() throws Exception {
        HomeActivity home = app.home();
        Navigate.startEditRemarksActivity(home, 2, "左前门划痕", new ArrayList<>());
        EditRemarksActivity remarks = TestApp.open(TestApp.nextStarted(home));
        // The counter shows the text's length: the five-character remark gives "5", and clearing
        // it gives "0".
        assertEquals("5", remarks.tv_editInputNumber.getText().toString());
        remarks.et_refundsRemark.setText("");
        assertEquals("0", remarks.tv_editInputNumber.getText().toString());
    }

    @Test
    public void aRemarkPhotoIsAddedThenDeletedAtTheServerOnConfirm() throws Exception {
        HomeActivity home = app.home();
        Navigate.startEditRemarksActivity(home, 2, "左前门划痕", new ArrayList<>());
        EditRemarksActivity remarks = TestApp.open(TestApp.nextStarted(home));
        assertEquals("左前门划痕", remarks.et_refundsRemark.getText().toString());
        TestApp.tap(remarks.findViewById(R.id.iv_edit_photo));
        // Reuses the album picker helper from VehicleSearchJobTest, which grants the permissions
        // and writes the photo bytes.
        VehicleSearchJobTest.pickFromAlbum(remarks, "door".getBytes(), "door.jpg");
        // The upload is asynchronous; the photo count reaching "1" marks it done, bounded at about
        // ten seconds.
        for (int i = 0; i < 500 && !"1".contentEquals(remarks.tvPicNum.getText()); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        // The stub server records each upload by file name, which yields the id that must be gone
        // at the end.
        String photoId = (String) app.server.store().find("uploads", StubServer.map("fileName", "door.jpg")).get(0).get("photoId");

        RecyclerView photos = remarks.rvPhotoList;
        TestApp.layOut(photos);
        TestApp.tap(photos.getChildAt(0).findViewById(R.id.ll_delete));
        // Removing the photo locally only drops it from the list; the server copy is deleted once
        // the remarks are confirmed.
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)); // "确定"
        TestApp.idle();
        assertEquals("0", remarks.tvPicNum.getText().toString());
        TestApp.tap(remarks.tvConfirm);
        // Confirming talks to the server before the screen closes, so finishing is polled for
        // rather than checked at once.
        for (int i = 0; i < 500 && !remarks.isFinishing(); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertTrue(remarks.isFinishing());
        assertEquals(null, app.server.store().get("uploads", photoId));
    }
}
