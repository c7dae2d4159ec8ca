package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.RepairChildTree;

import k4.c;

import q1.k0;

/**
 * Row binding for a child repair tree node, with layout variables for its index, owning fragment
 * and node, and one title view.
 */
public abstract class RepairChildTreeItemBinding extends ViewDataBinding {

  @c
  public int mIndex;
  @c
  public RepairFragment mFragment;
  @c
  public RepairChildTree mRepairChildTree;
  @k0
  public final TextView titleText;

  public RepairChildTreeItemBinding(k4.k dataBindingComponent, View root,
      int localFieldCount, TextView titleText) {
    super(dataBindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }

}
