/*
 * Exposes order operations to screens by delegating each one to OrderModel. Every method hands one
 * CoreLiveData and its request to a single OrderModel method and returns that same live data for
 * the caller to observe. Methods backed by an @LiveData field return the same instance on every
 * call, so observers from earlier calls also receive later results. Methods that create a local
 * CoreLiveData give each call its own stream. None of the fields are assigned in this class, so
 * they must be supplied before any method runs.
 */
package unnamed;

import com.jy.eval.bds.integration.bean.VehiclePicBean;
import com.jy.eval.bds.integration.bean.VehiclePicRequest;
import com.jy.eval.bds.order.bean.ConfigDetailInfo;
import com.jy.eval.bds.order.bean.ConfigDetailRequest;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.OrderWithdrawBean;
import com.jy.eval.bds.order.bean.OrderWithdrawRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.order.model.OrderModel;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;
import java.util.Map;

public class OrderViewModel extends CoreViewModel {

    /**
     * Shared only by loadOrderInfo; createOrder and the other methods that build a local of the
     * same name shadow this field and never touch it.
     */
    @LiveData
    public CoreLiveData<OrderInfo> orderInfoLiveData;

    @LiveData
    public CoreLiveData<OcrVinBean> ocrVinLiveData;

    @LiveData
    public CoreLiveData<OcrDriveBean> ocrDriveLiveData;

    @LiveData
    public CoreLiveData<Boolean> deleteResultLiveData;

    @LiveData
    public CoreLiveData<OrderWithdrawBean> withdrawLiveData;

    @LiveData
    public CoreLiveData<OrderInfo> orderDetailsLiveData;

    @LiveData
    public CoreLiveData<Boolean> orderCheckLiveData;

    @LiveData
    public CoreLiveData<List<DefLossRemarkHistoryVo>> defLossRemarkLiveData;

    @LiveData
    public CoreLiveData<OrderInfo> orderUpdateLiveData;

    @LiveData
    public CoreLiveData<List<RepairBean>> repairListLiveData;

    @LiveData
    public CoreLiveData<String> stringLiveData;

    @LiveData
    public CoreLiveData<Boolean> orderStatusLiveData;

    @LiveData
    public CoreLiveData<ConfigDetailInfo> configDetailLiveData;

    @LiveData
    public CoreLiveData<Map<String, String>> configMapLiveData;

    /**
     * Every call goes through this model; it is not assigned in this class.
     */
    @Model
    private OrderModel orderModel;

    /**
     * Creates a new live data per call, so concurrent picture loads do not overwrite each other.
     */
    public CoreLiveData<List<VehiclePicBean>> loadVehiclePics(VehiclePicRequest request) {
        CoreLiveData<List<VehiclePicBean>> vehiclePicLiveData = new CoreLiveData<>();
        orderModel.getVehiclePics(vehiclePicLiveData, request);
        return vehiclePicLiveData;
    }

    public CoreLiveData<ConfigDetailInfo> loadConfigDetail(ConfigDetailRequest request) {
        orderModel.getConfigDetail(configDetailLiveData, request);
        return configDetailLiveData;
    }

    /**
     * 加载历史备注
     */
    public CoreLiveData<List<DefLossRemarkHistoryVo>> loadDefLossRemarkHistory(DefLossRemarkHistoryVo lossRemark) {
        orderModel.getRemarkHistory(defLossRemarkLiveData, lossRemark);
        return defLossRemarkLiveData;
    }

    public CoreLiveData<OcrDriveBean> loadOcrDrive(OcrDriveRequest request) {
        orderModel.recognizeDriveLicense(ocrDriveLiveData, request);
        return ocrDriveLiveData;
    }

    public CoreLiveData<OcrVinBean> loadOcrVin(OcrVinRequest request) {
        orderModel.recognizeVin(ocrVinLiveData, request);
        return ocrVinLiveData;
    }

    public CoreLiveData<Boolean> deleteOrder(OrderDeleteInfo deleteInfo) {
        orderModel.deleteOrder(deleteResultLiveData, deleteInfo);
        return deleteResultLiveData;
    }

    public CoreLiveData<OrderInfo> loadOrderDetails(OrderDetailsRequest request) {
        orderModel.getOrderDetails(orderDetailsLiveData, request);
        return orderDetailsLiveData;
    }

    public CoreLiveData<OrderWithdrawBean> withdrawOrder(OrderWithdrawRequest request) {
        orderModel.withdrawOrder(withdrawLiveData, request);
        return withdrawLiveData;
    }

    public CoreLiveData<List<RepairBean>> loadRepairs(RepairEnterpriseRequest request) {
        orderModel.getRepairList(repairListLiveData, request);
        return repairListLiveData;
    }

    /**
     * Delegates to OrderModel.getOrderInfo and publishes the result on orderUpdateLiveData.
     */
    public CoreLiveData<OrderInfo> updateOrder(OrderInfo orderInfo) {
        orderModel.getOrderInfo(orderUpdateLiveData, orderInfo);
        return orderUpdateLiveData;
    }

    /**
     * Delegates to OrderModel.getJumpType with the loss number and returns the shared String live
     * data.
     */
    public CoreLiveData<String> loadMaterials(String defLossNo) {
        orderModel.getJumpType(stringLiveData, defLossNo);
        return stringLiveData;
    }

    public CoreLiveData<Map<String, String>> loadConfigMap(ConfigDetailRequest request) {
        orderModel.getConfigMap(configMapLiveData, request);
        return configMapLiveData;
    }

    /**
     * Delegates to OrderModel.submitOrder; the Boolean result arrives on the shared
     * orderCheckLiveData.
     */
    public CoreLiveData<Boolean> checkOrder(OrderInfo orderInfo) {
        orderModel.submitOrder(orderCheckLiveData, orderInfo);
        return orderCheckLiveData;
    }

    /**
     * Delegates to saveEstimate with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> createOrder(OrderInfo uploadInfo) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.saveEstimate(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }

    /**
     * Delegates to updateEstimate with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> createOrderRecord(OrderInfo uploadInfo) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.updateEstimate(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }

    /**
     * Delegates to createDefLoss and reuses the shared orderInfoLiveData field.
     */
    public CoreLiveData<OrderInfo> loadOrderInfo(OrderInfo uploadInfo) {
        orderModel.createDefLoss(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }

    /**
     * Delegates to matchPrice with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> submitOrder(OrderInfo uploadInfo) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.matchPrice(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }

    /**
     * Delegates to checkPrice with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> cancelOrder(OrderInfo information) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.checkPrice(orderInfoLiveData, information);
        return orderInfoLiveData;
    }

    /**
     * Delegates to confirmOrder and reuses the shared orderStatusLiveData.
     */
    public CoreLiveData<Boolean> checkOrderStatus(OrderInfo orderInfo) {
        orderModel.confirmOrder(orderStatusLiveData, orderInfo);
        return orderStatusLiveData;
    }

    /**
     * Delegates to queryOrder with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> createOrderDraft(OrderInfo uploadInfo) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.queryOrder(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }

    /**
     * Delegates to queryOrderStatus with a live data used by this call only.
     */
    public CoreLiveData<OrderInfo> archiveOrder(OrderInfo uploadInfo) {
        CoreLiveData<OrderInfo> orderInfoLiveData = new CoreLiveData<>();
        orderModel.queryOrderStatus(orderInfoLiveData, uploadInfo);
        return orderInfoLiveData;
    }
}
