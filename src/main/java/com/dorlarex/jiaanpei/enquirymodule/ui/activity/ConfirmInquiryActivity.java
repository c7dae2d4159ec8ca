/*
 * Shows one assist case loaded by its infoAssistId, lists its parts, and lets the user confirm the
 * inquiry. initEventAndData reads the id, builds the part section, arms the toolbar fade and
 * starts the detail request. That request's success stores assistDetail, which every later step
 * reads. Editing the case or its parts happens in other screens, whose results replace
 * assistDetail or partList in onActivityResult. Confirming checks the required data, asks in a
 * dialog, sends assistDetail, then posts ConfirmInquirySuccessEvent and finishes.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.event.ConfirmInquirySuccessEvent;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.AssistPartSection;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.view.BasicInfoView;

import animator.CustomItemAnimator;
import app.common.CommonApplication;
import app.common2.Constants;
import enquiry.WebServerLoader;
import navigation.RouteNavigator;
import app.net.ProgressSubscriber;
import app.picture.PictureHelper;
import app.chat3.BitmapUrlUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.chat3.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.app.AlertDialog;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * Route path under which navigation opens this screen; the screen reads its infoAssistId string
 * extra.
 */
@Route(path = "/enquirymodule/ConfirmInquiry")
public class ConfirmInquiryActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {
	/**
	 * Request codes that let onActivityResult tell the part selector's result from the case
	 * editor's.
	 */
	public static final int REQUEST_PART_SELECT = 3000;
	public static final int REQUEST_EDIT_CASE = 3001;
	@BindView(R.id.scroll_view)
	public NestedScrollView scrollView;
	@BindView(R.id.iv_back)
	public ImageView ivBack;
	@BindView(R.id.tool_bar)
	public Toolbar toolbar;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	/**
	 * Shared with AssistPartSection, so it is cleared and refilled in place instead of replaced; a
	 * new list would leave the section showing the old one.
	 */
	private List<PartBean> partList = new ArrayList<>();
	@BindView(R.id.tv_title)
	public TextView tvTitle;
	private SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
	@BindView(R.id.basic_info_view)
	public BasicInfoView basicInfoView;
	/**
	 * Toolbar height in pixels, measured once on first layout; it stays 0 until then, which is why
	 * the scroll listener is attached only afterwards.
	 */
	private double scrollHeight;
	@BindView(R.id.tv_toolbar_title)
	public TextView tvToolbarTitle;
	private AssistDetailBean assistDetail;
	@BindView(R.id.btn_confirm)
	public Button btnConfirm;
	private String infoAssistId;
	private AssistPartSection partSection;

