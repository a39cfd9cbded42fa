/*
 * Forwards each Runnable to the executor held by the MainThreadPoster singleton's handlerLock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {
    @Override
    public final void execute(Runnable c) {
        var callHandler = MainThreadPoster.getInstance();
        callHandler.handlerLock.executor.execute(c);
    }
}
