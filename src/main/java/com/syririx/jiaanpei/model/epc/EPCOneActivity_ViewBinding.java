/*
 * Binds EPCOneActivity's view fields to views found under a root view and wires the copy icon's
 * click to target.copy(). unbind() reverses this by clearing the fields and removing the click
 * listener.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EPCOneActivity_ViewBinding implements Unbinder {
  private EPCOneActivity target;

  private View copyView;

  @UiThread
  public EPCOneActivity_ViewBinding(EPCOneActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCOneActivity_ViewBinding(final EPCOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has the wrong type, and names the
    // field in the message.
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.peizhi = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.peizhi, "field 'peizhi'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.vin, "field 'vin'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.content, "field 'content'", LinearLayout.class);
    target.cartype = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.cartype, "field 'cartype'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.one, "field 'one'", RecyclerView.class);
    target.two = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.two, "field 'two'", ExpandableListView.class);
    // The copy view is looked up once and kept in copyView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.copy, "field 'copy' and method 'copy'");
    target.copy = Utils.castView(view, com.syririx.jiaanpei.R.id.copy, "field 'copy'", ImageView.class);
    copyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so each burst calls
    // copy() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
    target.nodata = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCOneActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beck = null;
    target.peizhi = null;
    target.titleview = null;
    target.vin = null;
    target.content = null;
    target.cartype = null;
    target.one = null;
    target.two = null;
    target.copy = null;
    target.nodata = null;

    // Removing the listener stops the copy view from keeping a reference to the activity through
    // the click callback.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
