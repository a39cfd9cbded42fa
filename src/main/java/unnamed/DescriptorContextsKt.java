/*
 * Derives new Java resolver contexts from an existing one without changing it. childContext shares
 * the parent's components and adds a lazily computed qualifier value for a new containing
 * declaration. It also either builds a type-parameter resolver for a given owner or reuses the
 * parent's. withAdditionalAnnotations returns the same context when there is nothing to add;
 * otherwise it wraps the parent's qualifier value with the extra annotations, computed only when
 * first read.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class DescriptorContextsKt {
   /**
    * Bit 2 of mask marks typeParameterOwner as omitted, so it is replaced with null even if a
    * value was passed; no other bit is tested.
    */
   public static JavaResolverContext childContext(JavaResolverContext context, PaymentAction2 containingDeclaration, TypeParameterOwner typeParameterOwner, int mask) {
      if ((mask & 2) != 0) {
         typeParameterOwner = null;
      }

      Preconditions3.checkNotNullParameter(context, "<this>");
      Preconditions3.checkNotNullParameter(containingDeclaration, "containingDeclaration");
      // Mode NONE means the qualifier value is computed on the first getValue with no locking, so
      // it must not be read from several threads at once.
      LazyValue qualifierDelegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new ContextSupplier(context, containingDeclaration));
      Object typeParameterResolver;
      // Only a non-null owner gets its own resolver, created with index 0; otherwise type
      // parameters resolve exactly as in the parent context.
      if (typeParameterOwner != null) {
         typeParameterResolver = new LazyTypeParameterResolver(context, containingDeclaration, typeParameterOwner, 0);
      } else {
         typeParameterResolver = context.typeParameterResolver;
      }

      return new JavaResolverContext(context.components, (JavaTypeResolver)typeParameterResolver, qualifierDelegate);
   }

   public static final JavaResolverContext withAdditionalAnnotations(JavaResolverContext context, Chain additionalAnnotations) {
      Preconditions3.checkNotNullParameter(context, "<this>");
      Preconditions3.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
      Object result = context;
      // An empty chain returns the original instance, so callers may get back the same object they
      // passed in.
      if (additionalAnnotations.isEmpty() ^ true) {
         class AdditionalAnnotationsSupplier extends Lambda implements ResultSupplier {
            public AdditionalAnnotationsSupplier() {
               super(0);
            }

            @Override
            public final Object invoke() {
               JavaResolverContext baseContext = context;
               Preconditions3.checkNotNullParameter(baseContext, "<this>");
               Chain annotations = additionalAnnotations;
               Preconditions3.checkNotNullParameter(annotations, "additionalAnnotations");
               AnnotationsResolver resolver = baseContext.components.annotationsResolver;
               // Reading the parent's qualifierDelegate here forces the parent's lazy value only
               // when the child's value is first requested.
               return resolver.resolveAnnotations((QualifierMap)baseContext.qualifierDelegate.getValue(), annotations);
            }
         }

         LazyValue qualifierDelegate = LazyFactory.create(LazyThreadSafetyMode.NONE, new AdditionalAnnotationsSupplier());
         result = new JavaResolverContext(context.components, context.typeParameterResolver, qualifierDelegate);
      }

      return (JavaResolverContext)result;
   }
}
