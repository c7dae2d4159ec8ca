package com.dorlarex.jiaanpei.enquirymodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EditCaseActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Case information (完善案件信息) from a supplement request on the enquiry tab's 待处理 list: a new VIN, its history and model. */
@RunWith(RobolectricTestRunner.class)
public class CaseInfoJobTest {
    private static final String NEW_VIN = "LFV2A21K6A4123456";

    @Rule
    public TestApp app = new TestApp();

    @Before
    public void supplementRequest() {
        app.server.store().put("assists", "A1", StubServer.map("infoAssistId", "A1", "infoStatus", "01", "licenseNo", "沪B99999",
                "registNo", "R100", "vin", "LSVAA4182E2123456", "brandName", "丰田", "damagePeopleId", "DP1", "damagePerson", "王定损",
                "carPhotoIds", Collections.singletonList("P1")));
    }

    private ConfirmInquiryActivity confirm;
    private Intent toCase;

    /** Home → enquiry tab → 待处理 → the request → 修改案件信息. */
    private EditCaseActivity caseInfo() throws Exception {
        confirm = openRow(app.home(), "待处理", "沪B99999");
        until(confirm, "修改案件信息");
        confirm.findViewById(R.id.btn_custom).performClick();
        toCase = nextStarted(confirm);
        return open(toCase);
    }

    @Test
    public void aNewVinTakesThePlateFromItsHistoryAndItsModelBackToTheRequest() throws Exception {
        app.server.store().put("enquiries", "H1", StubServer.map("vin", NEW_VIN, "carNo", "沪D12345", "registNo", "R123"));
        app.server.store().put("vins", NEW_VIN, StubServer.map("vin", NEW_VIN, "vehicleList", Collections.singletonList(
                StubServer.map("brandName", "大众", "familyName", "速腾", "vehicleCode", "V1", "vehicleName", "速腾 1.6L"))));
        EditCaseActivity edit = caseInfo();
        assertEquals("沪B99999", edit.etPlateNumber.getText().toString());

        edit.etVin.requestFocus();
        edit.etVin.setText(NEW_VIN);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 修改VIN将会…是否继续？
        waitFor(() -> "沪D12345".equals(edit.etPlateNumber.getText().toString()));
        assertEquals("R123", edit.etReport.getText().toString());

        edit.findViewById(R.id.btn_confirm).performClick();
        untilFinished(edit);
        shadowOf(confirm).receiveResult(toCase, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        String shown = until(confirm, NEW_VIN);
        assertTrue(shown.contains("沪D12345"));
        assertTrue(shown.contains("大众")); // the resolved model's brand
    }

    @Test
    public void aReportNumberOfOtherSignsShowsTheFormsMessage() throws Exception {
        EditCaseActivity edit = caseInfo();
        edit.etReport.setText("R-1");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("报案号格式不正确", TestApp.toast());
    }
}
