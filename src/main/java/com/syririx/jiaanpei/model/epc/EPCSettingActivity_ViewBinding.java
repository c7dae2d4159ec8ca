/*
 * Binds the views of EPCSettingActivity's layout into the activity's fields and releases them
 * again. The constructor finds each view by resource ID under a root and assigns it to the
 * matching field, and fails if a view is absent or of another type. unbind() nulls the same
 * fields. Construct it once the layout is in place, and call unbind() only once.
 */
package com.syririx.jiaanpei.model.epc;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syririx.jiaanpei.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class EPCSettingActivity_ViewBinding implements Unbinder {
  private EPCSettingActivity target;

  @UiThread
  public EPCSettingActivity_ViewBinding(EPCSettingActivity target) {
    // With no root given, the window's decor view is used, so the lookup covers the activity's
    // whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EPCSettingActivity_ViewBinding(EPCSettingActivity target, View source) {
    this.target = target;

    target.biansuxiang = Utils.findRequiredViewAsType(source, R.id.biansuxiang, "field 'biansuxiang'", TextView.class);
    target.fadongji = Utils.findRequiredViewAsType(source, R.id.fadongji, "field 'fadongji'", TextView.class);
    target.gongyou = Utils.findRequiredViewAsType(source, R.id.gongyou, "field 'gongyou'", TextView.class);
    target.qudong = Utils.findRequiredViewAsType(source, R.id.qudong, "field 'qudong'", TextView.class);
    target.qigang = Utils.findRequiredViewAsType(source, R.id.qigang, "field 'qigang'", TextView.class);
    target.displacement = Utils.findRequiredViewAsType(source, R.id.displacement, "field 'displacement'", TextView.class);
    target.year_pattern = Utils.findRequiredViewAsType(source, R.id.year_pattern, "field 'year_pattern'", TextView.class);
    // These two IDs come from the com.baidu.ocr.ui resource class rather than the app's own R, so
    // the activity's layout has to contain them or construction throws.
    target.titleview = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.titleview, "field 'titleview'", TextView.class);
    target.beck = Utils.findRequiredViewAsType(source, com.baidu.ocr.ui.R.id.beck, "field 'beck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCSettingActivity target = this.target;
    // Clearing target before the fields makes a second unbind() throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.biansuxiang = null;
    target.fadongji = null;
    target.gongyou = null;
    target.qudong = null;
    target.qigang = null;
    target.displacement = null;
    target.year_pattern = null;
    target.titleview = null;
    target.beck = null;
  }
}
