/*
 * Holds an EnumMap from Kotlin annotation-qualifier applicability types to TypeQualifierInfo. The
 * map is stored as passed in, not copied.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierMap {
    public final EnumMap<AnnotationQualifierApplicabilityType, TypeQualifierInfo> qualifiers;

    public QualifierMap(EnumMap<AnnotationQualifierApplicabilityType, TypeQualifierInfo> qualifiers) {
        this.qualifiers = qualifiers;
    }
}
