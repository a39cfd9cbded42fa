/*
 * Immutable result of a permission request: the resulting status plus whether the denial happened
 * silently. Only toString is overridden, so equality is identity.
 */
package unnamed;

import com.urbanairship.permission.PermissionStatus;

public final class PermissionRequestResult {

    public final PermissionStatus permissionStatus;
    public final boolean silentlyDenied;

    public PermissionRequestResult(PermissionStatus permissionStatus, boolean silentlyDenied) {
        this.permissionStatus = permissionStatus;
        this.silentlyDenied = silentlyDenied;
    }

    @Override
    public final String toString() {
        return "PermissionRequestResult{permissionStatus=" + this.permissionStatus + ", isSilentlyDenied=" + this.silentlyDenied + '}';
    }
}
