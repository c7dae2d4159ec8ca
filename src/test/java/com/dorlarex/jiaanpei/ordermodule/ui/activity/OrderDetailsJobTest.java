/*
 * Checks order detail screens against seeded stub-server data. It covers the orders of one claim
 * opened by route with their delivery time line, an unpaid order confirmed with address, invoice
 * and pay way, and the choice of a credit product. It also covers direct-compensation purchases
 * routed with JSON extras, the unpaid details' address row, and a transfer under review. Screens
 * are reached by routes or by the intent each tap starts, and pick brings back a choice from the
 * address or invoice list.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dorlarex.jiaanpei.ordermodule.OrderJobBase;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.usermodule.ui.activity.address.InvoAdressrManagerActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoiceManageActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import navigation.RouteNavigator;

/** Order details: the orders of a claim with their details and delivery time line; confirming an unpaid order; a direct-compensation purchase. */
public class OrderDetailsJobTest extends OrderJobBase {

    @Test
    public void theOrdersOfAClaimOpenTheirDetailsAndTimeLine() throws Exception {
        // O1 belongs to claim D1 and carries two schedule entries, which become the time line's
        // rows.
        order("O1", "3", "沪A11111").putAll(map("damageId", "D1", "orderScheduleList", Arrays.asList(
                map("status", "0", "msg", "已下单", "date", "2026-12-01 10:00"), map("status", "1", "msg", "已发货", "date", "2026-12-02 09:00"))));
        // O2 has the same plate but claim D2, so it must stay out of D1's list.
        order("O2", "3", "沪A11111").put("damageId", "D2");
        RouteNavigator.openAssociatedOrder(null, "D1"); // as the claim's purchase details open it
        // The list was started with no activity of its own, so its intent is read with null.
        AssociatedOrderActivity orders = open(nextStarted(null));
        // One row, because only O1 is tied to D1.
        assertEquals(1, orders.mRecyclerView.getAdapter().getItemCount());
        click(shownRow(orders.mRecyclerView, 0));
        AssociatedOrderDetailsActivity details = open(nextStarted(orders));
        assertTrue(TestApp.screen(details).contains("O1"));

        click(details.findViewById(R.id.ll_time));
        TimeLineActivity timeLine = open(nextStarted(details));
        assertEquals(2, timeLine.my_recycler_view.getAdapter().getItemCount());
        // Brings the second entry's row on screen before the text is read, so its message is
        // bound.
        shownRow(timeLine.my_recycler_view, 1);
        assertTrue(TestApp.screen(timeLine).contains("已发货"));
    }

