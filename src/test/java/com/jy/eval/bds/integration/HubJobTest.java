package com.jy.eval.bds.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

import org.junit.Test;

/** Evaluation hubs: "continue evaluating" on the loss list stores the order and opens the standard tree. */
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
}
