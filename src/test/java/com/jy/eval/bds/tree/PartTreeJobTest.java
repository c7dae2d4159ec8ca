package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.tree.view.BdsSelectPartActivity;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.ShoppingListActivity;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PartPopFragment;
import unnamed.PartSearchFragment;
import unnamed.PartSelectFragment;

/** Part tree and part search: the host's "select part" action; a group of the part tree shows its parts; a tap picks one; "完成" returns it. */
public class PartTreeJobTest extends EvalTestBase {

    @Test
    public void hostPicksAPartFromTheTree() throws Exception {
        put("evalPartGroups", "G1", "partGroupCode", "G1", "partGroupName", "前部车身", "isLeaf", "0");
        put("evalParts", "P1", "supPartName", "前保险杠皮", "supOriginalCode", "OE100", "supPartGroupCode", "G1", "singleQuantity", 1);

        Intent intent = new Intent("com.jy.eval.bds.action.selectpart").addCategory("com.jy.eval.bds.category.selectpart");
        intent.setPackage(app.getPackageName());
        intent.putExtra("supCode", "SUP1").putExtra("supModelCode", "M1").putExtra("vin", "1M8GDM9AXKP042788")
                .putExtra("registNo", "R1").putExtra("mCheckList", new ArrayList<PartInfo>());
        BdsSelectPartActivity select = open(intent);

        PartSelectFragment parts = (PartSelectFragment) select.getSupportFragmentManager().getFragments().get(0);
        TestApp.tap((View) field(field(parts, "binding"), "allRadio"));
        waitFor("the group's parts", () -> fragment(select, PartPopFragment.class) != null && text(fragment(select, PartPopFragment.class).getView(), "前保险杠皮") != null);
        RecyclerView list = (RecyclerView) field(field(fragment(select, PartPopFragment.class), "binding"), "listView");
        clickIn(list.getChildAt(0));

        TestApp.tap(select.findViewById(R.id.title_right_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<?> picked = (List<?>) shadowOf(select).getResultIntent().getSerializableExtra("mCheckList");
        assertEquals("前保险杠皮", ((PartInfo) picked.get(0)).getSupPartName());
    }

    /**
     * Part search: the search of the part tab finds parts by name; a tap adds the found part to the order and the screen's
     * count follows, a second tap removes it; its icon opens its details. A word no part has finds nothing and says so;
     * 清空 empties the search.
     */
    @Test
    public void searchFindsPartsByNameAndATapAddsOrRemovesOne() throws Exception {
        put("evalParts", "P2", "supPartName", "后保险杠皮", "supOriginalCode", "OE200", "singleQuantity", 1);
        TreeSearchActivity search = search(evalTree(), "后保险杠皮");
        PartSearchFragment found = fragment(search, PartSearchFragment.class);
        TestApp.tap(text(found.getView(), "后保险杠皮"));
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "后保险杠皮") != null);
        waitFor("the search's count", () -> text(search, "估损清单(2)") != null);
        TestApp.tap(text(found.getView(), "后保险杠皮"));
        waitFor("the count after the removal", () -> text(search, "估损清单(1)") != null);
        assertNull(PartManager.getInstance().queryPartInfoByName("DL1", "后保险杠皮"));

        TestApp.tap(((View) text(found.getView(), "后保险杠皮").getParent()).findViewById(R.id.icon));
        assertNotNull(text(((PopupWindow) field(found, "popupWindow")).getContentView(), "OE200"));

        Object views = field(search, "binding");
        ((EditText) field(views, "searchInput")).setText("天窗玻璃");
        TestApp.tap((View) field(views, "mainLayout"));
        waitFor("the empty answer", () -> text(found.getView(), "暂无标准信息数据") != null);
        assertNull(text(found.getView(), "后保险杠皮"));
        tap(search, "清空");
        assertEquals("", ((EditText) field(views, "searchInput")).getText().toString());
    }

