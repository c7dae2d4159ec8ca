/*
 * Runs the case-information editor under Robolectric and checks what it sends back to the
 * supplement request. Each test seeds the stub server's store, then calls caseInfo. caseInfo opens
 * request A1 from the 待处理 list and starts the editor from its confirm screen. It keeps that screen
 * and the editor's start intent in fields, so the editor's result can later be handed back with
 * receiveResult. The tests cover a VIN change that pulls in its history and model, a rejected
 * report number, a picked loss assessor, and a model picked by hand when the VIN resolves to none.
 */
package com.dorlarex.jiaanpei.enquirymodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.ui.select_car_style.activity.CarPickerJobTest.tap;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EditCaseActivity;
import com.syririx.jiaanpei.model.carinfo.DSelectCayStyleActivity;
import com.syririx.jiaanpei.ui.activity.SelectDamagePeopleActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** Case information (完善案件信息) from a supplement request on the enquiry tab's 待处理 list: a new VIN, its history and model. */
@RunWith(RobolectricTestRunner.class)
public class CaseInfoJobTest {
    /**
     * A VIN that differs from the seeded request's, so entering it counts as a change; tests that
     * store entries keyed by it under "enquiries" and "vins" decide what the server answers for
     * it.
     */
    private static final String NEW_VIN = "LFV2A21K6A4123456";

    @Rule
    public TestApp app = new TestApp();

    @Before
    public void supplementRequest() {
        // Runs before each test and seeds request A1 under "assists" with plate 沪B99999, the text
        // openRow looks for on the 待处理 list; its vin and damagePeopleId DP1 are the values the
        // tests later change.
        app.server.store().put("assists", "A1", StubServer.map("infoAssistId", "A1", "infoStatus", "01", "licenseNo", "沪B99999",
                "registNo", "R100", "vin", "LSVAA4182E2123456", "brandName", "丰田", "damagePeopleId", "DP1", "damagePerson", "王定损",
                "carPhotoIds", Collections.singletonList("P1")));
    }

    /**
     * Set by caseInfo and read at the end of a test, so the editor's result can be given to this
     * screen together with toCase, the intent that started the editor.
     */
    private ConfirmInquiryActivity confirm;
    private Intent toCase;

    /** Home → enquiry tab → 待处理 → the request → 修改案件信息. */
    private EditCaseActivity caseInfo() throws Exception {
        confirm = openRow(app.home(), "待处理", "沪B99999");
        // Waits until the request has loaded and its button text shows, because tapping btn_custom
        // before then would find nothing to edit.
        until(confirm, "修改案件信息");
        TestApp.tap(confirm.findViewById(R.id.btn_custom));
        // Kept in a field because receiveResult must be given the same intent the confirm screen
        // started the editor with.
        toCase = nextStarted(confirm);
        return open(toCase);
    }

