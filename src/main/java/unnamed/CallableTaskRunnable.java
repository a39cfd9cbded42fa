/*
 * Adapts a TaskCallable into a Runnable that completes a TaskCompletionSource. The callable's
 * return value becomes the task result, and any Exception it throws becomes the task failure.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallableTaskRunnable implements Runnable {
    public final TaskCallable callable;
    public final TaskCompletionSource completionSource;

    public CallableTaskRunnable(TaskCallable callable, TaskCompletionSource completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        TaskCompletionSource completionSource = this.completionSource;
        TaskCallable taskCallable = this.callable;

        // Only Exception is caught; an Error from call() propagates out of run and is never passed
        // to completionSource.
        try {
            completionSource.setResult(taskCallable.call());
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }
}
