/*
 * Produces an AvailabilityRequestHandler from a Scope by resolving a SettingsStore and a
 * LoyaltyApi by type and passing both to the constructor. A new handler is returned on every
 * invoke, and the stateless INSTANCE can be shared.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DualDependencyFactory05 extends Lambda implements BinaryFunction {

    public static final DualDependencyFactory05 INSTANCE = new DualDependencyFactory05(2);

    public DualDependencyFactory05(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates constructor arguments left to right, so SettingsStore is resolved first;
        // if that lookup throws, LoyaltyApi is never requested.
        return new AvailabilityRequestHandler((SettingsStore) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(SettingsStore.class), null), (LoyaltyApi) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(LoyaltyApi.class), null));
    }
}
