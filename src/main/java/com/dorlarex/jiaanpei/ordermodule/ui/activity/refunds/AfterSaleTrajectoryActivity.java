/*
 * Shows the after-sale trajectory list for one return or exchange order. It reads the order number
 * and return id from the launching intent and copies them into a reused request bean. It sends
 * that bean through WebServerLoader.refundProgress with a ProgressSubscriber whose callbacks
 * refill the shared trajectoryList that the adapter renders. They also show tv_hint whenever that
 * list ends up empty. Pull-down refresh simply sends the same request again.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.refunds;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.AfterSaleTrajectoryBean;
import com.dorlarex.jiaanpei.ordermodule.bean.refunds.AfterSaleTrajectoryRequestBean;
import com.syririx.common.net.exception.ApiException;

import app.picture.PictureHelper;

import java.util.ArrayList;
import java.util.List;

import api.order.WebServerLoader;

import app.chat3.BitmapUrlUtils;

import app.net.ProgressSubscriber;

public class AfterSaleTrajectoryActivity extends BaseActivity {

    @BindView(R.id.xRefreshView)
    public XRefreshView xRefreshView;
    @BindView(R.id.recycleView)
    public RecyclerView mRecycleView;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private AfterSaleTrajectoryAdapter adapter;
    //售后轨迹列表
    private List<AfterSaleTrajectoryBean.TuihuanFlowVo> trajectoryList = new ArrayList<>();
    /**
     * One bean is reused for every request, and requestTrajectory overwrites its two keys before
     * each send.
     */
    private AfterSaleTrajectoryRequestBean requestBean = new AfterSaleTrajectoryRequestBean();
    public WebServerLoader presenter = new WebServerLoader();
    /**
     * Filled from intent extras. getStringExtra gives null when an extra is missing, and that null
     * is then sent as the request key.
     */
    private String tuihuanId;
    private String orderNo;
    private String suppName;
    private String repairName;


    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_after_sale_trajectory;
    }

    @Override
    public String getCenterTitle() {
        return "售后轨迹";
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        setToolBar(toolbar, "售后轨迹");

        // This order matters: requestTrajectory copies the intent fields into the bean, and the
        // response callbacks call adapter.notifyDataSetChanged, so both must be set first.
        initIntentData();
        initRecycleViewData();
        setupRefreshView();
        requestTrajectory();
    }

    private void initIntentData() {
        tuihuanId = getIntent().getStringExtra("tuihuanId");
        orderNo = getIntent().getStringExtra("orderNo");
        suppName = getIntent().getStringExtra("suppName");
        repairName = getIntent().getStringExtra("repairName");
    }


    private void initRecycleViewData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);

        // The adapter gets the same list instance that the callbacks clear and refill in place, so
        // notifyDataSetChanged is enough to redraw it without passing a new list.
        adapter = new AfterSaleTrajectoryAdapter(getContext(), trajectoryList, new AfterSaleTrajectoryAdapter.TrajectoryListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onImageClick(int position) {
                //查看大图
                if (trajectoryList.get(position) != null &&
                        trajectoryList.get(position).getImgIdList() != null &&
                        trajectoryList.get(position).getImgIdList().size() > 0) {
                    ArrayList<LocalMedia> lists = new ArrayList<>();
                    for (String image : trajectoryList.get(position).getImgIdList()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(BitmapUrlUtils.buildAppFindingUrlWithToken(mContext, image, "5"));
                        lists.add(localMedia);
                    }
                    PictureHelper.previewExternal(mContext, lists, 0);
                }
            }

        });

        mRecycleView.setAdapter(adapter);
    }

    private void setupRefreshView() {
        // Load-more is enabled but silent and not automatic, the header stays pinned for 500 ms,
        // and horizontal moves are allowed.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Stops the pull header at once and then requests again. The response callbacks
                // call stopRefresh a second time.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                refreshTrajectory();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {

            }
        });
    }

    private void refreshTrajectory() {
        //刷新售后轨迹列表
        requestTrajectory();
    }
    
    /**
     * 查询轨迹列表
     */
    private void requestTrajectory() {
        requestBean.orderNo = orderNo;
        requestBean.tuihuanId = tuihuanId;// 退换货单号
        ProgressSubscriber<List<AfterSaleTrajectoryBean.TuihuanFlowVo>> subscriber = new ProgressSubscriber<List<AfterSaleTrajectoryBean.TuihuanFlowVo>>(this, true) {
            @Override
            public void onNetSuccess(List<AfterSaleTrajectoryBean.TuihuanFlowVo> data) {

                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // A non-empty response replaces the whole list and scrolls to the top, while a
                // null or empty one just clears it. For example, 3 entries leave 3 rows with the
                // hint hidden, and 0 entries leave it visible.
                if (data != null && data.size() > 0) {
                    mRecycleView.scrollTo(0,0);
                    trajectoryList.clear();
                    trajectoryList.addAll(data);
                    adapter.notifyDataSetChanged();
                } else {
                    trajectoryList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (trajectoryList != null && trajectoryList.size() > 0) {
                    tv_hint.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetFailed(ApiException e) {
                // A failure also clears the list, so rows from an earlier load never stay on
                // screen, and the hint always ends up visible.
                super.onNetFailed(e);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                trajectoryList.clear();
                adapter.notifyDataSetChanged();

                if (trajectoryList != null && trajectoryList.size() > 0) {
                    tv_hint.setVisibility(View.GONE);
                } else {
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }
        };
        // The value from refundProgress is passed to BaseActivity's addSubscription.
        addSubscription(presenter.refundProgress(subscriber,requestBean));
    }
}
