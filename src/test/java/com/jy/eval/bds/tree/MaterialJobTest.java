/*
 * Robolectric tests for how materials for order DL1 are added and removed, from the evaluation
 * tree's material tab and from the materials screen reached through 极速 and 辅料机电. Each test seeds
 * the stub server with put, opens the tree and drives taps. It then checks the stored material
 * through MaterialManager, the intent started, or which fragment is visible. Lists fill after
 * their screens open, so each check that needs a row first waits with waitFor until the expected
 * name is shown.
 */
package com.jy.eval.bds.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.integration.view.TopSpeedActivity;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.tree.view.EvalTreeActivity;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

import unnamed.MaterialFragment;
import unnamed.MaterialsFragment;
import unnamed.MechanicalFragment;

/** Materials: the material tab lists the model's materials; a tap adds one to the order, a second tap takes it out, its voice icon opens the voice search; the materials screen switches to the mechanical items. */
public class MaterialJobTest extends EvalTestBase {

    @Test
    public void aTapAddsTheMaterialAndASecondTapRemovesIt() throws Exception {
        put("evalMaterials", "M1", "supMaterialCode", "MC1", "supMaterialName", "玻璃胶");
        // The tree is opened with a factorySwitchMap whose workTypeSwitch is "3"; the other tests
        // in this class open it without extra order settings.
        EvalTreeActivity tree = evalTree("factorySwitchMap", StubServer.map("workTypeSwitch", "3"));
        TestApp.tap(tree.findViewById(R.id.radio_btn_material));
        // Waiting for both the fragment and the row's text ensures that list.getChildAt(0) below
        // returns the 玻璃胶 row rather than null.
        waitFor("the materials", () -> fragment(tree, MaterialFragment.class) != null
                && text(fragment(tree, MaterialFragment.class).getView(), "玻璃胶") != null);
        RecyclerView list = field(field(fragment(tree, MaterialFragment.class), "binding"), "recyclerView");

        clickIn(list.getChildAt(0));
        // The first tap stores the material under DL1 with add link "01".
        assertEquals("01", MaterialManager.getInstance().queryMaterialInfoByName("DL1", "玻璃胶").getAddLink());
        later(100);
        // The same first row is tapped again, which takes the material back out, so the lookup by
        // name then returns null.
        clickIn(list.getChildAt(0));
        assertNull(MaterialManager.getInstance().queryMaterialInfoByName("DL1", "玻璃胶"));

        TestApp.tap((View) field(field(fragment(tree, MaterialFragment.class), "binding"), "cancelImage")); // the voice search
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen is checked only once.
        Intent search = shadowOf(tree).getNextStartedActivity();
        assertEquals(TreeSearchActivity.class.getName(), search.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the check instead of throwing.
        assertEquals(2, search.getIntExtra("bdsSearchType", 0));
    }

    /** On the materials screen a row's add icon stores a new material with its upload mark. */
    @Test
    public void theMaterialsScreensAddIconStoresTheMaterialWithItsMark() throws Exception {
        put("evalMaterials", "M1", "supMaterialCode", "MC1", "supMaterialName", "玻璃胶");
        EvalTreeActivity tree = evalTree();
        tap(tree, "极速");
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        tap(speed, "辅料机电");
        MaterialsMechanicalActivity screen = waitNext(speed, MaterialsMechanicalActivity.class);
        // row takes a row from the recyclerView of the MaterialsFragment, which holds the material
        // seeded above.
        View material = row(screen, MaterialsFragment.class, "recyclerView");
        // The icon is reached through the row's data binding, found with
        // DataBindingUtil.getBinding, because the row has no id to look it up by.
        TestApp.tap((View) field(DataBindingUtil.getBinding(material), "iconImg"));
        assertEquals("01", MaterialManager.getInstance().queryMaterialInfoByName("DL1", "玻璃胶").getAddLink());
    }

    /** Top speed's materials entry opens the materials; the mechanical tab switches to the mechanical items. */
    @Test
    public void theMechanicalTabSwitchesFromTheMaterials() throws Exception {
        EvalTreeActivity tree = evalTree();
        tap(tree, "极速");
        TopSpeedActivity speed = waitNext(tree, TopSpeedActivity.class);
        tap(speed, "辅料机电");
        MaterialsMechanicalActivity screen = waitNext(speed, MaterialsMechanicalActivity.class);
        // The materials must be visible before the tab tap, so that finding them hidden afterwards
        // shows the tap caused the switch.
        waitFor("the materials", () -> fragment(screen, MaterialsFragment.class) != null && fragment(screen, MaterialsFragment.class).isVisible());
        TestApp.tap(screen.findViewById(R.id.radio_btn_mechanical));
        waitFor("the mechanical items", () -> fragment(screen, MechanicalFragment.class) != null && fragment(screen, MechanicalFragment.class).isVisible()
                && !fragment(screen, MaterialsFragment.class).isVisible());
    }
}
