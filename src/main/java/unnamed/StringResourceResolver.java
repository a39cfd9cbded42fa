/*
 * Zero-argument supplier that fetches the StringResolver for the given KoinComponent. It uses the
 * component's own scope when the component is a ScopedComponent and the root scope otherwise;
 * BusyChargerErrorStrings wraps it in a lazy value.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class StringResourceResolver extends Lambda implements ResultSupplier {
   public final KoinComponent component;

   public StringResourceResolver(KoinComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      KoinComponent component = this.component;
      return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(KClassFactory.INSTANCE.toKClass(StringResolver.class), null, null);
   }
}
