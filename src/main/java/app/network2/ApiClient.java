/*
 * Three getters each keep their own lazily created service. All three are built by the same
 * create(), so they differ only in when they were first requested. Each one reads App.Url.baseUrl
 * at that moment and is then kept for the life of the process, so a later change to baseUrl does
 * not reach a service that already exists. Every service is built through HttpClient.retrofit, so
 * all of them share its single OkHttp client, its session cookies, its server override and
 * main-thread callbacks.
 */
package app.network2;

import java.util.Map;

import api.ApiRequest;
import api.ApiResult;
import app.App;
import app.model.ClaimDetail;
import app.net.HttpClient;
import body.DeleteScenePicBody;
import body.DetermineByVinBody;
import body.UploadDsResultBody;
import claim.model.BatchNoEntity;
import claim.model.DataListResult;
import claim.model.OcrResult;
import claim.model.QueryResponse;
import claim.model.QueryResult;
import claim.model.UpdateDsResult;
import claim.model.UploadGroupPic;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The recognition service of the AI flow (plate/VIN OCR, grouped damage photos, estimate results),
 * on {@link App.Url#baseUrl} through the app's one HTTP client.
 */
public class ApiClient {

    /**
     * Each field stays null until its own getter first runs.
     */
    private static ApiService devApiService;
    private static ApiService testApiService;
    private static ApiService prodApiService;

    public static synchronized ApiService getDevApiService() {
        if (devApiService == null) devApiService = create();
        return devApiService;
    }

    public static synchronized ApiService getTestApiService() {
        if (testApiService == null) testApiService = create();
        return testApiService;
    }

    public static synchronized ApiService getProdApiService() {
        if (prodApiService == null) prodApiService = create();
        return prodApiService;
    }

    /**
     * Reads App.Url.baseUrl on every call. Retrofit's builder rejects a base URL whose path does
     * not end with "/".
     */
    private static ApiService create() {
        return HttpClient.retrofit(App.Url.baseUrl).create(ApiService.class);
    }

    public interface ApiService {
        /**
         * recognizeVin and recognizeNumber send the same parts and differ only in path. isVin is
         * sent as a separate text part in both.
         */
        @Multipart
        @POST("ocr/recognizeVin")
        Observable<OcrResult> recognizeVin(@Part MultipartBody.Part image, @Part("batchNo") RequestBody batchNo,
                                           @Part("userId") RequestBody userId, @Part("systemId") RequestBody systemId,
                                           @Part("isVin") RequestBody isVin, @Part("channelId") RequestBody channelId);

        @Multipart
        @POST("ocr/recognizeNumber")
        Observable<OcrResult> recognizeNumber(@Part MultipartBody.Part image, @Part("batchNo") RequestBody batchNo,
                                              @Part("userId") RequestBody userId, @Part("systemId") RequestBody systemId,
                                              @Part("isVin") RequestBody isVin, @Part("channelId") RequestBody channelId);

        /**
         * The map's keys become the part names, so the caller decides the whole form layout.
         */
        @Multipart
        @POST("ds/uploadGroupPic")
        Observable<UploadGroupPic> uploadGroupPic(@PartMap Map<String, RequestBody> params);

        /**
         * The JSON calls below wrap their payload in ApiRequest. queryRepairStatus sends a plain
         * String as that payload.
         */
        @POST("ds/queryDsResult")
        Observable<QueryResult> queryDsResult(@Body ApiRequest<ClaimDetail> request);

        @POST("ds/createBatchNo")
        Observable<BatchNoEntity> createBatchNo(@Body ApiRequest<DetermineByVinBody> request);

        @POST("ds/queryDsStatus")
        Observable<ApiResult> queryDsStatus(@Body ApiRequest<DeleteScenePicBody> request);

        @POST("ds/queryRepairStatus")
        Observable<DataListResult> queryRepairStatus(@Body ApiRequest<String> request);

        @POST("ds/updateDsResult")
        Observable<UpdateDsResult> updateDsResult(@Body ApiRequest<UploadDsResultBody> request);

        /**
         * uploadImageProd and uploadImageDefault take the same two parts and differ only in path.
         */
        @Multipart
        @POST("ocr/uploadImage")
        Observable<QueryResponse> uploadImageProd(@Part MultipartBody.Part imgFile, @Part("userId") RequestBody userId);

        @Multipart
        @POST("ocr/uploadImageDefault")
        Observable<QueryResponse> uploadImageDefault(@Part MultipartBody.Part imgFile, @Part("userId") RequestBody userId);
    }
}
