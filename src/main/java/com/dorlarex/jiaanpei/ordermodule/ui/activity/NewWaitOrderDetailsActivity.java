/*
 * Confirms a parts order before payment: it reads the chosen suppliers and parts from the
 * launching intent, lists them, and shows the shipping address and total. It then lets the user
 * pick who issues the invoice and how to pay. initView decodes the extras, drops unchecked parts
 * and emptied suppliers, and derives per-supplier totals and restriction flags; bindOrderDetails
 * and the invoice-mode setup then fill the screen. Each invoice-mode change enables or locks
 * payment rows and asks the server, through checkPaymentMethods, whether white-IOU credit (payType
 * "4") is open. The pay button checks the address, invoice and payment code in turn, then either
 * submits through submitOrder, which routes by payType to a pay page, web view, contract page or
 * WeChat Pay, or hands the request body to the bank-transfer screen.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.BaiTiaoBean;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderRequestVo;
import com.dorlarex.jiaanpei.ordermodule.bean.PaymentListResponse;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.BaiTiaoAdatper;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.CompensateOrderDetailsNewVoAdapter;
import com.dorlarex.jiaanpei.ordermodule.view.MyRadioGroup;
import com.dorlarex.jiaanpei.ordermodule.view.SuperExpandableListView;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.bean.ordermodule.StoreInfoBean;
import com.syririx.jiaanpei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.order.WebServerLoader;

import app.chat3.Analytics;
import app.chat3.CryptoUtil;
import com.syririx.jiaanpei.util.DeviceUtils;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import app.common2.Constants;

import app.nav.OrderNavigator;

import app.net.ProgressSubscriber;

import picker.BottomPickerDialog;

/**
 * Registered with ARouter under this path, so other modules open it by route string rather than by
 * class reference.
 */
@Route(path = "/ordermodule/NewWaitOrderDetailsActivity")
public class NewWaitOrderDetailsActivity extends BaseActivity {
    /**
     * Expandable list of suppliers and their parts; initView gives it an adapter built from
     * converted copies and expands every remaining supplier group.
     */
    @BindView(4682)
    public SuperExpandableListView wait_listView;
    /**
     * Shows the joined shipping address; tapping it opens the address manager, and the choice
     * comes back in onActivityResult under REQUEST_ADDRESS.
     */
    @BindView(5608)
    public TextView tv_receipt_address;
    @BindView(5049)
    public RadioButton rb_band;
    @BindView(5050)
    public RadioButton rb_band_cuohe;
    @BindView(5056)
    public RadioButton rb_offline;
    /**
     * Icon shown instead of rb_band when bank transfer is not offered in no-invoice mode; its
     * click handler only shows a toast.
     */
    @BindView(4591)
    public ImageView iv_offline_nocheeck;
    @BindView(5048)
    public RadioButton rb_baitiao;
    /**
     * Custom group holding every payment radio button; the listener in setupListeners maps each
     * button to a payType code.
     */
    @BindView(5097)
    public MyRadioGroup rg_pay;
    @BindView(5054)
    public RadioButton rb_is;
    @BindView(5459)
    public TextView tv_brandcar;
    @BindView(5055)
    public RadioButton rb_no;
    /**
     * Shown with the invoice chooser for tags "1" and "3"; for tag "2" the plain invoice row is
     * shown and this one is hidden.
     */
    @BindView(4505)
    public RelativeLayout invoice_choice;
    @BindView(4581)
    public ImageView iv_huodao_nocheeck;

    @BindView(5117)
    public RelativeLayout rl_button;

    /**
     * Row for white-IOU credit; checkPaymentMethods hides it at the start of each check and shows
     * it again only when the server reports credit as open.
     */
    @BindView(5114)
    public RelativeLayout rl_baitiao;


    @BindView(4558)
    public ImageView iv_band_nocheeck;


    /**
     * Holds the server's available credit line as text; the white-IOU branch of the payment
     * listener parses it back into a float.
     */
    @BindView(5448)
    public TextView tv_availableLine;


    @BindView(5669)
    public TextView tv_texthuodao;


    @BindView(4566)
    public ImageView iv_cuohe_nocheeck;

    @BindView(5668)
    public TextView tv_textcuohe;

    @BindView(5696)
    public TextView tv_xingcuohe;


    @BindView(5670)
    public TextView tv_textzhifu;


    @BindView(5529)
    public TextView tv_huodaoxing;

    @BindView(5455)
    public TextView tv_band_text;

    @BindView(5493)
    public TextView tv_cuohetext;


    @BindView(5537)
    public TextView tv_invoice_type;

    @BindView(5399)
    public TextView titleview;

    @BindView(4107)
    public RelativeLayout beck;

    /**
     * Product and term grids for credit; hidden on every payment change and shown again only when
     * credit is accepted.
     */
    @BindView(4697)
    public LinearLayout ll_baitiao_item;
    @BindView(4696)
    public LinearLayout ll_baitiao;

    @BindView(5057)
    public RadioButton rb_weixin;
    @BindView(4803)
    public RelativeLayout ll_weixin;


    /**
     * Request code for the invoice manager; onActivityResult reads the chosen invoiceId and its
     * label under this code.
     */
    public static final int REQUEST_INVOICE = 1200;
    @BindView(4726)
    public RelativeLayout ll_cuohepay;

    /**
     * Repayment-date row; its click opens datePicker. In no-invoice mode it is visible unless
     * onlinePayRequired is set, and setupInvoiceOptions hides it.
     */
    @BindView(4725)
    public LinearLayout ll_cuohe_date;

    @BindView(4806)
    public RelativeLayout llhuodao;
    @BindView(5534)
    public TextView tv_invoice_choice;


    @BindView(5096)
    public RadioGroup rg_isOpenInvoice;
    @BindView(5144)
    public RelativeLayout rl_openinvaice;

    @BindView(5053)
    public RadioButton rb_huodao;

    @BindView(4504)
    public RelativeLayout invoice;

    @BindView(4752)
    public RelativeLayout ll_offlinepay;

    @BindView(4808)
    public RelativeLayout llzhifu;

    @BindView(5304)
    public ScrollView sv;

    @BindView(5687)
    public TextView tv_varname;

    /**
     * Network loader created in initEventAndData; both paymentMethodCheck and takePayOrder go
     * through it, each wrapped in addSubscription.
     */
    public WebServerLoader submitReturnGoods;
    /**
     * Grid of credit products, three per row, filled by setupBaiTiaoItems.
     */
    @BindView(4826)
    public RecyclerView mRecycleView;

    /**
     * Grid of term counts, also three per row, built alongside the product grid.
     */
    @BindView(4827)
    public RecyclerView mRecycleView_qi;

    /**
     * Holds the chosen repayment date; submitOrder sends its text as the due date, and btn_payment
     * requires it for payType "6".
     */
    @BindView(5645)
    public TextView tv_select_date;
    @BindView(5439)
    public TextView tv_all;


