/*
 * Deferred lookup of the StringResolver for buildNoPaymentSheet. invoke resolves it from the
 * owner's own scope when the owner is a KoinScopeComponent, otherwise from its Koin root scope.
 */
package unnamed;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaymentSheetStringLazyInit extends Lambda implements Function0 {
  public final KoinComponent owner;

  public PaymentSheetStringLazyInit(KoinComponent koinComponent) {
    // Arity 0, matching Function0.
    super(0);
    this.owner = koinComponent;
  }

  @Override
  public final Object invoke() {
    KoinComponent owner = this.owner;
    return (owner instanceof KoinScopeComponent ? ((KoinScopeComponent) owner).getScope()
        : owner.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.INSTANCE.createKClass(
        StringResolver.class), null, null);
  }
}
