/*
 * Pairs a name, passed to the base class, with a runtime Annotation; toJavaAnnotation wraps that
 * same annotation in a new ua1 on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationDescriptorSource extends AnnotationDescriptorBase implements AnnotationSource {
   public final Annotation annotation;

   public AnnotationDescriptorSource(HO0 name, Annotation annotation) {
      super(name);
      this.annotation = annotation;
   }

   public ua1 toJavaAnnotation() {
      return new ua1(this.annotation);
   }
}
