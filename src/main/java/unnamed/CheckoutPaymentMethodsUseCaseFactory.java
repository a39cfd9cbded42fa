package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance; the value 2 matches the two arguments that invoke takes.
 */
public final class CheckoutPaymentMethodsUseCaseFactory extends Lambda implements Function2 {
   public static final CheckoutPaymentMethodsUseCaseFactory INSTANCE = new CheckoutPaymentMethodsUseCaseFactory(2);

   public CheckoutPaymentMethodsUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new CheckoutPaymentMethodsUseCase (named PaymentHistoryRepository here, a name
      // no class holds; ModuleDefinition defines it under CheckoutPaymentMethodsUseCase). The auth, payment and
      // balance lookups run in argument order.
      return new CheckoutPaymentMethodsUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (BalanceRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null));
   }
}
