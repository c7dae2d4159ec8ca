/*
 * Drives a photo-capture screen. Photos are scaled, compressed with Luban, gathered into at most
 * four groups and uploaded as multipart form data, and then the server is polled for an assessment
 * result. A main-looper UiHandler orders the polling: it rechecks upload status every second while
 * groups upload or retry, and it requests the result once every group has succeeded. It re-queries
 * every four seconds while the server answers with its pending code. Upload callbacks and the
 * handler share the group list and two timestamps that bound each wait.
 */
package ui.prospect;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.camera.CameraPreview;
import app.camera2.Logger;
import app.camera2.NetworkChecker;
import app.model.ClaimDetail;
import app.model.ImageUploadState;
import app.network2.ApiClient;
import app.network2.BaseObserver;

import body.DeleteScenePicBody;
import body.DetermineByVinBody;

import claim.model.BatchNoEntity;
import claim.model.DataListResult;
import claim.model.OcrResult;
import claim.model.QueryResponse;
import claim.model.QueryResult;
import claim.model.UploadGroupPic;

import com.ralvitec.bargainrepair.ui.activity.ProspectActivity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.App;

import image.ImageBean;

import logging.AppLog;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import view.EstimateView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds state per view: attachView replaces the handler and empties both lists, so calling it
 * again starts a fresh upload session.
 */
public class ProspectPresenter extends mvp.BasePresenter<EstimateView> {
    /**
     * Handler 消息
     */
    //开始循环检测
    public static final int MSG_START_LOOP = 1;
    //停止检测循环
    public static final int MSG_STOP_LOOP = 2;
    //UI更新
    public static final int MSG_UI_REFRESH = 4;
    //5 图片上传进度检测
    public static final int MSG_CHECK_UPLOAD = 5;
    //6 请求
    public static final int MSG_UPLOAD_DONE = 6;

    /**
     * Queued 4000 ms after the pending result code, so the result is asked for again without
     * restarting the 60 s window begun at MSG_UPLOAD_DONE.
     */
    public static final int MSG_FETCH_DS = 7;

    private static final int MSG_RETRY_DELAY = 4;
    private static final String logTag = Logger.tagFor(ProspectPresenter.class);
    /**
     * One entry per photo group. updateSceneResultRecycler adds at most four, upload callbacks set
     * their status and dsId, and the handler reads them to choose between waiting, retrying and
     * fetching the result.
     */
    private final ArrayList<ImageUploadState> sceneImageBeans = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; it is filled through getPendingBeans, and
     * removeFinishedBeans drops entries whose group id matches a successful upload not found among
     * the current groups.
     */
    private final List<ImageUploadState> pendingBeans = new ArrayList<>();
    /**
     * Replaced on every attachView; stopLoopNow clears all of its pending messages.
     */
    private UiHandler handler;

    //300s
    private final int dsLoopTimeoutMs = 300 * 1000;
    //1s
    private final int checkIntervalMs = 1 * 1000;
    //60s
    private final int uploadTimeoutMs = 60 * 1000;

    //定损图片检测结果最后检测时间
    private long lastDsCheckTime;
    /**
     * Set by checkDsResult(true, ...) at MSG_UPLOAD_DONE; a later MSG_FETCH_DS measures the 60 s
     * upload timeout from that moment.
     */
    private long lastUploadCheckTime;

    /**
     * Attaching here creates the handler, so every method that uses handler relies on the
     * constructor or attachView having run.
     */
    public ProspectPresenter(EstimateView estimateView) {
        attachView(estimateView);
    }


    //获取定损结果,立即请求一次结果
    private void fetchDsResult() {
        Logger.logInfo(logTag, "fetchDsResult() ");
        // The request carries only the batch number, which getBatchNo takes from the view's plate
        // number.
        ClaimDetail claim = new ClaimDetail();
        claim.setBatchNo(getBatchNo());
        requestDsResult(new api.ApiRequest<>(claim));
    }

    /**
     * 第一步获取 batch no
     */
    private String getBatchNo() {
        // An empty value here makes createBatchNo request a new batch keyed by VIN instead of the
        // previous batch number.
        return getView().getPlateNumber();
    }

