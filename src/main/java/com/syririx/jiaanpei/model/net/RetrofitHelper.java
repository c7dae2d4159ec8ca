/*
 * Builds one Retrofit proxy for NewBaseApis on first use and hands that same proxy to every
 * caller. Most methods post a BaseRequest to the same appinterface.jspx path, so the URL does not
 * tell them apart; each Java method only fixes the response type the body is parsed into. The
 * upload method instead sends a multipart form to appupload.jspx with a list of file parts and six
 * named text fields.
 */
package com.syririx.jiaanpei.model.net;

import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.DamagePeopleResponse;
import com.syririx.jiaanpei.model.bean.ImageUploadResposeBean;
import com.syririx.jiaanpei.model.bean.LogoutResult;
import com.syririx.jiaanpei.model.bean.OEBean;
import com.syririx.jiaanpei.model.bean.OERequestBean;
import com.syririx.jiaanpei.model.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.model.bean.carinfo.ThirteenPartBean;

import java.util.List;

import app.common2.Constants;
import app.net.HttpClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The main app's "appinterface.jspx" calls (the request type in the head names the operation)
 * and the photo upload, on {@link Constants#API_BASE_URL}.
 */
public class RetrofitHelper {

    private static NewBaseApis newBaseApis;

    /**
     * The first call builds the proxy and later calls return the same one; synchronized keeps two
     * first calls from each building a proxy.
     */
    public static synchronized NewBaseApis getNewBaseApis() {
        if (newBaseApis == null) {
            newBaseApis = HttpClient.retrofit(Constants.API_BASE_URL).create(NewBaseApis.class);
        }
        return newBaseApis;
    }

    public interface NewBaseApis {
        /**
         * All the BaseRequest methods post to this same path, and only the generic response type
         * differs between them.
         */
        @POST("appinterface.jspx")
        Call<BaseResponse<ThirteenPartBean>> ThirteenPartBean(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<NullResponse>> modificationDamageBean(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<NullResponse>> supplementsPhotoBean(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<NullResponse>> deletePicture(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<SearchLicenseNoBean>> searchLicenseNoBean(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<DamagePeopleResponse>> loadDamagePeopleList(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<LogoutResult>> logoutWithBean(@Body BaseRequest request);

        /**
         * Also posts to appinterface.jspx, but its body and response use neither the BaseRequest
         * nor the BaseResponse wrapper.
         */
        @POST("appinterface.jspx")
        Call<OEBean> searchOEBean(@Body OERequestBean request);

        /**
         * Each element of the file list becomes its own part, so an empty list sends only the six
         * text fields; those fields have to be passed as RequestBody values.
         */
        @Multipart
        @POST("appupload.jspx")
        Call<ImageUploadResposeBean> uploadImageList(@Part List<MultipartBody.Part> files,
                                                     @Part("flag") RequestBody flag,
                                                     @Part("type") RequestBody type,
                                                     @Part("caseCode") RequestBody caseCode,
                                                     @Part("partCode") RequestBody partCode,
                                                     @Part("remark") RequestBody remark,
                                                     @Part("boundFlag") RequestBody boundFlag);
    }
}
