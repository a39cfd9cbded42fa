/*
 * Wraps a removal callback so that a non-zero result first drops the schedule's id from the
 * engine's scheduled and active collections. A zero result leaves both collections untouched.
 */
package unnamed;

public final class RemoveEntryCallback implements AutomationResults.ResultCallback {
    public final AutomationResults.ResultCallback delegate;
    public final AutomationEngine engine;
    public final Schedule schedule;

    public RemoveEntryCallback(AutomationEngine automationEngine, Schedule automationSchedule, AutomationCallbacks.RemovalCallback callback) {
        this.engine = automationEngine;
        this.schedule = automationSchedule;
        this.delegate = callback;
    }

    @Override
    public final void onResult(int result) {
        if(result != 0) {
            this.engine.scheduled.remove(this.schedule.id);
            this.engine.active.remove(this.schedule.id);
        }
        else {
            this.engine.getClass();
        }
        // The same result is forwarded on every call, after any removal.
        this.delegate.onResult(result);
    }
}

;
