/*
 * Shows a paged list of enquiry items for one order status, loading pages of ten from a server
 * list call chosen by that status. Each response fills the damages list, which the adapter shows
 * directly. Pull-down refresh resets pageNo to 1 and reloads; scrolling near the end raises pageNo
 * and loads the next page, and a failed or empty page rolls pageNo back. The factory methods set
 * status and selectMode, and initEventAndData restores them from the arguments and sets up the
 * bound views, so it must run after view binding. A click either opens a detail screen chosen by
 * status or, in select mode, finishes the host activity with the picked item as its result.
 */
package com.dorlarex.jiaanpei.immodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.dorlarex.jiaanpei.immodule.adapter.EnquirySublistAdapter;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.SearchLicenseNoBean;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.net.exception.ApiException;

import app.common2.BaseFragment2;
import app.chat3.Analytics;
import app.chat3.OrderStatusUtils.OrderStatusFilter;
import app.net.ProgressSubscriber;
import navigation.RouteNavigator;
import app.im.net.WebServerLoader;
import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import static app.chat3.OrderStatusUtils.OrderStatusFilter.PENDING;
import static app.chat3.OrderStatusUtils.OrderStatusFilter.WAITING_FOR_DETERMINE;
import static app.chat3.OrderStatusUtils.OrderStatusFilter.WAITING_FOR_PURCHASE;
import static app.chat3.OrderStatusUtils.OrderStatusFilter.WAITING_FOR_QUOTE;
import static app.chat3.OrderStatusUtils.OrderStatusFilter.WAITING_FOR_REVIEW;

/**
 * 询价单二级Fragment（子列表，带分页功能）
 * <p>
 * 实现按状态的子列表分页效果。
 */
public class EnquirySublistFragment extends BaseFragment2 implements EnquirySublistAdapter.ItemClickListener {

    /**
     * Hidden before each request and shown again only when page 1 comes back empty.
     */
    @BindView(R2.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.refresh_view)
    public XRefreshView refreshView;

    /**
     * Built in initEventAndData over the damages list itself, so changing damages and calling
     * notifyDataSetChanged is how the view updates.
     */
    private EnquirySublistAdapter adapter;
    /**
     * Page 1 results replace its contents, later pages are appended, and onItemClick reads items
     * from it by adapter position.
     */
    private List<SearchLicenseNoBean.DamagesBean> damages = new ArrayList<>();
    /**
     * Starts at 1 and is raised before each load-more request; a failed or empty later page lowers
     * it again, so it stays at the last page that held data.
     */
    private int pageNo = 1;
    private OrderStatusFilter status;
    /**
     * Only the WAITING_FOR_QUOTE and WAITING_FOR_PURCHASE clicks honor this flag, and with
     * WAITING_FOR_QUOTE it also starts the first load.
     */
    private boolean selectMode; // 选择模式，最后点击返回被选中的询价单数据对象

    /**
     * Every list request in loadData goes through this loader, one instance per fragment.
     */
    private WebServerLoader api = new WebServerLoader();

    /**
     * These static helpers let the refresh listener and the response subscriber read and change
     * this fragment's paging state.
     */
    public static void loadMore(EnquirySublistFragment enquirySublistFragment) {
        enquirySublistFragment.loadNextPage();
    }

    public static int getPageNo(EnquirySublistFragment enquirySublistFragment) {
        return enquirySublistFragment.pageNo;
    }

    /**
     * Postfix decrement returns the old value, e.g. pageNo 3 returns 3 and leaves 2; callers
     * ignore the result.
     */
    public static int decrementPageNo(EnquirySublistFragment enquirySublistFragment) {
        return enquirySublistFragment.pageNo--;
    }

    public static List getDamages(EnquirySublistFragment enquirySublistFragment) {
        return enquirySublistFragment.damages;
    }

    public static EnquirySublistAdapter getAdapter(EnquirySublistFragment enquirySublistFragment) {
        return enquirySublistFragment.adapter;
    }

    /**
     * The page number is raised before the request so loadData sends the new number, and the
     * loading indicator is shown.
     */
    private void loadNextPage() {
        pageNo++;
        loadData(true);
    }

    /**
     * 创建询价单列表页
     */
    public static EnquirySublistFragment newInstance(OrderStatusFilter status) {
        // Not in select mode, so every click opens a detail screen instead of returning a result.
        return newInstanceWithSelectMode(status, false);
    }

