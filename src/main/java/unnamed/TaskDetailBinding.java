/*
 * Abstract data binding base for a task detail layout that exposes sixteen views as public final
 * fields. There are eleven text views, two linear layouts, a plain divider view, a logo image and
 * a recycler for items. A concrete binding passes the views into the constructor, which forwards
 * the component, root and observable field count to ViewDataBinding and then stores each view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dateView;

  /**
   * Typed as a plain View, so any view class can act as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView licenseView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView modelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView vinView;

  /**
   * Views must be passed in this parameter order, which differs from the field order. For example,
   * divider is the seventh view argument, right after priceView. Most views are TextViews, so a
   * swapped pair still compiles and binds the wrong views.
   */
  public TaskDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView amountView, TextView dateView, TextView licenseView, TextView modelView,
      TextView nameView, TextView priceView, View divider, TextView remarkView,
      TextView statusView, TextView titleView, TextView totalView, TextView vinView,
      LinearLayout bottomLayout, ImageView logoImage, LinearLayout containerLayout,
      RecyclerView itemsRecycler) {
    // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.amountView = amountView;
    this.dateView = dateView;
    this.licenseView = licenseView;
    this.modelView = modelView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.divider = divider;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.totalView = totalView;
    this.vinView = vinView;
    this.bottomLayout = bottomLayout;
    this.logoImage = logoImage;
    this.containerLayout = containerLayout;
    this.itemsRecycler = itemsRecycler;
  }
}
