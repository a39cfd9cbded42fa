/*
 * Sends runnables to a CoroutineScheduler created from the constructor arguments. dispatch and
 * dispatchYield differ only in the flag and integer they pass to the scheduler call.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class SchedulerDispatcher extends ExecutorDispatcher {
    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher(int i, int i2, long j, String str) {
        this.scheduler = new CoroutineScheduler(i, i2, j, str);
    }

    @Override
    public final void dispatch(Context2 context2, Runnable runnable) {
        CoroutineScheduler.c(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(Context2 context2, Runnable runnable) {
        CoroutineScheduler.c(this.scheduler, runnable, true, 2);
    }
}
