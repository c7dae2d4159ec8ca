/*
 * Each public method passes one Service call through ObjectLoader.loadUnite, with a FuncUnite as
 * the function that maps the response envelope to its data, and returns the Subscription so the
 * caller can cancel it. All instances share the static service. Holder.dispatch replaces that
 * service with one built on another base URL, so only calls started after a dispatch use the new
 * address. Every service here is built through HttpClient, so if the server system property is
 * set, requests still go to that address.
 */
package app.net3;

import com.dorlarex.jiaanpei.usermodule.bean.AddOrUpdateAdressReauestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.BaseListReauestBodyBean;
import com.dorlarex.jiaanpei.usermodule.bean.InvoAdressrManagerBean;
import com.dorlarex.jiaanpei.usermodule.bean.LoginRequest;
import com.dorlarex.jiaanpei.usermodule.bean.LoginResponse;
import com.dorlarex.jiaanpei.usermodule.bean.OperationDataBean;
import com.dorlarex.jiaanpei.usermodule.bean.OrderNumCallBackBean;
import com.dorlarex.jiaanpei.usermodule.bean.OrderNumRequest;
import com.dorlarex.jiaanpei.usermodule.bean.UserIdRequest;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoiceManageResponse;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.InvoicesItemBean;
import com.dorlarex.jiaanpei.usermodule.bean.invoices.JcInvoiceMainVo;
import com.dorlarex.jiaanpei.usermodule.bean.points.RewardsPointsUrlRequest;
import com.dorlarex.jiaanpei.usermodule.bean.points.UserPointsBean;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.net.business.HttpAsyncNextListener;
import com.syririx.common.net.http.BaseResponse;
import com.syririx.common.net.http.FuncUnite;

import java.util.List;

import app.net.HttpClient;
import app.net2.ObjectLoader;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * The user module's calls: login, addresses, invoices, order counts, points and operation data.
 */
public class UserLoader extends ObjectLoader {

    /** Switches the user module's service to another server address. */
    public static final Holder holder = new Holder();

    /**
     * Built when the class loads, on the default client (Constants.API_ROOT_URL). Each call reads
     * this field when it starts, which is what lets Holder.dispatch redirect later calls without
     * touching existing UserLoader objects.
     */
    private static Service service = HttpClient.getInstance().create(Service.class);

    public Subscription login(HttpAsyncNextListener<LoginResponse> listener, LoginRequest request) {
        return loadUnite(service.login(request), new FuncUnite<LoginResponse>(), listener);
    }

    /**
     * The data type is Void, so the only value the listener can receive is null; callers should
     * react to completion or error, not to the data.
     */
    public Subscription updateAddress(HttpAsyncNextListener<Void> listener, AddOrUpdateAdressReauestBodyBean request) {
        return loadUnite(service.updateAddress(request), new FuncUnite<Void>(), listener);
    }

    public Subscription loadAddressInfo(HttpAsyncNextListener<List<InvoAdressrManagerBean.AddressBean>> listener, BaseListReauestBodyBean request) {
        return loadUnite(service.loadAddressInfo(request), new FuncUnite<List<InvoAdressrManagerBean.AddressBean>>(), listener);
    }

    public Subscription updateInvoice(HttpAsyncNextListener<JcInvoiceMainVo> listener, InvoicesItemBean request) {
        return loadUnite(service.updateInvoice(request), new FuncUnite<JcInvoiceMainVo>(), listener);
    }

    public Subscription loadInvoiceInfo(HttpAsyncNextListener<InvoiceManageResponse> listener, UserIdRequest request) {
        return loadUnite(service.loadInvoiceInfo(request), new FuncUnite<InvoiceManageResponse>(), listener);
    }

    /**
     * Sends a new, empty BaseInfoRequest, so the caller supplies no request fields here;
     * loadUserPoints below does the same.
     */
    public Subscription loadOperationData(HttpAsyncNextListener<OperationDataBean> listener) {
        return loadUnite(service.loadOperationData(new BaseInfoRequest()), new FuncUnite<OperationDataBean>(), listener);
    }

    public Subscription loadOrderNum(HttpAsyncNextListener<OrderNumCallBackBean> listener, OrderNumRequest request) {
        return loadUnite(service.loadOrderNum(request), new FuncUnite<OrderNumCallBackBean>(), listener);
    }

    /**
     * The data is the mall address as a plain String.
     */
    public Subscription loadPointsMallUrl(HttpAsyncNextListener<String> listener, RewardsPointsUrlRequest request) {
        return loadUnite(service.loadPointsMallUrl(request), new FuncUnite<String>(), listener);
    }

    public Subscription loadUserPoints(HttpAsyncNextListener<UserPointsBean> listener) {
        return loadUnite(service.loadUserPoints(new BaseInfoRequest()), new FuncUnite<UserPointsBean>(), listener);
    }

    public static class Holder {
        /**
         * HttpClient.getInstance(url) caches one client per URL, so dispatching the same URL again
         * reuses its Retrofit. That cache is separate from the default client, so even a URL equal
         * to API_ROOT_URL gets its own client.
         */
        public void dispatch(String url) {
            service = HttpClient.getInstance(url).create(Service.class);
        }
    }

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path. Each body
     * is written as JSON by the Gson converter, and each answer arrives as an RxJava Observable of
     * the BaseResponse envelope, through HttpClient's call adapter.
     */
    interface Service {
        @POST("api/app/user/login")
        Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

        @POST("api/app/user/address/update")
        Observable<BaseResponse<Void>> updateAddress(@Body AddOrUpdateAdressReauestBodyBean request);

        @POST("api/app/user/address/info")
        Observable<BaseResponse<List<InvoAdressrManagerBean.AddressBean>>> loadAddressInfo(@Body BaseListReauestBodyBean request);

        @POST("api/app/user/invoice/update")
        Observable<BaseResponse<JcInvoiceMainVo>> updateInvoice(@Body InvoicesItemBean request);

        @POST("api/app/user/invoice/info")
        Observable<BaseResponse<InvoiceManageResponse>> loadInvoiceInfo(@Body UserIdRequest request);

        @POST("api/app/user/operationData")
        Observable<BaseResponse<OperationDataBean>> loadOperationData(@Body BaseInfoRequest request);

        @POST("api/app/order/list/orderNum")
        Observable<BaseResponse<OrderNumCallBackBean>> loadOrderNum(@Body OrderNumRequest request);

        @POST("api/app/user/points/mallUrl")
        Observable<BaseResponse<String>> loadPointsMallUrl(@Body RewardsPointsUrlRequest request);

        @POST("api/app/user/points")
        Observable<BaseResponse<UserPointsBean>> loadUserPoints(@Body BaseInfoRequest request);
    }
}
