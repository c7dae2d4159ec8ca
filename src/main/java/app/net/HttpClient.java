package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common2.Constants;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app. Every Retrofit service is built on {@link #okHttpClient()}.
 * <p>
 * The system property {@value #SERVER_PROPERTY} (e.g. {@code http://127.0.0.1:8089}) is the one
 * setting for the servers' address: when set, every request keeps its path but goes to that
 * scheme, host and port instead of the base URL written in the code. When unset, the code's own
 * base URLs stay.
 */
public class HttpClient {

    public static final String SERVER_PROPERTY = "app.server.url";

    private static OkHttpClient okHttpClient;
    private static HttpClient instance;
    private static final Map<String, HttpClient> clients = new HashMap<>();

    private Retrofit retrofit;

    private HttpClient(String baseUrl) {
        retrofit = retrofit(baseUrl);
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient(Constants.API_ROOT_URL);
        }
        return instance;
    }

    public static synchronized HttpClient getInstance(String baseUrl) {
        HttpClient client = clients.get(baseUrl);
        if (client == null) {
            client = new HttpClient(baseUrl);
            clients.put(baseUrl, client);
        }
        return client;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Rebuilds the default client on the current {@link Constants#API_ROOT_URL}. */
    public void updateBaseUrl() {
        retrofit = retrofit(Constants.API_ROOT_URL);
    }

    public static Retrofit retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient())
                // callbacks run on the main thread, as Retrofit does on a device
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new ServerInterceptor())
                    .cookieJar(new SessionCookies())
                    .build();
        }
        return okHttpClient;
    }

    /** The address set by {@value #SERVER_PROPERTY}, or null. */
    public static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
    }

    /** Keeps the servers' session cookies for the life of the process. */
    private static class SessionCookies implements CookieJar {
        private final Map<String, List<Cookie>> cookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            List<Cookie> kept = cookies.get(url.host());
            if (kept == null) cookies.put(url.host(), kept = new ArrayList<>());
            for (Cookie cookie : received) {
                for (int i = kept.size() - 1; i >= 0; i--) {
                    if (kept.get(i).name().equals(cookie.name())) kept.remove(i);
                }
                kept.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> out = new ArrayList<>();
            List<Cookie> kept = cookies.get(url.host());
            if (kept != null) {
                for (Cookie cookie : kept) {
                    if (cookie.matches(url)) out.add(cookie);
                }
            }
            return out;
        }
    }

    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl server = serverUrl();
            if (server != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
