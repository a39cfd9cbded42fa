/*
 * Navigation callback that ignores its non-null receiver and returns the home extras captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HomeRouteInvoker
    extends Lambda
    implements ValueCallback3 {
    public final HomeExtras extras;

    @Override
    public final Object invoke(Object it) {
        Preconditions3.checkNotNullParameter(it, "$this$goToScreen");
        return this.extras;
    }

    public HomeRouteInvoker(HomeExtras extras) {
        // Arity one matches invoke's single argument.
        super(1);
        this.extras = extras;
    }
}
