/*
 * Fills the eight view fields of a BbyOrderListAdapter.ViewHolder from its row view: the part
 * name, OE, price, total and count texts, and the three images. It nulls them all on unbind, which
 * may run only once per binding.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BbyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BbyOrderListAdapter.ViewHolder holder;

  @UiThread
  public BbyOrderListAdapter$ViewHolder_ViewBinding(BbyOrderListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws, quoting the field description, if the row lacks the id or holds a view
    // of another type, so the layout must contain all eight views.
    holder.tv_part_name = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tv_part_name'", TextView.class);
    holder.tv_partOE = Utils.findRequiredViewAsType(source, R.id.tv_partOE, "field 'tv_partOE'", TextView.class);
    holder.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    holder.tv_order_allmoney = Utils.findRequiredViewAsType(source, R.id.tv_order_allmoney, "field 'tv_order_allmoney'", TextView.class);
    holder.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    // tv_capa, tv_capa1 and cuxiao must be ImageViews in the layout, or the lookup throws.
    holder.tv_capa = Utils.findRequiredViewAsType(source, R.id.tv_capa, "field 'tv_capa'", ImageView.class);
    holder.tv_capa1 = Utils.findRequiredViewAsType(source, R.id.tv_capa1, "field 'tv_capa1'", ImageView.class);
    holder.cuxiao = Utils.findRequiredViewAsType(source, R.id.cuxiao, "field 'cuxiao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbyOrderListAdapter.ViewHolder holder = this.holder;
    // Clearing a second time throws rather than passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_part_name = null;
    holder.tv_partOE = null;
    holder.tv_price = null;
    holder.tv_order_allmoney = null;
    holder.tv_order_number = null;
    holder.tv_capa = null;
    holder.tv_capa1 = null;
    holder.cuxiao = null;
  }
}
