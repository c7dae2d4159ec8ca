package com.jy.eval.bds.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import unnamed.CustomFragment;
import unnamed.CustomPartFragment;
import unnamed.FastEvalTreeCustomFragment;
import unnamed.InputFormBinding;
import unnamed.PartImageFragment;
import unnamed.RepairImageFragment;

/** Evaluation hubs: "continue evaluating" opens the standard tree or, in small-labour mode, the fast tree; top speed counts its parts. */
public class HubJobTest extends EvalTestBase {

    @Test
    public void continueEvaluatingSavesTheOrderAndOpensTheTree() throws Exception {
        RepairOrderListActivity list = lossList();
        TestApp.tap(list.findViewById(R.id.title_right_btn));
        EvalTreeActivity tree = waitNext(list, EvalTreeActivity.class);
        assertNotNull(tree);
        // the order went to the server's temporary storage ("1" = update)
        assertEquals("1", server.store().get("evalOrders", "DL1").get("updateType"));
    }

    /**
     * Top speed: it opens with the part grid alone; a part tapped on its picture grid is counted with the order's part; the
     * rear tab, then a stroke across the car, show the parts of that side's zones crossed; the list entry opens them.
     */
    @Test
    public void topSpeedCountsThePartsTappedAndOpensTheList() throws Exception {
        String[][] speeds = {{"S1", "左前大灯", "6", ""}, {"S2", "后保险杠", "7", "3-3"}, {"S3", "后尾灯", "7", "6-1"}};
        for (String[] p : speeds) {
            put("evalRepairSpeeds", p[0], "disPartName", p[1], "sectionCode", p[2], "collisionPositionCodes", p[3], "partList", Collections.singletonList(
                    StubServer.map("supPartName", p[1], "supOriginalCode", "OE" + p[0], "singleQuantity", 1, "operate", new ArrayList<>())));
        }
        EvalTreeActivity tree = evalTree();
        tap(tree, "极速");
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        waitFor("the part pictures", () -> {
            later(100);
            return text(speed, "左前大灯") != null;
        });
        assertFalse(fragment(speed, RepairImageFragment.class).getView().isShown());
        tap(fragment(speed, PartImageFragment.class).getView(), "左前大灯");
        waitFor("the count", () -> text(speed, "估损清单(2)") != null);
        TestApp.tap(speed.findViewById(R.id.down));
        waitFor("the rear's parts", () -> {
            later(100);
            return text(speed, "后尾灯") != null && text(speed, "左前大灯") == null;
        });
        stroke(speed.findViewById(R.id.customeDrawLayout), 0.2f, 0.5f, 0.4f, 0.5f); // zones 2-3 and 3-3
        waitFor("the parts of the zones crossed", () -> {
            later(100);
            return text(speed, "后保险杠") != null && text(speed, "后尾灯") == null;
        });
        TestApp.tap((View) field(field(speed, "binding"), "infoLayout"));
        waitNext(speed, ShoppingListActivity.class);
    }

