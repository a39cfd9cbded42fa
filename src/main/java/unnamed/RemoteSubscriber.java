/*
 * Handles the outcome of an auth-token request: a non-null token starts a PublishTask wrapped in a
 * StationQuery on the hub's session manager, and a null token passes the failure to the result
 * store with a null result.
 */
package unnamed;

import android.content.Context;

public final class RemoteSubscriber implements Callback11 {
    public final SubscriptionHub hub;
    public final ResultStore store;

    public RemoteSubscriber(SubscriptionHub hub, ResultStore store, SubscriberConfig config, Context context) {
        this.hub = hub;
        this.store = store;
        this.config = config;
        this.context = context;
    }

    public final SubscriberConfig config;
    public final Context context;

    @Override
    public final void onResult(AuthToken2 authToken2, IoFailureException ioFailureException) {
        if (authToken2 != null) {
            // hub.config must be a SessionManager; the getClass() call below throws
            // NullPointerException if it is null.
            SessionManager sessionManager = (SessionManager) this.hub.config;
            PublishTask nonceClientWrapper = new PublishTask(this, authToken2);
            sessionManager.getClass();
            sessionManager.submit(new StationQuery(sessionManager, nonceClientWrapper));
            return;
        }
        this.store.onBrowserSwitchResult(null, ioFailureException);
    }
}
