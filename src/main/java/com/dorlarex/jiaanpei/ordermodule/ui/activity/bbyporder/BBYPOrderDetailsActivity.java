/*
 * Shows one order's details, lets the user pay for it, cancel it, confirm receipt or start
 * after-sale steps, and reports each action to analytics. initEventAndData runs initView, initList
 * and initData in that order: initView reads the intent extras, initList binds the shared partList
 * to the adapter, and initData loads the order and sets every view for either the payment flow
 * (orderType "1") or the receipt flow. The fields filled by initData, the address picker and the
 * pay-method radio group are later copied by fillPayRequest into one reusable request body.
 * bt_confirm sends that body down the bank transfer, offline, WeChat or authorized-pay path;
 * offline and WeChat go through submitPayRequest and payCallback. onActivityResult handles what
 * comes back from the address, evaluation and authorized-pay screens.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.CancleOrderRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.ConfirmReceiptRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AuthorizePayInstructionActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.EvaluateActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.adapter.BbyOrderListAdapter;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;

import java.util.ArrayList;
import java.util.List;

import activitystack.ActivityStack;
import api.order.ApiClient;
import api.order.WebServerLoader;
import api.order.RequestHelper;
import app.network.ResponseCallback;
import app.common2.Constants;
import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import picker.BottomPickerDialog;
import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.DeviceUtils2;
import app.chat3.NetworkUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.TimeUtil2;
import app.chat3.ToastUtils;
import com.syririx.jiaanpei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;

import retrofit2.Call;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * ARouter path used to open this screen. The intent must carry orderNo, orderType and packageNo,
 * and may carry analyzeAction and category; initView reads them.
 */
@Route(path = "/ordermodule/BBYPOrderDetailsActivity")
public class BBYPOrderDetailsActivity extends BaseActivity {

    @BindView(4124)
    public Button bt_confirm;

    @BindView(4600)
    public ImageView iv_receipt_address;

    @BindView(5608)
    public TextView tv_receipt_address;

    @BindView(4771)
    public LinearLayout ll_receipt_address;

    /**
     * Set from the loaded order in initData and replaced by the address picker in
     * onActivityResult. fillPayRequest sends them with the payment, and bt_confirm uses a non-null
     * shippingAddress as the condition for the receipt branch.
     */
    private String shippingAddProvince, shippingAddCity, shippingAddDistrict, shippingAddress, supplierId;

    @BindView(5441)
    public TextView tv_allmoney;

    @BindView(5442)
    public TextView tv_allnumber;

    @BindView(5097)
    public MyRadioGroup rg_pay;

    @BindView(4284)
    public RecyclerView mRecyclerView;

    /**
     * Built in initList over partList. initData changes that same list in place and then calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private BbyOrderListAdapter adapter;

    @BindView(5400)
    public Toolbar toolbar;

    @BindView(5574)
    public TextView tv_orderNo;

    @BindView(4615)
    public ImageView iv_type;

    @BindView(5087)
    public TextView remark;

    @BindView(5088)
    public TextView remarktitle;

    @BindView(5581)
    public TextView tv_packagenumber;

    /**
     * Created in initView before initList hands it to the adapter, so initView must run first. It
     * is never replaced afterwards, only cleared and refilled.
     */
    private List<PartBean> partList;

    /**
     * Starts empty, so bt_confirm refuses to pay until the radio group or initData sets a code.
     */
    private String payType = "";//1线下支付 2银行转账 3授权支付 10微信支付

    /**
     * Taken from the server total, but in the receipt flow it is recomputed from the part lines.
     * fillPayRequest sends it as both the order total and the total.
     */
    private String totalPrice;//总金额

    /**
     * Server-supplied part count, used for the first "共N件" label and for PartNum in the pay
     * request. The per-line recount in the receipt flow does not update it.
     */
    private String partCount;

    @BindView(5592)
    public TextView tv_pay_time;

    @BindView(5571)
    public TextView tv_online_number;

    @BindView(5649)
    public TextView tv_setup_time;

    @BindView(5500)
    public TextView tv_driverPhone;

    @BindView(5507)
    public TextView tv_evaluate;

    @BindView(5539)
    public TextView tv_kdname;

    @BindView(5545)
    public TextView tv_logistics_No;

    @BindView(5648)
    public TextView tv_servername;

    @BindView(5657)
    public TextView tv_supplier;

    @BindView(4788)
    public LinearLayout ll_servername;

    @BindView(5438)
    public TextView tv_afterSale;

    @BindView(5623)
    public TextView tv_reject;

    @BindView(5130)
    public RelativeLayout rl_finishpay;

    /**
     * The label on tv_afterSale also serves as state: tv_afterSale() compares its text with
     * APPLY_REFUND to pick refund type "1", and any other label gives "2".
     */
    private static final String APPLY_REFUND = "申请退款";
    private static final String APPLY_RETURN = "申请退货";

    @BindView(4808)
    public RelativeLayout llzhifu;

    @BindView(5670)
    public TextView tv_textzhifu;

    @BindView(4708)
    public LinearLayout ll_button;

    @BindView(4744)
    public LinearLayout ll_logistics;

    @BindView(4755)
    public LinearLayout ll_package;

    @BindView(4693)
    public LinearLayout ll_afterSale;

    @BindView(4791)
    public LinearLayout ll_supplier;

