package api;

import com.dorlarex.jiaanpei.homemodule.bean.BannerCallbackBean;

import app.common2.Constants;
import app.net.HttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Loads the ads of one banner position (e.g. Constants.GARAGE_INDEX_SLIDEBAR) for the home page.
 */
public class BannerRepository {

    interface BannerApi {
        @GET("ad/list")
        Call<BannerCallbackBean> loadBanner(@Query("position") String position);
    }

    private static BannerRepository instance;
    private final BannerApi api;

    private BannerRepository() {
        api = HttpClient.retrofit(Constants.API_BASE_URL).create(BannerApi.class);
    }

    public static synchronized BannerRepository getInstance() {
        if (instance == null) {
            instance = new BannerRepository();
        }
        return instance;
    }

    public void loadBanner(String position, Callback<BannerCallbackBean> callback) {
        api.loadBanner(position).enqueue(callback);
    }
}
