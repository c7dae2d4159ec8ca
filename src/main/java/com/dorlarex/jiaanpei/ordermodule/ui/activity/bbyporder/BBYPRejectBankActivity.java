/*
 * Shows an order's payee bank details and amount, lets the user attach up to five payment voucher
 * photos, and submits them with the pay request. initEventAndData reads the order number, payer
 * name and pay request body from the intent. It builds two lists: one editable row for new photos,
 * and one of earlier rejected vouchers filled by initData from the order detail call. Tapping the
 * add row opens the picker, and onActivityResult hands the first compressed image to uploadPhoto,
 * whose returned id joins photoIds. submitPayment merges those ids with the rejected vouchers' ids
 * into the request, and payCallback opens the pay screen on success.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.AddPhotoAdapter;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.RejectBankAdapter;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.picture.PictureHelper;
import app.net.ProgressSubscriber;
import app.nav.OrderNavigator;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.BitmapUrlUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;
import api.order.ApiClient;
import api.order.WebServerLoader;
import dialog.ImagePickerDialog;
import picker.DotItemDecoration;
import androidx.appcompat.app.AlertDialog;
import logging.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Voucher state (photoIds, selectedVoucher, selectedIndex, photoIndex) is set by the adapter
 * callbacks and read later by the upload and dialog code, so one of those callbacks must run
 * before either.
 */
