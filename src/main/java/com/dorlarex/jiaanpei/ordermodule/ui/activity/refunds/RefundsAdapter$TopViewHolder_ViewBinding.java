/*
 * Looks up each child view of one part row in the inflated item view and stores it in the matching
 * public field of the holder, then clears those fields again on unbind. The constructor does every
 * lookup once, and unbind undoes them in the same order. The target reference doubles as the
 * bound-or-cleared flag, so the two methods must be called in that order and unbind only once.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.view.AmountView;

public class RefundsAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which marks the bindings as cleared.
   */
  private RefundsAdapter.TopViewHolder target;

  @UiThread
  public RefundsAdapter$TopViewHolder_ViewBinding(RefundsAdapter.TopViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source view or has another type,
    // Butter Knife fails at once, naming the field in the message text.
    target.checkLl = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'checkLl'", LinearLayout.class);
    target.partNameTv = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'partNameTv'", TextView.class);
    target.qreferenceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_referenceType, "field 'qreferenceTypeTv'", TextView.class);
    target.ptpriceTv = Utils.findRequiredViewAsType(source, R.id.ptprice_tv, "field 'ptpriceTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.ss_num = Utils.findRequiredViewAsType(source, R.id.ss_num, "field 'ss_num'", AmountView.class);
    target.iv_capa = Utils.findRequiredViewAsType(source, R.id.iv_capa, "field 'iv_capa'", ImageView.class);
    target.iv_capa1 = Utils.findRequiredViewAsType(source, R.id.iv_capa1, "field 'iv_capa1'", ImageView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.selftag = Utils.findRequiredViewAsType(source, R.id.selftag, "field 'selftag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsAdapter.TopViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is released even though the local copy is still used
    // below.
    this.target = null;

    target.checkLl = null;
    target.partNameTv = null;
    target.qreferenceTypeTv = null;
    target.ptpriceTv = null;
    target.checkBox = null;
    target.ss_num = null;
    target.iv_capa = null;
    target.iv_capa1 = null;
    target.totalPrice = null;
    target.selftag = null;
  }
}
