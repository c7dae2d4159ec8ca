/*
 * Binds the activity's view fields to views found by id under a root view, and routes the add
 * button's clicks to btn_addAdress through a debouncing listener. The single-argument constructor
 * uses the window's decor view as that root. unbind clears every field and the click listener, and
 * it may run only once.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class InvoAdressrManagerActivity_ViewBinding implements Unbinder {
  private InvoAdressrManagerActivity target;
  
  /**
   * Add-button view kept so unbind can detach its click listener.
   */
  private View sourceView;
  
  @UiThread
  public InvoAdressrManagerActivity_ViewBinding(InvoAdressrManagerActivity target) {
    // Must be called after the activity's layout has been set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }
  
  @Override
  @CallSuper
  public void unbind() {
    InvoAdressrManagerActivity invoAdressrManagerActivity = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing
    // anything.
    if (invoAdressrManagerActivity != null) {
      this.target = null;
      invoAdressrManagerActivity.mRecycleView = null;
      invoAdressrManagerActivity.nodata = null;
      invoAdressrManagerActivity.xRefreshView = null;
      invoAdressrManagerActivity.btn_addAdress = null;
      invoAdressrManagerActivity.beck = null;
      invoAdressrManagerActivity.titleview = null;
      // Detaching the listener drops the reference to the activity that the anonymous listener
      // holds.
      this.sourceView.setOnClickListener(null);
      this.sourceView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
  
  @UiThread
  public InvoAdressrManagerActivity_ViewBinding(final InvoAdressrManagerActivity target, View source) {
    this.target = target;
    // Each required lookup throws with a message naming the field if the id is missing or the view
    // has the wrong type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", SlideRecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    int i = R.id.btn_addAdress;
    // The button is found once and used both for the field and for the click handler.
    View view = Utils.findRequiredView(source, i, "field 'btn_addAdress' and method 'btn_addAdress'");
    target.btn_addAdress = Utils.castView(view, i, "field 'btn_addAdress'", Button.class);
    this.sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.btn_addAdress();
          }
        });
    target.beck = Utils.findRequiredViewAsType(source, R.id.beck, "field 'beck'", RelativeLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", TextView.class);
  }
}
