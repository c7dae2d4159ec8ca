package app.network;

import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;

import api.order.ApiClient;

/**
 * Sends a request to the "appinterface.jspx" endpoint whose answer carries no data.
 */
public class BaseRequestSender {

    public static void send(BaseRequest request, ResponseCallback<NullResponse> callback) {
        ApiClient.getApiService().sendRequest(request).enqueue(callback);
    }
}
