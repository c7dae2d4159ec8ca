package com.jy.eval.bds.materials;

import static com.syririx.stubserver.StubServer.map;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.integration.view.LoopGraphActivity;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.syririx.jiaanpei.TestApp;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Fast search from the drawn car: a word no part has finds nothing and says so, the clear icon empties it; a found standard
 * part of two parts expands and collapses; its adjacent parts open, a tapped one is marked, a second tap takes the mark off.
 */
public class FastSearchJobTest extends EvalTestBase {

    @Test
    public void aRowOfTwoPartsExpandsAndOpensItsAdjacentParts() throws Exception {
        put("evalParts", "S1", "supPartName", "后视镜", "partList", asList(
                map("supPartName", "后视镜总成", "supOriginalCode", "OE10", "singleQuantity", 1, "operate", new ArrayList<>()),
                map("supPartName", "后视镜片", "supOriginalCode", "OE11", "singleQuantity", 1, "operate", new ArrayList<>())));
        put("evalAdjoinParts", "A1", "supOriginalCode", "OE10", "partList", singletonList(
                map("supPartName", "左前翼子板", "supOriginalCode", "OE20", "singleQuantity", 1, "operate", new ArrayList<>())));
        // the factory's replacement switch "2": "continue evaluating" opens the drawn car, whose search shows with both work types
        RepairOrderListActivity list = lossList("defSwitchMap", map("replacementMethodSwitch", "2"), "factorySwitchMap", map("workTypeSwitch", "2,3"));
        TestApp.tap(list.findViewById(R.id.title_right_btn));
        LoopGraphActivity car = waitNext(list, LoopGraphActivity.class);
        TestApp.tap(car.findViewById(R.id.search_layout));
        FastSearchActivity search = waitNext(car, FastSearchActivity.class);
        Object views = field(search, "binding");
        ((EditText) field(views, "keywordEdit")).setText("天窗玻璃");
        TestApp.tap((View) field(views, "titleTv"));
        waitFor("the empty answer", () -> text(search, "暂无标准信息数据") != null);
        assertNull(text(search, "后视镜总成"));
        TestApp.tap((View) field(views, "clearIcon")); // beside the mic, which a typed word hides
        assertEquals("", ((EditText) field(views, "keywordEdit")).getText().toString());
        ((EditText) field(views, "keywordEdit")).setText("后视镜");
        TestApp.tap((View) field(views, "titleTv"));
        waitFor("the found part", () -> text(search, "后视镜总成") != null);

        View row = (View) text(search, "后视镜总成").getParent().getParent();
        assertNull(text(search, "后视镜片"));
        TestApp.tap(row.findViewById(R.id.footer_layout));
        waitFor("the row's parts", () -> text(search, "后视镜片") != null);
        TestApp.tap(((View) text(search, "后视镜总成").getParent().getParent()).findViewById(R.id.footer_layout));
        waitFor("the collapsed row", () -> text(search, "后视镜片") == null);

        TestApp.tap(((View) text(search, "后视镜总成").getParent().getParent()).findViewById(R.id.part_layout));
        FastEvalTreeAdjacentPartActivity adjacent = waitNext(search, FastEvalTreeAdjacentPartActivity.class);
        waitFor("the adjacent part", () -> text(adjacent, "左前翼子板") != null);
        TestApp.tap(text(adjacent, "左前翼子板"));
        View marked = ((View) text(adjacent, "左前翼子板").getParent());
        assertEquals(adjacent.getResources().getColor(R.color.eval_bds_color_4DE5E5E5), ((ColorDrawable) marked.getBackground()).getColor());
        TestApp.tap(text(adjacent, "左前翼子板")); // the answer carried no picture: only the mark goes
        TestApp.layOut(marked);
        View unmarked = ((View) text(adjacent, "左前翼子板").getParent());
        assertEquals(adjacent.getResources().getColor(R.color.core_white), ((ColorDrawable) unmarked.getBackground()).getColor());
    }
}
