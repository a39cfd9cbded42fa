/*
 * A Koin definition lambda that answers a request for the car wash purchase contract with the
 * CarWashPurchasePresenter held by the calling scope. It passes arity 2 to Lambda, which matches
 * invoke's scope and parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class CarWashPurchasePresenterResolver extends Lambda implements BinaryFunction {
    public static final CarWashPurchasePresenterResolver INSTANCE = new CarWashPurchasePresenterResolver(2);

    public CarWashPurchasePresenterResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the Koin scope and the second the definition parameters. Both are
        // checked for null, although the parameters are not otherwise used.
        Scope $this$single = (Scope) o;
        ParametersHolder params = (ParametersHolder) o1;
        Preconditions3.checkNotNullParameter($this$single, "$this$single");
        Preconditions3.checkNotNullParameter(params, "it");

        // No qualifier and no parameters are passed, so the scope's default binding for the
        // presenter class is returned, cast to the contract type.
        return (CarWashPurchaseContract) $this$single.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(CarWashPurchasePresenter.class), null, null);
    }
}
