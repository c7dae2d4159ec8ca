/*
 * Retrofit interface for the part group tree and part search endpoints. Each method posts its
 * request object as the body to a path from UrlConstants. It returns an unsent Call wrapping the
 * shared Response envelope, which the caller must execute or enqueue. Both the first-level and
 * child tree lookups have a plain method and a Secondary method that uses the EPC group tree
 * paths.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.PartRepairSpeedRequestBean;
import com.jy.eval.bds.integration.bean.ResponsePartRepairSpeedList;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.bean.CustomPartRequest;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCBean;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCRequest;
import com.jy.eval.bds.tree.bean.PartByCollisionRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartFirstTree;
import com.jy.eval.bds.tree.bean.PartFirstTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.PartImageInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 配件树、配件检索
 */
public interface PartApiService {

    @POST(UrlConstants.EVAL_BDS_FIRST_PART_GROUP_TREE)
    Call<Response<List<PartFirstTree>>> getFirstTree(@Body PartFirstTreeRequest request);

    @POST(UrlConstants.EVAL_BDS_FIRST_PART_EPC_GROUP_TREE)
    Call<Response<List<PartFirstTree>>> getFirstTreeSecondary(@Body PartFirstTreeRequest request);

    /**
     * Uses the same PartGroupRequest body as getGroupImages and getGroupParts, but posts it to the
     * search-by-name path.
     */
    @POST(UrlConstants.EVAL_BDS_GET_PART_BY_NAME)
    Call<Response<List<PartInfo>>> queryPartsByName(@Body PartGroupRequest request);

    @POST(UrlConstants.EVAL_BDS_CHILD_PART_GROUP_TREE)
    Call<Response<List<PartChildTree>>> getChildTree(@Body PartChildTreeRequest request);

    @POST(UrlConstants.EVAL_BDS_FIRST_PART_EPC_CHILD_GROUP_TREE)
    Call<Response<List<PartChildTree>>> getChildTreeSecondary(@Body PartChildTreeRequest request);

    @POST(UrlConstants.EVAL_BDS_FIRST_PART_EPC_BY_GROUP)
    Call<Response<List<PartImageInfo>>> getGroupImages(@Body PartGroupRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_PART_BY_GROUP)
    Call<Response<List<PartInfo>>> getGroupParts(@Body PartGroupRequest request);

    /**
     * The only method whose Response holds a single bean rather than a list.
     */
    @POST(UrlConstants.EVAL_BDS_FIRST_PART_AND_REPAIR_EPC_BY_GROUP)
    Call<Response<PartAndRepairEPCBean>> getPartAndRepairEpc(@Body PartAndRepairEPCRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_PART_BY_SELF)
    Call<Response<List<PartInfo>>> getCustomParts(@Body CustomPartRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_PART_BY_COLLISION)
    Call<Response<List<PartInfo>>> getCollisionParts(@Body PartByCollisionRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_PART_REPAIR_SPEED)
    Call<Response<List<ResponsePartRepairSpeedList>>> getRepairSpeed(@Body PartRepairSpeedRequestBean request);
}
