package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the set of values once from the providers and returns a read-only view of it afterwards.
 */
public final class LazyProviderSet<T> implements ValueProvider {

    /*
     * On first access the set is created under the lock, every provider's value
     * is added to it and the providers are dropped.
     */

    public volatile Set<T> instances;

    public volatile Set<ValueProvider<T>> providers;

    @Override
    public final Object get() {
        // Double-checked locking that relies on the volatile field.
        if (instances == null) {
            synchronized (this) {
                if (instances == null) {
                    loadProviders();
                }
            }
        }

        return Collections.unmodifiableSet(instances);
    }

    /** Mutates the providers and instance fields. */
    private void loadProviders() {
        synchronized (this) {
            Set<T> loaded = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (ValueProvider<T> provider : providers) {
                loaded.add(provider.get());
            }
            instances = loaded;
            providers = null;
        }
    }

    public LazyProviderSet() {
        throw null;
    }

    public LazyProviderSet(int i) {}
}
