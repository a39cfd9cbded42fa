/*
 * Koin factory definition that builds a new FetchStatusUseCase on each call. It resolves the four
 * dependencies from the calling scope in constructor order.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FetchStatusUseCaseFactory extends Lambda implements Function2 {
   /**
    * Single shared instance used as the definition; arity 2 covers the scope and parameters
    * arguments.
    */
   public static final FetchStatusUseCaseFactory INSTANCE = new FetchStatusUseCaseFactory(2);

   public FetchStatusUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // The parameters holder is checked for null but not otherwise used.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each dependency is looked up by class with no qualifier and no parameters; if a definition
      // is missing, Koin throws.
      return new FetchStatusUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (ItemRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (BuildConfigProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (DeviceLocationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLocationRepository.class), null, null));
   }
}
