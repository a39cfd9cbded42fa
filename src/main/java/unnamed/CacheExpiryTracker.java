/*
 * Tracker plugin that always reports enabled and computes how long a session may live on. The
 * session is unlimited while its request is suspended and expired at once while the session has a
 * positive active count; otherwise it gets the idle timeout counted from the session's stop time.
 */
package unnamed;

public final class CacheExpiryTracker extends TrackerPluginBase {

    public static final String trackerName = Constants3.TRACKER_NAME;
    public static final LogContext tracker;

    static {
        DiagnosticLogger parentLog = DiagnosticUtils.getLogger();
        tracker = LoggerFactory.create(parentLog, parentLog, "Tracker", trackerName);
    }

    @Override // unnamed.TrackerPluginBase
    public final EnabledFlag createStatus(BillingPeriodData toCheck) {
        PayloadContext check = (PayloadContext)toCheck;

        return EnabledFlag.createEnabled();
    }

    @Override // unnamed.TrackerPluginBase
    public final TimeLimit checkExpiry(PayloadContext toCheck) {
        RequestState requestState = (RequestState)toCheck.state;
        boolean suspendState = false;
        // Reads the flag under the request state's lock, then releases the lock before the session
        // checks.
        synchronized (requestState) {
            suspendState = requestState.suspended;
        }

        if(suspendState) {
            //Set unlimited while Suspend State is true
            return TimeLimit.unlimited();
        } else {
            SessionHandler session = (SessionHandler)toCheck.session;
            if(session.getSettings().getActiveCount() > 0) {
                return TimeLimit.expired();
            } else {
                long idleTimeout = session.getSettings().getIdleTimeout();
                long stoppedTime = ObjectsUtils.toMillis(session.getState().getSnapshot().timing.stoppedAt);
                // Epoch milliseconds: an idle timeout of 30000 and a stop time of 1000000 give
                // 1030000, so at clock 1010000 there are 20000 ms left.
                long stopTimer = idleTimeout + stoppedTime;
                return (System.currentTimeMillis() > stopTimer) ? TimeLimit.expired() : TimeLimit.ofMillis(stopTimer - System.currentTimeMillis());
            }
        }
    }

    public CacheExpiryTracker(LogContext parentLog, String trackerName) {
        super(parentLog, trackerName);
    }

}
