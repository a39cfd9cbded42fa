/*
 * Chains onto a location task. When the incoming location is non-null and its accuracy is within
 * the optional threshold, it returns that location as an already-completed task. Otherwise it asks
 * the fetcher for a fresh current location, passing the same cancellation token and threshold.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;

public final class AccuracyFallbackContinuation implements SuccessContinuation {
    /**
     * Upper bound compared against Location.getAccuracy(). When null, any non-null location is
     * accepted.
     */
    public final Integer accuracyThreshold;
    public final CancellationToken cancellationToken;
    public final LocationFetcher locator;

    public AccuracyFallbackContinuation(LocationFetcher locator, Integer accuracyThreshold, CancellationToken cancellationToken) {
        this.locator = locator;
        this.accuracyThreshold = accuracyThreshold;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final Task then(Object obj) {
        Location location = (Location) obj;
        LocationFetcher fetcher = this.locator;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        CancellationToken token = this.cancellationToken;
        Intrinsics.checkNotNullParameter(token, "$token");
        Integer num = this.accuracyThreshold;
        // Reuse the given location when it is accurate enough, otherwise request a fresh one.
        if (location != null && (num == null || location.getAccuracy() <= num.intValue())) {
            return Tasks.forResult(location);
        }
        return fetcher.requestCurrentLocation(token, num);
    }
}
