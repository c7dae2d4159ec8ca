/*
 * Drives the order list screen through its route, using orders seeded on the stub server, then
 * checks the status tabs, the search screen, the unpaid details' cancel and a suspended order.
 * Each test seeds orders with order(number, status, plate) and opens a screen. It then waits with
 * idle or until before reading the lists the screen fills after its requests.
 */
package com.dorlarex.jiaanpei.ordermodule;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.SearchOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;

import org.junit.Test;
import com.syririx.jiaanpei.TestApp;
import android.os.Bundle;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** My orders (status tabs, search by plate), the unpaid order's cancel (the shipped packet's receipt: EvaluateJobTest). */
public class OrdersJobTest extends OrderJobBase {

    /**
     * Opens the order list by route with empty extras, so it starts on its first tab, the fragment
     * the suspended-order test reads.
     */
    private MyOrderActivity myOrders() throws Exception {
        return route("/ordermodule/MyOrderActivity", new Bundle());
    }

    @Test
    public void theToPayTabListsUnpaidOrdersAndOpensTheirDetails() throws Exception {
        order("O1", "1", "沪A11111");
        order("O2", "2", "沪B22222");
        MyOrderActivity orders = myOrders();
        // Tab 1 goes with fragments.get(1); only O1, seeded with status "1", belongs there, so the
        // list holds 1 of the 2 orders.
        click(orders.mainTl.getTabAt(1).view);
        idle(5);
        RecyclerView list = orders.fragments.get(1).getView().findViewById(R.id.constructing_recycleView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(shownRow(list, 0));
        WaitOrderDetailsActivity details = open(nextStarted(orders));
        assertTrue(TestApp.screen(details).contains("沪A11111"));
    }

    @Test
    public void searchFindsOrdersByPlate() throws Exception {
        order("O1", "1", "沪A11111");
        order("O2", "2", "沪B22222");
        // Adds eight orders, O3 to O10, so O1 to O10 make ten and O11 is the eleventh; the second
        // search shows it is found although the list's first page ends before it.
        for (int i = 3; i <= 10; i++) order("O" + i, "2", "沪C1000" + i);
        order("O11", "2", "苏B3W772"); // past the first page of 10
        MyOrderActivity orders = myOrders();
        click(orders.findViewById(R.id.tv_search));
        SearchOrderActivity search = open(nextStarted(orders));
        // Only O2's plate starts with this text; O1 has another letter and O11 another province,
        // so exactly one order matches.
        search.searchText.setText("沪B");
        click(search.findViewById(R.id.tv_search));
        idle(10);
        assertEquals(1, search.orders.size());
        assertEquals("O2", search.orders.get(0).getOrderNo());
        search.searchText.setText("苏B3W772");
        click(search.findViewById(R.id.tv_search));
        idle(10);
        assertEquals(1, search.orders.size());
        assertEquals("O11", search.orders.get(0).getOrderNo());
    }

    @Test
    public void cancellingAnUnpaidOrderCancelsItOnTheServer() throws Exception {
        order("O1", "1", "沪A11111");
        WaitOrderDetailsActivity details = route("/ordermodule/WaitOrderDetailsActivity", orderNo("O1"));
        // the button shows its question once the cancel reasons came from the server
        until("the cancel reasons", () -> org.robolectric.util.ReflectionHelpers.getField(details, "cancelDialog") != null);
        click(details.findViewById(R.id.btn_cancel));
        // The confirm button is looked up in the latest dialog shown, which is the question the
        // cancel button opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_certainty));
        idle(10);
        assertEquals("已取消", TestApp.toast());
        // The server's own record is checked, not just the toast: cancelling sets the stored
        // status to "0".
        assertEquals("0", server.store().get("orders", "O1").get("status"));
    }

    @Test
    public void aSuspendedOrderDoesNotOpen() throws Exception {
        // order(...) returns the seeded record as a map, so lockFlag "1" is added before any
        // screen asks for the order.
        order("O1", "1", "沪A11111").put("lockFlag", "1");
        MyOrderActivity orders = myOrders();
        RecyclerView list = orders.fragments.get(0).getView().findViewById(R.id.constructing_recycleView);
        // The list fills after a request, so the test waits for a non-empty adapter instead of a
        // fixed idle.
        until("the order in the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(shownRow(list, 0));
        assertEquals("该订单已挂起", TestApp.toast());
        // A suspended order must start no screen; the toast alone answers the tap.
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
    }
}
