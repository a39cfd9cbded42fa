/*
 * The activity may be null. With no activity, every permission counts as not held, and
 * requestPermissions asks nothing and reports nothing. requestPermissions reports a grant to the
 * listener directly when all permissions are held, and otherwise asks the system.
 * handlePermissionResult turns a refusal into either a rationale report or a denial, based on
 * shouldShowRationale and the caller's flag.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runtime permissions of an activity (the delegate): whether they are held, whether a rationale
 * is due, the system request, and the result reported to the listener.
 */
public final class PermissionsHelper {

    public final Object delegate;

    public PermissionsHelper(Object delegate) {
        this.delegate = delegate;
    }

    public void requestPermissions(PermissionResultListener permissionsResultsListener,
                                   int requestCode,
                                   String... permissions) {
        Preconditions3.checkNotNullParameter(permissionsResultsListener, "permissionsResultsListener");
        Preconditions3.checkNotNullParameter(permissions, "permissions");
        // Copies of the array are passed on, so the listener never gets the caller's own array. An
        // empty list counts as all held and is reported as granted at once.
        if (hasPermissions(Arrays.copyOf(permissions, permissions.length))) {
            permissionsResultsListener.onPermissionsGranted(
                    requestCode,
                    Arrays.copyOf(permissions, permissions.length)
            );
        } else {
            // With no activity, the request is dropped and the listener hears nothing.
            Activity activity = (Activity) this.delegate;
            if (activity != null) {
                activity.requestPermissions(permissions, requestCode);
            }
        }
    }

    public void handlePermissionResult(boolean shouldShowRequestPermissionRationale,
                                       PermissionResultListener permissionsResultsListener, int requestCode,
                                       String... permissions) {
        Preconditions3.checkNotNullParameter(permissionsResultsListener, "permissionsResultsListener");
        Preconditions3.checkNotNullParameter(permissions, "permissions");
        boolean noRationaleNeeded = shouldShowRationale(Arrays.copyOf(permissions, permissions.length));
        // onRationaleRequired is reported only when the caller's flag is true and no listed
        // permission needs a rationale. In every other case, onPermissionsDenied gets the full
        // list.
        if (noRationaleNeeded && shouldShowRequestPermissionRationale) {
            // Collects the permissions for which the activity now reports a rationale, repeating
            // the per-permission checks that shouldShowRationale made.
            ArrayList permissionsShouldShowRationale = new ArrayList();
            for (String permission : permissions) {
                Activity activity = (Activity) delegate;
                Boolean shouldShowRationale = null;
                if (activity != null) {
                    shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
                }
                Preconditions3.checkNotNull(shouldShowRationale);
                boolean shouldShowRationale2 = shouldShowRationale.booleanValue();
                if (shouldShowRationale2) {
                    permissionsShouldShowRationale.add(permission);
                }
            }
            String[] permissionsArray = (String[]) permissionsShouldShowRationale.toArray(new String[0]);
            permissionsResultsListener.onRationaleRequired(
                    requestCode,
                    Arrays.copyOf(permissionsArray, permissionsArray.length)
            );
        } else {
            permissionsResultsListener.onPermissionsDenied(
                    requestCode,
                    Arrays.copyOf(permissions, permissions.length)
            );
        }
    }

    /**
     * Returns true only when no listed permission needs a rationale: the first permission for
     * which the activity reports one gives false. An empty list gives true.
     */
    public boolean shouldShowRationale(String... permissions) {
        Preconditions3.checkNotNullParameter(permissions, "permissions");
        boolean result = true;
        for (String permission : permissions) {
            Activity activity = (Activity) delegate;
            Boolean shouldShowRationale = null;
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission);
            }
            Preconditions3.checkNotNull(shouldShowRationale);
            boolean shouldShowRationale2 = shouldShowRationale.booleanValue();
            if (shouldShowRationale2) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * True only when each permission is granted, and the loop stops at the first one that is not.
     * With no activity, the status stays -1, which is not PERMISSION_GRANTED (0), so the answer is
     * false.
     */
    public boolean hasPermissions(String... permissions) {
        Preconditions3.checkNotNullParameter(permissions, "permissions");
        boolean result = true;
        for (String permission : permissions) {
            Activity activity = (Activity) delegate;
            int permissionStatus = -1;
            if (activity != null) {
                permissionStatus = activity.checkSelfPermission(permission);
            }
            // XOR with true negates the comparison, so this branch runs for any status other than
            // granted.
            if ((PackageManager.PERMISSION_GRANTED == permissionStatus) ^ true) {
                result = false;
                break;
            }
        }
        return result;
    }

}
