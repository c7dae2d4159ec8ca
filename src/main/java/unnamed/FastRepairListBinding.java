/*
 * Holds typed references to four views of a data-bound item: a RelativeLayout, a FlowLayout and
 * two TextViews, plus a bindable FastRepairListBean variable. The view fields are fixed at
 * construction, and the abstract class leaves the binding logic to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class FastRepairListBinding extends ViewDataBinding {

  @Bindable
  public FastRepairListBean mFastRepairListBean;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public FastRepairListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout, FlowLayout flowLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.flowLayout = flowLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
