/*
 * Runs an app update check through a singleton. checkUpdate asks UpdateManager for the latest
 * version bean and compares it with the installed version name. It then shows an UpgradeDialog,
 * starts a silent download, shows a toast, or does nothing. Toasts and dialogs are posted through
 * VersionUtils.postToMain rather than shown directly from the callbacks. The singleton keeps the
 * current dialog so a second one is not stacked, and VersionIgnoreStore persists a version that
 * IGNORE-type checks are compared against.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syririx.appversionlib.model.AppVersionBean;
import com.syririx.appversionlib.model.AppVersionConfig;

import java.io.File;

import app.update2.UpdateManager;

import callback2.ResultCallback;

import versionutil.VersionIgnoreStore;

import app.update3.UpgradeDialog;

import app.utils.VersionUtils;

/**
 * 版本更新管理类
 */
public class AppUpdateManager {

    /**
     * 默认渠道：官方渠道
     */
    public static final String DEFAULT_CHANNEL = "official";

    public static final String LATEST_VERSION_TIP = "您已经是最新版本了";
    /**
     * This is an eager singleton, so all callers share the dialog and config fields.
     */
    private static final AppUpdateManager INSTANCE = new AppUpdateManager();

    /**
     * Holds the last dialog created; it is tested with isShowing so a repeated check does not open
     * a second dialog.
     */
    private UpgradeDialog dialog;
    private AppVersionConfig config;

    private AppUpdateManager() {
    }

