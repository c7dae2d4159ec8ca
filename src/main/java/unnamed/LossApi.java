/*
 * Retrofit service with one JSON POST to /defLoss that sends the given user id as the refreshToken
 * query parameter and returns the wrapped part details.
 */
package unnamed;

import com.jy.eval.corelib.bean.Response;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 定损服务
 *
 */
public interface LossApi {

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/defLoss")
    Call<Response<PartDetailDTO>> fetchDefLoss(@Query("refreshToken") String userId);

}
