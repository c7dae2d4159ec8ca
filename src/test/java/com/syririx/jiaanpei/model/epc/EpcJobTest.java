/*
 * Follows the EPC catalogue from the part selection to a part picture and back with the picks. A
 * second test checks the message for a vehicle that has no catalogue data. Each test seeds the
 * server store and opens screens through TestApp by the intents they start. Answers come from
 * network threads, so the tests wait in loops bounded at 500 rounds of about 20 ms. The helpers
 * rows, row and shown find row views by their exact visible text, so the tests don't depend on row
 * order. Results are handed back by hand from screen five to four to one to the selection.
 */
package com.syririx.jiaanpei.model.epc;

import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;

import java.util.Arrays;
import java.util.Collections;

import app.route.PageRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The EPC catalogue: the vehicle's groups, a group's pictures, the parts on one with their prices, picked for the part selection. */
@RunWith(RobolectricTestRunner.class)
public class EpcJobTest {

    /**
     * The VIN that partSelection puts in the request and that both tests key the vins store entry
     * by.
     */
    public static final String VIN = "LSVAA4182E2123456";

    @Rule
    public TestApp app = new TestApp();

    /** The intent as Android hands it to another screen: parceled, so its lists are copies (Robolectric passes the objects). */
    private static Intent parceled(Intent intent) {
        // Writing and reading happen on one parcel, so the read side gets a new Intent built from
        // the bytes.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position must go back to 0 after writing, or createFromParcel would read from the
        // end of the data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy is built, since the copy is read out of this parcel.
        parcel.recycle();
        return copy;
    }

