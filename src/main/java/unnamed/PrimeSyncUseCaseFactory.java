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
public final class PrimeSyncUseCaseFactory extends Lambda implements Function2 {
   public static final PrimeSyncUseCaseFactory INSTANCE = new PrimeSyncUseCaseFactory(2);

   public PrimeSyncUseCaseFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each call builds a new PrimeSyncUseCase (named LocationSelectionHandler here, a class of two sources) from six
      // lookups evaluated left to right; its LocationRepository, a name no class holds, is the loyalty service PushSyncService.
      // The casts throw ClassCastException if a lookup returns another type.
      return new PrimeSyncUseCase((ContactRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null), (PushSyncService)$this$factory.get(Reflection.getOrCreateKotlinClass(PushSyncService.class), null, null), (ApiService)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (PreferencesRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (BuildConfigProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (DeviceLocationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLocationRepository.class), null, null));
   }
}
