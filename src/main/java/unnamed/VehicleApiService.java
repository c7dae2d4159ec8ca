/*
 * Declares Retrofit POST endpoints for looking up vehicles by brand, series, model list and VIN,
 * and for saving loss assessment orders. Each method sends its argument as the request body and
 * returns a Call wrapping the server's Response, so nothing is sent until the caller executes or
 * enqueues that Call.
 */
package unnamed;

import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 车型（品牌、车系、车型、VIN）与定损单保存
 */
public interface VehicleApiService {

    @POST(UrlConstants.EVAL_BDS_GET_BRAND_LIST)
    Call<Response<List<StdBrandDto>>> queryBrandList(@Body BrandListRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_SERIES_DATA)
    Call<Response<List<SeriesInfo>>> querySeriesList(@Body SeriesListRequest request);

    /**
     * Takes the same request type and returns the same type as querySeriesList, but posts to a
     * different URL constant.
     */
    @POST(UrlConstants.EVAL_BDS_GET_SERIES_LIST)
    Call<Response<List<SeriesInfo>>> querySeriesListByCode(@Body SeriesListRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_VEHICLE_LIST)
    Call<Response<List<VehicleDto>>> queryVehicleList(@Body VehicleListRequest request);

    @POST(UrlConstants.EVAL_BDS_GET_VEHICLE_BY_VIN)
    Call<Response<VinCarInfoDto>> queryVinCarInfo(@Body VehicleVinRequest request);

    /**
     * The same OrderInfo type is both the request body and the typed result.
     */
    @POST(UrlConstants.EVAL_BDS_CREATE_DEF_LOSS_INFO)
    Call<Response<OrderInfo>> saveOrder(@Body OrderInfo request);

    /**
     * The result is typed only as Object, so callers get no typed payload.
     */
    @POST(UrlConstants.EVAL_BDS_CLEAR_LOSS_ASSESSMENT_INFO)
    Call<Response<Object>> saveClearLossAssessment(@Body OrderClearLossAssessmentRequest request);
}
