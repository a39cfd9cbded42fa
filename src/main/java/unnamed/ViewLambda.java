package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * One class serving four callbacks; kind selects the behaviour and how captured is cast. (Kind 0,
 * the payment sheet's nearest-station result, is SheetEffectHandler; kind 1, the create-PIN
 * screen's argument, is CreatePinFunction.)
 */
public final class ViewLambda extends Lambda implements ValueCallback3 {
    public final Object captured;
    public final int kind;
    public ViewLambda(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts captured to a different type, so kind must match what was captured.
        switch (kind) {
            case 2:
                ShellSnackbar snackbar = (ShellSnackbar)arg;
                Preconditions3.checkNotNullParameter(snackbar, "$this$make");
                snackbar.setMargin(((SnackBarMessage)captured).margin);
                return UnitValue.INSTANCE;
            default:
                Result result1 = (Result)arg;
                Preconditions3.checkNotNullParameter(result1, "it");
                // Confirmation is handled only when the result succeeded and its data is
                // confirmed.
                if (result1 instanceof Success && ((BooleanData)((Success)result1).data).value) {
                    ((PaymentPresenter)captured).paymentView.handleConfirmation();
                }

                return UnitValue.INSTANCE;
        }
    }
}
