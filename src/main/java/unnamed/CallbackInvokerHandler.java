/*
 * Turns the host adapter's optional onEmptyAction callback into a one-argument function. The
 * string it receives is only null-checked and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CallbackInvokerHandler extends Lambda implements Function1 {

    public final PurchasedCarWashProductAdapter host;

    public CallbackInvokerHandler(PurchasedCarWashProductAdapter carWashProductAdapter) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.host = carWashProductAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "");
        Function0<Unit> function0 = this.host.onEmptyAction;
        // When no onEmptyAction is set, the call does nothing and still returns Unit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
