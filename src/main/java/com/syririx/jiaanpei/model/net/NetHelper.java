/*
 * Wraps one Retrofit service interface in a lazily created singleton and turns each call into an
 * asynchronous enqueue with the caller's callback. The five catalogue calls share one request body
 * type and differ only in path and response type; the price and vehicle-configuration calls reuse
 * the part-info response type. Nothing here runs synchronously, so results arrive only through the
 * Callback.
 */
package com.syririx.jiaanpei.model.net;

import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeBean;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.bean.EPCPartInfoBean;
import com.syririx.jiaanpei.model.bean.EPCPartPicBean;
import com.syririx.jiaanpei.model.bean.SendVoiceCallbackBean;
import com.syririx.jiaanpei.model.bean.SendVoiceRequestBean;

import app.common2.Constants;
import app.net.HttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * EPC catalogue calls (group tree, group pictures, part info, price, vehicle configuration) and
 * the voice-text parsing, on {@link Constants#API_ROOT_URL}.
 */
public class NetHelper {

    private static NetHelper instance;
    /**
     * Built together with the instance, so the Retrofit client is created on the first getInstance
     * call.
     */
    private final Service service = HttpClient.retrofit(Constants.API_ROOT_URL).create(Service.class);

    /**
     * Synchronized, so two threads making the first call at the same time still get one instance
     * and one service.
     */
    public static synchronized NetHelper getInstance() {
        if (instance == null) {
            instance = new NetHelper();
        }
        return instance;
    }

    public void getEPCPartGroupTree(EPCPartGroupTreeRequestBean request, Callback<EPCPartGroupTreeBean> callback) {
        // enqueue returns at once; the callback later gets onResponse, which also covers non-2xx
        // responses, or onFailure for network and conversion errors.
        service.getEPCPartGroupTree(request).enqueue(callback);
    }

    public void getEPCPartGroupPicList(EPCPartGroupTreeRequestBean request, Callback<EPCPartPicBean> callback) {
        service.getEPCPartGroupPicList(request).enqueue(callback);
    }

    public void getEPCPartInfo(EPCPartGroupTreeRequestBean request, Callback<EPCPartInfoBean> callback) {
        service.getEPCPartInfo(request).enqueue(callback);
    }

    public void getEPCPrice(EPCPartGroupTreeRequestBean request, Callback<EPCPartInfoBean> callback) {
        service.getEPCPrice(request).enqueue(callback);
    }

    public void getEPCVehicleConfig(EPCPartGroupTreeRequestBean request, Callback<EPCPartInfoBean> callback) {
        service.getEPCVehicleConfig(request).enqueue(callback);
    }

    public void sendVoice(SendVoiceRequestBean request, Callback<SendVoiceCallbackBean> callback) {
        service.sendVoice(request).enqueue(callback);
    }

    /**
     * Package-private and used only by NetHelper; each method posts its bean as the request body.
     */
    interface Service {
        @POST("api/app/epc/partGroupTree")
        Call<EPCPartGroupTreeBean> getEPCPartGroupTree(@Body EPCPartGroupTreeRequestBean request);

        @POST("api/app/epc/partGroupPicList")
        Call<EPCPartPicBean> getEPCPartGroupPicList(@Body EPCPartGroupTreeRequestBean request);

        @POST("api/app/epc/partInfo")
        Call<EPCPartInfoBean> getEPCPartInfo(@Body EPCPartGroupTreeRequestBean request);

        /**
         * Uses the same request and response types as partInfo; only the path tells these calls
         * apart.
         */
        @POST("api/app/epc/price")
        Call<EPCPartInfoBean> getEPCPrice(@Body EPCPartGroupTreeRequestBean request);

        @POST("api/app/epc/vehicleConfig")
        Call<EPCPartInfoBean> getEPCVehicleConfig(@Body EPCPartGroupTreeRequestBean request);

        @POST("api/app/voice/parse")
        Call<SendVoiceCallbackBean> sendVoice(@Body SendVoiceRequestBean request);
    }
}
