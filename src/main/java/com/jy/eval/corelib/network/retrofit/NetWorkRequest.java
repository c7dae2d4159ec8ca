package com.jy.eval.corelib.network.retrofit;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.event.TokenEvent;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Runs the module's Retrofit calls asynchronously and reports to a NetworkResponse. A rejected
 * token (HTTP 401/403 or business code "403") is posted as a TokenEvent with a copy of the call,
 * so that a page can refresh the token and send the request again.
 */
public class NetWorkRequest {

    private static final NetWorkRequest INSTANCE = new NetWorkRequest();

    public static NetWorkRequest getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void asyncNetWork(final String tag, final int requestCode, final Call call, final NetworkResponse response) {
        final Call retryCall = call.clone();
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, retrofit2.Response r) {
                if (r.code() == 401 || r.code() == 403) {
                    EventBus.post(new TokenEvent(true, String.valueOf(r.code()), tag, requestCode, retryCall, response));
                    response.onDataError(requestCode, r.code(), r.message());
                    return;
                }
                if (!r.isSuccessful()) {
                    response.onDataError(requestCode, r.code(), r.message());
                    return;
                }
                Object body = r.body();
                if (body instanceof Response && "403".equals(((Response) body).getCode())) {
                    EventBus.post(new TokenEvent(true, "403", tag, requestCode, retryCall, response));
                }
                response.onDataReady((BaseResponseEntity) body);
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                response.onDataError(requestCode, -1, String.valueOf(t.getMessage()));
            }
        });
    }
}
