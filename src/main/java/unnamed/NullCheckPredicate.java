/*
 * Singleton one-argument function object that returns Boolean true when its argument is null and
 * false otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NullCheckPredicate extends Lambda implements ValueCallback3 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate(1);

    @Override
    public final Object invoke(Object p0) {
        return Boolean.valueOf(p0 == null);
    }

    /**
     * The value passed to Lambda is the arity; the shared instance uses 1.
     */
    public NullCheckPredicate(int i) {
        super(i);
    }
}
