/*
 * Coordinates permission checks and requests so that callers asking about a permission with a
 * pending request get its existing future instead of a new one. Every lookup goes through
 * getOrCreateFuture. It finds the pending request for the permission in requestsByPermission and
 * then that request's future in the check or request map, and otherwise builds a future through
 * the transformer it is given. Callbacks are attached to the returned future as listeners. Status
 * updates are recorded in lastStatuses and broadcast to status listeners when they differ from the
 * one stored before.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.UALog;
import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PermissionManager {

    public final Context context;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final HashMap requestsByPermission = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList statusListeners = new CopyOnWriteArrayList();
    public final HashMap requestFutures = new HashMap();
    public final HashMap checkFutures = new HashMap();
    public final HashMap lastStatuses = new HashMap();

    public PermissionManager(Context context) {
        // Holds the application context, so the manager does not keep an activity or other
        // short-lived context alive.
        this.context = context.getApplicationContext();
    }

    public final void checkPermissionAsync(Permission permission, Consumer<PermissionStatus> callback) {
        checkPermission(permission).addListener(new ConsumerCallback(callback));
    }

    public final ResultFuture<PermissionStatus> checkPermission(Permission permission) {
        UALog.d("Checking permission for %s", permission);
        // Lookup and creation run under the checkFutures lock, so other checks cannot interleave
        // between the miss and the creation.
        synchronized (this.checkFutures) {
            return getOrCreateFuture(permission, this.checkFutures, new CheckPermissionTransformer(this, permission));
        }
    }

    public final void requestPermission(Permission permission, boolean post, Consumer<PermissionRequestResult> callback) {
        UALog.d("Requesting permission for %s", permission);
        ResultFuture futureCallback;
        synchronized (this.requestFutures) {
            futureCallback = getOrCreateFuture(permission, this.requestFutures, new RequestPermissionTransformer(this, permission));
            // The post-request listener is registered inside the lock and before the caller's
            // callback.
            if (post) {
                futureCallback.addListener(new PostRequestCallback(this, permission));
            }
        }
        futureCallback.addListener(new ConsumerAdapter(callback));
    }

    public final <T> ResultFuture<T> getOrCreateFuture(Permission permission, Map<PendingRequest, ResultFuture<T>> pendingRequestFutureCallbackMap, Transformer2<PendingRequest, ResultFuture<T>> createFutureTransformer) {
        PendingRequest pending;
        synchronized (this.requestsByPermission) {
            pending = (PendingRequest) this.requestsByPermission.get(permission);
        }
        // With no pending request, or none with a future in this map, the transformer gets
        // pending, which may be null, and builds the future.
        if (pending != null) {
            ResultFuture<T> future = pendingRequestFutureCallbackMap.get(pending);
            if (future != null) {
                return future;
            }
        }
        return createFutureTransformer.apply(pending);
    }

    public final Set<Permission> getKnownPermissions() {
        Set<Permission> setKeySet;
        synchronized (this.requestsByPermission) {
            // Returns the map's live key view, not a copy, so later additions and removals show
            // through it.
            setKeySet = this.requestsByPermission.keySet();
        }
        return setKeySet;
    }

    // Notifies listeners only when a previously known status changes
    public final void updatePermissionStatus(Permission permission, PermissionStatus status) {
        HashMap statuses = this.lastStatuses;
        PermissionStatus previousStatus = (PermissionStatus) statuses.get(permission);
        // For example, a first status A is stored without notifying anyone, a later A also
        // notifies no one, and a change from A to B notifies every status listener.
        if (previousStatus != null && previousStatus != status) {
            // Copy-on-write iteration lets listeners register or unregister during the loop
            // without ConcurrentModificationException.
            for (PermissionStatusListener listener : (CopyOnWriteArrayList<PermissionStatusListener>) this.statusListeners) {
                listener.onPermissionStatusChanged(permission);
            }
        }
        // Stored even when unchanged, so the next call compares against this status.
        statuses.put(permission, status);
    }
}
