/*
 * Shows a list of parts circled on a parts diagram and lets the user toggle them in and out of a
 * shared selection, checkedParts, which starts as the list passed in the "mCheckList" extra. A tap
 * on a row flips that row's isEPCClick flag, adds or removes the matching entry in checkedParts,
 * and refreshes two counters through updateCountViews. On resume, and after the selection dialog
 * closes, refreshAll rebuilds displayParts from circleParts and flags rows whose part number
 * matches a checked part. Back returns the selection as an activity result. Submit either returns
 * it or forwards it to EPCSelectPartActivity, depending on the "origin" extra. Sticky EventBus
 * events can scroll the list or replace the selection.
 */
package com.syririx.jiaanpei.model.epc;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.epcimage.ImageLayout;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.circle.CircleActivity;
import com.syririx.jiaanpei.model.circle.CirclePartActivity;
import com.syririx.jiaanpei.model.epc.adapter.FiveAdapter;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.MyEPCDialog;

import epc.PartGroupNode;
import epc.ScrollEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import app.chat3.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import activitystack.ActivityStack;

import event.PartSelectEvent;

public class EPCCircleActivity extends BaseActivity {
	@BindView(R.id.back)
	public TextView back;
	/**
	 * The selection shared with the caller. It is the list read from the "mCheckList" extra,
	 * changed in place by row taps and PartSelectEvent, and handed back on back or submit. New
	 * picks go in at index 0.
	 */
	public List<PartBean> checkedParts;
	@BindView(R.id.rl)
	public RelativeLayout rl;
	@BindView(R.id.next)
	public TextView next;
	@BindView(R.id.tag)
	public TextView tag;
	@BindView(R.id.layoutContent)
	public ImageLayout layoutContent;
	@BindView(R.id.submit)
	public TextView submit;

	@BindView(R.id.num)
	public TextView num;
	@BindView(R.id.partlist)
	public RecyclerView partlist;
	@BindView(R.id.ll_check)
	public LinearLayout ll_check;
	@BindView(R.id.topnum)
	public TextView topnum;
	public String brandNo;//品牌code
	public String brandName;//品牌名称
	public String seriesName;//车型名称
	public String EnquiryType;//询价类型
	public String seriesNo;// 车型编文号
	public String yearStyle;//查询年款
	public String vin;// VIN码
	public String origin; //来自哪个页面
	public static int x;

	public String modelType;
	public String image;
	/**
	 * Source rows for the list. buildPartItems converts them, and when this is null or empty no
	 * rows are built.
	 */
	public List<com.syririx.jiaanpei.model.bean.circle.PartBean> circleParts;
	public String itemId;
	/**
	 * Copy of the incoming selection, taken in initData before any tap changes checkedParts.
	 */
	public List<PartBean> initialCheckList = new ArrayList<>();
	public List<PartGroupNode.PartInfoItem> pendingItems = new ArrayList<>();
	/**
	 * The same instance is given to FiveAdapter, so clearing or adding here and then calling
	 * notifyDataSetChanged is what updates the list on screen.
	 */
	public List<PartBean> displayParts = new ArrayList<>();
	public FiveAdapter adapter;

	public String vehicleId;
	public String url;
	public CarBean carBean;
	/**
	 * Set to "delete" when no origin was passed, and reset to "" when goNextOrSubmit opens the
	 * selection screen.
	 */
	public String submitAction = "";
	public String partGroupId;

	@Override
	public int getLayout() {
		return R.layout.ac_epcfive;
	}

	@Override
	public String getCenterTitle() {
		return "圈选五级页面";
	}

