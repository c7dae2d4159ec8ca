/*
 * getApiService builds the upload service lazily and keeps it in a static field. reset clears that
 * field, so the next getApiService rebuilds the service on whatever Constants.API_BASE_URL holds
 * at that moment. loadEnvironment rebuilds it at once. All three methods are synchronized on the
 * class, so a rebuild cannot interleave with a read.
 */
package app.network;

import com.syririx.common.bean.ImageUploadResposeBean;

import java.util.List;

import app.common2.Constants;
import app.net.HttpClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The photo upload service of the common library, built on {@link Constants#API_BASE_URL};
 * reset/loadEnvironment rebuild it after the environment (and so the base URL) changed.
 */
public class NetworkManager {

    /**
     * Null until the first getApiService or loadEnvironment call, and again after reset.
     */
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            loadEnvironment();
        }
        return apiService;
    }

    /**
     * Dropping the service here, rather than rebuilding it, delays reading API_BASE_URL until the
     * next use.
     */
    public static synchronized void reset() {
        apiService = null;
    }

    public static synchronized void loadEnvironment() {
        apiService = HttpClient.retrofit(Constants.API_BASE_URL).create(ApiService.class);
    }

    public interface ApiService {
        @Multipart
        @POST("appupload.jspx")
        Call<ImageUploadResposeBean> uploadImage(@Part MultipartBody.Part file,
                                                 @Part("damageId") RequestBody damageId,
                                                 @Part("channelSource") RequestBody channelSource,
                                                 @Part("channelName") RequestBody channelName,
                                                 @Part("photoFlag") RequestBody photoFlag,
                                                 @Part("dprs") RequestBody dprs,
                                                 @Part("photoType") RequestBody photoType);

        @Multipart
        @POST("appupload.jspx")
        Call<ImageUploadResposeBean> uploadImageList(@Part List<MultipartBody.Part> files,
                                                     @Part("damageId") RequestBody damageId,
                                                     @Part("channelSource") RequestBody channelSource,
                                                     @Part("channelName") RequestBody channelName,
                                                     @Part("photoFlag") RequestBody photoFlag,
                                                     @Part("dprs") RequestBody dprs,
                                                     @Part("photoType") RequestBody photoType);
    }
}
