/*
 * Defines a tracker subclass whose constructor hands url, events and logger straight to
 * BaseTracker, plus one shared LogContext built when the class loads.
 */
package unnamed;

import java.util.List;

public final class AnalyticsTracker2 extends BaseTracker {
    public static final String TAG=Constants3.LOG_TAG;
    public AnalyticsTracker2(String url, List events, LogContext externalLogger) {
        super((String) url, events, (LogContext) externalLogger);
    }
    public final static LogContext TRACKER;

    static {
        DiagnosticLogger logger = DiagnosticUtils.getLogger();
        TRACKER = LogContextFactory.create(logger, logger, "Tracker", TAG);
    }

}
