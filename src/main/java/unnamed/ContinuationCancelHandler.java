/*
 * Turns a cancellation into a call on continuation: invoke casts its argument to Throwable and
 * runs onCancel, which passes getJob() to continuation.u and ignores the Throwable.
 */
package unnamed;

public final class ContinuationCancelHandler extends AbstractViewModel implements oA {

    public final qA continuation;

    public ContinuationCancelHandler(bx0 job) {
        this.continuation = job;
    }

    @Override
    public final boolean a(Throwable th) {
        return getJob().F(th);
    }

    @Override
    public final Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancel(Throwable th) {
        continuation.u(getJob());
    }
}
