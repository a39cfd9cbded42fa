/*
 * Coroutine lambda that takes a RemoteData.RefreshStatus and yields true for any status other than
 * NONE, false for NONE. It never suspends. invoke builds a fresh instance carrying the status
 * through create and runs invokeSuspend on it at once.
 */
package unnamed;

import com.urbanairship.remotedata.RemoteData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@CoroutineDebugInfo(c = "com.urbanairship.remotedata.RemoteData$waitForRefreshAttempt$3", f = "RemoteData.kt", l = {}, m = "invokeSuspend")
public final class RefreshStatusWaitContinuation extends SuspendLambdaBase implements BinaryFunction {
    // Set only by create; it holds the status the body tests.
    public Object status;

    public RefreshStatusWaitContinuation(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation) {
        RefreshStatusWaitContinuation continuation2 = new RefreshStatusWaitContinuation(2, continuation);
        continuation2.status = obj;
        return (Continuation2<UnitValue>) (Continuation2) continuation2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStatusWaitContinuation) (Object) create((RemoteData.RefreshStatus) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before the status is checked.
        ResultUtils.throwOnFailure(obj);
        return (RemoteData.RefreshStatus) this.status != RemoteData.RefreshStatus.NONE;
    }
}
