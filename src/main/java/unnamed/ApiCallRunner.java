/*
 * Wraps one Google Play services API call so it can be run against a connected client and report
 * failures on that call's own pending result. doRun hands the holder's client to the call and
 * sends any RuntimeException to onException, while onFailure passes a ready Status straight
 * through. track records the call in a PendingResultRegistry under the given flag and adds a
 * PendingResultRemover as its status listener.
 */
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Map;

@Instrumented
public final class ApiCallRunner extends ApiCall {
    public final com.google.android.gms.common.api.internal.a apiMethod;

    public ApiCallRunner(int i, com.google.android.gms.common.api.internal.a apiMethod) {
        super(i);
        // A null call is rejected here, so apiMethod is non-null in every other method.
        Preconditions.i(apiMethod, "Null methods are not runnable.");
        this.apiMethod = apiMethod;
    }

    @Override
    public final void doRun(ClientHolder holder) throws DeadObjectException {
        try {
            this.apiMethod.run(holder.client);
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        // The Status carries code 10 and a message of the simple class name and localized message:
        // an IllegalArgumentException with message "bad" gives "IllegalArgumentException: bad".
        Status status = new Status(10, StringConcat.join(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()), null, null);
        try {
            // An IllegalStateException from setting the failed result is logged and swallowed, so
            // reporting a failure never throws back to the caller.
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            LogInstrumentation.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            LogInstrumentation.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void track(PendingResultRegistry pendingResultRegistry, boolean z) {
        Map<BasePendingResult<?>, Boolean> map = pendingResultRegistry.pendingResults;
        com.google.android.gms.common.api.internal.a method = this.apiMethod;
        // The flag stored here is what PendingResultRegistry.failAll tests when includeAll is
        // false.
        map.put(method, Boolean.valueOf(z));
        method.addStatusListener(new PendingResultRemover(pendingResultRegistry, method));
    }
}
