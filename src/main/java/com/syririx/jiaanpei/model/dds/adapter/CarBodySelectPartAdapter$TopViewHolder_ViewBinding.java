package com.syririx.jiaanpei.model.dds.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CarBodySelectPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private CarBodySelectPartAdapter.TopViewHolder holder;

  @UiThread
  public CarBodySelectPartAdapter$TopViewHolder_ViewBinding(CarBodySelectPartAdapter.TopViewHolder holder,
      View source) {
    this.holder = holder;

    // Any missing id or non-TextView at that id throws during binding, with the field name in the
    // message.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    holder.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    holder.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    holder.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    holder.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    holder.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBodySelectPartAdapter.TopViewHolder holder = this.holder;
    // A null holder means unbind already ran, so a second call throws instead of clearing twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.name = null;
    holder.tag = null;
    holder.oe = null;
    holder.num = null;
    holder.price = null;
    holder.copy = null;
    holder.add = null;
  }
}
