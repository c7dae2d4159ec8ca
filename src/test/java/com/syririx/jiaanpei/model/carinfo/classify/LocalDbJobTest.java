package com.syririx.jiaanpei.model.carinfo.classify;

import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.PartPickers;
import com.syririx.jiaanpei.ui.activity.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.localdb.PartManager;

/**
 * The local tables as the screens use them: home's start writes the offline parts catalogue
 * (classifications and their shop parts) into the greenDAO tables; the part selection's classify
 * pages list them from there, and a part picked there is kept in the local part table.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDbJobTest {

    static final String VIN = "LSVAU2180N2183294";

    @Rule
    public TestApp app = new TestApp();

    private static View item(Activity screen, int position) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.partlist);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theOfflineCatalogueIsListedByClassAndAPickedPartIsKept() throws Exception {
        app.server.store().put("vins", VIN, map("vin", VIN, "vehicles", Arrays.asList(map("brandName", "大众", "familyName", "朗逸",
                "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleId", "S1", "brandCode", "B1", "carType", "0", "enquiryType", "0"))));
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "JANP", "value", "通用", "type", "0")));
        HomeActivity home = PartPickers.refreshed(app.home()); // the part selection takes the enquiry's channel from the account's
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(VIN);
        request.setChannelSource("JANP");
        request.setParts(new ArrayList<>());
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", request)
                .withInt("type", 0).navigation(home, 1);
        EPCSelectPartActivity select = TestApp.open(TestApp.nextStarted(home));
        TestApp.tap(select.changecar); // the VIN's vehicle from the server
        for (int i = 0; i < 300 && select.cartype.getText().length() == 0; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }

        TestApp.tap(select.findViewById(R.id.llepc)); // a non-EPC vehicle: the classify pages
        ClassifyShopCarOneActivity classes = TestApp.open(TestApp.nextStarted(select));
        String shown = TestApp.screen(classes);
        assertTrue(shown.contains("车身") && shown.contains("灯具"));

        TestApp.tap(item(classes, classes.conditions.indexOf("车身")));
        ClassifyShopCarTwoActivity parts = TestApp.open(TestApp.nextStarted(classes));
        assertEquals(2, parts.parts.size()); // the shop parts of that class only
        TestApp.tap(item(parts, 0).findViewById(R.id.tv_name));
        assertEquals("1", parts.num.getText().toString());
        List<PartBean> kept = PartManager.getInstance(parts).queryAllParts();
        assertEquals(parts.parts.get(0).peiJmc, kept.get(kept.size() - 1).getPartsName());

        TestApp.tap(parts.submit); // the selection goes back to the classify page's result
        TestApp.idle();
        List<?> result = (List<?>) org.robolectric.Shadows.shadowOf(classes).getResultIntent().getSerializableExtra("mCheckList");
        assertEquals(1, result.size());
    }
}
