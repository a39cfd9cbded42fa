/*
 * Type substitution that forwards every operation to a wrapped substitution, first checking that
 * the annotations, the top-level type and the position arguments are not null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ForwardingTypeMapper extends TypeSubstitution {
    /**
     * Receives every forwarded call; the wrapper holds no other state.
     */
    public final TypeSubstitution substitution;

    public ForwardingTypeMapper(TypeSubstitution typeSubstitution) {
        this.substitution = typeSubstitution;
    }

    @Override // unnamed.TypeSubstitution
    public final Chain substituteAnnotations(Chain annotations) {
        Preconditions3.checkNotNullParameter(annotations, "annotations");
        return this.substitution.substituteAnnotations(annotations);
    }

    @Override // unnamed.TypeSubstitution
    public final TypeProjection substitute(AbstractProjection abstractProjection) {
        // Unlike the other overrides, this one forwards its argument without a null check.
        return this.substitution.substitute(abstractProjection);
    }

    @Override // unnamed.TypeSubstitution
    public final AbstractProjection substituteTopLevelType(AbstractProjection topLevelType, Variance position) {
        Preconditions3.checkNotNullParameter(topLevelType, "topLevelType");
        Preconditions3.checkNotNullParameter(position, "position");
        return this.substitution.substituteTopLevelType(topLevelType, position);
    }

    @Override
    public final boolean isEmpty() {
        // Reports the delegate's emptiness, so wrapping an empty substitution still reports empty.
        return this.substitution.isEmpty();
    }
}
