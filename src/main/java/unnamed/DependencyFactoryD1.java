/*
 * Builds a ParameterizedUrlRequest from the scope's ContactRepository and BuildConfigProvider
 * bindings, new per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryD1 extends Lambda implements BinaryFunction {
    /**
     * One shared stateless instance; 2 matches invoke's two arguments.
     */
    public static final DependencyFactoryD1 INSTANCE = new DependencyFactoryD1(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The holder is only checked; no call parameters reach the request.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Resolved in constructor order; a failed first lookup skips the BuildConfigProvider
        // lookup.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        BuildConfigProvider resolve2 = (BuildConfigProvider) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(BuildConfigProvider.class), null, null);

        // Nothing is cached here, so two calls give two separate request objects.
        return new ParameterizedUrlRequest(resolve, resolve2);
    }

    public DependencyFactoryD1(int i) {
        super(i);
    }
}
