/*
 * Keeps, for each event class, a concurrent map from handler to the executor it runs on.
 * Registration files each handler under DefaultChangeEvent, paired with the registry's own
 * executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ObserverRegistry implements EventSubscriber, EventPublisher {
    /**
     * The outer map is a plain HashMap, so access to it is guarded by synchronizing on the
     * registry.
     */
    public final HashMap observers = new HashMap();
    public ArrayDeque pending = new ArrayDeque();
    public final Executor executor;

    public ObserverRegistry(Executor executor) {
        this.executor = executor;
    }

    // Registers the handler for DefaultChangeEvent, to run on this registry's executor.
    @Override
    public final void addObserver(FirebaseTokenRefreshTask handler) {
        Executor executor = this.executor;
        synchronized (this) {
            // A null executor is rejected here, at registration, not in the constructor.
            Objects.requireNonNull(executor);
            // The inner map is created on first registration. Adding the same handler again
            // replaces its executor entry and does not duplicate it.
            if (!this.observers.containsKey(DefaultChangeEvent.class)) {
                this.observers.put(DefaultChangeEvent.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.observers.get(DefaultChangeEvent.class)).put(handler, executor);
        }
    }
}
