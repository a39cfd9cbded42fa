/*
 * Provides one shared two-argument lambda that, given a Koin Scope and a parameter holder,
 * resolves the instance registered under BeaconCarWashBalanceFlowPresenter. It then returns that
 * instance as a BeaconCarWashViewModel.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class DependencyResolverLambda extends Lambda implements BinaryFunction {
    /**
     * An arity of 2 matches invoke taking the scope and the parameters.
     */
    public static final DependencyResolverLambda INSTANCE = new DependencyResolverLambda(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope single = (Scope) scope;
        ParameterHolder parameters = (ParameterHolder) params;
        Preconditions3.checkNotNullParameter(single, "$this$single");
        // The parameter holder must be non-null but is otherwise not used in the lookup.
        Preconditions3.checkNotNullParameter(parameters, "it");
        // Looked up by BeaconCarWashBalanceFlowPresenter but cast to BeaconCarWashViewModel, so the
        // registered instance has to be both.
        return (BeaconCarWashViewModel) single.get(null, ServiceLoaderHolder.factory.getOrCreateKotlinClass(BeaconCarWashBalanceFlowPresenter.class), null);
    }

    public DependencyResolverLambda(int arity) {
        super(arity);
    }
}
