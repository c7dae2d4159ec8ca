/*
 * Fetches three kinds of evaluation data through RelevanceApi and delivers each into a
 * caller-supplied CoreLiveData: a technology claim report, mutually exclusive items and associated
 * items. Each load method builds a Retrofit Call and passes it to the inherited asyncNetWork
 * together with an anonymous NetworkResponse. That callback sends the reply down one of three
 * paths. A successful envelope posts its payload, an unsuccessful envelope or a null reply shows a
 * message, and a transport error shows the supplied message. The report endpoint reads its
 * envelope through getStatus and getData, while the other two use getCode and getResult, so their
 * success tests differ.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.RelevanceApi;

/**
 * @description: 评估公共基础功能接口请求viewModel
 */

public class EvalComModel extends CoreModel {
    /*
    + 加载科技理赔报告
    */
    public void loadTechnologyReport(final CoreLiveData<TechnologyReport> liveData, String requestParam) {
        // The service is looked up on every call rather than kept in a field, so the class holds
        // no state of its own between loads.
        RelevanceApi api = ApiManager.getInstance().getApiService(RelevanceApi.class);
        Call<Response<TechnologyReport>> call = api.getTechnologyReport(requestParam);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            // A plain helper on the anonymous callback, not an override; only onDataReady calls
            // it, after the cast below.
            public void handleResponse(Response<TechnologyReport> response) {
                if (null != response) {
                    // Success is a status of exactly zero. Any other status shows the server's
                    // status text and posts nothing, so observers of liveData receive no update.
                    if (0 == response.getStatus()) {
                        final TechnologyReport technologyReport = response.getData();
                        // The payload is posted even when getData returns null, so observers must
                        // accept a null report.
                        liveData.postValue(technologyReport);
                    } else {
                        showTechReportStatusError(EvalComModel.this, response.getStatusText());
                    }
                } else {
                    // This branch runs when onDataReady receives a null entity, because casting
                    // null yields null.
                    showTechReportRequestError(EvalComModel.this,"请求科技理赔报告发生错误");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                // The cast is unchecked because of generic erasure; the payload's real type is
                // checked only where it is read as a TechnologyReport.
                final Response<TechnologyReport> response = (Response<TechnologyReport>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                // httpCode and subCode are dropped; only the message reaches the user.
                showTechReportDataError(EvalComModel.this, message);
            }
        });
    }
    /**
     * The three report error helpers share one body and forward the text unchanged to showMessage.
     * They differ only in which failure path calls them.
     */
    public static void showTechReportStatusError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showTechReportRequestError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showTechReportDataError(EvalComModel model, String message){
        model.showMessage(message);
    }
    /*
    * 加载互斥关系
    * */
    public void loadMutuallyBeans(final CoreLiveData<List<MutuallyBean>> liveData, MutuallyRequest request) {
        RelevanceApi api = ApiManager.getInstance().getApiService(RelevanceApi.class);
        Call<Response<List<MutuallyBean>>> call = api.getMutuallyExclusiveItems(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<MutuallyBean>> response) {
                if (null != response) {
                    // Putting the literal first means a null code does not throw and simply counts
                    // as failure.
                    if ("0000".equals(response.getCode())) {
                        final List<MutuallyBean> mutuallyBeans = response.getResult();
                        // A null result list is posted as it is, unlike in loadRelevanceBeans,
                        // which checks for it.
                        liveData.postValue(mutuallyBeans);
                    } else {
                        showMutuallyStatusError(EvalComModel.this, response.getMessage());
                    }
                } else {
                    showMutuallyRequestError(EvalComModel.this,"互斥关系接口请求异常");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                final Response<List<MutuallyBean>> response = (Response<List<MutuallyBean>>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                showMutuallyDataError(EvalComModel.this, message);
            }
        });
    }
    /**
     * Like the report helpers, each of these forwards the message unchanged to showMessage.
     */
    public static void showMutuallyStatusError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showMutuallyRequestError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showMutuallyDataError(EvalComModel model, String message){
        model.showMessage(message);
    }
    /*
    * 关联项目查询接口
    * */
    public void loadRelevanceBeans(final CoreLiveData<List<RelevanceBean>> liveData, RelevanceRequest request) {
        RelevanceApi api = ApiManager.getInstance().getApiService(RelevanceApi.class);
        Call<Response<List<RelevanceBean>>> call = api.getAssociatedItems(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<RelevanceBean>> response) {
                if (null != response) {
                    if ("0000".equals(response.getCode())) {
                        final List<RelevanceBean> relevanceBeans = response.getResult();
                        // Only this loader refuses a null result and shows the server message
                        // instead of posting it. An empty list still passes and is posted.
                        if (null != relevanceBeans) {
                            liveData.postValue(relevanceBeans);
                        } else {
                            showRelevanceEmptyError(EvalComModel.this,response.getMessage());
                        }
                    } else {
                        showRelevanceStatusError(EvalComModel.this,response.getMessage());
                    }
                } else {
                    showRelevanceRequestError(EvalComModel.this,"关联查询接口请求异常");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                final Response<List<RelevanceBean>> response = (Response<List<RelevanceBean>>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                // Transport errors reuse the request-error helper, which the null-response branch
                // also uses, because this group has no data-error helper.
                showRelevanceRequestError(EvalComModel.this, message);
            }
        });
    }
    /**
     * All three relevance helpers forward the text unchanged to showMessage, so the user can tell
     * the failure kind only from the message.
     */
    public static void showRelevanceEmptyError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showRelevanceStatusError(EvalComModel model, String message){
        model.showMessage(message);
    }
    public static void showRelevanceRequestError(EvalComModel model, String message){
        model.showMessage(message);
    }
}
