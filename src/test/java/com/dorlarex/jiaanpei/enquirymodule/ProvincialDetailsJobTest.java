/*
 * Opens enquiries from the 待采购 list, where enquiryModel decides the detail screen: "1" opens
 * HuBeiReportFinishDetailsActivity and "2" opens OwnershipReportFinishDetailActivity. purchaseRow
 * seeds enquiry D5 with damageStatus 7 and plate 鄂A54321, merges each test's fields over it and
 * opens its row through openRow. The tests check the collapsible basic info, the left part list
 * that drives the right price list, a submit with no chosen price stored under "choice", the
 * part-type filter, the supplier tab, and a purchase through CartJobTest's helpers.
 */
package com.dorlarex.jiaanpei.enquirymodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.OwnershipReportFinishDetailActivity;
import com.syririx.common.view.BasicInfoView;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EpcJobTest;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The 待采购 rows of the other enquiry models: the provincial pricing tool's details (model 1) and the self-enquiry details (model 2), whose ticked price goes to the cart and is bought. */
@RunWith(RobolectricTestRunner.class)
public class ProvincialDetailsJobTest {
    @Rule
    public TestApp app = new TestApp();

    private Activity purchaseRow(String enquiryModel, Object... more) throws Exception {
        // Base fields for D5; the pairs in more are merged over them with putAll, so a test can
        // add parts or override any key.
        Map<String, Object> enquiry = StubServer.map("damageId", "D5", "damageStatus", "7", "licenseNo", "鄂A54321",
                "brandName", "吉利", "vin", "LB37622Z5KX123456", "enquiryModel", enquiryModel);
        enquiry.putAll(StubServer.map(more));
        app.server.store().put("enquiries", "D5", enquiry);
        return openRow(app.home(), "待采购", "鄂A54321");
    }

    @Test
    public void thePricingToolsEnquiryOpensItsDetails() throws Exception {
        Activity details = purchaseRow("1", "damagePerson", "张三", "registNo", "RDAA202431010000000001");
        assertTrue(details instanceof HuBeiReportFinishDetailsActivity);
        assertTrue(until(details, "LB37622Z5KX123456").contains("LB37622Z5KX123456"));
        BasicInfoView info = ((HuBeiReportFinishDetailsActivity) details).basicInfoView;
        // isShown is false while the plate's row or any of its parents is hidden.
        assertFalse(info.tvPlateNumber.isShown()); // the basic info starts collapsed; its arrow shows and hides the plate's row
        tap(info.flExpand);
        // Gives the views real sizes, so the visible-rect check measures the laid-out row.
        layOut(info);
        Rect plate = new Rect();
        // getGlobalVisibleRect returns false if nothing is visible, and a height equal to the
        // view's own height means no part of the row is cut off.
        assertTrue(info.tvPlateNumber.getGlobalVisibleRect(plate) && plate.height() == info.tvPlateNumber.getHeight()); // the whole row, with room
        tap(info.flExpand);
        assertFalse(info.tvPlateNumber.isShown());
    }

    @Test
    public void aTapOnAPartRowsMiddleShowsThatPartsPrices() throws Exception {
        HuBeiReportFinishDetailsActivity details = (HuBeiReportFinishDetailsActivity) purchaseRow("1", "parts", Arrays.asList(
                StubServer.map("partId", "P1", "partsName", "前保险杠", "partNum", 1, "auditStatus", "1"),
                StubServer.map("partId", "P2", "partsName", "左前大灯", "partNum", 1))); // no audit status yet
        until(details, "LB37622Z5KX123456");
        tap(shownRow(details.leftRecycleView, 2)); // 左前大灯's row (row 0: the switches' header)
        // rows reads the right list through its adapter, so the check passes only if that list has
        // switched to the tapped part's prices.
        assertTrue(rows(details.rightRecycleView).contains("左前大灯"));
    }

    @Test
    public void aSelfEnquiryOpensItsDetails() throws Exception {
        Activity details = purchaseRow("2");
        assertTrue(details instanceof OwnershipReportFinishDetailActivity);
        assertTrue(until(details, "LB37622Z5KX123456").contains("LB37622Z5KX123456"));
    }

    @Test
    public void aSubmitWithNoPriceChosenIsConfirmedAndTheServerStoresTheChoice() throws Exception {
        // One part with two prices, Q1 at 80 and Q2 at 90, neither of them chosen.
        HuBeiReportFinishDetailsActivity details = (HuBeiReportFinishDetailsActivity) purchaseRow("1", "parts", Collections.singletonList(
                StubServer.map("partId", "P1", "partsName", "前保险杠", "partNum", 1, "auditStatus", "1", "minProfit", "10", "minDamagePrice", "100", "partsPrices", Arrays.asList(
                        StubServer.map("priceId", "Q1", "prics", "80", "profit", "20", "proDamagePrice", "100", "supplierId", "S1"),
                        StubServer.map("priceId", "Q2", "prics", "90", "profit", "10", "proDamagePrice", "100", "supplierId", "S2")))));
        until(details, "LB37622Z5KX123456");
        tap(details.btnSubmit);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // 所有配件均未选择价格，是否确认提交? 确定
        // The choice is posted from another thread, so this waits until the store holds a "choice"
        // entry for D5.
        waitFor(() -> app.server.store().get("enquiries", "D5").get("choice") != null);
        Map<?, ?> part = (Map<?, ?>) ((List<?>) ((Map<?, ?>) app.server.store().get("enquiries", "D5").get("choice")).get("parts")).get(0);
        assertEquals("P1", part.get("partId"));
        assertEquals("Q2", part.get("priceId")); // with none chosen, the part's last price, flagged not chosen
        assertEquals("0", part.get("choiceFlag"));
    }

