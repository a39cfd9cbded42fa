/*
 * invoke hands the launch's continuation to a new SheetEffectCollector built from the stored
 * result and presenter, and it returns collect's value unchanged, so any suspension happens inside
 * that collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SheetEffectHandler launches: collects the nearest-station lookup's updates into the
 * payment sheet's presenter (SheetEffectCollector).
 */
public final class SheetEffectJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The lookup's Success result, kept for the collector to read.
     */
    public final Result result;
    public final PaymentSheetPresenter presenter;

    public SheetEffectJob(Result result, PaymentSheetPresenter presenter, Continuation<?> completion) {
        this.result = result;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new SheetEffectCollector(result, presenter).collect(continuation);
    }
}
