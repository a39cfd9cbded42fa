/*
 * Handles the outcome of one permission request: it logs the result, stores the new status on the
 * manager, passes the result to the dispatcher, and last removes its own pending request from the
 * manager's shared list.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.permission.Permission;

public final
class PermissionResultHandler implements Consumer<PermissionRequestResult> {

    public final PermissionManager manager;
    public final Permission permission;
    public final ResultDispatcher2 dispatcher;
    public final PendingRequest request;

    public PermissionResultHandler(
            ResultDispatcher2 dispatcher,
            PendingRequest request,
            PermissionManager manager,
            Permission permission) {
        this.manager = manager;
        this.permission = permission;
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void accept(PermissionRequestResult requestResult) {
        UALog.d("Permission %s request result: %s", permission, requestResult);
        manager.updatePermissionStatus(permission, requestResult.permissionStatus);
        dispatcher.dispatch(requestResult);
        // Locking the pendingRequests collection itself makes this removal wait for, and exclude,
        // any other code that locks the same object.
        synchronized (manager.pendingRequests) {
            manager.pendingRequests.remove(request);
        }
    }
}
