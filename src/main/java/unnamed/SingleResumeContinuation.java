/*
 * Decides through an atomic state whether a result arrived before or after suspension: 0 is
 * undecided, 1 means the delegate is waiting, 2 means resumed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Continuation that records whether completion happened before or after suspension
 * and resumes the delegate only when it was already suspended.
 */
public final class SingleResumeContinuation<T> extends ResumableContinuation<T> {

	public SingleResumeContinuation(final Continuation2 delegate, final Context2 context) {
		super(delegate, context);
	}

	@Override
	public final void resumeCancellable(final Object value) {
		completeWith(value);
	}

	@Override
	public final void completeWith(final Object value) {
		while (true) { // lock-free loop
			final int state = decisionUpdater.get(this);
			switch (state) {
				case 0:
					// Completing first only marks the state as resumed; a failed CAS means another
					// thread changed the state, so the loop reads it again.
					if (decisionUpdater.compareAndSet(this, 0, 2)) {
						return;
					}
					continue;
				case 1:
					// Already suspended, so the value, wrapped when it is a failure, is dispatched
					// to the intercepted delegate.
					ResumeDispatcher.dispatchResume(CoroutineIntrinsics.intercepted(delegate), CoroutineIntrinsics.wrapIfFailure(value), null);
					return;
				default:
					throw new IllegalStateException("Already resumed".toString());
			}
		}
	}
	private volatile int _decision$volatile;

	public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision$volatile");
}
