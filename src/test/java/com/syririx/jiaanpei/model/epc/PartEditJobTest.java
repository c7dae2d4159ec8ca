package com.syririx.jiaanpei.model.epc;

import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.await;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Edits of the chosen parts on the part selection screen, saved with the draft. */
@RunWith(RobolectricTestRunner.class)
public class PartEditJobTest {

    @Rule
    public TestApp app = new TestApp();

    @Test
    public void aPriceTypeIsSetOnThePartsTickedInBatchMode() throws Exception {
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "JANP", "value", "通用", "type", "0")));
        app.server.store().put("vins", PartPickers.VIN, map("vin", PartPickers.VIN, "vehicles", Arrays.asList(map("brandName", "大众",
                "familyName", "朗逸", "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleId", "S1", "brandCode", "B1", "carType", "0"))));
        EPCSelectPartActivity screen = new PartPickers().selectParts(app, "JANP",
                PartSelectionJobTest.part("前保险杠", "OE100"), PartSelectionJobTest.part("左前大灯", "OE200"));
        screen.pinzhi.performClick();
        assertEquals("请选择需要批量操作的配件", TestApp.toast());

        screen.morepart.performClick();
        TestApp.idle();
        PartPickers.row(screen.partlist, 1).findViewById(R.id.select).performClick(); // 左前大灯
        screen.pinzhi.performClick();
        TestApp.idle(); // ButterKnife takes one click per frame
        ShadowDialog.getLatestDialog().findViewById(R.id.Rb_two).performClick();
        TestApp.idle();

        screen.save.performClick();
        await(() -> "暂存成功".equals(TestApp.toast()));
        List<?> saved = (List<?>) app.server.store().all("enquiries").get(0).get("parts");
        assertEquals(null, ((Map<?, ?>) saved.get(0)).get("referenceType"));
        assertEquals("2", ((Map<?, ?>) saved.get(1)).get("referenceType"));
    }
}
