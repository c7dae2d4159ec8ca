/*
 * Performs the same batch upload as the IntentService variant, but as a started Service that
 * spawns a new thread for each start command. onStartCommand copies the extras into fields.
 * startUploadThread snapshots those fields into locals and hands them to a new thread, and
 * uploadImages builds and sends the request using only those parameters. On status 0, each picture
 * in that batch is given flag "1" and saved; errors are only logged. Because each start gets its
 * own snapshot, overlapping starts keep their batches apart.
 */
package com.jy.eval.bds.image.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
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

public class UpLoadImageService extends Service {


    /**
     * These fields hold the extras of the latest start command; only startUploadThread reads them.
     */
    private List<ScreenCenterPicInfo> picInfos;
    private String defLossNo;
    private Long defLossId;

    /**
     * Works only from its parameters, not the fields, so a start command that overwrites the
     * fields meanwhile does not change this batch.
     */
    private ImageUploadListRequest buildUploadRequest(List<ScreenCenterPicInfo> picInfos, String defLossNo, Long defLossId) {
        ImageUploadListRequest imageUploadListRequest = new ImageUploadListRequest();
        List<ImageUploadTDO> imageInfoList = new ArrayList<>();
        Log.e("==>", "上传图片数量:" + picInfos.size());
        for (int i = 0; i < picInfos.size(); i++) {
            ScreenCenterPicInfo picInfo = picInfos.get(i);

            ImageUploadTDO imageInfo = new ImageUploadTDO();
            Log.e("==>", "上传:" + "类型-:" + picInfo.getImageType() + ",名字:" + picInfo.getImageName()+",线程:"+Thread.currentThread().getName());
            // Type "03" is sent as "10" without subtype or position id; every other type keeps its
            // type and subtype and uses defLossId as the position id.
            if (!"03".equals(picInfo.getImageType())) {
                imageInfo.setImageType(picInfo.getImageType());
                imageInfo.setImageTypeSecond(picInfo.getImageSubtype());
                imageInfo.setPositionId(defLossId);
            }else {
                imageInfo.setImageType("10");
            }
            imageInfo.setDefLossNo(defLossNo);
            imageInfo.setSerialNo(String.valueOf(picInfo.getId()));//照片id
            imageInfo.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
            imageInfo.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
            imageInfo.setImageName(picInfo.getImageName());
            // The result of imageFileToBase64 on the stored path becomes the image file in the
            // request.
            imageInfo.setImageFile(PhotoUtils.imageFileToBase64(picInfo.getImagePath()));

            imageInfoList.add(imageInfo);
        }
        imageUploadListRequest.setImageInfoList(imageInfoList);
        return imageUploadListRequest;
    }

    private void uploadImages(List<ScreenCenterPicInfo> picInfos, String defLossNo, Long defLossId) {
        ImageUploadListRequest request = buildUploadRequest(picInfos, defLossNo, defLossId);

        Call<Response<Object>> call = ApiManager.getInstance().getApiService(ImageApiService.class)
                .uploadImageList(request);

        Log.e("==>", "上传:" + ",线程:" + Thread.currentThread().getName());
        // The call goes through the NetWorkRequest singleton. onDataError only logs, so a failed
        // batch keeps its stored upload flags.
        NetWorkRequest.getInstance().asyncNetWork("UpLoadImageService", 0, call, new NetworkResponse<Response<Object>>() {
            @Override
            public void onDataError(int requestId, int errorCode, String errorMessage) {
                Log.e("==>", "结果error:" + errorMessage + ",线程:" + Thread.currentThread().getName());
            }

            @Override
            public void onDataReady(Response<Object> response) {
                Log.e("==>", "结果:" + ",线程:" + Thread.currentThread().getName());
                if (response != null) {
                    // 上传成功
                    if (response.getStatus() == 0) {

                        // Iterates the parameter list, which is the batch that was sent, not the
                        // picInfos field.
                        for (ScreenCenterPicInfo screenCenterPicInfo : picInfos) {
                            screenCenterPicInfo.setImageUpload("1");
                            Log.e("==>", "结果success:" + "名字:" + screenCenterPicInfo.getImageName() + ",线程:" + Thread.currentThread().getName());
                            ScreenCenterPicManager.getInstance().updatePicInfo(screenCenterPicInfo);
                        }
                    }
                }

            }
        });

    }


    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("==>", "onCreate:");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("==>", "onDestroy:");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("==>", "onStartCommand:");
        // A null intent carries no batch, so no upload starts. Otherwise the extras replace the
        // current fields, and the new thread is handed this batch's values.
        if (intent != null) {
            defLossNo = intent.getStringExtra("defLossNo");

            // A missing defLossId extra becomes 0; the primitive that getLongExtra returns is
            // boxed into the Long field.
            defLossId = intent.getLongExtra("defLossId", 0);
            picInfos = (List<ScreenCenterPicInfo>) intent.getSerializableExtra("imageList");

            startUploadThread();
        }
        // Returns the superclass's default restart mode, whether or not an upload thread was
        // started.
        return super.onStartCommand(intent, flags, startId);
    }

    public void startUploadThread() {
        // Copying the fields into locals before the thread starts means a later onStartCommand
        // cannot change what this thread uploads.
        List<ScreenCenterPicInfo> batch = picInfos;
        String lossNo = defLossNo;
        Long lossId = defLossId;
        new Thread(() -> uploadImages(batch, lossNo, lossId)).start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through start commands.
        return null;
    }
}
