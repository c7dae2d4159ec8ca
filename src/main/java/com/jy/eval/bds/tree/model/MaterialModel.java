/*
 * Requests the auxiliary material list through MaterialApi and delivers it into the given
 * CoreLiveData. loadMaterials builds the Call and hands it to the inherited asyncNetWork. The
 * anonymous callback casts the entity and posts the result when the code equals "0000". Otherwise
 * it shows the server message, a fixed text for a null response, or the transport error message.
 */
package com.jy.eval.bds.tree.model;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.util.List;

import retrofit2.Call;

import unnamed.MaterialApi;

/**
 * @description: 辅料信息请求
 */
public class MaterialModel extends CoreModel{

    public void loadMaterials(final CoreLiveData<List<MaterialInfo>> liveData, MaterialRequest request) {
        MaterialApi api = ApiManager.getInstance().getApiService(MaterialApi.class);
        Call<Response<List<MaterialInfo>>> call = api.getMaterials(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<MaterialInfo>> response) {
                if (null != response) {
                    // With the literal on the left, a null code does not throw and takes the
                    // failure branch.
                    if ("0000".equals(response.getCode())) {
                        final List<MaterialInfo> materialInfos = response.getResult();
                        // A null result is posted as it is, so observers must handle a null list.
                        liveData.postValue(materialInfos);
                    } else {
                        showMaterialStatusError(MaterialModel.this,response.getMessage());
                    }
                } else {
                    showMaterialRequestError(MaterialModel.this,"辅料接口请求异常");
                }
            }

            @Override
            public void onDataReady(BaseResponseEntity baseResponseEntity) {
                final Response<List<MaterialInfo>> response = (Response<List<MaterialInfo>>) baseResponseEntity;
                handleResponse(response);
            }

            @Override
            public void onDataError(int httpCode, int subCode, String message) {
                // The HTTP code and sub-code are dropped; only the message text is shown.
                showMaterialDataError(MaterialModel.this,message);
            }
        });
    }
    /**
     * All three helpers forward the message unchanged to showMessage and differ only in which path
     * calls them.
     */
    public static void showMaterialStatusError(MaterialModel model, String message){
       model.showMessage(message);
    }
    public static void showMaterialRequestError(MaterialModel model, String message){
        model.showMessage(message);
    }
    public static void showMaterialDataError(MaterialModel model, String message){
        model.showMessage(message);
    }
}
