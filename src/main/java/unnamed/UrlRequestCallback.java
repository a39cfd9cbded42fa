/*
 * Connection callback. When a connection is available, it runs the request for the stored url and
 * auth token through the session manager's request executor, with 0 as the fourth argument and
 * responseCallback passed along; without a connection it passes the exception straight to
 * responseCallback.onResult with a null second argument.
 */
package unnamed;

public final class UrlRequestCallback implements ConnectionCallback {
    public final SessionManager sessionManager;
    public final String url;
    public final AuthToken authToken;
    public final ResponseCallback responseCallback;

    public UrlRequestCallback(SessionManager sessionManager, String str, AuthToken authToken, ResponseCallback responseCallback) {
        this.sessionManager = sessionManager;
        this.url = str;
        this.authToken = authToken;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void onResponse(Connection connection, Exception exc) {
        if (connection != null) {
            RequestExecutor requestExecutor = this.sessionManager.requestExecutor;
            requestExecutor.execute(this.url, connection, this.authToken, 0, this.responseCallback);
        } else {
            this.responseCallback.onResult(exc, null);
        }
    }
}
