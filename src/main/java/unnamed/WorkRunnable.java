/*
 * Runs doWork and stores success, or a Failure holding the thrown Throwable, in its ResultFuture;
 * the static helper cancels a work item and every item that depends on it.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import java.util.Deque;
import java.util.LinkedList;

/**
 * Runnable that reports the outcome of {@link #doWork()} to its result future.
 */
public abstract class WorkRunnable implements Runnable {

	public final ResultFuture result = new ResultFuture();

	public static void cancelWorkRecursively(WorkContext workContext, String id) {
		WorkDatabase workDatabase = workContext.workDatabase;
		WorkSpecDao workSpecDao = workDatabase.workSpecDao();
		DependencyDao dependencyDao = workDatabase.dependencyDao();
		// Breadth-first walk: with A depended on by B and B by C, cancelling A visits A, B and C.
		Deque<String> idsToProcess = new LinkedList<>();
		idsToProcess.add(id);
		while (!idsToProcess.isEmpty()) {
			String currentId = idsToProcess.remove();
			WorkInfo.State state = workSpecDao.getStateById(currentId);
			// Don't cancel already finished work.
			if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
				workSpecDao.updateStateById(WorkInfo.State.CANCELLED, currentId);
			}
			// Dependents are queued even when the current item is finished, so the walk passes
			// through finished items.
			idsToProcess.addAll(dependencyDao.getDependentWorkIds(currentId));
		}
		Processor processor = workContext.processor;
		Owner wrapper;
		boolean isEnqueued;
		// Only the starting id is removed from the processor's maps; its dependents are just
		// marked cancelled in the database.
		synchronized (processor.lock) {
			Logger2.getInstance().getClass();
			processor.cancelledIds.add(id);
			wrapper = (Owner)processor.enqueuedWorkMap.remove(id);
			isEnqueued = wrapper != null;
			if (wrapper == null) {
				wrapper = (Owner)processor.foregroundWorkMap.remove(id);
			}
			if (wrapper != null) {
				processor.workTimers.remove(id);
			}
		}
		// Called outside the lock, and also when no owner was found.
		Processor.interruptOwner(wrapper);
		// The processor is told of completion only when the id came from the enqueued map, not the
		// foreground one.
		if (isEnqueued) {
			processor.notifyExecutionCompleted();
		}
		for (PermissionGate scheduler : workContext.schedulers) {
			scheduler.setLabel(id);
		}
	}

	@Override
	public final void run() {
		ResultFuture result = this.result;
		try {
			doWork();
			result.set(ResultConstants.success);
		} catch (Throwable throwable) {
			result.set(new ResultConstants.Result.Failure(throwable));
		}
	}

	public abstract void doWork();
}
