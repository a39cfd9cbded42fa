package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance; the value 2 matches invoke's receiver and parameters arguments.
 */
public final class BeaconCarWashRepositoryFactory extends Lambda implements Function2 {
   public static final BeaconCarWashRepositoryFactory INSTANCE = new BeaconCarWashRepositoryFactory(2);

   public BeaconCarWashRepositoryFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call returns a new BeaconCarWashRepository (named MealRepository here, a name no class holds;
      // ModuleDefinition registers it under BeaconCarWashRepository) wrapping the looked-up ProfileRemoteSource.
      return new BeaconCarWashRepository((ProfileRemoteSource)$this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null));
   }
}
