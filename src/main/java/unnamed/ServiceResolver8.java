package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * A single stateless factory used as a single definition. Both arguments are checked for null but
 * not otherwise used.
 */
public final class ServiceResolver8 extends LambdaBase implements BinaryFunction {
    public static final ServiceResolver8 INSTANCE = new ServiceResolver8(2);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Preconditions3.checkNotNullParameter(single, "$this$single");
        Preconditions3.checkNotNullParameter(it, "it");
        // The lookup key is the BeaconCarWashViewModel2 class, and the result is cast to
        // BeaconCarWashRepository.
        return (BeaconCarWashRepository) single.get(ServiceLoaderHolder.instance.find(BeaconCarWashViewModel2.class), null, null);
    }

    public ServiceResolver8(int arity) {
        super(arity);
    }
}
