/*
 * Wraps each order-related server call in a method that builds a Retrofit Call from OrderApi, runs
 * it through the inherited asyncNetWork, and delivers the outcome to a caller-supplied
 * CoreLiveData. Every method pairs with an anonymous NetworkResponse: onDataReady casts the entity
 * to Response and hands it to a local handleResponse, and onDataError receives the raw error text.
 * Most handlers treat the code "0000" as success; the two OCR methods instead check getStatus() ==
 * 0 and read getData/getStatusText. Failures are reported in one of three ways: the inherited
 * showMessage, a CoreMessage carrying 274, 276 or 278 sent through sendMessage, or a null posted
 * to the LiveData so the observer still gets a value. Each call is independent and the class keeps
 * no state of its own, so results arrive only through the LiveData passed to that call.
 */
package com.jy.eval.bds.order.model;

import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.bean.ConfigDetailRequest;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.OrderWithdrawBean;
import com.jy.eval.bds.order.bean.OrderWithdrawRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.common.Sha1Util;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import unnamed.OrderApi;

/**
 * Each public method starts one request and returns at once; callers must observe the LiveData
 * they pass in, since nothing is returned and one LiveData may receive a value, a null or nothing
 * at all depending on the method and the failure path.
 */
public class OrderModel extends CoreModel {

