/*
 * Tracker plugin task whose start does nothing and whose stop forwards to the controller of its
 * request dependency. On requeueToEnd it moves itself to the back of the payload's task list. It
 * records a privacy-sleep timing action when attribution is ready. While the payload state is
 * paused, it reports readiness as an expired limit. A static logger is built at class load.
 */
package unnamed;

import com.kochava.tracker.datapoint.internal.SdkTimingAction;

import java.util.List;

public final class TrackerTask extends TrackerPluginBase implements Startable {
    public static final String TRACKER_TAG = Constants3.TRACKER_ID;
    public static final LogContext logger;

    @Override
    public final void start() {}

    @Override
    public final void stop() {
        TaskDependency dependency = this.request;
        if (dependency == null) {
            // stop requires request to have been set beforehand.
            throw new RuntimeException("Dependency was not initialized");
        }

        ((TrackerController) dependency.controller).handleStop();
    }

    // Moves this task to the end of the task queue
    @Override
    public final EnabledFlag requeueToEnd(BillingPeriodData pw) {
        List queue = ((PayloadState) ((PayloadContext) pw).state).tasks;
        // Removing before adding keeps one entry when the task was queued once; an absent task is
        // simply appended.
        queue.remove(this);
        queue.add(this);

        return EnabledFlag.createEnabled();
    }

    @Override
    public final void onPrivacySleep(PayloadContext w, boolean attributionReady) {
        if (attributionReady) {
            w.timer.record(SdkTimingAction.PrivacySleepDisabled);
        }
    }

    @Override
    public final TimeLimit checkReady(PayloadContext w) {
        PayloadState state = (PayloadState) w.state;
        boolean paused;
        synchronized (state) {
            // paused is read under the state's lock and used after the lock is released.
            paused = state.paused;
        }
        if (paused) {
            return TimeLimit.expired();
        }

        return TimeLimit.unlimited();
    }

    public TrackerTask(LogContext inLogger, String taskName) {
        super(inLogger, taskName);
    }

    static
    {
        DebugLogger l = DiagnosticUtils.getLogger();
        logger = LoggerFactory.create(l, l, "Tracker", TRACKER_TAG);
    }
}
