/*
 * Zero-argument callback that clears the fragment's view model each time it is invoked. It returns
 * the unit value, so callers get a result that carries no data.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClearActionLambda extends Lambda implements ResultSupplier {
    public final PaymentsTutorialFragment fragment;

    public ClearActionLambda(PaymentsTutorialFragment fragment){
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().clear();
        return UnitValue.INSTANCE;
    }
}
