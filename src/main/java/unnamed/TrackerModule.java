/*
 * PersistentJobBase subclass with a class-wide log context tagged "Tracker" and the tracker id.
 * That context is built once when the class loads, using the diagnostics logger for both of the
 * factory's logger arguments.
 */
package unnamed;

import java.util.List;

public final class TrackerModule extends PersistentJobBase {
    public static final String TRACKER_ID = Constants3.TRACKER_ID;
    public static final LogContext TRACKER_FACTORY;

    static {
        DebugLogger logger = DiagnosticUtils.getLogger();
        TRACKER_FACTORY = LogContextFactory.create(logger, logger, "Tracker", TRACKER_ID);
    }

    public TrackerModule(String instanceId, List appFeatures, LogContext log) {
        super(instanceId, appFeatures, log);
    }

}
