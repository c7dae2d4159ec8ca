/*
 * Butter Knife binding for CircleActivity: it finds the back button, title and two channel tabs
 * under the source view and routes clicks on both tabs to channe with the tapped view. unbind
 * clears the fields and listeners and may run only once.
 */
package com.syririx.jiaanpei.model.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class CircleActivity_ViewBinding implements Unbinder {
  private CircleActivity target;

  private View channel1View;

  private View channel2View;

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target) {
    // Without an explicit root view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActivity_ViewBinding(final CircleActivity target, View source) {
    this.target = target;

    View view;
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    // The same view object serves as both the field and the click source, so channe can tell the
    // tabs apart by the id of the view it receives.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_channel1, "field 'tv_channel1' and method 'channe'");
    target.tv_channel1 = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_channel1, "field 'tv_channel1'", TextView.class);
    channel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channe(p0);
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_channel2, "field 'tv_channel2' and method 'channe'");
    target.tv_channel2 = Utils.castView(view, com.syririx.jiaanpei.R.id.tv_channel2, "field 'tv_channel2'", TextView.class);
    channel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.channe(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beck = null;
    target.titleview = null;
    target.tv_channel1 = null;
    target.tv_channel2 = null;

    // Removing both listeners drops their references to the activity.
    channel1View.setOnClickListener(null);
    channel1View = null;
    channel2View.setOnClickListener(null);
    channel2View = null;
  }
}
