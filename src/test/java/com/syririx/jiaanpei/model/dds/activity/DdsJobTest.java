package com.syririx.jiaanpei.model.dds.activity;

import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.await;
import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.parceled;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EPCSelectPartActivity;
import com.syririx.jiaanpei.model.epc.PartSelectionJobTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

/** The graphic part groups of a PICC claim for a passenger car, reached from the part selection. */
@RunWith(RobolectricTestRunner.class)
public class DdsJobTest {

    static final String VIN = "LSVAU2180N2183294";

    @Rule
    public TestApp app = new TestApp();
    /** The screens opened for a result, deepest last: {caller, intent, screen}. */
    private final Deque<Object[]> opened = new ArrayDeque<>();

    @Before
    public void catalogue() {
        // the account's PICC channel (a claim)
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "PICC", "value", "人保", "type", "1")));
        app.server.store().put("vins", VIN, map("vin", VIN, "supCode", "SUP1", "vehicleList", Arrays.asList(map("brandName", "大众",
                "familyName", "朗逸", "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleNo", "N1", "carType", "1"))));
        app.server.store().put("partGroups", "G1", map("partGroupCode", "G1", "partGroupName", "车身", "isLeaf", "1"));
        app.server.store().put("partChildGroups", "C1", map("parentCode", "G1", "childGroupCode", "C1", "childGroupName", "前部", "isLeaf", "1"));
        app.server.store().put("partChildGroups", "C2", map("parentCode", "C1", "childGroupCode", "C2", "childGroupName", "保险杠", "isLeaf", "0"));
        app.server.store().put("partImages", "I1", map("supPartGroupCode", "C2", "imageInfo", map("id", "I1", "imageName", "前保险杠总成", "serialNo", "01")));
        app.server.store().put("parts", "D1", map("imageId", "I1", "supPartGroupCode", "C2", "supPartCode", "P1", "supPartName", "前保险杠皮", "supOriginalCode", "OE300"));
        app.server.store().put("parts", "D2", map("imageId", "I1", "supPartGroupCode", "C2", "supPartCode", "P2", "supPartName", "前保险杠支架", "supOriginalCode", "OE301"));
    }

    /** The case form's route to the part selection, the VIN's vehicle taken from the server. */
    private EPCSelectPartActivity selectParts(PartBean... parts) throws Exception {
        NewInformationRequest request = new NewInformationRequest();
        request.setVin(VIN);
        request.setLicenseNo("沪A12345");
        request.setChannelSource("PICC");
        request.setParts(new ArrayList<>(Arrays.asList(parts)));
        Activity home = app.home();
        ARouter.getInstance().build("/appmodule/epcselectpart").withSerializable("newInformationRequest", request).navigation(home, 1);
        EPCSelectPartActivity screen = TestApp.open(TestApp.nextStarted(home));
        screen.changecar.performClick();
        await(() -> screen.cartype.getText().length() > 0);
        return screen;
    }

    /** Opens the screen the caller started for a result. */
    private <T extends Activity> T next(Activity caller) throws Exception {
        Intent intent = TestApp.nextStarted(caller);
        T screen = TestApp.open(parceled(intent));
        opened.add(new Object[]{caller, intent, screen});
        return screen;
    }

    /** Hands each closed screen's result to its caller, deepest first, as Android does. */
    private void closeAll() {
        while (!opened.isEmpty()) {
            Object[] step = opened.removeLast();
            Activity screen = (Activity) step[2];
            assertTrue(screen.isFinishing());
            shadowOf((Activity) step[0]).receiveResult((Intent) step[1], shadowOf(screen).getResultCode(), parceled(shadowOf(screen).getResultIntent()));
            TestApp.idle();
        }
    }

    /**
     * Taps a row of a list (or its view with the given id) once the list holds it. The lists below
     * the vehicle panel get no room on the small test screen: they are laid out where the row shows.
     */
    static void click(RecyclerView list, int position, int id) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        (id == 0 ? row(list, position) : row(list, position).findViewById(id)).performClick();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void aPartPickedOnAGroupsPictureComesBackToTheSelection() throws Exception {
        EPCSelectPartActivity selection = selectParts();
        selection.findViewById(R.id.llepc).performClick();
        PartGroupActivity groups = next(selection);
        click(groups.rvRight, 0, 0); // 前部: a group of its own
        PartChildGroupActivity children = next(groups);
        assertEquals("车身-前部", children.tvTitle.getText().toString());
        click(children.recyclerView, 0, 0); // 保险杠: its pictures
        Activity pictures = next(children);
        click((RecyclerView) pictures.findViewById(R.id.recycler_view), 0, R.id.namerl);
        SelectPartActivity parts = next(pictures);
        click(parts.recyclerView, 0, 0);
        assertEquals("1", parts.tvNum.getText().toString());
        parts.tvSubmit.performClick();
        closeAll();
        assertTrue(TestApp.screen(selection).contains("前保险杠皮\nOE:OE300"));
    }

    @Test
    public void aPartPickedInAGroupsListComesBackToTheSelection() throws Exception {
        EPCSelectPartActivity selection = selectParts();
        selection.lljiegou.performClick();
        PartOneGroupActivity groups = next(selection);
        click(groups.rvRight, 0, 0);
        PartTwoGroupActivity children = next(groups);
        click(children.recyclerView, 0, 0);
        CarBodySelectPartActivity parts = next(children);
        assertEquals("车身-前部-保险杠", parts.tvTitle.getText().toString());
        click(parts.recyclerView, 1, 0);
        parts.tvSubmit.performClick();
        closeAll();
        assertTrue(TestApp.screen(selection).contains("前保险杠支架\nOE:OE301"));
    }

    @Test
    public void aChosenPartsNeighboursAreOfferedAndAdded() throws Exception {
        PartBean chosen = PartSelectionJobTest.part("前保险杠皮", "OE300");
        chosen.setSupPartCode("P1");
        chosen.setSupPartGroupCode("C2");
        EPCSelectPartActivity selection = selectParts(chosen);
        click(selection.partlist, 0, R.id.otherparts);
        SelectOtherPartActivity others = next(selection);
        click(others.recyclerView, 0, 0);
        assertEquals(1, others.recyclerView.getAdapter().getItemCount());
        assertEquals("2", others.tvNum.getText().toString());
        others.tvSubmit.performClick();
        closeAll();
        String shown = TestApp.screen(selection);
        assertTrue(shown.contains("前保险杠皮") && shown.contains("前保险杠支架"));
    }

    @Test
    public void collisionPartsOfAPositionAndLevelAreAdded() throws Exception {
        app.server.store().put("dictionary", "10", map("mainCode", "positionCodes", "code", "10", "name", "车头"));
        app.server.store().put("parts", "K1", map("positionCodes", "10", "stateCodes", "02", "supPartName", "前保险杠皮", "supOriginalCode", "OE300"));
        app.server.store().put("parts", "K2", map("positionCodes", "10", "stateCodes", "03", "supPartName", "发动机盖", "supOriginalCode", "OE400"));
        EPCSelectPartActivity selection = selectParts(PartSelectionJobTest.part("前保险杠皮", "OE999"));
        selection.llpengzhuang.performClick();
        CollideActivity collide = next(selection);
        RecyclerView parts = collide.findViewById(R.id.rvRight);
        click(parts, 0, 0); // the front at mid damage: a part of a name already chosen
        assertEquals(collide.getString(R.string.nosamepartname), TestApp.toast());
        collide.findViewById(R.id.high).performClick();
        await(() -> parts.getAdapter().getItemCount() == 1 && "发动机盖".equals(((TextView) row(parts, 0).findViewById(R.id.name)).getText().toString()));
        click(parts, 0, 0);
        collide.findViewById(R.id.submit).performClick();
        closeAll();
        String shown = TestApp.screen(selection);
        assertTrue(shown.contains("前保险杠皮\nOE:OE999") && shown.contains("发动机盖\nOE:OE400"));
    }
}
