package com.jy.eval.corelib.network;

/**
 * Base URL of the module's Retrofit client.
 */
public class AppConfig {

    private static String baseUrl;

    /**
     * Sets the base URL and returns it.
     */
    public static String setBaseUrl(String url) {
        baseUrl = url;
        return baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
