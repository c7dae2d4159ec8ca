/*
 * Shows the user's agreement list in a pull-to-refresh RecyclerView and opens an agreement in a
 * web page when its row is tapped, treating any page of fewer than ten rows as the last one.
 * initEventAndData builds the adapter over the shared agreementItems list, configures the refresh
 * view and loads page 1. Pull-down, the create button and coming back from a web page all reload
 * through resetAndLoad, while pull-up picks the next page and calls loadAgreements. A row tap
 * first requests an access URL for that agreement, then opens a web activity chosen by the row's
 * status, started for a result so that returning reloads the list.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.usermodule.bean.AgreementAccessToken;
import com.dorlarex.jiaanpei.usermodule.bean.AgreementBean;
import com.dorlarex.jiaanpei.usermodule.bean.CheckAgreement;
import com.dorlarex.jiaanpei.usermodule.ui.adapter.AgreementAdapter;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.base.ListNormalRequest;
import com.syririx.common.bean.base.NormalResponse;

import java.util.ArrayList;

import app.net3.RetrofitFactory;
import app.network.ResponseCallback;
import app.chat3.Analytics;
import app.chat3.ToastUtils;

/**
 * 描述 : 我的合同
 */
public class AgreementActivity extends BaseActivity {

    /**
     * Filled by AgreementActivity_ViewBinding and set back to null by its unbind, which is why
     * resetAndLoad checks mAgreementRefreshView before reloading.
     */
    @BindView(R2.id.agreementRefreshView)
    public XRefreshView mAgreementRefreshView;               //RefreshView
    @BindView(R2.id.recycleView)
    public RecyclerView mRecycleView;                        //RecyclerView
    @BindView(R2.id.tv_hint)
    public TextView tv_hint;
    /**
     * Handed to AgreementAdapter at setup and never reassigned here; it is only cleared or
     * appended to, each time followed by notifyDataSetChanged.
     */
    private ArrayList<AgreementBean.AgreementItem> agreementItems = new ArrayList<>();
    /**
     * 1-based number of the page last requested; loadAgreements copies it into listRequest.pageNo,
     * and both callbacks step it back when a later page comes back empty or fails.
     */
    private int page = 1;
    //请求参数
    private ListNormalRequest listRequest = new ListNormalRequest();
    //适配器
    private AgreementAdapter agreementAdapter;
    /**
     * Used for every web page opened from requestAgreementUrl; onActivityResult reloads the list
     * whenever this code comes back, whatever the result code.
     */
    private static final int REQUEST_CODE = 10000;

    /**
     * 创建合同
     */
    @OnClick(R2.id.tv_createAgreement)
    public void tv_createAgreement() {
        requestCreateAgreement();
    }

    @OnClick(R2.id.beck)
    public void beck() {
        finish();
    }

