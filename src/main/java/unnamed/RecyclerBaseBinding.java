/*
 * Abstract data-binding base holding two text views, a linear container and a RecyclerView. The
 * subclass constructor supplies all four.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

/**
 * RecyclerView列表布局
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The component, root and local field count go to ViewDataBinding first. The four final view
   * fields are then fixed for the binding's life.
   */
  public RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout listContainer,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

}
