/*
 * Listens for auth-token events on the Drop-in activity. When the token is a client token, it
 * builds an ErrorHandlerTask around a DropInEventCallback and runs it through the activity's
 * session manager, wrapped in a StationQuery.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInActivityEventListener implements EventObserver {
    public final DropInActivity activity;

    public DropInActivityEventListener(DropInActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.EventObserver
    public final void onEvent(AuthToken2 authToken, IoFailureException ioFailureException) {
        // Any other token type is ignored, and the failure argument is never read, so nothing runs
        // for a failed event.
        if (authToken instanceof ClientAuthToken) {
            DropInActivity dropInActivity = this.activity;
            ErrorHandlerStore errorHandlerStore = dropInActivity.B;
            DropInEventCallback callback = new DropInEventCallback(this);
            errorHandlerStore.getClass();
            ErrorHandlerTask task = new ErrorHandlerTask(errorHandlerStore, callback, dropInActivity);
            SessionManager sessionManager = errorHandlerStore.sessionManager;
            sessionManager.getClass();
            sessionManager.execute(new StationQuery(sessionManager, task));
        }
    }
}
