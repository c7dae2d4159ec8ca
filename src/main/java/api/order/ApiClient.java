package api.order;

import com.dorlarex.jiaanpei.ordermodule.bean.ConfirmReceiptAndPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.EditShopItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.EvaluateRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.ShopCarList;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPListBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPOrderPayRequestBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPSuppNewBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypUpDataClickResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.DeleteShopCarListResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.ManufacturerListResponse;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;

import app.common2.Constants;
import app.net.HttpClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The order module's "appinterface.jspx" calls (direct-supply shop, cart, payment, receipt,
 * evaluation); the request type in the head names the operation.
 */
public class ApiClient {

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            initConfig();
        }
        return apiService;
    }

    /** Builds the service on the current {@link Constants#API_BASE_URL}. */
    public static synchronized void initConfig() {
        apiService = HttpClient.retrofit(Constants.API_BASE_URL).create(ApiService.class);
    }

    public interface ApiService {
        @POST("appinterface.jspx")
        Call<BBYPOrderPayBean> payBbypOrder(@Body BBYPOrderPayRequestBean request);

        @POST("appinterface.jspx")
        Call<BBYPOrderPayBean> payOrder(@Body BBYPOrderPayRequestBean request);

        @POST("appinterface.jspx")
        Call<BBYPOrderPayBean> bbypPay(@Body BBYPOrderPayRequestBean request);

        @POST("appinterface.jspx")
        Call<BBYPOrderPayBean> bbypOrderPay(@Body BBYPOrderPayRequestBean request);

        @POST("appinterface.jspx")
        Call<BaseResponse<BBYPItemResponse>> getBbypItemDetail(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<BBYPSuppNewBean>> commitOrder(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<ConfirmReceiptAndPayBean>> confirmReceiptAndPay(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<DeleteShopCarListResponse>> deleteShopCarList(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<EditShopItemResponse>> editShopItem(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<EditShopItemResponse>> editShopItemInfo(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<EvaluateRequest>> evaluateOrder(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<BBYPListBean>> fetchBbypList(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<BbypUpDataClickResponse>> fetchBbypUpData(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<ManufacturerListResponse>> fetchManufacturerList(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<ShopCarList>> fetchShopCarList(@Body BaseRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<NullResponse>> sendRequest(@Body BaseRequest request);
    }
}
