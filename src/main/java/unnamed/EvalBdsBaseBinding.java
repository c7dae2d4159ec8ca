/*
 * Abstract data-binding base that holds fifteen view references, three text views, five image
 * views, four constraint layouts, a linear container, a divider and one more text view, plus a
 * bindable EditPresenter. A subclass passes every view to the constructor, and the fields are
 * final, so they stay fixed for the binding's life.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EvalBdsBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Public and bindable. A subclass decides through setViewModel how setting it changes the views.
   */
  @Bindable
  public EditPresenter viewModel;

  /**
   * The root, the binding component and the local field count go to ViewDataBinding first, and
   * then each view is stored in the same order as the parameters.
   */
  public EvalBdsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView leftIcon, ImageView rightIcon, ConstraintLayout topLayout,
      TextView subtitleText, ConstraintLayout bottomLayout, TextView descText, View divider,
      ImageView actionIcon, ConstraintLayout middleLayout, TextView priceText, ImageView closeIcon,
      ImageView arrowIcon, ConstraintLayout footerLayout, LinearLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.descText = descText;
    this.divider = divider;
    this.actionIcon = actionIcon;
    this.middleLayout = middleLayout;
    this.priceText = priceText;
    this.closeIcon = closeIcon;
    this.arrowIcon = arrowIcon;
    this.footerLayout = footerLayout;
    this.footerContainer = footerContainer;
  }

  /**
   * Left to the subclass, which must store the presenter and schedule whatever rebind its layout
   * needs.
   */
  public abstract void setViewModel(@Nullable EditPresenter viewModel);

}
