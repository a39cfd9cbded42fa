/*
 * Chains after a task that produces a RecaptchaTasksClient and runs the stored action on it.
 * Failures pass on as failed tasks, except RecaptchaConfigException, which is logged and turned
 * into a successful empty result.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class RecaptchaTaskContinuation implements Continuation {
    public final RecaptchaAction action;

    public RecaptchaTaskContinuation(RecaptchaAction recaptchaAction) {
        this.action = recaptchaAction;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask(this.action);
        }
        Exception exception = task.getException();
        // A task that did not succeed is expected to carry an exception.
        Preconditions.checkNotNull(exception);
        if (!(exception instanceof RecaptchaConfigException)) {
            return Tasks.forException(exception);
        }
        // Level 4 is Log.INFO, so the message is written only when info logging is enabled for
        // this tag.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            LogInstrumentation.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
        }
        return Tasks.forResult("");
    }
}
