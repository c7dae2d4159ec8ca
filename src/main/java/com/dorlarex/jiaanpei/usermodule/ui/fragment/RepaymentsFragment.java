/*
 * Shows a paged list of outstanding repayments, lets the user check items and pay them one at a
 * time or together, and reports a count to an optional listener. initEventAndData registers with
 * EventBus, builds the list and the refresh view, then calls requestData. ZhangQiListPresenter
 * answers through Success or requestError, which merge the page into the refunds list and adjust
 * pageNo. Pull-down refresh, a RepayEvent or resetAndReload restart from page 1, while load-more
 * moves pageNo forward. Payment goes through requestRepayUrl, and its result arrives in
 * getRepayUrl, which opens a web view.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.RepayEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list.IZhangQiListView;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list.ZhangQiListPresenter;
import com.dorlarex.jiaanpei.usermodule.ui.adapter.AccountPeriodAdatper;
import com.syririx.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import app.chat3.NumberUtils;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.PageNavigator;

import app.common2.BaseFragment2;

public class RepaymentsFragment extends BaseFragment2 implements IZhangQiListView {
    @BindView(R2.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.xrefreshview)
    public XRefreshView xRefreshView;
    @BindView(R2.id.rl_bottom)
    public RelativeLayout rl_bottom;
    @BindView(R2.id.tv_allmoney)
    public TextView tv_allmoney;
    private AccountPeriodAdatper adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created in initRecyclerView and passed to the adapter; Success clears and appends to it, and
     * the item callbacks read rows from it by position.
     */
    private List<WaitPayListCallBackBean.Refund> refunds;
    /**
     * Page to request next; starts at 1, is advanced by load-more, and is stepped back when a
     * later page fails or comes back empty.
     */
    private int pageNo = 1;
    private ZhangQiListPresenter presenter;
    public AccountPeriodAdatper.OnRefundActionListener itemListener = new AccountPeriodAdatper.OnRefundActionListener() {

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onRepaymentClick(int position) {
            // Pays a single row: type 0 sends only this row's order number.
            requestRepayUrl(refunds.get(position), 0);
        }

        @Override
        public void onCheckedCountChanged(int count) {
            // The total is recomputed from every row with isclick set, not from count. Example:
            // checked amounts "12.5" and "7.5" give 20.0, shown after the label through
            // NumberUtils.format. An amount that does not parse is skipped and adds nothing.
            if (count > 0) {
                rl_bottom.setVisibility(View.VISIBLE);
                double allmoney = 0;
                for (int i = 0; i < refunds.size(); i++) {
                    if (refunds.get(i).isIsclick()) {
                        try {
                            allmoney += Double.parseDouble(refunds.get(i).getOutstandingAmount());
                        } catch (Exception e) {
                        }
                    }

                }
                tv_allmoney.setText("合计：¥" + NumberUtils.format(allmoney));
            } else {
                rl_bottom.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Optional receiver of the count string from Success; it is public and can also be set through
     * setCountListener.
     */
    public CountListener countListener;

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        refunds = new ArrayList<>();
        adapter = new AccountPeriodAdatper(getContext(), refunds);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemListener);
        xRefreshView.setPullLoadEnable(true);//可以上拉加载
        xRefreshView.setSilenceLoadMore(true);//静默加载更多
        xRefreshView.setAutoLoadMore(true);//可以自动加载
        xRefreshView.setPinnedTime(500);//设置刷新完成以后，headerview固定的时间
        xRefreshView.setMoveForHorizontal(true);//设置后上下滑动的时候不能左右滑动
        xRefreshView.setPreLoadCount(4);//设置预加载条数
        // The cast needs the hosting context to be a BaseActivity; any other host fails here with
        // ClassCastException.
        presenter = new ZhangQiListPresenter(this, (BaseActivity) context);
    }

    private void initRefreshListener() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // The refresh header is stopped at once rather than when the reply arrives; the
                // reload then starts again from page 1.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();//刷新完成必须调用此方法停止加载
                }
                resetAndReload();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Example: after page 1 returned 10 rows, pageNo goes from 1 to 2; with an empty
                // list the request is for page 1 again.
                if (refunds != null && refunds.size() != 0) {
                    if (pageNo == 1) {
                        if (refunds.size() > 10) {
                            pageNo = 1;
                        } else {
                            pageNo++;
                        }
                    } else {
                        pageNo++;
                    }
                } else {
                    pageNo = 1;
                }
                requestData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.usermodule_fragment_repayment_list;
    }

    @Override
    public void initEventAndData() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // init from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initRecyclerView creates refunds, the adapter and the presenter, which
        // the refresh listener and requestData then use.
        initRecyclerView();
        initRefreshListener();
        requestData();
    }

    @Override
    public void showDialog() {
        startLoading("加载中");
    }

    @Override
    public void dismissDialog() {
        stopLoading();
    }

    @Override
    public void Success(List<WaitPayListCallBackBean.Refund> refunds, String count) {
        // A reply that arrives after the fragment is detached is ignored, because its views and
        // context are no longer usable.
        if (getActivity() == null) {
            return;
        }
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();//刷新完成必须调用此方法停止加载
            xRefreshView.stopLoadMore();
        }
        if (refunds != null && refunds.size() > 0) {
            // A page-1 reply replaces the list and scrolls back to the top; later pages are
            // appended.
            if (pageNo == 1) {
                this.refunds.clear();
                mRecyclerView.scrollToPosition(0);
            }

            this.refunds.addAll(refunds);
            adapter.notifyDataSetChanged();

            // Fewer than 10 rows is taken as the last page, so load-more stays off until
            // resetAndReload turns it back on.
            if (refunds.size() < 10) {
                xRefreshView.setPullLoadEnable(false);//不能上拉加载
                xRefreshView.setPullRefreshEnable(true);//可以下拉刷新
            }
        } else {
            // An empty later page undoes the increment, so pageNo stays on the last page that had
            // data; an empty first page clears any old rows.
            if (pageNo > 1) {
                pageNo--;
                xRefreshView.setPullLoadEnable(false);//不能上拉加载
                xRefreshView.setPullRefreshEnable(true);//可以下拉刷新
                ToastUtils.show(getContext(), "没有更多数据了");
            } else if (pageNo == 1) {

                this.refunds.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // Counts above 99 are shown as "99+", so "150" becomes "99+"; a value that is not an
        // integer is passed on unchanged.
        if (countListener != null && !TextUtils.isEmpty(count)) {
            try {
                if (Integer.parseInt(count) > 99) {
                    count = "99+";
                }
            } catch (Exception e) {
            }
            countListener.onCountChanged(count);
        }
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    @OnClick(R2.id.bt_merge)
    public void bt_merge() {

        requestRepayUrl(null, 1);
    }

    @Override
    public void notLogin(String msg) {
        PageNavigator.logoutAndRestart(getContext());
    }

    @Override
    public void getRepayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The suffix is joined with &, so the returned url must already contain a query
            // string.
            url = url + "&deviceInfo=" + "and_sdk_001";
            PageNavigator.openWebView(getContext(), url, 1);
        } else {
            ToastUtils.show(getContext(), "url 为null");
        }
    }

    /**
     * With type 0 only the given refund is sent, and a null refund sends an empty list; any other
     * type collects every row with isclick set. Credentials come from SpUtils, with empty strings
     * as defaults.
     */
    public void requestRepayUrl(WaitPayListCallBackBean.Refund refund, int type) {
        HashMap<String, String> paramsWaitPay = new HashMap<>();
        paramsWaitPay.put("userName", SpUtils.getString(getContext(), "userName", ""));
        paramsWaitPay.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));
        List<String> orderNoList = new ArrayList<>();
        if (type == 0) {//单个
            if (refund != null) {
                orderNoList.add(refund.getOrderNo());
            }
        } else {//多个  获取选中的
            for (int i = 0; i < refunds.size(); i++) {
                WaitPayListCallBackBean.Refund ref = refunds.get(i);
                if (ref != null && ref.isclick) {
                    orderNoList.add(ref.getOrderNo());
                }
            }
        }

        presenter.getRepayUrl(paramsWaitPay, getContext(), orderNoList);
    }

    /**
     * Besides restarting at page 1, clears the adapter's checked count and hides the total bar so
     * it does not show a stale sum.
     */
    public void resetAndReload() {
        xRefreshView.setPullLoadEnable(true);//可以上拉加载
        xRefreshView.setAutoLoadMore(true);//可以自动加载
        pageNo = 1;
        adapter.checkedCount = 0;
        rl_bottom.setVisibility(View.GONE);
        requestData();
    }

    /**
     * listType is always 1 here, and pageNo is read at call time, so callers must set it before
     * calling.
     */
    public void requestData() {
        HashMap<String, String> paramsWaitPay = new HashMap<>();
        paramsWaitPay.put("pageNo", pageNo + "");
        paramsWaitPay.put("listType", "1");
        paramsWaitPay.put("userName", SpUtils.getString(getContext(), "userName", ""));
        paramsWaitPay.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));
        presenter.requestDate(paramsWaitPay, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initEventAndData, so the destroyed fragment no longer
        // receives RepayEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RepayEvent event) {
        // Event types 0 and 1 both trigger a full reload; any other type is ignored.
        if (event.getType() == 1 || event.getType() == 0) {
            resetAndReload();
        }
    }

    @Override
    public void requestError(String msg) {
        if (getActivity() == null) {
            return;
        }
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();//刷新完成必须调用此方法停止加载
            xRefreshView.stopLoadMore();
        }
        // Rolls back the load-more increment so the next attempt asks for the same page again.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(getContext(), msg);
    }

    public interface CountListener {
        void onCountChanged(String count);
    }
}
