/*
 * Searches orders by plate number and shows them in a paged list with pull-to-refresh and
 * automatic load-more. A query comes either from submitting the search view or from the tv_search
 * click, and goes through onSearch, which resets pageNo to 1 and calls getDataForNet. Pull-down
 * refresh and load-more from the XRefreshView call the same method, using the shared keyword and
 * pageNo. Responses replace or extend the orders list that FinishPayForAdapter displays, and a
 * generation counter bumped on each page-1 request makes late replies from superseded searches be
 * ignored. Tapping a row or one of its packets opens a detail screen chosen from the order's type
 * and status.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.FinishPayCallBackBean;
import com.dorlarex.jiaanpei.ordermodule.bean.RequestFinishPayBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.FinishPayForAdapter;
import com.syririx.common.net.exception.ApiException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import api.order.WebServerLoader;

import app.chat3.Analytics;
import app.chat3.ToastUtils;
import app.chat3.ToolbarHelper;
import app.net.ProgressSubscriber;
import app.nav.OrderNavigator;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

public class SearchOrderActivity extends BaseActivity{

    @BindView(R.id.search_view)
    public SearchView search_view;
    @BindView(R.id.ll_progress)
    public LinearLayout llNoData;
    @BindView(R.id.search_layout)
    public View mSearchLayout;
    @BindView(R.id.xrefreshview)
    public XRefreshView xRefreshView;
    @BindView(R.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    public WebServerLoader presenter;
    public TextView searchText;
    /**
     * Current search term. When it is empty, refresh and load-more end at once and empty the list
     * instead of calling the network.
     */
    public String keyword = "";
    /**
     * Rows shown in the list. The list is handed to the adapter at setup, and every change below
     * is followed by notifyDataSetChanged; click callbacks index into it by adapter position.
     */
    public List<FinishPayCallBackBean.OrderBean> orders = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private FinishPayForAdapter orderAdapter;
    /**
     * 1-based page number that getDataForNet reads. Load-more raises it before the request, and
     * the response handlers lower it again when that page fails or comes back empty.
     */
    private int pageNo = 1;
    // Bumped by every page-1 request; responses from an older generation are dropped.
    private int refreshGeneration = 0;

    @Override
    public String getCenterTitle() {
        return "订单搜索";
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_searchorder;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        presenter = new WebServerLoader();

        ToolbarHelper.setup(this, mSearchLayout);

        // Returning here also skips the list, adapter and refresh setup below, so the screen does
        // nothing without a search view.
        if (search_view == null) {
            return;
        }
        deleteSearchViewNormalBackground();
        // The SearchView's inner views have no public getters, so each one is found by resolving
        // its framework id by name and calling findViewById. The same lookup is repeated below for
        // the magnifier icon, the close button and the go button, each of which gets an app
        // drawable.
        int textViewID = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        searchText = search_view.findViewById(textViewID);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchText.setTextColor(getContext().getResources().getColor(R.color.black));
        searchText.setHint("请输入车牌号查询");

        int searchIconId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIconImage = search_view.findViewById(searchIconId);
        searchIconImage.setImageResource(R.drawable.title_search);

        int searchCancelIconId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchCancelIconImage = search_view.findViewById(searchCancelIconId);
        searchCancelIconImage.setImageResource(R.drawable.title_search_close);

        int searchSearchInputId = search_view.getContext().getResources().getIdentifier("android:id/search_go_btn", null, null);
        ImageView searchSearchInputImage = search_view.findViewById(searchSearchInputId);
        searchSearchInputImage.setImageResource(R.drawable.title_search_go);


        // Keeps the text field expanded instead of collapsed to an icon, and shows the go button
        // whose image was replaced above.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(true);
        // Submitting from the keyboard or the go button searches with the query exactly as typed,
        // without trimming. Returning false leaves SearchView's default submit handling in place.
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onSearch(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never starts a search.
                return false;
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));

        orderAdapter = new FinishPayForAdapter(getContext(), orders);
        mRecyclerView.setAdapter(orderAdapter);

        orderAdapter.setListener(adapterListener);

        // Load-more is enabled, silent and automatic, with a pre-load count of 4. Short or empty
        // pages switch it off in getDataForNet, and refresh or a new search switches it back on.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down starts again from page 1 and re-enables load-more, which an earlier
                // short or empty page may have turned off.
                pageNo = 1;
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                // With no keyword there is nothing to fetch, so the refresh indicator is stopped
                // at once and the list is emptied.
                if ("".equals(keyword)) {
                    xRefreshView.stopRefresh();
                    orders.clear();
                    orderAdapter.notifyDataSetChanged();
                } else {
                    getDataForNet(keyword, true);
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request. If that page fails or comes back empty,
                // the handlers step it back, so the next load-more asks for the same page again.
                pageNo++;
                if ("".equals(keyword)) {
                    xRefreshView.stopLoadMore();
                    orders.clear();
                    orderAdapter.notifyDataSetChanged();
                } else {
                    getDataForNet(keyword, true);
                }
            }
        });
    }

    @OnClick({R.id.tv_search})
    public void tv_search() {
        // This path trims the typed text; keyboard submission does not. Both end in onSearch.
        keyword = searchText.getText().toString().trim();
        onSearch(keyword);


    }

    /**
     * Stores the query as keyword before fetching, because later refresh and load-more calls reuse
     * that stored value. An empty query clears the list without a network call.
     */
    public void onSearch(String query) {
        // Every new search starts again from page 1, with load-more enabled again.
        pageNo = 1;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);

        this.keyword = query;
        if ("".equals(keyword)) {
            orders.clear();
            orderAdapter.notifyDataSetChanged();
        } else {
            getDataForNet(keyword, true);
        }
        // The search is tracked even when the keyword is empty.
        Analytics.Tracker.TrackerEntry.trackSearch(getContext(), "" + keyword);
    }

    /**
     * 去掉搜索框的默认背景
     */
    private void deleteSearchViewNormalBackground() {
        // Reads SearchView's private mSearchPlate and mSubmitArea fields by reflection and makes
        // both transparent. getDeclaredField only looks at the runtime class itself. If the fields
        // are not found there, the exception is printed and the default backgrounds stay.
        try {
            Class<?> argClass = search_view.getClass();
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            Field submitField = argClass.getDeclaredField("mSubmitArea");
            ownField.setAccessible(true);
            submitField.setAccessible(true);
            View mView = (View) ownField.get(search_view);
            View mViewSubmit = (View) submitField.get(search_view);
            mView.setBackgroundColor(Color.TRANSPARENT);
            mViewSubmit.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param keyword   搜索的车牌号
     * @param isLoading 传给请求订阅者的加载标志
     */
    public void getDataForNet(String keyword, boolean isLoading) {

        // Page and generation are captured now because pageNo and refreshGeneration can change
        // while the request is in flight. Example: search A sends page 1 as generation 3; search B
        // starts before A replies and bumps the counter to 4, so A's reply sees 3 != 4 and is
        // dropped. Load-more pages reuse the current generation, so they are dropped too if a
        // page-1 request starts meanwhile.
        final int requestPage = pageNo;
        final int generation = requestPage == 1 ? ++refreshGeneration : refreshGeneration;
        RequestFinishPayBean bean = new RequestFinishPayBean();
        // Sends a fixed status filter, the plate as carNo, and 10 rows per page. The page size
        // matches the result.size() < 10 check below.
        bean.setOrderStatus("99");
        bean.setCarNo(keyword);
        bean.setPageNo("" + requestPage);
        bean.setPageCount("" + 10);
        addSubscription(presenter.orderList(new ProgressSubscriber<List<FinishPayCallBackBean.OrderBean>>(SearchOrderActivity.this, isLoading) {
            @Override
            public void onNetSuccess(List<FinishPayCallBackBean.OrderBean> result) {
                // A request superseded by a newer search or refresh is dropped.
                if (generation != refreshGeneration) {
                    return;
                }

                // Both indicators are stopped, because the same handler serves refresh and
                // load-more.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();

                }
                if (result != null && result.size() > 0) {
                    // Page 1 replaces whatever was shown; later pages are appended after it.
                    if (requestPage==1){
                        orders.clear();
                        orders.addAll(result);
                        orderAdapter.notifyDataSetChanged();
                    }else {
                        orders.addAll(result);
                        orderAdapter.notifyDataSetChanged();
                    }
                    llNoData.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // A page shorter than 10 rows is taken as the last one. For example, 7 rows on
                    // page 2 turn load-more off, while pull-refresh stays available to start over.
                    if (result.size()<10){
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }

                } else {
                    // An empty later page means the previous page was the last. pageNo goes back
                    // to that page and load-more is turned off. An empty page 1 clears the earlier
                    // results.
                    if (requestPage>1){
                        ToastUtils.show(SearchOrderActivity.this.getContext(),"没有更多数据了");
                        pageNo--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }else if(requestPage == 1){
                        orders.clear();
                        orderAdapter.notifyDataSetChanged();
                    }


                }
            }

            @Override
            public void onNetFailed(ApiException mE) {
                // The super call runs even for superseded requests; only the refresh indicators
                // and paging state are guarded by the generation check.
                super.onNetFailed(mE);
                if (generation != refreshGeneration) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Undoes the load-more increment so that a retry requests the same page.
                if (requestPage>1){
                    pageNo--;
                }
            }
        }, bean));
    }

    public void cleanFocus() {
        search_view.clearFocus();
    }

    /**
     * Type "2" opens BBYPOrderDetailsActivity with orderType "2". Any other type, including null
     * or empty, opens FinishOrderDetailsActivity. Both screens receive orderNo and packageNo.
     */
    public void openOrderDetailWithPackage(String type, String orderNo, String packageNo) {
        Intent intent;
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            intent = new Intent(getContext(), BBYPOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("orderType", "2");
            intent.putExtra("packageNo", packageNo);
            startActivity(intent);
        } else {
            intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("packageNo", packageNo);
            startActivity(intent);
        }
    }

    /**
     * Picks the detail screen and its analytics labels from type and status. For type "2" the BBYP
     * screen always opens: statuses 1, 4, 5, 6 and 7 add orderType "1", statuses 2, 8 and 9 add
     * orderType "2" with their own labels, and any other status keeps the default labels and adds
     * no orderType.
     */
    public void openOrderDetail(String type, String orderNo, String status) {
        String analyzeAction = "XLC_订单详情_BB";
        String category = "订单详情";
        Intent intent;
        if (!TextUtils.isEmpty(type) && "2".equals(type)) {
            intent = new Intent(getContext(), BBYPOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("6") || status.equals("7")) {
                    intent.putExtra("orderType", "1");
                    analyzeAction = "XLC_待付款详情_BB";
                    category = "待付款详情";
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
            intent.putExtra("category", category);
            intent.putExtra("analyzeAction", analyzeAction);
            startActivity(intent);
        } else {
            // For other types the status alone picks the screen: 1, 4, 5 and 7 open the
            // awaiting-payment screen, 2, 8 and 9 open the finished-order screen, and 6 and 10
            // open the return screen. A null, empty or unlisted status such as "3" opens nothing.
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1") || status.equals("4") || status.equals("5") || status.equals("7")) {
                    intent = new Intent(getContext(), WaitOrderDetailsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("analyzeAction", "XLC_待付款详情");
                    intent.putExtra("category", "待付款详情");

                    intent.putExtra("submitType", WaitOrderDetailsActivity.PayFlowType.WAIT_PAYFOR);
                    startActivity(intent);
                } else if (status.equals("2") || status.equals("8") || status.equals("9")) {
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

                    intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("category", category);
                    intent.putExtra("analyzeAction", analyzeAction);
                    startActivity(intent);
                } else if (status.equals("6") || status.equals("10")) {//退换货和售后
                    intent = new Intent(getContext(), RejectOrderDetailsActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("analyzeAction", "XLC_退换/售后");
                    intent.putExtra("category", "退换货详情");

                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Row and packet clicks read the order at that position in orders. An order with status "0"
     * only shows a toast and opens no detail screen.
     */
    public FinishPayForAdapter.FinishPayListener adapterListener = new FinishPayForAdapter.FinishPayListener() {
        @Override
        public void onPromotionClick() {
            // Opens a fixed promotion page in a web view; it does not depend on any row.
            OrderNavigator.openBannerWebView(getContext(), "https://portal.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

        @Override
        public void onItemClick(View view, int position) {
            FinishPayCallBackBean.OrderBean bean = orders.get(position);
            String orderNo = bean.getOrderNo();
            String status = bean.getStatus();
            String type = bean.getOrderType();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                //已取消
                ToastUtils.show(SearchOrderActivity.this, "订单已取消，请重新下单");
            } else {
                openOrderDetail(type, orderNo, status);
            }
        }

        @Override
        public void onPacketClick(View view, int position, int subPosition) {
            FinishPayCallBackBean.OrderBean bean = orders.get(position);
            String orderNo = bean.getOrderNo();
            String status = bean.getStatus();
            // subPosition indexes into the packet list of the clicked order to get the package
            // number passed to the detail screen.
            String packageNo = bean.getPacket().get(subPosition).getPackageNo();
            String type = bean.getOrderType();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                //已取消
                ToastUtils.show(SearchOrderActivity.this, "订单已取消，请重新下单");
            } else {
                openOrderDetailWithPackage(type, orderNo, packageNo);
            }
        }
    };

    @OnClick({R.id.beck})
    public void beck() {
        finish();
    }


    /**
     * When loading ends, focus is also taken off the search view.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        cleanFocus();
    }


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