    /** Waits for the list to show rows, lays it out and returns its row views. */
    private static ViewGroup rows(ViewGroup list) throws InterruptedException {
        // Stops at the first child or after 500 rounds, about ten seconds. It returns the list
        // either way, so an empty list fails later in row.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            TestApp.idle();
            Thread.sleep(20);
            // Laying the list out again each round lets rows that arrived during the idle become
            // child views.
            TestApp.layOut(list);
        }
        return list;
    }

    /** The row view showing the text. */
    private static View row(ViewGroup list, String text) {
        // Searches only the children that exist now, the laid-out rows, and returns the first
        // whose subtree shows the exact text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test here instead of returning null to the tap.
        throw new AssertionError("no row " + text);
    }

    /** The visible text view showing the text, depth first (null if none). */
    public static View shown(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the whole text, so "¥880.00" does not match a longer string that
        // contains it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The part selection as the case form opens it for a new enquiry, with the VIN's vehicle asked for. */
    public static EPCSelectPartActivity partSelection(TestApp app, String channel) throws Exception {
        // The request carries the VIN, a plate and the channel, and the route below adds type 0
        // and request code 1.
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(VIN);
        request.setLicenseNo("沪A12345");
        request.setChannelSource(channel);
        // Home is passed through refreshed before the route is built.
        HomeActivity home = PartPickers.refreshed(app.home());
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", request).withInt("type", 0).navigation(home, 1);
        EPCSelectPartActivity selection = TestApp.open(TestApp.nextStarted(home));
        // changecar asks the server for the VIN's vehicle. The answer arrives later, so callers
        // wait for cartype to fill.
        TestApp.tap(selection.changecar);
        return selection;
    }

    @Test
    public void partsPickedOnAGroupPictureReturnToThePartSelection() throws Exception {
        // canUseEPC "1" with a JANP channel lets the llepc tap below open EPCOneActivity.
        app.server.store().get("accounts", TestApp.USER).putAll(map("canUseEPC", "1", "coreCodeVoList",
                Collections.singletonList(map("code", "JANP", "value", "通用", "type", "0"))));
        // vehicleId V1 keys the tree and configuration entries below.
        app.server.store().put("vins", VIN, map("vin", VIN, "vehicles", Collections.singletonList(map("brandName", "大众", "familyName", "朗逸",
                "vehicleName", "朗逸 1.6L 自动", "vehicleId", "V1", "carType", "1"))));
        // Group G1 has one leaf child, G11. G2 has no children.
        app.server.store().put("epcTrees", "V1", map("vehicle_type_id", "V1", "groupTree", Arrays.asList(
                map("pic_name", "车身", "part_group_id", "G1", "children", Collections.singletonList(
                        map("pic_name", "前保险杠", "part_group_id", "G11", "leaf", "true"))),
                map("pic_name", "发动机", "part_group_id", "G2"))));
        app.server.store().put("epcConfigs", "V1", map("gearbox_type", "6AT", "engine_model", "EA211", "displacement", "1.6L", "year_pattern", "2020"));
        app.server.store().put("epcPictures", "P1", map("part_group_id", "G11", "pic_id", "P1", "pic_name", "前保险杠总成", "pic_url", ""));
        // E1 has a guide price of 880.00 and E2 has none, which the two price taps below rely on.
        app.server.store().put("epcParts", "E1", map("pic_id", "P1", "oe_id", "E1", "oe", "OE100", "part_name", "前保险杠皮", "order_no", "1", "part_num", "1", "guide_price", "880.00"));
        app.server.store().put("epcParts", "E2", map("pic_id", "P1", "oe_id", "E2", "oe", "OE101", "part_name", "前保险杠支架", "order_no", "2", "part_num", "2"));
        EPCSelectPartActivity selection = partSelection(app, "JANP");
        // Waits up to about ten seconds for the vehicle name that changecar fetched.
        for (int i = 0; i < 500 && selection.cartype.getText().length() == 0; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        TestApp.tap(selection.opencarinfo); // the car info starts collapsed; its icon expands it
        assertEquals(View.VISIBLE, selection.epcpartcarinfo.getVisibility());
        TestApp.tap(selection.findViewById(R.id.llepc));
        // Each screen's intent is kept so that its result can be delivered to its opener by
        // receiveResult below.
        Intent toOne = TestApp.nextStarted(selection);
        EPCOneActivity one = TestApp.open(toOne);
        assertEquals("朗逸 1.6L 自动", one.cartype.getText().toString());
        // The leaf group's row is found by its text once the rows appear.
        TestApp.tap(row(rows(one.two), "前保险杠"));
        Intent toFour = TestApp.nextStarted(one);
        EPCFourActivity four = TestApp.open(toFour);
        // The picture row is tapped on its namerl view to open the part screen.
        TestApp.tap(row(rows(four.partlist), "前保险杠总成").findViewById(R.id.namerl));
        Intent toFive = TestApp.nextStarted(four);
        EPCFiveActivity five = TestApp.open(toFive);
        ViewGroup parts = rows(five.partlist);

        // Submit with nothing picked only toasts 请选择配件, and the screen stays open.
        TestApp.tap(five.submit);
        assertEquals("请选择配件", TestApp.toast());
        TestApp.tap(row(parts, "前保险杠皮").findViewById(R.id.price)); // its guide price
        // Each round idles and lays out again, so the row text changed by the price answer is
        // seen.
        for (int i = 0; i < 500 && shown(parts, "¥880.00") == null; i++) {
            Thread.sleep(20);
            TestApp.idle();
            TestApp.layOut(parts);
        }
        assertTrue(shown(parts, "¥880.00") != null);
        TestApp.tap(row(parts, "前保险杠支架").findViewById(R.id.price));
        // E2 has no guide price, so the wait is for the 暂无价格 toast instead of a price text.
        for (int i = 0; i < 500 && !"暂无价格".equals(TestApp.toast()); i++) {
            Thread.sleep(20);
            TestApp.idle();
        }
        assertEquals("暂无价格", TestApp.toast());
        // Relaid so that the rows show the price changes before the name tap.
        TestApp.layOut(parts);
        TestApp.tap(row(parts, "前保险杠皮").findViewById(R.id.name)); // the row, by its name (its price and copy take their own taps)
        assertEquals("1", five.num.getText().toString());
        TestApp.tap(five.submit);
        // each screen hands the picked parts back to the one that opened it
        shadowOf(four).receiveResult(toFive, shadowOf(five).getResultCode(), shadowOf(five).getResultIntent());
        // Results travel one hop at a time, each screen's result code and intent delivered against
        // the intent that opened it.
        shadowOf(one).receiveResult(toFour, shadowOf(four).getResultCode(), shadowOf(four).getResultIntent());
        // Only this last hop is parceled, so the selection gets copies of the lists instead of the
        // objects that screen one holds.
        shadowOf(selection).receiveResult(toOne, shadowOf(one).getResultCode(), parceled(shadowOf(one).getResultIntent()));
        // Each of the three screens is expected to have finished itself once its result was set.
        assertTrue(five.isFinishing() && four.isFinishing() && one.isFinishing());
        // Runs what the result handling posted before the selection's screen is read.
        TestApp.idle();
        assertTrue(TestApp.screen(selection).contains("前保险杠皮"));

        TestApp.tap(selection.findViewById(R.id.peizhi)); // the vehicle's configuration
        EPCSettingActivity setting = TestApp.open(TestApp.nextStarted(selection));
        // The configuration comes from the epcConfigs entry for V1, and only the gearbox and
        // displacement are checked.
        for (int i = 0; i < 500 && setting.biansuxiang.getText().length() == 0; i++) {
            Thread.sleep(20);
            TestApp.idle();
        }
        assertEquals("6AT", setting.biansuxiang.getText().toString());
        assertEquals("1.6L", setting.displacement.getText().toString());
    }

    @Test
    public void aVehicleTheCatalogueLacksShowsTheServersMessage() throws Exception {
        // A new server starts for each test, so V1 has no epcTrees entry and the account no
        // canUseEPC here.
        app.server.store().put("vins", VIN, map("vin", VIN, "vehicles", Collections.singletonList(
                map("brandName", "大众", "familyName", "朗逸", "vehicleName", "朗逸 1.6L 自动", "vehicleId", "V1"))));
        HomeActivity home = app.home();
        // The search screen is opened through PageRouter instead of a tap, with the arguments 1, 4
        // and two empty strings as they stand.
        PageRouter.openSearchVin(home, 1, 4, "", ""); // home's "EPC查询"
        SearchVinActivity search = TestApp.open(TestApp.nextStarted(home));
        search.et_seacher.setText(VIN);
        // Firing IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.et_seacher.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EPCOneActivity one = TestApp.open(TestApp.nextStarted(search));
        // Any toast ends the wait, and the next line checks its exact text.
        for (int i = 0; i < 500 && TestApp.toast() == null; i++) {
            Thread.sleep(20);
            TestApp.idle();
        }
        assertEquals("暂无该车型的EPC数据", TestApp.toast());
        // Screen one shows its nodata view along with the toast.
        assertEquals(View.VISIBLE, one.nodata.getVisibility());
    }
}
