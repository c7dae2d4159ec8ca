/*
 * Connects the address activity's public view fields to the layout and routes three clicks to its
 * methods. The constructor finds each view by id, casts it and assigns it to the activity. It
 * attaches debouncing listeners for save, the area row and the default toggle, which call
 * btn_save, onSelectedClicked and btn_default. unbind clears these fields and listeners and may
 * run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.usermodule.R;

public class AddOrUpdateAdressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind then throws.
   */
  private AddOrUpdateAdressActivity target;

  /**
   * Kept so unbind can remove the listener after the activity field is cleared.
   */
  private View btnSaveView;

  private View llSelectedAdressView;

  private View btnDefaultView;

  @UiThread
  public AddOrUpdateAdressActivity_ViewBinding(AddOrUpdateAdressActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrUpdateAdressActivity_ViewBinding(final AddOrUpdateAdressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
    // Found once and cast separately, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'btn_save'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores a rapid second click, so a double tap on save does not send
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selected_adress, "field 'llSelectedAdress' and method 'onSelectedClicked'");
    target.llSelectedAdress = Utils.castView(view, R.id.ll_selected_adress, "field 'llSelectedAdress'", LinearLayout.class);
    llSelectedAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectedClicked();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edAreaInfo = Utils.findRequiredViewAsType(source, R.id.ed_area_info, "field 'edAreaInfo'", EditText.class);
    target.phoneEd = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEd'", EditText.class);
    target.reservephoneEd = Utils.findRequiredViewAsType(source, R.id.reservephone, "field 'reservephoneEd'", EditText.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_default, "field 'btn_default' and method 'btn_default'");
    target.btn_default = Utils.castView(view, R.id.btn_default, "field 'btn_default'", Button.class);
    btnDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_default();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrUpdateAdressActivity target = this.target;
    // Guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no view references afterward.
    target.beck = null;
    target.titleview = null;
    target.btn_save = null;
    target.llSelectedAdress = null;
    target.tvAddress = null;
    target.edAreaInfo = null;
    target.phoneEd = null;
    target.reservephoneEd = null;
    target.nameTv = null;
    target.btn_default = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llSelectedAdressView.setOnClickListener(null);
    llSelectedAdressView = null;
    btnDefaultView.setOnClickListener(null);
    btnDefaultView = null;
  }
}