    /**
     * 处理上传结束的图片
     *
     * @param sceneImageBean 数据类
     * @param isUploadSuccess 是否成功
     */
    private void handleFileStatus(ImageUploadState sceneImageBean, boolean isUploadSuccess) {
        Logger.logInfo(logTag, "handleFileStatus() sceneImageBean = " + sceneImageBean + ", success = " + isUploadSuccess);
        // Status 1 is set on success and 2 on failure; the upload callbacks call this for the
        // group object that was sent.
        if (isUploadSuccess) {
            sceneImageBean.setStatus(1);
        } else {
            sceneImageBean.setStatus(2);
        }
    }

    private void handleRepairPlanResult(QueryResult.ClaimBody body, String resultCode, String resultMsg) {
        Logger.logInfo(logTag, "getRepairPlanSuccess(), code = " + resultCode + ", msg = " + resultMsg);
        // The result code picks one of three paths: the first ends polling and hands the body to
        // the view, the second keeps polling, and any other ends polling with an error. A null
        // code throws here, since a String switch calls hashCode.
        switch (resultCode) {
            case "0000":
                //停止询问循环
                stopLoopNow();
                getView().onClaimBody(body);
                break;
            case "1001":
                getView().onDataLoadStart();
                //重新轮询
                handler.sendEmptyMessageDelayed(MSG_FETCH_DS, 4000);
                break;
            default:
                // Every pending handler message is dropped before the error is shown with true as
                // its second argument.
                stopLoopNow();
                getView().showDsError(resultMsg, true);
        }
    }

    /**
     * 上传是否超时
     */
    private boolean isUploadTimeout() {
        // Example: if MSG_UPLOAD_DONE set the mark at t and a fetch runs at t + 61 000 ms, the gap
        // exceeds 60 000 and checkDsResult calls onTimeout instead of sending another request.
        long lastPeriod = System.currentTimeMillis() - lastUploadCheckTime;
        return lastPeriod >= uploadTimeoutMs;
    }

    /**
     * 定损循环是否超时 ?
     */
    private boolean isDsLoopTimeout() {
        // Measured from lastDsCheckTime, which only checkUploadStatus(true) sets; the window is
        // 300 000 ms.
        return System.currentTimeMillis() - lastDsCheckTime >= dsLoopTimeoutMs;
    }

    /**
     * 网络是否可用
     */
    private boolean isNetworkAvailable() {
        return NetworkChecker.isNetworkAvailable();
    }

