/*
 * Runnable that acts on one of two targets, chosen by the constructor used: mode 0 for a
 * TaskHolder, mode 1 for an AsyncOperation.
 */
package unnamed;

public final class BackgroundTask implements Runnable {

    public final int mode;
    public final Object target;

    public BackgroundTask(TaskHolder taskHolder , String paymentOption, TaskCallback callback) {
        this.mode = 0;
        this.target = taskHolder;
    }

    @Override
    public final void run() {
        // Any mode other than 0 casts target to AsyncOperation, so mode and target must come from
        // the same constructor.
        switch (this.mode) {
            case 0:
                ((TaskHolder) this.target).listener.getClass();
                return;
            default:
                AsyncOperation operation = (AsyncOperation) this.target;
                synchronized (operation.lock) {
                    // The completion steps run outside the lock, and only when the operation is
                    // not yet marked completed.
                    if (operation.completed) return;
                }

                operation.complete();
                operation.notifyCallbacks();
        }
    }

    public BackgroundTask(AsyncOperation operation) {
        this.mode = 1;
        this.target = operation;
    }
}
