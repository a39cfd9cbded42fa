/*
 * Shared function that ignores its Boolean argument and returns a new Supertypes holder containing
 * only the error type. AbstractTypeConstructor2 passes it as the second argument to
 * createLazyValue.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DefaultSupertypes extends Lambda implements ValueCallback3 {
    public static final DefaultSupertypes INSTANCE = new DefaultSupertypes(1);

    public DefaultSupertypes(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return new AbstractTypeConstructor2.Supertypes(kotlin.collections.CollectionsKt.listOf(ErrorTypes.ERROR_TYPE));
    }
}
