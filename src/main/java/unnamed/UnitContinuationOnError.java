/*
 * Job node that, when invoked with a Throwable, resumes the stored continuation with the unit
 * value. The throwable itself is ignored, so the waiter resumes normally instead of with an
 * exception.
 */
package unnamed;

public final class UnitContinuationOnError extends JobNodeBase {
    public final Continuation2<UnitValue> continuation;

    public UnitContinuationOnError(CancellableContinuationImpl unitContinuation) {
        this.continuation = unitContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        onError((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onError(Throwable th) {
        UnitValue unitValue = UnitValue.INSTANCE;
        this.continuation.resumeWith(unitValue);
    }
}
