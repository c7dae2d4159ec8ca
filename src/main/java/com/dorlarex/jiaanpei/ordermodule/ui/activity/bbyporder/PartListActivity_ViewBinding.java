/*
 * Binds the layout views of PartListActivity to its fields and wires its click handlers, then
 * releases both on unbind. The constructor looks up each id in the source view tree, throws if a
 * view is missing or has the wrong type, and attaches debounced listeners that forward taps to
 * methods on the activity. The six views that get listeners are also kept in private fields so
 * that unbind can detach them later. Unbind works once; a second call throws.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PartListActivity_ViewBinding implements Unbinder {
  private PartListActivity target;

  /**
   * These views are held only so unbind can remove their listeners, since the listener-only views
   * have no field on the activity.
   */
  private View typeView;
  private View cartypeView;
  private View blackView;
  private View shopCarView;
  private View scanView;
  private View manufacturerView;

  @UiThread
  public PartListActivity_ViewBinding(PartListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartListActivity_ViewBinding(final PartListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only labels the error message when the id is missing or the view's type
    // does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.constructing_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.type_recycleViewOne = Utils.findRequiredViewAsType(source, R.id.type_recycleViewOne, "field 'type_recycleViewOne'", RecyclerView.class);
    target.type_recycleView = Utils.findRequiredViewAsType(source, R.id.type_recycleView, "field 'type_recycleView'", RecyclerView.class);
    target.brand_recycleView = Utils.findRequiredViewAsType(source, R.id.brand_recycleView, "field 'brand_recycleView'", RecyclerView.class);
    target.car_recycleView = Utils.findRequiredViewAsType(source, R.id.carname_recycleView, "field 'car_recycleView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);

    // One lookup feeds both the field, through castView's type check, and the listener, so the
    // field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'type'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", LinearLayout.class);
    typeView = view;
    // The debouncing listener ignores rapid repeat clicks, so target.type() does not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.type();
      }
    });
    view = Utils.findRequiredView(source, R.id.cartype, "field 'cartype' and method 'cartype'");
    target.cartype = Utils.castView(view, R.id.cartype, "field 'cartype'", LinearLayout.class);
    cartypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cartype();
      }
    });

    target.rv_manufacturer = Utils.findRequiredViewAsType(source, R.id.rv_manufacturer, "field 'rv_manufacturer'", RecyclerView.class);
    target.ll_manufacturer = Utils.findRequiredViewAsType(source, R.id.ll_manufacturer, "field 'll_manufacturer'", LinearLayout.class);
    target.tv_manufacturer = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer, "field 'tv_manufacturer'", TextView.class);
    target.iv_manufacturer = Utils.findRequiredViewAsType(source, R.id.iv_manufacturer, "field 'iv_manufacturer'", ImageView.class);

    target.typearea = Utils.findRequiredViewAsType(source, R.id.typearea, "field 'typearea'", LinearLayout.class);
    target.cartypelistarea = Utils.findRequiredViewAsType(source, R.id.cartypelistarea, "field 'cartypelistarea'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.black, "field 'black' and method 'black'");
    target.black = Utils.castView(view, R.id.black, "field 'black'", RelativeLayout.class);
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // black receives the clicked view because it is shared by three views (black, iv_shop_car
        // and iv_scan) and must tell them apart, for example by id.
        target.black(clicked);
      }
    });

    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tv_classification'", TextView.class);
    target.tv_carType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    target.ll_groups = Utils.findRequiredViewAsType(source, R.id.ll_groups, "field 'll_groups'", LinearLayout.class);

    // iv_shop_car gets a listener but no activity field, so only shopCarView holds it for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'black'");
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.black(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'black'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.black(clicked);
      }
    });
    // This manufacturer view differs from ll_manufacturer above; only this one calls
    // target.manufacturer().
    view = Utils.findRequiredView(source, R.id.manufacturer, "method 'manufacturer'");
    manufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.manufacturer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields are reset, so any later
    // call finds null and throws.
    PartListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields keeps the activity from reaching views that belong to a torn-down layout.
    target.toolbar = null;
    target.mRecyclerView = null;
    target.type_recycleViewOne = null;
    target.type_recycleView = null;
    target.brand_recycleView = null;
    target.car_recycleView = null;
    target.xRefreshView = null;
    target.type = null;
    target.cartype = null;
    target.rv_manufacturer = null;
    target.ll_manufacturer = null;
    target.tv_manufacturer = null;
    target.iv_manufacturer = null;
    target.typearea = null;
    target.cartypelistarea = null;
    target.black = null;
    target.type_img = null;
    target.tv_hint = null;
    target.tv_classification = null;
    target.tv_carType = null;
    target.ll_groups = null;

    // Each anonymous listener captures target, so detaching it breaks the reference from the view
    // back to the activity.
    typeView.setOnClickListener(null);
    typeView = null;
    cartypeView.setOnClickListener(null);
    cartypeView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    manufacturerView.setOnClickListener(null);
    manufacturerView = null;
  }
}
