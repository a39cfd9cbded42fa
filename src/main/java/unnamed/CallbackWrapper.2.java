/*
 * Adapts a RequestCallback to UiEventSink. onError reports the held request to listener.onFailure,
 * and onSuccess passes the value unchanged to listener.receiver.receive.
 */
package unnamed;

public final class CallbackWrapper implements UiEventSink<Object> {
    public final RequestExecutor.RequestCallback listener;
    public final PendingRequest request;

    public CallbackWrapper(RequestExecutor.RequestCallback listener, PendingRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onError() {
        this.listener.onFailure(this.request);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.receiver.receive(obj);
    }
}
