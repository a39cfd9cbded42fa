/*
 * Builds the screen argument for the error route. The receiver is only passed to Preconditions3.h,
 * and the captured ConfigState is returned unchanged, with no null check in this class.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GoToSomethingWentWrongScreen extends Lambda implements ValueCallback3 {
    public final ConfigState configState;

    public GoToSomethingWentWrongScreen(ConfigState configState) {
        super(1);
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.h(receiver, "$this$goToScreen");
        return this.configState;
    }
}
