/*
 * Looks up six views of a part row by id, including two tag images, a checkbox and the row
 * container, and stores them in an EditPartAdapter.TopViewHolder. Unbind clears them again and may
 * run only once.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EditPartAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private EditPartAdapter.TopViewHolder target;

  @UiThread
  public EditPartAdapter$TopViewHolder_ViewBinding(EditPartAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if its id is missing from the row or the view has
    // another type.
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.capa = Utils.findRequiredViewAsType(source, R.id.capa, "field 'capa'", ImageView.class);
    target.capa1 = Utils.findRequiredViewAsType(source, R.id.capa1, "field 'capa1'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPartAdapter.TopViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oe = null;
    target.content = null;
    target.checkBox = null;
    target.capa = null;
    target.capa1 = null;
    target.ll = null;
  }
}
