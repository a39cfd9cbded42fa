/*
 * Declares a cancellable job that lives in a coroutine context. It covers state queries, start,
 * join, cancel, child attachment, completion and cancellation handlers, and a key for finding the
 * job in a context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends Context2.Element {
    int ZERO = 0;

    CancellationException getCancellationException();

    Object join(Continuation2<? super UnitValue> continuation);

    boolean isActive();

    void cancel(CancellationException cause);

    CoroutineJob getParent();

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ValueCallback3<? super Throwable, UnitValue> handler);

    JoinSelectClause getOnJoin();

    boolean start();

    ChildHandle attachChild(JobSupportBase child);

    Disposable invokeOnCancellation(ValueCallback3<? super Throwable, UnitValue> handler);

    final class DefaultImpls {
        /**
         * Mask bit 1 forces onCancelling to false, and bit 2 sets invokeImmediately. For example,
         * mask 3 gives false and true, while mask 0 gives the caller's onCancelling and false.
         */
        public static Disposable invokeOnCompletion(CoroutineJob job, boolean onCancelling, CompletionHandlerNode handler, int mask) {
            return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, handler);
        }
    }

    final class Key implements Context2.Key<CoroutineJob> {
        /**
         * A single shared key instance, used to look up the job element in a context.
         */
        public static final CoroutineJob.Key INSTANCE = new CoroutineJob.Key();
    }
}
