/*
 * Star projection for a type parameter. It always reports out variance and star-projection status,
 * and refinement returns it unchanged. Its type is computed from the parameter through
 * StarProjections the first time getType reads the lazy value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Lambda;

public final class TypeParameterStarType extends TypeProjectionBase {
    public final TypeParameterDescriptor typeParameter;
    public final LazyValue starProjectedType;

    public TypeParameterStarType(TypeParameterDescriptor typeParameter) {
        super();
        Preconditions3.checkNotNullParameter(typeParameter, "typeParameter");
        this.typeParameter = typeParameter;

        class PaymentCallback extends Lambda implements ResultSupplier {
            public PaymentCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StarProjections.starProjectionType(TypeParameterStarType.this.typeParameter);
            }
        }
        // PUBLICATION mode lets concurrent first reads each run the computation, and a single
        // result is kept and returned afterwards.
        this.starProjectedType = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new PaymentCallback());
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Preconditions3.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final Variance getProjectionKind() {
        Variance variance = Variance.OUT_VARIANCE;
        return variance;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final KotlinType getType() {
        return (KotlinType) this.starProjectedType.getValue();
    }
}