    @Test
    public void confirmingAnOrderTakesItsAddressAndInvoiceChecksTheCreditLineThenGoesToTheBankTransfer() throws Exception {
        // The signed-in account's user id, so the seeded address, invoice and claim belong to that
        // user.
        String userId = (String) server.store().get("accounts", TestApp.USER).get("userId");
        server.store().put("addresses", "A1", map("shippingAddId", "A1", "userId", userId, "contactPerson", "王五",
                "contactPhone", "13600000000", "shippingAddProvince", "湖北省", "shippingAddCity", "武汉市", "shippingAddress", "路1号"));
        server.store().put("invoices", "INV1", map("invoiceId", "INV1", "userId", userId, "invoiceFlag", "1",
                "companyName", "修理厂", "sendName", "王五", "sendPhone", "13600000000", "sendAddress", "路1号"));
        // Status "4" with payWay "6" and a 300.00 total; the claim D1 seeded below supplies the
        // plate, the brand and the seller's bank account for the transfer page.
        order("O1", "4", "沪A11111").putAll(map("payWay", "6", "businessType", "2", "damageId", "D1", "supplierSiteId", "S1",
                "supplierName", "供应商", "totalPtPrice", "300.00", "shippingAddProvince", "湖北省", "counts", "1",
                "part", Collections.singletonList(map("partId", "P-1", "partName", "前保险杠", "counts", "1", "ptPrice", "300.00"))));
        server.store().put("enquiries", "D1", map("damageId", "D1", "userId", userId, "licenseNo", "沪A11111", "brandName", "大众",
                "invoiceList", new java.util.ArrayList<>(),
                "corporateFinance", map("corporateName", "供应商公司", "corporateAccountNo", "6222333344445555", "corporateBank", "建设银行")));
        // The credit line is open and authorised but holds only 100.00 against the 300.00 order.
        server.store().put("payMethods", "credit", map("isOpen", "1", "isAuth", "1", "availableLine", "100.00",
                "dateList", Collections.singletonList(map("productCode", "BT1"))));
        WaitOrderDetailsActivity unpaid = route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
        click(unpaid.findViewById(R.id.btn_payment));
        NewWaitOrderDetailsActivity confirm = open(nextStarted(unpaid));
        String shown = TestApp.screen(confirm);
        // No address has been chosen yet, so the prompt shows next to the order total and the
        // credit line.
        assertTrue(shown.contains("请添加") && shown.contains("¥300.00") && shown.contains("100.00"));

        click(confirm.findViewById(R.id.rb_baitiao));
        // Choosing credit is refused because 100.00 is less than 300.00.
        assertEquals("白条额度不够", TestApp.toast());
        click(confirm.findViewById(R.id.rb_band));
        click(confirm.findViewById(R.id.btn_payment));
        // Bank transfer is now chosen, but paying still needs an invoice, so the toast asks for
        // one.
        assertEquals("请添加发票类型", TestApp.toast());
        click(confirm.findViewById(R.id.tv_receipt_address));
        // pick waits until the address list has rows, then takes the choice through the given
        // view.
        pick(confirm, R.id.tv_adress, p -> ((InvoAdressrManagerActivity) p).mRecycleView.getAdapter().getItemCount() > 0);
        click(confirm.findViewById(R.id.rl_openinvaice));
        pick(confirm, R.id.bt_confirm, p -> ((InvoiceManageActivity) p).tv_sendName.getText().length() > 0);
        shown = TestApp.screen(confirm);
        // The chosen address joins province, city and street; the invoice seeded with flag "1"
        // shows as the special VAT invoice.
        assertTrue(shown.contains("湖北省武汉市路1号") && shown.contains("增值税专用发票"));
        click(confirm.findViewById(R.id.btn_payment));
        BankTransferInstructionsActivity transfer = open(nextStarted(confirm));
        // The transfer page shows the account number from the claim's corporateFinance.
        assertTrue(TestApp.screen(transfer).contains("6222333344445555"));
    }

    @Test
    public void theOnlyCreditProductOfOneMonthIsChosen() throws Exception {
        String userId = (String) server.store().get("accounts", TestApp.USER).get("userId");
        order("O1", "4", "沪A11111").putAll(map("payWay", "6", "businessType", "2", "damageId", "D1", "supplierSiteId", "S1",
                "supplierName", "供应商", "totalPtPrice", "300.00", "counts", "1",
                "part", Collections.singletonList(map("partId", "P-1", "partName", "前保险杠", "counts", "1", "ptPrice", "300.00"))));
        server.store().put("enquiries", "D1", map("damageId", "D1", "userId", userId, "licenseNo", "沪A11111", "brandName", "大众"));
        // 1000.00 covers the 300.00 order, so choosing credit lists the single product instead of
        // refusing.
        server.store().put("payMethods", "credit", map("isOpen", "1", "isAuth", "1", "availableLine", "1000.00",
                "dateList", Collections.singletonList(map("productCode", "BT1", "productDesc", "白条", "termDesc", "30天"))));
        WaitOrderDetailsActivity unpaid = route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
        click(unpaid.findViewById(R.id.btn_payment));
        NewWaitOrderDetailsActivity confirm = open(nextStarted(unpaid));
        click(confirm.findViewById(R.id.rb_baitiao));
        click(shownRow(confirm.mRecycleView, 0));
        // Tapping the only product marks it with its select icon.
        assertTrue(shownRow(confirm.mRecycleView, 0).findViewById(R.id.iv_select).isShown());
    }

