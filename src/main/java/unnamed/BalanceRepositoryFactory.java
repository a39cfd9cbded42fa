package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory lambda of DefinitionModule's BalanceRepository (declared nowhere in the sources): Google Pay's readiness
 * and request, BalanceRepositoryImpl over the configuration repository from the same scope.
 */
public final class BalanceRepositoryFactory extends Lambda implements Function2 {
    public static final BalanceRepositoryFactory INSTANCE = new BalanceRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BalanceRepositoryImpl((GooglePayGateway) $this$factory.get(Reflection.getOrCreateKotlinClass(GooglePayGateway.class), null, null));
    }

    public BalanceRepositoryFactory(int arity) {
        super(arity);
    }
}
