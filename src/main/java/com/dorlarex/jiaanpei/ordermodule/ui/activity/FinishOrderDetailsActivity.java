/*
 * Shows the details of one order, optionally narrowed to a single package, and offers the
 * follow-up actions for it: confirming receipt, paying on delivery, postponing, evaluating,
 * after-sale requests, calling the courier, chatting with the supplier, and viewing the invoice
 * and the delivery track. On entry, and again on each new intent, initPage reads the order and
 * package numbers from the intent, requests the detail from the server, then blanks three cached
 * order keys in SpUtils. The detail callback fills the views and stores order, package and payment
 * fields that the click handlers read later. Several handlers choose their action from the text
 * the callback put on a view. Actions that change the order reload the detail through initData on
 * success, and some also post a RefreshEvent on EventBus.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.ConfirmReceiptAndPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.ConfirmReceiptRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.GetPayInfoRequestBody;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.widget.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.order.RequestHelper;
import api.order.WebServerLoader;

import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.DeviceUtils2;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import androidx.appcompat.app.AlertDialog;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import app.network.ResponseCallback;
import app.order.adapter.PartSelectAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * 已完成订单详情界面
 */
@Route(path = "/ordermodule/FinishOrderDetailsActivity")
public class FinishOrderDetailsActivity extends BaseActivity {

    /**
     * Built in initView as an inner Orderbean of a fresh GetPayInfoRequestBody, holding only the
     * order number from the intent.
     */
    private GetPayInfoRequestBody.Orderbean payInfoOrder;
    private OrderPayRequestBodyBean orderPayRequest;
    /**
     * Shown only in the status "3" package branch when the payment way is not "11" and the
     * package's automatic flag is "1" or "2". The two flags differ only in background colour, so a
     * tap sends the delay request in both cases.
     */
    @BindView(R2.id.btn_yanqi)
    public Button btn_yanqi;//延期按钮
    @BindView(R2.id.tv_shouhuo)
    public TextView tv_shouhuo;

    /**
     * Its text is set to the cash-on-delivery wording or the plain receipt wording by the detail
     * callback. The click handler tests payWay itself and does not read this text.
     */
    @BindView(R2.id.btn_payment)
    public Button btn_payment;//确认收货按钮

    @BindView(R2.id.image_car)
    public ImageView image_car;//配送状态图片

