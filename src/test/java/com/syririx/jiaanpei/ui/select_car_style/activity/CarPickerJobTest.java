package com.syririx.jiaanpei.ui.select_car_style.activity;

import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.syririx.common.bean.db.CarBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.DSelectCayStyleActivity;
import com.syririx.jiaanpei.model.epc.EPCOneActivity;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.EPCSettingActivity;
import com.syririx.jiaanpei.model.epc.EpcJobTest;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.route.PageRouter;
import dialog.LoadingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The manual car pickers (brand -> series -> year): the claim set a VIN without a vehicle leads to, its commercial-vehicle tabs from the part selection, the DMP one of the PICC part selection. */
@RunWith(RobolectricTestRunner.class)
public class CarPickerJobTest {

    @Rule
    public TestApp app = new TestApp();

    /** Home's EPC query of a VIN the server knows no vehicle of: the picker for a passenger car. */
    private SelectCayStyleActivity picker() throws Exception {
        HomeActivity home = app.home();
        PageRouter.openSearchVin(home, 1, 4, "", "");
        SearchVinActivity search = TestApp.open(TestApp.nextStarted(home));
        search.et_seacher.setText(EpcJobTest.VIN);
        search.et_seacher.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = TestApp.nextStarted(search);
        assertEquals("0", next.getStringExtra("carType"));
        return TestApp.open(next);
    }

