/*
 * Handles the Result of a check. A Success carrying true runs the optional success action. A
 * Success carrying false, or any other Result, sends the presenter to the tutorial with false.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultSupplier;
import unnamed.SingleArgCallback;
import unnamed.Success;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class PaymentCheckHandler extends Lambda implements SingleArgCallback {
    public final ResultSupplier<UnitValue> onSuccess;
    public final USPaymentsPresenter viewModel;

    public PaymentCheckHandler(final ResultSupplier<UnitValue> successAction, final USPaymentsPresenter usPaymentsPresenter) {
        super(1);
        this.onSuccess = successAction;
        this.viewModel = usPaymentsPresenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final Result result = (Result) o;
        Preconditions3.checkNotNullParameter(result, "it");
        if (result instanceof Success) {
            // The Success data must be a non-null Boolean, or the cast and unboxing throw.
            if ((Boolean) ((Success) result).data) {
                final ResultSupplier<UnitValue> onSuccess = this.onSuccess;
                // A null success action makes a positive check a no-op.
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            }
            else {
                this.viewModel.navigateToTutorial(false);
            }
        }
        else {
            this.viewModel.navigateToTutorial(false);
        }
        return UnitValue.INSTANCE;
    }
}
