package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless factory that returns a new ClearPreferencesUseCase on each invoke.
 */
public final class LocalDataFetcher2Factory extends Lambda implements Function2 {

    /**
     * Arity 2 matches invoke's receiver and params.
     */
    public static final LocalDataFetcher2Factory INSTANCE = new LocalDataFetcher2Factory(2);

    public LocalDataFetcher2Factory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferencesRepository is the only dependency. The params argument is unused past its check.
        return new ClearPreferencesUseCase(
                (PreferencesRepository) factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }
}
