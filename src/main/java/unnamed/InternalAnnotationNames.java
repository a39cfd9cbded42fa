/*
 * Holds a fixed set of two AnnotationName values, built from the kotlin.internal.NoInfer and
 * kotlin.internal.Exact names.
 */
package unnamed;

import java.util.Set;

public final class InternalAnnotationNames {
   public static final Set<AnnotationName> annotationNames = SetsKt.setOf(new AnnotationName[]{new AnnotationName("kotlin.internal.NoInfer"), new AnnotationName("kotlin.internal.Exact")});
}
