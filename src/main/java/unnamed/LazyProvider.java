/*
 * Wraps a provider so its value is computed at most once, on the first get, and then returned from
 * a cache.
 */
package unnamed;

public final class LazyProvider<T> implements ValueProvider<T> {
    /**
     * Sentinel meaning not yet computed; using a distinct object lets null be cached as a real
     * result.
     */
    public static final Object uninitialized = new Object();

    /**
     * Marked volatile so a thread that sees the cached value on the unlocked read also sees the
     * fully built result.
     */
    public volatile Object value;

    public volatile ValueProvider<T> provider;

    public LazyProvider(ValueProvider<T> factory) {
        this.value = uninitialized;
        this.provider = factory;
    }

    @Override
    public final T get() {
        Object result = this.value;
        Object unInitialized = uninitialized;

        // Double-checked initialization; the factory is released once the value is cached.
        if (result == unInitialized) {
            synchronized (this) {
                result = this.value;
                if (result == unInitialized) {
                    result = this.provider.get();
                    this.value = result;
                    this.provider = null;
                }
            }
        }

        return (T) result;
    }
}