	private void setupToolbarLayoutListener() {
		// 获取toolbar的高度
		toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener first keeps later layout passes from re-measuring and
				// re-registering the scroll listener.
				toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				// 高度只计算一次
				scrollHeight = toolbar.getHeight();

				scrollView.setOnScrollChangeListener(ConfirmInquiryActivity.this);
			}
		});
	}

	/**
	 * A null detail or a null part list leaves the list empty. isInquiryPending reads
	 * assistDetail, so callers must have set that field non-null first, as both callers do.
	 */
	private void refreshParts(AssistDetailBean assistDetailBean) {
		partList.clear();
		if (assistDetailBean != null) {
			if (assistDetailBean.getParts() != null) {
				partList.addAll(assistDetailBean.getParts());
			}
		}
		partSection.setUpdatable(isInquiryPending());
		adapter.notifyDataSetChanged();
	}

	private void bindBasicInfo(AssistDetailBean assistDetailBean) {
		if (assistDetailBean == null) {
			return;
		}
		String carName = "";
		// The type name is shown only when it equals "1"; any other type name falls back to the
		// brand name, and to "" when that is empty too.
		if (!TextUtils.isEmpty(assistDetailBean.getTypeName()) && assistDetailBean.getTypeName().equals("1")) {
			if (!TextUtils.isEmpty(assistDetailBean.getTypeName())) {
				carName = assistDetailBean.getTypeName();
			}
		} else {
			if (!TextUtils.isEmpty(assistDetailBean.getBrandName())) {
				carName = assistDetailBean.getBrandName();
			}
		}
		// The edit-case button gets a label only while the inquiry is pending, and is passed a
		// null label otherwise.
		basicInfoView
				.setActivity(this)
				.setCarName(carName)
				.setExpanded(true)
				.setPhotoKey("12")
				.setVin(assistDetailBean.getVin())
				.setMaskColor(getResources().getColor(R.color.main_color))
				.setDamage(assistDetailBean.getDamagePerson(), null)
				.setPlateNumber(assistDetailBean.getLicenseNo())
				.setRegistNo(assistDetailBean.getRegistNo())
				.setRemark(assistDetailBean.getRemark())
				// 供应商
				.setSupplierNames(assistDetailBean.getSuppVos())
                .setEditPhotoVisible(false)
                .setPhotoPaths(assistDetailBean.getCarPhotoIds())
				// 行驶证
				.setVehicleLicense(assistDetailBean.drivingLicenseId, assistDetailBean.useCharacter, assistDetailBean.issueDate, assistDetailBean.registerDate, "12")
				.setCustomButton(isInquiryPending() ? "修改案件信息" : null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openEditCase();
					}
				});
	}

	private void openPartSelect() {
		RouteNavigator.selectEpcPart(this, assistDetail,REQUEST_PART_SELECT);
	}

	/**
	 * Does nothing until the detail has loaded. The editor returns the edited bean under the same
	 * "assistDetailBean" key, which onActivityResult reads.
	 */
	private void openEditCase() {
		if(assistDetail != null){
			Intent intent = new Intent(this, EditCaseActivity.class);
			intent.putExtra("assistDetailBean", assistDetail);
			startActivityForResult(intent, REQUEST_EDIT_CASE);
		}

	}

	private void initData() {
		// Loads the case for infoAssistId. On success the bean becomes assistDetail, and the info
		// view, part list and confirm button are revealed only when it is non-null.
		addSubscription(new WebServerLoader().requestAssistDetail(new ProgressSubscriber<AssistDetailBean>((BaseActivity) getContext(), true) {
			@Override
			public void onNetSuccess(AssistDetailBean assistDetailBean) {
				assistDetail = assistDetailBean;
				// An empty channel source is given a fixed default before anything binds or sends
				// the bean.
				if(assistDetail != null && TextUtils.isEmpty(assistDetail.getChannelSource())){
					assistDetail.setChannelSource("PICC");
				}
				if (assistDetail != null) {
					basicInfoView.setVisibility(View.VISIBLE);
					bindBasicInfo(assistDetail);
					recyclerView.setVisibility(View.VISIBLE);
					refreshParts(assistDetail);
					btnConfirm.setVisibility(isInquiryPending() ? View.VISIBLE : View.GONE);
				}

			}
		}, infoAssistId));
	}

	private void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setItemAnimator(new CustomItemAnimator());
		recyclerView.setAdapter(adapter);
		// Nested scrolling is off so the list scrolls with the outer NestedScrollView rather than
		// on its own.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setFocusable(false);
		// Photo taps preview that part's photos by position; the update action opens the part
		// selector.
		partSection = new AssistPartSection(this, partList, "12", new AssistPartSection.OnPartActionListener() {
			@Override
			public void onItemChildClick(View view, int position) {
				previewPartPhotos(position);
			}

			@Override
			public void onUpdateClick(View view) {
				openPartSelect();
			}
		});
		adapter.addSection(partSection);

	}

	private void previewPartPhotos(int position) {
		// An index past the end of the list, or a part without photo ids, shows nothing.
		if (partList == null || partList.size() <= position) {
			return;
		}

		List<String> photoIds = partList.get(position).getPartphotoIds();
		if (photoIds == null) {
			return;
		}
		List<LocalMedia> previewList = new ArrayList<>();
		for (String photoId : photoIds) {
			LocalMedia localMedia = new LocalMedia();
			// Each photo id becomes a URL carrying a token; the preview opens at the first photo.
			localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(getContext(), photoId, "12"));
			previewList.add(localMedia);
		}
		PictureHelper.previewExternal(mContext, previewList, 0);
	}

	/**
	 * Pending means infoStatus is exactly "01". assistDetail must be non-null, since this
	 * dereferences it unguarded.
	 */
	private boolean isInquiryPending() {
		return "01".equals(assistDetail.getInfoStatus());
	}

	private void confirmInquiry() {
		// Sends the whole assistDetail, including parts chosen in the selector. Only the success
		// path is handled here, where the event is posted before the screen finishes.
		addSubscription(new WebServerLoader().confirmAssistDetail(new ProgressSubscriber<NullResponse>(this, true) {
			@Override
			public void onNetSuccess(NullResponse nullResponse) {
				EventBus.getDefault().post(new ConfirmInquirySuccessEvent());
				ConfirmInquiryActivity.this.finish();
			}
		}, assistDetail));
	}

	/**
	 * 展示询价确认框
	 */
	private void showConfirmDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
		dialog.setTitle("是否确认询价？");
		// A null listener means the negative button just dismisses the dialog.
		dialog.setNegativeButton("取消", null);
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				confirmInquiry();
			}
		});
		dialog.create().show();
	}

	@Override
	public int getLayout() {
		return R.layout.inquiry_activity_confirm_inquiry;
	}

	/**
	 * Order matters: the id must be read before initData uses it, and initView must create
	 * partSection before the request's success calls refreshParts.
	 */
	@Override
	public void initEventAndData() {
		super.initEventAndData();

		ToolbarHelper.init(this);
		infoAssistId = getIntent().getStringExtra("infoAssistId");
		initView();
		setupToolbarLayoutListener();
		initData();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current data as is.
        if (resultCode != RESULT_OK){
            return;
        }

        if(REQUEST_PART_SELECT == requestCode){
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // The selected parts replace partList in place and are also written into
                    // assistDetail, so the later confirm request sends them.
                    List<PartBean> partBeans = (List<PartBean>) extras.getSerializable("checkList");
                    partList.clear();
                    partList.addAll(partBeans);
                    assistDetail.setParts(partList);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if(REQUEST_EDIT_CASE == requestCode && data != null){
			// An edited bean replaces assistDetail wholesale, so both the basic info and the part
			// list are rebound from it.
			AssistDetailBean editBean = (AssistDetailBean) data.getSerializableExtra("assistDetailBean");
			if(editBean != null){
				assistDetail = editBean;
				bindBasicInfo(assistDetail);
				refreshParts(assistDetail);
			}
		}
	}

	@OnClick(R.id.iv_back)
	public void onBack() {
		onBackPressed();
	}

	@OnClick(R.id.btn_confirm)
	public void onConfirm() {
		// At least one part is required before anything else is checked.
		if (assistDetail == null || assistDetail.getParts() == null || assistDetail.getParts().isEmpty()) {
			ToastUtils.show(this, "请添加配件");
			return;
		}
        String provinceCode = SpUtils.getString(CommonApplication.Companion.getInstance(),"provinceCode", "");
        // Only when the saved provinceCode matches CITY_CODE_350200 do the four license fields
        // become required. They are checked in order, and only the first missing one is reported.
        if (Constants.CITY_CODE_350200.equals(provinceCode)) {
            if (TextUtils.isEmpty(assistDetail.drivingLicenseId)) {
                ToastUtils.showHint(this, "请上传行驶证");
                return;
            } else if (TextUtils.isEmpty(assistDetail.useCharacter)) {
                ToastUtils.showHint(this, "请填写使用性质");
                return;
            } else if (TextUtils.isEmpty(assistDetail.issueDate)) {
                ToastUtils.showHint(this, "请选择发证日期");
                return;
            } else if (TextUtils.isEmpty(assistDetail.registerDate)) {
                ToastUtils.showHint(this, "请选择注册日期");
                return;
            }
        }
		showConfirmDialog();
	}


	/**
	 * 折叠toolbar背景色变化
	 */
	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// Fades the toolbar in over one toolbar height of scrolling. With scrollHeight 100,
		// scrollY up to 50 gives a transparent bar and title. Between 50 and 150, alpha is
		// (scrollY - 50) / 100 * 255, so 100 gives 127. From 150 on, the bar uses main_color and a
		// white title.
		if (scrollY <= scrollHeight * 0.5) {
			toolbar.setVisibility(View.VISIBLE);
			toolbar.setBackgroundColor(0);
			tvToolbarTitle.setTextColor(0);

		} else if (scrollY > scrollHeight * 0.5 && scrollY < scrollHeight * 1.5) {
			int alpha = (int) ((scrollY - scrollHeight * 0.5) / scrollHeight * 255.0);
			toolbar.setVisibility(View.VISIBLE);
			toolbar.setBackgroundColor(Color.argb(alpha, 15, 110, 255));
			tvToolbarTitle.setTextColor(Color.argb(alpha, 255, 255, 255));

		} else {
			toolbar.setVisibility(View.VISIBLE);
			toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
			tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));

		}
	}

    @Override
    public String getCenterTitle() {
        return "选择配件";
    }
}
