/*
 * One-argument lambda that only null-checks its receiver and wraps the captured receipt in
 * EvReceiptDetailsParams. ReceiptNavigator uses it as the argument builder for the receipt details
 * screen.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ReceiptRouteLambda extends Lambda implements SingleArgFunction {

    public final EvReceiptViewModel receipt;

    public ReceiptRouteLambda(EvReceiptViewModel receipt) {
        super(1);
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object obj) {
        Object arg = obj;

        Preconditions3.checkParameter(arg, "$this$goToScreen");
        return new EvReceiptDetailsParams(this.receipt);
    }
}
