/*
 * A singleton context element that is its own key. Looking it up, removing it and combining it all
 * go through the shared element defaults, with this instance as both element and key.
 */
package unnamed;

// A context element that serves as its own key
public final class SelfKeyedElement implements Context2.Element, Context2.Key<SelfKeyedElement> {
    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();

    /**
     * Folding a lone element applies the operation once, to the initial value and this element.
     */
    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super Context2.Element, ? extends R> operation) {
        Preconditions3.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public Context2 minusKey(Context2.Key<?> key) {
        return Context2.Element.ElementDefaults.minusKey(this, key);
    }

    @Override
    public Context2 plus(Context2 context) {
        return Context2.Element.ElementDefaults.plus(this, context);
    }

    @Override
    public Context2.Key<?> getKey() {
        return this;
    }

    @Override
    public <E extends Context2.Element> E get(Context2.Key<E> key) {
        return Context2.Element.ElementDefaults.get(this, key);
    }
}
