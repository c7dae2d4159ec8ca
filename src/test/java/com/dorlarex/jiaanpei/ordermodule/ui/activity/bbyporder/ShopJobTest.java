/*
 * Drives the direct-supply shop on stub-server data: the part list and its maker filter, adding an
 * item from its details, and cart edits. It also covers the stock check on settling, ordering by
 * bank transfer or on the pay site, the paid order's details and refund form, and a rejected
 * voucher sent again. A @Before method seeds one supplier, two in-stock goods at 50.00 each and
 * their two makers. inCart copies a goods record into the signed-in user's cart, so each test's
 * cart holds only what that test adds.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.OrderJobBase;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds.RefundsActivity;
import com.dorlarex.jiaanpei.ordermodule.view.RefundsBottomAnimDialog;
import com.dorlarex.jiaanpei.usermodule.ui.activity.address.InvoAdressrManagerActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.invoice.InvoiceManageActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The direct-supply shop from the home tile's route: part list and its maker filter, item details, the cart, settling and paying it, a rejected voucher sent again. */
public class ShopJobTest extends OrderJobBase {

    /**
     * The signed-in account's id, set before each test; it owns the seeded cart lines, addresses
     * and invoices, and it forms the cart keys.
     */
    private String userId;

    @Before
    public void catalogue() {
        userId = (String) server.store().get("accounts", TestApp.USER).get("userId");
        // Supplier S1 holds both goods; its bank fields are the account the transfer page shows.
        server.store().put("shopSuppliers", "S1", map("suppId", "S1", "suppName", "直供一店", "siteId", "W1",
                "corporateBank", "工商银行", "corporateAccountNo", "6222000011112222", "corporateName", "直供公司"));
        goods("G1", "前保险杠", "M1", 1);
        goods("G2", "左大灯", "M2", 1);
        server.store().put("manufacturers", "M1", map("brandCode", "M1", "brandName", "甲厂"));
        server.store().put("manufacturers", "M2", map("brandCode", "M2", "brandName", "乙厂"));
    }

    /**
     * Each good costs 50.00 at S1; inStock is stored as supplyFlag, 1 meaning in stock, and a test
     * can set it to 0 later.
     */
    private void goods(String id, String name, String maker, int inStock) {
        server.store().put("goods", id, map("supGoodsId", id, "partName", name, "vendorCode", maker, "price", "50.00",
                "supplyFlag", inStock, "suppId", "S1", "suppName", "直供一店"));
    }

    private void inCart(String id, int count) {
        // A new map copied from the goods record, so the cart fields added next leave the goods
        // entry unchanged; a later put on the goods record is not seen in this line.
        Map<String, Object> line = new java.util.LinkedHashMap<>(server.store().get("goods", id));
        line.putAll(map("userId", userId, "goodsNum", count, "checkState", "1"));
        // Cart lines are keyed "userId:goodsId", the form the tests read back; checkState "1"
        // makes the line ticked.
        server.store().put("shopCart", userId + ":" + id, line);
    }

    private PartListActivity partList() throws Exception {
        return route("/ordermodule/PartListActivity", new Bundle());
    }

    private ShopNetActivity cart() throws Exception {
        // The cart is opened by its class directly, not by a route.
        return open(new Intent(app, ShopNetActivity.class));
    }

