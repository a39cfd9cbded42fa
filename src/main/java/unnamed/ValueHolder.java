/*
 * Abstract base that passes its value straight to BaseHolder's constructor.
 */
package unnamed;

public abstract class ValueHolder<T> extends BaseHolder<T> {
    public ValueHolder(Object value) {
        super(value);
    }
}
