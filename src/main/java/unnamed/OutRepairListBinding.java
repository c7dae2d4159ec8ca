/*
 * Declares the abstract binding for a two-pane repair list screen. It exposes eight final view
 * references to callers and one bindable fragment variable. A concrete subclass supplies
 * setViewModel, which stores the fragment in viewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OutRepairListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Starts null and holds whatever the subclass's setViewModel last stored.
   */
  @Bindable
  public RepairFragment viewModel;

  public OutRepairListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout leftFrame, FrameLayout rightFrame,
    RadioGroup tabGroup, ImageView backIcon, RecyclerView firstList, FrameLayout emptyFrame, RecyclerView secondList,
    RelativeLayout searchLayout) {
    super(bindingComponent, root, localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.tabGroup = tabGroup;
    this.backIcon = backIcon;
    this.firstList = firstList;
    this.emptyFrame = emptyFrame;
    this.secondList = secondList;
    this.searchLayout = searchLayout;
  }

  /**
   * Accepts null, so implementations must tolerate clearing the fragment.
   */
  public abstract void setViewModel(@Nullable RepairFragment viewModel);
}
