/*
 * Zero-argument initializer that fetches the StaticConfigurationContract from Koin. It uses the
 * component's own scope when the component is a KoinScopeComponent, and otherwise the root scope
 * of its Koin. ConfigFormatter runs it once, through a synchronized lazy value.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StaticConfigLazyInitializer extends Lambda implements ResultSupplier {
   public final KoinComponent koinComponent;

   public StaticConfigLazyInitializer(ConfigFormatter formatter) {
      super(0);
      this.koinComponent = formatter;
   }

   public final Object invoke() {
      KoinComponent component = this.koinComponent;
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.INSTANCE.classOf(StaticConfigurationContract.class), null, null);
   }
}
