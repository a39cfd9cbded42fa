/*
 * Makes unstarted threads that all share the name mName and lower their own priority to background
 * before running the given task.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String mName;

    public NamedThreadFactory(String name) {
        mName = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Set inside the new thread because this call changes the calling thread's
                // priority.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, mName);
        return thread;
    }
}
