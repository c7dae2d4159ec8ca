/*
 * Abstract binding for the repair-order screen. It stores a LinearLayout, a title TextView and a
 * RecyclerView after the base setup, and exposes the screen's activity as a bindable variable.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;

public abstract class RepairOrderScreenCenterBinding extends ViewDataBinding {
  @Bindable
  public RepairOrderScreenCenterActivity activity;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  public RepairOrderScreenCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Declared abstract, so each concrete binding supplies how a new activity is stored and applied
   * to its views.
   */
  public abstract void setActivity(@Nullable RepairOrderScreenCenterActivity activity);

}
