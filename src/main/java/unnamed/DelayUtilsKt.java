/*
 * Suspends a coroutine for a number of milliseconds, taking the delay scheduler from the
 * coroutine's dispatcher or else the main dispatcher.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayUtilsKt {
    public static final Object delay(long j, Continuation2<? super UnitValue> continuation2) {
        // A zero or negative delay returns at once without suspending.
        if (j <= 0) {
            return UnitValue.INSTANCE;
        }
        SuspendableContinuation continuation = new SuspendableContinuation(1, ContinuationUtils.intercepted(continuation2));
        continuation.initCancellability();
        // Long.MAX_VALUE schedules no resume, so the continuation stays suspended until something
        // else, such as cancellation, completes it.
        if (j < Long.MAX_VALUE) {
            getDelay(continuation.context).scheduleResumeAfterDelay(j, continuation);
        }
        Object result = continuation.getResult();
        // Passing the suspension marker back makes the caller suspend.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final DelayScheduler getDelay(Context2 context2) {
        DelayScheduler delay;
        Context2.Element element = context2.get(DispatchInterceptor.Key.INSTANCE);
        if (element instanceof DelayScheduler) {
            delay = (DelayScheduler) element;
        } else {
            delay = null;
        }
        return delay == null ? MainDispatcherHolder.mainDispatcher : delay;
    }
}
