/*
 * Computes a value once under the object's lock. value holds the UNINITIALIZED sentinel until the
 * first getValue runs the initializer, stores the result and drops the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    public ResultSupplier<? extends T> initializer;
    public Object value;

    @Override
    public final synchronized T getValue() {
        T t2 = (T) this.value;
        if (t2 != ChannelFactory.UNINITIALIZED) {
            return t2;
        }
        ResultSupplier<? extends T> resultSupplier = this.initializer;
        Preconditions3.checkNotNull(resultSupplier);
        T invoke = resultSupplier.invoke();
        this.value = invoke;
        this.initializer = null;
        return invoke;
    }

    @Override
    public final String toString() {
        // Prints placeholder text instead of forcing the computation.
        return this.value != ChannelFactory.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
