package com.dorlarex.jiaanpei.enquirymodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.OwnershipReportFinishDetailActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 待采购 rows of the other enquiry models: the provincial pricing tool's details (model 1) and the self-enquiry details (model 2). */
@RunWith(RobolectricTestRunner.class)
public class ProvincialDetailsJobTest {
    @Rule
    public TestApp app = new TestApp();

    private Activity purchaseRow(String enquiryModel) throws Exception {
        app.server.store().put("enquiries", "D5", StubServer.map("damageId", "D5", "damageStatus", "7", "licenseNo", "鄂A54321",
                "brandName", "吉利", "vin", "LB37622Z5KX123456", "enquiryModel", enquiryModel));
        return openRow(app.home(), "待采购", "鄂A54321");
    }

    @Test
    public void thePricingToolsEnquiryOpensItsDetails() throws Exception {
        Activity details = purchaseRow("1");
        assertTrue(details instanceof HuBeiReportFinishDetailsActivity);
        assertTrue(until(details, "LB37622Z5KX123456").contains("LB37622Z5KX123456"));
    }

    @Test
    public void aSelfEnquiryOpensItsDetails() throws Exception {
        Activity details = purchaseRow("2");
        assertTrue(details instanceof OwnershipReportFinishDetailActivity);
        assertTrue(until(details, "LB37622Z5KX123456").contains("LB37622Z5KX123456"));
    }
}
