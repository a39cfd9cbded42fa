/*
 * Runs one experiment evaluation for a schedule as a retryable step. The engine's channel ID must
 * be present, the engine's evaluation result goes to the dispatcher, and run then returns
 * RetryingExecutor.e. If any step throws, including the missing-ID check, the exception is logged
 * with the schedule id and run returns RetryingExecutor.a() instead.
 */
package unnamed;

import com.urbanairship.UALog;
import com.urbanairship.util.RetryingExecutor;

import java.util.Objects;

public final class ExperimentEvaluationTask implements RetryingExecutor.b {
	public final AutomationEngine engine;
	public final Schedule schedule;
	public final ResultDispatcher2 resultDispatcher;

	public ExperimentEvaluationTask(AutomationEngine engine, Schedule schedule, ResultDispatcher2 resultDispatcher) {
		this.engine = engine;
		this.schedule = schedule;
		this.resultDispatcher = resultDispatcher;
	}

	@Override
	public final RetryingExecutor.c run() {
		Schedule schedule = this.schedule;
		ResultDispatcher2 resultDispatcher = this.resultDispatcher;
		AutomationEngine engine = this.engine;
		engine.getClass();
		RetryingExecutor.c result;
		try {
			Objects.requireNonNull(engine.channel.getId(), "Channel ID must be available to evaluate experiments.");
			resultDispatcher.dispatch(engine.evaluateExperiments(schedule));
			result = RetryingExecutor.e;
		} catch (Exception e) {
			UALog.e(e, "Error on evaluating experiments for schedule " + schedule.id);
			result = RetryingExecutor.a();
		}

		return result;
	}
}
