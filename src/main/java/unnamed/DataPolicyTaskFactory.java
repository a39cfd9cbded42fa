/*
 * Koin factory lambda that builds a DataPolicyTask from two unqualified scope lookups, ignoring
 * the parameter holder.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DataPolicyTaskFactory extends Lambda implements BinaryFunction {

    /**
     * One shared stateless instance; the arity of 2 matches invoke's scope and parameters
     * arguments.
     */
    public static final DataPolicyTaskFactory INSTANCE = new DataPolicyTaskFactory(2);

    public DataPolicyTaskFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        // Null arguments fail here, before either lookup. A lookup itself throws if its type has
        // no binding in the scope.
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // EvStationRepository is resolved before ContactRepository because Java evaluates arguments
        // left to right; swapping them would also swap constructor slots.
        return new DataPolicyTask((EvStationRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(EvStationRepository.class), null, null),
                (ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null));
    }
}
