/*
 * Adapts a Runnable to RetryingExecutor.b: each run call executes the wrapped runnable, then
 * returns RetryingExecutor.e.
 */
package unnamed;

import com.urbanairship.util.RetryingExecutor;

public final class RetryableRunnable implements RetryingExecutor.b {
    public final Runnable runnable;

    public RetryableRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final RetryingExecutor.c run() {
        this.runnable.run();
        return RetryingExecutor.e;
    }
}
