/*
 * Shows one paged list of enquiry damage records for a chosen status. It loads pages of ten from
 * the server through WebServerLoader and puts them into the damages list that the adapter
 * displays. newInstanceWithMode stores the type and the select-part flag in the arguments, and
 * onCreate reads them back. initEventAndData then wires the list and the pull-to-refresh view and
 * may load the first page. reload resets pageNo to 1, while load-more increments pageNo first, and
 * a failed or empty page undoes that increment. Tapping a row either opens a detail screen or, in
 * select-part mode, returns the row to the calling activity.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.SearchLicenseNoBean;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.EnquirySublistAdapter;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.net.exception.ApiException;

import app.chat3.Analytics;
import app.common2.BaseFragment2;
import app.net.ProgressSubscriber;

import enquiry.WebServerLoader;

import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import navigation.RouteNavigator;

/**
 * 询价子列表
 */
public class EnquirySublistFragment extends BaseFragment2 implements EnquirySublistAdapter.OnSublistItemClickListener {
    /**
     * 中间子列表的类型
     */
    public enum SublistType {
        ALL,               //所有
        PENDING,           //待处理
        WAITING_FOR_QUOTE, //待报价
        WAITING_FOR_REVIEW, //待审核
        WAITING_FOR_PURCHASE, //待购件
        WAITING_FOR_DETERMINE, //待定案
    }

    /**
     * Set by the factory methods and restored from the fragment arguments. When null, loadData
     * builds no request at all.
     */
    private SublistType type;
    /**
     * When true, tapping a WAITING_FOR_QUOTE or WAITING_FOR_PURCHASE row hands the row back to the
     * host activity instead of opening a detail screen. It also makes WAITING_FOR_QUOTE load by
     * itself when first shown.
     */
    private boolean isSelectPart;
    /**
     * The adapter is built over this same list instance, so it is only changed in place with clear
     * and addAll followed by notifyDataSetChanged, and is never reassigned.
     */
    private List<SearchLicenseNoBean.DamagesBean> damages = new ArrayList<>();
    private EnquirySublistAdapter adapter;
    /**
     * The 1-based page index sent with each request. It is bumped before a load-more request and
     * rolled back when that page fails or comes back empty, so it tracks the last page that
     * actually loaded.
     */
    private int pageNo = 1;

    /**
     * These three views are filled in by EnquirySublistFragment_ViewBinding and set to null on
     * unbind, which is why the network callbacks check them for null.
     */
    @BindView(R2.id.ll_no_data)
    public LinearLayout llNoData;

    @BindView(R2.id.refresh_view)
    public XRefreshView refreshView;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Each call on this loader returns a subscription that is registered with the host activity
     * through addSubscription.
     */
    private WebServerLoader subscriptions = new WebServerLoader();

    /**
     * Passed when opening the perfect-case screen from a PENDING row.
     */
    public static final int REQUEST_CODE = 11;

    /**
     * Puts the tapped row under the "result" key as a Serializable extra, sets RESULT_OK on the
     * host and finishes it, closing the whole screen.
     */
    private void setResultAndFinish(SearchLicenseNoBean.DamagesBean item) {
        Intent data = new Intent();
        Bundle factorBundle = new Bundle();
        factorBundle.putSerializable("result", item);
        data.putExtras(factorBundle);
        getContext().setResult(Activity.RESULT_OK, data);
        getContext().finish();
    }

    /**
     * 创建实例
     *
     * @param type 中间子列表的类型
     * @return 实例
     */
    public static EnquirySublistFragment newInstance(SublistType type) {
        // List mode: tapped rows open detail screens instead of being returned as a selection.
        return newInstanceWithMode(type, false);
    }

    /**
     * The fields are set for immediate use and are also stored in the arguments, so onCreate can
     * restore them when the system recreates the fragment.
     */
    public static EnquirySublistFragment newInstanceWithMode(SublistType type, boolean isSelectPart) {
        EnquirySublistFragment fragment = new EnquirySublistFragment();
        fragment.type = type;
        fragment.isSelectPart = isSelectPart;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putBoolean("isSelectPart", isSelectPart);
        fragment.setArguments(args);
        return fragment;
    }

    public SublistType getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // When arguments exist they override the fields. When they are null, the values set by the
        // factory stay.
        if (args != null) {
            type = (SublistType) args.getSerializable("type");
            isSelectPart = args.getBoolean("isSelectPart");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.inquiry_fragment_enquiry_sublist;
    }

