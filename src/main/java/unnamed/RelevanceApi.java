/*
 * Retrofit service for associated items, mutually exclusive items and a technology report looked
 * up by VIN. Each method returns an unexecuted Call whose body wraps the data in Response. The
 * absolute URLs in the annotations override any base URL. The two POST methods send their request
 * object as a JSON body.
 */
package unnamed;

import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.MutuallyRequest;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.bds.tree.bean.RelevanceRequest;
import com.jy.eval.bds.tree.bean.TechnologyReport;
import com.jy.eval.corelib.bean.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RelevanceApi {

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getAssociatedItems")
    Call<Response<List<RelevanceBean>>> getAssociatedItems(@Body RelevanceRequest request);


    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"})
    @POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getMutuallyExclusiveItems")
    Call<Response<List<MutuallyBean>>> getMutuallyExclusiveItems(@Body MutuallyRequest request);

    /**
     * The VIN travels as a query parameter, with no request body.
     */
    @GET("http://203.0.113.20:8081/technology/claim/tecClaimSubReportUrlByVin")
    Call<Response<TechnologyReport>> getTechnologyReport(@Query("vin") String vin);
}
