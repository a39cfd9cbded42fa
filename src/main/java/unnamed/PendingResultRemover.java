/*
 * Completion listener that drops its BasePendingResult from the tracker's pendingResults once the
 * call completes.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingCall.CompletionListener {
    public final ResultTracker tracker;
    public final BasePendingResult result;

    public PendingResultRemover(ResultTracker resultTracker, BasePendingResult basePendingResult) {
        this.tracker = resultTracker;
        this.result = basePendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // The status is ignored, so removal happens for success and failure alike.
        this.tracker.pendingResults.remove(this.result);
    }
}
