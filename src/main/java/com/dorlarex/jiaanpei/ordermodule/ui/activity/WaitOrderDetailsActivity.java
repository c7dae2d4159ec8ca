/*
 * Shows one order awaiting payment, lets the user choose a payment method and pay, and also
 * supports cancelling, changing the shipping address and contacting the supplier. initEventAndData
 * creates the loader and the WeChat API and reads the intent extras. Every onResume then calls
 * initData, which fetches the order, copies its fields into this activity and shows or hides views
 * according to the order's status and payWay. The chosen method is held in payType, which the
 * radio listener, showPaymentState or initData can set. btn_payment reads payType and sends the
 * order to the server, opens a payment screen, or builds a new order page. Results from the
 * screens it opens come back through onActivityResult.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.CancleOrderRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.CreatOrderRequestBody;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.bean.ordermodule.StoreInfoBean;
import com.syririx.common.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activitystack.ActivityStack;
import app.order.adapter.PartListAdapter2;
import analytics.aspect.BBEventAnalytics;
import api.order.RequestHelper;
import api.order.WebServerLoader;
import app.common2.Constants;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import app.network.ResponseCallback;
import picker.BottomPickerDialog;
import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.DeviceUtils2;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import com.syririx.jiaanpei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelpay.PayReq;
import org.greenrobot.eventbus.EventBus;

/**
 * 待付款详情界面
 */
@Route(path = "/ordermodule/WaitOrderDetailsActivity")
public class WaitOrderDetailsActivity extends BaseActivity {

    /**
     * Request code for the PayActivity route. A RESULT_OK for it closes this screen in
     * onActivityResult.
     */
    private static final int REQUEST_PAY_RESULT = 1000;

    /**
     * Request codes matched in onActivityResult. REQUEST_OTHER has no branch there, so after the
     * authorize-pay screen returns, only the reload in onResume refreshes the page.
     */
    private static final int REQUEST_REFRESH = 100;
    private static final int REQUEST_ADDRESS = 200;
    private static final int REQUEST_PAY = 300;
    private static final int REQUEST_OTHER = 400;

    private static final String TAG = WaitOrderDetailsActivity.class.getSimpleName();


    /**
     * partList is the list the adapter was built over. It is cleared and refilled in place,
     * followed by notifyDataSetChanged, so the adapter sees each new load.
     */
    private PartListAdapter2 partAdapter;
    public List<PartBean> partList = new ArrayList<>();
    /**
     * First entry of the latest order-detail response. It stays null until a load succeeds, and
     * customService and submitDamageOrder return early while it is null.
     */
    public OrderBean order = null;

    private String damageId;
    private String supplierId;
    private String orderNo;
    private String licenseNo;
    private String packageNo;
    private String totalPtPrice;
    private String totalPtPriceNoTax;
    private String orderStatusText;
    private String orderTip;
    private String orderPrice;
    /**
     * btn_payment refuses to pay and shows a warning whenever this is "1".
     */
    private String lockFlag;    //挂起标示  0  正常  1 挂起

    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;    //详细地址
    private String contactPerson; //联系人
    private String contactPhone; //联系人电话
    private String businessType;
    /**
     * Province, city, district and street joined with empty parts dropped. An empty value blocks
     * btn_payment with a toast.
     */
    private String receiptAddress;  //收货地址拼装
    private String serviceSupplierSiteId;  //服务商供应商ID
    private String serviceSupplierName;   //服务商名称

    /**
     * btn_payment dispatches on this code. It starts empty, so with nothing chosen btn_payment
     * only shows the choose-a-method toast.
     */
    private String payType = "";  //用来记录当前的支付方式
    public String payWay;   //订单支付方式

    private String payRemark;
    /**
     * Holds the two-place formatted total that is sent as orderTotal and total. initData and
     * showPaymentState each overwrite it.
     */
    private String payPrice;//格式化后的支付金额

    private String status;
    private boolean firstLoad = true;
    public String expireMatchingClaimTime;
    public String matchingAccountFlag;
    
    /**
     * Read from the intent in initView and reset to empty when a REQUEST_REFRESH result comes back
     * OK.
     */
    private String finishPayState;
    
    public enum PayFlowType {
        WAIT_PAYFOR,
    }
    /**
     * Created and registered in initEventAndData. startWxPay sends through it, so it must not run
     * before initEventAndData.
     */
    private IWXAPI wxApi = null;
    private int childPosition;

    /**
     * When this is set, handleAddressResult copies a newly chosen address into its first order
     * entry.
     */
    private OrderPayRequestBodyBean payRequestBody;
    /**
     * Stored by requestCreateDetails just before submitDamageOrder runs, and submitDamageOrder
     * reads getFutureDay from it.
     */
    private CreateDetailsBean createDetails;
    private CreateDetailsBean.CorporateFinanceBean corporateFinance;

    private List<String> orderPhotoIds;

    public WebServerLoader apiService;

    private List<OrderBean> orderList;

    /**
     * Built once per activity instance, while cancelDialog is rebuilt on every successful load.
     * btn_cancel can show the dialog only after at least one load has succeeded.
     */
    private List<String> cancelReasons;
    private BottomPickerDialog cancelDialog;

    @BindView(R2.id.btn_cancel)
    public Button btn_cancel;

    @BindView(R2.id.btn_payment)
    public Button btn_payment;

    @BindView(R2.id.image_car)
    public ImageView image_car;

    @BindView(R2.id.iv_band_next)
    public ImageView iv_band_next;

    @BindView(R2.id.iv_receipt_address)
    public ImageView iv_receipt_address;

