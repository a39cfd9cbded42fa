/*
 * Decides whether payload work may run by returning a time limit. The limit is expired when
 * settings are disabled or the context lock is not ready. Once the context is initialized, it is
 * also expired when consent is not allowed and no Install payload is queued. Otherwise the limit
 * is unlimited. createResult returns a flag built with false, and a shared logger is built once
 * when the class loads.
 */
package unnamed;

import com.kochava.tracker.payload.internal.PayloadType;

import java.util.ArrayList;

public final class TrackerPlugin
        extends TrackerPluginBase {

    public static final String tag = Constants3.TAG;
    public static final LogContext logger;

    static {
        LoggerApi loggerApi = Logger.getInstance();
        // The same logger instance is passed as both arguments, with "Tracker" and the tag.
        logger = LogContextFactory.build(loggerApi, loggerApi, "Tracker", tag);
    }

    public TrackerPlugin(final LogContext logContext, final String featureGuid) {
        super(logContext, featureGuid);
    }

    @Override
    public TimeLimit decide(final PayloadContext contract) {
        // Expects the contract's client state to be a ClientState; any other type fails the cast.
        final ClientState clientState = (ClientState) contract.clientState;

        if (!clientState.getSettingsState().isEnabled()) {
            // Disabled settings end the check before the lock is consulted.
            return TimeLimit.expired();
        }

        final ContextLock contextLock = clientState.getContextLock();
        if (!contextLock.isReady()) {
            return TimeLimit.expired();
        }

        boolean initialized;
        // Reads the flag under the lock's own monitor so that writes made under that lock are
        // seen.
        synchronized (contextLock) {
            initialized = contextLock.initialized;
        }

        // Check for privacy.
        if (initialized) {
            // Reached only after initialization; before it, the consent check is skipped and the
            // result is unlimited.
            final boolean allowed = clientState.getSettingsState().getPrivacySettings().consent.allowed;
            final PayloadState state = (PayloadState) contract.state;
            ArrayList payloadTypes;
            // Only the list reference is taken under the lock; contains runs after the lock is
            // released.
            synchronized (state) {
                payloadTypes = state.payloadTypes;
            }
            final boolean hasInstall = payloadTypes.contains(PayloadType.Install);
            // With consent false and Install queued, the result is still unlimited; with consent
            // false and no Install, it is expired.
            if (!allowed && !hasInstall) {
                return TimeLimit.expired();
            }
        }

        return TimeLimit.unlimited();
    }

    @Override
    public EnabledFlag createResult(final BillingPeriodData contract) {
        final PayloadContext payloadContext = (PayloadContext) contract;
        // Returns a false flag for every contract.
        return new EnabledFlag(false);
    }

}
