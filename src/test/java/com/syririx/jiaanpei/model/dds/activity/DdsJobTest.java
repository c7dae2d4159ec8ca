/*
 * Tests the PICC part paths of the part selection for a vehicle with carType 1. The @Before method
 * builds one catalogue chain in the server store: group G1, child C1, its child C2, picture I1 and
 * the two parts P1 and P2 on it. It also adds the collision data one test needs. Each test enters
 * from the selection by a different route, picks, submits, and checks the selection's screen text.
 * JUnit runs the TestApp rule before @Before, so the account is already in the store when it is
 * edited here.
 */
package com.syririx.jiaanpei.model.dds.activity;

import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.await;
import static com.syririx.jiaanpei.model.epc.PartPickers.click;
import static com.syririx.jiaanpei.model.epc.PartPickers.row;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.PartPickers;
import com.syririx.jiaanpei.model.epc.PartSelectionJobTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The graphic part groups of a PICC claim for a passenger car, reached from the part selection. */
@RunWith(RobolectricTestRunner.class)
public class DdsJobTest {

    @Rule
    public TestApp app = new TestApp();
    private final PartPickers pickers = new PartPickers();

    /**
     * Runs after the rule's setup for each test, so the server and the demo account exist already.
     */
    @Before
    public void catalogue() {
        // the account's PICC channel (a claim)
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "PICC", "value", "人保", "type", "1")));
        // This VIN record uses supCode and a vehicleList with vehicleNo, unlike the vehicles list
        // the JANP tests store.
        app.server.store().put("vins", PartPickers.VIN, map("vin", PartPickers.VIN, "supCode", "SUP1", "vehicleList", Arrays.asList(map("brandName", "大众",
                "familyName", "朗逸", "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleNo", "N1", "carType", "1"))));
        // C1 is G1's child and C2 is C1's child. C2, with isLeaf "0", is the group whose pictures
        // the first test reaches.
        app.server.store().put("partGroups", "G1", map("partGroupCode", "G1", "partGroupName", "车身", "isLeaf", "1"));
        app.server.store().put("partChildGroups", "C1", map("parentCode", "G1", "childGroupCode", "C1", "childGroupName", "前部", "isLeaf", "1"));
        app.server.store().put("partChildGroups", "C2", map("parentCode", "C1", "childGroupCode", "C2", "childGroupName", "保险杠", "isLeaf", "0"));
        // Picture I1 and both parts sit under C2, so either route through the groups ends at P1
        // and P2.
        app.server.store().put("partImages", "I1", map("supPartGroupCode", "C2", "imageInfo", map("id", "I1", "imageName", "前保险杠总成", "serialNo", "01")));
        app.server.store().put("parts", "D1", map("imageId", "I1", "supPartGroupCode", "C2", "supPartCode", "P1", "supPartName", "前保险杠皮", "supOriginalCode", "OE300"));
        app.server.store().put("parts", "D2", map("imageId", "I1", "supPartGroupCode", "C2", "supPartCode", "P2", "supPartName", "前保险杠支架", "supOriginalCode", "OE301"));
    }

    @Test
    public void aPartPickedOnAGroupsPictureComesBackToTheSelection() throws Exception {
        EPCSelectPartActivity selection = pickers.selectParts(app, "PICC");
        TestApp.tap(selection.findViewById(R.id.llepc));
        PartGroupActivity groups = pickers.next(selection);
        // Row 0 is C1 (前部). The title checked next joins the parent and child names with a hyphen.
        click(groups.rvRight, 0, 0); // 前部: a group of its own
        PartChildGroupActivity children = pickers.next(groups);
        assertEquals("车身-前部", children.tvTitle.getText().toString());
        // C2 is C1's only child, so row 0 opens its pictures.
        click(children.recyclerView, 0, 0); // 保险杠: its pictures
        Activity pictures = pickers.next(children);
        // The picture row is tapped on its namerl view, not at its centre.
        click((RecyclerView) pictures.findViewById(R.id.recycler_view), 0, R.id.namerl);
        SelectPartActivity parts = pickers.next(pictures);
        click(parts.recyclerView, 0, 0);
        // Row 0 is P1, so the count of 1 is the part that the final check expects with OE300.
        assertEquals("1", parts.tvNum.getText().toString());
        TestApp.tap(parts.tvSubmit);
        pickers.closeAll();
        assertTrue(TestApp.screen(selection).contains("前保险杠皮\nOE:OE300"));
    }

    @Test
    public void aPartPickedInAGroupsListComesBackToTheSelection() throws Exception {
        EPCSelectPartActivity selection = pickers.selectParts(app, "PICC");
        // The lljiegou route walks the same store through other screens, and its part screen's
        // title joins all three group names.
        TestApp.tap(selection.lljiegou);
        PartOneGroupActivity groups = pickers.next(selection);
        click(groups.rvRight, 0, 0);
        PartTwoGroupActivity children = pickers.next(groups);
        click(children.recyclerView, 0, 0);
        CarBodySelectPartActivity parts = pickers.next(children);
        assertEquals("车身-前部-保险杠", parts.tvTitle.getText().toString());
        // Row 1 is P2, which the final check expects as 前保险杠支架 with OE301.
        click(parts.recyclerView, 1, 0);
        TestApp.tap(parts.tvSubmit);
        pickers.closeAll();
        assertTrue(TestApp.screen(selection).contains("前保险杠支架\nOE:OE301"));
    }

    @Test
    public void aChosenPartsNeighboursAreOfferedAndAdded() throws Exception {
        // The preset part carries P1's code and group C2, so its otherparts entry can look up the
        // rest of that group.
        PartBean chosen = PartSelectionJobTest.part("前保险杠皮", "OE300");
        chosen.setSupPartCode("P1");
        chosen.setSupPartGroupCode("C2");
        EPCSelectPartActivity selection = pickers.selectParts(app, "PICC", chosen);
        // otherparts is tapped inside row 0 of the selection's list, the preset part's row.
        click(selection.partlist, 0, R.id.otherparts);
        SelectOtherPartActivity others = pickers.next(selection);
        click(others.recyclerView, 0, 0);
        // One row is offered, with P1 already chosen, and the count of 2 is what the test expects
        // after picking it.
        assertEquals(1, others.recyclerView.getAdapter().getItemCount());
        assertEquals("2", others.tvNum.getText().toString());
        TestApp.tap(others.tvSubmit);
        pickers.closeAll();
        String shown = PartPickers.scrolled(selection);
        assertTrue(shown.contains("前保险杠皮") && shown.contains("前保险杠支架"));
    }

    @Test
    public void collisionPartsOfAPositionAndLevelAreAdded() throws Exception {
        // Position code 10 is named 车头. K1 and K2 share that position but differ in stateCodes, 02
        // against 03.
        app.server.store().put("dictionary", "10", map("mainCode", "positionCodes", "code", "10", "name", "车头"));
        app.server.store().put("parts", "K1", map("positionCodes", "10", "stateCodes", "02", "supPartName", "前保险杠皮", "supOriginalCode", "OE300"));
        app.server.store().put("parts", "K2", map("positionCodes", "10", "stateCodes", "03", "supPartName", "发动机盖", "supOriginalCode", "OE400"));
        EPCSelectPartActivity selection = pickers.selectParts(app, "PICC", PartSelectionJobTest.part("前保险杠皮", "OE999"));
        TestApp.tap(selection.llpengzhuang);
        CollideActivity collide = pickers.next(selection);
        RecyclerView parts = collide.findViewById(R.id.rvRight);
        // At the level shown first, row 0 is K1. Its name equals the preset part's, so it is
        // refused with the nosamepartname toast.
        click(parts, 0, 0); // the front at mid damage: a part of a name already chosen
        assertEquals(collide.getString(R.string.nosamepartname), TestApp.toast());
        // After the switch to the high level the list reloads. The await waits until it holds K2
        // alone.
        TestApp.tap(collide.findViewById(R.id.high));
        await(() -> parts.getAdapter().getItemCount() == 1 && "发动机盖".equals(((TextView) row(parts, 0).findViewById(R.id.name)).getText().toString()));
        click(parts, 0, 0);
        TestApp.tap(collide.findViewById(R.id.submit));
        pickers.closeAll();
        String shown = PartPickers.scrolled(selection);
        // The preset part keeps its own OE999 rather than K1's OE300, and K2 is added with OE400.
        assertTrue(shown.contains("前保险杠皮\nOE:OE999") && shown.contains("发动机盖\nOE:OE400"));
    }
}
