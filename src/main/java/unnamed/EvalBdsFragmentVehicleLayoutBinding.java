/*
 * Declares the binding for a vehicle fragment layout whose only exposed view is a RecyclerView
 * passed in by the concrete subclass. It has no bindable variables.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class EvalBdsFragmentVehicleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public EvalBdsFragmentVehicleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
