/*
 * Keeps pending results and task completion sources in weak, synchronized maps, each entry with a
 * flag, so failAll can fail them together with one Status. Because the maps are weak, an entry
 * drops out once its key is no longer otherwise reachable, and nothing here has to remove it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<TaskCompletionSource<?>, Boolean> taskCompletionSources = Collections.synchronizedMap(new WeakHashMap<>());

    // Without includeAll only entries registered with true are failed.
    public final void failAll(Status status, boolean includeAll) {
        HashMap<BasePendingResult<?>, Boolean> hashMap;
        Map<BasePendingResult<?>, Boolean> map = this.pendingResults;
        // Each map is copied under its own lock, so the loops below run on a snapshot, hold no
        // lock while calling into results and tasks, and do not meet concurrent changes.
        synchronized (map) {
            hashMap = new HashMap<>(map);
        }
        HashMap<TaskCompletionSource<?>, Boolean> taskMap;
        Map<TaskCompletionSource<?>, Boolean> map2 = this.taskCompletionSources;
        synchronized (map2) {
            taskMap = new HashMap<>(map2);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            // With entries {a: true, b: false} and includeAll false, only a is failed; with
            // includeAll true, both are.
            if (includeAll || entry.getValue().booleanValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry2 : taskMap.entrySet()) {
            if (includeAll || entry2.getValue().booleanValue()) {
                // trySetException leaves a task that is already complete as it is, so tasks that
                // have finished keep their outcome.
                entry2.getKey().trySetException(new StatusException(status));
            }
        }
    }
}
