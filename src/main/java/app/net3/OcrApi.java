/*
 * Declares the multipart OCR upload endpoints on the base-data service. Each sends one image part
 * plus named text parts identifying the app, user, device, operating system and version, and gets
 * back a recognition result bean.
 */
package app.net3;

import com.dorlarex.jiaanpei.usermodule.bean.user.BusinessLicenseCallbackBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.IdCardCallbackBean;
import com.dorlarex.jiaanpei.usermodule.bean.user.VINCallbackBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface OcrApi {

    String BASE_URL = "https://basedata.example/basedata/";

    /**
     * Recognises a VIN from an image; AccountApi does not call this one.
     */
    @Multipart
    @POST("api/app/ocr/vin")
    Call<VINCallbackBean> recognizeVin(@Part MultipartBody.Part image,
                                       @Part("app_name") RequestBody appName,
                                       @Part("user_id") RequestBody userId,
                                       @Part("device_id") RequestBody deviceId,
                                       @Part("operat_system") RequestBody operat,
                                       @Part("version_id") RequestBody versionId);


    @Multipart
    @POST("api/app/ocr/businessLicense")
    Call<BusinessLicenseCallbackBean> uploadBusinessLicense(@Part MultipartBody.Part image,
                                                            @Part("app_name") RequestBody appName,
                                                            @Part("user_id") RequestBody userId,
                                                            @Part("device_id") RequestBody deviceId,
                                                            @Part("operat_system") RequestBody operatSystem,
                                                            @Part("version_id") RequestBody versionId);





    /**
     * Adds an "id_card_side" part after the shared fields; callers must pass arguments in exactly
     * this order.
     */
    @Multipart
    @POST("api/app/ocr/idCard")
    Call<IdCardCallbackBean> recognizeIdCard(@Part MultipartBody.Part image,
                                             @Part("app_name") RequestBody appName,
                                             @Part("user_id") RequestBody userId,
                                             @Part("device_id") RequestBody deviceId,
                                             @Part("operat_system") RequestBody operatSystem,
                                             @Part("version_id") RequestBody versionId,
                                             @Part("id_card_side") RequestBody idCardSide);

}
