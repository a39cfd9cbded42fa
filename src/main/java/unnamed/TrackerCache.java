/*
 * Tracker plugin that reports how long until tracking is next due. A cancelled request gets an
 * unlimited limit. Otherwise the configured interval is added to the last track time and compared
 * with the clock.
 */
package unnamed;

public final class TrackerCache extends TrackerPluginBase {
    public static final String TAG = Constants3.TRACKER_TAG;
    public static final LogContext trackerLogger;

    static {
        Logger logger = DiagnosticUtils.getLogger();
        trackerLogger = LogContexts.create(logger, logger, "Tracker", TAG);
    }

    @Override
    public final EnabledFlag createTrackResult(BillingPeriodData data) {
        // The cast throws ClassCastException if data is not a PayloadContext, even though the
        // result is always enabled.
        PayloadContext context = (PayloadContext) data;
        return EnabledFlag.createEnabled();
    }

    @Override
    public final TimeLimit getExpiryState(PayloadContext context) {
        RequestState state = (RequestState) context.requestState;
        boolean cancelled;
        synchronized (state) {
            cancelled = state.cancelled;
        }
        TimeLimit limit;
        if (cancelled) {
            limit = TimeLimit.unlimited();
        } else {
            SessionHandler session = (SessionHandler) context.session;
            TrackingStats stats = session.getStats();
            long lastTrackTime;
            synchronized (stats) {
                lastTrackTime = stats.lastTrackTime;
            }
            // Example: a 60,000 ms interval with the last track at 1,000,000 ms and now at
            // 1,030,000 gives 30,000 ms left. Any time after 1,060,000 gives expired.
            long expiry = ObjectsUtils.toMillis(session.getConfig().getTrackingConfig().interval.value) + lastTrackTime;
            long now = System.currentTimeMillis();
            limit = now > expiry ? TimeLimit.expired() : TimeLimit.ofMillis(expiry - now);
        }
        return limit;
    }

    public TrackerCache(LogContext logContext, String name) {
        super(logContext, name);
    }
}
