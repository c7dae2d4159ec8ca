/*
 * Hands out one cached Retrofit service object per interface. The Retrofit instance is built on
 * the first request from AppConfig's base URL, or from the UrlConstants default when none is set,
 * and is kept afterwards.
 */
package com.jy.eval.corelib.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.jy.eval.corelib.constant.UrlConstants;

import app.net.HttpClient;
import retrofit2.Retrofit;

/**
 * The evaluation module's Retrofit services, built once per interface on {@link AppConfig}'s
 * base URL (the services' paths are mostly absolute).
 */
public class ApiManager {

    private static final ApiManager INSTANCE = new ApiManager();

    private Context context;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls build one client and one service per interface.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiService(Class<T> service) {
        // Built once and never rebuilt, so a base URL set in AppConfig after the first call has no
        // effect here.
        if (retrofit == null) {
            String baseUrl = AppConfig.getBaseUrl();
            retrofit = HttpClient.retrofit(baseUrl != null ? baseUrl : UrlConstants.BaseUrl);
        }
        // Later calls for the same interface return the same object.
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return (T) api;
    }
}
