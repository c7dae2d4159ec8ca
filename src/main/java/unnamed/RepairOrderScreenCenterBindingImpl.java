/*
 * Binds the layout of a repair-order screen-centre view: a root LinearLayout, a TextView and a
 * RecyclerView, which mapBindings places in a three-slot array. The activity variable comes in
 * through setVariable or setActivity and is only stored. No view reads it, so executeBindings
 * updates nothing and just clears the pending flags that invalidateAll sets.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RepairOrderScreenCenterBindingImpl extends RepairOrderScreenCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.act_repair_order_screen_center_num, 1);
    sViewsWithIds.put(R.id.act_repair_order_screen_center_rv, 2);
  }

  private long dirtyFlags = -1L;

  public RepairOrderScreenCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slots 0 to 2. Slot 0 is the root layout, and the static map puts the two
    // id'd views in slots 1 and 2, which matches the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RepairOrderScreenCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.activity; for any other id the binding is left as it is and false
    // tells the caller the variable was not taken.
    if (BR.activity == variableId) {
      setActivity((RepairOrderScreenCenterActivity) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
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
      // There is nothing else to apply, so a pass only resets the flags and hasPendingBindings
      // then reports false.
      dirtyFlags = 0L;
    }
  }

  @Override
  public void setActivity(@Nullable RepairOrderScreenCenterActivity activity) {
    // Sets no dirty bit and requests no rebind, since no view depends on the activity.
    this.activity = activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
