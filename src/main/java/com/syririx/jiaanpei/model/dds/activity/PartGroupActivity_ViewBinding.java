/*
 * Binds six views from a root view into the fields of a PartGroupActivity and clears them again on
 * unbind. The constructor looks up each view by id and casts it to the field's type, then unbind
 * nulls the same six fields so the activity stops holding them.
 */
package com.syririx.jiaanpei.model.dds.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.common.view.BasicInfoView;

public class PartGroupActivity_ViewBinding implements Unbinder {
  private PartGroupActivity target;

  @UiThread
  public PartGroupActivity_ViewBinding(PartGroupActivity target) {
    // With no root given, the window's decor view is used, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartGroupActivity_ViewBinding(PartGroupActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported com.baidu.ocr.ui.R, while the other five ids come
    // from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.basicInfoView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.content, "field 'content'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartGroupActivity target = this.target;
    // A second unbind call throws here, because the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.basicInfoView = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.content = null;
    target.nodata = null;
  }
}
