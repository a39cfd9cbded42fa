/*
 * Coroutine dispatcher and Delay built on an Executor supplied by the caller. dispatch hands each
 * runnable to the executor. scheduleResume and scheduleDelayed use the executor's own timer when
 * it is a ScheduledExecutorService and otherwise fall back to DelayHolder.instance. When the
 * executor rejects a task, the Job in the coroutine context is cancelled with a
 * CancellationException whose cause is the rejection. Equality and hashing go by the executor's
 * identity, and close shuts the executor down when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher2 extends ExecutorDispatcherBase implements Delay {
    /**
     * Shared with whoever created it: close shuts it down when it is an ExecutorService, which
     * affects every other user of the same executor.
     */
    public final Executor executor;

    public ExecutorDispatcher2(Executor executor) {
        this.executor = executor;

        Method method = ExecutorReflection.policyMethod;
        // Applies the policy setter reflectively when the executor is a ScheduledThreadPoolExecutor
        try {
            ScheduledExecutorService scheduledExecutorService;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutorService = (ScheduledThreadPoolExecutor)executor;
            } else {
                scheduledExecutorService = null;
            }

            if (scheduledExecutorService != null) {
                Method local_method = ExecutorReflection.policyMethod;
                // policyMethod may be null, in which case nothing is invoked. The catch below
                // swallows any failure of the reflective call, so it can never make construction
                // fail.
                if (local_method != null) {
                    local_method.invoke((ScheduledThreadPoolExecutor)scheduledExecutorService, true);
                }
            }
        }
        catch (Throwable unused) {

        }

    }

    @Override
    public final void dispatch(Context2 context2, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejection becomes the cause of a CancellationException that cancels the caller's
            // Job, if the context has one. The runnable is then still handed to
            // DispatcherHolder.fallback, so it is not dropped.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job.Key jobKey = Job.Key.Companion;
            Job job = context2.get(jobKey);
            if (job != null) {
                job.cancel(cancellationException);
            }
            DispatcherHolder.fallback.dispatch(context2, runnable);
        }
    }

    @Override
    public final void scheduleResume(long j, CancellableContinuationImpl cancellableContinuationImpl) {
        ScheduledExecutorService scheduledExecutorService;
        Object object = this.executor;
        boolean z = object instanceof ScheduledExecutorService;
        ScheduledFuture<?> scheduledFuture = null;
        if (z) {
            scheduledExecutorService = (ScheduledExecutorService)object;
        } else {
            scheduledExecutorService = null;
        }

        if (scheduledExecutorService != null) {
            // The runnable wraps this dispatcher and the continuation and is scheduled to run
            // after j milliseconds.
            DispatchRunnable hi = new DispatchRunnable(1, this, cancellableContinuationImpl);
            try {
                scheduledFuture = scheduledExecutorService.schedule(hi, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection scheduledFuture stays null, so after the Job is cancelled the code
                // below still falls through to DelayHolder.
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job.Key key = Job.Key.Companion;
                Job job = cancellableContinuationImpl.context.get(key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }

        // A scheduled future is registered as the continuation's cancellation handler, so
        // cancelling the continuation can reach the pending timer.
        if (scheduledFuture != null) {
            cancellableContinuationImpl.invokeOnCancellation(new CancelFutureOnCancel(scheduledFuture));
            return;
        }
        // Reached when the executor cannot schedule or rejected the task; the delay is then
        // handled by DelayHolder.instance.
        DelayHolder.instance.scheduleResume(j, cancellableContinuationImpl);
    }

    @Override
    public final Disposable scheduleDelayed(long j, Runnable runnable, Context2 context2) {

        ScheduledExecutorService scheduledExecutorService;
        Object object = this.executor;
        boolean z = object instanceof ScheduledExecutorService;
        ScheduledFuture scheduledFuture = null;
        if (z) {
            scheduledExecutorService = (ScheduledExecutorService)object;
        } else {
            scheduledExecutorService = null;
        }

        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job.Key jobKey = Job.Key.Companion;
                Job job = context2.get(jobKey);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }

        if (scheduledFuture != null) {
            // The future is wrapped so that the caller gets a Disposable whatever path was taken.
            return new FutureDisposableHandle(scheduledFuture);
        }
        return DelayHolder.instance.scheduleDelayed(j, runnable, context2);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares executors by reference, in line with identityHashCode below: two dispatchers
        // over the same executor instance are equal even if that executor overrides equals.
        if (object instanceof ExecutorDispatcher2) {
            if (((ExecutorDispatcher2) object).executor == executor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final void close() {

        ExecutorService executorService;
        Object object = executor;
        // An executor that is not an ExecutorService is left running; shutdown stops new
        // submissions while already submitted tasks still run.
        if (object instanceof ExecutorService) {
            executorService = (ExecutorService) object;
        } else {
            executorService = null;
        }

        if (executorService != null) {
            executorService.shutdown();
        }
    }
}
