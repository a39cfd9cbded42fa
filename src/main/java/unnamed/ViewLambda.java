package unnamed;

/**
 * One class serving four callbacks; kind selects the behaviour and how captured is cast.
 */
public final class ViewLambda extends LambdaBase implements ValueCallback3 {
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
            case 0:
                Result result = (Result)arg;
                Preconditions3.checkNotNullParameter(result, "sheetEffectResponse");
                if (result instanceof Success) {
                    SheetEffectViewModel viewModel = (SheetEffectViewModel)captured;
                    // Only a Success result starts the job; any other result is ignored.
                    CoroutineBuilders.launch(viewModel.viewModelScope, null, null, new SheetEffectJob(result, viewModel, null), 3);
                }

                return UnitValue.INSTANCE;
            case 1:
                Preconditions3.checkNotNullParameter(arg, "$this$showScreen");
                return (PinRequest)captured;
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
                if (result1 instanceof Success && ((ConfirmationResult)((Success)result1).data).confirmed) {
                    ((PaymentPresenter)captured).paymentView.handleConfirmation();
                }

                return UnitValue.INSTANCE;
        }
    }
}
