/*
 * Shows the signed-in user's push messages in a paged pull-to-refresh list and, when one is
 * tapped, fetches its detail and opens the screen that matches its action type. initEventAndData
 * wires the list, the tap handler and the refresh listener, then loads page 1. loadData and the
 * detail call share one ListNormalRequest, and pageNo with the messages list form the paging
 * state. The refresh listener and the load callbacks move pageNo forward, reset it or roll it
 * back. The detail response's action type picks a route, and each route opens only when the ids it
 * needs are non-empty.
 */
package com.dorlarex.jiaanpei.immodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.Analytics;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;
import app.common.CommonApplication;
import app.im.net.WebServerLoader;
import app.net.ProgressSubscriber;
import navigation.RouteNavigator;
import app.nav.OrderNavigator;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.immodule.R;
import com.dorlarex.jiaanpei.immodule.R2;
import com.dorlarex.jiaanpei.immodule.adapter.MsgCenterAdapter;
import com.dorlarex.jiaanpei.immodule.base.BaseActivity;
import com.dorlarex.jiaanpei.immodule.im.MsgBean;
import com.dorlarex.jiaanpei.immodule.im.MsgNewStateBean;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.net.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MsgCenterActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.xRefreshView)
    public XRefreshView mRefreshView;
    @BindView(R2.id.recycleView)
    public RecyclerView mRecycleView;

    /**
     * When onActivityResult receives a result with this request code, the list reloads from page
     * 1; other request codes are ignored.
     */
    private static final int REQUEST_CODE = 10000;

    private MsgCenterAdapter msgAdapter;
    /**
     * Backs the adapter and is changed in place: a page-1 response replaces its contents, later
     * pages append, and the click handler reads items from it by adapter position.
     */
    private ArrayList<MsgBean.MsgItem> messages = new ArrayList<>();
    /**
     * 1-based page to request next: onLoadMore raises it, refreshFromFirstPage resets it, and a
     * failed or empty later page lowers it again.
     */
    private int pageNo = 1;
    /**
     * Shared by the list call and the detail call: a tap sets pushMessageId, and loadData sets it
     * back to "" before every list request.
     */
    private ListNormalRequest request = new ListNormalRequest();

    @Override
    public int getLayout() {
        return R.layout.immodule_msgcenter;
    }

    @Override
    public String getCenterTitle() {
        return "消息";
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, getCenterTitle());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);

        msgAdapter = new MsgCenterAdapter(this, messages, new MsgCenterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position must be a valid index into messages. Items that are null or have an
                // empty id are ignored, so no request is sent.
                MsgBean.MsgItem messaage = messages.get(position);
                if (messaage != null && !TextUtils.isEmpty(messaage.getId())) {
                    // Only pushMessageId changes here, so the detail request also carries the
                    // pageNo and alias set by the last loadData.
                    request.pushMessageId = messaage.getId();
                    addSubscription(new WebServerLoader().pushdetail(new ProgressSubscriber<MsgNewStateBean>(mContext, true) {
                        @Override
                        public void onNetSuccess(MsgNewStateBean bean) {
                            // A null response returns without any message, while a response with
                            // an empty action type shows the data-error toast in the else branch
                            // below.
                            if (bean == null) {
                                return;
                            }
                            String actionType = "";
                            String sheetId = "";
                            String infoId = "";
                            String packageNo = "";
                            String orderNo = "";
                            String tuihuanId = "";
                            String orderType = "";
                            String status = "";
                            if (!TextUtils.isEmpty(bean.getActionType())) {
                                actionType = bean.getActionType();
                                sheetId = bean.getSheetId();
                                infoId = bean.getInfoId();
                                orderNo = bean.getOrderNo();
                                packageNo = bean.getPackageNo();
                                tuihuanId = bean.getTuihuanId();
                                status = bean.getStatus();
                                orderType = bean.getOrderType();

                                // Open the page that matches the push action type
                                if (actionType.equals("3")) {
                                    // In every branch, if a required id is empty the tap does
                                    // nothing and shows no message; only type "10" warns the user.
                                    if (!TextUtils.isEmpty(infoId)) {
                                        RouteNavigator.openEnquiryReviewDetail(getContext(), infoId, null, "已退回");
                                    }
                                } else if (actionType.equals("4")) {
                                    if (!TextUtils.isEmpty(sheetId)) {
                                        RouteNavigator.openEnquiryReviewDetail(getContext(), sheetId, "TYPE_QUOTATION", "待报价");
                                    }
                                } else if (actionType.equals("5")) {
                                    if (!TextUtils.isEmpty(sheetId)) {
                                        ARouter.getInstance().build("/enquirymodule/ReportFinishDetailsActivity")
                                                .withString("damageId", sheetId)
                                                .navigation();
                                    }
                                } else if (actionType.equals("6")) {
                                    // Types "6" and "8" both need orderNo and packageNo, but they
                                    // open different routes, and "8" also passes orderType "2".
                                    if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(packageNo)) {
                                        ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                                                .withString("orderNo", orderNo)
                                                .withString("packageNo", packageNo)
                                                .navigation();
                                    }
                                } else if (actionType.equals("7")) {
                                    if (!TextUtils.isEmpty(tuihuanId) && !TextUtils.isEmpty(orderNo)) {
                                        OrderNavigator.openRefundsStatus(getContext(), tuihuanId, orderNo, null);
                                    }
                                } else if (TextUtils.equals(actionType, "8")) {
                                    if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(packageNo)) {
                                        ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")
                                                .withString("orderNo", orderNo)
                                                .withString("orderType", "2")
                                                .withString("packageNo", packageNo)
                                                .navigation();
                                    }
                                } else if (TextUtils.equals(actionType, "9")) {
                                    // Type "9" needs orderNo, status and orderType; if any is
                                    // empty the callback returns early.
                                    if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(status) || TextUtils.isEmpty(orderType)) {
                                        return;
                                    }
                                    // orderType "2" opens the same detail route as type "8", with
                                    // orderType "1" and no packageNo, whatever the status. For
                                    // other order types, status "6" opens the reject screen and
                                    // any other status opens the wait screen. For example,
                                    // orderType "1" with status "6" goes to
                                    // RejectOrderDetailsActivity.
                                    if ("2".equals(orderType)) {
                                        ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity")
                                                .withString("orderNo", orderNo)
                                                .withString("orderType", "1")
                                                .navigation();
                                    } else {
                                        if ("6".equals(status)) {
                                            ARouter.getInstance().build("/ordermodule/RejectOrderDetailsActivity")
                                                    .withString("orderNo", orderNo)
                                                    .navigation();
                                        } else {
                                            ARouter.getInstance().build("/ordermodule/WaitOrderDetailsActivity")
                                                    .withString("orderNo", orderNo)
                                                    .navigation();
                                        }
                                    }
                                } else if (actionType.equals("10")) {
                                    // All nine stored values must be non-empty before leaving the
                                    // screen. userId is copied into the bundle but is not checked,
                                    // so it may be "".
                                    if (!TextUtils.isEmpty(SpUtils.getString(getContext(), "comCode", "")) && !TextUtils.isEmpty(SpUtils.getString(getContext(), "comName", ""))
                                            && !TextUtils.isEmpty(SpUtils.getString(getContext(), "repairFactoryCode", "")) && !TextUtils.isEmpty(SpUtils.getString(getContext(), "companyName", ""))
                                            && !TextUtils.isEmpty(SpUtils.getString(getContext(), "userCode", "")) && !TextUtils.isEmpty(SpUtils.getString(getContext(), "userName", ""))
                                            && !TextUtils.isEmpty(SpUtils.getString(getContext(), "phone", "")) && !TextUtils.isEmpty(SpUtils.getString(getContext(), "cityComCode", ""))
                                            && !TextUtils.isEmpty(SpUtils.getString(getContext(), "cityComName", ""))) {
                                        Intent intent = new Intent();
                                        //这里Bundle类似于一个Map，可以通过putString来存入值
                                        Bundle bundle = new Bundle();
                                        // Stored keys are renamed for the target:
                                        // repairFactoryCode becomes factoryCode, companyName
                                        // becomes factoryName, and comCode/comName are written
                                        // twice, also as assComCode and assComName.
                                        bundle.putString("comCode", SpUtils.getString(getContext(), "comCode", ""));
                                        bundle.putString("comName", SpUtils.getString(getContext(), "comName", ""));
                                        bundle.putString("factoryCode", SpUtils.getString(getContext(), "repairFactoryCode", ""));
                                        bundle.putString("factoryName", SpUtils.getString(getContext(), "companyName", ""));
                                        bundle.putString("assHandlerCode", SpUtils.getString(getContext(), "userCode", ""));
                                        bundle.putString("assHandlerName", SpUtils.getString(getContext(), "userName", ""));
                                        bundle.putString("assHandlerTel", SpUtils.getString(getContext(), "phone", ""));
                                        bundle.putString("assComCode", SpUtils.getString(getContext(), "comCode", ""));
                                        bundle.putString("assComName", SpUtils.getString(getContext(), "comName", ""));
                                        bundle.putString("assCityCode", SpUtils.getString(getContext(), "cityComCode", ""));
                                        bundle.putString("assCityName", SpUtils.getString(getContext(), "cityComName", ""));
                                        bundle.putString("userId", SpUtils.getString(getContext(), "userId", ""));
                                        bundle.putBoolean("isdev",false);
                                        //把bundle对象赋值给Intent
                                        intent.putExtras(bundle);
                                        // The target is resolved through this custom action within
                                        // this app, so no class name is involved.
                                        intent.setAction("com.bangbang.bds.repair.reach_task");  // 自定义Action
                                        intent.setPackage(getContext().getPackageName());
                                        startActivity(intent);
                                        // The analytics entry is recorded only after startActivity
                                        // has been called, and only on this path, not when the
                                        // toast is shown.
                                        Analytics.tracker.entry.record(getContext());
                                    } else {
                                        // Shown when any of the nine checked stored values is
                                        // empty; nothing is opened.
                                        ToastUtils.show(getContext(), "数据异常无法进入邦定损！");
                                    }
                                } else if (actionType.equals("11")) {
                                    if (!TextUtils.isEmpty(infoId)) {
                                        RouteNavigator.openConfirmInquiry(getContext(), infoId);
                                    }
                                }
                            } else {
                                // The response arrived but had no action type, so the user gets
                                // the generic data-error string.
                                ToastUtils.show(MsgCenterActivity.this, MsgCenterActivity.this.getResources().getString(R.string.dataerror));
                            }
                        }
                    }, request));
                }
            }
        });

        mRecycleView.setAdapter(msgAdapter);

        // The refresh view is configured before the first load, so its stop calls in the callbacks
        // act on a set-up view.
        initRefreshView();
        loadData();
    }

    private void initRefreshView() {
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setSilenceLoadMore(true);
        mRefreshView.setAutoLoadMore(true);
        mRefreshView.setPinnedTime(500);
        mRefreshView.setMoveForHorizontal(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                // With items already loaded, pageNo goes up by one; for example, page 2 becomes 3.
                // The exception is pageNo 1 with more than 10 items, where it stays 1. With an
                // empty list, paging restarts at 1.
                if (messages != null && messages.size() != 0) {
                    if (pageNo == 1 && messages.size() > 10) {
                        pageNo = 1;
                    } else {
                        pageNo++;
                    }
                } else {
                    pageNo = 1;
                }
                // loadData appends only when pageNo is above 1; a page-1 response replaces the
                // list.
                loadData();
            }


            @Override
            public void onRefresh(boolean isPullDown) {
                refreshFromFirstPage();
            }
        });
    }

    /**
     * Copies the paging state into the shared request and asks for one page. The callbacks end the
     * refresh/load-more animation, then merge the result into messages or undo the page step.
     */
    private void loadData() {
        request.pageNo = pageNo;
        // The alias is the stored userId, read through the application context; it is "" when none
        // is stored.
        request.alias = SpUtils.getString(CommonApplication.Companion.getInstance(), "userId", "");
        // Clears any message id left by an earlier tap so the list call does not carry it.
        request.pushMessageId = "";
        addSubscription(new WebServerLoader().pushlist(new ProgressSubscriber<List<MsgBean.MsgItem>>(this, true) {
            @Override
            public void onFailed(ApiException error) {
                super.onFailed(error);
                // The view field is checked for null because unbinding can clear it before a late
                // response arrives.
                if (mRefreshView != null) {
                    mRefreshView.stopRefresh();
                    mRefreshView.stopLoadMore();
                }
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page. A failure on page 1 empties the list instead.
                if (pageNo > 1) {
                    pageNo--;
                } else if (pageNo == 1) {
                    messages.clear();
                    msgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetSuccess(List<MsgBean.MsgItem> data) {
                if (mRefreshView != null) {
                    mRefreshView.stopRefresh();
                    mRefreshView.stopLoadMore();
                }
                // A null list leaves both the list and pageNo unchanged.
                if (data == null) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    // Page 1 replaces the contents and scrolls to the top; any later page is
                    // appended after the existing items.
                    if (pageNo == 1) {
                        mRecycleView.scrollToPosition(0);
                        messages.clear();
                    }
                    messages.addAll(data);
                    msgAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getContext(), "没有更多数据！");
                    // An empty page shows the no-more-data toast. On a later page it lowers pageNo
                    // back to the last page that had data; on page 1 it clears the list.
                    if (pageNo > 1) {
                        pageNo--;
                    } else if (pageNo == 1) {
                        messages.clear();
                        mRecycleView.scrollToPosition(0);
                        msgAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, request));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode) {
            refreshFromFirstPage();
        }
    }

    /**
     * Stops the pull animation, resets paging and reloads. The page-1 response then replaces the
     * list rather than appending to it.
     */
    private void refreshFromFirstPage() {
        if (mRefreshView != null) {
            mRefreshView.stopRefresh();
        }
        pageNo = 1;
        loadData();
    }
}
