/*
 * Plate-number search screen for tasks. Input comes from the edit text driven by a custom keyboard
 * (the system soft input is held hidden), from voice input, from a history entry or from the
 * unlicensed button, and each route ends in requestTasks. requestTasks builds a TaskRequest from
 * businessType, the stored user data and the current pageNo, then observes the view model's reply
 * once. onSearchResult swaps the history panel for the results panel, hands pages to showResults,
 * which accumulates them in taskList, and stores each returned plate in search history. pageNo,
 * isLastPage and licenseNo are shared between the search entry points and the scroll listener, so
 * every new search resets pageNo to 1 before requesting.
 */
package com.jy.eval.bds.task.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.HistorySearchRecordManager;
import com.jy.eval.bds.table.model.HistorySearchRecordInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.lifecycle.Observer;

import unnamed.CustomKeyboardListener;
import unnamed.EndlessScrollListener;
import unnamed.EvalOrderSession;
import unnamed.GridSpacingItemDecoration;
import unnamed.HistorySearchAdapter;
import unnamed.KeyboardController;
import unnamed.OrderViewModel;
import unnamed.AppUserData;
import unnamed.TaskInfoAdapter;
import unnamed.TaskInfoUtil;
import unnamed.TaskQueryAdapter;
import unnamed.TaskQueryBinding;
import unnamed.TaskSelectionListener;
import unnamed.TaskViewModel;

/**
 * Acts as its own editor-action, touch, custom-keyboard and item listener, so every input path and
 * result tap comes back to this class.
 */
