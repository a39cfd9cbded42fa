/*
 * Zero-arity Kotlin lambda singleton whose invoke builds a new DefaultBuiltIns, handed to
 * LazyFactory for the shared lazy instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DefaultBuiltInsInitializer extends Lambda implements ValueSupplier {
    public static final DefaultBuiltInsInitializer instance = new DefaultBuiltInsInitializer(0);

    public DefaultBuiltInsInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new DefaultBuiltIns(0);
    }
}
