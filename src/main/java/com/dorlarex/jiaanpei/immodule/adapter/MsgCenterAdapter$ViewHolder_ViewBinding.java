/*
 * Binds the five views of a MsgCenterAdapter.ViewHolder by id within the row view and clears them
 * on unbind; a missing id or a mismatched widget type throws during binding.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

public class MsgCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgCenterAdapter.ViewHolder target;

  @UiThread
  public MsgCenterAdapter$ViewHolder_ViewBinding(MsgCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names differ from ids here: title comes from the type id and body from the content id.
    target.title = Utils.findRequiredViewAsType(source, R.id.type, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.content, "field 'body'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.carno = Utils.findRequiredViewAsType(source, R.id.carno, "field 'carno'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;
    target.time = null;
    target.carno = null;
    target.root = null;
  }
}
