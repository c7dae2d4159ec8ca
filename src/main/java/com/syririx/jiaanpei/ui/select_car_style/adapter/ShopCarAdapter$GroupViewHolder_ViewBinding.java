/*
 * Binds the title text and the clickable layout of a ShopCarAdapter group row by id, and releases
 * them in unbind. ShopCarAdapter writes the series name into tv_carMessage and sets its tap
 * handler on ll_groups.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class ShopCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.GroupViewHolder target;

  @UiThread
  public ShopCarAdapter$GroupViewHolder_ViewBinding(ShopCarAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tv_carMessage = Utils.findRequiredViewAsType(source, R.id.tv_carMessage, "field 'tv_carMessage'", TextView.class);
    // Throws when the row layout lacks ll_groups or holds another view type there.
    target.ll_groups = Utils.findRequiredViewAsType(source, R.id.ll_groups, "field 'll_groups'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_carMessage = null;
    target.ll_groups = null;
  }
}