    /** What the direct-compensation purchase's route is given: the order, the claim, the chosen parts by supplier, the invoicing tag. */
    private Bundle compensation(String tag) {
        // Seeds O1 as unpaid. The extras carry JSON text for the order and its total, the claim's
        // address and vehicle, the checked parts keyed by supplier id, and the supplier groups,
        // all matched on the same S1.
        order("O1", "1", "沪A11111");
        Bundle extras = new Bundle();
        extras.putString("waitSubmitBean", "{\"order\":[{\"orderNo\":\"O1\",\"shippingAddress\":\"路1号\"}],\"total\":\"300.00\",\"number\":\"1\",\"damageId\":\"D1\"}");
        extras.putString("CreateDetailsBean", "{\"shippingAddProvince\":\"湖北省\",\"shippingAddress\":\"路1号\",\"damage\":{\"licenseNo\":\"沪A11111\",\"brandName\":\"大众\"}}");
        extras.putString("childs", "{\"S1\":[{\"partId\":\"P-1\",\"partName\":\"前保险杠\",\"partNum\":\"1\",\"ptPrice\":\"300.00\",\"isChecked\":true}]}");
        extras.putString("groups", "[{\"supperId\":\"S1\",\"supplierName\":\"供应商\"}]");
        // The tag is the only extra the tests below vary: "5" for the authorised pay, "4" for the
        // insured purchase.
        extras.putString("tag", tag);
        return extras;
    }

    @Test
    public void aDirectCompensationPurchaseIsAuthorisedWithItsPhotosLater() throws Exception {
        Bundle extras = compensation("5");
        extras.putString("expireMatchingclaimTime", "0"); // past the matching time: only the authorised pay is left
        CompensateOrderDetailsActivity confirm = route("/ordermodule/CompensateOrderDetailsActivity", extras);
        String shown = TestApp.screen(confirm);
        // The plate and the 300.00 total come from the JSON extras, not from the server.
        assertTrue(shown.contains("沪A11111") && shown.contains("¥300.00"));

        click(confirm.findViewById(R.id.btn_payment));
        AuthorizePayInstructionActivity authorise = open(nextStarted(confirm));
        click(authorise.findViewById(R.id.iv_select)); // the photos come later
        click(authorise.findViewById(R.id.btn_confirm));
        assertEquals("authorize", nextStarted(authorise).getStringExtra("name")); // the pay result screen
        Map<String, Object> order = server.store().get("orders", "O1");
        // The authorised pay is recorded on the server's order as payWay "3", with laterUploaded
        // "1" for the photos still to come.
        assertEquals("3", order.get("payWay"));
        assertEquals("1", order.get("laterUploaded"));
    }

    @Test
    public void anInsuredPurchaseInvoicedByThePlatformGoesToThePayResultWithItsOrder() throws Exception {
        Bundle extras = compensation("4");
        // With insuranceFlag "1" and tag "4", the pay button skips the authorising screen and
        // starts the pay result at once, with the order number taken from the extras.
        extras.putString("insuranceFlag", "1");
        CompensateOrderDetailsActivity confirm = route("/ordermodule/CompensateOrderDetailsActivity", extras);
        click(confirm.findViewById(R.id.btn_payment));
        Intent result = nextStarted(confirm);
        assertEquals("authorize", result.getStringExtra("name"));
        assertEquals("O1", result.getStringExtra("orderNo"));
    }

    @Test
    public void theUnpaidOrdersAddressRowOpensTheAddressList() throws Exception {
        order("O1", "1", "沪A11111");
        WaitOrderDetailsActivity unpaid = route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
        until("the order", () -> unpaid.ll_receipt_address.isClickable());
        click(unpaid.ll_receipt_address); // its click carries an analytics event
        // Only the started intent's target class is checked; the address list itself is not
        // opened.
        assertEquals(InvoAdressrManagerActivity.class.getName(), nextStarted(unpaid).getComponent().getClassName());
    }

    @Test
    public void aTransferUnderReviewOffersNoCancelNorOtherPayWay() throws Exception {
        order("O1", "5", "沪A11111").put("payWay", "2"); // a bank transfer under review
        WaitOrderDetailsActivity review = route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
        // The offline pay row appears once the order has loaded, so its showing marks when the
        // other controls can be checked.
        until("the transfer", () -> review.findViewById(R.id.ll_offlinepay).isShown());
        // Cancel, WeChat and credit must all be hidden while the transfer is under review.
        assertFalse(review.btn_cancel.isShown() || review.rb_weixin.isShown() || review.rb_baitiao.isShown());
    }
}
