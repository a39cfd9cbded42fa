/*
 * Decides whether an automation schedule may go ahead by loading a frequency-limit checker on the
 * manager's executor and waiting for it. A schedule with no constraint ids goes straight through
 * with RetryingExecutor.e, and the callback is not called on that path. Otherwise a failed or null
 * load invalidates the schedule, reports 4 to the callback and ends with RetryingExecutor.f. A
 * loaded checker is cached in engine.frequencyCheckers under the schedule id; a visible checker
 * then reports 3 and also ends with f.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.util.RetryingExecutor;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class FrequencyLimitCheckTask implements RetryingExecutor.b {

    public final AutomationEngine engine;
    public final Schedule schedule;
    public final AutomationResults.ResultCallback callback;

    public FrequencyLimitCheckTask(AutomationEngine engine, Schedule schedule, FrequencyCheckCallback callback) {
        this.engine = engine;
        this.schedule = schedule;
        this.callback = callback;
    }

    @Override
    public final RetryingExecutor.c run() {
        AutomationEngine engine = this.engine;
        Schedule schedule = this.schedule;
        // Schedules with frequency constraints need a checker before they can run
        if (!schedule.frequencyConstraintIds.isEmpty()) {
            StateChecker checker;
            try {
                FrequencyLimitManager manager = engine.frequencyLimitManager;
                List constraintIds = schedule.frequencyConstraintIds;
                PendingResult result = new PendingResult<>();
                FrequencyCheckerLoader loader = new FrequencyCheckerLoader(manager, constraintIds, result);
                manager.executor.execute(loader);
                // result is handed to the loader, and a null value from get() takes the same
                // failure path as a caught exception.
                checker = (StateChecker) result.get();
            } catch (InterruptedException | ExecutionException e) {
                UALog.e("InAppAutomation - Failed to get Frequency Limit Checker : " + e);
                checker = null;
            }
            AutomationResults.ResultCallback callback = this.callback;
            if (checker == null) {
                engine.scheduleHandler.invalidate(schedule);
                callback.onResult(4);
                return RetryingExecutor.f;
            }

            // The checker is stored before the visibility test, so it stays cached even when the
            // callback receives 3.
            engine.frequencyCheckers.put(schedule.id, checker);

            if (checker.isVisible()) {
                callback.onResult(3);
                return RetryingExecutor.f;
            }
        }

        return RetryingExecutor.e;
    }
}
