/*
 * Shows a parsed cart as a text summary with one button, then builds an order in two steps. The
 * button calls loadOrderDetails, which asks the server for the first claim's details. On success,
 * openOrder matches those details against the cart's parts, totals them and hands the result to
 * the order page through OrderNavigator. The cart read in onCreate is the state both steps share,
 * and the subscription set ties the request's life to the activity's.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.ordermodule.bean.CreatOrderRequestBody;
import com.dorlarex.jiaanpei.ordermodule.bean.CreateDetailsBean;
import com.dorlarex.jiaanpei.ordermodule.bean.OrderPayRequestBodyBean;
import com.google.gson.Gson;
import com.syririx.common.bean.cart.CartListResponse;
import com.syririx.common.bean.ordermodule.PartBean;
import com.syririx.common.bean.ordermodule.StoreInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activitystack.ActivityStack;
import api.order.WebServerLoader;
import app.nav.OrderNavigator;
import app.net.ProgressSubscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Order confirmation for a confirmed enquiry cart (extra "result": the cart as JSON): lists the
 * chosen parts by supplier; confirming loads the claim's order details (purchaseOrderDetail) and
 * opens the order page with the cart's parts. Pay screens remove it from the activity stack once
 * an order is paid.
 */
@Route(path = "/ordermodule/OrderConfirm")
public class OrderConfirm extends AppCompatActivity {

    /**
     * Collects the network subscription from loadOrderDetails. onDestroy clears it, so a reply
     * that arrives after the screen is gone does not reach openOrder.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private CartListResponse cart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("确认订单");
        ActivityStack.getInstance().push(this);
        String json = getIntent().getStringExtra("result");
        // An empty or missing extra leaves cart null, which describe and firstDamage both treat as
        // nothing to order.
        cart = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CartListResponse.class);

        // 12dp in pixels, e.g. 24 px at density 2.0, used as the summary's padding on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        TextView summary = new TextView(this);
        summary.setPadding(pad, pad, pad, pad);
        summary.setText(describe(cart));
        scroll.addView(summary);
        // Height 0 with weight 1 lets the scroll view take the space left over after the button,
        // which stays at the bottom.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText("确认下单");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderDetails();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    /**
     * Builds the summary as plain lines. Each claim gets a line of licenseNo and brandName, each
     * supplier group its name, then one indented line per part such as "  name ×2  ¥30". Null
     * texts print as empty, a null number prints as 1, and null lists are skipped.
     */
    private static String describe(CartListResponse cart) {
        if (cart == null || cart.damageList == null || cart.damageList.isEmpty()) {
            return "没有可下单的配件";
        }
        StringBuilder text = new StringBuilder();
        for (CartListResponse.DamageList damage : cart.damageList) {
            text.append(damage.licenseNo == null ? "" : damage.licenseNo)
                    .append(damage.brandName == null ? "" : "  " + damage.brandName).append('\n');
            if (damage.groupPartList == null) continue;
            for (CartListResponse.DamageList.Group group : damage.groupPartList) {
                text.append(group.supplierName == null ? "" : group.supplierName).append('\n');
                if (group.partList == null) continue;
                for (CartListResponse.DamageList.Group.Part part : group.partList) {
                    text.append("  ").append(part.partsName == null ? "" : part.partsName)
                            .append(" ×").append(part.number == null ? "1" : part.number)
                            .append("  ¥").append(part.ptPrice == null ? "" : part.ptPrice).append('\n');
                }
            }
        }
        return text.toString();
    }

    /**
     * Only the cart's first claim is ever ordered from. The summary lists every claim, but the
     * confirm button uses no other.
     */
    private CartListResponse.DamageList firstDamage() {
        return cart == null || cart.damageList == null || cart.damageList.isEmpty() ? null : cart.damageList.get(0);
    }

