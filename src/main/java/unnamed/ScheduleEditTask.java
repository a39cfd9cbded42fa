/*
 * Applies a set of edits to a stored automation schedule and reports success through a pending
 * result. It loads the entry, merges the edits into its entity, moves the state to or from 4 by
 * limit and expiry, and notifies listeners when a schedule ends. It then writes the entity back
 * with its triggers and reschedules if the schedule came back to life.
 */
package unnamed;

import com.urbanairship.UALog;

import java.util.Collections;

/**
 * Task to perform schedule edits.
 */
public final class ScheduleEditTask implements Runnable {

	public final AutomationEngine engine;
	public final String scheduleId;
	public final PendingResult callback;
	public final ScheduleEdits edits;

	public ScheduleEditTask(AutomationEngine engine, String scheduleId, PendingResult callback, ScheduleEdits edits) {
		this.engine = engine;
		this.scheduleId = scheduleId;
		this.callback = callback;
		this.edits = edits;
	}

	@Override
	public final void run() {
		AutomationEngine engine = this.engine;
		// Looks the schedule up fresh, since it may have been deleted after the edit was queued.
		FullSchedule schedule = engine.entryStore.getEntry(scheduleId);

		// A missing schedule completes the callback with false instead of throwing.
		if (schedule == null) {
			UALog.e("AutomationEngine - Schedule no longer exists. Unable to edit: %s", scheduleId);
			callback.setResult(Boolean.FALSE);
			return;
		}

		// The stored entity is edited in place; missing edits keep the current values.
		ScheduleEntity entity = schedule.entity;
		entity.start = edits.start != null ? edits.start : entity.start;
		entity.end = edits.end != null ? edits.end : entity.end;
		entity.limit = edits.limit != null ? edits.limit : entity.limit;
		// Metadata is the only edit turned into a JSON value before it is stored.
		entity.metadata = edits.metadata != null ? edits.metadata.toJsonValue() : entity.metadata;
		entity.priority = edits.priority != null ? edits.priority : entity.priority;
		entity.interval = edits.interval != null ? edits.interval : entity.interval;
		entity.editGracePeriod = edits.editGracePeriod != null ? edits.editGracePeriod : entity.editGracePeriod;
		entity.data = edits.data != null ? edits.data : entity.data;
		entity.type = edits.type != null ? edits.type : entity.type;
		entity.audience = edits.audience != null ? edits.audience : entity.audience;
		entity.campaigns = edits.campaigns != null ? edits.campaigns : entity.campaigns;
		entity.reportingContext = edits.reportingContext != null ? edits.reportingContext : entity.reportingContext;
		entity.frequencyConstraintIds = edits.frequencyConstraintIds != null ? edits.frequencyConstraintIds : entity.frequencyConstraintIds;
		entity.messageType = edits.messageType != null ? edits.messageType : entity.messageType;
		entity.bypassHoldoutGroups = edits.bypassHoldoutGroups != null ? edits.bypassHoldoutGroups : entity.bypassHoldoutGroups;
		// Unlike the fields above, these two always take the edit's value, so a null in the edits
		// clears them.
		entity.evaluationDate = edits.evaluationDate;
		entity.productId = edits.productId;

		// A limit of 0 or less means no limit. With limit 3 and count 3 the limit is reached, and
		// with count 2 it is not.
		boolean hasReachedLimit = entity.limit > 0 && entity.count >= entity.limit;
		boolean isExpired = AutomationEngine.isExpired(schedule);
		// Stays -1 unless the schedule moves from state 4 back to 0.
		long originalScheduledTime = -1;
		boolean shouldReschedule = false;
		// Moves the schedule between state 4 and state 0 depending on limit and expiry.
		if (entity.state == 4 && !hasReachedLimit && !isExpired) {
			// Keeps the time of the last state change before updateState replaces it, so
			// reschedule can use the original time.
			shouldReschedule = true;
			originalScheduledTime = entity.stateChangeTime;
			AutomationEngine.updateState(schedule, 0);
		} else if (entity.state != 4 && (hasReachedLimit || isExpired)) {
			// Only a schedule that is not yet in state 4 moves there, so listeners hear of each
			// end once.
			AutomationEngine.updateState(schedule, 4);
			if (hasReachedLimit) {
				// A reached limit takes priority: when the limit is hit and the schedule is also
				// expired, the limit dispatcher is used.
				engine.notifyListeners(engine.toSchedules(Collections.singleton(schedule)), new LimitReachedDispatcher());
			} else {
				engine.notifyListeners(engine.toSchedules(Collections.singleton(schedule)), new SubscriptionDispatcher());
			}
		}

		// Stores the entity after the state change so the new state is saved along with the edits.
		engine.entryStore.replaceEntry(entity, schedule.triggers);

		if (shouldReschedule) {
			// Runs after the entity is stored, so rescheduling works from the saved entry.
			engine.reschedule(schedule, originalScheduledTime);
		}

		UALog.v("Updated schedule: %s", scheduleId);
		// Reports true even when no state changed.
		callback.setResult(Boolean.TRUE);
	}
}
