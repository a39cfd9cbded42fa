/*
 * Navigation callback that ignores its non-null receiver and returns the screen captured at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NotificationRouteInvoker
    extends Lambda
    implements ValueCallback3 {
    public final Screen screen;

    @Override
    public final Object invoke(Object it) {
        Preconditions3.checkNotNullParameter(it, "$this$goToScreen");
        return this.screen;
    }

    public NotificationRouteInvoker(Screen screen) {
        // Arity one matches invoke's single argument.
        super(1);
        this.screen = screen;
    }
}
