/*
 * Connects SelectCayStyleActivity's annotated fields and click handlers to its layout and undoes
 * that on unbind. The constructor finds each required view by id, fails if a view is missing or of
 * the wrong type, and stores it in the activity's field. The three tabs and two chips also get a
 * debounced listener that forwards to onViewClicked or click. Those five views are kept here so
 * that unbind can detach their listeners. unbind can run once; a second call throws
 * IllegalStateException.
 */
package com.syririx.jiaanpei.ui.select_car_style.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SelectCayStyleActivity_ViewBinding implements Unbinder {
  private SelectCayStyleActivity target;

  /**
   * Kept because unbind nulls the activity's fields before it detaches the listeners, so it could
   * not reach these views through the activity.
   */
  private View brandSwitchView;
  private View seriesSwitchView;
  private View yearStyleSwitchView;
  private View selectBrandView;
  private View selectSeriesView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public SelectCayStyleActivity_ViewBinding(SelectCayStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCayStyleActivity_ViewBinding(final SelectCayStyleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_brand_switch, "field 'brandSwitchTV' and method 'onViewClicked'");
    target.brandSwitchTV = Utils.castView(view, R.id.tv_brand_switch, "field 'brandSwitchTV'", CheckedTextView.class);
    brandSwitchView = view;
    // A debouncing listener ignores further clicks until the current click has been handled, so a
    // quick double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_brand_switch_line = Utils.findRequiredViewAsType(source, R.id.tv_brand_switch_line, "field 'tv_brand_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_series_switch, "field 'seriesSwitchTV' and method 'onViewClicked'");
    target.seriesSwitchTV = Utils.castView(view, R.id.tv_series_switch, "field 'seriesSwitchTV'", CheckedTextView.class);
    seriesSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_series_switch_line = Utils.findRequiredViewAsType(source, R.id.tv_series_switch_line, "field 'tv_series_switch_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year_style_switch, "field 'tv_year_style_switch' and method 'onViewClicked'");
    target.tv_year_style_switch = Utils.castView(view, R.id.tv_year_style_switch, "field 'tv_year_style_switch'", CheckedTextView.class);
    yearStyleSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_year_style_switch_line = Utils.findRequiredViewAsType(source, R.id.tv_year_style_switch_line, "field 'tv_year_style_switch_line'", TextView.class);
    target.select_b = Utils.findRequiredViewAsType(source, R.id.select_b, "field 'select_b'", TextView.class);
    target.select_s = Utils.findRequiredViewAsType(source, R.id.select_s, "field 'select_s'", TextView.class);
    // The two chips forward to click, not onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_b, "field 'll_select_b' and method 'click'");
    target.ll_select_b = Utils.castView(view, R.id.ll_select_b, "field 'll_select_b'", LinearLayout.class);
    selectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_s, "field 'll_select_s' and method 'click'");
    target.ll_select_s = Utils.castView(view, R.id.ll_select_s, "field 'll_select_s'", LinearLayout.class);
    selectSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.select_defualt = Utils.findRequiredViewAsType(source, R.id.select_defualt, "field 'select_defualt'", TextView.class);
    target.autoSearch = Utils.findRequiredViewAsType(source, R.id.auto_search, "field 'autoSearch'", EditText.class);
  }

  /**
   * Nulls every bound field on the activity first, then removes and drops the five stored listener
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCayStyleActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind fails here and does not
    // touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSwitchTV = null;
    target.tv_brand_switch_line = null;
    target.seriesSwitchTV = null;
    target.tv_series_switch_line = null;
    target.tv_year_style_switch = null;
    target.tv_year_style_switch_line = null;
    target.select_b = null;
    target.select_s = null;
    target.ll_select_b = null;
    target.ll_select_s = null;
    target.select_defualt = null;
    target.autoSearch = null;

    brandSwitchView.setOnClickListener(null);
    brandSwitchView = null;
    seriesSwitchView.setOnClickListener(null);
    seriesSwitchView = null;
    yearStyleSwitchView.setOnClickListener(null);
    yearStyleSwitchView = null;
    selectBrandView.setOnClickListener(null);
    selectBrandView = null;
    selectSeriesView.setOnClickListener(null);
    selectSeriesView = null;
  }
}
