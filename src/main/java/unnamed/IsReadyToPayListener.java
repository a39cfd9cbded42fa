/*
 * Completion callback that keeps a request's url, data, owning SessionManager, listener and
 * response callback until a result arrives. On a result it passes all of them to the owner's
 * requestSender; on a missing result it reports the exception straight to the response callback.
 */
package unnamed;

public final class IsReadyToPayListener implements CompletionListener {
    public final ActionHandler3 responseCallback;
    public final String url;
    public final String data;
    public final SessionManager owner;
    public final AuthToken2 listener;

    public IsReadyToPayListener(SessionManager sessionManager, String str, String str2, AuthToken2 authToken2, ActionHandler3 actionHandler3) {
        this.owner = sessionManager;
        this.url = str;
        this.data = str2;
        this.listener = authToken2;
        this.responseCallback = actionHandler3;
    }

    @Override
    public final void onComplete(CompletionResult result, Exception exc) {
        // The captured values are checked before use. listener is not checked, so it may reach
        // send as null.
        Preconditions3.checkNotNullParameter(this.owner, "this$0");
        Preconditions3.checkNotNullParameter(this.url, "$url");
        Preconditions3.checkNotNullParameter(this.data, "$data");
        Preconditions3.checkNotNullParameter(this.responseCallback, "$responseCallback");
        // A null result counts as failure: exc, which may itself be null, goes to responseCallback
        // with a null response, and nothing is sent.
        if (result != null) {
            this.owner.requestSender.send(this.url, this.data, result, this.listener, this.responseCallback);
        } else {
            this.responseCallback.onResponse(exc, null);
        }
    }
}
