/*
 * Handles the status result of a permission check. It logs the permission and status, records the
 * status on the PermissionManager and completes the callback with it. It then removes its pending
 * request from the manager's shared list.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

public final class PermissionResultConsumer implements Consumer {
    public final PermissionManager session;
    public final Permission permission;
    public final ChannelLoadCallback callback;
    public final PendingRequest listener;

    public PermissionResultConsumer(ChannelLoadCallback callback, PendingRequest listener, PermissionManager session,
                                    Permission permission) {
        this.session = session;
        this.permission = permission;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void accept(Object status) {
        PermissionManager session = this.session;
        Object[] res = new Object[2];
        Permission permission = this.permission;
        res[0] = permission;
        ChannelLoadCallback callback = this.callback;
        PendingRequest listener = this.listener;
        // The incoming object must be a PermissionStatus, or this cast throws.
        PermissionStatus permissionStatus = (PermissionStatus) status;
        res[1] = permissionStatus;
        UALog.d("Check permission %s status result: %s", res);
        session.updateStatus(permission, permissionStatus);
        callback.complete(permissionStatus);
        // The pending list is shared, so the removal happens under a lock on that list, and only
        // after the callback has completed.
        synchronized (session.pendingRequests) {
            session.pendingRequests.remove(listener);
        }
    }
}
