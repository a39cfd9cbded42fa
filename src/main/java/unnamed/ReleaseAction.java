/*
 * Zero-argument function object that, when invoked, calls release on the view model of the
 * payments tutorial fragment it holds and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ReleaseAction
extends Lambda
implements ResultSupplier {
    public final PaymentsTutorialFragment fragment;

    public ReleaseAction(PaymentsTutorialFragment paymentsTutorialFragment) {
        this.fragment = paymentsTutorialFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().release();
        return UnitValue.INSTANCE;
    }
}
