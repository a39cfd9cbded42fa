/*
 * Lets a suspension result arrive either before or after the caller asks for it, using one atomic
 * result field. getOrThrow and resumeWith race to move that field out of UNDECIDED. Whichever wins
 * decides whether the value is returned directly or forwarded to the delegate later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation<T> implements Continuation2<T>, ContinuationFrame {
  public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object>
      RESULT_UPDATER =
          (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(
              SafeContinuation.class, Object.class, "result");
  public final Continuation2<T> delegate;
  /**
   * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the delivered result, where a Result.Failure
   * carries an error.
   */
  private volatile Object result;

  public SafeContinuation(Continuation2<? super T> delegate) {
    CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
    this.delegate = (Continuation2<T>) delegate;
    this.result = undecided;
  }

  public final Object getOrThrow() {
    Object result = this.result;
    CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
    // If nothing has arrived, claim the slot as suspended. A lost compare-and-set means resumeWith
    // stored a value in the meantime, so the field is reread.
    if (result == undecided) {
      AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      do {
        if (updater.compareAndSet(this, undecided, suspended)) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
      } while (updater.get(this) == undecided);
      result = this.result;
    }
    // RESUMED means the value was already forwarded to the delegate, so this caller still sees a
    // suspension.
    if (result == CoroutineSingletons.RESUMED) {
      return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    if (result instanceof kotlin.Result.Failure) {
      throw sneakyThrow(((kotlin.Result.Failure) result).exception);
    }
    return result;
  }

  @Override
  public final ContinuationFrame getCallerFrame() {
    Continuation2<T> callerFrame = this.delegate;
    return callerFrame instanceof ContinuationFrame ? (ContinuationFrame) callerFrame : null;
  }

  @Override
  public final Context2 getContext() {
    return this.delegate.getContext();
  }

  @Override
  public final void resumeWith(Object obj) {
    while (true) {
      Object result = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      // Resumed before getOrThrow: the value is stored for getOrThrow to return synchronously.
      if (result == undecided) {
        AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
        do {
          if (updater.compareAndSet(this, undecided, obj)) {
            return;
          }
        } while (updater.get(this) == undecided);
      } else {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any resume after a value has been stored or forwarded is rejected.
        if (result != suspended) {
          throw new IllegalStateException("Already resumed");
        }
        AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
        CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
        do {
          // Suspended: switch to RESUMED first so that only one resumer forwards the value to the
          // delegate.
          if (updater.compareAndSet(this, suspended, resumed)) {
            this.delegate.resumeWith(obj);
            return;
          }
        } while (updater.get(this) == suspended);
      }
    }
  }

  @Override
  public final String toString() {
    return "SafeContinuation for " + this.delegate;
  }

  public SafeContinuation() {
    throw null;
  }

  // Rethrows a stored failure without declaring it.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
