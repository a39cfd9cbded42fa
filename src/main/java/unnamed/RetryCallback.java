/*
 * Forwards success and failure to a wrapped sink, but first reposts each one onto the executor
 * holder's scheduler. Delivery is dropped if the cancellation token is done by the time the posted
 * runnable runs. Because the check happens inside the runnable and not at call time, a cancel that
 * lands between posting and running still stops delivery.
 */
package unnamed;

public final class RetryCallback implements UiEventSink<Object> {
    public final CancellationToken callback;
    public final UiEventSink fallback;
    public final ExecutorHolder executor;

    public RetryCallback(ExecutorHolder executorHolder, CancellationToken cancellationToken, UiEventSink serverDataPredicate) {
        this.executor = executorHolder;
        this.callback = cancellationToken;
        this.fallback = serverDataPredicate;
    }

    @Override // unnamed.UiEventSink
    public final void onFailure() {
        // The scheduler is cast to Schedulers.Default to reach post; any other scheduler type
        // fails here with ClassCastException.
        TaskScheduler scheduler = (TaskScheduler) this.executor.scheduler;
        ((Schedulers.Default) scheduler).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                RetryCallback retryCallback = RetryCallback.this;
                // Forward only while the token is not done
                if (!retryCallback.callback.isDone()) {
                    retryCallback.fallback.onFailure();
                }
            }
        });
    }

    @Override // unnamed.UiEventSink
    public final void onSuccess(final Object obj) {
        TaskScheduler scheduler = (TaskScheduler) this.executor.scheduler;
        ((Schedulers.Default) scheduler).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                RetryCallback retryCallback = RetryCallback.this;
                if (!retryCallback.callback.isDone()) {
                    retryCallback.fallback.onSuccess(obj);
                }
            }
        });
    }
}
