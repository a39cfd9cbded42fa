/*
 * Builds the receipt screen's argument for a receipt without the paper flag, as chosen in
 * showRecentPayments. Invoking it wraps the receipt in PaperReceiptArgs, as the paper variant
 * does.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.PaperReceiptArgs;
import unnamed.Receipt;

public final class ReceiptScreenFactory extends Lambda implements Function1 {
    public final Receipt receipt;

    public ReceiptScreenFactory(Receipt receipt) {
        super(1);
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new PaperReceiptArgs(this.receipt);
    }
}
