/*
 * Finds the title text, back container and list in the activity's view tree and stores them on its
 * fields; unbind clears them again.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class ClassifyShopCarOneActivity_ViewBinding implements Unbinder {
  private ClassifyShopCarOneActivity target;

  @UiThread
  public ClassifyShopCarOneActivity_ViewBinding(ClassifyShopCarOneActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyShopCarOneActivity_ViewBinding(ClassifyShopCarOneActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of another type; the quoted string names the field in that
    // error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyShopCarOneActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.beck = null;
    target.partlist = null;
  }
}
