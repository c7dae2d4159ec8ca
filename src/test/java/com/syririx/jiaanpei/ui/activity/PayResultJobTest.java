/*
 * Opens the payment result page once for each payment kind and checks the text it renders. The
 * name, showText and total extras select what it shows: an amount with success, a voucher upload
 * reminder, or a cash-on-delivery notice with a link to the order.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syririx.jiaanpei.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment result page the order screens open after each kind of payment. */
@RunWith(RobolectricTestRunner.class)
public class PayResultJobTest {

    @Rule
    public TestApp app = new TestApp();

    /**
     * Routes to the result page for a result, opens the started activity, and returns all the text
     * on its screen.
     */
    private String result(HomeActivity home, String name, String showText, String total) throws Exception {
        ARouter.getInstance().build("/appmodule/PayActivity").withString("orderNo", "O1").withString("name", name)
                .withString("showText", showText).withString("total", total).navigation(home, 1);
        return TestApp.screen(TestApp.open(TestApp.nextStarted(home)));
    }

    @Test
    public void eachPayKindShowsItsResult() throws Exception {
        HomeActivity home = app.home();
        String online = result(home, "ONLINE", "2", "128.00");
        assertTrue(online.contains("¥128.00") && online.contains("支付成功"));
        // The bank kind is given no total, and its page still shows the reminder to upload a
        // voucher.
        assertTrue(result(home, "bank", "1", null).contains("稍后请上传凭证，以便审核"));
        String cod = result(home, "huodao", "11", "50.00");
        assertTrue(cod.contains("货到付款") && cod.contains("查看订单"));
    }
}
