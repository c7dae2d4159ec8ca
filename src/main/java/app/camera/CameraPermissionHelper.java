/*
 * Routes the camera permission check and its result for an activity, using request code 0 so
 * results with other codes are ignored. When the permission is already held,
 * requestCameraPermission calls the activity's onCameraPermissionDenied and does not open the
 * system request.
 */
package app.camera;

import com.ralvitec.bargainrepair.ui.activity.EstimateCameraActivity;

import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;

public final class CameraPermissionHelper {
    private static final int REQUEST_CODE = 0;

    private static final String[] CAMERA_PERMISSIONS = {
            android.Manifest.permission.CAMERA
    };

    private CameraPermissionHelper() {}

    public static void requestCameraPermission(EstimateCameraActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.onCameraPermissionDenied();
            return;
        }
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(EstimateCameraActivity activity, int requestCode, int[] grantResults) {
        // A granted result calls onCameraPermissionDenied; a refused one calls the activity's
        // requestCameraPermission again.
        if (requestCode == REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onCameraPermissionDenied();
            } else {activity.requestCameraPermission();}
        }
    }
}