    public static AppUpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查版本更新
     *
     * @param context         上下文环境
     * @param appName         应用名
     * @param channelName     更新渠道，为空时使用默认渠道
     * @param allowAppVersion 允许更新的应用版本
     * @param showToast       是否显示toast提示信息
     */
    public void checkUpdate(final Context context, String appName, String channelName, String allowAppVersion, final boolean showToast) {
        // A null context ends the check silently, with no request and no toast.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = DEFAULT_CHANNEL;
        }
        UpdateManager.getInstance().checkVersion(context, appName, channelName, allowAppVersion, new ResultCallback<AppVersionBean>() {
            @Override
            public void onFailure(String code, String msg, String requestStr, String data) {

            }

            @Override
            public void onError(String error) {
                // Errors are shown only when showToast is set and the error text is non-empty.
                if (showToast && context != null && !TextUtils.isEmpty(error)) {
                    VersionUtils.postToMain(() -> Toast.makeText(context, error, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onSuccess(AppVersionBean bean) {
                if (bean == null || context == null) {
                    return;
                }
                String version = bean.getVersion();
                // Without a server version there is nothing to compare, so the check ends here.
                if (version == null) {
                    return;
                }
                String currentVersion = VersionUtils.getVersionName(context);
                // 是否可以更新
                boolean canUpgrade = VersionUtils.compareVersion(currentVersion, bean.getAllowLowestVersion()) != -1;

                // When compareVersion returns -1 for the installed version against the lowest
                // allowed version, the bean's forced flag is set to "0" before any dialog is built
                // from it.
                if (!canUpgrade) {
                    bean.setForceUpdate("0");
                }
                // Any result other than -1 against the server version counts as up to date and
                // ends the flow; the toast appears only when showToast is set.
                if (VersionUtils.compareVersion(currentVersion, version) != -1) {
                    // 当前最新版本，提示
                    if (showToast) {
                        VersionUtils.postToMain(() -> Toast.makeText(context, LATEST_VERSION_TIP, Toast.LENGTH_SHORT).show());
                    }
                    return;
                }
                boolean needShowDialog = false;
                // A dialog is chosen when showToast is set, for FORCED and NORMAL types, or for
                // IGNORE when the server version compares as 1 against the stored ignored version.
                // With showToast set, SILENT types also get a dialog instead of a download.
                if (showToast
                        || bean.getUpdateType() == AppVersionBean.UpdateType.FORCED
                        || bean.getUpdateType() == AppVersionBean.UpdateType.NORMAL
                        || (bean.getUpdateType() == AppVersionBean.UpdateType.IGNORE && VersionUtils.compareVersion(version, VersionIgnoreStore.getIgnoredVersion(context)) == 1)) {
                    // 弹窗更新
                    needShowDialog = true;
                }
                if (needShowDialog) {
                    // 显示更新弹窗
                    // A dialog that is actually shown stores its version as ignored, so a later
                    // IGNORE check for the same version shows nothing.
                    VersionUtils.postToMain(() -> {
                        // The dialog is captured before the call so the check below can tell
                        // whether showUpdateDialog built a new one, or returned early because one
                        // was already showing.
                        UpgradeDialog previous = dialog;
                        invokeShowDialog(AppUpdateManager.this, context, bean);
                        if (dialog != null && dialog != previous && dialog.isShowing()) {
                            VersionIgnoreStore.saveIgnoredVersion(context, version);
                        }
                    });
                } else if (bean.getUpdateType() == AppVersionBean.UpdateType.SILENT
                        || bean.getUpdateType() == AppVersionBean.UpdateType.SILENT_IGNORE) {
                    // 静默下载更新
                    if (VersionUtils.isAutoUpdateAllowed(context)) {
                        // The silent download runs only when VersionUtils.isAutoUpdateAllowed
                        // agrees; otherwise the update is dropped without feedback.
                        invokeDownloadUpdate(AppUpdateManager.this, context, bean);
                    }
                }

            }
        });
    }

    /**
     * 显示更新提示框
     *
     * @param context 上下文环境
     * @param bean    更新信息bean
     */
    private void showUpdateDialog(final Context context, AppVersionBean bean) {
        // Returns early on missing input, or while the previous dialog is still visible, so
        // repeated checks do not stack dialogs.
        if (bean == null || context == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The new dialog is stored before the activity check, so this field can point to an
        // unshown instance when the activity is finishing or cannot be found.
        dialog = new UpgradeDialog(context, bean);
        Activity activity = VersionUtils.getActivity(context);
        if (activity != null && !activity.isFinishing()) {
            // Exceptions from show are printed and swallowed, while the field still holds the new
            // instance.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载更新文件并尝试安装
     *
     * @param context 上下文环境
     * @param bean    更新信息bean
     */
    private void downloadUpdate(final Context context, AppVersionBean bean) {
        // There is nothing to download without a URL, and a download already in progress is not
        // restarted.
        if (bean == null || TextUtils.isEmpty(bean.getDownloadUrl())) {
            return;
        }
        if (UpdateManager.getInstance().isDownloading()) {
            return;
        }
        // The failure and error callbacks are empty, so a failed download ends without any notice.
        UpdateManager.getInstance().startUpdate(context, bean, true, new ResultCallback<File>() {
            @Override
            public void onFailure(String code, String msg, String requestStr, String data) {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(final File file) {
                if (file != null) {
                    // Only SILENT and SILENT_IGNORE reach this point from checkUpdate. SILENT
                    // always shows the dialog after download, while SILENT_IGNORE shows it only
                    // when the version compares as 1 against the stored ignored version.
                    if (bean.getUpdateType() == AppVersionBean.UpdateType.SILENT) {
                        VersionUtils.postToMain(() -> showSilentDialog(context, bean));
                    } else {
                        String ignoredVersion = VersionIgnoreStore.getIgnoredVersion(context);
                        if (VersionUtils.compareVersion(bean.getVersion(), ignoredVersion) == 1) {
                            VersionUtils.postToMain(() -> showPromptDialog(context, bean));
                        }
                    }
                }
            }

            // Both helpers route to the same showUpdateDialog. Unlike the checkUpdate dialog path,
            // they do not save the ignored version after showing.
            private void showPromptDialog(final Context context, final AppVersionBean bean) {
                invokeShowDialog(AppUpdateManager.this, context, bean);
            }

            private void showSilentDialog(final Context context, final AppVersionBean bean) {
                invokeShowDialog(AppUpdateManager.this, context, bean);
            }
        });
    }

    /**
     * These static bridges let the anonymous callbacks reach the private instance methods through
     * an explicit instance.
     */
    private static void invokeDownloadUpdate(AppUpdateManager instance, final Context context, AppVersionBean bean) {
        instance.downloadUpdate(context, bean);
    }

    private static void invokeShowDialog(AppUpdateManager instance, final Context context, final AppVersionBean bean) {
        instance.showUpdateDialog(context, bean);
    }

    public void setConfig(AppVersionConfig config) {
        this.config = config;
    }

    public AppVersionConfig getConfig() {
        return config;
    }
}
