/*
 * A Koin factory definition. On each call it checks that the scope and parameters are not null,
 * resolves a ProfileRemoteSource from the scope, and wraps it in a new StationQueryTask; the
 * parameters are used for nothing else.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BeaconStartCarWashInteractorFactory extends Lambda implements Function2 {
   /**
    * One shared instance with arity 2, matching the scope and parameters passed to invoke.
    */
   public static final BeaconStartCarWashInteractorFactory INSTANCE = new BeaconStartCarWashInteractorFactory(2);

   public BeaconStartCarWashInteractorFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new StationQueryTask((ProfileRemoteSource)$this$factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null));
   }
}
