/*
 * Receives result events and forwards each one, on the host's handler, to whichever subscriber the
 * host currently maps to this object's service key.
 */
package unnamed;

import java.util.Set;

public final class ApiEventSubscriber implements Registry.Callback, EventDispatcher {
    public final ServiceKey cache;
    public final HandlerHolder host;
    public final ServiceApi.Client listener;
    public boolean initialized = false;
    public Set pendingKeys = null;
    public Subscription subscription = null;

    public ApiEventSubscriber(HandlerHolder host, ServiceApi.Client listener, ServiceKey cache) {
        this.host = host;
        this.listener = listener;
        this.cache = cache;
    }

    @Override
    public final void onEvent(ResultData result) {
        // Posting moves delivery onto the handler's thread, and DispatchEventTask receives this
        // object and the result.
        this.host.handler.post(new DispatchEventTask(this, result));
    }

    public final void dispatchEvent(ResultData result) {
        // The subscriber is looked up at dispatch time, so if none is mapped to the key then, the
        // result is dropped.
        Subscriber subscriber = (Subscriber) this.host.subscribers.get(this.cache);
        if (subscriber != null) {
            subscriber.deliver(result);
        }
    }
}
