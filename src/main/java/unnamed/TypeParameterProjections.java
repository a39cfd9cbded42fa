/*
 * Immutable holder that pairs an EGiftPaymentType with two Action values named inProjection and
 * outProjection. The constructor rejects null for any of the three, and nothing else is computed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjections {
    public final EGiftPaymentType typeParameter;
    public final Action inProjection;
    public final Action outProjection;

    public TypeParameterProjections(EGiftPaymentType typeParameter, Action inProjection, Action outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

}
