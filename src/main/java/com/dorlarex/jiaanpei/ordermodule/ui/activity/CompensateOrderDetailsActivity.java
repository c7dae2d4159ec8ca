/*
 * Shows the confirm-order screen for a compensation purchase and submits or forwards its payment
 * request. `initEventAndData` parses JSON intent extras into the pay request, order details, parts
 * grouped by supplier id, and the supplier list. It then drops unchecked parts, marks each
 * supplier shown or hidden, and picks the invoice/payment layout from `tag` before filling the
 * summary. The shared `payRequest` carries the pay type: "3" for the authorize layout, "5" for the
 * `rl_dc` layout. The radio buttons and `handleInvoiceType` write that pay type, and `btn_payment`
 * reads it. The address picker result rewrites the first order's shipping data, and a successful
 * pay result finishes this screen with RESULT_OK.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AuthorizePayInstructionActivity.SubmitType;
import com.dorlarex.jiaanpei.ordermodule.view.SuperExpandableListView;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.bean.ordermodule.StoreInfoBean;

import app.chat3.Analytics;
import app.chat3.DeviceUtils2;
import app.chat3.NumberUtils;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import api.order.WebServerLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/ordermodule/CompensateOrderDetailsActivity")
public class CompensateOrderDetailsActivity extends BaseActivity {
    @BindView(R2.id.beck)
    public RelativeLayout beck;
    @BindView(R2.id.titleview)
    public TextView titleview;
    @BindView(R2.id.btn_payment)
    public Button btn_payment;
    public List<CreateDetailsBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartList = new ArrayList<>();
    @BindView(R2.id.tv_varname)
    public TextView tv_varname;
    @BindView(R2.id.tv_brandcar)
    public TextView tv_brandcar;
    @BindView(R2.id.tv_all)
    public TextView tv_all;
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;
    @BindView(R2.id.sv)
    public ScrollView sv;
    @BindView(R2.id.wait_listView)
    public SuperExpandableListView wait_listView;
    @BindView(R2.id.rb_dcdate)
    public RadioButton rb_dcdate;
    @BindView(R2.id.rb_dc)
    public RadioButton rb_dc;
    @BindView(R2.id.rl_button)
    public RelativeLayout rl_button;
    @BindView(R2.id.invoice_choice)
    public RelativeLayout invoice_choice;
    //发票类型选择
    @BindView(R2.id.tv_invoice_choice)
    public TextView tv_invoice_choice;
    //授权支付
    @BindView(R2.id.rl_authorizepay)
    public LinearLayout rl_authorizepay;
    @BindView(R2.id.rl_bill)
    public RelativeLayout rl_bill;
    @BindView(R2.id.rl_dc)
    public LinearLayout rl_dc;
    @BindView(R2.id.ll_new_authorizepay)
    public LinearLayout ll_new_authorizepay;


    private List<StoreInfoBean> storeList;
    /**
     * Keyed by supplier id; keys are matched against `StoreInfoBean.getSupperId()` when deciding
     * which suppliers stay visible.
     */
    private Map<String, List<PartBean>> partsMap;
    /**
     * Parsed once in `initEventAndData` and mutated in place afterwards (pay type, address, device
     * id), so every path that submits or forwards it sends the latest state.
     */
    private OrderPayRequestBodyBean payRequest;
    private CreateDetailsBean createDetails;
    public List<OrderBean> orderList;
    /**
     * The default is replaced by the intent's "tag" extra before it is read.
     */
    public String tag = "0";

    private String orderNo;
    private String receiptAddress;
    private String damageId;
    private String total;
    private String totalMoneyText;

    private String shippingAddId;//地址ID

    private String shippingProvince; //省
    private String shippingCity; //市
    private String shippingDistrict;
    private String shippingAddress;
    private String contactPhone;
    private String contactPerson;
    private String expireMatchingClaimTime = "1";
    public String insuranceFlag;

    /**
     * Request codes distinguishing the pay screen's result from the address picker's in
     * `onActivityResult`.
     */
    private static final int REQUEST_CODE_PAY = 1001;
    private static final int REQUEST_CODE_ADDRESS = 200;

    /**
     * `requestBodyBean` is the same object as `bodyBean`, so the device id and invoice flag
     * written here are part of the body sent below. Pay type "3" sets the first order's invoice
     * flag to "1" and "5" sets it to "2"; any other type leaves the flag untouched.
     */
    private void submitAuthorizePay(final OrderPayRequestBodyBean bodyBean) {
        String deviceId = DeviceUtils2.adapter.getDeviceId();
        OrderPayRequestBodyBean requestBodyBean = bodyBean;
        requestBodyBean.setDeviceID(deviceId);
        OrderPayRequestBodyBean.OrderBean orderBetBean = requestBodyBean.getOrder().get(0);
        if (requestBodyBean != null && !TextUtils.isEmpty(requestBodyBean.getPayType())) {
            //授权支付
            if (requestBodyBean.getPayType().equals("3")) {
                orderBetBean.setInvoiceFlag("1");
            } else if (requestBodyBean.getPayType().equals("5")) {
                orderBetBean.setInvoiceFlag("2");
            }
        }
        addSubscription(new WebServerLoader().takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean data) {
                // Only the first returned order's number is kept; it is passed to the pay screen,
                // whose OK result is handled in `onActivityResult` under `REQUEST_CODE_PAY`.
                orderNo = data.getOrder().get(0).getOrderNo();
                ARouter.getInstance().build("/appmodule/PayActivity")
                        .withString("orderNo", orderNo)
                        .withString("name", "authorize")
                        .withString("showText", "-1")
                        .navigation(CompensateOrderDetailsActivity.this.getContext(), REQUEST_CODE_PAY);
            }
        }, bodyBean));
    }

    /**
     * 显示 rl_dc 布局，支付类型设为 5
     */
    private void showDcLayout() {
        rl_dc.setVisibility(View.VISIBLE);
        rl_authorizepay.setVisibility(View.GONE);
        // Pay type "5" is the value `submitAuthorizePay` maps to invoice flag "2", and
        // `btn_payment` keys its confirmation dialog off this layout being visible.
        payRequest.setPayType("5");
    }

    /**
     * 显示授权支付信息
     */
    private void showAuthorizeLayout() {
        rl_dc.setVisibility(View.GONE);
        rl_authorizepay.setVisibility(View.VISIBLE);
        payRequest.setPayType("3");
    }


    /**
     * Copies shipping and contact data from `createDetails` into fields, then builds the summary.
     * The count and total come from `payRequest`, not from the details bean.
     */
    private void fillOrderDetails() {
        CreateDetailsBean.DamageBean createDamage = createDetails.getDamage();
        // Showing and enabling the payment button here is what makes it usable, whatever
        // `initEventAndData` chose for the invoice layout.
        rl_button.setVisibility(View.VISIBLE);
        btn_payment.setBackgroundResource(R.color.main_color);
        btn_payment.setClickable(true);
        createDamage.getDamageNo();
        String varname = createDamage.getLicenseNo();
        shippingAddId = createDetails.getShippingAddId();
        shippingProvince = createDetails.getShippingAddProvince();
        shippingCity = createDetails.getShippingAddCity();
        shippingDistrict = createDetails.getShippingAddDistrict();
        shippingAddress = createDetails.getShippingAddress();
        contactPhone = createDetails.getContactPhone();
        contactPerson = createDetails.getContactPerson();
        createDamage.getSupplierName();
        String carName = createDamage.getBrandName();
        tv_varname.setText(varname);
        tv_brandcar.setText(carName);
        // Blank parts are skipped rather than printed, e.g. province "A", empty city, district
        // "C", address "D" gives "ACD". If all parts are blank the result is "", which
        // `btn_payment` rejects.
        receiptAddress = (TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince) + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity) +
                (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict) + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
        tv_receipt_address.setText(receiptAddress);
        damageId = payRequest.getDamageId();
        tv_all.setText("共" + payRequest.getNumber() +"件：");
        total = payRequest.getTotal();
        totalMoneyText = NumberUtils.formatDecimal(""+total, 2);
        tv_allmoney.setText("¥" + totalMoneyText);
    }

    /**
     * Always hides `rl_bill` and shows the invoice chooser first. Type "4" with `insuranceFlag`
     * "1" then hides every section including the chooser, shows the new authorize layout and sets
     * pay type "3" directly. Type "4" otherwise uses the authorize layout, and "6" the `rl_dc`
     * layout. Any other value keeps only the first two visibility changes.
     */
    private void handleInvoiceType(String tagInvoiceType) {
        rl_bill.setVisibility(View.GONE);
        invoice_choice.setVisibility(View.VISIBLE);
        if (tagInvoiceType.equals("4")) {   //4：平台开票
            if ("1".equals(insuranceFlag)) {
                rl_bill.setVisibility(View.GONE);
                rl_authorizepay.setVisibility(View.GONE);
                rl_dc.setVisibility(View.GONE);
                payRequest.setPayType("3");   //授权支付
                ll_new_authorizepay.setVisibility(View.VISIBLE);
                invoice_choice.setVisibility(View.GONE);
            } else {
                tv_invoice_choice.setText("平台开票");
                showAuthorizeLayout();
            }
        } else if (tagInvoiceType.equals("6")) {   //6：供应商开票
            tv_invoice_choice.setText("供应商开票");
            showDcLayout();
        }
    }

    @OnClick(R2.id.btn_payment)
    public void btn_payment() {
        Analytics.Tracker.instance.trackEvent(
                mContext,
                "确认订单",
                "点击提交订单",
                "XLC_确认订单详情",
                ""
        );
        if (TextUtils.isEmpty(receiptAddress)) {
            Toast.makeText(getContext(), "收货地址为空，不能支付！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(payRequest.getPayType())) {
            Toast.makeText(getContext(), "请选择开票方！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The `rl_dc` path needs the user to accept the auto-confirm-receipt notice; only the
        // positive button forwards the request, and dismissing the dialog does nothing.
        if (rl_dc.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
            mBuilder.setTitle("自动确认收货告知");
            mBuilder.setMessage("请贵单位在收到货物后及时确认收货，否则，视同贵单位知悉并同意驾安配系统在X天（预计到货时间+7天）后自动确认收货");
            mBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    OrderNavigator.openAuthorizePayWithBean(getContext(), getPayRequest(CompensateOrderDetailsActivity.this), SubmitType.PURCHASE_DETAILS_COMPENSATE);
                }
            });
            mBuilder.create().show(); //AlterDialog窗口开启！
        } else if ("1".equals(insuranceFlag)) {
            submitAuthorizePay(payRequest);
        } else {
            OrderNavigator.openAuthorizePayWithBean(getContext(), payRequest, SubmitType.PURCHASE_DETAILS_COMPENSATE);
        }
    }

    /**
     * These static accessors are what the radio listeners call; they switch the layout and pay
     * type on the given activity.
     */
    public static void showDcPaymentMode(CompensateOrderDetailsActivity act) {
        act.showDcLayout();
    }

    public static void showAuthorizePayMode(CompensateOrderDetailsActivity act) {
        act.showAuthorizeLayout();
    }

    /**
     * Returns the live request object, not a copy made here.
     */
    public static OrderPayRequestBodyBean getPayRequest(CompensateOrderDetailsActivity act) {
        return act.payRequest;
    }

    /**
     * Null until `submitAuthorizePay` succeeds.
     */
    public static String getOrderNo(CompensateOrderDetailsActivity act) {
        return act.orderNo;
    }


    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_compenstate_order_details;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonPress();
            }
        });

        titleview.setText("确认订单");
        sv.smoothScrollTo(0, 0);
        wait_listView.setFocusable(false);
        // Each extra is a JSON string; `childs` maps supplier id to its parts, and `groups` is the
        // supplier list.
        String waitSubmitJson = getIntent().getStringExtra("waitSubmitBean");
        String createDetailsJson = getIntent().getStringExtra("CreateDetailsBean"); 
        String childsJson = getIntent().getStringExtra("childs");
        String groupsJson = getIntent().getStringExtra("groups");

        Gson gson = new Gson();
        payRequest = gson.fromJson(waitSubmitJson,OrderPayRequestBodyBean.class);
        createDetails = gson.fromJson(createDetailsJson,CreateDetailsBean.class);
        partsMap = gson.fromJson(childsJson, new TypeToken<Map<String, List<PartBean>>>() {}.getType());
        storeList = gson.fromJson(groupsJson, new TypeToken<List<StoreInfoBean>>() {}.getType());

        expireMatchingClaimTime = getIntent().getStringExtra("expireMatchingclaimTime");
        insuranceFlag = getIntent().getStringExtra("insuranceFlag");
        tag = getIntent().getStringExtra("tag");

        // Parts whose checked flag is false are removed from each supplier's list in place. A
        // supplier left with no parts gets `setChecked(false)`; one with parts left gets
        // `setChecked(true)`. Example: S1 has [checked, unchecked], so one part stays and S1 is
        // checked. S2 has [unchecked], so its list empties and S2 is unchecked.
        Set<String> keySet = partsMap.keySet();
        List<PartBean> listToRemove = new ArrayList<>();
        List<StoreInfoBean> storeSet = new ArrayList<>();
        List<PartBean> list;

        if ("1".equals(insuranceFlag)) {
            btn_payment.setText("确定");
        }

        for (String key : keySet) {
            list = partsMap.get(key);
            //把参与反选的配件从list中移除
            for (int i = 0; i < list.size(); i++) {
                PartBean bean = list.get(i);
                if (!bean.isChecked()) {
                    listToRemove.add(bean);
                }
            }
            list.removeAll(listToRemove);
            if (list.size() == 0) {
                //如果删除配件后该供应商下没有配件了，那么供应商也不能呈现出来
                for (int i = 0; i < storeList.size(); i++) {
                    StoreInfoBean itemStore = storeList.get(i);
                    if (key.equals(itemStore.getSupperId())) {
                        itemStore.setChecked(false);
                        storeSet.add(itemStore);
                    }
                }
            } else {
                //参与反选后该供应商下还是有配件，则还要呈现到界面上。
                for (int i = 0; i < storeList.size(); i++) {
                    StoreInfoBean bean = storeList.get(i);
                    if (key.equals(bean.getSupperId())) {
                        bean.setChecked(true);
                    }
                }
            }
        }

        //发票选择
        rb_dcdate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CompensateOrderDetailsActivity.showDcPaymentMode(CompensateOrderDetailsActivity.this);
                    rb_dc.setChecked(false);
                } else {
                    CompensateOrderDetailsActivity.showAuthorizePayMode(CompensateOrderDetailsActivity.this);
                    rb_dc.setChecked(true);
                }
                //手动触发滚动显示出按钮
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        sv.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });

        // Mirror of the listener above: checking `rb_dc` selects the authorize layout (pay type
        // "3") and unchecks `rb_dcdate`.
        rb_dc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CompensateOrderDetailsActivity.showAuthorizePayMode(CompensateOrderDetailsActivity.this);
                    rb_dcdate.setChecked(false);
                } else {
                    CompensateOrderDetailsActivity.showDcPaymentMode(CompensateOrderDetailsActivity.this);
                    rb_dcdate.setChecked(true);
                }
                //手动触发滚动显示出按钮
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        sv.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });

        // "4" and "6" go through `handleInvoiceType`. "5" hides the chooser and branches on
        // `expireMatchingClaimTime`. "0" selects the authorize layout with pay type "3". "1" shows
        // only `rl_bill` and sets no pay type, so `btn_payment` reports a missing issuer unless
        // the parsed request already had one. Other tags leave the layout as inflated.
        if (tag.equals("4")) {//平台开票
            handleInvoiceType(tag);
        } else if (tag.equals("5")) {
            invoice_choice.setVisibility(View.GONE);
            if (expireMatchingClaimTime.equals("0")) {
                rl_bill.setVisibility(View.GONE);
                rl_authorizepay.setVisibility(View.VISIBLE);
                rl_dc.setVisibility(View.GONE);
                payRequest.setPayType("3");   //授权支付
            } else if (expireMatchingClaimTime.equals("1")) {
                rl_bill.setVisibility(View.VISIBLE);
                rl_authorizepay.setVisibility(View.GONE);
                rl_dc.setVisibility(View.GONE);
            }
        } else if (tag.equals("6")) {//供应商开票
            handleInvoiceType(tag);
        }
        // Runs after the layout choice, so the summary and the enabled payment button are set
        // whichever branch ran.
        fillOrderDetails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data or no address comes back, nothing changes. Otherwise the new address goes
        // into both the fields and the first order of `payRequest`, so the next submission carries
        // it.
        if(requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            InvoAdressrManagerBean.AddressBean addressBean = null;
            if(data != null) {
                String json = data.getStringExtra("addressBeanStr");
                Gson gson = new Gson();
                addressBean = gson.fromJson(json, InvoAdressrManagerBean.AddressBean.class);
            }

            if(addressBean != null) {
                shippingAddId = addressBean.getShippingAddId();
                shippingProvince = addressBean.getShippingAddProvince();
                shippingCity = addressBean.getShippingAddCity();
                shippingDistrict = addressBean.getShippingAddDistrict();
                shippingAddress = addressBean.getShippingAddress();
                contactPerson = addressBean.getContactPerson();
                contactPhone = addressBean.getContactPhone();

                List<OrderPayRequestBodyBean.OrderBean> orderList = payRequest.getOrder();
                OrderPayRequestBodyBean.OrderBean orderBean = orderList.get(0);
                orderBean.setShippingAddId(shippingAddId);
                orderBean.setShippingAddProvince(shippingProvince);
                orderBean.setShippingAddCity(shippingCity);
                orderBean.setShippingAddDistrict(shippingDistrict);
                orderBean.setShippingAddress(shippingAddress);
                orderBean.setContactPerson(contactPerson);
                orderBean.setContactPhone(contactPhone);
                // Rebuilt with the same blank-skipping rule as in `fillOrderDetails`.
                receiptAddress = (TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince) + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity) + (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict) + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
                tv_receipt_address.setText(receiptAddress);
            }
        } else if(Activity.RESULT_OK == resultCode && REQUEST_CODE_PAY == requestCode) {
            // Passes the pay screen's success back to this screen's caller and closes this screen.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackButtonPress() {
        // Back also reports RESULT_OK, so the caller receives the same result code as after a
        // successful payment.
        setResult(Activity.RESULT_OK);
        finish();
        super.onBackButtonPress();
    }

    @OnClick(R2.id.tv_receipt_address)
    public void tv_receipt_address() {
        Analytics.Tracker.instance.trackEvent(
                mContext,
                "确认订单",
                "点击地址",
                "XLC_确认订单详情",
                ""
        );
        // Opens the address manager for a result; the chosen address arrives in `onActivityResult`
        // as JSON under "addressBeanStr".
        OrderNavigator.openInvoiceAddressManager(getContext(), "", REQUEST_CODE_ADDRESS);
    }

    @Override
    public String getCenterTitle() {
        return "确认订单";
    }
}
