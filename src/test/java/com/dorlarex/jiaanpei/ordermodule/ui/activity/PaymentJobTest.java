/*
 * Drives paying an unpaid order from its details: the bank transfer page with its required proof
 * photo, the cashier page refreshed until the stub server reports payment, the pay web page with
 * its JavaScript bridge back to the order, and a rejected transfer sent again. Each test seeds the
 * order on the stub server and follows the intents each screen starts. It checks both what the
 * screens show and what the server stored.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.OrderJobBase;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Paying from the order details: bank transfer with a proof photo, the cashier, the pay web page (paid: to ship), a rejected transfer sent again. */
public class PaymentJobTest extends OrderJobBase {

    /** An unpaid order with its address and the seller's account; its details screen. */
    private WaitOrderDetailsActivity unpaid(String payWay) throws Exception {
        // Status "1" with the seller's account under corporateFinance, which the transfer and
        // cashier pages show; payWay decides which pay screen the pay button opens.
        order("O1", "1", "沪A11111").putAll(map("payWay", payWay, "orderPrice", "120.00", "shippingAddProvince", "湖北省",
                "corporateFinance", map("corporateName", "供应商公司", "corporateAccountNo", "6222333344445555", "corporateBank", "建设银行")));
        return route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
    }

    @Test
    public void aBankTransferNeedsAProofPhotoAndKeepsIt() throws Exception {
        // An empty payWay leaves the choice to the radio buttons, so offline is picked by hand.
        WaitOrderDetailsActivity details = unpaid("");
        click(details.findViewById(R.id.rb_offline));
        click(details.findViewById(R.id.btn_payment));
        BankTransferInstructionsActivity transfer = open(nextStarted(details));
        assertTrue(TestApp.screen(transfer).contains("6222333344445555"));
        click(transfer.findViewById(R.id.btn_confirm));
        // Confirming without a proof photo is refused with this toast.
        assertEquals("请上传支付凭证", TestApp.toast());

        // The add-photo cell is the first row of the page's photo list; addPhoto then supplies the
        // picked photo.
        click(shownRow(transfer.my_recycler_view, 0).findViewById(R.id.ivAddPhoto));
        addPhoto(transfer);
        click(transfer.findViewById(R.id.btn_confirm));
        Intent pay = nextStarted(transfer);
        assertEquals("O1", pay.getStringExtra("orderNo"));
        Map<String, Object> order = server.store().get("orders", "O1");
        List<?> proofs = (List<?>) order.get("orderPhotoId");
        assertEquals(1, proofs.size());
        // The stored upload's size must equal the length of "transfer slip", which is 13.
        assertEquals("transfer slip".length(), server.store().get("uploads", (String) proofs.get(0)).get("size"));
        // bankTransferStatus "1" is stored once the transfer is sent with its proof.
        assertEquals("1", order.get("bankTransferStatus"));
    }

    @Test
    public void theCashierShowsTheAccountToTransferToUntilPaid() throws Exception {
        // With payWay "13", the pay button opens the cashier page directly.
        WaitOrderDetailsActivity details = unpaid("13");
        click(details.findViewById(R.id.btn_payment));
        TransferPaymentActivity cashier = open(nextStarted(details));
        String shown = TestApp.screen(cashier);
        assertTrue(shown.contains("供应商公司") && shown.contains("6222333344445555") && shown.contains("待支付"));

        // Only the server's paid flag changes; the page shows it after the refresh button asks
        // again.
        server.setPaid("O1", true);
        click(cashier.findViewById(R.id.btn_refresh));
        idle(10);
        assertEquals("已支付", cashier.tvStatus.getText().toString());
    }

    @Test
    public void thePayPageOpensWithTheShopAsRefererAndLeadsBackToTheOrder() throws Exception {
        // Signs the user in on the pay site, whose page is the stub server's /pay path.
        server.setOutsideSignIn("pay", TestApp.USER, server.url() + "/pay");
        WaitOrderDetailsActivity details = unpaid("");
        click(details.findViewById(R.id.rb_band));
        click(details.findViewById(R.id.btn_payment));
        WebViewActivity page = open(nextStarted(details));
        WebView web = TestApp.find(page.getWindow().getDecorView(), WebView.class);
        // The loaded URL carries the order number and a device tag as query parameters.
        assertEquals(server.url() + "/pay?orderNo=O1&deviceInfo=and_sdk_001", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://www.shop.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));

        server.setPaid("O1", true); // the payment site tells the backend
        // The page's JavaScript interface is registered under the name Android; its class is not
        // visible here, so the method is found and invoked by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("goOrderDetail2", String.class).invoke(bridge, "");
        idle(2);
        // Robolectric hands back started intents newest first, so the details come before the list
        // under them.
        Intent order = shadowOf(page).getNextStartedActivity(); // the latest: the order's details over the order list
        Intent orders = shadowOf(page).getNextStartedActivity();
        assertEquals(FinishOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("O1", order.getStringExtra("orderNo"));
        // After setPaid the server record holds status "2".
        assertEquals("2", server.store().get("orders", "O1").get("status"));
        FinishOrderDetailsActivity paid = open(order);
        assertEquals("申请退款", paid.tv_afterSale.getText().toString()); // paid, to ship
        Map<String, Object> payment = server.store().get("payments", "O1");
        // The pay number and time shown must match the server's payments record for O1.
        assertEquals(payment.get("payNo") + " " + payment.get("time"), paid.tv_online_number.getText() + " " + paid.tv_pay_time.getText());
        RecyclerView list = ((MyOrderActivity) open(orders)).fragments.get(0).getView().findViewById(R.id.constructing_recycleView);
        // The order list's first tab now shows the paid order in its to-ship state.
        assertEquals("待发货", ((android.widget.TextView) shownRow(list, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void aRejectedTransferIsSentAgainWithANewVoucher() throws Exception {
        // Status "6" with one rejection whose reason the resend page shows; that rejection's
        // voucher list is empty.
        order("O1", "6", "沪A11111").putAll(map("payWay", "2", "orderPrice", "120.00",
                "corporateFinance", map("corporateName", "供应商公司", "corporateAccountNo", "6222333344445555", "corporateBank", "建设银行"),
                "rejectVoucherList", Collections.singletonList(map("rejectTime", "2026-12-01", "rejectRemarks", "金额不符", "voucherImgIdsList", new ArrayList<>()))));
        RejectOrderDetailsActivity details = route("/ordermodule/RejectOrderDetailsActivity", orderNo("O1"));
        click(details.findViewById(R.id.btn_payment));
        RejectBankActivity bank = open(nextStarted(details));
        // Binds the first rejection row so its reason text is on screen.
        shownRow(bank.my_recycler_view, 0);
        assertTrue(TestApp.screen(bank).contains("驳回原因：金额不符"));
        click(bank.btn_confirm);
        assertEquals("请上传凭证", TestApp.toast());

        // The photo cells sit in a list nested inside the first row of the add list.
        RecyclerView photos = shownRow(bank.add_recycler_view, 0).findViewById(R.id.photo_recycler);
        click(shownRow(photos, 0).findViewById(R.id.ivAddPhoto));
        addPhoto(bank);
        click(bank.btn_confirm);
        assertEquals("O1", nextStarted(null).getStringExtra("orderNo"));
        Map<String, Object> order = server.store().get("orders", "O1");
        assertEquals(1, ((List<?>) order.get("orderPhotoId")).size());
        // Sending again moves the order to status "5", the under-review state.
        assertEquals("5", order.get("status"));
    }
}
