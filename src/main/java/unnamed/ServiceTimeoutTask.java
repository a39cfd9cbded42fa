/*
 * When run, logs a warning that names the intent's action, then completes the intent task's
 * TaskCompletionSource with null.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class ServiceTimeoutTask implements Runnable {
    public final IntentServiceConnection.IntentTask intentTask;

    public ServiceTimeoutTask(IntentServiceConnection.IntentTask intentTask) {
        this.intentTask = intentTask;
    }

    @Override
    public final void run() {
        IntentServiceConnection.IntentTask task = this.intentTask;
        LogInstrumentation.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");

        // trySetResult leaves an already completed task unchanged, so a task that finished first
        // stays as it was.
        task.taskCompletionSource.trySetResult(null);
    }
}
