/*
 * Passes a Google Play services Status result straight into the held PendingResultHolder when
 * onResult is called.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends GmsCallbacks.StatusCallbackStub {
    public final PendingResultHolder<Status> pendingResult;

    public StatusResultCallback(PendingResultHolder<Status> pendingResult2) {
        this.pendingResult = pendingResult2;
    }

    @Override
    public final void onResult(Status result) {
        this.pendingResult.setResult(result);
    }
}
