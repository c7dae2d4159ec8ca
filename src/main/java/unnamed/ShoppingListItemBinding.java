/*
 * Declares the abstract binding for one shopping list row, with an icon and a title view. It holds
 * three bindable variables: the order bean, the fragment acting as item view model and the row's
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;

public abstract class ShoppingListItemBinding extends ViewDataBinding {

  @Bindable
  public ShoppingListOrderBean shoppingOrder;

  @Bindable
  public ShoppingListFragment itemViewModel;

  /**
   * Holds the row index as a plain int, defaulting to 0 until assigned.
   */
  @Bindable
  public int position;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores both views as given and forwards the local field count to ViewDataBinding.
   */
  public ShoppingListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage,
    TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
