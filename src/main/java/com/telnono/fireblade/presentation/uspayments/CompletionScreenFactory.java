/*
 * Builds the completion screen's argument: when invoked, it wraps the receipt captured by
 * USPaymentsPresenter.showRecentPaymentList in PaperReceiptArgs.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PaperReceiptArgs;
import unnamed.Receipt;

public final class CompletionScreenFactory extends Lambda implements Function1 {
    public final Receipt receipt;

    public CompletionScreenFactory(Receipt receipt) {
        super(1);
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        // The navigation receiver argument is not used.
        return new PaperReceiptArgs(receipt);
    }
}
