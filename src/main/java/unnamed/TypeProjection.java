/*
 * Declares a type argument projection: its variance kind, star-projection flag, projected type and
 * substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeProjection extends TypeHolder {
    TypeProjection substitute(TypeSubstitutor typeSubstitutor);

    Variance getProjectionKind();

    boolean isStarProjection();

    Action getType();
}
