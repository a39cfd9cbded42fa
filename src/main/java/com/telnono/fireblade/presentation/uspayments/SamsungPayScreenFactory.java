/*
 * Builds the argument for the screen that USPaymentsPresenter.processCover shows: the amount
 * string, passed unchanged to SamsungPayArgs on invocation, with the receiver ignored.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.SamsungPayArgs;

public final class SamsungPayScreenFactory extends Lambda implements Function1 {
    public final String amount;

    public SamsungPayScreenFactory(String amount) {
        super(1);
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object $this$goToSamsungPayActions) {
        return new SamsungPayArgs(this.amount);
    }
}
