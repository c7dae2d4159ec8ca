/*
 * Searches records by the text typed into a custom on-screen keyboard and lists the results in
 * pages of 10. The query, the 1-based page number and mList are shared by the text watcher, the
 * keyboard confirm button, the refresh listener and the network callbacks. Each search runs
 * through getDataForNet, and its callbacks either roll page back or replace or extend mList before
 * notifying the adapter. initEventAndData must run before any input, because it creates the
 * adapter and the keyboard mover that the listeners use. Tapping a row opens a detail screen
 * chosen by the record's type and status.
 */
package com.syririx.jiaanpei.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.common.net.exception.ApiException;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoRequestBean;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.adapter.EnquirySublistAdapter;
import com.syririx.jiaanpei.util.StatusBarUtil;

import app.net.ProgressSubscriber;
import app.chat3.Analytics;
import app.chat3.ToastUtils;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import keyboard.KeyboardMover;
import keyboard.KeyboardTouchListener;

import repository.CarBrandRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_search_line)
    public EditText searchView;
    @BindView(R.id.root_view)
    public LinearLayout root_view;
    @BindView(com.dorlarex.jiaanpei.immodule.R.id.search_layout)
    public View mSearchLayout;
    @BindView(R.id.refresh_view)
    public XRefreshView xRefreshView;
    @BindView(R.id.constructing_recycleView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    /**
     * Passed as the request code when opening the save screen for type "2" records.
     */
    private final static int TEMP_STORAGE_REQUEST_CODE = 103;

    /**
     * Trimmed text of the search field. It is set by the text watcher and the confirm button and
     * read by the refresh and load-more handlers.
     */
    public String query = "";


    public String TAG = "SearchActivity";

    /**
     * Owned by this activity and handed to the adapter itself, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<SearchLicenseNoBean.DamagesBean> mList = new ArrayList<>();

    private EnquirySublistAdapter mAdapter;

    /**
     * 1-based page sent with each request. Load-more increments it before fetching, and the
     * failure and empty-page callbacks step it back.
     */
    private int page = 1;

    private KeyboardMover keyboardUtil;

    public EnquirySublistAdapter.OnItemClickListener myItemClickListener = new EnquirySublistAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int pos) {
            // Ignores clicks whose position is past the current list, for example a stale position
            // after a refresh cleared it.
            if (mList == null || pos >= mList.size())
                return;
            SearchLicenseNoBean.DamagesBean enquiryListBean = mList.get(pos);
            String sheetId = enquiryListBean.getSheetId();
            String status = enquiryListBean.getStatus();
            // 按单据类型跳转到对应的详情页
            if ("1".equals(enquiryListBean.getType())) {
                if (sheetId == null)
                    return;

                // Maps status codes "0" to "3" to fixed labels for the review screen; any other
                // status gives an empty label.
                String status_reivew = "0".equals(status) ? "待提交"
                        : "1".equals(status) ? "待审核"
                        : "2".equals(status) ? "已审核" : "3".equals(status) ?"已退回":"";
                Navigate.toReviewDetails(getContext(), sheetId, null, status_reivew);
            } else if ("2".equals(enquiryListBean.getType())) {
                Navigate.toSavePerfectCaseActivity(getContext(), enquiryListBean.getChannelName(), enquiryListBean.getSheetId(), TEMP_STORAGE_REQUEST_CODE, "", "", "", null);

            } else if ("4".equals(enquiryListBean.getType())) {
                Navigate.confirmInquiry(getContext(), sheetId);
            } else {
                // For records of any other type, status "2" opens the review screen in quotation
                // mode, and every other status opens the report-finished screen.
                if (sheetId == null)
                    return;

                if ("2".equals(status)) {
                    Navigate.toReviewDetails(getContext(), sheetId, "TYPE_QUOTATION", "待报价");
                } else {
                    Navigate.toReportFinishDetails(getContext(), sheetId, enquiryListBean.getEnquiryModel());
                }
            }

        }
    };
    private CarBrandRepository webServerLoader;

    {
        // Created in an instance initializer, so the repository exists before initEventAndData or
        // any listener can call getDataForNet.
        webServerLoader = new CarBrandRepository();
    }

    /**
     * Builds a request for the current page with a page size of 10 and registers the subscription
     * with the activity. The callbacks then decide how mList, the empty view and load-more change.
     */
    private void getDataForNet(String query, boolean showLoding) {
        SearchLicenseNoRequestBean bean = new SearchLicenseNoRequestBean();
        bean.setLicenseNo(query);
        bean.setPageNo(page + "");
        bean.setPageCount("10");
        addSubscription(webServerLoader.searchLicenseNo(new ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>>(this, showLoding) {
            @Override
            public void onNetFailed(ApiException e) {
                super.onNetFailed(e);
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                // Steps back the page that load-more already advanced. If page 3 fails, page
                // returns to 2, so the next load-more asks for page 3 again.
                if (page > 1)
                    page--;
                cleanFocus();
            }

            @Override
            public void onNetSuccess(List<SearchLicenseNoBean.DamagesBean> list) {
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                if (list != null && !list.isEmpty()) {
                    // The first page replaces the list and scrolls to the top; later pages are
                    // appended.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        mRecyclerView.scrollToPosition(0);
                        llNoData.setVisibility(View.GONE);
                        xRefreshView.setVisibility(View.VISIBLE);
                    } else {
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    // A page shorter than 10 items is treated as the last one. For example, 7
                    // items on page 2 stops further load-more, while pull-to-refresh stays
                    // enabled.
                    if (list.size() < 10) {
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                } else {
                    // An empty page after the first means the results are exhausted. The page is
                    // rolled back so a later load-more repeats the same page number.
                    if (page > 1) {
                        ToastUtils.showToast(SearchActivity.this.getContext(), "没有更多数据了");
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                        page--;
                    } else if (page == 1) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();

                        llNoData.setVisibility(View.VISIBLE);
                        xRefreshView.setVisibility(View.GONE);
                    }
                    // Any empty result turns off load-more until a refresh or a new search turns
                    // it on again.
                    xRefreshView.setPullLoadEnable(false);
                }
                // Clearing focus makes the focus listener hide the custom keyboard once results
                // arrive.
                cleanFocus();
            }
        }, bean));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initEventAndData() {

        StatusBarUtil.initStatusBarConfig(this, mSearchLayout);

        initMoveKeyBoard();

        // The adapter receives mList itself, so later clear and addAll calls on mList show up
        // after a notify.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));

        mAdapter = new EnquirySublistAdapter(getContext(), mList, EnquirySublistFragment.SublistType.ALL);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(myItemClickListener);

        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setAutoLoadMore(true);//设置自动加载更多
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSlience) {
                // The page is advanced before the fetch. With an empty query nothing is fetched
                // and the list is cleared.
                page++;
                if ("".equals(query)) {
                    xRefreshView.stopLoadMore();//隐藏加载更多
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    getDataForNet(query, true);
                }
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh restarts at page 1 and turns load-more back on, because an earlier short
                // or empty page may have turned it off.
                page = 1;
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                if ("".equals(query)) {
                    xRefreshView.stopRefresh();//隐藏刷新头部
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    getDataForNet(query, true);
                }
            }
        });
    }


    public TextWatcher mPlateNumbeWatcher = new TextWatcher() {
        private CharSequence temp;
        private CharSequence beforeText;
        private int editStart;
        private int editEnd;

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        // Reads the field rather than the Editable argument and stores the trimmed text as the
        // query. Any edit resets paging to page 1.
        public void afterTextChanged(Editable s) {

            query = searchView.getText().toString().trim();
            if (KeyboardMover.activeMover != null) {
                keyboardUtil.setInputText(query);
            }
            page = 1;
            // Only an empty field acts here, by clearing the list. A non-empty query is searched
            // only when the keyboard's confirm button is pressed.
            if (query.length() == 0) {
                if ("".equals(query)) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    getDataForNet(query, true);
                }
            }
        }
    };


    private void initMoveKeyBoard() {

        // The custom keyboard is laid out against root_view and attached to the search field. The
        // touch listener, the text watcher and the focus listener below all route input through
        // it.
        keyboardUtil = new KeyboardMover(getContext(),
                root_view, null);
        keyboardUtil.attachTo(searchView);

        // 设置键盘状态改变的回调函数
        keyboardUtil
                .setKeyBoardStateListener(new KeyBoardStateListener());
        keyboardUtil.setInputOverListener(new inputOverListener());

        searchView.setOnTouchListener(new KeyboardTouchListener(
                keyboardUtil, 9, -1,
                9));
        searchView.addTextChangedListener(mPlateNumbeWatcher);
        // 键盘确定按钮回调
        keyboardUtil.setButtonListener(new buttonListener());

        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, shows the custom keyboard if it is hidden and loads it with
                // the field's text with spaces removed. Losing focus, for example through
                // cleanFocus, hides it.
                if (hasFocus) {
                    if (!keyboardUtil.isShowing) {
                        keyboardUtil.show((EditText) v,
                                9, -1,
                                9);
                    }
                    keyboardUtil.updateText(searchView.getText().toString()
                            .replace(" ", ""));

                    TextUtils.isEmpty(searchView.getText());
                } else {
                    if (keyboardUtil.isShowing) {
                        keyboardUtil.hide();
                    }
                }
            }
        });
    }

    // ===================================================================================
    // 车牌号键盘
    // ===================================================================================
    // 车牌号键盘状态改变监听
    public class KeyBoardStateListener implements
            KeyboardMover.KeyBoardStateListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {

        }

    }

    // 车牌号键盘输入完号码监听
    public class inputOverListener implements
            KeyboardMover.InputOverListener {

        @Override
        public void inputHasOver(int onoff, EditText editText) {

        }

    }

    // 车牌号键盘点击确定监听
    public class buttonListener implements KeyboardMover.ButtonListener {

        @Override
        public void buttonEvent(EditText editText) {

            // Confirm starts a new search from page 1 and turns load-more back on. An empty query
            // only clears the list, but the search is still tracked.
            page = 1;
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            query = searchView.getText().toString().trim();
            if ("".equals(query)) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                getDataForNet(query, true);
            }
            Analytics.Tracker.TrackerEntry.trackSearch(getContext(), "" + query);
        }
    }

    /**
     * Clearing focus triggers the focus listener, which hides the custom keyboard.
     */
    public void cleanFocus() {
        searchView.clearFocus();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also hides the keyboard whenever the base class stops its loading indicator.
        cleanFocus();
    }

    @Override
    public String getCenterTitle() {
        return "询价单搜索";
    }

    @OnClick(R.id.tv_off)
    public void tv_off() {
        finish();
    }
}
