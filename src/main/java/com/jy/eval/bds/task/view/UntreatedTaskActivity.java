/*
 * Lists pending repair tasks page by page with pull-to-refresh. loadTasks sends a fixed
 * business-type "01" request with status filters and the current pageNo; showTasks replaces the
 * list on page 1 and appends later pages, treating a reply under ten rows as the last page.
 * Scrolling near the end advances pageNo through LoadMoreListener, and a refresh resets it to 1.
 * Tapping a task checks the storage write permission on API 23 and above, then loads its order
 * details and opens RepairOrderListActivity, with selectedTask carrying the task across the
 * permission request.
 */
package com.jy.eval.bds.task.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.lifecycle.Observer;

import unnamed.AppUserData;
import unnamed.EndlessScrollListener;
import unnamed.EvalOrderSession;
import unnamed.OrderViewModel;
import unnamed.RefreshListBinding;
import unnamed.RepairTaskAdapter;
import unnamed.TaskInfoUtil;
import unnamed.TaskSelectionListener;
import unnamed.TaskViewModel;

public class UntreatedTaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskSelectionListener {
    private RefreshListBinding binding;

    private List<TaskInfo> taskList;
    public LoadMoreListener loadMoreListener = null;
    @ViewModel
    public TaskViewModel taskViewModel;
    @ViewModel
    public OrderViewModel orderViewModel;
    private RepairTaskAdapter taskAdapter;

    /**
     * 是否最后一页
     */
    private boolean isLastPage = false;

    /**
     * 当前要求页码
     */
    private int pageNo = 1;

    /**
     * Held so onRequestPermissionsResult can resume with the task that was tapped.
     */
    private TaskInfo selectedTask;
    /**
     * A reply shorter than 10 rows ends paging.
     */
    private final int pageSize = 10;

    @Override
    public Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_untreated_task, null, false);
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
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Pull-to-refresh reloads from the first page, which clears the list once the reply arrives.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        loadTasks();
    }

    public void setupTitleBar(TitleBar titleBar) {
        titleBar.title = "业务待处理";
        titleBar.showBack = true;
    }

    /**
     * The adapter and scroll listener are in place before the first loadTasks, so its reply has
     * somewhere to go.
     */
    private void initViews() {
        pageNo = 1;
        taskList = new ArrayList<>();
        taskAdapter = new RepairTaskAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        loadMoreListener = new LoadMoreListener((LinearLayoutManager)
                binding.recyclerView.getLayoutManager());
        binding.recyclerView.addOnScrollListener(loadMoreListener);
        taskAdapter.setItemPresenter(this);
        binding.recyclerView.setAdapter(taskAdapter);

        loadTasks();

        binding.refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Places the refresh spinner 24 dp from the top, converted to pixels for the current
        // screen density.
        binding.refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void hideRefreshing() {
        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * The spinner is hidden both here and when the reply arrives, so it does not stay up while a
     * request is in flight. The status codes are sent as given.
     */
    private void loadTasks() {
        hideRefreshing();
        TaskRequest request = new TaskRequest();
        request.setBusinessType("01");
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode());
        request.setAssOneStatus("03");
        List<String> strings = new ArrayList<>();
        strings.add("02");
        strings.add("03");
        request.setThreeStatusList(strings);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        taskViewModel.queryTasks(request).observeOnce(this,
                tasks -> showTasks(tasks));
    }

    /**
     * Example: page 1 with 10 rows fills the list and leaves more to load; page 2 with 4 rows
     * makes 14 and ends paging. An empty page 1 shows a toast and the empty header; an empty later
     * page changes nothing.
     */
    private void showTasks(List<TaskInfo> tasks) {
        hideRefreshing();
        if (tasks != null && tasks.size() > 0) {
            if (pageNo == 1) {
                loadMoreListener.resetPreviousTotal();
                taskList.clear();
            }
            taskList.addAll(tasks);
            if (tasks.size() < pageSize) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            binding.headerView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            taskAdapter.refreshData(taskList);
        } else {
            if (pageNo == 1) {
                UtilManager.Toast.show(this, "暂未获取到任务！");
                binding.headerView.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On API 23 and above the storage write permission is checked first; without it a request with
     * code 1 is made and the details load later in onRequestPermissionsResult.
     */
    @Override
    public void onTaskSelected(TaskInfo task) {
        selectedTask = task;
        if (Build.VERSION.SDK_INT >= 23) {
            int resultCode = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (resultCode != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UtilManager.Toast.show(this, "数据存储权限");
                }
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                loadOrderDetails(task);
            }
        } else {
            loadOrderDetails(task);
        }
    }

    @Override
    public void onTaskLongPressed(TaskInfo task) {
        TaskInfoUtil.handleTaskInfo(this, task);
    }

    /**
     * Stores the task in EvalOrderSession, then opens the repair order list only when a non-null
     * order comes back.
     */
    private void loadOrderDetails(TaskInfo task) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(task.getRegistNo());
        request.setDefLossNo(task.getDefLossNo());
        request.setBusinessType("01");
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Code 1 matches the request made in onTaskSelected; a grant resumes with the
                // stored task, anything else shows a toast.
                if (grantResults != null && grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadOrderDetails(selectedTask);
                } else {
                    UtilManager.Toast.show(this, "请打开存储权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inner class so it shares the activity's pageNo and isLastPage; each load-more fetches the
     * next page until a short page sets isLastPage.
     */
    public class LoadMoreListener extends EndlessScrollListener {

        public LoadMoreListener(LinearLayoutManager linearLayoutManager) {
            super(linearLayoutManager);
        }

        @Override
        public void onLoadMore() {
            if (!isLastPage) {
                pageNo++;
                loadTasks();
            }
        }
    }
}
