/*
 * Wires a ScrollView layout to the view fields that TaskDetailBinding declares. mapBindings walks
 * the root and fills a 17-slot array: slot 0 holds the root, and slots 1 to 16 hold the views
 * whose ids are mapped in the static block. The private constructor hands those slots to the
 * superclass in the superclass's parameter order, not in slot order. No variables or observable
 * fields are bound, so executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;

public class VehicleConfirmBinding extends TaskDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is an index into the array from mapBindings. Changing one means changing
    // the matching bindings[n] cast in the constructor too.
    sViewsWithIds.put(R.id.icon_ll, 1);
    sViewsWithIds.put(R.id.eval_bds_pop_confirm_vehicle_icon, 2);
    sViewsWithIds.put(R.id.eval_bds_pop_confirm_vehicle_content, 3);
    sViewsWithIds.put(R.id.pic_rv, 4);
    sViewsWithIds.put(R.id.eval_bds_pop_affirm_brand, 5);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_series, 6);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_level, 7);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_price, 8);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_type, 9);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_change, 10);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_line, 11);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_date, 12);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_machine, 13);
    sViewsWithIds.put(R.id.eval_bds__pop_affirm_car_gearboxModel, 14);
    sViewsWithIds.put(R.id.eval_bds_pop_affirm_cancle, 15);
    sViewsWithIds.put(R.id.eval_bds_pop_affirm_sure, 16);
  }

  // views
  @NonNull
  private final ScrollView scrollRoot;

  /**
   * -1 sets every bit, so a new binding reports pending bindings until executeBindings runs;
   * invalidateAll sets the flags to 1.
   */
  private long mDirtyFlags = -1;

  public VehicleConfirmBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes,
        sViewsWithIds));
  }

  private VehicleConfirmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[5]
        ,(android.widget.TextView) bindings[15]
        ,(android.widget.TextView) bindings[10]
        ,(android.widget.TextView) bindings[12]
        ,(android.widget.TextView) bindings[14]
        ,(android.widget.TextView) bindings[7]
        ,(android.view.View) bindings[11]
        ,(android.widget.TextView) bindings[13]
        ,(android.widget.TextView) bindings[8]
        ,(android.widget.TextView) bindings[6]
        ,(android.widget.TextView) bindings[9]
        ,(android.widget.TextView) bindings[16]
        ,(android.widget.LinearLayout) bindings[3]
        ,(android.widget.ImageView) bindings[2]
        ,(android.widget.LinearLayout) bindings[1]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
    );
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    // Clears the root's layout tag after mapping. setRootTag then links this binding to the root
    // view, and invalidateAll schedules the first executeBindings pass.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id, stores nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
