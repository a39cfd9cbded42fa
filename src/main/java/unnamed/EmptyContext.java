/*
 * Empty Context2 with no elements: fold returns the initial value, get returns null, minusKey
 * returns this context and plus returns the context it is given. One shared instance is exposed.
 * Each method that takes an argument first passes it to Preconditions3.checkParameterIsNotNull
 * before answering.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements Context2, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super Context2.Element, ? extends R> operation) {
        Preconditions3.checkParameterIsNotNull(operation, "operation");
        return initial;
    }

    @Override
    public final Context2 minusKey(Context2.Key<?> key) {
        Preconditions3.checkParameterIsNotNull(key, "key");
        return this;
    }

    @Override
    public final Context2 plus(Context2 context) {
        Preconditions3.checkParameterIsNotNull(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final <E extends Context2.Element> E get(Context2.Key<E> key) {
        Preconditions3.checkParameterIsNotNull(key, "key");
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
