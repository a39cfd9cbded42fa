/*
 * Pairs the executor it was given with its own pending ObjectMap, created empty for each instance.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

@Instrumented
public final class ExecutorHolder4 {
    public final Executor executor;
    public final ObjectMap pending = new ObjectMap();

    public ExecutorHolder4(ThreadPoolExecutor manager) {
        this.executor = manager;
    }
}
