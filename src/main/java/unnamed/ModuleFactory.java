package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

public final class ModuleFactory extends LambdaBase implements Function2 {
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
        ReflectionFactory reflection = Reflection.factory;
        // Builds a new repository on every call from five dependencies looked up by class with no
        // qualifier; argument order must match the constructor.
        return new FuelRewardsRepositoryImpl((RemoteApi) $this$factory.get(reflection.getOrCreateKotlinClass(RemoteApi.class), null, null), (TokenStore) $this$factory.get(reflection.getOrCreateKotlinClass(TokenStore.class), null, null), (SessionCache) $this$factory.get(reflection.getOrCreateKotlinClass(SessionCache.class), null, null), (LocalStore) $this$factory.get(reflection.getOrCreateKotlinClass(LocalStore.class), null, null), (AnalyticsTracker2) $this$factory.get(reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null));
    }
}
