package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance; the 2 passed to the base is the lambda's arity, matching invoke's
     * two arguments.
     */
    public static final ModuleFactory FACTORY = new ModuleFactory(2);

    public ModuleFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the scope that resolves dependencies, the second the call-site
        // parameters, which are checked but not used.
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ServiceLoaderHolder reflection = ServiceLoaderHolder.instance;
        // Builds a new repository on every call from five dependencies looked up by class with no
        // qualifier; argument order must match the constructor. (This version's names: the token
        // store ShellStore, the session cache PlaybackController, the local store ChargingPreferences,
        // the tracker LoyaltyAccountLink.)
        return new FuelRewardsRepositoryImpl((RemoteApi) $this$factory.get(reflection.getOrCreateKotlinClass(RemoteApi.class), null, null), (ShellStore) $this$factory.get(reflection.getOrCreateKotlinClass(ShellStore.class), null, null), (PlaybackController) $this$factory.get(reflection.getOrCreateKotlinClass(PlaybackController.class), null, null), (ChargingPreferences) $this$factory.get(reflection.getOrCreateKotlinClass(ChargingPreferences.class), null, null), (LoyaltyAccountLink) $this$factory.get(reflection.getOrCreateKotlinClass(LoyaltyAccountLink.class), null, null));
    }
}
