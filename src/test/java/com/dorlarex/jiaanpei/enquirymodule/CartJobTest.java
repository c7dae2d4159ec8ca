package com.dorlarex.jiaanpei.enquirymodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cart.ShoppingCartFragment;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.QuoteCompleteCartFragment;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Quote-complete details from the enquiry tab's 待采购 list: quoted parts to the cart, the cart's quantity and delete, confirm to the order confirmation, the order bought and listed under the me tab. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {
    @Rule
    public TestApp app = new TestApp();

    @Before
    public void quotedEnquiry() {
        Object quotes = Collections.singletonList(StubServer.map("supperId", "S1", "supplierName", "配件商甲", "partList", Arrays.asList(
                StubServer.map("partId", "P1", "partsName", "前大灯", "partNum", "2", "directPartPricePt", "100.00", "businessType", "1"),
                StubServer.map("partId", "P2", "partsName", "雾灯", "partNum", "1", "directPartPricePt", "30.00", "businessType", "1"))));
        app.server.store().put("enquiries", "D2", StubServer.map("damageId", "D2", "damageStatus", "7", "licenseNo", "沪C55555", "brandName", "本田",
                "supplyCommodityPartsListVo", quotes));
        defaultAddress(app);
    }

    /** The account's default address, which the order from an enquiry is sent to. */
    static void defaultAddress(TestApp app) {
        app.server.store().put("addresses", "A1", StubServer.map("userId", app.server.store().get("accounts", USER).get("userId"), "defaultAdress", "1",
                "shippingAddId", "A1", "shippingAddProvince", "上海市", "shippingAddress", "路1号", "contactPerson", "王五", "contactPhone", "13600000000"));
    }

    /** The order confirmation's 确认下单, then the order paid cash on delivery: returns the stored order. */
    static Map<String, Object> boughtCashOnDelivery(TestApp app, Activity confirm, String total) throws Exception {
        return paidCashOnDelivery(app, orderPage(confirm, total));
    }

    /** The order confirmation's 确认下单: the order page (确认订单) showing the total. */
    static NewWaitOrderDetailsActivity orderPage(Activity confirm, String total) throws Exception {
        tap(find(confirm.getWindow().getDecorView(), Button.class)); // 确认下单
        NewWaitOrderDetailsActivity order = open(nextStarted(confirm));
        until(order, total);
        return order;
    }

    /** The order page's order paid cash on delivery: returns the stored order. */
    static Map<String, Object> paidCashOnDelivery(TestApp app, NewWaitOrderDetailsActivity order) throws Exception {
        tap(order.findViewById(R.id.rb_huodao));
        tap(order.btn_payment);
        tap(lastAlert().getButton(AlertDialog.BUTTON_POSITIVE)); // cash on delivery's notice
        waitFor(() -> app.server.store().all("orders").size() == 1);
        return app.server.store().all("orders").get(0);
    }

    private static void tapRow(RecyclerView list, int position, int id) {
        tap(shownRow(list, position).findViewById(id));
    }

    /** The screen started next from anywhere (ARouter starts from the application). */
    private static Intent started() throws InterruptedException {
        Application application = ApplicationProvider.getApplicationContext();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            idle();
            next = shadowOf(application).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void quotedPartsGoToTheCartWhereQuantityAndDeleteReachTheServerAndTheOrderIsBoughtCashOnDelivery() throws Exception {
        HomeActivity home = app.home();
        ReportFinishDetailsActivity details = openRow(home, "待采购", "沪C55555");
        until(details, "配件商甲");
        assertTrue(rows(details.recyclerView).contains("雾灯"));
        tapRow(details.recyclerView, 1, R.id.ll_item); // row 0 is the supplier's header
        tapRow(details.recyclerView, 2, R.id.ll_item);
        assertTrue(screen(details).contains("已选3件"));
        tap(details.btnAddCard);
        waitFor(() -> app.server.store().all("cart").size() == 2 && details.ivCart.getBadgeValue() == 3);

        tap(details.ivCart);
        QuoteCompleteCartFragment cartPanel = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuoteCompleteCartFragment) cartPanel = (QuoteCompleteCartFragment) f;
        }
        RecyclerView cart = cartPanel.recyclerView;
        assertTrue(rows(cart).contains("前大灯"));
        tapRow(cart, 1, R.id.num);
        tapRow(cart, 1, R.id.btnDecrease);
        waitFor(() -> "1".equals(app.server.store().get("cart", "D2:P1").get("number")));

        tapRow(cart, 2, R.id.ll_item);
        tap(cartPanel.tvDel);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // the panel drops the ticked part on the server's answer (a part ticked before it would go too)
        waitFor(() -> app.server.store().get("cart", "D2:P2") == null && !rows(cart).contains("雾灯"));
        assertEquals(1, app.server.store().all("cart").size());

        tapRow(cart, 1, R.id.ll_item);
        tap(details.btnPurchase);
        Activity confirm = open(started());
        String shown = screen(confirm);
        assertTrue(shown.contains("前大灯 ×1  ¥100.00"));
        assertTrue(!shown.contains("雾灯"));

        NewWaitOrderDetailsActivity order = orderPage(confirm, "¥100.00");
        shown = screen(order);
        assertTrue(shown, shown.contains("配件商甲\n前大灯\n暂无\nx1\n100.00\n")); // the part list: the bought part under its supplier
        Map<String, Object> stored = paidCashOnDelivery(app, order);
        assertEquals("P1", ((Map<?, ?>) ((List<?>) stored.get("part")).get(0)).get("priceId")); // the cart line's price
        assertEquals("100.00", stored.get("orderPrice"));
        assertEquals(0, app.server.store().all("cart").size());

        tap(home.findViewById(com.syririx.jiaanpei.R.id.ll_me));
        tap(home.findViewById(R.id.waitout)); // the me tab's 待发货
        MyOrderActivity orders = open(started());
        RecyclerView list = orders.fragments.get(2).getView().findViewById(R.id.constructing_recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shown = rows(list);
        assertTrue(shown, shown.contains("沪C55555") && shown.contains("100.00") && shown.contains("待发货"));
    }

    @Test
    public void purchaseWithNothingChosenShowsTheScreensMessage() throws Exception {
        ReportFinishDetailsActivity details = openRow(app.home(), "待采购", "沪C55555");
        until(details, "配件商甲");
        tap(details.btnPurchase);
        assertEquals("请选择配件", TestApp.toast());
    }

    @Test
    public void theCartTabsStepperSavesEachNewNumberOfItsPart() throws Exception {
        app.server.store().put("cart", "D2:P1", StubServer.map("damageId", "D2", "partId", "P1", "partsName", "前大灯", "ptPrice", "100.00",
                "number", "1", "partNum", "3", "supperId", "S1", "supplierName", "配件商甲", "userId", app.server.store().get("accounts", USER).get("userId")));
        HomeActivity home = app.home();
        tap(home.findViewById(com.syririx.jiaanpei.R.id.ll_shopping_cart));
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) tab = f.getView();
        }
        View cart = tab;
        waitFor(() -> cart.findViewById(R.id.num) != null && cart.findViewById(R.id.num).isShown());
        tap(cart.findViewById(R.id.num)); // the count turns into the stepper
        tap(cart.findViewById(R.id.btnIncrease));
        waitFor(() -> "2".equals(app.server.store().get("cart", "D2:P1").get("number")));
        Thread.sleep(600); // a user's pace: the stepper takes no second tap within half a second
        tap(cart.findViewById(R.id.btnIncrease)); // the stepper of the list bound again on the server's answer
        waitFor(() -> "3".equals(app.server.store().get("cart", "D2:P1").get("number")));
        assertEquals("3", app.server.store().get("cart", "D2:P1").get("number"));
    }
}
