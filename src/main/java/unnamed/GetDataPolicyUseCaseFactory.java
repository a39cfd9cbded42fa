/*
 * Koin factory body that builds a GetDataPolicyUseCase from two repositories resolved in the scope
 * it runs in.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class GetDataPolicyUseCaseFactory extends Lambda implements BinaryFunction {

    /**
     * One shared instance; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final GetDataPolicyUseCaseFactory INSTANCE = new GetDataPolicyUseCaseFactory(2);

    public GetDataPolicyUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The casts assume the caller passes a Scope and a ParametersHolder; any other type throws
        // ClassCastException here.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // EvStationRepository is resolved before ContactRepository, matching constructor order. Both
        // lookups use no qualifier and no parameters; params is only null-checked.
        return new GetDataPolicyUseCase((EvStationRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(EvStationRepository.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null));
    }
}
