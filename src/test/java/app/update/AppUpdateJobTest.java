/*
 * Robolectric tests of the update flow end to end. Each test publishes a version 99.0.0 record on
 * the test server, opens the home or login screen, polls for the UpgradeDialog the app shows, then
 * checks its texts and taps its buttons. Results are read from what the app leaves behind: the
 * next started intent, a toast, a posted notification, or files under the external downloads
 * directory. The TestApp rule supplies the server and screen helpers, and closeDialogs runs after
 * each test.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.usermodule.ui.activity.login.LoginActivity;
import com.syririx.appversionlib.R;
import com.syririx.appversionlib.model.AppVersionBean;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import app.update2.UpdateManager;
import app.update3.UpgradeDialog;

/**
 * The update check home makes on its start: the dialog of each update type, the download of the
 * published APK (or patch) with its MD5 checked, and the install intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {

    /**
     * A fresh rule for each test; publish and the assertions reach the test server through its
     * server field.
     */
    @Rule
    public TestApp app = new TestApp();

    /** The update manager is one per process: a dialog left showing would stop the next test's. */
    @After
    public void closeDialogs() {
        // Dismisses each dialog this test showed; dismissing one that is already closed does
        // nothing.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
    }

    /**
     * The full package body; the checks below look only at intents and file names, not at these
     * bytes.
     */
    private static final byte[] APK = "new apk 99".getBytes();

    /**
     * Base fields go in first, then the name-value pairs in more are put over them, so a caller
     * can add a field such as md5 or replace a base one. A null patch publishes the full APK
     * alone.
     */
    private Map<String, Object> publish(String forceUpdate, byte[] patch, Object... more) {
        Map<String, Object> fields = StubServer.map("tenantAppId", "factory_syririx", "platform", "android",
                "version", "99.0.0", "forceUpdate", forceUpdate, "description", "修复问题");
        fields.putAll(StubServer.map(more));
        return app.server.publishVersion(fields, APK, patch);
    }

    private static UpgradeDialog upgradeDialog() throws InterruptedException {
        // Up to 300 rounds 20 ms apart, at least 6 s in all, idling the app between looks;
        // isShowing skips a dialog that appeared and was closed earlier.
        for (int i = 0; i < 300; i++) {
            TestApp.idle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof UpgradeDialog && shown.isShowing()) {
                    return (UpgradeDialog) shown;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no update dialog: " + ShadowDialog.getShownDialogs());
    }

    private static String text(Dialog dialog, int id) {
        // The id must name a TextView inside the dialog, or the cast or getText fails.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheForcedUpdateAndInstallsTheDownloadedApk() throws Exception {
        publish(AppVersionBean.UPDATE_TYPE_CODE_FORCED, null);
        HomeActivity home = app.home();
        UpgradeDialog dialog = upgradeDialog();
        assertEquals("最新版本V99.0.0:", text(dialog, R.id.tv_title));
        assertEquals("修复问题", text(dialog, R.id.tv_content));
        // A forced update hides the cancel button, so upgrading is the only way out of the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());

        TestApp.tap(dialog.findViewById(R.id.btn_upgrade));
        Intent install = TestApp.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI from the app's file provider, not a file path.
        assertTrue(install.getData().toString().startsWith("content://com.syririx.jiaanpei.fileProvider/"));
    }

    @Test
    public void aDownloadWhoseMd5DiffersIsRefused() throws Exception {
        // md5 is added through more and does not match the APK bytes, so the finished download
        // fails its check.
        publish(AppVersionBean.UPDATE_TYPE_CODE_NORMAL, null, "md5", "0123456789abcdef0123456789abcdef");
        HomeActivity home = app.home();
        UpgradeDialog dialog = upgradeDialog();
        assertEquals("暂不升级", text(dialog, R.id.btn_cancel));

        TestApp.tap(dialog.findViewById(R.id.btn_upgrade));
        // Polls up to 300 rounds for the app's data-error toast to appear.
        for (int i = 0; i < 300 && !UpdateManager.DATA_ERROR_MESSAGE.equals(TestApp.toast()); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        assertEquals(UpdateManager.DATA_ERROR_MESSAGE, TestApp.toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aSilentUpdateDownloadsFirstAndTheFinishedNotificationInstalls() throws Exception {
        publish(AppVersionBean.UPDATE_TYPE_CODE_SILENT, null);
        Application context = ApplicationProvider.getApplicationContext();
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // silent downloads wait for Wi-Fi
        HomeActivity home = app.home();
        UpgradeDialog dialog = upgradeDialog(); // shown once the APK is downloaded
        assertEquals("暂不升级", text(dialog, R.id.btn_cancel));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the manager's install notification id, which is posted when the silent
        // download finishes.
        android.app.Notification done = shadowOf(notifications).getNotification(UpdateManager.NOTIFICATION_ID_INSTALL);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
        // The PendingIntent's saved intent is what a tap would deliver, so passing it straight to
        // the receiver acts out the tap.
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        new com.syririx.appversionlib.manager.ScheduledNotificationReceiver().onReceive(context, tap);
        // Read from the application context, because the receiver starts the install from the
        // context it is given, not from home.
        Intent install = shadowOf(context).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aPatchForTheSignedAppIsDownloadedAndWithoutTheOldApkTheFullApkIsInstalled() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        PackageInfo installed = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Makes the installed package carry a signature, the signed-app condition this patch case
        // covers.
        installed.signatures = new Signature[]{new Signature("3082010a0282010100")};
        publish(AppVersionBean.UPDATE_TYPE_CODE_NORMAL, "bsdiff patch".getBytes());
        HomeActivity home = app.home();
        TestApp.tap(upgradeDialog().findViewById(R.id.btn_upgrade));

        // the patch is checked and kept; merging it needs the installed APK (BsPatch, a native library with no
        // JVM build, is only reached with it), so the dialog falls back to the full download and installs that
        Intent install = TestApp.nextStarted(home);
        // The patch was kept under apk/ in the external downloads directory, named by its version.
        assertTrue(new java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "apk/package_99.0.0.patch").exists());
        assertTrue(install.getData().toString().endsWith("package_99.0.0.apk"));
    }

    @Test
    public void theLoginScreenOffersAnIgnorableUpdateOnceAndHomeDoesNotAskAgain() throws Exception {
        publish(AppVersionBean.UPDATE_TYPE_CODE_IGNORE, null);
        LoginActivity login = app.login();
        UpgradeDialog dialog = upgradeDialog();
        // The ignore type labels the cancel button with the ignore text, unlike the normal type's
        // label above.
        assertEquals("忽略更新", text(dialog, R.id.btn_cancel));
        TestApp.tap(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());

        TestApp.submit(login, TestApp.USER, TestApp.PASSWORD);
        TestApp.open(TestApp.nextStarted(login)); // home checks the same version: it stays ignored
        // About 50 rounds of 20 ms: a dialog's absence can only be checked after giving home's own
        // check time to run.
        for (int i = 0; i < 50; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof UpgradeDialog && shown.isShowing());
        }
    }

    @Test
    public void comingBackToTheForegroundTheApplicationChecksAndASilentIgnorableUpdateAsksOnceDownloaded() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Screens are kept in start order and dropped on stop, so the loop below can stop them
        // newest first.
        List<android.app.Activity> started = new ArrayList<>();
        context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityStarted(android.app.Activity a) { started.add(a); }
            public void onActivityStopped(android.app.Activity a) { started.remove(a); }
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
            public void onActivityResumed(android.app.Activity a) { }
            public void onActivityPaused(android.app.Activity a) { }
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
            public void onActivityDestroyed(android.app.Activity a) { }
        });
        HomeActivity home = app.home(); // nothing published yet: home's own check finds nothing
        // Published only after home's first check, so only a later check can find it.
        publish(AppVersionBean.UPDATE_TYPE_CODE_SILENT_IGNORE, null);

        // the user leaves the app (its screens stop, the last one first, until the app counts none started;
        // the screens before the consent aren't counted) and comes back to home
        com.syririx.jiaanpei.app.AppApplication application = (com.syririx.jiaanpei.app.AppApplication) context;
        // Walks the list newest first and stops as soon as application.count is 0, leaving the
        // rest started.
        for (int i = started.size() - 1; i >= 0 && application.count > 0; i--) {
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(started.get(i));
        }
        // Starting home again brings the app back to the foreground, which the test expects to
        // trigger a new check.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(home);
        UpgradeDialog dialog = upgradeDialog(); // shown once the APK is downloaded
        assertEquals("忽略更新", text(dialog, R.id.btn_cancel));
        // A silent-ignore update has downloaded the full APK under its version name before the
        // dialog shows.
        assertTrue(new java.io.File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "apk/package_99.0.0.apk").exists());
    }
}
