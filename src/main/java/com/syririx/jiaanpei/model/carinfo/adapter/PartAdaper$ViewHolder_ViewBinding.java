/*
 * Connects the eighteen view fields of a PartAdaper.ViewHolder to views found by id under the
 * row's root view, and releases them in unbind. The constructor fills every field and fails on the
 * first id that is missing or has the wrong view type, so the row layout must carry all of them.
 * Unbind sets each field back to null so the holder no longer keeps the views. It may run only
 * once per binding.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartAdaper$ViewHolder_ViewBinding implements Unbinder {
  private PartAdaper.ViewHolder target;

  @UiThread
  public PartAdaper$ViewHolder_ViewBinding(PartAdaper.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the error message, so a failed lookup points at the
    // exact field whose id or type does not match.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.positon = Utils.findRequiredViewAsType(source, R.id.positon, "field 'positon'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.partimg = Utils.findRequiredViewAsType(source, R.id.partimg, "field 'partimg'", ImageView.class);
    target.partnum = Utils.findRequiredViewAsType(source, R.id.partnum, "field 'partnum'", TextView.class);
    // select must be a CheckBox and repairprice an EditText, since PartAdaper attaches a
    // checked-change listener and a TextWatcher to them.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", CheckBox.class);
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
    target.otherpart = Utils.findRequiredViewAsType(source, R.id.otherpart, "field 'otherpart'", TextView.class);
    target.pinzhi = Utils.findRequiredViewAsType(source, R.id.pinzhi, "field 'pinzhi'", ImageView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.otherparts = Utils.findRequiredViewAsType(source, R.id.otherparts, "field 'otherparts'", ImageView.class);
    target.repairprice = Utils.findRequiredViewAsType(source, R.id.repairprice, "field 'repairprice'", EditText.class);
    target.rl_editnum = Utils.findRequiredViewAsType(source, R.id.rl_editnum, "field 'rl_editnum'", RelativeLayout.class);
    target.editnum = Utils.findRequiredViewAsType(source, R.id.editnum, "field 'editnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartAdaper.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call stops at this check
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.positon = null;
    target.name = null;
    target.oe = null;
    target.partimg = null;
    target.partnum = null;
    target.select = null;
    target.item_rl = null;
    target.otherpart = null;
    target.pinzhi = null;
    target.pic = null;
    target.remark = null;
    target.ll_remark = null;
    target.rl_delete = null;
    target.otherparts = null;
    target.repairprice = null;
    target.rl_editnum = null;
    target.editnum = null;
  }
}
