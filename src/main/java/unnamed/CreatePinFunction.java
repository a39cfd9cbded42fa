package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the create-PIN screen's argument: the PIN request it was made with (moved out of
 * ViewLambda, where it was kind 1). ChangePinFunction and ConfigLambda.SHOW_SCREEN build the
 * arguments of the other PIN screens.
 */
public final class CreatePinFunction extends Lambda implements ValueCallback3 {
    public final Object captured;

    public CreatePinFunction(Object captured) {
        super(1);
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        Preconditions3.checkNotNullParameter(arg, "$this$showScreen");
        return (PinRequest)captured;
    }
}
