/*
 * Drives one form for a return, a refund or an order cancellation; the "refundsType" extra picks
 * the mode ("2" return, "3" cancellation, anything else refund). On start it loads the order or
 * existing-request detail and the reason list; the detail fills the parts list, saved photos,
 * reason and remark. The parts adapter, the reason event and the detail load all call updatePrice,
 * which deducts estimated freight from the selected total and writes the result into the amount
 * field. Photos are picked, uploaded and kept as uploaded ids in photoList. Submit validates,
 * builds one request from the shared fields and, on success, closes order-detail screens, posts a
 * refresh and opens the status screen.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundReasonRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsDetailRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.RefundsReason;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.SubmitRefundRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.SubmitRefundRespond;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import com.dorlarex.jiaanpei.ordermodule.event.RefundsAnimEvent;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.InputPhotoAdapter;
import com.dorlarex.jiaanpei.ordermodule.view.RefundsBottomAnimDialog;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.db.CarPhotoBean;
import com.syririx.common.bean.ordermodule.PartBean;

import activitystack.ActivityStack;
import androidx.appcompat.app.AlertDialog;
import api.order.WebServerLoader;
import dialog.ImagePickerDialog;
import logging.AppLogger;
import org.greenrobot.eventbus.Subscribe;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import app.picture.PictureHelper;
import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.ImageUploader;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * 退货  退款 单据页
 */

public final class RefundsActivity extends BaseActivity implements InputPhotoAdapter.PhotoItemListener {

    /**
     * Set from the adapter's selected total or from a saved request's refundMoney; this value, not
     * realPrice, is sent as refundMoney.
     */
    private double maxPrice; // 最大可退金额
    // 实际退款金额
    private double realPrice;
    /**
     * Recomputed by every updatePrice call and submitted as estimateFreight.
     */
    private double freightPrice; // 退货运费

    private Uri uri;
    private String url;

    /**
     * Built over photoList itself, so code that changes photoList only has to notify it.
     */
    private InputPhotoAdapter remarkAdapter; // 备注
    /**
     * Created once the detail arrives.
     */
    private RefundsAdapter refundsAdapter; // 配件列表
    /**
     * Starts as the intent extra and is replaced by the detail's packetId; a non-empty value is
     * one of the two conditions for charging freight.
     */
    private String packageNo; // 包裹编号
    /**
     * From the "tuihuanId" extra; empty means a new request, non-empty means an existing request
     * is being edited.
     */
    private String refundsNo;


    /**
     * Total-change callback from RefundsAdapter. It refills the shared partBeans list in place
     * rather than replacing it, so fillCommitPartVo and updatePrice read the latest selection. It
     * then recalculates with the current reason, e.g. a selected total of 120.50 becomes maxPrice
     * before freight is deducted.
     */
    private static void onPartsPriceChanged(RefundsActivity refundsActivity, List<? extends PartBean> selectedParts, double selectedTotal) {
        refundsActivity.maxPrice = selectedTotal;
        refundsActivity.partBeans.clear();
        refundsActivity.partBeans.addAll(selectedParts);
        refundsActivity.updatePrice(refundsActivity.getReasonVo());
    }



