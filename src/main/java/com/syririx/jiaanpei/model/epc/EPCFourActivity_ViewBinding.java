/*
 * Looks up the four views EPCFourActivity marks with @BindView and assigns them to its fields;
 * unbind clears those fields and can run only once.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

public class EPCFourActivity_ViewBinding implements Unbinder {
  private EPCFourActivity target;

  @UiThread
  public EPCFourActivity_ViewBinding(EPCFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCFourActivity_ViewBinding(EPCFourActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type.
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.partlist = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.partlist, "field 'partlist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFourActivity target = this.target;
    // target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beck = null;
    target.titleview = null;
    target.partlist = null;
    target.nodata = null;
  }
}
