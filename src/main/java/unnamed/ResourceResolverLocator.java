/*
 * Locates the StringResolver for a Koin component. invoke uses the component's own scope when it
 * is a ScopeHolder2 and the Koin root scope otherwise, then fetches StringResolver with no
 * qualifier and no parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;

public final class ResourceResolverLocator extends BaseLambda implements ResultSupplier {
   public final KoinComponent owner;

   public ResourceResolverLocator(KoinComponent owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The owner comes from the constructor, so the scope is chosen again on each call.
      KoinComponent component = this.owner;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
   }
}
