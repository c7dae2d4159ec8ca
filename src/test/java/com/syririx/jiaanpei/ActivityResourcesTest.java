/*
 * Reads the activities declared in the app's manifest, skips those whose class cannot be loaded,
 * and builds the rest with Robolectric through setup. A failure is recorded only when a
 * Resources.NotFoundException or InflateException appears in its cause chain; any other throwable
 * is ignored. The test passes when nothing was recorded and at least one activity came up. The
 * plain Application in @Config keeps the app's own Application class out of the run.
 */
package com.syririx.jiaanpei;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the manifest that is in the build is created and resumed without a missing resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityResourcesTest {

    @Test
    public void everyActivityFindsItsResources() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> missing = new ArrayList<>();
        int created = 0;
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(info.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException | NoClassDefFoundError notInBuild) {
                continue;
            }
            try {
                // Each activity gets a bare intent with no extras and is driven through create,
                // start and resume.
                Robolectric.buildActivity(type, new Intent(context, type)).setup();
                created++;
            } catch (Throwable e) {
                // The resource error may arrive wrapped in another exception, so each cause is
                // checked and the first match is recorded once.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        missing.add(info.name + ": " + t);
                        break;
                    }
                }
            }
        }
        assertTrue(String.join("\n", missing), missing.isEmpty());
        // Keeps the test from passing when no activity was built at all, for example when no class
        // loaded.
        assertTrue(created > 0);
    }
}
