/*
 * Coroutine step that rethrows when the incoming result is a failure and otherwise returns it
 * unchanged.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineBlock {

    public SuspendContinuation(Continuation2<? super SuspendContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
