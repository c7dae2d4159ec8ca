/*
 * Data-binding class for a layout with no bound variables; it only finds views and tracks a dirty
 * flag. The static table maps 26 view ids to slot numbers 1–26. The public constructor has
 * ViewDataBinding.mapBindings fill a 27-slot array, with slot 0 holding the root RelativeLayout.
 * The private constructor casts each slot to the view type the parent expects and passes it up.
 * After that, dirtyFlags goes from -1 to 1 through invalidateAll and then to 0 in executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastEvalBinding extends CarDiagramBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each number is the view's index in the array from mapBindings. The private constructor reads
    // slot n for the view with that id, so changing a number here means changing the matching cast
    // too.
    sViewsWithIds.put(R.id.search_layout, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.search_ic, 3);
    sViewsWithIds.put(R.id.showVoiceLayout, 4);
    sViewsWithIds.put(R.id.tree_layout, 5);
    sViewsWithIds.put(R.id.select_layout, 6);
    sViewsWithIds.put(R.id.front, 7);
    sViewsWithIds.put(R.id.down, 8);
    sViewsWithIds.put(R.id.graph_car, 9);
    sViewsWithIds.put(R.id.carImgBack, 10);
    sViewsWithIds.put(R.id.carImgFront, 11);
    sViewsWithIds.put(R.id.customeDrawLayout, 12);
    sViewsWithIds.put(R.id.clickPartLayout, 13);
    sViewsWithIds.put(R.id.left_top, 14);
    sViewsWithIds.put(R.id.top, 15);
    sViewsWithIds.put(R.id.right_top, 16);
    sViewsWithIds.put(R.id.left_center, 17);
    sViewsWithIds.put(R.id.center, 18);
    sViewsWithIds.put(R.id.right_center, 19);
    sViewsWithIds.put(R.id.left_bottom, 20);
    sViewsWithIds.put(R.id.bottom, 21);
    sViewsWithIds.put(R.id.right_bottom, 22);
    sViewsWithIds.put(R.id.graph_bottom, 23);
    sViewsWithIds.put(R.id.graph_image, 24);
    sViewsWithIds.put(R.id.graph_oil, 25);
    sViewsWithIds.put(R.id.loss_count, 26);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public FastEvalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array length: slot 0 for the root plus slots 1–26 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FastEvalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order: for example,
    // slot 21 (R.id.bottom) comes first and slot 10 second. The 0 is the count of observed local
    // fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[18], (android.widget.LinearLayout) bindings[13], (com.jy.eval.fasteval.customeview.CarDrawLayout) bindings[12], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[23], (android.widget.RelativeLayout) bindings[9], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[25], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[14], (android.widget.Button) bindings[26], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[2]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root tag is cleared before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts as dirty and schedules a rebind, so the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and every variableId gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1L is the single dirty bit; any nonzero value makes hasPendingBindings report true.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so executing only clears the dirty state.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
