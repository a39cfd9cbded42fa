/*
 * Builds the USPaymentsError screen's argument: on invocation it wraps the error code captured by
 * showPaymentFailureCode in ErrorPayload and ignores the receiver.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ErrorPayload;

public final class ErrorScreenFactory extends Lambda implements Function1 {
    public final String errorCode;

    public ErrorScreenFactory(String errorCode) {
        super(1);
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return new ErrorPayload(this.errorCode);
    }
}
