/*
 * Immutable bundle of a work task, its config and a Runnable to call on completion.
 */
package unnamed;

public final class TaskRequest {
    public final WorkTask task;
    public final TaskConfig config;
    public final Runnable onComplete;

    public TaskRequest(WorkTask task, TaskConfig config, Runnable onComplete) {
        this.task = task;
        this.config = config;
        this.onComplete = onComplete;
    }
}
