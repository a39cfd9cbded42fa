/*
 * Holds three untyped slots filled by one of two constructors. One takes a task runner, an access
 * token and a timeout config; the other takes a descriptor, an argument list and a parent holder.
 * chainTasks reads the slots as the first set and builds a two-step task chain from them.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

public final class TaskChainHolder {
    public final Object classifier;
    public final Object arguments;
    public final Object parent;

    public TaskChainHolder(TaskRunner taskRunner, String accessToken, TimeoutConfig timeoutConfig) {
        this.classifier = taskRunner;
        this.arguments = accessToken;
        this.parent = timeoutConfig;
    }

    public Task chainTasks(HashMap fetchParams) {
        TimeoutConfig config = (TimeoutConfig) this.parent;
        TaskRunner taskRunner = (TaskRunner) this.classifier;
        String accessToken = (String) this.arguments;
        // With a token, the chain runs ContextContinuation and then UrlTaskContinuation with the
        // token. Without one, it runs ConfigContinuation and then UrlFetchContinuation. Both start
        // from TaskRunner.SOURCE's task, run each step on the runner's executor, and begin the
        // second step only once the first task completes.
        if (accessToken != null) {
            return TaskRunner.SOURCE.getTask().continueWithTask(taskRunner.executor, new ContextContinuation(taskRunner, config)).continueWithTask(taskRunner.executor, new UrlTaskContinuation(taskRunner, accessToken, fetchParams, config));
        }
        return TaskRunner.SOURCE.getTask().continueWithTask(taskRunner.executor, new ConfigContinuation(taskRunner, config)).continueWithTask(taskRunner.executor, new UrlFetchContinuation(taskRunner, fetchParams, config));
    }

    public TaskChainHolder(ItemGroup classifierDescriptor, List arguments, TaskChainHolder taskChainHolder) {
        Preconditions3.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Preconditions3.checkNotNullParameter(arguments, "arguments");
        this.classifier = classifierDescriptor;
        this.arguments = arguments;
        this.parent = taskChainHolder;
    }
}
