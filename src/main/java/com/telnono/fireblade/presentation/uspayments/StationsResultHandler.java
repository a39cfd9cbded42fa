/*
 * Forwards a stations result to USPaymentsPresenter.processGetStationsResult, using the presenter
 * given as receiver, and returns Unit. loadStations hands it to the invoker as the stations use
 * case callback.
 */
package com.telnono.fireblade.presentation.uspayments;

import kotlin.jvm.functions.Function1;
import unnamed.FunctionReference;
import unnamed.Result;
import kotlin.Unit;

public final class StationsResultHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Result result = (Result) it;
        USPaymentsPresenter.processGetStationsResult((USPaymentsPresenter) receiver, result);
        return Unit.INSTANCE;
    }

    /**
     * Only the arity and the receiver reach the superclass; the owner, name, signature and flags
     * are accepted and not stored.
     */
    public StationsResultHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver);
    }
}
