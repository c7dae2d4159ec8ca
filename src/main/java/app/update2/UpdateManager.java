/*
 * Drives an in-app update. checkVersion builds a query URL from the app version and the given
 * tenant, channel and province codes, sends it asynchronously with OkHttp and parses the JSON
 * reply with Gson into an AppVersionBean. startUpdate then chooses downloadFullPackage or
 * downloadPatch. Both stream the file into an apk folder under the app's external downloads
 * directory, report progress through a notification and an EventBus DownloadEvent, check the MD5
 * and post an install notification. The singleton holds shared state: the lazily made notification
 * manager and builder, one reused DownloadEvent, and the downloading flag that turns a new
 * download away while one is running. installApk opens a finished package with the system
 * installer.
 */
package app.update2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.syririx.appversionlib.manager.ScheduledNotificationReceiver;
import com.syririx.appversionlib.model.AppVersionBean;
import com.syririx.appversionlib.model.AppVersionConfig;
import com.syririx.appversionlib.model.ResponseBean;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.update.AppUpdateManager;

import app.event.DownloadEvent;

import callback2.ResultCallback;

import app.progress.ProgressResponseBody;
import app.progress.ProgressResponseBody.ProgressListener;

import app.utils.PackageUtils;
import app.utils.VersionUtils;
import app.utils.Md5Utils;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;

/**
 * There is only one instance, reached through getInstance, and the private constructor blocks any
 * other, so every caller shares the same notification builder and the same downloading flag.
 */
public class UpdateManager {

    /**
     * buildCheckVersionUrl uses the release host only when AppUpdateManager has a config that says
     * release; with no config it uses the test host.
     */
    public static final String RELEASE_BASE_URL = "https://update-server.example";
    public static final String TEST_BASE_URL = "https://update-staging.example";
    /**
     * Ends in a question mark so that the query parameters can be appended straight after it.
     */
    public static final String CHECK_VERSION_PATH = "/rest/v/checkVersion?";

    /**
     * User-facing texts for ResultCallback.onError: the first for a non-success HTTP status, the
     * second for empty, unparseable or MD5-mismatched data.
     */
    public static final String SERVER_ERROR_MESSAGE = "服务器异常，请稍后再试";
    public static final String DATA_ERROR_MESSAGE = "数据异常";
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Progress and install notifications use separate IDs, so cancelling the progress one leaves
     * the install prompt in place.
     */
    public static final int NOTIFICATION_ID_PROGRESS = 4369;
    public static final int NOTIFICATION_ID_INSTALL = 4370;
    /**
     * With FLAG_UPDATE_CURRENT and this fixed request code, a later install notification replaces
     * the extras of the earlier pending intent and does not add a second one.
     */
    public static final int INSTALL_REQUEST_CODE = 273;

    /**
     * Key under which the downloaded file's absolute path is handed to
     * ScheduledNotificationReceiver.
     */
    public static final String EXTRA_NOTIFICATION_DETAILS = "notificationDetails";
    private static final UpdateManager INSTANCE = new UpdateManager();

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * One object is reused for every progress post, so subscribers get the same instance each time
     * with its fields overwritten.
     */
    private DownloadEvent downloadEvent;
    // 是否正在下载资源
    private boolean downloading = false;

    private UpdateManager() {

    }

