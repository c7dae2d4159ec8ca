package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.EvalTest;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.task.view.TaskActivity;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;
import com.syririx.stubserver.StubServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** New order and vehicle model: a valid VIN with plate and report number finds the VIN's models. */
public class NewOrderJobTest extends EvalTest {

    static final String VIN = "1M8GDM9AXKP042788";

    @Test
    public void vinPlateAndReportLeadToTheVinsModels() throws Exception {
        put("evalVins", "V1", "vin", VIN, "supCode", "SUP1", "vehicleList", Arrays.asList(
                StubServer.map("supModelCode", "M1", "supModelName", "朗逸 1.5L 手动"),
                StubServer.map("supModelCode", "M2", "supModelName", "朗逸 1.5L 自动")));
        TaskActivity tasks = open(reachTask());
        ((View) field(field(tasks, "binding"), "iconImage")).performClick();
        CreateNewOrderActivity create = next(tasks, CreateNewOrderActivity.class);

        Object form = field(create, "binding");
        ((EditText) field(form, "countEdit")).setText("沪");
        ((EditText) field(form, "remarkEdit")).setText("A12345");
        ((EditText) field(form, "priceEdit")).setText("RDAA202431010000000001");
        ((EditText) field(form, "amountEdit")).setText(VIN.toLowerCase());
        waitFor("the VIN's models", () -> field(create, "mVinCarInfoDto") != null);
        // the layout's "next" button has no listener in the binding (see report): its handler is called as the button would
        create.vinVehicleRequest(null);

        Intent started = shadowOf(create).peekNextStartedActivity();
        assertEquals(CarSeriesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ((List<?>) started.getSerializableExtra("VehicleList")).size());
        CarSeriesActivity series = next(create, CarSeriesActivity.class);
        waitFor("the models on screen", () -> text(series, "朗逸 1.5L 手动") != null);
    }
}
