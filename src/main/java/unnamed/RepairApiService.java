/*
 * Retrofit interface for the repair-item tree and search endpoints. Each method POSTs its request
 * object as the body to a path from UrlConstants and returns an unexecuted Call whose Response
 * wraps a list. The first-level and child tree calls return tree nodes, and the fast repair call
 * returns FastRepairListBean entries. The other four calls return RepairInfo lists.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.integration.bean.FastRepairListRequest;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.CustomRepairRequest;
import com.jy.eval.bds.tree.bean.RepairChildTree;
import com.jy.eval.bds.tree.bean.RepairChildTreeRequest;
import com.jy.eval.bds.tree.bean.RepairFirstTree;
import com.jy.eval.bds.tree.bean.RepairFirstTreeRequest;
import com.jy.eval.bds.tree.bean.RepairNameRequest;
import com.jy.eval.bds.tree.bean.RepairRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 维修项目树、维修项目检索
 */
public interface RepairApiService {

    @POST(UrlConstants.EVAL_BDS_FIRST_REPAIR_GROUP_TREE)
    Call<Response<List<RepairFirstTree>>> queryFirstTree(@Body RepairFirstTreeRequest request);

    /**
     * This call and queryGroupRepairInfo take the same RepairRequest body but post it to different
     * endpoints.
     */
    @POST(UrlConstants.EVAL_BDS_GET_REPAIR_BY_Mechanical)
    Call<Response<List<RepairInfo>>> queryRepairInfo(@Body RepairRequest request);

    @POST(UrlConstants.EVAL_BDS_CHILD_REPAIR_GROUP_TREE)
    Call<Response<List<RepairChildTree>>> queryChildTree(@Body RepairChildTreeRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_REPAIR_BY_GROUP)
    Call<Response<List<RepairInfo>>> queryGroupRepairInfo(@Body RepairRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_REPAIR_BY_NAME)
    Call<Response<List<RepairInfo>>> queryRepairInfoByName(@Body RepairNameRequest request);

    /**
     * Takes a CustomRepairRequest, unlike the other RepairInfo queries.
     */
    @POST(UrlConstants.EVAL_BDS_GET_REPAIR_BY_SELF)
    Call<Response<List<RepairInfo>>> queryCustomRepairInfo(@Body CustomRepairRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_REPAIR_SPEED)
    Call<Response<List<FastRepairListBean>>> queryFastRepairList(@Body FastRepairListRequest request);
}
