/*
 * Connects SearchPartActivity's annotated fields to views in a source view. Taps on tv_add,
 * search, voice and clean all go to its onViewClick, which dispatches on the view id. The
 * constructor must run after the layout is set, and unbind then clears every field and listener,
 * once.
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

public class SearchPartActivity_ViewBinding implements Unbinder {
  private SearchPartActivity target;

  private View viewTvAdd;

  private View viewSearch;

  private View viewVoice;

  private View viewClean;

  @UiThread
  public SearchPartActivity_ViewBinding(SearchPartActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPartActivity_ViewBinding(final SearchPartActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported R class, while every other id is taken by full name
    // from the app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.et, "field 'et'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_checkcount = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_checkcount, "field 'tv_checkcount'", TextView.class);
    // Each clickable view is looked up once as a plain View, cast for the activity field, and kept
    // here so that unbind can remove its listener.
    viewTvAdd = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_add, "field 'tv_add' and method 'onViewClick'");
    target.tv_add = Utils.castView(viewTvAdd, com.syririx.jiaanpei.R.id.tv_add, "field 'tv_add'", TextView.class);
    // The debouncing listener drops a click that closely follows an accepted one, so a quick
    // double tap reaches onViewClick once.
    viewTvAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    viewSearch = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.search, "field 'search' and method 'onViewClick'");
    target.search = Utils.castView(viewSearch, com.syririx.jiaanpei.R.id.search, "field 'search'", TextView.class);
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    viewVoice = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.voice, "field 'voice' and method 'onViewClick'");
    target.voice = Utils.castView(viewVoice, com.syririx.jiaanpei.R.id.voice, "field 'voice'", ImageView.class);
    viewVoice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    viewClean = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.clean, "field 'clean' and method 'onViewClick'");
    target.clean = Utils.castView(viewClean, com.syririx.jiaanpei.R.id.clean, "field 'clean'", ImageView.class);
    viewClean.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPartActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et = null;
    target.mRecyclerView = null;
    target.tv_checkcount = null;
    target.tv_add = null;
    target.search = null;
    target.voice = null;
    target.clean = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the activity.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewClean.setOnClickListener(null);
    viewClean = null;
  }
}
