/*
 * Lazy value that is already resolved to null. getValue returns null, and toString returns the
 * text "null" through String.valueOf.
 */
package unnamed;

import java.io.Serializable;

public final class NullLazyValue<T> implements LazyValue<T>, Serializable {

    public final T value;

    public NullLazyValue() {
        this.value = null;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
