/*
 * Zero-argument initializer that fetches a StringResolver from Koin. It uses the component's scope
 * when the component is a ScopeHolder2, and otherwise the root scope of its Koin.
 * MarketingConsentsScreen runs it through its lazy strings value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StringsLazyInitializer extends Lambda implements ResultSupplier {
   public final KoinComponent koinComponent;

   public StringsLazyInitializer(MarketingConsentsScreen screen) {
      super(0);
      this.koinComponent = screen;
   }

   public final Object invoke() {
      KoinComponent component = this.koinComponent;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.toKClass(StringResolver.class), null, null);
   }
}
