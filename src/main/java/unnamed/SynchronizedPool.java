/*
 * Object pool whose acquire and release run the inherited logic under a lock on one shared object,
 * so threads using the same pool never run these two operations at once.
 */
package unnamed;

public final class SynchronizedPool<T> extends ObjectPool<T> {
    public final Object key;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        // A separate lock object keeps these calls from contending with code that synchronizes on
        // the pool itself.
        this.key = new Object();
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.key) {
            t = super.acquire();
        }
        return t;
    }

    @Override
    public final boolean release(T instance) {
        boolean release;
        synchronized (this.key) {
            release = super.release(instance);
        }
        return release;
    }
}