    @Test
    public void aNewVinTakesThePlateFromItsHistoryAndItsModelBackToTheRequest() throws Exception {
        // The "enquiries" history ties NEW_VIN to plate 沪D12345 and report R123, which the editor
        // is expected to fill in, and the "vins" entry resolves the VIN to a single 大众 model.
        app.server.store().put("enquiries", "H1", StubServer.map("vin", NEW_VIN, "carNo", "沪D12345", "registNo", "R123"));
        app.server.store().put("vins", NEW_VIN, StubServer.map("vin", NEW_VIN, "vehicleList", Collections.singletonList(
                StubServer.map("brandName", "大众", "familyName", "速腾", "vehicleCode", "V1", "vehicleName", "速腾 1.6L"))));
        EditCaseActivity edit = caseInfo();
        // Before any change, the editor shows the request's own plate.
        assertEquals("沪B99999", edit.etPlateNumber.getText().toString());

        // The field is focused before its text is set, as when a user types, and the next line
        // expects the VIN-change dialog to be the latest one shown.
        edit.etVin.requestFocus();
        edit.etVin.setText(NEW_VIN);
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)); // 修改VIN将会…是否继续？
        // The history answer comes from another thread, so waitFor idles the main looper for up to
        // 8 s until the plate turns from 沪B99999 into 沪D12345.
        waitFor(() -> "沪D12345".equals(edit.etPlateNumber.getText().toString()));
        assertEquals("R123", edit.etReport.getText().toString());

        TestApp.tap(edit.findViewById(R.id.btn_confirm));
        untilFinished(edit);
        // Robolectric does not carry a result from one activity to another, so the editor's result
        // code and intent are handed to the confirm screen by hand; that screen should then show
        // the new VIN, the history's plate and the model's brand.
        shadowOf(confirm).receiveResult(toCase, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        String shown = until(confirm, NEW_VIN);
        assertTrue(shown.contains("沪D12345"));
        assertTrue(shown.contains("大众")); // the resolved model's brand
    }

    @Test
    public void aReportNumberOfOtherSignsShowsTheFormsMessage() throws Exception {
        EditCaseActivity edit = caseInfo();
        // "R-1" has a sign other than letters and digits; the toast is read right after the tap
        // with no wait, so the format check runs before any server call.
        edit.etReport.setText("R-1");
        TestApp.tap(edit.findViewById(R.id.btn_confirm));
        assertEquals("报案号格式不正确", TestApp.toast());
    }

    @Test
    public void aPickedLossAssessorShowsOnTheForm() throws Exception {
        // A second assessor DP2 is seeded so it becomes the picker list's only row; the request
        // itself names DP1 (王定损).
        app.server.store().put("damagePeople", "DP2", StubServer.map("damagePeopleName", "李定损", "damagePeopleCode", "DP2", "channelSource", "PICC"));
        EditCaseActivity edit = caseInfo();
        TestApp.tap(edit.tvLoss);
        Intent toPick = nextStarted(edit);
        SelectDamagePeopleActivity pick = open(toPick);
        // The picker's list loads asynchronously, so the row is tapped only once the adapter holds
        // exactly one item.
        waitFor(() -> pick.mRecyclerView.getAdapter().getItemCount() == 1);
        TestApp.tap(shownRow(pick.mRecyclerView, 0));
        TestApp.tap(pick.findViewById(com.syririx.jiaanpei.R.id.btn_confirm));
        // The picker's result is delivered to the editor by hand, the same way the editor's result
        // reaches the confirm screen.
        shadowOf(edit).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("李定损", edit.tvLoss.getText().toString());
    }

    @Test
    public void aVinOfNoKnownModelTakesAModelPickedByHandBackToTheRequest() throws Exception {
        app.server.store().put("enquiries", "H1", StubServer.map("vin", NEW_VIN, "carNo", "沪D12345", "registNo", "R123"));
        // An empty vehicleList gives the VIN no model, so confirming asks for a model picked by
        // hand. The brand, series and vehicle entries give the picker one path, 比亚迪 → 秦 → 秦 PLUS
        // DM-i, linked through brandCode BYD and familyCode F1.
        app.server.store().put("vins", NEW_VIN, StubServer.map("vin", NEW_VIN, "vehicleList", new ArrayList<>()));
        app.server.store().put("brands", "B1", StubServer.map("brandLetter", "B", "brandName", "比亚迪", "brandNo", "B1", "brandCode", "BYD"));
        app.server.store().put("series", "F1", StubServer.map("brandCode", "BYD", "familyName", "秦", "familyCode", "F1"));
        app.server.store().put("vehicles", "F1", StubServer.map("familyCode", "F1", "vehicleYear", "2021", "vehicleList", Collections.singletonList(
                StubServer.map("brandName", "比亚迪", "familyName", "秦", "vehicleName", "秦 PLUS DM-i", "vehicleNo", "V9", "vehicleCode", "C9", "carType", "1"))));
        EditCaseActivity edit = caseInfo();
        edit.etVin.requestFocus();
        edit.etVin.setText(NEW_VIN);
        // The VIN-change dialog is kept so that the later wait can tell the next dialog apart from
        // it.
        AlertDialog change = (AlertDialog) ShadowDialog.getLatestDialog(); // 修改VIN将会…是否继续？
        TestApp.tap(change.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "沪D12345".equals(edit.etPlateNumber.getText().toString()));
        TestApp.tap(edit.findViewById(R.id.btn_confirm));
        // getLatestDialog keeps returning the VIN-change dialog until another one opens, so the
        // wait needs a different AlertDialog before tapping 去选择.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != change); // VIN码未匹配到车型，请手动选择
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)); // 去选择
        Intent toPicker = nextStarted(edit);
        DSelectCayStyleActivity picker = open(toPicker);
        tap(picker, "比亚迪");
        tap(picker, "秦");
        tap(picker, "秦 PLUS DM-i");
        shadowOf(edit).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The editor is expected to finish only after the picked model reaches it, so the wait for
        // it to finish comes after receiveResult.
        untilFinished(edit);
        // The editor returns its data as an AssistDetailBean under "assistDetailBean";
        // getTrainName holds the series picked in the picker.
        assertEquals("秦", ((AssistDetailBean) shadowOf(edit).getResultIntent().getSerializableExtra("assistDetailBean")).getTrainName()); // the picked series
        shadowOf(confirm).receiveResult(toCase, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(until(confirm, "比亚迪").contains(NEW_VIN));
    }
}
