/*
 * Told once on full grant, or once for each denied permission.
 */
package permission;

/**
 * Outcome of PermissionHelper.requestAllPermissions.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied(String permission);
}
