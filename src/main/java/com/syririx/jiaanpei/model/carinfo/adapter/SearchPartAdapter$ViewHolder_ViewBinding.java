/*
 * Fills the six public view fields of a SearchPartAdapter.ViewHolder from its row view, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus the _ViewBinding suffix. So this constructor runs once for each row
 * the adapter creates.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

public class SearchPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPartAdapter.ViewHolder target;

  @UiThread
  public SearchPartAdapter$ViewHolder_ViewBinding(SearchPartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row layout or
    // the view has another type. A layout edit that drops or retypes one of these views therefore
    // fails as soon as a row is created.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.oe = Utils.findRequiredViewAsType(source, R.id.oe, "field 'oe'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.checked = Utils.findRequiredViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before nulling the fields makes a second unbind call throw
    // IllegalStateException.
    SearchPartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.oe = null;
    target.remark = null;
    target.checked = null;
    target.delete = null;
    target.child = null;
  }
}
