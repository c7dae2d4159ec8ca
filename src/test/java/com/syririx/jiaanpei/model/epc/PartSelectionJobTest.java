/*
 * Robolectric tests of the part selection screen as the case form routes to it. A @Before step
 * seeds the stub server with the account's channels, the VIN's vehicle, two catalogue parts, a
 * province and damage settings, then waits until home has stored the channels. Each test routes to
 * the screen with a type and an infoId, usually taps changecar and waits for the vehicle, then
 * drives search, pickers, save and submit, and checks the enquiries the server stored. Robolectric
 * only records started activities, so pick opens each picker by hand, passes the intents through a
 * Parcel both ways and hands the result back. The static helpers part, await, confirm, parceled
 * and click are also used by the package's other tests.
 */
package com.syririx.jiaanpei.model.epc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.EndActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.syririx.stubserver.StubServer.map;

/** The part selection screen ("选择配件") as the case form opens it, with its parts, pickers and submit. */
@RunWith(RobolectricTestRunner.class)
public class PartSelectionJobTest {

    /**
     * The seeded vins entry is keyed by this value, so the screen's lookup of the request's VIN
     * finds the vehicle.
     */
    static final String VIN = "LSVAU2180N2183294";

    @Rule
    public TestApp app = new TestApp();
    /**
     * Opened in logIn after the channels are stored; routes start from it with request code 1, and
     * its next started intent is the part selection.
     */
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        // the account's channels: the general one asks only VIN and brand of an enquiry
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList",
                Arrays.asList(map("code", "JANP", "value", "通用", "type", "0"), map("code", "PICC", "value", "人保", "type", "1")));
        app.server.store().put("vins", VIN, map("vin", VIN, "vehicles", Arrays.asList(map("brandName", "大众", "familyName", "朗逸",
                "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleId", "S1", "brandCode", "B1", "carType", "0"))));
        // Two catalogue parts for the search; only the second name contains "大灯", which is why the
        // search waits for exactly one row.
        app.server.store().put("parts", "1", map("stdPartName", "前保险杠", "oe", "OE100"));
        app.server.store().put("parts", "2", map("stdPartName", "左前大灯", "oe", "OE200"));
        // The same province code is given to the supplier and the estimate seeded later, so both
        // match the account.
        app.server.store().get("accounts", TestApp.USER).put("provinceCode", "310000");
        // the account names an enquiry's suppliers (isAppoint 1: a general enquiry shows the supplier row)
        app.server.store().get("accounts", TestApp.USER).put("damage", map("damagePerson", 0, "partType", 0, "isAppoint", 1));
        // refreshed polls up to 500 times with 20 ms sleeps until the channels are in shared
        // preferences, and fails the test if they never arrive.
        home = PartPickers.refreshed(app.home());
    }

    /** The case form's route to the screen, with the case it sends (type 0: a new enquiry). */
    private EPCSelectPartActivity selectParts(int type, String infoId, PartBean... parts) throws Exception {
        return selectPartsScreen(type, infoId, parts).get();
    }

    /**
     * Keeps the controller so that tests can pause and stop the screen after the vehicle is known.
     */
    private ActivityController<EPCSelectPartActivity> selectPartsScreen(int type, String infoId, PartBean... parts) throws Exception {
        ActivityController<EPCSelectPartActivity> screen = routed(type, infoId, parts);
        TestApp.tap(screen.get().changecar); // the VIN's vehicle from the server
        await(() -> screen.get().cartype.getText().length() > 0);
        return screen;
    }

    /** The screen as the route opens it, before any vehicle is asked for. */
    private ActivityController<EPCSelectPartActivity> routed(int type, String infoId, PartBean... parts) throws Exception {
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(VIN);
        request.setLicenseNo("沪A12345");
        request.setChannelSource("JANP");
        request.setParts(new ArrayList<>(Arrays.asList(parts)));
        // Under Robolectric the navigation only records the intent on home; the intent carries the
        // request, the type and the infoId.
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", request)
                .withInt("type", type).withString("infoId", infoId).navigation(home, 1);
        // Builds the screen from that recorded intent; setup runs it through create, start and
        // resume, so it is shown before any vehicle is asked for.
        return Robolectric.buildActivity(EPCSelectPartActivity.class, TestApp.nextStarted(home)).setup();
    }

    public static PartBean part(String name, String oe) {
        PartBean part = new PartBean();
        part.setPartsName(name);
        part.setPartsOe(oe);
        // Each part starts at quantity 1, so one tap on increase in
        // aPartIsEditedAndItsEstimateShown gives "x2".
        part.setNumber("1");
        return part;
    }

    /**
     * Polls up to 300 times, each round advancing the main looper by 20 ms of looper time and
     * sleeping 10 ms so background threads can answer; about 6 s of looper time in all, after
     * which a still-false condition fails the test.
     */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void confirm() {
        // The shown-dialogs list also keeps dialogs already closed, so it is walked from the
        // newest, and only one still showing is used.
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) {
                TestApp.tap(((AlertDialog) dialogs.get(i)).getButton(AlertDialog.BUTTON_POSITIVE));
                return;
            }
        }
        // Reached only when no AlertDialog is showing, for example when submit asked nothing.
        throw new AssertionError("no question shown");
    }

    @Test
    public void searchAddsAPartThatIsSavedAsDraftAndSubmitted() throws Exception {
        EPCSelectPartActivity screen = selectParts(0, null);
        TestApp.tap(screen.findViewById(R.id.search_view));
        // The search screen is built straight from the next started intent, without a Parcel round
        // trip.
        ActivityController<OnlySelectPartActivity> search = Robolectric.buildActivity(OnlySelectPartActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        search.get().searchEditText.setText("大灯");
        TestApp.tap(search.get().findViewById(R.id.tv_select_right));
        // Exactly one row, because only the second catalogue part matches "大灯".
        await(() -> search.get().searchlist.getChildCount() == 1);
        TestApp.tap(search.get().searchlist.getChildAt(0));
        TestApp.tap(search.get().findViewById(R.id.submit));
        search.pause().stop().destroy(); // the screen hands its choice on as it closes
        TestApp.idle();
        assertTrue(TestApp.screen(screen).contains("左前大灯\nOE:OE200"));

        TestApp.tap(screen.save);
        await(() -> "暂存成功".equals(TestApp.toast()));
        Map<String, Object> draft = app.server.store().all("enquiries").get(0);
        // The saved draft has damageStatus "0"; the submit below stores the enquiry with status
        // "1", which is how find picks it out.
        assertEquals("0", draft.get("damageStatus"));
        assertEquals("大众", draft.get("brandName"));

        TestApp.tap(screen.submit);
        // Submit asks for confirmation first; only the positive answer sends the enquiry and
        // starts the end screen.
        confirm();
        Intent end = TestApp.nextStarted(screen);
        assertEquals(EndActivity.class.getName(), end.getComponent().getClassName());
        Map<String, Object> sent = app.server.store().find("enquiries", map("damageStatus", "1")).get(0);
        assertEquals("左前大灯", ((Map<?, ?>) ((List<?>) sent.get("parts")).get(0)).get("partsName"));
        assertTrue(TestApp.screen(TestApp.open(end)).contains("沪A12345"));
    }

    @Test
    public void aSubmittedDraftStaysTheOneSubmittedEnquiryWhenTheScreenStops() throws Exception {
        ActivityController<EPCSelectPartActivity> controller = selectPartsScreen(0, null, part("左前大灯", "OE200"));
        EPCSelectPartActivity screen = controller.get();
        TestApp.tap(screen.save);
        await(() -> "暂存成功".equals(TestApp.toast()));
        TestApp.tap(screen.submit);
        confirm();
        TestApp.nextStarted(screen); // the end screen
        controller.pause().stop(); // the screen closes behind it
        // 25 rounds of 20 ms give any request sent on stop time to land; one enquiry, still at
        // status "1", shows the stop neither added a draft nor reset the submitted one.
        for (int i = 0; i < 25; i++) { // a save sent on stop would answer meanwhile
            TestApp.idle();
            Thread.sleep(20);
        }
        List<Map<String, Object>> enquiries = app.server.store().all("enquiries");
        assertEquals(1, enquiries.size());
        assertEquals("1", enquiries.get(0).get("damageStatus"));
    }

    @Test
    public void aScreenLeftBeforeItsVehicleIsKnownIsStillSavedAsADraft() throws Exception {
        // changecar is never tapped, so the screen stops with no vehicle yet; the draft must still
        // reach the server with the request's plate.
        ActivityController<EPCSelectPartActivity> controller = routed(0, null, part("左前大灯", "OE200"));
        controller.pause().stop(); // the user leaves at once
        await(() -> app.server.store().all("enquiries").size() == 1);
        assertEquals("沪A12345", app.server.store().all("enquiries").get(0).get("licenseNo"));
    }

    @Test
    public void submitWithoutPartsShowsTheScreensMessage() throws Exception {
        EPCSelectPartActivity screen = selectParts(0, null);
        TestApp.tap(screen.submit);
        // The message is shown and nothing is sent, so the enquiries store stays empty.
        assertEquals("请选择配件", TestApp.toast());
        assertTrue(app.server.store().all("enquiries").isEmpty());
    }

    @Test
    public void partsAreAppendedToAnExistingEnquiry() throws Exception {
        // An existing enquiry D1 with one part; type 2 with infoId D1 appends, so 1 stored part
        // plus 1 new part gives 2.
        app.server.store().put("enquiries", "D1", map("damageId", "D1", "damageStatus", "1", "parts", new ArrayList<>(Arrays.asList(map("partsName", "前保险杠")))));
        EPCSelectPartActivity screen = selectParts(2, "D1", part("左前大灯", "OE200"));
        TestApp.tap(screen.submit);
        await(() -> "追加配件成功".equals(TestApp.toast()));
        // After a successful append the screen finishes.
        assertTrue(screen.isFinishing());
        assertEquals(2, ((List<?>) app.server.store().get("enquiries", "D1").get("parts")).size());
    }

    /**
     * Runs the started screen, lets the user act on it, and hands its result back to the part selection.
     * Intents go through a Parcel both ways, as between two screens of the app (the lists are copies).
     */
    private void pick(EPCSelectPartActivity screen, java.util.function.Consumer<Activity> act) throws Exception {
        Intent intent = TestApp.nextStarted(screen);
        Activity picker = TestApp.open(parceled(intent));
        act.accept(picker);
        // The result goes back with the original request intent, so its request code matches the
        // one the screen started the picker with.
        shadowOf(screen).receiveResult(intent, shadowOf(picker).getResultCode(), parceled(shadowOf(picker).getResultIntent()));
        TestApp.idle();
    }

    public static Intent parceled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it is rewound to 0 before the copy
        // is read; the copy shares no objects with the original intent.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // recycle returns the parcel to its pool once the copy is made.
        parcel.recycle();
        return copy;
    }

    /** Taps a row of a list (or the view of that row with the given id) once the list shows it. */
    public static void click(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        try {
            // Waits on child views, not adapter items, so position is a child index and matches
            // the adapter position only while the list is unscrolled.
            await(() -> list.getChildCount() > position);
        } catch (InterruptedException e) {
            // Rethrown unchecked so that click can be called inside the Consumer lambdas passed to
            // pick.
            throw new AssertionError(e);
        }
        android.view.View row = list.getChildAt(position);
        TestApp.tap(id == 0 ? row : row.findViewById(id));
    }

    @Test
    public void bigPartsAndSuppliersAreChosenOnTheirScreens() throws Exception {
        app.server.store().put("thirteenParts", "1", map("goodsTypeCode", "02", "partName", "驾驶室总成"));
        app.server.store().put("thirteenParts", "2", map("goodsTypeCode", "01", "partName", "轮胎"));
        // The supplier's name contains the query "配件" typed below, and its province matches the
        // account's.
        app.server.store().put("suppliers", "1", map("userId", "S1", "companyName", "上海配件一厂", "provinceCode", "310000"));
        EPCSelectPartActivity screen = selectParts(0, null);
        TestApp.tap(screen.llcircle); // "50大件"
        pick(screen, picker -> {
            click(((com.syririx.jiaanpei.model.carinfo.ThirteenPartActivity) picker).partlist, 0, R.id.namerl);
            TestApp.tap(picker.findViewById(R.id.submit));
        });
        // Only the tapped row's part name is checked on the part selection after the picker
        // returns.
        assertTrue(TestApp.screen(screen).contains("驾驶室总成"));

        TestApp.tap(screen.tv_supplier);
        pick(screen, picker -> {
            ((android.widget.SearchView) picker.findViewById(R.id.search_view)).setQuery("配件", true);
            click(picker.findViewById(R.id.recycleView), 0, R.id.name); // the supplier's name
            TestApp.tap(picker.findViewById(R.id.submit));
        });
        // The supplier row counts the chosen suppliers, here one.
        assertEquals("已选1家", screen.tv_supplier.getText().toString());
    }

    @Test
    public void aPartIsEditedAndItsEstimateShown() throws Exception {
        // The estimate matches the account's province and the part's OE and name, which makes the
        // estimate button visible after the edit.
        app.server.store().put("estimates", "1", map("province_code", "310000", "oe", "OE100", "std_part_name", "前保险杠", "guide_price", "880"));
        EPCSelectPartActivity screen = selectParts(0, null, part("前保险杠", "OE100"));
        TestApp.tap(screen.partlist.getChildAt(0).findViewById(R.id.item_rl));
        pick(screen, picker -> {
            com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity edit = (com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity) picker;
            // One tap takes the quantity from 1 to 2, shown in the list as "x2".
            TestApp.tap(com.syririx.jiaanpei.view.AmountView.getBtnIncreaseOf(edit.ss_num));
            edit.edRemark.setText("左侧裂");
            TestApp.tap(edit.findViewById(R.id.tv_submit));
        });
        assertTrue(TestApp.screen(screen).contains("x2"));

        assertEquals(android.view.View.VISIBLE, screen.estimate.getVisibility());
        TestApp.tap(screen.estimate);
        Activity sheet = TestApp.open(TestApp.nextStarted(screen));
        // The seeded guide price 880 is shown with two decimals.
        assertTrue(TestApp.screen(sheet).contains("前保险杠\n880.00"));
        TestApp.tap(sheet.findViewById(R.id.price)); // the guide price is chosen
        // The tap changes which price views are visible; laying out again makes isShown reflect
        // that change.
        TestApp.layOut(sheet.findViewById(R.id.price));
        assertTrue(sheet.findViewById(R.id.seprice).isShown());
        assertFalse(sheet.findViewById(R.id.seyuanchangprice).isShown());
    }
}
