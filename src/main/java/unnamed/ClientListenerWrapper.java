/*
 * Forwards error and success callbacks to a wrapped RequestClientListener, rejecting a null
 * exception before it reaches the listener.
 */
package unnamed;

public final class ClientListenerWrapper implements RequestClientListener {
    public final RequestClientListener clientListener;

    public ClientListenerWrapper(RequestClientListener clientListener) {
        this.clientListener = clientListener;
    }

    @Override
    public final void onError(Exception e) {
        Preconditions3.checkNotNullParameter(e, "e");
        this.clientListener.onError(e);
    }

    @Override
    public final void onSuccess(String rawJSON) {
        // rawJSON is passed on without a null check.
        this.clientListener.onSuccess(rawJSON);
    }
}
