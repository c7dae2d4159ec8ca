/*
 * Passes each order-module request, unchanged, to a service method obtained from
 * ApiClient.getApiService() and enqueues the resulting call with the caller's callback. The class
 * keeps no state and returns nothing, and getApiService() is called again for every request. The
 * callback's type parameter fixes which response class the service method must produce, so a
 * wrapper and its service method have to agree on it. The three wrappers at the end share one
 * untyped service call.
 */
package api.order;

import com.dorlarex.jiaanpei.ordermodule.bean.ConfirmReceiptAndPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.EditShopItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.EvaluateRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.ShopCarList;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypUpDataClickResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.DeleteShopCarListResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.ManufacturerListResponse;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;

import app.network.ResponseCallback;

/**
 * Static wrappers that enqueue the order module's calls; the outcome reaches the caller only
 * through the callback.
 */
public class RequestHelper {

    public static void confirmReceiptAndPay(BaseRequest request, ResponseCallback<ConfirmReceiptAndPayBean> callback) {
        ApiClient.getApiService().confirmReceiptAndPay(request).enqueue(callback);
    }

    public static void deleteShopCarList(BaseRequest request, ResponseCallback<DeleteShopCarListResponse> callback) {
        ApiClient.getApiService().deleteShopCarList(request).enqueue(callback);
    }

    public static void editShopItem(BaseRequest request, ResponseCallback<EditShopItemResponse> callback) {
        ApiClient.getApiService().editShopItem(request).enqueue(callback);
    }

    /**
     * Answers with the same EditShopItemResponse as editShopItem, but goes through the separate
     * editShopItemInfo service method.
     */
    public static void editShopItemInfo(BaseRequest request, ResponseCallback<EditShopItemResponse> callback) {
        ApiClient.getApiService().editShopItemInfo(request).enqueue(callback);
    }

    /**
     * The response is typed as EvaluateRequest, so the callback receives that class.
     */
    public static void evaluateOrder(BaseRequest request, ResponseCallback<EvaluateRequest> callback) {
        ApiClient.getApiService().evaluateOrder(request).enqueue(callback);
    }

    /**
     * fetchBbypList and fetchBbypUpData use different service methods and response types; the
     * request object alone does not choose between them.
     */
    public static void fetchBbypList(BaseRequest request, ResponseCallback<BBYPListBean> callback) {
        ApiClient.getApiService().fetchBbypList(request).enqueue(callback);
    }

    public static void fetchBbypUpData(BaseRequest request, ResponseCallback<BbypUpDataClickResponse> callback) {
        ApiClient.getApiService().fetchBbypUpData(request).enqueue(callback);
    }

    public static void fetchManufacturerList(BaseRequest request, ResponseCallback<ManufacturerListResponse> callback) {
        ApiClient.getApiService().fetchManufacturerList(request).enqueue(callback);
    }

    public static void fetchShopCarList(BaseRequest request, ResponseCallback<ShopCarList> callback) {
        ApiClient.getApiService().fetchShopCarList(request).enqueue(callback);
    }

    /** A request whose answer carries no data (the head's type names the operation). */
    public static void sendBasicRequest(BaseRequest request, ResponseCallback<NullResponse> callback) {
        ApiClient.getApiService().sendRequest(request).enqueue(callback);
    }

    public static void sendAckRequest(BaseRequest request, ResponseCallback<NullResponse> callback) {
        // Makes exactly the same sendRequest call as sendBasicRequest; only the method name
        // differs.
        ApiClient.getApiService().sendRequest(request).enqueue(callback);
    }

    public static void submitRequest(BaseRequest request, ResponseCallback<NullResponse> callback) {
        // Also identical to sendBasicRequest, so which of the three a caller picks changes nothing
        // in what is sent.
        ApiClient.getApiService().sendRequest(request).enqueue(callback);
    }
}
