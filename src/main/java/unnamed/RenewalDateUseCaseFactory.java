/*
 * Koin factory lambda of arity two. invoke casts its first argument to the Scope and its second to
 * the parameters, checks both are non-null, then builds the use case.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenewalDateUseCaseFactory extends Lambda implements Function2 {
   public static final RenewalDateUseCaseFactory INSTANCE = new RenewalDateUseCaseFactory(2);

   /**
    * The arity goes to Lambda; INSTANCE passes two, matching the scope and parameters that invoke
    * expects.
    */
   public RenewalDateUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // A null scope or null parameters throws here, before any lookup.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call returns a new RenewalDateUseCase wrapping the looked-up SettingsStore.
      return new RenewalDateUseCase((SettingsStore)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
   }
}
