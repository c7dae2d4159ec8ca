/*
 * Binds the views of ClaimAddCustomPartActivity in ButterKnife's generated style: the constructor
 * looks up each required view by id, assigns it to the activity's fields and wires click and text
 * listeners that call back into the activity. The binding keeps its own references to the views
 * that carry listeners, so unbind can detach exactly those. unbind must run once, after which the
 * activity's bound fields are null; a second call throws IllegalStateException.
 */
package com.syririx.jiaanpei.model.carinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.view.AmountView;

public class ClaimAddCustomPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the marker that bindings are still
   * active.
   */
  private ClaimAddCustomPartActivity target;

  /**
   * Views that received listeners, kept so unbind can remove the same listeners it added.
   */
  private View remarkView;
  private TextWatcher remarkTextWatcher;
  private View pinzhiView;
  private View layoutContentView;
  private View svView;
  private View submitView;
  private View addPhotoView;

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(ClaimAddCustomPartActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimAddCustomPartActivity_ViewBinding(final ClaimAddCustomPartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error. These first two ids come from the imported OCR library R
    // class, the rest from the app's own R.
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    target.partName = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.part_name, "field 'partName'", EditText.class);
    target.edOe = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.ed_oe, "field 'edOe'", EditText.class);
    // Looked up untyped first so the same view both fills edRemark and receives the text watcher.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ed_remark, "field 'edRemark' and method 'editTextDetailChange'");
    target.edRemark = Utils.castView(view, com.syririx.jiaanpei.R.id.ed_remark, "field 'edRemark'", EditText.class);
    remarkView = view;
    // Only afterTextChanged forwards, passing the whole Editable after each edit; the other two
    // callbacks do nothing.
    remarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.editTextDetailChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(remarkTextWatcher);
    target.picnum = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.picnum, "field 'picnum'", TextView.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ll_pinzhi, "field 'll_pinzhi' and method 'll_pinzhi'");
    target.ll_pinzhi = Utils.castView(view, com.syririx.jiaanpei.R.id.ll_pinzhi, "field 'll_pinzhi'", LinearLayout.class);
    pinzhiView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_pinzhi();
      }
    });
    target.defaultpic = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.defaultpic, "field 'defaultpic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent' and method 'layoutContent'");
    target.layoutContent = Utils.castView(view, com.syririx.jiaanpei.R.id.layoutContent, "field 'layoutContent'", ImageView.class);
    layoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutContent();
      }
    });
    target.ss_num = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.ss_num, "field 'ss_num'", AmountView.class);
    target.partRecycleview = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.part_recycleview, "field 'partRecycleview'", RecyclerView.class);
    target.listName = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.listName, "field 'listName'", RecyclerView.class);
    // The ScrollView itself is made clickable here; taps on it call onSVViewClicked.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.sv, "field 'sv' and method 'onSVViewClicked'");
    target.sv = Utils.castView(view, com.syririx.jiaanpei.R.id.sv, "field 'sv'", ScrollView.class);
    svView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSVViewClicked();
      }
    });
    target.numtext = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.numtext, "field 'numtext'", TextView.class);
    target.pinzhi = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.pinzhi, "field 'pinzhi'", TextView.class);
    target.rllayoutContent = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rllayoutContent, "field 'rllayoutContent'", RelativeLayout.class);
    // Submit and add-photo views have no activity field; only their listeners are bound, and this
    // binding holds the references needed to clear them.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.ivAddPhoto, "method 'ivAddPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAddPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimAddCustomPartActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer points at released views.
    target.beck = null;
    target.titleview = null;
    target.partName = null;
    target.edOe = null;
    target.edRemark = null;
    target.picnum = null;
    target.ll_pinzhi = null;
    target.defaultpic = null;
    target.layoutContent = null;
    target.ss_num = null;
    target.partRecycleview = null;
    target.listName = null;
    target.sv = null;
    target.numtext = null;
    target.pinzhi = null;
    target.rllayoutContent = null;

    ((TextView) remarkView).removeTextChangedListener(remarkTextWatcher);
    remarkTextWatcher = null;
    remarkView = null;
    pinzhiView.setOnClickListener(null);
    pinzhiView = null;
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
    svView.setOnClickListener(null);
    svView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
