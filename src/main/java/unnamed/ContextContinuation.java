/*
 * Task continuation that ignores the finished task and returns the context held by the owner's
 * context source.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ContextContinuation implements Continuation {
    public final ContinuationOwner owner;
    public final TimeoutConfig timeoutConfig;

    public ContextContinuation(ContinuationOwner continuationOwner, TimeoutConfig timeoutConfig) {
        this.owner = continuationOwner;
        this.timeoutConfig = timeoutConfig;
    }

    @Override
    public final Object then(Task task) {
        // These calls throw NullPointerException early if either field is null; timeoutConfig is
        // otherwise unused.
        this.owner.getClass();
        this.timeoutConfig.getClass();
        return this.owner.contextSource.getContext();
    }
}
