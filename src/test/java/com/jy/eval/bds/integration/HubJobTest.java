package com.jy.eval.bds.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.syririx.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

import unnamed.PartImageFragment;

/** Evaluation hubs: "continue evaluating" opens the standard tree or, in small-labour mode, the fast tree; top speed counts its parts. */
public class HubJobTest extends EvalTestBase {

    @Test
    public void continueEvaluatingSavesTheOrderAndOpensTheTree() throws Exception {
        RepairOrderListActivity list = lossList();
        list.findViewById(R.id.title_right_btn).performClick();
        EvalTreeActivity tree = waitNext(list, EvalTreeActivity.class);
        assertNotNull(tree);
        // the order went to the server's temporary storage ("1" = update)
        assertEquals("1", server.store().get("evalOrders", "DL1").get("updateType"));
    }

    /** Top speed: a part tapped on its picture grid is counted with the order's part, and the list entry opens them. */
    @Test
    public void topSpeedCountsThePartsTappedAndOpensTheList() throws Exception {
        put("evalRepairSpeeds", "S1", "disPartName", "左前大灯", "partList", Collections.singletonList(
                StubServer.map("supPartName", "左前大灯", "supOriginalCode", "OE200", "singleQuantity", 1, "operate", new ArrayList<>())));
        EvalTreeActivity tree = evalTree();
        tap(tree, "极速");
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        waitFor("the part pictures", () -> {
            later(100);
            return text(speed, "左前大灯") != null;
        });
        tap(fragment(speed, PartImageFragment.class).getView(), "左前大灯");
        waitFor("the count", () -> text(speed, "估损清单(2)") != null);
        ((View) field(field(speed, "binding"), "infoLayout")).performClick();
        waitNext(speed, ShoppingListActivity.class);
    }

    /** Small-labour mode: "估损清单(N)" opens the list, the bottom bar saves the order and goes back to the loss list. */
    @Test
    public void smallLabourModeOpensTheListAndSaves() throws Exception {
        RepairOrderListActivity list = lossList("lossMode", "1", "factorySwitchMap", StubServer.map("workTypeSwitch", "2,3"));
        list.findViewById(R.id.title_right_btn).performClick();
        FastTreeActivity fast = waitNext(list, FastTreeActivity.class);
        tap(fast, "估损清单(1)");
        waitNext(fast, ShoppingListActivity.class);
        ((View) field(field(fast, "viewBinding"), "bottomLayout")).performClick();
        waitNext(fast, RepairOrderListActivity.class);
    }
}
