/*
 * Binds the seven TextViews of a CompensateOrderDetailsNewVoAdapter child row holder to the views
 * in that row's layout, and releases them again. The constructor looks up each view by resource id
 * under the given source view. The unbind method nulls the same fields so that the holder stops
 * referencing the row's views.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class CompensateOrderDetailsNewVoAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private CompensateOrderDetailsNewVoAdapter.ChildViewHolder target;

  @UiThread
  public CompensateOrderDetailsNewVoAdapter$ChildViewHolder_ViewBinding(
      CompensateOrderDetailsNewVoAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent under source or the view is not a
    // TextView. The quoted field name appears in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.tv_resources = Utils.findRequiredViewAsType(source, R.id.tv_resources, "field 'tv_resources'", TextView.class);
    target.tv_money_number = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'tv_money_number'", TextView.class);
    target.tv_referenceType = Utils.findRequiredViewAsType(source, R.id.tv_referenceType, "field 'tv_referenceType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompensateOrderDetailsNewVoAdapter.ChildViewHolder target = this.target;
    // A binding can be released only once. A second unbind call fails here because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;
    target.oe = null;
    target.tv_resources = null;
    target.tv_money_number = null;
    target.tv_referenceType = null;
    target.price = null;
  }
}
