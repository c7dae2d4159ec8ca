/*
 * Connects a PartOneGroupActivity to its layout: the constructor finds six views under a root view
 * and stores each in the matching public field, failing if an id is absent or has the wrong view
 * type. unbind releases those six references and can be called only once per binding.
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

public class PartOneGroupActivity_ViewBinding implements Unbinder {
  private PartOneGroupActivity target;

  @UiThread
  public PartOneGroupActivity_ViewBinding(PartOneGroupActivity target) {
    // The decor view is the default root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartOneGroupActivity_ViewBinding(PartOneGroupActivity target, View source) {
    this.target = target;

    // R here is the imported com.baidu.ocr.ui.R. The other ids are fully qualified with the app's
    // R.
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
    PartOneGroupActivity target = this.target;
    // The stored target doubles as a flag: once it is null, the fields have already been cleared
    // and a repeat call fails.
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