    @Test
    public void theQuoteFilterKeepsThePricesOfTheChosenPartType() throws Exception {
        // codeMap turns the partType codes 01 and 02 into the names shown in the filter, and both
        // prices come from supplier S1.
        OwnershipReportFinishDetailActivity details = (OwnershipReportFinishDetailActivity) purchaseRow("2", "codeMap", StubServer.map("01", "原厂件", "02", "品牌件"),
                "parts", Collections.singletonList(StubServer.map("partId", "P1", "partsName", "前保险杠", "number", 1, "partsPrices", Arrays.asList(
                        StubServer.map("priceId", "Q1", "partType", "01", "prics", "500", "vendor", "博世", "supplierId", "S1"),
                        StubServer.map("priceId", "Q2", "partType", "02", "prics", "300", "vendor", "法雷奥", "supplierId", "S1")))),
                "supplierList", Collections.singletonList(StubServer.map("syid", "S1", "suppname", "配件商甲")));
        until(details, "LB37622Z5KX123456");
        assertTrue(rows(details.rightRecycleView).contains("博世"));
        tap(details.tvFilter);
        settle(details.getWindow().getDecorView()); // the filter drawer slides in
        // The label found by its text sits inside the type's item, whose rl_root is the view that
        // takes the tap.
        View type = (View) EpcJobTest.shown(details.filterView.rvType, "品牌件").getParent();
        tap(type.findViewById(com.syririx.common.R.id.rl_root));
        tap(details.filterView.findViewById(com.syririx.common.R.id.btn_confirm));
        // Waits until the type-01 price (博世) has left the right list, then checks that the type-02
        // price is still there.
        waitFor(() -> !rows(details.rightRecycleView).contains("博世"));
        assertTrue(rows(details.rightRecycleView).contains("法雷奥"));
    }

    @Test
    public void theSupplierTabShowsTheChosenSuppliersParts() throws Exception {
        // Each price map is shared by its part's list and its supplier's list, so the part tab and
        // the supplier tab show the same entries.
        Object bumper = StubServer.map("partId", "P1", "priceId", "Q1", "partsName", "前保险杠", "prics", "300", "number", 1, "supplierId", "S1");
        Object lamp = StubServer.map("partId", "P2", "priceId", "Q2", "partsName", "左前大灯", "prics", "500", "number", 1, "supplierId", "S2");
        OwnershipReportFinishDetailActivity details = (OwnershipReportFinishDetailActivity) purchaseRow("2", "parts", Arrays.asList(
                StubServer.map("partId", "P2", "partsName", "左前大灯", "number", 1, "partsPrices", Collections.singletonList(lamp)), // the part tab shows it first
                StubServer.map("partId", "P1", "partsName", "前保险杠", "number", 1, "partsPrices", Collections.singletonList(bumper))),
                "supplierList", Arrays.asList(StubServer.map("syid", "S1", "suppname", "配件商甲", "partsPrices", Collections.singletonList(bumper)),
                        StubServer.map("syid", "S2", "suppname", "配件商乙", "partsPrices", Collections.singletonList(lamp))));
        until(details, "LB37622Z5KX123456");
        tap(EpcJobTest.shown(details.magicIndicator, "按供应商"));
        // The returned row is not used; the call is made before the whole screen's text is read.
        shownRow(details.rightRecycleView, 1); // the supplier's first price (row 0: the supplier)
        String shown = screen(details);
        assertTrue(shown.contains("配件商乙")); // the left side lists the suppliers, the first one chosen
        assertTrue(shown.contains("前保险杠")); // 配件商甲's part on the right
        assertFalse(shown.contains("左前大灯"));
    }

    @Test
    public void aTickedPriceGoesToTheCartAndIsBought() throws Exception {
        CartJobTest.defaultAddress(app);
        Object price = StubServer.map("partId", "P1", "priceId", "Q1", "partsName", "前保险杠", "prics", "300.00", "number", 1, "businessType", "1", "supplId", "S1", "supName", "配件商甲");
        OwnershipReportFinishDetailActivity details = (OwnershipReportFinishDetailActivity) purchaseRow("2", "parts", Collections.singletonList(
                StubServer.map("partId", "P1", "partsName", "前保险杠", "number", 1, "partsPrices", Collections.singletonList(price))),
                "supplierList", Collections.singletonList(StubServer.map("syid", "S1", "suppname", "配件商甲")));
        until(details, "LB37622Z5KX123456");
        tap(shownRow(details.rightRecycleView, 1).findViewById(R.id.ll_item)); // the price (row 0: its part)
        waitFor(() -> details.tvTotal.getText().toString().contains("300.00"));
        // Reads the private field "parts" by reflection, so renaming that field breaks this test.
        java.lang.reflect.Field parts = OwnershipReportFinishDetailActivity.class.getDeclaredField("parts");
        parts.setAccessible(true);
        assertTrue(((List<com.syririx.common.bean.excel.PartBean>) parts.get(details)).get(0).getPartsPrices().get(0).isChecked()); // its whole count joins the cart
        tap(details.btnSubmit);
        Activity confirm = open(nextStarted(details));
        // The confirm screen lists each item as name, ×count and price.
        assertTrue(screen(confirm).contains("前保险杠 ×1  ¥300.00"));
        // The helper completes a cash-on-delivery purchase for the shown total and returns the
        // stored order, whose first part must carry the ticked price Q1.
        Map<String, Object> stored = CartJobTest.boughtCashOnDelivery(app, confirm, "¥300.00");
        assertEquals("Q1", ((Map<?, ?>) ((List<?>) stored.get("part")).get(0)).get("priceId"));
    }
}
