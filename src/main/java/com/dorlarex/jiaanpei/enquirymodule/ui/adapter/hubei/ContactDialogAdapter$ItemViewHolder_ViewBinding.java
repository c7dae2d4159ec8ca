/*
 * Binds a contact row holder to its layout. The constructor finds the name and phone text views in
 * the row and assigns them to the holder's fields, and unbind clears them again.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ContactDialogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ContactDialogAdapter.ItemViewHolder target;

  @UiThread
  public ContactDialogAdapter$ItemViewHolder_ViewBinding(ContactDialogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if either view is missing from the row or is not a TextView, so a layout change fails
    // when the holder is built, not later when the row is used.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDialogAdapter.ItemViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
