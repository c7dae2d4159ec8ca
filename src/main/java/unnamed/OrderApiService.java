/*
 * Declares a Retrofit service that posts a risk request body and returns a call whose response
 * wraps a risk bean.
 */
package unnamed;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 风险查询
 */
public interface OrderApiService {

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST(UrlConstants.EVAL_BDS_RISK_INQUIRE)
    Call<Response<RiskBean>> queryRisk(@Body RiskRequest request);
}