    /**
     * 创建询价单列表页，selectMode 为 true 时点击返回所选项
     */
    public static EnquirySublistFragment newInstanceWithSelectMode(OrderStatusFilter status, boolean selectMode) {
        // status and selectMode are also kept in the arguments so a recreated fragment restores
        // them; a null status makes loadData send no request.
        EnquirySublistFragment fragment = new EnquirySublistFragment();
        fragment.status = status;
        fragment.selectMode = selectMode;
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        args.putBoolean("selectMode", selectMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 选中返回
     */
    private void returnSelected(SearchLicenseNoBean.DamagesBean data) {
        // Puts the item under the key "result", sets RESULT_OK on the host from getContext() and
        // finishes it, so nothing after this runs on a live screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", data);
        intent.putExtras(bundle);
        getContext().setResult(Activity.RESULT_OK, intent);
        getContext().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.immodule_fragment_enquiry_sublist;
    }

    @Override
    public void initEventAndData() {
        // A fragment recreated by the system loses the fields the factory set, so status is null
        // and both values are read back from the arguments.
        Bundle args = getArguments();
        if (status == null && args != null) {
            status = (OrderStatusFilter) args.getSerializable("status");
            selectMode = args.getBoolean("selectMode");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        // The adapter gets the same damages list and the status, and this fragment receives its
        // item clicks.
        adapter = new EnquirySublistAdapter(getContext(), damages, status);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // 设置下拉刷新
        refreshView.setPullLoadEnable(true);
        // Load-more runs silently and automatically with a preload count of 4; a short or empty
        // page turns it off until reload turns it back on.
        refreshView.setSilenceLoadMore(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setPinnedTime(500);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPreLoadCount(4);
        refreshView.setBackgroundColor(Color.TRANSPARENT);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refresh();
            }

            @Override
            public void onLoadMore(boolean isLoadMoreEnable) {
                loadMore(EnquirySublistFragment.this);
            }
        });

        // 开始加载数据
        if ((status == PENDING || status == WAITING_FOR_DETERMINE || (selectMode && status == WAITING_FOR_QUOTE)) && damages.isEmpty()) {
            reload(false);
        }
    }

    public OrderStatusFilter getStatus() {
        return status;
    }

    /**
     * 加载列表数据
     */
    public void loadData(boolean isShowLoading) {
        // With a null status no request is built beyond this object and nothing is sent.
        SearchLicenseNoRequestBean requestBean = new SearchLicenseNoRequestBean();
        if (status != null) {
            String damageStatus;
            // WAITING_FOR_QUOTE and WAITING_FOR_PURCHASE share the damageList call below, so this
            // code is what tells them apart; every other status sends no code.
            switch (status) {
                case WAITING_FOR_QUOTE:
                    damageStatus = "2"; // 查询待报价
                    break;
                case WAITING_FOR_PURCHASE:
                    damageStatus = "7"; // 查询待采购
                    break;
                default:
                    damageStatus = null;
                    break;
            }

            requestBean.setDamageStatus(damageStatus);
            // Sent as text, e.g. page 2 becomes "2".
            requestBean.setPageNo(pageNo + "");

            // WAITING_FOR_DETERMINE sets the page size field while all other statuses set the page
            // count field, both to "10", the same ten used below to detect a last page.
            if (status == WAITING_FOR_DETERMINE) {
                requestBean.setPageSize("10");
            } else {
                requestBean.setPageCount("10");
            }
            llNoData.setVisibility(View.GONE);
            {
                // The host from getContext() must be the common BaseActivity, since the subscriber
                // and the addSubscription calls below cast to it.
                ProgressSubscriber subscriber = new ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>>((BaseActivity) getContext(), isShowLoading) {
                    @Override
                    public void onNetFailed(ApiException e) {
                        // Stops both spinners and undoes the increment from load-more so a retry
                        // asks for the same page; page 1 is never lowered.
                        super.onNetFailed(e);
                        refreshView.stopRefresh();
                        refreshView.stopLoadMore();
                        if (getPageNo(EnquirySublistFragment.this) > 1) {
                            decrementPageNo(EnquirySublistFragment.this);
                        }
                    }

                    @Override
                    public void onNetSuccess(List<SearchLicenseNoBean.DamagesBean> searchLicenseNoBean) {
                        // A response that arrives after the fragment is detached from its activity
                        // is dropped.
                        if (EnquirySublistFragment.this.getActivity() == null) {
                            return;
                        }
                        if (refreshView != null) {
                            refreshView.stopRefresh();
                            refreshView.stopLoadMore();
                        }
                        // A non-empty page replaces the list when it is page 1 and is appended
                        // otherwise.
                        if (searchLicenseNoBean != null && searchLicenseNoBean.size() > 0) {
                            if (getPageNo(EnquirySublistFragment.this) == 1) {
                                // 刷新
                                getDamages(EnquirySublistFragment.this).clear();
                                getDamages(EnquirySublistFragment.this).addAll(searchLicenseNoBean);
                                getAdapter(EnquirySublistFragment.this).notifyDataSetChanged();
                                // After a refresh the view scrolls back to the top.
                                refreshView.scrollTo(0, 0);
                            } else {
                                // 加载更多
                                getDamages(EnquirySublistFragment.this).addAll(searchLicenseNoBean);
                                getAdapter(EnquirySublistFragment.this).notifyDataSetChanged();
                            }
                            // Fewer than ten items marks the last page, e.g. 7 items on page 3
                            // turns load-more off so page 4 is never requested.
                            if (searchLicenseNoBean.size() < 10) {
                                // 不足一页，不可以再加载更多
                                refreshView.setPullLoadEnable(false);
                                refreshView.setPullRefreshEnable(true);
                            }

                        } else {

                            // An empty later page rolls back, e.g. page 4 empty returns pageNo to
                            // 3; an empty page 1 clears the list and shows the no-data view.
                            // Either way load-more is turned off.
                            if (getPageNo(EnquirySublistFragment.this) > 1) {
                                // 非刷新，无数据时返回，不可以继续加载更多
                                decrementPageNo(EnquirySublistFragment.this);
                                refreshView.setPullRefreshEnable(true);
                            } else if (getPageNo(EnquirySublistFragment.this) == 1) {
                                // 刷新，无数据时返回，清除列表全部内容
                                getDamages(EnquirySublistFragment.this).clear();
                                getAdapter(EnquirySublistFragment.this).notifyDataSetChanged();
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            refreshView.setPullLoadEnable(false);
                        }
                    }
                };
                // Review uses checkList, pending uses waitingSubmitList, quote and purchase use
                // damageList, and determine uses requestAssistList; any other status builds the
                // subscriber but sends nothing. Each call is registered with the host through
                // addSubscription.
                if (status == WAITING_FOR_REVIEW) {
                    ((BaseActivity) getContext()).addSubscription(api.checkList(subscriber, requestBean));
                } else if (status == PENDING) {
                    ((BaseActivity) getContext()).addSubscription(api.waitingSubmitList(subscriber, requestBean));
                } else if (status == WAITING_FOR_QUOTE || status == WAITING_FOR_PURCHASE) {
                    ((BaseActivity) getContext()).addSubscription(api.damageList(subscriber, requestBean));
                } else if (status == WAITING_FOR_DETERMINE) {
                    ((BaseActivity) getContext()).addSubscription(api.requestAssistList(subscriber, requestBean));
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes damages directly, so the adapter must show items in list order.
        // Every click is tracked before the status switch.
        SearchLicenseNoBean.DamagesBean data = damages.get(position);
        String damageId = data.getDamageId();
        Analytics.Tracker.Companion tracker = Analytics.Tracker.companion;
        tracker.trackItemClick(getContext());

        switch (status) {
            case PENDING:
                String imId = data.getSheetId();
                // A pending item of type "2" is only tracked and opens nothing; other pending
                // items open the review detail by sheet id.
                if ("2".equals(data.getType())) {
                    tracker.trackPendingItemClick(getContext());
                } else {
                    //待处理
                    RouteNavigator.openEnquiryReviewDetail(getContext(), imId, null, "待处理");
                }
                break;
            case WAITING_FOR_REVIEW:
                String infoId = data.getInfoId();
                String auditStatus = data.getAuditStatus();
                // An audit status of "3" titles the detail screen "已退回"; any other value gives
                // "待审核".
                String titleText = "3".equals(auditStatus) ? "已退回" : "待审核";
                RouteNavigator.openEnquiryReviewDetail(getContext(), infoId, null, titleText);
                break;
            case WAITING_FOR_QUOTE:
                // In select mode the item goes back to the caller instead of opening its detail.
                if (selectMode) {
                    returnSelected(data);
                } else {
                    RouteNavigator.openEnquiryReviewDetail(getContext(), damageId, "TYPE_QUOTATION", "待报价");
                }
                break;
            case WAITING_FOR_PURCHASE:
                if (selectMode) {
                    returnSelected(data);
                } else {
                    RouteNavigator.openReportFinishDetails(getContext(), damageId, data.getEnquiryModel());
                }
                break;
            case WAITING_FOR_DETERMINE:
                String pStageId = data.getInfoAssistId();
                // The confirm screen opens only when the assist id is non-empty; otherwise the
                // click does nothing beyond tracking.
                if (!TextUtils.isEmpty(pStageId)) {
                    RouteNavigator.openConfirmInquiry(getContext(), pStageId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by pull-down refresh, with the loading indicator shown.
     */
    public void refresh() {
        reload(true);
    }

    /**
     * 重新加载
     */
    public void reload(boolean isShowLoading) {
        // Does nothing until the views are bound, so a call before initEventAndData is a no-op.
        // Otherwise it resets to page 1 and turns load-more back on after a short or empty page
        // had turned it off.
        if (refreshView != null) {
            pageNo = 1;
            refreshView.setPullLoadEnable(true);
            refreshView.setAutoLoadMore(true);
            loadData(isShowLoading);
        }
    }
}
