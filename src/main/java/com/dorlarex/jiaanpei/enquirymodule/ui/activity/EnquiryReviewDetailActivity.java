/*
 * Shows one enquiry, or one quotation, fetched by the id passed in the intent, and lets the user
 * change its car photos and part remarks before sending them back. initData picks the request from
 * the intent type, and the response fills damageBean, photoIds and parts, which feed basicInfoView
 * and the part adapter. Edits arrive through the photo listener, PhotoEvent messages from EventBus
 * and onActivityResult, and each can reveal btnConfirm. Pressing it sends a modification when the
 * record came back with audit status "3", otherwise a supplement; both finish the activity on
 * success. The toolbar fades in with scrolling once its height has been measured.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.PhotoEvent;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.base.BaseActivity;
import com.dorlarex.jiaanpei.enquirymodule.bean.ModificationDamageRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.NewDamageOrderRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.bean.SupplementsPhotoRequestBodyBean;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.EnquiryReviewPartAdapter;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;
import com.syririx.common.view.BasicInfoView;

import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.Subscribe;
import app.enquiry.status.PriceTypeMapper;
import app.chat3.GsonUtils2;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.chat3.ToolbarHelper;
import enquiry.WebServerLoader;
import navigation.RouteNavigator;
import androidx.appcompat.app.AlertDialog;
import logging.AppLogger;
import animator.CustomItemAnimator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * @description:审核退回详情
 */
