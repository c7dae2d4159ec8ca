/*
 * Declares the binding for a repair search layout, keeping as public final fields a divider, a
 * RadioGroup and a RecyclerView supplied by the concrete subclass. It has no bindable variables.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EvalBdsFragmentRepairSearchLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  public EvalBdsFragmentRepairSearchLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View divider, RadioGroup radioGroup, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }
}
