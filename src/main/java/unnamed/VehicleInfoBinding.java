/*
 * Abstract binding base for a vehicle-info item: one title TextView plus three bindable variables,
 * a VehicleInfo, a VehicleFragment presenter and an int position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.VehicleInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class VehicleInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;
  @Bindable
  public VehicleInfo vehicleInfo;

  @Bindable
  public VehicleFragment presenter;

  /**
   * Being a primitive, the position reads 0 until it is set.
   */
  @Bindable
  public int position;

  public VehicleInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    // The title view is assigned once and cannot be replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
