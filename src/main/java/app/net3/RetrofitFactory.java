package app.net3;

import app.net.HttpClient;

/**
 * Services of the account/user calls ({@link AppApi}) and of the OCR uploads ({@link OcrApi}),
 * each on its own base URL.
 */
public class RetrofitFactory {

    private static AppApi appService;
    private static OcrApi baseDataService;

    public static synchronized AppApi getAppService() {
        if (appService == null) {
            appService = HttpClient.retrofit(AppApi.BASE_URL).create(AppApi.class);
        }
        return appService;
    }

    public static synchronized OcrApi getBaseDataService() {
        if (baseDataService == null) {
            baseDataService = HttpClient.retrofit(OcrApi.BASE_URL).create(OcrApi.class);
        }
        return baseDataService;
    }
}
