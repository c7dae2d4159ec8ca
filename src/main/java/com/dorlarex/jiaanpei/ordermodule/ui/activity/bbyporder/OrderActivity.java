/*
 * Order-submission screen that takes a part list, totals and supplier data from the launching
 * Intent and shows them in a list that does not scroll on its own. It collects a shipping address
 * and an invoice from screens started for a result. The lipei/nolipei radio group sets claimType,
 * which decides whether a 22-character report number and a plate number must be typed through
 * KeyboardMover. On confirm, bt_confirm validates the inputs and fillPayRequest builds requestBody
 * from the shared fields. payType then routes the order: "2" and "3" hand requestBody to other
 * screens, while "1" and "10" post it through submitPayRequest, and payCallback opens a web page
 * or WeChat Pay.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestHeadBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPSuppBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AuthorizePayInstructionActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import activitystack.ActivityStack;
import adapter.OrderListAdapter;
import animator.CustomItemAnimator;
import api.order.ApiClient;
import app.common2.Constants;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import goods.GoodsItem;
import helper.DataHelper;
import item.ItemBean;
import keyboard.InputChecker;
import keyboard.KeyboardMover;
import keyboard.KeyboardTouchListener;
import app.nav.OrderNavigator;
import retrofit2.Call;
import retrofit2.Response;
import app.chat3.CryptoUtil;
import app.chat3.Analytics;
import app.chat3.ChatLauncher;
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
import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.rv_goods)
    public RecyclerView mRecyclerView;

    @BindView(R2.id.lipei)
    public RadioButton lipei;
    @BindView(R2.id.nolipei)
    public RadioButton nolipei;

    /**
     * Its checked-change listener, set in initView, calls onLipeiChecked, which toggles
     * renbaolipei and switches claimType.
     */
    @BindView(R2.id.lipei_area)
    public RadioGroup lipei_area;

    /**
     * Shown only by showLipeiArea (CLAIM mode) and hidden by hideLipeiArea.
     */
    @BindView(R2.id.renbaolipei)
    public LinearLayout renbaolipei;

    /**
     * Hidden in both branches of the claim toggle; nothing in this class makes it visible.
     */
    @BindView(R2.id.ll_authorizepay)
    public LinearLayout ll_authorizepay;


    /**
     * Created in initPartList with vertical scrolling disabled, so the RecyclerView never scrolls
     * by itself.
     */
    private LinearLayoutManager layoutManager;

    /**
     * 支付方式
     */
    @BindView(R2.id.rg_pay)
    public MyRadioGroup rg_pay;
    @BindView(R2.id.rb_band)
    public RadioButton rb_band;//银行转帐
    @BindView(R2.id.rb_offline)
    public RadioButton rb_offline;//线下支付
    @BindView(R2.id.rb_zhipei)
    public RadioButton rb_zhipei;
    @BindView(R2.id.rb_weixin)    //微信支付
    public RadioButton rb_weixin;

    /**
     * Made visible in initView only when isOpenWeixin is true.
     */
    @BindView(R2.id.ll_weixin)     //微信支付
    public RelativeLayout ll_weixin;


    /**
     * 线下支付
     */
    @BindView(R2.id.ll_textzhifu)
    public RelativeLayout llzhifu;

    @BindView(R2.id.tv_textzhifu)
    public TextView tv_textzhifu;

    @BindView(R2.id.tv_xing)
    public TextView tv_xing;

    @BindView(R2.id.tv_band_text)
    public TextView tv_band_text;
    @BindView(R2.id.iv_band_nocheeck)
    public ImageView iv_band_nocheeck;

    /**
     * 收货地址
     */
    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;
    /**
     * 开发票
     */

    @BindView(R2.id.rl_openinvaice)
    public RelativeLayout rl_openinvaice;

    /**
     * Filled from the invoice-picker result; bt_confirm blocks submission while this text is
     * empty.
     */
    @BindView(R2.id.tv_invoice_type)
    public TextView tv_invoice_type;


    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    @BindView(R2.id.tv_allnumber)
    public TextView tv_allnumber;

    //确认
    @BindView(R2.id.btn_cofirm)
    public Button bt_confirm;


    @BindView(R2.id.et_plateNumber)
    public EditText et_plateNumber;
    @BindView(R2.id.et_report)
    public EditText et_report;

    @BindView(R2.id.ll_root_view)
    public LinearLayout rootView; //根布局
    @BindView(R2.id.sv_root_view)
    public ScrollView sv_root_view; //整个滚动部分
    /**
     * Created in initMoveKeyBoard during initEventAndData; onPause and onKeyDown read its
     * isShowing flag, so it must exist before either runs.
     */
    private KeyboardMover moveKeyBoard;


    /**
     * Read from the same "mList" extra as partBeanList; this one feeds the displayed goods list,
     * while partBeanList feeds the request body and the bank-transfer bundle.
     */
    private List<BBYPPartBean> mPartList; //跳转过来时的对象
    /**
     * Replaced with a new bean by every fillPayRequest call; submitPayRequest and the hand-off
     * screens use whatever the last call built.
     */
    private BBYPOrderPayRequestBodyBean requestBody;

    private OrderListAdapter adapter;


    /**
     * Backing list handed to the adapter; initPartList clears and refills it.
     */
    private List<GoodsItem> itemList = new ArrayList<>();
    /**
     * Empty means no method chosen, and bt_confirm refuses to continue. hideLipeiArea resets "3"
     * to empty when claim mode is turned off.
     */
    private String payType = "";//1线下支付 2转账支付 3直赔 10微信
    /**
     * Both are read from the input fields only at confirm time, not while typing.
     */
    private String plateNumber;
    private String registNo;
    private static final int PAY_REQUEST_CODE = 1001;
    private String userType;

    /**
     * Both come from Intent extras in initView; because totalNumber has "" appended, a missing
     * extra becomes the text "null".
     */
    private String totalNumber = "";
    private String totalMoney = "";
    public static final int RESERVED_REQUEST_CODE = 1100;
    public static final int INVOICE_REQUEST_CODE = 1200;
    private static final int ADDRESS_REQUEST_CODE = 200;
    private List<BBYPPartBean> partBeanList;


    /**
     * These address fields stay null until an address result arrives. fillPayRequest appends "" to
     * most of them, so an unset city, for example, is sent as "null".
     */
    private String shippingAddId;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;

    private String contactPerson;
    private String contactPhone;

    /**
     * Set from the invoice picker result; sent to the server via fillPayRequest.
     */
    private String invoiceId;

    /**
     * These defaults are overwritten in initView by getStringExtra, which yields null for absent
     * extras.
     */
    private String company = "";
    private String bankCode = "";
    private String bankName = "";
    private String spareText = "";


    /**
     * Supplier fields taken from the Intent and copied into the request body as they are.
     */
    private String suppName = "";
    private String suppId = "";

    /**
     * Combined with mPartList by DataHelper.buildGoodsItems to build the displayed items.
     */
    private List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp> suppList;
    /**
     * Registered once in initEventAndData; invokeWxPay sends payment requests through it.
     */
    private IWXAPI wxPayApi;
    /**
     * Starts as CLAIM, but initView checks nolipei after the group listener is installed, so the
     * screen actually opens in NOCLAIM mode.
     */
    private Constants.ClaimType claimType = Constants.ClaimType.CLAIM;


    /**
     * Read from SharedPreferences key "IsOpenWeixin", defaulting to false.
     */
    public boolean isOpenWeixin; //是否在APP开关开启



    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_pay_order;

    }

    @Override
    public String getCenterTitle() {
        return "提交订单";
    }

    /**
     * The order of the init calls matters: initView must read mPartList and suppList from the
     * Intent before initPartList builds the list from them.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        isOpenWeixin = SpUtils.getBoolean(getContext(), "IsOpenWeixin", false);
        setToolBar(toolbar, "提交订单");
        userType = SpUtils.getString(getContext(), "userType", "");
        wxPayApi = WXAPIFactory.createWXAPI(this, null);
        wxPayApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        initPayViews();
        initView();
        initPartList();
        initPayTypeListener();


    }

    /**
     * Builds a fresh request body from the screen's fields at confirm time. Report and licence
     * numbers are set only in CLAIM mode. Device, token, user and repair identity come from
     * DeviceUtils2 and SharedPreferences. Totals are taken as the strings passed in, not
     * recomputed from the parts.
     */
    private void fillPayRequest() {
        requestBody = new BBYPOrderPayRequestBodyBean();
        BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfoBean = requestBody.getBaseInfo();
        if (claimType == Constants.ClaimType.CLAIM) {
            baseInfoBean.setRegistNo(registNo);
            baseInfoBean.setLicenseNo(plateNumber);

        }

        baseInfoBean.setShippingAddCity(shippingAddCity+"");//收货地址
        baseInfoBean.setShippingAddDistrict(shippingAddDistrict+"");
        baseInfoBean.setDeviceID(DeviceUtils2.deviceInfo.getDeviceId());
        baseInfoBean.setAccessToken(SpUtils.getString(getContext(), "accessToken", ""));
        baseInfoBean.setUserName(SpUtils.getString(getContext(), "userName", ""));
        baseInfoBean.setInvoiceId(invoiceId + "");//发票id
        baseInfoBean.setContactPerson(contactPerson + "");
        baseInfoBean.setContactPhone(contactPhone + "");

        baseInfoBean.setOrderNo("");
        baseInfoBean.setOrderTotal(totalMoney + "");
        baseInfoBean.setTotal(totalMoney + "");  //总价
        baseInfoBean.setPartNum(totalNumber + ""); // 配件数量
        baseInfoBean.setPayType("" + payType); //支付方式
        baseInfoBean.setRepairName(SpUtils.getString(getContext(), "companyName", ""));
        baseInfoBean.setRepairId(SpUtils.getString(getContext(), "userId", ""));
        baseInfoBean.setShippingAddProvince(shippingAddProvince + ""); //省
        baseInfoBean.setShippingAddress(shippingAddress + "");
        baseInfoBean.setBillCreateIp(CryptoUtil.get("ipAddress"));

        //供应商信息
        baseInfoBean.setSupplierId(suppId);
        baseInfoBean.setSupplierName(suppName);

        List<BBYPOrderPayRequestBodyBean.BaseInfoBean.OrderBean> partList = new ArrayList<>();
        if (partBeanList != null) { //添加配件的信息
            for (int i = 0; i < partBeanList.size(); i++) {
                BBYPPartBean partBean = partBeanList.get(i);
                BBYPOrderPayRequestBodyBean requestBody = new BBYPOrderPayRequestBodyBean();
                BBYPOrderPayRequestBodyBean.BaseInfoBean baseInfo = new BBYPOrderPayRequestBodyBean.BaseInfoBean();
                // OrderBean is a non-static inner class, so it can only be created through an
                // enclosing BaseInfoBean instance.
                BBYPOrderPayRequestBodyBean.BaseInfoBean.OrderBean orderBean = baseInfo.new OrderBean();
                // An empty vehicle name is replaced by a fixed fallback brand string.
                orderBean.setPartBrand(TextUtils.isEmpty(partBean.getVehicleName()) ? "123" : partBean.getVehicleName());//车辆品牌
                orderBean.setPartName(partBean.getPartName()); //配件名称
                orderBean.setPartNum(partBean.getGoodsNum() + "");//配件数量
                orderBean.setPartPrice(partBean.getPrice());//配件单价
                orderBean.setPartOe(partBean.getOe());//配件OE号

                orderBean.setSupGoodsId(partBean.getSupGoodsId());

                // Line total is goodsNum times the parsed unit price, e.g. 3 × "12.50" gives 37.5.
                // A price that fails to parse leaves the total at 0.0 instead of aborting the
                // order.
                double allPrice = 0.0;
                try {
                    allPrice = partBean.getGoodsNum() * Double.parseDouble(partBean.getPrice());
                } catch (Exception e) {

                }

                // The double is formatted by NumberUtils.formatPrice before being stored as the
                // part's sum price.
                orderBean.setPartSumPrice(NumberUtils.formatPrice(allPrice));

                partList.add(orderBean);
            }
        }
        baseInfoBean.setParts(partList);  //添加配件
    }

    /**
     * 提交支付订单
     */
    private void submitPayRequest() {
        // The loading indicator is stopped either in the offline branch below or in one of the
        // payCallback methods.
        startLoading("加载中...");
        BBYPOrderPayRequestBean requestInfo = new BBYPOrderPayRequestBean();
        OrderPayRequestHeadBean head = requestInfo.getHead();
        // The header carries fixed request type, source and credentials; the timestamp is used as
        // both time stamp and transaction number.
        head.setRequestType("48");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil2.getTimestamp());
        head.setTransactionNo(TimeUtil2.getTimestamp());
        head.setUserCode("rblp");
        head.setPassWord("PASSWORD_PLACEHOLDER");


        requestInfo.setBody(requestBody);
        // Without a network the request is never sent, so the dialog is closed here and a toast is
        // shown instead.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            ApiClient.getApiService().payOrder(requestInfo).enqueue(payCallback);
        } else {
            stopLoading();
            ToastUtils.showToast(getContext(), "网络异常！");
        }
    }

    public String orderNo;
    /**
     * 提交支付请求回调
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
            BBYPOrderPayBean payMsg = response.body();
            if (payMsg == null) {
                ToastUtils.showToast(getContext(), "网络异常!");
                return;
            }
            if (payMsg != null && payMsg.getHead() != null) {
                String errCode = payMsg.getHead().getErrCode();
                String errMsg = payMsg.getHead().getErrMsg();

                // A not-logged-in message sends the user to login, but execution continues to the
                // errCode check below.
                if (!TextUtils.isEmpty(errMsg) && "未登陆".equals(errMsg)) {
                    OrderNavigator.returnToLogin(getContext());
                }

                // Only errCode "000" counts as success; any other code shows the server's errMsg.
                if ("000".equals(errCode)) {
                    BBYPOrderPayBean.BodyBean body = payMsg.getBody();
                    orderNo = body.getBaseInfo().getOrderNo();
                    if (payType.equals("10")) {//微信
                        if (body.getBaseInfo().getAppSdkParams() == null) {
                            ToastUtils.showToast(getContext(), "启动微信失败");
                        } else {
                            // The order number and kind are stored in static fields of
                            // WXPayEntryActivity before the SDK call.
                            WXPayEntryActivity.orderNo = body.getBaseInfo().getOrderNo();
                            WXPayEntryActivity.orderKind = Constants.BBYP_TYPE_KEY;
                            invokeWxPay(body.getBaseInfo().getAppSdkParams());
                        }
                    } else if (payType.equals("1")) {//线下支付
                        // Offline payment opens a routed web view on the server's pay address,
                        // with a deviceInfo parameter appended.
                        ARouter.getInstance().build("/appmodule/CuoheWebViewActivity")
                                .withString("orderNo", body.getBaseInfo().getOrderNo())
                                .withString("url", body.getBaseInfo().getPayAddress() + "&deviceInfo=and_sdk_001")
                                .withInt("index", 8)
                                .navigation();
                    } else if (payType.equals("3")) {//直赔
                        // Same finish sequence as the PAY_REQUEST_CODE branch of onActivityResult.
                        // It posts a refresh event, clears the order flow's activities from the
                        // stack, opens MyOrderActivity on channel 0, then finishes. Keep the two
                        // in step.
                        EventBus.getDefault().post(new RefreshEvent(orderNo,"1",null));
                        ActivityStack.getInstance().removeActivities(OrderActivity.class);
                        ActivityStack.getInstance().removeActivities(PartListActivity.class);
                        ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                        ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                        Intent intent = new Intent(OrderActivity.this, MyOrderActivity.class);
                        intent.putExtra("channel", 0);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        OrderActivity.this.finish();
                    }
                } else {
                    ToastUtils.showToast(getContext(), errMsg);
                }
            }
        }
    };


    /**
     * Sets the starting look of the pay section: the offline-pay texts are hidden and the bank
     * transfer option is shown.
     */
    private void initPayViews() {
        tv_textzhifu.setVisibility(View.GONE);
        tv_xing.setVisibility(View.GONE);
        rb_band.setVisibility(View.VISIBLE);
        iv_band_nocheeck.setVisibility(View.GONE);
        tv_band_text.setTextColor(Color.parseColor("#000000"));


    }

    private void initPartList() {
        // The anonymous subclass turns off vertical scrolling for the goods list.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() { //不能滑动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());// 设置条目动画
        itemList.clear();
        // Items are rebuilt from the part and supplier lists read in initView.
        itemList.addAll(DataHelper.buildGoodsItems(mPartList, suppList));
        adapter = new OrderListAdapter(getContext(), itemList,true);
        adapter.setEventListener(new OrderListAdapter.ItemEventListener() {

            @Override
            public void onItemClick(ItemBean itemBean) {

                // Tapping an item records a page view first, then opens a chat.
                Analytics.Tracker.TrackerEntry.trackPageView(mContext);
                ChatLauncher.startChat(OrderActivity.this, "r2c", null, null, null, null, 0, null);
            }

            @Override
            public void onActivityClick() {
                OrderNavigator.openBannerWebView(getContext(), "https://wx.shop.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
            }
        });

        mRecyclerView.setAdapter(adapter);
    }


    @OnClick(R2.id.btn_cofirm)
    public void bt_confirm() {//提交，确认支付
        String receipt_address = tv_receipt_address.getText().toString();
        String tv_invoice_type2 = tv_invoice_type.getText().toString();

        // The entered values are stored into fields here because fillPayRequest reads them from
        // those fields.
        plateNumber = et_plateNumber.getText().toString();
        registNo = et_report.getText().toString();

        // Checks run in a fixed order and stop at the first failure. In CLAIM mode they are report
        // number, then its format, then plate; after that come address, invoice type and pay
        // method.
        if (claimType == Constants.ClaimType.CLAIM) {  //理赔模式需要报案号和车牌号
            if (TextUtils.isEmpty(registNo)) {
                ToastUtils.showError(getContext(), "请填写报案号");
                return;
            }

            // Needs four uppercase letters followed by 18 uppercase letters or digits, 22
            // characters in all, which matches the LengthFilter set in initView. For example,
            // "ABCD" plus 18 digits passes, while a lowercase prefix fails.
            Pattern pattern = Pattern.compile("[A-Z]{4}[A-Z0-9]{18}");
            Matcher matcher = pattern.matcher(registNo);
            if (!matcher.matches()) {
                Toast.makeText(getContext(), "请录入22位报案号, 前4位字母大写", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean flag = InputChecker.check(this, plateNumber);
            if (!flag) {
                return;
            }
        }

        if (TextUtils.isEmpty(receipt_address)) {
            ToastUtils.showToast(getContext(), "收货地址为空，不能支付！");
            return;
        }

        if (TextUtils.isEmpty(tv_invoice_type2)) {
            ToastUtils.showToast(getContext(), "请选择发票类型");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.showToast(getContext(), " 亲，请选择支付方式！");
            return;
        }

        // requestBody is built only after every check passes, so it always reflects the inputs
        // that were validated.
        fillPayRequest();

        if ("2".equals(payType)) {//银行转账
            // Bank transfer submits nothing here; it hands the body, the part list and the bank
            // details to the instructions screen.
            Intent intent = new Intent(this, BBYPBankTransferInstructionsActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("bbypOrderPayRequestBodyBean", requestBody);
            bundle.putSerializable("mList", (Serializable) partBeanList);

            intent.putExtra("name", "bbypbank");
            intent.putExtra("company", company);
            intent.putExtra("bankcode", bankCode);
            intent.putExtra("bank", bankName);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if ("1".equals(payType)) {//线下支付
            submitPayRequest();
        } else if ("10".equals(payType)) {//微信支付
            submitPayRequest();
        } else if ("3".equals(payType)) {//直赔
            // Started with PAY_REQUEST_CODE; a RESULT_OK return runs the finish sequence in
            // onActivityResult.
            OrderNavigator.openBbypAuthorizePay(OrderActivity.this, requestBody, AuthorizePayInstructionActivity.SubmitType.BBYP_PURCHASE_DETAILS_COMPENSATE, PAY_REQUEST_CODE, "");
        }
    }

    @OnClick(R2.id.ll_receipt_address)
    public void ll_receipt_address() {
        // The picked address comes back in onActivityResult under ADDRESS_REQUEST_CODE.
        OrderNavigator.openInvoiceAddressManager(getContext(), "", ADDRESS_REQUEST_CODE);
    }

    private void initView() {
        //配件列表、总金额、供应商等信息
        mPartList = (List<BBYPPartBean>) getIntent().getSerializableExtra("mList");
        partBeanList = (List<BBYPPartBean>) getIntent().getSerializableExtra("mList");
        totalMoney = getIntent().getStringExtra("allmoney");
        totalNumber = getIntent().getStringExtra("allnumber") + "";

        tv_allmoney.setText("¥" + totalMoney);
        tv_allnumber.setText("共" + totalNumber + "件:");

        company = getIntent().getStringExtra("company");
        bankCode = getIntent().getStringExtra("bankcode");
        bankName = getIntent().getStringExtra("bank");

        suppName = getIntent().getStringExtra("suppName");
        suppId = getIntent().getStringExtra("suppId");

        suppList = (List<BBYPSuppBean.BodyBean.BaseInfoBean.Supp>) getIntent().getSerializableExtra("suppList");


        if (isOpenWeixin) {
            ll_weixin.setVisibility(View.VISIBLE);
        } else {
            ll_weixin.setVisibility(View.GONE);
        }

        //键盘监听服务
        initMoveKeyBoard();

        // The listener is installed before the setChecked calls below, so checking nolipei runs
        // hideLipeiArea and sets claimType to NOCLAIM.
        lipei_area.setOnCheckedChangeListener((lipai_area, checkId) -> {
            onLipeiChecked(lipai_area, checkId);

        });
        lipei.setChecked(false);
        nolipei.setChecked(true);

        // Limits input to 22 characters, the same length the report number pattern in bt_confirm
        // requires.
        et_report.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
    }

    /**
     * Any other checked id is ignored and leaves claimType unchanged.
     */
    private void onLipeiChecked(RadioGroup lipai_area, int checkId) {
        if (checkId == R.id.lipei) {
            showLipeiArea();
        } else if (checkId == R.id.nolipei) {
            hideLipeiArea();
        }
    }

    /**
     * 显示理赔入口
     */
    private void showLipeiArea() {
        renbaolipei.setVisibility(View.VISIBLE);
        ll_authorizepay.setVisibility(View.GONE);
        claimType = Constants.ClaimType.CLAIM;
    }

    /**
     * 隐藏理赔入口
     */
    private void hideLipeiArea() {
        renbaolipei.setVisibility(View.GONE);
        ll_authorizepay.setVisibility(View.GONE);
        claimType = Constants.ClaimType.NOCLAIM;
        // The "3" option is cleared when claim mode is left, so a submit without claim mode cannot
        // keep it; payType is reset directly, not through the group listener.
        if (payType.equals("3")) {
            payType = "";
            rb_zhipei.setChecked(false);
        }
    }


    private void initPayTypeListener() {

        rg_pay.setOnCheckedChangeListener(new MyRadioGroup.OnGroupCheckedListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {


                // Each branch updates payType only when its button is checked, so an uncheck event
                // leaves the previous code in place.
                if (checkedId == R.id.rb_band) {
                    if (rb_band.isChecked()) {
                        payType = "2";
                    }
                } else if (checkedId == R.id.rb_offline) {

                    if (rb_offline.isChecked()) {
                        payType = "1";
                    }
                } else if (checkedId == R.id.rb_weixin) {
                    if (rb_weixin.isChecked()) {
                        payType = "10";
                    }
                } else if (checkedId == R.id.rb_zhipei) {
                    if (rb_zhipei.isChecked()) {
                        payType = "3";
                    }
                    // This runs for any rb_zhipei event, checked or not, and removes the invoice
                    // row's drawables.
                    tv_invoice_type.setCompoundDrawables(null, null, null, null);
                }
            }
        });

    }

    @OnClick(R2.id.rl_openinvaice)
    public void rl_openinvaice() {
        // The chosen invoice comes back in onActivityResult under INVOICE_REQUEST_CODE.
        OrderNavigator.openInvoiceManage(this, true, INVOICE_REQUEST_CODE);
    }

    //线下支付
    @OnClick(R2.id.ll_textzhifu)
    public void llzhifu() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The address arrives as a JSON string under "addressBeanStr" and is parsed with Gson. A
        // missing Intent or a null result leaves the earlier address untouched.
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) { //选择收货地址
            InvoAdressrManagerBean.AddressBean addressBean = null;
            if (data != null) {
                String addressBeanStr = data.getStringExtra("addressBeanStr");
                Gson gson = new Gson();
                addressBean = gson.fromJson(addressBeanStr, InvoAdressrManagerBean.AddressBean.class);
            }

            if (addressBean != null) {
                shippingAddId = addressBean.getShippingAddId();
                shippingAddProvince = addressBean.getShippingAddProvince();
                shippingAddCity = addressBean.getShippingAddCity();
                shippingAddDistrict = addressBean.getShippingAddDistrict();
                shippingAddress = addressBean.getShippingAddress();
                contactPerson = addressBean.getContactPerson();
                contactPhone = addressBean.getContactPhone();

                // Empty parts are skipped when joining; for example, province "A", empty city,
                // district "B" and address "C" display as "ABC".
                String fullAddress = (TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince) +
                        (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity) +
                        (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict) +
                        (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);

                tv_receipt_address.setText(fullAddress);
            }
        } else if (INVOICE_REQUEST_CODE == requestCode) {
            // Any non-OK result leaves the previous invoice id and text in place.
            if (Activity.RESULT_OK == resultCode) {
                invoiceId = data.getStringExtra("invoiceId");
                String invoiceFlagStr = data.getStringExtra("invoiceFlagStr");
                tv_invoice_type.setText(invoiceFlagStr);
            }
        } else if (PAY_REQUEST_CODE == requestCode && RESULT_OK == resultCode) { //直赔成功后跳到待付款订单
            EventBus.getDefault().post(new RefreshEvent(orderNo,"1",null));
            ActivityStack.getInstance().removeActivities(OrderActivity.class);
            ActivityStack.getInstance().removeActivities(PartListActivity.class);
            ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
            ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
            Intent intent = new Intent(OrderActivity.this, MyOrderActivity.class);
            intent.putExtra("channel", 0);
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Copies the server's SDK parameters into a PayReq. prepayId, nonceStr, timeStamp and sign
     * have "" appended, so nulls become "null", while partnerId is copied as is. packageValue is a
     * fixed string.
     */
    private void invokeWxPay(BBYPOrderPayBean.BodyBean.BaseInfoBean.AppSdkParams appSdkParams) {
        PayReq params = new PayReq();
        params.appId = "WECHAT_APP_ID_PLACEHOLDER";
        params.partnerId = appSdkParams.getPartnerId();
        params.prepayId = appSdkParams.getPrepayId() + "";
        params.nonceStr = appSdkParams.getNonceStr() + "";
        params.timeStamp = appSdkParams.getTimeStamp() + "";
        params.packageValue = "Sign=WXPay";
        params.sign = appSdkParams.getSign() + "";
        wxPayApi.sendReq(params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the custom keyboard when the screen leaves the foreground.
        if (moveKeyBoard.isShowing) {
            moveKeyBoard.hideKeyboard();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first back press (repeat count 0) with the custom keyboard showing, the keyboard
        // is dismissed, reset and hidden. It returns false without calling super, so the press
        // closes the keyboard instead of leaving the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            if (moveKeyBoard.isShowing) {
                moveKeyBoard.dismissKeyboard();
                moveKeyBoard.resetKeyboard();
                moveKeyBoard.hideKeyboard();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initMoveKeyBoard() {
        // KeyboardMover receives the root layout and scroll view along with the two inputs it
        // serves.
        moveKeyBoard = new KeyboardMover(getContext(), rootView, sv_root_view);
        moveKeyBoard.setInputs(et_report,  et_plateNumber);
        moveKeyBoard.setKeyBoardStateListener(new OrderKeyBoardStateListener());
        moveKeyBoard.setInputOverListener(new InputHasOverListener());
        // The last argument, 1 for the report field and 3 for the plate field, matches the index
        // later passed to setActiveInput for the same field.
        et_report.setOnTouchListener(new KeyboardTouchListener(moveKeyBoard, 6, -1, 1));

        et_plateNumber.setOnTouchListener(new KeyboardTouchListener(moveKeyBoard, 9, -1, 3));

        et_report.addTextChangedListener(reportWatcher);
        et_plateNumber.addTextChangedListener(plateWatcher);

        moveKeyBoard.setButtonListener(new ButtonEventListener());

        // Gaining focus activates this input only when the keyboard is not already showing, then
        // syncs its trimmed text; losing focus hides the keyboard.
        et_report.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!moveKeyBoard.isShowing) {
                        moveKeyBoard.setActiveInput(et_report, 1);
                    }
                    moveKeyBoard.setReportText(et_report.getText().toString().trim());
                } else {
                    if (moveKeyBoard.isShowing) {
                        moveKeyBoard.hideKeyboard();
                    }
                }
            }
        });

        // Same focus handling as the report field, using index 3 and setPlateText.
        et_plateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!moveKeyBoard.isShowing) {
                        moveKeyBoard.setActiveInput(et_plateNumber, 3);
                    }
                    moveKeyBoard.setPlateText(et_plateNumber.getText().toString().trim());
                } else {
                    if (moveKeyBoard.isShowing) {
                        moveKeyBoard.hideKeyboard();
                    }
                }
            }
        });
    }


    public class InputHasOverListener implements KeyboardMover.InputOverListener {

        @Override
        public void inputHasOver(int inputID, EditText et_input) {


        }
    }

    public class OrderKeyBoardStateListener implements KeyboardMover.KeyBoardStateListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }
    }

    public class ButtonEventListener implements KeyboardMover.ButtonListener {

        @Override
        public void buttonEvent(EditText editText) {

        }
    }

    //报案号输入框监听器
    public TextWatcher reportWatcher = new TextWatcher() {
        private CharSequence lastText;


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is read from et_report and trimmed, not taken from the Editable argument.
            String s = et_report.getText().toString().trim();
            // Checks the static KeyboardMover.instance but updates this activity's moveKeyBoard.
            if (KeyboardMover.instance != null) { //无论此时的键盘在不在显示，都改变显示内容的值
                moveKeyBoard.setReportText(s);
            }

        }

    };

    //车牌输入框监听器
    public TextWatcher plateWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int start;
        private int before;

        private CharSequence previousText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The trimmed text from et_plateNumber is what gets pushed, not the raw Editable.
            String s = et_plateNumber.getText().toString().trim();
            if (KeyboardMover.instance != null) { //无论此时的键盘在不在显示，都改变显示内容的值
                moveKeyBoard.setPlateText(s);
            }

        }



    };
}
