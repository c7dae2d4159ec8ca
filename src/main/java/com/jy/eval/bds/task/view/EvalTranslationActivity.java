/*
 * Lets the user choose a colleague to hand a loss-assessment task over to. The screen shows a
 * paged, searchable list of candidates loaded through TaskViewModel.getTranslations. A search by
 * keyboard or voice restarts at page 1, and the endless-scroll listener asks for later pages with
 * the same keyword. A generation counter drops replies that belong to an earlier search. Tapping a
 * candidate (onTranslated) builds a TurnOverRequest and shows a confirmation popup. submitTransfer
 * then sends that request and posts a RefreshTaskEvent when the server reports success.
 */
package com.jy.eval.bds.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowResponseUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.utils.SearchBarView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EndlessScrollListener;
import unnamed.EvalTranslationCallback;
import unnamed.RefreshTaskEvent;
import unnamed.SearchBarRecyclerBinding;
import unnamed.TaskViewModel;
import unnamed.TranslationActivityBinding;
import unnamed.TranslationAdapter;
import unnamed.AppUserData;

public class EvalTranslationActivity extends BaseActivity implements
        TextView.OnEditorActionListener,
        PopupWindowResponseUtil.PopupWindowResponseCallBack,
        EditTextWithIfly.RecognizerFinishListener,
        SearchBarView.SearchBarWatcher,
        EvalTranslationCallback {

    private SearchBarRecyclerBinding binding;

    /**
     * One-based page number. Every new search resets it to 1 and LoadMoreListener increments it.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    /**
     * Derived from the size of the last non-empty page. While it is true, LoadMoreListener asks
     * for nothing more.
     */
    private boolean noMoreData = false;
    /**
     * Increased by each page-1 request. A reply is applied only if the counter has not moved since
     * its request was sent.
     */
    private int searchGeneration = 0;

    /**
     * Collects rows across pages; the same list is handed to the adapter on every refresh.
     */
    private List<EvalTranslationBean> translations;
    private TranslationAdapter adapter;

    /**
     * Last search text. Later pages reuse it, so load-more keeps the same filter as the search
     * that started it.
     */
    private String keyword = "";

    private String defLossNo;
    private String reportNo;
    private String licenseNo;
    /**
     * Built in onTranslated and read by submitTransfer, so a candidate must be tapped before a
     * transfer is submitted.
     */
    private TurnOverRequest turnOverRequest;
    public PopupWindow popupWindow;
    public LoadMoreListener scrollListener;
    private View popupView;
    private TranslationActivityBinding popupBinding;
    private EditTextWithIfly searchEdit;

    @ViewModel
    public TaskViewModel viewModel;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras stay null and are later copied as null into the request and the
            // popup.
            defLossNo = intent.getStringExtra("defLossNo");
            reportNo = intent.getStringExtra("reportNo");
            licenseNo = intent.getStringExtra("licenseNo");
        }
        pageNo = 1;
        // The list must exist before the first reply arrives, because the callback in
        // loadTranslators clears it and adds to it.
        translations = new ArrayList<>();
        loadTranslators(keyword);
    }

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_translation_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_back_btn) {//返回
            onBackPressed();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates adapter and scrollListener, which the reply callback in loadTranslators uses.
        initRecyclerView();
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TranslationAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Kept in a field so loadTranslators can reset the listener's count when page 1 of a new
        // search arrives.
        binding.recyclerView.addOnScrollListener(scrollListener = new LoadMoreListener(
                (LinearLayoutManager) binding.recyclerView.getLayoutManager()));
        adapter.setItemPresenter(this);

        // The popup view and its binding are inflated once here, then refilled and reused by every
        // onTranslated.
        View view = LayoutInflater.from(this).inflate(R.layout.eval_bds_transalation_pop_view, null, false);
        popupView = view;
        popupBinding = DataBindingUtil.bind(popupView);
        popupBinding.setActivity(this);


        binding.searchBar.setConfig(
                "请输入名称或工号",
                R.color.eval_bds_color_white,
                R.drawable.eval_bds_fragment_outrepair_bar_shape,
                false,
                true
        );
        searchEdit = binding.searchBar.findViewById(R.id.task_query_bar_number);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        // Makes the keyboard show a search key; onEditorAction loads only for this action id.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBar.setOnSearchBarWatcherListener(this);
        searchEdit.setRecognizerFinishListener(this);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // keyword is updated on any editor action, but only the search action starts a load. For
        // any other action the new text is used by the next load-more. Returning false leaves the
        // event unconsumed.
        keyword = searchEdit.getText().toString().trim();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageNo = 1;
            loadTranslators(keyword);
        }
        return false;
    }

    private void showSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first because showSoftInput targets the focused view.
            searchEdit.requestFocus();
            inputMethodManager.showSoftInput(searchEdit, 0);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    /**
     * 标题栏基础效果添加
     *
     * @param titleBar
     */
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.title = "平移移交";
        titleBar.showBack = true;
    }

    @Override
    public void onTranslated(EvalTranslationBean translationBean) {
        // A fresh request on each tap keeps no fields from an earlier choice.
        turnOverRequest = new TurnOverRequest();
        turnOverRequest.setDefLossNo(defLossNo);//定损单号
        turnOverRequest.setHandlerCode(translationBean.getUserCode());//移入工号
        turnOverRequest.setHandlerName(translationBean.getUserName());//移入姓名
        turnOverRequest.setHandlerTel(translationBean.getUserTel());//移入电话
        turnOverRequest.setEvalComCode(translationBean.getComCode());//移入机构代码
        turnOverRequest.setEvalComName(translationBean.getComName());//移入机构名称
        turnOverRequest.setEvalCityCode(translationBean.getCityCode());//移入机构城市代码
        turnOverRequest.setEvalCityName(translationBean.getCityName());

        popupBinding.contentView.setText(licenseNo);
        popupBinding.timeView.setText(reportNo);
        // For userName A and userCode 1001 the text reads "A(工号:1001)".
        popupBinding.actionView.setText(translationBean.getUserName() + "(工号:"+translationBean.getUserCode()+")");

        // The returned window is kept so dismissPopup can close it later.
        popupWindow = PopupWindowUtil.getInitince(getWindow()).initPopuptWindowShowInAnyPlace(binding.recyclerView, popupView, Gravity.BOTTOM);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            // The reference is cleared only when the window was showing; a window already hidden
            // keeps its reference.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    @Override
    public void popupWindowCancle() {
        dismissPopup();
    }

    public void submitTransfer() {
        dismissPopup();
        // A null result shows no toast. Only true and false give feedback, and only true posts the
        // refresh event.
        viewModel.turnOver(turnOverRequest).observeOnce(this, success -> {
            if (null != success) {
                if (success) {
                    UtilManager.Toast.show(this, "移交成功");
                    EventBus.post(new RefreshTaskEvent());
                } else {
                    UtilManager.Toast.show(this, "移交失败");
                }
            }
        });
    }

    public class LoadMoreListener extends EndlessScrollListener {
        public LoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // pageNo is advanced before the request. If that page comes back empty, pageNo stays
            // advanced and noMoreData keeps its earlier value.
            if (!noMoreData) {
                pageNo++;
                loadTranslators(keyword);
            }
        }
    }

    public void loadTranslators(String keyword) {
        AppUserData user = AppUserData.getInstance();
        EvalTranslationRequest request = new EvalTranslationRequest();
        request.setFactoryCode(user.getFactoryCode());
        request.setComCode(user.getComCode());
        request.setUserType("02");
        request.setUserCode(user.getHandlerCode());
        request.setPageSize(pageSize);
        request.setPageNo(pageNo);
        request.setKeyWord(keyword);
        // Captured because pageNo can change before the reply arrives.
        final int requestPage = pageNo;
        if (requestPage == 1) {
            searchGeneration++;
        }
        // Example: a search for "a" sends page 1 with generation 2, then a search for "b" raises
        // it to 3. When the "a" reply arrives, 2 != 3 and it is dropped. A load-more from the old
        // search also carries 2 and is dropped the same way.
        final int generation = searchGeneration;

        viewModel.getTranslations(request).observeOnce(this, evalTranslationBeans -> {
            if (generation != searchGeneration) {
                return;
            }
            if (requestPage == 1) {
                // The clear happens when the reply arrives, not when the request is sent, so the
                // old rows stay visible until the new results come in.
                scrollListener.resetPreviousTotal();
                translations.clear();
            }
            if (null != evalTranslationBeans && evalTranslationBeans.size() > 0) {
                translations.addAll(evalTranslationBeans);

                // With pageSize 20, a page of 13 rows sets noMoreData to true. A page of exactly
                // 20 leaves it false, so one more page is requested, and if that page is empty
                // only the toast appears.
                if (evalTranslationBeans.size() < pageSize) {
                    noMoreData = true;
                } else {
                    noMoreData = false;
                }
            } else {
                // An empty page-1 reply still reaches refreshData below with the cleared list, so
                // the screen empties. noMoreData is left unchanged.
                UtilManager.Toast.show(EvalTranslationActivity.this, "暂未查询到移交人员");
            }
            adapter.refreshData(translations);
        });
    }

    @Override
    public void popupWindowResponse(TypeItem item, String name, List<?> datas) {

    }

    /**
     * 语音转文字完成
     *
     * @param text
     */
    @Override
    public void onRecognizerFinish(String text) {
        // Recognized text is used as-is, without the trim applied to typed text.
        keyword = text;
        pageNo = 1;
        loadTranslators(keyword);
    }

    @Override
    public void onVoiceInputFinish() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onTap() {

    }

    @Override
    public void onSearchClear() {

    }

    @Override
    public void onSearchTouch() {
        // Touching the search bar focuses the field and opens the keyboard through
        // showSoftKeyboard.
        showSoftKeyboard();
    }

    @Override
    public void onSearchBarLeftBackClick(View view) {

    }
}
