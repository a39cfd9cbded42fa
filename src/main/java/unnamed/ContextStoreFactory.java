/*
 * Provider that builds a new ContextStore on every get, pulling a fresh value from both the
 * context and store providers each time; nothing is cached.
 */
package unnamed;

import android.content.Context;

public final class ContextStoreFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<StoreInterface> storeProvider;

    public ContextStoreFactory(ContextProvider3 contextProvider, StoreProvider storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return new ContextStore(this.contextProvider.get(), this.storeProvider.get());
    }
}
