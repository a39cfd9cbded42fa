/*
 * Runs a schedule's audience check as one step of a RetryingExecutor and reports an audience miss
 * to a callback. A schedule with no selector passes at once. Otherwise an AudienceCheckTask is
 * launched on a background coroutine scope and its PendingValue is awaited. That blocks the
 * executor thread until the task delivers a result.
 */
package unnamed;

import android.content.Context;

import com.urbanairship.audience.AudienceSelector;
import com.urbanairship.util.RetryingExecutor;

public final class AudienceCheckRunnable implements RetryingExecutor.b {
  public final AutomationScheduler dispatcher;

  public final AutomationSchedule schedule;

  public final ScheduleDelegate.ResultCallback callback;

  public AudienceCheckRunnable(AutomationScheduler dispatcher, AutomationSchedule schedule, AudienceResultCallback callback) {
    this.dispatcher = dispatcher;
    this.schedule = schedule;
    this.callback = callback;
  }

  @Override
  public final RetryingExecutor.c run() {
    AutomationScheduler dispatcher = this.dispatcher;
    AutomationSchedule schedule = this.schedule;
    RetryingExecutor.c result;
    // No selector means there is nothing to evaluate, so the step returns e without touching the
    // callback.
    if (schedule.audienceSelector == null) {
      result = RetryingExecutor.e;
    } else {
      ParsedMessage message = ScheduleMessages.parseMessage(schedule);
      String messageSource = message == null ? null : message.source;
      AudienceSelector selector = schedule.audienceSelector;
      Context context = dispatcher.context;
      Preconditions3.checkNotNullParameter(context, "context");
      DeviceInfoProvider infoProvider = dispatcher.infoProvider;
      Preconditions3.checkNotNullParameter(infoProvider, "infoProvider");
      BackgroundDispatcher backgroundDispatcher = CoroutineDispatchers.background;
      JobHandle job = Jobs.newJob();
      TaskScope scope = Scopes.create(ContextElements.Combiner.INSTANCE.combine(backgroundDispatcher, job));
      // The task writes its Boolean verdict into this PendingValue, and get() below waits for it.
      PendingValue<Boolean> audienceResult = new PendingValue<>();
      AudienceCheckTask task = new AudienceCheckTask(audienceResult, selector, context, schedule.evaluationContext, infoProvider, messageSource, null);
      // Starts at 3, the code kept for SKIP; the other cases overwrite it.
      int missBehavior = 3;
      TaskLauncher.launch(scope, null, null, task, 3);
      try {
        // Only an explicit TRUE counts as a match; FALSE, a null result or an exception from get()
        // all fall through to the miss handling.
        if (Boolean.TRUE.equals(audienceResult.get())) {
          return RetryingExecutor.e;
        }
      } catch (Exception ignored) {
        // a failed check is handled like an audience miss
      }
      // Miss codes: CANCEL gives 1, SKIP keeps 3, any other value gives 2, and 2 also stands if
      // the selector is null.
      int resultCode = 2;
      if (selector != null) {
        switch (selector.g) {
          case CANCEL:
            missBehavior = 1;
            break;
          case SKIP:
            break;
          default:
            missBehavior = 2;
            break;
        }
        resultCode = missBehavior;
      }
      // The callback receives the miss code before the step returns f, so it always runs before
      // the executor sees the result.
      this.callback.onResult(resultCode);
      result = RetryingExecutor.f;
    }
    return result;
  }
}
