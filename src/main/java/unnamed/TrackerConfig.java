/*
 * Tracker subclass that passes name, processors and key straight to BaseTracker; its static key is
 * created once at class load from the diagnostic logger and the default tracker name.
 */
package unnamed;

import java.util.List;

public final class TrackerConfig extends BaseTracker {

    public static final String trackerName = Constants3.defaultTrackerName;

    public static final TrackerKey trackerKey;

    public TrackerConfig(String name, List processors, TrackerKey key) {
        super(name, processors, key);
    }

    static {
        DebugLogger Logger = DiagnosticUtils.getLogger();
        trackerKey = LoggerFactory.create(Logger, Logger, "Tracker", trackerName);
    }

}
