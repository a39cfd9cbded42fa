/*
 * ThreadFactory whose threads take the factory's current name and priority and apply that priority
 * through android.os.Process once they start running.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Both fields are read on each newThread call, so changing them affects only threads created
     * afterwards.
     */
    public String threadName;
    public int threadPriority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, threadPriority);
    }

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String str, int priority) {
            super(runnable, str);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // Set at the start of run rather than in the constructor, because
            // Process.setThreadPriority(int) changes the calling thread, which here is the new
            // thread itself.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
