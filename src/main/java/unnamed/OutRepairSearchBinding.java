/*
 * Binds a search screen layout that holds an empty-state view and a result list, and has no data
 * variables. The constructor maps the layout's views into an array, hands two of them to the base
 * class and schedules a first rebind. dirtyFlags, guarded by the object's lock, records whether a
 * rebind is pending until executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

public class OutRepairSearchBinding extends RecyclerBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root layout, 1 is the empty-state
   * view and 2 is the list.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.out_repair_search_rv, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with all bits set. The constructor's invalidateAll call then narrows it to bit 1.
   */
  private long dirtyFlags = -1;

  public OutRepairSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must cover the highest slot in sViewsWithIds plus one, or mapBindings would have
    // no room for the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OutRepairSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root layout's tag, then setRootTag marks root with this binding so later lookups
    // from the view find this object.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, and any nonzero value makes hasPendingBindings
      // report true.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no variables to apply, executing only resets the flags, after which hasPendingBindings
    // returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

}
