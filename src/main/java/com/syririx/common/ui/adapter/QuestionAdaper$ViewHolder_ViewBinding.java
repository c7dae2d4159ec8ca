/*
 * Binds the name TextView of a QuestionAdaper.ViewHolder from its item view and sets it to null on
 * unbind, which throws if called a second time.
 */
package com.syririx.common.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.common.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuestionAdaper$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdaper.ViewHolder target;

  @UiThread
  public QuestionAdaper$ViewHolder_ViewBinding(QuestionAdaper.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming field 'name' if the id is missing or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