    private CompensateOrderDetailsNewVoAdapter compensateAdapter;
    /**
     * Request body from the caller; btn_payment writes the invoice into its first order, an
     * address result updates that order, and submitOrder fills the pay fields before sending it.
     */
    private OrderPayRequestBodyBean payRequestBody;

    /**
     * Source of the damage record, the invoice list, the channel name and the initial address and
     * contact.
     */
    private CreateDetailsBean createDetails;
    /**
     * Supplier groups. initView removes those whose part list ends up empty, and the remaining
     * order is the order used for supplierAmounts and for the payment-check list.
     */
    private List<StoreInfoBean> groups;
    /**
     * Read from the shared preference "IsOpenWeixin" with default false; the WeChat row is shown
     * only when this is true and no part lacks certification.
     */
    public boolean wxEnabled;
    @BindView(5441)
    public TextView tv_allmoney;
    /**
     * Invoice mode taken from the "tag" extra in initView: "1" and "3" open the invoice chooser
     * through setInvoiceMode, and "2" shows only the plain invoice row.
     */
    public String tag = "2";
    @BindView(4172)
    public Button btn_payment;
    /**
     * Shipping address and contact fields are loaded from createDetails in bindOrderDetails,
     * replaced by an address result, and copied into the order by submitOrder.
     */
    private String shippingAddId;
    /**
     * 省
     */
    private String shippingProvince;
    /**
     * 市
     */
    private String shippingCity;
    /**
     * 区
     */
    private String shippingDistrict;
    /**
     * 详细地址
     */
    private String shippingAddress;
    /**
     * Chosen invoice. It is preset when the invoice list has exactly one entry, replaced by an
     * invoice-manager result, and required by btn_payment when invoiceType is "1".
     */
    private String invoiceId;
    /**
     * Parts keyed by supplier id; initView removes unchecked parts from these lists in place.
     */
    private Map<String, List<PartBean>> childs;
    private String contactPhone;
    private String contactPerson;
    /**
     * Passed unchanged to the bank-transfer screen when payType is "2".
     */
    private CreateDetailsBean.CorporateFinanceBean corporateFinance;
    /**
     * Taken from the "DIRECT" extra and sent with every payment-method check.
     */
    private String insuranceFlag = "";
    /**
     * One text total per supplier, built by initView and paired by position with groups in
     * checkPaymentMethods.
     */
    private List<String> supplierAmounts = new ArrayList<>();
    /**
     * Selectable repayment dates. initView replaces a missing list with an empty one, so later
     * code sees a list rather than null.
     */
    private List<String> futureDays;
    /**
     * Payment code set by the rg_pay listener: "1", "2", "4", "6", "10" or "11". Empty means
     * nothing is chosen, and btn_payment then asks the user to choose.
     */
    private String payType = "";
    private BottomPickerDialog datePicker;
    /**
     * Set by a payment check when the server reports the user as not authenticated. While
     * non-empty, the credit flow opens this page instead of submitting.
     */
    private String authUrl;
    /**
     * Channel name of the damage record. When it is empty in tag "3" mode, bank transfer stays
     * allowed without an invoice.
     */
    private String channelName;
    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 期限类型
     */
    private String termDesc;
    /**
     * 期数
     */
    private String payeeInterest;
    /**
     * Set in initView when any checked supplier reports supplierOnlinePay "0"; it locks the row
     * for payType "6" and greys some labels. Nothing shown here clears it.
     */
    private boolean onlinePayRequired = false;
    /**
     * Set in initView when any checked supplier reports canCashOnDelivery "0"; setupNoInvoice then
     * shows the locked icon in place of rb_huodao.
     */
    private boolean cashOnDeliveryRestricted = false;
    /**
     * Set when any part of a remaining supplier has no certification entries; it keeps the WeChat
     * row hidden.
     */
    private boolean certificationMissing = false;
    /**
     * Created and registered in initEventAndData; startWxPay sends the pay request through it.
     */
    private IWXAPI wxApi;
    private String userType;
    /**
     * Request code for the pay page opened for payType "6" and "11"; an OK result finishes this
     * screen.
     */
    private static final int REQUEST_PAY = 1000;
    /**
     * Empty until an invoice mode is applied, then "1" (invoice) or "0" (no invoice). Several
     * payment branches accept or refuse a choice based on it.
     */
    private String invoiceType = "";
    /**
     * Read from preferences; the value "山西省" pre-checks rb_is in setupListeners.
     */
    private String provinceName = "";
    private static final int REQUEST_OTHER = 1007;

    /**
     * Invoice entries from the damage record. onActivityResult creates the list if it is missing
     * and adds a stub entry when it is empty.
     */
    private List<CreateDetailsBean.DamageBean.InvoiceBean> invoiceList;
    //1停单
    private String suspendFlag;
    private boolean firstLoad =true;
    /**
     * Only ever set to true, in the tag "3" no-channel paths, and passed to the bank-transfer
     * screen.
     */
    private boolean bandSelected = false;//当前选择了银行转账

    @Override
    public String getCenterTitle() {
        return "确认订单";
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_new_wait_order_details;
    }


    /**
     * Order matters here. The loader must exist before initView, because setInvoiceMode calls
     * checkPaymentMethods, and wxEnabled and provinceName must be read before initView and
     * setupListeners use them.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        submitReturnGoods = new WebServerLoader();
        beck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPress();
            }
        });
        titleview.setText("确认订单");
        // The app id registered here is the same one startWxPay puts into each PayReq.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        wxEnabled = SpUtils.getBoolean(getContext(), "IsOpenWeixin", false);
        provinceName = SpUtils.getString(getContext(), "provinceName", "");
        // initView runs before setupListeners, so the invoice mode applied during setup goes
        // through setInvoiceMode directly rather than through the invoice radio listener.
        initView();
        setupListeners();
    }

    /**
     * Switches to invoice mode "1". It shows bank transfer, hides the rows for payType "6" and
     * "11" and the date row, and shows WeChat under the same rule as initView. It is called from
     * the invoice radio and from setInvoiceMode("1").
     */
    private void setupInvoiceOptions() {
        invoiceType = "1";
        //如果之前选择的是现付 则取消选择
        if (payType.equals("6")) {
            rb_band_cuohe.setChecked(false);
        }
        rl_openinvaice.setVisibility(View.VISIBLE);
        iv_offline_nocheeck.setVisibility(View.GONE);
        rb_band.setVisibility(View.VISIBLE);
        ll_cuohepay.setVisibility(View.GONE);
        ll_cuohe_date.setVisibility(View.GONE);
        llhuodao.setVisibility(View.GONE);
        // WeChat Pay needs both the preference switch and full part certification.
        if (!certificationMissing && wxEnabled) {
            ll_weixin.setVisibility(View.VISIBLE);
        } else {
            ll_weixin.setVisibility(View.GONE);
        }

    }

