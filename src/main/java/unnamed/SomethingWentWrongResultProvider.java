/*
 * One-argument function that null-checks its receiver argument and returns the config state
 * captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SomethingWentWrongResultProvider extends Lambda implements ValueCallback3 {
    public final ConfigState configState;

    public SomethingWentWrongResultProvider(ConfigState configState) {
        super(1);
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNull(obj, "$this$goToScreen");
        return this.configState;
    }
}
