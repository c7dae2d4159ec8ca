package api;

import com.syririx.common.bean.LoginResponse;
import com.syririx.common.bean.base.BaseInfoRequest;
import com.syririx.common.net.business.HttpAsyncNextListener;
import com.syririx.common.net.http.BaseResponse;
import com.syririx.common.net.http.FuncUnite;
import com.syririx.jiaanpei.model.bean.im.request.IMLoginRequest;
import com.syririx.jiaanpei.model.bean.im.response.IMLoginRespose;

import app.net.HttpClient;
import app.net2.ObjectLoader;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscription;

/**
 * The home screen's session calls: renew the login with the stored token, the IM login token and
 * the signed-in address of the part search page.
 */
public class LoginLoader extends ObjectLoader {

    private static Service service = HttpClient.getInstance().create(Service.class);

    public Subscription refreshLogin(HttpAsyncNextListener<LoginResponse> listener) {
        return loadUnite(service.refreshLogin(new BaseInfoRequest()), new FuncUnite<LoginResponse>(), listener);
    }

    public Subscription imLogin(HttpAsyncNextListener<IMLoginRespose> listener, IMLoginRequest request) {
        return loadUnite(service.imLogin(request), new FuncUnite<IMLoginRespose>(), listener);
    }

    public Subscription loginSign(HttpAsyncNextListener<String> listener) {
        return loadUnite(service.loginSign(new BaseInfoRequest()), new FuncUnite<String>(), listener);
    }

    interface Service {
        @POST("api/app/user/refreshLogin")
        Observable<BaseResponse<LoginResponse>> refreshLogin(@Body BaseInfoRequest request);

        @POST("api/app/im/login")
        Observable<BaseResponse<IMLoginRespose>> imLogin(@Body IMLoginRequest request);

        @POST("api/app/user/loginSign")
        Observable<BaseResponse<String>> loginSign(@Body BaseInfoRequest request);
    }
}
