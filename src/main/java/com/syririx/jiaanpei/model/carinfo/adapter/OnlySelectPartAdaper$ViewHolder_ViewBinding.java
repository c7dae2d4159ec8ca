/*
 * Wires the three views of an OnlySelectPartAdaper.ViewHolder to views found by id under the row's
 * root view, and clears them again in unbind. The constructor must run first. Unbind can run only
 * once, because it clears the stored target and a second call throws IllegalStateException.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class OnlySelectPartAdaper$ViewHolder_ViewBinding implements Unbinder {
  private OnlySelectPartAdaper.ViewHolder target;

  @UiThread
  public OnlySelectPartAdaper$ViewHolder_ViewBinding(OnlySelectPartAdaper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type, so the row layout
    // must contain all three ids.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.otherparts = Utils.findRequiredViewAsType(source, R.id.otherparts, "field 'otherparts'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlySelectPartAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.name = null;
    target.otherparts = null;
  }
}
