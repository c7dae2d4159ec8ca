/*
 * Holds the title TextView of one child-tree row, plus three bindable variables: the row index,
 * the RepairFragment and the RepairChildTree shown. No setters are declared here, so those
 * variables are written through their public fields or by a subclass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.RepairChildTree;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class RepairChildTreeItemBinding extends ViewDataBinding {

  @Bindable
  public int mIndex;
  @Bindable
  public RepairFragment mFragment;
  @Bindable
  public RepairChildTree mRepairChildTree;
  @NonNull
  public final TextView titleText;

  public RepairChildTreeItemBinding(DataBindingComponent dataBindingComponent, View root,
      int localFieldCount, TextView titleText) {
    super(dataBindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }

}
