/*
 * Links cancellation to thread interruption through one int state changed by compare-and-set. The
 * state starts at 0. cancel() moves it to 1 and disposes the stored disposable. invoke(cause)
 * moves it to 2, interrupts the thread that built the handler, then sets 3. Whichever call wins
 * the swap from 0 decides the outcome. cancel() spins while the state is 2 and clears the calling
 * thread's interrupt flag once it reads 3.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Job;

public final class CancellableHandler implements ValueCallback3 {

  public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableHandler.class, "_state$volatile");

  // Looked up by name through STATE_UPDATER.
  private volatile int _state$volatile;

  /**
   * Assigned by other code; if it is still null when cancel() wins the swap from 0, nothing is
   * disposed.
   */
  public Disposable disposable;

  public final Job continuation;

  /**
   * Captured at construction, so invoke() interrupts the thread that created this handler, not the
   * thread calling invoke().
   */
  public final Thread thread = Thread.currentThread();

  public CancellableHandler(Job continuation) {
    this.continuation = continuation;
  }

  public static void illegalState(int state) {
    throw new IllegalStateException(("Illegal state " + state).toString());
  }

  public final void cancel() {
    while (true) {
      AtomicIntegerFieldUpdater updater = STATE_UPDATER;
      int state = updater.get(this);
      if (state == 0) {
        if (updater.compareAndSet(this, state, 1)) {
          Disposable disposable = this.disposable;
          if (disposable != null) {
            disposable.dispose();
          }
          return;
        }
      } else if (state != 2) {
        // State 3 returns after clearing the interrupt flag; any other state, including 1 from an
        // earlier cancel(), throws through illegalState.
        if (state != 3) {
          illegalState(state);
          throw null;
        }
        Thread.interrupted();
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object cause) {
    Throwable it = (Throwable) cause;
    while (true) {
      AtomicIntegerFieldUpdater updater = STATE_UPDATER;
      int state = updater.get(this);
      if (state != 0) {
        if (state == 1 || state == 2 || state == 3) {
          break;
        }
        illegalState(state);
        throw null;
      }
      // A lost race re-reads the state; states 1 to 3 end the loop without interrupting.
      if (updater.compareAndSet(this, state, 2)) {
        this.thread.interrupt();
        // This plain set releases any cancel() spinning on state 2.
        updater.set(this, 3);
        break;
      }
    }
    return UnitValue.INSTANCE;
  }
}