    /**
     * Does nothing until initNotificationBuilder has set the manager, for example when no
     * notification has been shown yet.
     */
    private void cancelNotification(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
    }
    // 获取渠道id
    private String createUpgradeChannel(Context context) {
        // Below Android O there are no channels, so null is returned and the builder is created
        // without a channel id.
        String channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "upgrade";
            String channelName = "upgrade";
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelId);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Calling this again with the same id does not make a second channel, so running it on
            // every first init is harmless.
            manager.createNotificationChannel(notificationChannel);
            return channelId;
        } else {
            channelId = null;
        }
        return channelId;
    }

    // 初始化通知栏工具
    private void initNotificationBuilder(Context context) {
        // Runs once. After the manager is set, later calls keep the first builder even with
        // another context. A null context leaves both fields null, which is why both show methods
        // return early on null first.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationBuilder = new NotificationCompat.Builder(context, createUpgradeChannel(context));
        }
    }

    // 创建 客户端工具
    private OkHttpClient.Builder createHttpClientBuilder(String url) {
        OkHttpClient.Builder builder;
        // HTTPS URLs are limited to HTTP/1.1. Other URLs keep the shared client's protocol list.
        // newBuilder shares the shared client's pools, and changes here do not touch it.
        if (!TextUtils.isEmpty(url) && url.startsWith("https")) {

            builder = app.net.HttpClient.okHttpClient().newBuilder();
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        } else {
            builder = app.net.HttpClient.okHttpClient().newBuilder();
        }
        // All three timeouts are set to 30 seconds, whatever the shared client uses.
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT_SECONDS,  TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS,  TimeUnit.SECONDS);
        return builder;
    }
    /**
     * 文件下载完成，发通知
     */
    private void showInstallNotification(Context context, String notificationDetails) {
        if (context == null) {
            return;
        }
        initNotificationBuilder(context);

        // Tapping the notification sends a broadcast to ScheduledNotificationReceiver with the
        // file path. The extra is left off when the path is empty.
        Intent intent = new Intent(context, ScheduledNotificationReceiver.class);
        if (!TextUtils.isEmpty(notificationDetails)) {
            intent.putExtra(EXTRA_NOTIFICATION_DETAILS, notificationDetails);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, INSTALL_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = this.notificationBuilder;
        // The builder is shared with showProgressNotification, so each field set there has to be
        // reset here. setProgress(0, 0, false) removes the bar, and the content intent is put
        // back.
        notificationBuilder.setContentTitle("下载完成")
                .setContentText("点击安装更新")
                .setDefaults(-1).setCategory("reminder").setContentIntent(pendingIntent)
                .setProgress(0, 0, false)
                .setPriority(0);

        // Icons come only from the AppUpdateManager config. Without a config, this method sets no
        // icon.
        AppVersionConfig config = AppUpdateManager.getInstance().getConfig();
        if (config != null) {
            notificationBuilder.setSmallIcon(config.getNotificationSmallIcon());
            if (config.getNotificationLargeIcon() != null) {
                notificationBuilder.setLargeIcon(config.getNotificationLargeIcon());
            }
        }
        Notification notification = notificationBuilder.build();
        // Posting under the install ID replaces any earlier install notification but leaves the
        // progress one to be cancelled separately.
        notificationManager.notify(NOTIFICATION_ID_INSTALL, notification);
    }

    /**
     * 构建检测版本的请求地址
     * @param channelCode 渠道 code
     * @param provinceCode 省份code
     */
    private String buildCheckVersionUrl(Context context, String tenantAppId, String channelCode, String provinceCode) {
        // Returns null when a required value is missing. A null provinceCode is not rejected and
        // is concatenated as the text "null".
        if (context == null || TextUtils.isEmpty(tenantAppId) || TextUtils.isEmpty(channelCode)) {
            return null;
        }

        String versionName = VersionUtils.getVersionName(context);

        AppVersionConfig config = AppUpdateManager.getInstance().getConfig();
        boolean isRelease = config != null && config.isRelease();
        StringBuffer builder = new StringBuffer();
        // Example: tenantAppId "a1", version "2.0", channelCode "c", provinceCode "p" gives the
        // base plus
        // "/rest/v/checkVersion?tenantAppId=a1&version=2.0&channelCode=c&platform=android&provinceCode=p".
        // Values are appended as given, with no URL encoding.
        builder.append(isRelease ? RELEASE_BASE_URL : TEST_BASE_URL)
                .append(CHECK_VERSION_PATH)
                .append("tenantAppId=" + tenantAppId)
                .append("&").append("version=" + versionName)
                .append("&").append("channelCode=" + channelCode)
                .append("&").append("platform=android")
                .append("&").append("provinceCode=" + provinceCode);
        return builder.toString();
    }

    /**
     * Resolves the "apk" folder under the app's external downloads directory and creates it if it
     * is missing. Both download methods keep their files here.
     */
    private File getApkDirectory(Context context) {
        if (context == null) {
            return null;
        }
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/apk/";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the shared event on the default EventBus, so every post from one download carries the
     * same object.
     */
    private void postDownloadEvent(boolean downloading, int progress) {
        if (downloadEvent == null) {
            downloadEvent = new DownloadEvent();
        }
        downloadEvent.setDownloading(downloading);
        downloadEvent.setProgress(progress);
        EventBus.getDefault().post(downloadEvent);
    }

    /**
     * Updates the progress notification, which is called from the download listener on OkHttp's
     * thread.
     */
    private void showProgressNotification(Context context, int progress) {
        if (context == null) {
            return;
        }
        initNotificationBuilder(context);
        NotificationCompat.Builder notificationBuilder = this.notificationBuilder;
        // The bar's maximum is 100, so the percent is shown as given. For example, 42 shows
        // "下载进度:42%" and a bar at 42. The content intent is cleared so a tap does nothing while
        // downloading.
        notificationBuilder.setContentTitle("正在更新...")
                .setContentText("下载进度:" + progress + "%")
                .setDefaults(-1).setCategory("reminder").setPriority(0).setContentIntent(null)
                .setProgress(100, progress, false);

        AppVersionConfig config = AppUpdateManager.getInstance().getConfig();
        if (config != null) {
            notificationBuilder.setSmallIcon(config.getNotificationSmallIcon());
            if (config.getNotificationLargeIcon() != null) {
                notificationBuilder.setLargeIcon(config.getNotificationLargeIcon());
            }
        }
        Notification notification = notificationBuilder.build();
        notificationManager.notify(NOTIFICATION_ID_PROGRESS, notification);
    }

    /**
     * Copies the body to the file in 10 KB chunks. Read or write errors are swallowed after the
     * partial file is deleted, so callers can detect failure only by the file being missing.
     */
    private void writeResponseBody(File file, Response response) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] fileReader = new byte[10 * 1024];
            inputStream = response.body().byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(fileReader);
                // read returns -1 only at the end of the stream, so the loop ends after the last
                // chunk is written.
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // Both streams are closed whether the copy succeeded or not. A close error is printed
            // and does not affect the result.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the full package, or reuses an already verified local copy, and reports the File
     * through the callback.
     */
    public void downloadFullPackage(Context context, AppVersionBean appVersionBean, ResultCallback<File> callback) {
        if (appVersionBean == null) {
            return;
        }
        String url = appVersionBean.getDownloadUrl();
        String version = appVersionBean.getVersion();
        String md5 = appVersionBean.getMd5();

        // An empty URL, or another download still in progress, ends here with an empty error
        // message and no request.
        if (TextUtils.isEmpty(url) || downloading) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }

        // The file name depends only on the version. For example, version "2.1.0" gives
        // package_2.1.0.apk, so a repeat call finds the same file.
        String fileName = "package"+"_"+version + ".apk";
        File dir = getApkDirectory(context);
        final File file = new File(dir, fileName);

        // A local copy is reused only when an expected MD5 is given and matches. With an empty
        // MD5, the file is always downloaded again.
        boolean fileMd5Verify = file.exists() && !TextUtils.isEmpty(md5) && Md5Utils.getFileMd5(file).equals(md5);

        if(file.exists()){
            Log.e("bspatch", "newApkMD5 = " + Md5Utils.getFileMd5(file) +"\n" + "MD5 = "+ md5);
        }

        if (!fileMd5Verify) {
            final Request request = new Request.Builder().url(url).get().build();

            // 进度监听
            final ProgressListener listener = new ProgressListener() {
                public boolean started = true;
                @Override
                public void onProgress(long readBytes, long totalBytes, boolean done) {
                    if (done) { // 完成
                        System.out.println("completed");
                    } else { // 更新
                        if (started) { // 开始时更新一次后就不进来了
                            started = false;
                        }
                        // A totalBytes of -1 means the length is unknown, so no percentage is
                        // shown for that read.
                        if (totalBytes != -1) {
                            // The multiplication is done in long before dividing. For example,
                            // 5,120,000 of 10,240,000 bytes gives 512,000,000 / 10,240,000 = 50,
                            // without int overflow on large files.
                            int percent = (int) (readBytes * 100 / totalBytes);
                            showProgressNotification(context, percent);
                            // isDownloading is true here because the flag is set before the call
                            // is enqueued.
                            postDownloadEvent(isDownloading(), percent);
                        }
                    }
                }
            };

            OkHttpClient.Builder httpClientBuilder = createHttpClientBuilder(url);

            // 添加拦截器
            httpClientBuilder.addNetworkInterceptor(chain -> {

                // The network interceptor swaps in a ProgressResponseBody built with the listener,
                // which is how onProgress gets called while the body is read.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), listener))
                        .build();
            });
            // A new client is built for each download because the interceptor is bound to this
            // download's listener.
            OkHttpClient client = httpClientBuilder.build();

            // The flag is set before enqueue so that a second call made right after this one is
            // rejected at the check above.
            downloading = true;
            // enqueue runs these callbacks on an OkHttp background thread, so the callback, the
            // notifications and the EventBus posts all happen off the caller's thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    downloading = false;
                    cancelNotification(NOTIFICATION_ID_PROGRESS);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    if (response.code() == 200) {
                        writeResponseBody(file, response);
                        // Success requires the file to exist and, when an MD5 is given, to match
                        // it. With an empty MD5, any written file is accepted.
                        if (!file.exists() || (!TextUtils.isEmpty(md5) && !md5.equals(Md5Utils.getFileMd5(file)))) {
                            file.delete();
                            if (callback != null) {
                                callback.onError(DATA_ERROR_MESSAGE);
                            }
                        } else {
                            // The install notification carries the absolute path, which the
                            // receiver gets as EXTRA_NOTIFICATION_DETAILS.
                            showInstallNotification(context, file.getAbsolutePath());
                            if (callback != null) {
                                callback.onSuccess(file);
                            }
                        }
                    } else {
                        response.close();
                        if (callback != null) {
                            callback.onError(SERVER_ERROR_MESSAGE);
                        }
                    }
                    // Runs after either branch, so the flag is cleared only after the callback has
                    // returned.
                    cancelNotification(NOTIFICATION_ID_PROGRESS);
                    downloading = false;
                }
            });

        } else {
            // A verified cached file is reported synchronously on the caller's thread, with no
            // install notification.
            if (callback != null) {
                Log.e("bspatch","包存在，安装吧");
                callback.onSuccess(file);
            }
        }
    }

    /**
     * Mirrors downloadFullPackage but fetches the patch. It uses the patch URL and patch MD5, and
     * reports through onFailure instead of onSuccess.
     */
    public void downloadPatch(Context context, AppVersionBean appVersionBean,String packageSign, ResultCallback<File> callback) {
        if (appVersionBean == null) {
            return;
        }
        String url = appVersionBean.getPatchDownloadUrl();
        String version = appVersionBean.getVersion();
        String patchUrlMD5 = appVersionBean.getPatchM5();

        if (TextUtils.isEmpty(url) || downloading) {
            if (callback != null) {
                callback.onError("");
            }
            return;
        }
        // Names package_patch_<version>.apk in the same folder. This method never writes that file
        // and only passes the path on to the callback.
        final String patchFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) +
                "/apk/"+"package_patch"+"_"+version + ".apk";

        // The patch file is stored as package_<version>.patch, separate from the full package's
        // .apk name, so both can sit side by side.
        String fileName = "package"+"_"+version + ".patch";
        File dir = getApkDirectory(context);
        final File file = new File(dir, fileName);

        // As for the full package, a cached patch is reused only when a patch MD5 is given and
        // matches.
        boolean fileMd5Verify = file.exists() && !TextUtils.isEmpty(patchUrlMD5) && Md5Utils.getFileMd5(file).equals(patchUrlMD5);

        if (!fileMd5Verify) {
            final Request request = new Request.Builder().url(url).get().build();

            // 进度监听
            final ProgressListener listener = new ProgressListener() {
                public boolean started = true;
                @Override
                public void onProgress(long readBytes, long totalBytes, boolean done) {
                    if (done) { // 完成
                        System.out.println("completed");
                    } else { // 更新
                        // started is cleared on the first progress call and is not read anywhere
                        // else.
                        if (started) { // 开始时更新一次后就不进来了
                            started = false;
                        }
                        if (totalBytes != -1) {
                            int percent = (int) (readBytes * 100 / totalBytes);
                            showProgressNotification(context, percent);
                            postDownloadEvent(isDownloading(), percent);
                        }
                    }
                }
            };

            OkHttpClient.Builder httpClientBuilder = createHttpClientBuilder(url);

            // 添加拦截器
            httpClientBuilder.addNetworkInterceptor(chain -> {

                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), listener))
                        .build();
            });
            OkHttpClient client = httpClientBuilder.build();

            downloading = true;
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    downloading = false;
                    cancelNotification(NOTIFICATION_ID_PROGRESS);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    if (response.code() == 200) {
                        writeResponseBody(file, response);
                        // The check is the same as for the full package but against the patch MD5,
                        // so an empty patch MD5 accepts any written file.
                        if (!file.exists() || (!TextUtils.isEmpty(patchUrlMD5) && !patchUrlMD5.equals(Md5Utils.getFileMd5(file)))) {
                            file.delete();
                            if (callback != null) {
                                callback.onError(DATA_ERROR_MESSAGE);
                            }
                        } else {
                            showInstallNotification(context, file.getAbsolutePath());
                            if (callback != null) {
                                // A verified patch is handed to the four-argument onFailure with
                                // the package signature, the package_patch path, the patch path
                                // and the full package's MD5.
                                callback.onFailure(packageSign, patchFilePath, file.getAbsolutePath(), appVersionBean.getMd5());
                            }
                        }
                    } else {
                        response.close();
                        if (callback != null) {
                            callback.onError(SERVER_ERROR_MESSAGE);
                        }
                    }
                    cancelNotification(NOTIFICATION_ID_PROGRESS);
                    downloading = false;
                }
            });

        } else {
            if (callback != null) {
                // A cached, verified patch takes the same hand-off synchronously, with no install
                // notification.
                callback.onFailure(packageSign, patchFilePath, file.getAbsolutePath(), appVersionBean.getMd5());
            }
        }
    }

    public void installApk(Context context, File file) {
        // Missing, empty or zero-length files are ignored silently.
        if(context == null || file == null || !file.exists() || file.length()<=0) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from a non-activity context, such as the broadcast
        // receiver.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context,context.getPackageName() + ".fileProvider",file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // The install notification is cleared once the installer has been launched.
        cancelNotification(NOTIFICATION_ID_INSTALL);
    }

    public boolean isDownloading() {
        return downloading;
    }

    /**
     * 请求版本信息
     */
    public void checkVersion(Context context, String tenantAppId, String channelCode, String provinceCode, ResultCallback<AppVersionBean> callback) {
        // Missing arguments return without calling the callback at all.
        if (context == null || TextUtils.isEmpty(tenantAppId) || TextUtils.isEmpty(channelCode)) {
            return;
        }
        String url = buildCheckVersionUrl(context, tenantAppId, channelCode, provinceCode);

        if (TextUtils.isEmpty(url)) {
            return;
        }
        OkHttpClient.Builder builder = createHttpClientBuilder(url);
        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (callback != null) {
                    callback.onError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                int code = response.code();
                // Any status from 200 to 300 inclusive counts as success at the HTTP level. The
                // server's own code is checked after parsing.
                if (code >= 200 && code <= 300) {
                    // A null body returns without notifying the callback.
                    if (response.body() == null) {
                        return;
                    }
                    // string() reads the whole body and closes it, so this path needs no explicit
                    // close.
                    String responseData = response.body().string();
                    if (TextUtils.isEmpty(responseData)) {
                        if (callback != null) {
                            callback.onError(DATA_ERROR_MESSAGE);
                        }
                        return;
                    }

                    AppVersionBean appVersionBean = null;

                    try {
                        Gson gson = new Gson();
                        ResponseBean responseBean = gson.fromJson(responseData, ResponseBean.class);
                        // The server wraps the result in ResponseBean with its own code. Only 200
                        // yields data, and otherwise the server's message is passed to onError.
                        if (responseBean.getCode() == 200) {
                            appVersionBean = responseBean.getData();
                        } else {
                            if (callback != null) {
                                callback.onError(responseBean.getMessage());
                            }
                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (callback != null) {
                            callback.onError(DATA_ERROR_MESSAGE);
                        }
                        return;
                    }
                    if (callback != null) {
                        // appVersionBean may still be null when the wrapper had code 200 but no
                        // data.
                        callback.onSuccess(appVersionBean);
                    }
                } else {
                    response.close();
                    if (callback != null) {
                        callback.onError(SERVER_ERROR_MESSAGE);
                    }
                }
            }
        });
    }

    public void startUpdate(Context context, AppVersionBean appVersionBean, boolean forceAllDownload, ResultCallback<File> callback) {
        // appVersionBean is used without a null check here, unlike in the download methods.
        String patchDownloadUrl = appVersionBean.getPatchDownloadUrl();
        long patchFileSize = appVersionBean.getPatchFileSize();

        AppVersionConfig appVersionConfig = AppUpdateManager.getInstance().getConfig();
        // With no config, signData stays empty, which forces a full download below.
        String signData = "";
        if (appVersionConfig != null) {
           signData = PackageUtils.getPackageSign(context, appVersionConfig.getPackageName());
        }

        // A full download happens when forced, when there is no patch URL, when the patch size is
        // 0, or when no signature was found. For example, false, a set URL, size 1024 and a
        // non-empty signature choose the patch.
        if (forceAllDownload || TextUtils.isEmpty(patchDownloadUrl) || patchFileSize == 0 || TextUtils.isEmpty(signData)) {
            Log.e("bspatch","全量下载");
            downloadFullPackage(context, appVersionBean, callback);
        } else  {
            Log.e("bspatch","patch下载");
            downloadPatch(context, appVersionBean, signData,callback);
        }
    }

}
