/*
 * A shared one-argument function that casts its argument to AnnotationDescriptor, checks it with
 * Preconditions3 and returns makeKotlinParameterTypes for it; any other argument type fails the
 * cast with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class KotlinParameterTypesMapper extends Lambda implements ValueCallback3 {
   public static final KotlinParameterTypesMapper INSTANCE = new KotlinParameterTypesMapper(1);

   @Override
   public final Object invoke(Object o) {
      AnnotationDescriptor descriptor = (AnnotationDescriptor) o;
      Preconditions3.checkParameterNotNull(descriptor, "$this$makeKotlinParameterTypes");
      return KotlinParameterTypes.makeKotlinParameterTypes(descriptor);
   }

   public KotlinParameterTypesMapper(int arity) {
      super(arity);
   }
}
