/*
 * Koin factory lambda: each call resolves a ProfileRemoteSource from the scope and wraps it in a
 * new ChargerSearchAction, ignoring the parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ChargerSearchActionFactory extends Lambda implements BinaryFunction {
    public static final ChargerSearchActionFactory INSTANCE = new ChargerSearchActionFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        // A null argument passes these casts and is caught by the checks below.
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // No qualifier and no parameters are passed to the lookup.
        return new ChargerSearchAction((ProfileRemoteSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ProfileRemoteSource.class), null, null));
    }

    public ChargerSearchActionFactory(int arity) {
        super(arity);
    }
}