    /**
     * 获取定损结果
     */
    private void requestDsResult(api.ApiRequest<ClaimDetail> request) {
        // A failed request stops all handler messages so polling ends, and the error is shown with
        // false as its second argument, unlike the server-code error path.
        subscribe(ApiClient.getTestApiService().queryDsResult(request),
                new BaseObserver<QueryResult>() {
                    @Override
                    public void showError(String msg) {
                        Logger.logInfo(logTag, "onError() msg = " + msg);
                        stopLoopNow();
                        // Exceptions from the view call are caught and printed rather than thrown
                        // out of the observer.
                        try {
                            getView().showDsError(msg, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(QueryResult result) {
                        handleRepairPlanResult(result.getBody(), result.getCode(), result.getMsg());
                    }

                    @Override
                    public void onRequestFinished() {
                    }
                });
    }

    /**
     * 给多次上传失败的图片重新分配上传机会
     */
    private void resetUploadChances() {
        // Called only when a check starts through triggerCheck, so each such start gives groups
        // that have failed more than once a new chance; the one-second rechecks do not call it.
        for (ImageUploadState s : sceneImageBeans) {
            if (s.uploadFailMoreThanOnce()) {
                s.giveUploadChance();
            }
        }
    }

    private void stopLoopNow() {
        Logger.logInfo(logTag, "stopLoop() ");
        //这里是 所有的都停止
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 组成拍照参数
     */
    private RequestBody toRequestBody(String value) {
        AppLog.debug("参数-->" + value);
        // Null and empty values both become an empty text/plain part, so each field is sent with
        // some value.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    private void updateSceneResultRecycler(List<String> paths) {
        Logger.logInfo(logTag, "updateSceneResultRecycler");
        //最多四组
        int maxGroupCount = 4;
        // When four groups already exist, the new photos form no group and nothing is uploaded,
        // but onLoadFinish is still called below.
        if (getSceneImageBeanList().size() < maxGroupCount) {
            long westTime = System.currentTimeMillis();
            // The current time in milliseconds becomes the group id and each image's create time;
            // the success callback matches the response's local group id against it.
            String localGroupId = "" + westTime;
            ImageUploadState sceneBean = new ImageUploadState();
            ArrayList<ImageBean> imgBefore = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setSourcePath(paths.get(i));
                bean.setCreateTime(westTime);
                imgBefore.add(bean);
            }
            sceneBean.setImgLis(imgBefore);
            sceneBean.setLocalGroupId(localGroupId);
            // The group is added before its upload starts, so the handler's checks already count
            // it while the request is in flight.
            getSceneImageBeanList().add(sceneBean);
            //上传照片
            uploadPic(sceneBean);
        }
        getView().onLoadFinish();
    }

    private void uploadSceneImage(Map<String, RequestBody> imgParams, ImageUploadState imageState) {
        // The count rises before the request is sent, so every retry from retryFailedUploads adds
        // one; the handler's upload limits are read from this same object.
        imageState.setUploadCount(imageState.getUploadCount() + 1);
        // Unlike the other requests in this method chain, this call is subscribed with the
        // background scheduler.
        subscribeOnScheduler(ApiClient.getTestApiService().uploadGroupPic(imgParams),
                threading.AppSchedulers.background(),
                new BaseObserver<UploadGroupPic>() {
                    @Override
                    public void showError(String msg) {      //这里是上传失败
                        handleFileStatus(imageState, false);
                    }

                    @Override
                    public void onSuccess(UploadGroupPic entity) {
                        Logger.logInfo(logTag, "onSuccess() entity = " + entity.toString());
                        // Only a response with a dsId counts as a success; one without it is
                        // handled like a failed request.
                        if (entity.getDsId() != null) {      //这里就是 定损id 证明是 上传成功
                            boolean found = false;
                            for (ImageUploadState s : sceneImageBeans) {
                                // The first group whose id equals the response's id gets the dsId;
                                // TextUtils.equals also treats two nulls as equal.
                                if (TextUtils.equals(entity.getLocalGroupId(), s.getLocalGroupId())) {      //同一组
                                    //定损id
                                    s.setDsId(entity.getDsId());
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // When no current group matches, for example after attachView
                                // cleared the list, the pending list is searched instead and each
                                // match triggers a status query.
                                removeFinishedBeans(entity);
                            }
                            // The status change goes to imageState, the group object that was
                            // sent, regardless of which group received the dsId above.
                            handleFileStatus(imageState, true);
                            //UI更新
                            getView().onUploadGroup(entity);
                        } else {
                            handleFileStatus(imageState, false);
                        }
                    }

                    @Override
                    public void onRequestFinished() {
                    }
                });
    }

    /**
     * 上传一组图片
     *
     * @param sceneImageBean 上传数据参数
     */
    private void uploadPic(ImageUploadState sceneImageBean) {
        Logger.logInfo(logTag, "uploadPic() sceneImageBean = " + sceneImageBean.toString());
        //参数
        Map<String, RequestBody> params = buildRequestParams(sceneImageBean);
        //上传
        uploadSceneImage(params, sceneImageBean);
    }

    /**
     * 检测定损结果
     */
    private void checkDsResult(boolean shouldVariableUiProgress, boolean recursive) {
        Logger.logInfo(logTag, "checkDsResult() start = " + shouldVariableUiProgress + ", forceLoop = " + recursive);
        // Only the MSG_UPLOAD_DONE path passes true, which restarts the 60 s window; MSG_FETCH_DS
        // passes false and is measured against that earlier mark.
        if (shouldVariableUiProgress) {
            lastUploadCheckTime = System.currentTimeMillis();
        }
        // Right after the mark is set the timeout cannot fire, and both handler paths pass
        // recursive as true, so a request follows whenever the window is still open.
        if (isUploadTimeout()) {
            getView().onTimeout();
        } else if (recursive) {
            fetchDsResult();
        }
    }

    private void removeFinishedBeans(UploadGroupPic entity) {
        // Removal goes through the iterator so entries can be dropped while walking the list;
        // every matching entry sends its own queryDsStatus with the same dsId.
        if (!pendingBeans.isEmpty()) {
            Iterator<ImageUploadState> it = pendingBeans.iterator();
            while (it.hasNext()) {
                ImageUploadState bean = it.next();
                if (entity.getLocalGroupId().equals(bean.getLocalGroupId())) {
                    it.remove();      //移除
                    //查询Ds状态
                    queryDsStatus(entity.getDsId());
                }
            }
        }
    }

    /**
     * 一组图片需要的参数
     */
    private Map<String, RequestBody> buildRequestParams(ImageUploadState sceneImageBean) {
        List<ImageBean> imgLis = sceneImageBean.getImgLis();
        String localGroupId = sceneImageBean.getLocalGroupId();
        // The map keys become the part names of the upload; text fields are put first, then one
        // entry per existing image file.
        Map<String, RequestBody> params = new HashMap<>();
        //批次号
        params.put("batchNo", toRequestBody(getBatchNo()));
        // the channel config is read through a reference that is always null here
        //系统id
        params.put("systemId", toRequestBody(((App.ChannelConfig) null).systemId));
        //渠道id
        params.put("channelId", toRequestBody(((App.ChannelConfig) null).channelId));
        //操作人id
        params.put("userId", toRequestBody(App.config.userId));
        //省id
        params.put("provinceCode", toRequestBody(App.config.provinceCode));
        //市id
        params.put("cityCode", toRequestBody(App.config.cityCode));
        //批次图片编号，本地自己生成
        params.put("localGroupId", toRequestBody(localGroupId));
        // The count starts at the list size and drops by one for each null path or missing file,
        // so three paths with one missing file send fileNum 2.
        int imageCount = imgLis.size();

        //按组上传 照片
        for (int j = 0; j < imgLis.size(); j++) {
            if (imgLis.get(j).getSourcePath() != null) {
                File file = new File(imgLis.get(j).getSourcePath());
                //挑出不合格的照片
                if (FileUtils.isFileExists(file)) {
                    RequestBody fileImg = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key holds the part name followed by a quoted filename so the file's name
                    // travels with its part; files that share a name share one key, and the later
                    // put replaces the earlier.
                    params.put("files\";filename=\"" + file.getName(), fileImg);
                    AppLog.verbose("参数-->", imgLis.get(j).getSourcePath());
                } else {
                    imageCount--;
                }
            } else {
                imageCount--;
            }
        }
        params.put("fileNum", toRequestBody("" + imageCount));
        return params;
    }


    /**
     * 创建batchNo
     */
    public void createBatchNo() {
        String batchNo = getBatchNo();
        Logger.logInfo(logTag, "createBatchNoWithVinCode()，batchNo= " + batchNo);
        DetermineByVinBody body;
        // An empty batch number asks for a batch keyed by VIN, otherwise by the previous batch
        // number; the VIN and that batch number are set on the body in both cases.
        if (TextUtils.isEmpty(batchNo)) {
            body = new DetermineByVinBody("vinCode");
        } else {
            body = new DetermineByVinBody("hisBatchNo");
        }
        body.setVinCode(App.config.vinCode);
        body.setHisBatchNo(batchNo);
        body.setRegistNo(App.config.registNo);
        body.setOrgCode(App.config.orgCode);
        body.setOrgName(App.config.orgName);
        body.setUserName(App.config.userName);
        body.setUserOrgCode(App.config.userOrgCode);
        body.setUserOrgName(App.config.userOrgName);
        //开启加载框
        getView().showLoading();
        // Loading is hidden in the finish callback as well as in the success and error callbacks.
        subscribe(ApiClient.getTestApiService().createBatchNo(new api.ApiRequest<>(body)),
                new BaseObserver<BatchNoEntity>() {
                    @Override
                    public void showError(String msg) {
                        AppLog.debug(msg);
                        getView().hideLoading();
                        getView().onError(msg);
                    }

                    @Override
                    public void onRequestFinished() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(BatchNoEntity data) {
                        AppLog.debug(data);
                        getView().hideLoading();
                        getView().onBatchNo(data);
                    }
                }
        );
    }

    /**
     * 查询单张图片定损结果
     */
    public void queryDsStatus(Integer dsId) {
        DeleteScenePicBody body = new DeleteScenePicBody();
        body.setBatchNo(getBatchNo());
        body.setDsId(dsId);
        // Sent with the background scheduler; errors are ignored and only a success reaches the
        // view through onDsStatus.
        subscribeOnScheduler(ApiClient.getTestApiService().queryDsStatus(new api.ApiRequest<>(body)),
                threading.AppSchedulers.background(),
                new BaseObserver<api.ApiResult>() {
                    @Override
                    public void showError(String msg) {
                    }

                    @Override
                    public void onSuccess(api.ApiResult entity) {
                        getView().onDsStatus(entity);
                    }

                    @Override
                    public void onRequestFinished() {
                    }
                });
    }


    //获取vin码
    public void recognizeVin(File file) {
        Logger.logInfo(logTag, "get anji vin，batchNo= ");
        RequestBody batchNo = RequestBody.create(MediaType.parse("text/plain"), App.config.batchNo + "");
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), App.config.userId);
        RequestBody systemId = RequestBody.create(MediaType.parse("text/plain"), App.ChannelConfig.systemId + "");
        RequestBody channelId = RequestBody.create(MediaType.parse("text/plain"), App.ChannelConfig.channelId + "");
        RequestBody isVin = RequestBody.create(MediaType.parse("text/plain"), "01");
        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageFile);
        // With no view attached the method returns before showing loading or sending anything.
        if (getView() == null) {
            return;
        }
        getView().showLoading();
        subscribe(ApiClient.getDevApiService().recognizeVin(part, batchNo, userId, systemId, isVin, channelId),
                new BaseObserver<OcrResult>() {
                    @Override
                    public void showError(String msg) {
                        AppLog.debug(msg);
                        getView().hideLoading();
                        getView().onError(msg);
                    }

                    @Override
                    public void onRequestFinished() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(OcrResult data) {
                        AppLog.debug(data);
                        getView().hideLoading();
                        // A response without data or with an empty VIN is reported with its status
                        // text; otherwise the VIN is stored in the shared config before the view
                        // is told.
                        if (data.data == null || TextUtils.isEmpty(data.data.getVin())) {
                            getView().onError(data.getStatusText());
                            return;
                        }
                        App.config.vinCode = data.data.getVin();
                        getView().onSuccess(data);
                    }
                });
    }

    //2高拍仪拍照上传
    public void uploadImageAnji(File file) {
        Logger.logInfo(logTag, "get anji vin，batchNo= ");
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), App.ChannelConfig.channelId + "");
        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), imageFile);
        if (getView() == null) {
            return;
        }
        getView().showLoading();
        // The base URL prefix selects which of two upload calls is used; both observers handle the
        // response in the same way.
        if (App.Url.baseUrl.startsWith("https://api.service.example")) {
            subscribe(ApiClient.getProdApiService().uploadImageProd(part, userId),
                    new BaseObserver<QueryResponse>() {
                        @Override
                        public void showError(String msg) {
                            // Every callback records the file path in the shared config, so it is
                            // set whether the upload fails or succeeds.
                            App.config.lastImagePath = file.getAbsolutePath();
                            AppLog.debug(msg);
                            getView().hideLoading();
                            getView().onRecognizeFailed(msg);
                        }

                        @Override
                        public void onRequestFinished() {
                            App.config.lastImagePath = file.getAbsolutePath();
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(QueryResponse data) {
                            App.config.lastImagePath = file.getAbsolutePath();
                            AppLog.debug(data);
                            getView().hideLoading();
                            // Success needs a response, non-null data and the code "0"; anything
                            // else goes to onRecognizeFailed with the response message.
                            if (data == null || data.data == null || !data.getCode().equals("0")) {
                                getView().onRecognizeFailed(data.getMsg());
                                return;
                            }
                            getView().onVehicleLicense(data.data);
                        }
                    });
        } else {
            subscribe(ApiClient.getProdApiService().uploadImageDefault(part, userId),
                    new BaseObserver<QueryResponse>() {
                        @Override
                        public void showError(String msg) {
                            App.config.lastImagePath = file.getAbsolutePath();
                            AppLog.debug(msg);
                            getView().hideLoading();
                            getView().onRecognizeFailed(msg);
                        }

                        @Override
                        public void onRequestFinished() {
                            App.config.lastImagePath = file.getAbsolutePath();
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(QueryResponse data) {
                            App.config.lastImagePath = file.getAbsolutePath();
                            AppLog.debug(data);
                            getView().hideLoading();
                            if (data == null || data.data == null || !data.getCode().equals("0")) {
                                getView().onRecognizeFailed(data.getMsg());
                                return;
                            }
                            getView().onVehicleLicense(data.data);
                        }
                    });
        }

    }

    /**
     * 识别车牌
     */
    public void recognizeNumber(File file) {
        Logger.logInfo(logTag, "get anji vin，batchNo= ");
        RequestBody batchNo = RequestBody.create(MediaType.parse("text/plain"), App.config.batchNo + "");
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), App.config.userId + "");
        RequestBody systemId = RequestBody.create(MediaType.parse("text/plain"), App.ChannelConfig.systemId + "");
        RequestBody channelId = RequestBody.create(MediaType.parse("text/plain"), App.ChannelConfig.channelId + "");
        RequestBody isVin = RequestBody.create(MediaType.parse("text/plain"), "01");
        RequestBody imageFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), imageFile);
        if (getView() == null) {
            return;
        }
        getView().showLoading();
        subscribe(ApiClient.getDevApiService().recognizeNumber(part, batchNo, userId, systemId, isVin, channelId),
                new BaseObserver<OcrResult>() {
                    @Override
                    public void showError(String msg) {
                        AppLog.debug(msg);
                        getView().hideLoading();
                        getView().onError(msg);
                    }

                    @Override
                    public void onRequestFinished() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(OcrResult data) {
                        AppLog.debug(data);
                        getView().hideLoading();
                        // Same flow as recognizeVin, but the recognized number is checked and
                        // stored as the licence number.
                        if (data.data == null || TextUtils.isEmpty(data.data.getNumber())) {
                            getView().onError(data.getStatusText());
                            return;
                        }
                        App.config.licenseNo = data.data.getNumber();
                        getView().onSuccess(data);
                    }
                });
    }

    public ArrayList<ImageUploadState> getSceneImageBeanList() {
        // Returns the field itself, not a copy, so callers' changes alter what the handler checks.
        return sceneImageBeans;
    }

    /**
     * 查询报价结果
     */
    public void queryRepairStatus(api.ApiRequest<String> request) {
        //获取报价单结果
        getView().showLoading();
        // Loading is hidden in every callback; success passes the list result straight to the
        // view.
        subscribe(ApiClient.getTestApiService().queryRepairStatus(request),
                new BaseObserver<DataListResult>() {
                    @Override
                    public void showError(String msg) {
                        getView().hideLoading();
                        getView().onError(msg);
                    }

                    @Override
                    public void onRequestFinished() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(DataListResult data) {
                        getView().hideLoading();
                        getView().onDataList(data);
                    }
                });
    }

    //++++++++++++++++++++++++++++++++++++++++自动化流程++++++++++++++++++++++++++++++++++++++++

    public void triggerCheck() {
        // Passing true marks the start of the 300 s upload wait and resets upload chances before
        // the first decision.
        UiHandler.runCheck(handler, true);
    }

    public void release() {
        Logger.logInfo(logTag, "onDestroy() ");
        //这里是 所有的都停止
        stopLoopNow();
    }

    public void stopLoop() {
        // Unlike release, this queues MSG_STOP_LOOP, so the handler cancels a pending refresh and
        // then calls releaseResources on the activity.
        handler.sendEmptyMessage(MSG_STOP_LOOP);
    }

    //准备
    public void scheduleRefresh() {
        // After 200 ms the handler begins the refresh sequence handled under MSG_START_LOOP.
        handler.sendEmptyMessageDelayed(MSG_START_LOOP, 200);
    }

    /**
     * 压缩照片, 全部压缩完成后按组上传
     *
     * @param paths 照片路径
     */
    public void compressImages(List<String> paths) {
        AppLog.verbose(logTag, "lubanImg>>>>>");
        // Reset for each batch; both compression callbacks add one, and the group is built when
        // the count equals the number of paths.
        this.uploadedCount = 0;
        // Width is 800 when resolutionMode is "0" and 1280 otherwise; height divides it by the
        // preview's picture ratio, so a ratio of 1.6 with width 1280 gives 800.
        final int SCALE_BITMAP_SIZE = "0".equals(App.config.resolutionMode) ? 800 : 1280;
        int SCALE_BITMAP_SCALE = (int) (SCALE_BITMAP_SIZE / CameraPreview.estimatePictureRatio);
        Logger.logInfo(logTag, "scale bitmap start>>>,compressRatio=" + CameraPreview.estimatePictureRatio);
        // Each photo is scaled and written back over its own path before compression starts,
        // replacing the file's previous contents.
        for (int i = 0; paths != null && i < paths.size(); i++) {
            String photoUrl = paths.get(i);
            String newFileName = FileUtils.getFileNameNoExtension(photoUrl) + ".jpg";
            Bitmap sourceBitmap = ImageUtils.getBitmap(photoUrl);
            Bitmap scaledBitmap = ImageUtils.scale(sourceBitmap,
                    SCALE_BITMAP_SIZE,
                    SCALE_BITMAP_SCALE, true);
            ImageUtils.save(scaledBitmap, photoUrl, Bitmap.CompressFormat.JPEG);
        }
        Logger.logInfo(logTag, "scale bitmap end <<<<");
        //开始压缩
        Luban.with(getView().getContext())
                .load(paths)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        AppLog.verbose(logTag, "luban onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        AppLog.verbose(logTag, "onSuccess,dealNumber=" + uploadedCount + ",imgListSize="
                                + paths.size());
                        // onError increments the counter too, so a failed image still lets this
                        // count reach the list size and the group is built.
                        uploadedCount++;
                        //收到最后一张回调
                        if (uploadedCount == paths.size()) {
                            AppLog.info(logTag, "luban compress end <<<<");
                            // The compressed File from this callback is not used; the group is
                            // built from the original paths, which now hold the scaled images.
                            updateSceneResultRecycler(paths);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.error("luban onError");
                        uploadedCount++;
                        if (uploadedCount == paths.size()) {
                            updateSceneResultRecycler(paths);
                        }
                    }
                }).launch();
    }

    /**
     * Counts finished compression callbacks for the current compressImages call.
     */
    private volatile int uploadedCount = 0;

    /**
     * 绑定视图, 重置上传数据
     */
    @Override
    public void attachView(EstimateView estimateView) {
        super.attachView(estimateView);
        // Each attach builds a new main-looper handler that refers to this view weakly.
        handler = new UiHandler(estimateView);
        // Clearing both lists drops groups from any earlier session, so later responses for those
        // groups find no match.
        sceneImageBeans.clear();
        pendingBeans.clear();
    }

    public List<ImageUploadState> getPendingBeans() {
        return pendingBeans;
    }

    /**
     * Handler
     */
    public class UiHandler extends Handler {
        public final String tag = Logger.prefixTag(UiHandler.class.getSimpleName());
        /**
         * A weak reference, so queued messages do not keep the view reachable; handleMessage drops
         * messages once it is gone.
         */
        private final WeakReference<EstimateView> activityRef;
        private int checkCount;

        public UiHandler(EstimateView estimateView) {
            // Bound to the main looper, so messages and the checks they start run on the UI
            // thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(estimateView);
        }

        /**
         * 检查上传状态
         */
        public static void runCheck(UiHandler uiHandler, boolean recursive) {
            uiHandler.checkUploadStatus(recursive);
        }

        /**
         * 检查上传是否结束
         */
        private void checkUploadStatus(boolean fetchDsDirectly) {
            // True only from triggerCheck; it restarts the 300 s wait and resets chances, while
            // one-second rechecks pass false and keep the earlier start.
            if (fetchDsDirectly) {
                lastDsCheckTime = System.currentTimeMillis();
                resetUploadChances();
            }
            // Order matters: full success is tested first, so the second test is reached only when
            // some group is unsuccessful and every unsuccessful one has exceeded its upload limit.
            if (hasAllPicUploadSuccess()) {
                //查询定损结果
                Logger.logInfo(tag, "checkUploadStatus() hasAllPicUploadSuccess ");
                sendEmptyMessage(MSG_UPLOAD_DONE);
            } else if (hasUploadEndAfterRetry()) {  //上传失败
                Logger.logInfo(tag, "checkUploadStatus() hasUploadEndAfterRetry ");
                getView().onUploadDone(isNetworkAvailable());
            } else if (!isDsLoopTimeout()) {  //上传中,等待
                //补发上传错误
                retryFailedUploads();
                sendEmptyMessageDelayed(MSG_CHECK_UPLOAD, checkIntervalMs);
            } else {  //超时了
                // Reached once 300 000 ms have passed since the last triggerCheck while some group
                // is unfinished; no further check is scheduled.
                getView().onTimeout();
            }
        }

        private boolean hasAllPicUploadSuccess() {
            // An empty group list counts as all successful, so a check with no groups goes
            // straight to fetching the result.
            for (ImageUploadState s : sceneImageBeans) {
                if (!s.isUploadSuccess()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * @return true 每组都已成功或已超过最大上传次数
         */
        private boolean hasUploadEndAfterRetry() {
            // Also true for an empty list, though the success test above always catches that case
            // first.
            for (ImageUploadState s : sceneImageBeans) {
                //非成功
                if (!s.isUploadSuccess()) {
                    //超过最大上传次数
                    if (!s.exceedMaxUploadCount()) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * 补发上传错误
         */
        private void retryFailedUploads() {
            for (ImageUploadState s : sceneImageBeans) {
                //上传失败且未超过最大上传次数
                if (s.isUploadFail() && !s.exceedMaxUploadCount()) {
                    Logger.logInfo(tag, "tryRepeatUpload() s.gid= " + s.getLocalGroupId());
                    uploadPic(s);
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            ProspectActivity prospectActivity;
            // Messages are dropped when the referent has been collected, is not a
            // ProspectActivity, or belongs to a destroyed activity.
            Object tmp = activityRef.get();
            if (tmp instanceof ProspectActivity) {
                prospectActivity = (ProspectActivity) tmp;
            } else {
                return;
            }
            if (prospectActivity.isDestroyed()) {
                Logger.logInfo(tag, "handleMessage() activity is  destroyed");
                return;
            }
            switch (msg.what) {
                case MSG_START_LOOP:
                    // On first creation the refresh is delayed 100 ms and handleStart runs now;
                    // later starts refresh at once.
                    if (prospectActivity.firstCreate) {
                        sendEmptyMessageDelayed(MSG_UI_REFRESH, 100);
                        prospectActivity.handleStart();
                    } else {
                        sendEmptyMessage(MSG_UI_REFRESH);
                    }
                    break;
                case MSG_STOP_LOOP:
                    // A pending refresh is removed so handleReady cannot run after resources are
                    // released.
                    if (hasMessages(MSG_UI_REFRESH)) {
                        Logger.logInfo(tag, "remove msg ready");
                        removeMessages(MSG_UI_REFRESH);
                    }
                    prospectActivity.releaseResources();
                    break;
                case MSG_UI_REFRESH:
                    // Only the first refresh passes true to handleReady, since the flag is cleared
                    // right after.
                    if (prospectActivity.firstCreate) {
                        prospectActivity.handleReady(true);
                        prospectActivity.firstCreate = false;
                    } else {
                        prospectActivity.handleReady(false);
                    }
                    break;
                case MSG_CHECK_UPLOAD:  //是否所有照片上传结束
                    // A recheck keeps the original start time, so the 300 s window still counts
                    // from triggerCheck.
                    checkUploadStatus(false);
                    break;
                case MSG_UPLOAD_DONE:   //定损结果检测
                    // Restarts the 60 s result window and requests the result at once.
                    checkDsResult(true, true);
                    break;
                case MSG_FETCH_DS:   //直接查询结果
                    // Requests the result again without touching the window started at
                    // MSG_UPLOAD_DONE.
                    checkDsResult(false, true);
                    break;
            }
        }
    }
}
