/*
 * Lets the user attach payment voucher photos to an order and submit them, either as a standard
 * order payment or, when the "bbyp" intent extra is 1, as a BBYP order payment. Setup reads order
 * data from the launching intent. It then loads the order details, which supply the bank vouchers,
 * shipping and contact fields and the remark. Two lists are wired: one editable voucher row for
 * the user's own photos and one for the bank vouchers returned by the server. A photo goes through
 * the picker dialog, onActivityResult and uploadPhoto, which stores the returned photo id in the
 * list received from the adapter. Submitting merges those ids with the bank voucher ids, sends the
 * request, and on success opens the payment screen and finishes.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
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

import api.order.ApiClient;
import api.order.WebServerLoader;

import app.net.ProgressSubscriber;

import app.nav.OrderNavigator;

import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.DeviceUtils2;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;

import dialog.ImagePickerDialog;

import logging.AppLogger;

import picker.DotItemDecoration;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectDirectCompensationActivity
    extends BaseActivity {

    /**
     * Views are bound by Butter Knife from numeric resource ids; the same id 4146 also routes
     * clicks to btn_confirm().
     */
    @BindView(4146)
    public Button btn_confirm;
    @BindView(4355)
    public EditText edRemark;
    @BindView(4061)
    public RecyclerView add_recycler_view;
    private AddPhotoAdapter photoAdapter;
    /**
     * Photo ids of the voucher row the user last tapped, as handed over by the adapter callback;
     * uploads append or replace entries and deletes remove them in this same list, and both submit
     * paths require it to be non-empty.
     */
    private List<String> photoIds;
    @BindView(4914)
    public RecyclerView my_recycler_view;
    private RejectBankAdapter bankAdapter;
    /**
     * Row index in photoVouchers of the voucher being edited, used by uploadPhoto to write the
     * updated voucher back.
     */
    private int photoPosition;
    /**
     * Index within photoIds of the thumbnail last tapped for viewing, used by delete and by the
     * replace branch of uploadPhoto.
     */
    private int photoIndex;
    @BindView(4935)
    public TextView numtext;
    /**
     * Character budget shown in numtext as the remaining count.
     */
    public int maxLength = 200;
    private OrderBean.RejectVoucherBean selectedVoucher;
    private String orderNo;
    private String damageId;
    private String payWay;
    private String contactPhone;
    private String contactPerson;
    private String shippingProvince;
    private String shippingCity;
    private String shippingDistrict;
    private String shippingAddress;
    private String shippingAddId;
    private String orderPrice;

    /**
     * Rows for the user's own voucher photos; seeded with a single row during setup.
     */
    private List<OrderBean.RejectVoucherBean> photoVouchers = new ArrayList<>();
    /**
     * Bank vouchers loaded from the order details; their image ids are appended after the user's
     * photos when submitting.
     */
    private List<OrderBean.RejectVoucherBean> bankVouchers = new ArrayList<>();
    public WebServerLoader orderApi;
    @BindView(5400)
    public Toolbar toolbar;
    private String total = "";
    /**
     * 1 selects the BBYP submit path; any other value, including the default 0 when the extra is
     * absent, uses the standard order payment.
     */
    public int bbypMode;
    /**
     * BBYP request body passed in by the caller; submitBbypOrder fills in the later-uploaded flag
     * and photo ids before sending it.
     */
    public BBYPOrderPayRequestBodyBean bbypOrderBody;
    private String pendingText;
    private ImagePickerDialog picturePicker;
    private Uri photoUri;
    private Uri imageUri;
    /**
     * Handles the BBYP pay response; loading is stopped first on both success and failure so the
     * progress indicator never stays up.
     */
    public retrofit2.Callback<BBYPOrderPayBean> payCallback = new Callback<BBYPOrderPayBean>() {
        @Override
        public void onFailure(Call<BBYPOrderPayBean> call, Throwable e) {
            stopLoading();
            e.printStackTrace();
            ToastUtils.showWarning(getContext(), "请求失败请重试");
        }

        @Override
        public void onResponse(Call<BBYPOrderPayBean> call, Response<BBYPOrderPayBean> response) {
            stopLoading();
            BBYPOrderPayBean bean = response.body();
            // A null body means nothing can be read from the response, so the user is told of a
            // network error and handling stops.
            if (bean != null) {
            } else {
                ToastUtils.show(getContext(), "网络异常!");
                return;
            }
            if (bean != null) {
                if (bean.getHead() != null) {
                    String errCode = bean.getHead().getErrCode();
                    String errMsg = bean.getHead().getErrMsg();
                    if (!TextUtils.isEmpty(errMsg)) {
                        // The login redirect is started, but the error-code check below still
                        // runs, so a non-"000" code also shows errMsg as a toast.
                        if ("未登陆".equals(errMsg)) {
                            OrderNavigator.returnToLogin(getContext());
                        }
                    }
                    // "000" is the success code: the payment screen is opened for this order with
                    // name "bbypbankreplace", and this screen finishes so going back skips it.
                    if ("000".equals(errCode)) {
                        ARouter.getInstance()
                            .build("/appmodule/PayActivity")
                            .withString("orderNo", orderNo)
                            .withString("name", "bbypbankreplace")
                            .withString("showText", "0")
                            .navigation();
                        finish();
                    } else {
                        ToastUtils.show(getContext(), errMsg);
                    }

                }
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_reject_direct_compensation;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        this.orderApi = new WebServerLoader();
        setToolBar(toolbar, "支付凭证");
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        payWay = intent.getStringExtra("payWay");
        total = intent.getStringExtra("total");
        bbypMode = intent.getIntExtra("bbyp", 0);
        bbypOrderBody = (BBYPOrderPayRequestBodyBean) intent
            .getSerializableExtra("bbypOrderPayBean");
        // RejectVoucherBean is an inner class, so an enclosing OrderBean instance is needed to
        // create it; this single row is the one the user adds photos to.
        OrderBean orderBean = new OrderBean();
        OrderBean.RejectVoucherBean voucherBean = orderBean.new RejectVoucherBean();
        voucherBean.setRejectTime("今天");
        photoVouchers.add(voucherBean);

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        add_recycler_view.setLayoutManager(llManager);
        add_recycler_view.setHasFixedSize(true);
        add_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        photoAdapter = new AddPhotoAdapter(getContext(), photoVouchers);
        add_recycler_view.setAdapter(photoAdapter);

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(myLayoutManager);
        my_recycler_view.setHasFixedSize(true);
        my_recycler_view.addItemDecoration(new DotItemDecoration(getContext()));
        bankAdapter = new RejectBankAdapter(getContext(), bankVouchers);
        my_recycler_view.setAdapter(bankAdapter);

        // Called after both adapters are attached, so the bank list can be refreshed with
        // notifyDataSetChanged when details arrive.
        initData();

        photoAdapter.setOnServiceItemClickListener(new AddPhotoAdapter.PhotoActionListener() {
            @Override
            public void onPhotoItemClick(int position, OrderBean.RejectVoucherBean item,
                List<String> imgIds) {
                // The row, its photo list and its voucher are cached so the asynchronous upload
                // result can be stored back into the same row.
                photoPosition = position;
                photoIds = imgIds;
                selectedVoucher = item;
                // Caps each row at five photos; with five ids already present the picker is not
                // opened.
                if (photoIds.size() >= 5) {
                    ToastUtils.showWarning(getContext(), "只能上传五张！");
                    return;
                }
                showPicturePicker();
            }

            @Override
            public void onLookPhotoClick(int tappedPhoto, int voucherRow,
                OrderBean.RejectVoucherBean item, List<String> imgIds) {
                // tappedPhoto goes both to photoIndex, used by delete, and to showPhotoOptions as
                // the start position for preview.
                photoIndex = tappedPhoto;
                photoPosition = voucherRow;
                photoIds = imgIds;
                selectedVoucher = item;
                showPhotoOptions(tappedPhoto);
            }

        });

        // Created only after the click listeners are set; showPicturePicker depends on this field.
        picturePicker = new ImagePickerDialog(getContext());

    }

    /*提交按钮*/
    @OnClick(4146)
    public void btn_confirm() {
        // orderPrice is only set once the detail request has succeeded, so it is tracked as
        // whatever value is present at click time.
        Analytics.Holder.INSTANCE.trackPayConfirm(getContext(), payWay, orderPrice);
        if (bbypMode == 1) {
            submitBbypOrder();
        } else {
            submitOrderPay();
        }
    }

    @OnClick(4161)
    public void btn_finish() {
        RejectDirectCompensationActivity.this.finish();
    }

    @OnTextChanged(value = {4355},
        callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Shows remaining characters, e.g. 37 typed characters with maxLength 200 displays 163.
        int textSize = editable.length();
        numtext.setText(String.valueOf(maxLength - textSize));
    }

    /*BBYP 订单提交*/
    private void submitBbypOrder() {
        // Only the last-tapped row's photo list is checked here; bank voucher images alone do not
        // satisfy it.
        if (photoIds == null || photoIds.size() == 0) {
            ToastUtils.showWarning(getContext(), "请上传凭证");
            return;
        }
        // Loading starts before the network check, so the offline branch must stop it again.
        startLoading("加载中...");
        BBYPOrderPayRequestBean bbypOrderPayRequestBean = new BBYPOrderPayRequestBean();
        OrderPayRequestHeadBean headBean = bbypOrderPayRequestBean.getHead();
        headBean.setRequestType("48");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.getTimeStamp());
        headBean.setTransactionNo(TimeUtil2.getTimeStamp());
        headBean.setUserCode("rblp");
        headBean.setPassWord("PASSWORD_PLACEHOLDER");

        bbypOrderBody.getBaseInfo().setLaterUploaded("0");

        // User photos go first, then each bank voucher's image ids in list order; vouchers with
        // empty image lists add nothing.
        List<String> orderPhotoIds = new ArrayList<>();
        if (photoIds != null) {
            if (photoIds.size() > 0) {
                orderPhotoIds.addAll(photoIds);
            }
        }

        if (bankVouchers.size() > 0) {
            for (int i = 0; i < bankVouchers.size(); i++) {
                List<String> imgLists = bankVouchers.get(i).getVoucherImgIdsList();
                if (imgLists.size() > 0) {
                    orderPhotoIds.addAll(imgLists);
                }
            }
        }

        bbypOrderBody.getBaseInfo().setOrderPhotoId(orderPhotoIds);

        bbypOrderPayRequestBean.setBody(bbypOrderBody);

        if (!NetworkUtils.isConnected(getContext())) {
            stopLoading();
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }

        // The response is handled asynchronously by payCallback, which stops loading and navigates
        // on success.
        ApiClient.getApiService().bbypOrderPay(bbypOrderPayRequestBean).enqueue(payCallback);
    }

    /*订单提交*/
    private void submitOrderPay() {
        if (photoIds == null || photoIds.size() == 0) {
            ToastUtils.showWarning(getContext(), "请上传凭证");
            return;
        }

        // Builds a one-order request from fields cached by initData (damageId, shipping, contact,
        // price) plus the remark currently in the edit box.
        OrderPayRequestBodyBean requestBodyBean = new OrderPayRequestBodyBean();
        requestBodyBean.setDeviceID(DeviceUtils2.deviceInfo.getDeviceId());
        requestBodyBean.setDamageId(damageId);
        requestBodyBean.setLaterUploaded("0");
        List<OrderPayRequestBodyBean.OrderBean> orders = new ArrayList<>();
        OrderPayRequestBodyBean.OrderBean orderBean = new OrderPayRequestBodyBean.OrderBean();

        List<String> orderPhotoIds = new ArrayList<>();
        if (photoIds != null) {
            if (photoIds.size() > 0) {
                orderPhotoIds.addAll(photoIds);
            }
        }

        if (bankVouchers.size() > 0) {
            for (int i = 0; i < bankVouchers.size(); i++) {
                List<String> imgLists = bankVouchers.get(i).getVoucherImgIdsList();
                if (imgLists.size() > 0) {
                    orderPhotoIds.addAll(imgLists);
                }
            }
        }
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        orderBean.setOrderPhotoId(orderPhotoIds);
        orderBean.setOrderNo(orderNo);
        orderBean.setOrderTotal(orderPrice);
        orderBean.setContactPhone(contactPhone);
        orderBean.setContactPerson(contactPerson);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setShippingAddId(shippingAddId);
        // payWay "3" sets invoice flag "1" and "5" sets "2"; any other or empty payWay leaves the
        // flag unset.
        if (!TextUtils.isEmpty(payWay)) {
            if (payWay.equals("3")) {
                orderBean.setInvoiceFlag("1");
            } else if (payWay.equals("5")) {
                orderBean.setInvoiceFlag("2");
            }
        }
        orders.add(orderBean);

        requestBodyBean.setOrder(orders);
        requestBodyBean.setPayType(payWay);
        requestBodyBean.setTotal(total);

        // Loading is started here only for the connectivity check; the request itself is wrapped
        // in a ProgressSubscriber created with true.
        startLoading("加载中...");
        if (!NetworkUtils.isConnected(getContext())) {
            stopLoading();
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }

        addSubscription(orderApi.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean orderPayBean) {
                if (orderPayBean != null) {
                } else {
                    return;
                }
                // The pay screen is opened with the order number from the first order in the
                // response, which may differ from the orderNo passed to this screen.
                OrderPayBean.OrderBean orderBean = orderPayBean.getOrder().get(0);
                String payOrderNo = orderBean.getOrderNo();
                ARouter.getInstance()
                    .build("/appmodule/PayActivity")
                    .withString("orderNo", payOrderNo)
                    .withString("name", "replace_bank")
                    .withString("showText", "0")
                    .navigation();
                finish();
            }
        }, requestBodyBean));
    }

    /**
     * Option 0 previews all photos of the current row starting at gridPosition; option 1 deletes
     * the photo at photoIndex and refreshes the row.
     */
    public void showPhotoOptions(final int gridPosition) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setNegativeButton("取消", null);

        String[] items = new String[] {"浏览照片", "删除照片"};
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        if (photoIds == null || photoIds.size() <= 0) {
                            ToastUtils.showWarning(getContext(), "暂无相关图片");
                            return;
                        }
                        //点击后进入图片预览界面
                        ArrayList<LocalMedia> images = new ArrayList<>();
                        LocalMedia media;
                        // Each stored photo id is turned into a viewable URL with the "2" argument
                        // before preview, because the list holds ids rather than local paths.
                        for (String url : photoIds) {
                            media = new LocalMedia();
                            media.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, url, "2"));
                            images.add(media);
                        }
                        PictureHelper.previewExternal(mContext, images, gridPosition);
                        break;
                    }
                    case 1: {
                        // Removes by index from the shared list, so the adapter sees the change on
                        // the refresh that follows.
                        photoIds.remove(photoIndex);
                        photoAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    private void initData() {
        DetailsRequestBody bodyBean = new DetailsRequestBody();
        bodyBean.setOrderNo(orderNo);
        // Fetches the order details by orderNo; the callback reads only the first order in the
        // response and fills the fields that submitOrderPay sends back.
        addSubscription(orderApi.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean detailBean) {
                if (detailBean != null) {
                } else {
                    ToastUtils.show(getContext(), "暂无数据！");
                    return;
                }
                OrderBean orderBean = detailBean.getOrder().get(0);
                damageId = detailBean.getDamageId();
                if (orderBean != null) {
                    List<OrderBean.RejectVoucherBean> bankVoucherBean = orderBean
                        .getRejectVoucherList();
                    if (bankVoucherBean != null) {
                        if (bankVoucherBean.size() > 0) {
                            // Bank vouchers are appended, not replaced, and the adapter is
                            // refreshed even when nothing was added.
                            bankVouchers.addAll(bankVoucherBean);
                        }
                    }
                    bankAdapter.notifyDataSetChanged();

                    shippingAddId = orderBean.getShippingAddId();
                    shippingProvince = orderBean.getShippingAddProvince();
                    shippingCity = orderBean.getShippingAddCity();
                    shippingDistrict = orderBean.getShippingAddDistrict();
                    shippingAddress = orderBean.getShippingAddress();
                    contactPerson = orderBean.getContactPerson();
                    contactPhone = orderBean.getContactPhone();
                    String remarkStr = orderBean.getDownlineRemark();

                    // An empty or null remark from the server clears the edit box, which also
                    // resets the counter through the text-change callback.
                    if (TextUtils.isEmpty(remarkStr)) {
                        edRemark.setText("");
                    } else {
                        edRemark.setText(remarkStr);
                    }
                    orderPrice = orderBean.getOrderPrice();
                    // The price is formatted with 2 as the second argument to NumberUtils.format;
                    // the "" prefix makes a null price the text "null" rather than null.
                    orderPrice = NumberUtils.format("" + orderPrice, 2);
                }
            }
        }, bodyBean));

    }

    /**
     * flag "1" appends the new photo id and "2" replaces the id at photoIndex; the updated list is
     * then written into selectedVoucher and back into photoVouchers at photoPosition.
     */
    private void uploadPhoto(String src, String flag) {
        File file = new File(src);
        // A missing file shows a warning and no request is sent.
        if (file.exists()) {
            String userCode = SpUtils.getString(getContext(), "userName", "");
            String token = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            ImageUploader.uploadImage(file, userCode, token, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable e) {
                    stopLoading();
                    ToastUtils.show(getContext(), "图片上传请求失败");
                }

                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean responseBean = response.body();
                    if (responseBean != null) {
                        String photoId = responseBean.getPhotoId();
                        String status = responseBean.getStatus();
                        // Status "000" is success: the confirm button is enabled and recolored
                        // before the id is stored; "001" shows a failure toast, and any other
                        // status does nothing.
                        if ("000".equals(status)) {
                            btn_confirm.setEnabled(true);
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            if ("1".equals(flag)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(flag)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            selectedVoucher.setVoucherImgIdsList(photoIds);
                            photoVouchers.set(photoPosition, selectedVoucher);
                            photoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            ToastUtils.show(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtils.show(getContext(), "图片上传失败");
                    }
                }
            });
        } else {
            ToastUtils.showWarning(mContext, "拍照图片出错，请重试");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; only the first compressed path is uploaded,
        // as a new photo.
        if (PictureConfig.CHOOSE_REQUEST == requestCode && RESULT_OK == resultCode) {
            if (data == null) return;
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<String> res = new ArrayList<>();
            for (LocalMedia loc : result) {
                res.add(loc.getCompressPath());
            }
            if (!res.isEmpty()) {
                AppLogger.d( res.toString());
                uploadPhoto(res.get(0), "1");
            }
        }
    }

    /**
     * Opens the dialog created in initEventAndData; the chosen image comes back through
     * onActivityResult.
     */
    public void showPicturePicker() {
        picturePicker.showDialog();
    }

    @Override
    public String getCenterTitle() {
        return "支付凭证";
    }
}
