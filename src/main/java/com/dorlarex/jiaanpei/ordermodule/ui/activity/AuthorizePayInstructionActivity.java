/*
 * Collects optional photos, a remark and a later-upload choice for a compensation payment, then
 * sends one of two kinds of pay request and opens the payment screen. The submitType extra read at
 * start-up picks one of four modes: two receive a prepared request body in the intent, and two
 * load order data by order number. The same choice later routes the confirm click. Photo ids from
 * picker results and uploads are shared by the grid adapter and every request builder, while
 * laterUploaded, agreed and the confirm button's state change together as photos are added or
 * removed and the checkbox is toggled.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.SupplementsPhotoAdapter;
import com.syririx.common.bean.ImageUploadResposeBean;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;

import app.picture.PictureHelper;

import api.order.ApiClient;
import api.order.WebServerLoader;

import app.chat3.Analytics;
import app.chat3.BitmapUrlUtils;
import app.chat3.DeviceUtils2;
import app.chat3.ImageUploader;
import app.chat3.NetworkUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;

import app.net.ProgressSubscriber;
import app.nav.OrderNavigator;
import logging.AppLogger;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;
import dialog.ImagePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @class describe 直赔支付页面
 */
public class AuthorizePayInstructionActivity extends BaseActivity {

    private static final String TAG = AuthorizePayInstructionActivity.class.getSimpleName();
    /**
     * Request code for the payment screen; onActivityResult matches it so a successful payment
     * passes RESULT_OK back and closes this screen.
     */
    private static final int PAY_REQUEST_CODE = 1001;

