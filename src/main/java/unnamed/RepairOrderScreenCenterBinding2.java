package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;

import k4.k;

import q1.k0;
import q1.l0;

/**
 * Binding for a layout with a root, a count text and a list, and one variable, activity.
 */
public class RepairOrderScreenCenterBinding2 extends RepairOrderScreenCenterBinding {
  @l0
  private static final ViewDataBinding.j sIncludes = null;

  @l0
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.act_repair_order_screen_center_num, 1);
    sViewsWithIds.put(R.id.act_repair_order_screen_center_rv, 2);
  }

  private long dirtyFlags = -1L;

  public RepairOrderScreenCenterBinding2(@l0 k bindingComponent, @k0 View root) {
    this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RepairOrderScreenCenterBinding2(k bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.layout.setTag(null);
    z0(root);
    V();
  }

  @Override
  public boolean S0(int variableId, @l0 Object variable)  {
    boolean variableSet = true;
    // Only BR.activity is accepted; any other id returns false.
    if (BR.activity == variableId) {
      setActivity((RepairOrderScreenCenterActivity) variable);
    }
    else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void V() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    n0();
  }

  /**
   * T reports pending work while dirtyFlags is nonzero, and n resets it to 0.
   */
  @Override
  public boolean T() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void n() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void setActivity(@l0 RepairOrderScreenCenterActivity activity) {
    // Only stores the reference. It neither marks the binding dirty nor triggers a rebind.
    this.mActivity = activity;
  }

  @Override
  public boolean a0(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
