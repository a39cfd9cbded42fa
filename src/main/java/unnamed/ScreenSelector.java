/*
 * Argument lambda of arity one for goToScreen: it checks that its receiver is non-null, then
 * returns the stored EvIsHereParams.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenSelector extends Lambda implements ValueCallback3 {
    public final EvIsHereParams navigationAction;

    public ScreenSelector(EvIsHereParams navigationAction) {
        // Passing 1 to super gives the lambda an arity of one.
        super(1);
        this.navigationAction = navigationAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return this.navigationAction;
    }
}
