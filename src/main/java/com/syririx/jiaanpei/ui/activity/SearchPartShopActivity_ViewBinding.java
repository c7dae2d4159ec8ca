/*
 * Connects SearchPartShopActivity's views to its fields. Each required view is looked up by id and
 * cast to its field's type. The four clickable views all forward to onViewClick. Those views are
 * also kept here so that unbind can remove their listeners after clearing every field.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class SearchPartShopActivity_ViewBinding implements Unbinder {
  private SearchPartShopActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewTvAdd;

  private View viewSearch;

  private View viewClean;

  private View viewVoice;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public SearchPartShopActivity_ViewBinding(SearchPartShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPartShopActivity_ViewBinding(final SearchPartShopActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id resolves through the imported com.baidu.ocr.ui.R. The other ids name
    // com.syririx.jiaanpei.R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing view or a wrong type throws at bind time, so the field is never left null.
    target.et = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.et, "field 'et'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_checkcount = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_checkcount, "field 'tv_checkcount'", TextView.class);
    // One lookup fills the field and gets the listener. The description names both so an error
    // message covers either use.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_add, "field 'tv_add' and method 'onViewClick'");
    target.tv_add = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.voice, "field 'voice' and method 'onViewClick'");
    target.voice = Utils.castView(view, com.syririx.jiaanpei.R.id.voice, "field 'voice'", ImageView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.clean, "field 'clean' and method 'onViewClick'");
    target.clean = Utils.castView(view, com.syririx.jiaanpei.R.id.clean, "field 'clean'", ImageView.class);
    viewClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.search, "field 'search' and method 'onViewClick'");
    target.search = Utils.castView(view, com.syririx.jiaanpei.R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPartShopActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.mRecyclerView = null;
    target.tv_checkcount = null;
    target.tv_add = null;
    target.voice = null;
    target.clean = null;
    target.search = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
