/*
 * Abstract binding base for a repair-order-part layout. It holds eight view references, including
 * a SlideRecyclerView, which a concrete subclass passes to the constructor, and a bindable
 * RepairOrderPartFragment field. Subclasses must implement setFragment.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RepairOrderPartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final View divider;
  @NonNull
  public final SlideRecyclerView recyclerView;
  @NonNull
  public final LinearLayout layoutSecond;
  @NonNull
  public final TextView tvThird;
  @NonNull
  public final TextView tvFourth;
  @Bindable
  public RepairOrderPartFragment fragment;

  public RepairOrderPartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, TextView tvFirst, TextView tvSecond,
      View divider, SlideRecyclerView recyclerView, LinearLayout layoutSecond, TextView tvThird,
      TextView tvFourth) {
    // _localFieldCount is the number of observable fields the subclass watches; it goes straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.layoutSecond = layoutSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  /**
   * Each concrete layout binding decides how storing the fragment affects its views.
   */
  public abstract void setFragment(@Nullable RepairOrderPartFragment fragment);
}
