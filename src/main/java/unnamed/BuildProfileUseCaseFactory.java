/*
 * Koin factory definition of BuildProfileUseCase: invoked with a scope and a parameters holder, it
 * resolves the use case's two dependencies from that scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BuildProfileUseCaseFactory extends Lambda implements Function2 {
   /**
    * Single shared instance; arity 2 matches invoke's scope and parameters arguments.
    */
   public static final BuildProfileUseCaseFactory INSTANCE = new BuildProfileUseCaseFactory(2);

   public BuildProfileUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      // The receiver is the scope both dependencies are looked up in.
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      // Null for either argument fails here; the parameters are never read.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new BuildProfileUseCase, looking up ContactRepository before
      // the loyalty service PushSyncService (named LocationRepository here, a name no class holds).
      return new BuildProfileUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (PushSyncService)$this$factory.get(Reflection.getOrCreateKotlinClass(PushSyncService.class), null, null));
   }
}
