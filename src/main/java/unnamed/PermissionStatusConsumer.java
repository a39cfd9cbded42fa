/*
 * Receives the permission status after a prompt and reports the original and new status, with the
 * result receiver, through PromptPermissionAction. Only then does it notify the callback with the
 * action runner.
 */
package unnamed;

import android.os.ResultReceiver;

import com.urbanairship.actions.PromptPermissionAction;
import com.urbanairship.permission.PermissionStatus;

public final class PermissionStatusConsumer implements ValueConsumer {

    public final com.urbanairship.actions.e actionRunner;
    public final PromptPermissionAction.a permissionRequest;
    public final PermissionStatus originalStatus;
    public final ResultReceiver resultReceiver;
    public final ActivityTracker callback;

    public PermissionStatusConsumer(
            com.urbanairship.actions.e actionRunner,
            PromptPermissionAction.a permissionRequest,
            PermissionStatus originalStatus,
            ResultReceiver resultReceiver,
            ActivityTracker callback) {
        this.actionRunner = actionRunner;
        this.permissionRequest = permissionRequest;
        this.originalStatus = originalStatus;
        this.resultReceiver = resultReceiver;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // The consumed value must be a PermissionStatus; any other type throws ClassCastException.
        PermissionStatus permissionStatus = (PermissionStatus) o;

        // Update permission results
        PromptPermissionAction.g(permissionRequest.c, originalStatus, permissionStatus, resultReceiver);

        // Runs after the status report step and receives the action runner, not the status.
        callback.onResult(actionRunner);
    }
}
