/*
 * One-argument function that openPinFlow hands to goToScreenForResult. It rejects a null receiver
 * and returns the held PinFlowArgs unchanged as the screen's argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenDrawableResultLambda extends Lambda implements ValueCallback3 {
    public final PinFlowArgs pinFlowArgs;

    public ScreenDrawableResultLambda(PinFlowArgs pinFlowArgs) {
        super(1);
        this.pinFlowArgs = pinFlowArgs;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        return pinFlowArgs;
    }
}
