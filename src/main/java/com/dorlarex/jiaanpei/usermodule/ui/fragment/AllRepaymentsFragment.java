/*
 * Shows a paged list of repayment records (listType "2") and opens a payment web page for a chosen
 * record. initEventAndData registers with EventBus, builds the RecyclerView, adapter and
 * presenter, wires the pull-to-refresh listener, then requests page 1; the presenter answers
 * through the IZhangQiListView callbacks Success, requestError, getRepayUrl and notLogin. The
 * refunds list is shared with the adapter, so it is changed in place and the adapter notified
 * rather than the list replaced. pageNo is advanced before a load-more request and stepped back
 * when that page fails or comes back empty, and a RepayEvent of type 0 or 2 reloads from page 1.
 */
package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.PageNavigator;
import app.common2.BaseFragment2;
import recycler.ListDividerDecoration;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import animator.CustomItemAnimator;

import events.RepayEvent;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.WaitPayListCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list.IZhangQiListView;
import com.dorlarex.jiaanpei.usermodule.bean.zhangqi.list.ZhangQiListPresenter;
import com.dorlarex.jiaanpei.usermodule.ui.adapter.AllRepaymentAdatper;
import com.syririx.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllRepaymentsFragment extends BaseFragment2 implements IZhangQiListView {
    @BindView(R2.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.xrefreshview)
    public XRefreshView xRefreshView;
    @BindView(R2.id.tv_listHint)
    public TextView tv_listHint;
    /**
     * Backing list handed to the adapter in initRecyclerView; it is cleared and refilled in place
     * so the adapter keeps drawing the same instance.
     */
    private List<WaitPayListCallBackBean.Refund> refunds;
    private AllRepaymentAdatper adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Created in initRecyclerView, so requestRepayList must not run before that method.
     */
    private ZhangQiListPresenter presenter;
    /**
     * 1-based page index sent as pageNo; raised by load-more, reset by resetAndReload, and stepped
     * back when a later page is empty or fails.
     */
    private int pageNo = 1;
    //布局id
    @Override
    public int getLayoutId() {
        return R.layout.usermodule_fragment_wait_server;
    }

    @Override
    public void initEventAndData() {
        // The guard avoids a second registration if initEventAndData runs again, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initRecyclerView creates the list and presenter that the refresh listener
        // and requestRepayList use.
        initRecyclerView();
        initRefreshView();
        requestRepayList();

    }
    /**
     * Builds the list request from the current pageNo, the fixed listType "2" and the stored
     * userName and accessToken, then hands it to the presenter; results come back in Success or
     * requestError.
     */
    public void requestRepayList() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("pageNo", "" + pageNo);
        requestMap.put("listType", "2");
        requestMap.put("userName", SpUtils.getString(getContext(), "userName", ""));
        requestMap.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));
        presenter.requestDate(requestMap, getContext());
    }
    /**
     * Asks the presenter for a payment url for one record; a null record sends an empty order
     * number list. The answer arrives in getRepayUrl.
     */
    public void requestRepayUrl(WaitPayListCallBackBean.Refund data) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("userName", SpUtils.getString(getContext(), "userName", ""));
        requestMap.put("accessToken", SpUtils.getString(getContext(), "accessToken", ""));
        List<String> orderNo = new ArrayList<>();
        if (data != null) {
            orderNo.add(data.getOrderNo());
        }
        presenter.getRepayUrl(requestMap, getContext(), orderNo);
    }
    @Override
    public void getRepayUrl(String url) {
        // The fixed deviceInfo parameter is joined with "&", so the returned url must already
        // carry a query string; an empty url only shows a toast.
        if (!TextUtils.isEmpty(url)) {
            String openUrl = url + "&deviceInfo=and_sdk_001";
            PageNavigator.openWebView(getContext(), openUrl, 2);
        } else {
            ToastUtils.showShort(getContext(), "url 为null");
        }
    }
    @Override
    public void notLogin(String errMsg) {
        // The presenter reports an invalid session here; the user is logged out and the app
        // restarted, and errMsg is not shown.
        PageNavigator.logoutAndRestart(getContext());
    }
    @Override
    public void Success(List<WaitPayListCallBackBean.Refund> data, String pageSize) {
        // The response can arrive after the fragment has left its activity; the UI is then left
        // alone.
        if (getActivity() == null) {
            return;
        }
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        if (data != null && data.size() > 0) {
            // A first page replaces the list and scrolls to the top; later pages append. Example:
            // page 1 with 10 rows shows 10, then page 2 with 4 rows shows 14 and turns load-more
            // off.
            if (pageNo == 1) {
                refunds.clear();//清空数据
                mRecyclerView.scrollToPosition(0);
            }
            refunds.addAll(data);//添加数据
            adapter.notifyDataSetChanged();//更新数据
            // Fewer than 10 rows is taken as the last page, so load-more is switched off while
            // pull-to-refresh stays on.
            if (data.size() < 10) {
                xRefreshView.setPullLoadEnable(false);
                xRefreshView.setPullRefreshEnable(true);
            }
        } else {
            // An empty later page undoes the increment made in onLoadMore, so pageNo again names
            // the last page that had rows; e.g. pageNo 3 returns nothing and becomes 2.
            if (pageNo > 1) {
                pageNo--;
                xRefreshView.setPullLoadEnable(false);
                xRefreshView.setPullRefreshEnable(true);
                ToastUtils.showShort(getContext(), "没有更多数据了");
            } else if (pageNo == 1) {
                refunds.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void requestError(String errorMsg) {
        if (getActivity() == null) {
            return;
        }
        if (xRefreshView != null) {
            xRefreshView.stopRefresh();
            xRefreshView.stopLoadMore();
        }
        // Rolls back the page a failed load-more advanced to; page 1 stays 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(getContext(), errorMsg);
    }

    @Override
    public void showDialog() {
        startLoading("加载中");
    }

    @Override
    public void dismissDialog() {
        stopLoading();
    }

    /**
     * Only the repay button acts; a plain item click does nothing.
     */
    public AllRepaymentAdatper.RepaymentClickListener  itemClickListener=new AllRepaymentAdatper.RepaymentClickListener() {
        @Override
        public void onItemClick(View view, int position) {


        }

        @Override
        public void onRepaymentClick(int position) {
            // position indexes the shared refunds list, the same list the adapter draws.
            WaitPayListCallBackBean.Refund data = refunds.get(position);
            requestRepayUrl(data);
        }
    };

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        refunds = new ArrayList<WaitPayListCallBackBean.Refund>();
        adapter = new AllRepaymentAdatper(getContext(), refunds);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(itemClickListener);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);


        // The fragment's context must be a BaseActivity for this cast to succeed.
        presenter = new ZhangQiListPresenter(this, (BaseActivity) context);


    }
    private void initRefreshView() {

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down stops the header animation at once and reloads from page 1; the
                // request's own callbacks stop it again when the answer comes.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    resetAndReload();
                }
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // With rows already loaded the page number normally advances before the request;
                // with none loaded it restarts at 1.
                if (refunds != null && refunds.size() != 0) {
                    if (pageNo == 1 && refunds.size() > 10) {
                        pageNo = 1;
                    } else {
                        pageNo++;
                    }

                } else {
                    pageNo = 1;
                }
                requestRepayList();

            }
        });


    }

    /**
     * Re-enables load-more and auto-load, which Success turns off on a short or empty page, then
     * fetches page 1.
     */
    public void resetAndReload() {
        pageNo = 1;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        requestRepayList();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RepayEvent event) {
        // Types 0 and 2 reload this list; any other type is ignored.
        if (event.getType() == 2 || event.getType() == 0) {
            resetAndReload();
        }
    }
}
