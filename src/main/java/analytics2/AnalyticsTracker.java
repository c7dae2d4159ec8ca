/*
 * Reports page views and custom events to a stats server as GET requests, with every value carried
 * in the query string. buildPageUrl and buildEventUrl read the client from
 * AnalyticsManager.getInstance().getClient() and pick the production or test host. The send
 * methods then load the stored cookie from SpUtils under "cookie" and enqueue the request on a
 * client from buildClient. Each response callback rebuilds sessionCookie from any Set-Cookie
 * headers and saves it back. The callback gets onSuccess(null) for a 2xx status, or onFailure with
 * a message otherwise. Both send methods and their callbacks read and overwrite the one shared
 * sessionCookie field.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsManager;

import callback.ResultCallback;

import tracking.AnalyticsEvent;
import model.AnalyticsResult;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import tools.DeviceUtils;
import tools.NetUtils;
import app.chat3.SpUtils;
import tools.TimeUtils;
import org.jetbrains.annotations.NotNull;

public class AnalyticsTracker {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach the
     * tracker.
     */
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Used for the read, connect and write timeouts alike, so each phase may take up to 30
     * seconds.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public static final String PROD_HOST = "https://stats.example";

    public static final String TEST_HOST = "https://stats-test.example";
    /**
     * Each path ends in "?", so the builders append the first query parameter straight after it.
     */
    public static final String PAGE_PATH = "/1.gif?";
    public static final String EVENT_PATH = "/2.gif?";

    /**
     * Passed to the callback's onFailure for any response whose status is outside 200 to 299.
     */
    public static final String SERVER_ERROR_MSG = "服务器异常，请稍后再试";

    /**
     * Shared by sendPage, sendEvent and their response callbacks. It is reloaded from the "cookie"
     * preference before each request and replaced by a successful response that carries Set-Cookie
     * headers.
     */
    public String sessionCookie = "";

    private AnalyticsTracker() {
    }

    /**
     * Starts from the app-wide OkHttp client through newBuilder, so the timeouts and interceptor
     * set here apply only to the client built for this one request.
     */
    private OkHttpClient.Builder buildClient(String url) {
        OkHttpClient.Builder builder;
        // An https URL is limited to HTTP/1.1; any other URL keeps the base client's protocol
        // list.
        if (!TextUtils.isEmpty(url) && url.startsWith("https")) {
            builder = app.net.HttpClient.okHttpClient().newBuilder();
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            builder = app.net.HttpClient.okHttpClient().newBuilder();
        }

        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // 添加公共请求头
        final AnalyticsEvent analyticsEvent = AnalyticsManager.getInstance().getClient();
        // With no configured client, no interceptor is added and requests go out without the
        // common headers.
        if (analyticsEvent != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // addHeader appends rather than replaces, so headers already on the request,
                    // such as Cookie, are kept. reqTime is read when each request passes through,
                    // while the client fields come from the object captured when the builder was
                    // made.
                    Request newRequest = request.newBuilder()
                            .addHeader("Content-Type", "application/json; charset=UTF-8")
                            .addHeader("Accept-Encoding", "gzip, deflate")
                            .addHeader("Connection", "keep-alive")
                            .addHeader("Accept", "*/*")
                            .addHeader("Content-Encoding", "UTF-8")
                            .addHeader("data", "JSON.stringify(strJson)")
                            .addHeader("versionCode", analyticsEvent.getVersionCode())//app版本
                            .addHeader("os", String.valueOf(Build.VERSION.SDK_INT))//操作系统版本
                            .addHeader("model", Build.MODEL)//手机型号
                            .addHeader("deviceId", analyticsEvent.getDeviceId())//手机设备号
                            .addHeader("from", "android") //来源android
                            .addHeader("reqTime", String.valueOf(TimeUtils.getCurrentTimeMillis()))//请求时间戳
                            .addHeader("username", analyticsEvent.getUsername())
                            .addHeader("bb_id", analyticsEvent.getBbId())
                            .addHeader("referer", "")
                            .build();
                    return chain.proceed(newRequest);
                }
            });
        }

        return builder;
    }

    /**
     * 拼接页面统计地址，未配置统计客户端时返回空字符串
     */
    private String buildPageUrl(Context context) {
        // Only a screen (an Activity) has a page to report; any other context, null included,
        // gives null like a missing one.
        if (!(context instanceof Activity)) {
            return null;
        }

        Activity activity = (Activity) context;
        final AnalyticsEvent analyticsEvent = AnalyticsManager.getInstance().getClient();
        StringBuffer sb = new StringBuffer();
        // Without a client the buffer stays empty and "" is returned, which sendPage treats like
        // null and sends nothing.
        if (analyticsEvent != null) {
            // Only the title is URI-encoded; the url value is the activity's class name relative
            // to the app package. For example, site id 7 gives PROD_HOST +
            // "/1.gif?site=7&url=ui.MainActivity&title=...&net=...&lang=zh-cn&os=Android&device=...&sh=...&sw=...".
            sb.append(analyticsEvent != null && analyticsEvent.isProduction() ? PROD_HOST : TEST_HOST)
                    .append(PAGE_PATH)
                    .append("site=" + analyticsEvent.getSiteId()).append("&")
                    .append("url=" + activity.getLocalClassName()).append("&")
                    .append("title=" + Uri.encode(String.valueOf(activity.getTitle()))).append("&")
                    .append("net=" + NetUtils.getNetType(context)).append("&")
                    .append("lang=zh-cn").append("&")
                    .append("os=Android").append("&")
                    .append("device=" + Build.MODEL).append("&")
                    .append("sh=" + DeviceUtils.getScreenHeight(context)).append("&")
                    .append("sw=" + DeviceUtils.getScreenWidth(context));

        }

        return sb.toString();
    }

    /**
     * 拼接事件统计地址
     * category=分类&
     * action=行为&
     * label=标签&
     * value=点击事件
     */
    private String buildEventUrl(Context context, String category, String action, String label, String value) {
        // A null context or a missing client gives null, which sendEvent takes as nothing to send.
        if (context == null) {
            return null;
        }
        final AnalyticsEvent analyticsEvent = AnalyticsManager.getInstance().getClient();
        if (analyticsEvent == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // The four event fields are URI-encoded, and uid is appended only in this URL, not in the
        // page URL.
        sb.append(analyticsEvent != null && analyticsEvent.isProduction() ? PROD_HOST : TEST_HOST)
                .append(EVENT_PATH)
                .append("site=" + analyticsEvent.getSiteId()).append("&")
                .append("category=" + Uri.encode(category)).append("&")
                .append("action=" + Uri.encode(action)).append("&")
                .append("label=" + Uri.encode(label)).append("&")
                .append("value=" + Uri.encode(value)).append("&")
                .append("uid=" + analyticsEvent.getUid()).append("&")
                .append("net=" + NetUtils.getNetType(context)).append("&")
                .append("lang=zh-cn").append("&")
                .append("os=Android").append("&")
                .append("device=" + Build.MODEL).append("&")
                .append("sh=" + DeviceUtils.getScreenHeight(context)).append("&")
                .append("sw=" + DeviceUtils.getScreenWidth(context));


        return sb.toString();
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * 发送事件
     *
     * @param context  上下文
     * @param category 分类
     * @param action   行为
     * @param label    标签
     * @param value    点击事件
     * @param callback 回调
     */
    public void sendEvent(final Context context, String category, String action, String label, String value, final ResultCallback<AnalyticsResult> callback) {
        // Each early return is silent: the callback is not called when the context is null,
        // category or action is empty, or no URL can be built.
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(action)) {
            return;
        }

        final String eventUrl = buildEventUrl(context, category, action, label, value);
        if (TextUtils.isEmpty(eventUrl)) {
            return;
        }
        // The full URL, query included, is logged at error level under the "Analytics" tag.
        Log.e("Analytics", "eventUrl=" + eventUrl);
        // Picks up the cookie saved by the most recent successful response, which may have come
        // from either send method.
        sessionCookie = SpUtils.getString(context, "cookie", "");

        // The Cookie header is added even when the stored value is the empty default.
        Request request = new Request.Builder()
                .url(eventUrl)
                .get()
                .addHeader("Cookie", sessionCookie)
                .build();

        // enqueue returns at once, and OkHttp runs both callbacks on a background thread, so a
        // ResultCallback that touches views must switch to the main thread itself.
        final Call call = buildClient(eventUrl).build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // The callback receives the exception's localized message, which can be null.
                if (callback != null) {
                    callback.onFailure(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The status code and headers stay on the Response after close; only the body is
                // released, and the body is never read here.
                final int code = response.code();
                response.close();
                // Locking on the tracker keeps callbacks from concurrent sends from interleaving
                // while they rebuild sessionCookie.
                synchronized (AnalyticsTracker.this) {
                if (response.isSuccessful()) {
                    final List<String> cookies = response.headers().values("Set-Cookie");
                    // The stored cookie is cleared and rebuilt only when Set-Cookie headers are
                    // present; otherwise it is left as it was.
                    if (cookies.size() > 0) {
                        sessionCookie = "";
                        for (String value : cookies) {
                            if (!TextUtils.isEmpty(value)) {
                                int length = value.length();
                                // Keeps only the name=value part before the first ";". For
                                // example, "sid=abc; Path=/" and "lang=zh; HttpOnly" become
                                // "sid=abc;lang=zh", joined with no space.
                                int index = value.indexOf(";");
                                if (index < 0) {
                                    index = length;
                                }
                                // A header with no ";" is kept whole.
                                if (index <= length && index >= 0) {
                                    if (TextUtils.isEmpty(sessionCookie)) {
                                        sessionCookie += value.substring(0, index);
                                    } else {
                                        sessionCookie += ";" + value.substring(0, index);
                                    }
                                }
                            }
                            // Saved after each header, so the value stored last holds every pair
                            // collected.
                            if (!TextUtils.isEmpty(sessionCookie)) {
                                SpUtils.putString(context, "cookie", sessionCookie);
                            }
                        }
                    }
                }
                }

                // The success range is 200 to 299, the same as isSuccessful(). onSuccess always
                // receives null.
                if (code >= 200 && code < 300) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else {
                    if (callback != null) {
                        // Any status outside 200 to 299 reports the fixed server-error message and
                        // ignores the response body.
                        callback.onFailure(SERVER_ERROR_MSG);
                    }
                }
            }
        });
    }

    /**
     * 发送页面统计
     *
     * @param context  当前页面
     * @param callback 回调
     */
    public void sendPage(final Context context, final ResultCallback<AnalyticsResult> callback) {
        // Nothing is sent and the callback is not called when the context is null or not an
        // Activity, or when no client is configured.
        if (context == null) {
            return;
        }

        String analyticsPage = buildPageUrl(context);
        if (TextUtils.isEmpty(analyticsPage)) {
            return;
        }

        sessionCookie = SpUtils.getString(context, "cookie", "");

        // Logs the full page URL at error level, the same way sendEvent logs its URL.
        Log.e("Analytics", "analyticsPage=" + analyticsPage);

        Request request = new Request.Builder()
                .url(analyticsPage)
                .get()
                .addHeader("Cookie", sessionCookie)
                .build();
        // Built through buildClient like sendEvent, so the same headers, timeouts and protocol
        // rule apply.
        final Call call = buildClient(analyticsPage).build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (callback != null) {
                    callback.onFailure(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                final int code = response.code();
                // The cookie handling below copies sendEvent step for step; a change to one should
                // be made in both.
                response.close();
                synchronized (AnalyticsTracker.this) {
                if (response.isSuccessful()) {
                    final List<String> cookies = response.headers().values("Set-Cookie");
                    if (cookies.size() > 0) {
                        sessionCookie = "";
                        for (String value : cookies) {
                            if (!TextUtils.isEmpty(value)) {
                                int length = value.length();
                                int index = value.indexOf(";");
                                if (index < 0) {
                                    index = length;
                                }
                                if (index <= length && index >= 0) {
                                    if (TextUtils.isEmpty(sessionCookie)) {
                                        sessionCookie += value.substring(0, index);
                                    } else {
                                        sessionCookie += ";" + value.substring(0, index);
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(sessionCookie)) {
                                SpUtils.putString(context, "cookie", sessionCookie);
                            }
                        }
                    }
                }
                }

                // Same success range as in sendEvent.
                if (code >= 200 && code < 300) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(SERVER_ERROR_MSG);
                    }
                }
            }
        });
    }
}
