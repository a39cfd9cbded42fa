/*
 * Groups static helpers for sentinel markers, byte-range comparison, argument checks that throw on
 * bad input, and resuming continuations. The resume routine either dispatches a Deferred, queues
 * it on the current thread's event loop, or runs the resumption in place. In the first two cases
 * it writes the result state and resume mode onto the Deferred before handing it off. An instance
 * method turns an erased upper bound into an out-variance projection.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public class Constants2 {

    /**
     * Sentinel objects, kept as distinct instances so each can be told apart by reference.
     */
    public static final Marker11 undefinedMarker = new Marker11("UNDEFINED", 0);

    public static final Marker11 reusableClaimedMarker = new Marker11("REUSABLE_CLAIMED", 0);

    public Constants2() {
    }

    /**
     * Returns true if two byte ranges are equal.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {

        Preconditions3.checkNotNullParameter(a, "a");

        Preconditions3.checkNotNullParameter(b, "b");

        // No bounds are checked here, so callers must keep both ranges inside their arrays or an
        // ArrayIndexOutOfBoundsException escapes; a byteCount of zero or less returns true without
        // reading.
        for (int i = 0; i < byteCount; i++) {

            if (a[i + aOffset] != b[i + bOffset]) {

                return false;
            }

        }

        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {

        // OR-ing offset and byteCount gives a negative value when either is negative, and
        // comparing size - offset with byteCount avoids overflowing offset + byteCount. Example:
        // size 10, offset 4, byteCount 7 gives 6 < 7 and throws; byteCount 6 passes.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {

            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }

    }


    public static final void checkParallelism(int parallelism) {

        // Only values of 1 or more pass; zero is rejected as well as negatives.
        if (parallelism < 1) {

            throw new IllegalArgumentException(StringFormatter.formatWithValue(parallelism, "Expected positive parallelism level, but got ").toString());
        }

    }

    /**
     * Resumes the continuation; a Deferred is resumed through its dispatcher or the event loop.
     */
    public static final void dispatchResume(Continuation2 continuation, Object result, ValueCallback3 valueCallback3) {

        // Plain continuations are resumed directly at the end; only a Deferred goes through its
        // dispatcher or the current thread's event loop.
        if (continuation instanceof Deferred) {

            Deferred deferred = (Deferred) continuation;

            Throwable exception = ResultUtils.exceptionOrNull(result);

            Object resumedState;

            // A success with a callback is wrapped so the callback travels with the value, a plain
            // success is kept as is, and any failure becomes a HandledException.
            if (exception == null) {

                if (valueCallback3 != null) {

                    resumedState = new CompletedWithCallback(result, valueCallback3);

                } else {

                    resumedState = result;
                }

            } else {

                resumedState = new HandledException(exception, false);
            }

            Continuation2 delegate = deferred.continuation;

            delegate.getContext();

            CoroutineDispatcher coroutineDispatcher = deferred.dispatcher;

            // When dispatch is needed, the state and resume mode are stored first because the
            // dispatcher is handed the Deferred itself, which must carry them.
            if (coroutineDispatcher.isDispatchNeeded()) {

                deferred.result = resumedState;

                deferred.resumeMode = 1;

                coroutineDispatcher.dispatch(delegate.getContext(), deferred);

            } else {

                QueueingExecutor eventLoop = ThreadLocalEventLoop.getEventLoop();

                // If the event loop already reports a high count, the work is queued rather than
                // run nested, again with the state stored on the Deferred.
                if (eventLoop.hasHighCount()) {

                    deferred.result = resumedState;

                    deferred.resumeMode = 1;

                    eventLoop.enqueue(deferred);

                } else {

                    // The count is raised before running in place and lowered on each exit: after
                    // the drain loop, or just before a rethrow from the handler.
                    eventLoop.incrementCount(true);

                    try {

                        Job job = delegate.getContext().get(Job.Key.Companion);

                        // An absent or active Job lets the delegate resume under the coroutine's
                        // thread context; an inactive Job turns the resume into a failure carrying
                        // its cancellation exception.
                        if (job == null || job.isActive()) {

                            Object state = deferred.state;

                            Context2 context = delegate.getContext();

                            Object threadContext = ThreadContextKt.updateThreadContext(context, state);

                            ThreadContextScope scope;

                            if (threadContext != ThreadContextKt.noThreadElements) {

                                scope = UndispatchedCoroutine.create(delegate, context, threadContext);

                            } else {

                                scope = null;
                            }

                            try {

                                delegate.resumeWith(result);

                                UnitValue unitValue = UnitValue.INSTANCE;

                            } finally {

                                // The thread context is restored unless a scope exists and reports
                                // that it is no longer undispatched.
                                if (scope == null || scope.isUndispatched()) {

                                    ThreadContextKt.restoreThreadContext(context, threadContext);
                                }

                            }

                        } else {

                            CancellationException cancellationException = job.getCancellationException();

                            deferred.notifyCancelled(resumedState, cancellationException);

                            deferred.resumeWith(ResultKt.createFailure(cancellationException));

                        }

                        // Tasks queued while resuming are drained on this thread before the count
                        // is lowered.
                        while (eventLoop.processNextTask()) {
                        }

                    } catch (Throwable failure) {

                        // Any failure, including one from the drain loop, goes to the Deferred's
                        // handler; if that handler throws, the count is still lowered before
                        // rethrowing.
                        try {

                            deferred.handleException(failure, null);

                        } catch (Throwable rethrown) {

                            eventLoop.decrementCount(true);

                            throw rethrown;
                        }

                    }

                    eventLoop.decrementCount(true);
                }

            }

        } else {

            continuation.resumeWith(result);

        }
    }

    /**
     * The first parameter is not read and the others are only null-checked; the result always
     * wraps erasedUpperBound with out variance.
     */
    public TypeProjection eraseTypeParameter(EGiftPaymentType it, TypeAttributes typeAttr, TypeParameterEraser typeParameterUpperBoundEraser, AbstractProjection erasedUpperBound) {

        Preconditions3.checkNotNullParameter(typeAttr, "typeAttr");

        Preconditions3.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");

        Preconditions3.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");

        return new CapturedTypeProjection(erasedUpperBound, Variance.OUT_VARIANCE);
    }

    public Constants2(int i) {
    }
}
