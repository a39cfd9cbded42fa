/*
 * Base for a context element that holds its own key. fold applies the operation once, to the
 * accumulator and this element. get, minusKey and plus delegate to the shared defaults in
 * Context2.Element.ElementDefaults, and getKey returns the stored key.
 */
package unnamed;

public abstract class ContextElementBase implements Context2.Element {
    public final Context2.Key<?> key;

    public ContextElementBase(Context2.Key<?> key) {
        this.key = key;
    }

    @Override
    public final <R> R fold(R acc, BinaryFunction<? super R, ? super Context2.Element, ? extends R> operation) {
        Preconditions3.checkNotNullParameter(operation, "operation");
        return operation.invoke(acc, this);
    }

    @Override
    public <E extends Context2.Element> E get(Context2.Key<E> key) {
        return Context2.Element.ElementDefaults.get(this, key);
    }

    @Override
    public Context2 minusKey(Context2.Key<?> key) {
        return Context2.Element.ElementDefaults.minusKey(this, key);
    }

    @Override
    public final Context2 plus(Context2 context) {
        return Context2.Element.ElementDefaults.plus(this, context);
    }

    @Override
    public final Context2.Key<?> getKey() {
        return key;
    }
}