    private void loadOrderDetails() {
        final CartListResponse.DamageList damage = firstDamage();
        // With no claim or no damageId, no request is sent and the same toast as for an empty
        // order is shown.
        if (damage == null || TextUtils.isEmpty(damage.damageId)) {
            Toast.makeText(this, "没有可下单的配件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The details request is keyed by the claim's damageId. A successful but null answer
        // leaves the screen as it is.
        subscriptions.add(new WebServerLoader().purchaseOrderDetail(new ProgressSubscriber<CreateDetailsBean>(this, true) {
            @Override
            public void onNetSuccess(CreateDetailsBean data) {
                if (data != null) {
                    openOrder(damage, data);
                }
            }
        }, new CreatOrderRequestBody(damage.damageId)));
    }

    /**
     * Builds the order from the claim's wait-to-buy parts that are in the cart (quantities from the
     * cart) and opens the order page. The cart's business type picks the page's mode as on the
     * unpaid-order page: "0" gives "2", "1" gives "3", "2" gives "1".
     */
    private void openOrder(CartListResponse.DamageList damage, CreateDetailsBean details) {
        // Indexes the claim's cart parts by partId so each server part can be matched directly; a
        // repeated partId keeps the last cart part.
        Map<String, CartListResponse.DamageList.Group.Part> cartParts = new HashMap<>();
        String businessType = null;
        if (damage.groupPartList != null) {
            for (CartListResponse.DamageList.Group group : damage.groupPartList) {
                if (group.partList == null) continue;
                for (CartListResponse.DamageList.Group.Part part : group.partList) {
                    cartParts.put(part.partId, part);
                    // Stays on the first non-null businessType met in cart order; later parts
                    // cannot change it.
                    if (businessType == null) businessType = part.businessType;
                }
            }
        }

        OrderPayRequestBodyBean body = new OrderPayRequestBodyBean();
        List<OrderPayRequestBodyBean.TakeOrderPartBean> takeParts = new ArrayList<>();
        List<StoreInfoBean> stores = new ArrayList<>();
        Map<String, List<PartBean>> partsByStore = new HashMap<>();
        double total = 0;
        int count = 0;
        CreateDetailsBean.DamageBean damageBean = details.getDamage();
        if (damageBean != null && damageBean.getWaitBuyPartVoList() != null) {
            for (CreateDetailsBean.DamageBean.WaitBuyPartVoListBean supplier : damageBean.getWaitBuyPartVoList()) {
                List<PartBean> chosen = new ArrayList<>();
                if (supplier.getPartList() != null) {
                    for (PartBean part : supplier.getPartList()) {
                        // Parts the server lists but the cart lacks are skipped, so the order
                        // holds only parts present in both.
                        CartListResponse.DamageList.Group.Part cartPart = cartParts.get(part.getPartId());
                        if (cartPart == null) continue;
                        // Cart values win and the server's are fallbacks. An empty cart number
                        // uses part.getCounts(), and an empty cart ptPrice uses part.getPtPrice().
                        String number = TextUtils.isEmpty(cartPart.number) ? part.getCounts() : cartPart.number;
                        part.setChecked(true);
                        part.setPartNum(number);
                        chosen.add(part);
                        OrderPayRequestBodyBean.TakeOrderPartBean takePart = body.new TakeOrderPartBean();
                        takePart.setPartId(part.getPartId());
                        takePart.setPartNum(number);
                        takePart.setPriceId(cartPart.partPriceId);
                        takeParts.add(takePart);
                        int n = parseInt(number);
                        count += n;
                        // A number that fails to parse counts as 0 and adds nothing to count or
                        // total. Example: numbers "2" and "1" at prices "10.5" and "3" give count
                        // 3 and total 24.0.
                        total += n * parseDouble(TextUtils.isEmpty(cartPart.ptPrice) ? part.getPtPrice() : cartPart.ptPrice);
                    }
                }
                // A supplier with no matched part gets no store entry and no parts list.
                if (chosen.isEmpty()) continue;
                StoreInfoBean store = new StoreInfoBean();
                store.setSupplierName(supplier.getSupplierName());
                store.setSupperId(supplier.getSupperId());
                store.setSupplierSiteId(supplier.getSupplierSiteId());
                store.setConsignDispatchLong(supplier.getConsignDispatchLong());
                stores.add(store);
                // Lists are keyed by supplier id. A second supplier with the same id replaces the
                // first's list, while both stay in stores.
                partsByStore.put(store.getSupperId(), chosen);
            }
        }
        // Empty when no cart part matched any wait-to-buy part; then nothing opens and a toast is
        // shown.
        if (takeParts.isEmpty()) {
            Toast.makeText(this, "没有可下单的配件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Two decimals in a fixed locale, so the decimal mark is '.', e.g. 24.0 becomes "24.00".
        // The same text goes into both the order and the body.
        String totalText = String.format(java.util.Locale.CHINA, "%.2f", total);
        OrderPayRequestBodyBean.OrderBean order = new OrderPayRequestBodyBean.OrderBean();
        order.setOrderTotal(totalText);
        order.setShippingAddId(details.getShippingAddId());
        order.setShippingAddProvince(details.getShippingAddProvince());
        order.setShippingAddCity(details.getShippingAddCity());
        order.setShippingAddDistrict(details.getShippingAddDistrict());
        order.setShippingAddress(details.getShippingAddress());
        order.setContactPerson(details.getContactPerson());
        order.setContactPhone(details.getContactPhone());
        // The body carries exactly one OrderBean, holding the total and the shipping address from
        // the details.
        List<OrderPayRequestBodyBean.OrderBean> orders = new ArrayList<>();
        orders.add(order);
        body.setOrder(orders);
        body.setTakeOrderPart(takeParts);
        body.setNumber(String.valueOf(count));
        body.setTotal(totalText);
        body.setDamageId(damage.damageId);
        body.setEnquiryModel(damage.enquiryModel);

        // Example: a null businessType, or any value other than "1" and "2", gives "2".
        String tag = "1".equals(businessType) ? "3" : "2".equals(businessType) ? "1" : "2";
        OrderNavigator.openWaitOrderDetails(tag, this, body, details, stores, partsByStore, details.getCorporateFinance(),
                details.getExpireMatchingclaimTime(), details.getMatchingAccountFlag(), details.getFutureDay(), "10");
    }

    /**
     * Null or empty text gives 0. Spaces are trimmed, so " 3 " gives 3, while "2.5" or "x" fail to
     * parse and give 0.
     */
    private static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rules as parseInt for decimals: " 10.5 " gives 10.5, and empty or unparseable text
     * gives 0.
     */
    private static double parseDouble(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
