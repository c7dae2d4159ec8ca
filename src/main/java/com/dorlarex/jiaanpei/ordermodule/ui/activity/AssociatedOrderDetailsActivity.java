/*
 * Shows the details of one order, and optionally one of its packages, for a status passed in by
 * the launching Intent. initEventAndData sets the toolbar and runs initView before initData.
 * initView reads orderNo, status, packageNo and finishPayState from the Intent and sets the
 * status-dependent header image and bottom bars. initData sends those keys to orderDetail and, in
 * the async onNetSuccess callback, fills the text views, the payment-method label, the totals and
 * the part list. The callback also stores the address, schedule lists, supplier ids, licenseNo and
 * selfSupport that the timeline and chat click handlers read later, so before the response arrives
 * those handlers see null or default values.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.syririx.common.bean.ordermodule.DetailsBean;
import com.syririx.common.bean.ordermodule.DetailsRequestBody;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.widget.MyListView;

import api.order.WebServerLoader;

import app.chat3.ChatLauncher;
import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.net.ProgressSubscriber;
import app.order.adapter.PartListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssociatedOrderDetailsActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.scrollView)
    public ScrollView scrollView;
    @BindView(R2.id.ll_logistics)
    public LinearLayout ll_logistics;
    @BindView(R2.id.tv_kefu)
    public TextView tv_kefu;
    @BindView(R2.id.tv_setup_time)
    public TextView tv_setup_time;
    @BindView(R2.id.tv_varname)
    public TextView tv_varname;
    @BindView(R2.id.tv_packagenumber)
    public TextView tv_packagenumber;
    @BindView(R2.id.ll_package)
    public LinearLayout ll_package;
    @BindView(R2.id.image_car)
    public ImageView image_car;
    @BindView(R2.id.total_price)
    public TextView total_price;
    @BindView(R2.id.mList_item)
    public MyListView mList_item;
    @BindView(R2.id.tv_all)
    public TextView tv_all;
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    @BindView(R2.id.tv_kdname)
    public TextView tv_kdname;
    @BindView(R2.id.tv_logistics_No)
    public TextView tv_logistics_No;
    @BindView(R2.id.tv_driverPhone)
    public TextView tv_driverPhone;
    @BindView(R2.id.rlzhifu)
    public RelativeLayout rlzhifu;
    @BindView(R2.id.tv_pay_time)
    public TextView tv_pay_time;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    @BindView(R2.id.tv_receipt_address)
    public TextView tv_receipt_address;
    @BindView(R2.id.rl_finishpay)
    public RelativeLayout rl_finishpay;
    @BindView(R2.id.tv_supplier)
    public TextView tv_supplier;
    @BindView(R2.id.rl_offlinepay)
    public RelativeLayout rl_offlinepay;
    @BindView(R2.id.rl_authorizepay)
    public LinearLayout rl_authorizepay;
    private String accessToken;
    private String userName;
    /**
     * Backing list handed to partAdapter in initData; the adapter shows whatever this list holds
     * once notifyDataSetChanged is called after each change.
     */
    public List<PartBean> partList = new ArrayList<>();
    private PartListAdapter partAdapter;
    @BindView(R2.id.rl_dc)
    public LinearLayout rl_dc;
    @BindView(R2.id.rl_button)
    public RelativeLayout rl_button;
    @BindView(R2.id.tv_shouhuo)
    public TextView tv_shouhuo;
    @BindView(R2.id.tv_total)
    public TextView tv_total;
    @BindView(R2.id.rl_weixin)
    public RelativeLayout rl_weixin;
    @BindView(R2.id.tv_zhifu)
    public TextView tv_zhifu;
    @BindView(R2.id.rl_authorizepay_new)
    public LinearLayout rl_authorizepay_new;
    @BindView(R2.id.rl_baitiao)
    public RelativeLayout rl_baitiao;
    @BindView(R2.id.tv_baitiao_hint)
    public TextView tv_baitiao_hint;
    @BindView(R2.id.tv_nopayway)
    public TextView tv_nopayway;
    @BindView(R2.id.ll_servername)
    public LinearLayout ll_servername;
    @BindView(R2.id.tv_servername)
    public TextView tv_servername;
    @BindView(R2.id.tv_online_number)
    public TextView tv_online_number;
    @BindView(R2.id.tv_damageorder)
    public TextView tv_damageorder;
    @BindView(R2.id.tv_ordernumber)
    public TextView tv_ordernumber;
    @BindView(R2.id.tv_brandcar)
    public TextView tv_brandcar;
    /**
     * Filled from the response; only its first element is ever read.
     */
    private List<OrderBean> orderList;
    @BindView(R2.id.rl_yizhifu)
    public RelativeLayout rl_yizhifu;
    @BindView(R2.id.ll_bujuzhifu)
    public LinearLayout ll_bujuzhifu;
    /**
     * Starts as the Intent extra, but the status "2" branch with packets overwrites it with the
     * first packet's own status before it is checked again.
     */
    private String finishPayState;
    private String orderNo;
    private String packageNo;
    private String totalPriceText;
    private String status;
    private String supplierSiteId;
    private String supplierName;
    private String shippingAddProvince;
    private String shippingAddCity;
    private String shippingAddDistrict;
    private String shippingAddress;
    private String address;
    private String serviceSupplierSiteId;
    private String serviceSupplierName;
    /**
     * Taken from the first packet and only assigned in the status "2" branch; ll_time sends it
     * when packetList is non-empty, otherwise it sends orderScheduleList.
     */
    private List<OrderBean.DeliveryScheduleListBean> deliveryScheduleList;
    private List<OrderBean.DeliveryScheduleListBean> orderScheduleList;
    /**
     * partCount and totalAmount are scratch values rewritten on each part in the total loops, so
     * afterwards they hold the last part's quantity and line amount.
     */
    private int partCount;
    private double totalAmount;
    public List<OrderBean.PacketBean> packetList;
    /**
     * Chooses between the two supplier chat routes in contactService.
     */
    private boolean selfSupport;


    @Override
    public int getLayout() {
        return R.layout.ordermodule_associated_order_details;
    }

    /**
     * Base setup runs first, then the toolbar title, then the view and data loading.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "订单详情");
        initViewAndData();
    }

    /**
     * Set from the response and passed to every chat launch; it stays null until onNetSuccess
     * runs.
     */
    public String licenseNo;

    /**
     * initView must come first: it reads orderNo and packageNo from the Intent, and initData puts
     * them into the request body.
     */
    private void initViewAndData() {
        initView();
        initData();
    }

    /**
     * An argument of 1 opens the supplier chat; any other value opens the service chat with
     * serviceSupplierSiteId. With 1 and an empty supplierSiteId nothing happens, which matches
     * tv_kefu being hidden in that case by onNetSuccess. When selfSupport is true the supplier
     * branch still uses the "r2c" route and passes no site id.
     */
    private void contactService(int intent) {
        if (intent == 1) {//联系供应商
            if (!TextUtils.isEmpty(supplierSiteId)) {
                if (selfSupport) {
                    ChatLauncher.startChat(this, "r2c", null, null, orderNo, licenseNo, 2, null);
                } else {
                    ChatLauncher.startChatByUserId(this, "r2v", supplierSiteId, orderNo, licenseNo, 2, "没有获取到供应商相关信息", supplierName);
                }
            }
        } else {//联系客服
            ChatLauncher.startChat(this, "r2c", serviceSupplierSiteId, null, orderNo, licenseNo, 0, null);
        }

    }

    private WebServerLoader orderRequester = new WebServerLoader();

    private void initData() {
        //设置适配器
        partAdapter = new PartListAdapter(getContext(), partList);
        // The adapter is bound to the empty field list before the request, so the callback only
        // has to change the list and notify.
        mList_item.setAdapter(partAdapter);

        // packageNo may be null when the screen was opened for a whole order; it is sent as given.
        DetailsRequestBody requestBody = new DetailsRequestBody();
        requestBody.setOrderNo(orderNo);
        requestBody.setPacketId(packageNo);
        addSubscription(orderRequester.orderDetail(new ProgressSubscriber<DetailsBean>(AssociatedOrderDetailsActivity.this, true) {
            @Override
            public void onNetSuccess(DetailsBean t) {
                // Only the first order in the response drives the screen; any further orders are
                // ignored.
                orderList = t.getOrder();
                OrderBean orderBean = orderList.get(0);
                List<PartBean> part = orderBean.getPart();
                packetList = orderBean.getPacket();
                if (orderBean != null) {
                    // This local shadows the orderNo field, so the field keeps the Intent value
                    // that the chat launches use.
                    String orderNo = orderBean.getOrderNo();
                    String brandName = orderBean.getBrandName();
                    String payWay = orderBean.getPayWay();
                    String orderPrice = orderBean.getOrderPrice();
                    String counts = orderBean.getCounts();
                    String payNo = orderBean.getPayNo();
                    String damageNo = orderBean.getDamageNo();
                    String payDate = orderBean.getPayDate();
                    String orderDate = orderBean.getOrderDate();
                    licenseNo = orderBean.getLicenseNo();
                    selfSupport = orderBean.isSelfSupport();
                    shippingAddProvince = orderBean.getShippingAddProvince();
                    shippingAddCity = orderBean.getShippingAddCity();
                    shippingAddDistrict = orderBean.getShippingAddDistrict();
                    shippingAddress = orderBean.getShippingAddress();
                    supplierName = orderBean.getSupplierName();
                    String consignDispatchLong = orderBean.getConsignDispatchLong();
                    supplierSiteId = orderBean.getSupplierSiteId();
                    // The contact-supplier button is only shown when a supplier id exists, the
                    // same condition contactService checks.
                    if (TextUtils.isEmpty(supplierSiteId)) {
                        tv_kefu.setVisibility(View.GONE);
                    } else {
                        tv_kefu.setVisibility(View.VISIBLE);
                    }
                    orderScheduleList = orderBean.getOrderScheduleList();
                    serviceSupplierSiteId = orderBean.getServiceSupplierSiteId();
                    serviceSupplierName = orderBean.getServiceSupplierName();
                    // The service row needs both an id and a name; if either is empty it stays
                    // hidden, and tv_servername, which starts the service chat, goes with it.
                    if (TextUtils.isEmpty(serviceSupplierSiteId) || TextUtils.isEmpty(serviceSupplierName)) {
                        ll_servername.setVisibility(View.GONE);
                    } else {
                        tv_servername.setText(serviceSupplierName);
                        ll_servername.setVisibility(View.VISIBLE);
                    }
                    // Each null or empty field is shown as an empty string rather than passed
                    // straight to setText.
                    tv_pay_time.setText(TextUtils.isEmpty(payDate) ? "" : payDate);
                    tv_online_number.setText(TextUtils.isEmpty(payNo) ? "" : payNo);
                    tv_setup_time.setText(TextUtils.isEmpty(orderDate) ? "" : orderDate);
                    tv_varname.setText(TextUtils.isEmpty(licenseNo) ? "" : licenseNo);
                    tv_damageorder.setText(TextUtils.isEmpty(damageNo) ? "" : damageNo);
                    tv_ordernumber.setText(TextUtils.isEmpty(orderNo) ? "" : orderNo);
                    tv_brandcar.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
                    // Parts are joined with no separator and empty parts are dropped, e.g.
                    // province "P", city "C", empty district, address "X 1" gives "PCX 1". The
                    // result is also passed to the timeline screen.
                    address = (TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince) +
                            (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity) +
                            (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict) +
                            (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
                    tv_receipt_address.setText(address);
                    tv_supplier.setText(supplierName);
                    //判断支付方式显示的支付方式标签
                    if ("2".equals(payWay)) {
                        //线下支付
                        rl_offlinepay.setVisibility(View.VISIBLE);
                    } else if ("1".equals(payWay)) {
                        //在线支付
                        rlzhifu.setVisibility(View.VISIBLE);
                    } else if ("3".equals(payWay)) {
                        //授权支付
                        String insuranceFlag = t.getInsuranceFlag();
                        // For pay way "3" the sub-label depends on insuranceFlag, which is read
                        // from the top-level response, not from the order.
                        if ("1".equals(insuranceFlag)) {
                            //授信支付
                            rl_authorizepay_new.setVisibility(View.VISIBLE);
                        } else {
                            //授权支付
                            rl_authorizepay.setVisibility(View.VISIBLE);
                        }
                    } else if ("4".equals(payWay)) {//白条支付
                        rl_baitiao.setVisibility(View.VISIBLE);
                    } else if ("5".equals(payWay)) {
                        //共同赔付
                        rl_dc.setVisibility(View.VISIBLE);
                    } else if ("10".equals(payWay)) {
                        //微信支付
                        rl_weixin.setVisibility(View.VISIBLE);
                    } else if ("".equals(payWay) || payWay == null) {
                        // Only the listed codes and null or empty show a label; any other pay way
                        // code leaves every payment label as it is. The labels are only ever made
                        // visible here, never hidden.
                        tv_nopayway.setVisibility(View.VISIBLE);
                    }

                    //已支付
                    if ("2".equals(status)) {
                        // status is the Intent value, not one from the response. With packets, the
                        // first packet's parts and schedule are used instead of the order-level
                        // parts.
                        if (packetList != null && packetList.size() > 0) {
                            // This local hides the partList field, which is why the later addAll
                            // names the field through the outer class.
                            List<PartBean> partList;
                            OrderBean.PacketBean packetBean = packetList.get(0);
                            partList = packetBean.getPart();
                            deliveryScheduleList = packetBean.getDeliveryScheduleList();
                            if (partList != null) {
                                int count = 0;
                                double totalPriceDouble = 0.00;
                                // Each part must carry numeric counts and platformPrice strings,
                                // since both are parsed directly. Example: parts (2, "10.5") and
                                // (1, "3") give count 3 and totalPriceDouble 24.0.
                                for (PartBean partBean : partList) {
                                    String partCounts = partBean.getCounts();
                                    String platformPrice = partBean.getPlatformPrice();
                                    partCount = Integer.valueOf(partCounts);
                                    Double prise = Double.valueOf(platformPrice);
                                    totalAmount = prise * partCount;
                                    totalPriceDouble += totalAmount;
                                    count += partCount;
                                }
                                //零部件信息

                                AssociatedOrderDetailsActivity.this.partList.addAll(partList);
                                // The parts are appended without clearing the list first.
                                partAdapter.notifyDataSetChanged();
                                tv_total.setText("共" + count + "件：");
                                // The sum is turned into a string and passed to
                                // NumberUtils.formatDecimal with 2 before the "¥" sign is added.
                                totalPriceText = NumberUtils.formatDecimal("" + totalPriceDouble, 2);
                                total_price.setText("¥" + totalPriceText);
                                // From here on finishPayState is the packet's status. The header
                                // image chosen in initView used the Intent value, so the two can
                                // differ.
                                finishPayState = packetBean.getStatus();
                                String arrivalTime = packetBean.getArrivalTime();
                                String expectedArrivalTime = packetBean.getExpectedArrivalTime();
                                // Packet state 3 shows the expected arrival time, 4 and 5 the
                                // actual arrival time, and every other state, 6 and 7 included,
                                // shows consignDispatchLong.
                                if ("3".equals(finishPayState)) {
                                    tv_time.setText(expectedArrivalTime);
                                } else if ("4".equals(finishPayState)) {
                                    tv_time.setText(arrivalTime);
                                } else if ("5".equals(finishPayState)) {
                                    tv_time.setText(arrivalTime);
                                } else if ("6".equals(finishPayState)) {
                                    tv_time.setText(consignDispatchLong);
                                } else if ("7".equals(finishPayState)) {
                                    tv_time.setText(consignDispatchLong);
                                } else {
                                    tv_time.setText(consignDispatchLong);
                                }
                                // State 3 also fills the bottom totals; states 3, 4 and 5 show the
                                // courier name, waybill number and driver phone.
                                if ("3".equals(finishPayState)) {//配件已发货
                                    tv_all.setText("共" + count + "件：");
                                    tv_allmoney.setText("¥" + totalPriceText);
                                    ll_logistics.setVisibility(View.VISIBLE);
                                    tv_kdname.setText(packetBean.getKdname());
                                    tv_logistics_No.setText(packetBean.getWaybillNo());
                                    // The phone is written only when it is non-empty and not the
                                    // literal text "null" with its quote marks; otherwise the view
                                    // keeps its earlier text.
                                    if (!TextUtils.isEmpty(packetBean.getDriverPhone()) && !"\"null\"".equals(packetBean.getDriverPhone())) {
                                        tv_driverPhone.setText(packetBean.getDriverPhone());
                                    }
                                } else if ("4".equals(finishPayState) | "5".equals(finishPayState)) {//配件已收货或已评价
                                    ll_logistics.setVisibility(View.VISIBLE);
                                    tv_kdname.setText(packetBean.getKdname());
                                    tv_logistics_No.setText(packetBean.getWaybillNo());
                                    if (!TextUtils.isEmpty(packetBean.getDriverPhone()) && !"\"null\"".equals(packetBean.getDriverPhone())) {
                                        tv_driverPhone.setText(packetBean.getDriverPhone());
                                    }
                                }
                            } else {
                                // The packet has no part list, so totals and the list stay
                                // untouched and only the time is set.
                                tv_time.setText(consignDispatchLong);
                            }
                        } else {
                            // Without packets the order-level part list is totalled the same way,
                            // and the state 3 check here uses finishPayState from the Intent,
                            // since it has not been overwritten.
                            if (part != null) {
                                int count = 0;
                                double totalPriceDouble = 0.00;
                                for (PartBean partBean : part) {
                                    String partCounts = partBean.getCounts();
                                    String platformPrice = partBean.getPlatformPrice();
                                    partCount = Integer.valueOf(partCounts);
                                    Double prise = Double.valueOf(platformPrice);
                                    totalAmount = prise * partCount;
                                    totalPriceDouble += totalAmount;
                                    count += partCount;
                                }
                                partList.addAll(part);
                                partAdapter.notifyDataSetChanged();
                                String countStr = String.valueOf(count);
                                tv_total.setText("共" + countStr + "件：");
                                String priceStr = String.valueOf(totalPriceDouble);
                                totalPriceText = NumberUtils.formatDecimal(priceStr, 2);
                                total_price.setText("¥" + totalPriceText);
                                if ("3".equals(finishPayState)) {//配件已发货
                                    tv_all.setText("共" + count + "件：");
                                    tv_allmoney.setText("¥" + totalPriceText);
                                }
                            }
                            // The time row is set even when the order has no part list.
                            tv_time.setText(consignDispatchLong);
                        }
                    } else if ("1".equals(status) || "0".equals(status)) {//待付款与已取消
                        if (part != null) {
                            tv_all.setText("共" + counts + "件：");
                            totalPriceText = NumberUtils.formatDecimal("" + orderPrice, 2);
                            tv_allmoney.setText("¥" + totalPriceText);
                            // Clearing first means the list shows only this response's parts.
                            partList.clear();
                            partList.addAll(part);
                            partAdapter.notifyDataSetChanged();
                        }
                        tv_time.setText(consignDispatchLong);
                    } else {
                        // Other statuses always fill the totals from order fields and clear the
                        // list even when part is null, which leaves it empty.
                        tv_all.setText("共" + counts + "件：");
                        totalPriceText = NumberUtils.formatDecimal("" + orderPrice, 2);
                        tv_allmoney.setText("¥" + totalPriceText);
                        partList.clear();
                        if (part != null) {
                            partList.addAll(part);
                        }
                        partAdapter.notifyDataSetChanged();

                        tv_time.setText(consignDispatchLong);
                    }
                }
            }
        }, requestBody));
    }

    /**
     * Sets the header image and bottom-bar visibility from the Intent status alone. A status
     * outside 0, 1, 2 and 4 to 7 (null included) leaves the views as inflated. For status "2" the
     * image depends on finishPayState 3 to 6; any other value keeps the layout's image.
     */
    private void initView() {
        // Scrolls the details view back to the top when the screen opens.
        scrollView.smoothScrollTo(0, 0);
        //获取传递过来的订单号与状态码
        Intent intent = getIntent();
        //订单编号
        orderNo = intent.getStringExtra("orderNo");
        //订单状态
        status = intent.getStringExtra("status");
        //包裹号
        packageNo = intent.getStringExtra("packageNo");
        //包裹流程状态码
        finishPayState = intent.getStringExtra("finishPayState");
        // Missing preference keys give "" rather than null.
        userName = SpUtils.getString(getContext(), "userName", "");
        accessToken = SpUtils.getString(getContext(), "accessToken", "");
        //待付款
        if ("1".equals(status)) {
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.xiu_daizhifu);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
            ll_bujuzhifu.setVisibility(View.GONE);

        } else if ("0".equals(status)) {
            ll_bujuzhifu.setVisibility(View.GONE);//最下面的补款布局
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.canceleddetails);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
        } else if ("2".equals(status)) {
            ll_bujuzhifu.setVisibility(View.VISIBLE);//最下面的补款布局
            rl_yizhifu.setVisibility(View.VISIBLE);//最下已支付显示
            rl_button.setVisibility(View.GONE);//下面时间栏不显示
            rl_finishpay.setVisibility(View.VISIBLE);//显示最下面的时间栏
            if ("3".equals(finishPayState)) {
                image_car.setImageResource(R.drawable.xiu_yifahuo);
            } else if ("4".equals(finishPayState)) {
                image_car.setImageResource(R.drawable.xiu_yishouhuo);
            } else if ("5".equals(finishPayState)) {
                image_car.setImageResource(R.drawable.xiu_yipingjia);
            } else if ("6".equals(finishPayState)) {
                image_car.setImageResource(R.drawable.xiu_zhifuweifahuo);
            }
        } else if ("4".equals(status)) {
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.pay_wait_up_circle);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
            ll_bujuzhifu.setVisibility(View.GONE);
        } else if ("5".equals(status)) {
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.pay_wait_confirm_circle);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
            ll_bujuzhifu.setVisibility(View.GONE);
        } else if ("6".equals(status)) {
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.reject);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
            ll_bujuzhifu.setVisibility(View.GONE);
        } else if ("7".equals(status)) {
            rl_yizhifu.setVisibility(View.GONE);//最下已支付不显示
            rl_button.setVisibility(View.VISIBLE);//下面时间栏显示
            image_car.setImageResource(R.drawable.zhangqiweitongyi);
            rl_finishpay.setVisibility(View.GONE);//隐藏最下面的时间栏
            ll_bujuzhifu.setVisibility(View.GONE);
        }
        // The package row appears only when the Intent carried a package number.
        if (!TextUtils.isEmpty(packageNo)) {
            ll_package.setVisibility(View.VISIBLE);
            tv_packagenumber.setText(packageNo);
        } else {
            ll_package.setVisibility(View.GONE);
        }
    }

    //更多详情
    @OnClick(R2.id.ll_time)
    public void ll_time() {
        // Opens TimeLineActivity with the package number and the joined address, which is null
        // until the details response has arrived.
        Intent intent = new Intent(getContext(), TimeLineActivity.class);
        intent.putExtra("packageNo", packageNo);
        intent.putExtra("address", address);
        Bundle bundle = new Bundle();
        // Same test the response path uses to pick packet or order data: packet schedules when
        // packets exist, otherwise the order's schedule. For a status other than "2" with packets
        // present, deliveryScheduleList was never assigned, so null is sent.
        if (packetList != null && packetList.size() > 0) {
            bundle.putSerializable("deliveryScheduleList", (Serializable) deliveryScheduleList);
        } else {
            bundle.putSerializable("deliveryScheduleList", (Serializable) orderScheduleList);
        }
        // The schedule list goes in a Bundle as a Serializable, so the list object must support
        // serialization for the cast to work.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //联系客服
    @OnClick(R2.id.tv_kefu)
    public void tv_kefu() {
        // 1 selects the supplier route; the button is only visible when supplierSiteId is
        // non-empty.
        contactService(1);
    }

    //联系客服
    @OnClick(R2.id.tv_servername)
    public void tv_servername() {
        // Any value other than 1 takes the service route; 2 is simply that value here.
        contactService(2);
    }


    @Override
    public String getCenterTitle() {
        // Same title text that initEventAndData passes to setToolBar.
        return "订单详情";
    }

}
