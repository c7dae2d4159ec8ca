/*
 * Shows a paged, pull-to-refresh list of tasks for a business type fixed in handleIntent, filtered
 * by a status code picked from a radio group. onCreate must run handleIntent (copies identity
 * extras into AppUserData), then initAdapters (picks the adapter from businessType), then
 * setupViews, whose check of the default radio button fires StatusCheckedListener and so the first
 * loadTasks, provided that button was not already checked. loadTasks builds a request from pageNo,
 * pageSize and statusCode, and handleTaskList replaces or appends taskList; an empty first page
 * shows an empty view and can load a three-item preview into a second list. Swipe refresh, status
 * changes and event-bus events reset pageNo to 1, scrolling to the end advances it, and onStop
 * uploads stored statistics when isFirstStartToday reports a new day.
 */
package com.jy.eval.bds.task.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.manager.StatisticsManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.StatisticsInfo;
import com.jy.eval.bds.task.bean.StatisticsRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import unnamed.ActivityTaskBinding;
import unnamed.EndlessScrollListener;
import unnamed.EvalOrderSession;
import unnamed.AppUserData;
import unnamed.OrderViewModel;
import unnamed.RepairTaskAdapter;
import unnamed.TaskInfoAdapter;
import unnamed.TaskSelectionListener;
import unnamed.TaskViewModel;
import unnamed.UntreatedTaskAdapter;
import unnamed.NotifyEvent;
import unnamed.ItemValueEvent;
import unnamed.RefreshTaskEvent;

import androidx.lifecycle.Observer;

public class TaskActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, TaskSelectionListener {

    /**
     * Used for the task list, the task count and the statistics upload requests.
     */
    @ViewModel
    public TaskViewModel taskViewModel;
    /**
     * Used only by openTaskDetails to fetch order details before navigating.
     */
    @ViewModel
    public OrderViewModel orderViewModel;

    /**
     * Points at binding.titleTask once setupViews runs; made visible only when the first page
     * comes back empty.
     */
    private View emptyView;
    private ActivityTaskBinding binding;
    /**
     * Main list adapter, a RepairTaskAdapter or a TaskInfoAdapter chosen in initAdapters; it must
     * exist before setupViews attaches it.
     */
    private BaseVMAdapter adapter;
    /**
     * Adapter for the recycledEmpty preview list, filled only by loadPreviewTasks.
     */
    private UntreatedTaskAdapter secondaryAdapter;
    /**
     * Holds every page loaded so far; it is cleared only when a non-empty page 1 arrives, so later
     * pages are appended.
     */
    private List<TaskInfo> taskList;
    /**
     * Backing list for the preview adapter, replaced wholesale on each non-empty preview result.
     */
    private List<TaskInfo> secondTaskList;
    /**
     * One-based page that the next loadTasks requests; reset to 1 by refresh, status change and
     * RefreshTaskEvent, and incremented by LoadMoreListener.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Becomes true when a page returns fewer than pageSize items, which stops LoadMoreListener
     * from asking for more; it is only updated on non-empty results.
     */
    private boolean noMoreData = false;
    private String businessType;
    /**
     * Sent as assOneStatus for type "01" and as evalOneStatus for type "02"; set by initAdapters
     * and by StatusCheckedListener.
     */
    private String statusCode;
    public LoadMoreListener loadMoreListener = null;
    /**
     * Lets onResume skip its work on the resume that directly follows onCreate.
     */
    private boolean firstResume = true;
    /**
     * Set by RefreshTaskEvent so the next onResume clears the flag instead of dismissing the
     * loading dialog.
     */
    private boolean refreshPending = false;


    // ── Intent interceptor ────────────────────────────────────────────────────