    /**
     * Posts the repair list only when it is non-null and has at least one entry, so observers
     * never receive an empty list; an empty or null result shows the server message instead and
     * posts nothing.
     */
    public void getRepairList(final CoreLiveData<List<RepairBean>> liveData, RepairEnterpriseRequest request) {
        // ApiManager.getInstance() supplies the shared service factory; the request object goes to
        // the getLowcarbonFactoryInfo endpoint unchanged.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getLowcarbonFactoryInfo(request);
        // TAG is inherited from CoreModel and 0 is passed as the request identifier; every method
        // here uses the same pair.
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            // Not an override: onDataReady below is its only caller, and the declared type
            // argument only documents the expected result type.
            public void handleResponse(Response<List<RepairBean>> response) {
                if (response != null) {
                    // Constant-first equals, so a response with a null code falls to the else
                    // branch instead of throwing.
                    if ("0000".equals(response.getCode())) {
                        List<RepairBean> repairBeans = response.getResult();
                        if (repairBeans != null && repairBeans.size() > 0) {
                            liveData.postValue(repairBeans);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    // Reached when the framework delivers a null entity; the text is a fixed
                    // fallback because no server message is available.
                    showMessage("获取估损单详情接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                // rawData is shown as is, so whatever the network layer passes as error text
                // reaches the user.
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                // The raw cast accepts any Response; the element type of getResult() is only
                // checked where the result is assigned or used.
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Posts true only on success and never posts false, so failures reach the caller solely
     * through CoreMessage 276 sent with sendMessage rather than through showMessage.
     */
    public void submitOrder(final CoreLiveData<Boolean> liveData, OrderInfo orderInfo) {
        // The OrderInfo is submitted to the examineLossAssessor endpoint.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).examineLossAssessor(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<Object> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(true);
                    } else {
                        // Uses the same 276 code for a server rejection, a null response and a
                        // transport error, so a listener can handle all three alike and tell them
                        // apart only by the text.
                        sendMessage(new CoreMessage(276, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(276, "请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                sendMessage(new CoreMessage(276, rawData));
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 保存估损单
     *
     * @param orderInfo
     */
    public void saveEstimate(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        // Posts whatever result the server returns on "0000", including null, so observers of
        // saveEstimate must allow a null OrderInfo; other outcomes only show a message and post
        // nothing.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).saveLossTemporaryStorage(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        // The local orderInfo shadows the method parameter; the posted value is
                        // the server copy, not the object that was sent.
                        OrderInfo orderInfo = response.getResult();
                        liveData.postValue(orderInfo);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 修改估损单
     *
     * @param orderInfo
     */
    public void updateEstimate(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        // Same handling as saveEstimate, including the same fallback text, but the body goes to
        // the saveLossTemporaryStorage2 endpoint.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).saveLossTemporaryStorage2(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        liveData.postValue(orderInfo);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 创建定损单
     *
     * @param orderInfo
     */
    public void createDefLoss(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        // A "0000" response with a null result counts as a failure: the server message is shown
        // and nothing is posted.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).createDefLossInfo(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        if (orderInfo != null) {
                            liveData.postValue(orderInfo);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("创建定损单接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 配件价格匹配
     *
     * @param orderInfo
     */
    public void matchPrice(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        // Unlike checkPrice, every path posts exactly one value, the matched OrderInfo on success
        // or null otherwise, so an observer can always end its waiting state.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getPartLocPrice(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        liveData.postValue(orderInfo);
                    } else {
                        showMessage(response.getMessage());
                        // Posting null after the message lets observers separate a failed match
                        // from one still in progress.
                        liveData.postValue(null);
                    }
                } else {
                    showMessage("价格匹配发生错误");
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
                // A transport error also posts null, keeping the one-value-per-call behaviour of
                // this method.
                liveData.postValue(null);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 低碳流程获取配件价格
     *
     * @param orderInfo
     */
    public void checkPrice(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        // Same call shape as matchPrice but against getLowCarbonLocPrice, and failures only show a
        // message; nothing is posted, so an observer waiting here gets no signal on error.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getLowCarbonLocPrice(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        liveData.postValue(orderInfo);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("价格匹配发生错误");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Sends the OrderInfo to the cancelLowCarbon endpoint and posts true only on "0000"; failures
     * just show a message.
     */
    public void confirmOrder(final CoreLiveData<Boolean> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).cancelLowCarbon(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<Object> response) {
                if (response != null) {  //判断code是否为"0000" ，否则提示异常

                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Fully silent: sends the OrderInfo to partChangeLowCarbon, posts the result on success and
     * null on every failure, and never shows a message.
     */
    public void queryOrder(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).partChangeLowCarbon(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo result = response.getResult();
                        // The result may itself be null on "0000", so a null value does not by
                        // itself mean the call failed.
                        liveData.postValue(result);
                    } else {
                        liveData.postValue(null);
                    }
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                liveData.postValue(null);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Same silent handling as queryOrder, against the transStdRepair endpoint.
     */
    public void queryOrderStatus(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).transStdRepair(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo result = response.getResult();
                        liveData.postValue(result);
                    } else {
                        liveData.postValue(null);
                    }
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                liveData.postValue(null);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 获取历史备注接口
     *
     * @param orderInfo
     */
    public void getRemarkHistory(final CoreLiveData<List<DefLossRemarkHistoryVo>> liveData, DefLossRemarkHistoryVo orderInfo) {
        // Unlike getRepairList, the history list is posted on "0000" whether it is empty or null.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getLossRemarkHistory(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<DefLossRemarkHistoryVo>> response) {
                if (response != null) {  //判断code是否为"0000" ，否则提示异常

                    if ("0000".equals(response.getCode())) {
                        List<DefLossRemarkHistoryVo> result = response.getResult();

                        liveData.postValue(result);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取历史备注接口接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 获取估损单详情
     */
    public void getOrderDetails(final CoreLiveData<OrderInfo> liveData, OrderDetailsRequest request) {
        // A "0000" response with no OrderInfo is treated as an error and shows the server message
        // instead of posting.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getLossAssessmentDetail(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        if (orderInfo != null) {
                            liveData.postValue(orderInfo);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取估损单详情接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * Sends the OrderInfo to submitLossAssessment; a server rejection, null response or transport
     * error all go out as CoreMessage 274.
     */
    public void getOrderInfo(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).submitLossAssessment(orderInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo orderInfo = response.getResult();
                        if (orderInfo != null) {
                            liveData.postValue(orderInfo);
                        } else {
                            // The one failure case here that uses showMessage rather than message
                            // 274, so a listener on 274 does not see a "0000" response that
                            // carries no result.
                            showMessage(response.getMessage());
                        }
                    } else {
                        sendMessage(new CoreMessage(274, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(274, "请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                sendMessage(new CoreMessage(274, rawData));
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 删除定损单
     *
     * @param orderInfo
     */
    public void deleteOrder(final CoreLiveData<Boolean> liveData, OrderDeleteInfo orderInfo) {
        // Success requires "0000" and a non-null result string; the string's content is not
        // inspected and the caller only receives true.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).cancelLossAssessment(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<String> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        String orderInfo = response.getResult();
                        if (orderInfo != null) {
                            liveData.postValue(true);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("删除定损单接口请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 中止估损单
     *
     * @param orderInfo
     */
    public void withdrawOrder(final CoreLiveData<OrderWithdrawBean> liveData, OrderWithdrawRequest orderInfo) {
        // Every failure path, including a "0000" response with no result, sends CoreMessage 278,
        // so callers can rely on that single code for withdraw errors.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).withdrawLossAssessment(orderInfo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OrderWithdrawBean> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderWithdrawBean orderInfo = response.getResult();
                        if (orderInfo != null) {
                            liveData.postValue(orderInfo);
                        } else {
                            sendMessage(new CoreMessage(278, response.getMessage()));
                        }
                    } else {
                        sendMessage(new CoreMessage(278, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(278, "请求异常"));
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                sendMessage(new CoreMessage(278, rawData));
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 调用ocr接口识别行驶证
     *
     * @param request
     */
    public void recognizeDriveLicense(final CoreLiveData<OcrDriveBean> liveData, OcrDriveRequest request) {
        // Each form field becomes its own text/plain part keyed by the name the endpoint expects.
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("device_id", buildTextBody(request.getDevice_id()));
        paramsMap.put("version_id", buildTextBody(request.getVersion_id()));
        paramsMap.put("operat_system", buildTextBody(request.getOperat_system()));
        paramsMap.put("app_name", buildTextBody(request.getApp_name()));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The image path comes from the request; if it is null the File constructor throws before
        // any request is built.
        File file = new File(request.getImgPath());
        // RequestBody.create with a File reads the file when the body is written during the call,
        // so a missing or unreadable file fails the request then, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the field "image" with only the file's last path segment as
        // filename, for example "b.jpg" for "/x/y/b.jpg".
        builder.addFormDataPart("image", file.getName(), requestBody);
        // A whole MultipartBody is built only to extract its parts list, because the api method
        // takes the parts and the text map as separate arguments.
        List<MultipartBody.Part> parts = builder.build().parts();

        // Milliseconds are truncated to whole seconds, for example 1234567 ms becomes 1234; the
        // same value is both sent and signed.
        long time = new Date().getTime() / 1000;
        StringBuilder signContent = new StringBuilder();
        // The sign is SHA-1 over the decimal seconds followed by a fixed constant; time and sign
        // must come from the same variable, or they will not match each other.
        signContent.append(time).append("YOUR_OCR_SIGN_SECRET");
        String sign = Sha1Util.getSha1(signContent.toString());
        // Timestamp, signature, file parts and text fields go to recognizeVehicleLicense in one
        // call.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).recognizeVehicleLicense(time, sign, parts, paramsMap);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OcrDriveBean> response) {
                if (response != null) {
                    // The OCR reply uses status and data fields instead of code and result, so
                    // success here is a status of zero.
                    if (response.getStatus() == 0) {
                        OcrDriveBean driveBean = response.getData();
                        if (driveBean != null) {
                            liveData.postValue(driveBean);
                        } else {
                            // A zero status with no data still posts null, so the observer knows
                            // recognition produced nothing.
                            showMessage(response.getStatusText());
                            liveData.postValue(null);
                        }
                    } else {
                        showMessage(response.getStatusText());
                        liveData.postValue(null);
                    }
                } else {
                    showMessage("ocr行驶证识别接口请求异常");
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                // Only shows the error text and posts nothing, unlike the other failure branches
                // of this method.
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 调用ocr接口识别VIN
     *
     * @param request
     */
    public void recognizeVin(final CoreLiveData<OcrVinBean> liveData, OcrVinRequest request) {
        // Same request layout as recognizeDriveLicense (text fields, one "image" part, seconds
        // timestamp and SHA-1 sign), sent to the recognizeVin endpoint.
        Map<String, RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("device_id", buildTextBody(request.getDevice_id()));
        paramsMap.put("version_id", buildTextBody(request.getVersion_id()));
        paramsMap.put("operat_system", buildTextBody(request.getOperat_system()));
        paramsMap.put("app_name", buildTextBody(request.getApp_name()));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(request.getImgPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        // Seconds, not milliseconds, as in the drive-licence call.
        long time = new Date().getTime() / 1000;
        StringBuilder signContent = new StringBuilder();
        signContent.append(time).append("YOUR_OCR_SIGN_SECRET");
        String sign = Sha1Util.getSha1(signContent.toString());
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).recognizeVin(time, sign, parts, paramsMap);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<OcrVinBean> response) {
                if (response != null) {
                    // Same status-based check as the drive-licence handler; any non-zero status
                    // posts null after showing getStatusText.
                    if (response.getStatus() == 0) {
                        OcrVinBean vinBean = response.getData();
                        if (vinBean != null) {
                            liveData.postValue(vinBean);
                        } else {
                            showMessage(response.getStatusText());
                            liveData.postValue(null);
                        }
                    } else {
                        showMessage(response.getStatusText());
                        liveData.postValue(null);
                    }
                } else {
                    showMessage("ocrVIN识别接口请求异常");
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                // A transport error shows the text but posts nothing, so an observer waiting for
                // the VIN result gets no value in this case.
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * OkHttp encodes the string at once, adding "; charset=utf-8" to the media type when it names
     * no charset; a null text would fail here rather than at send time.
     */
    private RequestBody buildTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    /**
     * 获取跳转类型
     *
     * @param orderNo
     */
    public void getJumpType(final CoreLiveData<String> liveData, String orderNo) {
        // The order number goes to the getJanpPurchaseUrl endpoint, and the returned string,
        // possibly null, is posted as it is on "0000".
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getJanpPurchaseUrl(orderNo);

        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<String> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        String jumpType = response.getResult();
                        liveData.postValue(jumpType);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取驾安配跳转类型发生错误");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 获取车型配置数据
     *
     * @param liveData
     * @param request
     */
    public void getConfigDetail(final CoreLiveData<ConfigDetailInfo> liveData, ConfigDetailRequest request) {
        // Posts the configuration result on "0000" even when it is null; other outcomes only show
        // a message.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getVehicleCfgInfo(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<ConfigDetailInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("请求异常");
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                showMessage(rawData);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 获取车型标准配置
     *
     * @param liveData
     * @param request
     */
    public void getConfigMap(final CoreLiveData<Map<String, String>> liveData, ConfigDetailRequest request) {
        // Every path posts exactly once, the map or null, but a transport error posts null without
        // showing any message.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getVehicleCfgMap(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<Map<String, String>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                        liveData.postValue(null);
                    }
                } else {
                    showMessage("请求异常");
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                liveData.postValue(null);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }

    /**
     * 低碳估损-获取图片数据
     *
     * @param liveData
     * @param request
     */
    public void getVehiclePics(final CoreLiveData<List<VehiclePicBean>> liveData, VehiclePicRequest request) {
        // Silent like queryOrder: posts the picture list, which may be empty or null, on "0000"
        // and null for every failure, with no message shown.
        Call call = ApiManager.getInstance().getApiService(OrderApi.class).getVehiclePic(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            public void handleResponse(Response<List<VehiclePicBean>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<VehiclePicBean> vehiclePics = response.getResult();
                        liveData.postValue(vehiclePics);
                    } else {
                        liveData.postValue(null);
                    }
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int code, int source, String rawData) {
                liveData.postValue(null);
            }

            @Override
            public void onDataReady(BaseResponseEntity entity) {
                handleResponse((Response) entity);
            }
        });
    }
}
