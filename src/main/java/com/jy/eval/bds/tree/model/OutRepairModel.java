/*
 * Fetches out-repair lists through OutRepairApi and delivers them into a caller-supplied
 * CoreLiveData. Two loaders share the same result type and callback shape: loadOutRepairs queries
 * with an OutRepairRequest, and loadCustomOutRepairs runs a custom search with a
 * CustomOutRepairRequest. Each builds its Call, passes it to the inherited asyncNetWork, and
 * routes the reply through its own set of static error helpers. A code of "0000" posts the result.
 * Any other outcome shows a message, either the server's, a fixed text for a null response, or the
 * transport error text. The class keeps no fields, so the two loaders share no state.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.OutRepairApi;

/**
 * @description: 低碳外修信息请求
 */
public class OutRepairModel extends CoreModel{

    public void loadOutRepairs(final CoreLiveData<List<OutRepairInfo>> liveData, OutRepairRequest request) {
        OutRepairApi api = ApiManager.getInstance().getApiService(OutRepairApi.class);
        Call<Response<List<OutRepairInfo>>> call = api.getOutRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<OutRepairInfo>> response) {
                if (null != response) {
                    // The literal-first comparison keeps a null code from throwing; a null code is
                    // treated as failure.
                    if ("0000".equals(response.getCode())) {
                        final List<OutRepairInfo> materialInfos = response.getResult();
                        // A null result list is posted without a check.
                        liveData.postValue(materialInfos);
                    } else {
                        showOutRepairStatusError(OutRepairModel.this,response.getMessage());
                    }
                } else {
                    showOutRepairRequestError(OutRepairModel.this,"低碳接口请求异常");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                final Response<List<OutRepairInfo>> response = (Response<List<OutRepairInfo>>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                // Only the message is passed on; httpCode and subCode are ignored.
                showOutRepairDataError(OutRepairModel.this,message);
            }
        });
    }
    /**
     * Each helper forwards the text unchanged to showMessage; the three differ only in which path
     * calls them.
     */
    public static void showOutRepairStatusError(OutRepairModel model, String message){
        model.showMessage(message);
    }
    public static void showOutRepairRequestError(OutRepairModel model, String message){
        model.showMessage(message);
    }
    public static void showOutRepairDataError(OutRepairModel model, String message){
        model.showMessage(message);
    }
    /*
    * 低碳自定义检索
    * */
    public void loadCustomOutRepairs(final CoreLiveData<List<OutRepairInfo>> liveData, CustomOutRepairRequest request) {
        // Same service type as loadOutRepairs; only the endpoint and the request type differ.
        OutRepairApi api = ApiManager.getInstance().getApiService(OutRepairApi.class);
        Call<Response<List<OutRepairInfo>>> call = api.getCustomOutRepairs(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<OutRepairInfo>> response) {
                if (null != response) {
                    // Success is judged as in loadOutRepairs, so a null code fails and a null
                    // result is still posted.
                    if ("0000".equals(response.getCode())) {
                        final List<OutRepairInfo> materialInfos = response.getResult();
                        liveData.postValue(materialInfos);
                    } else {
                        showCustomOutRepairStatusError(OutRepairModel.this,response.getMessage());
                    }
                } else {
                    // The fixed text differs from the one in loadOutRepairs, so a null reply shows
                    // which search failed.
                    showCustomOutRepairRequestError(OutRepairModel.this,"低碳自定义接口请求异常");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                final Response<List<OutRepairInfo>> response = (Response<List<OutRepairInfo>>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                showCustomOutRepairDataError(OutRepairModel.this,message);
            }
        });
    }
    /**
     * This second helper set has the same bodies as the first but is called only from the custom
     * search.
     */
    public static void showCustomOutRepairStatusError(OutRepairModel model, String message){
        model.showMessage(message);
    }
    public static void showCustomOutRepairRequestError(OutRepairModel model, String message){
        model.showMessage(message);
    }
    public static void showCustomOutRepairDataError(OutRepairModel model, String message){
        model.showMessage(message);
    }
}
