/*
 * Runs after an ExecutorFuture finishes. Unless the owner's result is already cancelled, it waits
 * on the future and then sets the worker's current result. Any throwable is stored as the result's
 * exception instead.
 */
package unnamed;

public final class FutureCompletionTask implements Runnable {
    public final Owner owner;
    public final ExecutorFuture future;

    public FutureCompletionTask(Owner owner, ExecutorFuture executorFuture) {
        this.owner = owner;
        this.future = executorFuture;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        // Returning here keeps a cancelled result from being overwritten by a value or an
        // exception.
        if (owner.result.value instanceof FutureState.Cancelled) {
            return;
        }
        try {
            // get blocks until the future is done and rethrows its failure. The catch below turns
            // that failure into the exception result.
            this.future.get();
            Logger2 logger = Logger2.getInstance();
            int level = Owner.level;
            String label = owner.details.label;
            logger.getClass();
            owner.result.set(owner.worker.currentResult());
        } catch (Throwable e) {
            owner.result.setException(e);
        }
    }
}
