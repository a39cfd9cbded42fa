/*
 * Runs as a NetworkMonitor task that has the owner's eventSink persist the request together with
 * its event record, then schedules the request on the owner's requestQueue with the argument 1,
 * and returns null.
 */
package unnamed;

public final class PersistTask implements NetworkMonitor.TaskRunnable {

    public final EventRecord callback;
    public final ExecutorDispatcher owner;
    public final CompletionCallback request;

    public PersistTask(ExecutorDispatcher owner, ScheduledCallback request, EventRecord callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        ExecutorDispatcher owner = this.owner;
        ItemStore eventSink = owner.eventSink;
        EventRecord callback = this.callback;
        CompletionCallback request = this.request;
        // The cast back to ScheduledCallback holds because the constructor only accepts a
        // ScheduledCallback.
        eventSink.persist((ScheduledCallback) request, callback);
        // Persisting comes first, so the record is already stored when the request is queued.
        owner.requestQueue.schedule(request, 1);
        return null;
    }
}
