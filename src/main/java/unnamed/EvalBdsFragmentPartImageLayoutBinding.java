/*
 * Abstract binding for a layout with a title TextView and a RecyclerView, plus one bindable
 * variable, part, of type PartImageFragment. A subclass supplies both views through the
 * constructor and implements setPart to store a new part.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with a title and a list. Its bindable variable is a PartImageFragment named part.
 */
public abstract class EvalBdsFragmentPartImageLayoutBinding extends ViewDataBinding {
  @Bindable
  public PartImageFragment part;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views are stored exactly as
   * passed.
   */
  public EvalBdsFragmentPartImageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null.
   */
  public abstract void setPart(@Nullable PartImageFragment part);

}
