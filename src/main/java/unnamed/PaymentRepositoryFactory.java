package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory lambda of DefinitionModule's ItemRepository (declared nowhere in the sources): the payments repository,
 * PaymentRepository, over the payments client from the same scope, with its caches in memory.
 */
public final class PaymentRepositoryFactory extends Lambda implements Function2 {
    public static final PaymentRepositoryFactory INSTANCE = new PaymentRepositoryFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PaymentRepository((PaymentApiClient) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentApiClient.class), null, null), new PaymentPreferences(), new ProfileCache(), new PaymentCache());
    }

    public PaymentRepositoryFactory(int arity) {
        super(arity);
    }
}
