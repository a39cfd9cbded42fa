/*
 * Under the worker's f lock, completes the worker's h future in one of two ways, depending on g:
 * if g is set, h is set to a new androidx.work.c.a.b value, otherwise h is tied to the inner
 * future captured at construction.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;

    public ConstraintTrackingRunnable(ConstraintTrackingWorker constraintTrackingWorker, Future2 future2) {
        this.worker = constraintTrackingWorker;
        this.innerFuture = future2;
    }

    public final Future2 innerFuture;

    @Override
    public final void run() {
        ConstraintTrackingWorker constraintTrackingWorker = this.worker;
        Future2 pendingFuture = this.innerFuture;
        Preconditions3.checkNotNullParameter(constraintTrackingWorker, "this$0");
        Preconditions3.checkNotNullParameter(pendingFuture, "$innerFuture");
        // Holding f makes the read of g and the update of h a single step for any other code that
        // also synchronizes on f.
        synchronized (constraintTrackingWorker.f) {
            if (constraintTrackingWorker.g) {
                ResultFuture<androidx.work.c.a> future = constraintTrackingWorker.h;
                Preconditions3.checkNotNullExpressionValue(future, "future");
                int i = ConstraintTrackingLogTag.tagIndex;
                future.set(new androidx.work.c.a.b());
            } else {
                // The setFuture call ties h to the captured inner future instead of setting a
                // value directly.
                constraintTrackingWorker.h.setFuture(pendingFuture);
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
