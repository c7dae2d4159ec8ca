/*
 * Fills the address list's TopViewHolder fields from one inflated row and clears them again.
 * ButterKnife.bind in the TopViewHolder constructor creates it, so every field is set before the
 * adapter binds data. unbind may be called only once per instance.
 */
package com.dorlarex.jiaanpei.usermodule.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class InvoAdressManagerAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private InvoAdressManagerAdapter.TopViewHolder target;

  @UiThread
  public InvoAdressManagerAdapter$TopViewHolder_ViewBinding(InvoAdressManagerAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the named class, so
    // layout changes surface as soon as a row is inflated. checkBox is looked up as an ImageView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvDelece = Utils.findRequiredViewAsType(source, R.id.tv_delece, "field 'tvDelece'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tv_reservephone_number = Utils.findRequiredViewAsType(source, R.id.tv_reservephone_number, "field 'tv_reservephone_number'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoAdressManagerAdapter.TopViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvAdress = null;
    target.tvDelece = null;
    target.tv_default = null;
    target.tvEdit = null;
    target.tv_reservephone_number = null;
    target.checkBox = null;
  }
}