    @Override
    public void initEventAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new CustomItemAnimator());
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), DividerItemDecoration.HORIZONTAL));//自定义分割线
        // The adapter receives the same damages list and the type, so how a row is drawn can
        // depend on the status.
        adapter = new EnquirySublistAdapter(getContext(), damages, type, false);
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(this);

        refreshView.setPullLoadEnable(true);
        refreshView.setSilenceLoadMore(true);
        refreshView.setAutoLoadMore(true);
        refreshView.setPinnedTime(500);
        refreshView.setMoveForHorizontal(true);
        // Load-more fires silently and automatically once scrolling comes within four items of the
        // end.
        refreshView.setPreLoadCount(4);
        refreshView.setBackgroundColor(Color.TRANSPARENT);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                requestNextPage();
            }

        });

        // Only PENDING, WAITING_FOR_DETERMINE and select-part WAITING_FOR_QUOTE load here, and
        // only while the list is empty, so recreating the view does not fetch again. Other types
        // wait for an outside refresh or reload call.
        if ((type == SublistType.PENDING || type == SublistType.WAITING_FOR_DETERMINE || (isSelectPart && type == SublistType.WAITING_FOR_QUOTE)) && damages.isEmpty()) {
            reload(false);
        }
    }

    /**
     * Builds the request from type and pageNo, picks the endpoint by type and registers the
     * subscription with the host activity. refresh goes to ProgressSubscriber as its second
     * argument, and reload names the same value showProgress.
     */
    public void loadData(boolean refresh) {
        SearchLicenseNoRequestBean searchLicenseNoRequestBean = new SearchLicenseNoRequestBean();
        if (type != null) {
            // WAITING_FOR_QUOTE ("2") and WAITING_FOR_PURCHASE ("7") share the damageList
            // endpoint, so this status is what separates them. The other types keep null because
            // each has its own endpoint.
            String damageStatus = null;
            switch (type) {
                case PENDING:
                    break;
                case WAITING_FOR_QUOTE:
                    damageStatus = "2";
                    break;
                case WAITING_FOR_PURCHASE:
                    damageStatus = "7";
                    break;
                case WAITING_FOR_REVIEW:
                    break;
                case WAITING_FOR_DETERMINE:
                    break;
            }
            searchLicenseNoRequestBean.setDamageStatus(damageStatus);
            // pageNo is sent as text, so page 3 is sent as "3".
            searchLicenseNoRequestBean.setPageNo(pageNo + "");

            // The WAITING_FOR_DETERMINE endpoint takes the size as pageSize and the others take
            // pageCount. Both are 10, which matches the size-below-10 check in onNetSuccess.
            if (this.type == SublistType.WAITING_FOR_DETERMINE) {
                searchLicenseNoRequestBean.setPageSize("10");
            } else {
                searchLicenseNoRequestBean.setPageCount("10");
            }

            // The empty-state view is hidden before every request and shown again only when page 1
            // comes back empty.
            llNoData.setVisibility(View.GONE);

            // The host must be a BaseActivity, because this cast and the later addSubscription
            // calls depend on it.
            ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>> subscriber = new ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>>((BaseActivity) getContext(), refresh) {
                @Override
                public void onNetFailed(ApiException exception) {
                    super.onNetFailed(exception);
                    if (refreshView != null) {
                        refreshView.stopRefresh();
                        refreshView.stopLoadMore();
                    }
                    // Undoes the increment made by requestNextPage, so the next load-more retries
                    // the same page. Page 1 is never decremented.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                @Override
                public void onNetSuccess(List<SearchLicenseNoBean.DamagesBean> data) {
                    // All UI work is skipped once the fragment is no longer attached to an
                    // activity.
                    if (getActivity() != null) {
                        if (refreshView != null) {
                            refreshView.stopRefresh();
                            refreshView.stopLoadMore();
                        }
                        if (data != null && data.size() > 0) {
                            // Page 1 replaces the whole list and scrolls back to the top. Later
                            // pages are appended.
                            if (pageNo == 1) {
                                damages.clear();
                                damages.addAll(data);
                                adapter.notifyDataSetChanged();
                                if (refreshView != null) {
                                    refreshView.scrollTo(0, 0);
                                }
                            } else {
                                damages.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                            // A short page means there is no more data. For example, 7 rows on
                            // page 3 turn off pull-up loading until reload turns it back on.
                            if (data.size() < 10 && refreshView != null) {
                                //隐藏获取更多
                                refreshView.setPullLoadEnable(false);
                                refreshView.setPullRefreshEnable(true);
                            }
                        } else {
                            // An empty later page undoes the page increment. An empty page 1
                            // clears the list and shows the no-data view. In both cases load-more
                            // is turned off.
                            if (pageNo > 1) {
                                pageNo--;
                                if (refreshView != null) {
                                    refreshView.setPullRefreshEnable(true);
                                }
                            } else if (pageNo == 1) {
                                damages.clear();
                                adapter.notifyDataSetChanged();
                                if (llNoData != null) {
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            if (refreshView != null) {
                                refreshView.setPullLoadEnable(false);
                            }
                        }
                    }
                }
            };

            // Each type has its own endpoint except WAITING_FOR_QUOTE and WAITING_FOR_PURCHASE,
            // which share damageList and differ only by damageStatus.
            if (type == SublistType.WAITING_FOR_REVIEW) {
                ((BaseActivity) getContext()).addSubscription(subscriptions.checkList(subscriber, searchLicenseNoRequestBean));
            } else if (type == SublistType.PENDING) {
                ((BaseActivity) getContext()).addSubscription(subscriptions.waitingSubmitList(subscriber, searchLicenseNoRequestBean));
            } else if (type == SublistType.WAITING_FOR_QUOTE || type == SublistType.WAITING_FOR_PURCHASE) {
                ((BaseActivity) getContext()).addSubscription(subscriptions.damageList(subscriber, searchLicenseNoRequestBean));
            } else if (type == SublistType.WAITING_FOR_DETERMINE) {
                ((BaseActivity) getContext()).addSubscription(subscriptions.requestAssistList(subscriber, searchLicenseNoRequestBean));
            }

        }
    }

    @Override
    public void onItemClick(View v, final int pos) {
        // pos indexes damages directly, so it must be an adapter position within that list.
        SearchLicenseNoBean.DamagesBean itemBean = damages.get(pos);
        String damageId = itemBean.getDamageId();
        Analytics.Tracker.TrackerEntry tracker = Analytics.Tracker.instance;
        tracker.prepare(getContext());
        tracker.trackEvent(getContext(), "询价单", "点击列表", "XLC_询价单_列表", "");
        switch (this.type) {
            case PENDING: {
                String reportNumber = itemBean.getSheetId();
                // A pending row of type "2" opens the perfect-case screen for a result with
                // REQUEST_CODE. Every other pending row opens the review detail labelled 待处理.
                if ("2".equals(itemBean.getType())) {
                    tracker.trackPerfectCase(getContext());
                    RouteNavigator.openPerfectCase(this.getContext(), itemBean.getChannelName(), reportNumber, REQUEST_CODE);
                } else {
                    RouteNavigator.openEnquiryReviewDetail(getContext(), reportNumber, null, "待处理");
                }
                break;
            }
            case WAITING_FOR_QUOTE: {
                if (isSelectPart) {
                    setResultAndFinish(itemBean);
                } else {
                    RouteNavigator.openEnquiryReviewDetail(getContext(), damageId, "TYPE_QUOTATION", "待报价");
                }
                break;
            }
            case WAITING_FOR_REVIEW: {
                String infoId = itemBean.getInfoId();
                String status = itemBean.getAuditStatus();
                // Audit status "3" labels the detail screen 已退回, and any other status labels it
                // 待审核.
                RouteNavigator.openEnquiryReviewDetail(getContext(), infoId, null, "3".equals(status) ? "已退回" : "待审核");
                break;
            }
            case WAITING_FOR_PURCHASE: {
                if (isSelectPart) {
                    setResultAndFinish(itemBean);
                } else {
                    RouteNavigator.openReportFinishDetails(getContext(), damageId, itemBean.getEnquiryModel());
                }
                break;
            }
            case WAITING_FOR_DETERMINE: {
                String infoAssistId = itemBean.getInfoAssistId();
                // A row without an assist id does nothing when tapped.
                if (!TextUtils.isEmpty(infoAssistId)) {
                    RouteNavigator.openConfirmInquiry(getContext(), infoAssistId);
                }
                break;
            }
        }
    }

    /**
     * Add-part taps are ignored in this list.
     */
    @Override
    public void onAddPartClick(View v, int pos) {

    }

    /**
     * The pull-down path: reloads from page 1 with true passed as the progress flag.
     */
    public void refresh() {
        reload(true);
    }

    /**
     * Does nothing, not even resetting pageNo, until the views are bound. It turns load-more back
     * on after a short or empty page turned it off.
     */
    public void reload(boolean showProgress) {
        if (refreshView != null) {
            pageNo = 1;
            refreshView.setPullLoadEnable(true);
            refreshView.setAutoLoadMore(true);
            loadData(showProgress);
        }
    }

    /**
     * Reached through load-more. The increment happens before the request, and loadData's
     * callbacks roll it back on failure or on an empty page.
     */
    private void requestNextPage() {
        pageNo++;
        loadData(true);
    }
}
