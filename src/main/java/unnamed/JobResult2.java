/*
 * Immutable result of a job step that pairs an action with optional data and a delay. The
 * factories set the action: the two completion factories always use a delay of -1, while goAsync
 * and goDelay clamp a negative delay to 0, so -50 becomes 0 and 200 stays 200.
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;

public final class JobResult2<JobHostPostDataType> implements JobHostRequest2<JobHostPostDataType> {
    public final JobAction action;
    public final Object data;
    public final long delayMillis;

    public JobResult2(JobAction action, Object data, long delayMillis) {
        this.action = action;
        this.data = data;
        this.delayMillis = delayMillis;
    }

    public static JobResult2 complete() {
        return new JobResult2<>(JobAction.Complete, null, -1L);
    }

    public static JobResult2 completeWithData(Object data) {
        return new JobResult2<>(JobAction.Complete, data, -1L);
    }


    public static JobResult2 goAsync(long delayMillis) {
        return new JobResult2<>(JobAction.GoAsync, null, Math.max(0L, delayMillis));
    }

    public static JobResult2 goDelay(long delayMillis) {
        return new JobResult2<>(JobAction.GoDelay, null, Math.max(0L, delayMillis));
    }


    @Override
    public final JobAction getAction() {
        return this.action;
    }

    @Override
    public final long getTimeout() {
        return this.delayMillis;
    }

    @Override
    public final JobHostPostDataType getData() {
        // The cast is unchecked, so data of the wrong type fails only where the caller uses it.
        return (JobHostPostDataType) this.data;
    }
}
