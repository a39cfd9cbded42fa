/*
 * Sends permission requests through a PermissionsHelper and turns the results into calls on a
 * PermissionResultListener. onPermissionsGranted records the helper's shouldShowRationale answer
 * and then asks the helper to request the permissions. onPermissionsResult later splits the
 * results into granted and denied names. It then either reports success to the listener or passes
 * the denied names, with the recorded flag, back to the helper. The rationaleShown field carries
 * state between these two calls, so the request is expected to come before its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequester implements PermissionViewModel {
    public final PermissionResultListener resultsListener;
    public final PermissionsHelper permissionManager;
    /**
     * Overwritten on each onPermissionsGranted call and read in onPermissionsResult; stays false
     * until the first request.
     */
    public boolean rationaleShown;

    public PermissionRequester(PermissionResultListener permissionsResultsListener, PermissionsHelper permissionManager) {
        Intrinsics.checkNotNullParameter(permissionsResultsListener, "permissionsResultsListener");
        this.resultsListener = permissionsResultsListener;
        this.permissionManager = permissionManager;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, String... permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        String[] arr = Arrays.copyOf(permission, permission.length);
        boolean showRationale = permissionManager.shouldShowRationale(arr);
        rationaleShown = showRationale;
        permissionManager.requestPermissions(
                resultsListener,
                requestCode,
                Arrays.copyOf(permission, permission.length));
    }

    @Override
    public final boolean shouldShowRationale(int requestCode, String... permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        String[] arr = Arrays.copyOf(permission, permission.length);
        // Despite this method's name, it returns the helper's hasPermissions answer for a copy of
        // the given names.
        return permissionManager.hasPermissions(arr);
    }

    @Override
    public final void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        ArrayList<String> deniedPermissions = new ArrayList<>();

        int i = 0;
        for (String perm : permissions) {
            // grantResults is read in step with permissions, so it must be at least as long; 0 is
            // Android's PERMISSION_GRANTED, and any other value counts as denied.
            if (grantResults[i] != 0) {
                deniedPermissions.add(perm);
            }
            i++;
        }

        ArrayList<String> grantedPermissions = new ArrayList<>();

        i = 0;
        for (String perm : permissions) {
            if (grantResults[i] == 0) {
                grantedPermissions.add(perm);
            }
            i++;
        }
        // Location counts as granted when fine location (or, if it was not requested, coarse location) was granted
        boolean hasLoc;
        if(ArrayUtils.contains(permissions, "android.permission.ACCESS_FINE_LOCATION")){
            hasLoc = grantedPermissions.contains("android.permission.ACCESS_FINE_LOCATION");
        }else{
            hasLoc = grantedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION");
        }
        // For request code 2020 a location grant alone reports success, even when other
        // permissions were denied: permissions {ACCESS_FINE_LOCATION, CAMERA} with results {0, -1}
        // sends both names to onPermissionsGranted.
        if(requestCode == 2020 && hasLoc){
            resultsListener.onPermissionsGranted(requestCode,Arrays.copyOf(permissions,permissions.length));
        }else {
            // Other cases succeed only when nothing was denied, which includes an empty
            // permissions array; otherwise only the denied names go to the helper.
            if (deniedPermissions.isEmpty()) {
                resultsListener.onPermissionsGranted(requestCode, Arrays.copyOf(permissions, permissions.length));
            } else {
                boolean shownRationale = rationaleShown;
                String[] denied = deniedPermissions.toArray(new String[0]);
                permissionManager.handlePermissionResult(shownRationale, resultsListener, requestCode, Arrays.copyOf(denied, denied.length));
            }
        }
    }
}
