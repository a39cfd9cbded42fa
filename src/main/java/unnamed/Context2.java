package unnamed;

/**
 * A set of elements, each stored under its own key.
 */
public interface Context2 {

    /**
     * Accumulates the elements of this context, starting with {@code initial}
     * and applying {@code operation} to the accumulator and each element.
     */
    <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns this context without the element stored under {@code key}.
     */
    Context2 minusKey(Key<?> key);

    /**
     * Returns a context combining this context and {@code context}.
     */
    Context2 plus(Context2 context);

    /**
     * Returns the element stored under {@code key}, or {@code null}.
     */
    <E extends Element> E get(Key<E> key);

    /**
     * An element of a context; an element is a context holding only itself.
     */
    interface Element extends Context2 {
        Context2.Key<?> getKey();

        final class ElementDefaults {
            /**
             * Returns the element itself only when its own key equals key; any other key gives
             * null.
             */
            public static <E extends Context2.Element> E get(Context2.Element element, Context2.Key<E> key) {
                Preconditions3.checkNotNullParameter(key, "key");
                return !Preconditions3.areEqual(element.getKey(), key) ? null : (E) element;
            }

            /**
             * Removing the element's own key leaves the empty context; any other key leaves the
             * element unchanged.
             */
            public static Context2 minusKey(Context2.Element element, Context2.Key<?> key) {
                Preconditions3.checkNotNullParameter(key, "key");
                return Preconditions3.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
            }

            /**
             * Adding the empty context returns the element unchanged. Otherwise the other context
             * is folded onto the element with PlusOperation.
             */
            public static Context2 plus(Context2.Element element, Context2 context) {
                Preconditions3.checkNotNullParameter(context, "context");
                return context != EmptyContext.instance ? context.fold(element, PlusOperation.instance) : element;
            }
        }
    }

    /**
     * Key for the elements of type {@code E}.
     */
    interface Key<E extends Element> {}
}
