/*
 * Handles the auth-token result for a DropInActivity. With a token, it builds a DropInAuthCallback
 * from the activity, the token and the stored client token, then runs a StationQuery on the
 * session manager reached through dropInActivity.B. Without a token, it passes the exception to
 * dropInActivity.bc.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallback3 implements DropInResultCallback {
    public final DropInActivity activity;
    public final String clientToken;

    public DropInCallback3(DropInActivity dropInActivity, String str) {
        this.activity = dropInActivity;
        this.clientToken = str;
    }

    @Override
    public final void onResult(final AuthToken2 authToken, final IoFailureException authTokenException) {
        final DropInActivity dropInActivity = this.activity;
        // A non-null token takes this path even when an exception is also supplied.
        if (authToken != null) {
            ErrorHandlerStore f = dropInActivity.B;
            DropInAuthCallback callback = new DropInAuthCallback(dropInActivity, authToken, this.clientToken);
            SessionManager sessionManager = f.sessionManager;
            sessionManager.execute(new StationQuery(sessionManager, callback));
        } else {
            int i = DropInActivity.F;
            dropInActivity.bc(authTokenException);
        }
    }
}
