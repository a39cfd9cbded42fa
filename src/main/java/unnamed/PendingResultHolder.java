/*
 * Receives the outcome of a pending operation, either a failure status or a result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface PendingResultHolder<R> {
    void setFailedResult(Status status);

    void setResult(R r);
}
