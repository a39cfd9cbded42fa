/*
 * Computes a value lazily once and publishes it with compare-and-set on the volatile field b. The
 * UNINITIALIZED marker stands for no value yet.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy<T> implements LazyValue<T>, Serializable {
    public volatile ResultSupplier<? extends T> initializer;
    public volatile Object b;
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");

    @Override
    public final T getValue() {
        T t = (T) this.b;
        ServiceShutdownNotification serviceShutdownNotification = ServiceShutdownNotification.UNINITIALIZED;
        // Fast path: any stored value other than the marker, null included, is returned without
        // touching the initializer.
        if (t != serviceShutdownNotification) {
            return t;
        }
        ResultSupplier<? extends T> resultSupplier = this.initializer;
        if (resultSupplier != null) {
            // The initializer can run on several threads at once; only the first compare-and-set
            // is kept, and later callers return that stored value.
            T invoke = resultSupplier.invoke();
            do {
                if (valueUpdater.compareAndSet(this, serviceShutdownNotification, invoke)) {
                    // Clearing the initializer after publishing drops the reference to it.
                    this.initializer = null;
                    return invoke;
                }
            } while (valueUpdater.get(this) == serviceShutdownNotification);
        }
        return (T) this.b;
    }

    @Override
    public final String toString() {
        if (this.b != ServiceShutdownNotification.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    public SafeLazy() {
        throw null;
    }

    public SafeLazy(int i) {
    }
}