    /** Top speed: a part whose same-name outside repair (1) stays below its fitted quantity (2) is added by a tap on its picture. */
    @Test
    public void topSpeedAddsAPartBelowItsFittedQuantityOfOutsideRepairs() throws Exception {
        put("evalRepairSpeeds", "S1", "disPartName", "左前大灯", "sectionCode", "6", "partList", Collections.singletonList(
                StubServer.map("supPartName", "左前大灯", "supOriginalCode", "OES1", "singleQuantity", 2, "operate", new ArrayList<>())));
        EvalTreeActivity tree = evalTree("lowCarbonList", Collections.singletonList(StubServer.map("id", 4,
                "supLowCarbonName", "左前大灯", "defLossNo", "DL1", "assLowCarbonAmount", 1)));
        tap(tree, "极速");
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        waitFor("the part pictures", () -> {
            later(100);
            return text(speed, "左前大灯") != null;
        });
        tap(fragment(speed, PartImageFragment.class).getView(), "左前大灯");
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "左前大灯") != null);
    }

    /**
     * Top speed's repair mode: an operation tapped on a part of the picture grid (the second of the part's row, in sight
     * without a swipe) adds the part's repair of that operation; the title's 切换图谱 opens the tree.
     */
    @Test
    public void anOperationTappedInTopSpeedsRepairModeAddsItsRepair() throws Exception {
        put("evalRepairSpeeds", "S1", "disPartName", "左前大灯", "partList", Collections.singletonList(StubServer.map("supPartCode", "P1",
                "supPartName", "左前大灯", "supOriginalCode", "OE200", "singleQuantity", 1,
                "operate", Arrays.asList(StubServer.map("operateCode", "G2", "operateName", "拆装"),
                        StubServer.map("operateCode", "G12", "operateName", "喷漆")))));
        put("evalRepairs", "R1", "repairCode", "R100", "repairName", "左前大灯喷漆", "repairGroupCode", "G12", "bbGroupCode", "G12",
                "supPartCode", "P1", "repairDamageLevel", "12");
        EvalTreeActivity tree = evalTree("factorySwitchMap", StubServer.map("workTypeSwitch", "2"));
        TestApp.tap(text(tree, "极速"));
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        TestApp.tap(speed.findViewById(R.id.radio_btn_repair));
        RepairImageFragment repairs = fragment(speed, RepairImageFragment.class);
        waitFor("the repair grid", () -> {
            later(100);
            return text(repairs.getView(), "左前大灯") != null;
        });
        TestApp.tap(text(repairs.getView(), "左前大灯"));
        tap(((android.widget.PopupWindow) field(repairs, "popupWindow")).getContentView(), "喷");
        waitFor("the added repair", () -> RepairManager.getInstance().queryRepairInfoByNameAndGroup("DL1", "左前大灯喷漆", "G12") != null);
        tap(speed, "切换图谱");
        waitNext(speed, EvalTreeActivity.class);
    }

    /**
     * The drawn car: on its rear side a stroke across the car opens the tree of the zones crossed (row 14, columns 2 to 4 of
     * its grid), which lists the parts of those zones (not one of another zone); its custom tab (all four kinds on) shows the
     * part form, which takes a remark, and its buttons switch the kind of item to add; its 估损清单(N) opens the loss items.
     */
    @Test
    public void aStrokeOnTheDrawnCarsRearOpensTheTreeOfItsZones() throws Exception {
        for (String[] p : new String[][]{{"P1", "后尾灯", "14-2"}, {"P2", "后保险杠", "14-4"}, {"P3", "前保险杠", "20-3"}}) {
            put("evalParts", p[0], "supPartCode", p[0], "supPartName", p[1], "collisionPositionCodes", p[2], "partList",
                    Collections.singletonList(StubServer.map("supPartCode", p[0], "supPartName", p[1], "supOriginalCode", "OE" + p[0], "singleQuantity", 1)));
        }
        RepairOrderListActivity list = lossList("defSwitchMap", StubServer.map("replacementMethodSwitch", "2"),
                "factorySwitchMap", StubServer.map("customSwitch", "1,2,3,4", "workTypeSwitch", "2,3"));
        TestApp.tap(list.findViewById(R.id.title_right_btn));
        LoopGraphActivity car = waitNext(list, LoopGraphActivity.class);
        TestApp.tap(car.findViewById(R.id.down));
        stroke(car.findViewById(R.id.customeDrawLayout), 0.15f, 0.5f, 0.25f, 0.5f, 0.35f, 0.5f);
        Intent opened = shadowOf(car).peekNextStartedActivity();
        assertEquals("14-2,14-3,14-4 2", opened.getStringExtra("collision") + " " + opened.getStringExtra("sectionCode"));
        FastEvalTreeActivity parts = waitNext(car, FastEvalTreeActivity.class);
        RecyclerView rows = field(field(parts, "binding"), "recycledVehicleLossItems");
        waitFor("the parts of the zones", () -> rows.getAdapter().getItemCount() == 2);
        String[] names = {"后尾灯", "后保险杠"};
        for (int i = 0; i < names.length; i++) {
            rows.scrollToPosition(i); // as the user scrolls the list
            TestApp.layOut(rows);
            assertNotNull(names[i], text(rows, names[i]));
        }
        waitFor("the custom tab", () -> text(parts, "自定义") != null);
        tap(parts, "自定义");
        FastEvalTreeCustomFragment custom = fragment(parts, FastEvalTreeCustomFragment.class);
        EditText remark = custom.getView().findViewById(R.id.part_remark);
        TestApp.tap(remark);
        remark.setText("左侧刮擦");
        assertTrue(TestApp.screen(parts).contains("4/120")); // the count, with room on the screen
        InputFormBinding form = field(custom.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomPartFragment).findFirst().get(), "binding");
        form.editSecond.setText("ZD1");
        form.editIfly.setText("左后饰条");
        form.editThird.setText("120");
        form.editFirst.setText("12345678901"); // a quantity too long for a number: a message, not a crash
        TestApp.tap(form.labelFifth); // the form's 添加
        waitFor("the quantity refused", () -> "配件数量输入不合法".equals(toast()));
        form.editFirst.setText("1");
        TestApp.tap(form.labelFifth);
        waitFor("the added part", () -> "添加成功".equals(toast()));
        TestApp.tap(custom.getView().findViewById(R.id.radio_btn_repair));
        waitFor("the custom repair form", () -> custom.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CustomFragment && f.isVisible()));
        tap(parts, "估损清单(2)"); // the order's part and the custom one
        waitNext(parts, ShoppingListActivity.class);
        TestApp.tap(field(field(parts, "binding"), "iconImage")); // the search bar's icon opens the fast search
        waitNext(parts, FastSearchActivity.class);
    }

    /**
     * Small-labour mode: "估损清单(N)" opens the list, whose labour tab shows the order's repair; the bottom bar saves the order
     * and goes back to the loss list.
     */
    @Test
    public void smallLabourModeOpensTheListAndSaves() throws Exception {
        FastTreeActivity fast = fastTree("lossMode", "1", "factorySwitchMap", StubServer.map("workTypeSwitch", "2,3"),
                "repairList", Collections.singletonList(StubServer.map("id", 3, "repairName", "钣金", "defLossNo", "DL1")));
        tap(fast, "估损清单(2)");
        ShoppingListActivity items = waitNext(fast, ShoppingListActivity.class);
        TestApp.tap(items.findViewById(R.id.radio_btn_work_time));
        assertEquals(1, ((ViewPager) items.findViewById(R.id.act_shopping_list_view_pager)).getCurrentItem());
        waitFor("the labour list", () -> text(((Fragment) field(items, "repairFragment")).getView(), "钣金") != null);
        TestApp.tap((View) field(field(fast, "viewBinding"), "bottomLayout"));
        waitNext(fast, RepairOrderListActivity.class);
    }

    /** The fast tree that the loss list's title button opens, for an order of these fields. */
    private FastTreeActivity fastTree(Object... order) throws Exception {
        RepairOrderListActivity list = lossList(order);
        TestApp.tap(list.findViewById(R.id.title_right_btn));
        return waitNext(list, FastTreeActivity.class);
    }

    /** Small-labour mode without the labour work type: the list, which the fast tree opens on its labour tab, opens on parts. */
    @Test
    public void theListWithoutTheLabourTypeOpensOnParts() throws Exception {
        FastTreeActivity fast = fastTree("lossMode", "1");
        tap(fast, "估损清单(1)");
        ShoppingListActivity items = waitNext(fast, ShoppingListActivity.class);
        assertEquals(0, ((ViewPager) items.findViewById(R.id.act_shopping_list_view_pager)).getCurrentItem());
    }

    /** Small-labour mode with the materials work type alone: the list opens, and its 辅料 tab shows the materials page. */
    @Test
    public void theListWithMaterialsAloneOpensAndItsMaterialsTabShowsThem() throws Exception {
        FastTreeActivity fast = fastTree("lossMode", "1", "factorySwitchMap", StubServer.map("workTypeSwitch", "3"),
                "materialList", Collections.singletonList(StubServer.map("id", 4, "supMaterialName", "原子灰", "defLossNo", "DL1")));
        tap(fast, "估损清单(2)");
        ShoppingListActivity items = waitNext(fast, ShoppingListActivity.class);
        TestApp.tap(items.findViewById(R.id.radio_btn_accessories));
        assertEquals(1, ((ViewPager) items.findViewById(R.id.act_shopping_list_view_pager)).getCurrentItem());
        waitFor("the material list", () -> text(((Fragment) field(items, "materialFragment")).getView(), "原子灰") != null);
    }
}
