package com.syririx.jiaanpei.model.dds.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CollidePartChildGroupAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CollidePartChildGroupAdapter.TopViewHolder holder;

  @UiThread
  public CollidePartChildGroupAdapter$TopViewHolder_ViewBinding(
      CollidePartChildGroupAdapter.TopViewHolder holder, View source) {
    this.holder = holder;

    // A missing or wrongly typed view at any id throws during construction, naming the field.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    holder.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    holder.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollidePartChildGroupAdapter.TopViewHolder holder = this.holder;
    // Once holder has been nulled, a repeated unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.oe = null;
    holder.remark = null;
    holder.add = null;
  }
}
