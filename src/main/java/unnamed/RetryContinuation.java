/*
 * Task continuation that reacts to an Integer result of 402 when FeatureCheck is enabled. In that
 * case it launches the same intent again through IntentTaskLauncher and chains
 * RetryResultContinuation on an InlineExecutor. Any other case returns the original task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RetryContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public RetryContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.flag = z;
    }

    // On result code 402 the request is started again.
    @Override
    public final Object then(Task task) {
        // Because || short-circuits, getResult is read only when FeatureCheck is enabled. When it
        // is read, a task whose result is not an Integer fails the cast.
        return (!FeatureCheck.isEnabled() || ((Integer) task.getResult()).intValue() != 402) ? task : IntentTaskLauncher.launch(this.context, this.intent, this.flag).continueWith(new InlineExecutor(), new RetryResultContinuation());
    }
}
