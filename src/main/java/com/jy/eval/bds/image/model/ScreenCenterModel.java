/*
 * Wraps four calls to the image API service in callbacks that report results through CoreLiveData
 * and user messages. Each method gets the service from ApiManager, builds a Retrofit Call and
 * passes it to the inherited asyncNetWork with a callback. onDataReady branches first on a null
 * response and then on the response status, while onDataError logs the error and shows its text.
 * Upload, query and delete count status 0 as success, whereas loss sheet recognition counts status
 * 200. Only uploadImages posts false on failure; the other methods post nothing when a request
 * fails, so their observers see only successful results.
 */
package com.jy.eval.bds.image.model;

import android.util.Log;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import unnamed.ImageApiService;

/**
 * 上传图片model
 */

public class ScreenCenterModel extends CoreModel {

    /**
     * 上传图片提交请求
     *
     * @param liveData
     * @param request
     * @param isShowLoading
     */
    public void uploadImages(CoreLiveData<Boolean> liveData, ImageUploadListRequest request, boolean isShowLoading) {
        // The whole request is sent as one batch, and liveData receives true only when the server
        // status is 0.
        Call<Response<Object>> call = ApiManager.getInstance().getApiService(ImageApiService.class)
                .uploadImageList(request);
        // isShowLoading is passed through to asyncNetWork here, unlike deleteImage and
        // recognizeLossSheet, which call the overload without a loading flag.
        asyncNetWork(isShowLoading, TAG, 0, call, new NetworkResponse<Response<Object>>() {
            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // Status 0 is success. Any other status posts false and shows the server's
                    // status text, so a received response always produces a value.
                    if (response.getStatus() == 0) {
                        liveData.postValue(true);
                    } else {
                        liveData.postValue(false);
                        showMessage(response.getStatusText());
                    }
                } else {
                    // A null response counts as failure: false is posted so the observer still
                    // gets an answer, together with a generic failure message.
                    liveData.postValue(false);
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
                Log.i("--", "onDataError--" + errorMessage);
                // Transport errors also post false, so every callback path in this method puts a
                // value on liveData.
                liveData.postValue(false);
                showMessage(errorMessage);
            }
        });
    }


    /**
     * 查询定损照片列表库中照片
     *
     * @param liveData
     * @param imageInfo
     * @param isShowLoading
     */
    public void queryImages(CoreLiveData<List<ImageUploadTDO>> liveData, ImageUploadTDO imageInfo, boolean isShowLoading) {
        // imageInfo is sent as the body of the query request.
        Call<Response<List<ImageUploadTDO>>> call = ApiManager.getInstance().getApiService(ImageApiService.class)
                .queryImageList(imageInfo);
        asyncNetWork(isShowLoading, TAG, 0, call, new NetworkResponse<Response<List<ImageUploadTDO>>>() {
            @Override
            public void onDataReady(Response<List<ImageUploadTDO>> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    if (response.getStatus() == 0) {
                        // Only a status of 0 posts the result list. Any other status, a null
                        // response or an error only shows a message and leaves liveData unchanged.
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
                Log.i("--", "onDataError--" + errorMessage);
                showMessage(errorMessage);
            }
        });
    }


    /**
     * 删除照片
     *
     * @param liveData
     * @param imageInfo
     */
    public void deleteImage(CoreLiveData<Boolean> liveData, ImageUploadTDO imageInfo) {
        Call<Response<Object>> call = ApiManager.getInstance().getApiService(ImageApiService.class)
                .deleteImage(imageInfo);
        // This overload takes no loading flag.
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Object>>() {
            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // liveData only ever receives true here; a failed delete shows a message
                    // instead of posting false.
                    if (response.getStatus() == 0) {
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
                Log.i("--", "onDataError--" + errorMessage);
                showMessage(errorMessage);
            }
        });
    }

    /////////////////////////////////////////
    //////////////定损单识别//////////////////
    /////////////////////////////////////////

    /**
     * 定损单识别
     *
     * @param file
     * @param appCode
     * @param userId
     * @param liveData
     */
    public void recognizeLossSheet(File file, String appCode, String userId, CoreLiveData<List<LossSheetInfo>> liveData) {

        ImageApiService lossApiService = ApiManager.getInstance().getApiService(ImageApiService.class);
        // The file becomes a multipart part named "file" that keeps its own file name. appCode and
        // userId are passed as separate arguments to recognizeLossSheet.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<Response<List<LossSheetInfo>>> call = lossApiService.recognizeLossSheet(body, appCode, userId);

        // Request id 1004 sets this call apart from the other three, which pass 0.
        asyncNetWork(TAG, 1004, call, new NetworkResponse<Response<List<LossSheetInfo>>>() {
            @Override
            public void onDataReady(Response<List<LossSheetInfo>> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // Unlike the other calls, success here is status 200, compared as a string. A
                    // status of 0 therefore takes the error branch and shows getMessage rather
                    // than getStatusText.
                    if (("200").equals(String.valueOf(response.getStatus()))) {
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单识别失败!");
                }
            }

            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
                Log.i("--", "onDataError--" + errorMessage);
                // The error text is prefixed with the recognition-failed message.
                showMessage(("估损单识别失败:" + errorMessage));
            }
        });
    }
}