    /** A found part whose same-name outside repair (1) stays below its fitted quantity (2) is added by a tap. */
    @Test
    public void aFoundPartBelowItsFittedQuantityOfOutsideRepairsIsAdded() throws Exception {
        put("evalParts", "P4", "supPartName", "后保险杠皮", "supOriginalCode", "OE400", "singleQuantity", 2);
        TreeSearchActivity search = search(evalTree("lowCarbonList", Collections.singletonList(StubServer.map("id", 4,
                "supLowCarbonName", "后保险杠皮", "defLossNo", "DL1", "assLowCarbonAmount", 1))), "后保险杠皮");
        TestApp.tap(text(fragment(search, PartSearchFragment.class).getView(), "后保险杠皮"));
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "后保险杠皮") != null);
    }

    /** The part tab's search, 后保险杠 typed and searched, once the part named shows among the found. */
    private TreeSearchActivity search(EvalTreeActivity tree, String part) {
        TreeSearchActivity search = treeSearch(tree);
        Object views = field(search, "binding");
        assertFalse(((View) field(views, "micIcon")).isShown()); // the voice button stands alone until a text is typed
        ((EditText) field(views, "searchInput")).setText("后保险杠");
        TestApp.tap((View) field(views, "mainLayout"));
        waitFor("the found part", () -> fragment(search, PartSearchFragment.class) != null
                && text(fragment(search, PartSearchFragment.class).getView(), part) != null);
        return search;
    }

    /**
     * A found part over a child part of the order asks first, in the hint dialog tapped by its words: 确定 puts it in the
     * child's place. The icon that stands in the voice button's place while a text is typed then opens the loss list.
     */
    @Test
    public void aPartOverAChildOfTheOrderTakesItsPlaceOnConfirm() throws Exception {
        put("evalParts", "P3", "supPartName", "后保险杠总成", "supOriginalCode", "OE300", "supPartCode", "S3", "isMutualExclusion", "1", "singleQuantity", 1);
        put("evalMutual", "X1", "childrenItem", Collections.singletonList(StubServer.map("oe", "OE1", "stdPartCode", "S1")));
        TreeSearchActivity search = search(evalTree("partList", Collections.singletonList(StubServer.map("id", 1, "supPartName", "前保险杠",
                "defLossNo", "DL1", "supOriginalCode", "OE1", "supPartCode", "S1", "assPartAmount", 1, "assFitBackFlag", "Y", "singleQuantity", 1))), "后保险杠总成");
        TestApp.tap(text(fragment(search, PartSearchFragment.class).getView(), "后保险杠总成"));
        waitFor("the hint", () -> hint("此配件下的子零件会自动删除") != null);
        tap(hint("此配件下的子零件会自动删除"), "确定");
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "后保险杠总成") != null);
        assertNull(PartManager.getInstance().queryPartInfoByName("DL1", "前保险杠"));

        TestApp.tap((View) field(field(search, "binding"), "micIcon"));
        waitNext(search, ShoppingListActivity.class);
    }

    /** A part of the order's collision list whose same-name outside repair (1) stays below its fitted quantity (2) is added by a tap. */
    @Test
    public void aCollisionPartBelowItsFittedQuantityOfOutsideRepairsIsAdded() throws Exception {
        put("evalParts", "P5", "supPartName", "前大灯", "supOriginalCode", "OE500", "singleQuantity", 2);
        EvalTreeActivity tree = evalTree("collisionPositionMap", StubServer.map("01", "前部"), "lowCarbonList", Collections.singletonList(
                StubServer.map("id", 4, "supLowCarbonName", "前大灯", "defLossNo", "DL1", "assLowCarbonAmount", 1)));
        waitFor("the collision's parts", () -> fragment(tree, PartSelectFragment.class) != null
                && text(fragment(tree, PartSelectFragment.class).getView(), "前大灯") != null);
        tap(fragment(tree, PartSelectFragment.class).getView(), "前大灯");
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "前大灯") != null);
    }

    /** The window of the dialog shown with the message (a loading dialog may show after it), or null. */
    private static View hint(String message) {
        return ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(window -> text(window, message) != null).findFirst().orElse(null);
    }

    /**
     * A part tapped in a group of the tree joins the order: the tree's "估损清单(N)" opens the list of the order's loss items,
     * whose 确定 saves them to the server's order and opens the loss list.
     */
    @Test
    public void lossCountOpensTheListWhoseConfirmSavesTheOrder() throws Exception {
        put("evalPartGroups", "G1", "partGroupCode", "G1", "partGroupName", "前部车身", "isLeaf", "0");
        put("evalParts", "P1", "supPartName", "前保险杠皮", "supOriginalCode", "OE100", "supPartGroupCode", "G1", "singleQuantity", 1);
        EvalTreeActivity tree = evalTree();
        waitFor("the part tab", () -> fragment(tree, PartSelectFragment.class) != null);
        TestApp.tap((View) field(field(fragment(tree, PartSelectFragment.class), "binding"), "allRadio"));
        waitFor("the group's parts", () -> fragment(tree, PartPopFragment.class) != null && text(fragment(tree, PartPopFragment.class).getView(), "前保险杠皮") != null);
        clickIn(((RecyclerView) field(field(fragment(tree, PartPopFragment.class), "binding"), "listView")).getChildAt(0));
        waitFor("the tree's count", () -> text(tree, "估损清单(2)") != null);
        tap(tree, "估损清单(2)");
        tap(waitNext(tree, ShoppingListActivity.class), "确定");
        waitNext(tree, RepairOrderListActivity.class);
        assertTrue(((List<?>) server.store().get("evalOrders", "DL1").get("partList")).stream()
                .anyMatch(p -> "前保险杠皮".equals(((java.util.Map<?, ?>) p).get("supPartName"))));
    }

    /** A group's part whose same-name outside repair (1) stays below its fitted quantity (2) is added by a tap. */
    @Test
    public void aGroupsPartBelowItsFittedQuantityOfOutsideRepairsIsAdded() throws Exception {
        put("evalPartGroups", "G1", "partGroupCode", "G1", "partGroupName", "前部车身", "isLeaf", "0");
        put("evalParts", "P1", "supPartName", "前保险杠皮", "supOriginalCode", "OE100", "supPartGroupCode", "G1", "singleQuantity", 2);
        EvalTreeActivity tree = evalTree("lowCarbonList", Collections.singletonList(StubServer.map("id", 4,
                "supLowCarbonName", "前保险杠皮", "defLossNo", "DL1", "assLowCarbonAmount", 1)));
        waitFor("the part tab", () -> fragment(tree, PartSelectFragment.class) != null);
        TestApp.tap((View) field(field(fragment(tree, PartSelectFragment.class), "binding"), "allRadio"));
        waitFor("the group's parts", () -> fragment(tree, PartPopFragment.class) != null && text(fragment(tree, PartPopFragment.class).getView(), "前保险杠皮") != null);
        clickIn(((RecyclerView) field(field(fragment(tree, PartPopFragment.class), "binding"), "listView")).getChildAt(0));
        waitFor("the stored part", () -> PartManager.getInstance().queryPartInfoByName("DL1", "前保险杠皮") != null);
    }
}
