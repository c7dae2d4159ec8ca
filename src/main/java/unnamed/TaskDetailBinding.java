package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import q1.k0;

/**
 * Base binding for the task detail layout. The constructor only stores the views that the subclass
 * resolves.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
  @k0
  public final TextView amountView;

  @k0
  public final LinearLayout bottomLayout;

  @k0
  public final LinearLayout containerLayout;

  @k0
  public final TextView dateView;

  @k0
  public final View divider;

  @k0
  public final RecyclerView itemsRecycler;

  @k0
  public final TextView licenseView;

  @k0
  public final ImageView logoImage;

  @k0
  public final TextView modelView;

  @k0
  public final TextView nameView;

  @k0
  public final TextView priceView;

  @k0
  public final TextView remarkView;

  @k0
  public final TextView statusView;

  @k0
  public final TextView titleView;

  @k0
  public final TextView totalView;

  @k0
  public final TextView vinView;

  /**
   * The parameter order differs from the order the fields are declared in. Most parameters are
   * TextViews, so passing two of them swapped still compiles and binds the wrong views.
   */
  public TaskDetailBinding(k4.k bindingComponent, View root, int localFieldCount,
      TextView amountView, TextView dateView, TextView licenseView, TextView modelView,
      TextView nameView, TextView priceView, View divider, TextView remarkView,
      TextView statusView, TextView titleView, TextView totalView, TextView vinView,
      LinearLayout bottomLayout, ImageView logoImage, LinearLayout containerLayout,
      RecyclerView itemsRecycler) {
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
