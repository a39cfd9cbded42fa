/*
 * Argument lambda for goToScreen: invoke null-checks its receiver and returns the
 * EvRechargeFlowParams given at construction, unchanged, as the charging screen's argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChargingScreenArgs extends Lambda implements ValueCallback3 {
    public final EvRechargeFlowParams params;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
        return this.params;
    }

    public ChargingScreenArgs(EvRechargeFlowParams evRechargeFlowParams) {
        super(1);
        this.params = evRechargeFlowParams;
    }
}
