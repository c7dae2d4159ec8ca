/*
 * Binds ConfirmInquiryActivity's annotated view fields to views found in a source view, and routes
 * clicks on the back and confirm views to onBack and onConfirm. The constructor finds each
 * required view, stores it on the activity, and keeps the two clickable views so unbind can detach
 * their listeners. unbind clears every bound field and listener once; a second call throws.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.view.BasicInfoView;

public class ConfirmInquiryActivity_ViewBinding implements Unbinder {

	private ConfirmInquiryActivity target;

	private View ivBackView;
	private View btnConfirmView;

	@UiThread
	public ConfirmInquiryActivity_ViewBinding(ConfirmInquiryActivity target) {
		// With no source given, lookups search the activity window's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConfirmInquiryActivity_ViewBinding(final ConfirmInquiryActivity target, View source) {
		this.target = target;

		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
		View view;
		// findRequiredView fails when the id is absent from source; the description names both the
		// field and the click method so the error points at them.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// Clicks go through ButterKnife's debouncing listener, whose doClick forwards to
		// target.onBack.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.basic_info_view, "field 'basicInfoView'", BasicInfoView.class);
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
		target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
		btnConfirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onConfirm();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ConfirmInquiryActivity target = this.target;
		// A null target means unbind already ran; repeating it is rejected rather than ignored.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.scrollView = null;
		target.ivBack = null;
		target.toolbar = null;
		target.recyclerView = null;
		target.tvTitle = null;
		target.basicInfoView = null;
		target.tvToolbarTitle = null;
		target.btnConfirm = null;
		// Clearing the listeners drops the anonymous classes that capture target, so the views no
		// longer reference the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		btnConfirmView.setOnClickListener(null);
		btnConfirmView = null;
	}
}
