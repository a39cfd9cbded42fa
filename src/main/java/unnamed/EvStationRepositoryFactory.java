package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin lambda of DefinitionModule's EvStationRepository singleton (declared nowhere in the sources): EvStationRepositoryImpl
 * over the EV stations client and the EV station locator's local store, from the same scope.
 */
public final class EvStationRepositoryFactory extends Lambda implements Function2 {
    public static final EvStationRepositoryFactory INSTANCE = new EvStationRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EvStationRepositoryImpl((EvStationsApi) $this$single.get(Reflection.getOrCreateKotlinClass(EvStationsApi.class), null, null), (EvStationLocalSource) $this$single.get(Reflection.getOrCreateKotlinClass(EvStationLocalSource.class), null, null));
    }

    public EvStationRepositoryFactory(int arity) {
        super(arity);
    }
}
