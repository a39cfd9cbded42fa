/*
 * Zero-argument function that asks the fragment's view model to refresh and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RefreshAction2 extends Lambda implements ResultSupplier {
    /**
     * Despite its name, this field holds the fragment, and each `invoke` reads the view model from
     * it.
     */
    public final PaymentsTutorialFragment viewModel;

    public RefreshAction2(PaymentsTutorialFragment fragment) {
        super(0);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        viewModel.getViewModel().refresh();
        return UnitValue.INSTANCE;
    }
}