    @Test
    public void theMakerFilterNarrowsThePartList() throws Exception {
        PartListActivity list = partList();
        until("the parts", () -> list.mRecyclerView.getAdapter().getItemCount() == 2);
        click(list.findViewById(R.id.manufacturer));
        // Three rows: one for all makers, then 甲厂 and 乙厂.
        until("the makers", () -> list.rv_manufacturer.getAdapter().getItemCount() == 3); // 全部, 甲厂, 乙厂
        // Row 2 is the second maker, M2, which only G2 carries, so one part is left.
        click(shownRow(list.rv_manufacturer, 2));
        until("the filtered parts", () -> list.mRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("乙厂", list.tv_manufacturer.getText().toString());
        assertTrue(TestApp.screen(list).contains("左大灯"));
    }

    @Test
    public void anItemAddedFromItsDetailsIsInTheCart() throws Exception {
        PartListActivity list = partList();
        until("the parts", () -> list.mRecyclerView.getAdapter().getItemCount() == 2);
        // The first row is G1, and tapping its name opens its details.
        click(shownRow(list.mRecyclerView, 0).findViewById(R.id.tv_part_name));
        BbypItemDetailsActivity details = open(nextStarted(list));
        assertTrue(TestApp.screen(details).contains("前保险杠"));
        click(details.bt_confirm);
        idle(10);
        assertEquals("成功加入购物车", TestApp.toast());
        // String.valueOf reads the count whether it is stored as text or as a number.
        assertEquals("1", String.valueOf(server.store().get("shopCart", userId + ":G1").get("goodsNum")));

        click(details.iv_toshop);
        ShopNetActivity cart = open(nextStarted(details));
        shownRow(cart.recyclerView, 0);
        String shown = TestApp.screen(cart);
        assertTrue(shown.contains("直供一店") && shown.contains("前保险杠") && shown.contains("¥50.00"));
    }

    @Test
    public void theCartSendsQuantitiesTicksAndDeletions() throws Exception {
        inCart("G1", 1);
        inCart("G2", 1);
        ShopNetActivity cart = cart();
        // Row 0 is the supplier header; rows 1 and 2 are its lines G1 and G2, in that order.
        assertEquals(3, cart.adapter.getItemCount()); // the supplier, its two lines
        click(shownRow(cart.recyclerView, 1).findViewById(R.id.iv_add));
        click(shownRow(cart.recyclerView, 2).findViewById(R.id.checkbox));
        idle(10);
        // G1 goes from 1 to 2 with the plus button and G2 is unticked, so the total counts only 2
        // × 50.00 = 100.00.
        assertEquals(2, ((Number) server.store().get("shopCart", userId + ":G1").get("goodsNum")).intValue());
        assertEquals("0", server.store().get("shopCart", userId + ":G2").get("checkState"));
        assertEquals("¥100.00", cart.mTvTotal.getText().toString());

        click(cart.mTvEdit);
        // In edit mode the button deletes the ticked lines once the alert's positive button is
        // pressed, so only G1 goes and G2 is the single line left.
        click(cart.tv_go_to_delete);
        click(TestApp.lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        idle(10);
        assertEquals("删除成功!", TestApp.toast());
        assertNull(server.store().get("shopCart", userId + ":G1"));
        assertEquals(1, server.store().all("shopCart").size());
    }

    @Test
    public void aCartRowShowsOnlyItsPartsQualityTag() throws Exception {
        // The tag is put on G1's goods record before inCart copies it, so the cart line carries
        // it.
        server.store().get("goods", "G1").put("certificationList", java.util.Collections.singletonList(map("certification", "100001")));
        inCart("G1", 1);
        inCart("G2", 1);
        ShopNetActivity cart = cart();
        View certified = shownRow(cart.recyclerView, 1);
        assertTrue(certified.findViewById(R.id.tv_capa).isShown()); // 认证 only
        // The certification shows the capatag background on tv_capa, and tv_capa1 stays hidden.
        assertEquals(R.drawable.capatag, shadowOf(certified.findViewById(R.id.tv_capa).getBackground()).getCreatedFromResId());
        assertFalse(certified.findViewById(R.id.tv_capa1).isShown());
        View plain = shownRow(cart.recyclerView, 2);
        assertFalse(plain.findViewById(R.id.tv_capa).isShown() || plain.findViewById(R.id.tv_capa1).isShown());
    }

    @Test
    public void goodsOutOfStockAreUntickedWhenSettling() throws Exception {
        inCart("G1", 1);
        // Only the goods record goes out of stock; the cart line copied earlier still says 1, so
        // the change is found only when settling.
        server.store().get("goods", "G1").put("supplyFlag", 0);
        ShopNetActivity cart = cart();
        click(cart.mBtnSubmit);
        idle(10);
        assertEquals("存在无库存商品，已为您取消勾选，可继续下单", TestApp.toast());
        // The unticked line drops out of the total, leaving 0.00.
        assertEquals("¥0.00", cart.mTvTotal.getText().toString());
    }

    @Test
    public void aSettledCartIsOrderedAndPaidByBankTransfer() throws Exception {
        inCart("G1", 2);
        server.store().put("addresses", "A1", map("shippingAddId", "A1", "userId", userId, "contactPerson", "王五",
                "contactPhone", "13600000000", "shippingAddProvince", "湖北省", "shippingAddCity", "武汉市", "shippingAddress", "路1号"));
        server.store().put("invoices", "INV1", map("invoiceId", "INV1", "userId", userId, "invoiceFlag", "1",
                "companyName", "修理厂", "sendName", "王五", "sendPhone", "13600000000", "sendAddress", "路1号"));
        ShopNetActivity cart = cart();
        // From 2 to 3 pieces: 3 × 50.00 = 150.00.
        click(shownRow(cart.recyclerView, 1).findViewById(R.id.iv_add));
        assertEquals("¥150.00", cart.mTvTotal.getText().toString());
        click(cart.mBtnSubmit);
        OrderActivity order = open(nextStarted(cart));
        assertTrue(TestApp.screen(order).contains("¥150.00"));
        click(order.bt_confirm);
        // Confirming before an address is chosen is refused with this toast.
        assertEquals("收货地址为空，不能支付！", TestApp.toast());

        click(order.findViewById(R.id.ll_receipt_address));
        pick(order, R.id.tv_adress, p -> ((InvoAdressrManagerActivity) p).mRecycleView.getAdapter().getItemCount() > 0);
        click(order.rl_openinvaice);
        pick(order, R.id.bt_confirm, p -> ((InvoiceManageActivity) p).tv_sendName.getText().length() > 0);
        assertEquals("湖北省武汉市路1号", order.tv_receipt_address.getText().toString());
        click(order.rb_band);
        click(order.bt_confirm);
        BBYPBankTransferInstructionsActivity transfer = open(nextStarted(order));
        // The transfer page shows S1's account.
        assertTrue(TestApp.screen(transfer).contains("6222000011112222"));

        click(transfer.findViewById(R.id.ll_select)); // the voucher comes later
        click(transfer.findViewById(R.id.btn_confirm));
        Intent pay = nextStarted(transfer);
        // The pay intent carries the new order's number, which is also the key of its server
        // record.
        Map<String, Object> stored = server.store().get("orders", pay.getStringExtra("orderNo"));
        assertEquals("150.00", stored.get("orderPrice"));
        assertEquals("1", stored.get("laterUploaded"));
        assertEquals("1", stored.get("bankTransferStatus"));
        assertEquals("INV1", stored.get("invoiceId"));
        // The settled line has left the stored cart, so the cart is empty.
        assertTrue(server.store().all("shopCart").isEmpty());

        Bundle extras = orderNo(pay.getStringExtra("orderNo"));
        extras.putString("orderType", "1"); // the transfer waits for the payee's check: the to-pay details, as the order list opens them
        BBYPOrderDetailsActivity details = route("/ordermodule/BBYPOrderDetailsActivity", extras);
        shownRow(details.mRecyclerView, 0);
        assertTrue(TestApp.screen(details).contains("共3件：\n¥150.00\n前保险杠\n¥50.00\n¥150.00\n*3")); // the order's count and total, the part's row
    }

    /**
     * The cart's goods (G1 × 3) ordered to the account's address with its ordinary invoice (its tab on the invoice screen)
     * on the pay site, which then tells the backend the order is paid: returns the paid order's details.
     */
    private BBYPOrderDetailsActivity paidOnThePaySite() throws Exception {
        // Three pieces of G1 make 150.00 with no edits in the cart.
        inCart("G1", 3);
        server.store().put("addresses", "A1", map("shippingAddId", "A1", "userId", userId, "contactPerson", "王五",
                "contactPhone", "13600000000", "shippingAddProvince", "湖北省", "shippingAddCity", "武汉市", "shippingAddress", "路1号"));
        // Seeds invoices with flags "1" and "2", so the invoice screen has one of each and the tab
        // choice decides which one is used.
        for (String flag : new String[]{"1", "2"}) {
            server.store().put("invoices", "INV" + flag, map("invoiceId", "INV" + flag, "userId", userId, "invoiceFlag", flag,
                    "companyName", "修理厂", "sendName", "王五", "sendPhone", "13600000000", "sendAddress", "路1号"));
        }
        server.setOutsideSignIn("pay", TestApp.USER, server.url() + "/pay");
        ShopNetActivity cart = cart();
        TestApp.tap(cart.mBtnSubmit);
        OrderActivity order = open(nextStarted(cart));
        TestApp.tap(order.findViewById(R.id.ll_receipt_address));
        pick(order, R.id.tv_adress, p -> ((InvoAdressrManagerActivity) p).mRecycleView.getAdapter().getItemCount() > 0);
        TestApp.tap(order.rl_openinvaice);
        // The invoice intent is kept so its result can be handed back to the order screen.
        Intent invoices = nextStarted(order);
        InvoiceManageActivity invoice = open(invoices);
        TestApp.tap(invoice.tv_universal_ticket);
        TestApp.tap(invoice.bt_confirm);
        // The invoice screen's result code and data are handed to the order screen by hand;
        // otherwise the chosen invoice would not reach it.
        shadowOf(order).receiveResult(invoices, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        TestApp.tap(order.rb_offline);
        TestApp.tap(order.bt_confirm);
        // The pay site's intent is read with null; its orderNo names the order just created on the
        // server.
        String orderNo = nextStarted(null).getStringExtra("orderNo"); // the pay site
        // Only the server marks the order paid; the details opened next load it in that state.
        server.setPaid(orderNo, true);
        return route("/ordermodule/BBYPOrderDetailsActivity", orderNo(orderNo));
    }

    @Test
    public void aPaidShopOrderShowsItsOrderTimeAndTheInvoiceChosen() throws Exception {
        BBYPOrderDetailsActivity details = paidOnThePaySite();
        // The only stored order, the one the pay site paid.
        Map<String, Object> stored = server.store().all("orders").get(0);
        // Waits for the details to load before comparing the time.
        until("the order's details", () -> details.tv_setup_time.getText().length() > 0);
        assertEquals(stored.get("createTime"), details.tv_setup_time.getText().toString());
        // The invoice chosen on the ordinary tab is the one the details show.
        assertEquals("增值税普通发票", details.tv_invoice_type.getText().toString());
    }

    @Test
    public void aPaidShopOrdersRefundFormListsItsPartsAndSubmits() throws Exception {
        BBYPOrderDetailsActivity details = paidOnThePaySite();
        // The paid order offers a refund.
        assertEquals("申请退款", details.tv_afterSale.getText().toString());
        TestApp.tap(details.tv_afterSale);
        RefundsActivity form = open(nextStarted(details));
        RecyclerView parts = form.findViewById(R.id.mRecycleView);
        assertTrue(TestApp.screen(form).contains("前保险杠"));
        // Ticks the first part, G1, for the refund.
        TestApp.tap(shownRow(parts, 0).findViewById(R.id.ll_check));
        TestApp.tap(form.findViewById(R.id.refundsReason));
        // The reason list lives in the bottom dialog that the reason row opened.
        RecyclerView reasons = ((RefundsBottomAnimDialog) ShadowDialog.getLatestDialog()).list;
        TestApp.tap(shownRow(reasons, 0).findViewById(R.id.namerl));
        TestApp.tap(form.findViewById(R.id.iv_addImg));
        addPhoto(form);
        TestApp.tap(form.findViewById(R.id.submit));
        nextStarted(form);
        Map<String, Object> refund = server.store().all("refunds").get(0);
        // The refund covers the whole line: all 3 pieces of G1, at 3 × 50.00 = 150.00.
        assertEquals("150.00", refund.get("refundMoney"));
        assertEquals(map("partId", "G1", "number", "3"), ((java.util.List<?>) refund.get("refundPartsList")).get(0));
    }

    @Test
    public void aRejectedShopTransferIsSentAgainWithANewVoucher() throws Exception {
        // A shop order with orderType "2" in status "6"; its rejection reason is stored both on
        // the order and in its reject list.
        order("O1", "6", "沪A11111").putAll(map("orderType", "2", "payWay", "2", "rejectVoucherRemark", "凭证模糊",
                "corporateFinance", map("corporateName", "直供公司", "corporateAccountNo", "6222000011112222", "corporateBank", "工商银行"),
                "rejectVoucherList", java.util.Collections.singletonList(map("rejectTime", "2026-12-01", "rejectRemarks", "凭证模糊"))));
        Bundle extras = orderNo("O1");
        extras.putString("orderType", "1"); // an order still to pay, as the order list opens it
        BBYPOrderDetailsActivity details = route("/ordermodule/BBYPOrderDetailsActivity", extras);
        assertTrue(TestApp.screen(details).contains("驳回原因：凭证模糊"));
        click(details.findViewById(R.id.bt_confirm));
        // On the rejected details, the confirm button opens the resend page.
        BBYPRejectBankActivity bank = open(nextStarted(details));
        click(bank.findViewById(R.id.btn_confirm));
        assertEquals("请上传凭证", TestApp.toast());

        RecyclerView photos = shownRow(bank.add_recycler_view, 0).findViewById(R.id.photo_recycler);
        click(shownRow(photos, 0).findViewById(R.id.ivAddPhoto));
        addPhoto(bank);
        click(bank.findViewById(R.id.btn_confirm));
        assertEquals("O1", nextStarted(null).getStringExtra("orderNo"));
        Map<String, Object> order = server.store().get("orders", "O1");
        // The one new voucher photo is stored, and the order moves to status "5".
        assertEquals(1, ((java.util.List<?>) order.get("orderPhotoId")).size());
        assertEquals("5", order.get("status"));

        BBYPOrderDetailsActivity review = route("/ordermodule/BBYPOrderDetailsActivity", extras);
        // Reopened with the same extras, the details are checked once the bank row's next arrow
        // shows, which marks the order as loaded under review.
        until("the transfer under review", () -> review.iv_band_next.isShown());
        assertFalse(review.ll_weixin.isShown()); // a transfer under review offers no WeChat row
    }
}
