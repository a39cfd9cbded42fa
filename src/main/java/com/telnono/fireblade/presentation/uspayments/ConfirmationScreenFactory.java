/*
 * Builds the confirmation screen's argument: when invoked, it ignores the navigation receiver and
 * returns an ErrorMessage holding the receiptRequired flag captured in
 * USPaymentsPresenter.setReceiptRequired.
 */
package com.telnono.fireblade.presentation.uspayments;

import unnamed.ErrorMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ConfirmationScreenFactory extends Lambda implements Function1 {
    public final boolean receiptRequired;

    public ConfirmationScreenFactory(boolean receiptRequired) {
        super(1);
        this.receiptRequired = receiptRequired;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new ErrorMessage(receiptRequired);
    }
}
