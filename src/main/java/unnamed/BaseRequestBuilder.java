/*
 * Base for request builders that hold an optional client listener and callback and resolve
 * dependencies from the global Koin container.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public abstract class BaseRequestBuilder<T> implements RequestBuilder<T>, KoinComponent {
    public Object anonymousHolder;
    public ClientListenerWrapper clientListenerWrapper;
    public Callback<T> callbackHolder;

    /**
     * Returns the globally started Koin instance, so Koin must already be started before anything
     * is injected through this builder.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final BaseRequestBuilder setOptions(ResultCallback6 options) {
        this.anonymousHolder = new Object() {
        };
        return this;
    }

    /**
     * Wraps the listener in ClientListenerWrapper. Both setters return this so calls can be
     * chained.
     */
    @Override
    public final BaseRequestBuilder setClientListener(RequestClientListener clientListener) {
        Preconditions3.checkNotNullParameter(clientListener, "clientListener");
        this.clientListenerWrapper = new ClientListenerWrapper(clientListener);
        return this;
    }
}
