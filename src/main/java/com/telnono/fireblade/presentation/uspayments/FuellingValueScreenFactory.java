/*
 * Supplies the fuelling value screen's argument: the value captured by setRequestCode, or 0 when
 * that value is null.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FuellingValueScreenFactory extends Lambda implements Function1 {
    public final Integer value;

    public FuellingValueScreenFactory(Integer value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        Integer it = this.value;
        // start calls setRequestCode(null) in PAYMENT_VALUE mode, so that path gives 0.
        return it == null ? Integer.valueOf(0) : it;
    }
}
