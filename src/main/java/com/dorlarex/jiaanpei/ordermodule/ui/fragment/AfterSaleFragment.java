/*
 * Shows the paged after-sale list inside a MyOrderActivity host and opens the refund status screen
 * for a tapped row. initEventAndData wires the RecyclerView, adapter and XRefreshView, then loads
 * page 1. Pull-down refresh resets pageIndex to 1, and load-more increments it, before both call
 * loadData. loadData sends the request through WebServerLoader on the host activity's
 * subscription. Its callbacks append to or replace the shared items list, roll pageIndex back when
 * a later page returns nothing or fails, and switch off load-more once a short page shows the end.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.AfterSaleBean;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.adapter.AfterSaleListAdapter;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.net.exception.ApiException;

import app.net.ProgressSubscriber;

import api.order.WebServerLoader;

import app.nav.OrderNavigator;

import app.chat3.ToastUtils;

import app.common2.BaseFragment2;

import animator.CustomItemAnimator;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends BaseFragment2 {
    public static final String TAG = "AfterSaleFragment";

    @BindView(R2.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.ll_progress)
    public LinearLayout llNoData;
    @BindView(R2.id.xiaoneng)
    public Button xiaoneng;
    @BindView(R2.id.xrefreshview)
    public XRefreshView xRefreshView;
    private ListNormalRequest request = new ListNormalRequest();
    public LinearLayoutManager layoutManager;
    private List<AfterSaleBean.AfterSaleItem> items = new ArrayList<>();
    private AfterSaleListAdapter adapter;
    /**
     * The position indexes into items, the list given to the adapter, so it stays valid only while
     * items and the adapter are changed together.
     */
    public AfterSaleListAdapter.OnItemClickListener itemClickListener = new AfterSaleListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            AfterSaleBean.AfterSaleItem item = items.get(position);
            OrderNavigator.openRefundsStatus(getContext(), item.getTuihuanId(), item.getOrderNo(), item.getLicenseNo());
        }
    };

    /**
     * One-based page counter, sent as request.pageNo on each load; callbacks decrement it again
     * when a later page yields nothing.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ordermodule_constructing_layout;
    }

    @Override
    public void initEventAndData() {
        xiaoneng.setVisibility(View.GONE);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The XRefreshView setup is used together with this custom item animator.
        mRecyclerView.setItemAnimator(new CustomItemAnimator());//refreshview和定制动画一起用，
        adapter = new AfterSaleListAdapter(getContext(), items);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemClickListener);
        // Silent automatic load-more starts when the list is 4 items from its end, and the header
        // stays pinned for 500 ms.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Page 1 must be set before loadData, which copies pageIndex into the request.
                // Load-more is re-enabled here because an earlier short or empty page may have
                // turned it off.
                if (xRefreshView != null) {
                    pageIndex = 1;
                    xRefreshView.setPullLoadEnable(true);
                    xRefreshView.setAutoLoadMore(true);
                    xRefreshView.stopRefresh();
                    loadData();
                }
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request goes out; the success and failure
                // callbacks undo this if nothing arrives.
                pageIndex++;
                loadData();
            }
        });
        loadData();
    }

    public WebServerLoader presenter = new WebServerLoader();

    public void loadData() {
        request.pageNo = pageIndex;
        ((MyOrderActivity) getContext()).addSubscription(presenter.aftersaleslist(new ProgressSubscriber<List<AfterSaleBean.AfterSaleItem>>((MyOrderActivity) getContext(), true) {
            @Override
            public void onNetSuccess(List<AfterSaleBean.AfterSaleItem> result) {
                // The fragment may be detached by the time the response arrives, so the callback
                // returns early and leaves the views untouched.
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (result != null && result.size() > 0) {
                    // On page 1 the old rows are dropped and the list scrolls to the top, so a
                    // refresh replaces the list rather than appending to it.
                    if (pageIndex == 1) {
                        mRecyclerView.scrollToPosition(0);
                        items.clear();
                    }
                    items.addAll(result);
                    adapter.notifyDataSetChanged();
                    // A page of fewer than 10 rows is taken as the last one. For example, 7 rows
                    // turn off load-more, while pull-down refresh stays available.
                    if (result.size() < 10) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                } else {//单独处理加载更多和下拉刷新的情况
                    // An empty later page means the end was passed. For example, page 3 coming
                    // back empty resets pageIndex to 2, so the next load-more asks for page 3
                    // again.
                    if (pageIndex > 1) {
                        pageIndex--;
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                        ToastUtils.show(getContext(), "没有更多数据了");
                    } else if (pageIndex == 1) {
                        // An empty first page clears any rows left from before, so stale rows are
                        // not shown.
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNetFailed(ApiException e) {
                super.onNetFailed(e);
                if (getActivity() == null) {
                    return;
                }
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Same rollback as the empty case: a failed later page gives back its page number,
                // and a failed first page empties the list.
                if (pageIndex > 1) {
                    pageIndex--;
                } else if (pageIndex == 1) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }, request));
    }

    /**
     * Lets outside code force a reload from page 1. Unlike the pull-down path, it skips the call
     * when the fragment is detached and does not call stopRefresh first.
     */
    public void refresh() {
        if (getActivity() != null) {
            pageIndex = 1;
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            loadData();
        }
    }
}
