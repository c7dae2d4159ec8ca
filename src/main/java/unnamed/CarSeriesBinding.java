/*
 * Declares the abstract data binding for a car series layout. It holds the layout's one
 * series-name text view and three bindable variables: a series index, the series activity and the
 * vehicle info.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.CarSeriesActivity;

public abstract class CarSeriesBinding extends ViewDataBinding {

  /**
   * The index defaults to 0 until a subclass or caller assigns it, and the other two variables
   * start null.
   */
  @Bindable
  public int vehicleSeriesIndex;

  @Bindable
  public CarSeriesActivity carSeriesActivity;

  @Bindable
  public VehicleInfo vehicleInfo;

  @NonNull
  public final TextView seriesNameText;

  /**
   * Passes localFieldCount straight to ViewDataBinding, which sizes its listener slots for
   * observed fields from it.
   */
  public CarSeriesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView seriesNameText) {
    super(bindingComponent, root, localFieldCount);
    this.seriesNameText = seriesNameText;
  }
}
