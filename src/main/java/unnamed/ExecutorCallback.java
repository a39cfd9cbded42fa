/*
 * When a token future completes, takes its TokenProvider and registers a dispatcher that passes
 * provider events to the stored listener on the stored executor. The field is typed
 * ExecutorService but is built from a ScheduledExecutor and cast back when used.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorCallback implements DeferredValue.Callback {

    public final ExecutorService executor;
    public final StorageLayer.Listener listener;

    public ExecutorCallback(ScheduledExecutor executor, StorageLayer.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onResult(TokenFuture result) {

        TokenProvider tokenProvider = (TokenProvider) result.get();

        tokenProvider.addListener(
                new ExecutorEventDispatcher(
                        (ScheduledExecutor) this.executor,
                        this.listener
                )
        );
    }
}
