/*
 * Continuation wrapper that reports the wrapped continuation as its caller frame and forwards
 * results to it in two ways.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ResumableContinuation<T> extends J<T> implements zH {
    public final Continuation<T> continuation;

    public ResumableContinuation(Continuation continuation, mH context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean V() {
        return true;
    }

    @Override
    public final zH getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // Only a continuation that is itself a zH is reported as the caller frame; any other
        // yields null.
        if (continuation instanceof zH) {
            return (zH) continuation;
        }
        return null;
    }

    @Override
    public void n(Object obj) {
        // Unlike o, which resumes the wrapped continuation directly, n passes it through e.e to
        // bQ.e.
        bQ.e(e.e(this.continuation), e.g(obj), null);
    }

    @Override
    public void o(Object obj) {
        this.continuation.resumeWith(e.g(obj));
    }
}
