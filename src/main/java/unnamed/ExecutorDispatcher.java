/*
 * Dispatches a scheduled callback by wrapping it, the transport context and the event in a
 * DispatchTask and handing that task to an executor. The handler, request queue, event sink and
 * clock are kept as fields, and DispatchTask receives the dispatcher itself.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * A dispatcher that applies tasks to an Executor
 */
public final class ExecutorDispatcher implements TaskDispatcher {

    /**
     * Logs under ComponentManager's class name, not under this class's name.
     */
    public static final Logger logger = Logger.getLogger(ComponentManager.class.getName());

    public final Executor executor;

    public final CallbackHandler callbackHandler;

    public final StationRowListener requestQueue;

    public final ItemStore eventSink;

    public final Clock clock;

    public ExecutorDispatcher(Executor executor, CallbackHandler callbackHandler,
                              StationRowListener requestQueue, ItemStore eventSink,
                              Clock clock) {
        this.executor = executor;
        this.callbackHandler = callbackHandler;
        this.requestQueue = requestQueue;
        this.eventSink = eventSink;
        this.clock = clock;
    }

    /**
     * Hands the work to the executor as a task.
     */
    @Override
    public final void dispatch(ScheduledCallback callback, DispatchContext transportContext, StringBuilderUtils event) {
        // Returns as soon as the executor accepts the task; when the task runs depends on the
        // executor.
        executor.execute(new DispatchTask(this, callback, event, transportContext));
    }

}
