/*
 * Drives the tree screen's repair tab against seeded repair data. repairTab taps the repair radio
 * button and returns the RepairFragment once its view yields "前保险杠". tapFirstItem clicks row 0 of
 * the fragment's second list and then pauses. All three tests seed group "G1" with one item in it,
 * open the tree with workTypeSwitch "2" and tap that item. They then look the item up in
 * RepairManager by "DL1", name and group.
 */
package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

import unnamed.RepairFragment;

/** Repair items: the repair tab lists the group's items; a tap adds one to the order, unless a part of that name is there. */
public class RepairJobTest extends EvalTestBase {

    private RepairFragment repairTab(EvalTreeActivity tree) {
        TestApp.tap(tree.findViewById(R.id.radio_btn_repair));
        // The fragment alone is not enough, so the wait also needs its view to yield "前保险杠". That
        // text begins every item name seeded here, so the list is filled before the tap.
        waitFor("the repair items", () -> fragment(tree, RepairFragment.class) != null
                && text(fragment(tree, RepairFragment.class).getView(), "前保险杠") != null);
        return fragment(tree, RepairFragment.class);
    }

    private void tapFirstItem(RepairFragment repairs) {
        // The list is reached through the private "binding" field and its "secondList" view. Child
        // 0 is the single item each test seeds, and the 300 ms pause lets the click's work run
        // before callers check.
        clickIn(((RecyclerView) field(field(repairs, "binding"), "secondList")).getChildAt(0));
        later(300);
    }

    @Test
    public void aTapAddsTheRepairItem() throws Exception {
        put("evalRepairGroups", "G1", "repairGroupCode", "G1", "repairGroupName", "钣金", "isLeaf", "0");
        put("evalRepairs", "R1", "repairCode", "R100", "repairName", "前保险杠拆装", "repairGroupCode", "G1", "bbGroupCode", "G1", "repairDamageLevel", "01");
        tapFirstItem(repairTab(evalTree("factorySwitchMap", StubServer.map("workTypeSwitch", "2"))));
        // Storing the item may trail the tap, so the row is awaited before its repair code is
        // read.
        waitFor("the stored item", () -> RepairManager.getInstance().queryRepairInfoByNameAndGroup("DL1", "前保险杠拆装", "G1") != null);
        assertEquals("R100", RepairManager.getInstance().queryRepairInfoByNameAndGroup("DL1", "前保险杠拆装", "G1").getRepairCode());
    }

    /** A 钣金 item the server lists without a damage level shows by its name, and a tap adds it. */
    @Test
    public void aPanelItemWithoutDamageLevelIsListedAndAdded() throws Exception {
        put("evalRepairGroups", "G1", "repairGroupCode", "G1", "repairGroupName", "钣金", "isLeaf", "0");
        put("evalRepairs", "R3", "repairCode", "R300", "repairName", "前保险杠整形", "repairGroupCode", "G1", "bbGroupCode", "G1");
        tapFirstItem(repairTab(evalTree("factorySwitchMap", StubServer.map("workTypeSwitch", "2"))));
        waitFor("the stored item", () -> RepairManager.getInstance().queryRepairInfoByNameAndGroup("DL1", "前保险杠整形", "G1") != null);
    }

    @Test
    public void aRepairNamedLikeAChosenPartIsRefused() throws Exception {
        put("evalRepairGroups", "G1", "repairGroupCode", "G1", "repairGroupName", "钣金", "isLeaf", "0");
        put("evalRepairs", "R2", "repairCode", "R200", "repairName", "前保险杠", "repairGroupCode", "G1", "bbGroupCode", "G1", "repairDamageLevel", "01");
        tapFirstItem(repairTab(evalTree("factorySwitchMap", StubServer.map("workTypeSwitch", "2"))));
        // The refusal is checked two ways: by the toast text, and by no row being stored for
        // "前保险杠" in "G1".
        assertEquals("已存在同名换件项目", toast());
        assertNull(RepairManager.getInstance().queryRepairInfoByNameAndGroup("DL1", "前保险杠", "G1"));
    }
}
