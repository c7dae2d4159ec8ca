/*
 * Asks for camera and external storage read and write permissions together for an activity, then
 * turns the outcome into one of three activity calls: granted, denied, or never ask again. When
 * all three are already held, the system dialog is skipped.
 */
package app.camera;

import android.Manifest;

import com.ralvitec.bargainrepair.ui.activity.GuideActivity;

import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class GuidePermissionHelper {
    private static final int REQUEST_CODE = 1;

    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private GuidePermissionHelper() {}

    public static void requestPermissions(GuideActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.onPermissionGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(GuideActivity activity, int requestCode, int[] grantResults) {
        // Results with another request code return without any activity call.
        if (requestCode != REQUEST_CODE) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onPermissionGranted();
            return;
        }

        // neverAskAgain holds when shouldShowRequestPermissionRationale reports false for the set;
        // otherwise the refusal goes to onPermissionDenied.
        boolean neverAskAgain = !PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS);
        if (neverAskAgain) {
            activity.onPermissionNeverAskAgain();
            return;
        }

        activity.onPermissionDenied();
    }
}
