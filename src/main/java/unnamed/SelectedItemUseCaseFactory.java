/*
 * Koin factory definition that builds a SelectedItemUseCase from the scope's
 * DeviceLocationRepository. Its parameters are checked for null but otherwise unused.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemUseCaseFactory extends Lambda implements Function2 {
   /**
    * Holds no state, so this one instance is registered as the factory lambda. Arity 2 matches the
    * receiver scope and the parameters holder.
    */
   public static final SelectedItemUseCaseFactory INSTANCE = new SelectedItemUseCaseFactory(2);

   public SelectedItemUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // Both checks throw at once if Koin passes null, before any lookup.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call returns a new SelectedItemUseCase wrapping the looked-up DeviceLocationRepository.
      return new SelectedItemUseCase((DeviceLocationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLocationRepository.class), null, null));
   }
}
