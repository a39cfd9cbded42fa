/*
 * Looks up a StringResolver for a StringResolverHolder through Koin, using the holder's own scope
 * when it is a ScopeHolder2 and the root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;

public final class ScopeLocator extends BaseLambda implements ResultSupplier {
   public final KoinComponent owner;

   public ScopeLocator(StringResolverHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The null arguments mean no qualifier and no parameters for the lookup.
      KoinComponent component = this.owner;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
   }
}
