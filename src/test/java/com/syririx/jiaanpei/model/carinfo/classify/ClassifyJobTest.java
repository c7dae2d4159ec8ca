/*
 * Walks the classify pages of the part selection for a JANP enquiry whose vehicle has carType 0.
 * The test seeds the account's channel and the VIN's vehicle in the server store, then opens the
 * part selection with one part already chosen. It goes from the class list to the part list and
 * back, checking the count at each pick and what the selection finally shows.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import static com.syririx.jiaanpei.model.epc.PartPickers.click;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.PartPickers;
import com.syririx.jiaanpei.model.epc.PartSelectionJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The offline part classification (the tables home fills from the shipped catalogue) for a commercial vehicle's enquiry. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyJobTest {

    @Rule
    public TestApp app = new TestApp();
    private final PartPickers pickers = new PartPickers();

    @Test
    public void aClassifiedPartIsAddedAndAChosenOneTakenOff() throws Exception {
        // The account's only channel is JANP, type 0, which is the channel selectParts is given
        // below.
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "JANP", "value", "通用", "type", "0")));
        // The VIN has one vehicle, with carType "0", and the llepc tap then leads to
        // ClassifyShopCarOneActivity rather than an EPC screen.
        app.server.store().put("vins", PartPickers.VIN, map("vin", PartPickers.VIN, "vehicles", Arrays.asList(map("brandName", "解放",
                "familyName", "J6", "vehicleName", "J6P 牵引车", "vehicleCode", "V9", "vehicleId", "S9", "brandCode", "B9", "carType", "0"))));
        // 前保险杠 starts out chosen with an empty OE code, so the part page lists it as picked.
        EPCSelectPartActivity selection = pickers.selectParts(app, "JANP", PartSelectionJobTest.part("前保险杠", ""));
        TestApp.tap(selection.llepc);
        ClassifyShopCarOneActivity ledgers = pickers.next(selection);
        // Exactly two classes are expected, in this order, so position 0 below is 车身.
        assertEquals(Arrays.asList("车身", "灯具"), ledgers.conditions);
        click(ledgers.partlist, 0, 0); // 车身
        ClassifyShopCarTwoActivity parts = pickers.next(ledgers);
        // The tap lands on the name text of the preset part, and after it the count reads 0.
        click(parts.partlist, 0, R.id.tv_name); // 前保险杠, chosen already: taken off
        assertEquals("0", parts.num.getText().toString());
        // Picking a second row brings the count to 1, which shows the preset part was really
        // removed and not still counted.
        click(parts.partlist, 1, 0); // the row's middle
        assertEquals("1", parts.num.getText().toString());
        // Submit posts its result, and the idle lets that run before both back buttons close the
        // part and class pages.
        TestApp.tap(parts.submit);
        TestApp.idle();
        TestApp.tap(parts.beck);
        TestApp.tap(ledgers.beck);
        pickers.closeAll();
        String shown = TestApp.screen(selection);
        // The selection keeps the newly picked 左前翼子板 and no longer shows the bumper that was taken
        // off.
        assertTrue(shown.contains("左前翼子板") && !shown.contains("前保险杠"));
    }
}
