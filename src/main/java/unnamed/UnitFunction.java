/*
 * Singleton zero-argument lambda whose invoke returns the shared EmptyLists.EMPTY value on every
 * call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements ResultSupplier {
    public static final UnitFunction INSTANCE = new UnitFunction(0);

    @Override
    public final Object invoke() {
        return EmptyLists.EMPTY;
    }

    public UnitFunction(int arity) {
        super(arity);
    }
}
