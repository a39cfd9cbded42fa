/*
 * Zero-argument supplier that resolves the StringCipher from the owner's own scope when the owner
 * is a ScopeHolder2, and otherwise from its container's root scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScopeProvider extends Lambda implements ResultSupplier {
   public final ComponentOwner owner;

   public ScopeProvider(KoinHolder2 holder) {
      super(0);
      owner = holder;
   }

   @Override
   public final Object invoke() {
      ComponentOwner component = owner;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getContainer().registry.rootScope)
         .get(ServiceLoaderHolder.instance.resolve(StringCipher.class), null, null);
   }
}
