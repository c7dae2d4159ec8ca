package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTest;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.view.BdsSelectPartActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.PartPopFragment;
import unnamed.PartSelectFragment;

/** Part tree: the host's "select part" action; a group of the part tree shows its parts; a tap picks one; "完成" returns it. */
public class PartTreeJobTest extends EvalTest {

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
        ((View) field(field(parts, "binding"), "allRadio")).performClick();
        waitFor("the group's parts", () -> pop(select) != null && text(pop(select).getView(), "前保险杠皮") != null);
        RecyclerView list = (RecyclerView) field(field(pop(select), "binding"), "listView");
        clickIn(list.getChildAt(0));

        select.findViewById(R.id.title_right_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<?> picked = (List<?>) shadowOf(select).getResultIntent().getSerializableExtra("mCheckList");
        assertEquals("前保险杠皮", ((PartInfo) picked.get(0)).getSupPartName());
    }

    private static Fragment pop(BdsSelectPartActivity select) {
        for (Fragment f : select.getSupportFragmentManager().getFragments()) if (f instanceof PartPopFragment) return f;
        return null;
    }
}
