/*
 * Tracker job tied to instant-app deeplinks. getActionState decides how long the job may wait. It
 * returns no limit when the deeplink has no URI or is not an instant-app link, or once a session
 * is active. It returns not-ready while the session state is disabled. Otherwise it returns the
 * time left until the deeplink timestamp plus the configured timeout. onDeeplinkReady records a
 * timing point only for a ready instant-app deeplink.
 */
package unnamed;

import com.kochava.tracker.datapoint.internal.SdkTimingAction;

public final class InstantAppDeeplinkTask extends TrackerPluginBase {
    public static final String TAG = Constants3.INSTANT_APP_DEEPLINK_TAG;
    public static final LogContext LOGGER;

    static {
        LoggerSource loggerSource = DiagnosticUtils.getLogger();
        LOGGER = LoggerFactory.create(loggerSource, loggerSource, "Tracker", TAG);
    }

    public InstantAppDeeplinkTask(LogContext logContext, String str) {
        super(logContext, str);
    }

    @Override // unnamed.TrackerPluginBase
    public final EnabledFlag createResult(CancellationParams cancellationParams) {
        PayloadContext payloadContext = (PayloadContext) cancellationParams;
        return EnabledFlag.createEnabled();
    }

    @Override // unnamed.TrackerPluginBase
    public final void onDeeplinkReady(PayloadContext payloadContext, boolean z) {
        if (z && payloadContext.deeplink.uri != null && payloadContext.deeplink.instantApp) {
            payloadContext.timingAction.record(SdkTimingAction.InstantAppDeeplinkReady);
        }
    }

    @Override // unnamed.TrackerPluginBase
    public final TimeLimit getActionState(PayloadContext payloadContext) {
        if (payloadContext.deeplink.uri == null || !payloadContext.deeplink.instantApp) {
            return TimeLimit.unlimited();
        }
        SessionHandler sessionHandler = (SessionHandler) payloadContext.session;
        if (!sessionHandler.getState().isEnabled()) {
            return TimeLimit.notReady();
        }
        SessionLock sessionLock = sessionHandler.getLock();
        SessionRecord activeSession;
        // The active session is read under the session lock so the check sees a consistent value
        // while other threads may be changing it.
        synchronized (sessionLock) {
            activeSession = sessionLock.activeSession;
        }
        if (activeSession != null) {
            return TimeLimit.unlimited();
        }
        long millis = ObjectsUtils.toMillis(sessionHandler.getState().getConfig().settings.timeoutMillis);
        // Example: a deeplink timestamp of 1000 and a timeout of 5000 ms give a deadline of 6000.
        // At time 4000 the method returns a limit of 2000 ms, and after 6000 it returns no limit.
        long j = payloadContext.deeplink.timestamp + millis;
        if (System.currentTimeMillis() > j) {
            return TimeLimit.unlimited();
        }
        return TimeLimit.ofMillis(j - System.currentTimeMillis());
    }
}