    @BindView(R2.id.ll_reason)
    public LinearLayout llReason;

    @BindView(R2.id.ll_button_number)
    public LinearLayout ll_button_number;

    @BindView(R2.id.ll_cuohepay)
    public RelativeLayout ll_cuohepay;

    @BindView(R2.id.ll_offlinepay)
    public RelativeLayout ll_offlinepay;

    @BindView(R2.id.ll_receipt_address)
    public LinearLayout ll_receipt_address;

    @BindView(R2.id.ll_servername)
    public LinearLayout ll_servername;

    @BindView(R2.id.ll_supplier)
    public LinearLayout ll_supplier;

    @BindView(R2.id.llweixin)
    public RelativeLayout llweixin;

    @BindView(R2.id.llzhifu)
    public RelativeLayout llzhifu;

    @BindView(R2.id.list_item)
    public MyListView mList_item;

    @BindView(R2.id.rb_baitiao)
    public RadioButton rb_baitiao;

    @BindView(R2.id.rb_band)
    public RadioButton rb_band;

    @BindView(R2.id.rb_offline)
    public RadioButton rb_offline;

    @BindView(R2.id.rb_weixin)
    public RadioButton rb_weixin;

    @BindView(R2.id.remark)
    public TextView remark;

    @BindView(R2.id.remarktitle)
    public TextView remarktitle;

    @BindView(R2.id.rg_pay)
    public MyRadioGroup rg_pay;

    @BindView(R2.id.rl_authorizepay)
    public LinearLayout rl_authorizepay;

    @BindView(R2.id.rl_baitiao)
    public RelativeLayout rl_baitiao;

    @BindView(R2.id.rl_button)
    public LinearLayout rl_button;

    @BindView(R2.id.rl_dc)
    public LinearLayout rl_dc;

    @BindView(R2.id.rl_yizhifu)
    public RelativeLayout rl_yizhifu;

    @BindView(R2.id.rl_yzt)
    public RelativeLayout rl_yzt;

    @BindView(R2.id.sv)
    public ScrollView sv;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    @BindView(R2.id.total_price)
    public TextView total_price;

    @BindView(R2.id.tv_reason)
    public TextView tvReason;

    @BindView(R2.id.tv_all)
    public TextView tv_all;

    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;

    @BindView(R2.id.tv_baitiao_hint)
    public TextView tv_baitiao_hint;

    @BindView(R2.id.tv_brandcar)
    public TextView tv_brandcar;

    @BindView(R2.id.tv_damageorder)
    public TextView tv_damageorder;

    @BindView(R2.id.tv_kefu)
    public TextView tv_kefu;

    @BindView(R2.id.tv_order_number)
    public TextView tv_order_number;

    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;

    @BindView(R2.id.tv_servername)
    public TextView tv_servername;

    @BindView(R2.id.tv_shouhuo)
    public TextView tv_shouhuo;

    @BindView(R2.id.tv_supplier)
    public TextView tv_supplier;

    @BindView(R2.id.tv_time)
    public TextView tv_time;

    @BindView(R2.id.tv_total)
    public TextView tv_total;

    @BindView(R2.id.tv_varname)
    public TextView tv_varname;

    @BindView(R2.id.tv_zhifu)
    public TextView tv_zhifu;

