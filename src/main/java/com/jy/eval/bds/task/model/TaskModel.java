/*
 * Loads and submits loss-assessment task data for the task screens. Each of the seven public query
 * methods builds a Retrofit Call from the TaskApi service held by the ApiManager singleton and
 * passes it to the inherited asyncNetWork together with an anonymous NetworkResponse. A reply
 * whose code is "0000" is posted to the CoreLiveData the caller supplied. Every other outcome goes
 * to a static helper that forwards a message through the model, so callers need to watch both the
 * LiveData and the model's messages. No state is kept between calls; each request is independent.
 */
package com.jy.eval.bds.task.model;

import android.text.TextUtils;

import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.StatisticsRequest;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.TaskApi;

public class TaskModel extends CoreModel {

    /**
     * 从服务器查询得到的改车待处理任务列表数量
     *
     * @param carNumLiveData 封装结果的
     * @param taskRequest    请求参数
     */
    public void queryPendingTaskCount(CoreLiveData<String> carNumLiveData, TaskRequest taskRequest) {

        // This line only builds the Call. asyncNetWork below runs it and hands the reply to
        // onDataReady, or a transport failure to onDataError.
        Call<Response<String>> call = ApiManager.getInstance().getApiService(TaskApi.class).getUntreatedDefLossNum(taskRequest);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<String>>() {

            @Override
            public void onDataReady(Response<String> response) {
                if (null != response) {
                    // "0000" is the only success code in every method here. Putting the literal on
                    // the left means a null code fails the match instead of throwing.
                    if ("0000".equals(response.getCode())) {
                        //判断数据
                       String taskNum = response.getResult();
                        // TextUtils.isEmpty treats both null and "" as empty. A "0000" reply whose
                        // result is "" therefore takes the empty-result path and never reaches
                        // carNumLiveData.
                        if (!TextUtils.isEmpty(taskNum)) {
                            carNumLiveData.postValue(taskNum);
                        } else {
                            // The text comes from the server reply, so the user sees whatever the
                            // server sent with the empty result.
                            showTaskEmptyResult(TaskModel.this, new CoreMessage(1, response.getMessage()));
                        }
                    } else {
                        showTaskError(TaskModel.this, new CoreMessage(1, response.getMessage()));
                    }
                } else {
                    // A null reply has no server message, so a fixed local text is used instead.
                    showTaskNullError(TaskModel.this, new CoreMessage(1, "待处理任务列表数量请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                // Only msg is forwarded; code and msgName are dropped, so every transport failure
                // looks the same to the receiver.
                showTaskRequestError(TaskModel.this, new CoreMessage(1, msg));
            }
        });
    }

    /**
     * Each static helper takes the model as an argument and passes the CoreMessage unchanged to
     * sendMessage. All the helpers for one query do the same thing, but they are split by failure
     * kind so one case can be changed alone.
     */
    public static void showTaskEmptyResult(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public void queryTaskSearch(CoreLiveData<List<TaskInfo>> taskListLiveData, TaskRequest taskRequest) {

        // Same flow as queryTaskList; only the endpoint (getLossAssessmentHistoryList) and the
        // message texts differ. Both post the same List<TaskInfo> type.
        Call<Response<List<TaskInfo>>> call = ApiManager.getInstance().getApiService(TaskApi.class).getLossAssessmentHistoryList(taskRequest);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<TaskInfo>>>() {

            @Override
            public void onDataReady(Response<List<TaskInfo>> response) {

                if (null != response) {
                    if ("0000".equals(response.getCode())) {
                        List<TaskInfo> list = response.getResult();
                        // Only null counts as empty here. A "0000" reply with an empty list is
                        // still posted, so observers must handle size 0 themselves.
                        if (null != list) {
                            taskListLiveData.postValue(list);
                        } else {
                            showTaskInfoEmpty(TaskModel.this, new CoreMessage(1, response.getMessage()));
                        }
                    } else {
                        showTaskInfoError(TaskModel.this, new CoreMessage(1, response.getMessage()));
                    }
                } else {
                    showTaskInfoNullError(TaskModel.this, new CoreMessage(1, "任务查询接口请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showTaskInfoRequestError(TaskModel.this, new CoreMessage(1, msg));
            }
        });
    }

    /**
     * Handles transport failures of queryTaskSearch and forwards the CoreMessage unchanged.
     */
    public static void showTaskInfoRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskInfoNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskInfoError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskInfoEmpty(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public void queryTaskList(CoreLiveData<List<TaskInfo>> taskListLiveData, TaskRequest taskRequest) {

        // Calls getLossAssessmentInfoList. The success, empty and error branches match
        // queryTaskSearch.
        Call<Response<List<TaskInfo>>> call = ApiManager.getInstance().getApiService(TaskApi.class).getLossAssessmentInfoList(taskRequest);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<TaskInfo>>>() {

            @Override
            public void onDataReady(Response<List<TaskInfo>> response) {

                if (null != response) {
                    if ("0000".equals(response.getCode())) {
                        List<TaskInfo> list = response.getResult();
                        // As in queryTaskSearch, an empty but non-null list is posted rather than
                        // routed to showTaskListEmpty.
                        if (null != list) {
                           taskListLiveData.postValue(list);
                        } else {
                            showTaskListEmpty(TaskModel.this, new CoreMessage(1, response.getMessage()));
                        }
                    } else {
                        showTaskListError(TaskModel.this, new CoreMessage(1, response.getMessage()));
                    }
                } else {
                    showTaskListNullError(TaskModel.this, new CoreMessage(1, "任务列表接口请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showTaskListRequestError(TaskModel.this, new CoreMessage(1, msg));
            }
        });
    }

    /**
     * Receives onDataError failures from queryTaskList; its three sibling helpers cover the empty,
     * non-"0000" and null-reply cases.
     */
    public static void showTaskListRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskListNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskListError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTaskListEmpty(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public void submitTurnOver(CoreLiveData<Boolean> resultLiveData,TurnOverRequest turnOverRequest) {
        Call<Response<Boolean>> call = ApiManager.getInstance().getApiService(TaskApi.class).transferAssessor(turnOverRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Boolean>>() {
            @Override
            public void onDataReady(Response<Boolean> response) {
                if (null != response) {
                    if ("0000".equals(response.getCode())) {
                        // Posts true on "0000" without reading response.getResult(). This method
                        // never posts false, so a failed transfer reaches observers only through
                        // the message helpers.
                        resultLiveData.postValue(true);
                    } else {
                        showTurnOverError(TaskModel.this, new CoreMessage(1, response.getMessage()));
                    }
                } else {
                    // Fixed text because a null reply carries no server message.
                    showTurnOverNullError(TaskModel.this, new CoreMessage(1, "移交人员接口请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showTurnOverRequestError(TaskModel.this, new CoreMessage(1, msg));
            }
        });
    }

    /**
     * Transport failures of submitTurnOver end here, carrying the text passed to onDataError.
     */
    public static void showTurnOverRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTurnOverNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTurnOverError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public void querySubmitters(CoreLiveData<List<SubmitterBean>> resultLiveData, SubmitterRequest request) {
        Call<Response<List<SubmitterBean>>> call = ApiManager.getInstance().getApiService(TaskApi.class).getLossUserList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<SubmitterBean>>>() {
            @Override
            public void onDataReady(Response<List<SubmitterBean>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // There is no empty branch: the result is posted as-is, null included, so
                        // observers of querySubmitters must check for null themselves.
                        List<SubmitterBean> list = response.getResult();
                        resultLiveData.postValue(list);
                    } else {
                        // On a non-"0000" code, the raw server text goes to showMessage instead of
                        // being wrapped in a CoreMessage like the other failure paths.
                        showSubmitterError(TaskModel.this,response.getMessage());
                    }
                } else {
                    showSubmitterNullError(TaskModel.this,new CoreMessage(1, "定损人员接口请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showSubmitterRequestError(TaskModel.this,new CoreMessage(1, msg));
            }
        });
    }

    public static void showSubmitterRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showSubmitterNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    /**
     * Unlike the CoreMessage helpers, this one passes a plain String to showMessage.
     */
    public static void showSubmitterError(TaskModel taskModel, String message) {
        taskModel.showMessage(message);
    }

    public void queryTranslators(CoreLiveData<List<EvalTranslationBean>> resultLiveData, EvalTranslationRequest request) {
        Call<Response<List<EvalTranslationBean>>> call = ApiManager.getInstance().getApiService(TaskApi.class).getLossUserTransferList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<EvalTranslationBean>>>() {
            @Override
            public void onDataReady(Response<List<EvalTranslationBean>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // Same handling as querySubmitters: a "0000" reply posts its list
                        // unchecked, even when it is null.
                        List<EvalTranslationBean> list = response.getResult();
                        resultLiveData.postValue(list);
                    } else {
                        // The server message goes to showMessage as a plain String.
                        showTranslationError(TaskModel.this,response.getMessage());
                    }
                } else {
                    showTranslationNullError(TaskModel.this,new CoreMessage(1, "移交人移交员接口请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showTranslationRequestError(TaskModel.this,new CoreMessage(1, msg));
            }
        });
    }

    public static void showTranslationRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    /**
     * Used only when the reply object itself is null.
     */
    public static void showTranslationNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showTranslationError(TaskModel taskModel, String message) {
        taskModel.showMessage(message);
    }

    public void uploadStatistics(CoreLiveData<Boolean> resultLiveData, StatisticsRequest request) {
        Call<Response<Boolean>> call = ApiManager.getInstance().getApiService(TaskApi.class).syncOperationData(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Boolean>>() {
            @Override
            public void onDataReady(Response<Boolean> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // As in submitTurnOver, success posts true without reading the result, and
                        // false is never posted.
                        resultLiveData.postValue(true);
                    } else {
                        showStatisticsError(TaskModel.this,response.getMessage());
                    }
                } else {
                    // Fixed text for a null reply; the other failures carry the server or
                    // transport message.
                    showStatisticsNullError(TaskModel.this,new CoreMessage(1, "上传埋点失败"));
                }
            }

            @Override
            public void onDataError(int code, int msgName, String msg) {
                showStatisticsRequestError(TaskModel.this,new CoreMessage(1, msg));
            }
        });
    }

    public static void showStatisticsRequestError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    public static void showStatisticsNullError(TaskModel taskModel, CoreMessage coreMessage) {
        taskModel.sendMessage(coreMessage);
    }

    /**
     * Shows the server's message for a non-"0000" reply to uploadStatistics.
     */
    public static void showStatisticsError(TaskModel taskModel, String message) {
        taskModel.showMessage(message);
    }
}
