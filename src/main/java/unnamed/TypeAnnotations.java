package unnamed;

import java.util.Map;

/**
 * Qualifiers of one type in a method signature, keyed by the position of the type argument they
 * belong to (0 is the type itself).
 */
public final class TypeAnnotations {
    public final Map<Integer, TypeQualifiers> qualifiersByIndex;

    public TypeAnnotations(Map<Integer, TypeQualifiers> qualifiersByIndex) {
        this.qualifiersByIndex = qualifiersByIndex;
    }
}
