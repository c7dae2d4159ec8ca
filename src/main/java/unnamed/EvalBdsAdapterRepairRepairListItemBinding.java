/*
 * Declares the sixteen views of a repair order list item, from the container and title through the
 * detail, price, count, amount and total texts to a remark input and a submit text. It also holds
 * the bindable RepairOrderRepairFragment and RepairInfo that a concrete binding applies to these
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.table.model.RepairInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterRepairRepairListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView submitText;

  /**
   * The Bindable annotation gives each of these fields a BR id, which setVariable and
   * notifyPropertyChanged use to refer to it.
   */
  @Bindable
  public RepairOrderRepairFragment fragment;

  @Bindable
  public RepairInfo repairInfo;

  /**
   * Sixteen views follow the local field count, in the same order as the fields. A subclass
   * passing them from its bindings array must keep that order, because several share a type and a
   * swap would still compile.
   */
  public EvalBdsAdapterRepairRepairListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, TextView titleText,
      RelativeLayout detailLayout, LinearLayout infoLayout, TextView valueText, ImageView iconImage,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView priceText, TextView countText,
      TextView amountText, TextView totalText, LinearLayout footerLayout, TextView remarkText,
      EditText remarkInput, TextView submitText) {
    // The base class receives the component, the root view and the count of observed fields before
    // any view is stored.
    super( _bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.titleText = titleText;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.footerLayout = footerLayout;
    this.remarkText = remarkText;
    this.remarkInput = remarkInput;
    this.submitText = submitText;
  }

}
