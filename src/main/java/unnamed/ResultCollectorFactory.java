/*
 * Koin factory body that builds a ResultCollector from the ContactRepository and the ApiService
 * that the resolving scope provides. The parameters holder is checked but not used.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ResultCollectorFactory extends Lambda implements BinaryFunction {
    public static final ResultCollectorFactory INSTANCE = new ResultCollectorFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Resolved first and passed first, because the ResultCollector constructor takes the
        // repository before the service; neither lookup has a qualifier or parameters.
        ContactRepository resolve = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ApiService resolve2 = (ApiService) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null);

        return new ResultCollector(resolve, resolve2);
    }

    public ResultCollectorFactory(int i) {
        super(i);
    }
}
