/*
 * Pairs two objects and casts them to whatever types the called method needs, so one class serves
 * three unrelated callbacks: a permission request, a drop-in payment result and a component
 * factory. Each instance works only through the method that matches the pair it was built with;
 * any other method fails its casts with ClassCastException.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;
import com.google.firebase.functions.FunctionsRegistrar;
import com.urbanairship.UALog;
import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

public final class CallbackWrapper implements ErrorCallback2, ComponentCreator, Transformer2 {

    public final Object first;

    public final Object second;

    public CallbackWrapper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Always returns the new dispatcher. With no pending request it is completed at once as
     * NOT_DETERMINED and false. Otherwise it is put in pendingResults under that map's lock before
     * the request task is posted to the handler.
     */
    @Override
    public Object apply(Object obj) {
        PermissionManager permissionManager = (PermissionManager) this.first;
        Permission permission = (Permission) this.second;
        PendingRequest pendingRequest = (PendingRequest) obj;
        permissionManager.getClass();
        ResultDispatcher2 resultDispatcher = new ResultDispatcher2();
        if (pendingRequest == null) {
            UALog.d("No delegate for permission %s", permission);
            resultDispatcher.complete(new PermissionRequestResult(PermissionStatus.NOT_DETERMINED, false));
        } else {
            synchronized (permissionManager.pendingResults) {
                permissionManager.pendingResults.put(pendingRequest, resultDispatcher);
            }
            permissionManager.handler.post(new PermissionRequestTask(resultDispatcher, pendingRequest, permissionManager, permission));
        }
        return resultDispatcher;
    }

    /**
     * A non-null data string takes precedence over the exception: it is written into the outcome
     * before that outcome is passed on, and the exception is ignored.
     */
    @Override
    public void onResult(Exception exc, String data) {
        int i10 = DropInActivity.F;
        DropInActivity dropInActivity = (DropInActivity) this.first;
        if (data != null) {
            dropInActivity.getClass();
            DropInOutcome outcome = (DropInOutcome) this.second;
            outcome.data = data;
            dropInActivity.Xb(outcome);
            return;
        }
        dropInActivity.gc(exc);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        return FunctionsRegistrar.a((QualifiedType) this.first, (QualifiedType) this.second, lookup);
    }
}
