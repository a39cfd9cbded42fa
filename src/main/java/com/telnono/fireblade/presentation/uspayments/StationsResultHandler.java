package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import unnamed.FunctionReference;
import unnamed.Result;
import kotlin.Unit;

/**
 * Function reference that forwards a stations result to processGetStationsResult on the presenter
 * held as receiver.
 */
public final class StationsResultHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object var1) {
        Result result = (Result) var1;
        USPaymentsPresenter.processGetStationsResult((USPaymentsPresenter) receiver, result);
        return Unit.INSTANCE;
    }

    public StationsResultHandler(int var1, Object var2, Class var3, String var4, String var5, int var6) {
        super(var1, var2);
    }
}
