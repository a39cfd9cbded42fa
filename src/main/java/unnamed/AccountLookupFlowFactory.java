/*
 * Builds a new AccountLookupFlow each time it is invoked with a Koin scope and a parameter holder.
 * The flow's two collaborators come from that scope, not from the parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for AccountLookupFlow, wired from the DeviceLocationRepository and ProfileRemoteSource bindings in
 * the calling scope.
 */
public final class AccountLookupFlowFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instance with arity 2, matching the two arguments invoke receives. It has no fields
     * of its own, so every call can reuse it.
     */
    public static final AccountLookupFlowFactory INSTANCE = new AccountLookupFlowFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // Both arguments pass the null check, but no parameter is ever read from the holder.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Each dependency is resolved by its class key with no qualifier and no parameters. The
        // scope must therefore hold one binding for DeviceLocationRepository and one for
        // ProfileRemoteSource.
        DeviceLocationRepository resolve = (DeviceLocationRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(DeviceLocationRepository.class), null, null);
        ProfileRemoteSource resolve2 = (ProfileRemoteSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ProfileRemoteSource.class), null, null);

        // The arguments go in resolution order: the location repository first, then the profile
        // source.
        return new AccountLookupFlow(resolve, resolve2);
    }

    public AccountLookupFlowFactory(int arity) {
        super(arity);
    }
}