    /**
     * Switches to no-invoice mode "0". WeChat is hidden, bank transfer is limited, and the rows
     * for payType "6" and "11" are shown locked or open according to the supplier flags.
     */
    private void setupNoInvoice() {
        invoiceType = "0";
        rl_openinvaice.setVisibility(View.VISIBLE);
        ll_weixin.setVisibility(View.GONE);
        // Example: with tag "3" and no channel, rb_band is shown and bandSelected becomes true;
        // with tag "1", or with a channel name present, the locked icon replaces rb_band.
        if (tag.equals("3") && TextUtils.isEmpty(channelName)) {
            bandSelected = true;
            iv_offline_nocheeck.setVisibility(View.GONE);
            rb_band.setVisibility(View.VISIBLE);
        } else {
            iv_offline_nocheeck.setVisibility(View.VISIBLE);
            rb_band.setVisibility(View.GONE);
        }

        ll_cuohepay.setVisibility(View.VISIBLE);
        llhuodao.setVisibility(View.VISIBLE);

        // A supplier that refuses payment on delivery locks the rb_huodao row and shows its two
        // explanatory texts.
        if (cashOnDeliveryRestricted) {
            iv_huodao_nocheeck.setVisibility(View.VISIBLE);
            rb_huodao.setVisibility(View.GONE);
            tv_huodaoxing.setVisibility(View.VISIBLE);
            tv_texthuodao.setVisibility(View.VISIBLE);
        } else {
            iv_huodao_nocheeck.setVisibility(View.GONE);
            rb_huodao.setVisibility(View.VISIBLE);
            tv_huodaoxing.setVisibility(View.GONE);
            tv_texthuodao.setVisibility(View.GONE);
        }

        // When online payment is required, rb_band_cuohe is made INVISIBLE, which keeps its space,
        // and the date row is removed.
        if (onlinePayRequired) {
            iv_cuohe_nocheeck.setVisibility(View.VISIBLE);
            rb_band_cuohe.setVisibility(View.INVISIBLE);
            ll_cuohe_date.setVisibility(View.GONE);

        } else {

            iv_cuohe_nocheeck.setVisibility(View.INVISIBLE);
            rb_band_cuohe.setVisibility(View.VISIBLE);
            ll_cuohe_date.setVisibility(View.VISIBLE);
        }
        //如果之前选择的是微信 则取消选择
        if (payType.equals("10")) {
            rb_weixin.setChecked(false);
        }
        // Posted so the scroll runs after the visibility changes above have been laid out;
        // scrolling now would use the old height.
        sv.post(new Runnable() {
            @Override
            public void run() {
                //滚动到底部
                sv.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });

    }

    /**
     * Wires the payment group and the invoice group, then applies the province preset.
     */
    private void setupListeners() {
        rg_pay.setOnCheckedChangeListener(new MyRadioGroup.OnGroupCheckedListener() {

            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                // Credit details are hidden on every change; only an accepted credit choice shows
                // them again.
                ll_baitiao_item.setVisibility(View.GONE);
                // Example: in mode "0" with tag "1", tapping bank transfer unchecks it, clears
                // payType and shows a toast; in mode "1" it sets payType "2" and the button text
                // "下一步".
                if (checkedId == R.id.rb_band) {
                    if ("0".equals(invoiceType)) {
                        //不开票
                        //没有渠道
                        if (tag.equals("3") && TextUtils.isEmpty(channelName)) {
                            bandSelected = true;
                            rb_band.setChecked(true);
                            payType = "2";
                            btn_payment.setText("下一步");
                        } else {
                            rb_band.setChecked(false);
                            payType = "";
                            ToastUtils.showToast(getContext(), "银行转账不可用");
                        }
                    } else {
                        rb_band.setChecked(true);
                        payType = "2";
                        btn_payment.setText("下一步");
                    }
                } else if (checkedId == R.id.rb_offline) {
                    payType = "1";
                    btn_payment.setText("付款");
                } else if (checkedId == R.id.rb_band_cuohe) {
                    if ("1".equals(invoiceType)) {
                        rb_band_cuohe.setChecked(false);
                        payType = "";
                    } else {
                        rb_band_cuohe.setChecked(true);
                        payType = "6";
                        btn_payment.setText("付款");
                    }
                } else if (checkedId == R.id.rb_weixin) {
                    if ("0".equals(invoiceType)) {
                        rb_weixin.setChecked(false);
                        payType = "";
                    } else {
                        rb_weixin.setChecked(true);
                        payType = "10";
                        btn_payment.setText("付款");
                    }
                } else if (checkedId == R.id.rb_huodao) {
                    rb_huodao.setChecked(true);
                    payType = "11";
                    btn_payment.setText("确定");
                } else if (checkedId == R.id.rb_baitiao) {
                    try {
                        // White-IOU credit needs the order total to be strictly below the
                        // available line; an equal amount is rejected. If either text fails to
                        // parse, white IOU is unchecked and payType is cleared.
                        String availableLineMoney = NumberUtils.formatDecimal(totalAmount, 2);
                        String availableLine = tv_availableLine.getText().toString();
                        float a1 = Float.parseFloat(availableLineMoney);
                        float a2 = Float.parseFloat(availableLine);
                        // Example: a total of "480.00" against a line of "500.00" accepts credit.
                        // When the line is too small, the button is unchecked but payType keeps
                        // its earlier value.
                        if (a1 < a2) {
                            rb_baitiao.setChecked(true);
                            ll_baitiao_item.setVisibility(View.VISIBLE);
                            payType = "4";
                            // With a pending authUrl the button offers real-name authentication,
                            // and btn_payment opens that page instead of submitting.
                            if (!TextUtils.isEmpty(authUrl)){
                                btn_payment.setText("实名认证");
                            }else {
                                btn_payment.setText("提交并签署");
                            }

                        } else {
                            ToastUtils.showWarningToast(NewWaitOrderDetailsActivity.this, "白条额度不够");
                            rb_baitiao.setChecked(false);
                        }
                    } catch (Exception e) {
                        rb_baitiao.setChecked(false);
                        payType = "";
                    }

                }

            }
        });

        // Switches between invoice and no-invoice modes, and asks the server about payment methods
        // with the matching force-choice value.
        rg_isOpenInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only a change whose button is being pressed counts as a user tap, so
                // programmatic setChecked calls are ignored here.
                if (!findViewById(checkedId).isPressed()) {
                    return;
                }
                if (checkedId == R.id.rb_no) {
                    setupNoInvoice();
                    checkPaymentMethods("0");
                } else if (checkedId == R.id.rb_is) {
                    setupInvoiceOptions();
                    checkPaymentMethods("1");
                }
            }
        });
        // Because of the isPressed guard above, this only marks rb_is; it does not run
        // setupInvoiceOptions or checkPaymentMethods.
        if ("山西省".equals(provinceName)) {
            rb_is.setChecked(true);
        }
    }

    /**
     * Credit products from the last payment check, and the term labels derived from them; both are
     * rebuilt on every check.
     */
    public List<BaiTiaoBean> productItems = new ArrayList<>();
    public List<BaiTiaoBean> termItems = new ArrayList<>();

    /**
     * Rebuilds both credit grids from the server's product list and wires single-selection click
     * handlers for each grid.
     */
    private void setupBaiTiaoItems(List<BaiTiaoBean> datelist) {
        productItems.clear();
        productItems.addAll(datelist);

        termItems.clear();
        // One term label per product. Example: three products give "1期（30天）", "2期（60天）" and
        // "3期（90天）".
        for (int i = 0; i < productItems.size(); i++) {
            termItems.add(new BaiTiaoBean((i + 1) + "期（" + (i + 1) * 30 + "天）"));
        }
        BaiTiaoAdatper baiTiaoAdatper = new BaiTiaoAdatper(NewWaitOrderDetailsActivity.this, productItems, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(baiTiaoAdatper);
        BaiTiaoAdatper termAdapter = new BaiTiaoAdatper(this, termItems, false);
        // Tapping a term clears every other term and toggles the tapped one. Example: selecting
        // the third item sets payeeInterest to "3"; tapping it again deselects it and leaves
        // payeeInterest empty.
        termAdapter.setListener(new BaiTiaoAdatper.BaiTiaoItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                    //只能单选
                    for (int i = 0; i < termItems.size(); i++) {
                        if (i != postion) {
                            termItems.get(i).setSelect(false);
                        }
                        payeeInterest = "";
                    }
                    termItems.get(postion).setSelect(!termItems.get(postion).isSelect());
                    if (termItems.get(postion).isSelect()) {
                        payeeInterest = (postion + 1) + "";
                    }
                    termAdapter.notifyDataSetChanged();
            }
        });
        mRecycleView_qi.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleView_qi.setAdapter(termAdapter);


        // Tapping a product clears productCode and termDesc, deselects the other products and
        // toggles the tapped one. Deselecting therefore leaves both values empty, and submitOrder
        // then refuses credit.
        baiTiaoAdatper.setListener(new BaiTiaoAdatper.BaiTiaoItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //只能单选
                for (int i = 0; i < productItems.size(); i++) {
                    if (i != postion) {
                        productItems.get(i).setSelect(false);
                    }
                    productCode = "";
                    termDesc = "";
                }
                productItems.get(postion).setSelect(!productItems.get(postion).isSelect());
                if (productItems.get(postion).isSelect()) {
                    productCode = productItems.get(postion).getProductCode();
                    // termDesc becomes "1" when the product's term text contains "30" and "3" for
                    // any other text.
                    if (productItems.get(postion).getTermDesc().contains("30")) {
                        termDesc = "1";
                    } else {
                        termDesc = "3";
                    }
                }
                baiTiaoAdatper.notifyDataSetChanged();
                // 1个月 锁定期数
                if (productItems.get(postion).getTermDesc().contains("30") && productItems.get(postion).isSelect()) {
                    for (int i = 1; i < termItems.size() && i < 3; i++) {
                        termItems.get(i).setCantSelect(false);
                        if (termItems.get(i).isSelect()) {
                            termItems.get(i).setSelect(false);
                            payeeInterest = "";
                        }
                    }

                } else {
                    for (int i = 1; i < termItems.size() && i < 3; i++) {
                        termItems.get(i).setCantSelect(true);
                    }

                }

                termAdapter.notifyDataSetChanged();


            }
        });


    }


    /**
     * Builds the screen state from the intent, in order: decode extras, label the invoice, filter
     * parts and suppliers, set the flags, build the list and totals, bind details, set up the date
     * picker, then apply the invoice mode.
     */
    private void initView() {
        sv.smoothScrollTo(0, 0);
        wait_listView.setFocusable(false);
        userType = SpUtils.getString(getContext(), "userType", "");
        // Both extras replace their field defaults.
        tag = getIntent().getStringExtra("tag");
        insuranceFlag = getIntent().getStringExtra("DIRECT");
        // The same extras come in one of two forms: Serializable objects when "toObject" is true,
        // or JSON strings that Gson decodes into the same types.
        if (getIntent().getBooleanExtra("toObject", false)) {
            payRequestBody = (OrderPayRequestBodyBean) getIntent().getSerializableExtra("waitSubmitBean");
            corporateFinance =
                    (CreateDetailsBean.CorporateFinanceBean) getIntent().getSerializableExtra("corporateFinance");
            createDetails = (CreateDetailsBean) getIntent().getSerializableExtra("CreateDetailsBean");
            groups = (List<StoreInfoBean>) getIntent().getSerializableExtra("groups");
            childs = (Map<String, List<PartBean>>) getIntent().getSerializableExtra("childs");
            futureDays = (List<String>) getIntent().getSerializableExtra("futureDay");
        } else {
            String orderStr = getIntent().getStringExtra("waitSubmitBean");
            String corporateStr = getIntent().getStringExtra("corporateFinance");
            String createDetailStr = getIntent().getStringExtra("CreateDetailsBean");
            String childsStr = getIntent().getStringExtra("childs");
            String groupsStr = getIntent().getStringExtra("groups");
            String dateStr = getIntent().getStringExtra("futureDay");
            Gson gson = new Gson();

            payRequestBody = gson.fromJson(orderStr, OrderPayRequestBodyBean.class);
            corporateFinance = gson.fromJson(corporateStr, CreateDetailsBean.CorporateFinanceBean.class);
            createDetails = gson.fromJson(createDetailStr, CreateDetailsBean.class);

            childs = gson.fromJson(childsStr, new TypeToken<Map<String, List<PartBean>>>() {
            }.getType());
            groups = gson.fromJson(groupsStr, new TypeToken<List<StoreInfoBean>>() {
            }.getType());

            futureDays = gson.fromJson(dateStr, new TypeToken<List<String>>() {
            }.getType());
        }
        // damageId is taken from the request body and then used for the adapter and for every
        // payment-order entry.
        damageId = payRequestBody.getDamageId();
        channelName = createDetails.getDamage().getChannelName();

        invoiceList = createDetails.getDamage().getInvoiceList();

        // Label by list size: one entry shows its flag text and presets invoiceId; none shows
        // "请添加"; two or more show "请选择". A null list leaves the label unchanged.
        if (invoiceList != null) {
            int invoiceListSize = invoiceList.size();
            if (invoiceListSize == 1) {
                CreateDetailsBean.DamageBean.InvoiceBean invoiceBean = invoiceList.get(0);
                String invoiceFlag = invoiceBean.getInvoiceFlag();
                invoiceId = invoiceBean.getInvoiceId();
                if ("1".equals(invoiceFlag)) {
                    tv_invoice_type.setText("增值税专用发票");
                } else if ("2".equals(invoiceFlag)) {
                    tv_invoice_type.setText("增值税普通发票");
                } else if ("3".equals(invoiceFlag)) {
                    tv_invoice_type.setText("个人发票");
                }
            } else if (invoiceListSize == 2) {
                tv_invoice_type.setText("请选择");
            } else if (invoiceListSize == 0) {
                tv_invoice_type.setText("请添加");
            } else {
                tv_invoice_type.setText("请选择");
            }
        }
        List<StoreInfoBean> groupsRemoled = new ArrayList<>();

        // For each supplier key, unchecked parts are collected and then removed from the list
        // stored in childs.
        for (String key : childs.keySet()) {
            List<PartBean> partBeans = childs.get(key);
            List<PartBean> appPartBeans = new ArrayList<>();
            for (int j = 0; j < partBeans.size(); j++) {
                if (!partBeans.get(j).isChecked()) {
                    appPartBeans.add(partBeans.get(j));
                }
            }
            partBeans.removeAll(appPartBeans);
            // A supplier with no checked parts left is unchecked and queued. It is removed after
            // the loop, so the index-based loops over groups stay stable meanwhile.
            if (partBeans.size() == 0) {
                for (int i = 0; i < groups.size(); i++) {
                    if (key.equals(groups.get(i).getSupperId())) {
                        groups.get(i).setChecked(false);
                        groupsRemoled.add(groups.get(i));
                    }
                }
            } else {
                for (int i = 0; i < groups.size(); i++) {
                    String supperDId = groups.get(i).getSupperId();
                    if (!TextUtils.isEmpty(supperDId) && key.equals(supperDId)) {
                        groups.get(i).setChecked(true);
                    }
                }
            }

            // Runs after each key is processed, so checked states set for later keys are counted
            // as well. The flags only ever go from false to true.
            for (int j = 0; j < groups.size(); j++) {
                String s1 = groups.get(j).getSupplierOnlinePay();
                String isCash = groups.get(j).getCanCashOnDelivery();
                boolean isChecked = groups.get(j).isChecked();
                //是否只能线上付款 0-是
                if (isChecked && "0".equals(s1)) {
                    onlinePayRequired = true;
                }
                // 是否允许货到付款 0不允许
                if (isChecked && "0".equals(isCash)) {
                    cashOnDeliveryRestricted = true;
                }
            }
        }
        groups.removeAll(groupsRemoled);
        // The part list: the checked parts under their suppliers (the adapter's beans carry the same fields; a part's count
        // shown is partNum, the count ordered and totalled below), each supplier open.
        Gson listGson = new Gson();
        Map<String, List<CartListResponse.DamageList.Group.Part>> listParts = new HashMap<>();
        for (String key : childs.keySet()) {
            // The Gson round trip copies a part into the cart Part type by matching JSON field
            // names. The adapter therefore holds new objects, not the PartBean instances in
            // childs.
            List<CartListResponse.DamageList.Group.Part> parts = listGson.fromJson(listGson.toJson(childs.get(key)),
                    new TypeToken<List<CartListResponse.DamageList.Group.Part>>() {
                    }.getType());
            for (CartListResponse.DamageList.Group.Part part : parts) {
                part.number = part.partNum;
            }
            listParts.put(key, parts);
        }
        // Supplier groups are converted the same way and keep the order of groups, so group i in
        // the adapter matches expandGroup(i) below.
        compensateAdapter = new CompensateOrderDetailsNewVoAdapter(
                listGson.<List<CartListResponse.DamageList.Group>>fromJson(listGson.toJson(groups),
                        new TypeToken<List<CartListResponse.DamageList.Group>>() {
                        }.getType()),
                listParts, this, damageId, createDetails.getDamage().getLicenseNo());
        wait_listView.setAdapter(compensateAdapter);
        for (int i = 0; i < groups.size(); i++) {
            wait_listView.expandGroup(i);
        }
        // Per-supplier totals. Example: prices that format to 12.50 and 4.00 with counts 3 and 2
        // give 37.5 and 8.0, each rounded by NumberUtils.roundValue, and the entry "45.5".
        supplierAmounts.clear();
        for (StoreInfoBean group : groups) {
            String key = group.getSupperId();
            List<PartBean> list = childs.get(key);
            double total = 0;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    PartBean bean = list.get(i);
                    if (bean != null) {
                        String partNumStr = bean.getPartNum();
                        String priceStr = bean.getPtPrice();
                        priceStr = NumberUtils.formatDecimal(priceStr, 2);
                        if (!TextUtils.isEmpty(priceStr) && !TextUtils.isEmpty(partNumStr)) {
                            // Price and count must both be non-empty text. A count that is not a
                            // whole number makes Integer.parseInt throw out of initView.
                            float money = Float.valueOf(priceStr) * (Integer.parseInt(partNumStr));
                            money = NumberUtils.roundValue(money, 2);
                            total += money;
                        }
                    }
                    //判断是否有认证
                    if (bean == null || bean.getCertification() == null
                            || bean.getCertification().size() == 0) {
                        certificationMissing = true;
                    }
                }
                supplierAmounts.add(total + "");
            }
        }
        if (!certificationMissing && wxEnabled) {
            ll_weixin.setVisibility(View.VISIBLE);
        } else {
            ll_weixin.setVisibility(View.GONE);
        }

        // Runs after the flags are set, because bindOrderDetails reads onlinePayRequired.
        bindOrderDetails();

        if (futureDays == null) {
            futureDays = new ArrayList<>();
        }
        if (futureDays != null && futureDays.size() > 0) {
            tv_select_date.setText(futureDays.get(0));
        }
        // The picker writes the chosen date into tv_select_date, which submitOrder later sends as
        // the due date.
        datePicker = new BottomPickerDialog(getContext(), futureDays, new BottomPickerDialog.OnSelectListener() {
            @Override
            public void onSelected(String date) {
                tv_select_date.setText(date);
            }
        }, "请选择还款日");

        // Both branches show the invoice label; only the non-"06" branch also enables the invoice
        // row.
        if (!TextUtils.isEmpty(userType) && userType.equals("06")) {
            tv_invoice_type.setVisibility(View.VISIBLE);

        } else {
            tv_invoice_type.setVisibility(View.VISIBLE);
            rl_openinvaice.setEnabled(true);
        }


        // Tags "1" and "3" apply an invoice mode and start a payment check; tag "2" shows only the
        // plain invoice row and leaves invoiceType empty.
        if (tag.equals("1")) {
            setInvoiceMode(tag);

        } else if (tag.equals("2")) {
            invoice.setVisibility(View.VISIBLE);
            invoice_choice.setVisibility(View.GONE);

        } else if (tag.equals("3")) {
            setInvoiceMode(tag);

        }
    }

    /**
     * Hides the plain invoice row and shows the chooser with its label, then applies the mode and
     * asks the server. A tag other than "1" or "3" only switches the rows.
     */
    public void setInvoiceMode(String tag) {
        invoice.setVisibility(View.GONE);
        invoice_choice.setVisibility(View.VISIBLE);
        if (tag.equals("1")) {
            tv_invoice_choice.setText("平台开票");
            setupInvoiceOptions();
            checkPaymentMethods("1");
        }else if (tag.equals("3")){
            tv_invoice_choice.setText("供应商开票");
            setupNoInvoice();
            checkPaymentMethods("0");
        }
    }


    /**
     * Completes the request body with the payment details and the current address, sends it, and
     * routes by payType once the server answers.
     */
    public void submitOrder(OrderPayRequestBodyBean.OrderBean orderBean) {

        // Credit needs a chosen product; termDesc and payeeInterest are sent as they are, and a
        // term may be left unchosen.
        if ("4" == payType) {
           if (TextUtils.isEmpty(productCode)){
               ToastUtils.showToast(getContext(), "请选择还款方式");
               return;
           }
            payRequestBody.setProductCode(productCode);
           payRequestBody.setTermDesc(termDesc);
            payRequestBody.setPayeeInterest(payeeInterest);
        }

        // These fields are set for every payType, including the due date text, which may be empty
        // when no date was chosen.
        payRequestBody.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());//设备ID
        payRequestBody.setPayType(payType);
        payRequestBody.setTotal(totalAmount);
        payRequestBody.setDueDate(tv_select_date.getText().toString() + "");
        payRequestBody.setBillCreateIp(CryptoUtil.get("ipAddress"));
        // orderBean is the body's first order, so these writes go into the request sent below.
        orderBean.setShippingAddId(shippingAddId);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setContactPerson(contactPerson);
        orderBean.setContactPhone(contactPhone);
        // The first order in the response supplies the order number used by every branch.
        addSubscription(submitReturnGoods.takePayOrder(new ProgressSubscriber<OrderPayBean>(this, true) {
            @Override
            public void onNetSuccess(OrderPayBean data) {


                if (data == null) {
                    return;
                }
                String h5Address = data.getPayAddress();
                // 获取orderNo
                String orderNo = data.getOrder().get(0).getOrderNo();

                // The pay page opens with REQUEST_PAY, so an OK result from it finishes this
                // screen in onActivityResult.
                if ("6".equals(payType)) {
                    //现付
                    ARouter.getInstance().build("/appmodule/PayActivity")
                            .withString("orderNo", orderNo).
                            withString("name", "cuohe").
                            withString("showText", "3").
                            navigation(getContext(), REQUEST_PAY);


                } else if ("11".equals(payType)) {
                    //货到付款
                    ARouter.getInstance().build("/appmodule/PayActivity")
                            .withString("orderNo", orderNo).
                            withString("name", "huodao").
                            withString("total", totalAmount).
                            withString("showText", "11").
                            navigation(getContext(), REQUEST_PAY);

                } else if ("1".equals(payType)) {
                    // The web view opens only when the server returns a pay address; the
                    // device-info parameter is appended to it first.
                    if (h5Address != null) {
                        h5Address = h5Address + "&deviceInfo=and_sdk_001";
                        OrderNavigator.openWebView(getContext(),
                                h5Address, orderNo, "2", "6", "1", totalAmount);
                    }
                } else if ("4".equals(payType)) {
                    // An auth address takes precedence over the contract address; with neither,
                    // nothing further happens.
                    if (!TextUtils.isEmpty(data.getAuthAddress())) {
                        //白条有认证地址 去实名认证页面
                        ARouter.getInstance().build("/appmodule/H5Activity")
                                .withString("url", data.getAuthAddress()).withString("title", "实名认证").navigation();

                    } else {
                        //去签订合同页面
                        if (!TextUtils.isEmpty(data.getContractAddress())) {
                            // The order list, the order details and the contract page are started
                            // in that order, so the contract page is launched last, and this
                            // screen then finishes.
                            Intent intent = new Intent(getContext(), MyOrderActivity.class);
                            intent.putExtra("channel", 0);
                            startActivity(intent);

                            Intent detailIntent = new Intent(getContext(), WaitOrderDetailsActivity.class);
                            // 订单编号
                            detailIntent.putExtra("orderNo", orderNo);
                            // 提交类型
                            detailIntent.putExtra("submitType", WaitOrderDetailsActivity.PayFlowType.WAIT_PAYFOR);
                            startActivity(detailIntent);
                            ARouter.getInstance().build("/appmodule/H5Activity")
                                    .withString("url", data.getContractAddress()).withString("title", "签署合同").navigation();
                            finish();

                        }
                    }

                } else if ("10".equals(payType)) {//微信支付

                    // Without SDK parameters the WeChat app cannot be started, so the user gets a
                    // warning and stays here.
                    if (data.getAppSdkParams() == null) {
                        ToastUtils.showWarningToast(getContext(), "启动微信失败");
                        return;
                    }
                    // The order number and kind go into static fields of WXPayEntryActivity before
                    // the request is sent, so that screen can read them when the payment result
                    // arrives.
                    WXPayEntryActivity.orderNo = orderNo;
                    WXPayEntryActivity.orderKind = Constants.JIAANPEI_TYPE_KEY;
                    startWxPay(data.getAppSdkParams());


                }
            }
        }, payRequestBody));
    }


    /**
     * Copies the server's signed parameters into a PayReq. Each value is joined with an empty
     * string, so it is sent as text. packageValue is the fixed value the WeChat app-pay request
     * uses.
     */
    private void startWxPay(OrderPayBean.AppSdkParams params) {
        PayReq request = new PayReq();
        request.appId = "WX_APP_ID_PLACEHOLDER";
        request.partnerId = params.getPartnerId() + "";
        request.prepayId = params.getPrepayId() + "";
        request.nonceStr = params.getNonceStr() + "";
        request.timeStamp = params.getTimeStamp() + "";
        request.packageValue = "Sign=WXPay";
        request.sign = params.getSign() + "";
        wxApi.sendReq(request);
    }

    /**
     * Asks the server which payment methods apply to the current suppliers and totals;
     * orderForceChoice is "1" for invoice mode and "0" for no-invoice mode.
     */
    private void checkPaymentMethods(String orderForceChoice) {
        // Any earlier credit choice is dropped before the check, because the credit row may not
        // come back.
        rl_baitiao.setVisibility(View.GONE);
        if (payType == "4") {
            productCode = "";
            termDesc = "";
            payeeInterest = "";
            payType = "";
        }

        OrderRequestVo vo = new OrderRequestVo();
        vo.setInsuranceFlag(insuranceFlag);
        vo.setOrderForceChoice(orderForceChoice);
        List<OrderRequestVo.PaymentOrderVo> paymentOrderList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            OrderRequestVo.PaymentOrderVo paymentOrderVo = new OrderRequestVo.PaymentOrderVo();
            paymentOrderVo.setDamageId(damageId);
            paymentOrderVo.setSupplierId(groups.get(i).getSupperId());
            paymentOrderVo.setSupplierName(groups.get(i).getSupplierName());
            // Amounts are paired with suppliers by position. Entry i of supplierAmounts must
            // belong to groups.get(i), which initView ensures by building the amounts in the
            // order of groups.
            paymentOrderVo.setOrderTotal(supplierAmounts.get(i));
            paymentOrderList.add(paymentOrderVo);
        }
        vo.setPaymentOrderList(paymentOrderList);
        // The credit row is shown only for a non-empty first response whose date list is non-empty
        // and whose isOpen is "1".
        addSubscription(submitReturnGoods.paymentMethodCheck(new ProgressSubscriber<List<PaymentListResponse>>(this, true) {
            @Override
            public void onNetSuccess(List<PaymentListResponse> data) {
                if (data == null || data.size() <= 0) {
                    rl_baitiao.setVisibility(View.GONE);
                } else {
                    PaymentListResponse paymentListResponse = data.get(0);
                    if (paymentListResponse == null || paymentListResponse.getDateList() == null || paymentListResponse.getDateList().size() <= 0) {
                        rl_baitiao.setVisibility(View.GONE);
                    } else {
                        if ("1".equals(paymentListResponse.getIsOpen())) {
                            rl_baitiao.setVisibility(View.VISIBLE);
                            tv_availableLine.setText(paymentListResponse.getAvailableLine());
                            setupBaiTiaoItems(paymentListResponse.getDateList());
                        }
                        // authUrl is replaced only when the response is not authenticated;
                        // otherwise it keeps its earlier value.
                        if (!"1".equals(paymentListResponse.getIsAuth())) {
                            authUrl = paymentListResponse.getAuthUrl();
                        }
                    }

                }
            }
        }, vo));

    }

    /**
     * Fills the vehicle, address, count and total fields, and applies the online-only restriction
     * to the payment rows.
     */
    private void bindOrderDetails() {

        CreateDetailsBean.DamageBean damage = createDetails.getDamage();
        rl_button.setVisibility(View.VISIBLE);
        btn_payment.setBackgroundColor(getContext().getResources().getColor(R.color.main_color));
        btn_payment.setClickable(true);
        ll_offlinepay.setClickable(false);
        String plateNumber = damage.getLicenseNo();

        // These copies become the address that submitOrder puts into the order, unless an address
        // result replaces them.
        shippingAddId = createDetails.getShippingAddId();
        shippingProvince = createDetails.getShippingAddProvince();
        shippingCity = createDetails.getShippingAddCity();
        shippingDistrict = createDetails.getShippingAddDistrict();
        shippingAddress = createDetails.getShippingAddress();
        contactPhone = createDetails.getContactPhone();
        contactPerson = createDetails.getContactPerson();

        String goodsModel = damage.getBrandName();
        tv_varname.setText(plateNumber);
        tv_brandcar.setText(goodsModel);
        // Missing parts are skipped. Example: province "P", city null, district "D" and address
        // "A" give "PDA"; an all-empty result makes btn_payment refuse to pay.
        String recipientAddress = (TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince)
                + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity)
                + (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict)
                + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
        receiptAddress = recipientAddress;

        tv_receipt_address.setText(recipientAddress);
        rb_offline.setVisibility(View.VISIBLE);
        rb_huodao.setVisibility(View.VISIBLE);
        //总件数
        tv_all.setText("共" + payRequestBody.getNumber() + "件：");
        //总金额
        total = payRequestBody.getTotal();
        // totalAmount is the formatted text used for the display, the credit check, the request
        // total, the tracking call and the pay pages.
        totalAmount = NumberUtils.formatDecimal(total + "", 2);
        tv_allmoney.setText("¥" + totalAmount);
        // Online-only suppliers hide offline payment, show the locked bank icon and notes, and
        // grey two labels.
        if (onlinePayRequired) {
            tv_textzhifu.setVisibility(View.VISIBLE);
            tv_textcuohe.setVisibility(View.VISIBLE);
            tv_xingcuohe.setVisibility(View.VISIBLE);
            iv_band_nocheeck.setVisibility(View.VISIBLE);
            rb_offline.setVisibility(View.GONE);
            tv_band_text.setTextColor(Color.parseColor("#cccccc"));
            tv_cuohetext.setTextColor(Color.parseColor("#cccccc"));

        } else {
            tv_textzhifu.setVisibility(View.GONE);
            tv_textcuohe.setVisibility(View.GONE);
            tv_xingcuohe.setVisibility(View.GONE);
            rb_band.setVisibility(View.VISIBLE);
            iv_band_nocheeck.setVisibility(View.GONE);
            tv_band_text.setTextColor(Color.parseColor("#000000"));
            tv_cuohetext.setTextColor(Color.parseColor("#000000"));
        }
    }


    private String damageId;
    /**
     * Formatted order total set in bindOrderDetails.
     */
    private String totalAmount;
    private String total;
    /**
     * Joined address text; btn_payment refuses to pay while it is empty.
     */
    private String receiptAddress;


    /**
     * Records the click, then opens the address manager; the result arrives under REQUEST_ADDRESS.
     */
    @OnClick(5608)
    public void tv_receipt_address() {
        Analytics.TrackerEntry.Companion.trackClick(mContext, "确认订单", "点击地址", "XLC_确认订单详情", "");
        // 切换常用地址
        OrderNavigator.openInvoiceAddressManager(getContext(), "", REQUEST_ADDRESS);

    }


    private static final int REQUEST_ADDRESS = 200;

    /**
     * Handles results by request code: an address choice, an invoice choice, and pay or other
     * flows that finish this screen on OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address arrives as a JSON string. Missing data or a missing string leaves every
        // field unchanged, because Gson returns null for null input.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            InvoAdressrManagerBean.AddressBean addressBean = null;
            if (data != null) {
                String addressBeanStr = data.getStringExtra("addressBeanStr");
                Gson gson = new Gson();
                addressBean = gson.fromJson(addressBeanStr, InvoAdressrManagerBean.AddressBean.class);
            }
            if (addressBean != null) {
                shippingAddId = addressBean.getShippingAddId();
                shippingProvince = addressBean.getShippingAddProvince();
                shippingCity = addressBean.getShippingAddCity();
                shippingDistrict = addressBean.getShippingAddDistrict();
                shippingAddress = addressBean.getShippingAddress();
                contactPerson = addressBean.getContactPerson();
                contactPhone = addressBean.getContactPhone();
                // The body's first order is updated as well, so it matches what submitOrder writes
                // later.
                OrderPayRequestBodyBean.OrderBean bean = payRequestBody.getOrder().get(0);
                bean.setShippingAddId(addressBean.getShippingAddId());
                bean.setShippingAddProvince(addressBean.getShippingAddProvince());
                bean.setShippingAddCity(addressBean.getShippingAddCity());
                bean.setShippingAddDistrict(addressBean.getShippingAddDistrict());
                bean.setShippingAddress(addressBean.getShippingAddress());
                bean.setContactPerson(addressBean.getContactPerson());
                bean.setContactPhone(addressBean.getContactPhone());
                String recipientAddress = (TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince)
                        + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity)
                        + (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict)
                        + (!TextUtils.isEmpty(shippingAddress) ? shippingAddress : "");
                receiptAddress = recipientAddress;
                tv_receipt_address.setText(recipientAddress);
            }
        }

        // 开发票
        if (REQUEST_INVOICE == requestCode) {
            // 选中了发票
            if (RESULT_OK == resultCode) {
                // Takes the chosen invoice id and its label from the invoice manager.
                invoiceId = data.getStringExtra("invoiceId");
                String invoiceFlagStr = data.getStringExtra("invoiceFlagStr");
                tv_invoice_type.setText(invoiceFlagStr);
                //没有数据创建
                if (invoiceList == null) {
                    invoiceList = new ArrayList<>();
                }
                // A stub entry carrying the chosen id keeps the list non-empty for btn_payment's
                // size check.
                if (invoiceList.size() == 0) {
                    CreateDetailsBean bean = new CreateDetailsBean();
                    CreateDetailsBean.DamageBean damageBean = bean.new DamageBean();
                    CreateDetailsBean.DamageBean.InvoiceBean invoiceBean = damageBean.new InvoiceBean();
                    invoiceBean.setInvoiceId(invoiceId);
                    invoiceList.add(invoiceBean);
                }
            }
            // 支付完成
        } else if (REQUEST_PAY == requestCode) {
            // A successful payment finishes this screen.
            if (RESULT_OK == resultCode) {
                // 支付成功
                finish();
            }
        } else if (REQUEST_OTHER == requestCode) {
            if (RESULT_OK == resultCode) {
                finish();
            }
        }
    }

    /**
     * Opens invoice management with REQUEST_INVOICE so the chosen invoice comes back to
     * onActivityResult.
     */
    @OnClick(5144)
    public void rl_openinvaice() {
        OrderNavigator.openInvoiceManage(this, true, REQUEST_INVOICE);
    }


    /**
     * Checks suspension, address, invoice mode and invoice id in that order, writes the invoice
     * into the first order, then acts by payType.
     */
    @OnClick(4172)
    public void btn_payment() {
        Analytics.TrackerEntry.Companion tracker = Analytics.TrackerEntry.Companion;
        tracker.trackClick(mContext, "确认订单", "点击提交订单", "XLC_确认订单详情", "");
        if ("1".equals(suspendFlag)) {
            ToastUtils.showToast(getContext(), "该订单挂起，请与优车链联系！");
            return;
        }
        // 检测收货地址
        if (TextUtils.isEmpty(receiptAddress)) {
            Toast.makeText(getContext(), "收货地址为空，不能支付！", Toast.LENGTH_SHORT).show();
            return;
        }
        // invoiceType stays empty in tag "2" mode until the user taps an invoice radio.
        if (TextUtils.isEmpty(invoiceType)) {
            ToastUtils.showToast(getContext(), "请选择开票方");
            return;
        }
        // In mode "1" an invoice id is required; the prompt differs depending on whether any
        // invoice entries exist.
        if ("1".equals(invoiceType)) {
            //判断发票id是否为空
            if (TextUtils.isEmpty(invoiceId)) {
                if (invoiceList.size() > 0) {
                    ToastUtils.showToast(getContext(), "请选择发票类型");
                } else {
                    ToastUtils.showToast(getContext(), "请添加发票类型");
                }
                return;
            }
        }

        // The same first-order object that submitOrder fills and sends.
        OrderPayRequestBodyBean.OrderBean orderBean = payRequestBody.getOrder().get(0);
        // 如果是开发票状态
        if ("1".equals(invoiceType)) {
            // By this point invoiceId is non-empty in mode "1", so both branches set it.
            if (!TextUtils.isEmpty(userType) && userType.equals("06")) {
                orderBean.setInvoiceId(invoiceId);
            } else {
                if (!TextUtils.isEmpty(invoiceId)) {
                    orderBean.setInvoiceId(invoiceId);
                }
            }
        } else if ("0".equals(invoiceType)) {
            orderBean.setInvoiceId(null);
        }
        orderBean.setInvoiceFlag(invoiceType);

        // The pay event is tracked before the date and payType checks, so it is recorded even when
        // those checks stop the flow.
        tracker.trackPay(getContext(), payType, totalAmount);
        if ("6".equals(payType) && TextUtils.isEmpty(tv_select_date.getText().toString())) {
            ToastUtils.showToast(getContext(), "请选择还款日期");
            return;

        }

        // payType "6" submits only after the user confirms the automatic-receipt notice.
        if ("6".equals(payType)) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(getContext());
            normalDialog.setTitle("自动确认收货告知");
            normalDialog.setMessage("请贵单位在收到货物后及时确认收货，否则，视同贵单位知悉并同意优车链系统在X天（预计到货时间+7天）后自动确认收货");
            normalDialog.setPositiveButton("确认",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitOrder(orderBean);

                        }
                    });
            normalDialog.create().show();
        } else if ("1".equals(payType) || "10".equals(payType)
                || "4".equals(payType)) {
            // Credit with a pending authUrl opens the authentication page and submits nothing.
            if ("4".equals(payType) && !TextUtils.isEmpty(authUrl)) {
                ARouter.getInstance().build("/appmodule/H5Activity").withString("url", authUrl).withString("title", "实名认证").navigation();
            } else {
                submitOrder(orderBean);
            }
        } else if ("11".equals(payType)) {
            // payType "11" submits only after the user confirms the scan-to-receive notice; "取消"
            // just closes the dialog.
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder =
                    new androidx.appcompat.app.AlertDialog.Builder(getContext());
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("您当前选择\"货到付款\"方式进行配件采购，请在收到配件后，使用APP首页的\"扫码收货\"功能进行支付并确认收货。");
            dialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitOrder(orderBean);
                }
            });
            dialogBuilder.create().show();


        } else if ("2".equals(payType)) {
            // Bank transfer does not submit here; the body with payType "2", corporateFinance and
            // bandSelected go to the bank-transfer screen.
            payRequestBody.setPayType("2");
            OrderNavigator.openBankTransferWithBean(getContext(),
                    BankTransferInstructionsActivity.SubmitType.CREAT_ORDER, payRequestBody, corporateFinance, bandSelected);
        } else {
            Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Tapping the locked bank icon only tells the user that bank transfer is unavailable.
     */
    @OnClick(4591)
    public void offline_nocheeck() {
        ToastUtils.showToast(getContext(), "银行转账不可用");
    }

    /**
     * Opens the date picker only when there are dates to choose from; otherwise shows a warning.
     */
    @OnClick(4725)
    public void ll_cuohe_date() {
        if (futureDays == null || futureDays.size() == 0) {
            ToastUtils.showWarningToast(getContext(), "暂无可选日期");
            return;
        }
        datePicker.show();
    }


    /**
     * Sets RESULT_OK before finishing, so the calling screen's result handler sees OK when the
     * user leaves by the back button.
     */
    @Override
    public void onBackButtonPress() {
        setResult(RESULT_OK);
        finish();
        super.onBackButtonPress();
    }
}
