package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syririx.stubserver.StubServer.map;
import static java.util.Collections.singletonList;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.HuBeiReportFinishDetailsActivity;
import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.ConfigurationDetailsActivity;
import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.task.view.TaskActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Loss list and review: the rows take the prices, the totals follow them, submitting sends the changed rows; the server marks it submitted. */
public class LossListJobTest extends EvalTestBase {

    private void submit(RepairOrderListActivity list) {
        TestApp.tap((View) field(field(list, "binding"), "countTv"));
    }

    private static String shown(RepairOrderListActivity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    /** A loss finished by taps: a part's price type and price, a material's price and amount; the submit keeps the untouched repair item. */
    @Test
    public void aLossIsFinishedByTaps() throws Exception {
        // the factory's work types include materials ("3"), so their list and total show
        RepairOrderListActivity list = lossList("submitType", "01", "factorySwitchMap", map("workTypeSwitch", "3"), "partList", singletonList(
                        map("id", 1, "supPartName", "前保险杠", "defLossNo", "DL1", "assPartAmount", 1, "assFitBackFlag", "Y", "singleQuantity", 1)),
                "materialList", singletonList(map("id", 2, "supMaterialName", "油漆", "defLossNo", "DL1")),
                "repairList", singletonList(map("id", 3, "repairName", "钣金", "defLossNo", "DL1")));
        // the part: its row opens the detail, the price type is picked in its popup, the price typed
        TestApp.tap((View) field(DataBindingUtil.getBinding(row(list, RepairOrderPartFragment.class, "recyclerView")), "optionLayout"));
        PartDetailActivity detail = waitNext(list, PartDetailActivity.class);
        TestApp.tap((View) field(field(detail, "binding"), "totalText"));
        View types = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the price types", () -> text(types, "市场原厂价") != null);
        tap(types, "市场原厂价");
        ((TextView) field(field(detail, "binding"), "priceInput")).setText("900");
        TestApp.tap((View) field(field(detail, "binding"), "subtitleText"));
        // the material: price and amount typed in its row
        View material = row(list, RepairOrderMaterialFragment.class, "recyclerView");
        ((TextView) material.findViewById(R.id.material_loss_price)).setText("50");
        ((TextView) material.findViewById(R.id.material_amount)).setText("2");
        assertEquals("100.00", shown(list, R.id.material_total_tv));
        assertEquals("1000.00", shown(list, R.id.factory_total_tv));

        submit(list);
        waitFor("the submit", () -> "02".equals(server.store().get("evalOrders", "DL1").get("defLossStatus")));
        Map<String, Object> order = server.store().get("evalOrders", "DL1");
        Map<?, ?> part = (Map<?, ?>) ((List<?>) order.get("partList")).get(0);
        assertEquals("MARKET_PRICE 900.0", part.get("assSchemeCode") + " " + part.get("assPrice"));
        assertEquals(50.0, ((Map<?, ?>) ((List<?>) order.get("materialList")).get(0)).get("assPrice"));
        assertEquals("钣金", ((Map<?, ?>) ((List<?>) order.get("repairList")).get(0)).get("repairName"));
    }

    /**
     * The material rows are recycled as the list scrolls: a price typed in a row shown in a view an earlier row showed
     * changes only that row's material.
     */
    @Test
    public void aPriceTypedInARecycledMaterialRowChangesOnlyItsMaterial() throws Exception {
        List<Object> materials = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            materials.add(map("id", 10 + i, "supMaterialName", "辅料" + i, "defLossNo", "DL1", "assPrice", 10 + i, "assMateAmount", 1));
        }
        RepairOrderListActivity list = lossList("submitType", "01", "factorySwitchMap", map("workTypeSwitch", "3"), "materialList", materials);
        row(list, RepairOrderMaterialFragment.class, "recyclerView");
        RecyclerView rows = field(field(fragment(list, RepairOrderMaterialFragment.class), "binding"), "recyclerView");
        Map<View, Integer> views = new java.util.HashMap<>();
        int recycled = -1;
        for (int i = 0; i < 8 && recycled < 0; i++) {
            View shown = TestApp.shownRow(rows, i);
            if (views.containsKey(shown)) recycled = i;
            views.put(shown, i);
        }
        assertTrue("no row view was recycled", recycled > 0);
        TextView price = TestApp.shownRow(rows, recycled).findViewById(R.id.material_loss_price);
        price.setText("");
        price.setText("45");

        submit(list);
        waitFor("the submit", () -> "02".equals(server.store().get("evalOrders", "DL1").get("defLossStatus")));
        Map<Object, Map<?, ?>> sent = new java.util.HashMap<>();
        for (Object m : (List<?>) server.store().get("evalOrders", "DL1").get("materialList")) {
            sent.put(((Map<?, ?>) m).get("supMaterialName"), (Map<?, ?>) m);
        }
        for (int i = 0; i < 8; i++) {
            assertEquals("辅料" + i, i == recycled ? 45.0 : 10 + i, ((Number) sent.get("辅料" + i).get("assPrice")).doubleValue(), 0);
        }
    }

