/*
 * Resolves a StringResolver from Koin on each invocation, with no qualifier and no parameters.
 * Nothing is cached, so each call queries the chosen scope again.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class PaymentPinStringResolverLoader extends Lambda implements ValueSupplier {
   public final KoinComponent component;

   public PaymentPinStringResolverLoader(KoinComponent component) {
      // An arity of zero matches the no-argument invoke below.
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      KoinComponent current = this.component;
      // scoped components resolve from their own scope, all others from the container's root scope
      return (current instanceof ScopedComponent ? ((ScopedComponent) current).getScope() : current.getKoin().getScopeRegistry().getRootScope())
            .get(ClassReferences.factory.kotlinClassOf(StringResolver.class), null, null);
   }
}
