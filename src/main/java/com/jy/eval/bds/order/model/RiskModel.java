/*
 * Fetches a RiskBean from the order API and hands it to a CoreLiveData. queryRisk builds the
 * Retrofit call from OrderApiService and runs it through the inherited asyncNetWork. The callback
 * then either posts the result to the live data or, in every failure case, passes a message to
 * showMessage.
 */
package com.jy.eval.bds.order.model;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import retrofit2.Call;

import unnamed.OrderApiService;

public class RiskModel extends CoreModel {

    public void queryRisk(final CoreLiveData<RiskBean> treeViewModel, RiskRequest request){
        OrderApiService apiService = ApiManager.getInstance().getApiService(OrderApiService.class);
        Call call = apiService.queryRisk(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataError(int code, int errorCode, String errorMsg) {
                RiskModel.this.showMessage(errorMsg);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // The raw entity is cast to Response, which relies on this call's body having that
                // type.
                handleResponse((Response) entity);
            }

            public void handleResponse(Response<RiskBean> data) {
                if (data != null) {
                    // Only the code "0000" counts as success; any other code shows the server's
                    // message instead of posting.
                    if ("0000".equals(data.getCode())) {
                        RiskBean responseData = data.getResult();
                        if (responseData != null) {
                            treeViewModel.postValue(responseData);

                        } else {
                            // A success code with a null result still shows the message, and
                            // nothing is posted.
                            RiskModel.this.showMessage(data.getMessage());

                        }
                    } else {
                        RiskModel.this.showMessage(data.getMessage());
                    }

                } else {
                    RiskModel.this.showMessage("获取风险评估接口请求异常");
                }
            }
        });
    }
}
