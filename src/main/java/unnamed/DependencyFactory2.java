package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class DependencyFactory2 extends LambdaBase implements BinaryFunction {
    public static final DependencyFactory2 INSTANCE = new DependencyFactory2(2);

    @Override
    public final Object invoke(Object first, Object second) {
        Scope koinScope = (Scope)first;
        ParametersHolder params = (ParametersHolder)second;
        Preconditions3.checkNotNull(koinScope, "$this$factory");
        Preconditions3.checkNotNull(params, "it");
        TypeResolver resolver = TypeRegistry.resolver;
        CarWashCache carWashCache = (CarWashCache)koinScope.get(
                resolver.resolve(CarWashCache.class),
                null,
                null);
        return new BeaconCarWashRepository(
                carWashCache,
                (BeaconCarWashRepository2)koinScope.get(
                        resolver.resolve(BeaconCarWashRepository2.class),
                        null,
                        null)
        );
    }

    /**
     * The arity tells the lambda base how many arguments invoke takes; INSTANCE uses two.
     */
    public DependencyFactory2(int arity) {
        super(arity);
    }
}
