package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static java.util.Collections.singletonList;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.BrandFragment;

/** New order and vehicle model: a valid VIN with plate and report number finds the VIN's models, one of which is confirmed; the model is redone from the order info. */
public class NewOrderJobTest extends EvalTestBase {

    static final String VIN = "1M8GDM9AXKP042788";

    private CreateNewOrderActivity form(String report) throws Exception {
        TaskActivity tasks = open(reachTask());
        TestApp.tap((View) field(field(tasks, "binding"), "iconImage"));
        CreateNewOrderActivity create = next(tasks, CreateNewOrderActivity.class);
        Object form = field(create, "binding");
        ((EditText) field(form, "countEdit")).setText("沪");
        ((EditText) field(form, "remarkEdit")).setText("A12345");
        ((EditText) field(form, "priceEdit")).setText(report);
        ((EditText) field(form, "amountEdit")).setText(VIN.toLowerCase());
        later(300);
        // the VIN looks up its reports (none here) and its models, in either order: what the taps show comes after both
        waitFor("the VIN's lookups", () -> ShadowToast.showedToast("暂无报案信息，请手动输入报案号")
                && (field(create, "mVinCarInfoDto") != null || ShadowToast.showedToast("未查询到数据")));
        return create;
    }

    @Test
    public void vinPlateAndReportLeadToTheVinsModels() throws Exception {
        put("evalVins", "V1", "vin", VIN, "supCode", "SUP1", "vehicleList", Arrays.asList(
                StubServer.map("supModelCode", "M1", "supModelName", "朗逸 1.5L 手动"),
                StubServer.map("supModelCode", "M2", "supModelName", "朗逸 1.5L 自动")));
        CreateNewOrderActivity create = form("RDAA202431010000000001");
        waitFor("the VIN's models", () -> field(create, "mVinCarInfoDto") != null);
        TestApp.tap(create.findViewById(R.id.goVehicle));

        Intent started = shadowOf(create).peekNextStartedActivity();
        assertEquals(CarSeriesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ((List<?>) started.getSerializableExtra("VehicleList")).size());
        CarSeriesActivity series = next(create, CarSeriesActivity.class);
        waitFor("the models on screen", () -> text(series, "朗逸 1.5L 手动") != null);
        // the model tapped shows its popup, whose 确定 takes it: the new order opens in the tree
        tap(series, "朗逸 1.5L 手动");
        waitFor("the model's popup", () -> field(series, "popupWindow") != null);
        tap(((PopupWindow) field(series, "popupWindow")).getContentView(), "确定");
        waitNext(create, EvalTreeActivity.class);
        assertEquals("朗逸 1.5L 手动", server.store().find("evalOrders", StubServer.map("registNo", "RDAA202431010000000001")).get(0).get("supModelName"));
    }

    /** The order info's 重新定型 (its order number row, tapped by its word), from the loss list's header. */
    private VehicleDesignActivity modelChoice() throws Exception {
        RepairOrderListActivity list = lossList();
        tap(list, "大众朗逸");
        OrderInfoActivity info = waitNext(list, OrderInfoActivity.class);
        tap(info, "重新定型");
        return waitNext(info, VehicleDesignActivity.class);
    }

    /**
     * The order info's model is redone: the brand mode shows the brand list; in the VIN mode a typed VIN with one model shows it
     * in a popup, whose 确定 replaces the order's model and returns to the loss list.
     */
    @Test
    public void theOrderInfosModelIsRedoneByATypedVin() throws Exception {
        put("evalVins", "V1", "vin", VIN, "supCode", "SUP1", "vehicleList", Collections.singletonList(
                StubServer.map("supModelCode", "M2", "supModelName", "朗逸 1.6L 自动", "supBrandName", "大众")));
        VehicleDesignActivity design = modelChoice();
        TestApp.tap(design.findViewById(R.id.radio_btn_smart));
        waitFor("the brand list", () -> fragment(design, BrandFragment.class) != null && fragment(design, BrandFragment.class).isVisible()
                && !design.findViewById(R.id.vin_no_et).isShown());
        TestApp.tap(design.findViewById(R.id.radio_btn_vin));
        ((EditText) design.findViewById(R.id.vin_no_et)).setText(VIN);
        TestApp.tap(design.findViewById(R.id.goVehicle));
        waitFor("the model's popup", () -> field(design, "popupWindow") != null);
        tap(((PopupWindow) field(design, "popupWindow")).getContentView(), "确定");
        waitNext(design, RepairOrderListActivity.class);
        assertEquals("M2", ((Map<?, ?>) server.store().get("evalOrders", "DL1").get("modelInfo")).get("supModelCode"));
    }

    /** The order info's 重新定型, by brand: a brand tapped in the brand list leads to that brand's series. */
    @Test
    public void aBrandTappedInTheModelChoiceLeadsToItsSeries() throws Exception {
        put("evalBrands", "S", "letter", "S", "brandList", singletonList(StubServer.map("stdBrandCode", "B1", "stdBrandName", "斯柯达",
                "supBrandCode", "SB1", "supBrandName", "上汽斯柯达", "supCode", "SUP1")));
        put("evalSeries", "S1", "supBrandCode", "SB1", "stdSeriesName", "明锐", "supSeriesName", "明锐");
        put("evalSeries", "S2", "supBrandCode", "SB2", "stdSeriesName", "帕萨特", "supSeriesName", "帕萨特");
        VehicleDesignActivity design = modelChoice();
        TestApp.tap(design.findViewById(R.id.radio_btn_smart));
        waitFor("the brand list", () -> text(design, "斯柯达") != null);
        TestApp.tap(text(design, "斯柯达"));
        waitFor("the brand's series", () -> text(design, "明锐") != null);
        assertNull(text(design, "帕萨特"));
    }

    /** Rules before the model lookup: the report number must have 22 characters; a VIN without models asks for a manual choice. */
    @Test
    public void aShortReportNumberIsRefused() throws Exception {
        CreateNewOrderActivity shortReport = form("RDAA2024310100");
        TestApp.tap(shortReport.findViewById(R.id.goVehicle));
        assertEquals("报案号长度不正确，请输入22位报案号", toast());
        assertNull(shadowOf(shortReport).peekNextStartedActivity());
    }

    @Test
    public void aVinWithoutModelsAsksForAManualChoice() throws Exception {
        put("evalVins", "V0", "vin", VIN, "supCode", "SUP1", "vehicleList", new java.util.ArrayList<>());
        CreateNewOrderActivity unknown = form("RDAA202431010000000001");
        TestApp.tap(unknown.findViewById(R.id.goVehicle));
        waitFor("the manual-choice dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "无法通过VIN码定型") != null);
        assertNull(shadowOf(unknown).peekNextStartedActivity());
    }
}
