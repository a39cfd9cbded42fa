/*
 * Value holder for a nullability qualifier, a mutability qualifier and two not-null flags; either
 * qualifier may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifiers {
    /**
     * DEFAULT carries no qualifiers and both flags false.
     */
    public static final TypeQualifiers DEFAULT = new TypeQualifiers(null, false);
    public final boolean definitelyNotNull;
    public final boolean isNotNullTypeParameter;
    public final MutabilityQualifier mutabilityQualifier;
    public final NullabilityQualifier nullabilityQualifier;

    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean isNotNullTypeParameter) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.mutabilityQualifier = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNotNullTypeParameter = isNotNullTypeParameter;
    }

    public TypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        // Leaves the mutability qualifier null and isNotNullTypeParameter false.
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }
}
