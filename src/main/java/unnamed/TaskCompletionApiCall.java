/*
 * Runs a remote call against a client connection and routes every failure into a
 * TaskCompletionSource. Completing the task on success is left to the subclass's doExecute.
 * Statuses are wrapped in ApiStatusException, and trySetException ignores completions after the
 * first, so a late failure cannot overwrite an earlier result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCompletionApiCall extends AbstractSourceFilter {
    public final TaskCompletionSource taskCompletionSource;

    public TaskCompletionApiCall(int loggingEventSourceType, TaskCompletionSource taskCompletionSource) {
        super(loggingEventSourceType);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void setFailure(Status status) {
        ApiStatusException exception = new ApiStatusException(status);
        // trySetException returns false instead of throwing when the task is already complete.
        taskCompletionSource.trySetException(exception);
    } 

    @Override
    public final void setException(RuntimeException runtimeException) {
        taskCompletionSource.trySetException(runtimeException);
    }

    @Override
    public final void run(ClientConnection connection) throws DeadObjectException {
        try {
            doExecute(connection);
        } catch (DeadObjectException deadObjectException) {
            setFailure(ApiCall.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Other remote failures become a Status, fail the task, and are not propagated
            // further.
            setFailure(ApiCall.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime errors fail the task as they are, without being converted to a Status.
            taskCompletionSource.trySetException(runtimeException);
        }
    }

    public abstract void doExecute(ClientConnection connection) throws RemoteException;
}
