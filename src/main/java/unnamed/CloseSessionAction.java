/*
 * A zero-argument function: each time it is invoked, it asks the owning fragment for its view
 * model, calls onCloseClicked on it and returns the UnitValue singleton.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CloseSessionAction extends Lambda implements NullaryFunction {
    public final PaymentsTutorialFragment owner;

    public CloseSessionAction(PaymentsTutorialFragment paymentsTutorialFragment) {
        super(0);
        this.owner = paymentsTutorialFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.getViewModel().onCloseClicked();
        return UnitValue.INSTANCE;
    }
}
