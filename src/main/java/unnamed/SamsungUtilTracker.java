/*
 * Creates one log context, tagged Tracker and SamsungUtil, once at class load.
 */
package unnamed;

public final class SamsungUtilTracker {
    public static final LogContext tracker;

    static {
        AppLogger logger = DiagnosticUtils.getLogger();
        tracker = LoggerFactory.create(logger, logger, "Tracker", "SamsungUtil");
    }
}
