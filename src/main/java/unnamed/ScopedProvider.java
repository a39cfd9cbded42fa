/*
 * Caches the first result of a wrapped provider and returns it on later calls. The result is
 * computed inside a lock using double-checked locking.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel meaning the value has not been computed yet, so null can still be cached as a real
     * result.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> provider;
    public volatile Object instance;

    @Override
    public final T get() {
        Object result = this.instance;
        Object obj = UNINITIALIZED;
        if (result == obj) {
            synchronized (this) {
                result = this.instance;
                if (result == obj) {
                    result = this.provider.get();
                    Object obj2 = this.instance;
                    // A recursive get during provider.get may already have stored a value. The
                    // same object is accepted; a different one throws.
                    if (obj2 == obj || obj2 == result) {
                        this.instance = result;
                        // The provider is dropped once the value is cached, so it is never called
                        // again.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return (T) result;
    }
}
