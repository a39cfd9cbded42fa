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
public final class GetTransactionsAndReceiptsUseCaseFactory extends Lambda implements Function2 {
   public static final GetTransactionsAndReceiptsUseCaseFactory INSTANCE = new GetTransactionsAndReceiptsUseCaseFactory(2);

   public GetTransactionsAndReceiptsUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new GetTransactionsAndReceiptsUseCase (named LinkRepository here, a name no class
      // holds; ModuleDefinition defines it under GetTransactionsAndReceiptsUseCase). The LoyaltyApi lookup runs before the
      // ContactRepository lookup.
      return new GetTransactionsAndReceiptsUseCase((LoyaltyApi)$this$factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null), (ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
   }
}
