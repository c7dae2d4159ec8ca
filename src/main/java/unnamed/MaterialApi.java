/*
 * Retrofit service that posts a material request and gets back a response wrapping a list of
 * material records.
 */
package unnamed;

import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 辅料
 */
public interface MaterialApi {

    /**
     * The request is sent as the POST body, and nothing goes out until the returned Call is
     * executed or enqueued.
     */
    @POST(UrlConstants.EVAL_BDS_GET_MATERIAL_LIST)
    Call<Response<List<MaterialInfo>>> getMaterials(@Body MaterialRequest request);
}
