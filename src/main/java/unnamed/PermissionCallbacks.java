/*
 * Callback contract for permission requests, each method taking the request code of the request.
 */
package unnamed;

public interface PermissionCallbacks {
    void onPermissionsGranted(int requestCode, String... perms);

    void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean shouldShowRationale(int requestCode, String... perms);
}
