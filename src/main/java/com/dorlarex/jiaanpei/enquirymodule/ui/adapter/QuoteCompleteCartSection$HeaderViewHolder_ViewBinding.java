/*
 * Looks up the header holder's checkbox, supplier text and root layout by id in the given view and
 * stores them in the holder's fields; unbind drops those references again and can run only once.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class QuoteCompleteCartSection$HeaderViewHolder_ViewBinding implements Unbinder {
  private QuoteCompleteCartSection.HeaderViewHolder target;

  @UiThread
  public QuoteCompleteCartSection$HeaderViewHolder_ViewBinding(
      QuoteCompleteCartSection.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.cbAllPart = Utils.findRequiredViewAsType(source, R.id.cb_all_part, "field 'cbAllPart'", CheckBox.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteCompleteCartSection.HeaderViewHolder target = this.target;
    // A second unbind throws instead of passing silently, and nulling target first is what makes
    // this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAllPart = null;
    target.tvSupplier = null;
    target.llRoot = null;
  }
}
