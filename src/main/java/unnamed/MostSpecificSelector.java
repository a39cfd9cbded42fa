/*
 * One-argument lambda shared through INSTANCE. It casts its argument to descriptors.g, rejects
 * null with the Kotlin null check, and returns the same object unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostSpecificSelector extends Lambda implements ValueCallback3 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector(1);

    public MostSpecificSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.reflect.jvm.internal.impl.descriptors.g descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g) value;
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
