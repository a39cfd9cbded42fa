/*
 * Coroutine that also serves as a deferred result; await suspends through the base class's
 * awaitInternal.
 */
package unnamed;

public class SuspendableFlow<T> extends AbstractCoroutine<T> implements DeferredResult<T> {

    public SuspendableFlow(Context2 context2, boolean z) {
        super(context2, z);
    }

    @Override
    public final Object await(Continuation2<? super T> continuation) {
        return awaitInternal((Continuation2) continuation);
    }
}
