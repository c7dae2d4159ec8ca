/*
 * Binds a HomeInfoView to its child views. The constructor fills the five view fields from source
 * by id and gives the purchase, payment and shipment areas debounced listeners, each of which
 * calls onclick with the tapped view. The three area views are kept so unbind can clear the
 * fields, drop the listeners and refuse a second call.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.homemodule.R;
import com.syririx.marqueeview.MarqueeView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HomeInfoView_ViewBinding implements Unbinder {
  private HomeInfoView target;

  private View purchaseView;

  private View paymentView;

  private View shipmentView;

  /**
   * With a single argument the view searches its own children, which fits a view that inflated its
   * layout into itself.
   */
  @UiThread
  public HomeInfoView_ViewBinding(HomeInfoView target) {
    this(target, target);
  }

  @UiThread
  public HomeInfoView_ViewBinding(final HomeInfoView target, View source) {
    this.target = target;

    View view;
    target.tvPurchaseCount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'tvPurchaseCount'", TextView.class);
    target.tvPaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_payment_count, "field 'tvPaymentCount'", TextView.class);
    target.tvShipmentCount = Utils.findRequiredViewAsType(source, R.id.tv_shipment_count, "field 'tvShipmentCount'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.cvTipsView = Utils.findRequiredViewAsType(source, R.id.cv_tips_view, "field 'cvTipsView'", CardView.class);
    // These areas have no field on the target. The lookup only checks that they exist and fetches
    // them for the listener, and it throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_purchase, "method 'onclick'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onclick can tell the three areas apart by id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onclick'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipment, "method 'onclick'");
    shipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInfoView target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchaseCount = null;
    target.tvPaymentCount = null;
    target.tvShipmentCount = null;
    target.marqueeView = null;
    target.cvTipsView = null;

    purchaseView.setOnClickListener(null);
    purchaseView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    shipmentView.setOnClickListener(null);
    shipmentView = null;
  }
}
