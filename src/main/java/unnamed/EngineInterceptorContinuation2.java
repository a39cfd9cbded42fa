/*
 * Coroutine continuation for the suspending intercept call on ImageEngineInterceptor. On
 * resumption it stores the result and re-enters intercept with a null chain and itself as the
 * continuation.
 */
package unnamed;

@CoroutineDebugInfo(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {73}, m = "intercept")
public final class EngineInterceptorContinuation2 extends ContinuationBase {
    public ImageEngineInterceptor savedInterceptor;
    public ImageInterceptor.Chain savedChain;
    public Object result;
    public int label;
    public final ImageEngineInterceptor interceptor;

    public EngineInterceptorContinuation2(ImageEngineInterceptor interceptor, SuspendContinuation<? super EngineInterceptorContinuation2> continuation) {
        super((SuspendContinuation) continuation);
        this.interceptor = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered intercept recognise this object as a
        // resuming continuation instead of a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.interceptor.intercept(null, this);
    }
}