    /**
     * 创建合同
     */
    private void requestCreateAgreement(){
        // Sends request type HT02 with a CheckAgreement of "01" and an empty agreement id; the
        // reply body is not read, and success only triggers a full reload from page 1.
        BaseRequest<CheckAgreement> baseRequest = new BaseRequest<>("HT02");
        baseRequest.setRequestBaseInfo(new CheckAgreement("01",""));
        RetrofitFactory.getAppService().queryNormal(baseRequest)
                .enqueue(new ResponseCallback<NormalResponse>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<NormalResponse> response) {
                        resetAndLoad();
                    }
                });
    }

    /**
     * 跳转H5
     *
     * @param status 签署合状态
     */
    private void requestAgreementUrl(String status,String agreementId){
        // Asks for a URL for this agreement with request type HT03; an empty URL ends here with
        // nothing opened.
        BaseRequest<CheckAgreement> baseRequest = new BaseRequest<>("HT03");
        baseRequest.setRequestBaseInfo(new CheckAgreement("01",agreementId));
        RetrofitFactory.getAppService().queryAgreementAccessToken(baseRequest)
                .enqueue(new ResponseCallback<AgreementAccessToken>(this,true) {
                    @Override
                    public void onSuccess(BaseResponse<AgreementAccessToken> response) {
                        String url = response.body.baseInfo.getUrl();
                        if (TextUtils.isEmpty(url)) return;
                        // Status "1" opens H5Activity titled 签署合同, status "3" opens
                        // BannerWebViewActivity titled 查看合同, and any other status opens
                        // BannerWebViewActivity titled 合同.
                        if ("1".equals(status)){
                            ARouter.getInstance()
                                    .build("/appmodule/H5Activity")
                                    .withString("url", url)
                                    .withString("title", "签署合同")
                                    .navigation(AgreementActivity.this,REQUEST_CODE);
                        }else if ("3".equals(status)){
                            ARouter.getInstance()
                                    .build("/appmodule/BannerWebViewActivity")
                                    .withString("url", url)
                                    .withString("title", "查看合同")
                                    .navigation(AgreementActivity.this,REQUEST_CODE);
                        }else {
                            ARouter.getInstance()
                                    .build("/appmodule/BannerWebViewActivity")
                                    .withString("url", url)
                                    .withString("title", "合同")
                                    .navigation(AgreementActivity.this,REQUEST_CODE);
                        }

                    }
                });
    }

    private void initRefreshView() {
        // Pull-up loading starts on; loadAgreements turns it off after a short or empty page, and
        // resetAndLoad turns it back on.
        mAgreementRefreshView.setPullLoadEnable(true);
        mAgreementRefreshView.setSilenceLoadMore(true);
        mAgreementRefreshView.setAutoLoadMore(true);
        mAgreementRefreshView.setPinnedTime(500);
        mAgreementRefreshView.setMoveForHorizontal(true);

        mAgreementRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Chooses the page to fetch. Normally it is the next one: with page 1 holding 10
                // rows, page becomes 2. An empty list restarts at page 1, and so does page 1
                // holding more than 10 rows.
                if (agreementItems == null || agreementItems.size() == 0) {
                    page = 1;
                } else if (page == 1 && agreementItems.size() > 10) {
                    page = 1;
                } else {
                    page++;
                }
                loadAgreements();
            }
        });
    }

    /**
     * Requests the current page with request type HT01, reusing the shared listRequest; the reply
     * replaces the rows on page 1 or appends them on later pages.
     */
    private void loadAgreements() {
        BaseRequest<ListNormalRequest> request = new BaseRequest<>();
        request.setRequestType("HT01");
        listRequest.pageNo = page;
        request.setRequestBaseInfo(listRequest);
        RetrofitFactory.getAppService().queryAgreement(request).enqueue(new ResponseCallback<AgreementBean>(this,true) {
            @Override
            public void onSuccess(BaseResponse<AgreementBean> response) {
                // The indicators are stopped first, so the spinner ends whichever branch follows.
                if (mAgreementRefreshView != null) {
                    mAgreementRefreshView.stopRefresh();
                    mAgreementRefreshView.stopLoadMore();
                }
                BaseResponse.BaseResponseBody<AgreementBean> body = response.body;
                if (body.baseInfo.getAgreementList() != null && body.baseInfo.getAgreementList().size() > 0) {
                    // Page 1 replaces the list and scrolls back to the top; later pages append to
                    // what is held.
                    if (page == 1) {
                        mRecycleView.scrollToPosition(0);
                        agreementItems.clear();
                    }
                    agreementItems.addAll(body.baseInfo.getAgreementList());
                    agreementAdapter.notifyDataSetChanged();
                    // A page shorter than ten rows counts as the last one: for example, 7 rows
                    // turns pull-up loading off and leaves only pull-down refresh.
                    if (body.baseInfo.getAgreementList().size() < 10) {
                        mAgreementRefreshView.setPullLoadEnable(false);
                        mAgreementRefreshView.setPullRefreshEnable(true);
                    }
                } else if (page > 1) {
                    // An empty later page means the end was passed, so page steps back from 3 to
                    // 2, again naming the last page that had rows, and loading more is turned off.
                    page--;
                    mAgreementRefreshView.setPullLoadEnable(false);
                    mAgreementRefreshView.setPullRefreshEnable(true);
                    ToastUtils.show(AgreementActivity.this.getContext(), "没有更多数据了");
                } else if (page == 1) {
                    // An empty first page clears the rows, so an emptied list shows as empty
                    // instead of keeping stale rows.
                    agreementItems.clear();
                    agreementAdapter.notifyDataSetChanged();
                }
                // tv_hint is the empty-state view, shown only while no rows are held.
                if (agreementItems != null && agreementItems.size() > 0) {
                    tv_hint.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestError(String message) {
                // On failure a later page is rolled back the same way, but pull-up loading stays
                // enabled so it can be tried again; a failed first page clears the rows.
                super.requestError(message);
                if (mAgreementRefreshView != null) {
                    mAgreementRefreshView.stopRefresh();
                    mAgreementRefreshView.stopLoadMore();
                }
                if (page > 1) {
                    page--;
                } else if (page == 1) {
                    agreementItems.clear();
                    agreementAdapter.notifyDataSetChanged();
                }
                if (agreementItems != null && agreementItems.size() > 0) {
                    tv_hint.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void resetAndLoad() {
        // After unbind the views are gone, so there is nothing to reload.
        if (mAgreementRefreshView == null) {
            return;
        }
        // Turns pull-up loading back on, since a short page may have disabled it, then starts
        // again from page 1.
        mAgreementRefreshView.stopRefresh();
        mAgreementRefreshView.setPullLoadEnable(true);
        mAgreementRefreshView.setAutoLoadMore(true);
        page = 1;
        loadAgreements();
    }

    @Override
    public String getCenterTitle() {
        return "我的合同";
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_agreement;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);

        //适配器
        agreementAdapter = new AgreementAdapter(this, agreementItems, new AgreementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps while the list is empty, for a null row, or for a row with no
                // status; statuses "1" and "3" are also reported to Analytics before the URL is
                // requested.
                if (agreementItems.isEmpty()) return;
                if (agreementItems.get(position) == null) return;
                if (TextUtils.isEmpty(agreementItems.get(position).getStatus())) return;
                if ("1".equals(agreementItems.get(position).getStatus())){
                    Analytics.Tracker.TrackerEntry.openSignContract(getContext());
                }else if ("3".equals(agreementItems.get(position).getStatus())){
                    Analytics.Tracker.TrackerEntry.openViewContract(getContext());
                }
                requestAgreementUrl(agreementItems.get(position).getStatus(),agreementItems.get(position).getAgreementId());
            }
        });
        mRecycleView.setAdapter(agreementAdapter);

        initRefreshView();
        // The first load calls loadAgreements directly with page still at its initial 1, not
        // through resetAndLoad.
        loadAgreements();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for REQUEST_CODE, including a page closed with no result set, reloads the
        // list from page 1.
        if (REQUEST_CODE == requestCode) resetAndLoad();
    }
}
