/*
 * A Runnable that calls the agent TaskQueue's static a() method each time it runs.
 */
package unnamed;

import com.newrelic.agent.android.TaskQueue;

public final class TaskQueueRunner implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        TaskQueue.a();
    }
}
