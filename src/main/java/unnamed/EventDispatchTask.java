/*
 * Forwards one event to the transport backend registered under the name of its context's backend.
 * The backend decorates the event, and a PersistTask carrying the decorated event then runs inside
 * the dispatcher guard's critical section. An unregistered backend or any Exception is only logged
 * as a warning and is not rethrown.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventDispatchTask implements Runnable {
    public final ExecutorDispatcher executorDispatcher;
    public final TransportTarget transportContext;
    public final ScheduledCallback callback;
    public final EventBase event;

    public EventDispatchTask(ExecutorDispatcher executorDispatcher, _JobWorkItem transportContext, ScheduledCallback callback, EventRecord event) {
        this.executorDispatcher = executorDispatcher;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        TransportTarget transportContext = this.transportContext;
        ScheduledCallback callback = this.callback;
        EventBase event = this.event;
        ExecutorDispatcher executorDispatcher = this.executorDispatcher;
        executorDispatcher.getClass();
        Logger logger = ExecutorDispatcher.logger;
        try {
            TransportBackend backend = executorDispatcher.backendRegistry.get(transportContext.getBackendName());
            if (backend == null) {
                String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                logger.warning(message);
                new IllegalArgumentException(message);
                callback.getClass();
            } else {
                // The casts back to EventRecord and _JobWorkItem hold because the constructor
                // accepts only those types.
                EventRecord decorated = backend.decorate((EventRecord) event);
                // Decoration happens before the critical section, so only the persisting step
                // holds the guard.
                executorDispatcher.guard.runCriticalSection(new PersistTask(executorDispatcher, (_JobWorkItem) transportContext, decorated));
                callback.getClass();
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.getClass();
        }
    }
}