    @Override
    public Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }


    // ── View initialisation ───────────────────────────────────────────────────

    @Override
    public Object initLayout() {
        // Inflates without a parent, binds the view for data binding and stores it in the
        // inherited bindView field, which is returned as the layout object.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_task_layout, null, false));
        return bindView;
    }

    @Override
    public void initTitle(Object title) {
        // The title object must be a TitleBar; any other type throws ClassCastException here.
        setupTitleBar((TitleBar) title);
    }

    @Override
    public void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
        // After the base handling, a message with code 1 and non-empty text is also shown as a
        // toast.
        if (message.msgCode == 1 && !TextUtils.isEmpty(message.message)) {
            UtilManager.Toast.show(this, message.message);
        }
    }


    // ── Event bus ─────────────────────────────────────────────────────────────

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTaskTypeEvent(NotifyEvent event) {
        // For type "01" this selects the submission button; if that changes the checked button,
        // StatusCheckedListener reloads page 1 for the new status.
        if (businessType.equals("01")) {
            binding.radioButtonForSubmission.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both title actions record a usage statistic through the session before navigating; the
        // task-layout branch does the same as openUntreatedTasks.
        if (view.getId() == R.id.title_right_btn) {
            EvalOrderSession.getInstance().recordStatistics("RW_JS", "01");
            startActivity(TaskQueryActivity.class);
        } else if (view.getId() == R.id.title_task_layout) {
            EvalOrderSession.getInstance().recordStatistics("RW_DCL", "01");
            startActivity(UntreatedTaskActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: handleIntent sets businessType, which initAdapters and setupViews
        // read with equals, and initAdapters must create adapter before setupViews attaches it.
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        initAdapters();
        setupViews();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes handleTaskList clear the list and reset the scroll listener
        // instead of appending.
        pageNo = 1;
        loadTasks();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAmountEvent(ItemValueEvent event) {
        // Only for type "01": sets the total of the first task whose loss number equals the event
        // name, then refreshes the adapter even when no task matched.
        if (businessType.equals("01")) {
            if (taskList != null && taskList.size() > 0) {
                String lossNumber = event.getName();
                double amount = event.getValue();
                for (TaskInfo task : taskList) {
                    if (lossNumber.equals(task.getDefLossNo())) {
                        task.setAssTotalSum(amount);
                        break;
                    }
                }
            }
            adapter.refresh();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTaskEvent(RefreshTaskEvent event) {
        // The reload runs 500 ms later on the main handler, and the flag keeps the next onResume
        // from dismissing the loading dialog in the meantime.
        refreshPending = true;
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo = 1;
                loadTasks();
            }
        }, 500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the call in onTaskSelected; on a grant the task saved in
        // selectedTask is opened, otherwise a toast asks for the storage permission.
        if (requestCode == 1) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTaskDetails(selectedTask);
            } else {
                UtilManager.Toast.show(this, "请打开存储权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // First resume only clears firstResume; later resumes dismiss the loading dialog unless a
        // refresh is pending, in which case they just clear the pending flag.
        if (firstResume) {
            firstResume = false;
        } else if (!refreshPending) {
            dismissLoadingDialog();
        } else {
            refreshPending = false;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onStart() {
        super.onStart();
        // Tints the status bar on every start; the method is annotated as needing API 21.
        initStatusBar(R.color.eval_bds_color_3A62FF);
    }

    @Override
    public void onStop() {
        super.onStop();
        // On API 23 and up the permission is checked first, so because of the short-circuit
        // isFirstStartToday, which stores today's date as a side effect, is only consulted when
        // storage access is granted; below 23 only the daily check applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED
                    && isFirstStartToday(this)) {
                uploadStatistics();
            }
        } else if (isFirstStartToday(this)) {
            uploadStatistics();
        }
    }


    // ── Private helpers ───────────────────────────────────────────────────────

    private void uploadStatistics() {
        // Reads every locally stored statistics record; with none stored nothing is sent.
        List<StatisticsInfo> statsList = StatisticsManager.getInstance().queryAll();
        if (statsList == null || statsList.size() <= 0) return;

        StatisticsRequest request = new StatisticsRequest();
        request.setOperationList(statsList);
        // The local records are deleted only when the server reports success, so failed uploads
        // are kept and sent on a later day.
        taskViewModel.getStatistics(request).observeOnce(this, new Observer() {
            public void handleResult(@Nullable Boolean success) {
                if (success) {
                    StatisticsManager.getInstance().deleteAll();
                }
            }

            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((Boolean) result);
            }
        });
    }

    private void initAdapters() {
        // Passes the business type and the activity to the layout's data-binding variables.
        binding.setCode(businessType);
        binding.setActivity(this);

        secondaryAdapter = new UntreatedTaskAdapter(this);
        // Both branches start on status "01"; only the adapter class depends on the business type.
        if (businessType.equals("01")) {
            statusCode = "01";
            adapter = new RepairTaskAdapter(this);
        } else {
            statusCode = "01";
            adapter = new TaskInfoAdapter(this);
        }
    }

    private void loadTasks() {
        // Shows the main list and hides the whiteTop preview area, and stops any swipe spinner
        // before the request is sent.
        binding.tasksSwipeRefresh.setVisibility(View.VISIBLE);
        binding.whiteTop.setVisibility(View.GONE);
        hideRefresh();

        // The request captures pageNo and statusCode as they are at call time.
        TaskRequest request = buildRequest(businessType);
        taskViewModel.queryTasks(request).observeOnce(this, new Observer() {
            public void handleResult(@Nullable List<TaskInfo> result) {
                handleTaskList(result);
            }

            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((List<TaskInfo>) result);
            }
        });
    }

    /**
     * Asks for at most three tasks on page 1 with a fixed assOneStatus of "03" and three-status
     * list {"02", "03"}, independent of the selected status.
     */
    private void loadPreviewTasks() {
        TaskRequest request = new TaskRequest();
        request.setBusinessType(businessType);
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode());
        request.setAssOneStatus("03");

        List<String> statuses = new ArrayList<String>();
        statuses.add("02");
        statuses.add("03");
        request.setThreeStatusList(statuses);
        request.setPageNo(1);
        request.setPageSize(3);

        taskViewModel.queryTasks(request).observeOnce(this, new Observer() {
            public void handleResult(@Nullable List<TaskInfo> result) {
                // Only a non-empty result swaps the empty view and main list for the whiteTop
                // preview; an empty result leaves the empty view showing.
                if (result != null && result.size() > 0) {
                    binding.tasksSwipeRefresh.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    binding.whiteTop.setVisibility(View.VISIBLE);
                    secondTaskList.clear();
                    secondTaskList.addAll(result);
                    secondaryAdapter.refreshData(secondTaskList);
                }
            }

            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((List<TaskInfo>) result);
            }
        });
    }

    /**
     * Uses the same filters as loadPreviewTasks but without paging, and gets back the count as a
     * string for the title bar.
     */
    private void loadTaskNumber() {
        TaskRequest request = new TaskRequest();
        request.setBusinessType(businessType);
        request.setComCode(AppUserData.getInstance().getComCode());
        request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
        request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode());
        request.setAssOneStatus("03");

        List<String> statuses = new ArrayList<String>();
        statuses.add("02");
        statuses.add("03");
        request.setThreeStatusList(statuses);

        taskViewModel.getStatus(request).observeOnce(this, new Observer() {
            public void handleResult(@Nullable String number) {
                ((TitleBar) titleBar).taskNumber = number;
                ((TitleBar) titleBar).updateTitle();
                try {
                    // Example: "5" parses to 5 and shows the submission view, "3" hides it; a null
                    // or non-numeric value throws, is swallowed, and leaves the visibility
                    // unchanged while the title still shows the raw value.
                    int count = Integer.valueOf(number);
                    if (count > 3) {
                        binding.submission.setVisibility(View.VISIBLE);
                    } else {
                        binding.submission.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((String) result);
            }
        });
    }

    private void setupViews() {
        // Lists are created here, so anything that touches taskList or secondTaskList must run
        // after onCreate.
        pageNo = 1;
        taskList = new ArrayList<TaskInfo>();
        emptyView = binding.titleTask;

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.tasksView.setLayoutManager(linearManager);

        // The listener reuses the manager just set on tasksView, so its position checks refer to
        // the main list.
        loadMoreListener = new LoadMoreListener((LinearLayoutManager) binding.tasksView.getLayoutManager());
        binding.tasksView.addOnScrollListener(loadMoreListener);
        // The activity acts as item presenter for both adapters, alongside its
        // TaskSelectionListener role.
        adapter.setItemPresenter(this);
        binding.tasksView.setAdapter(adapter);

        secondTaskList = new ArrayList<TaskInfo>();
        LinearLayoutManager secondaryManager = new LinearLayoutManager(this);
        secondaryManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycledEmpty.setLayoutManager(secondaryManager);
        secondaryAdapter.setItemPresenter(this);
        binding.recycledEmpty.setAdapter(secondaryAdapter);

        // The listener is attached before a button is checked so that the check below can trigger
        // the first load.
        binding.radioGroup.setOnCheckedChangeListener(new StatusCheckedListener());
        if (businessType.equals("01")) {
            binding.radioButtonForSubmission.setChecked(true);
        } else {
            binding.radioButtonForDriver.setChecked(true);
        }

        binding.tasksSwipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.tasksSwipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The spinner's end offset is 24 dp converted to pixels; on a screen with density 3 that
        // is 72 px.
        binding.tasksSwipeRefresh.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        binding.tasksSwipeRefresh.setOnRefreshListener(this);
    }

    private void hideRefresh() {
        // Only a spinner that is actually running is stopped.
        if (null != binding.tasksSwipeRefresh && binding.tasksSwipeRefresh.isRefreshing()) {
            binding.tasksSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onTaskLongPressed(TaskInfo task) {
        // Records a statistic, then passes the licence, report and loss numbers, with null or
        // empty values replaced by "".
        EvalOrderSession.getInstance().recordStatistics("RW_YJ", "01");
        Bundle args = new Bundle();
        args.putString("licenseNo", TextUtils.isEmpty(task.getLicenseNo()) ? "" : task.getLicenseNo());
        args.putString("reportNo", TextUtils.isEmpty(task.getRegistNo()) ? "" : task.getRegistNo());
        args.putString("defLossNo", TextUtils.isEmpty(task.getDefLossNo()) ? "" : task.getDefLossNo());
        startActivity(EvalTranslationActivity.class, args);
    }

    /**
     * Sets the title text, a search icon on the right button and a back button on the given title
     * bar.
     */
    public void setupTitleBar(TitleBar title) {
        title.title = "邦定损";
        title.showRightBtn = true;
        title.right_btn_icon = getResources().getDrawable(R.mipmap.eval_bds_search_icon);
        title.showBack = true;
    }

    /**
     * The task is stored in the session before the details request; navigation to
     * RepairOrderListActivity happens only when a non-null order comes back.
     */
    private void openTaskDetails(TaskInfo task) {
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setRegistNo(task.getRegistNo());
        request.setDefLossNo(task.getDefLossNo());
        request.setBusinessType(businessType);

        EvalOrderSession.getInstance().setTask(task);
        orderViewModel.loadOrderDetails(request).observeOnce(this, new Observer() {
            public void handleResult(@Nullable OrderInfo order) {
                if (order != null) {
                    goTaskDetails(order, RepairOrderListActivity.class);
                }
            }

            @Override
            public void onChanged(@Nullable Object result) {
                handleResult((OrderInfo) result);
            }
        });
    }

    // Returns true the first time it is called on a new day and stores today's date.
    public static boolean isFirstStartToday(Context context) {
        // Dates are compared as yyyy-MM-dd strings and the new date is written with commit, so it
        // is saved before the method returns; the same day returns false, and any exception is
        // logged and returns true.
        String today = "";
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    "NB_TODAY_FIRST_START_APP", Context.MODE_PRIVATE);
            String lastDate = prefs.getString("startAppTime", "2020-01-08");
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            today = fmt.format(new Date());
            if (!TextUtils.isEmpty(today) && !TextUtils.isEmpty(lastDate) && !lastDate.equals(today)) {
                prefs.edit().putString("startAppTime", today).commit();
                return true;
            }
        } catch (Exception e) {
            Log.e("TAG", "是否为今日首次启动APP,获取异常：" + e.toString());
            return true;
        }
        return false;
    }

    /**
     * Clears the session's changed flag before opening the new-order screen.
     */
    public void openCreateOrder() {
        EvalOrderSession.getInstance().setChanged(false);
        startActivity(CreateNewOrderActivity.class);
    }

    private void handleIntent(Intent intent) {
        // The business type is fixed to "01" and pushed to the session; the title then shows a
        // count of "0" until loadTaskNumber updates it.
        businessType = "01";
        EvalOrderSession.getInstance().setBusinessType(businessType);
        if (businessType.equals("01")) {
            ((TitleBar) titleBar).showTitleNumber = true;
            ((TitleBar) titleBar).taskNumber = "0";
            ((TitleBar) titleBar).updateTitle();
        }
        // Extras are read only when the intent carries a bundle; without one AppUserData keeps its
        // current values.
        if (intent != null) {
            Log.d("------", "11111111111111");
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Log.d("------", "22222222222");
                if (businessType.equals("01")) {
                    Log.d("------", "333333333333333");
                    // Each non-empty extra overwrites the matching AppUserData field, while
                    // missing or empty keys leave earlier values in place.
                    String comCode = extras.getString(AppUserData.KEY_COM_CODE);
                    String comCodeName = extras.getString(AppUserData.KEY_COM_NAME);
                    String factoryCode = extras.getString(AppUserData.KEY_FACTORY_CODE);
                    String factoryName = extras.getString(AppUserData.KEY_FACTORY_NAME);
                    String assessorCode = extras.getString(AppUserData.KEY_ASSESSOR_CODE);
                    String assessorName = extras.getString(AppUserData.KEY_ASSESSOR_NAME);
                    String assessorPhone = extras.getString(AppUserData.KEY_ASSESSOR_PHONE);
                    String assComCode = extras.getString(AppUserData.KEY_ASS_COM_CODE);
                    String assComName = extras.getString(AppUserData.KEY_ASS_COM_NAME);
                    String assCityCode = extras.getString(AppUserData.KEY_ASS_CITY_CODE);
                    String assCityName = extras.getString(AppUserData.KEY_ASS_CITY_NAME);
                    String assProvinceCode = extras.getString(AppUserData.KEY_ASS_PROVINCE_CODE);
                    String assProvinceName = extras.getString(AppUserData.KEY_ASS_PROVINCE_NAME);
                    String userId = extras.getString(AppUserData.KEY_USER_ID);
                    if (!TextUtils.isEmpty(comCode)) AppUserData.getInstance().setComCode(comCode);
                    if (!TextUtils.isEmpty(comCodeName)) AppUserData.getInstance().setComName(comCodeName);
                    if (!TextUtils.isEmpty(factoryCode)) AppUserData.getInstance().setFactoryCode(factoryCode);
                    if (!TextUtils.isEmpty(factoryName)) AppUserData.getInstance().setFactoryName(factoryName);
                    if (!TextUtils.isEmpty(assessorCode)) AppUserData.getInstance().setAssHandlerCode(assessorCode);
                    if (!TextUtils.isEmpty(assessorName)) AppUserData.getInstance().setAssHandlerName(assessorName);
                    if (!TextUtils.isEmpty(assessorPhone)) AppUserData.getInstance().setAssHandlerTel(assessorPhone);
                    if (!TextUtils.isEmpty(assComCode)) AppUserData.getInstance().setAssComCode(assComCode);
                    if (!TextUtils.isEmpty(assComName)) AppUserData.getInstance().setAssComName(assComName);
                    if (!TextUtils.isEmpty(assCityCode)) AppUserData.getInstance().setAssCityCode(assCityCode);
                    if (!TextUtils.isEmpty(assCityName)) AppUserData.getInstance().setAssCityName(assCityName);
                    if (!TextUtils.isEmpty(assProvinceCode)) AppUserData.getInstance().setAssProvinceCode(assProvinceCode);
                    if (!TextUtils.isEmpty(assProvinceName)) AppUserData.getInstance().setAssProvinceName(assProvinceName);
                    if (!TextUtils.isEmpty(userId)) AppUserData.getInstance().setUserId(userId);
                    Log.d("------", AppUserData.getInstance().toString());
                } else if (businessType.equals("02")) {
                    Log.d("------", "4444444444444444444");
                    // Copies the handler identity fields under the same rule: only non-empty
                    // values overwrite.
                    String comCode = extras.getString(AppUserData.KEY_COM_CODE);
                    String comCodeName = extras.getString(AppUserData.KEY_COM_NAME);
                    String handlerCode = extras.getString(AppUserData.KEY_HANDLER_CODE);
                    String handlerName = extras.getString(AppUserData.KEY_HANDLER_NAME);
                    String handlerPhone = extras.getString(AppUserData.KEY_HANDLER_PHONE);
                    String provinceCode = extras.getString(AppUserData.KEY_PROVINCE_CODE);
                    String cityCode = extras.getString(AppUserData.KEY_CITY_CODE);
                    if (!TextUtils.isEmpty(comCode)) AppUserData.getInstance().setComCode(comCode);
                    if (!TextUtils.isEmpty(comCodeName)) AppUserData.getInstance().setComName(comCodeName);
                    if (!TextUtils.isEmpty(handlerCode)) AppUserData.getInstance().setHandlerCode(handlerCode);
                    if (!TextUtils.isEmpty(handlerName)) AppUserData.getInstance().setHandlerName(handlerName);
                    if (!TextUtils.isEmpty(handlerPhone)) AppUserData.getInstance().setHandlerDamagePersonTel(handlerPhone);
                    if (!TextUtils.isEmpty(provinceCode)) AppUserData.getInstance().setHandlerProvinceCode(provinceCode);
                    if (!TextUtils.isEmpty(cityCode)) AppUserData.getInstance().setHandlerCityCode(cityCode);
                    Log.d("------", AppUserData.getInstance().toString());
                }
            }
        }
    }

    /**
     * Type "01" filters by assessor fields and assOneStatus, type "02" by handler code and
     * evalOneStatus; any other type yields a request with nothing set.
     */
    private TaskRequest buildRequest(String type) {
        TaskRequest request = new TaskRequest();
        if (type.equals("01")) {
            request.setBusinessType(type);
            request.setComCode(AppUserData.getInstance().getComCode());
            request.setFactoryCode(AppUserData.getInstance().getFactoryCode());
            request.setAssHandlerCode(AppUserData.getInstance().getAssHandlerCode());
            request.setAssOneStatus(statusCode);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        } else if (type.equals("02")) {
            request.setBusinessType(type);
            request.setComCode(AppUserData.getInstance().getComCode());
            request.setHandlerCode(AppUserData.getInstance().getHandlerCode());
            request.setEvalOneStatus(statusCode);
            request.setPageNo(pageNo);
            request.setPageSize(pageSize);
        }
        return request;
    }

    /**
     * The spinner is stopped whatever the result, so refresh never stays stuck on an empty or
     * failed response.
     */
    private void handleTaskList(List<TaskInfo> result) {
        hideRefresh();
        if (result != null && result.size() > 0) {
            // A non-empty page 1 replaces the list and resets the scroll listener's previous total
            // so end-of-list detection starts fresh; later pages are appended.
            if (pageNo == 1) {
                loadMoreListener.resetPreviousTotal();
                taskList.clear();
            }
            taskList.addAll(result);
            // With pageSize 10, a page of 10 keeps paging enabled, while a page of 4 sets
            // noMoreData.
            noMoreData = result.size() < pageSize;
            emptyView.setVisibility(View.GONE);
            binding.tasksView.setVisibility(View.VISIBLE);
            adapter.refreshData(taskList);
        } else if (pageNo == 1) {
            emptyView.setVisibility(View.VISIBLE);
            binding.tasksView.setVisibility(View.GONE);
            // The preview is only fetched for type "01" with status "01" selected.
            if (businessType.equals("01") && statusCode.equals("01")) {
                loadPreviewTasks();
            }
        }
    }

    /**
     * Records the same statistic as the title task layout click and opens the same screen.
     */
    public void openUntreatedTasks() {
        EvalOrderSession.getInstance().recordStatistics("RW_DCL", "01");
        startActivity(UntreatedTaskActivity.class);
    }

    /**
     * Keeps the tapped task across the permission request so onRequestPermissionsResult can open
     * it.
     */
    private TaskInfo selectedTask;

    @Override
    public void onTaskSelected(TaskInfo task) {
        selectedTask = task;
        // Below API 23 the task opens directly; otherwise it opens only when storage permission is
        // already held, else a request with code 1 is made, after a toast when the system suggests
        // a rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    UtilManager.Toast.show(this, "数据存储权限");
                }
                androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else {
                openTaskDetails(task);
            }
        } else {
            openTaskDetails(task);
        }
    }


    // ── Inner classes ─────────────────────────────────────────────────────────

    public class StatusCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked button is drawn fully opaque and the other two at 0.6 alpha.
            RadioButton[] buttons = {
                    TaskActivity.this.binding.radioButtonForSubmission,
                    TaskActivity.this.binding.radioButtonForDriver,
                    TaskActivity.this.binding.radioButtonAll
            };
            for (RadioButton button : buttons) {
                if (button.getId() == checkedId) {
                    button.setAlpha(1.0F);
                } else {
                    button.setAlpha(0.6F);
                }
            }
            // Status 1 maps to "01" and also refreshes the title count; statuses 2 and 3 map to
            // "02" and "03" for type "01", or to "01" and "02" otherwise; each change reloads page
            // 1.
            if (checkedId == R.id.radio_btn_status1) {
                statusCode = "01";
                loadTaskNumber();
            } else if (checkedId == R.id.radio_btn_status2) {
                statusCode = businessType.equals("01") ? "02" : "01";
            } else if (checkedId == R.id.radio_btn_status3) {
                statusCode = businessType.equals("01") ? "03" : "02";
            }
            pageNo = 1;
            loadTasks();
        }
    }

    /**
     * Turns end-of-list scrolling on the main list into requests for the next page.
     */
    public class LoadMoreListener extends EndlessScrollListener {

        public LoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // The page number is advanced before loading, so loadTasks requests the next page;
            // once noMoreData is set, nothing happens until a reload resets the page.
            if (!TaskActivity.this.noMoreData) {
                TaskActivity.this.pageNo++;
                TaskActivity.this.loadTasks();
            }
        }
    }
}
