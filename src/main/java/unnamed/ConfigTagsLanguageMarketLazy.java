/*
 * Zero-argument function that looks up the LanguageMarketTagContract from Koin each time it is
 * invoked, on behalf of the component it holds. It passes no qualifier and no parameters, and
 * returns the result as Object for the caller to cast.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class ConfigTagsLanguageMarketLazy extends Lambda implements ResultSupplier {
   public final KoinComponent component;

   public ConfigTagsLanguageMarketLazy(KoinComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      KoinComponent component = this.component;
      // resolves from the component's own scope when it has one, else from the root scope
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(KClassFactory.INSTANCE.toKClass(LanguageMarketTagContract.class), null, null);
   }
}
