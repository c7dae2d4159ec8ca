/*
 * Covers vehicle identification starting from home's "+" pop-up and from its catalogue search.
 * searchVin gives the stub account two channels, refreshes home, opens the pop-up and taps one
 * channel, which starts the VIN search screen. The tests then search by VIN and follow where the
 * app goes. A VIN with no draft opens the case form, a draft of the VIN is offered in a list, and
 * the form checks the report number. A VIN that matches several vehicles asks which one to use
 * before the catalogue opens.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;
import com.syririx.jiaanpei.model.epc.EPCOneActivity;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.PartPickers;
import com.syririx.jiaanpei.widget.SaveHistoryListDialog;
import com.syririx.stubserver.StubServer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.route.PageRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vehicle identification from home's "+" pop-up: the channel opens the VIN/plate search. */
@RunWith(RobolectricTestRunner.class)
public class VehicleIdJobTest {

    @Rule
    public TestApp app = new TestApp();

    /**
     * A 17-character VIN shared by the tests, so stub records and typed searches match.
     */
    private static final String VIN = "LSVAA4182E2123456";

    private SearchVinActivity searchVin(int channel) throws Exception {
        // The channel list must be stored before the refresh, since the pop-up builds its rows
        // from the account data loaded then.
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(
                StubServer.map("code", "JANP", "value", "通用", "type", "0"), StubServer.map("code", "PICC", "value", "人保", "type", "1")));
        HomeActivity home = PartPickers.refreshed(app.home()); // the '+' offers the account's channels
        TestApp.tap(home.findViewById(R.id.fl_enquiry));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the channel rows fade in
        TestApp.tap(home.findViewById(channel));
        return TestApp.open(TestApp.nextStarted(home));
    }

    /**
     * Sets the text and fires the keyboard's search action, which is how the screen starts a
     * search.
     */
    private static void search(SearchVinActivity screen, String text) {
        screen.et_seacher.setText(text);
        screen.et_seacher.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aVinWithoutDraftsOpensTheCaseForm() throws Exception {
        SearchVinActivity screen = searchVin(R.id.ll_general_inquiry);
        // An empty search only toasts and starts nothing.
        search(screen, "");
        assertEquals("请输入VIN码", TestApp.toast());
        search(screen, "LSVAA4182E2123456");
        Intent next = TestApp.nextStarted(screen);
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LSVAA4182E2123456", next.getStringExtra("vin"));
        // The general channel row passes its code, JANP, through to the case form.
        assertEquals("JANP", next.getStringExtra("channelSource"));
        // Rendering the opened form checks that it starts with these extras.
        TestApp.screen(TestApp.open(next));
    }

    @Test
    public void aDraftOfTheVinIsOfferedAndReopensWithItsId() throws Exception {
        // A stored enquiry with the same VIN and the PICC channel is the draft the search should
        // find.
        app.server.store().put("enquiries", "S1", StubServer.map("vin", VIN, "sheetId", "S1", "channelName", "PICC", "licenseNo", "京A12345"));
        SearchVinActivity screen = searchVin(R.id.ll_picc_insurance);
        screen.et_seacher.setText(VIN); // a whole VIN searches on its own (the search key would search again, and the list reload under the tap)
        // Advances the looper's clock 20 ms per try, up to 150 tries, so the search's one-second
        // delay elapses and the draft dialog appears.
        for (int i = 0; i < 150 && !(ShadowDialog.getLatestDialog() instanceof SaveHistoryListDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the search waits a second
            Thread.sleep(20);
        }
        RecyclerView list = ((SaveHistoryListDialog) ShadowDialog.getLatestDialog()).recyclerView;
        TestApp.layOut(list);
        TestApp.tap(list.getChildAt(0));
        Intent next = TestApp.nextStarted(screen);
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", next.getStringExtra("tempId"));
    }

    @Test
    public void theCaseFormChecksTheReportNumberThenOpensThePartSelection() throws Exception {
        SearchVinActivity screen = searchVin(R.id.ll_general_inquiry);
        search(screen, VIN);
        PerfectCaseActivity form = TestApp.open(TestApp.nextStarted(screen));
        TestApp.nextStarted(screen); // the search starts the form a second time
        ((android.widget.EditText) form.findViewById(R.id.et_plate_number)).setText("京A12345");
        TestApp.tap(form.findViewById(R.id.btn_confirm));
        // Confirming with a plate but no report number shows this warning and opens nothing.
        assertEquals("请输入报案号", TestApp.toast());
        ((android.widget.EditText) form.findViewById(R.id.etReport)).setText("RDAA202311000001");
        TestApp.tap(form.findViewById(R.id.btn_confirm));
        Intent next = TestApp.nextStarted(form);
        assertEquals(EPCSelectPartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVinOfSeveralModelsAsksWhichOneThenOpensTheCatalogue() throws Exception {
        HomeActivity home = app.home();
        // The stub VIN lookup returns two vehicles that differ only in gearbox type.
        app.server.store().put("vins", VIN, StubServer.map("vin", VIN, "vehicles", Arrays.asList(
                StubServer.map("brandName", "大众", "familyName", "朗逸", "vehicleName", "1.6L 手动", "vehicIeld", "V1", "gearboxType", "手动", "vehicleColor", "白"),
                StubServer.map("brandName", "大众", "familyName", "朗逸", "vehicleName", "1.6L 自动", "vehicIeld", "V2", "gearboxType", "自动", "vehicleColor", "白"))));
        PageRouter.openSearchVin(home, 1, 4, "", ""); // home's "EPC查询"
        SearchVinActivity screen = TestApp.open(TestApp.nextStarted(home));
        search(screen, VIN);
        // The model dialog is created after the lookup returns, so its field is polled for until
        // it is no longer null.
        for (int i = 0; i < 100 && screen.mySelectVinDialog == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertTrue(screen.mySelectVinDialog.isShowing());
        ViewPager pages = screen.mySelectVinDialog.mViewPager; // each page shows what differs among the vehicles
        TestApp.layOut(pages);
        Set<String> differs = new HashSet<>();
        // Only labels that are shown are collected, and a set is used because page order is not
        // fixed.
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView shown = pages.getChildAt(i).findViewById(R.id.differs);
            if (shown.isShown()) differs.add(shown.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("变速器类型: 手动", "变速器类型: 自动")), differs);
        // Submitting the dialog picks the current vehicle and opens the first catalogue screen.
        TestApp.tap(screen.mySelectVinDialog.findViewById(com.baidu.ocr.ui.R.id.submit));
        Intent next = TestApp.nextStarted(screen);
        assertEquals(EPCOneActivity.class.getName(), next.getComponent().getClassName());
        TestApp.screen(TestApp.open(next));
    }
}
