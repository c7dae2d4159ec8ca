/*
 * Drives the refund flow of a shipped order through its real screens against a stub server, then
 * reads the server's store to check what each step sent. refundForm seeds order O1 with a packet
 * and two parts, opens its details screen, waits for the after-sale button's label and returns the
 * screen that button starts. chooseReason opens the reason sheet and taps one of its rows. The
 * tests cover a refused submit and the summed amount, a cancellation and its revoke, paging of the
 * after-sale tab past ten refunds, and that tab's row and trajectory.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.OrderJobBase;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.view.RefundsBottomAnimDialog;
import com.syririx.stubserver.StubServer;

import org.junit.Test;
import com.syririx.jiaanpei.TestApp;
import android.os.Bundle;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

/** Refunds from a shipped order's details: the form (reasons, amount), its status screen (revoke), the after-sale tab's row and trajectory. */
public class RefundsJobTest extends OrderJobBase {

    /** A shipped order (packet on its way) and its details screen's after-sale form. */
    private RefundsActivity refundForm(String payWay) throws Exception {
        // The stored order map gets a pay way, one packet and two parts; the first test's expected
        // total comes from these parts' prices and numbers.
        order("O1", "2", "沪A11111").putAll(StubServer.map("payWay", payWay,
                "packet", Collections.singletonList(StubServer.map("packageNo", "P1", "status", "3")),
                "part", java.util.Arrays.asList(StubServer.map("partId", "P-1", "partName", "前保险杠", "number", "1", "platformPrice", "56.10", "estimateFreight", "0"),
                        StubServer.map("partId", "P-2", "partName", "左大灯", "number", "2", "platformPrice", "31.10", "estimateFreight", "0"))));
        FinishOrderDetailsActivity details = route("/ordermodule/FinishOrderDetailsActivity", orderNo("O1"));
        // the button takes its request (cancel for cash on delivery, else refund) from the order's details
        String label = "11".equals(payWay) ? "取消订单" : "申请退款";
        // Clicking before the label matches could tap a button not yet set up from the order's
        // details.
        until("the button " + label, () -> label.contentEquals(details.tv_afterSale.getText()));
        click(details.tv_afterSale);
        // The generic open lets the caller take the started screen as a RefundsActivity.
        return open(nextStarted(details));
    }

    private static void chooseReason(RefundsActivity form, int row) throws InterruptedException {
        click(form.findViewById(R.id.refundsReason));
        // The cast holds only if tapping refundsReason made the reason sheet the newest dialog.
        RecyclerView reasons = ((RefundsBottomAnimDialog) ShadowDialog.getLatestDialog()).list;
        click(shownRow(reasons, row).findViewById(R.id.namerl));
    }

    @Test
    public void aRefundNeedsAReasonAndSendsItsAmountToTheCent() throws Exception {
        RefundsActivity form = refundForm("1");
        RecyclerView parts = form.findViewById(R.id.mRecycleView);
        // Both part rows are ticked, so the refund covers both parts.
        click(shownRow(parts, 0).findViewById(R.id.ll_check));
        click(shownRow(parts, 1).findViewById(R.id.ll_check));
        // A submit with no reason chosen must toast and store nothing.
        click(form.findViewById(R.id.submit));
        assertEquals("请选择退款原因", TestApp.toast());
        assertTrue(server.store().all("refunds").isEmpty());
        click(form.findViewById(R.id.refundsReason));
        RefundsBottomAnimDialog sheet = (RefundsBottomAnimDialog) ShadowDialog.getLatestDialog();
        click(sheet.close); // the sheet's close icon shuts it with no reason chosen
        assertFalse(sheet.isShowing());
        chooseReason(form, 0);
        click(form.findViewById(R.id.iv_addImg));
        addPhoto(form); // the proof
        click(form.findViewById(R.id.submit));
        // Waiting for the next screen makes sure the refund request has been answered before the
        // store is read.
        nextStarted(form);
        assertEquals("118.30", server.store().all("refunds").get(0).get("refundMoney")); // 56.10 + 2 × 31.10
    }

