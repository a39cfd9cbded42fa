/*
 * Holds one shared cached thread pool, created when the class loads, using the default thread
 * factory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder3 {
    public static final ExecutorService executor = Executors.newCachedThreadPool(ThreadFactories.DEFAULT_FACTORY);
}
