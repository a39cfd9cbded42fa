/*
 * Predicate that answers true for a Class whose simple name is empty, as Java gives for anonymous
 * classes, and throws ClassCastException for any argument that is not a Class.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AnonymousClassFilter extends Lambda implements ValueCallback3 {
    public static final AnonymousClassFilter ANONYMOUS_FILTER = new AnonymousClassFilter(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
    }

    public AnonymousClassFilter(int arity) {
        super(arity);
    }
}
