/*
 * Shows one order whose payment voucher was rejected and lets the user cancel it, resubmit payment
 * or contact the supplier. initEventAndData reads the order number from the launching Intent,
 * attaches the part-list adapter and calls initData, which asks the server for the order's details
 * asynchronously. On success, the callback copies values from the first returned order into
 * private fields, fills the views, picks which payment panel to show and builds the cancel-reason
 * dialog. The click handlers read those same fields, so before the load completes they do nothing
 * or use null values. The static get/set pairs give the anonymous callbacks access to the fields
 * through an activity instance.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.dorlarex.jiaanpei.ordermodule.bean.CancleOrderRequestBean;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import activitystack.ActivityStack;

import api.order.RequestHelper;
import api.order.WebServerLoader;

import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.NumberUtils;
import app.chat3.ToastUtils;

import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;


import app.net.ProgressSubscriber;

import app.nav.OrderNavigator;

import app.network.ResponseCallback;

import app.order.adapter.PartListAdapter2;

import picker.BottomPickerDialog;
import org.greenrobot.eventbus.EventBus;

/**
 * Registers this screen with ARouter under the path given here, so other modules can open it by
 * path without referencing the class.
 */
@Route(path = "/ordermodule/RejectOrderDetailsActivity")
public class RejectOrderDetailsActivity extends BaseActivity {
    /**
     * Shared with partAdapter by reference: the load callback refills this same list in place and
     * then notifies the adapter, so the list must never be replaced with a new instance.
     */
    public List<PartBean> partList = new ArrayList<>();
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.sv)
    public ScrollView sv;
    @BindView(R2.id.tv_varname)
    public TextView tv_varname;
    @BindView(R2.id.mList_item)
    public MyListView mList_item;
    @BindView(R2.id.ll_receipt_address)
    public LinearLayout ll_receipt_address;
    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;
    @BindView(R2.id.tv_supplier)
    public TextView tv_supplier;
    @BindView(R2.id.tv_shouhuo)
    public TextView tv_shouhuo;
    @BindView(R2.id.tv_orderNo)
    public TextView tv_orderNo;
    @BindView(R2.id.ll_band_pay)
    public LinearLayout ll_band_pay;
    @BindView(R2.id.rl_supplier)
    public RelativeLayout rl_supplier;
    @BindView(R2.id.tv_reject)
    public TextView tv_reject;
    @BindView(R2.id.tv_damageorder)
    public TextView tv_damageorder;
    @BindView(R2.id.tv_brandcar)
    public TextView tv_brandcar;
    @BindView(R2.id.image_car)
    public ImageView image_car;
    @BindView(R2.id.tv_all)
    public TextView tv_all;
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    @BindView(R2.id.ll_baitiao)
    public LinearLayout ll_baitiao;
    @BindView(R2.id.llYZT)
    public LinearLayout llYZT;
    @BindView(R2.id.rl_dc)
    public LinearLayout rl_dc;
    @BindView(R2.id.tv_zhifu)
    public TextView tv_zhifu;
    @BindView(R2.id.rl_yizhifu)
    public RelativeLayout rl_yizhifu;
    @BindView(R2.id.tv_total)
    public TextView tv_total;
    @BindView(R2.id.total_price)
    public TextView total_price;
    @BindView(R2.id.btn_payment)
    public Button btn_payment;
    @BindView(R2.id.rl_authorizepay)
    public LinearLayout rl_authorizepay;
    @BindView(R2.id.tv_batiao)
    public TextView tv_batiao;
    @BindView(R2.id.ll_customer_service)
    public LinearLayout ll_customer_service;
    @BindView(R2.id.tv_servername)
    public TextView tv_servername;
    @BindView(R2.id.ll_servername)
    public LinearLayout ll_servername;
    @BindView(R2.id.remark)
    public TextView remark;
    @BindView(R2.id.remarktitle)
    public TextView remarktitle;
    /**
     * Created in initEventAndData before initData runs, and used only to issue the order-detail
     * request.
     */
    public WebServerLoader apiService;
    /**
     * Copied from the loaded order. It decides which payment panel appears and is passed to the
     * compensation flow; while it is null or empty, that flow is not opened.
     */
    public String payWay;
    /**
     * Taken from the "orderNo" Intent extra and used for the detail request, cancellation,
     * navigation and chat. If the extra is absent it stays null and is still sent.
     */
    private String orderNo;
    /**
     * Raw parts total from the order, kept unformatted until it is formatted into totalPrice.
     */
    private String ptTotalPrice;
    /**
     * Two-decimal price passed to the payment flows. It is written twice per load: first from
     * orderPrice for status "6"/"10", then from ptTotalPrice whenever the part list is non-null.
     * For example, orderPrice 100 and parts total 80.5 leave "80.50" here while total_price still
     * shows "¥100.00".
     */
    private String totalPrice;
    private String address;
    private String province;
    private String city;
    private String district;
    private PartListAdapter2 partAdapter;
    private String status;
    private String supplierId;
    private String licenseNo;
    /**
     * Filled once with four fixed reasons the first time it is null; later loads reuse the same
     * list.
     */
    private List<String> cancelReasons;
    /**
     * Null until a load succeeds, which is why btn_cancel checks it before showing it.
     */
    private BottomPickerDialog cancelDialog;
    private String serviceSiteId;
    private String serviceName;
    /**
     * Taken from the order. An empty value hides the contact-supplier row.
     */
    private String supplierSiteId;


    /**
     * Item clicks are ignored. Only the activity banner reacts, by opening a fixed page in the
     * in-app web view.
     */
    public PartListAdapter2.PartActionListener itemClickListener = new PartListAdapter2.PartActionListener() {
        @Override
        public void onItemClick(View itemView, int position) {
        }


        @Override
        public void onActivityClick() {
            OrderNavigator.openBannerWebView(RejectOrderDetailsActivity.this.getContext(), "https://wx.partsmall.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }
    };

    /**
     * Builds a detail request for orderNo and hands it to apiService with a ProgressSubscriber
     * bound to this activity. All view filling happens later, in onNetSuccess.
     */
    private void initData() {
        DetailsRequestBody detailsRequestBody = new DetailsRequestBody();
        detailsRequestBody.setOrderNo(orderNo);
        ProgressSubscriber subscriber = new ProgressSubscriber<DetailsBean>(this, true) {


            @Override
            public void onNetSuccess(DetailsBean bean) {
                // A null body shows a "no data" toast and leaves every view at its layout default.
                if (bean == null) {
                    ToastUtils.show(RejectOrderDetailsActivity.this.getContext(), "暂无数据！");
                    return;
                }
                orderList = bean.getOrder();
                // Only the first order in the response is used. A null or empty list, or a null
                // first order, is treated as no data.
                if (orderList == null || orderList.isEmpty() || orderList.get(0) == null) {
                    ToastUtils.show(RejectOrderDetailsActivity.this.getContext(), "暂无数据！");
                    return;
                }
                // Fields are captured here before any view is touched, because the click handlers
                // and static accessors depend on status, supplierId and licenseNo.
                orderBean = orderList.get(0);
                List<PartBean> part = orderBean.getPart();
                orderBean.getPacket();
                status = orderBean.getStatus();//状态
                supplierId = orderBean.getSupplierId();
                licenseNo = orderBean.getLicenseNo();
                if (orderBean != null) {
                    String rejectVoucherRemark = orderBean.getRejectVoucherRemark();//需要显示的驳回原因
                    // This local shadows the orderNo field. The header shows the server's order
                    // number, while requests keep using the Intent value.
                    String orderNo = orderBean.getOrderNo();//订单编号
                    if (cancelReasons == null) {
                        cancelReasons = new ArrayList<>();
                        cancelReasons.add("配件选错了，重新下单");
                        cancelReasons.add("不想买了");
                        cancelReasons.add("付款遇到问题");
                        cancelReasons.add("其他原因");
                    }
                    // The dialog is rebuilt on every successful load. Choosing a reason calls
                    // cancelOrder with that reason's text, which becomes the cancellation comment.
                    if (cancelReasons != null && cancelReasons.size() > 0) {
                        cancelDialog = new BottomPickerDialog(RejectOrderDetailsActivity.this.getContext(), cancelReasons, new BottomPickerDialog.OnSelectListener() {
                            @Override
                            public void onSelected(String item) {
                                //取消订单
                                cancelOrder(item);
                            }
                        }, "取消订单原因");
                    }
                    String damageNo = orderBean.getDamageNo();//定损单号
                    String carNo = orderBean.getLicenseNo();//车牌号
                    province = orderBean.getShippingAddProvince();
                    city = orderBean.getShippingAddCity();
                    district = orderBean.getShippingAddDistrict();
                    address = orderBean.getShippingAddress();
                    String supplierName = orderBean.getSupplierName();
                    String brandName = orderBean.getBrandName();//车型
                    payWay = orderBean.getPayWay();
                    ptTotalPrice = orderBean.getTotalPtPrice();
                    String counts = orderBean.getCounts();
                    String orderPrice = orderBean.getOrderPrice();
                    supplierSiteId = orderBean.getSupplierSiteId();
                    // The contact-supplier row is shown only when the order carries a supplier
                    // site id.
                    if (TextUtils.isEmpty(getSupplierSiteId(RejectOrderDetailsActivity.this))) {
                        ll_customer_service.setVisibility(View.GONE);
                    } else {
                        ll_customer_service.setVisibility(View.VISIBLE);
                    }
                    tv_reject.setText("驳回原因：" + rejectVoucherRemark);
                    tv_varname.setText(carNo);
                    tv_damageorder.setText(damageNo);
                    tv_brandcar.setText(brandName);
                    // Joins the address parts with no separators and skips any null or empty part.
                    // Province "A", city null, district "C" and address "D" give "ACD".
                    StringBuilder stringBuilder = new StringBuilder();
                    String string = stringBuilder.append(TextUtils.isEmpty(province) ? "" : province).append(TextUtils.isEmpty(city) ? "" : city).append(TextUtils.isEmpty(district) ? "" : district).append(TextUtils.isEmpty(address) ? "" : address).toString();
                    tv_receipt_address.setText(string);
                    // The supplier row appears only when the name is non-empty; otherwise it is
                    // collapsed.
                    if (!TextUtils.isEmpty(supplierName)) {
                        tv_supplier.setText(supplierName);
                        rl_supplier.setVisibility(View.VISIBLE);
                    } else {
                        rl_supplier.setVisibility(View.GONE);
                    }
                    String downlineRemark = orderBean.getDownlineRemark();//备注
                    // The remark and its title are toggled together, so neither appears without
                    // the other.
                    if (!TextUtils.isEmpty(downlineRemark)) {
                        remark.setVisibility(View.VISIBLE);
                        remarktitle.setVisibility(View.VISIBLE);
                        remark.setText(downlineRemark);
                    } else {
                        remark.setVisibility(View.GONE);
                        remarktitle.setVisibility(View.GONE);
                    }

                    serviceSiteId = orderBean.getServiceSupplierSiteId();
                    serviceName = orderBean.getServiceSupplierName();
                    // The service-supplier row is collapsed when the order has no service supplier
                    // name.
                    if (!TextUtils.isEmpty(getServiceName(RejectOrderDetailsActivity.this))) {
                        tv_servername.setText(getServiceName(RejectOrderDetailsActivity.this));
                        ll_servername.setVisibility(View.VISIBLE);
                    } else {
                        ll_servername.setVisibility(View.GONE);
                    }

                    tv_orderNo.setText(orderNo);
                    // Only statuses "6" and "10" set the header image, the order total and the
                    // payment panel. Any other status leaves those views as the layout defines
                    // them. Status "10" uses a different drawable from "6".
                    if ("6".equals(getStatus(RejectOrderDetailsActivity.this)) || "10".equals(getStatus(RejectOrderDetailsActivity.this))) {
                        if ("10".equals(getStatus(RejectOrderDetailsActivity.this))) {
                            //白条驳回
                            image_car.setImageResource(R.drawable.baitiaobohui);
                        } else {
                            image_car.setImageResource(R.drawable.reject);
                        }

                        rl_yizhifu.setVisibility(View.GONE);
                        tv_total.setText("共" + counts + "件：");
                        // The order price is turned into a string, then formatted to two decimals.
                        // It is stored in totalPrice before being shown, so the label and the
                        // field agree at this point.
                        setTotalPrice(RejectOrderDetailsActivity.this, NumberUtils.formatDecimal("" + orderPrice, 2));
                        total_price.setText("¥" + getTotalPrice(RejectOrderDetailsActivity.this));
                        // Each payWay value shows one panel. "2" shows the bank panel, "3" the
                        // authorize panel and "5" rl_dc; for these three the other two panels are
                        // hidden. "4" shows the baitiao panel with the order's pay description and
                        // hides the payment button. "13" shows llYZT and hides the payment button.
                        // Any other value changes no panel.
                        if ("2".equals(payWay)) {
                            ll_band_pay.setClickable(true);
                            rl_authorizepay.setVisibility(View.GONE);
                            ll_band_pay.setVisibility(View.VISIBLE);
                            rl_dc.setVisibility(View.GONE);
                        } else if ("3".equals(payWay)) {
                            rl_authorizepay.setClickable(true);
                            rl_authorizepay.setVisibility(View.VISIBLE);
                            ll_band_pay.setVisibility(View.GONE);
                            rl_dc.setVisibility(View.GONE);
                        }else if ("5".equals(payWay)) {
                            rl_dc.setClickable(true);
                            rl_authorizepay.setVisibility(View.GONE);
                            ll_band_pay.setVisibility(View.GONE);
                            rl_dc.setVisibility(View.VISIBLE);
                        } else if ("4".equals(payWay)) {
                            ll_baitiao.setVisibility(View.VISIBLE);
                            tv_batiao.setText(orderBean.getPayDescribe());
                            btn_payment.setVisibility(View.GONE);
                        } else if ("13".equals(payWay)) {
                            llYZT.setVisibility(View.VISIBLE);
                            btn_payment.setVisibility(View.GONE);
                        }
                    }

                    // When the order has parts, the parts total overwrites totalPrice. So the
                    // amount later passed to the payment flows is the parts total, not orderPrice.
                    if (part != null) {
                        tv_all.setText("共" + orderBean.getCounts() + "件：");
                        setTotalPrice(RejectOrderDetailsActivity.this, NumberUtils.formatDecimal("" + getPtTotalPrice(RejectOrderDetailsActivity.this), 2));
                        tv_allmoney.setText("¥" + getTotalPrice(RejectOrderDetailsActivity.this));
                        // Refills the shared list in place and notifies the adapter so the
                        // ListView redraws the new rows.
                        partList.clear();
                        partList.addAll(part);
                        partAdapter.notifyDataSetChanged();
                        partList.clear();
                        partList.addAll(part);
                        partAdapter.notifyDataSetChanged();
                    }
                }

            }

        };
        // Sends the request and registers the subscription with the base activity; the result
        // arrives in onNetSuccess above.
        addSubscription(apiService.orderDetail(subscriber, detailsRequestBody));
    }

    private List<OrderBean> orderList;

    private OrderBean orderBean;

    /**
     * Static accessors like this one let the anonymous callbacks reach private fields through an
     * activity instance. Each setter assigns the field and returns the value just stored.
     */
    public static String getStatus(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.status;
    }

    public static BottomPickerDialog getCancelDialog(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.cancelDialog;
    }

    public static List getCancelReasons(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.cancelReasons;
    }

    /**
     * Called twice per load, with orderPrice and then with ptTotalPrice, so the later call decides
     * the final value.
     */
    public static String setTotalPrice(RejectOrderDetailsActivity rejectOrderDetailsActivity, String totalPrice) {
        rejectOrderDetailsActivity.totalPrice = totalPrice;
        return rejectOrderDetailsActivity.totalPrice;
    }

    public static PartListAdapter2 getPartAdapter(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.partAdapter;
    }

    public static String getProvince(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.province;
    }

    public static String getCity(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.city;
    }

    public static String getDistrict(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.district;
    }

    public static String getAddress(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.address;
    }

    public static String setAddress(RejectOrderDetailsActivity rejectOrderDetailsActivity, String address) {
        rejectOrderDetailsActivity.address = address;
        return rejectOrderDetailsActivity.address;
    }

    public static List getOrderList(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.orderList;
    }

    public static List setOrderList(RejectOrderDetailsActivity rejectOrderDetailsActivity, List orderList) {
        rejectOrderDetailsActivity.orderList = orderList;
        return rejectOrderDetailsActivity.orderList;
    }

    public static OrderBean getOrderBean(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.orderBean;
    }

    public static OrderBean setOrderBean(RejectOrderDetailsActivity rejectOrderDetailsActivity, OrderBean orderBean) {
        rejectOrderDetailsActivity.orderBean = orderBean;
        return rejectOrderDetailsActivity.orderBean;
    }

    public static String getPtTotalPrice(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.ptTotalPrice;
    }

    public static String setPtTotalPrice(RejectOrderDetailsActivity rejectOrderDetailsActivity, String ptTotalPrice) {
        rejectOrderDetailsActivity.ptTotalPrice = ptTotalPrice;
        return rejectOrderDetailsActivity.ptTotalPrice;
    }

    public static String getSupplierSiteId(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.supplierSiteId;
    }

    public static String setSupplierSiteId(RejectOrderDetailsActivity rejectOrderDetailsActivity, String supplierSiteId) {
        rejectOrderDetailsActivity.supplierSiteId = supplierSiteId;
        return rejectOrderDetailsActivity.supplierSiteId;
    }

    public static String setServiceSiteId(RejectOrderDetailsActivity rejectOrderDetailsActivity, String serviceSiteId) {
        rejectOrderDetailsActivity.serviceSiteId = serviceSiteId;
        return rejectOrderDetailsActivity.serviceSiteId;
    }

    public static String getServiceName(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.serviceName;
    }

    public static String setServiceName(RejectOrderDetailsActivity rejectOrderDetailsActivity, String serviceName) {
        rejectOrderDetailsActivity.serviceName = serviceName;
        return rejectOrderDetailsActivity.serviceName;
    }

    public static String setStatus(RejectOrderDetailsActivity rejectOrderDetailsActivity, String status) {
        rejectOrderDetailsActivity.status = status;
        return rejectOrderDetailsActivity.status;
    }

    public static String getTotalPrice(RejectOrderDetailsActivity rejectOrderDetailsActivity) {
        return rejectOrderDetailsActivity.totalPrice;
    }

    public static String setSupplierId(RejectOrderDetailsActivity rejectOrderDetailsActivity, String supplierId) {
        rejectOrderDetailsActivity.supplierId = supplierId;
        return rejectOrderDetailsActivity.supplierId;
    }

    public static String setLicenseNo(RejectOrderDetailsActivity rejectOrderDetailsActivity, String licenseNo) {
        rejectOrderDetailsActivity.licenseNo = licenseNo;
        return rejectOrderDetailsActivity.licenseNo;
    }

    public static String setProvince(RejectOrderDetailsActivity rejectOrderDetailsActivity, String province) {
        rejectOrderDetailsActivity.province = province;
        return rejectOrderDetailsActivity.province;
    }

    public static String setCity(RejectOrderDetailsActivity rejectOrderDetailsActivity, String city) {
        rejectOrderDetailsActivity.city = city;
        return rejectOrderDetailsActivity.city;
    }

    public static String setDistrict(RejectOrderDetailsActivity rejectOrderDetailsActivity, String district) {
        rejectOrderDetailsActivity.district = district;
        return rejectOrderDetailsActivity.district;
    }

    public static List setCancelReasons(RejectOrderDetailsActivity rejectOrderDetailsActivity, List cancelReasons) {
        rejectOrderDetailsActivity.cancelReasons = cancelReasons;
        return rejectOrderDetailsActivity.cancelReasons;
    }

    public static BottomPickerDialog setCancelDialog(RejectOrderDetailsActivity rejectOrderDetailsActivity, BottomPickerDialog cancelDialog) {
        rejectOrderDetailsActivity.cancelDialog = cancelDialog;
        return rejectOrderDetailsActivity.cancelDialog;
    }

    /**
     * Sends request type "43" with the Intent order number and the chosen reason as comments. It
     * is reached from the cancel dialog's selection, so cancelDialog is already set when the
     * callbacks dismiss it.
     */
    public void cancelOrder(String item) {
        CancleOrderRequestBean cancleOrderRequestBean = new CancleOrderRequestBean();
        cancleOrderRequestBean.setOrderNo(orderNo);
        cancleOrderRequestBean.setComments(item);

        BaseRequest<CancleOrderRequestBean> param = new BaseRequest<>();
        param.setRequestType("43");
        param.setRequestBaseInfo(cancleOrderRequestBean);
        RequestHelper.sendBasicRequest(param, new ResponseCallback<NullResponse>(RejectOrderDetailsActivity.this, true) {

            @Override
            public void onSuccess(BaseResponse<NullResponse> baseResponse) {
                ToastUtils.show(RejectOrderDetailsActivity.this.getContext(), "已取消");
                // Removes the MyOrderActivity screens that ActivityStack tracks before starting a
                // new one with channel 0, then finishes this screen.
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                Intent intentorder = new Intent(RejectOrderDetailsActivity.this, MyOrderActivity.class);
                intentorder.putExtra("channel", 0);
                RejectOrderDetailsActivity.this.startActivity(intentorder);
                RejectOrderDetailsActivity.this.finish();

                // Posts a RefreshEvent on the default EventBus so subscribers can reload after the
                // cancellation.
                EventBus.getDefault().post(new RefreshEvent("", "1", null));
                if (getCancelDialog(RejectOrderDetailsActivity.this).isShowing()) {
                    getCancelDialog(RejectOrderDetailsActivity.this).dismiss();
                }
            }

            @Override
            public void requestError(String message) {
                // The base handling runs first, then the server message is shown and the dialog is
                // closed so the user can try again.
                super.requestError(message);
                ToastUtils.show(RejectOrderDetailsActivity.this.getContext(), message);
                if (getCancelDialog(RejectOrderDetailsActivity.this).isShowing()) {
                    getCancelDialog(RejectOrderDetailsActivity.this).dismiss();
                }
            }
        });


    }

    @Override
    public void initEventAndData() {
        // Order matters here. apiService, orderNo and partAdapter must all exist before initData,
        // because the request uses orderNo and the success callback notifies partAdapter.
        super.initEventAndData();
        apiService = new WebServerLoader();
        setToolBar(toolbar, "订单详情");
        // Starts the scroll view at the top. Making the nested list non-focusable stops it from
        // taking focus when the layout first loads.
        sv.smoothScrollTo(0, 0);
        mList_item.setFocusable(false);
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");//订单号
        partAdapter = new PartListAdapter2(this.getContext(), partList);
        mList_item.setAdapter(partAdapter);
        partAdapter.setListener(itemClickListener);
        initData();
    }


    /**
     * Same title as the one passed to setToolBar.
     */
    @Override
    public String getCenterTitle() {
        return "订单详情";
    }

    /**
     * Layout that supplies every view bound through R2 ids above.
     */
    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_reject_order_details;
    }

    /**
     * Records an analytics event. If the bank panel is visible (payWay "2" on status "6" or "10"),
     * it opens the bank resubmission with totalPrice. Otherwise it opens direct compensation, but
     * only when payWay and orderNo are both non-empty.
     */
    @OnClick(R2.id.btn_payment)
    public void btn_payment() {
        Analytics.Tracker.TrackerEntry.onEvent(getContext(), "凭证驳回详情", "点击重新上传", "XLC_凭证驳回详情", "");
        if (ll_band_pay.getVisibility() == View.VISIBLE) {
            OrderNavigator.openRejectBank(getContext(), orderNo,totalPrice);
        } else {
            if (!TextUtils.isEmpty(payWay) && !TextUtils.isEmpty(orderNo)) {
                OrderNavigator.openRejectDirectCompensation(getContext(), orderNo, payWay, totalPrice, 2, null);
            }
        }
    }
    //取消订单
    @OnClick(R2.id.btn_cancel)
    public void btn_cancel() {
        Analytics.Tracker.TrackerEntry.onEvent(getContext(), "凭证驳回详情", "点击取消订单", "XLC_凭证驳回详情", "");
        Dialog dialog = cancelDialog;
        if (dialog != null)
            dialog.show();
    }

    //跳到网银处理
    @OnClick(R2.id.ll_band_pay)
    public void ll_band_pay() {
        // Opens the bank flow with whatever totalPrice holds at the time of the click, which is
        // null before the load finishes.
        OrderNavigator.openRejectBank(getContext(), orderNo,totalPrice);
    }
    //跳到直赔垫付
    @OnClick({R2.id.rl_authorizepay,R2.id.rl_dc})
    public void rl_authorizepay() {
        if (!TextUtils.isEmpty(payWay) && !TextUtils.isEmpty(orderNo)) {
            OrderNavigator.openRejectDirectCompensation(getContext(), orderNo, payWay, totalPrice, 2, null);
        }
    }

    @OnClick(R2.id.ll_customer_service)
    public void ll_customer_service() {
        // Needs the loaded order and a non-empty supplierId. Self-supported orders open an "r2c"
        // chat; others open an "r2v" chat addressed to supplierId, with a message to show when no
        // supplier info is found.
        Analytics.Tracker.TrackerEntry.onEvent(getContext(), "凭证驳回详情", "点击联系供应商", "XLC_凭证驳回详情", "");
        if (orderBean == null || TextUtils.isEmpty(supplierId)) {
            return;
        }
        if (orderBean.isSelfSupport()) {
            ChatLauncher.startChat(RejectOrderDetailsActivity.this, "r2c", null, null, orderNo, licenseNo, 2, null);
        } else {
            ChatLauncher.startChatByUserId(RejectOrderDetailsActivity.this, "r2v", supplierId, orderNo, licenseNo, 2, "没有获取到供应商相关信息", orderBean.getSupplierName());
        }

    }

    @OnClick(R2.id.tv_servername)
    public void tv_servername() {
        // Same analytics event and chat choice as ll_customer_service, including the supplierId
        // guard, even though it is reached by tapping the service name.
        Analytics.Tracker.TrackerEntry.onEvent(getContext(), "凭证驳回详情", "点击联系供应商", "XLC_凭证驳回详情", "");
        if (orderBean == null || TextUtils.isEmpty(supplierId)) {
            return;
        }
        if (orderBean.isSelfSupport()) {
            ChatLauncher.startChat(RejectOrderDetailsActivity.this, "r2c", null, null, orderNo, licenseNo, 2, null);
        } else {
            ChatLauncher.startChatByUserId(RejectOrderDetailsActivity.this, "r2v", supplierId, orderNo, licenseNo, 2, "没有获取到供应商相关信息", orderBean.getSupplierName());
        }

    }

}
