/*
 * Shows the orders linked to the damage id passed in the intent extra "damageId" and opens a
 * details screen for the order or package the user taps. initEventAndData reads the id, attaches
 * an AssociatedOrderAdapter over mList, registers myItemClickListener and then calls
 * loadOrderList. The network callbacks and both click handlers share mList. The callbacks clear
 * and refill it in place, and the handlers index into it by adapter position. Each tap picks its
 * target screen from the order's status string.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.AssociatedOrderRequestNewBean;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.AssociatedOrderAdapter;
import com.syririx.common.bean.ordermodule.OrderBean;
import com.syririx.common.net.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import api.order.WebServerLoader;

import app.net.ProgressSubscriber;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

/**
 * Registers the screen under this ARouter path, so other modules can open it by path without
 * referring to the class.
 */
@Route(path = "/ordermodule/AssociatedOrderActivity")
public class AssociatedOrderActivity extends BaseActivity implements Serializable {
    /**
     * Assigned by AssociatedOrderActivity_ViewBinding from the view with id
     * constructing_recycleView.
     */
    @BindView(R.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter is given this exact list instance. Loads therefore clear and refill it rather
     * than assigning a new list, or the adapter would keep showing the old one.
     */
    public List<OrderBean> mList = new ArrayList<>();
    private AssociatedOrderAdapter associatedOrderAdapter;
    /**
     * Read from the intent in initEventAndData and sent in the list request. It is null when the
     * extra is absent.
     */
    private String damageId;

    /**
     * Handles taps on a whole order and on one of its packages, routing both by the order's
     * status.
     */
    public AssociatedOrderAdapter.OnOrderItemClickListener myItemClickListener = new AssociatedOrderAdapter.OnOrderItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position must be a valid index into mList, which the adapter displays.
            OrderBean weiXiuBean = mList.get(position);
            String orderNo = weiXiuBean.getOrderNo();
            String status = weiXiuBean.getStatus();
            String payWay = weiXiuBean.getPayWay();

            // Routing: "1", "4" and "5" open WaitOrderDetailsActivity with submitType WAIT_PAYFOR.
            // "6" and "10" open RejectOrderDetailsActivity, and "2" opens
            // FinishOrderDetailsActivity. Any other non-empty status opens
            // AssociatedOrderDetailsActivity. For example, status "10" sends only orderNo to the
            // reject screen.
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1") || status.equals("4") || status.equals("5")) {
                    Intent intentOrderDetails = new Intent(getContext(), WaitOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    intentOrderDetails.putExtra("submitType", WaitOrderDetailsActivity.PayFlowType.WAIT_PAYFOR);
                    startActivity(intentOrderDetails);
                } else if (status.equals("6") || status.equals("10")) {
                    Intent intentOrderDetails = new Intent(getContext(), RejectOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    startActivity(intentOrderDetails);
                } else if (status.equals("2")) {
                    Intent intentOrderDetails = new Intent(getContext(), FinishOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    startActivity(intentOrderDetails);
                } else {
                    // The fallback screen also receives status and payWay, so it can lay itself
                    // out without refetching them.
                    Intent intentOrderDetails = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    intentOrderDetails.putExtra("status", status);
                    intentOrderDetails.putExtra("payWay", payWay);

                    if ("2".equals(status)) {
                        intentOrderDetails.putExtra("finishPayState", "6");
                    }
                    startActivity(intentOrderDetails);
                }

            } else {
                // A null or empty status goes to AssociatedOrderDetailsActivity, passing that null
                // or empty status through as the "status" extra.
                Intent intentOrderDetails = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
                intentOrderDetails.putExtra("orderNo", orderNo);
                intentOrderDetails.putExtra("status", status);
                intentOrderDetails.putExtra("payWay", payWay);

                if ("2".equals(status)) {
                    intentOrderDetails.putExtra("finishPayState", "6");
                }
                startActivity(intentOrderDetails);
            }
        }

        @Override
        public void onPacketItemClick(View view, int position, int packetPosition) {
            OrderBean weiXiuBean = mList.get(position);
            String orderNo = weiXiuBean.getOrderNo();
            String status = weiXiuBean.getStatus();
            String payWay = weiXiuBean.getPayWay();
            // Requires the order's packet list to be non-null and to contain packetPosition,
            // otherwise this lookup throws.
            OrderBean.PacketBean packetBean = weiXiuBean.getPacket().get(packetPosition);
            String packageNo = packetBean.getPackageNo();
            // Taken from the package rather than the order, then sent as the "finishPayState"
            // extra.
            String finishPayStatus = packetBean.getStatus();

            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1") || status.equals("4") || status.equals("5")) {
                    Intent intentOrderDetails = new Intent(getContext(), WaitOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    intentOrderDetails.putExtra("submitType", WaitOrderDetailsActivity.PayFlowType.WAIT_PAYFOR);
                    startActivity(intentOrderDetails);
                } else if (status.equals("6") || status.equals("10")) {
                    Intent intentOrderDetails = new Intent(getContext(), RejectOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    startActivity(intentOrderDetails);
                } else if (status.equals("2")) {
                    Intent intentOrderDetails = new Intent(getContext(), FinishOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    startActivity(intentOrderDetails);
                } else {
                    Intent intentOrderDetails = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
                    intentOrderDetails.putExtra("orderNo", orderNo);
                    intentOrderDetails.putExtra("status", status);
                    intentOrderDetails.putExtra("packageNo", packageNo);
                    intentOrderDetails.putExtra("payWay", payWay);
                    intentOrderDetails.putExtra("finishPayState", finishPayStatus);
                    // The package index is forwarded as "childPosition" so the details screen
                    // knows which package of the order was chosen.
                    intentOrderDetails.putExtra("childPosition", packetPosition);
                    startActivity(intentOrderDetails);
                }

            } else {
                Intent intentOrderDetails = new Intent(getContext(), AssociatedOrderDetailsActivity.class);
                intentOrderDetails.putExtra("orderNo", orderNo);
                intentOrderDetails.putExtra("status", status);
                intentOrderDetails.putExtra("packageNo", packageNo);
                intentOrderDetails.putExtra("payWay", payWay);
                intentOrderDetails.putExtra("finishPayState", finishPayStatus);
                intentOrderDetails.putExtra("childPosition", packetPosition);
                startActivity(intentOrderDetails);
            }
        }
    };
    private WebServerLoader webServerLoader;

    public AssociatedOrderActivity() {
        // Creates the loader at construction time, so it exists before initEventAndData calls
        // loadOrderList.
        webServerLoader = new WebServerLoader();
    }

    private void loadOrderList() {
        // Requests the orders for damageId and replaces mList's contents with the result. The
        // adapter must already exist, because every callback path calls notifyDataSetChanged on
        // it.
        addSubscription(webServerLoader.findOrderListByDamageId(
                new ProgressSubscriber<List<OrderBean>>(this, true) {
                    @Override
                    public void onNetFailed(ApiException e) {
                        // After the base failure handling, the list is emptied so orders from an
                        // earlier load are not left on screen.
                        super.onNetFailed(e);
                        mList.clear();
                        associatedOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNetSuccess(List<OrderBean> orderBeans) {
                        // A null or empty result is handled like a failure and leaves an empty
                        // list. A non-empty result replaces the old contents entirely; it is never
                        // appended.
                        if (orderBeans != null && orderBeans.size() > 0) {
                            mRecyclerView.scrollTo(0, 0);
                            mList.clear();
                            mList.addAll(orderBeans);
                            associatedOrderAdapter.notifyDataSetChanged();
                        } else {
                            mList.clear();
                            associatedOrderAdapter.notifyDataSetChanged();
                        }
                    }
                },
                new AssociatedOrderRequestNewBean(damageId)
        ));
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_associated_order_layout;
    }

    /**
     * The order of these steps matters. damageId must be read before loadOrderList builds the
     * request from it, and the adapter must be attached before any callback notifies it.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Uses the same title text that getCenterTitle returns.
        setToolBar(toolbar, "关联订单");
        damageId = getIntent().getStringExtra("damageId");
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        associatedOrderAdapter = new AssociatedOrderAdapter(getContext(), mList);
        mRecyclerView.setAdapter(associatedOrderAdapter);
        mRecyclerView.scrollTo(0, 0);
        // The listener is set before loading, so items are clickable as soon as they appear.
        associatedOrderAdapter.setListener(myItemClickListener);
        loadOrderList();
    }

    @Override
    public String getCenterTitle() {
        return "关联订单";
    }
}
