package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

import org.junit.Test;

import unnamed.MaterialFragment;

/** Materials: the material tab lists the model's materials; a tap adds one to the order, a second tap takes it out. */
public class MaterialJobTest extends EvalTestBase {

    @Test
    public void aTapAddsTheMaterialAndASecondTapRemovesIt() throws Exception {
        put("evalMaterials", "M1", "supMaterialCode", "MC1", "supMaterialName", "玻璃胶");
        EvalTreeActivity tree = evalTree();
        ((RadioButton) tree.findViewById(R.id.radio_btn_material)).setChecked(true);
        waitFor("the materials", () -> fragment(tree, MaterialFragment.class) != null
                && text(fragment(tree, MaterialFragment.class).getView(), "玻璃胶") != null);
        RecyclerView list = field(field(fragment(tree, MaterialFragment.class), "binding"), "recyclerView");

        clickIn(list.getChildAt(0));
        assertEquals("01", MaterialManager.getInstance().queryMaterialInfoByName("DL1", "玻璃胶").getAddLink());
        later(100);
        clickIn(list.getChildAt(0));
        assertNull(MaterialManager.getInstance().queryMaterialInfoByName("DL1", "玻璃胶"));
    }
}
