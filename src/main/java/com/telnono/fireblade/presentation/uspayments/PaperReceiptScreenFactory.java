/*
 * Builds the paper receipt screen's argument. showRecentPayments creates it for a receipt whose
 * paperReceipt flag is set, and invoking it wraps that receipt in PaperReceiptArgs.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PaperReceiptArgs;
import unnamed.Receipt;

public final class PaperReceiptScreenFactory extends Lambda implements Function1 {
    public final Receipt receipt;

    public PaperReceiptScreenFactory(Receipt receipt) {
        super(1);
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new PaperReceiptArgs(this.receipt);
    }
}
