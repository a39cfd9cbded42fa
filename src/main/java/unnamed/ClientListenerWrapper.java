package unnamed;

/**
 * Passes results straight to the wrapped listener.
 */
public final class ClientListenerWrapper implements ResultCallback10 {
    public final ResultCallback10 clientListener;

    public ClientListenerWrapper(ResultCallback10 clientListener) {
        this.clientListener = clientListener;
    }

    @Override
    public final void onError(Exception e) {
        // The error must be non-null before it is forwarded.
        Preconditions3.checkNotNullParameter(e, "e");
        this.clientListener.onError(e);
    }

    @Override
    public final void onSuccess(String rawJSON) {
        this.clientListener.onSuccess(rawJSON);
    }
}
