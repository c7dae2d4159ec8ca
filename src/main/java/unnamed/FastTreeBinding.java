/*
 * Holds typed references to the views of one data-bound screen layout and the two layout variables
 * that screen binds, a FastTreeActivity and an OrderInfo. The constructor receives every view
 * already found in the inflated layout and stores it in a final public field, so callers reach
 * views directly instead of looking them up by id. The two variables are declared @Bindable and
 * written through the abstract setters, which a concrete subclass implements; layout expressions
 * read them when bindings run.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jy.eval.bds.integration.carsvg.CarView;
import com.jy.eval.bds.integration.view.FastTreeActivity;
import com.jy.eval.bds.table.model.OrderInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FastTreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CarView carView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * Activity object the layout's expressions can call into; set it through setTreeActivity, and it
   * may be null, as that setter's parameter allows.
   */
  @Bindable
  public FastTreeActivity mTreeActivity;

  /**
   * Order the layout displays; set it through setOrderInfo, and it may be null.
   */
  @Bindable
  public OrderInfo mOrderInfo;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view; the view fields are final, so they are fixed once the binding exists
   * and can be read right away.
   */
  public FastTreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ViewPager viewPager, FrameLayout frameContainer,
      TextView titleText, LinearLayout bottomLayout, ImageView backImage,
      ConstraintLayout contentLayout, TextView statusText, CarView carView, ImageView previewImage,
      RelativeLayout toolbarLayout, TabLayout tabLayout, LinearLayout actionLayout,
      ImageView addImage, ImageView deleteImage, CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.viewPager = viewPager;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.carView = carView;
    this.previewImage = previewImage;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.actionLayout = actionLayout;
    this.addImage = addImage;
    this.deleteImage = deleteImage;
    this.selectCheckBox = selectCheckBox;
  }

  public abstract void setTreeActivity(@Nullable FastTreeActivity treeActivity);

  public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
