/*
 * Lets the user pick one of three options for cart damage parts (self, noself or cuohe) and
 * reports the pick over EventBus. The constructor stores three part lists. onCreate runs
 * initViews, which inflates and binds the layout, hides rows whose list is empty, chooses a
 * default selection and writes each row's count. Taps on the two buttons and three checkboxes all
 * reach black, which keeps the checkboxes mutually exclusive and mirrors the choice in
 * selectedType. Bindings are released in dismiss and restored in onStart, so one instance can be
 * shown again.
 */
package com.syririx.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.DensityUtil;

import event.SelfSupportEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;


import com.syririx.common.R;
import com.syririx.common.R2;
import com.syririx.common.bean.cart.CartListResponse;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class NewSelfSupportDialog extends Dialog {
	/**
	 * Non-null only while bound. It is null after a dismiss until onStart binds again.
	 */
	public Unbinder unbinder;
	@BindView(R2.id.cancel) public Button cancel;
	@BindView(R2.id.submit) public Button submit;
	@BindView(R2.id.self) public CheckBox self;
	@BindView(R2.id.noself) public CheckBox noself;
	@BindView(R2.id.cuohe) public CheckBox cuohe;
	@BindView(R2.id.selfno) public TextView selfno;
	@BindView(R2.id.noselfno) public TextView noselfno;
	@BindView(R2.id.cuoheno) public TextView cuoheno;
	@BindView(R2.id.selfll) public LinearLayout selfll;
	@BindView(R2.id.noselfll) public LinearLayout noselfll;
	@BindView(R2.id.cuohell) public LinearLayout cuohell;

    private LayoutInflater inflater;
	/**
	 * Kept so that onStart can bind the same inflated layout again after a dismiss.
	 */
	public LinearLayout contentView;

	private Activity activity;

    /**
     * Any of the three lists may be null or empty. Its row is then hidden and its count shows 0.
     */
    public List<CartListResponse.DamageList.Group.Part> selfParts;
    public List<CartListResponse.DamageList.Group.Part> noSelfParts;
	public List<CartListResponse.DamageList.Group.Part> errorParts;

	public int selectedType = 1;  // 1自修 2不自修 3错核
	private final String defaultValue = "1";

	/**
	 * Callers pass the lists in the order selfParts, errorParts, noSelfParts, which differs from
	 * the field order above.
	 */
	public NewSelfSupportDialog(Activity activity, List<CartListResponse.DamageList.Group.Part> selfParts, List<CartListResponse.DamageList.Group.Part> errorParts, List<CartListResponse.DamageList.Group.Part> noSelfParts) {
		// setCancelable(true) lets the back key cancel the dialog. Cancelling goes through
		// dismiss, so the bindings are released then as well.
		super(activity, R.style.WaitingDialog);
		setCancelable(true);
		this.activity = activity;
        this.selfParts = selfParts;
		this.noSelfParts = noSelfParts;
		this.errorParts = errorParts;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}


	@Override
	public void dismiss() {
		super.dismiss();
		// Unbinds on dismiss when bound; onStart binds again when the dialog is shown again.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// On the first show, onCreate has already bound, so unbinder is non-null and nothing
		// happens here. After a dismiss it is null, and the stored contentView is bound again.
		if (unbinder == null && contentView != null) {
			unbinder = ButterKnife.bind(this, contentView);
		}
	}

	@Override
	public void show() {
		// The size is applied after super.show() each time: width is fixed at 300 dp converted to
		// pixels, and height follows the content.
		super.show();
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.width = DensityUtil.dpToPx(activity, 300.0f);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(layoutParams);
	}

	private void initViews() {
		inflater = getLayoutInflater();
		// Inflated without a parent and set as the content before binding, so every bound view
		// exists when the lists are checked below.
		contentView = (LinearLayout) inflater.inflate(R.layout.common_selfsupport_layout, null);
		setContentView(contentView);
		unbinder = ButterKnife.bind(this, contentView);
		// Default choice: self when selfParts has items, otherwise cuohe when errorParts has
		// items. If neither has items, the checkboxes keep their layout state and selectedType
		// keeps its value.
		if (selfParts != null && selfParts.size() > 0) {
			selfll.setVisibility(View.VISIBLE);
			selfno.setVisibility(View.VISIBLE);
			self.setChecked(true);
			noself.setChecked(false);
			cuohe.setChecked(false);
			selectedType = 1;
		} else {
			if (errorParts != null && errorParts.size() > 0) {
				self.setChecked(false);
				noself.setChecked(false);
				cuohe.setChecked(true);
				selectedType = 3;
			}
			selfll.setVisibility(View.GONE);
			selfno.setVisibility(View.GONE);
		}

		// The noself row and its count appear only when noSelfParts has at least one item. No
		// branch here selects noself by default.
		if (noSelfParts != null && noSelfParts.size() > 0) {
			noselfll.setVisibility(View.VISIBLE);
			noselfno.setVisibility(View.VISIBLE);
		} else {
            noselfll.setVisibility(View.GONE);
			noselfno.setVisibility(View.GONE);
		}

		// The cuohe row follows the same rule, using errorParts.
		if (errorParts != null && errorParts.size() > 0) {
			cuohell.setVisibility(View.VISIBLE);
			cuoheno.setVisibility(View.VISIBLE);
		} else {
            cuohell.setVisibility(View.GONE);
			cuoheno.setVisibility(View.GONE);
		}
		// Each count is shown with the 项 suffix. For example, three self parts give "3项".
		int countSelf = countParts(selfParts);
		selfno.setText(countSelf + "项");
		int countNoSelf = countParts(noSelfParts);
		noselfno.setText(countNoSelf + "项");
		int countError = countParts(errorParts);
		cuoheno.setText(countError + "项");
	}

	/**
	 * Adds one per element, so the result equals list.size(), and 0 for a null or empty list.
	 */
	public int countParts(List<CartListResponse.DamageList.Group.Part> list) {
		int count = 0;
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				count += 1;
			}
		}
		return count;
	}

	@OnClick({R2.id.submit, R2.id.cancel, R2.id.self, R2.id.noself, R2.id.cuohe})
	public void black(View view) {
		if (view.getId() == R.id.submit) {
			// The event carries the current selectedType and is posted before dismiss unbinds the
			// views.
			SelfSupportEvent event = new SelfSupportEvent(this.selectedType);
			EventBus.getDefault().post(event);
			this.dismiss();
		}else if (view.getId() == R.id.cancel) {
			// Cancel closes the dialog without posting, so subscribers receive no event.
			this.dismiss();
		}else if (view.getId() == R.id.self) {
			// A CheckBox toggles itself before its click listener runs, so tapping an already
			// checked box would clear it. Setting it true here restores it, and clearing the other
			// two keeps exactly one box checked.
			self.setChecked(true);
			noself.setChecked(false);
			cuohe.setChecked(false);
			selectedType = 1;
		}else if (view.getId() == R.id.noself) {
			noself.setChecked(true);
			self.setChecked(false);
			cuohe.setChecked(false);
			selectedType = 2;
		}else if (view.getId() == R.id.cuohe) {
			noself.setChecked(false);
			self.setChecked(false);
			cuohe.setChecked(true);
			selectedType = 3;
		}
	}
}
