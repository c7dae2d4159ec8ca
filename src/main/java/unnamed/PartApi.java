package unnamed;

import com.jy.eval.bds.fast.bean.PartAndRepairByNameRequest;
import com.jy.eval.bds.fast.bean.PartAndRepairByStandardListRequest;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.RequestPartAndRepairInfo;
import com.jy.eval.bds.fast.bean.RequestPartItemDetails;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByAdjoin;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairInfo;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartChildTreeRequest;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.corelib.bean.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 配件目录查询
 */
public interface PartApi {
	/**
	 * 按分组获取配件和维修项
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairByGroup")
	Call<Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByGroup(@Body() PartGroupRequest request);


	/**
	 * 获取多个分组的子项
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartChildGroup")
	Call<Response<List<PartChildTree>>> getPartChildGroup(@Body() PartChildTreeRequest request);

	/**
	 * 检索
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairByStandardList")
	Call<Response<List<ResponseQueryBase>>> listPartAndRepairByStandard(@Body() PartAndRepairByStandardListRequest request);


	/**
	 * 检索
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairByStandardList")
	Call<Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByStandard(@Body() PartAndRepairByStandardListRequest request);

	/**
	 * 根据名称检索
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairByName")
	Call<Response<List<ResponsePartAndRepairByStandardList>>> getPartAndRepairByName(@Body PartAndRepairByNameRequest request);

	/**
	 * 获取常用项
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartItemCommon")
	Call<Response<List<SearchHistoryBean>>> getPartItemCommon(@Body() PartItemCommonRequest request);

	/**
	 * 获取配件和维修信息
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairInfo")
	Call<Response<List<ResponsePartAndRepairInfo>>> getPartAndRepairInfo(@Body() RequestPartAndRepairInfo request);

	/**
	 * 获取相邻的配件和维修项
	 */
	@Headers({"Content-Type: application/json", "Accept: application/json"})
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getPartAndRepairByAdjoin")
	Call<Response<ResponsePartAndRepairByAdjoin>> getPartAndRepairByAdjoin(@Body() RequestPartAndRepairByAdjoin request);

	/**
	 * 获取配件详情
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/defLoss/supData/getSupPartItemDetails")
	Call<Response<List<PartInfo>>> getSupPartItemDetails(@Body() RequestPartItemDetails request);

	/**
	 * 定损暂存
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossAssessmentTemporaryStorage")
	Call<Response<OrderInfo>> saveTemporaryLossAssessment(@Body() OrderInfo object);


	/**
	 * 损失暂存
	 */
	@POST("http://203.0.113.10:8090/api/defLoss/lossAssessment/lossTemporaryStorage")
	Call<Response<OrderInfo>> saveTemporaryLoss(@Body() OrderInfo object);

}