    @BindView(R2.id.iv_time)
    public ImageView iv_time;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.tv_evaluate)
    public TextView tv_evaluate;//评价

    /**
     * Its text is both shown and read back by tv_afterSale() to choose the refund mode. Any change
     * to the labels below therefore changes routing too.
     */
    @BindView(R2.id.tv_afterSale)
    public TextView tv_afterSale;//申请退款、退货或取消订单

    /**
     * These three labels act as state as well as display text: the detail callback writes one of
     * them to tv_afterSale and the click handler compares against them. Any other text on the view
     * falls through to the return request.
     */
    private static final String REFUND_LABEL = "申请退款";
    private static final String RETURN_LABEL = "申请退货";
    private static final String CANCEL_ORDER_LABEL = "取消订单";

    @BindView(R2.id.tv_time)
    public TextView tv_time;//配送轨迹时间

    @BindView(R2.id.mList_item)
    public MyListView mList_item;//备件列表

    @BindView(R2.id.tv_varname)
    public TextView tv_varname;//车牌号码

    @BindView(R2.id.tv_packagenumber)
    public TextView tv_packagenumber;

    @BindView(R2.id.tv_damageorder)
    public TextView tv_damageorder;

    @BindView(R2.id.tv_ordernumber)
    public TextView tv_ordernumber;

    @BindView(R2.id.tv_brandcar)
    public TextView tv_brandcar;

    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;

    @BindView(R2.id.tv_supplier)
    public TextView tv_supplier;

    @BindView(R2.id.ll_time)
    public LinearLayout ll_time;//配送轨迹布局
    @BindView(R2.id.ll_logistics)
    public LinearLayout ll_logistics;//物流布局，整个物流
    @BindView(R2.id.tv_kdname)
    public TextView tv_kdname;//快递名
    @BindView(R2.id.tv_logistics_No)
    public TextView tv_logistics_No;//物流单号
    @BindView(R2.id.tv_driverPhone)
    public TextView tv_driverPhone;//快递员电话
    @BindView(R2.id.tv_pay_time)
    public TextView tv_pay_time;//订单支付时间
    @BindView(R2.id.tv_total)
    public TextView tv_total;//总共几件
    @BindView(R2.id.tv_all)
    public TextView tv_all;//总共几件
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;//总金额
    @BindView(R2.id.total_price)
    public TextView total_price;//订单总价
    /**
     * Formatted order total kept from the last detail load. It is passed to the payment web view
     * after a successful receipt-and-pay call, so it is only meaningful after a load that had
     * parts.
     */
    private String totalAmount;
    /**
     * Overwritten once per line item while totalling. After the loop it holds the last item's
     * count, not the total count, which is kept in a local variable.
     */
    private int partCount;
    /**
     * Like partCount, this holds only the last item's line amount (count times unit price) after
     * totalling, not the order total.
     */
    private double totalPrice;
    @BindView(R2.id.ll_receipt_address)
    public LinearLayout ll_receipt_address;//收货地址布局
    @BindView(R2.id.tv_setup_time)
    public TextView tv_setup_time;//订单创建时间
    @BindView(R2.id.tv_online_number)
    public TextView tv_online_number;//线上单号
    @BindView(R2.id.ll_package)
    public LinearLayout ll_package;//包裹布局
    @BindView(R2.id.tv_package)
    public TextView tv_package;//我的包裹
    @BindView(R2.id.rl_authorizepay)
    public LinearLayout rl_authorizepay;//授权支付布局
    @BindView(R2.id.rl_authorizepay_new)
    public LinearLayout rl_authorizepay_new;//新版授权支付布局
    @BindView(R2.id.rl_dc)
    public LinearLayout rl_dc;
    @BindView(R2.id.ll_cuohe)
    public RelativeLayout ll_cuohe;//撮合支付整体布局

    @BindView(R2.id.ll_baitiao)
    public LinearLayout ll_baitiao;//白条支付整体布局

    @BindView(R2.id.rl_finishpay)
    public RelativeLayout rl_finishpay;//支付方式整体布局
    @BindView(R2.id.sv)
    public ScrollView sv;
    @BindView(R2.id.llhuodao)
    public RelativeLayout llhuodao;//货到付款里面的整个布局
    @BindView(R2.id.llzhifu)
    public RelativeLayout llzhifu;//在线支付里面的整个布局
    @BindView(R2.id.ll_weixin)
    public RelativeLayout ll_weixin;//微信支付里面的整个布局
    @BindView(R2.id.ll_offlinepay)
    public RelativeLayout ll_offlinepay;//线下支付里面的整个布局
    /**
     * Chooses the chat route in tv_kefu(): true opens the "r2c" chat without a supplier id, false
     * opens "r2v" addressed to supplierId.
     */
    private boolean selfSupport;//自营or平台
    /**
     * Filled from the order on each load; it is not read anywhere else in this class.
     */
    private String shippingAddId;
    private String licenseNo;//车牌
    private String orderNo;//订单号
    /**
     * Payment way code from the order. "11" is treated as cash on delivery here, switching the
     * after-sale label to cancel and routing receipt confirmation through confirmReceiptAndPay().
     */
    public String payWay;//支付方式
    @BindView(R2.id.rl_yizhifu)
    public RelativeLayout rl_yizhifu;//已支付布局
    @BindView(R2.id.ll_servername)
    public LinearLayout ll_servername;//服务商布局
    @BindView(R2.id.tv_servername)
    public TextView tv_servername;//服务商

    @BindView(R2.id.tv_invoice_state_hint)
    public TextView tv_invoice_state_hint;//发票状态提示

    @BindView(R2.id.tv_invoice_state)
    public TextView tv_invoice_state;//发票状态

    @BindView(R2.id.tv_baitiao_text)
    public TextView tv_baitiao_text;//支付说明文本

    @BindView(R2.id.rlYZT)
    public RelativeLayout rlYZT;
    /**
     * Taken from the intent extra "packageNo", which may be absent. It is sent as the packet id
     * with the detail request and as the package number in every action request.
     */
    private String packageNo;//包裹号
    /**
     * Also acts as a load guard: btn_payment() does nothing while this is null, which is the case
     * before the first detail response or when the server sends no street address.
     */
    private String shippingAddress;//详细收货地址
    private String shippingProvince;
    private String shippingCity;
    private String shippingDistrict;
    /**
     * Concatenation of province, city, district and street with empty or null parts skipped. It is
     * shown on screen and passed to the delivery track screen.
     */
    private String address;
    /**
     * Status of the first package from the last load. btn_payment() requires "3" for plain receipt
     * confirmation, and onActivityResult resets it to "" before a refresh reload.
     */
    private String packetStatus;//包裹状态
    /**
     * Sent to the track screen when the order came back without packages.
     */
    private List<OrderBean.DeliveryScheduleListBean> orderScheduleList;//订单配送信息，没有包裹时使用
    /**
     * Sent to the track screen when the order has at least one package; only the first package's
     * schedule is kept.
     */
    private List<OrderBean.DeliveryScheduleListBean> packetScheduleList;//包裹配送信息，有包裹时使用
    private List<OrderBean> orderList;
    private List<OrderBean.PacketBean> packetList;


    /**
     * Backing list shared with partAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list instance.
     */
    public List<PartBean> partList = new ArrayList<>();//备件列表数据
    private PartSelectAdapter partAdapter;//备件适配器
    private String supplierId;
    private String supplierName;
    @BindView(R2.id.rl_button)
    public RelativeLayout rl_button;//底部按钮布局
    public WebServerLoader detailsService;
    /**
     * Order status from the last load. Only "2" fills the status-dependent views, and
     * btn_payment() also requires "2" for plain receipt confirmation.
     */
    private String orderStatus;//订单状态
    private String damageId;
    private String contactPerson;//联系人
    @BindView(R2.id.tv_kefu)
    public TextView tv_kefu;//联系供应商按钮
    private String contactPhone;//联系电话
    private String serviceSiteId;//服务商ID
    private String serviceSupplierName;//服务商名字
    /**
     * Set only in the package status "4" and "5" branches. tv_invoice_state() shows an error toast
     * while it is empty.
     */
    private String invoiceNo;//发票号
    /**
     * Passed to partAdapter in initView. The activity callback opens a fixed activity page in a
     * web view, while item clicks are left without an action.
     */
    public PartSelectAdapter.ActivityClickListener partClickListener = new PartSelectAdapter.ActivityClickListener() {

        @Override
        public void onActivityClick() {
            // 打开活动详情
            OrderNavigator.openBannerWebView(getContext(),
                    "https://wx.partsmall.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };
    /**
     * Result code RESULT_OK with this request code clears packetStatus and reloads the detail in
     * onActivityResult.
     */
    private static final int REQUEST_REFRESH = 100;
    /**
     * Used when opening EvaluateActivity for a new evaluation. The evaluation screen must return
     * RESULT_EVALUATE for the page to reload.
     */
    public static final int REQUEST_EVALUATE = 101;
    public static final int RESULT_EVALUATE = 102;

    /**
     * Default analytics action and category; either is replaced when the intent carries a
     * non-empty extra of the same name.
     */
    public String analyzeAction = "XLC_订单详情";
    public String category = "订单详情";
    /**
     * Written to tv_evaluate by the detail callback and read back by tv_evaluate() to decide
     * between viewing and writing an evaluation.
     */
    public static final String VIEW_EVALUATE_TEXT = "查看评价";
    public static final String EVALUATE_TEXT = "评价";

    /**
     * Layout inflated by the base class for this screen.
     */
    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_finish_order_details;
    }


    /**
     * Creates the loader before initPage, because initData inside initPage issues the detail
     * request through detailsService.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        detailsService = new WebServerLoader();
        setToolBar(toolbar, "订单详情");
        initPage();
    }

    //刚进入页面
    private void initPage() {
        initView();
        initData();
        clearCachedOrder();
    }

    //清空缓存的订单参数
    private void clearCachedOrder() {
        SpUtils.putString(this, "orderNo", "");
        SpUtils.putString(this, "orderType", "");
        SpUtils.putString(this, "packageNo", "");
    }

    //设置了view
    private void initView() {
        sv.smoothScrollTo(0, 0);
        // Making the embedded list unfocusable keeps it from taking focus inside the scroll view.
        mList_item.setFocusable(false);
        orderNo = getIntent().getStringExtra("orderNo");
        packageNo = getIntent().getStringExtra("packageNo");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("analyzeAction"))) {
            analyzeAction = getIntent().getStringExtra("analyzeAction");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("category"))) {
            category = getIntent().getStringExtra("category");
        }

        GetPayInfoRequestBody bean = new GetPayInfoRequestBody();
        payInfoOrder = bean.new Orderbean();
        payInfoOrder.setOrderNo(orderNo);
        partAdapter = new PartSelectAdapter(getContext(), partList);
        mList_item.setAdapter(partAdapter);
        partAdapter.setListener(partClickListener);
    }

    //请求了订单详情
    private void initData() {
        DetailsRequestBody body = new DetailsRequestBody();
        body.setOrderNo(orderNo);
        body.setPacketId(packageNo);
        // The ProgressSubscriber is created with true as its second argument. Only onNetSuccess is
        // overridden, so failure handling is whatever the subscriber does by default.
        addSubscription(detailsService.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean data) {
                // A null response and an empty order list both show the same "no data" toast and
                // leave the views as they were.
                if (data != null) {
                    orderList = data.getOrder();
                    damageId = data.getDamageId();
                    if (orderList != null && orderList.size() > 0) {
                        // Invoice views are hidden first so a reload never keeps an invoice state
                        // from a previous status; the status "4" and "5" branches show them again
                        // when needed.
                        tv_invoice_state.setVisibility(View.GONE);
                        tv_invoice_state_hint.setVisibility(View.GONE);
                        // Only the first order of the response is rendered; any further orders are
                        // ignored. A null first order leaves the page unchanged without a toast.
                        final OrderBean order = orderList.get(0);
                        if (order != null) {
                            String createDate = order.getConsignDispatchLong();
                            List<PartBean> part = order.getPart();
                            packetList = order.getPacket();
                            orderStatus = order.getStatus();
                            orderScheduleList = order.getOrderScheduleList();
                            // This local shadows the field, so the screen shows the server's order
                            // number while every later request still uses the number from the
                            // intent.
                            String orderNo = order.getOrderNo();
                            String damageNo = order.getDamageNo();
                            licenseNo = order.getLicenseNo();
                            selfSupport = order.isSelfSupport();
                            shippingProvince = order.getShippingAddProvince();
                            shippingCity = order.getShippingAddCity();
                            shippingDistrict = order.getShippingAddDistrict();
                            shippingAddress = order.getShippingAddress();
                            shippingAddId = order.getShippingAddId();
                            contactPhone = order.getContactPhone();
                            contactPerson = order.getContactPerson();
                            supplierId = order.getSupplierId();
                            supplierName = order.getSupplierName();
                            String brandName = order.getBrandName();
                            payWay = order.getPayWay();
                            String payNo = order.getPayNo();
                            String payDate = order.getPayDate();
                            String orderDate = order.getOrderDate();
                            tv_baitiao_text.setText(order.getPayDescribe());

                            // The contact-supplier button is visible only with a supplier id;
                            // tv_kefu() repeats the same check.
                            if (TextUtils.isEmpty(supplierId)) {
                                tv_kefu.setVisibility(View.GONE);
                            } else {
                                tv_kefu.setVisibility(View.VISIBLE);
                            }

                            serviceSiteId = order.getServiceSupplierSiteId();
                            serviceSupplierName = order.getServiceSupplierName();
                            if (!TextUtils.isEmpty(serviceSupplierName)) {
                                tv_servername.setText(serviceSupplierName);
                                ll_servername.setVisibility(View.VISIBLE);
                            } else {
                                ll_servername.setVisibility(View.GONE);
                            }
                            tv_pay_time.setText(payDate);
                            tv_online_number.setText(payNo);
                            tv_setup_time.setText(orderDate);

                            tv_varname.setText(licenseNo);
                            tv_damageorder.setText(damageNo);
                            tv_ordernumber.setText(orderNo);
                            tv_brandcar.setText(brandName);

                            // Example: province "P", city "C", null district and street "S"
                            // produce "PCS". No separator is inserted between the parts.
                            FinishOrderDetailsActivity.this.address = "" + (TextUtils.isEmpty(shippingProvince) ? (""
                            ) : shippingProvince) + (TextUtils.isEmpty(shippingCity) ? ("") : shippingCity)
                                    + (TextUtils.isEmpty(shippingDistrict) ? ("") : shippingDistrict)
                                    + (TextUtils.isEmpty(shippingAddress) ? ("") : shippingAddress);
                            tv_receipt_address.setText(address);
                            tv_supplier.setText(supplierName);

                            //包裹号
                            if (TextUtils.isEmpty(packageNo)) {
                                ll_package.setVisibility(View.GONE);
                            } else {
                                tv_packagenumber.setText(packageNo);
                            }

                            // Only order status "2" shows the status picture, payment section,
                            // parts and totals. Any other status keeps only the common fields set
                            // above.
                            if (!TextUtils.isEmpty(orderStatus)) {
                                ///设置订单状态和显示配送图片
                                if ("2".equals(orderStatus)) {
                                    // The base state for status "2" hides the bottom buttons and
                                    // shows the paid and payment-way sections. The package status
                                    // "3" branch below turns the buttons back on.
                                    ll_receipt_address.setClickable(false);
                                    rl_yizhifu.setVisibility(View.VISIBLE);
                                    rl_button.setVisibility(View.GONE);
                                    rl_finishpay.setVisibility(View.VISIBLE);
                                    ll_offlinepay.setClickable(false);
                                    rl_authorizepay.setClickable(false);

                                    image_car.setImageResource(R.drawable.weifahuo_circle);
                                    //最开始是"2",设置订单状态为申请退款
                                    tv_afterSale.setText(REFUND_LABEL);

                                    // With packages, only the first package drives the picture,
                                    // labels, track and parts. Without packages, the order-level
                                    // parts and schedule are used instead.
                                    if (packetList != null
                                            && packetList.size() > 0) {
                                        final OrderBean.PacketBean packetBean = packetList.get(0);
                                        String expectArriveTime = packetBean.getArrivalTime();//到达时间
                                        packetStatus = packetBean.getStatus();
                                        String expectedArrivalTime = packetBean.getExpectedArrivalTime();//预计配送结束时间
                                        packetScheduleList = packetBean.getDeliveryScheduleList();
                                        // Package status "3" is the only branch that shows the
                                        // bottom buttons and fills the summary beside them.
                                        if ("3".equals(packetStatus)) {
                                            image_car.setImageResource(R.drawable.xiu_yifahuo);
                                            rl_button.setVisibility(View.VISIBLE);

                                            //支付方式为货到付款
                                            if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                                                tv_afterSale.setText(CANCEL_ORDER_LABEL);//货到付款订单可以申请取消订单
                                                btn_payment.setText("确认收货并付款");
                                            } else {
                                                tv_afterSale.setText(REFUND_LABEL);
                                                btn_payment.setText("确认收货");
                                                // The automatic flag decides the delay button: "1"
                                                // uses the main colour, "2" uses grey, and any other
                                                // value, including null, hides it.
                                                String hastenflag = packetBean.getAutomaticFlag();
                                                if ("1".equals(hastenflag)) {
                                                    btn_yanqi.setVisibility(View.VISIBLE);
                                                    btn_yanqi.setBackgroundColor(getResources().getColor(R.color.main_color));
                                                } else if ("2".equals(hastenflag)) {
                                                    btn_yanqi.setVisibility(View.VISIBLE);
                                                    btn_yanqi.setBackgroundColor(getResources().getColor(R.color.gray));
                                                } else {
                                                    btn_yanqi.setVisibility(View.GONE);
                                                }
                                            }
                                            // Branches "3", "4" and "5" enable the track row and
                                            // show the package's time in blue. Branch "3" uses the
                                            // expected arrival time, while "4" and "5" use the
                                            // actual arrival time.
                                            tv_time.setText(expectedArrivalTime);
                                            tv_time.setTextColor(Color.parseColor("#0099ff"));
                                            iv_time.setBackgroundResource(R.drawable.click_car_time);
                                            ll_time.setEnabled(true);
                                            tv_package.setVisibility(View.VISIBLE);
                                            ll_logistics.setVisibility(View.VISIBLE);
                                            tv_kdname.setText(packetBean.getKdname());
                                            tv_logistics_No.setText(packetBean.getWaybillNo());
                                            if (!TextUtils.isEmpty(packetBean.getDriverPhone()) && !"\"null\"".equals(packetBean.getDriverPhone())) {
                                                tv_driverPhone.setText(packetBean.getDriverPhone());
                                            }


                                        } else if ("4".equals(packetStatus)) {
                                            tv_time.setText(expectArriveTime);
                                            tv_time.setTextColor(Color.parseColor("#0099ff"));
                                            iv_time.setBackgroundResource(R.drawable.click_car_time);
                                            ll_time.setEnabled(true);
                                            image_car.setImageResource(R.drawable.xiu_yishouhuo);
                                            tv_afterSale.setText(RETURN_LABEL);

                                            ll_logistics.setVisibility(View.VISIBLE);
                                            tv_package.setVisibility(View.VISIBLE);
                                            tv_evaluate.setVisibility(View.VISIBLE);
                                            tv_evaluate.setText(EVALUATE_TEXT);
                                            //用于获取发票号
                                            invoiceNo = order.getInvoiceNo();

                                            // Invoice status "00" shows "待开票" and "02" shows
                                            // "已邮寄"; every other value, including null, keeps both
                                            // invoice views hidden.
                                            if ("00".equals(order.getInvoiceStatus())) {
                                                tv_invoice_state.setText("待开票");
                                                tv_invoice_state.setVisibility(View.VISIBLE);
                                                tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                            } else if ("02".equals(order.getInvoiceStatus())) {
                                                tv_invoice_state.setText("已邮寄");
                                                tv_invoice_state.setVisibility(View.VISIBLE);
                                                tv_invoice_state_hint.setVisibility(View.VISIBLE);

                                            } else {
                                                tv_invoice_state.setVisibility(View.GONE);
                                                tv_invoice_state_hint.setVisibility(View.GONE);
                                            }

                                            tv_kdname.setText(packetBean.getKdname());
                                            tv_logistics_No.setText(packetBean.getWaybillNo());
                                            if (!TextUtils.isEmpty(packetBean.getDriverPhone()) && !"\"null\"".equals(packetBean.getDriverPhone())) {
                                                tv_driverPhone.setText(packetBean.getDriverPhone());
                                            }

                                        } else if ("5".equals(packetStatus)) {
                                            image_car.setImageResource(R.drawable.xiu_yipingjia);
                                            tv_evaluate.setVisibility(View.VISIBLE);
                                            tv_evaluate.setText(VIEW_EVALUATE_TEXT);
                                            //用于获取发票号
                                            invoiceNo = order.getInvoiceNo();
                                            //发票状态  00：待开票
                                            if ("00".equals(order.getInvoiceStatus())) {
                                                tv_invoice_state.setVisibility(View.VISIBLE);
                                                tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                                tv_invoice_state.setText("待开票");
                                            } else if ("02".equals(order.getInvoiceStatus())) {
                                                tv_invoice_state.setVisibility(View.VISIBLE);
                                                tv_invoice_state_hint.setVisibility(View.VISIBLE);
                                                tv_invoice_state.setText("已邮寄");
                                            } else {
                                                tv_invoice_state.setVisibility(View.GONE);
                                                tv_invoice_state_hint.setVisibility(View.GONE);
                                            }
                                            tv_afterSale.setText(RETURN_LABEL);
                                            //评价完配送完成
                                            tv_time.setText(expectArriveTime);
                                            tv_time.setTextColor(Color.parseColor("#0099ff"));
                                            iv_time.setBackgroundResource(R.drawable.click_car_time);
                                            ll_time.setEnabled(true);
                                            ll_logistics.setVisibility(View.VISIBLE);
                                            tv_package.setVisibility(View.VISIBLE);
                                            tv_kdname.setText(packetBean.getKdname());
                                            tv_logistics_No.setText(packetBean.getWaybillNo());
                                            if (!TextUtils.isEmpty(packetBean.getDriverPhone()) && !"\"null\"".equals(packetBean.getDriverPhone())) {
                                                tv_driverPhone.setText(packetBean.getDriverPhone());
                                            }

                                        } else if ("6".equals(packetStatus)) {

                                            image_car.setImageResource(R.drawable.weifahuo_circle);

                                            //支付方式为货到付款
                                            if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                                                tv_afterSale.setText(CANCEL_ORDER_LABEL);//货到付款订单可以申请取消订单
                                            } else {
                                                tv_afterSale.setText(REFUND_LABEL);
                                            }

                                            tv_time.setText(createDate);
                                            tv_package.setVisibility(View.GONE);

                                        } else if ("7".equals(packetStatus)) {
                                            image_car.setImageResource(R.drawable.zhangqiweitongyi);

                                            //支付方式为货到付款
                                            if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                                                tv_afterSale.setText(CANCEL_ORDER_LABEL);
                                            } else {
                                                tv_afterSale.setText(REFUND_LABEL);
                                            }

                                            tv_time.setText(createDate);
                                            tv_package.setVisibility(View.GONE);
                                        } else {
                                            //其他的情况就是未发货
                                            image_car.setImageResource(R.drawable.weifahuo_circle);

                                            //支付方式为货到付款
                                            if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                                                tv_afterSale.setText(CANCEL_ORDER_LABEL);
                                            } else {
                                                tv_afterSale.setText(REFUND_LABEL);
                                            }

                                            tv_time.setText(createDate);
                                            tv_package.setVisibility(View.GONE);
                                        }

                                        // Example: items with counts "2" and price "10.5", and
                                        // counts "1" and price "3", give a grand total of 24.0 and
                                        // 3 pieces. Each count must parse as an integer and each
                                        // price as a decimal, otherwise the parse throws inside
                                        // this callback.
                                        List<PartBean> packetParts = packetBean.getPart();
                                        if (packetParts != null) {
                                            double grandTotal = 0;
                                            int partCount = 0;

                                            for (PartBean item : packetParts) {
                                                String counts = item.getCounts();
                                                String platformPrice = item.getPlatformPrice();
                                                FinishOrderDetailsActivity.this.partCount = Integer.valueOf(counts);
                                                Double unitPrice = Double.valueOf(platformPrice);
                                                FinishOrderDetailsActivity.this.totalPrice = FinishOrderDetailsActivity.this.partCount * unitPrice;
                                                grandTotal += FinishOrderDetailsActivity.this.totalPrice;
                                                partCount += FinishOrderDetailsActivity.this.partCount;
                                            }

                                            // 显示配件列表
                                            partList.clear();
                                            partList.addAll(packetParts);
                                            partAdapter.notifyDataSetChanged();


                                            tv_total.setText("共" + partCount + "件：");
                                            // The double is turned into a string and formatted by
                                            // NumberUtils with precision 2 before being prefixed
                                            // with the yuan sign.
                                            totalAmount = NumberUtils.format("" + grandTotal, 2);
                                            total_price.setText("¥" + totalAmount);
                                            // The bottom summary beside the confirm button is
                                            // filled only for package status "3", the only status
                                            // that shows that button bar.
                                            if ("3".equals(packetStatus)) {
                                                tv_all.setText("共" + partCount + "件：");
                                                tv_allmoney.setText("¥" + totalAmount);
                                            }
                                        }

                                    } else {
                                        if (part != null) {

                                            // Same totalling as the package branch but over the
                                            // order-level parts, with the same parse requirements
                                            // on counts and prices.
                                            double totalPrice = 0;
                                            int partCount = 0;
                                            for (PartBean item : part) {
                                                String counts = item.getCounts();
                                                String platformPrice = item.getPlatformPrice();
                                                FinishOrderDetailsActivity.this.partCount = Integer.valueOf(counts);
                                                Double unitPrice = Double.valueOf(platformPrice);
                                                FinishOrderDetailsActivity.this.totalPrice = FinishOrderDetailsActivity.this.partCount * unitPrice;
                                                totalPrice += FinishOrderDetailsActivity.this.totalPrice;
                                                partCount += FinishOrderDetailsActivity.this.partCount;
                                            }

                                            // 显示配件列表
                                            partList.clear();
                                            partList.addAll(part);
                                            partAdapter.notifyDataSetChanged();

                                            tv_total.setText("共" + partCount + "件：");
                                            totalAmount = NumberUtils.format("" + totalPrice, 2);
                                            total_price.setText("¥" + totalAmount);
                                            if ("3".equals(packetStatus)) {
                                                tv_all.setText("共" + partCount + "件：");
                                                tv_allmoney.setText("¥" + totalAmount);
                                            }
                                        }

                                        //支付方式为货到付款
                                        if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                                            tv_afterSale.setText(CANCEL_ORDER_LABEL);
                                        }
                                        tv_time.setText(createDate);
                                    }

                                    // Exactly one payment-way section is made visible for a known
                                    // code. None of them is hidden first, so a reload that changes
                                    // the code could leave two visible; an unknown code shows
                                    // none.
                                    if ("2".equals(payWay)) {
                                        //线下支付
                                        ll_offlinepay.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(payWay)) {
                                        //在线支付
                                        llzhifu.setVisibility(View.VISIBLE);
                                    } else if ("4".equals(payWay)) {
                                        //白条分期
                                        ll_baitiao.setVisibility(View.VISIBLE);
                                    } else if ("3".equals(payWay)) {
                                        //授权支付
                                        if ("1".equals(data.getInsuranceFlag())) {
                                            rl_authorizepay_new.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_authorizepay.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("5".equals(payWay)) {
                                        rl_dc.setVisibility(View.VISIBLE);
                                    } else if ("6".equals(payWay)) {
                                        //撮合
                                        ll_cuohe.setVisibility(View.VISIBLE);
                                    } else if ("10".equals(payWay)) {
                                        //微信
                                        ll_weixin.setVisibility(View.VISIBLE);
                                    } else if ("11".equals(payWay)) {
                                        //货到付款
                                        llhuodao.setVisibility(View.VISIBLE);
                                    } else if ("13".equals(payWay)) {
                                        rlYZT.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    } else {
                        // Reached when the order list is null or empty.
                        ToastUtils.show(FinishOrderDetailsActivity.this.getContext(), "暂无数据！");
                    }
                } else {
                    ToastUtils.show(FinishOrderDetailsActivity.this.getContext(), "暂无数据！");
                }
            }
        }, body));
    }

    /*
    点击延期
     */
    @OnClick({R2.id.btn_yanqi})
    public void bbtn_yanqi() {

        Analytics.tracker.entry.trackEvent(getContext(), category, "点击延期", analyzeAction, "");

        ConfirmReceiptRequestBean bean = new ConfirmReceiptRequestBean();

        bean.setOrderNo(orderNo);
        bean.setPackageNo(packageNo);
        BaseRequest<ConfirmReceiptRequestBean> request = new BaseRequest<>("DELAY00");
        request.setRequestBaseInfo(bean);
        RequestHelper.submitRequest(request, new ResponseCallback<NullResponse>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NullResponse> response) {
                initData();
            }
        });
    }


    /**
     * 确认收货按钮
     */
    @OnClick({R2.id.btn_payment})
    public void btn_payment() {
        if (null != shippingAddress) {
            Analytics.tracker.entry.trackEvent(getContext(), category, "点击确认收货", analyzeAction, "");

            if (!TextUtils.isEmpty(payWay) && payWay.equals("11")) {
                //货到付款：确认收货并付款
                confirmReceiptAndPay();
            } else if ("3".equals(packetStatus) && "2".equals(orderStatus)) {
                Analytics.tracker.entry.trackConfirmReceipt(getContext());
                ConfirmReceiptRequestBean bean = new ConfirmReceiptRequestBean();
                bean.setOrderNo(orderNo);
                bean.setPackageNo(packageNo);

                // The device id is sent with receipt confirmation, and also with the
                // receipt-and-pay request.
                bean.setDeviceID(DeviceUtils2.instance.getDeviceId());
                BaseRequest<ConfirmReceiptRequestBean> request = new BaseRequest<>("16");
                request.setRequestBaseInfo(bean);
                RequestHelper.submitRequest(request, new ResponseCallback<NullResponse>(this, true) {
                    @Override
                    public void onSuccess(BaseResponse<NullResponse> response) {
                        // The other screens are told the order moved from "2" to "3". The views
                        // are then set to the received look directly rather than waiting for the
                        // reload to redraw them.
                        EventBus.getDefault().post(new RefreshEvent(orderNo, "2", "3"));
                        initData();
                        image_car.setImageResource(R.drawable.xiu_yishouhuo);
                        rl_button.setVisibility(View.GONE);
                        tv_evaluate.setVisibility(View.VISIBLE);
                        tv_evaluate.setText(EVALUATE_TEXT);
                        tv_afterSale.setText(RETURN_LABEL);
                    }
                });
            }
        }
    }

    /**
     * Blocks payment with an explanatory dialog when the cached payUser value is "0". Otherwise it
     * sends a "DISP04" request and, on head error code "000", opens the returned payment address
     * in a web view.
     */
    public void confirmReceiptAndPay() {
        String payUser = SpUtils.getString(getContext(), "payUser", "");//是否开通支付账户，"0"表示未开通
        // An empty or missing payUser is treated like an opened account and goes on to the
        // request.
        if (!TextUtils.isEmpty(payUser) && "0".equals(payUser)) {
            // 提示去开通
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("提示");
            alertDialog.setMessage("您尚未开通麦保付账户，请开通账户后进行支付。也可登录PC端使用网银或扫描付款码进行支付");
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = alertDialog.create();
            dialog.show();
        } else {
            ConfirmReceiptRequestBean bean = new ConfirmReceiptRequestBean();
            bean.setOrderNo(orderNo);
            bean.setPackageNo(packageNo);
            bean.setDeviceID(DeviceUtils2.instance.getDeviceId());
            BaseRequest<ConfirmReceiptRequestBean> request = new BaseRequest<>("DISP04");
            request.setRequestBaseInfo(bean);
            RequestHelper.confirmReceiptAndPay(request, new ResponseCallback<ConfirmReceiptAndPayBean>(this, true) {
                @Override
                public void onSuccess(BaseResponse<ConfirmReceiptAndPayBean> response) {
                    BaseResponse.BaseResponseHead responseHead = response.head;
                    String errCode = responseHead.errCode;
                    String errMsg = responseHead.errMsg;

                    if ("000".equals(errCode)) {
                        // This local shadows the field, so the web view receives the order number
                        // returned by the server.
                        String orderNo = response.body.baseInfo.getOrderNo();
                        String payAddress = response.body.baseInfo.getPayAddress();
                        // A success response without a payment address ends silently. The address
                        // must already carry a query string, because the device parameter is
                        // appended with "&".
                        if (payAddress != null) {
                            String payUrl = payAddress + "&deviceInfo=and_sdk_001";

                            // 打开支付界面
                            OrderNavigator.openWebView(FinishOrderDetailsActivity.this.getContext(), payUrl, orderNo,
                                    "2", "6", "11", totalAmount);
                        }
                    } else {
                        // Any head code other than "000" shows the server's message as a toast.
                        ToastUtils.show(FinishOrderDetailsActivity.this.getContext(), errMsg);
                    }
                }
            });

        }
    }

    /**
     * 评价按钮
     */
    @OnClick({R2.id.tv_evaluate})
    public void tv_evaluate() {
        if (!TextUtils.isEmpty(tv_evaluate.getText())) {
            Intent intent = new Intent(this, EvaluateActivity.class);//评价界面
            intent.putExtra("orderno", orderNo);
            intent.putExtra("packetid", packageNo);
            intent.putExtra("supplier", supplierId);
            if (VIEW_EVALUATE_TEXT.equals(tv_evaluate.getText().toString())) {
                Analytics.tracker.entry.trackEvent(getContext(), category, "点击查看评价", analyzeAction, "");
                intent.putExtra("isCheck", "1");
                startActivity(intent);
            } else {
                intent.putExtra("isCheck", "0");
                Analytics.tracker.entry.trackEvent(getContext(), category, "点击评价", analyzeAction, "");
                startActivityForResult(intent, REQUEST_EVALUATE);
            }
        }
    }


    /**
     * 申请退货,退款
     */
    @OnClick({R2.id.tv_afterSale})
    public void tv_afterSale() {
        // The refund label sends mode "1" and the cancel label mode "3"; every other text,
        // including the return label, sends mode "2". The order and package numbers come from the
        // fields set on entry.
        if (!TextUtils.isEmpty(tv_afterSale.getText())) {
            Analytics.tracker.entry.trackClick(getContext(), tv_afterSale.getText().toString());
            if (!TextUtils.isEmpty(tv_afterSale.getText())) {
                if (REFUND_LABEL.equals(tv_afterSale.getText().toString())) {
                    //申请退款
                    Analytics.tracker.entry.trackEvent(getContext(), category, "点击申请退款", analyzeAction, "");
                    OrderNavigator.openRefunds(getContext(), orderNo, "", packageNo, "1");
                } else if (CANCEL_ORDER_LABEL.equals(tv_afterSale.getText().toString())) {
                    //取消订单
                    Analytics.tracker.entry.trackEvent(getContext(), category, "点击货到付款", analyzeAction, "");
                    OrderNavigator.openRefunds(getContext(), orderNo, "", packageNo, "3");
                } else {
                    Analytics.tracker.entry.trackEvent(getContext(), category, "点击申请退货", analyzeAction, "");
                    OrderNavigator.openRefunds(this, orderNo, "", packageNo, "2");
                }

            }
        }
    }


    @OnClick({R2.id.tv_driverPhone})
    public void tv_driverPhone() {
        if (!TextUtils.isEmpty(tv_driverPhone.getText().toString())) {
            com.syririx.common.base.BaseActivity.requestPermission(new String[]{"android.permission.CALL_PHONE"}, getContext(),
                    new com.syririx.common.base.BaseActivity.PermissionCallback() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void onGranted(List<String> premissions) {
                            // ACTION_CALL places the call directly instead of opening the dialler,
                            // which is why the CALL_PHONE permission is needed first.
                            Intent intent = new Intent(Intent.ACTION_CALL,
                                    Uri.parse("tel:" + tv_driverPhone.getText().toString()));
                            startActivity(intent);

                        }

                        @Override
                        public void onDenied(List<String> premissions) {
                            ToastUtils.show(getContext(), "请到设置开启拨号权限！");
                        }
                    });
        }
    }

    /**
     * 联系供应商
     */
    @OnClick({R2.id.tv_kefu})
    public void tv_kefu() {
        if (!TextUtils.isEmpty(supplierId)) {
            Analytics.tracker.entry.trackEvent(getContext(), category, "点击联系供应商", analyzeAction, "");
            if (selfSupport) {
                ChatLauncher.startChat(this, "r2c", null,
                        null, orderNo, licenseNo, 2, null);
            } else {
                ChatLauncher.startChatByUserId(this, "r2v", supplierId, orderNo,
                        licenseNo, 2, "没有获取到供应商相关信息", supplierName);
            }

        }
    }

    /*
    发票点击查看
     */
    @OnClick({R2.id.tv_invoice_state})
    public void tv_invoice_state() {
        if (!TextUtils.isEmpty(invoiceNo)) {
            OrderNavigator.openInvoiceDetail(this, invoiceNo);
        } else {
            ToastUtils.show(this, "发票信息异常！");
        }
    }

    /**
     * 查看配送轨迹
     */
    @OnClick({R2.id.ll_time})
    public void ll_time() {
        Analytics.tracker.entry.trackEvent(getContext(), category, "点击配送轨迹", analyzeAction, "");
        Intent intent = new Intent(getContext(), TimeLineActivity.class);
        intent.putExtra("packageNo", packageNo);
        intent.putExtra("address", address);
        Bundle bundle = new Bundle();
        if (packetList != null
                && packetList.size() > 0) {
            bundle.putSerializable("deliveryScheduleList", (Serializable) packetScheduleList);
        } else {
            bundle.putSerializable("deliveryScheduleList", (Serializable) orderScheduleList);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The service-site name is bound for clicks, but tapping it does nothing.
     */
    @OnClick(R2.id.tv_servername)
    public void tv_servername() {
    }


    /**
     * Two results trigger a reload: REQUEST_REFRESH with RESULT_OK, after clearing packetStatus,
     * and REQUEST_EVALUATE with RESULT_EVALUATE, which also posts a RefreshEvent with "4" and the
     * current packetStatus.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            packetStatus = "";
            initData();
        } else if (requestCode == REQUEST_EVALUATE && resultCode == RESULT_EVALUATE) {
            initData();
            EventBus.getDefault().post(new RefreshEvent(orderNo, "4", packetStatus));
        }
    }

    /**
     * setIntent must come before initPage so that initView reads the extras of the new intent
     * instead of the one that first started the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initPage();
    }

    /**
     * Same title text that initEventAndData passes to setToolBar.
     */
    @Override
    public String getCenterTitle() {
        return "订单详情";
    }
}
