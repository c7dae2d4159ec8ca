/*
 * Finds the text view and the clickable container of one reason row in the inflated view and puts
 * them into the holder's fields. unbind clears the same two fields and can run only once, since it
 * nulls target first and throws when called again.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.ordermodule.R;

public class RefundsDialogAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private RefundsDialogAdapter.TopViewHolder target;

  @UiThread
  public RefundsDialogAdapter$TopViewHolder_ViewBinding(RefundsDialogAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: a missing id or wrong view type fails right away, naming the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.namerl = Utils.findRequiredViewAsType(source, R.id.namerl, "field 'namerl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsDialogAdapter.TopViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.namerl = null;
  }
}
