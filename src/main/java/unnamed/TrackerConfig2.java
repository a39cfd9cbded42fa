/*
 * Tracker type that passes its constructor arguments straight to BaseTracker. The class's static
 * setup creates trackerInstance once through LoggerFactory.create, using the diagnostic logger for
 * both parent arguments, the label "Tracker" and trackerName.
 */
package unnamed;

import java.util.List;

public final class TrackerConfig2 extends BaseTracker {
    /**
     * The tracker name.
     */
    public static final String trackerName = Constants3.TRACKER_NAME;

    /**
     * The instance key.
     */
    public static final EventBus trackerInstance;

    static {
        DiagnosticLogger parent = DiagnosticUtils.getLogger();
        trackerInstance = LoggerFactory.create(parent, parent, "Tracker", trackerName);
    }

    public TrackerConfig2(String baseName, List registry, EventBus boot) {
        super(baseName, registry, boot);
    }
}
