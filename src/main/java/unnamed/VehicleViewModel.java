/*
 * View model that hands each vehicle query to vehicleModel and returns the live data the result is
 * delivered into. Brand, series and vehicle-list queries reuse shared fields, so repeated calls
 * feed the same observers. Order, clear-loss and VIN calls create a new CoreLiveData each time, so
 * each caller observes only its own result.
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
import com.jy.eval.bds.vehicle.model.VehicleModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class VehicleViewModel extends CoreViewModel {

    @LiveData
    public CoreLiveData<List<StdBrandDto>> brandList;

    @LiveData
    public CoreLiveData<List<SeriesInfo>> seriesList;

    @LiveData
    public CoreLiveData<List<SeriesInfo>> secondSeriesList;

    @LiveData
    public CoreLiveData<List<VehicleDto>> vehicleList;

    @Model
    private VehicleModel vehicleModel;

    /**
     * Passes req to vehicleModel.saveLossAssessment together with a fresh live data, and returns
     * that live data to the caller.
     */
    public CoreLiveData<OrderInfo> queryOrderInfo(OrderInfo req) {
        CoreLiveData<OrderInfo> orderInfo = new CoreLiveData<>();
        vehicleModel.saveLossAssessment(orderInfo, req);
        return orderInfo;
    }
    public CoreLiveData<List<StdBrandDto>> queryBrandList(BrandListRequest request){
        vehicleModel.queryBrands(brandList,request);
        return brandList;
    }

    public CoreLiveData<Boolean> submitClearLossAssessment(OrderClearLossAssessmentRequest req) {
        CoreLiveData<Boolean> response = new CoreLiveData<>();
        vehicleModel.saveClearLossAssessment(response, req);
        return response;
    }

    /**
     * This and queryThirdSeriesList both publish into seriesList through different model calls, so
     * an observer of one also sees the other's results.
     */
    public CoreLiveData<List<SeriesInfo>> querySeriesList(SeriesListRequest request){
        vehicleModel.querySeriesByBrand(seriesList,request);
        return seriesList;
    }

    public CoreLiveData<List<VehicleDto>> queryVehicleList(VehicleListRequest request){
        vehicleModel.queryVehicles(vehicleList,request);
        return vehicleList;
    }

    public CoreLiveData<VinCarInfoDto> queryVehicleByVin(VehicleVinRequest request){
        CoreLiveData<VinCarInfoDto> vinResponse = new CoreLiveData<>();
        vehicleModel.queryVehicleByVin(vinResponse,request);
        return vinResponse;
    }

    /**
     * Uses its own field, secondSeriesList, so its results do not overwrite those held in
     * seriesList.
     */
    public CoreLiveData<List<SeriesInfo>> querySecondSeriesList(SeriesListRequest request){
        vehicleModel.querySeriesList(secondSeriesList,request);
        return secondSeriesList;
    }

    public CoreLiveData<List<SeriesInfo>> queryThirdSeriesList(SeriesListRequest request){
        vehicleModel.querySeriesByCode(seriesList,request);
        return seriesList;
    }
}
