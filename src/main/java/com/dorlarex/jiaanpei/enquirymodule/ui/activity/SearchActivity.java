/*
 * Searches enquiry and damage sheets by licence number and shows the results in a paged list with
 * pull-to-refresh and automatic load-more, opening a different screen for a tapped row according
 * to its type and status. The search box is driven by KeyboardMover. Its action button stores
 * searchKeyword, resets pageNo to 1 and calls getDataForNet, while the refresh view's callbacks
 * call refreshSearch or advance pageNo. getDataForNet asks for pages of 10 and either replaces or
 * extends dataList, the same list the adapter renders. Adding a part runs through
 * fetchEnquiryDetails to the part selector, and a RESULT_OK return for REQUEST_CODE_SELECT_PART
 * reruns the search from page 1.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.response.SearchLicenseNoBean;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.EnquirySublistAdapter;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.SearchLicenseNoRequestBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsRequestBody;
import com.syririx.common.net.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

import app.chat3.Analytics;
import app.chat3.ToolbarHelper;
import app.chat3.ToastUtils;

import app.net.ProgressSubscriber;
import enquiry.WebServerLoader;
import navigation.RouteNavigator;
import keyboard.KeyboardMover;
import keyboard.KeyboardTouchListener;

public class SearchActivity extends BaseActivity {
    /**
     * onActivityResult only reacts to REQUEST_CODE_SELECT_PART, so a result returned for this code
     * does not refresh the list.
     */
    private static final int REQUEST_CODE_PERFECT_CASE = 103; //打开完善案件页面的请求码

    /**
     * 选择配件的请求码
     */
    public static final int REQUEST_CODE_SELECT_PART = 3000;
    @BindView(R2.id.root_view)
    public LinearLayout root_view;
    @BindView(R2.id.searchView)
    public EditText searchView;
    @BindView(R2.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.xRefreshView)
    public XRefreshView xRefreshView;
    @BindView(R2.id.llNoData)
    public LinearLayout llNoData;
    @BindView(R2.id.searchLayout)
    public View mSearchLayout;

    /**
     * Custom keyboard bound to searchView in initMoveKeyBoard; the focus listener shows and hides
     * it.
     */
    private KeyboardMover moveKeyBoard;
    /**
     * An empty keyword means no search: every search path clears the list instead of querying when
     * this is "".
     */
    public String searchKeyword = "";
    public String tag = "SearchActivity";
    private EnquirySublistAdapter adapter;
    /**
     * The adapter is built on this very list, so it is always cleared and refilled in place, never
     * reassigned.
     */
    private List<SearchLicenseNoBean.DamagesBean> dataList = new ArrayList();
    /**
     * 1-based page index. It is advanced before a load-more request and stepped back when that
     * page fails or comes back empty.
     */
    private int pageNo = 1;

    /**
     * item点击事件
     *
     */
    public EnquirySublistAdapter.OnSublistItemClickListener itemClickListener = new EnquirySublistAdapter.OnSublistItemClickListener() {
        // Routes by row type: "1" opens review detail with a status label, "2" opens the
        // perfect-case screen, and "4" opens inquiry confirmation. Any other type with status "2"
        // opens review detail in quotation mode, and otherwise report-finish details; for example
        // type "3" with status "2" calls openEnquiryReviewDetail with "TYPE_QUOTATION".
        @Override
        public void onItemClick(View view, int mPosition) {
            if (dataList == null)
                return;
            // Drops a click whose position is past the list end, as when the list was cleared
            // after the row was drawn.
            if (mPosition >= dataList.size())
                return;

            SearchLicenseNoBean.DamagesBean bean = dataList.get(mPosition);
            String sheetId = bean.getSheetId();
            String status = bean.getStatus(); //0待提交 1待审核 2已审核 3已退回


            if ("1".equals(bean.getType())) {
                if (sheetId == null)
                    return;
                // A status outside "0" to "3" leaves the label empty and still opens the detail
                // screen.
                String statusText = "";
                if ("0".equals(status))
                    statusText = "待提交";
                else if ("1".equals(status))
                    statusText = "待审核";
                else if ("2".equals(status))
                    statusText = "已审核";
                else if ("3".equals(status))
                    statusText = "已退回";

                RouteNavigator.openEnquiryReviewDetail(SearchActivity.this.getContext(), sheetId, null, statusText);
            } else if ("2".equals(bean.getType())) {
                RouteNavigator.openPerfectCase(getContext(), bean.getChannelName(), bean.getSheetId(), REQUEST_CODE_PERFECT_CASE);
            } else if ("4".equals(bean.getType())) {
                // Unlike types "1" and the fallback branch, this type is routed without a null
                // check on sheetId.
                RouteNavigator.openConfirmInquiry(getContext(), sheetId);
            } else {
                if (sheetId == null)
                    return;
                if ("2".equals(status))
                    RouteNavigator.openEnquiryReviewDetail(getContext(), sheetId, "TYPE_QUOTATION", "待报价");
                else
                    RouteNavigator.openReportFinishDetails(getContext(), sheetId, bean.getEnquiryModel());
            }

        }

        /**
         * 添加配件点击跳转选择配件界面
         */
        @Override
        public void onAddPartClick(View v, int mPosition) {
            if (dataList == null)
                return;
            if (mPosition >= dataList.size())
                return;

            SearchLicenseNoBean.DamagesBean bean = dataList.get(mPosition);
            // Passes the damage id, not the sheet id; fetchEnquiryDetails sends it as the sheet id
            // with sheet type "2".
            String sheetId = bean.getDamageId();
            fetchEnquiryDetails(sheetId);
        }

    };

    private WebServerLoader presenter = new WebServerLoader();

    @Override
    public int getLayout() {
        return R.layout.enquiry_activity_search;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public String getCenterTitle() {
        return "询价单搜索";
    }

    @Override
    public void initEventAndData() {
        // Pads the search layout for the status bar, since the screen draws its own search bar.
        ToolbarHelper.adaptStatusBar(this,mSearchLayout);
        initMoveKeyBoard();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));//分割线

        // The adapter keeps dataList, so later changes only need notifyDataSetChanged.
        adapter = new EnquirySublistAdapter(getContext(), dataList, EnquirySublistFragment.SublistType.ALL, true);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemListener(itemClickListener);

        // Load-more is on at start; it is switched off when a page has fewer than 10 rows and back
        // on by refreshSearch or the keyboard button.
        xRefreshView.setPullLoadEnable(true);//值为 true则上拉加载
        xRefreshView.setSilenceLoadMore(true);//静默加载
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);

        // Starts loading the next page when 4 rows remain before the end of the list.
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshSearch();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is advanced before the request, so getDataForNet sends the next page
                // number; its callbacks undo this on failure or on an empty page.
                pageNo++;
                // With no keyword, load-more just ends and empties the list.
                if ("".equals(searchKeyword)) {
                    xRefreshView.stopLoadMore();
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    getDataForNet(searchKeyword, true);
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful part selection triggers a refresh; other results and request codes are
        // ignored.
        if (resultCode == RESULT_OK){
            if (requestCode == REQUEST_CODE_SELECT_PART){
                refreshSearch();
            }
        }
    }

    @OnClick({R2.id.tv_off})
    public void tv_off() {
        finish();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        cleanFocus();
    }

    public void refreshSearch() {
        // Resets paging and turns load-more back on, since the last page of an earlier search may
        // have disabled it.
        pageNo = 1;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        if ("".equals(this.searchKeyword)) {
            this.xRefreshView.stopRefresh();
            dataList.clear();
            adapter.notifyDataSetChanged();
        } else {
            getDataForNet(searchKeyword, true);
        }
    }

    private void getDataForNet(String keyword, boolean showLoding) {
        // Page number and page size go out as strings; the size "10" matches the less-than-10
        // last-page check in onNetSuccess.
        SearchLicenseNoRequestBean bean = new SearchLicenseNoRequestBean();
        bean.setLicenseNo(keyword);
        bean.setPageNo(pageNo + "");
        bean.setPageCount("10");
        addSubscription(presenter.damageListByLicenseNo(new ProgressSubscriber<List<SearchLicenseNoBean.DamagesBean>>(this, showLoding) {

            @Override
            public void onNetFailed(ApiException responeThrowable) {
                super.onNetFailed(responeThrowable);
                XRefreshView xRefreshView = SearchActivity.this.xRefreshView;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    SearchActivity.this.xRefreshView.stopLoadMore();
                }
                // Steps back to the page that failed so the next load-more retries it; page 1 is
                // never lowered.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                cleanFocus();
            }

            @Override
            public void onNetSuccess(List<SearchLicenseNoBean.DamagesBean> damagesBeans) {
                XRefreshView xRefreshView = SearchActivity.this.xRefreshView;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    SearchActivity.this.xRefreshView.stopLoadMore();
                }
                if (damagesBeans != null && !damagesBeans.isEmpty()) {
                    // Page 1 replaces the list, scrolls to the top and swaps the no-data view for
                    // the list.
                    if (pageNo == 1) {
                        dataList.clear();
                        dataList.addAll(damagesBeans);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(0);
                        llNoData.setVisibility(View.GONE);
                        xRefreshView.setVisibility(View.VISIBLE);

                    } else {
                        dataList.addAll(damagesBeans);
                        adapter.notifyDataSetChanged();
                    }
                    // A short page, e.g. 7 rows with a page size of 10, is taken as the last one,
                    // so load-more is disabled while pull-to-refresh stays on.
                    if (damagesBeans.size() < 10) {

                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                    }
                } else {
                    // An empty page after the first shows a "no more data" toast and rolls pageNo
                    // back, so a refresh later starts from a consistent page.
                    if (pageNo > 1) {
                        ToastUtils.show(SearchActivity.this.getContext(), "没有更多数据了");
                        xRefreshView.setPullLoadEnable(false);
                        xRefreshView.setPullRefreshEnable(true);
                        pageNo -= 1;
                    } else if (pageNo == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        llNoData.setVisibility(View.VISIBLE);
                        xRefreshView.setVisibility(View.GONE);
                    }
                    xRefreshView.setPullLoadEnable(false);
                }
                cleanFocus();
            }
        }, bean));
    }

    /**
     * 获取详情
     *
     */
    private void fetchEnquiryDetails(String damageId) {
        // Without a damage id no request is sent; the user only gets a toast.
        if (TextUtils.isEmpty(damageId)) {
            ToastUtils.show(SearchActivity.this, "该询价单无法追加配件");
            return;
        }
        EnquiryDetailsRequestBody requestBody = new EnquiryDetailsRequestBody();
        requestBody.setSheetType("2");
        requestBody.setSheetId(damageId);
        addSubscription(presenter.damageDatail(new ProgressSubscriber<EnquiryDetailsBean.DamageBean>(SearchActivity.this,true) {

            @Override
            public void onNetSuccess(EnquiryDetailsBean.DamageBean damageBean) {
                EnquiryDetailsBean.DamageBean bean = damageBean;
                if (bean == null) {
                    ToastUtils.show(SearchActivity.this, "该询价单无法追加配件");
                    return;
                }
                // infoId decides whether part selection can open; the other fields are copied into
                // the request that the selector receives.
                String infoId = bean.getInfoId();
                NewInformationRequest newInfo = new NewInformationRequest();
                newInfo.registNo = bean.getRegistNo();
                newInfo.damagePeopleId = bean.getDamagePeopleId();
                newInfo.damagePerson = bean.getDamagePerson();
                newInfo.channelSource = bean.getChannelSourceTi();
                newInfo.carType = bean.getCarType();
                newInfo.licenseNo = bean.getLicenseNo();
                newInfo.vin = bean.getVin();
                newInfo.brandName = bean.getBrandName();
                newInfo.trainName = bean.getTrainName();
                newInfo.typeName = bean.getTypeName();
                newInfo.repairFactoryName = bean.getRepairFactoryName();
                newInfo.repairFactoryCode = bean.getRepairFactoryCode();
                EnquiryDetailsBean.DamageBean.VinAnalysisVo vinAnalysisVo = bean.getVinAnalysis();
                // VIN analysis is optional; without it the vehicle fields of newInfo stay unset.
                if (vinAnalysisVo != null) {
                    newInfo.carKind = vinAnalysisVo.getCarKind();
                    newInfo.supCode = vinAnalysisVo.getSupCode();
                    newInfo.supportExact = vinAnalysisVo.getSupportExact();
                    newInfo.typeCode = vinAnalysisVo.getVehicleCode();
                    newInfo.vehicleId = vinAnalysisVo.getVehicleId();
                }
                newInfo.carPhotoIds = bean.getCarPhotoIds();
                if (TextUtils.isEmpty(infoId)) {
                    ToastUtils.show(SearchActivity.this, "该询价单无法追加配件");
                } else {
                    // The selector's result returns to onActivityResult with
                    // REQUEST_CODE_SELECT_PART and reruns the search.
                    RouteNavigator.selectEpcPartForInfo(SearchActivity.this, newInfo, infoId, REQUEST_CODE_SELECT_PART);
                }
            }
        }, requestBody));
    }

    //初始化键盘监听器
    private void initMoveKeyBoard() {
        // The keyboard is tied to root_view and listens to searchView only.
        moveKeyBoard = new KeyboardMover(getContext(), root_view, null);
        moveKeyBoard.bindEditText(searchView);//添加需要监听的输入框
        moveKeyBoard.setKeyBoardStateListener(new KeyBoardStateCallback());
        moveKeyBoard.setInputOverListener(new InputOverCallback());
        // Uses the same 9, -1, 9 arguments as the showKeyboard call in the focus listener below.
        searchView.setOnTouchListener(new KeyboardTouchListener(moveKeyBoard, 9, -1, 9));
        searchView.addTextChangedListener(searchWatcher);
        moveKeyBoard.setButtonListener(new ButtonEventListener());
        // Focus gain shows the custom keyboard and focus loss hides it, so cleanFocus also
        // dismisses it.
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!moveKeyBoard.isShowing)
                        moveKeyBoard.showKeyboard((EditText) v, 9, -1, 9);
                    // Spaces are stripped before the text is handed to the keyboard.
                    moveKeyBoard.setInputText(searchView.getText().toString().replace(" ", ""));
                    TextUtils.isEmpty(searchView.getText());
                } else {
                    if (moveKeyBoard.isShowing)
                        moveKeyBoard.hideKeyboard();
                }
            }
        });
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        private CharSequence lastText;
        private CharSequence after;
        private int start;
        private int count;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            this.lastText = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchKeyword = searchView.getText().toString().trim();
            // The keyboard's text is synced only while it has a current input.
            if (KeyboardMover.currentInput != null)
                moveKeyBoard.syncInputText(searchKeyword);
            pageNo = 1;
            // Typing alone never queries: only an emptied box clears the list here. Searches start
            // from the keyboard button, a refresh or load-more.
            if (searchKeyword.length() == 0) {
                if ("".equals(searchKeyword)) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    getDataForNet(searchKeyword, true);
                }
            }
        }
    };

    /**
     * 键盘按键事件
     */
    public class ButtonEventListener implements KeyboardMover.ButtonListener {

        @Override
        public void buttonEvent(EditText editText) {
            // Same reset as refreshSearch, but it first rereads the keyword from the box.
            pageNo = 1;
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setAutoLoadMore(true);
            searchKeyword = searchView.getText().toString().trim();
            if ("".equals(searchKeyword)) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            } else {
                getDataForNet(searchKeyword, true);
            }
            // The search is recorded in analytics even when the keyword is empty.
            Analytics.Tracker.TrackerEntry.trackSearch(getContext(), searchKeyword + "");
        }
    }

    /**
     * 键盘附加面板事件回调
     */
    public class InputOverCallback implements KeyboardMover.InputOverListener {
        @Override
        public void inputHasOver(int onOff, EditText editText) {

        }
    }

    /**
     * 键盘状态回调
     */
    public class KeyBoardStateCallback implements KeyboardMover.KeyBoardStateListener {
        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
        }
    }

    public void cleanFocus() {
        // Through the focus listener this also hides the custom keyboard.
        searchView.clearFocus();
    }

}
