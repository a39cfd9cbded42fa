/*
 * A Koin factory definition. invoke receives the resolving Scope and the call's ParametersHolder,
 * resolves a FeatureService from that scope and wraps it in a new FeaturePresenter, so each call
 * yields a fresh presenter.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class FeaturePresenterFactory extends Lambda implements BinaryFunction {
    /**
     * A single shared instance; 2 is passed to Lambda, and invoke takes two arguments.
     */
    public static final FeaturePresenterFactory instance = new FeaturePresenterFactory(2);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The parameters are checked for null but not read. The service is requested with no
        // qualifier and no parameters.
        return new FeaturePresenter((FeatureService) koinScope.get(ServiceLoaderHolder.instance.findOrCreate(FeatureService.class), null, null));
    }

    public FeaturePresenterFactory(int i) {
        super(i);
    }
}
