/*
 * Builds the start fuelling screen's argument from the transaction id and pump id captured by
 * showStartFueling, in that order. showOrderDetails reaches the same path with its order id and
 * station id.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.StartFuelingArgs;

public final class StartFuelingScreenFactory extends Lambda implements Function1 {
    public final String transactionId;
    public final String pumpId;

    public StartFuelingScreenFactory(String transactionId, String pumpId) {
        super(1);
        this.transactionId = transactionId;
        this.pumpId = pumpId;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new StartFuelingArgs(this.transactionId, this.pumpId);
    }
}
