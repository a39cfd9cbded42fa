/*
 * A two-argument Koin definition lambda: invoke takes the scope receiver and the parameters
 * holder, which matches the arity 2 passed to Lambda. It resolves one dependency from the scope.
 * INSTANCE is the one shared instance.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class BeaconCarWashRepositoryDefinition extends Lambda implements BinaryFunction {
    public static final BeaconCarWashRepositoryDefinition INSTANCE = new BeaconCarWashRepositoryDefinition(2);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked for null before use and fail fast with the parameter's name.
        Preconditions3.checkNotNullParameter(single, "$this$single");
        Preconditions3.checkNotNullParameter(it, "it");
        // The lookup key is the BeaconCarWashBalanceFlowPresenter class, and the result is cast to
        // BeaconCarWashRepository.
        return (BeaconCarWashRepository) single.get(ServiceLoaderHolder.instance.find(BeaconCarWashBalanceFlowPresenter.class), null, null);
    }

    public BeaconCarWashRepositoryDefinition(int arity) {
        super(arity);
    }
}
