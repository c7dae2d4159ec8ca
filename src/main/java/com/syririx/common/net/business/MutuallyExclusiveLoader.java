/*
 * Posts a MutuallyExclusiveRequest to the part exclusion endpoint and hands the resulting list to
 * the caller's listener. The call goes through the base loader's loadUnite, paired with a
 * FuncUnite for the list type.
 */
package com.syririx.common.net.business;

import com.syririx.common.bean.dmp.MutuallyExclusiveRequest;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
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
 * Asks the server which of the selected items exclude the part about to be chosen.
 */
public class MutuallyExclusiveLoader extends ObjectLoader {

    /**
     * A single Retrofit service is shared by all instances and is created when the class is first
     * loaded.
     */
    private static Service service = HttpClient.getInstance().create(Service.class);

    /**
     * Returns the Subscription so the caller can unsubscribe, for example when its screen closes.
     */
    public Subscription queryMutuallyExclusive(HttpAsyncNextListener<List<MutuallyExclusiveResponse>> listener, MutuallyExclusiveRequest request) {
        return loadUnite(service.queryMutuallyExclusive(request), new FuncUnite<List<MutuallyExclusiveResponse>>(), listener);
    }

    interface Service {
        @POST("api/app/part/mutuallyExclusive")
        Observable<BaseResponse<List<MutuallyExclusiveResponse>>> queryMutuallyExclusive(@Body MutuallyExclusiveRequest request);
    }
}
