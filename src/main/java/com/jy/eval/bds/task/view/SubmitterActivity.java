/*
 * Lets the user pick a submitter from a paged, searchable list and returns the choice to the
 * caller. A keyword from the search field's search action or from speech recognition resets pageNo
 * to 1 and calls loadSubmitters, which asks TaskViewModel for one page of 20. Each reply either
 * replaces the list (page 1) or is appended to it. Scrolling near the end makes ScrollLoader load
 * the next page until a short page sets lastPage. Tapping a row opens a confirm dialog, and
 * confirming finishes with RESULT_OK and the chosen bean in the "submitterBean" extra.
 */
package com.jy.eval.bds.task.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.utils.SearchBarView;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.AppUserData;
import unnamed.EndlessScrollListener;
import unnamed.SubmitterActivityBinding;
import unnamed.SubmitterAdapter;
import unnamed.TaskViewModel;

import androidx.lifecycle.Observer;

/**
 * 选择提交人
 */
public class SubmitterActivity extends BaseActivity implements
        TextView.OnEditorActionListener, EditTextWithIfly.RecognizerFinishListener,
        SearchBarView.SearchBarWatcher {

    private SubmitterActivityBinding binding;
    private SubmitterAdapter adapter;

    @ViewModel
    public TaskViewModel viewModel;

    /**
     * Page to request next. It is reset to 1 for each new search and incremented only by
     * ScrollLoader.
     */
    private int pageNo = 1;
    private final int pageSize = 20;
    /**
     * Rows shown so far, across all loaded pages. It is cleared when a page-1 reply arrives.
     */
    private List<SubmitterBean> submitters;
    /**
     * Set when a reply holds fewer than pageSize rows, which stops further scroll loading.
     */
    private boolean lastPage = false;
    public ScrollLoader scrollListener = null;
    private String keyWord = "";
    /**
     * Bumped for each page-1 request so that replies from a superseded search can be recognised
     * and dropped.
     */
    private int searchGeneration = 0;
    private EditTextWithIfly searchInput;

    private String submitType;

    @Override
    public Object initLayout() {
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_submitter_layout, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object titleBar) {
        setupTitle((TitleBar) titleBar);
    }

    @Override
    public void initData() {
        super.initData();
        pageNo = 1;
        submitters = new ArrayList<SubmitterBean>();
        loadSubmitters(keyWord);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used below after super.onCreate, so it relies on initLayout having already
        // set it. Only type "02" changes the screen, by hiding the bottom bar; the other codes
        // leave it as laid out.
        submitType = getIntent().getStringExtra("SubmitType");
        if (!TextUtils.isEmpty(submitType)) {
            if ("01".equals(submitType)) {

            } else if ("02".equals(submitType)) {//去掉底部按钮
                binding.bottomLayout.setVisibility(View.GONE);
            } else if ("03".equals(submitType)) {

            } else if ("04".equals(submitType)) {

            }
        }
        initViews();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested first so that the soft keyboard attaches to the search field
            // rather than another view.
            searchInput.requestFocus();
            inputManager.showSoftInput(searchInput, 0);
        }
    }

    /**
     * 设置顶部
     */
    public void setupTitle(TitleBar titleBar) {
        titleBar.title = "选择提交人";
        titleBar.showBack = true;
    }

    /**
     * Finishes with RESULT_OK but no data, unlike chooseSubmitter, which attaches the chosen bean.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SubmitterAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.setActivity(this);

        // ScrollLoader is an inner class, so its onLoadMore reads and updates this activity's
        // pageNo, keyWord and lastPage.
        scrollListener = new ScrollLoader((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        binding.recyclerView.addOnScrollListener(scrollListener);
        adapter.setItemPresenter(this);

        binding.searchBar.setConfig("请输入名称或工号", com.jy.eval.R.color.eval_bds_color_white, R.drawable.eval_bds_fragment_outrepair_bar_shape, false, true);
        searchInput = binding.searchBar.findViewById(com.jy.eval.R.id.task_query_bar_number);
        searchInput.setOnEditorActionListener(this);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBar.setOnSearchBarWatcherListener(this);
        searchInput.setRecognizerFinishListener(this);
    }

    /**
     * 获取输入框中的值
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The trimmed text is stored as keyWord for every editor action, but only the search
        // action starts a new page-1 load.
        String keyWord = searchInput.getText().toString().trim();
        this.keyWord = keyWord;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageNo = 1;
            loadSubmitters(keyWord);
        }
        // Returning false lets the field's default action handling still run.
        return false;
    }

    /**
     * 根据关键字获取提交人列表
     */
    public void loadSubmitters(String keyWord) {
        AppUserData user = AppUserData.getInstance();
        SubmitterRequest request = new SubmitterRequest();
        request.setFactoryCode(user.getFactoryCode());
        request.setFactoryName(user.getFactoryName());
        request.setComCode(user.getComCode());
        request.setUserType("02");
        request.setPageSize(pageSize);
        request.setPageNo(pageNo);
        request.setKeyWord(keyWord);
        // The page and generation are captured now because pageNo and searchGeneration may change
        // before the asynchronous reply arrives.
        final int requestPage = pageNo;
        if (requestPage == 1) {
            searchGeneration++;
        }
        final int requestGeneration = searchGeneration;
        viewModel.getSubmitters(request).observeOnce(this, new Observer<List<SubmitterBean>>() {
            @Override
            public void onChanged(@Nullable List<SubmitterBean> submitters) {
                // A stale reply is ignored. For example, a search for "a" runs as generation 1,
                // and a search for "b" then makes it 2. The late reply for "a" carries 1, which
                // does not equal 2, so it cannot overwrite the "b" results. Later pages of the
                // current search keep the same generation, so they still pass.
                if (requestGeneration != searchGeneration) {
                    return;
                }
                // A first page resets the scroll listener's running total and drops the old
                // rows, so a new keyword search replaces the list instead of appending to it.
                if (requestPage == 1) {
                    scrollListener.resetPreviousTotal();
                    SubmitterActivity.this.submitters.clear();
                }
                if (submitters != null && submitters.size() > 0) {
                    SubmitterActivity.this.submitters.addAll(submitters);
                    // With pageSize 20, a reply of 13 rows marks the last page, while a reply of
                    // exactly 20 allows another load.
                    if (submitters.size() < pageSize) {
                        lastPage = true;
                    } else {
                        lastPage = false;
                    }
                } else {
                    // A null or empty reply only shows a toast and leaves lastPage unchanged. On
                    // page 1 the list has already been cleared, so the refresh shows an empty
                    // list.
                    UtilManager.Toast.show(SubmitterActivity.this, "暂未查询到定损人员");
                }
                adapter.refreshData(SubmitterActivity.this.submitters);
            }
        });
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onTap() {

    }

    @Override
    public void onSearchTouch() {
        showKeyboard();
    }

    @Override
    public void onVoiceInputFinish() {

    }

    @Override
    public void onSearchBarLeftBackClick(View v) {

    }

    @Override
    public void onRecognizerFinish(String json) {
        // The recognised text becomes the keyword directly and starts a fresh page-1 search, as
        // the search action does.
        keyWord = json;
        pageNo = 1;
        loadSubmitters(keyWord);
    }

    /**
     * 选择提交人
     */
    public void chooseSubmitter(SubmitterBean submitter) {
        // The first listener only dismisses the dialog. The second returns the submitter to the
        // caller and closes this screen.
        DialogUtil.dialogCancleAndSure(this, "确认选择定损员" + submitter.getUserName() + "?", new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.cancel();
            }
        }, new DialogUtil.DialogOnClickListener() {
            @Override
            public void onClickListener(Dialog dialog) {
                dialog.cancel();
                Intent intent = new Intent();
                intent.putExtra("submitterBean", submitter);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public class ScrollLoader extends EndlessScrollListener {

        public ScrollLoader(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            // Once lastPage is set, scroll callbacks neither advance pageNo nor request anything
            // until a new page-1 reply clears the flag.
            if (!lastPage) {
                pageNo++;
                loadSubmitters(keyWord);
            }
        }
    }
}
