/*
 * Robolectric tests for the out-repair (low-carbon) tab of the evaluation tree for order DL1. Each
 * test seeds one item, opens the tab through outRepairTab and clicks the first row. It then counts
 * the stored items of that name through OutRepairManager. The refused case uses the name 前保险杠,
 * which DL1 already has as a part, and the toast states that its fitting quantity is 1.
 */
package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import unnamed.OutRepairFragment;

/** Out-repair (low-carbon) items: the tab lists them; a tap adds one, unless a part of that name already fills the fitting quantity. */
public class OutRepairJobTest extends EvalTestBase {

    /**
     * Taps the tab, waits until the item named shown appears, and returns the list so that its
     * first row can be clicked.
     */
    private RecyclerView outRepairTab(EvalTreeActivity tree, String shown) {
        TestApp.tap(tree.findViewById(R.id.radio_btn_outRepair));
        waitFor("the out-repair items", () -> fragment(tree, OutRepairFragment.class) != null
                && text(fragment(tree, OutRepairFragment.class).getView(), shown) != null);
        return field(field(fragment(tree, OutRepairFragment.class), "binding"), "recyclerView");
    }

    @Test
    public void aTapAddsTheItem() throws Exception {
        put("evalOutRepairs", "L1", "supLowCarbonCode", "LC1", "supLowCarbonName", "前大灯修复");
        clickIn(outRepairTab(evalTree(), "前大灯修复").getChildAt(0));
        assertEquals(1, OutRepairManager.getInstance().queryOutRepairByName("DL1", "前大灯修复").size());
    }

    @Test
    public void anItemNamedLikeAFullyReplacedPartIsRefused() throws Exception {
        put("evalOutRepairs", "L2", "supLowCarbonCode", "LC2", "supLowCarbonName", "前保险杠");
        clickIn(outRepairTab(evalTree(), "前保险杠").getChildAt(0));
        assertEquals("前保险杠配件:低碳+同名换件数量不得超过装车用量：1", toast());
        // A count of 0 shows that the refusal stored nothing, beyond the toast being shown.
        assertEquals(0, OutRepairManager.getInstance().queryOutRepairByName("DL1", "前保险杠").size());
    }
}
