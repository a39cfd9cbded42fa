/*
 * Shared mutable state: an executor, a report action, a done flag, a lock object and a list of
 * pending callbacks; executor and reportAction start null because the constructor sets no fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskHandle {
    public Executor executor;
    public Action0<UnitValue> reportAction;
    public boolean done;
    public final Object lock = new Object();
    public final ArrayList pendingCallbacks = new ArrayList<>();

    public TaskHandle(BaseActivity2.FullyDrawnExecutor resultSource, ReportFullyDrawnCallback executor) {
    }
}
