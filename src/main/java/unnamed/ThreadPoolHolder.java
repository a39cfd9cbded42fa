/*
 * Wraps a shared executor in a dispatcher once, at class initialization, and exposes it as
 * threadPool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadPoolHolder {
    public static final ExecutorDispatcher2 threadPool;

    static {
        ExecutorService executor = ExecutorHolder3.executor;
        // A null executor throws here, failing class initialization.
        Intrinsics.checkNotNullExpressionValue(executor, "threadPoolExecutor()");
        threadPool = new ExecutorDispatcher2(executor);
    }
}
