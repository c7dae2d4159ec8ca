/*
 * Follows one shipped order from the to-receive tab into its details and confirms the receipt on
 * the stub server. It then fills and sends the rating form, hands the form's result back to the
 * details, and opens the rating again read-only. The rate helper taps stars with touch events
 * dispatched on a laid-out screen, so the form reads whatever rating the bar itself reports.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import static com.syririx.jiaanpei.TestApp.shownRow;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.OrderJobBase;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.StarBarView;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A shipped packet from the to-receive tab: its details, the receipt, then its rating (required, sent, then shown read-only). */
public class EvaluateJobTest extends OrderJobBase {

    /** Taps the star (1 to 5) of the rating bar as a finger does: on its screen laid out as a phone's, through the root. */
    private static void rate(StarBarView stars, int star) {
        // The first layout gives the bar the size its scroll rectangle needs; the second lays the
        // screen out again after that scroll, before the position is taken.
        TestApp.layOut(stars);
        stars.requestRectangleOnScreen(new Rect(0, 0, stars.getWidth(), stars.getHeight()), true); // scrolled into sight
        ViewGroup root = (ViewGroup) TestApp.layOut(stars);
        Rect at = new Rect(0, 0, stars.getWidth(), stars.getHeight());
        // Turns the bar's own rectangle into the root's coordinates, the frame the touch events
        // are dispatched in.
        root.offsetDescendantRectToMyCoords(stars, at);
        // The bar must overlap the 1080 by 1920 screen; otherwise the touch would miss it and the
        // rating would stay unset.
        assertTrue(stars + " has no room on the screen: " + at, at.intersect(0, 0, 1080, 1920) && !at.isEmpty());
        // Aims at the middle of the chosen star out of five: on a 500 pixel wide bar, star 4 gives
        // left + 500 × 3.5 / 5 = left + 350.
        float x = at.left + stars.getWidth() * (star - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, at.exactCenterY(), 0));
        // The up event comes 50 ms after the down, at the same point, so the pair reads as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, at.exactCenterY(), 0));
    }

    @Test
    public void aShippedPacketIsReceivedFromTheToReceiveTabThenRatedAndTheRatingIsShownAfterwards() throws Exception {
        // One packet P1 in status "3", with parts of 1 × 56.10 and 2 × 31.10.
        order("O1", "8", "沪A11111").put("packet", Collections.singletonList(map("packageNo", "P1", "status", "3", "part", Arrays.asList(
                map("partName", "前保险杠", "counts", "1", "platformPrice", "56.10"), map("partName", "左大灯", "counts", "2", "platformPrice", "31.10")))));
        MyOrderActivity orders = route("/ordermodule/MyOrderActivity", new Bundle());
        click(orders.mainTl.getTabAt(3).view); // 待收货
        RecyclerView list = orders.fragments.get(3).getView().findViewById(R.id.constructing_recycleView);
        // Tab 3 goes with fragments.get(3); the adapter is read only once it exists and holds the
        // one order.
        until("the shipped order", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ListView packets = shownRow(list, 0).findViewById(R.id.mylistview);
        // The packet's row inside the order row opens the details, not the order row itself.
        click(packets.getChildAt(0));
        FinishOrderDetailsActivity details = open(nextStarted(orders));
        until("the packet on its way", () -> "确认收货".equals(details.btn_payment.getText().toString()));
        // The 3 pieces come from counts 1 + 2, and the total from 56.10 + 2 × 31.10 = 118.30.
        assertEquals("共3件：¥118.30", details.tv_total.getText() + "" + details.total_price.getText());
        click(details.btn_payment);
        // Waits for the server's stored packet status to turn "4", which the receipt button sends.
        until("the packet received", () -> "4".equals(((Map<?, ?>) ((List<?>) server.store().get("orders", "O1").get("packet")).get(0)).get("status")));
        idle(10);
        assertEquals("评价", details.tv_evaluate.getText().toString());
        assertFalse(details.btn_payment.isShown() || details.btn_yanqi.isShown()); // received: no receipt nor delay offered
        click(details.tv_evaluate);
        Intent toForm = nextStarted(details);
        EvaluateActivity form = open(toForm);
        rate(form.star_miaoshu, 4);
        click(form.tv_submission);
        // Only the first of the three star bars is set, so sending is refused with this toast.
        assertEquals("请对该订单评分", TestApp.toast());

        rate(form.star_fuwu, 5);
        rate(form.star_wuliu, 3);
        form.et_proposal.setText("配件完好");
        click(form.tv_submission);
        idle(10);
        // The rating the server received sits under evaluate, then evaluateinfoVo, in the stored
        // order.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) server.store().get("orders", "O1").get("evaluate")).get("evaluateinfoVo");
        assertEquals("4", sent.get("miaoshu"));
        assertEquals("P1", sent.get("packetid"));
        // The finished form's result code is handed to the details by hand; the details then
        // switch the button to its viewing label.
        shadowOf(details).receiveResult(toForm, shadowOf(form).getResultCode(), null);
        idle(10);
        assertEquals("查看评价", details.tv_evaluate.getText().toString());

        click(details.tv_evaluate);
        EvaluateActivity shown = open(nextStarted(details));
        assertEquals("配件完好", shown.tv_return.getText().toString());
        // The stored service rating of 5 is shown back on the read-only bar.
        assertEquals(5, shown.star_fuwu.getStarRating());
        assertFalse(shown.et_proposal.isShown() || shown.tv_submission.isShown()); // a shown rating offers no form
    }
}
