/*
 * Completes a task from a response map: status "ok" sets the "d" value as the result, and any
 * other status fails the task with an Exception whose message is "d".
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskResultCallback implements com.google.firebase.database.connection.e.f {
    public final TaskCompletionSource task;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource) {
        this.task = taskCompletionSource;
    }

    @Override
    public final void a(Map map) {
        // A missing "s" entry throws NullPointerException here, and the task is left uncompleted.
        if (((String) map.get("s")).equals("ok")) {
            this.task.setResult(map.get("d"));
        } else {
            this.task.setException(new Exception((String) map.get("d")));
        }
    }
}