    /** "+" on a material's row raises its amount, and the submit sends the new amount. */
    @Test
    public void plusOnAMaterialRowSendsItsNewAmount() throws Exception {
        RepairOrderListActivity list = lossList("submitType", "01", "factorySwitchMap", map("workTypeSwitch", "3"), "materialList",
                singletonList(map("id", 2, "supMaterialName", "油漆", "defLossNo", "DL1", "assPrice", 10, "assMateAmount", 1)));
        TestApp.tap((View) field(DataBindingUtil.getBinding(row(list, RepairOrderMaterialFragment.class, "recyclerView")), "addTagIcon"));
        submit(list);
        waitFor("the submit", () -> "02".equals(server.store().get("evalOrders", "DL1").get("defLossStatus")));
        assertEquals(2.0, ((Map<?, ?>) ((List<?>) server.store().get("evalOrders", "DL1").get("materialList")).get(0)).get("assMateAmount"));
    }

    /** The outside-repair row opens with the list and takes its price. */
    @Test
    public void anOutsideRepairRowTakesItsPrice() throws Exception {
        RepairOrderListActivity list = lossList("lowCarbonList", singletonList(map("id", 4, "supLowCarbonName", "前大灯修复",
                "defLossNo", "DL1", "assLowCarbonAmount", 1)));
        ((TextView) row(list, RepairOrderOutRepairFragment.class, "recordList").findViewById(R.id.out_loss_price)).setText("300");
        assertEquals("300.00", shown(list, R.id.out_repair_total_tv));
    }

    /**
     * The header opens the order's info, whose configuration entry (配置详情) shows the items stored for the order's model (M1) by
     * name; unticking 现在的结构 in the structure panel hides the present structure's item (valued 1), the panel's 确定 closes it.
     */
    @Test
    public void theOrderInfoShowsTheModelsConfiguration() throws Exception {
        put("evalVehicleCfgs", "M1", "PTS001", "1", "PTS002", "0");
        RepairOrderListActivity list = lossList();
        tap(list, "大众朗逸");
        OrderInfoActivity info = waitNext(list, OrderInfoActivity.class);
        tap(info, "配置详情");
        ConfigurationDetailsActivity config = waitNext(info, ConfigurationDetailsActivity.class);
        waitFor("the configuration's items", () -> text(config, "前雷达") != null);
        assertNotNull(text(config, "后倒车雷达"));
        assertNull(text(config, "倒车视频影像")); // PTS003: none stored
        TestApp.tap(config.findViewById(R.id.layout_top));
        TestApp.tap(config.findViewById(R.id.check_second));
        assertNull(text(config, "前雷达"));
        assertNotNull(text(config, "后倒车雷达"));
        TestApp.tap(config.findViewById(R.id.footer_view));
        assertFalse(config.findViewById(R.id.layout_detail).isShown());
    }

    /** A finished order to be bought (direct supply 03), from the task list's 全部 tab: 去采购 opens the details of its enquiry's model (1, Hubei). */
    @Test
    public void purchaseOpensTheDetailsOfTheOrdersEnquiry() throws Exception {
        put("enquiries", "D1", "damageId", "D1", "enquiryModel", "1");
        RepairOrderListActivity list = lossList("assOneStatus", "03", "directSupplyFlag", "03", "damageId", "D1");
        tap(list, "去采购");
        waitFor("the details", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(HuBeiReportFinishDetailsActivity.class.getName(), app.getPackageManager().resolveActivity(details, 0).activityInfo.name);
        assertEquals("D1", details.getStringExtra("damageId"));
    }

    /** After the submit, the success dialog's 确定 opens the task pool once; its countdown then opens nothing more. */
    @Test
    public void submitSendsTheOrder() throws Exception {
        RepairOrderListActivity list = lossList("submitType", "01");
        submit(list);
        waitFor("the submit", () -> "02".equals(server.store().get("evalOrders", "DL1").get("defLossStatus")));
        waitFor("the success dialog", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "估损单提交成功") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        later(5000);
        int opened = 0;
        for (Intent started; (started = shadowOf(list).getNextStartedActivity()) != null; ) {
            if (started.getComponent().getClassName().equals(TaskActivity.class.getName())) opened++;
        }
        assertEquals(1, opened);
    }

    /** Rules the submit rests on: every part needs its price type, and the way of submitting must be known. */
    @Test
    public void submitIsRefusedForAPartWithoutPriceTypeOrAnUnknownSubmitType() throws Exception {
        RepairOrderListActivity list = lossList("submitType", "01", "partList", Collections.singletonList(
                StubServer.map("supPartName", "前保险杠", "defLossNo", "DL1", "assPartAmount", 1, "assFitBackFlag", "Y")));
        submit(list);
        assertEquals("前保险杠请选择配件价格类型", toast());

        RepairOrderListActivity unknown = lossList("submitType", "");
        submit(unknown);
        assertEquals("提交方式不明确，无法提交", toast());
        later(500);
        assertNull(server.store().get("evalOrders", "DL1").get("defLossStatus"));
    }
}
