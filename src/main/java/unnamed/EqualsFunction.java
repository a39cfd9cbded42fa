/*
 * Two-argument function object that returns whether its arguments are equal, with null handled by
 * Intrinsics.areEqual. It is kept as one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqualsFunction extends Lambda implements Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    public EqualsFunction(int arity) {
        super(arity);
    }
}
