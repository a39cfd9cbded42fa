/*
 * Builds a ProfileObserver around the ProfileRemoteSource bound in the calling scope; each invoke
 * returns a new observer.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryD0 extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the arity.
     */
    public static final DependencyFactoryD0 INSTANCE = new DependencyFactoryD0(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        // The parameters holder is null-checked but never read.
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Throws from Scope.get when ProfileRemoteSource has no binding.
        return new ProfileObserver((ProfileRemoteSource) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ProfileRemoteSource.class), null, null));
    }

    public DependencyFactoryD0(int i) {
        super(i);
    }
}
