/*
 * Declares two Retrofit POST calls that each send a request bean as the body and return a Response
 * wrapping a list of OutRepairInfo.
 */
package unnamed;

import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.bean.CustomOutRepairRequest;
import com.jy.eval.bds.tree.bean.OutRepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 低碳外修
 */
public interface OutRepairApi {

    /**
     * The path must be a compile-time constant because it is an annotation value.
     */
    @POST(UrlConstants.EVAL_BDS_GET_OUTREPAIR_LIST_BY_NAME)
    Call<Response<List<OutRepairInfo>>> getOutRepairs(@Body OutRepairRequest request);

    /**
     * Returns the same type as getOutRepairs, so callers can handle both lists alike.
     */
    @POST(UrlConstants.EVAL_BDS_GET_OUTREPAIR_SELF_BY_NAME)
    Call<Response<List<OutRepairInfo>>> getCustomOutRepairs(@Body CustomOutRepairRequest request);
}
