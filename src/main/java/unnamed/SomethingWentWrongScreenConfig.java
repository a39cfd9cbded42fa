/*
 * Shared instance of a one-argument function that null-checks its receiver and then returns a new
 * ConfigState with the fixed arguments true, 0, 0, 0 and 7.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SomethingWentWrongScreenConfig extends Lambda implements ValueCallback3 {
    /**
     * Built once with arity 1; every invoke still returns a new ConfigState, so callers never
     * share a state object.
     */
    public static final SomethingWentWrongScreenConfig instance = new SomethingWentWrongScreenConfig(1);

    public SomethingWentWrongScreenConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        return new ConfigState(true, 0, 0, 0, 7);
    }
}
