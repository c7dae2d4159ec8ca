/*
 * Runs one image upload batch per Intent on the IntentService worker thread. onHandleIntent reads
 * the loss number, loss id and picture list from the extras into fields, then calls uploadImages,
 * which builds a request from those fields and sends it asynchronously. On status 0, every picture
 * in the batch is given upload flag "1" and saved through ScreenCenterPicManager; any other
 * outcome leaves the stored pictures unchanged.
 */
package com.jy.eval.bds.image.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetWorkRequest;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import retrofit2.Call;

import unnamed.AppUserData;
import unnamed.ImageApiService;
import unnamed.PhotoUtils;

public class UpLoadImageIntentService extends IntentService {


    /**
     * onHandleIntent sets these fields, and buildUploadRequest and uploadImages read them, so
     * uploadImages depends on onHandleIntent having run first.
     */
    private List<ScreenCenterPicInfo> picInfos;
    private String defLossNo;
    private Long defLossId;


    public UpLoadImageIntentService() {
        super("UpLoadImageService");
    }


    private ImageUploadListRequest buildUploadRequest() {
        ImageUploadListRequest imageUploadListRequest = new ImageUploadListRequest();
        List<ImageUploadTDO> imageInfoList = new ArrayList<>();
        for (int i = 0; i < picInfos.size(); i++) {
            ScreenCenterPicInfo picInfo = picInfos.get(i);

            ImageUploadTDO imageInfo = new ImageUploadTDO();
            // Pictures of type "03" are sent as type "10" with no subtype or position id. Every
            // other type keeps its type and subtype and carries defLossId as the position id.
            if (!"03".equals(picInfo.getImageType())) {
                imageInfo.setImageType(picInfo.getImageType());
                imageInfo.setImageTypeSecond(picInfo.getImageSubtype());
                imageInfo.setPositionId(defLossId);
            }else {
                imageInfo.setImageType("10");
            }
            imageInfo.setDefLossNo(defLossNo);
            // The local picture id becomes the serial number, and the result of imageFileToBase64
            // on the stored path becomes the image file.
            imageInfo.setSerialNo(String.valueOf(picInfo.getId()));
            imageInfo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            imageInfo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            imageInfo.setImageName(picInfo.getImageName());
            imageInfo.setImageFile(PhotoUtils.imageFileToBase64(picInfo.getImagePath()));

            imageInfoList.add(imageInfo);
        }
        imageUploadListRequest.setImageInfoList(imageInfoList);
        return imageUploadListRequest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("==>", "onDestroy:");
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {

        defLossNo = intent.getStringExtra("defLossNo");

        // A missing defLossId extra becomes 0.
        defLossId = intent.getLongExtra("defLossId", 0);
        picInfos = (List<ScreenCenterPicInfo>) intent.getSerializableExtra("imageList");

        uploadImages();
    }

    public void uploadImages() {
        ImageUploadListRequest request = buildUploadRequest();
        // The list is captured locally so that the callback marks exactly the pictures sent in
        // this request, even if a later intent replaces picInfos before the response arrives.
        final List<ScreenCenterPicInfo> batch = picInfos;
        Call<Response<Object>> call = ApiManager.getInstance().getApiService(ImageApiService.class)
                .uploadImageList(request);
        NetWorkRequest.getInstance().asyncNetWork("UpLoadImageService", 0, call, new NetworkResponse<Response<Object>>() {
            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    // 上传成功
                    if (response.getStatus() == 0) {
                        // Each picture's flag is set and written back one at a time, and only on
                        // success.
                        for (ScreenCenterPicInfo screenCenterPicInfo : batch) {
                            screenCenterPicInfo.setImageUpload("1");
                            ScreenCenterPicManager.getInstance().updatePicInfo(screenCenterPicInfo);
                        }
                    }
                }
            }

            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
            }
        });
    }

}
