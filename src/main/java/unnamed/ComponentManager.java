/*
 * Keeps one process-wide RuntimeComponent, built from a Context, and returns the ComponentManager
 * it provides. Call init before getInstance, or getInstance throws IllegalStateException. Building
 * a manager stores its time sources, scheduler and timer, then runs an InitTask on the bundle's
 * executor.
 */
package unnamed;

import android.content.Context;

public final class ComponentManager implements InterpolatorMarker {
	public static volatile RuntimeComponent component;
	public final TimeSource localSource;
	public final TimeSource remoteSource;
	public final TaskScheduler scheduler;
	public final SchedulerOwner timer;

	public ComponentManager(TimeSource localSource, TimeSource remoteSource, TaskScheduler scheduler, SchedulerOwner timer, ExecutorBundle executorBundle) {
		this.localSource = localSource;
		this.remoteSource = remoteSource;
		this.scheduler = scheduler;
		this.timer = timer;
		// getClass() throws NullPointerException at once for a null bundle, before the task is
		// built.
		executorBundle.getClass();
		InitTask initTask = new InitTask(executorBundle, 2);
		executorBundle.executor.execute(initTask);
	}

	public static ComponentManager getInstance() {
		RuntimeComponent current = component;
		if (current != null) {
			return current.runtimeProvider.get();
		}
		throw new IllegalStateException("Not initialized!");
	}

	public static void init(Context context) {
		// Double-checked locking: the volatile field makes the built component visible to other
		// threads, and only the first call's context is used.
		if (component == null) {
			synchronized (ComponentManager.class) {
				if (component == null) {
					RuntimeComponent.Builder builder = new RuntimeComponent.Builder();
					context.getClass();
					builder.context = context;
					component = builder.build();
				}
			}
		}
	}
}