    @BindView(R2.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R2.id.ed_remark)
    public EditText edRemark;
    @BindView(R2.id.iv_select)
    public ImageView iv_select;
    @BindView(R2.id.numtext)
    public TextView numtext;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.rv_maintain)
    public RecyclerView rv_maintain;

    /**
     * Used only by the remaining-characters counter, which subtracts the current remark length
     * from it.
     */
    public int maxLength = 200;//录入备注的最大长度

    private String orderNo;  // 订单号
    private String payType;  // 支付方式
    /**
     * Kept as a string. It is set from the intent body in three modes and from the order detail
     * price whenever initData succeeds.
     */
    private String total;//明细总额

    private OrderPayRequestBodyBean orderPayBody;
    private BBYPOrderPayRequestBodyBean bbypBody;
    private BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfo;

    /**
     * The same list instance is handed to photoAdapter, so every add, replace or remove here must
     * be followed by notifyDataSetChanged for the grid to match.
     */
    public List<String> photoIds = new ArrayList<>();  // 图片id集合
    private SupplementsPhotoAdapter photoAdapter;
    public WebServerLoader webServerLoader;

    /**
     * Overwritten in initEventAndData by the intent extra. If that extra is absent it becomes
     * null, no mode branch runs, and the confirm click does nothing.
     */
    private SubmitType submitType = SubmitType.WAIT_PAYFOR;
    /**
     * These shipping and contact fields are filled only by initData and sent only by
     * submitWaitPay.
     */
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;
    private String contactPerson;
    private String contactPhone;
    /**
     * Copied from the order detail response and sent with the wait-pay request.
     */
    private String damageId;
    /**
     * Position of the photo last tapped in the grid; the delete option removes this entry and a
     * type "2" upload replaces it.
     */
    private int photoIndex;

    public enum SubmitType {
        WAIT_PAYFOR,
        BBYP_WAIT_PAYFOR,
        PURCHASE_DETAILS_COMPENSATE,
        BBYP_PURCHASE_DETAILS_COMPENSATE
    }

    /**
     * Checkbox state toggled by iv_select; deleting the last photo resets it to false.
     */
    private boolean agreed = false;

    private ImagePickerDialog imagePickerDialog;
    /**
     * Later-upload flag sent with every pay request and passed to the payment screen as showText.
     * Empty means undecided, and each submit method then picks "0" when photos exist and "1" when
     * none do, e.g. two photos give "0". The checkbox sets it directly, and an upload, loaded
     * photos or removing the last photo reset it to empty.
     */
    private String laterUploaded = "";

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_authorize_pay;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        webServerLoader = new WebServerLoader();
        setToolBar(toolbar, getCenterTitle());
        Intent intent = getIntent();
        submitType = (SubmitType) intent.getSerializableExtra("submitType");
        if (submitType == SubmitType.PURCHASE_DETAILS_COMPENSATE) {
            //直赔选购明细页面
            orderPayBody = (OrderPayRequestBodyBean) intent.getSerializableExtra("OrderPayBean");
            payType = orderPayBody.getPayType();
            total = orderPayBody.getTotal();
        } else if (submitType == SubmitType.BBYP_PURCHASE_DETAILS_COMPENSATE) {
            //BBYP直赔选购明细页面
            bbypBody = (BBYPOrderPayRequestBodyBean) intent.getSerializableExtra("bbypOrderPayBean");
            payType = bbypBody.getBaseInfo().getPayType();
            total = bbypBody.getBaseInfo().getOrderTotal();
        } else if (submitType == SubmitType.WAIT_PAYFOR) {
            //订单待支付
            orderNo = intent.getStringExtra("orderNo");
            payType = intent.getStringExtra("payWay");
            initData();
        } else if (submitType == SubmitType.BBYP_WAIT_PAYFOR) {
            //BBYP订单待支付
            orderNo = intent.getStringExtra("orderNo");
            // initData is started before the intent body is read, and its success handler also
            // assigns total from the order price, so the total set below can later be replaced.
            initData();
            bbypBody = (BBYPOrderPayRequestBodyBean) intent.getSerializableExtra("bbypOrderPayBean");
            total = bbypBody.getBaseInfo().getOrderTotal();
            payType = bbypBody.getBaseInfo().getPayType();
        }
        // The grid shares photoIds and uses four columns; the 5 matches the limit checked in the
        // click handler below.
        photoAdapter = new SupplementsPhotoAdapter(getContext(), photoIds, 5, "7");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        rv_maintain.setLayoutManager(layoutManager);
        rv_maintain.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(int position, String showText) {
                // At five ids a toast is shown in place of the picker, so the list never grows
                // past five through this path.
                if (photoIds.size() >= 5) {
                    ToastUtils.showToast(getContext(), "只能上传五张！");
                    return;
                }
                showPicturePicker();
            }

            @Override
            public void onLookPhotoItenClick(int position, String data) {
                // Stored so the delete option in showPhotoOptions and a type "2" upload act on
                // this entry.
                photoIndex = position;
                showPhotoOptions(position);
            }
        });
        // Created once here and reused by every showPicturePicker call.
        imagePickerDialog = new ImagePickerDialog(getContext());
    }


    @Override
    public String getCenterTitle() {
        return "直赔支付";
    }

    /**
     * BBYP单据-支付
     */
    private void submitBbypPay() {
        // The loading indicator is closed by payCallback on either outcome, or by the network
        // check below.
        startLoading("加载中...");
        BBYPOrderPayRequestBean requestBean = new BBYPOrderPayRequestBean();
        OrderPayRequestHeadBean head = requestBean.getHead();
        // Header values are fixed, apart from the timestamp and transaction number, which both
        // take the current timestamp.
        head.setRequestType("48");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil2.getNowTimeStamp());
        head.setTransactionNo(TimeUtil2.getNowTimeStamp());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");
        // Resolves an undecided flag from the photo count; a value already set by the checkbox is
        // kept.
        if (Objects.equals(laterUploaded, "")) {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {//不传照片
                laterUploaded = "1";
            }
        }
        // Writes into the body received from the intent, so a repeated confirm sends the same
        // object with the current photos and flag.
        bbypBody.getBaseInfo().setLaterUploaded(laterUploaded);
        bbypBody.getBaseInfo().setOrderPhotoId(photoIds);
        requestBean.setBody(bbypBody);
        // The network is checked after the body is built; with no connection the indicator is
        // closed and nothing is sent.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            stopLoading();
            ToastUtils.showError(getContext(), "网络异常！");
            return;
        }
        // Sent asynchronously; the response is handled by the payCallback field.
        ApiClient.getApiService().payBbypOrder(requestBean).enqueue(payCallback);
    }

    @OnClick(R2.id.btn_finish)
    public void btn_finish() {
        finish();
    }

    /**
     * 待支付订单-支付
     */
    private void submitWaitPay() {
        // Built fresh on each confirm from fields filled by initData, so it carries whatever the
        // order detail request has loaded by the time the button is pressed.
        OrderPayRequestBodyBean requestBodyBean = new OrderPayRequestBodyBean();
        List<OrderPayRequestBodyBean.OrderBean> list = new ArrayList<>();
        OrderPayRequestBodyBean.OrderBean orderBean = new OrderPayRequestBodyBean.OrderBean();
        orderBean.setOrderNo(orderNo);
        orderBean.setOrderTotal(total);
        orderBean.setShippingAddId(shippingAddId);
        orderBean.setShippingAddProvince(shippingAddProvince);
        orderBean.setShippingAddCity(shippingAddCity);
        orderBean.setShippingAddDistrict(shippingAddDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setContactPerson(contactPerson);
        orderBean.setContactPhone(contactPhone);
        orderBean.setOrderPhotoId(photoIds);
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        // Maps pay type to invoice flag: "3" gives "1", "5" gives "2", and any other or empty type
        // leaves the flag unset.
        if (!TextUtils.isEmpty(payType)) {
            if (payType.equals("3")) {
                orderBean.setInvoiceFlag("1");
            } else if (payType.equals("5")) {

                orderBean.setInvoiceFlag("2");
            }
        }
        list.add(orderBean);
        requestBodyBean.setOrder(list);
        requestBodyBean.setDeviceID(DeviceUtils2.instance.getDeviceId());
        requestBodyBean.setPayType(payType);
        requestBodyBean.setDamageId(damageId);
        // Same rule as the BBYP path: an empty flag becomes "0" with photos and "1" without.
        if (Objects.equals(laterUploaded, "")) {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {//不传照片
                laterUploaded = "1";
            }
        }
        requestBodyBean.setLaterUploaded(laterUploaded);
        requestBodyBean.setTotal(total);

        // On success opens the payment screen with PAY_REQUEST_CODE so onActivityResult sees the
        // outcome; showText carries the flag as resolved above.
        addSubscription(webServerLoader.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean data) {
                ARouter.getInstance().build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "authorize")
                        .withString("showText", laterUploaded)
                        .navigation(AuthorizePayInstructionActivity.this.getContext(), PAY_REQUEST_CODE);
            }
        }, requestBodyBean));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            //选照片页面返回结果回调
            if (-1 == resultCode && null != data) {
                List<LocalMedia> localIds = PictureSelector.obtainMultipleResult(data);
                List<String> photoPath = new ArrayList<>();
                // Collects the compressed path of each selected item.
                for (LocalMedia localId : localIds) {
                    String path = localId.getCompressPath();
                    photoPath.add(path);
                }
                if (!photoPath.isEmpty()) {
                    AppLogger.d(photoPath.toString());
                    // Only the first selected item is uploaded, always as a new photo; e.g.
                    // picking three images uploads one.
                    uploadPhoto(photoPath.get(0), "1");
                }
            }
        } else if (-1 == resultCode && PAY_REQUEST_CODE == requestCode) {
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * 选择图片上传
     *
     * @param photoPath 图片本地路径
     * @param type      "1" 新增图片，"2" 替换当前选中的图片
     */
    private void uploadPhoto(String photoPath, String type) {
        File file = new File(photoPath);
        // A missing file shows a retry toast and no request is made.
        if (file.exists()) {
            // Credentials come from shared preferences and default to empty strings when unset.
            String userName = SpUtils.getString(getContext(), "userName", "");
            String accessToken = SpUtils.getString(getContext(), "accessToken", "");
            startLoading("");
            //上传图片
            ImageUploader.uploadImage(file, userName, accessToken, "02", "3", "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    ImageUploadResposeBean body = response.body();
                    // Stopped before the body is inspected so the indicator closes on every
                    // response path.
                    stopLoading();
                    if (body != null) {
                        String photoId = body.getPhotoId();
                        String status = body.getStatus();
                        // "000" is handled as success and "001" shows an error; any other status
                        // only closes the loading indicator.
                        if ("000".equals(status)) {
                            //上传成功
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            btn_confirm.setEnabled(true);
                            iv_select.setImageResource(R.drawable.select);
                            iv_select.setEnabled(false);
                            // Type "1" appends; type "2" overwrites the entry at photoIndex, which
                            // must still be a valid position.
                            if ("1".equals(type)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(type)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            // Reset so the next submit derives "0" from the non-empty list, even
                            // if the checkbox had set "1" earlier.
                            laterUploaded = "";
                            photoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            //上传失败
                            ToastUtils.showError(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtils.showError(getContext(), "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtils.showError(getContext(), "图片上传请求失败");

                }
            });
        } else {
            ToastUtils.showToast(mContext, "拍照图片出错，请重试");
        }

    }

    /**
     * 监听文本变化
     *
     * @param editable 备注输入内容
     */
    @OnTextChanged(value = R2.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Remaining characters shown to the user; e.g. a 35-character remark shows 165.
        int count = editable.length();
        numtext.setText(String.valueOf(maxLength - count));

    }

    /**
     * 订单详情
     */
    private void initData() {
        DetailsRequestBody requestBody = new DetailsRequestBody();
        requestBody.setOrderNo(orderNo);
        addSubscription(webServerLoader.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean data) {
                // Assumes the response holds at least one order and uses only the first.
                OrderBean orderBean = data.getOrder().get(0);
                damageId = data.getDamageId();
                if (orderBean != null) {
                    List<String> orderPhotoIds = orderBean.getOrderPhotoId();
                    // Existing photos get the same screen state as a fresh upload; addAll appends
                    // to whatever photoIds already holds.
                    if (orderPhotoIds != null && orderPhotoIds.size() > 0) {
                        //已上传过照片
                        btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                        btn_confirm.setEnabled(true);
                        iv_select.setImageResource(R.drawable.select);
                        iv_select.setEnabled(false);
                        laterUploaded = "";
                        photoIds.addAll(orderPhotoIds);
                        photoAdapter.notifyDataSetChanged();
                    }
                    shippingAddId = orderBean.getShippingAddId();
                    shippingAddProvince = orderBean.getShippingAddProvince();
                    shippingAddCity = orderBean.getShippingAddCity();
                    shippingAddDistrict = orderBean.getShippingAddDistrict();
                    shippingAddress = orderBean.getShippingAddress();
                    contactPerson = orderBean.getContactPerson();
                    contactPhone = orderBean.getContactPhone();
                    String downlineRemark = orderBean.getDownlineRemark();
                    // A null or empty stored remark clears the field instead of showing null.
                    edRemark.setText(TextUtils.isEmpty(downlineRemark) ? "" : downlineRemark);
                    String orderPrice = orderBean.getOrderPrice();
                    // The price is formatted to two decimals and becomes the total sent by the
                    // submit methods.
                    total = NumberUtils.format("" + orderPrice, 2);
                }
            }
        }, requestBody));
    }


    @OnClick(R2.id.btn_confirm)
    public void btn_confirm() {
        // Tracking runs before dispatch with the current payType and total, whichever mode is
        // active.
        Analytics.Tracker.TrackerEntry.trackPayConfirm(this.getContext(), this.payType, this.total);
        if (submitType == SubmitType.PURCHASE_DETAILS_COMPENSATE) {
            submitPurchaseCompensate();
        } else if (submitType == SubmitType.BBYP_PURCHASE_DETAILS_COMPENSATE || submitType == SubmitType.BBYP_WAIT_PAYFOR) {
            submitBbypPay();
        } else if (submitType == SubmitType.WAIT_PAYFOR) {
            submitWaitPay();
        }
    }

    /**
     * 选购直赔单据-支付
     */
    private void submitPurchaseCompensate() {
        // Edits the intent-supplied body in place; its first order entry receives the photos,
        // invoice flag and remark.
        orderPayBody.setDeviceID(DeviceUtils2.instance.getDeviceId());
        OrderPayRequestBodyBean.OrderBean orderBean = orderPayBody.getOrder().get(0);
        orderBean.setOrderPhotoId(photoIds);
        // Same pay type to invoice flag mapping as in submitWaitPay.
        if (orderPayBody != null && !TextUtils.isEmpty(orderPayBody.getPayType())) {
            if (orderPayBody.getPayType().equals("3")) {
                orderBean.setInvoiceFlag("1");
            } else if (orderPayBody.getPayType().equals("5")) {

                orderBean.setInvoiceFlag("2");
            }
        }
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        // Resolves an undecided flag from the photo count, as in the other submit paths.
        if (Objects.equals(laterUploaded, "")) {
            if (photoIds.size() > 0) {
                laterUploaded = "0";
            } else {//不传照片
                laterUploaded = "1";
            }
        }
        orderPayBody.setLaterUploaded(laterUploaded);
        orderPayBody.setTotal(total);
        // On success opens the payment screen for a result, as in submitWaitPay.
        addSubscription(webServerLoader.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean data) {
                ARouter.getInstance().build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "authorize")
                        .withString("showText", laterUploaded)
                        .navigation(AuthorizePayInstructionActivity.this.getContext(), PAY_REQUEST_CODE);
            }
        }, orderPayBody));
    }

    @OnClick(R2.id.iv_select)
    public void iv_select() {
        // Unticking sets "0" and disables confirm; ticking sets "1", which the submit code treats
        // as sending without photos, and enables confirm.
        if (agreed) {
            agreed = false;
            laterUploaded = "0";
            iv_select.setImageResource(R.drawable.select);
            btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_color));
            btn_confirm.setEnabled(false);
        } else {
            agreed = true;
            laterUploaded = "1";
            iv_select.setImageResource(R.drawable.select_on);
            btn_confirm.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            btn_confirm.setEnabled(true);
        }
    }

    public void showPicturePicker() {
        imagePickerDialog.showDialog();
    }

    /**
     * 点击图片弹框
     */
    public void showPhotoOptions(final int position) {
        // Two-item dialog: index 0 previews all photos, index 1 deletes the tapped one.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"浏览照片", "删除照片"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 浏览照片
                        if (photoIds == null || photoIds.size() <= 0) {
                            ToastUtils.showToast(getContext(), "暂无相关图片");
                            return;
                        }
                        // Each id becomes a token-bearing URL via BitmapUrlUtils, and the preview
                        // opens at the tapped position.
                        ArrayList<LocalMedia> images = new ArrayList<>();
                        for (String item : photoIds) {
                            LocalMedia media = new LocalMedia();
                            String url = BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, item, "2");
                            media.setPath(url);
                            images.add(media);
                        }
                        PictureHelper.previewExternal(mContext, images, position);
                        break;
                    case 1:
                        // 删除照片
                        photoIds.remove(photoIndex);
                        photoAdapter.notifyDataSetChanged();
                        // Once the last photo is gone, the checkbox is re-enabled and cleared, the
                        // flag returns to undecided, and confirm is greyed and disabled until a
                        // photo is added or the box is ticked.
                        if (photoIds.size() == 0) {
                            iv_select.setEnabled(true);
                            agreed = false;
                            laterUploaded = "";
                            btn_confirm.setBackgroundColor(Color.parseColor("#DDDDDD"));
                            btn_confirm.setEnabled(false);
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Handles the BBYP pay response sent by submitBbypPay.
     */
    public retrofit2.Callback<BBYPOrderPayBean> payCallback = new retrofit2.Callback<BBYPOrderPayBean>() {
        @Override
        public void onResponse(Call<BBYPOrderPayBean> call, Response<BBYPOrderPayBean> response) {
            // Closes the indicator opened in submitBbypPay before any branch returns.
            stopLoading();
            BBYPOrderPayBean body = response.body();
            if (body == null) {
                ToastUtils.showError(getContext(), "网络异常!");
                return;
            }
            // A body without a head shows nothing further.
            if (body != null && body.getHead() != null) {
                String errCode = body.getHead().getErrCode();
                String errMsg = body.getHead().getErrMsg();
                // A not-logged-in message sends the user to login, and the error code is still
                // checked afterwards, so the error toast can also appear.
                if (!TextUtils.isEmpty(errMsg) && "未登陆".equals(errMsg)) {
                    OrderNavigator.returnToLogin(getContext());
                }
                // "000" opens the payment screen for a result, as the other submit paths do.
                if ("000".equals(errCode)) {
                    ARouter.getInstance().build("/appmodule/PayActivity")
                            .withString("orderNo", orderNo)
                            .withString("name", "authorize")
                            .withString("showText", laterUploaded)
                            .navigation(getContext(), PAY_REQUEST_CODE);
                } else {
                    ToastUtils.showError(getContext(), errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<BBYPOrderPayBean> call, Throwable t) {
            // Transport failure: closes the indicator, logs the stack trace and asks the user to
            // retry.
            stopLoading();
            t.printStackTrace();
            ToastUtils.showToast(getContext(), "请求失败请重试");
        }
    };
}
