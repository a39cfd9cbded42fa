/*
 * Member scope base that has no containing declaration, adds nothing when validating a name, and
 * resolves a method by wrapping the given receiver type, value parameters and descriptors into a
 * signature whose fourth part is an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMemberScope extends LazyMemberScope {
   @Override
   public final ProviderHolder2 getContainingDeclaration() {
      return null;
   }

   @Override
   public void validateName(Dependency name, ArrayList result) {
      Preconditions3.checkNotNullParameter(name, "name");
   }

   @Override
   public final LazyMemberScope.MethodSignature resolveMethod(MethodModel method, ArrayList methodDescriptors, AbstractProjection thisType, List valueParameters) {
      Preconditions3.checkNotNullParameter(method, "method");
      return new LazyMemberScope.MethodSignature(thisType, valueParameters, methodDescriptors, EmptyLists.INSTANCE);
   }

   public AbstractMemberScope(JavaResolverContext c, LazyMemberScope parent) {
      super(c, parent);
   }
}
