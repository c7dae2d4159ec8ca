/*
 * Refreshes the access token with the saved refresh token, then replays a request that a
 * TokenEvent carried, and reports failure through a Boolean live data. The static helpers let
 * outside callers such as LoginResponseListener reach this model's messaging: the three relay
 * helpers all call sendMessage and the three show helpers all call showMessage.
 */
package com.jy.eval.business.login.model;

import android.util.Log;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import retrofit2.Call;

import unnamed.LossApi;
import unnamed.PartDetailDTO;

public class UserInfoModel extends CoreModel {

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
    }

    /**
     * responseResult only ever receives false here; on success the replayed request reports to the
     * event's own listener instead.
     */
    public void refreshTokenAndRetry(final CoreLiveData<Boolean> responseResult, final TokenEvent event) {
        LossApi lossApi = ApiManager.getInstance().getApiService(LossApi.class);
        Call<Response<PartDetailDTO>> refreshTokenCall = lossApi.fetchDefLoss(UrlConstants.FAST_REFRESH_TOKEN_APP);
        asyncNetWork(TAG, 403, refreshTokenCall, new NetworkResponse<Response<PartDetailDTO>>() {
            @Override
            public void onDataReady(Response<PartDetailDTO> data) {
                if (data != null) {
                    if ("200".equals(data.getCode())) {
                        PartDetailDTO partDetail = data.getResult();
                        // A 200 reply with a null result leaves both tokens unchanged, yet the
                        // request is still replayed.
                        if (partDetail != null) {
                            UrlConstants.FAST_TOKEN_APP = partDetail.getCode();
                            UrlConstants.FAST_REFRESH_TOKEN_APP = partDetail.getName();
                        }
                        // Resubmits the stored call with its original tag, request code and
                        // listener, so the original listener receives the replayed result.
                        asyncNetWork(event.getTag(), event.getRequestCode(), event.getRequestCall(), event
                                .getResponseListener());
                    } else {
                        showErrorText(UserInfoModel.this, data.getMessage());
                        responseResult.postValue(false);
                    }
                } else {
                    // A null reply, a non-200 code and a transport error all end with false
                    // posted, after a message is shown or sent.
                    showFatalText(UserInfoModel.this, "接口返回异常," + "请重新登录");
                    responseResult.postValue(false);
                }
            }

            @Override
            public void onDataError(int requestCode, int errorCode, String errorMsg) {
                relayCoreMessage(UserInfoModel.this, new CoreMessage(60000, errorMsg));
                responseResult.postValue(false);
            }
        });
    }

    /**
     * Static, so that code holding a model reference, such as LoginResponseListener, can send a
     * message through it.
     */
    public static void relayMessage(UserInfoModel userInfoModel, CoreMessage message) {
        userInfoModel.sendMessage(message);
    }

    public static void relayCoreMessage(UserInfoModel userInfoModel, CoreMessage message) {
        userInfoModel.sendMessage(message);
    }
    public static void relayErrorMessage(UserInfoModel userInfoModel, CoreMessage message) {
        userInfoModel.sendMessage(message);
    }
    public static void showNotice(UserInfoModel userInfoModel, String string) {
        userInfoModel.showMessage(string);
    }

    public static void showErrorText(UserInfoModel userInfoModel, String string) {
        userInfoModel.showMessage(string);
    }

    public static void showFatalText(UserInfoModel userInfoModel, String string) {
        userInfoModel.showMessage(string);
    }
}