	@Override
	public void initEventAndData() {
		setStateHighL(rl);
		initData();
		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a back press is handled, so holding the key does not call
		// beck repeatedly. Returning true stops the default back handling, so the selection is
		// always returned as a result.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			beck();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes with RESULT_OK, the current selection and "beck" = 1. The return path in
	 * goNextOrSubmit omits that flag, which lets the caller tell a back exit from a submit.
	 */
	public void beck() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("mCheckList", (Serializable) checkedParts);
		intent.putExtras(bundle);
		intent.putExtra("beck", 1);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void initData() {
		modelType = getIntent().getStringExtra("modelType");
		EnquiryType = getIntent().getStringExtra("EnquiryType");
		seriesNo = getIntent().getStringExtra("seriesNo");
		brandNo = getIntent().getStringExtra("brandNo");
		vin = getIntent().getStringExtra("vin");
		yearStyle = getIntent().getStringExtra("yearStyle");
		vehicleId = getIntent().getStringExtra("vehicleid");
		brandName = getIntent().getStringExtra("brandName");
		seriesName = getIntent().getStringExtra("seriesName");
		partGroupId = getIntent().getStringExtra("part_group_id");
		origin = getIntent().getStringExtra("origin");
		image = getIntent().getStringExtra("image");
		// initData expects this extra to be present, because addAll is called on the result right
		// after.
		checkedParts = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
		initialCheckList.addAll(checkedParts);
		itemId = getIntent().getStringExtra("id");
		url = getIntent().getStringExtra("url");
		tag.setVisibility(View.GONE);
		// A missing or empty origin marks the standalone entry. goNextOrSubmit then takes its last
		// branch and opens the selection screen instead of returning a result.
		if (TextUtils.isEmpty(origin)) {
			submitAction = "delete";
		}
	}

	private void initView() {
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		partlist.setLayoutManager(linearLayoutManager);
		partlist.setItemAnimator(new CustomItemAnimator());
		adapter = new FiveAdapter(this, displayParts, "circle", false);
		partlist.setAdapter(adapter);
		adapter.setListener(adapterListener);
	}

	public FiveAdapter.OnFiveItemListener adapterListener = new FiveAdapter.OnFiveItemListener() {
		@Override
		public void onItemClick(View view, int postions) {
			// A selected row is cleared, and the first checked part with an equal name is removed.
			// An unselected row is refused with a toast when Utils.isSamePartName reports its name
			// already in checkedParts; otherwise it is flagged and put first. Example:
			// checkedParts [A], tap unselected B gives [B, A] and the counters show 2.
			if (displayParts.get(postions) != null) {
				if (displayParts.get(postions).isEPCClick()) {
					displayParts.get(postions).setEPCClick(false);
					for (PartBean p : checkedParts) {
						if (p.getPartsName().equals(displayParts.get(postions).getPartsName())) {
							// Breaking right after the removal keeps the for-each from advancing
							// over the list it just changed.
							checkedParts.remove(p);
							break;
						}
					}
				} else {
					if (Utils.isSamePartName(displayParts.get(postions).getPartsName(), checkedParts)) {
						ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
						return;
					}
					displayParts.get(postions).setEPCClick(true);
					checkedParts.add(0, displayParts.get(postions));
				}
				updateCountViews();
			}
		}

		@Override
		public void onAddClick(View view, int postions) {
			//不用
		}

		@Override
		public void onCopyClick(View view, int postions, String number) {
			ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(number);
			ToastUtils.show(EPCCircleActivity.this, "复制成功");
		}

		@Override
		public void onPriceClick(View view, int postions) {

		}
	};

	/**
	 * Part names fall back from standardPartName to srcPartName to "". Every row gets the fixed
	 * values "circle", quantity "1", state 1, hand-add flag "01" and reference type "3". The part
	 * price fills both price and retail price.
	 */
	private void buildPartItems() {
		displayParts.clear();
		if (circleParts != null && circleParts.size() > 0) {
			for (int x = 0; x < circleParts.size(); x++) {
				com.syririx.jiaanpei.model.bean.circle.PartBean partBean = circleParts.get(x);
				PartBean part = new PartBean();
				if (!TextUtils.isEmpty(partBean.getStandardPartName())) {
					part.setPartsName(partBean.getStandardPartName());
				} else if (!TextUtils.isEmpty(partBean.getSrcPartName())) {
					part.setPartsName(partBean.getSrcPartName());
				} else {
					part.setPartsName("");
				}
				part.setSrcPartName(partBean.getSrcPartName());
				part.setPart_num(partBean.getQty());
				part.setPic_url(partBean.getThumbnailImage());
				part.setPart_group_id("circle");
				part.setPartsOe(partBean.getPartNumber());
				part.setImage(partBean.getImage());
				part.setNumber("1");
				part.setState(1);
				part.setHandAddFlag("01");
				part.setReferenceType("3");
				part.setOrder_no(partBean.getPartRefOnImage());
				part.setPrice(partBean.getPartPrice());
				part.setMsRetailPrice(partBean.getPartPrice());

				//判断当前点击后状态
				if (checkedParts != null && checkedParts.size() > 0) {
					for (int i = 0; i < checkedParts.size(); i++) {
						String checkPartOe = checkedParts.get(i).getPartsOe();
						String circlePartOe = partBean.getPartNumber();
						if (!TextUtils.isEmpty(checkPartOe) && !TextUtils.isEmpty(circlePartOe) && circlePartOe.equals(checkPartOe)) {
							part.setEPCClick(true);
							part.setId(checkedParts.get(i).getId());
						}
					}
				}
				displayParts.add(part);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@OnClick(R.id.back)
	public void back() {
		beck();
	}


	@OnClick(R.id.ll_check)
	public void ll_check() {
		// The dialog gets the checkedParts list itself, and on dismiss refreshAll redraws the
		// counters and rows from whatever that list then holds.
		MyEPCDialog mEpcDialog = new MyEPCDialog(mContext, checkedParts);
		mEpcDialog.show();
		mEpcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				refreshAll();
			}
		});
	}

	/**
	 * Because it is sticky, the last ScrollEvent posted is also delivered when this activity
	 * registers. It is handled on the main thread, which the scroll call needs.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ScrollEvent messageEvent) {
		int position = messageEvent.getPosition();
		partlist.smoothScrollToPosition(position);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilding on every resume brings the rows and counters in line with selection changes
		// made on other screens.
		refreshAll();
	}

	@OnClick(R.id.submit)
	public void submit() {
		goNextOrSubmit();
	}

	@OnClick(R.id.toselectpart)
	public void toselectpart() {
		goNextOrSubmit();
	}
	/**
	 * Shows a toast and does nothing when nothing is selected. Origin "circlenext" opens the
	 * selection screen and closes the circle flow. Any other non-empty origin returns the list as
	 * a result. No origin opens the selection screen and keeps this activity open.
	 */
	public void goNextOrSubmit() {
		if (checkedParts != null && checkedParts.size() > 0) {
			if (!TextUtils.isEmpty(origin)) {
				if (origin.equals("circlenext")) {
					openSelectPart();
				} else {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putSerializable("mCheckList", (Serializable) checkedParts);
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					finish();
				}
			} else {
				// vehicleId is sent under both "vehicleid" and "seriesNo"; EnquiryType and origin
				// are fixed to "1" and "epc".
				submitAction = "";
				Intent intent = new Intent(this, EPCSelectPartActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("carBean", carBean);
				bundle.putSerializable("mCheckList", (Serializable) checkedParts);
				intent.putExtras(bundle);
				intent.putExtra("EnquiryType", "1");
				intent.putExtra("tag", "submit");
				intent.putExtra("vehicleid", vehicleId);
				intent.putExtra("modelType", modelType);
				intent.putExtra("part_group_id", partGroupId);
				intent.putExtra("origin", "epc");
				intent.putExtra("seriesNo", vehicleId);
				startActivity(intent);
			}
		} else {
			ToastUtils.show(this, "请选择配件");
		}
	}

	/**
	 * Passes the vehicle context and the selection on, then removes CircleActivity and
	 * CirclePartActivity from ActivityStack and finishes itself, so backing out of the next screen
	 * skips the circle flow.
	 */
	public void openSelectPart() {
		Intent intent = new Intent(this, EPCSelectPartActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mCheckList", (Serializable) checkedParts);
		intent.putExtras(bundle);
		intent.putExtra("EnquiryType", EnquiryType);
		intent.putExtra("tag", "submit");
		intent.putExtra("vin", vin);
		intent.putExtra("vehicleid", vehicleId);
		intent.putExtra("brandName", brandName);
		intent.putExtra("seriesName", seriesName);
		intent.putExtra("yearStyle", yearStyle);
		intent.putExtra("seriesNo", seriesNo);
		intent.putExtra("origin", origin);
		intent.putExtra("brandNo", brandNo);
		intent.putExtra("modelType", modelType);
		startActivity(intent);
		ActivityStack.getInstance().removeActivities(CircleActivity.class);
		ActivityStack.getInstance().removeActivities(CirclePartActivity.class);
		finish();
	}

	/**
	 * Type 1 replaces the selection, then runs the submit logic even when the event carried no
	 * parts. Type 2 only replaces the selection and redraws the rows, without updating the
	 * counters. Replacing in place keeps the same list object that other holders of it see.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PartSelectEvent messageEvent) {
		if (messageEvent == null) {
			return;
		}
		int tag = messageEvent.getType();
		if (tag == 1) {
			List<PartBean> beans = messageEvent.getParts();
			if (beans != null) {
				checkedParts.clear();
				checkedParts.addAll(beans);
			}
			goNextOrSubmit();
		} else if (tag == 2) {
			List<PartBean> beans = messageEvent.getParts();
			if (beans != null) {
				checkedParts.clear();
				checkedParts.addAll(beans);
				adapter.notifyDataSetChanged();
			}
		}
	}

    /**
     * Counters are updated first, then the rows are rebuilt from circleParts against the current
     * selection.
     */
    private void refreshAll() {
		updateCountViews();
		buildPartItems();
	}

	private void updateCountViews() {
		num.setText(String.valueOf(checkedParts.size()));
		topnum.setText(String.valueOf(checkedParts.size()));
		adapter.notifyDataSetChanged();
	}
}
