/*
 * Groups an executor, an item store, a station row listener and a logger as final fields fixed at
 * construction, with no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final ItemStore parser;
    public final StationRowListener clock;
    public final Logger logger;

    public ExecutorBundle(Executor executor, ItemStore itemStore, StationRowListener clockDelegateLogger, Logger logger) {
        this.executor = executor;
        this.parser = itemStore;
        this.clock = clockDelegateLogger;
        this.logger = logger;
    }
}