    /** Waits until the screen shows the text, then taps the row holding it; returns what the screen showed. */
    public static String tap(Activity screen, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 500 && found == null; i++) {
            TestApp.idle();
            View root = screen.getWindow().getDecorView();
            TestApp.layOut(root);
            found = EpcJobTest.shown(root, text);
            Thread.sleep(20);
        }
        if (found == null) {
            throw new AssertionError("not shown: " + text + "\n" + TestApp.screen(screen));
        }
        String shown = TestApp.screen(screen);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        TestApp.tap(found);
        TestApp.idle();
        return shown;
    }

    @Test
    public void brandSeriesAndYearOpenTheCatalogueOfThePickedModel() throws Exception {
        app.server.store().put("brands", "B1", map("brandLetter", "D", "brandName", "大众", "brandNo", "B1", "brandCode", "DZ", "selectFlag", "1"));
        app.server.store().put("brands", "B2", map("brandLetter", "B", "brandName", "宝马", "brandNo", "B2", "brandCode", "BM", "selectFlag", "1"));
        app.server.store().put("series", "F1", map("brandNo", "B1", "brandName", "上汽大众", "vehicleFamilys",
                Collections.singletonList(map("familyName", "朗逸", "familyNo", "F1"))));
        app.server.store().put("series", "F2", map("brandNo", "B2", "brandName", "华晨宝马", "vehicleFamilys",
                Collections.singletonList(map("familyName", "3系", "familyNo", "F2"))));
        app.server.store().put("vehicles", "F1", map("familyNo", "F1", "yearPattern", "2020", "vehicleModes", Arrays.asList(
                map("seriesName", "朗逸 1.5L 手动", "seriesNo", "V1", "familyNo", "F1"),
                map("seriesName", "朗逸 1.5L 自动", "seriesNo", "V2", "familyNo", "F1"))));
        SelectCayStyleActivity picker = picker();
        tap(picker, "大众");
        assertFalse(tap(picker, "朗逸").contains("3系")); // only the chosen brand's series
        tap(picker, "朗逸 1.5L 自动");
        Intent next = TestApp.nextStarted(picker);
        assertEquals(EPCOneActivity.class.getName(), next.getComponent().getClassName());
        CarBean car = (CarBean) next.getSerializableExtra("carBean");
        assertEquals("大众", car.getBrandName());
        assertEquals("朗逸 1.5L 自动", car.getYearStyle());
        assertEquals("V2", car.getSeriesNo());
        assertEquals("B1", car.getBrandNo()); // the brand's own number and flag, as the part selection sends them
        assertEquals("1", car.getSelectFlag());
        assertTrue(picker.isFinishing());
    }

    /** What the screen shows once the last request is answered (its loading dialog gone). */
    private static String loaded(Activity screen) throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing(); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        TestApp.idle();
        return TestApp.screen(screen);
    }

    @Test
    public void aBrandOrSeriesWithNothingUnderItKeepsNoneOfTheEarlierPicksRows() throws Exception {
        app.server.store().put("brands", "B1", map("brandLetter", "D", "brandName", "大众", "brandNo", "B1", "brandCode", "DZ", "selectFlag", "1"));
        app.server.store().put("brands", "B2", map("brandLetter", "B", "brandName", "宝马", "brandNo", "B2", "brandCode", "BM", "selectFlag", "1"));
        app.server.store().put("series", "F1", map("brandNo", "B1", "brandName", "上汽大众", "vehicleFamilys", Arrays.asList(
                map("familyName", "朗逸", "familyNo", "F1"), map("familyName", "帕萨特", "familyNo", "F3"))));
        app.server.store().put("vehicles", "F1", map("familyNo", "F1", "yearPattern", "2020", "vehicleModes",
                Collections.singletonList(map("seriesName", "朗逸 1.5L 手动", "seriesNo", "V1", "familyNo", "F1"))));
        SelectCayStyleActivity picker = picker();
        tap(picker, "大众");
        tap(picker, "朗逸");
        assertTrue(loaded(picker).contains("朗逸 1.5L 手动"));
        TestApp.tap(picker.findViewById(R.id.ll_select_s)); // the picked series' chip: back to the series
        tap(picker, "帕萨特"); // a series with no models
        assertFalse(loaded(picker).contains("朗逸 1.5L 手动"));
        TestApp.tap(picker.findViewById(R.id.tv_brand_switch)); // the brand tab
        tap(picker, "宝马"); // a brand with no series
        assertFalse(loaded(picker).contains("朗逸")); // 大众's series list (its chip still names 帕萨特)
    }

    /** The commercial picker (修改车型 → 商用车) of the part selection of a VIN the server knows no model of; 福田's 欧曼EST has one model. */
    private SelectCayStyleActivity commercialPicker() throws Exception {
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Collections.singletonList(map("code", "JANP", "value", "通用", "type", "0")));
        app.server.store().put("vins", EpcJobTest.VIN, map("vin", EpcJobTest.VIN, "vehicles", new ArrayList<>())); // the VIN matches no model
        app.server.store().put("brands", "FTB", map("brandLetter", "F", "brandName", "福田", "brandNo", "FTB", "carType", "1", "selectFlag", "1"));
        app.server.store().put("series", "EST", map("brandNo", "FTB", "carType", "1", "familyName", "欧曼EST", "familyNo", "EST"));
        app.server.store().put("vehicles", "EST", map("familyNo", "EST", "carType", "1", "seriesName", "欧曼EST 牵引车",
                "paramList", Collections.singletonList(map("engineModel", "WP13.550E62", "seriesNo", "M1", "seriesCode", "C1"))));
        EPCSelectPartActivity parts = EpcJobTest.partSelection(app, "JANP"); // 修改车型
        for (int i = 0; i < 500 && (TestApp.lastAlert() == null || !TestApp.lastAlert().isShowing()); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        TestApp.tap(TestApp.lastAlert().getButton(AlertDialog.BUTTON_POSITIVE)); // 商用车
        return TestApp.open(TestApp.nextStarted(parts));
    }

    @Test
    public void theCommercialPickerListsThePickedFamilysModelsAndHandsBackItsBrand() throws Exception {
        app.server.store().put("vehicles", "GTL", map("familyNo", "GTL", "carType", "1", "seriesName", "欧曼GTL 载货车",
                "paramList", Collections.singletonList(map("engineModel", "ISG11.420", "seriesNo", "M2", "seriesCode", "C2"))));
        SelectCayStyleActivity picker = commercialPicker();
        tap(picker, "福田");
        tap(picker, "欧曼EST");
        assertFalse(tap(picker, "WP13.550E62").contains("欧曼GTL")); // the model's row; only the chosen family's models listed
        CarBean car = (CarBean) shadowOf(picker).getResultIntent().getSerializableExtra("carBean");
        assertEquals("欧曼EST", car.getSeriesName());
        assertEquals("FTB", car.getBrandNo());
        assertEquals("1", car.getSelectFlag());
    }

    @Test
    public void theCommercialPickerKeepsNoneOfTheEarlierPicksRowsWhenABrandOrFamilyHasNothingUnderIt() throws Exception {
        app.server.store().put("brands", "JFB", map("brandLetter", "J", "brandName", "解放", "brandNo", "JFB", "carType", "1", "selectFlag", "1"));
        app.server.store().put("series", "ETX", map("brandNo", "FTB", "carType", "1", "familyName", "欧曼ETX", "familyNo", "ETX"));
        SelectCayStyleActivity picker = commercialPicker();
        tap(picker, "福田");
        tap(picker, "欧曼EST");
        assertTrue(loaded(picker).contains("WP13.550E62"));
        TestApp.tap(picker.findViewById(R.id.ll_select_s)); // the picked family's chip: back to the families
        tap(picker, "欧曼ETX"); // a family with no models
        assertFalse(loaded(picker).contains("WP13.550E62"));
        TestApp.tap(picker.findViewById(R.id.tv_brand_switch)); // the brand tab
        tap(picker, "解放"); // a brand with no families
        assertFalse(loaded(picker).contains("欧曼EST")); // 福田's families (the chip still names 欧曼ETX)
    }

    /** The PICC part selection of a VIN the server knows no model of, once the user has agreed to pick the car on the DMP catalogue (大众's 朗逸). */
    private EPCSelectPartActivity piccParts() throws Exception {
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Collections.singletonList(map("code", "PICC", "value", "人保", "type", "1")));
        app.server.store().put("vins", EpcJobTest.VIN, map("vin", EpcJobTest.VIN, "vehicleList", new ArrayList<>())); // the VIN matches no model
        app.server.store().put("brands", "B1", map("brandLetter", "D", "brandName", "大众", "brandNo", "B1", "brandCode", "DZ", "supCode", "S1"));
        app.server.store().put("dmpVehicleConfigs", "C2", map("bsqlx", "CVT", "pl", "1.5L"));
        app.server.store().put("series", "F1", map("brandCode", "DZ", "familyName", "朗逸", "familyCode", "F1"));
        app.server.store().put("vehicles", "F1", map("familyCode", "F1", "vehicleYear", "2020", "vehicleList", Collections.singletonList(
                map("brandName", "大众", "familyName", "朗逸", "vehicleName", "朗逸 1.5L 自动", "vehicleNo", "V2", "vehicleCode", "C2", "carType", "1"))));
        EPCSelectPartActivity parts = EpcJobTest.partSelection(app, "PICC");
        AlertDialog ask = null; // the DMP lookup's question (the standard lookup asks passenger or commercial car)
        for (int i = 0; i < 500 && ask == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
            ask = ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && "去选择".contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText())
                    ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
        }
        assertTrue("the DMP lookup asked nothing", ask != null);
        TestApp.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        TestApp.idle();
        return parts;
    }

    @Test
    public void thePiccPartSelectionPicksItsCarOnTheDmpCatalogue() throws Exception {
        EPCSelectPartActivity parts = piccParts();
        Intent toPicker = TestApp.nextStarted(parts);
        DSelectCayStyleActivity picker = TestApp.open(toPicker);
        tap(picker, "车款选择"); // the year tab, by the word it shows
        assertEquals("请选择品牌!", TestApp.toast());
        tap(picker, "大众");
        TestApp.tap(picker.findViewById(R.id.submit)); // a custom series, left empty
        assertEquals("请输入自定义车型", TestApp.toast());
        tap(picker, "朗逸");
        tap(picker, "朗逸 1.5L 自动");
        assertTrue(picker.isFinishing());
        shadowOf(parts).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("V2", ((CarBean) shadowOf(picker).getResultIntent().getSerializableExtra("carBean")).getSeriesNo());
        TestApp.tap(parts.opencarinfo); // the car info, collapsed at the start
        assertTrue(TestApp.screen(parts).contains("朗逸 1.5L 自动"));

        TestApp.tap(parts.findViewById(R.id.peizhi)); // the picked model's configuration
        EPCSettingActivity setting = TestApp.open(TestApp.nextStarted(parts));
        for (int i = 0; i < 500 && setting.biansuxiang.getText().length() == 0; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertEquals("CVT", setting.biansuxiang.getText().toString());
    }

    @Test
    public void aBrandChangedAfterItsSeriesAsksForTheNewBrandsSeriesBeforeTheYears() throws Exception {
        app.server.store().put("brands", "B2", map("brandLetter", "B", "brandName", "宝马", "brandNo", "B2", "brandCode", "BM", "supCode", "S2"));
        DSelectCayStyleActivity picker = TestApp.open(TestApp.nextStarted(piccParts()));
        tap(picker, "大众");
        tap(picker, "朗逸"); // the years of 大众's 朗逸
        tap(picker, "大众"); // the brand tab
        tap(picker, "宝马");
        tap(picker, "车款选择");
        assertEquals("请选择车系！", TestApp.toast()); // not the years of the old brand's series
    }
}
