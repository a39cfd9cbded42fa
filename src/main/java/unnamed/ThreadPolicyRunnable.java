/*
 * Wraps a Runnable so that, on the thread running it, the priority and optional StrictMode thread
 * policy from PriorityThreadFactory are applied before the action runs.
 */
package unnamed;

import android.os.StrictMode;

public final class ThreadPolicyRunnable implements Runnable {

    public final PriorityThreadFactory config;
    public final Runnable action;

    public ThreadPolicyRunnable(PriorityThreadFactory config, Runnable action) {
        this.config = config;
        this.action = action;
    }

    @Override
    public final void run() {
        PriorityThreadFactory config = this.config;
        android.os.Process.setThreadPriority(config.priority);
        StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
        // A null policy leaves the thread's current StrictMode policy unchanged.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        this.action.run();
    }
}
