/*
 * Exposes the views of a screen with a divider, a RadioGroup of two buttons, a header, a
 * RecyclerView and a footer inside a FrameLayout, plus an OutRepairFragment presenter. Subclasses
 * receive the views in constructor order and store the presenter through setPresenter.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RadioRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioButton secondButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @Bindable
  public OutRepairFragment presenter;

  public RadioRecyclerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View divider, RadioGroup radioGroup,
      RadioButton firstButton, RadioButton secondButton, RelativeLayout headerLayout,
      RecyclerView recyclerView, RelativeLayout footerLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
  }

  /**
   * A subclass implements this to store the presenter. The parameter is nullable, so clearing the
   * presenter is allowed.
   */
  public abstract void setPresenter(@Nullable OutRepairFragment presenter);
}
