package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the PIN screen's argument for changing the PIN (ConfigLambda.SHOW_SCREEN builds the one
 * for verifying it).
 */
public final class ChangePinFunction extends Lambda implements ValueCallback3 {
    public static final ChangePinFunction INSTANCE = new ChangePinFunction(1);

    public ChangePinFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object screen) {
        Preconditions3.checkNotNullParameter(screen, "$this$showScreen");
        return new CardSelection(true);
    }
}