public class BBYPRejectBankActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private String orderNo;
    private String damageId;
    @BindView(R.id.add_recycler_view)
    public RecyclerView add_recycler_view;
    @BindView(R.id.my_recycler_view)
    public RecyclerView my_recycler_view;
    private RejectBankAdapter rejectBankAdapter;
    private AddPhotoAdapter addPhotoAdapter;
    public WebServerLoader orderApi;
    /**
     * Read from the intent extra "name" and forwarded unchanged to the pay screen on success.
     */
    private String payerName = "";
    /**
     * Request body taken from the intent; submitPayment writes photo ids into its base info and
     * sends this same object, which is why baseInfo is read from it.
     */
    private BBYPOrderPayRequestBodyBean payRequestBody;
    private BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfo;

    @BindView(R.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R.id.tv_companyname)
    public TextView tv_companyname;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.tv_band_name)
    public TextView tv_band_name;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    /**
     * Order price after two-decimal formatting, shown with a ¥ prefix.
     */
    private String moneyText;

    private ImagePickerDialog picturePicker;
    /**
     * Position in addVouchers of the row being edited; the upload callback replaces the entry at
     * this position.
     */
    private int selectedIndex;
    private Uri pendingUri;
    /**
     * Photo id list handed over by the adapter for the current row; uploads append to it, delete
     * removes from it, and submitPayment requires it to be non-empty.
     */
    private List<String> photoIds;
    private Uri photoUri;
    /**
     * Position within photoIds picked in onLookPhotoClick; used by delete and by a type "2" upload
     * replacement.
     */
    private int photoIndex;
    private String imagePath;
    private String selectPath = "";
    /**
     * Voucher row being edited; the upload callback stores photoIds into it.
     */
    private OrderBean.RejectVoucherBean selectedVoucher;
    private List<OrderBean.RejectVoucherBean> addVouchers = new ArrayList<>();
    /**
     * Earlier rejected vouchers from the order detail; their image ids are resent on submit.
     */
    private List<OrderBean.RejectVoucherBean> rejectVouchers = new ArrayList<>();
    /**
     * Sent as the later-uploaded flag; the field keeps its value across submits, so it is decided
     * on the first submit that reaches that step.
     */
    private String laterUploaded = "";


    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_reject_bank;
    }

    @Override
    public String getCenterTitle() {
        return "支付凭证";
    }

    @OnClick(R.id.btn_finish)
    public void btn_finish(){
        finish();
    }
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        orderApi =new WebServerLoader();
        setToolBar(toolbar, "支付凭证");
        // "orderNo" drives the detail request, and "name" and the serialized body are used on
        // submit; without the body extra, baseInfo stays null.
        orderNo = getIntent().getStringExtra("orderNo");
        payerName = getIntent().getStringExtra("name");
        payRequestBody = (BBYPOrderPayRequestBodyBean) getIntent().getSerializableExtra("bbypOrderPayRequestBodyBean");
        if (payRequestBody != null) {
            baseInfo = payRequestBody.getBaseInfo();
        }
        // RejectVoucherBean is an inner class, so an OrderBean instance is created only to
        // construct it; this one blank row with a today reject-time label is the single row of the
        // add list.
        OrderBean orderBean = new OrderBean();
        OrderBean.RejectVoucherBean addVoucherBean = orderBean.new RejectVoucherBean();
        addVoucherBean.setRejectTime("今天");
        addVouchers.add(addVoucherBean);

        // Both lists use a vertical linear layout and the same dot decoration; the adapters are
        // attached before initData so its callback can refresh rejectBankAdapter.
        LinearLayoutManager addLayoutManager = new LinearLayoutManager(getContext());
        add_recycler_view.setLayoutManager(addLayoutManager);
        add_recycler_view.setHasFixedSize(true);
        add_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        addPhotoAdapter = new AddPhotoAdapter(getContext(), addVouchers);
        add_recycler_view.setAdapter(addPhotoAdapter);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(myLayoutManager);
        my_recycler_view.setHasFixedSize(true);
        my_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        rejectBankAdapter = new RejectBankAdapter(getContext(), rejectVouchers);
        my_recycler_view.setAdapter(rejectBankAdapter);

        // The detail request is asynchronous, so the listener and picker set up below are in place
        // before the user can tap anything.
        initData();

        addPhotoAdapter.setOnServiceItemClickListener(new AddPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoItemClick(int voucherPosition, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> photoIds) {
                // Records which row and photo list the coming upload targets; at five photos or
                // more the picker is not opened.
                selectedIndex = voucherPosition;
                BBYPRejectBankActivity.this.photoIds = photoIds;
                selectedVoucher = rejectVoucherBean;
                if (BBYPRejectBankActivity.this.photoIds.size() >= 5) {
                    ToastUtils.showTip(getContext(), "只能上传五张！");
                } else {
                    showPicturePicker();
                }
            }

            @Override
            public void onLookPhotoClick(int photoPosition, int voucherPosition, OrderBean.RejectVoucherBean rejectVoucherBean, List<String> photoIds) {
                // Here the photo position comes first and the voucher position second, the reverse of what
                // onPhotoItemClick's first argument means.
                photoIndex = photoPosition;
                selectedIndex = voucherPosition;
                BBYPRejectBankActivity.this.photoIds = photoIds;
                selectedVoucher =rejectVoucherBean;
                // Delete reads photoIndex while browse uses photoPosition; both hold the same
                // value here.
                showPhotoOptions(photoPosition);
            }
        });
        picturePicker = new ImagePickerDialog(getContext());
    }

    /**
     * Cancel has no listener and only dismisses; the two items browse or delete the tapped photo.
     */
    public void showPhotoOptions(int photoPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null); // 取消按钮
        String[] items = {"浏览照片", "删除照片"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Browsing needs at least one id; with a null or empty list a tip is shown
                        // instead.
                        if (photoIds == null || photoIds.size() <= 0) {
                            ToastUtils.showTip(getContext(), "暂无相关图片");
                            return;
                        }
                        ArrayList<LocalMedia> maList = new ArrayList<>();
                        for (String imgId : photoIds) {
                            LocalMedia media = new LocalMedia();
                            // Each id becomes a tokenized URL built with the fixed argument "2",
                            // and the preview opens at photoPosition.
                            String imgUrl = BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, imgId, "2");
                            media.setPath(imgUrl);
                            maList.add(media);
                        }
                        PictureHelper.previewExternal(mContext, maList, photoPosition);
                        break;
                    case 1:
                        // Removing from photoIds changes the list the adapter handed over; if it
                        // becomes empty, submitPayment will refuse to send.
                        photoIds.remove(photoIndex);
                        addPhotoAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm(){
        submitPayment();
    }

    private void initData() {
        // 获取订单详情
        DetailsRequestBody detailsRequestBody = new DetailsRequestBody();
        detailsRequestBody.setOrderNo(orderNo);
        // The subscriber is registered through addSubscription together with the request carrying
        // the order number.
        ProgressSubscriber<DetailsBean> detailsSubscriber = new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean detailsBean) {
                // Only the first order in the response is used; its rejected vouchers and price
                // feed the screen.
                OrderBean orderBean = detailsBean.getOrder().get(0);
                damageId = detailsBean.getDamageId();
                DetailsBean.CorporateFinanceBean corporateFinance = detailsBean.getCorporateFinance();
                // Company, account and bank are filled only when the finance block is present;
                // otherwise the labels keep their layout text.
                if (corporateFinance != null) {
                    String corporateName = corporateFinance.getCorporateName();
                    String corporateAccountNo = corporateFinance.getCorporateAccountNo();
                    String corporateBank = corporateFinance.getCorporateBank();
                    tv_companyname.setText(corporateName);
                    tv_account.setText(corporateAccountNo);
                    tv_band_name.setText(corporateBank);
                }
                if (orderBean != null) {
                    List<OrderBean.RejectVoucherBean> rejectVoucherBeans = orderBean.getRejectVoucherList();
                    // Vouchers are appended only when the list is non-empty; the adapter is
                    // refreshed either way.
                    if (rejectVoucherBeans != null && (rejectVoucherBeans.size() > 0)) {
                        rejectVouchers.addAll(rejectVoucherBeans);
                    }
                    rejectBankAdapter.notifyDataSetChanged();
                    String orderPrice = orderBean.getOrderPrice();
                    moneyText = "" + orderPrice;
                    // The price text is passed to NumberUtils.formatDecimal with 2 as the digit
                    // count before the ¥ prefix is added.
                    moneyText = NumberUtils.formatDecimal(moneyText, 2);
                    tv_money.setText("¥" + moneyText);
                }
            }
        };
        addSubscription(orderApi.orderDetail(detailsSubscriber, detailsRequestBody));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: request code of the picture selector
        if (PictureConfig.CHOOSE_REQUEST == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            List<LocalMedia> selectListPictures = PictureSelector.obtainMultipleResult(data);
            List<String> selectList = new ArrayList<>();
            // Compressed paths are collected, but only the first is uploaded, as a new photo (type
            // "1").
            for (LocalMedia localMedia : selectListPictures) {
                selectList.add(localMedia.getCompressPath());
            }
            if (!selectList.isEmpty()) {
                AppLogger.debug(selectList.toString());
                uploadPhoto(selectList.get(0), "1");
            }
        }
    }

    /**
     * Uses the dialog created at the end of initEventAndData; the chosen picture returns through
     * onActivityResult.
     */
    public void showPicturePicker() {
        picturePicker.showDialog();
    }

    /**
     * 提交支付
     */
    private void submitPayment() {
        // At least one newly uploaded photo is required before anything is built or sent.
        if (photoIds == null || photoIds.size() == 0) {
            ToastUtils.showTip(getContext(), "请上传凭证");
            return;
        }
        BBYPOrderPayRequestBean request = new BBYPOrderPayRequestBean();
        OrderPayRequestHeadBean headBean = request.getHead();
        headBean.setRequestType("48");
        headBean.setRequestSource("3");
        // The current time serves as both time stamp and transaction number.
        headBean.setTimeStamp(TimeUtil2.getCurrentTime());
        headBean.setTransactionNo(TimeUtil2.getCurrentTime());
        headBean.setUserCode("rblp");
        headBean.setPassWord("1234");
        // New photo ids come first, then each rejected voucher's ids in list order; for example
        // photoIds [a, b] and vouchers holding [c] and null give [a, b, c].
        List<String> imageIds = new ArrayList<>();
        if (photoIds != null && photoIds.size() > 0) {
            imageIds.addAll(photoIds);
        }
        if (rejectVouchers.size() > 0) {
            for (int i = 0; i < rejectVouchers.size(); i++) {
                List<String> voucherImgIdsList = rejectVouchers.get(i).getVoucherImgIdsList();
                if (voucherImgIdsList != null) {
                    imageIds.addAll(voucherImgIdsList);
                }
            }
        }
        baseInfo.setOrderPhotoId(imageIds);
        // Runs only while the field still holds its initial empty value; photoIds is non-empty at
        // this point, so the first submit sets "0".
        if (laterUploaded == "") {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {
                laterUploaded = "1";
            }
        }
        baseInfo.setLaterUploaded(laterUploaded);
        // The body is built before the network check, so when that check fails baseInfo has
        // already been updated and a later tap rebuilds it.
        request.setBody(payRequestBody);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showMessage(getContext(), "网络异常！");
            return;
        }
        // Retrofit's enqueue sends asynchronously; the result arrives in payCallback on the main
        // thread.
        ApiClient.getApiService().payOrder(request).enqueue(payCallback);
    }

    /**
     * A null body shows a network toast; a not-logged-in message opens login and still falls
     * through to the code check; code "000" opens the pay screen with the response's order number,
     * the payer name and showText "0", then closes this screen; any other code shows errMsg.
     */
    public Callback<BBYPOrderPayBean> payCallback = new Callback<BBYPOrderPayBean>() {
        @Override
        public void onResponse(Call<BBYPOrderPayBean> call, Response<BBYPOrderPayBean> response) {
            stopLoading();
            BBYPOrderPayBean orderPayBean = response.body();
            if (orderPayBean == null) {
                ToastUtils.showMessage(getContext(), "网络异常!");
                return;
            }
            if (orderPayBean != null && orderPayBean.getHead() != null) {
                String errCode = orderPayBean.getHead().getErrCode();
                String errMsg = orderPayBean.getHead().getErrMsg();
                if ("未登陆".equals(errMsg)) {
                    OrderNavigator.returnToLogin(getContext());
                }
                if ("000".equals(errCode)) {
                    BBYPOrderPayBean.BodyBean body = orderPayBean.getBody();
                    ARouter.getInstance().build("/appmodule/PayActivity")
                            .withString("orderNo", body.getBaseInfo().getOrderNo())
                            .withString("name", payerName)
                            .withString("showText", "0").navigation();
                    finish();
                } else {
                    ToastUtils.showMessage(getContext(), "" + errMsg);
                }
            }
        }

        // A transport failure prints the stack trace and shows a retry tip.
        @Override
        public void onFailure(Call<BBYPOrderPayBean> call, Throwable t) {
            stopLoading();
            t.printStackTrace();
            ToastUtils.showTip(getContext(), "请求失败请重试");
        }
    };
    /**
     * Uploads one local image and records its id on success: type "1" appends to photoIds, "2"
     * replaces the entry at photoIndex. A missing file only shows a tip.
     */
    private void uploadPhoto(String imageInfos, String type) {
        File photoFile = new File(imageInfos);
        if (photoFile.exists()) {
            // The stored user name and access token go with the upload; order and car numbers are
            // sent empty and the image and upload types are fixed strings.
            String workerCode = SpUtils.getString(getContext(), "userName", "");
            String accessToken = SpUtils.getString(getContext(), "accessToken", "");
            String orderNoStr = "";
            String carNoStr = "";
            String imgTypeStr = "02";
            String uploadTypeStr = "3";
            // The loading indicator started here is stopped in both callbacks.
            startLoading("");
            ImageUploader.uploadImage(photoFile, workerCode, accessToken, imgTypeStr, uploadTypeStr, orderNoStr, carNoStr, new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean uploadResposeBean = response.body();
                    if (uploadResposeBean != null) {
                        String photoId = uploadResposeBean.getPhotoId();
                        String status = uploadResposeBean.getStatus();
                        // Status "000" enables and recolors the confirm button and stores the id;
                        // "001" shows a failure toast, and any other status changes nothing
                        // visible.
                        if ("000".equals(status)) {
                            btn_confirm.setEnabled(true);
                            btn_confirm.setBackgroundColor(BBYPRejectBankActivity.this.getResources().getColor(R.color.main_color));
                            if ("1".equals(type)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(type)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            // The updated list is stored on the voucher and the row is put back at
                            // selectedIndex, so the adapter redraws it with the new photo.
                            selectedVoucher.setVoucherImgIdsList(photoIds);
                            addVouchers.set(selectedIndex, selectedVoucher);
                            addPhotoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            ToastUtils.showMessage(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtils.showMessage(getContext(), "图片上传失败");
                    }

                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showMessage(getContext(), "图片上传请求失败");
                }
            });
        } else {
            ToastUtils.showTip(mContext, "拍照图片出错，请重试");
        }
    }
}
