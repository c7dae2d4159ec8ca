/*
 * Retrofit service for the loss-assessment backend: each method describes a POST request and
 * returns a Call whose body is wrapped in Response. Most methods send an OrderInfo or a request
 * bean as a converted body, and many hand an OrderInfo back. getJanpPurchaseUrl posts a single
 * form field instead. The two OCR methods post multipart file parts plus extra named parts, with a
 * request time and a signature header supplied per call. Every path is an absolute URL, so the
 * base URL configured on the Retrofit instance is not used for these requests.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.bean.ConfigDetailRequest;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.OrderWithdrawBean;
import com.jy.eval.bds.order.bean.OrderWithdrawRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.bean.Response;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit generates the implementation. Nothing is sent until execute or enqueue is called on the
 * returned Call, and each Call can be run only once.
 */
public interface OrderApi {
    /**
     * 获取配件购买url
     */
    @FormUrlEncoded
    @POST(value = "http://203.0.113.10:8090/api/defLoss/janp/getJanpPurchaseUrl")
    Call<Response<String>> getJanpPurchaseUrl(@Field("defLossNo") String defLossNo);

    /**
     * 创建定损单
     */
    @POST(value = "http://203.0.113.10:8090/api/defLoss/lossAssessment/createDefLossInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<Response<OrderInfo>> createDefLossInfo(@Body OrderInfo orderInfo);

    /**
     * 定损提交
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessmentSubmit")
    Call<Response<OrderInfo>> submitLossAssessment(@Body OrderInfo orderInfo);

    /**
     * 定损师审核
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessorExamine")
    Call<Response<Object>> examineLossAssessor(@Body OrderInfo orderInfo);

    /**
     * 获取低碳维修配件价格
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLowCarbonLocPrice")
    Call<Response<OrderInfo>> getLowCarbonLocPrice(@Body OrderInfo orderInfo);

    /**
     * 获取低碳维修企业信息
     */
    @POST("http://203.0.113.10:8090/api/defLoss/factory/getLowcarbonFactoryInfo")
    Call<Response<List<RepairBean>>> getLowcarbonFactoryInfo(@Body RepairEnterpriseRequest repairEnterpriseRequest);

    /**
     * 暂存提交
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessmentTemporaryStorage")
    Call<Response<OrderInfo>> saveLossTemporaryStorage(@Body OrderInfo orderInfo);

    /**
     * 获取车型车况照片
     */
    @POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getVehiclePic")
    Call<Response<List<VehiclePicBean>>> getVehiclePic(@Body VehiclePicRequest vehiclePicRequest);

    /**
     * 定损单低碳取消
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lowCarbonCancellation")
    Call<Response<Object>> cancelLowCarbon(@Body OrderInfo orderInfo);

    /**
     * 定损单撤回
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessmentWithdraw")
    Call<Response<OrderWithdrawBean>> withdrawLossAssessment(@Body OrderWithdrawRequest orderInfo);

    /**
     * 配件改为低碳修理
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/partChangeLowCarbon")
    Call<Response<OrderInfo>> partChangeLowCarbon(@Body OrderInfo orderInfo);

    /**
     * 定损暂存
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossTemporaryStorage")
    Call<Response<OrderInfo>> saveLossTemporaryStorage2(@Body OrderInfo orderInfo);

    /**
     * 改为标准修理
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessmentTransStdRepair")
    Call<Response<OrderInfo>> transStdRepair(@Body OrderInfo orderInfo);

    /**
     * 定损单取消
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/LossAssessmentCancel")
    Call<Response<String>> cancelLossAssessment(@Body OrderDeleteInfo orderInfo);

    /**
     * 获取定损单配件价格
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getPartLocPrice")
    Call<Response<OrderInfo>> getPartLocPrice(@Body OrderInfo orderInfo);

    /**
     * OCR行驶证识别
     */
    @POST(value = "https://ocr-service.example/jap/basedata/api/app/ocr/vehicleLicense")
    @Multipart
    @Headers({
            "x-app-id:YOUR_APP_ID",
            "Accept: application/json"
    })
    Call<Response<OcrDriveBean>> recognizeVehicleLicense(
            @Header("reqTime") Long timestamp,
            @Header("secretKey") String signature,
            @Part List<MultipartBody.Part> files,
            @PartMap Map<String, RequestBody> data
    );


    /**
     * OCR车架号识别
     */
    @POST(value = "https://ocr-service.example/jap/basedata/api/app/ocr/vin")
    @Multipart
    @Headers({
            "x-app-id:YOUR_APP_ID",
            "Accept: application/json"
    })
    Call<Response<OcrVinBean>> recognizeVin(
            @Header("reqTime") Long timestamp,
            @Header("secretKey") String signature,
            @Part List<MultipartBody.Part> files,
            @PartMap Map<String, RequestBody> data
    );

    /**
     * Same endpoint as getVehicleCfgInfo; this variant has the converter read the data as a flat
     * string-to-string map instead of a ConfigDetailInfo.
     */
    @POST(value = "http://203.0.113.10:8090/api/defLoss/defLoss/supData/getVehicleCfg")
    Call<Response<Map<String, String>>> getVehicleCfgMap(@Body ConfigDetailRequest request);

    /**
     * Typed reading of the same vehicle configuration response, for callers that want named fields
     * rather than the map.
     */
    @POST(value = "http://203.0.113.10:8090/api/defLoss/defLoss/supData/getVehicleCfg")
    Call<Response<ConfigDetailInfo>> getVehicleCfgInfo(@Body ConfigDetailRequest request);

    /**
     * Returns the assessment as an OrderInfo, the same type most of the other calls send and
     * receive.
     */
    @POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossAssessmentDetail")
    Call<Response<OrderInfo>> getLossAssessmentDetail(@Body OrderDetailsRequest orderDetailsRequest);

    /**
     * The same bean type serves as the request body and as each element of the returned history
     * list.
     */
    @POST(value = "http://203.0.113.10:8090/api/defLoss/lossAssessment/getLossRemarkHistoryList")
    Call<Response<List<DefLossRemarkHistoryVo>>> getLossRemarkHistory(@Body DefLossRemarkHistoryVo defLossRemarkHistoryVo);

}
