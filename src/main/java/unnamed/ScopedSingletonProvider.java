/*
 * Memoizing provider that wraps a factory and returns the same instance from every get. It uses
 * double-checked locking: the volatile value starts as the UNINITIALIZED sentinel and is filled
 * under the object's lock on the first call. After that the factory reference is dropped.
 */
package unnamed;

public final class ScopedSingletonProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider factory;
    public volatile Object value;

    public static ScopedSingletonProvider wrap(ValueSource source) {
        // A source that is already a ScopedSingletonProvider is returned as is, so it is never
        // wrapped twice.
        if ((Object) source instanceof ScopedSingletonProvider) {
            return (ScopedSingletonProvider) (Object) source;
        }
        ScopedSingletonProvider provider = new ScopedSingletonProvider();
        provider.value = UNINITIALIZED;
        provider.factory = source;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = UNINITIALIZED;
        Object obj2 = this.value;
        if (obj2 == obj) {
            synchronized (this) {
                // Re-read under the lock because another thread may have filled value between the
                // unlocked read and acquiring the lock.
                obj2 = this.value;
                if (obj2 == obj) {
                    obj2 = this.factory.get();
                    Object obj3 = this.value;
                    // The lock is reentrant, so a factory that calls get on the same thread can
                    // store a value first; a different result here means a dependency cycle.
                    if (obj3 != UNINITIALIZED && obj3 != obj2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + obj3 + " & " + obj2 + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj2;
                    // Dropping the factory lets it be collected once the value is cached.
                    this.factory = null;
                }
            }
        }
        return obj2;
    }
}
