/*
 * Process-wide singleton that lists the manifest's requested permissions, asks for those not yet
 * granted, and holds the caller's callback until the result is forwarded. The first forward with
 * both arrays present takes the callback and clears it, so later forwards reach nobody. A new
 * request replaces any callback still waiting.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.picture.PictureHelper;

/**
 * Asks for the runtime permissions the app declares; the activity forwards
 * onRequestPermissionsResult to notifyPermissionsResult.
 */
public class PermissionHelper {
    /**
     * notifyPermissionsResult receives no request code, so the activity must pass on only results
     * for this code.
     */
    private static final int REQUEST_CODE = 0x5A1;
    private static PermissionHelper instance;
    private PermissionCallback callback;

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /** Requests every permission in the manifest not granted yet; all granted already -> onGranted at once. */
    public void requestAllPermissions(Activity activity, PermissionCallback callback) {
        // Stored before any checks, so even the immediate-grant path leaves it set until a result
        // is forwarded.
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String p : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(p);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Before Android 6, permissions are granted at install, so nothing is asked and onGranted
        // follows at once.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void notifyPermissionsResult(String[] permissions, int[] grantResults) {
        PermissionCallback cb = callback;
        // Null arrays return early without clearing the callback, so a later valid forward can
        // still deliver it.
        if (cb == null || permissions == null || grantResults == null) {
            return;
        }
        callback = null;
        // Empty arrays, which Android sends when the request is interrupted, give neither
        // onGranted nor onDenied, yet the callback is still cleared.
        boolean allGranted = permissions.length > 0 && grantResults.length > 0;
        // Only indexes present in both arrays are checked. Example: CAMERA granted and LOCATION
        // denied give one onDenied for LOCATION and no onGranted.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                cb.onDenied(permissions[i]);
            }
        }
        if (allGranted) {
            cb.onGranted();
        }
    }

    /** Opens the picture picker for count images (PictureConfig.CHOOSE_REQUEST comes back). */
    public static void openAlbum(Activity activity, int count) {
        PictureHelper.openGallery(activity, count);
    }
}