    /**
     * Passed to each adapter built in initView. Item clicks do nothing, and the activity link
     * opens a fixed page in the banner web view.
     */
    public PartListAdapter2.PartActionListener partItemListener = new PartListAdapter2.PartActionListener() {
        @Override
        public void onItemClick(View v, int position) {
        }

        @Override
        public void onActivityClick() {
            OrderNavigator.openBannerWebView(getContext(), "https://wx.partsmall.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }
    };

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_wait_order_details;
    }

    /**
     * Order of setup: the loader must exist before onResume calls initData, and the WeChat API
     * must be registered before startWxPay. setupView then reads the intent extras, and
     * initPayListener hooks up the radio group.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();

        apiService = new WebServerLoader();

        setToolBar(toolbar, "订单详情");

        wxApi = WXAPIFactory.createWXAPI(this, null);
        // Registers the app with the WeChat SDK so that later payment requests from wxApi can be
        // sent.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        setupView();
        initPayListener();
    }

    @Override
    public String getCenterTitle() {
        return "订单详情";
    }

    private void setupView() {
        initView();
    }

    /**
     * setIntent makes initView read the extras of the new intent, not the old ones. onResume
     * follows onNewIntent, so initData then loads the newly passed orderNo.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setupView();
        initPayListener();
    }

    /**
     * Scrolls back to the top and reads orderNo, packageNo and the other extras. It then builds a
     * new adapter over the shared partList and attaches it; on each call the listener is set
     * again.
     */
    private void initView() {
        Intent intent = getIntent();
        sv.smoothScrollTo(0, 0);
        // The part list is made non-focusable so that it does not take focus inside the scroll
        // view.
        mList_item.setFocusable(false);
        orderNo = intent.getStringExtra("orderNo");
        packageNo = intent.getStringExtra("packageNo");
        finishPayState = intent.getStringExtra("finishPayState");
        childPosition = intent.getIntExtra("childPosition", 0);

        partAdapter = new PartListAdapter2(getContext(), partList);
        mList_item.setAdapter(partAdapter);
        partAdapter.setListener(partItemListener);
    }

    /**
     * The order reloads every time the screen returns to the front, including after the payment,
     * address and authorize screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Requests details by order number and package id. The callback fills the fields and views,
     * and the status and payWay branches decide which payment rows, icons and buttons are visible.
     */
    private void initData() {
        DetailsRequestBody body = new DetailsRequestBody();
        body.setOrderNo(orderNo);
        body.setPacketId(packageNo);
        addSubscription(apiService.orderDetail(new ProgressSubscriber<DetailsBean>(this, true) {
            @Override
            public void onNetSuccess(DetailsBean response) {
                // On a null response or an empty order list the method stops after a toast. Fields
                // and views keep their values from any earlier load.
                if (response == null) {
                    ToastUtils.show(WaitOrderDetailsActivity.this.getContext(), "暂无数据！");
                    return;
                }

                orderList = response.getOrder();
                if (orderList == null || orderList.isEmpty() || orderList.get(0) == null) {
                    ToastUtils.show(WaitOrderDetailsActivity.this.getContext(), "暂无数据！");
                    return;
                }
                // Only the first order in the response is used.
                order = orderList.get(0);
                //单据ID
                damageId = response.getDamageId();

                List<PartBean> list = order.getPart();

                status = order.getStatus();
                lockFlag = order.getLockFlag();

                if (order != null) {
                    // The server's order number replaces the one taken from the intent, so cancel,
                    // pay and chat use this value.
                    orderNo = order.getOrderNo();
                    // Selecting a reason in the bottom dialog calls cancelOrder with that reason's
                    // text.
                    if (cancelReasons == null) {
                        //添加选项
                        cancelReasons = new ArrayList<>();
                        cancelReasons.add("配件选错了，重新下单");
                        cancelReasons.add("不想买了");
                        cancelReasons.add("付款遇到问题");
                        cancelReasons.add("其他原因");
                    }
                    if (cancelReasons != null && cancelReasons.size() > 0) {
                        cancelDialog = new BottomPickerDialog(WaitOrderDetailsActivity.this.getContext(), cancelReasons, new BottomPickerDialog.OnSelectListener() {
                            @Override
                            public void onSelected(String selected) {
                                cancelOrder(selected);
                            }
                        }, "取消订单原因");
                    }
                    String damageNo = order.getDamageNo();
                    licenseNo = order.getLicenseNo();
                    //收货地址
                    shippingAddId = order.getShippingAddId();
                    shippingAddProvince = order.getShippingAddProvince();
                    shippingAddCity = order.getShippingAddCity();
                    shippingAddDistrict = order.getShippingAddDistrict();
                    shippingAddress = order.getShippingAddress();//详细地址
                    contactPerson = order.getContactPerson();//联系人
                    contactPhone = order.getContactPhone();//联系人电话
                    String supplierName = order.getSupplierName();

                    String brand_car_name = order.getBrandName();

                    payWay = order.getPayWay();

                    orderPrice = order.getOrderPrice();
                    totalPtPrice = order.getTotalPtPrice();
                    totalPtPriceNoTax = order.getTotalPtPriceNoTax();
                    String allCount = order.getCounts();
                    orderPhotoIds = order.getOrderPhotoId();
                    String dispatch = order.getConsignDispatchLong();  //到仓时长

                    tv_time.setText(dispatch);
                    supplierId = order.getSupplierId();
                    businessType = order.getBusinessType();
                    //供应商ID为空屏蔽联系客服按钮
                    if (TextUtils.isEmpty(supplierId)) {
                        tv_kefu.setVisibility(View.GONE);
                    } else {
                        tv_kefu.setVisibility(View.VISIBLE);
                    }
                    //显示订单号
                    tv_order_number.setText(orderNo);
                    //显示车牌
                    tv_varname.setText(licenseNo);
                    tv_damageorder.setText(damageNo);
                    //显示品牌车
                    tv_brandcar.setText(brand_car_name);
                    //将收货地址拼接为字符串
                    String province = TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince;
                    String city = TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity;
                    String district = TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict;
                    String address = TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress;
                    receiptAddress = province + city + district + address;
                    //显示默认收货地址
                    tv_receipt_address.setText(receiptAddress);
                    //display supplier
                    if (!TextUtils.isEmpty(supplierName)) {
                        tv_supplier.setText(supplierName);
                        ll_supplier.setVisibility(View.VISIBLE);
                    } else {
                        ll_supplier.setVisibility(View.GONE);
                    }
                    serviceSupplierSiteId = order.getServiceSupplierSiteId();
                    serviceSupplierName = order.getServiceSupplierName();

                    //服务商展示
                    if (!TextUtils.isEmpty(serviceSupplierName)) {
                        tv_servername.setText(serviceSupplierName);
                        ll_servername.setVisibility(View.VISIBLE);
                    } else {
                        ll_servername.setVisibility(View.GONE);
                    }
                    String downlineRemark = order.getDownlineRemark();//下线备注
                    if (!TextUtils.isEmpty(downlineRemark)) {
                        remark.setVisibility(View.VISIBLE);
                        remarktitle.setVisibility(View.VISIBLE);
                        remark.setText(downlineRemark);
                    } else {
                        remark.setVisibility(View.GONE);
                        remarktitle.setVisibility(View.GONE);
                    }
                    // For status "1" or "11" the address can be changed and the price comes from
                    // totalPtPrice. payWay then picks which payment row to show.
                    if ("1".equals(status) || "11".equals(status)) {
                        ll_receipt_address.setClickable(true);
                        iv_receipt_address.setVisibility(View.VISIBLE);
                        tv_zhifu.setVisibility(View.VISIBLE);
                        image_car.setImageResource(R.drawable.wait_pay_circle);
                        btn_payment.setBackgroundResource(R.color.main_color);
                        btn_payment.setClickable(true);
                        // If the order has no part list, the count, the price and the previously
                        // shown parts stay as they were.
                        if (list != null) {
                            tv_all.setText("共" + allCount + "件：");

                            // Prefixing "" turns the price into a string (a null one becomes
                            // "null") before it is formatted to 2 decimal places.
                            payPrice = NumberUtils.formatScale("" + totalPtPrice, 2);
                            tv_allmoney.setText("¥" + payPrice);
                            partList.clear();
                            partList.addAll(list);
                            partAdapter.notifyDataSetChanged();
                        }
                        btn_cancel.setVisibility(View.VISIBLE);
                        // For payWay "10" and the final else branch, payType is not preset, so the
                        // user has to check the radio button before paying.
                        if ("10".equals(payWay)) {//微信
                            llweixin.setVisibility(View.VISIBLE);
                            rb_weixin.setVisibility(View.VISIBLE);
                        } else if ("4".equals(payWay)) {//白条
                            image_car.setImageResource(R.drawable.daiqianshu);
                            rl_baitiao.setVisibility(View.VISIBLE);
                            tv_baitiao_hint.setText(order.getPayDescribe());
                            btn_payment.setText("提交并签署合同");
                            if (status.equals("5")) {//审核中
                                rl_button.setVisibility(View.GONE);
                                rb_baitiao.setVisibility(View.GONE);
                            } else {  //待付款
                                rl_button.setVisibility(View.VISIBLE);
                                rb_baitiao.setVisibility(View.VISIBLE);
                            }
                        } else if ("13".equals(payWay)) {
                            rl_yzt.setVisibility(View.VISIBLE);
                            /**设置支付标记*/
                            payType = "13";
                            //如果是 云账通 失败的订单，需要处理底图的更换
                            if ("11".equals(status)) {
                                image_car.setImageResource(R.drawable.payment_fail_icon);
                            }
                            if (!TextUtils.isEmpty(order.getYztErrReason())) {
                                llReason.setVisibility(View.VISIBLE);
                                tvReason.setText("失败原因：" + order.getYztErrReason());
                            } else {
                                llReason.setVisibility(View.GONE);
                            }
                        } else {
                            llzhifu.setVisibility(View.VISIBLE);
                            rb_band.setVisibility(View.VISIBLE);
                        }

                    } else if ("4".equals(status)) {
                        image_car.setImageResource(R.drawable.pay_wait_up_circle);
                        showPaymentState(status, allCount, list);
                        btn_cancel.setVisibility(View.VISIBLE);
                    } else if ("5".equals(status)) {  //审核中
                        if ("4".equals(payWay)) {
                            image_car.setImageResource(R.drawable.shz);
                        } else {
                            image_car.setImageResource(R.drawable.pay_wait_confirm_circle);
                        }
                        showPaymentState(status, allCount, list);
                    } else if ("7".equals(status)) {  //账期未同意
                        btn_cancel.setVisibility(View.VISIBLE);
                        image_car.setImageResource(R.drawable.zhangqiweitongyi);
                        showPaymentState(status, allCount, list);
                    }
                }
            }
        },body));
    }

    /**
     * 初始化支付相关监听
     */
    private void initPayListener() {
        // Each check stores the same code that btn_payment dispatches on: bank "1", offline "2",
        // WeChat "10" and credit "4". Credit also changes the button text. The isChecked guard
        // makes sure only the button that is now checked updates payType. onNewIntent calls this
        // again and replaces the listener.
        rg_pay.setOnCheckedChangeListener(new MyRadioGroup.OnGroupCheckedListener() {

            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_band) {
                    if (rb_band.isChecked()) {
                        payType = "1";
                        btn_payment.setText("付款");
                    }
                } else if (checkedId == R.id.rb_offline) {
                    if (rb_offline.isChecked()) {
                        payType = "2";
                        btn_payment.setText("付款");
                    }
                } else if (checkedId == R.id.rb_weixin) {//微信
                    if (rb_weixin.isChecked()) {
                        payType = "10";
                        btn_payment.setText("付款");
                    }
                } else if(checkedId==R.id.rb_baitiao){
                    if (rb_baitiao.isChecked()) {
                        payType = "4";
                        btn_payment.setText("提交并签署合同");   //若使用白条，则需要改变最后的按钮显示文字
                    }
                }
            }
        });
    }

    /**
     * Both rows open the authorize-pay screen in WAIT_PAYFOR mode. Nothing happens until a load
     * has set payWay and orderNo.
     */
    @OnClick({R2.id.rl_authorizepay, R2.id.rl_dc})
    public void rl_authorizepay(){
        if(!TextUtils.isEmpty(payWay)&&!TextUtils.isEmpty(orderNo)){
            OrderNavigator.openAuthorizePayWithOrderNo(getContext(), orderNo, AuthorizePayInstructionActivity.SubmitType.WAIT_PAYFOR, REQUEST_OTHER,payWay);
        }
    }

    /**
     * Checks run in this order: the lock flag, then an empty address, then tracking, and then
     * clearing the stored "payUser" value. After that it branches on payType. Codes "1", "10" and
     * "4" post a pay request to the server first; the others go straight to a screen or to
     * requestCreateDetails.
     */
    @OnClick({R2.id.btn_payment, R2.id.iv_band_next})
    public void btn_payment() {
        if ("1".equals(lockFlag)){
            ToastUtils.showWarning(getContext(), "该订单挂起，请与示例配件平台联系！");
            return;
        }
        if (TextUtils.isEmpty(receiptAddress)) {
            Toast.makeText(getContext(), "收货地址为空，不能支付！", Toast.LENGTH_SHORT).show();
            return;
        }

        Analytics.Tracker.INSTANCE.trackPayClick(getContext(), payType, payPrice);
        SpUtils.putString(getContext(), "payUser", "");

        if ("1".equals(payType)
                || "10".equals(payType)
                || "4".equals(payType) ) {

            // The request is built from the current fields, so an address picked in
            // handleAddressResult is the one sent. This local order hides the order field inside
            // the branch.
            OrderPayRequestBodyBean payBean = new OrderPayRequestBodyBean();
            List<OrderPayRequestBodyBean.OrderBean> payOrderList = new ArrayList<>();

            OrderPayRequestBodyBean.OrderBean order = new OrderPayRequestBodyBean.OrderBean();
            order.setOrderNo(orderNo);
            order.setOrderTotal(payPrice);
            order.setShippingAddId(shippingAddId);
            order.setShippingAddProvince(shippingAddProvince);
            order.setShippingAddCity(shippingAddCity);
            order.setShippingAddDistrict(shippingAddDistrict);
            order.setShippingAddress(shippingAddress);
            order.setContactPerson(contactPerson);
            order.setContactPhone(contactPhone);
            payOrderList.add(order);
            payBean.setOrder(payOrderList);

            payBean.setDeviceID(DeviceUtils2.INSTANCE.getDeviceId());
            payBean.setPayType(payType);
            payBean.setDamageId(damageId);
            payBean.setTotal(payPrice);
            payBean.setBillCreateIp(CryptoUtil.getString("ipAddress"));

            // One entry per row of partList, holding the part id and its count.
            List<OrderPayRequestBodyBean.TakeOrderPartBean> takeOrderPart = new ArrayList<>();
            for (int i = 0; i < partList.size(); i++) {
                OrderPayRequestBodyBean.TakeOrderPartBean partBean = payBean.new TakeOrderPartBean();
                PartBean part = partList.get(i);
                partBean.setPartId(part.getPartId());
                partBean.setPartNum(part.getCounts());
                takeOrderPart.add(partBean);
            }
            payBean.setTakeOrderPart(takeOrderPart);

            Analytics.Tracker.INSTANCE.trackEvent(getContext(), "待付款详情", "点击付款", "XLC_待付款详情", "");
            addSubscription(apiService.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
                @Override
                public void onNetSuccess(OrderPayBean data) {
                    // A null result does nothing, and the progress subscriber has already handled
                    // the request.
                    if (data == null) {
                        return;
                    }

                    String payUrl = data.getPayAddress();
                    // The order number is taken from the first order entry in the response, so
                    // that entry must exist.
                    String orderNoTemp = data.getOrder().get(0).getOrderNo();

                    // payType is read when the response arrives, not when the request was sent.
                    if ("6".equals(payType)) {
                        ARouter.getInstance().build("/appmodule/PayActivity")
                                .withString("orderNo", orderNoTemp)
                                .withString("name", "cuohe")
                                .withString("showText", "3")
                                .navigation(WaitOrderDetailsActivity.this.getContext(), REQUEST_PAY_RESULT);
                    } else if ("1".equals(payType)) {
                        if (payUrl != null) {
                            // Only a non-null pay URL is opened, with the device marker appended
                            // as an extra query parameter.
                            payUrl = payUrl + "&deviceInfo=" + "and_sdk_001";
                            OrderNavigator.openWebView(WaitOrderDetailsActivity.this.getContext(), payUrl, orderNoTemp, "2", "6", "1", payPrice);
                        }
                    }else if("10".equals(payType)){

                        // Without SDK parameters a toast reports the failure. Otherwise the order
                        // number and kind are saved on WXPayEntryActivity before the request is
                        // sent, so its result handler can tell which order was paid.
                        if(data.getAppSdkParams()==null){
                            ToastUtils.show(WaitOrderDetailsActivity.this.getContext(),"启动微信失败");
                        }else{
                            WXPayEntryActivity.orderNo = orderNoTemp;//用来标记使用
                            WXPayEntryActivity.orderKind = Constants.JIAANPEI_TYPE_KEY;//用来标记使用
                            startWxPay(data.getAppSdkParams());
                        }

                    }else if("4".equals(payType)){//白条
                        // A contract address opens in the H5 page for signing. An empty address
                        // does nothing.
                        if (!TextUtils.isEmpty(data.getContractAddress())) {
                            //跳转到签署合同h5页面
                            ARouter.getInstance().build("/appmodule/H5Activity")
                                    .withString("url",data.getContractAddress())
                                    .withString("title","签署合同")
                                    .navigation();
                        }
                    }
                }
            }, payBean));
        } else if ("2".equals(payType)) {
            // The bank transfer screen returns on REQUEST_PAY, and an OK result reloads the order.
            OrderNavigator.openBankTransfer(getContext(), orderNo, BankTransferInstructionsActivity.SubmitType.WAIT_PAYFOR, REQUEST_PAY);
        } else if ("3".equals(payType)) {
            if(!TextUtils.isEmpty(payWay)&&!TextUtils.isEmpty(orderNo)){
                OrderNavigator.openAuthorizePayWithOrderNo(getContext(), orderNo,
                        AuthorizePayInstructionActivity.SubmitType.WAIT_PAYFOR, REQUEST_OTHER,payWay);
            }
        } else if ("5".equals(payType)) {
            if(!TextUtils.isEmpty(payWay)&&!TextUtils.isEmpty(orderNo)){
                OrderNavigator.openAuthorizePayWithOrderNo(getContext(), orderNo,
                        AuthorizePayInstructionActivity.SubmitType.WAIT_PAYFOR, REQUEST_OTHER,payWay);
            }
        } else if ("6".equals(payType)) {
            // This path fetches create-order details by damageId. submitDamageOrder then opens the
            // new order page.
            requestCreateDetails();
        } else if ("13".equals(payType)) {//云账通支付
            OrderNavigator.openTransferPayment(getContext(), orderNo);
        } else {
            // Reached when payType is empty or has a code not handled above.
            Toast.makeText(getContext(), "亲，请选择支付方式！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the transfer screen in AREADLY_PAY mode, not WAIT_PAYFOR. The row is made visible only
     * for payWay "2" in showPaymentState.
     */
    @OnClick(R2.id.ll_offlinepay)
    public void ll_offlinepay() {
        OrderNavigator.openBankTransfer(getContext(), orderNo, BankTransferInstructionsActivity.SubmitType.AREADLY_PAY, REQUEST_PAY);
    }

    @OnClick(R2.id.btn_cancel)
    public void btn_cancel() {
        Analytics.Tracker.INSTANCE.trackEvent(getContext(), "待付款详情", "点击取消订单", "XLC_待付款详情", "");
        // The dialog exists only after a load has succeeded, so a tap before that does nothing
        // apart from tracking.
        if (cancelDialog != null) {
            cancelDialog.show();
        }
    }

    @OnClick(R2.id.ll_receipt_address)
    @BBEventAnalytics(action = "点击收货地址", category = "待付款详情", label = "XLC_待付款详情", value = "")
    public void ll_receipt_address() {
        Analytics.Tracker.INSTANCE.trackEvent(getContext(), "待付款详情", "点击收货地址", "XLC_待付款详情", "");
        // The address manager returns on REQUEST_ADDRESS, which is handled by handleAddressResult.
        // The row is clickable only in the "1"/"11" state.
        OrderNavigator.openInvoiceAddressManager(getContext(), orderNo, REQUEST_ADDRESS);
    }

    @OnClick(R2.id.tv_servername)
    public void tv_servername() {
    }

    @OnClick(R2.id.tv_kefu)
    public void customService() {
        Analytics.Tracker.INSTANCE.trackEvent(getContext(), "待付款详情", "点击联系供应商", "XLC_待付款详情", "");
        // Needs a loaded order and a supplier id. A self-run order opens the "r2c" chat with no
        // user id; otherwise a chat with the supplier's user id opens, with a fallback message for
        // missing supplier data.
        if (order == null || TextUtils.isEmpty(supplierId)) {
            return;
        }

        if (order.isSelfSupport()) {//自营
            ChatLauncher.startChat(this, "r2c", null, null,
                    orderNo, licenseNo, 2, null);
        } else {
            ChatLauncher.startChatByUserId(this, "r2v", supplierId, orderNo, licenseNo, 2, "没有获取到供应商相关信息", order.getSupplierName());
        }

    }

    @OnClick(R2.id.ll_cuohepay)
    public void ll_cuohepay() {
    }

    /**
     * Sends the order number and the chosen reason as a request of type "43". On success it shows
     * a toast, opens a new MyOrderActivity with channel 0, finishes this screen and posts a
     * RefreshEvent. On error it shows the server message. In both cases the reason dialog is
     * closed if it is still showing.
     */
    public void cancelOrder(String comment) {
        CancleOrderRequestBean body = new CancleOrderRequestBean();
        body.setOrderNo(orderNo);
        body.setComments(comment);
        BaseRequest<CancleOrderRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("43");
        baseRequest.setRequestBaseInfo(body);
        RequestHelper.sendBasicRequest(baseRequest, new ResponseCallback<NullResponse>(this, true) {
            @Override
            public void onSuccess(BaseResponse<NullResponse> response) {
                ToastUtils.show(WaitOrderDetailsActivity.this.getContext(), "已取消");
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                Intent i = new Intent(WaitOrderDetailsActivity.this, MyOrderActivity.class);
                i.putExtra("channel", 0);
                startActivity(i);
                finish();
                finish();
                EventBus.getDefault().post(new RefreshEvent("", "1", null));
                // cancelDialog is non-null here because cancelOrder is only reached from that
                // dialog's selection.
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }

            @Override
            public void requestError(String msg) {
                super.requestError(msg);
                ToastUtils.show(WaitOrderDetailsActivity.this.getContext(), msg);
                if (cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
            }
        });
    }

    /**
     * Used for statuses "4", "5" and "7". It makes the address read-only and presets payType from
     * payWay. Example: with a part list present, total_price shows the formatted orderPrice and
     * tv_allmoney the formatted totalPtPrice, and payPrice ends as the latter. With no part list,
     * payPrice stays the formatted orderPrice.
     */
    private void showPaymentState(String status, String allCount, List<PartBean> list) {
        ll_receipt_address.setClickable(false);
        iv_receipt_address.setVisibility(View.GONE);
        tv_total.setText("共" + allCount + "件：");
        payPrice = NumberUtils.formatScale("" + orderPrice, 2);
        total_price.setText("¥" + payPrice);
        tv_zhifu.setVisibility(View.VISIBLE);
        btn_payment.setText("付款");

        // payWay "1", "2", "3", "5" and "6" copy straight into payType. "10" and "4" leave payType
        // as it was.
        if ("1".equals(payWay)) {
            llzhifu.setVisibility(View.VISIBLE);
            payType = "1";
        } else if ("2".equals(payWay)) {
            payType = "2";
            btn_payment.setText("付款");
            rb_offline.setVisibility(View.GONE);
            iv_band_next.setVisibility(View.VISIBLE);
            ll_offlinepay.setVisibility(View.VISIBLE);
        } else if ("3".equals(payWay)) {
            payType = "3";
            rl_authorizepay.setVisibility(View.VISIBLE);
            btn_payment.setBackgroundResource(R.color.main_color);
        } else if ("5".equals(payWay)) {
            payType = "5";
            rl_dc.setVisibility(View.VISIBLE);
        } else if ("6".equals(payWay)) {
            payType = "6";
            if (status.equals("5")) {//审核中
                ll_cuohepay.setVisibility(View.VISIBLE);
                btn_payment.setVisibility(View.GONE);
                ll_cuohepay.setEnabled(false);
            } else if (status.equals("7")) {//账期未同意
                ll_cuohepay.setVisibility(View.VISIBLE);
                ll_button_number.setVisibility(View.INVISIBLE);
                btn_payment.setText("支付");
            }
        } else if ("10".equals(payWay)) {//微信
            llweixin.setVisibility(View.VISIBLE);
            rb_weixin.setVisibility(View.GONE);
        } else if ("4".equals(payWay)) {//白条
            rl_baitiao.setVisibility(View.VISIBLE);
            tv_baitiao_hint.setText(order.getPayDescribe());
            btn_payment.setText("提交并签署合同");
            if (status.equals("5")) {//审核中
                rl_button.setVisibility(View.GONE);
                rb_baitiao.setVisibility(View.GONE);
            } else {  //待付款
                rl_button.setVisibility(View.VISIBLE);
                rb_baitiao.setVisibility(View.VISIBLE);
            }
        }

        if (list != null) {
            tv_all.setText("共" + allCount + "件：");
            payPrice = NumberUtils.formatScale("" + totalPtPrice, 2);
            tv_allmoney.setText("¥" + payPrice);
            partList.clear();
            partList.addAll(list);
            partAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Copies the server's prepay data into a WeChat PayReq and sends it through wxApi.
     * packageValue is the fixed "Sign=WXPay" that the SDK's app payment uses. The "" prefixes turn
     * null values into the text "null".
     */
    private void startWxPay(OrderPayBean.AppSdkParams params) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = params.getPartnerId();
        request.prepayId = "" + params.getPrepayId();
        request.nonceStr = "" + params.getNonceStr();
        request.timeStamp = "" + params.getTimeStamp();
        request.packageValue = "Sign=WXPay";
        request.sign = "" + params.getSign();
        wxApi.sendReq(request);
    }

    /**
     * Only RESULT_OK outcomes are acted on. Address results update fields without reloading, while
     * refresh and pay results call initData; onResume follows this method and reloads too.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            finishPayState = "";
            initData();
        } else if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            handleAddressResult(data);
        } else if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            initData();
        } else if(REQUEST_PAY_RESULT==requestCode&& RESULT_OK==resultCode){
            finish();
        }
    }

    /**
     * 处理地址管理页面返回的信息
     */
    public void handleAddressResult(Intent data) {
        InvoAdressrManagerBean.AddressBean addressBean = null;//新选中的地址

        if (data != null) {
            String addressBeanStr = data.getStringExtra("addressBeanStr");
            Gson gson = new Gson();
            addressBean = gson.fromJson(addressBeanStr, InvoAdressrManagerBean.AddressBean.class);
        }

        if(addressBean!=null){

            shippingAddId = addressBean.getShippingAddId();
            shippingAddProvince = addressBean.getShippingAddProvince();
            shippingAddCity = addressBean.getShippingAddCity();
            shippingAddDistrict = addressBean.getShippingAddDistrict();
            shippingAddress = addressBean.getShippingAddress();
            contactPerson = addressBean.getContactPerson();
            contactPhone = addressBean.getContactPhone();
            /**需要判断使用同步信息*/
            if (payRequestBody != null) {
                List<OrderPayRequestBodyBean.OrderBean> orderBeanList = payRequestBody.getOrder();
                OrderPayRequestBodyBean.OrderBean orderBean = orderBeanList.get(0);
                orderBean.setShippingAddId(shippingAddId);
                orderBean.setShippingAddProvince(shippingAddProvince);
                orderBean.setShippingAddCity(shippingAddCity);
                orderBean.setShippingAddDistrict(shippingAddDistrict);
                orderBean.setShippingAddress(shippingAddress);
                orderBean.setContactPerson(contactPerson);
                orderBean.setContactPhone(contactPhone);
            }
            /**收货地址*/
            String provinceTemp = TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince;
            String cityTemp = TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity;
            String districtTemp = TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict;
            String addressTemp = TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress;

            receiptAddress = provinceTemp + cityTemp + districtTemp + addressTemp;
            //显示默认收货地址
            tv_receipt_address.setText(receiptAddress);
        }

    }

    /**
     * 获取下单详情后进入下单页面
     */
    private void requestCreateDetails() {
        addSubscription(apiService.purchaseOrderDetail(new ProgressSubscriber<CreateDetailsBean>(this, true) {
            @Override
            public void onNetSuccess(CreateDetailsBean data) {
                if (data == null) {
                    return;
                }
                expireMatchingClaimTime = data.getExpireMatchingclaimTime();
                matchingAccountFlag = data.getMatchingAccountFlag();
                corporateFinance = data.getCorporateFinance();
                CreateDetailsBean.DamageBean damage = data.getDamage();
                createDetails = data;
                submitDamageOrder(damage, corporateFinance, expireMatchingClaimTime, matchingAccountFlag);
            }
        }, new CreatOrderRequestBody(damageId)));
    }

    /**
     * 组装下单参数并进入下单页面
     */
    private void submitDamageOrder(CreateDetailsBean.DamageBean order, CreateDetailsBean.CorporateFinanceBean coperate,String expireMatchingClaimTime,String mMatchingAccountFlag) {
        // The parameter order is the damage bean, so the loaded order is reached as this.order.
        // Without a loaded order nothing happens.
        if (this.order == null) return;
        OrderPayRequestBodyBean body = new OrderPayRequestBodyBean();

        OrderPayRequestBodyBean.OrderBean orderBody = new OrderPayRequestBodyBean.OrderBean();
        //订单总价
        orderBody.setOrderTotal(this.order.getTotalPtPrice());
        orderBody.setShippingAddId(this.order.getShippingAddId());
        orderBody.setShippingAddProvince(this.order.getShippingAddProvince());
        orderBody.setShippingAddCity(this.order.getShippingAddCity());
        orderBody.setShippingAddDistrict(this.order.getShippingAddDistrict());
        orderBody.setShippingAddress(this.order.getShippingAddress());
        orderBody.setContactPerson(this.order.getContactPerson());
        orderBody.setContactPhone(this.order.getContactPhone());
        orderBody.setOrderNo(this.order.getOrderNo());
        List<OrderPayRequestBodyBean.OrderBean> orderList = new ArrayList<>();
        orderList.add(orderBody);
        body.setOrder(orderList);
        body.setNumber(this.order.getCounts());

        List<OrderPayRequestBodyBean.TakeOrderPartBean> partBeanList = new ArrayList<>();
        List<PartBean> partBeans = this.order.getPart();
        if (partBeans != null) {
            for (int index = 0; index < partBeans.size(); index++) {
                // TakeOrderPartBean is an inner class, so each entry needs an outer
                // OrderPayRequestBodyBean instance to create it.
                OrderPayRequestBodyBean.TakeOrderPartBean takeOrderPartBean = new OrderPayRequestBodyBean().new TakeOrderPartBean();
                takeOrderPartBean.setPartNum(partBeans.get(index).getCounts());
                takeOrderPartBean.setPartId(partBeans.get(index).getPartId());
                // Changes the order's own PartBean objects in place, marking each one checked and
                // copying its count into partNum before they go into partBeanMap.
                partBeans.get(index).setChecked(true);
                partBeans.get(index).setPartNum(partBeans.get(index).getCounts());
                partBeanList.add(takeOrderPartBean);
            }
        }
        body.setTakeOrderPart(partBeanList);
        body.setTotal(this.order.getTotalPtPrice());
        body.setDamageId(this.damageId);

        // A single store entry is built from the order's supplier, and the map puts all parts
        // under that store's supplier site id.
        StoreInfoBean storeInfoBean = new StoreInfoBean();
        storeInfoBean.setSupplierName(this.order.getSupplierName());
        storeInfoBean.setSupperId(this.order.getSupplierSiteId());
        storeInfoBean.setConsignDispatchLong(this.order.getConsignDispatchLong());
        List<StoreInfoBean> storeInfoBeanList = new ArrayList<>();
        storeInfoBeanList.add(storeInfoBean);

        Map<String, List<PartBean>> partBeanMap = new HashMap<>();
        if (storeInfoBeanList.size() > 0) {
            partBeanMap.put(storeInfoBeanList.get(0).getSupperId(), partBeans);
        }

        CreateDetailsBean createDetailsBean = new CreateDetailsBean();
        createDetailsBean.setShippingAddId(orderBody.getShippingAddId());
        createDetailsBean.setShippingAddProvince(orderBody.getShippingAddProvince());
        createDetailsBean.setShippingAddCity(orderBody.getShippingAddCity());
        createDetailsBean.setShippingAddDistrict(orderBody.getShippingAddDistrict());
        createDetailsBean.setShippingAddress(orderBody.getShippingAddress());
        createDetailsBean.setContactPerson(orderBody.getContactPerson());
        createDetailsBean.setContactPhone(orderBody.getContactPhone());
        createDetailsBean.setDamage(order);


        // businessType "0", "1" and "2" open the order page with first argument "2", "3" and "1"
        // respectively. Any other non-empty value does nothing, and an empty one shows a toast.
        if(!TextUtils.isEmpty(businessType)) {
            if (businessType.equals("0")) {
                OrderNavigator.openWaitOrderDetails("2", getContext(), body, createDetailsBean, storeInfoBeanList, partBeanMap,coperate,expireMatchingClaimTime,mMatchingAccountFlag,
                        createDetails.getFutureDay(), "10");
            } else if (businessType.equals("1")) {
                OrderNavigator.openWaitOrderDetails("3", getContext(), body, createDetailsBean, storeInfoBeanList, partBeanMap,coperate,expireMatchingClaimTime,mMatchingAccountFlag,
                        createDetails.getFutureDay(), "10");
            } else if (businessType.equals("2")) {
                OrderNavigator.openWaitOrderDetails("1", getContext(), body, createDetailsBean, storeInfoBeanList, partBeanMap,coperate,expireMatchingClaimTime,mMatchingAccountFlag,
                        createDetails.getFutureDay(), "10");
            }
        }else{
            ToastUtils.show(this,"未标示订单类型");
        }
    }


}