    @Test
    public void cancellingACashOnDeliveryOrderCreatesARefundThenRevokingRestoresTheOrder() throws Exception {
        // With pay way "11" no part is ticked and no photo is added, so the amount shown is ¥0.00.
        RefundsActivity form = refundForm("11");
        chooseReason(form, 0);
        click(form.findViewById(R.id.submit));
        RefundsStatusActivity status = open(nextStarted(form));
        Map<String, Object> refund = server.store().all("refunds").get(0);
        assertEquals("不想要了", ((Map<?, ?>) refund.get("jcCoreCodeVo")).get("value"));
        // The order leaves status "2" on cancellation, and the revoke below must put it back.
        assertEquals("6", server.store().get("orders", "O1").get("status"));
        String shown = TestApp.screen(status);
        // The "null" check catches a field that reached the screen without a value.
        assertTrue(shown.contains("不想要了") && shown.contains("¥0.00") && !shown.contains("null"));

        click(status.findViewById(R.id.cancel));
        // The positive button confirms the revoke, and idle(10) lets its request finish.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(10);
        // refund is the map fetched before the revoke, so this check relies on the store changing
        // that same map.
        assertEquals("0", refund.get("status"));
        assertEquals("2", server.store().get("orders", "O1").get("status"));
        MyOrderActivity orders = route("/ordermodule/MyOrderActivity", new Bundle());
        click(orders.mainTl.getTabAt(5).view); // the after-sale tab
        idle(5);
        RecyclerView list = orders.fragments.get(5).getView().findViewById(R.id.constructing_recycleView);
        assertEquals("申请已取消", ((android.widget.TextView) shownRow(list, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void theAfterSaleTabsNextPageAddsOnlyTheRefundsAfterTheFirstTen() throws Exception {
        // The seeded refunds carry the logged-in account's userId so that its after-sale list can
        // show them.
        String userId = (String) server.store().get("accounts", TestApp.USER).get("userId");
        order("O1", "2", "沪A11111");
        // Eleven refunds make one full page of ten plus one left over for the next page.
        for (int i = 1; i <= 11; i++) {
            server.store().put("refunds", "R" + i, StubServer.map("tuihuanId", "R" + i, "userId", userId, "orderNo", "O1", "status", "1", "refundMoney", "1.00"));
        }
        MyOrderActivity orders = route("/ordermodule/MyOrderActivity", new Bundle());
        click(orders.mainTl.getTabAt(5).view);
        RecyclerView list = orders.fragments.get(5).getView().findViewById(R.id.constructing_recycleView);
        until("the first page", () -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 10000); // to the end: the next page loads
        idle(20);
        // Eleven, not twenty-one, shows that the next page added only the one refund and none of
        // the first ten again.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void anAppliedRefundIsInTheAfterSaleTabWithItsTrajectory() throws Exception {
        RefundsActivity form = refundForm("11");
        chooseReason(form, 0);
        click(form.findViewById(R.id.submit));
        nextStarted(form);

        MyOrderActivity orders = route("/ordermodule/MyOrderActivity", new Bundle());
        click(orders.mainTl.getTabAt(5).view);
        idle(5);
        RecyclerView list = orders.fragments.get(5).getView().findViewById(R.id.constructing_recycleView);
        StringBuilder fields = new StringBuilder(); // the row: plate, parts, their count, amount, date
        for (int id : new int[]{R.id.tv_plate, R.id.tv_part_name, R.id.tv_total_acount, R.id.tv_total_price, R.id.tv_date, R.id.tv_state}) {
            fields.append(((android.widget.TextView) shownRow(list, 0).findViewById(id)).getText()).append('|');
        }
        // The parts are joined with 、, their count is 1 + 2 = 3, the amount is 0.00 because
        // nothing was ticked, and the date must equal the stored createTime.
        assertEquals("沪A11111|前保险杠、左大灯|共3件|0.00|" + server.store().all("refunds").get(0).get("createTime") + "|申请处理中|", fields.toString());
        click(shownRow(list, 0));
        RefundsStatusActivity status = open(nextStarted(orders));
        Object reason = ((Map<?, ?>) server.store().all("refunds").get(0).get("jcCoreCodeVo")).get("value");
        // The reason followed by a line break is matched as a whole line of the screen's text.
        assertTrue(TestApp.screen(status).contains(reason + "\n"));
        click(status.findViewById(R.id.tv_trajectory));
        AfterSaleTrajectoryActivity trajectory = open(nextStarted(status));
        // Asking for the first row lays the list out before the screen's text is read.
        shownRow(trajectory.mRecycleView, 0);
        assertTrue(TestApp.screen(trajectory).contains("提交退货申请"));
    }
}
