/*
 * Declares the views and bindable variables of a part search list item: an icon ImageView, a label
 * TextView, part and vehicle data, a checked flag and a position, for a concrete binding subclass
 * to store and apply.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.VehicleInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterPartSearchListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  public PartInfo partInfo;

  @Bindable
  public  VehicleInfo modelInfo;

  @Bindable
  public boolean checked;

  @Bindable
  public int position;

  /**
   * The views arrive already looked up, and the local field count goes straight to
   * ViewDataBinding.
   */
  public EvalBdsAdapterPartSearchListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
