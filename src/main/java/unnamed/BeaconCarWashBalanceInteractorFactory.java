/*
 * Builds a BeaconCarWashBalanceInteractor inside a Koin factory definition. invoke gets the
 * resolving Scope and the ParametersHolder, rejects null for either, and asks that scope for the
 * ProfileRemoteSource the interactor will delete through.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class BeaconCarWashBalanceInteractorFactory extends Lambda implements BinaryFunction {
    /**
     * The one shared instance; arity 2 matches invoke's two arguments.
     */
    public static final BeaconCarWashBalanceInteractorFactory INSTANCE = new BeaconCarWashBalanceInteractorFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // The parameter holder is never read, and the lookup passes no qualifier or parameters, so
        // the plain ProfileRemoteSource binding is used.
        return new BeaconCarWashBalanceInteractor((ProfileRemoteSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ProfileRemoteSource.class), null, null));
    }

    public BeaconCarWashBalanceInteractorFactory(int arity) {
        super(arity);
    }
}
