/*
 * Looks up the four views of an ImSearchAdapter.TopViewHolder by id within the row view, assigns
 * them to its fields and nulls them on unbind; a missing id or a wrong widget type throws during
 * binding.
 */
package com.dorlarex.jiaanpei.immodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.immodule.R;

public class ImSearchAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private ImSearchAdapter.TopViewHolder target;

  @UiThread
  public ImSearchAdapter$TopViewHolder_ViewBinding(ImSearchAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.imtypeimg = Utils.findRequiredViewAsType(source, R.id.imtypeimg, "field 'imtypeimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImSearchAdapter.TopViewHolder target = this.target;
    // Only one unbind is allowed per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.date = null;
    target.imtypeimg = null;
  }
}
