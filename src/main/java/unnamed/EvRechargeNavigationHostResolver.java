/*
 * A two-argument Koin definition function that ignores its parameters. It resolves
 * EvRechargeFlowPresenter from the given scope, with no qualifier or parameters, and returns it as
 * a NavigationHost, so that presenter answers requests for the host.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class EvRechargeNavigationHostResolver extends Lambda implements BinaryFunction {
    public static final EvRechargeNavigationHostResolver instance = new EvRechargeNavigationHostResolver(2);

    public EvRechargeNavigationHostResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder params = (ParametersHolder) o1;
        Preconditions3.checkNotNullParameter(scope, "$this$single");
        Preconditions3.checkNotNullParameter(params, "it");
        // A presenter that does not implement NavigationHost fails here with a ClassCastException.
        return (NavigationHost) scope.get(ServiceLoaderHolder.factory.getKotlinClass(EvRechargeFlowPresenter.class), null, null);
    }
}