@Route(path = "/enquirymodule/EnquiryReviewDetailActivity")
public class EnquiryReviewDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    public TextView tvToolbarTitle;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_reason)
    public LinearLayout llReason;

    @BindView(R.id.tv_reason)
    public TextView tvReason;

    @BindView(R.id.tv_edit_part)
    public TextView tvEditPart;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.basic_info_view)
    public BasicInfoView basicInfoView;

    @BindView(R.id.cv_content)
    public CardView cvContent;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;

    //订单信息
    private EnquiryDetailsBean.DamageBean damageBean;
    private EnquiryReviewPartAdapter partAdapter;
    /**
     * Set only when the loaded record has audit status "3" and never cleared; it shows the
     * edit-part entry and routes the confirm button to submitModification instead of
     * submitSupplements.
     */
    private boolean returned;
    /**
     * Measured toolbar height in pixels, written once on the first global layout; the scroll fade
     * thresholds are fractions of it.
     */
    private double toolbarHeight;
    /**
     * Falls back to "TYPE_REVIEW" when the intent has none; "TYPE_QUOTATION" switches both the
     * detail request and the list of parts shown.
     */
    private String type; //类型，控制显示
    private String damageId;//信息id
    /**
     * Current car photo ids: seeded from the response, replaced by the photo listener and by type
     * "0" PhotoEvents, and sent as the photo list in both submissions.
     */
    private List<String> photoIds = new ArrayList<>();
    public static final int REQUEST_CODE_PART = 102;
    public static final String KEY_DAMAGE_ID = "damageId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";
    public static final String KEY_LICENSE_PHOTO_IDS = "licensePhotoIdsList";
    private String isClaim = "0";
    private String carType = "1";//品牌/车型,1为车型,其他为品牌
    /**
     * Opens the remark editor for a part row with its position, which comes back in a PhotoEvent
     * so onMessageEvent can update the same index in parts.
     */
    public EnquiryReviewPartAdapter.OnPartItemClickListener partClickListener = new EnquiryReviewPartAdapter.OnPartItemClickListener() {
        @Override
        public void onEditRemarkClick(int pos, PartBenByDetials part, List<String> photoIds) {
            RouteNavigator.openEditRemarks(EnquiryReviewDetailActivity.this, pos, part.getPartsRemark(), photoIds);
        }
    };
    /**
     * Backing list shared with partAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list, then notified.
     */
    private List<PartBenByDetials> parts = new ArrayList<>();
    /**
     * Back navigation, from the toolbar, iv_back or the system key, finishes at once when this is
     * "1" and otherwise asks through showDiscardDialog.
     */
    private String backMode = "1"; //为1时直接返回
    private WebServerLoader enquiryModel = new WebServerLoader();

    @Override
    public int getLayout() {

        return R.layout.inquiry_enquiry_activity_enquiry_review_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        ToolbarHelper.init(this);
        damageId = getIntent().getStringExtra(KEY_DAMAGE_ID);
        type = getIntent().getStringExtra(KEY_TYPE);
        // An intent title is applied before loading, so the status titles set in onNetSuccess only
        // fill an empty title and never override it.
        if (TextUtils.isEmpty(type)) type = "TYPE_REVIEW";
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(backMode)) {
                    finish();
                } else {
                    showDiscardDialog();
                }
            }
        });
        basicInfoView.setListener(new BasicInfoView.PhotoListener() {
            @Override
            public void onOrderClick() {
            }

            @Override
            public void onPhotoPathsChanged(List<String> mPathList) {
                // Decides whether the photo change counts as an edit: a longer list, or an equal
                // length with any differing entry, shows btnConfirm. For example, stored [a, b]
                // and new [a, c] differ at index 1, so the button appears. A shorter list keeps
                // whatever visibility the button already had.
                boolean is = false;
                if (mPathList == null) is = true;
                if (mPathList.size() > photoIds.size()) is = true;
                else if (mPathList.size() == photoIds.size()) {
                    for (int i = 0; i < mPathList.size(); i++) {
                        if (!mPathList.get(i).equals(photoIds.get(i))) {
                            is = true;
                            break;
                        }
                    }
                } else {
                    if (btnConfirm.getVisibility() == View.VISIBLE) is = true;
                }
                // photoIds is replaced with the new paths after the comparison, so the next
                // callback compares against this list.
                photoIds.clear();
                if (mPathList != null) photoIds.addAll(mPathList);
                btnConfirm.setVisibility(is ? View.VISIBLE : View.GONE);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        partAdapter = new EnquiryReviewPartAdapter(getContext(), parts);
        recyclerView.setAdapter(partAdapter);
        partAdapter.setOnPartItemClickListener(partClickListener);
        // Registered before initData so the scroll listener is in place before content arrives and
        // becomes scrollable.
        setupToolbarScroll();
        initData();
    }

    @Override
    public String getCenterTitle() {

        return "询价单详情";
    }

    private void setupToolbarScroll() {
        // The toolbar height is zero until layout, so reading waits for the first global layout;
        // the listener removes itself so the height is read only once.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                toolbarHeight = toolbar.getHeight();
                // Attaching the scroll listener only here means onScrollChange never divides by a
                // zero toolbarHeight.
                scrollView.setOnScrollChangeListener(EnquiryReviewDetailActivity.this);
            }
        });
    }

    private void initData() {
        // One subscriber serves both request kinds below, so both must return a DamageBean of the
        // same shape.
        ProgressSubscriber subscriber = new ProgressSubscriber<EnquiryDetailsBean.DamageBean>((BaseActivity) getContext(), true) {
            @Override
            public void onNetSuccess(EnquiryDetailsBean.DamageBean damageBean) {
                EnquiryReviewDetailActivity.this.damageBean = damageBean;
                // The content card becomes visible only after a successful load.
                cvContent.setVisibility(View.VISIBLE);
                List<String> carsdd = EnquiryReviewDetailActivity.this.damageBean.getCarPhotoIds();
                photoIds.clear();
                // A null photo list from the server leaves photoIds empty rather than null, since
                // later code iterates it.
                if (carsdd != null) photoIds.addAll(carsdd);
                String typename = "";
                if (!TextUtils.isEmpty(damageBean.getCarType())) {
                    carType = damageBean.getCarType();
                }
                // carType holds the response's value when it has one; otherwise the previous value
                // (the default "1" on the first load) picks the type name.
                if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                    if (!TextUtils.isEmpty(damageBean.getTypeName())) {
                        typename = damageBean.getTypeName();
                    } else {
                        typename = "";
                    }

                } else {
                    if (!TextUtils.isEmpty(damageBean.getBrandName())) {
                        typename = damageBean.getBrandName();
                    } else {
                        typename = "";
                    }
                }
                //退回状态显示退回原因，其他状态隐藏退回原因
                String auditStatus = damageBean.getAuditStatus(); //审核退回状态 1待审核，3 退回
                // Only status "3" with a non-empty return message shows the reason row; "1" and
                // "2" keep it hidden, and "1" and "3" set a status title only when none is
                // present.
                boolean showReason = false;
                if ("1".equals(auditStatus)) {
                    if (TextUtils.isEmpty(tvTitle.getText().toString())) {
                        tvTitle.setText("待审核");
                    }
                } else if ("2".equals(auditStatus)) {
                    showReason = false;
                } else if ("3".equals(auditStatus)) {
                    if (TextUtils.isEmpty(tvTitle.getText().toString())) {
                        tvTitle.setText("已退回");
                    }

                    returned = true;
                    showReason = !TextUtils.isEmpty(EnquiryReviewDetailActivity.this.damageBean.getAllReturnMsg());
                    if (!TextUtils.isEmpty(EnquiryReviewDetailActivity.this.damageBean.getAllReturnMsg())) {
                        tvReason.setText(EnquiryReviewDetailActivity.this.damageBean.getAllReturnMsg());
                    }
                }
                llReason.setVisibility(showReason ? View.VISIBLE : View.GONE);
                tvEditPart.setVisibility(returned ? View.VISIBLE : View.GONE);

                basicInfoView.setVisibility(View.VISIBLE);
                // Mask colour follows showReason: white when the return reason is shown,
                // main_color otherwise.
                basicInfoView.setActivity(EnquiryReviewDetailActivity.this).setCarName(typename)
                        .setVin(EnquiryReviewDetailActivity.this.damageBean.getVin())
                        .setEditPhotoVisible(true)
                        .setMaskColor(getResources().getColor(showReason ? R.color.white : R.color.main_color))
                        .setDamage(EnquiryReviewDetailActivity.this.damageBean.getDamagePerson(), EnquiryReviewDetailActivity.this.damageBean.getDamageUserId())
                        .setPlateNumber(EnquiryReviewDetailActivity.this.damageBean.getLicenseNo()).setRegistNo(EnquiryReviewDetailActivity.this.damageBean.getRegistNo())
                        .setRemark(EnquiryReviewDetailActivity.this.damageBean.getRemark()).setSupplierNames(EnquiryReviewDetailActivity.this.damageBean.getSuppVos())
                        .setPhotoPaths(photoIds).setCustomerServiceCode(damageId).setInvoice(EnquiryReviewDetailActivity.this.damageBean.getNeedInvoiceFlag());
                // A title of "待报价", which can only come from the intent here, turns photo editing
                // back off after it was enabled above.
                if (("待报价").equals(tvTitle.getText().toString())) {
                    basicInfoView.setActivity(EnquiryReviewDetailActivity.this).setEditPhotoVisible(false);
                }
                // Review mode hides the customer service and damage service sections of the info
                // view.
                if (("TYPE_REVIEW").equals(type)) {
                    basicInfoView.setCustomerServiceVisible(false).setDamageServiceVisible(false);
                }

                List<PartBenByDetials> listTemp = null;
                if ("TYPE_QUOTATION".equals(type)) {
                    listTemp = EnquiryReviewDetailActivity.this.damageBean.getSupplyNoCommodityParts();
                } else {
                    listTemp = EnquiryReviewDetailActivity.this.damageBean.getParts();
                }
                // An empty or null part list leaves the current parts untouched instead of
                // clearing them.
                if (listTemp != null && listTemp.size() > 0) {
                    parts.clear();
                    parts.addAll(listTemp);
                    partAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(EnquiryReviewDetailActivity.this.damageBean.getIsClaim())) {
                    isClaim = EnquiryReviewDetailActivity.this.damageBean.getIsClaim();
                }
                if (!TextUtils.isEmpty(EnquiryReviewDetailActivity.this.damageBean.getCarType())) {
                    carType = EnquiryReviewDetailActivity.this.damageBean.getCarType();
                }
            }
        };
        // Quotation mode asks for the sheet with type "2" using damageId as the sheet id; every
        // other type looks the record up by info id.
        if ("TYPE_QUOTATION".equals(type)) { //获取报价单信息
            EnquiryDetailsRequestBody b = new EnquiryDetailsRequestBody();
            b.setSheetType("2");//2为报价单id
            b.setSheetId(damageId);
            addSubscription(enquiryModel.damageDatail(subscriber, b));
        } else { //查找定损单信息
            NewDamageOrderRequestBodyBean b = new NewDamageOrderRequestBodyBean();
            b.setInfoId(damageId);
            addSubscription(enquiryModel.checkDatail(subscriber, b));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picker results are turned into compressed file paths and handed to basicInfoView
        // for upload; an empty selection uploads nothing.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (null != data) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    List<String> mPathList = new ArrayList<String>();
                    for (LocalMedia media : mSelectList) {
                        mPathList.add(media.getCompressPath());
                    }
                    if (!mPathList.isEmpty()) {
                        AppLogger.debug(mPathList.toString());
                        basicInfoView.uploadPhotos(mPathList);
                    }
                }
            }
        } else if (REQUEST_CODE_PART == requestCode) {
            // Results from the part selection screen replace the whole part list; the list is
            // cleared before conversion, so an empty result leaves no parts.
            if (Activity.RESULT_OK == resultCode && data != null && data.getSerializableExtra("partList") != null) {
                List<PartBean> tempList = (List<PartBean>) data.getSerializableExtra("partList");
                parts.clear();
                if (tempList != null && tempList.size() > 0) {
                    for (PartBean bean : tempList) {
                        // Each PartBean is turned into a PartBenByDetials by a JSON round-trip,
                        // which carries over fields whose names match in both classes. The remark
                        // is copied by hand because it is read with getRemark and stored with
                        // setPartsRemark.
                        String s = new Gson().toJson(bean);
                        if (!TextUtils.isEmpty(s)) {
                            PartBenByDetials b = GsonUtils2.fromJson(s, PartBenByDetials.class);
                            b.setPartsRemark(bean.getRemark());
                            parts.add(b);
                        }
                    }
                }
                partAdapter.notifyDataSetChanged();
                // Any accepted part selection counts as an edit and shows the confirm button.
                btnConfirm.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar navigation listener, so every back path behaves alike.
        if ("1".equals(backMode)) {
            finish();
        } else {
            showDiscardDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoEvent messageEvent) {
        Map<String, List<String>> photos = messageEvent.getPhotoMap();
        if (messageEvent != null) {
            // Type "0" carries car photos under KEY_LICENSE_PHOTO_IDS and replaces photoIds
            // wholesale; a missing key leaves the list empty.
            if ("0".equals(messageEvent.getType())) {//附件图片
                if (photos != null) {
                    photoIds.clear();
                    if (photos.get(KEY_LICENSE_PHOTO_IDS) != null) {
                        photoIds.addAll(photos.get(KEY_LICENSE_PHOTO_IDS));
                    }
                    basicInfoView.setPhotoPaths(photoIds);
                }
            } else {
                // Any other type is a part remark edit: pos is the adapter position given to
                // openEditRemarks and must be a valid index into parts; negative positions are
                // ignored.
                int pos = messageEvent.getPosition();
                String text = messageEvent.getRemark();
                List<String> partPhotoIds = messageEvent.getPhotoIds();
                if (pos >= 0) {
                    parts.get(pos).setPartsRemark("" + text);
                    // Part photos are replaced only when the event carries a list, so a null list
                    // keeps the existing ones.
                    if (partPhotoIds != null) parts.get(pos).setPartphotoIds(partPhotoIds);
                    partAdapter.notifyDataSetChanged();
                }
            }
            // The event decides whether the change needs confirming; without the flag btnConfirm
            // stays as it was.
            if (messageEvent.isNeedConfirm()) {
                btnConfirm.setVisibility(View.VISIBLE);
            }
        }
    }


    @OnClick({R.id.btn_confirm, R.id.tv_edit_part})
    public void onclick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // damageBean stays null until the detail load succeeds, so confirming before that only
            // shows the data error toast.
            if (damageBean != null) {
                if (returned) {
                    submitModification();
                } else {
                    submitSupplements();
                }
            } else {
                ToastUtils.show(getContext(), getResources().getString(R.string.dataerror));
            }

        } else if (view.getId() == R.id.tv_edit_part) {
            startEditPart();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below half the toolbar height the bar is fully transparent, above 1.5 heights it is
        // solid. Between them alpha rises linearly: with toolbarHeight 100 and scrollY 80, alpha =
        // (80 - 50) / 100 * 255 = 76.5, cast to 76.
        if (scrollY <= toolbarHeight * 0.5) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            tvToolbarTitle.setTextColor(Color.TRANSPARENT);
        } else if (scrollY > toolbarHeight * 0.5 && scrollY < toolbarHeight * 1.5) {
            int alpha = (int) ((scrollY - toolbarHeight * 0.5) / toolbarHeight * 255);
            toolbar.setVisibility(View.VISIBLE);
            // The fading colour is written as RGB literals, while the solid state uses the
            // main_color resource, so the two only match if that resource holds the same colour.
            toolbar.setBackgroundColor(Color.argb(alpha, 15, 110, 255));
            tvToolbarTitle.setTextColor(Color.argb(alpha, 255, 255, 255));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
            tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * 退回的底部”提交“为修改
     */
    private void submitModification() {
        // Request fields are copied from the loaded damageBean, so edits reach the request only
        // through photoIds and parts.
        ModificationDamageRequestBodyBean b = new ModificationDamageRequestBodyBean();
        b.setRegistNo(damageBean.getRegistNo());
        b.setDamageNo(damageBean.getDamageNo());
        b.setLicenseNo(damageBean.getLicenseNo());
        b.setVin(damageBean.getVin());
        b.setBrandName(damageBean.getBrandName());
        b.setTrainName(damageBean.getTrainName());
        b.setTypeName(damageBean.getTypeName());
        b.setDamagePeopleId(damageBean.getDamagePeopleId());
        // Repair factory code and name come from stored "userId" and "companyName" values,
        // defaulting to empty strings.
        b.setRepairFactoryCode(SpUtils.getString(getContext(), "userId", ""));
        b.setRepairFactoryName(SpUtils.getString(getContext(), "companyName", ""));
        b.setLicensePhotoIds(photoIds);
        // Parts are copied by a JSON round-trip so the reference price mapping below changes only
        // the uploaded copies, not the objects the adapter shows.
        String json = new Gson().toJson(parts);
        Type listType = new TypeToken<List<PartBenByDetials>>() {
        }.getType();
        List<PartBenByDetials> uploadParts = new Gson().fromJson(json, listType);
        for (PartBenByDetials part : uploadParts) {
            part.setReferencePrice(PriceTypeMapper.mapPriceTypeCode(part.getReferenceType()));//将参考类型转换为上传用的参考价格类型
        }
        b.setParts(uploadParts);

        // isClaim is always sent as "1" here.
        b.setIsClaim("1");
        b.setAllReturnMsg(damageBean.getAllReturnMsg());

        addSubscription(enquiryModel.updateOriginalInfo(new ProgressSubscriber<NullResponse>(EnquiryReviewDetailActivity.this, true) {
            @Override
            public void onNetSuccess(NullResponse response) {
                // On success a RefreshEvent("1") is posted before finishing; submitSupplements
                // finishes without posting one.
                EventBus.getDefault().post(new RefreshEvent("1"));
                EnquiryReviewDetailActivity.this.finish();
            }
        }, b));
    }


    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("您有信息已修改，退出将不保存已修改信息");
        // The dialog's submit button always calls submitSupplements, even for a returned record
        // that the confirm button would send through submitModification.
        builder.setNeutralButton("提交", (dialog, id) -> {
            //补传,更新
            if (damageBean != null) {
                submitSupplements();
            } else {
                ToastUtils.show(getContext(), getResources().getString(R.string.dataerror));
            }
        });
        builder.setPositiveButton("放弃修改", (dialog, id) -> {
            finish();
        });
        builder.create().show();
    }

    /**
     * 补传照片及配件备注
     */
    private void submitSupplements() {
        SupplementsPhotoRequestBodyBean b = new SupplementsPhotoRequestBodyBean();
        // Each part becomes a PartsBean carrying name, info part id, photo ids and remark;
        // PartsBean is an inner class, so it is created through the request instance b.
        if (photoIds != null) b.setCarPhotoIds(photoIds);
        List<SupplementsPhotoRequestBodyBean.PartsBean> partsBeanList = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            SupplementsPhotoRequestBodyBean.PartsBean bean = b.new PartsBean();
            PartBenByDetials bjjxBean = parts.get(i);
            bean.setPartsName(bjjxBean.getPartsName());
            bean.setPartId(bjjxBean.getInfoPartId());
            bean.setPartphotoIds(bjjxBean.getPartphotoIds());
            bean.setRemark(bjjxBean.getPartsRemark());
            partsBeanList.add(bean);
        }
        b.setParts(partsBeanList);
        // damageBean must be non-null here; both callers check it first.
        b.setInfoId(damageBean.getInfoId());

        addSubscription(enquiryModel.updatePartRemark(new ProgressSubscriber<NullResponse>(EnquiryReviewDetailActivity.this, true) {
            @Override
            public void onNetSuccess(NullResponse response) {
                EnquiryReviewDetailActivity.this.finish();
            }
        }, b));
    }

    private void startEditPart() {
        // Passes the current parts to the selection screen; its result comes back to
        // onActivityResult under REQUEST_CODE_PART.
        RouteNavigator.openEnquirySelectPart(EnquiryReviewDetailActivity.this, damageBean, parts, REQUEST_CODE_PART);
    }

}