    /**
     * Only the promotion callback does anything: it opens a fixed activity web page with its own
     * title. Delete and item clicks are ignored on this screen.
     */
    public BbyOrderListAdapter.OrderItemListener itemListener = new BbyOrderListAdapter.OrderItemListener() {
        @Override
        public void onPromotionClick() {
            OrderNavigator.openBannerWebView(getContext(), "https://wx.partshop.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

        @Override
        public void onItemDelete(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };

    @BindView(5535)
    public TextView tv_invoice_state;

    @BindView(5536)
    public TextView tv_invoice_state_hint;

    /**
     * Filled only when the first packet's status is "4" or "5". tv_invoice_state() shows an error
     * toast while it is still empty.
     */
    private String invoiceNo = "";

    @BindView(5537)
    public TextView tv_invoice_type;

    /**
     * First entry of the detail response's order list. It stays null until initData's request
     * succeeds.
     */
    public OrderBean orderBean = null;

    private String orderStatus = "";

    private String orderNo = "";

    /**
     * initView overwrites this default with the intent extra. Only "1" selects the payment flow;
     * any other value, including a missing extra, selects the receipt flow.
     */
    private String orderType = "1";

    private String packageNo = "";

    /**
     * Default event label, replaced when the intent supplies a non-empty value. It is passed with
     * category to every trackEvent call here.
     */
    public String analyzeAction = "XLC_订单详情_BB";

    private String category = "";

    public WebServerLoader httpManager;

    @BindView(5695)
    public TextView tv_xing;

    @BindView(5049)
    public RadioButton rb_band;

    @BindView(4700)
    public LinearLayout ll_band_repay;

    @BindView(5455)
    public TextView tv_band_text;

    @BindView(5056)
    public RadioButton rb_offline;

    @BindView(5057)
    public RadioButton rb_weixin;

    @BindView(4695)
    public LinearLayout ll_authorizepay;

    @BindView(4123)
    public Button bt_cancel;

    /**
     * Built in initView only when an order number is present. bt_cancle checks it for null before
     * showing it.
     */
    private BottomPickerDialog cancelPicker;

    private List<String> cancelReasons;

    @BindView(4803)
    public RelativeLayout ll_weixin;

    @BindView(4557)
    public ImageView iv_band_next;

    @BindView(4558)
    public ImageView iv_band_nocheeck;

    @BindView(4752)
    public RelativeLayout ll_offlinepay;

    @BindView(4728)
    public LinearLayout ll_customer_service;

    /**
     * Created on first use by fillPayRequest and reused afterwards. Each fill overwrites its
     * fields, and the same object is serialized to the bank, reject and authorized-pay screens.
     */
    private BBYPOrderPayRequestBodyBean payRequestBody;

    private List<String> photoIds;

    private String serviceSiteId;

    private String contactPerson, contactPhone, supplierName, serviceSupplierName;

    /**
     * Status of the first packet, set by initData. Receipt can only be confirmed while it is "3",
     * and it goes into the RefreshEvent sent after an evaluation.
     */
    private String packetStatus;

    /**
     * Created and registered in initEventAndData. invokeWxPay sends the payment request through
     * it.
     */
    private IWXAPI wxApi;

    /**
     * Request codes that onActivityResult uses to tell the address picker result from the
     * authorized-pay result.
     */
    private static final int REQUEST_ADDRESS = 200;

    private static final int REQUEST_AUTHORIZE_PAY = 1001;

    @OnClick(4808)
    public void llzhifu() {
    }

    /**
     * Opens a chat for this order and passes the order number and the license number of the loaded
     * order.
     */
    @OnClick(4728)
    public void tv_kefu() {
        Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击联系供应商", analyzeAction, "");
        ChatLauncher.startChat(this, "r2c", null, null, orderNo, orderBean.getLicenseNo(), 2, null);
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_bbyp_order_details;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Must exist before initData below, which sends the detail request through it.
        httpManager = new WebServerLoader();
        setToolBar(toolbar, "订单详情");

        // Registered at startup so that a later invokeWxPay call can send a PayReq without further
        // setup.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        tv_textzhifu.setVisibility(View.GONE);
        tv_xing.setVisibility(View.GONE);
        rb_band.setVisibility(View.VISIBLE);
        iv_band_nocheeck.setVisibility(View.GONE);
        tv_band_text.setTextColor(Color.parseColor("#000000"));

        initView();
        initList();
        // Each branch updates payType only when the reported button is actually checked; otherwise
        // the previous code stays. Radio ids map to "2" bank transfer, "1" offline and "10"
        // WeChat.
        rg_pay.setOnCheckedChangeListener(new MyRadioGroup.OnGroupCheckedListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkId) {
                if (checkId == R.id.rb_band) {
                    if (rb_band.isChecked()) {
                        payType = "2";
                    }
                } else if (checkId == R.id.rb_offline) {
                    if (rb_offline.isChecked()) {
                        payType = "1";
                    }
                } else if (checkId == R.id.rb_weixin) {
                    if (rb_weixin.isChecked()) {
                        payType = "10";
                    }
                }
            }
        });

        // Starts the asynchronous detail request; the views are filled later in onNetSuccess. The
        // cache keys below are cleared right after the request is sent.
        initData();
        /**
         * 清空缓存的订单号、订单类型、包裹号
         */
        SpUtils.putString(this, "orderNo", "");
        SpUtils.putString(this, "orderType", "");
        SpUtils.putString(this, "packageNo", "");
    }

    private void initView() {
        partList = new ArrayList<>();
        // Extras may be absent; a null orderNo leaves cancelReasons and cancelPicker unbuilt.
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getStringExtra("orderType");

        packageNo = getIntent().getStringExtra("packageNo");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("analyzeAction"))) {
            analyzeAction = getIntent().getStringExtra("analyzeAction");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("category"))) {
            category = getIntent().getStringExtra("category");
        }
        tv_orderNo.setText(orderNo);
        // Disabled until initData sees pay way "2" on an order that is not rejected. Only then
        // does tapping this row reach bt_confirm's bank transfer path.
        ll_offlinepay.setEnabled(false);
        // The payment flow labels the button "付款" (pay). Every other order type shows the
        // finished-payment block and labels it "确认收货" (confirm receipt).
        if ("1".equals(orderType)) {
            bt_confirm.setText("付款");
        } else {
            rl_finishpay.setVisibility(View.VISIBLE);
            bt_confirm.setText("确认收货");
        }
        // The null check builds the four fixed reasons only once, even if initView runs again.
        if (!TextUtils.isEmpty(orderNo) && cancelReasons == null) {
            cancelReasons = new ArrayList<>();
            cancelReasons.add("配件选错了，重新下单");
            cancelReasons.add("不想买了");
            cancelReasons.add("付款遇到问题");
            cancelReasons.add("其他原因");
        }
        if (cancelReasons != null && cancelReasons.size() > 0) {
            // Choosing a reason cancels the order at once and sends the reason text as the cancel
            // comment.
            cancelPicker = new BottomPickerDialog(getContext(), cancelReasons, new BottomPickerDialog.OnSelectListener() {
                @Override
                public void onSelected(String item) {
                    cancelOrder(item);
                }
            }, "取消订单原因");
        }

    }

    private void initList() {
        // canScrollVertically returns false, so the part list never scrolls vertically by itself.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));

        adapter = new BbyOrderListAdapter(getContext(), partList);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemListener);
    }

    private LinearLayoutManager layoutManager;

    private void initData() {
        // The detail request is keyed by order number and package number. The package number goes
        // in as the packet id and may be empty.
        DetailsRequestBody body = new DetailsRequestBody();
        body.setOrderNo(orderNo);
        body.setPacketId(packageNo);
        addSubscription(httpManager.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean orderBeanDetailsData) {
                // Invoice state views are hidden first on every load, including reloads after
                // receipt or evaluation. Only packet statuses "4" and "5" can show them again.
                tv_invoice_state.setVisibility(View.GONE);
                tv_invoice_state_hint.setVisibility(View.GONE);
                if (orderBeanDetailsData == null) {
                    return;
                }
                // Only the first order in the response is used.
                orderBean = orderBeanDetailsData.getOrder().get(0);
                if (orderBean == null) {
                    return;
                }
                String flag = "";
                /**
                 * 发票类型（1表示增值税专用发票；2表示增值税普通发票）
                 */
                if (orderBean.getInvoice() != null) {
                    flag = orderBean.getInvoice().getInvoiceFlag();
                }
                // A missing invoice, an empty flag and any flag other than "1" or "2" all show the
                // personal label "个人".
                if (!TextUtils.isEmpty(flag)) {
                    if ("1".equals(flag)) {
                        tv_invoice_type.setText("增值税专用发票");
                    } else if ("2".equals(flag)) {
                        tv_invoice_type.setText("增值税普通发票");
                    } else {
                        tv_invoice_type.setText("个人");
                    }
                } else {
                    tv_invoice_type.setText("个人");
                }

                packetList = orderBean.getPacket();
                String paywate = orderBean.getPayWay();
                photoIds = orderBean.getOrderPhotoId();

                shippingAddProvince = orderBean.getShippingAddProvince();
                shippingAddCity = orderBean.getShippingAddCity();
                shippingAddDistrict = orderBean.getShippingAddDistrict();
                shippingAddress = orderBean.getShippingAddress();
                contactPerson = orderBean.getContactPerson();
                contactPhone = orderBean.getContactPhone();
                supplierName = orderBean.getSupplierName();
                supplierId = orderBean.getSupplierId();

                // Joins the non-empty address parts with no separator. For example, province "P",
                // empty city, district "D" and street "S" give "PDS". bt_confirm rejects payment
                // while this text is empty.
                String receiptAddress = (TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince)
                        + (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity)
                        + (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict)
                        + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);

                tv_receipt_address.setText(receiptAddress);

                // The supplier row is shown only for a non-empty name. The service supplier row
                // below follows the same rule.
                if (!TextUtils.isEmpty(supplierName)) {
                    tv_supplier.setText(supplierName);
                    ll_supplier.setVisibility(View.VISIBLE);
                } else {
                    ll_supplier.setVisibility(View.GONE);
                }
                serviceSiteId = orderBean.getServiceSupplierSiteId();

                serviceSupplierName = orderBean.getServiceSupplierName();
                if (!TextUtils.isEmpty(serviceSupplierName)) {
                    tv_servername.setText(serviceSupplierName);
                    ll_servername.setVisibility(View.VISIBLE);
                } else {
                    ll_servername.setVisibility(View.GONE);
                }

                // The remark is also passed to the bank transfer instructions screen by
                // bt_confirm.
                downlineRemark = orderBean.getDownlineRemark();
                if (!TextUtils.isEmpty(downlineRemark)) {
                    remark.setVisibility(View.VISIBLE);
                    remarktitle.setVisibility(View.VISIBLE);
                    remark.setText(downlineRemark);
                } else {
                    remark.setVisibility(View.GONE);
                    remarktitle.setVisibility(View.GONE);
                }
                // The pay-method group is shown by default; a rejected order with a non-"3" pay
                // way hides it again below.
                rg_pay.setVisibility(View.VISIBLE);

                orderStatus = orderBean.getStatus();

                /**
                 * 订单总金额
                 */
                totalPrice = orderBean.getTotalPtPrice();
                partCount = orderBean.getCounts();

                //设置订单配件数量 和金额
                tv_allmoney.setText("¥" + totalPrice);
                tv_allnumber.setText("共" + partCount + "件：");
                // The package row is hidden when no package number was passed in.
                if (TextUtils.isEmpty(packageNo)) {
                    ll_package.setVisibility(View.GONE);
                } else {
                    tv_packagenumber.setText(packageNo);
                }
                if ("1".equals(orderType)) {//待支付
                    // Payment flow: no after-sale entry, and the pay rows shown depend on order
                    // status and pay way.
                    ll_afterSale.setVisibility(View.GONE);
                    ll_offlinepay.setVisibility(View.VISIBLE);

                    // Status "1" makes the address arrow visible, which is the only case in which
                    // ll_receipt_address() opens the address picker.
                    if ("1".equals(orderStatus)) {//待支付
                        iv_receipt_address.setVisibility(View.VISIBLE);
                        iv_type.setImageResource(R.drawable.wait_pay_circle);
                        bt_cancel.setVisibility(View.VISIBLE);

                        // Pay way "10" shows only the WeChat row, "11" shows none, and any other
                        // value shows only the llzhifu row.
                        if ("10".equals(paywate)) {//微信支付
                            llzhifu.setVisibility(View.GONE);
                            ll_offlinepay.setVisibility(View.GONE);
                            ll_weixin.setVisibility(View.VISIBLE);
                        } else if ("11".equals(paywate)) {
                            llzhifu.setVisibility(View.GONE);
                            ll_offlinepay.setVisibility(View.GONE);
                            ll_weixin.setVisibility(View.GONE);
                        } else {
                            llzhifu.setVisibility(View.VISIBLE);
                            ll_offlinepay.setVisibility(View.GONE);
                            ll_weixin.setVisibility(View.GONE);
                        }
                    } else if ("4".equals(orderStatus)) {
                        iv_type.setImageResource(R.drawable.pay_wait_up_circle);
                        bt_cancel.setVisibility(View.VISIBLE);
                    } else if ("5".equals(orderStatus)) {
                        iv_type.setImageResource(R.drawable.pay_wait_confirm_circle);
                    } else if ("6".equals(orderStatus)) {//驳回
                        iv_type.setImageResource(R.drawable.reject);

                        bt_cancel.setVisibility(View.VISIBLE);
                        tv_reject.setVisibility(View.VISIBLE);
                        tv_reject.setText("驳回原因：" + orderBean.getRejectVoucherRemark());
                        payType = "2";
                        if (paywate.equals("3")) {
                            ll_authorizepay.setVisibility(View.VISIBLE);
                            rg_pay.setVisibility(View.VISIBLE);
                        } else {
                            ll_band_repay.setVisibility(View.VISIBLE);
                            rg_pay.setVisibility(View.GONE);
                        }
                        bt_confirm.setText("重传凭证");

                    } else if ("7".equals(orderStatus)) {
                        iv_type.setImageResource(R.drawable.zhangqiweitongyi);
                        bt_cancel.setVisibility(View.VISIBLE);
                    }
                    // An empty pay way is replaced by "-1" so that the equals calls below have a
                    // value and match neither branch.
                    if (TextUtils.isEmpty(paywate)) {
                        paywate = "-1";
                    }
                    // A bank-transfer order that is not rejected sets payType "2" and swaps the
                    // radio for the arrow. The arrow and the enabled offline row are both bound to
                    // bt_confirm, so tapping either starts the bank transfer screen.
                    if ("2".equals(paywate) && !"6".equals(orderStatus)) {
                        llzhifu.setVisibility(View.GONE);
                        payType = "2";

                        iv_band_next.setVisibility(View.VISIBLE);
                        rb_band.setVisibility(View.GONE);
                        ll_offlinepay.setEnabled(true);
                    } else if (paywate.equals("3")) {
                        ll_authorizepay.setVisibility(View.VISIBLE);
                        ll_weixin.setVisibility(View.GONE);
                        ll_offlinepay.setVisibility(View.GONE);
                        llzhifu.setVisibility(View.GONE);
                        rb_weixin.setVisibility(View.GONE);
                        payType = "3";
                    }
                    // Parts come from the order level here and use adapter price type "1".
                    if (orderBean.getPart() != null) {
                        partList.clear();
                        partList.addAll(orderBean.getPart());
                        adapter.setPriceType("1");
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Receipt flow: the after-sale entry is shown along with the payment number,
                    // payment date and order date. Only the row for the pay way that was used
                    // stays visible, with its radio hidden.
                    ll_afterSale.setVisibility(View.VISIBLE);
                    String payNO = orderBean.getPayNo();
                    String payDate = orderBean.getPayDate();
                    String setupDate = orderBean.getOrderDate();
                    tv_pay_time.setText(payDate);
                    tv_online_number.setText(payNO);
                    tv_setup_time.setText(setupDate);
                    if ("2".equals(paywate)) {
                        ll_offlinepay.setVisibility(View.VISIBLE);
                        llzhifu.setVisibility(View.GONE);
                        ll_weixin.setVisibility(View.GONE);
                        rb_band.setVisibility(View.GONE);
                    } else if ("1".equals(paywate)) {
                        llzhifu.setVisibility(View.VISIBLE);
                        ll_offlinepay.setVisibility(View.GONE);
                        ll_weixin.setVisibility(View.GONE);
                        rb_offline.setVisibility(View.GONE);
                    } else if ("10".equals(paywate)) {// 微信支付
                        ll_weixin.setVisibility(View.VISIBLE);
                        ll_offlinepay.setVisibility(View.GONE);
                        llzhifu.setVisibility(View.GONE);
                        rb_weixin.setVisibility(View.GONE);
                    } else if (paywate.equals("3")) {
                        ll_authorizepay.setVisibility(View.VISIBLE);
                        ll_weixin.setVisibility(View.GONE);
                        ll_offlinepay.setVisibility(View.GONE);
                        llzhifu.setVisibility(View.GONE);
                        rb_weixin.setVisibility(View.GONE);
                    } else if (paywate.equals("11")) {
                        ll_authorizepay.setVisibility(View.GONE);
                        ll_weixin.setVisibility(View.GONE);
                        ll_offlinepay.setVisibility(View.GONE);
                        llzhifu.setVisibility(View.GONE);
                        rb_weixin.setVisibility(View.GONE);
                    }

                    // The rest of the screen is set only for order status "2". Other statuses keep
                    // just the payment details set above. The button row starts hidden and is
                    // shown only when the first packet's status is "3".
                    if (!TextUtils.isEmpty(orderStatus) && "2".equals(orderStatus)) {//待发货
                        ll_button.setVisibility(View.GONE);
                        iv_type.setImageResource(R.drawable.weifahuo_circle);
                        tv_afterSale.setText(APPLY_REFUND);

                        if (packetList != null && packetList.size() > 0) {
                            /**
                             * 包裹状态
                             * 3:已发货
                             * 4:已收货
                             * 5:已评价
                             */
                            packetStatus = packetList.get(0).getStatus();
                            // Packet status "3" shows the courier, waybill and button row, so
                            // receipt can be confirmed. The driver phone is set only when it is
                            // non-empty and not the literal text "null" in quotes; otherwise the
                            // view keeps its earlier text.
                            if ("3".equals(packetStatus)) {
                                iv_type.setImageResource(R.drawable.xiu_yifahuo);
                                ll_button.setVisibility(View.VISIBLE);
                                ll_logistics.setVisibility(View.VISIBLE);
                                tv_kdname.setText(packetList.get(0).getKdname());
                                tv_logistics_No.setText(packetList.get(0).getWaybillNo());
                                if (!TextUtils.isEmpty(packetList.get(0).getDriverPhone()) && !"\"null\"".equals(packetList.get(0).getDriverPhone())) {
                                    tv_driverPhone.setText(packetList.get(0).getDriverPhone());
                                }
                                tv_afterSale.setText(APPLY_REFUND);
                            } else if ("4".equals(packetStatus)) {
                                iv_type.setImageResource(R.drawable.xiu_yishouhuo);
                                ll_logistics.setVisibility(View.VISIBLE);
                                tv_kdname.setText(packetList.get(0).getKdname());
                                tv_logistics_No.setText(packetList.get(0).getWaybillNo());
                                if (!TextUtils.isEmpty(packetList.get(0).getDriverPhone()) && !"\"null\"".equals(packetList.get(0).getDriverPhone())) {
                                    tv_driverPhone.setText(packetList.get(0).getDriverPhone());
                                }
                                tv_afterSale.setText(APPLY_RETURN);
                                tv_evaluate.setVisibility(View.VISIBLE);
                                tv_evaluate.setText("评价");
                                invoiceNo = orderBean.getInvoiceNo();
                                if ("00".equals(orderBean.getInvoiceStatus())) {
                                    tv_invoice_state.setVisibility(View.VISIBLE);
                                    tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                    tv_invoice_state.setText("待开票");
                                } else if ("02".equals(orderBean.getInvoiceStatus())) {
                                    tv_invoice_state.setVisibility(View.VISIBLE);
                                    tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                    tv_invoice_state.setText("已邮寄");
                                } else {
                                    tv_invoice_state.setVisibility(View.GONE);
                                    tv_invoice_state_hint.setVisibility(View.GONE);
                                }
                            } else if ("5".equals(packetStatus)) {
                                iv_type.setImageResource(R.drawable.xiu_yipingjia);
                                tv_afterSale.setText(APPLY_RETURN);
                                tv_evaluate.setVisibility(View.VISIBLE);
                                tv_evaluate.setText("查看评价");
                                invoiceNo = orderBean.getInvoiceNo();
                                if ("00".equals(orderBean.getInvoiceStatus())) {
                                    tv_invoice_state.setText("待开票");
                                    tv_invoice_state.setVisibility(View.VISIBLE);
                                    tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                } else if ("02".equals(orderBean.getInvoiceStatus())) {
                                    tv_invoice_state.setText("已邮寄");
                                    tv_invoice_state.setVisibility(View.VISIBLE);
                                    tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                } else {
                                    tv_invoice_state.setVisibility(View.GONE);
                                    tv_invoice_state_hint.setVisibility(View.GONE);
                                }
                            } else if ("6".equals(packetStatus)) {
                                iv_type.setImageResource(R.drawable.weifahuo_circle);

                                tv_afterSale.setText(APPLY_REFUND);
                            } else if ("7".equals(packetStatus)) {
                                iv_type.setImageResource(R.drawable.zhangqiweitongyi);
                                tv_afterSale.setText(APPLY_REFUND);
                            } else {
                                iv_type.setImageResource(R.drawable.weifahuo_circle);
                                tv_afterSale.setText(APPLY_REFUND);
                            }

                            // Packet-level parts use adapter price type "2". Totals are summed as
                            // count times platform price. For example, counts "2" and "1" at
                            // prices "10.5" and "4" give 3 items and 25.0. A count that does not
                            // parse skips the line. A price that does not parse still adds that
                            // line's count but no amount.
                            if (packetList.get(0) != null && packetList.get(0).getPart() != null) {
                                partList.clear();
                                partList.addAll(packetList.get(0).getPart());
                                adapter.setPriceType("2");
                                adapter.notifyDataSetChanged();
                                double priceSum = 0.0f;
                                int num = 0;
                                for (int i = 0; i < packetList.get(0).getPart().size(); i++) {
                                    PartBean partDetailBean = packetList.get(0).getPart().get(i);
                                    try {
                                        num += Integer.parseInt(partDetailBean.getCounts());
                                        priceSum += Integer.parseInt(partDetailBean.getCounts())
                                                * Double.parseDouble(partDetailBean.getPlatformPrice());
                                    } catch (Exception e) {
                                    }
                                }
                                totalPrice = NumberUtils.format(priceSum);
                                tv_allmoney.setText("¥" + totalPrice);
                                tv_allnumber.setText("共" + num + "件：");
                            }
                        } else {
                            // With no packets, the order-level parts are shown with price type "1"
                            // and the same recomputation.
                            if (orderBean.getPart() != null) {
                                partList.clear();
                                partList.addAll(orderBean.getPart());
                                adapter.setPriceType("1");
                                adapter.notifyDataSetChanged();
                                double priceSum = 0.0f;
                                int num = 0;
                                for (int i = 0; i < orderBean.getPart().size(); i++) {
                                    PartBean partDetailBean = orderBean.getPart().get(i);
                                    try {
                                        num += Integer.parseInt(partDetailBean.getCounts());
                                        priceSum += Integer.parseInt(partDetailBean.getCounts())
                                                * Double.parseDouble(partDetailBean.getPlatformPrice());
                                    } catch (Exception e) {
                                    }
                                }
                                totalPrice = NumberUtils.format(priceSum);
                                tv_allmoney.setText("¥" + totalPrice);
                                tv_allnumber.setText("共" + num + "件：");
                            }
                        }
                    }
                }
            }
        }, body));
    }

    /**
     * Set from the loaded order in initData; only its first packet is read.
     */
    public List<OrderBean.PacketBean> packetList;

    public String downlineRemark;

    /**
     * 跳转银行转账驳回页面
     */
    private void openRejectBank() {
        // Fills the request first so the reject screen gets the current address, total and
        // payType. This is reached from the re-upload button and from the rejected bank-transfer
        // row.
        fillPayRequest();
        Intent intent = new Intent(this, BBYPRejectBankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bbypOrderPayRequestBodyBean", payRequestBody);
        intent.putExtra("name", "bbypRejectBank");
        intent.putExtra("orderNo", orderNo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 补充支付请求内容
     */
    public void fillPayRequest() {
        // Only the first call creates the body. Later calls update the same object, so a new
        // address or pay method chosen after an earlier fill replaces the old values.
        if (payRequestBody == null) {
            payRequestBody = new BBYPOrderPayRequestBodyBean();
        }
        BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfoBean = payRequestBody.getBaseInfo();
        // Prepending "" turns each value into a String. A null field becomes the text "null".
        baseInfoBean.setShippingAddCity("" + shippingAddCity);
        baseInfoBean.setShippingAddDistrict("" + shippingAddDistrict);
        baseInfoBean.setShippingAddProvince("" + shippingAddProvince);
        baseInfoBean.setShippingAddress("" + shippingAddress);

        baseInfoBean.setDeviceID(DeviceUtils2.INSTANCE.getDeviceId());
        // Token, user name, company name and user id come from values stored under these keys by
        // SpUtils, with empty strings as defaults.
        baseInfoBean.setAccessToken(SpUtils.getString(getContext(), "accessToken", ""));
        baseInfoBean.setUserName(SpUtils.getString(getContext(), "userName", ""));
        baseInfoBean.setOrderNo("" + orderNo);
        baseInfoBean.setOrderTotal("" + totalPrice);
        baseInfoBean.setTotal("" + totalPrice);
        baseInfoBean.setPartNum("" + partCount);
        baseInfoBean.setOrderPhotoId(photoIds);
        baseInfoBean.setContactPhone(contactPhone);
        baseInfoBean.setContactPerson(contactPerson);
        // payType is copied at fill time. A radio change after the fill only reaches the request
        // when fillPayRequest runs again, which bt_confirm does on every tap.
        baseInfoBean.setPayType("" + payType);
        baseInfoBean.setRepairName(SpUtils.getString(getContext(), "companyName", ""));
        baseInfoBean.setRepairId(SpUtils.getString(getContext(), "userId", ""));

        baseInfoBean.setSupplierId(supplierId);
        baseInfoBean.setSupplierName(supplierName);

        baseInfoBean.setBillCreateIp(CryptoUtil.getIpAddress("ipAddress"));

        payRequestBody.setBaseInfo(baseInfoBean);
    }

    /**
     * Sends request type "43" with the order number and the chosen reason as the comment.
     */
    public void cancelOrder(String reason) {
        CancleOrderRequestBean cancleOrderRequestBean = new CancleOrderRequestBean();
        cancleOrderRequestBean.setOrderNo(orderNo);
        cancleOrderRequestBean.setComments(reason);
        BaseRequest<CancleOrderRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("43");
        baseRequest.setRequestBaseInfo(cancleOrderRequestBean);
        RequestHelper.sendBasicRequest(baseRequest,
                new ResponseCallback<NullResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<NullResponse> response) {
                        ToastUtils.show(BBYPOrderDetailsActivity.this.getContext(), "已取消");
                        // On success, any order list activities already on the stack are removed
                        // and a new one is opened on channel 0, then this screen finishes. The
                        // refresh event is posted after that, and the picker is dismissed last.
                        ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                        Intent intent = new Intent(BBYPOrderDetailsActivity.this, MyOrderActivity.class);
                        intent.putExtra("channel", 0);
                        BBYPOrderDetailsActivity.this.startActivity(intent);
                        BBYPOrderDetailsActivity.this.finish();
                        EventBus.getDefault().post(new RefreshEvent("", "1", null));
                        if (cancelPicker.isShowing()) {
                            cancelPicker.dismiss();
                        }
                    }

                    @Override
                    public void requestError(String message) {
                        super.requestError(message);
                        ToastUtils.show(BBYPOrderDetailsActivity.this.getContext(), message);
                        // On failure, the server message is shown and the picker is closed so
                        // another reason can be chosen.
                        if (cancelPicker.isShowing()) {
                            cancelPicker.dismiss();
                        }
                    }
                }
        );
    }

    @OnClick(4123)
    public void bt_cancle() {
        Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击取消订单", analyzeAction, "");
        if (cancelPicker != null) {
            cancelPicker.show();
        }
    }

    /**
     * 付款/ 确认收货按钮
     */
    @OnClick({4124, 4752, 4557, 4695})
    public void bt_confirm() {
        if ("1".equals(orderType)) {//付款逻辑
            String receipt = tv_receipt_address.getText().toString();
            String invoiceType = tv_invoice_type.getText().toString();
            if (TextUtils.isEmpty(receipt)) {
                ToastUtils.show(getContext(), "收货地址为空，不能支付！");
                return;
            }
            if (TextUtils.isEmpty(invoiceType)) {
                ToastUtils.show(getContext(), "请选择发票类型");
                return;
            }
            if (TextUtils.isEmpty(payType)) {
                ToastUtils.show(getContext(), " 亲，请选择支付方式！");
                return;
            }
            fillPayRequest();
            // The button label decides the route. A rejected order re-uploads by authorized pay
            // when payType is "3" and by bank transfer otherwise, then returns before the
            // pay-click event is tracked.
            if (bt_confirm.getText().toString().equals("重传凭证")) {
                if (payType.equals("3")) {
                    OrderNavigator.openRejectDirectCompensation(getContext(), orderNo, "3", totalPrice, 1, payRequestBody);
                } else {
                    openRejectBank();
                }
                return;
            } else {
                // Bank transfer opens the instructions screen with the filled body and the remark.
                // Offline and WeChat both go to submitPayRequest, and payCallback tells them apart
                // by payType. Authorized pay is opened for result REQUEST_AUTHORIZE_PAY.
                if ("2".equals(payType)) {
                    Intent intent = new Intent(this, BBYPBankTransferInstructionsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bbypOrderPayRequestBodyBean", payRequestBody);
                    intent.putExtra("name", "bbypbankreplace");
                    intent.putExtra("type", 2);
                    intent.putExtra("downlineRemark", downlineRemark);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("1".equals(payType)) {
                    submitPayRequest();
                } else if ("10".equals(payType)) {
                    submitPayRequest();
                } else if ("3".equals(payType)) {
                    OrderNavigator.openBbypAuthorizePay(this, payRequestBody, AuthorizePayInstructionActivity.SubmitType.BBYP_WAIT_PAYFOR, REQUEST_AUTHORIZE_PAY, orderNo);
                }
            }
            Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击付款", analyzeAction, "");
        } else if (shippingAddress != null) {//确认收货逻辑
            if ("3".equals(packetStatus)) {
                if ("2".equals(orderStatus)) {
                    Analytics.Tracker.Companion.trackStart(getContext());
                    ConfirmReceiptRequestBean confirmReceiptRequestBean = new ConfirmReceiptRequestBean();
                    confirmReceiptRequestBean.setOrderNo(orderNo);
                    confirmReceiptRequestBean.setPackageNo(packageNo);
                    confirmReceiptRequestBean.setDeviceID(DeviceUtils2.INSTANCE.getDeviceId());
                    // Request type "16" confirms receipt of this order's package.
                    BaseRequest<ConfirmReceiptRequestBean> baseRequest = new BaseRequest<>("16");
                    baseRequest.setRequestBaseInfo(confirmReceiptRequestBean);
                    RequestHelper.submitRequest(baseRequest, new ResponseCallback<NullResponse>(this, true) {
                        @Override
                        public void onSuccess(BaseResponse<NullResponse> response) {
                            // Notifies other screens and starts a reload, then sets the received
                            // state on the views at once; the reload later sets these views again
                            // from server data.
                            EventBus.getDefault().post(new RefreshEvent(orderNo, "2", "3"));
                            initData();
                            iv_type.setImageResource(R.drawable.xiu_yishouhuo);
                            ll_afterSale.setVisibility(View.VISIBLE);
                            tv_afterSale.setText(APPLY_RETURN);
                            tv_evaluate.setVisibility(View.VISIBLE);
                            tv_evaluate.setText("评价");
                            ll_button.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // Tracked on every receipt tap, even when the status checks skip the request.
            Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击确认收货", analyzeAction, "");
        }
    }

    /**
     * 提交支付信息
     */
    private void submitPayRequest() {
        // Expects payRequestBody to have been filled; bt_confirm calls fillPayRequest just before
        // calling this.
        startLoading("加载中...");
        BBYPOrderPayRequestBean bbypOrderPayRequestBean = new BBYPOrderPayRequestBean();
        OrderPayRequestHeadBean headBean = bbypOrderPayRequestBean.getHead();
        // Request type "48" and source "3" identify the pay call. The same timestamp is used as
        // both the time stamp and the transaction number.
        headBean.setRequestType("48");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil2.currentTimeStamp());
        headBean.setTransactionNo(TimeUtil2.currentTimeStamp());
        headBean.setUserCode("rblp");
        headBean.setPassWord("YOUR_PASSWORD");
        bbypOrderPayRequestBean.setBody(payRequestBody);

        // Without a network the request is not sent and only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.show(getContext(), "网络异常！");
            return;
        }
        // Sent asynchronously; payCallback handles the result on return.
        ApiClient.getApiService().bbypPay(bbypOrderPayRequestBean).enqueue(payCallback);
    }

    /**
     * Shared callback for both offline and WeChat payment. It reads the current payType when the
     * response arrives to decide what to do.
     */
    public retrofit2.Callback<BBYPOrderPayBean> payCallback = new retrofit2.Callback<BBYPOrderPayBean>() {
        @Override
        public void onFailure(Call<BBYPOrderPayBean> call, Throwable t) {
            stopLoading();
            t.printStackTrace();
            ToastUtils.showError(getContext(), "请求失败请重试");
        }

        @Override
        public void onResponse(Call<BBYPOrderPayBean> call, Response<BBYPOrderPayBean> response) {
            stopLoading();
            BBYPOrderPayBean bbypOrderPayBean = response.body();
            if (bbypOrderPayBean == null) {
                ToastUtils.show(getContext(), "网络异常!");
                return;
            }
            String code = bbypOrderPayBean.getHead().getErrCode();
            String msg = bbypOrderPayBean.getHead().getErrMsg();
            // A "未登陆" message opens login but does not return, so the code check below still runs.
            if ("未登陆".equals(msg)) {
                OrderNavigator.returnToLogin(getContext());
            }
            // Only error code "000" counts as success; any other code shows the server message.
            if ("000".equals(code)) {
                if (payType.equals("10")) {
                    if (bbypOrderPayBean.getBody().getBaseInfo().getAppSdkParams() == null) {
                        ToastUtils.show(getContext(), "启动微信失败");
                    } else {
                        // The order number and kind are stored in static fields of
                        // WXPayEntryActivity before the SDK call. A response without SDK
                        // parameters only shows a launch-failure toast.
                        WXPayEntryActivity.orderNo = bbypOrderPayBean.getBody().getBaseInfo().getOrderNo();
                        WXPayEntryActivity.orderKind = Constants.BBYP_TYPE_KEY;
                        invokeWxPay(bbypOrderPayBean.getBody().getBaseInfo().getAppSdkParams());
                    }
                } else if (payType.equals("1")) {
                    BBYPOrderPayBean.BodyBean bodyBean = bbypOrderPayBean.getBody();
                    // Offline payment opens the returned pay address in a routed web view. The
                    // device-info query part is appended with "&", so the address is expected to
                    // already carry a query string.
                    ARouter.getInstance().build("/appmodule/CuoheWebViewActivity").
                            withString("url", bodyBean.getBaseInfo().getPayAddress() + "&deviceInfo=and_sdk_001").
                            withString("orderNo", bodyBean.getBaseInfo().getOrderNo()).
                            withInt("index", 8).
                            navigation();
                }
            } else {
                ToastUtils.show(getContext(), msg);
            }
        }
    };

    @Override
    public String getCenterTitle() {
        return "订单详情";
    }

    /**
     * Copies the server's prepay fields into a PayReq. packageValue is the fixed "Sign=WXPay"
     * value used for app payment, and appending "" makes a null field the text "null".
     */
    private void invokeWxPay(BBYPOrderPayBean.BodyBean.BaseInfoBean.AppSdkParams wxPayParams) {//调用微信支付
        PayReq payreq = new PayReq();
        payreq.appId = "YOUR_WX_APP_ID";//微信支付APPID
        payreq.partnerId = wxPayParams.getPartnerId();
        payreq.prepayId = wxPayParams.getPrepayId() + "";
        payreq.nonceStr = wxPayParams.getNonceStr() + "";
        payreq.timeStamp = wxPayParams.getTimeStamp() + "";
        payreq.packageValue = "Sign=WXPay";
        payreq.sign = wxPayParams.getSign() + "";
        wxApi.sendReq(payreq);
    }

    @OnClick(4700)
    public void ll_band_pay() {
        openRejectBank();
    }

    @OnClick(4771)
    public void ll_receipt_address() {
        // The arrow is visible only for unpaid orders (status "1"), so the address cannot be
        // changed in any other state.
        if (iv_receipt_address.getVisibility() == View.VISIBLE) {
            OrderNavigator.openInvoiceAddressManager(getContext(), "", REQUEST_ADDRESS);
            Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击收货地址", analyzeAction, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InvoAdressrManagerBean.AddressBean addressBean = null;
        // Address result: the picked address comes back as JSON under "addressBeanStr" and is
        // parsed with Gson. With no data, or data that parses to null, the current address stays
        // unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                String strAddressBean = data.getStringExtra("addressBeanStr");
                Gson gson = new Gson();
                addressBean = gson.fromJson(strAddressBean, InvoAdressrManagerBean.AddressBean.class);
            }
            if (addressBean != null) {
                shippingAddProvince = addressBean.getShippingAddProvince();
                shippingAddCity = addressBean.getShippingAddCity();
                shippingAddDistrict = addressBean.getShippingAddDistrict();
                shippingAddress = addressBean.getShippingAddress();
                contactPerson = addressBean.getContactPerson();
                contactPhone = addressBean.getContactPhone();
                // Joined the same way as in initData. The new values reach the server only through
                // the next fillPayRequest.
                String receiptAddress = (TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince)
                        + (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity)
                        + (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict)
                        + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
                tv_receipt_address.setText(receiptAddress);
            }
        } else if (requestCode == FinishOrderDetailsActivity.REQUEST_EVALUATE && resultCode == FinishOrderDetailsActivity.RESULT_EVALUATE) {
            // After an evaluation the screen reloads. The event carries packetStatus as it was
            // before that reload finishes, because initData is asynchronous.
            initData();
            EventBus.getDefault().post(new RefreshEvent(orderNo, "2", packetStatus));
        } else if (requestCode == REQUEST_AUTHORIZE_PAY && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new RefreshEvent(orderNo, "1", null));
            // After authorized payment, the listed order-flow activities, including any other
            // instance of this class, are removed from the stack, a new order list opens on
            // channel 0, and this screen returns RESULT_OK and finishes.
            ActivityStack.getInstance().removeActivities(OrderActivity.class);
            ActivityStack.getInstance().removeActivities(PartListActivity.class);
            ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
            ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("channel", 0);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(5438)
    public void tv_afterSale() {
        // An empty label does nothing. APPLY_REFUND opens refunds as type "1", and any other label
        // opens them as type "2" for this order and package.
        if (!TextUtils.isEmpty(tv_afterSale.getText())) {
            Analytics.Tracker.Companion tracker = Analytics.Tracker.Companion;
            tracker.trackAction(getContext(), tv_afterSale.getText().toString());
            if (APPLY_REFUND.equals(tv_afterSale.getText().toString())) {
                tracker.trackEvent(getContext(), category, "点击申请退款", analyzeAction, "");
                OrderNavigator.openRefunds(getContext(), orderNo, "", packageNo, "1");

            } else {
                tracker.trackEvent(getContext(), category, "点击申请退货", analyzeAction, "");
                OrderNavigator.openRefunds(this, orderNo, "", packageNo, "2");
            }
        }
    }

    @OnClick(5500)
    public void tv_driverPhone() {
        // Dials only when a phone number is shown. It asks for CALL_PHONE and, once granted,
        // places the call directly with a tel: URI instead of opening the dialer.
        if (!TextUtils.isEmpty(tv_driverPhone.getText().toString())) {
            com.syririx.common.base.BaseActivity.requestPermission(new String[]{"android.permission.CALL_PHONE"}, getContext(),
                    new com.syririx.common.base.BaseActivity.PermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions) {
                            ToastUtils.show(BBYPOrderDetailsActivity.this.getContext(), "请到设置开启拨号权限！");
                        }

                        @Override
                        @SuppressLint("MissingPermission")
                        public void onGranted(List<String> permissions) {
                            Intent intent = new Intent("android.intent.action.CALL",
                                    Uri.parse("tel:" + tv_driverPhone.getText().toString()));
                            BBYPOrderDetailsActivity.this.startActivity(intent);
                        }
                    });
        }
    }

    @OnClick(5507)
    public void tv_evaluate() {
        // The link is empty until packet status "4" or "5" sets its text, so taps do nothing
        // before that. The order number and packet id are passed under the keys the evaluation
        // screen reads.
        if (!TextUtils.isEmpty(tv_evaluate.getText())) {
            Intent intent = new Intent(this, EvaluateActivity.class);
            intent.putExtra("orderno", orderNo);
            intent.putExtra("packetid", packageNo);
            // "View evaluation" opens the read-only screen. Otherwise the screen is opened for
            // result REQUEST_EVALUATE, which onActivityResult uses to reload.
            if ("查看评价".equals(tv_evaluate.getText().toString())) {
                /**
                 * 查看评价
                 */
                Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击查看评价", analyzeAction, "");
                intent.putExtra("isCheck", "1");
                startActivity(intent);
            } else {
                /**
                 * 评价
                 */
                intent.putExtra("isCheck", "0");
                Analytics.Tracker.Companion.trackEvent(getContext(), category, "点击评价", analyzeAction, "");
                startActivityForResult(intent, FinishOrderDetailsActivity.REQUEST_EVALUATE);
            }
        }
    }

    //查看发票
    @OnClick(5535)
    public void tv_invoice_state() {
        // invoiceNo is filled only for packet statuses "4" and "5". In any other state this shows
        // the invoice error toast.
        if (!TextUtils.isEmpty(invoiceNo)) {
            OrderNavigator.openInvoiceDetail(this, invoiceNo);
        } else {
            ToastUtils.show(this, "发票信息异常！");
        }
    }
}
