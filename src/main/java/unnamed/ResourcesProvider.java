/*
 * Zero-argument function that resolves a StringResolver from Koin. It uses a scope-holding
 * component's own scope, or otherwise the Koin root scope, and asks for the instance with no
 * qualifier or parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ResourcesProvider extends Lambda implements ResultSupplier {
   public final KoinComponent component;

   public ResourcesProvider(LoyaltyOverviewMapper mapper) {
      // super(0) sets the Kotlin lambda's arity to zero.
      super(0);
      component = mapper;
   }

   @Override
   public final Object invoke() {
      KoinComponent current = component;
      return (current instanceof ScopeHolder2 ? ((ScopeHolder2) current).getScope() : current.getKoin().getScopeRegistry().getRootScope())
            .get(ServiceLoaderHolder.factory.getKotlinClass(StringResolver.class), null, null);
   }
}
