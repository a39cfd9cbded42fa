/*
 * No-argument lambda that, when invoked, resets the tutorial fragment's view model and returns the
 * unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SessionResetAction extends Lambda implements ResultSupplier {
    public final PaymentsTutorialFragment viewModel;

    public SessionResetAction(PaymentsTutorialFragment viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.getViewModel().reset();
        return UnitValue.INSTANCE;
    }
}