public class TaskQueryActivity extends BaseActivity implements View.OnTouchListener,
        TextView.OnEditorActionListener, TaskSelectionListener, CustomKeyboardListener {

    private TaskQueryBinding binding;
    private KeyboardController keyboardHelper;
    private TaskQueryAdapter taskAdapter;
    private TaskInfoAdapter secondTaskAdapter;
    private HistorySearchAdapter historyAdapter;
    /**
     * Backing list handed to historyAdapter; refreshHistory clears and refills this same instance
     * so the adapter sees the change on notifyDataSetChanged.
     */
    private List<HistorySearchRecordInfo> historyRecords;
    /**
     * Set to "01" in onCreate; it picks which result adapter exists and which fields
     * buildTaskRequest fills.
     */
    private String businessType;
    public GridLayoutManager gridLayoutManager;
    /**
     * Plate of the latest request; LoadMoreListener reuses it for the following pages and an empty
     * reply writes it back into the edit text.
     */
    private String licenseNo;
    /**
     * Every page loaded for the current search, in order; it is cleared only when page 1 arrives.
     */
    private List<TaskInfo> taskList;

    public LoadMoreListener loadMoreListener = null;
    @ViewModel
    public OrderViewModel orderViewModel;
    @ViewModel
    private TaskViewModel taskViewModel;

    /**
     * 是否最后一页
     */
    private boolean isLastPage = false;

    /**
     * 当前要求页码
     */
    private int pageNo = 1;

    /**
     * A reply shorter than this marks the last page, e.g. 13 rows when 20 were asked for.
     */
    private final int pageSize = 20;

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_task_query_layout, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    public void initTitle(Object titleView) {
        TitleBar titleBar = (TitleBar) titleView;
        setupTitleBar(titleBar);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setupAdapter, which builds only the adapter that matches this value.
        businessType = "01";
        initViews();
        setupAdapter();
    }

    /**
     * The keyboard panel is closed even on empty input; a valid result restarts paging at page 1
     * and is uppercased before the request.
     */
    @Override
    public void onCustomKeyBoardSearchResult(String searchResult) {
        binding.layout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(searchResult)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入车牌号!");
        } else {
            pageNo = 1;
            search(searchResult.toUpperCase(), true);
        }
    }

    /**
     * The empty check runs before the action check, so any editor action on an empty field shows
     * the toast; returning false leaves the default editor handling in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String key = binding.editText.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(key)) {
            UtilManager.Toast.show(this, "输入不能为空,请输入车牌号!");
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_DOWN)) {
            pageNo = 1;
            search(key, true);
        }
        return false;
    }

    /**
     * Back first closes the custom keyboard and drops its controller, so the next touch builds a
     * fresh one; only a back press with no keyboard open leaves the screen. Other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardHelper != null) {
                keyboardHelper.hide();
                keyboardHelper = null;
                binding.layout.setVisibility(View.GONE);
            } else {
                onBackPressed();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Attached to the edit text: a touch opens the custom keyboard, and returning false still lets
     * the edit text take the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        showKeyboard();
        return false;
    }

    /**
     * Gets only touches no child view consumed, i.e. taps outside the controls, and closes the
     * custom keyboard while some view holds focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            if (keyboardHelper != null) {
                keyboardHelper.hide();
                keyboardHelper = null;
                binding.layout.setVisibility(View.GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setupTitleBar(TitleBar titleBar) {
        titleBar.hasTitleBar = false;
    }

    private void initViews() {
        binding.setActivity(this);
        taskList = new ArrayList<>();
        configureSoftInput();

        // At most 7 characters can be typed.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        binding.editText.setOnEditorActionListener(this);
        binding.editText.setTransformationMethod(ValidateUtil.inputLowerToUpper);

        // Three-column grid for the history entries; the same manager is also handed to
        // historyAdapter in refreshHistory.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView2.setLayoutManager(linearLayoutManager);
        // Paging listener on the results list; it calls back into onLoadMore when scrolling nears
        // the end.
        loadMoreListener = new LoadMoreListener((LinearLayoutManager) binding.recyclerView2.getLayoutManager());
        binding.recyclerView2.addOnScrollListener(loadMoreListener);
        binding.recyclerView2.addItemDecoration(new GridSpacingItemDecoration(10));

        loadHistory();
        // Watches the visible window height to spot the system keyboard. The first layout only
        // records a baseline. A drop of more than 200 px is taken as the keyboard opening and only
        // recorded; a rise of more than 200 px, e.g. 1100 to 1800, calls hideKeyboard. Smaller
        // changes are just recorded.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);

                int h = r.height();

                if (lastWindowHeight == 0) {
                    lastWindowHeight = h;
                    return;
                }
                if (lastWindowHeight == h) {
                    return;
                }
                if (lastWindowHeight - h > 200) {
                    lastWindowHeight = h;
                } else if (h - lastWindowHeight > 200) {
                    hideKeyboard();
                }
                lastWindowHeight = h;
            }
        });
        // Voice results take the same path as typed input, filling the field before searching.
        binding.voiceInput.setRecognizerListener(licenseNo -> setKeywordAndSearch(licenseNo));
        binding.editText.setOnTouchListener(this);
    }

    /**
     * Stored records show the clear button and up to six entries; with none, the whole history
     * section stays hidden.
     */
    private void loadHistory() {
        List<HistorySearchRecordInfo> list = HistorySearchRecordManager.getInstance().queryList();
        if (list != null && list.size() != 0) {
            binding.button.setVisibility(View.VISIBLE);
            showHistory(list);
        } else {
            binding.layout2.setVisibility(View.GONE);
        }
    }

    private void search(String key, boolean clear) {
        requestTasks(key, clear);
    }

    /**
     * Only one of the two adapters is ever created, so the other stays null; onSearchResult checks
     * for null, while showResults assumes the matching one exists.
     */
    private void setupAdapter() {
        if (businessType.equals("01")) {
            taskAdapter = new TaskQueryAdapter(this);
            taskAdapter.setItemPresenter(this);
            binding.recyclerView2.setAdapter(taskAdapter);
        } else {
            secondTaskAdapter = new TaskInfoAdapter(this);
            secondTaskAdapter.setItemPresenter(this);
            binding.recyclerView2.setAdapter(secondTaskAdapter);
        }
    }

    /**
     * Zero means no baseline height has been taken yet.
     */
    public int lastWindowHeight = 0;

    /**
     * Shows at most the first six records, e.g. 9 stored gives indexes 0 to 5; copying them means
     * no subList view of the source list is kept.
     */
    private void showHistory(List<HistorySearchRecordInfo> list) {
        List<HistorySearchRecordInfo> temp = new ArrayList<>();
        if (list.size() > 6) {
            temp.addAll(list.subList(0, 6));
        } else {
            temp.addAll(list);
        }
        refreshHistory(temp);
    }

    /**
     * The adapter is built on the first call and only notified afterwards; the click listener is
     * set again on every call.
     */
    private void refreshHistory(List<HistorySearchRecordInfo> list) {
        if (historyRecords == null) {
            historyRecords = new ArrayList<>();
        } else {
            historyRecords.clear();
        }
        historyRecords.addAll(list);

        if (historyAdapter == null) {
            historyAdapter = new HistorySearchAdapter(this, historyRecords, R.layout.eval_bds_adapter_history_record_item);
            binding.recyclerView.setAdapter(historyAdapter);
            historyAdapter.setLayoutManager(gridLayoutManager);
        } else {
            historyAdapter.notifyDataSetChanged();
        }

        historyAdapter.setHandlerClickListener(keyword -> searchByPlate(keyword));
    }

    /**
     * Puts the chosen plate into the field and requests it with whatever pageNo currently holds.
     */
    private void searchByPlate(String keyword) {
        binding.editText.setText(keyword);
        requestTasks(keyword, true);
    }

    /**
     * Deletes the stored records and hides the history views; the in-memory historyRecords list is
     * left as it is.
     */
    public void clearHistory() {
        HistorySearchRecordManager.getInstance().deleteSearchRecord();
        binding.layout2.setVisibility(View.GONE);
        binding.flowLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * The request takes pageNo as it stands when built, and licenseNo is stored so load-more asks
     * for the same plate; observeOnce handles only a single reply per request.
     */
    private void requestTasks(String licenseNo, boolean clear) {
        TaskRequest request = buildTaskRequest(businessType, licenseNo);
        this.licenseNo = licenseNo;
        taskViewModel.queryTasks(request).observeOnce(this,
                tasks -> onSearchResult(clear, tasks));
    }

    /**
     * "01" sends factory and assessor handler codes, "02" sends the handler code; any other value
     * returns a request with no fields set.
     */
    private TaskRequest buildTaskRequest(String businessType, String licenseNo) {
        TaskRequest request = new TaskRequest();
        if (businessType.equals("01")) {
            request.setBusinessType(businessType);
            request.setComCode(AppUserData.getInstance().getComCode());
            request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
            request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode());
            request.setLicenseNo(licenseNo);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        } else if (businessType.equals("02")) {
            request.setBusinessType(businessType);
            request.setComCode(AppUserData.getInstance().getComCode());
            request.setHandlerCode(AppUserData.getInstance().getHandlerCode());
            request.setLicenseNo(licenseNo);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        }
        return request;
    }

    /**
     * A non-empty reply hides both keyboards, shows the results panel and hides the history views.
     * An empty reply puts the plate back in a focused field with the cursor at its end, and only
     * on page 1 does it hide the list, show a zero count and clear the adapter.
     */
    private void onSearchResult(boolean clear, List<TaskInfo> tasks) {
        if (tasks != null && tasks.size() > 0) {
            hideKeyboard();
            binding.layout.setVisibility(View.GONE);

            binding.layout2.setVisibility(View.VISIBLE);
            binding.titleView2.setText("搜索结果");
            binding.button.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);

            binding.recyclerView.setVisibility(View.GONE);
            binding.flowLayout.setVisibility(View.GONE);
            binding.recyclerView2.setVisibility(View.VISIBLE);
            // Example: 20 rows leaves more pages to load, 13 rows ends paging.
            if (tasks.size() < pageSize) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            showResults(tasks, clear, licenseNo);

            // Each plate in the reply is stored in history once per reply; the duplicate check
            // relies on HistorySearchRecordInfo's equals through List.contains.
            List<HistorySearchRecordInfo> list = new ArrayList<>();
            HistorySearchRecordInfo info;
            for (TaskInfo task : tasks) {
                info = new HistorySearchRecordInfo();
                info.setHandlerName(task.getLicenseNo());
                if (!list.contains(info)) {
                    list.add(info);

                    HistorySearchRecordManager.getInstance().insertSearchRecord(info);
                }
            }
        } else {
            if (!TextUtils.isEmpty(licenseNo)) {
                binding.editText.setFocusable(true);
                binding.editText.setFocusableInTouchMode(true);
                binding.editText.requestFocus();
                binding.editText.setText(licenseNo);
                binding.editText.setSelection(licenseNo.length());
                binding.editText.setCursorVisible(true);
            }
            if (pageNo == 1) {
                binding.recyclerView2.setVisibility(View.GONE);
                binding.titleView.setText("共找到0结果");

                if (businessType.equals("01")) {
                    if (taskAdapter != null) {
                        taskAdapter.clearData();
                    }
                } else {
                    if (secondTaskAdapter != null) {
                        secondTaskAdapter.clearData();
                    }
                }
            }
        }
    }

    /**
     * Page 1 resets the scroll listener's count and empties taskList before adding; later pages
     * append. The title shows the running total, e.g. 20 then 13 gives 33.
     */
    private void showResults(List<TaskInfo> list, boolean clear, String keyword) {
        if (pageNo == 1) {
            loadMoreListener.resetPreviousTotal();
            taskList.clear();
        }
        taskList.addAll(list);
        binding.titleView.setText("共找到" + taskList.size() + "结果");
        if (businessType.equals("01")) {
            taskAdapter.setSearchState(clear, keyword);
            taskAdapter.refreshData(taskList);
        } else {
            secondTaskAdapter.setSearchParams(clear, keyword);
            secondTaskAdapter.refreshData(taskList);
        }
    }

    @Override
    public void onTaskSelected(TaskInfo taskInfo) {
        loadOrderDetails(taskInfo);
    }

    @Override
    public void onTaskLongPressed(TaskInfo task) {
        TaskInfoUtil.handleTaskInfo(this, task);
    }

    /**
     * Closes the system soft input tied to the edit text's window; the custom keyboard panel is
     * handled separately.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
    }

    /**
     * Shows the panel, builds the controller only when none exists and registers this activity
     * again as its listener on every show.
     */
    private void showKeyboard() {
        binding.layout.setVisibility(View.VISIBLE);
        if (keyboardHelper == null) {
            keyboardHelper = new KeyboardController(binding.keyboard, binding.keyboard, binding.editText);
        }
        keyboardHelper.setListener(this);
        keyboardHelper.show();
    }

    /**
     * 加载订单详细数据
     */
    private void loadOrderDetails(TaskInfo task) {
        // The task is placed in EvalOrderSession before the request; the next screen opens only if
        // a non-null order comes back.
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(task.getRegistNo());
        request.setDefLossNo(task.getDefLossNo());
        request.setBusinessType(businessType);
        EvalOrderSession.getInstance().setTask(task);

        orderViewModel.loadOrderDetails(request).observeOnce(this,
                new Observer<OrderInfo>() {
                    @Override
                    public void onChanged(@Nullable OrderInfo order) {
                        if (order != null) {
                            goTaskDetails(order, RepairOrderListActivity.class);
                        }
                    }
                });
    }

    /**
     * Keeps the system keyboard from opening so the custom one is used: very old SDKs get a null
     * input type, newer ones hide the soft input and call setShowSoftInputOnFocus(false) through
     * reflection, with any failure printed and ignored.
     */
    private void configureSoftInput() {
        if (Build.VERSION.SDK_INT <= 10) {
            binding.editText.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(binding.editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Searches the fixed keyword for vehicles not yet plated, from page 1.
     */
    public void searchUnlicensed() {
        binding.editText.setText("暂未上牌");
        pageNo = 1;
        search("暂未上牌",true);
    }

    @Override
    public void onCustomKeyboardTextChange(String searchResult) {

    }

    @Override
    public void onCustomKeyboardSwitch() {

    }

    /**
     * pageNo is reset only for a non-empty keyword, but the search runs either way.
     */
    private void setKeywordAndSearch(String keyword) {
        binding.editText.setText(keyword);
        if(!TextUtils.isEmpty(keyword)){
            pageNo = 1;
        }
        search(keyword, true);
    }

    /**
     * Inner class so it shares the activity's pageNo, isLastPage and licenseNo; each load-more
     * moves one page forward and repeats the last plate search until a short page sets isLastPage.
     */
    public class LoadMoreListener extends EndlessScrollListener {

        public LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!isLastPage) {
                pageNo++;
                requestTasks(licenseNo, true);
            }
        }
    }
}
