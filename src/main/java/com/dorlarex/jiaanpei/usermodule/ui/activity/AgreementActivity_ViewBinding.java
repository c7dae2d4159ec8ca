/*
 * Connects AgreementActivity to its layout. The constructor looks up the refresh view, the
 * RecyclerView and the hint text into the activity's fields, and routes taps on tv_createAgreement
 * and beck to the activity methods of the same names. unbind reverses this by nulling the fields
 * and removing both click listeners; it may run only once, because a second call throws
 * IllegalStateException.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View createAgreementView;

  private View beckView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.mAgreementRefreshView = Utils.findRequiredViewAsType(source, R.id.agreementRefreshView, "field 'mAgreementRefreshView'", XRefreshView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_createAgreement, "method 'tv_createAgreement'");
    createAgreementView = view;
    // DebouncingOnClickListener passes taps on to doClick while filtering out rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_createAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.beck, "method 'beck'");
    beckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.beck();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
    this.target = null;

    target.mAgreementRefreshView = null;
    target.mRecycleView = null;
    target.tv_hint = null;

    createAgreementView.setOnClickListener(null);
    createAgreementView = null;
    beckView.setOnClickListener(null);
    beckView = null;
  }
}
