/*
 * Binds the ten views of a PayAdapter.TopViewHolder from its payment row by id. They are the check
 * icon, the name and remark texts, the date-selection row, the installment block with its two
 * nested RecyclerViews, the tappable row container and the slanted label. Every lookup is required
 * and type-checked, so a missing id or a wrong view class throws here. unbind clears the same ten
 * fields and can run only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.view.SlantedTextView;

public class PayAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private PayAdapter.TopViewHolder target;

  @UiThread
  public PayAdapter$TopViewHolder_ViewBinding(PayAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.ll_cuohe_date = Utils.findRequiredViewAsType(source, R.id.ll_cuohe_date, "field 'll_cuohe_date'", LinearLayout.class);
    target.tv_select_date = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    target.ll_baitiao_item = Utils.findRequiredViewAsType(source, R.id.ll_baitiao_item, "field 'll_baitiao_item'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // The two nested lists are bound to separate fields; PayAdapter fills mRecycleView with
    // products and mRecycleView_qi with periods.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRecycleView_qi = Utils.findRequiredViewAsType(source, R.id.mRecycleView_qi, "field 'mRecycleView_qi'", RecyclerView.class);
    target.slantedTextView = Utils.findRequiredViewAsType(source, R.id.slantedTextView, "field 'slantedTextView'", SlantedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAdapter.TopViewHolder target = this.target;
    // target is nulled just after this check, so a repeat unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.name = null;
    target.remark = null;
    target.ll_cuohe_date = null;
    target.tv_select_date = null;
    target.ll_baitiao_item = null;
    target.rl = null;
    target.mRecycleView = null;
    target.mRecycleView_qi = null;
    target.slantedTextView = null;
  }
}