    /**
     * Freight applies only when a package number exists and the reason's logisticsObligation is 1.
     * Each part's freight is estimateFreight times number, rounded to 2 places. For example, parts
     * at "3.50"×"2" and "1.25"×"4" give 7.00 + 5.00 = 12.00. With maxPrice 100 the field then
     * shows 88.00. In every other case freight is 0 and the field shows maxPrice.
     */
    private void updatePrice(RefundsReason.JcCoreCodeVo bean) {
        if (!TextUtils.isEmpty(packageNo) && bean.logisticsObligation == 1) {
            findViewById(R.id.freightPriceInfo).setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(refundsNo)) {
                freightPrice = 0.00;
                if ("2".equals(refundType)) {
                    // For returns only the checked parts the adapter last reported are charged.
                    for (PartBean part : partBeans) {
                        if (part.isChecked())
                            freightPrice += NumberUtils.round((Double.parseDouble(part.getEstimateFreight())) * (Integer.parseInt(part.getNumber())), 2);
                    }
                } else {
                    // Refunds and cancellations charge freight on every part of the detail, since
                    // their parts are not chosen one by one.
                    for (PartBean part : refundBean.part) {
                        freightPrice += NumberUtils.round((Double.parseDouble(part.getEstimateFreight())) * (Integer.parseInt(part.getNumber())), 2);
                    }
                }
            } else {
                // An existing request reuses the server's total freight instead of summing parts.
                freightPrice = Double.parseDouble(refundBean.estimateFreightAll);
            }
            String priceStr = NumberUtils.formatPrice(maxPrice);
            String priceFreight = NumberUtils.formatPrice(freightPrice);
            ((TextView) findViewById(R.id.freightPriceInfo)).setText(Html.fromHtml("订单金额" + "<font color=\"#FF0000\">" + priceStr + "</font>" + "元，" + "已自动扣除运费" + "<font color=\"#FF0000\">" + priceFreight + "</font>" + "元"));
        } else {
            findViewById(R.id.freightPriceInfo).setVisibility(View.GONE);
            freightPrice = 0.00;
        }
        // realPrice only feeds the edit field; submit sends maxPrice and freightPrice separately.
        realPrice = maxPrice - freightPrice;
        //退款金额计算
        ((EditText) findViewById(R.id.refundsPriceEdit)).setText(NumberUtils.formatDecimal(realPrice + "", 2));
    }


    /**
     * Returns true when submit must stop, after a toast for the first failing check. Checks run in
     * order: no parts, an empty reason value (the message wording follows the type), and then,
     * except for cancellations, no photos.
     */
    private boolean checkNotNull(ArrayList<SubmitRefundRequest.PartBeanVo> mPartBeans) {
        if (mPartBeans.isEmpty()) {
            ToastUtils.showToast(this, "请勾选需要售后的配件");
            return true;
        } else if (TextUtils.isEmpty(reasonVo.value)) {
            if ("2".equals(refundType)) {
                ToastUtils.showToast(this, "请选择退货原因");
            } else if ("3".equals(refundType)) {
                ToastUtils.showToast(this, "请选择取消订单原因");
            } else {
                ToastUtils.showToast(this, "请选择退款原因");
            }
            return true;
        } else if (!"3".equals(refundType) && this.photoList.isEmpty()) {
            ToastUtils.showToast(this, "请上传证明图片");
            return true;
        }
        return false;
    }

    /**
     * Shows the reasons loaded so far. onMessageEvent is where a RefundsAnimEvent carrying a
     * chosen reason is applied.
     */
    private void showReason() {
        new RefundsBottomAnimDialog(mContext, reasons, reasonTitle).show();
    }

    /**
     * Parts last reported by the adapter's total callback.
     */
    private ArrayList<PartBean> partBeans = new ArrayList<>();

    /**
     * Never null after initEventAndData; "3" is sent to the server as "1" in the detail, reason
     * and submit requests.
     */
    private String refundType = "";
    /**
     * Empty placeholder until the detail loads, so the getters below do not return null before
     * then.
     */
    private RefundsBean.OrderReal refundBean = new RefundsBean.OrderReal();
    private ArrayList<RefundsReason.JcCoreCodeVo> reasons = new ArrayList<>();
    /**
     * Placeholder with no value until a reason is chosen or loaded; checkNotNull rejects it while
     * the value is empty.
     */
    private RefundsReason.JcCoreCodeVo reasonVo = new RefundsReason.JcCoreCodeVo();
    private String reasonTitle = "退货";
    /**
     * Uploaded photos, identified by their upload ids; onAddImageClicked caps it at 20.
     */
    private ArrayList<CarPhotoBean> photoList = new ArrayList<>();
    /**
     * Rebuilt from photoList at submit, so deletions made only on photoList are still reflected.
     */
    private ArrayList<String> photoListIds = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.ordermodule_refunds_activity_layout;
    }

    /**
     * Reads the extras, starts the detail and reason requests, then wires the toolbar, reason
     * picker, remark counter, submit button and photo grid.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        refundType=getIntent().getStringExtra("refundsType");
        if (refundType == null) {
            refundType = "";
        }
        reasonTitle = "2".equals(refundType) ? "退货" : ("3".equals(refundType) ? "取消订单" : "退款");
        refundsNo = getIntent().getStringExtra("tuihuanId");
        String orderNo = getIntent().getStringExtra("orderNo");
        packageNo = getIntent().getStringExtra("packageNo");

        RefundsDetailRequest request = new RefundsDetailRequest();
        request.orderNo = orderNo;
        request.packageNo = packageNo;
        // The detail endpoint receives cancellations as type "1".
        if ("3".equals(refundType)) {
            request.refundType = "1";
        } else {
            request.refundType = refundType;
        }
        request.tuihuanId = refundsNo;
        addSubscription(new WebServerLoader().updateRefundDetai(new ProgressSubscriber<RefundsBean.OrderReal>(this, true) {
            @Override
            public void onNetSuccess(@NotNull RefundsBean.OrderReal bean) {
                // The null check below guards against an empty body; the server's packetId then
                // overrides the intent's package number.
                refundBean = bean;
                if (refundBean != null) {
                    packageNo = refundBean.packetId;
                    // New request: parts are selectable for returns ("2") and refunds ("1"), and
                    // the second flag is true only for returns. Existing request: the list shows
                    // only if parts exist, with no selection.
                    if (TextUtils.isEmpty(refundsNo)) {
                        initRecycleView(bean.part, "2".equals(refundType), "2".equals(refundType) || "1".equals(refundType));
                    } else if (!bean.part.isEmpty()) {
                        initRecycleView(bean.part, false, false);
                    }
                    RefundsBean.OrderReal.RefundInformationVo informationVo = bean.refundInformationVo;
                    if (informationVo != null) {
                        // Saved image ids become photo entries with the same flags as fresh
                        // uploads, so preview builds their urls the same way.
                        for (String id : informationVo.imgIdList) {
                            CarPhotoBean photoBean = new CarPhotoBean();
                            photoBean.setUploadFinishedId(id);
                            photoBean.setPhotoFlag("5");
                            photoBean.setPhotoType("1");
                            photoList.add(photoBean);
                            photoListIds.add(id);
                        }

                        // A saved reason is restored with its remark, so checkNotNull passes
                        // without choosing again.
                        if (informationVo.jcCoreCodeVo != null) {
                            reasonVo = informationVo.jcCoreCodeVo;
                            TextView refundReason = findViewById(R.id.refundsReason);
                            refundReason.setText(reasonVo.value);
                            EditText refundsRemarkEdit = findViewById(R.id.refundsRemark);
                            refundsRemarkEdit.setText(informationVo.refundInstruction);
                        }
                        // Returns and refunds restore the saved amount, rounded to 2 places.
                        if ("2".equals(refundType) || "1".equals(refundType)) {
                            maxPrice = NumberUtils.round(Double.parseDouble(informationVo.refundMoney), 2);
                        }
                    }
                    // Recalculates with the saved reason, or with the empty placeholder when none
                    // was saved.
                    updatePrice(reasonVo);
                    if (remarkAdapter == null) {
                        initPhotoRecycle();
                    } else {
                        if (remarkAdapter != null) {
                            remarkAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }, request));

        // Cancellations ask for the type "1" reason list, matching the detail request.
        RefundReasonRequest reasonRequest;
        if ("3".equals(refundType)) {
            reasonRequest = new RefundReasonRequest("1");
        } else {
            reasonRequest = new RefundReasonRequest(refundType);
        }
        addSubscription(new WebServerLoader().refundReason(new ProgressSubscriber<List<RefundsReason.JcCoreCodeVo>>(this, true) {

            @Override
            public void onNetSuccess(@NotNull List<RefundsReason.JcCoreCodeVo> coreCodeVoList) {
                // An empty list keeps the previous reasons and only shows a toast.
                if (coreCodeVoList.isEmpty()) {
                    ToastUtils.showToast(RefundsActivity.this, "数据异常");
                } else {
                    reasons.clear();
                    reasons.addAll(coreCodeVoList);
                    // For a new request the picker opens by itself once reasons arrive.
                    if (TextUtils.isEmpty(refundsNo))
                        showReason();
                }
            }
        }, reasonRequest));

        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        setToolBar(toolbar, reasonTitle);

        findViewById(R.id.refundsReason).setOnClickListener(view -> onReasonClicked(this,view));

        EditText editText = (EditText) findViewById(R.id.refundsRemark);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows 200 minus the current length, e.g. 35 characters shows 165; it
                // displays the count but does not cut the text.
                int number = 200 - s.length();
                ((TextView) findViewById(R.id.tv_editInputNumber)).setText(String.valueOf(number));
            }
        });


        TextView submitText = (TextView) this.findViewById(R.id.submit);
        submitText.setOnClickListener(view -> onSubmitClicked(this,orderNo,view));

        // The photo grid is set up right away so it shows an empty list before any server data
        // arrives.
        initPhotoRecycle();

        findViewById(R.id.iv_addImg).setOnClickListener(view -> onAddImageClicked(this,view));

    }

    private static final void onReasonClicked(RefundsActivity refundsActivity, View view) {

        refundsActivity.showReason();

    }

    /**
     * Builds the part list first, because checkNotNull validates it. Then it records the submit
     * for tracking, builds the request from the shared fields and sends it.
     */
    private static final void onSubmitClicked(RefundsActivity refundsActivity, String orderNo,View view) {

        ArrayList<SubmitRefundRequest.PartBeanVo> mPartBeans = refundsActivity.fillCommitPartVo();
        if (refundsActivity.checkNotNull(mPartBeans))
            return;

        Analytics.Tracker.TrackerEntry.trackSubmit(refundsActivity.mContext

        , refundsActivity.getRefundType());

        SubmitRefundRequest leaveRequest = new SubmitRefundRequest();

        leaveRequest.orderNo = orderNo;

        leaveRequest.packetId =refundsActivity.getPackageNo();

        leaveRequest.jcCoreCodeVo = refundsActivity.getReasonVo();

        // Cancellations always send "0.00", whatever the amount field shows.
        if ("3".equals(refundsActivity.getRefundType())) {
            leaveRequest.refundMoney = "0.00";
        } else {
            leaveRequest.refundMoney = NumberUtils.formatPrice(refundsActivity.maxPrice);
        }

        // Ids are rebuilt from photoList so they match the photos currently shown.
        refundsActivity.getPhotoListIds().clear();

        for (CarPhotoBean carPhotoBean :refundsActivity.getPhotoList()) {
            refundsActivity.getPhotoListIds().add(carPhotoBean.getUploadFinishedId());
        }

        leaveRequest.refundPartsList = mPartBeans;
        leaveRequest.refundImgList = refundsActivity.getPhotoListIds();
        // refundInfoid and tuihuanId come from the loaded detail, not from the intent.
        leaveRequest.refundInfoid = refundsActivity.getRefundBean().refundInfoid;
        leaveRequest.refundInstruction = ((EditText) refundsActivity.findViewById(R.id.refundsRemark)).getText().toString();
        if ("3".equals(refundsActivity.getRefundType())) {
            leaveRequest.refundType = "1";
        } else {
            leaveRequest.refundType = refundsActivity.getRefundType();
        }
        leaveRequest.tuihuanId = refundsActivity.getRefundBean().tuihuanId;
        leaveRequest.estimateFreight = NumberUtils.formatPrice(refundsActivity.freightPrice);

        refundsActivity.addSubscription(new WebServerLoader().refundCreate(new ProgressSubscriber<SubmitRefundRespond>(refundsActivity, true) {
            @Override
            public void onNetSuccess(@NotNull SubmitRefundRespond coreCodeVoList) {
                // Order-detail screens are removed from the stack before the status screen opens,
                // so back does not return to them.
                ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);
                ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);
                // Asks listeners to refresh, using type "5".
                EventBus.getDefault().post(new RefreshEvent("", "5", ""));
                OrderNavigator.openRefundsStatus(refundsActivity.getContext(), coreCodeVoList.getTuihuanId(), coreCodeVoList.getOrderNo(), null);
                refundsActivity.finish();
            }
        }, leaveRequest));

    }

    /**
     * At most 20 photos; at the limit only a toast is shown.
     */
    private static final void onAddImageClicked(RefundsActivity refundsActivity, View view) {
        if (refundsActivity.getPhotoList().size() < 20) {
            new ImagePickerDialog(refundsActivity).showDialog();
        } else {
            ToastUtils.showToast(refundsActivity, refundsActivity.getResources().getString
            (R.string.picmax));

        }
    }


    /**
     * Five-column grid. The item listener routes taps to deletePhoto and onLookPhotoItemClick.
     */
    private void initPhotoRecycle() {
        remarkAdapter = new InputPhotoAdapter(this, photoList);
        if (remarkAdapter != null) {
            remarkAdapter.setOnItemClickListener(this);
        }
        ((RecyclerView) findViewById(R.id.photo_recycler)).setLayoutManager(new GridLayoutManager(this, 5));
        ((RecyclerView) findViewById(R.id.photo_recycler)).setAdapter(remarkAdapter);

    }

    /**
     * isRefunds and canSelected come from initEventAndData; the total listener feeds
     * onPartsPriceChanged.
     */
    private void initRecycleView(List<PartBean> list, boolean isRefunds, boolean canSelected) {
        refundsAdapter = new RefundsAdapter(this, list, isRefunds, canSelected);
        if (refundsAdapter != null) {
            refundsAdapter.setTotalChangeListener((part, total) -> onPartsPriceChanged(this,part,total));
        }
        ((RecyclerView) findViewById(R.id.mRecycleView)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.mRecycleView)).setAdapter(refundsAdapter);
    }

    /**
     * Removes the photo from photoList only after the user confirms; photoListIds catches up at
     * submit.
     */
    @Override
    public void deletePhoto(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否删除图片？");
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    getPhotoList().remove(position);
                    if (remarkAdapter != null) {
                        remarkAdapter.notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }


    /**
     * Uploads one local file with the credentials stored under "userName" and "accessToken". A
     * missing file only shows a toast. The loading indicator stops on both response and failure.
     */
    private void upLoadImage(final String picturePath) {
        File file = new File(picturePath);
        if (file.exists()) {

            final String userName = SpUtils.getString(getContext(), "userName", "");
            final String accessToken = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            ImageUploader.uploadImage(file, userName, accessToken, "06", "1",
                    "", "", new Callback<ImageUploadResposeBean>() {

                        @Override
                        public void onResponse(Call<ImageUploadResposeBean> call,
                                               Response<ImageUploadResposeBean> response) {
                            stopLoading();
                            ImageUploadResposeBean responseBean = response.body();

                            // No body counts as a failed upload.
                            if (responseBean == null) {
                                ToastUtils.showMessage(getContext(), "图片上传失败");
                                return;
                            }

                            String photoId = responseBean.getPhotoId();
                            String status = responseBean.getStatus();
                            // Status "000" adds the returned id as a photo with the same flags
                            // used for saved images. Statuses other than "000" and "001" add
                            // nothing and show no message.
                            if ("000".equals(status)) {
                                CarPhotoBean photoBean = new CarPhotoBean();
                                photoBean.setUploadFinishedId(photoId);
                                photoBean.setPhotoType("1");
                                photoBean.setPhotoFlag("5");
                                photoList.add(photoBean);
                                photoListIds.add(photoId);

                                if (remarkAdapter != null) {
                                    remarkAdapter.notifyDataSetChanged();
                                }

                            } else if ("001".equals(status)) {
                                ToastUtils.showToast(getContext(), "上传图片失败!");
                            }

                        }

                        @Override
                        public void onFailure(Call<ImageUploadResposeBean> call,
                                              Throwable t) {

                            stopLoading();
                            ToastUtils.showToast(getContext(), "上传图片请求失败!");
                        }

                    });
        } else {
            ToastUtils.showMessage(mContext, "图片出错，请重试");
        }
    }


    /**
     * Collects the compressed paths of the picked media but uploads only the first one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PictureConfig.CHOOSE_REQUEST == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> photoAddresses = new ArrayList<>();
            for (LocalMedia media : selectList) {
                photoAddresses.add(media.getCompressPath());
            }
            if (!photoAddresses.isEmpty()) {
                AppLogger.e(photoAddresses.toString());
                upLoadImage(photoAddresses.get(0));
            }
        }
    }

    /**
     * Builds a preview url for every photo from its upload id and flag, then opens the viewer at
     * the tapped position.
     */
    @Override
    public void onLookPhotoItemClick(int position) {
        ArrayList<LocalMedia> images = new ArrayList<>();
        for (int i = 0, size = photoList.size(); i < size; i++) {
            LocalMedia localMedia = new LocalMedia();

            String url = BitmapUrlUtils.buildAppFindingUrlWithToken(

            this, getPhotoList().get(i).getUploadFinishedId
            (),getPhotoList().get(i).getPhotoFlag());

            localMedia.setPath(url);
            images.add(localMedia);
        }
        PictureHelper.previewExternal(this, images, position);
    }

    /**
     * Sticky, main-thread subscription. A chosen reason replaces reasonVo and reruns updatePrice,
     * because the new reason's logisticsObligation decides whether freight is deducted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@Nullable RefundsAnimEvent event) {
        if (event != null && event.getBean() != null) {
            reasonVo = event.getBean();
            TextView rsasonTextView = this.findViewById(R.id.refundsReason);
            rsasonTextView.setText(event.getBean().value);
            updatePrice(reasonVo);
        }
    }

    /**
     * Plain item taps are ignored here; photo taps go to onLookPhotoItemClick.
     */
    @Override
    public void onItemClick(int position) {

    }

    @NotNull
    @Override
    public String getCenterTitle() {
        // Fixed return title; the toolbar text set in initEventAndData follows the type instead.
        return "退货";
    }

    /**
     * New returns and refunds send only the parts checked in partBeans. Cancellations and existing
     * requests send every part of the loaded detail. Each part is sent as its part id and number.
     */
    private ArrayList<SubmitRefundRequest.PartBeanVo> fillCommitPartVo() {
        ArrayList<SubmitRefundRequest.PartBeanVo> mPartBeans = new ArrayList<>();
        if (!"3".equals(refundType) && TextUtils.isEmpty(refundsNo)) {
            for (PartBean modelRepair : partBeans.stream().filter(PartBean::isChecked).collect(Collectors.toList())) {
                mPartBeans.add(new SubmitRefundRequest.PartBeanVo(modelRepair.getPartId(), modelRepair.getNumber()));
            }
        } else {
            for (PartBean refundPart : refundBean.part) {
                mPartBeans.add(new SubmitRefundRequest.PartBeanVo(refundPart.getPartId(), refundPart.getNumber()));
            }
        }
        return mPartBeans;
    }

    /**
     * Accessors expose the state shared by the handlers above; the setters replace references
     * rather than copying contents.
     */
    @NotNull
    public final RefundsBean.OrderReal getRefundBean() {
        return this.refundBean;
    }

    public final void setRefundBean(@NotNull RefundsBean.OrderReal refundBean) {
        this.refundBean = refundBean;
    }

    @NotNull
    public final ArrayList<RefundsReason.JcCoreCodeVo> getReasons() {
        return this.reasons;
    }

    public final void setReasons(@NotNull ArrayList<RefundsReason.JcCoreCodeVo> reasons) {
        this.reasons = reasons;
    }

    @NotNull
    public final RefundsReason.JcCoreCodeVo getReasonVo() {
        return this.reasonVo;
    }

    public final void setReasonVo(@NotNull RefundsReason.JcCoreCodeVo reasonVo) {
        this.reasonVo = reasonVo;
    }

    @NotNull
    public final ArrayList<CarPhotoBean> getPhotoList() {
        return this.photoList;
    }

    public final void setPhotoList(@NotNull ArrayList<CarPhotoBean> photoList) {
        this.photoList = photoList;
    }

    @NotNull
    public final ArrayList<String> getPhotoListIds() {
        return this.photoListIds;
    }

    public final void setPhotoListIds(@NotNull ArrayList<String> photoListIds) {
        this.photoListIds = photoListIds;
    }

    @NotNull
    public final String getRefundType() {
        return this.refundType;
    }

    public final void setRefundType(@NotNull String refundType) {
        this.refundType = refundType;
    }

    @Nullable
    public final RefundsAdapter getRefundsAdapter() {
        return this.refundsAdapter;
    }

    public final void setRefundsAdapter(@Nullable RefundsAdapter refundsAdapter) {
        this.refundsAdapter = refundsAdapter;
    }

    /**
     * Reflects the detail's packetId once loaded, and the intent value before that.
     */
    @Nullable
    public final String getPackageNo() {
        return this.packageNo;
    }

    public final void setPackageNo(@Nullable String packageNo) {
        this.packageNo = packageNo;
    }

    /**
     * Empty or null while creating a new request.
     */
    @Nullable
    public final String getRefundsNo() {
        return this.refundsNo;
    }

    public final void setRefundsNo(@Nullable String refundsNo) {
        this.refundsNo = refundsNo;
    }

    @Nullable
    public final InputPhotoAdapter getRemarkAdapter() {
        return this.remarkAdapter;
    }

    public final void setRemarkAdapter(@Nullable InputPhotoAdapter remarkAdapter) {
        this.remarkAdapter = remarkAdapter;
    }

    @NotNull
    public final String getReasonTitle() {
        return this.reasonTitle;
    }

    public final void setReasonTitle(@NotNull String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }
}
