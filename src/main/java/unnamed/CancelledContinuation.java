/*
 * Exception that records a cancelled continuation, passing a handled flag to its superclass and
 * keeping a resumed marker that can be changed atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends HandledException {
    /**
     * The updater allows compare-and-set on the volatile int without an AtomicInteger; the name
     * string must match the field exactly.
     */
    public static final AtomicIntegerFieldUpdater _resumed$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(Continuation2<?> continuation2, Throwable th, boolean handled) {
        // With no cause given, a CancellationException that names the continuation is used
        // instead.
        super(th != null ? th : new CancellationException("Continuation " + continuation2 + " was cancelled normally"), handled);
        this._resumed$volatile = 0;
    }

}
