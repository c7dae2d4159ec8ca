/*
 * Shows a paged list of orders filtered by the status passed in the "channel" argument, with
 * pull-to-refresh and automatic load-more that fetch ten orders per page through WebServerLoader.
 * The refresh listener and refreshOrders reset pageNo to 1 and load-more raises it; loadOrders
 * reads pageNo, tags each request with a generation, and merges the response into orderList, which
 * the adapter shares. Tapping an order or one of its packages either returns the order to the
 * calling activity when chooseMode is set, or opens a details screen chosen from the order's type,
 * status and lock flag.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.FinishPayCallBackBean;
import com.dorlarex.jiaanpei.ordermodule.bean.RequestFinishPayBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.RejectOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.FinishPayForAdapter;
import com.syririx.common.net.exception.ApiException;

import app.net.ProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

import api.order.WebServerLoader;

import app.nav.OrderNavigator;

import app.chat3.Analytics;
import app.chat3.ToastUtils;

import app.common2.BaseFragment2;

import animator.CustomItemAnimator;

public class AllOrderFragment extends BaseFragment2 {

    @BindView(R.id.xrefreshview)
    public XRefreshView xRefreshView;

    @BindView(R.id.constructing_recycleView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.nodata)
    public LinearLayout nodata;

    public LinearLayoutManager layoutManager;

    public static final String TAG = "WaitOutFragment";

    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    public List<FinishPayCallBackBean.OrderBean> orderList = new ArrayList<>();

    private FinishPayForAdapter adapter;

    /**
     * Set from the "channel" argument in onCreate and sent as the status filter on every request.
     */
    public String orderStatus = "";

    /**
     * Page to fetch next. onLoadMore raises it before the request, and an empty or failed later
     * page lowers it again, so a retry asks for the same page.
     */
    private int pageNo = 1;

    // Bumped by every page-1 request; responses from an older generation are dropped.
    private int refreshGeneration = 0;


    // when true, a clicked order is returned to the calling activity instead of being opened
    private boolean chooseMode = false;

    /**
     * Creates the fragment in normal mode, where a tapped order opens its details screen.
     */
    public static AllOrderFragment newInstance(String channel) {
        return newInstanceWithChooseMode(channel, false);
    }

    public static AllOrderFragment newInstanceWithChooseMode(String channel, boolean chooseMode) {

        AllOrderFragment fragment = new AllOrderFragment();
        // A plain field, not a Bundle argument, so the choose mode is not kept if the system
        // recreates the fragment from its arguments.
        fragment.chooseMode = chooseMode;

        Bundle args = new Bundle();
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    public WebServerLoader presenter;


    @Override
    public int getLayoutId() {
        return R.layout.ordermodule_finish_payfor_layout;
    }

    @Override
    public void initEventAndData() {
        // The list is shown from the first initialization and then reloaded by pull-down,
        // load-more and refreshOrders.
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = new CustomItemAnimator();
        mRecyclerView.setItemAnimator(animator);

        adapter = new FinishPayForAdapter(getContext(), orderList);
        mRecyclerView.setAdapter(adapter);

        // The adapter reports taps by position, and the listener maps them back through orderList.
        adapter.setListener(itemListener);

        xRefreshView.setPullLoadEnable(true);//上拉加载
        xRefreshView.setSilenceLoadMore(true);//静默加载更多
        xRefreshView.setAutoLoadMore(true);//自动加载更多
        xRefreshView.setPinnedTime(100);
        xRefreshView.setMoveForHorizontal(true);

        final XRefreshView.SimpleXRefreshListener listener = new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (xRefreshView != null) {
                    // Pull-down restarts from page one and turns load-more back on, because the
                    // end of the data may have disabled it.
                    pageNo = 1;
                    xRefreshView.setPullLoadEnable(true);//上拉加载
                    xRefreshView.setAutoLoadMore(true);//自动加载更多
                    loadOrders(true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                pageNo++;
                loadOrders(true);
            }
        };
        xRefreshView.setXRefreshViewListener(listener);

        // The first load shows no progress indicator; later loads do.
        loadOrders(false);
    }

    public FinishPayForAdapter.FinishPayListener itemListener = new FinishPayForAdapter.FinishPayListener() {
        @Override
        public void onItemClick(View view, int position) {

            // Positions come from the adapter over the same orderList, so they index it directly.
            FinishPayCallBackBean.OrderBean orderBean = orderList.get(position);
            if (chooseMode) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole order is returned under "result" with RESULT_OK, and the host then
                // finishes, so the caller gets the chosen order back.
                bundle.putSerializable("result", orderBean);
                intent.putExtras(bundle);
                getContext().setResult(Activity.RESULT_OK, intent);
                getContext().finish();

            } else {

                String orderNo = orderBean.getOrderNo();
                String status = orderBean.getStatus();
                String orderType = orderBean.getOrderType();
                String lockFlag = orderBean.getLockFlag();

                // Status "0" marks a cancelled order; a toast asks the user to place the order
                // again instead of opening details.
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    ToastUtils.show(getActivity(), "订单已取消，请重新下单");
                } else {
                    openOrderDetails(getActivity(), orderType, orderNo, status, lockFlag);
                }
            }
        }

        @Override
        public void onPacketClick(View view, int position, int child) {
            FinishPayCallBackBean.OrderBean orderBean = orderList.get(position);

            if (chooseMode) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("result", orderBean);
                intent.putExtras(bundle);
                getContext().setResult(Activity.RESULT_OK, intent);
                getContext().finish();

            } else {

                String orderNo = orderBean.getOrderNo();
                String status = orderBean.getStatus();
                String orderType = orderBean.getOrderType();
                String lockFlag = orderBean.getLockFlag();
                // child is the index of the tapped package within this order's packet list.
                String packageNo = orderBean.getPacket().get(child).getPackageNo();
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    ToastUtils.show(getActivity(), "订单已取消，请重新下单");
                } else {
                    openPackageDetails(getActivity(), orderType, orderNo, packageNo, lockFlag);
                }

            }
        }

        @Override
        public void onPromotionClick() {
            // Opens a fixed promotion page in a web view and does not depend on the tapped item.
            OrderNavigator.openBannerWebView(getContext(), "https://portal.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

    };

    /**
     * Fetches page pageNo with the status filter and merges it into the list. The host must be a
     * MyOrderActivity, since the context is cast to it to register the subscription and to show
     * progress.
     */
    public void loadOrders(boolean showProgress) {

        final int requestPage = pageNo;
        // Only a page-1 request starts a new generation, so a load-more issued after a refresh
        // shares that refresh's generation and is kept. For example, a refresh sets generation 3
        // and page 2 is also sent with 3; a new refresh then sets 4, and the page-2 reply tagged 3
        // is dropped.
        final int generation = requestPage == 1 ? ++refreshGeneration : refreshGeneration;
        RequestFinishPayBean requestbean = new RequestFinishPayBean();
        requestbean.setOrderStatus(orderStatus);
        requestbean.setPageNo(requestPage + "");
        // Page size is ten, which is why a reply with fewer than ten orders is treated as the last
        // page.
        requestbean.setPageCount("10");

        ((MyOrderActivity) getContext()).addSubscription(
                presenter.orderList(new ProgressSubscriber<List<FinishPayCallBackBean.OrderBean>>(((MyOrderActivity) getContext()), showProgress) {

                    @Override
                    public void onNetSuccess(List<FinishPayCallBackBean.OrderBean> history) {

                        // The response can arrive after the fragment has left its activity; the
                        // views are not touched then, nor for a request superseded by a newer refresh.
                        if (getActivity() == null || generation != refreshGeneration) {
                            return;
                        }

                        // Both spinners are stopped, because either a refresh or a load-more may
                        // have started this request.
                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }
                        if (history != null && history.size() > 0) {

                            // Page one replaces the list and brings it back in case an earlier
                            // empty result had hidden it; later pages are appended.
                            if (requestPage == 1) {
                                orderList.clear();
                                orderList.addAll(history);
                                nodata.setVisibility(View.GONE);
                                xRefreshView.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                orderList.addAll(history);
                                adapter.notifyDataSetChanged();
                            }

                            // A short page, for example 7 orders, means no more data, so load-more
                            // is disabled until a refresh turns it on again.
                            if (history.size() < 10) {
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(true);
                            }

                        } else {
                            // An empty later page gives back the page number taken by onLoadMore
                            // (for example 3 back to 2) and shows a "no more data" toast.
                            if (requestPage > 1) {
                                ToastUtils.show(getContext(), "没有更多数据了");
                                pageNo--;
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(true);
                            } else if (requestPage == 1) {
                                // An empty first page shows the no-data view and clears any orders
                                // left from before.
                                nodata.setVisibility(View.VISIBLE);
                                xRefreshView.setVisibility(View.GONE);

                                orderList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onNetFailed(ApiException ex) {
                        // The base failure handling runs before the generation check, so it also
                        // runs for stale replies.
                        super.onNetFailed(ex);
                        if (getActivity() == null || generation != refreshGeneration) {
                            return;
                        }

                        if (xRefreshView != null) {
                            xRefreshView.stopRefresh();
                            xRefreshView.stopLoadMore();
                        }

                        // A failed later page gives back its page number so the next load-more
                        // retries it; a failed first page shows the no-data view.
                        if (requestPage > 1) {
                            pageNo--;
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            xRefreshView.setVisibility(View.GONE);
                        }
                    }
                }, requestbean));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra = getArguments();
        if (extra != null) {
            // getString returns null when the key is absent, in which case null replaces the empty
            // default.
            orderStatus = extra.getString("channel");
        }

        // loadOrders uses this loader, so it must be created before the first load.
        presenter = new WebServerLoader();

    }

    /**
     * Public entry point for reloading from page one. It does nothing while the fragment has no
     * activity.
     */
    public void refreshOrders() {
        if (getActivity() != null) {
            pageNo = 1;
            xRefreshView.setPullLoadEnable(true);//上拉加载
            xRefreshView.setAutoLoadMore(true);//自动加载更多
            loadOrders(true);
        }
    }

    /**
     * A lockFlag of "0" is required to open details; any other value, or an empty one, shows a
     * toast saying the order is suspended. Type "2" orders open BBYPOrderDetailsActivity and other
     * types open one of three screens chosen by status.
     */
    public void openOrderDetails(Activity context, String orderType, String orderNo, String status, String lockFlag) {
        String analyzeAction = "XLC_订单详情_BB";
        String category = "订单详情";
        Analytics.Tracker.TrackerEntry.track(getContext());

        if (!TextUtils.isEmpty(lockFlag) && lockFlag.equals("0")) {
            if (!TextUtils.isEmpty(orderType) && "2".equals(orderType)) {

                Intent intent = new Intent(getContext(), BBYPOrderDetailsActivity.class);
                intent.putExtra("orderNo", orderNo);
                if (!TextUtils.isEmpty(status)) {
                    // Here status "6" counts as awaiting payment, while for other order types it
                    // opens the return screen. Any other status, including an empty one, still
                    // opens the screen, with no orderType extra and the default analytics labels.
                    if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("6")
                            || status.equals("7")) {
                        //待付款详情
                        analyzeAction = "XLC_待付款详情_BB";
                        category = "待付款详情";
                        intent.putExtra("orderType", "1");

                    } else if (status.equals("2") || status.equals("8") || status.equals("9")) {

                        intent.putExtra("orderType", "2");
                        if (status.equals("2")) {
                            analyzeAction = "XLC_待发货详情_BB";
                            category = "待发货详情";
                        } else if (status.equals("8")) {
                            analyzeAction = "XLC_待收货详情_BB";
                            category = "待收货详情";
                        } else if (status.equals("9")) {
                            analyzeAction = "XLC_待评价详情_BB";
                            category = "待评价详情";
                        }

                    }
                }
                intent.putExtra("analyzeAction", analyzeAction);
                intent.putExtra("category", category);
                startActivity(intent);
            } else {

                // Statuses outside the listed sets, or an empty status, open nothing. For example,
                // type "1" with status "10" opens RejectOrderDetailsActivity.
                if (!TextUtils.isEmpty(status)) {
                    if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("7")) {
                        //待付款详情
                        Intent intent = new Intent(getContext(), WaitOrderDetailsActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("analyzeAction", "XLC_待付款详情");
                        intent.putExtra("category", "待付款详情");
                        startActivity(intent);

                    } else if (status.equals("2") || status.equals("8") || status.equals("9")) {
                        //订单详情
                        Intent intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        if (status.equals("2")) {
                            analyzeAction = "XLC_待发货详情_BB";
                            category = "待发货详情";
                        } else if (status.equals("8")) {
                            analyzeAction = "XLC_待收货详情_BB";
                            category = "待收货详情";
                        } else if (status.equals("9")) {
                            analyzeAction = "XLC_待评价详情_BB";
                            category = "待评价详情";
                        }
                        intent.putExtra("analyzeAction", analyzeAction);
                        intent.putExtra("category", category);
                        startActivity(intent);

                    } else if (status.equals("6") || status.equals("10")) {
                        //退货详情
                        Intent intent = new Intent(getContext(), RejectOrderDetailsActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("analyzeAction", "XLC_退换/售后");
                        intent.putExtra("category", "退换货详情");
                        startActivity(intent);
                    }
                }
            }
        } else {
            ToastUtils.show(context, "该订单已挂起");
        }
    }

    /**
     * Uses the same lock and type rules as openOrderDetails but passes the package number. Type
     * "2" orders go to BBYPOrderDetailsActivity with orderType "2"; all other types go to
     * FinishOrderDetailsActivity, whatever their status.
     */
    public void openPackageDetails(Activity context, String orderType, String orderNo, String packageNo, String lockFlag) {
        if (!TextUtils.isEmpty(lockFlag) && lockFlag.equals("0")) {
            if (!TextUtils.isEmpty(orderType) && "2".equals(orderType)) {

                Intent intent = new Intent(getContext(), BBYPOrderDetailsActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderType", "2");
                intent.putExtra("packageNo", packageNo);
                startActivity(intent);

            } else {
                {
                    //订单详情
                    Intent intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("packageNo", packageNo);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtils.show(context, "该订单已挂起");
        }
    }
}
