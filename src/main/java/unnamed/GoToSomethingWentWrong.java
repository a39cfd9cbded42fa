/*
 * One-argument lambda that checks its argument is non-null and returns a fresh ConfigState holding
 * the refreshing flag captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToSomethingWentWrong extends Lambda implements ValueCallback3 {
    public final boolean refreshing;

    public GoToSomethingWentWrong(boolean refreshing) {
        super(1);
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
        return new ConfigState(this.refreshing, 0, 0, 0, 7);
    }
}
