/*
 * Stores the background executor it is given, after passing the app component to
 * Preconditions.checkNotNull; the scheduled lite executor parameter is not kept in any field.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Holder class for an instance of {@link Executor}. */
public final class ExecutorHolder2 {
    public final Executor executor;

    public ExecutorHolder2(
            AppComponent appComponent,
            @BackgroundExecutorQualifier Executor backgroundExecutor,
            @LiteExecutorQualifier ScheduledExecutorService liteExecutor) {
        Preconditions.checkNotNull(appComponent);
        this.executor = backgroundExecutor;
    }
}
