/*
 * Function object of arity one that checks its receiver is non-null and builds EvIsHereParams for
 * the ACTIVE_SESSION flow from the flag and view model captured at construction.
 */
package unnamed;

import com.telnono.fireblade.presentation.splashev.EvIsHereFlow;
import kotlin.jvm.internal.Lambda;

public final class ActiveSessionNavigation extends Lambda implements ValueCallback3 {
    public final boolean shouldCreateNew;
    public final USPaymentMethodViewModel session;

    public ActiveSessionNavigation(final USPaymentMethodViewModel session, final boolean shouldCreateNew) {
        // Arity 1 matches invoke's single receiver argument.
        super(1);
        this.shouldCreateNew = shouldCreateNew;
        this.session = session;
    }

    @Override
    public final Object invoke(final Object o) {
        Preconditions3.checkNotNullParameter(o, "$this$goToScreen");
        return new EvIsHereParams(EvIsHereFlow.ACTIVE_SESSION, this.shouldCreateNew, this.session);
    }
}
