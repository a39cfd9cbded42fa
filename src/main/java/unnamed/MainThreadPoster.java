/*
 * getInstance builds one shared poster with double-checked locking. post hands runnables to a
 * main-Looper handler that is created under a lock on the first post.
 */
package unnamed;

import android.os.Looper;

/** Lazily created, thread-safe singleton that posts Runnables to the main Looper. */
public final class MainThreadPoster extends ExecutorBase {
    /**
     * volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile MainThreadPoster instance;

    public static final AppExecutor executorHolder = new AppExecutor();

    public final MainHandlerExecutor handlerLock = new MainHandlerExecutor();

    public MainThreadPoster() {
        super(0);
    }

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            // Checked again under the lock because another thread may have created the instance
            // between the first check and entering the block.
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        MainHandlerExecutor handler = this.handlerLock;
        if (handler.mainHandler == null) {
            Object lock;
            lock = handler.lock;
            synchronized (lock) {
                // Checked again for the same reason, so only the first poster to get the lock
                // builds the handler.
                if (handler.mainHandler == null) {
                    handler.mainHandler = MainHandlerExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        handler.mainHandler.post(runnable);
    }
}
