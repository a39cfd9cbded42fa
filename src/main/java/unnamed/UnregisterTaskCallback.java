/*
 * API call that unregisters a listener, identified by listenerKey, from a client connection and
 * reports the outcome through a TaskCompletionSource<Boolean>. isApplicable and getFunctions look
 * up the matching TaskRequest in connection.listeners without removing it. doExecute removes it,
 * runs its unregister remote call and clears the holder of its register call. When no request is
 * stored under the key, the task completes with false.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterTaskCallback extends TaskCompletionApiCall {
    public final ListenerHolder2.ListenerKey listenerKey;

    public UnregisterTaskCallback(ListenerHolder2.ListenerKey listenerKey, TaskCompletionSource<Boolean> taskCompletionSource) {
        super(4, taskCompletionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void onComplete(PendingResultRegistry registry, boolean z) {
    }

    @Override
    public final boolean isApplicable(ClientConnection connection) {
        TaskRequest taskRequest = (TaskRequest) connection.listeners.get(this.listenerKey);
        // Applicability follows the registering call's flag, and a missing entry makes the call
        // inapplicable.
        return taskRequest != null && taskRequest.registerCall.applicable;
    }

    @Override
    public final NamedVersion[] getFunctions(ClientConnection connection) {
        TaskRequest taskRequest = (TaskRequest) connection.listeners.get(this.listenerKey);
        if (taskRequest == null) {
            return null;
        }
        return taskRequest.registerCall.functions;
    }

    @Override
    public final void doExecute(ClientConnection connection) throws RemoteException {
        // Removing the entry first means a second unregister with the same key completes with
        // false instead of repeating the remote call.
        TaskRequest taskRequest = (TaskRequest) connection.listeners.remove(this.listenerKey);
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        if (taskRequest != null) {
            ((UnregisterCall) taskRequest.unregisterCall).method.remoteCall.accept(connection.client, taskCompletionSource);
            // The remote call receives the task source, so completing the task is left to it; the
            // register call's holder is cleared afterwards.
            taskRequest.registerCall.holder.clear();
            return;
        }
        taskCompletionSource.trySetResult(Boolean.FALSE);
    }
}
